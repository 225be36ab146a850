// Stand-in for media3's ExoPlayer engine. The decoders and renderers are not rebuilt: this player
// keeps the state of playback (idle, buffering, ready, ended; play when ready; position on the
// clock while playing, up to the source's length when it is known) and tells its listenerList of each
// change, on its looper.
package androidx.media3.exoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.TextureView;

import androidx.media3.common.BasePlayer;
import androidx.media3.common.C;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.upstream.BandwidthMeter;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.function.IntConsumer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ExoPlayerImpl extends BasePlayer implements ExoPlayer {
  private static final int EVENT_PLAYBACK_PARAMETERS_CHANGED = 12;
  private static final int EVENT_MEDIA_METADATA_CHANGED = 14;

  private final Handler handler;
  private final List<Listener> listenerList = new CopyOnWriteArrayList<>();
  private MediaSource mediaSource;
  private MediaItem mediaItem;
  private Timeline timeline = Timeline.EMPTY;
  private int state = STATE_IDLE;
  private boolean playWhenReady;
  private long basePositionMs;
  private long playingSinceMs = -1;
  private float volume = 1f;
  private int repeatMode = REPEAT_MODE_OFF;
  private Object videoOutput;
  private final Runnable endOfMedia = this::onEndOfMedia;

  private float playbackSpeed = 1f;

  // The engine's parts that its release takes down, in the order of release.
  public final AudioBecomingNoisyManager audioBecomingNoisyManager = new AudioBecomingNoisyManager();
  public final WakeLockManager wakeLockManager = new WakeLockManager();
  public final WifiLockManager wifiLockManager = new WifiLockManager();
  /** Set only where the platform tells of virtual device changes (API 34 and up); none here. */
  public DeviceIdListener deviceIdListener;
  public final PlayerListenerRegistration listenerRegistration;
  public final ExoPlayerImplInternal internalPlayer = new ExoPlayerImplInternal();
  public final ListenerSet listeners = new ListenerSet(listenerList);
  public final HandlerWrapper playbackInfoUpdateHandler;
  public final BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
  public final AnalyticsCollector analyticsCollector;
  public PlaybackInfo playbackInfo = new PlaybackInfo(Timeline.EMPTY);
  public Surface ownedSurface;
  public CueGroup currentCueGroup = CueGroup.EMPTY_TIME_ZERO;
  public boolean playerReleased;
  final ExoPlayer.Builder builder;

  ExoPlayerImpl(Context context, Looper looper) {
    this(new ExoPlayer.Builder(context).setLooper(looper));
  }

  public ExoPlayerImpl(ExoPlayer.Builder builder) {
    this.builder = builder;
    // With no looper set, this stub uses the main looper, whereas media3 uses the calling thread's
    // looper when it has one and the main looper otherwise.
    Looper looper = builder.looper != null ? builder.looper : Looper.getMainLooper();
    handler = new Handler(looper);
    playbackInfoUpdateHandler = new HandlerWrapper(looper, null);
    analyticsCollector = new DefaultAnalyticsCollector(new HandlerWrapper(looper, null));
    ((DefaultBandwidthMeter) bandwidthMeter).eventDispatcher.addListener(analyticsCollector);
    listenerRegistration = new PlayerListenerRegistration(this, playbackInfoUpdateHandler);
  }

  /** Players are used on their looper's thread only. */
  public void verifyApplicationThread() {
    if (Looper.myLooper() != handler.getLooper()) {
      throw new IllegalStateException("Player is accessed on the wrong thread.");
    }
  }

  /** No surface holder or texture view tells this player of changes: nothing to remove. */
  public void removeSurfaceCallbacks() {}

  /** Plays the first of the sources (this player holds one source). */
  public void setMediaSourcesInternal(List<MediaSource> sources, boolean resetPosition) {
    // An empty list throws IndexOutOfBoundsException and resetPosition is ignored, whereas media3
    // sets every source as the playlist.
    setMediaSource(sources.get(0));
  }

  public static PlaybackInfo copyWithPositionAt(PlaybackInfo info, long elapsedRealtimeMs) {
    PlaybackInfo copy = info.copy();
    copy.updateTimeMs = elapsedRealtimeMs;
    return copy;
  }

  public static PlaybackInfo copyWithPlaybackState(PlaybackInfo info, int playbackState) {
    PlaybackInfo copy = info.copy();
    copy.playbackState = playbackState;
    return copy;
  }

  @Override
  public void setPlaybackSpeed(float speed) {
    // Listeners are told even when the speed does not change, whereas media3 tells them only of a
    // change.
    playbackSpeed = speed;
    tell(EVENT_PLAYBACK_PARAMETERS_CHANGED, l -> l.onPlaybackParametersChanged(new PlaybackParameters(speed)));
  }

  @Override
  public PlaybackParameters getPlaybackParameters() {
    return new PlaybackParameters(playbackSpeed);
  }

  /** Replaces the item (this player holds one) keeping its source and position. */
  @Override
  public void replaceMediaItem(int index, MediaItem item) {
    if (index != 0 || mediaItem == null) {
      return;
    }
    mediaItem = item;
    tell(EVENT_MEDIA_METADATA_CHANGED, l -> l.onMediaMetadataChanged(item.mediaMetadata));
  }

  /** The position the engine's speed moves (the clock runs at the playback speed). */
  private long played(long elapsedMs) {
    return (long) (elapsedMs * playbackSpeed);
  }

  private interface Event {
    void send(Listener listener);
  }

  /**
   * Each call ends with its own onEvents carrying one flag, so one change such as setState can
   * give a listener several onEvents calls, where media3 gathers the flags of one change into one
   * onEvents.
   */
  private void tell(int eventFlag, Event... events) {
    BitSet flags = new BitSet();
    flags.set(eventFlag);
    for (Listener listener : listenerList) {
      for (Event event : events) {
        event.send(listener);
      }
      listener.onEvents(this, new Events(flags));
    }
  }

  private long durationMs() {
    long durationUs = mediaSource == null ? C.TIME_UNSET : mediaSource.getDurationUs();
    return durationUs == C.TIME_UNSET ? C.TIME_UNSET : durationUs / 1000;
  }

  private void setState(int newState) {
    if (state == newState) {
      return;
    }
    boolean wasPlaying = isPlaying();
    freezePosition();
    state = newState;
    resumeClock();
    tell(
        EVENT_PLAYBACK_STATE_CHANGED,
        l -> l.onPlaybackStateChanged(newState),
        l -> l.onPlayerStateChanged(playWhenReady, newState));
    tellIsPlaying(wasPlaying);
    if (newState == STATE_READY && videoOutput != null) {
      for (Listener listener : listenerList) {
        listener.onRenderedFirstFrame();
      }
    }
  }

  private void tellIsPlaying(boolean wasPlaying) {
    boolean playing = isPlaying();
    if (playing != wasPlaying) {
      tell(EVENT_IS_PLAYING_CHANGED, l -> l.onIsPlayingChanged(playing));
    }
  }

  /** Takes the time played so far into the base position, and stops the clock. */
  private void freezePosition() {
    basePositionMs = getCurrentPosition();
    playingSinceMs = -1;
    handler.removeCallbacks(endOfMedia);
  }

  /** Starts the clock while playing, with the end of the media scheduled when its length is known. */
  private void resumeClock() {
    if (isPlaying()) {
      playingSinceMs = SystemClock.elapsedRealtime();
      long duration = durationMs();
      if (duration != C.TIME_UNSET) {
        handler.postDelayed(endOfMedia, Math.max(0, (long) ((duration - basePositionMs) / playbackSpeed)));
      }
    }
  }

  private void onEndOfMedia() {
    if (repeatMode != REPEAT_MODE_OFF) {
      seekTo(0);
      return;
    }
    freezePosition();
    long duration = durationMs();
    basePositionMs = duration == C.TIME_UNSET ? basePositionMs : duration;
    setState(STATE_ENDED);
  }

  @Override
  public void addListener(Listener listener) {
    listenerList.add(listener);
  }

  @Override
  public void removeListener(Listener listener) {
    listenerList.remove(listener);
  }

  @Override
  public void setMediaItem(MediaItem item) {
    setMediaSource(
        new MediaSource() {
          @Override
          public MediaItem getMediaItem() {
            return item;
          }

          @Override
          public long getDurationUs() {
            return C.TIME_UNSET;
          }
        });
  }

  @Override
  public void setMediaSource(MediaSource source) {
    freezePosition();
    mediaSource = source;
    mediaItem = source.getMediaItem();
    basePositionMs = 0;
    timeline = Timeline.single(mediaItem, source.getDurationUs());
    playbackInfo = new PlaybackInfo(timeline);
    Timeline newTimeline = timeline;
    MediaItem newItem = mediaItem;
    tell(EVENT_TIMELINE_CHANGED, l -> l.onTimelineChanged(newTimeline, TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED));
    tell(
        EVENT_MEDIA_ITEM_TRANSITION,
        l -> l.onMediaItemTransition(newItem, MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED));
    if (state == STATE_ENDED) {
      setState(STATE_IDLE);
    }
    resumeClock();
  }

  /** Buffers the source, then is ready (on the looper); with no source there is nothing to play. */
  @Override
  public void prepare() {
    if (state != STATE_IDLE) {
      return;
    }
    if (mediaSource == null) {
      setState(STATE_ENDED);
      return;
    }
    setState(STATE_BUFFERING);
    handler.post(
        () -> {
          if (state == STATE_BUFFERING) {
            setState(STATE_READY);
          }
        });
  }

  @Override
  public void play() {
    setPlayWhenReady(true);
  }

  @Override
  public void pause() {
    setPlayWhenReady(false);
  }

  @Override
  public void stop() {
    setState(STATE_IDLE);
  }

  @Override
  public void release() {
    freezePosition();
    state = STATE_IDLE;
    listenerList.clear();
    handler.removeCallbacksAndMessages(null);
    internalPlayer.release();
    playerReleased = true;
  }

  @Override
  public void setPlayWhenReady(boolean playWhenReady) {
    if (this.playWhenReady == playWhenReady) {
      return;
    }
    boolean wasPlaying = isPlaying();
    freezePosition();
    this.playWhenReady = playWhenReady;
    resumeClock();
    tell(
        EVENT_PLAY_WHEN_READY_CHANGED,
        l -> l.onPlayWhenReadyChanged(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST),
        l -> l.onPlayerStateChanged(playWhenReady, state));
    tellIsPlaying(wasPlaying);
  }

  @Override
  public boolean getPlayWhenReady() {
    return playWhenReady;
  }

  @Override
  public int getPlaybackState() {
    return state;
  }

  @Override
  public boolean isPlaying() {
    return state == STATE_READY && playWhenReady;
  }

  @Override
  public boolean isPlayingAd() {
    return false;
  }

  @Override
  public void seekTo(long positionMs) {
    seekTo(0, positionMs);
  }

  @Override
  public void seekTo(int mediaItemIndex, long positionMs) {
    PositionInfo oldPosition = positionInfo();
    freezePosition();
    long duration = durationMs();
    basePositionMs = Math.max(0, duration == C.TIME_UNSET ? positionMs : Math.min(positionMs, duration));
    resumeClock();
    PositionInfo newPosition = positionInfo();
    tell(
        EVENT_POSITION_DISCONTINUITY,
        l -> l.onPositionDiscontinuity(oldPosition, newPosition, DISCONTINUITY_REASON_SEEK));
    if (state == STATE_ENDED) {
      setState(STATE_BUFFERING);
      handler.post(() -> setState(STATE_READY));
    }
  }

  private PositionInfo positionInfo() {
    long position = getCurrentPosition();
    return new PositionInfo(mediaItem, 0, position, position);
  }

  @Override
  public long getCurrentPosition() {
    long position = basePositionMs;
    if (playingSinceMs >= 0) {
      position += played(SystemClock.elapsedRealtime() - playingSinceMs);
    }
    long duration = durationMs();
    return duration == C.TIME_UNSET ? position : Math.min(position, duration);
  }

  @Override
  public long getContentPosition() {
    return getCurrentPosition();
  }

  @Override
  public long getBufferedPosition() {
    long duration = durationMs();
    // Reports the whole length as buffered once it is known and the player is not idle, since
    // nothing is loaded here; media3 reports what has actually loaded.
    return state == STATE_IDLE || duration == C.TIME_UNSET ? getCurrentPosition() : duration;
  }

  @Override
  public long getDuration() {
    return durationMs();
  }

  @Override
  public void setVolume(float volume) {
    float clamped = Math.max(0f, Math.min(1f, volume));
    if (clamped != this.volume) {
      this.volume = clamped;
      tell(EVENT_VOLUME_CHANGED, l -> l.onVolumeChanged(clamped));
    }
  }

  @Override
  public float getVolume() {
    return volume;
  }

  @Override
  public void setRepeatMode(int repeatMode) {
    this.repeatMode = repeatMode;
    // Listeners are told even when the mode does not change and get no onEvents, whereas media3
    // tells them only of a change.
    for (Listener listener : listenerList) {
      listener.onRepeatModeChanged(repeatMode);
    }
  }

  @Override
  public int getRepeatMode() {
    return repeatMode;
  }

  @Override
  public Timeline getCurrentTimeline() {
    return timeline;
  }

  @Override
  public int getCurrentMediaItemIndex() {
    return 0;
  }

  @Override
  public MediaItem getCurrentMediaItem() {
    return mediaItem;
  }

  @Override
  public int getMediaItemCount() {
    return mediaItem == null ? 0 : 1;
  }

  @Override
  public MediaItem getMediaItemAt(int index) {
    if (mediaItem == null || index != 0) {
      throw new IndexOutOfBoundsException();
    }
    return mediaItem;
  }

  @Override
  public PlaybackException getPlayerError() {
    // Always null, since this stub never fails playback; media3 returns the error that stopped the
    // player.
    return null;
  }

  @Override
  public void setVideoTextureView(TextureView textureView) {
    videoOutput = textureView;
  }

  @Override
  public void clearVideoTextureView(TextureView textureView) {
    if (videoOutput == textureView) {
      videoOutput = null;
    }
  }

  @Override
  public void setVideoSurface(Surface surface) {
    videoOutput = surface;
  }

  /** The platform's virtual device listener this player registered, with its context. */
  public static final class DeviceIdListener {
    public final WeakReference<Context> contextReference;
    public final IntConsumer listener;

    DeviceIdListener(Context context, IntConsumer listener) {
      contextReference = new WeakReference<>(context);
      this.listener = listener;
    }
  }

  /** The player's own listener on itself (it keeps its playback info's position current). */
  public static final class PlayerListenerRegistration {
    public final ExoPlayerImpl player;
    public final HandlerWrapper handler;
    public final Listener listener;

    PlayerListenerRegistration(ExoPlayerImpl player, HandlerWrapper handler) {
      this.player = player;
      this.handler = handler;
      this.listener =
          new Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
              handler.post(() -> player.playbackInfo = copyWithPlaybackState(player.playbackInfo, playbackState));
            }
          };
      player.addListener(listener);
    }
  }
}
