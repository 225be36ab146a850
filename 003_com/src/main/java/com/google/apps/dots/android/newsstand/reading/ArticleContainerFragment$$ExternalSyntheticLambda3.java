/*
 * Handles translation events for the reading chrome's translate app bar. An event is dropped
 * unless the bar exists and currently shows the event's article. A kept event then either
 * refreshes the bar or shows an error with a retry button, and is consumed.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.view.View;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.eventsender.Event;
import com.google.apps.dots.android.modules.eventsender.EventListener;
import com.google.apps.dots.android.modules.eventsender.EventResult;
import com.google.apps.dots.android.modules.translation.TranslateAppBarLayout;
import com.google.apps.dots.android.modules.translation.TranslateEvent;

public final /* synthetic */ class ArticleContainerFragment$$ExternalSyntheticLambda3 implements EventListener {
    public final /* synthetic */ ArticleReadingChromeController f$0;

    public ArticleContainerFragment$$ExternalSyntheticLambda3(ArticleReadingChromeController articleReadingChromeController) {
        this.f$0 = articleReadingChromeController;
    }

    @Override // com.google.apps.dots.android.modules.eventsender.EventListener
    public final EventResult onEvent(Event event) {
        ArticleReadingChromeController articleReadingChromeController = this.f$0;
        TranslateEvent translateEvent = (TranslateEvent) event;
        TranslateAppBarLayout translateAppBarLayout = articleReadingChromeController.translateAppBarLayout;
        if (translateAppBarLayout == null) {
            return EventResult.IGNORE;
        }
        // An event for any article other than the one the bar shows is ignored, so it cannot
        // change the bar.
        if (!translateEvent.translatableArticle.equals(translateAppBarLayout.currentArticle)) {
            return EventResult.IGNORE;
        }
        // Type 1 refreshes through updateUI. Every other type is treated as a failure: the toggle
        // button appears with the try-again text, the progress bar hides and the error message
        // replaces the toolbar info.
        if (translateEvent.eventType == 1) {
            translateAppBarLayout.updateUI();
        } else {
            String errorMessage = translateEvent.errorMessage;
            TextView textView = translateAppBarLayout.toggleButton;
            textView.setVisibility(View.VISIBLE);
            translateAppBarLayout.loadingProgressBar.setVisibility(View.GONE);
            translateAppBarLayout.toolbarInfo.setText(errorMessage);
            textView.setText(R.string.try_again_button);
        }
        return EventResult.CONSUME;
    }
}
