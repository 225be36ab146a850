package unnamed;

import androidx.compose.ui.platform.ComposeView;

/**
 * The audio briefing player the home screen drives through its AudioBriefingHelper: the player's
 * state and mode, fetching or refreshing the briefing, and binding the player's compose view.
 */
public interface AudioPlayerController {
  AudioPlayerController$PlayerState getPlayerState();

  void setMode(PlayerMode mode);

  /** Refreshes the current briefing (the native audio tab's path). */
  void refresh();

  /** Fetches a new briefing; expiry is the expiration time passed in the intent, -1 if none. */
  void fetchBriefing(AudioBriefingHelper helper, long expiry, Object options);

  void bindComposeView(ComposeView view, AudioBriefingHelper helper, ComposeStateProvider stateProvider);
}
