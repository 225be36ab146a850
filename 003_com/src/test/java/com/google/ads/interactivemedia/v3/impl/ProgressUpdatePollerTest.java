/*
 * Drives an ad progress poller with a 200 ms interval on Robolectric's paused main looper. The
 * test advances the looper clock in steps and counts the updates its listener receives. It checks
 * three things: the first update arrives at once, a second start adds no parallel chain of polls,
 * a stop ends polling, and a listener may remove itself during its own callback.
 */
package com.google.ads.interactivemedia.v3.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import host.ProgramTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The ad progress poller reports at once, then every interval on the main looper, until stopped. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class ProgressUpdatePollerTest {
  /**
   * The provider lambda reads this on each poll, so setting it before idling decides the position
   * that the next update carries.
   */
  private long position;
  private final List<VideoProgressUpdate> updates = new ArrayList<>();

  @Test
  public void pollsEveryIntervalUntilStopped() {
    AdProgressUpdatePoller poller =
        new AdProgressUpdatePoller(() -> new VideoProgressUpdate(position, 30000), 200);
    poller.addProgressUpdateListener(updates::add);

    poller.startTracking();
    // The first update is delivered inside startTracking, before any looper time passes.
    assertEquals(1, updates.size());

    position = 200;
    // Each 200 ms idle runs one scheduled poll, so updates 2 and 3 carry positions 200 and 400.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    position = 400;
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    assertEquals(3, updates.size());
    assertEquals(new VideoProgressUpdate(400, 30000), updates.get(2));

    // A second start doesn't stack a second chain of updates.
    poller.startTracking();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    // 3 updates, plus the immediate one from the second start, plus one poll in 200 ms, gives 5; a
    // stacked second chain would give 6.
    assertEquals(5, updates.size());

    poller.stopTracking();
    // A full second, five intervals, must pass without any new update.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    assertEquals(5, updates.size());
  }

  @Test
  public void aListenerMayRemoveItselfWhileBeingUpdated() {
    AdProgressUpdatePoller poller =
        new AdProgressUpdatePoller(() -> new VideoProgressUpdate(position, 30000), 200);
    poller.addProgressUpdateListener(updates::add);
    // This listener removes itself while the poller is going through its listeners.
    poller.addProgressUpdateListener(
        new ProgressUpdatePoller$ProgressUpdateListener() {
          @Override
          public void onUpdate(VideoProgressUpdate update) {
            poller.removeProgressUpdateListener(this);
          }
        });

    poller.startTracking();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    poller.stopTracking();
    // The first listener hears the immediate update and one poll, so removing the other listener
    // mid-loop disturbed nothing.
    assertEquals(2, updates.size());
  }
}
