/*
 * Keeps natively rendered views lined up with positions inside an ArticleWebView as it scrolls.
 * Each map entry pairs a string key with a NativeViewTranslator that holds a view and its
 * triggerY, which is an offset in the web content. On each scroll notification, views with an edge
 * inside the visible window are moved to follow the scroll and shown. All other views are hidden,
 * and a pending ad impression on a shown view is tracked.
 */
package com.google.apps.dots.android.newsstand.reading.webview;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.newsstand.nativeads.articles.BaseAdNativeViewProvider;
import com.google.apps.dots.android.newsstand.widget.ArticleWebView;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class NativeViewTranslatingManager {
    private final ArticleWebView webView;
    /**
     * The map is a raw type and is read back with casts: keys as String and values as
     * NativeViewTranslator. An entry of any other type makes the scroll pass throw
     * ClassCastException.
     */
    public final Map nativeViewTranslators = new HashMap();

    public NativeViewTranslatingManager(ArticleWebView articleWebView) {
        this.webView = articleWebView;
    }

    public final void notifyNativeViewTranslatorsOfScrollChange() {
        int calculateVerticalScrollRange = this.webView.calculateVerticalScrollRange();
        int scrollY = this.webView.getScrollY();
        ArticleWebView articleWebView = this.webView;
        int height = articleWebView.getHeight();
        // The whole pass is skipped while the content has no scroll range or its range equals the
        // view height. In that case every view keeps its last translation and visibility.
        if (calculateVerticalScrollRange > 0 && calculateVerticalScrollRange != height) {
            for (String key : (Set<String>) this.nativeViewTranslators.keySet()) {
                View view;
                NativeViewTranslator nativeViewTranslator = (NativeViewTranslator) this.nativeViewTranslators.get(key);
                // Both bounds are inclusive. With scrollY 1000 and height 800 the window runs from
                // 1000 to 1800, so triggerY 1500 makes topVisible true. For a 300-pixel view, the
                // bottom at 1800 also counts as visible.
                boolean topVisible = nativeViewTranslator.triggerY >= scrollY && nativeViewTranslator.triggerY <= scrollY + height;
                boolean bottomVisible = nativeViewTranslator.triggerY + nativeViewTranslator.nativeView.getHeight() >= scrollY && nativeViewTranslator.triggerY + nativeViewTranslator.nativeView.getHeight() <= scrollY + height;
                if (topVisible || bottomVisible) {
                    // The translation is relative to the viewport, so triggerY 1500 at scrollY
                    // 1000 places the view 500 pixels below the top.
                    nativeViewTranslator.nativeView.setTranslationY((float) (nativeViewTranslator.triggerY - scrollY));
                    nativeViewTranslator.nativeView.setVisibility(View.VISIBLE);
                    view = nativeViewTranslator.nativeView;
                    if (view instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) view;
                        // Track the impression of the first ad view child, once.
                        view = null;
                        for (int i = 0; i < viewGroup.getChildCount(); i++) {
                            View childAt = viewGroup.getChildAt(i);
                            if (childAt instanceof AdManagerAdView) {
                                view = childAt;
                                break;
                            }
                        }
                        if (view != null) {
                            Object tag = view.getTag(BaseAdNativeViewProvider.DK_ADMOB_IMPRESSION_ANALYTICS_EVENT_PROVIDER.key);
                            if (tag instanceof AnalyticsEventProvider) {
                                ((AnalyticsEventProvider) tag).get().fromView$ar$class_merging(view).track$ar$ds$26e7d567_0(true);
                                // Clearing the tag is what limits tracking to once. On later
                                // scrolls the tag is no longer an AnalyticsEventProvider, so
                                // nothing is tracked again.
                                view.setTag(BaseAdNativeViewProvider.DK_ADMOB_IMPRESSION_ANALYTICS_EVENT_PROVIDER.key, null);
                            }
                        }
                    }
                } else {
                    nativeViewTranslator.nativeView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
