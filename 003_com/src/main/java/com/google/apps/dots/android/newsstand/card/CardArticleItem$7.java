/*
 * A click listener that starts audio playback for a web page, wrapping the captured page summary
 * and reading edition in a WebPageAudioTrackModel and handing it to AudioUtil.startAudio.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.audio.AudioUtil;
import com.google.apps.dots.android.newsstand.audio.WebPageAudioTrackModel;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

public final class CardArticleItem$7 extends SafeOnClickListener {
    private final /* synthetic */ DotsShared$WebPageSummary val$webPageSummary;
    private final /* synthetic */ Edition val$readingEdition;

    /**
     * Builds a new track model on every click, so each tap restarts playback from the two values
     * fixed at construction.
     */
    @Override
    public final void onClickSafely(View v, Activity activity) {
        AudioUtil.startAudio(activity, new WebPageAudioTrackModel(val$webPageSummary, val$readingEdition));
    }

    public CardArticleItem$7(DotsShared$WebPageSummary webPageSummary,
                      Edition edition) {
        this.val$webPageSummary = webPageSummary;
        this.val$readingEdition = edition;
    }
}
