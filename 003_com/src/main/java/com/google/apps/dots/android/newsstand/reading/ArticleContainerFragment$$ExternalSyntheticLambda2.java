/*
 * Reacts to an article body visibility change by recomputing the reading chrome style from the
 * drawer host's primary visible fragment. When the style differs from the stored one, it
 * re-inflates the drawer, updates the status and navigation bars, and recolors the background,
 * back button and label. The event is consumed whenever the container fragment is added, even if
 * there is no controller or the style is unchanged, and ignored otherwise.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.view.Window;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.eventsender.Event;
import com.google.apps.dots.android.modules.eventsender.EventListener;
import com.google.apps.dots.android.modules.eventsender.EventResult;
import com.google.apps.dots.android.modules.style.ChromeControllerUtils;
import com.google.apps.dots.android.newsstand.fragment.ToolbarConfigurationHelper;
import com.google.apps.dots.android.newsstand.reading.articledrawer.ArticleDrawerHostFragment;
import com.google.apps.dots.android.newsstand.reading.events.ArticleBodyVisibilityChangedEvent;

public final /* synthetic */ class ArticleContainerFragment$$ExternalSyntheticLambda2
    implements EventListener {
public final /* synthetic */ ArticleContainerFragment f$0;

public ArticleContainerFragment$$ExternalSyntheticLambda2(ArticleContainerFragment articleContainerFragment) {
  this.f$0 = articleContainerFragment;
}

@Override // com.google.apps.dots.android.modules.eventsender.EventListener
public final EventResult onEvent(Event event) {
    boolean useNightColors;
    ArticleContainerFragment articleContainerFragment = this.f$0;
    ArticleBodyVisibilityChangedEvent articleBodyVisibilityChangedEvent = (ArticleBodyVisibilityChangedEvent) event;
    if (articleContainerFragment.isAdded()) {
        ArticleReadingChromeController articleReadingChromeController = articleContainerFragment.articleChromeController;
        if (articleReadingChromeController != null) {
            ArticleDrawerHostFragment articleDrawerHostFragment = articleReadingChromeController.hostFragment;
            int chromeStyle = ArticleReadingChromeController.getChromeStyle(articleDrawerHostFragment.getPrimaryVisibleFragment());
            // Restyling happens only on a change, so repeated visibility events with the same
            // style do not re-inflate the drawer. The new style is stored first, so the reads
            // below see it.
            if (articleReadingChromeController.chromeStyle != chromeStyle) {
                articleReadingChromeController.chromeStyle = chromeStyle;
                articleReadingChromeController.articleDrawerMixin.reInflateWithNewStyle(chromeStyle, true);
                int currentChromeStyle = articleReadingChromeController.chromeStyle;
                // Only style 1 gets night bars, icon tint and text color, while the background
                // below turns night for any nonzero style; style 0 gets day colors throughout.
                if (1 == currentChromeStyle) {
                    useNightColors = true;
                } else {
                    useNightColors = false;
                }
                // The context comes from the drawer host fragment and is reused for the bar
                // colors, the icon tint and the label color.
                Context context = ((Fragment) articleDrawerHostFragment).getContext();
                ChromeControllerUtils.updateStatusAndNavBar(useNightColors, (Window) articleReadingChromeController.windowSupplier.get(), true, context);
                int colorRes;
                if (currentChromeStyle != 0) {
                    colorRes = R.color.home_background_night;
                } else {
                    colorRes = R.color.home_background_day;
                }
                articleReadingChromeController.coordinatorLayout.setBackgroundResource(colorRes);
                // The back button is retinted only when the top bar is shown.
                if (!articleReadingChromeController.hideTopBar) {
                    ((AppCompatImageView) articleReadingChromeController.backButton).setImageTintList(ColorStateList.valueOf(ToolbarConfigurationHelper.getToolbarIconColor(context, useNightColors)));
                }
                if (1 == currentChromeStyle) {
                    colorRes = R.color.text_color_primary_night;
                } else {
                    colorRes = R.color.text_color_primary_day;
                }
                articleReadingChromeController.labelText.setTextColor(context.getColor(colorRes));
            }
        }
        return EventResult.CONSUME;
    }
    return EventResult.IGNORE;
}
}
