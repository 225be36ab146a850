/*
 * Exercises the hiding FAB behavior only through a coordinator layout's nested-scroll calls, with
 * a plain view as the scrolling content and the FAB added under that behavior. One vertical
 * gesture is started, accepted, scrolled by zero and then downward, and stopped. A second gesture
 * is then started and scrolled upward. The checks cover which scroll axes are taken and the
 * button's visibility after each scroll step.
 */
package com.google.apps.dots.android.modules.widgets.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home FAB follows vertical scrolls of the content: it hides on a downward scroll, shows on an upward one. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class HidingFabBehaviorTest {

  @Test
  public void verticalScrollsHideAndShowTheButton() {
    Context context = RuntimeEnvironment.getApplication();
    CoordinatorLayout coordinator = new CoordinatorLayout(context);
    View content = new View(context);
    coordinator.addView(content);
    FloatingActionButton fab = new FloatingActionButton(context);
    // Setting the behavior on the FAB's layout params is what makes the coordinator pass its
    // nested-scroll events on to it.
    CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(50, 50);
    params.setBehavior(new HidingFabBehavior());
    coordinator.addView(fab, params);

    // A horizontal scroll is not followed.
    assertFalse(coordinator.onStartNestedScroll(content, content, View.SCROLL_AXIS_HORIZONTAL));

    assertTrue(coordinator.onStartNestedScroll(content, content, View.SCROLL_AXIS_VERTICAL));
    coordinator.onNestedScrollAccepted(content, content, View.SCROLL_AXIS_VERTICAL);
    // A zero-distance scroll changes nothing, so the button stays visible.
    coordinator.onNestedScroll(content, 0, 0, 0, 0);
    assertEquals(View.VISIBLE, fab.getVisibility());
    // A positive consumed vertical distance of 30 is a downward scroll; the check only asks that
    // the button is not visible, whether gone or invisible.
    coordinator.onNestedScroll(content, 0, 30, 0, 0);
    assertTrue(fab.getVisibility() != View.VISIBLE);
    // Ends the first gesture so the start below begins a new one.
    coordinator.onStopNestedScroll(content);

    // The next scroll, upward, still reaches the hidden button and shows it.
    assertTrue(coordinator.onStartNestedScroll(content, content, View.SCROLL_AXIS_VERTICAL));
    coordinator.onNestedScrollAccepted(content, content, View.SCROLL_AXIS_VERTICAL);
    // A negative consumed distance of -30 is an upward scroll, which brings the button back to
    // visible.
    coordinator.onNestedScroll(content, 0, -30, 0, 0);
    assertEquals(View.VISIBLE, fab.getVisibility());
  }
}
