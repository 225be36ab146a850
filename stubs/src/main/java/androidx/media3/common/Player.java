// Stand-in for media3's Player: the interface of a media player (state, position, items and
// listeners), with its constants and nested types.
package androidx.media3.common;

import android.view.TextureView;

import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;

import java.util.List;

public interface Player {
  int STATE_IDLE = 1;
  int STATE_BUFFERING = 2;
  int STATE_READY = 3;
  int STATE_ENDED = 4;
  int REPEAT_MODE_OFF = 0;
  int REPEAT_MODE_ONE = 1;
  int REPEAT_MODE_ALL = 2;
  int PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST = 1;
  int DISCONTINUITY_REASON_SEEK = 1;
  int TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED = 0;
  int MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED = 3;
  int EVENT_TIMELINE_CHANGED = 0;
  int EVENT_MEDIA_ITEM_TRANSITION = 1;
  int EVENT_PLAYBACK_STATE_CHANGED = 4;
  int EVENT_PLAY_WHEN_READY_CHANGED = 5;
  int EVENT_IS_PLAYING_CHANGED = 7;
  int EVENT_POSITION_DISCONTINUITY = 11;
  int EVENT_VOLUME_CHANGED = 22;

  /** The events of one round of changes, by EVENT_ constant. */
  final class Events {
    private final java.util.BitSet flags;

    public Events(java.util.BitSet flags) {
      this.flags = flags;
    }

    public boolean contains(int event) {
      return flags.get(event);
    }

    public boolean containsAny(int... events) {
      for (int event : events) {
        if (flags.get(event)) {
          return true;
        }
      }
      return false;
    }

    public int size() {
      return flags.cardinality();
    }
  }

  /** The commands a player takes. */
  final class Commands {
    public static final Commands EMPTY = new Commands();

    public Commands() {}

    /**
     * Every command counts as available in this stub, EMPTY included; media3 answers from the
     * commands actually held.
     */
    public boolean contains(int command) {
      return true;
    }
  }

  /** A position of playback: item and time. */
  final class PositionInfo {
    public final MediaItem mediaItem;
    public final int mediaItemIndex;
    public final long positionMs;
    public final long contentPositionMs;

    public PositionInfo(MediaItem mediaItem, int mediaItemIndex, long positionMs, long contentPositionMs) {
      this.mediaItem = mediaItem;
      this.mediaItemIndex = mediaItemIndex;
      this.positionMs = positionMs;
      this.contentPositionMs = contentPositionMs;
    }
  }

  /** Told of a player's changes; every method may be left out. */
  interface Listener {
    default void onEvents(Player player, Events events) {}

    default void onTimelineChanged(Timeline timeline, int reason) {}

    default void onMediaItemTransition(MediaItem mediaItem, int reason) {}

    default void onTracksChanged(Tracks tracks) {}

    default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}

    default void onIsLoadingChanged(boolean isLoading) {}

    default void onLoadingChanged(boolean isLoading) {}

    default void onAvailableCommandsChanged(Commands availableCommands) {}

    default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}

    default void onPlaybackStateChanged(int playbackState) {}

    default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}

    default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {}

    default void onIsPlayingChanged(boolean isPlaying) {}

    default void onRepeatModeChanged(int repeatMode) {}

    default void onPlayerError(PlaybackException error) {}

    default void onPlayerErrorChanged(PlaybackException error) {}

    default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {}

    default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

    default void onAudioSessionIdChanged(int audioSessionId) {}

    default void onAudioAttributesChanged(AudioAttributes audioAttributes) {}

    default void onVolumeChanged(float volume) {}

    default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}

    default void onDeviceInfoChanged(DeviceInfo deviceInfo) {}

    default void onVideoSizeChanged(VideoSize videoSize) {}

    default void onSurfaceSizeChanged(int width, int height) {}

    default void onRenderedFirstFrame() {}

    default void onCues(List<Cue> cues) {}

    default void onCues(CueGroup cueGroup) {}

    default void onMetadata(Metadata metadata) {}

    default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {}
  }

  void addListener(Listener listener);

  void removeListener(Listener listener);

  void setMediaItem(MediaItem mediaItem);

  void prepare();

  void play();

  void pause();

  void stop();

  void release();

  void setPlayWhenReady(boolean playWhenReady);

  boolean getPlayWhenReady();

  int getPlaybackState();

  boolean isPlaying();

  boolean isPlayingAd();

  void seekTo(long positionMs);

  void seekTo(int mediaItemIndex, long positionMs);

  long getCurrentPosition();

  long getContentPosition();

  long getBufferedPosition();

  long getDuration();

  void setVolume(float volume);

  float getVolume();

  void setRepeatMode(int repeatMode);

  int getRepeatMode();

  Timeline getCurrentTimeline();

  int getCurrentMediaItemIndex();

  MediaItem getCurrentMediaItem();

  int getMediaItemCount();

  MediaItem getMediaItemAt(int index);

  PlaybackException getPlayerError();

  void setVideoTextureView(TextureView textureView);

  void clearVideoTextureView(TextureView textureView);
}
