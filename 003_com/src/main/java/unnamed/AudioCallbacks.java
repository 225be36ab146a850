package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The audio player's shared state (one for the app): the player state that the player's screens
 * and its playback service follow, and the playing position, in milliseconds, within the briefing.
 */
public final class AudioCallbacks {
  public static final AudioCallbacks INSTANCE = new AudioCallbacks();

  private final MutableStateFlow<AudioPlayerState> state = StateFlowKt.MutableStateFlow(AudioPlayerState.START);
  private final MutableStateFlow<Long> position = StateFlowKt.MutableStateFlow(0L);

  public StateFlow<AudioPlayerState> getState() {
    return state;
  }

  public StateFlow<Long> getPosition() {
    return position;
  }

  public void setState(AudioPlayerState value) {
    state.setValue(value);
  }

  public void setPosition(long positionMs) {
    position.setValue(positionMs);
  }
}
