/*
 * Handles translation events for the reading chrome by updating its translation app bar, but only
 * when the event concerns the article that bar currently shows. An event of type 1 refreshes the
 * bar through updateUI. Any other type is treated as a failure: the bar shows the event's error
 * message and hides its progress bar, and its toggle button is shown again as a retry button.
 * Matching events are consumed; all others are ignored.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.eventsender.Event;
import com.google.apps.dots.android.modules.eventsender.EventListener;
import com.google.apps.dots.android.modules.eventsender.EventResult;
import com.google.apps.dots.android.modules.translation.TranslateAppBarLayout;
import com.google.apps.dots.android.modules.translation.TranslateEvent;

public final class ArticlePagerFragment$$ExternalSyntheticLambda4 implements EventListener {
    public final ArticleReadingChromeController f$0;

    public ArticlePagerFragment$$ExternalSyntheticLambda4(ArticleReadingChromeController articleReadingChromeController) {
        this.f$0 = articleReadingChromeController;
    }

    public final EventResult onEvent(Event event) {
        ArticleReadingChromeController articleReadingChromeController = this.f$0;
        // The cast is unchecked, so this listener must only receive TranslateEvent instances; any
        // other event would throw ClassCastException.
        TranslateEvent translateEvent = (TranslateEvent) event;
        TranslateAppBarLayout translateAppBarLayout = articleReadingChromeController.translateAppBarLayout;
        EventResult eventResult;
        // The bar may be absent, and events for any article other than currentArticle fall through
        // to IGNORE without touching the bar.
        if (translateAppBarLayout != null && translateEvent.translatableArticle.equals(translateAppBarLayout.currentArticle)) {
            switch (translateEvent.eventType) {
                case 1:
                    translateAppBarLayout.updateUI();
                    break;
                // Every type other than 1 takes this path, so the user can ask for the translation
                // again.
                default:
                    String str = translateEvent.errorMessage;
                    translateAppBarLayout.toggleButton.setVisibility(View.VISIBLE);
                    translateAppBarLayout.loadingProgressBar.setVisibility(View.GONE);
                    translateAppBarLayout.toolbarInfo.setText(str);
                    translateAppBarLayout.toggleButton.setText(R.string.try_again_button);
                    break;
            }
            eventResult = EventResult.CONSUME;
        } else {
            eventResult = EventResult.IGNORE;
        }
        return eventResult;
    }
}
