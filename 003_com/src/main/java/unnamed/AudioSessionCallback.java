/*
 * Answers the media session's controllers for the playback service. A connection gets the
 * service's supported actions only when the service allows the controller; otherwise it is
 * rejected. Each custom command either moves the service's player directly or writes a new
 * AudioPlayerState into the shared AudioCallbacks, which the service's state collector applies to
 * the player. Unknown commands fail with a not-supported result.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.MediaSession;
import androidx.media3.session.SessionCommand;
import androidx.media3.session.SessionResult;

import com.google.apps.dots.android.modules.revamp.compose.audioplayer.AudioBriefing;
import com.google.apps.dots.android.modules.revamp.compose.audioplayer.AudioNewsPlaybackService;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The audio news session's answers to its controllers: the app's own (or trusted) controllers
 * connect with the service's supported actions, and its custom buttons' commands move the player
 * or the shared audio state (which the service follows).
 */
public final class AudioSessionCallback implements MediaSession.Callback {
  private static final String ACTIONS = "com.google.apps.dots.android.modules.revamp.compose.audioplayer.";
  /** The extra of ACTION_SET_AUDIO_BRIEFING that holds the briefing to play. */
  public static final String EXTRA_BRIEFING = "briefing";

  private final AudioNewsPlaybackService service;

  public AudioSessionCallback(AudioNewsPlaybackService service) {
    this.service = service;
  }

  @Override
  public MediaSession.ConnectionResult onConnect(MediaSession session, MediaSession.ControllerInfo controller) {
    if (!service.isAllowedController(controller)) {
      return MediaSession.ConnectionResult.reject();
    }
    return MediaSession.ConnectionResult.accept(AudioNewsPlaybackService.supportedActions);
  }

  @Override
  public ListenableFuture<SessionResult> onCustomCommand(
      MediaSession session, MediaSession.ControllerInfo controller, SessionCommand command, Bundle args) {
    AudioCallbacks callbacks = service.getAudioCallbacks();
    AudioPlayerState state = callbacks.getState().getValue();
    ExoPlayer player = service.player;
    // Only the text after the last dot names the action. For example, a.b.ACTION_RESTART selects
    // ACTION_RESTART, and a name with no dot is used whole because lastIndexOf gives -1.
    switch (command.customAction.substring(command.customAction.lastIndexOf('.') + 1)) {
      case "ACTION_BACK_15_SECONDS":
        long back = Durations.inWholeMilliseconds(AudioNewsPlaybackService.seekBackIncrement);
        // The seek is clamped at 0. At 10,000 ms with a 15,000 ms increment, the player seeks to 0
        // rather than -5,000.
        player.seekTo(Math.max(0, player.getCurrentPosition() - back));
        break;
      case "ACTION_SPEED_ADJUSTMENT":
        callbacks.setState(state.withSpeed(state.speed.next()));
        break;
      case "ACTION_NEXT_STORY":
        // The command is ignored without a briefing or on the last story. With 3 stories, index 1
        // moves to 2, but index 2 stays.
        if (state.briefing != null && state.storyIndex + 1 < state.briefing.stories.size()) {
          callbacks.setState(state.withStoryIndex(state.storyIndex + 1));
        }
        break;
      case "ACTION_RESTART":
        player.seekTo(0, 0);
        // The player is sent to the start of the first item directly, and the state's index is
        // reset too, so the session buttons and the collector agree on story 0.
        callbacks.setState(state.withStoryIndex(0));
        break;
      case "ACTION_SET_AUDIO_BRIEFING":
        AudioBriefing briefing = args.getParcelable(EXTRA_BRIEFING);
        if (briefing == null) {
          return Futures.immediateFuture(new SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED));
        }
        callbacks.setState(new AudioPlayerState(briefing, 0, state.speed, AudioLoadState.LOADED));
        break;
      default:
        return Futures.immediateFuture(new SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED));
    }
    return Futures.immediateFuture(new SessionResult(SessionResult.RESULT_SUCCESS));
  }
}
