/*
 * MediaPlayer subclass that ties playback to audio focus and records its lifecycle stage in an int
 * state. It registers itself with the platform for prepared, error, completion and buffering
 * callbacks. Each callback updates state or focus here, then goes to a delegate stored by the
 * overridden setters. start requests focus before playing, while pause, stop, reset, release and
 * errors give it up, and a focus loss pauses. A static currentInstance lets getInstance release
 * the previous player; release clears it and notifies an optional release listener.
 */
package com.google.apps.dots.android.modules.media;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;


import java.io.FileDescriptor;
import java.io.IOException;

public final class ManagedMediaPlayer extends MediaPlayer implements AudioManager.OnAudioFocusChangeListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener {
    /**
     * Shared by every caller of getInstance; release sets it back to null when this player is the
     * one stored.
     */
    public static ManagedMediaPlayer currentInstance;
    private final AudioManager audioManager;
    /**
     * Tracks whether focus is held, so exit paths abandon it once and start asks for it only when
     * it is not held.
     */
    boolean audioFocused = false;
    /**
     * Last percentage reported by onBufferingUpdate, starting at 0.
     */
    public int bufferPercent = 0;
    /**
     * The overridden setters store listeners here instead of passing them to the platform, which
     * calls this object first.
     */
    private MediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener;
    public MediaPlayer.OnCompletionListener onCompletionListener;
    private MediaPlayer.OnErrorListener onErrorListener;
    public MediaPlayer.OnPreparedListener onPreparedListener;
    public ManagedMediaPlayer$OnReleaseListener onReleaseListener;

    public final void setOnReleaseListener(ManagedMediaPlayer$OnReleaseListener onReleaseListener) {
        this.onReleaseListener = onReleaseListener;
    }
    /**
     * Stage set by the lifecycle methods: 1 initial or reset, 2 data source set, 3 async prepare
     * running, 4 prepared, 5 started, 6 paused, 7 stopped, 8 completed, 9 error, 0 released.
     */
    public int state = 1;

    /**
     * Releases any previous instance before creating a new one, so at most one player made here is
     * live at a time (the activity hands it out through getManagedMediaPlayer).
     */
    public static ManagedMediaPlayer getInstance(Context context) {
        if (currentInstance != null) {
            currentInstance.release();
            currentInstance = null;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        currentInstance = new ManagedMediaPlayer(audioManager);
        return currentInstance;
    }

    public ManagedMediaPlayer(AudioManager audioManager) {
        this.audioManager = audioManager;
        // These calls go to super because the overrides below only save delegates; calling the
        // overrides here would register nothing with the platform.
        super.setOnPreparedListener(this);
        super.setOnErrorListener(this);
        super.setOnCompletionListener(this);
        super.setOnBufferingUpdateListener(this);
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int focusChange) {
        // Loss codes -1, -2 and -3 (loss, transient loss, transient loss with ducking) pause
        // playback; a gain is ignored, so playback does not resume by itself.
        switch (focusChange) {
            case -3:
            case -2:
            case -1:
                pause();
                return;
            case 0:
            default:
                return;
        }
    }

    @Override // android.media.MediaPlayer.OnBufferingUpdateListener
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        this.bufferPercent = percent;
        MediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener = this.onBufferingUpdateListener;
        if (onBufferingUpdateListener != null) {
            onBufferingUpdateListener.onBufferingUpdate(mediaPlayer, percent);
        }
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Completion sets state 8 before the delegate runs, so the delegate sees the new state.
        this.state = 8;
        MediaPlayer.OnCompletionListener onCompletionListener = this.onCompletionListener;
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion(mediaPlayer);
        }
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // An error ends playback, so focus is dropped here too.
        if (this.audioFocused) {
            this.audioManager.abandonAudioFocus(this);
            this.audioFocused = false;
        }
        this.state = 9;
        MediaPlayer.OnErrorListener onErrorListener = this.onErrorListener;
        if (onErrorListener != null) {
            return onErrorListener.onError(mediaPlayer, what, extra);
        }
        // With no delegate the error is reported as unhandled, and the platform then calls the
        // completion listener.
        return false;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.state = 4;
        MediaPlayer.OnPreparedListener onPreparedListener = this.onPreparedListener;
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared(mediaPlayer);
        }
    }

    @Override // android.media.MediaPlayer
    public final void pause() {
        if (this.audioFocused) {
            this.audioManager.abandonAudioFocus(this);
            this.audioFocused = false;
        }
        this.state = 6;
        super.pause();
    }

    @Override // android.media.MediaPlayer
    public final void prepare() throws IOException {
        // The stream type has to be set before preparing.
        setAudioStreamType(AudioManager.STREAM_MUSIC);
        super.prepare();
        this.state = 4;
    }

    @Override // android.media.MediaPlayer
    public final void prepareAsync() {
        // 3 is STREAM_MUSIC, the same stream prepare sets by name.
        setAudioStreamType(3);
        // State 3 lasts until onPrepared moves it to 4.
        this.state = 3;
        super.prepareAsync();
    }

    @Override // android.media.MediaPlayer
    public final void release() {
        if (this.audioFocused) {
            this.audioManager.abandonAudioFocus(this);
            this.audioFocused = false;
        }
        this.state = 0;
        // The release listener runs before the native release, while the player is still usable.
        ManagedMediaPlayer$OnReleaseListener onReleaseListener = this.onReleaseListener;
        if (onReleaseListener != null) {
            // The activity's listener clears its current player, then tells the view that holds it.
            onReleaseListener.onRelease();
        }
        super.release();
        // Clearing the static slot keeps getInstance from releasing this player a second time.
        if (this == currentInstance) {
            currentInstance = null;
        }
    }

    @Override // android.media.MediaPlayer
    public final void reset() {
        if (this.audioFocused) {
            this.audioManager.abandonAudioFocus(this);
            this.audioFocused = false;
        }
        super.reset();
        // A released player stays at 0; any other state returns to 1.
        if (this.state != 0) {
            this.state = 1;
        }
    }

    @Override // android.media.MediaPlayer
    public final void setDataSource(Context context, Uri uri) throws IOException {
        // State moves to 2 before the platform call, as in each setDataSource overload.
        this.state = 2;
        super.setDataSource(context, uri);
    }

    @Override // android.media.MediaPlayer
    public final void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener) {
        this.onBufferingUpdateListener = onBufferingUpdateListener;
    }

    @Override // android.media.MediaPlayer
    public final void setOnCompletionListener(MediaPlayer.OnCompletionListener onCompletionListener) {
        this.onCompletionListener = onCompletionListener;
    }

    @Override // android.media.MediaPlayer
    public final void setOnErrorListener(MediaPlayer.OnErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    @Override // android.media.MediaPlayer
    public final void setOnPreparedListener(MediaPlayer.OnPreparedListener onPreparedListener) {
        this.onPreparedListener = onPreparedListener;
    }

    @Override // android.media.MediaPlayer
    public final void start() {
        if (!this.audioFocused) {
            // Requests AUDIOFOCUS_GAIN on STREAM_MUSIC; any result other than 1 (granted) stops
            // the player, sets state 7 and skips super.start.
            if (this.audioManager.requestAudioFocus(this, 3, 1) != 1) {
                this.audioManager.abandonAudioFocus(this);
                // stop abandons focus only when audioFocused is true, which it is not here, hence
                // the explicit abandon above.
                stop();
                return;
            }
            this.audioFocused = true;
        }
        this.state = 5;
        super.start();
    }

    @Override // android.media.MediaPlayer
    public final void stop() {
        if (this.audioFocused) {
            this.audioManager.abandonAudioFocus(this);
            this.audioFocused = false;
        }
        this.state = 7;
        super.stop();
    }

    @Override // android.media.MediaPlayer
    public final void setDataSource(FileDescriptor fileDescriptor) throws IOException {
        this.state = 2;
        super.setDataSource(fileDescriptor);
    }

    @Override // android.media.MediaPlayer
    public final void setDataSource(FileDescriptor fileDescriptor, long offset, long length) throws IOException {
        this.state = 2;
        super.setDataSource(fileDescriptor, offset, length);
    }

    @Override // android.media.MediaPlayer
    public final void setDataSource(String path) throws IOException {
        this.state = 2;
        super.setDataSource(path);
    }
}
