/*
 * Checks that the stream volume mixin restores the music stream volume even when its fragment is
 * recreated while the stream is muted. A first mixin starts with the volume at 5, the main looper
 * is idled so posted work runs, and its instance state is saved to a Bundle. A second mixin,
 * created from that Bundle through a fresh lifecycle, then starts and stops, and afterwards the
 * volume must be 5 again. Since the stream is already muted when the second mixin starts, the
 * expected 5 cannot come from reading the stream at that point.
 */
package com.google.apps.dots.android.modules.edition.mixins;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.libraries.stitch.lifecycle.FragmentLifecycle;
import com.google.apps.dots.android.modules.collection.edition.NewsEdition;
import com.google.apps.dots.android.modules.edition.CollectionDisplayConfig$Builder;
import com.google.apps.dots.android.modules.edition.VideoEditionFragmentState;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer$SpacerType;

import host.ProgramTestRunner;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A video edition that mutes the music stream gives the earlier volume back on stop. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class StreamVolumeMixinTest {

  @Test
  public void aFragmentRecreatedWhileMutedStillRestoresTheVolume() {
    AudioManager audioManager =
        RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
    // 5 is the volume expected back at the end; flag 0 sets it with no extra flags.
    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
    // Both mixins read this same edition state through their suppliers.
    VideoEditionFragmentState state = new VideoEditionFragmentState(new NewsEdition("app1"),
        CollectionDisplayConfig$Builder.build$ar$objectUnboxing$a48fb967_0(
            CardSpacer$SpacerType.NONE, CardSpacer$SpacerType.NONE, 0),
        null, null, null, null, true, false, null, null, false);
    // The audio manager is assigned to the field directly, so both mixins act on the same shadowed
    // stream.
    StreamVolumeMixin first = new StreamVolumeMixin(null, new FragmentLifecycle(), () -> state);
    first.audioManager = audioManager;
    first.onStart();
    // Idling one second runs posted and delayed main-looper work before the state is saved.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    Bundle saved = new Bundle();
    first.onSaveInstanceState(saved);

    // The recreated fragment starts and stops while the stream is still muted.
    FragmentLifecycle lifecycle = new FragmentLifecycle();
    StreamVolumeMixin recreated = new StreamVolumeMixin(null, lifecycle, () -> state);
    recreated.audioManager = audioManager;
    // onCreate with the saved Bundle lets the lifecycle hand the saved state to the recreated
    // mixin before it starts.
    lifecycle.onCreate(saved);
    lifecycle.onStart();
    lifecycle.onStop();
    // Idling again runs any work queued by stop before the volume is read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

    assertEquals(5, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
  }
}
