/*
 * Event listener that restyles the article reading chrome when an article body's visibility
 * changes. It recomputes the chrome style from the host's primary visible fragment. Only if that
 * differs from the stored style does it re-inflate the drawer and switch the status and navigation
 * bars, background, back-button tint and label color between day and night resources. The event is
 * consumed whenever the fragment is added, even with no chrome controller or an unchanged style,
 * and is ignored when the fragment is not added.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.eventsender.Event;
import com.google.apps.dots.android.modules.eventsender.EventListener;
import com.google.apps.dots.android.modules.eventsender.EventResult;
import com.google.apps.dots.android.modules.style.ChromeControllerUtils;
import com.google.apps.dots.android.newsstand.fragment.ToolbarConfigurationHelper;
import com.google.apps.dots.android.newsstand.reading.events.ArticleBodyVisibilityChangedEvent;

public final class ArticlePagerFragment$$ExternalSyntheticLambda3 implements EventListener {
    public final ArticlePagerFragment f$0;

    public ArticlePagerFragment$$ExternalSyntheticLambda3(ArticlePagerFragment articlePagerFragment) {
        this.f$0 = articlePagerFragment;
    }

    @Override // com.google.apps.dots.android.modules.eventsender.EventListener
    public final EventResult onEvent(Event event) {
        // The cast requires the event to be an ArticleBodyVisibilityChangedEvent; any other Event
        // type throws ClassCastException.
        ArticleBodyVisibilityChangedEvent articleBodyVisibilityChangedEvent = (ArticleBodyVisibilityChangedEvent) event;
        ArticlePagerFragment articlePagerFragment = this.f$0;
        EventResult eventResult = EventResult.IGNORE;
        if (articlePagerFragment.isAdded()) {
            ArticleReadingChromeController articleReadingChromeController = articlePagerFragment.articleChromeController;
            if (articleReadingChromeController != null) {
                int chromeStyle = ArticleReadingChromeController.getChromeStyle(articleReadingChromeController.hostFragment.getPrimaryVisibleFragment());
                // Comparing against the stored style makes repeated events with the same style a
                // no-op, so the drawer is not re-inflated and no colors are reapplied.
                if (articleReadingChromeController.chromeStyle != chromeStyle) {
                    articleReadingChromeController.chromeStyle = chromeStyle;
                    articleReadingChromeController.articleDrawerMixin.reInflateWithNewStyle(chromeStyle, true);
                    // Style 0 selects the day resources and any other value the night resources;
                    // z2 drives every color choice below.
                    boolean z2 = articleReadingChromeController.chromeStyle != 0;
                    Context context = ((Fragment) articleReadingChromeController.hostFragment).getContext();
                    ChromeControllerUtils.updateStatusAndNavBar(z2, (Window) articleReadingChromeController.windowSupplier.get(), true, context);
                    int i = true != z2 ? R.color.home_background_day : R.color.home_background_night;
                    articleReadingChromeController.coordinatorLayout.setBackgroundResource(i);
                    // With the top bar hidden, the back-button tint is skipped, but the label
                    // color below is still updated.
                    if (!articleReadingChromeController.hideTopBar) {
                        ImageViewCompat.setImageTintList((AppCompatImageView) articleReadingChromeController.backButton, ColorStateList.valueOf(ToolbarConfigurationHelper.getToolbarIconColor(context, z2)));
                    }
                    articleReadingChromeController.labelText.setTextColor(ContextCompat.getColor(context, true != z2 ? R.color.text_color_primary_day : R.color.text_color_primary_night));
                }
            }
            return EventResult.CONSUME;
        }
        return eventResult;
    }
}
