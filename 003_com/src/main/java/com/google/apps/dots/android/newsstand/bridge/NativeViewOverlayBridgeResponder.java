/*
 * Places native ad views over space reserved in the article WebView. prepareNativeView asks the
 * provider for the requested type for a view and a height. Once both futures finish, it wraps the
 * view, stores it in nativeViews under its descriptor and runs JavaScript that opens a gap of that
 * height in the page. The page then calls updateNativeView with the gap's WebView offset, which is
 * converted to native pixels, registered as a translator with the shared
 * NativeViewTranslatingManager, and used to move the view into the WebView's parent. destroy tears
 * down the ad views and empties the map.
 */
package com.google.apps.dots.android.newsstand.bridge;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;

import android.accounts.Account;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.nativeads.articles.BannerAdNativeViewProvider;
import com.google.apps.dots.android.newsstand.nativeads.articles.MRectAdNativeViewProvider;
import com.google.apps.dots.android.newsstand.nativeads.articles.MobileAdsSelfTouchEventDispatchingFrameLayout;
import com.google.apps.dots.android.newsstand.reading.RenderSource;
import com.google.apps.dots.android.newsstand.reading.webview.NativeViewTranslatingManager;
import com.google.apps.dots.android.newsstand.reading.webview.NativeViewTranslator;
import com.google.apps.dots.android.newsstand.widget.ArticleWebView;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Map;
import com.google.apps.dots.proto.DotsShared$ClientExperimentFlags;

public class NativeViewOverlayBridgeResponder {

  private static final Logd LOGD = Logd.get(NativeViewOverlayBridgeResponder.class);

  /**
   * Filled with the identifier inside single quotes and the height in WebView pixels, for example
   * ('slot1', 250).
   */
  private static final String MAKE_SPACE_IN_WEBVIEW_STATEMENT =
      "dots.nativeViewsPostProcessor.createDivAndUpdate('%s', %s);";

  /**
   * Holds a provider for both enum values, so any type that valueOf accepts finds a provider.
   */
  private final Map<NativeViewType, NativeViewProvider> nativeViewProviders;
  private final AsyncScope asyncScope;
  private final ArticleWebView webView;
  private final NativeViewTranslatingManager nvtManager;
  /**
   * Keys are view descriptors and values are the wrapping layouts, not the raw ad views. Preparing
   * the same descriptor twice overwrites the earlier entry.
   */
  final Map<String, View> nativeViews = new HashMap<>();
  /**
   * May be null; it is passed to providers as is.
   */
  private RenderSource renderSource;

  public enum NativeViewType {
    BANNER_AD, MRECT_AD;
  }

  // NativeViewProviders provide an ad.  If this ad cannot be provided for any reason,
  // nativeViewProviders should return a ListenableFuture with null result
  public interface NativeViewProvider {
    ListenableFuture<View> getView(String viewDescriptor, Context context,
        RenderSource renderSource);

    /**
     * The height is in dips, since prepareNativeView converts it with getPixelsFromDips. A null,
     * zero or negative height means nothing is placed.
     */
    ListenableFuture<Integer> getViewHeight(String viewDescriptor);
  }

  /**
   * Converts WebView pixels to native pixels, taking the quantized default viewport scale for
   * articles into account.
   */
  private float nativePixelsFromWebviewPixels(float webViewPixels) {
    AndroidUtil util = NSInject.get(AndroidUtil.class);
    // The input is truncated to int before the dip conversion, so 10.7 WebView pixels is treated
    // as 10.
    return util.getPixelsFromDips((int) webViewPixels) *
        util.getQuantizedDefaultViewportScaleForArticles(util.getDefaultViewportDpi());
  }

  /**
   * Notify the web view: 1) Here's a native view id. 2) Make room for that view's id 3) Here's the
   * view's height, so you can properly layout the rest of the article.
   */
  final void notifyWebViewOfNativeView(String identifier, int heightPx) {
    // Throws IllegalStateException unless the identifier is already stored, which is why
    // prepareNativeView puts the layout in the map before calling this.
    checkState(nativeViews.get(identifier) != null);
    webView.executeStatements(
        String.format(MAKE_SPACE_IN_WEBVIEW_STATEMENT, identifier, Integer.toString(heightPx)));
  }

  /**
   * The inverse of nativePixelsFromWebviewPixels: divide by screen density, then by the viewport
   * scale. With density 2 and scale 1, 500 native pixels gives 250.
   */
  final float webViewPixelsFromNative(float pixels) {
    AndroidUtil util = NSInject.get(AndroidUtil.class);
    return (pixels / AndroidUtil.getMetrics(util.appContext).density)
        / util.getQuantizedDefaultViewportScaleForArticles(util.getDefaultViewportDpi());
  }

  public NativeViewOverlayBridgeResponder(ArticleWebView webView,
      NativeViewTranslatingManager nvtManager, AsyncScope asyncScope) {
    this.webView = checkNotNull(webView);
    this.nvtManager = checkNotNull(nvtManager);
    this.asyncScope = checkNotNull(asyncScope);
    // Both providers share this responder's asyncScope.
    this.nativeViewProviders =
        ImmutableMap.of(NativeViewType.BANNER_AD, new BannerAdNativeViewProvider(asyncScope),
                        NativeViewType.MRECT_AD, new MRectAdNativeViewProvider(asyncScope));
  }

  /**
   * Destroys only AdManagerAdView children directly inside each stored layout. The layouts are
   * emptied but stay attached to any parent they were moved into.
   */
  public void destroy() {
    for (String key : nativeViews.keySet()) {
      View view = nativeViews.get(key);
      if (view instanceof ViewGroup) {
        ViewGroup viewGroup = (ViewGroup) view;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
          View v = viewGroup.getChildAt(i);
          if (v instanceof AdManagerAdView) {
            ((AdManagerAdView) v).destroy();
          }
        }
        viewGroup.removeAllViews();
      }
    }
    nativeViews.clear();
  }

  public void prepareNativeView(String viewDescriptor, String nativeViewType) {

    // An empty or null descriptor fails here, before any provider is asked.
    checkState(!Platform.stringIsNullOrEmpty(viewDescriptor));
    final String identifier = viewDescriptor;
    final Context context = webView.getContext();
    NativeViewType viewType = null;
    try {
      // Unknown names throw IllegalArgumentException, handled below. A null type name throws
      // NullPointerException, which is not caught here.
      viewType = NativeViewType.valueOf(nativeViewType);
    } catch (IllegalArgumentException e) {
      if (NSDepend.getBooleanResource(R.bool.crash_on_bad_nativeViewType_in_articles)) {
        // Unknown view types only crash when configured to.
        throw e;
      }
      return;
    }

    NativeViewProvider provider = nativeViewProviders.get(viewType);
    if (provider != null) {
      final ListenableFuture<View> viewFuture = provider.getView(
          viewDescriptor, context, this.renderSource);

      final ListenableFuture<Integer> viewHeightFuture = provider.getViewHeight(viewDescriptor);

      final AsyncToken token = asyncScope.token();
      Futures.addCallback(Async.whenAllDone(viewFuture, viewHeightFuture),
          new UncheckedCallback<Object>() {
            @Override
            public void onSuccess(Object ignored) {
              // Both futures are read only after whenAllDone reports that both have finished.
              View view = Futures.getUnchecked(viewFuture);
              Integer viewHeightDips = Futures.getUnchecked(viewHeightFuture);
              // A null view, a null height, or a height of zero or less stores nothing, and the
              // page is never asked to make space.
              if (view != null && viewHeightDips != null && viewHeightDips > 0) {
                // Wrap the ad view in a layout that dispatches touch events to the ad itself.
                ViewGroup layout = new MobileAdsSelfTouchEventDispatchingFrameLayout(context);
                ViewGroup.LayoutParams params =
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                layout.setLayoutParams(params);
                layout.addView(view, params);

                // A debug badge is shown on the native ad when enabled by the
                // "show_native_ad_badge_in_articles" resource or by a client experiment flag.
                Account account = NSInject.get(Preferences.class).global().getCurrentAccount();
                DotsShared$ClientExperimentFlags flags = NSInject.get(ExperimentsUtil.class)
                    .getClientExperimentFlags(account);

                if (NSDepend.getBooleanResource(R.bool.show_native_ad_badge_in_articles)
                    || flags.getEnableNativeAdsInArticlesDebugBadge()) {
                  TextView badge = new TextView(layout.getContext());
                  badge.setBackgroundColor(0xFFFF0000);
                  badge.setTextColor(0xFFFFFFFF);
                  badge.setText("N");
                  badge.setLayoutParams(
                      new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                          FrameLayout.LayoutParams.WRAP_CONTENT));
                  // Index 1 places the badge after the ad view, so the FrameLayout draws it on
                  // top.
                  layout.addView(badge, 1);
                }

                // Stored before notifying, because notifyWebViewOfNativeView checks that the map
                // holds this identifier.
                nativeViews.put(identifier, layout);
                // With density 2 and viewport scale 1, a 250 dip height becomes 500 native pixels,
                // then 250 WebView pixels, truncated to int.
                float viewHeightPx =
                    NSInject.get(AndroidUtil.class).getPixelsFromDips(viewHeightDips);
                notifyWebViewOfNativeView(identifier, (int) webViewPixelsFromNative(viewHeightPx));
              }
            }
          }, token);
    }
  }

  public void setRenderSource(RenderSource renderSource) {
    // Unlike the constructor arguments, null is accepted; it only affects later prepareNativeView
    // calls.
    this.renderSource = renderSource;
  }

  public void updateNativeView(String identifier, int webviewXOffset, int webviewYOffset) {
    checkState(!Platform.stringIsNullOrEmpty(identifier));
    View view = nativeViews.get(identifier);
    // An identifier that was never prepared, or was dropped by destroy, only logs a warning.
    if (view == null) {
      LOGD.w("Contract violated: Layout Engine expected view with id %s, but no such view found in native.",
          identifier);
      return;
    }
    // Only the vertical offset is converted; with density 2 and scale 1, a WebView offset of 300
    // becomes 600 native pixels.
    int nativeYOffset = (int) nativePixelsFromWebviewPixels(webviewYOffset);
    NativeViewTranslator translator = new NativeViewTranslator(view, nativeYOffset);
    // Replaces any translator from an earlier update of the same identifier before the manager is
    // notified.
    nvtManager.nativeViewTranslators.put(identifier, translator);
    nvtManager.notifyNativeViewTranslatorsOfScrollChange();

    // Move the native view into the WebView's parent if it isn't there yet.
    ViewParent nativeViewParent = translator.nativeView.getParent();
    ViewParent webViewParent = webView.getParent();
    // Moves the view only when the WebView has a ViewGroup parent that differs from the view's
    // current parent. Repeat updates find it already there and only refresh the translator.
    if (webViewParent instanceof ViewGroup && !webViewParent.equals(nativeViewParent)) {
      if (nativeViewParent instanceof ViewGroup) {
        ((ViewGroup) nativeViewParent).removeView(translator.nativeView);
      }
      ((ViewGroup) webViewParent).addView(translator.nativeView);
    }
  }
}
