/*
 * An immutable value for the audio player. The with methods return a copy with one field changed,
 * and equality compares all four fields, so the shared state flow treats setting an equal state as
 * no change.
 */
package unnamed;

import com.google.apps.dots.android.modules.revamp.compose.audioplayer.AudioBriefing;

import java.util.Objects;

/** The audio player's state: the briefing, the story playing, the speed and the loading state. */
public final class AudioPlayerState {
  /**
   * The value the shared audio state starts from: no briefing, story 0, one-times speed and
   * nothing loaded.
   */
  public static final AudioPlayerState START =
      new AudioPlayerState(null, 0, PlaybackSpeed.ONE_TIMES, AudioLoadState.START);

  public final AudioBriefing briefing;
  public final int storyIndex;
  public final PlaybackSpeed speed;
  public final AudioLoadState loadState;

  public AudioPlayerState(AudioBriefing briefing, int storyIndex, PlaybackSpeed speed, AudioLoadState loadState) {
    this.briefing = briefing;
    this.storyIndex = storyIndex;
    this.speed = speed;
    this.loadState = loadState;
  }

  public AudioPlayerState withStoryIndex(int storyIndex) {
    return new AudioPlayerState(briefing, storyIndex, speed, loadState);
  }

  public AudioPlayerState withSpeed(PlaybackSpeed speed) {
    return new AudioPlayerState(briefing, storyIndex, speed, loadState);
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof AudioPlayerState)) {
      return false;
    }
    AudioPlayerState other = (AudioPlayerState) obj;
    // Briefings may be null and are compared with their own equals; speed and load state are
    // enums, compared by identity.
    return Objects.equals(briefing, other.briefing) && storyIndex == other.storyIndex
        && speed == other.speed && loadState == other.loadState;
  }

  @Override
  public int hashCode() {
    return Objects.hash(briefing, storyIndex, speed, loadState);
  }
}
