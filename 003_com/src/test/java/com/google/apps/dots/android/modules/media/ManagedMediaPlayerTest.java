package com.google.apps.dots.android.modules.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The media player's own state codes (5 started, 6 paused, 7 stopped, 9 error, 0 released, 1 idle)
 * and its audio focus: held from a granted start until the next pause, stop or error; a denied
 * start stops the player; a focus loss pauses it; a new instance releases the last one.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class ManagedMediaPlayerTest {

  @Test
  public void focusFollowsStartPauseStopAndError() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    ShadowAudioManager audio = shadowOf((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
    ManagedMediaPlayer player = ManagedMediaPlayer.getInstance(context);
    assertEquals(1, player.state);
    ShadowMediaPlayer.addMediaInfo(
        DataSource.toDataSource("clip.mp3"), new ShadowMediaPlayer.MediaInfo(1000, 0));
    player.setDataSource("clip.mp3");
    assertEquals(2, player.state);
    player.prepare();
    assertEquals(4, player.state);

    player.start();
    assertEquals(5, player.state);
    assertTrue(player.audioFocused);
    assertEquals(AudioManager.STREAM_MUSIC, audio.getLastAudioFocusRequest().streamType);

    // A transient loss pauses and gives the focus back.
    player.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
    assertEquals(6, player.state);
    assertFalse(player.audioFocused);
    assertSame(player, audio.getLastAbandonedAudioFocusListener());

    // A denied request stops instead of starting.
    audio.setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
    player.start();
    assertEquals(7, player.state);
    assertFalse(player.audioFocused);

    audio.setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
    player.start();
    assertTrue(player.audioFocused);
    // With no caller listener the error is not handled; focus is given up.
    assertFalse(player.onError(player, 1, 0));
    assertEquals(9, player.state);
    assertFalse(player.audioFocused);
  }

  @Test
  public void aFailedPrepareDoesNotReadAsPrepared() throws Exception {
    ManagedMediaPlayer player = ManagedMediaPlayer.getInstance(RuntimeEnvironment.getApplication());
    // Like the platform player, preparing with no data source throws.
    shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
    try {
      player.prepare();
      fail();
    } catch (IllegalStateException expected) {
      // The prepare failed.
    }
    assertEquals(1, player.state);
  }

  @Test
  public void newInstanceReleasesTheLastAndReleasedStaysReleased() {
    Context context = RuntimeEnvironment.getApplication();
    ManagedMediaPlayer first = ManagedMediaPlayer.getInstance(context);
    int[] released = new int[1];
    first.setOnReleaseListener(() -> released[0]++);

    ManagedMediaPlayer second = ManagedMediaPlayer.getInstance(context);
    assertEquals(1, released[0]);
    assertEquals(0, first.state);
    assertSame(second, ManagedMediaPlayer.currentInstance);

    // Releasing the older player again leaves the newer one as current.
    first.release();
    assertSame(second, ManagedMediaPlayer.currentInstance);
    first.reset();
    assertEquals(0, first.state);

    second.release();
    assertNull(ManagedMediaPlayer.currentInstance);
  }
}
