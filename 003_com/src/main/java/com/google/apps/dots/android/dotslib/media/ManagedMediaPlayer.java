/*
 * Wraps the platform MediaPlayer so callers can read its playback state, its buffering percentage
 * and whether it has been released, and takes and gives back audio focus around playback.
 * getInstance keeps one static current player: each call releases the previous one, which fires
 * that player's release listener, then builds a new one. The constructor registers the player as
 * its own prepared, error, completion and buffering listener, so the overridden setters only store
 * the caller's listeners, and each callback updates state before forwarding. start requests focus;
 * pause, stop, reset, release and errors give it back; a focus loss from the system calls pause.
 */
package com.google.apps.dots.android.dotslib.media;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.FileDescriptor;
import java.io.IOException;

/**
 * An {@link MediaPlayer} which tracks its state and manages audio focus automatically.
 * <p/>
 * ManagedMediaPlayers are singletons: getting a new instance releases the previous one.
 */
public class ManagedMediaPlayer extends MediaPlayer implements AudioManager.OnAudioFocusChangeListener,
    MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
    MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {
  /**
   * State codes returned by getState, each set by an overridden method or callback; RELEASED is
   * final, since reset leaves it unchanged.
   */
  public static final int RELEASED = 0;
  public static final int IDLE = 1;
  public static final int INITIALIZED = 2;
  public static final int PREPARING = 3;
  public static final int PREPARED = 4;
  public static final int STARTED = 5;
  public static final int PAUSED = 6;
  public static final int STOPPED = 7;
  public static final int PLAYBACK_COMPLETED = 8;
  public static final int ERROR = 9;

  private static final int AUDIO_STREAM = AudioManager.STREAM_MUSIC;

  private OnBufferingUpdateListener onBufferingUpdateListener;
  private OnCompletionListener onCompletionListener;
  private OnErrorListener onErrorListener;
  private OnPreparedListener onPreparedListener;
  private final AudioManager audioManager;

  /**
   * Player last returned by getInstance, cleared when it is released so a later getInstance does
   * not release it again.
   */
  private static ManagedMediaPlayer currentInstance;
  
  private OnReleaseListener onReleaseListener;

  private int state = IDLE;
  /**
   * True only between a granted request in start and the next pause, stop, reset, release or
   * error; it keeps focus from being requested or abandoned twice.
   */
  boolean audioFocused = false;
  private int bufferPercent = 0;

  /**
   * For example, if player A is current, this releases A (A's release listener fires and A's focus
   * is abandoned), then returns a new player B using the context's audio service.
   */
  public static ManagedMediaPlayer getInstance(Context context) {
    if (currentInstance != null) {
      currentInstance.release();
      currentInstance = null;
    }
    AudioManager audioManager =
        (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    currentInstance = new ManagedMediaPlayer(audioManager);
    return currentInstance;
  }

  private ManagedMediaPlayer(AudioManager audioManager) {
    this.audioManager = audioManager;
    // Calls super so the platform calls back into this object; the overridden setters below only
    // store the caller's listener in a field.
    super.setOnPreparedListener(this);
    super.setOnErrorListener(this);
    super.setOnCompletionListener(this);
    super.setOnBufferingUpdateListener(this);
  }
  
  public void setOnReleaseListener(OnReleaseListener onReleaseListener) {
    this.onReleaseListener = onReleaseListener;
  }

  public int getState() {
    return state;
  }

  public boolean isReleased() {
    return state == RELEASED;
  }

  public int getBufferPercent() {
    return bufferPercent;
  }

  @Override
  public void onAudioFocusChange(int focusChange) {
    // Every kind of loss, including one that would allow ducking, pauses rather than lowering
    // volume; pause also abandons focus, so a later start must request it again. Gains are
    // ignored, so playback does not resume by itself.
    switch (focusChange) {
      case AudioManager.AUDIOFOCUS_LOSS:
      case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
      case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
        pause();
        break;
      default:
        break;
    }
  }

  @Override
  public void setDataSource(Context context, Uri uri) throws IOException, IllegalArgumentException,
      SecurityException, IllegalStateException {
    state = INITIALIZED;
    super.setDataSource(context, uri);
  }

  @Override
  public void setDataSource(FileDescriptor fd) throws IOException, IllegalArgumentException,
      IllegalStateException {
    state = INITIALIZED;
    super.setDataSource(fd);
  }

  @Override
  public void setDataSource(FileDescriptor fd, long offset, long length)
      throws IllegalArgumentException, IllegalStateException, IOException {
    state = INITIALIZED;
    super.setDataSource(fd, offset, length);
  }

  @Override
  public void setDataSource(String path) throws IOException, IllegalArgumentException,
      SecurityException, IllegalStateException {
    state = INITIALIZED;
    super.setDataSource(path);
  }

  @Override
  public void prepare() throws IOException, IllegalStateException {
    // Synchronous prepare sets PREPARED only after super.prepare returns, so an IOException leaves
    // the earlier state.
    setAudioStreamType(AUDIO_STREAM);
    super.prepare();
    state = PREPARED;
  }

  @Override
  public void prepareAsync() throws IllegalStateException {
    setAudioStreamType(AUDIO_STREAM);
    // PREPARING lasts until onPrepared moves it to PREPARED or onError moves it to ERROR.
    state = PREPARING;
    super.prepareAsync();
  }

  @Override
  public void start() throws IllegalStateException {
    if (!audioFocused) {
      // Request audio focus for playback
      int result = audioManager.requestAudioFocus(this,
          // Use the stream type
          AudioManager.STREAM_MUSIC,
          // Request permanent focus
          AudioManager.AUDIOFOCUS_GAIN);
      // On refusal the player is stopped instead of started and the method returns without
      // throwing, so getState reports STOPPED rather than STARTED.
      if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
        // Audio grab didn't work, stop and bail.
        audioManager.abandonAudioFocus(this);
        stop();
        return;
      }
      audioFocused = true;
    }
    state = STARTED;
    super.start();
  }

  @Override
  public void pause() throws IllegalStateException {
    if (audioFocused) {
      audioManager.abandonAudioFocus(this);
      audioFocused = false;
    }
    state = PAUSED;
    super.pause();
  }

  @Override
  public void stop() throws IllegalStateException {
    if (audioFocused) {
      audioManager.abandonAudioFocus(this);
      audioFocused = false;
    }
    state = STOPPED;
    super.stop();
  }

  @Override
  public void release() {
    if (audioFocused) {
      audioManager.abandonAudioFocus(this);
      audioFocused = false;
    }
    state = RELEASED;
    // The listener runs before the native release, while getState already reports RELEASED.
    if (onReleaseListener != null) {
      onReleaseListener.onRelease();
    }
    super.release();
    // Only the current instance clears the static field, so releasing an older player leaves a
    // newer one in place.
    if (this == currentInstance) {
      currentInstance = null;
    }
  }

  @Override
  public void reset() {
    if (audioFocused) {
      audioManager.abandonAudioFocus(this);
      audioFocused = false;
    }
    super.reset();
    // A released player stays RELEASED; any other state goes back to IDLE.
    if (state != RELEASED){
      state = IDLE;
    }
  }

  @Override
  public void setOnPreparedListener(OnPreparedListener listener) {
    this.onPreparedListener = listener;
  }

  @Override
  public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
    this.onBufferingUpdateListener = listener;
  }

  @Override
  public void setOnCompletionListener(OnCompletionListener listener) {
    this.onCompletionListener = listener;
  }

  @Override
  public void setOnErrorListener(OnErrorListener listener) {
    this.onErrorListener = listener;
  }

  @Override
  public void onPrepared(MediaPlayer mp) {
    state = PREPARED;
    if (onPreparedListener != null) {
      onPreparedListener.onPrepared(mp);
    }
  }

  @Override
  public void onBufferingUpdate(MediaPlayer mp, int percent) {
    bufferPercent = percent;
    if (onBufferingUpdateListener != null) {
      onBufferingUpdateListener.onBufferingUpdate(mp, percent);
    }
  }

  @Override
  public void onCompletion(MediaPlayer mp) {
    state = PLAYBACK_COMPLETED;
    if (onCompletionListener != null) {
      onCompletionListener.onCompletion(mp);
    }
  }

  @Override
  public boolean onError(MediaPlayer mp, int what, int extra) {
    if (audioFocused) {
      audioManager.abandonAudioFocus(this);
      audioFocused = false;
    }
    state = ERROR;
    // With no caller listener this returns false, and MediaPlayer then calls onCompletion, which
    // replaces ERROR with PLAYBACK_COMPLETED.
    return (onErrorListener != null) ? onErrorListener.onError(mp, what, extra) : false;
  }
  
  /**
   * Called from release, including the release done by getInstance when a new player replaces this
   * one.
   */
  public interface OnReleaseListener {
    public void onRelease();
  }
}
