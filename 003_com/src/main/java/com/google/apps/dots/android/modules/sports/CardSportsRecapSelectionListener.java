/*
 * Handles a change of the selected game in a sports recap card by rebinding the recap's one shared
 * player view to that game's data and resetting its video. It then may restart playback and
 * refresh the end event. It reads and changes the recap's games list, player view, video player
 * and playing and muting flags.
 */
package com.google.apps.dots.android.modules.sports;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.modules.video.streaming.VideoPlayer;

import java.util.List;

public final class CardSportsRecapSelectionListener {
    public final CardSportsRecap recap;

    public final void onSelectedItemChanged(int selectedItemPosition, boolean isUserInitiated) {
        Data data = (Data) ((List) recap.data.get(CardSportsRecap.DK_GAMES)).get(selectedItemPosition);
        // Compares with the player view's current data, so choosing the game already shown skips
        // the pause, rebind and reset.
        boolean selectionChanged = !data.equals(recap.playerView.getData());
        if (selectionChanged) {
            CardSportsScore cardSportsScore = recap.playerView;
            if (cardSportsScore.isPlaying()) {
                recap.playerView.pause(recap.videoPlayer, 4);
            }
            CardSportsRecap cardSportsRecap = recap;
            CardSportsScore cardSportsScore2 = cardSportsRecap.playerView;
            Data data2 = (Data) ((List) cardSportsRecap.data.get(CardSportsRecap.DK_GAMES)).get(selectedItemPosition);
            cardSportsScore2.onDataUpdated(data2);
            // The reset follows the rebind so the newly bound game's video starts from a fresh
            // player.
            recap.playerView.videoContainer.resetPlayer();
        }
        if (recap.isPlaying) {
            if (isUserInitiated) {
                // For example, tapping the game already shown while it is paused restarts it, but
                // tapping it while it plays leaves it alone.
                if (selectionChanged || !recap.playerView.isPlaying()) {
                    CardSportsScore playerView = recap.playerView;
                    VideoPlayer videoPlayer = recap.videoPlayer;
                    playerView.videoContainer.play(videoPlayer, 4, recap.playUnmuted);
                }
                recap.logPlayerViewEndEvent();
                recap.updatePlayerViewEndEvent();
            }
        } else if (isUserInitiated) {
            recap.logPlayerViewEndEvent();
            recap.updatePlayerViewEndEvent();
        }
        // Announces the newly shown game only when touch exploration is on.
        if (recap.isTouchExplorationEnabled) {
            A11yUtil.announce(recap.playerView);
        }
    }

    public CardSportsRecapSelectionListener(CardSportsRecap recap) {
        this.recap = recap;
    }
}
