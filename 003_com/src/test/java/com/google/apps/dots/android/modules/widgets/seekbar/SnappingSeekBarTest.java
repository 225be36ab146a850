/*
 * Gives a seek bar with a maximum of 100 a snap function built from a sparse array that maps each
 * tick position to its snap distance: tick 0 snaps within 5 and tick 50 within 10. The test sets
 * three progress values and checks both the resulting progress and every value the change listener
 * received.
 */
package com.google.apps.dots.android.modules.widgets.seekbar;

import static org.junit.Assert.assertEquals;

import android.util.SparseIntArray;
import android.widget.SeekBar;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Progress snaps to the first tick whose snap distance covers it; the client sees the result. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class SnappingSeekBarTest {
  @Test
  public void progressSnapsToTheFirstCoveringTick() {
    SnappingSeekBar bar = new SnappingSeekBar(RuntimeEnvironment.getApplication());
    bar.setMax(100);
    SparseIntArray ticks = new SparseIntArray();
    ticks.put(0, 5);
    ticks.put(50, 10);
    bar.snappingFunction = new SnappingSeekBarSnapFunction(ticks);
    List<Integer> reported = new ArrayList<>();
    bar.setOnSeekBarChangeListener(
        new SeekBar.OnSeekBarChangeListener() {
          @Override
          public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            reported.add(progress);
          }

          @Override
          public void onStartTrackingTouch(SeekBar seekBar) {}

          @Override
          public void onStopTrackingTouch(SeekBar seekBar) {}
        });

    // 44 is 44 away from tick 0, outside its distance of 5, but 6 away from tick 50, inside its
    // distance of 10, so it snaps to 50.
    bar.setProgress(44);
    assertEquals(50, bar.getProgress());
    // 30 is 30 away from tick 0 and 20 away from tick 50, beyond both distances, so it is kept as
    // set.
    bar.setProgress(30);
    assertEquals(30, bar.getProgress());
    // 3 is within 5 of tick 0, so it snaps down to 0.
    bar.setProgress(3);
    assertEquals(0, bar.getProgress());

    // The listener receives only the snapped values, never the raw 44 or 3.
    assertEquals(List.of(50, 30, 0), reported);
  }
}
