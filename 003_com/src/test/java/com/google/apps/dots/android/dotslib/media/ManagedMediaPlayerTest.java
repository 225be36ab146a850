package com.google.apps.dots.android.dotslib.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The player's state follows what the platform player actually did. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class ManagedMediaPlayerTest {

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
    assertEquals(ManagedMediaPlayer.IDLE, player.getState());
  }
}
