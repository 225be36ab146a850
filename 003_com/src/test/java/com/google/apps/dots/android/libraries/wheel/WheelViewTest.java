/*
 * Sets up a WheelView through its fields, with four two-team groups and seven knockout matches in
 * rounds of 4, 2 and 1. It lays out and draws the wheel at 400 by 400, then sends taps and records
 * each listener callback in calls. Layout and drawing happen before any tap, so the taps land on a
 * wheel of known size centred at (200, 200).
 */
package com.google.apps.dots.android.libraries.wheel;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** Taps on the wheel select what lies under them, or switch the mode, as the header binds it. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class WheelViewTest {
  /**
   * Each callback appends its kind and arguments as one string, and the tests compare the whole
   * list, so an extra or missing callback fails.
   */
  private final List<String> calls = new ArrayList<>();
  private WheelView wheel;

  @Before
  public void setUp() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    wheel = new WheelView(activity, null);
    List<WheelData$GroupSegment> groups = new ArrayList<>();
    for (int i = 0; i < 4; i++) {
      groups.add(new AutoValue_WheelData_GroupSegment("G" + i, 0xFF3366CC, 0xFFFFFFFF,
          Arrays.asList(team("a" + i), team("b" + i))));
    }
    List<WheelData$KnockoutSegment> matches = new ArrayList<>();
    for (int i = 0; i < 7; i++) {
      matches.add(new AutoValue_WheelData_KnockoutSegment(
          new AutoValue_WheelData_MatchInfo(team("x" + i), team("y" + i)), null));
    }
    // Bound the way the tournament header binds a two-stage tournament in group mode.
    wheel.groupSegments = groups;
    wheel.groupRingCount = 3;
    wheel.selectedGroupIndex = 0;
    // The offset comes from getOffsetForGroup(0), which puts group 0 at the position the tap test
    // relies on.
    wheel.groupArcDegreeOffset = wheel.getOffsetForGroup(0);
    wheel.knockoutSegments = matches;
    wheel.knockoutRingCount = 3;
    // The round counts 4 + 2 + 1 add up to the seven matches above, across three rings as
    // knockoutRingCount says.
    wheel.knockoutRingMatchCount = new int[] {4, 2, 1};
    // Runs after the knockout segments and ring counts are set, which it is called with.
    wheel.updateSelectedKnockoutMatch(0);
    wheel.listener = new WheelView$Listener() {
      @Override
      public void graphModeChanged(boolean groupMode, WheelView$InteractionType type) {
        calls.add("mode " + groupMode + " " + type);
      }

      @Override
      public void handleGroupSelected(int groupIndex, WheelView$InteractionType type) {
        calls.add("group " + groupIndex + " " + type);
      }

      @Override
      public void handleMatchSelected(int matchIndex, WheelView$InteractionType type) {
        calls.add("match " + matchIndex + " " + type);
      }
    };
    // The 400 by 400 bounds put the centre at (200, 200), which the tap coordinates are measured
    // from.
    wheel.layout(0, 0, 400, 400);
    wheel.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));
  }

  private static WheelData$TeamInfo team(String id) {
    return new AutoValue_WheelData_TeamInfo(id, id.toUpperCase(), 0, false);
  }

  /**
   * A down and an up at the same point, 10 ms apart, make one tap. Both events go straight to
   * onTouchEvent without going through dispatch.
   */
  private void tap(float x, float y) {
    long now = SystemClock.uptimeMillis();
    wheel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    wheel.onTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
  }

  @Test
  public void tapOnGroupBandSelectsTheGroupUnderIt() {
    // Group 0 is centred at the top; going clockwise, group 2 is at the bottom.
    tap(200, 380);
    // (200, 380) is 180 px straight below the centre. With group 0 at the top and four groups
    // going clockwise, the group at the bottom is 2, so the callback names group 2 and
    // selectedGroupIndex moves to 2.
    assertEquals(Arrays.asList("group 2 CLICK"), calls);
    assertEquals(2, wheel.selectedGroupIndex);
  }

  @Test
  public void tapOnTheHiddenBandSwitchesModeAndSelectsNothing() {
    // (200, 230) is only 30 px below the centre, in an inner band. There the tap gives a single
    // mode-change callback to false and leaves the selected group at 0.
    tap(200, 230);
    assertEquals(Arrays.asList("mode false CLICK"), calls);
    assertEquals(false, wheel.groupMode);
    assertEquals(0, wheel.selectedGroupIndex);
  }
}
