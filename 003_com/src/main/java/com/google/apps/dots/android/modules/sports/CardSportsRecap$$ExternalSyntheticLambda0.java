/*
 * Responds to timeline selection changes for a CardSportsRecap. It moves the player view to the
 * game selected in the timeline and, when autoplay is on, starts video on the new game. It also
 * closes the current analytics view interval and opens a new one when the selection scrolls into
 * place. When touch exploration is on, it announces the player view.
 */
package com.google.apps.dots.android.modules.sports;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.modules.video.streaming.VideoPlayer;
import com.google.apps.dots.android.modules.widgets.timeline.TimelineView$Listener;

import java.util.List;

// Handles selection changes in the timeline of a CardSportsRecap.
public final /* synthetic */ class CardSportsRecap$$ExternalSyntheticLambda0 implements TimelineView$Listener {
    public final /* synthetic */ CardSportsRecap recap;

    public CardSportsRecap$$ExternalSyntheticLambda0(CardSportsRecap cardSportsRecap) {
        this.recap = cardSportsRecap;
    }

    @Override
    public final void onSelectedItemChanged(int selectedPosition, boolean scrollToSelected) {
        CardSportsRecap cardSportsRecap = this.recap;
        // A game counts as changed only when the selected entry in the games list differs by
        // equals() from the data bound to the player view, so selecting the current game again
        // neither rebinds nor resets video.
        boolean hasGameChanged = !((Data) ((List) cardSportsRecap.data.get(CardSportsRecap.DK_GAMES)).get(selectedPosition)).equals(cardSportsRecap.playerView.getData());
        if (hasGameChanged) {
            // If we changed game, reset the video back to its thumbnail.
            if (cardSportsRecap.playerView.isPlaying()) {
                CardSportsScore cardSportsScore = cardSportsRecap.playerView;
                cardSportsScore.pause(cardSportsRecap.videoPlayer, 4);
            }
            cardSportsRecap.playerView.onDataUpdated((Data) ((List) cardSportsRecap.data.get(CardSportsRecap.DK_GAMES)).get(selectedPosition));
            cardSportsRecap.playerView.videoContainer.resetPlayer();
        }
        if (cardSportsRecap.isPlaying) {
            if (scrollToSelected) {
                // Playback restarts on a new game, or resumes on the same game only if it is not
                // already playing, so an unchanged, playing video is left alone.
                if (hasGameChanged || !cardSportsRecap.playerView.isPlaying()) {
                    CardSportsScore cardSportsScore2 = cardSportsRecap.playerView;
                    VideoPlayer videoPlayer = cardSportsRecap.videoPlayer;
                    boolean playUnmuted = cardSportsRecap.playUnmuted;
                    cardSportsScore2.videoContainer.play(videoPlayer, 4, playUnmuted);
                }
                // The previous view interval is logged before a new one is started, because
                // updatePlayerViewEndEvent overwrites the pending event and its start time.
                cardSportsRecap.logPlayerViewEndEvent();
                cardSportsRecap.updatePlayerViewEndEvent();
            }
        } else if (scrollToSelected) {
            cardSportsRecap.logPlayerViewEndEvent();
            cardSportsRecap.updatePlayerViewEndEvent();
        }
        if (cardSportsRecap.isTouchExplorationEnabled) {
            A11yUtil.announce(cardSportsRecap.playerView);
        }
    }
}
