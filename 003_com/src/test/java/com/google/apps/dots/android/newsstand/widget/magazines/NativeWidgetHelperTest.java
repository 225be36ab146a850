package com.google.apps.dots.android.newsstand.widget.magazines;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A magazine part knows where its content sits on screen through every parent's offset and
 * scroll: how much of it shows, and how far (in screen widths and heights) it is from showing,
 * which decides what is loaded ahead.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class NativeWidgetHelperTest {

  @Test
  public void visibilityAndDistanceFollowTheParentsScroll() {
    Application context = RuntimeEnvironment.getApplication();
    FrameLayout page = new FrameLayout(context);
    View part = new View(context);
    page.addView(part);
    NativeWidgetHelper helper = new NativeWidgetHelper(part);
    helper.setContentArea(0, 0, 200, 100);
    float screenWidth = helper.getScreenRect().width();
    float screenHeight = helper.getScreenRect().height();
    page.layout(0, 0, (int) screenWidth, (int) screenHeight);
    part.layout(100, 50, 300, 150);

    assertEquals(1f, helper.getVisibleFraction(false), 0.001f);
    assertEquals(0f, helper.getSwipeDistanceToScreen(), 0.001f);
    assertEquals(1f, NativeWidgetHelper.getTransformScale(part), 0.001f);

    // The page scrolled so that half the part's width is past the right edge.
    page.scrollTo((int) (200 - screenWidth), 0);
    assertEquals(0.5f, helper.getVisibleFraction(false), 0.001f);
    assertEquals(0f, helper.getSwipeDistanceToScreen(), 0.001f);

    // A tenth of a screen width to the right and a fifth of a screen height below: off screen.
    int dx = (int) (screenWidth / 10);
    int dy = (int) (screenHeight / 5);
    page.scrollTo((int) (100 - screenWidth - dx), (int) (50 - screenHeight - dy));
    assertEquals(0f, helper.getVisibleFraction(false), 0.001f);
    assertEquals(dx / screenWidth + dy / screenHeight, helper.getSwipeDistanceToScreen(), 0.001f);
  }
}
