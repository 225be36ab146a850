/*
 * Checks that the helper's attach-state listener removes a view's entries from both the rubberband
 * and listener maps once that view, placed inside an attached activity layout, is taken out of its
 * parent and so leaves the window.
 */
package com.google.apps.dots.android.modules.widgets.design;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The helper's per-view entries go when their view leaves its window. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class OverscrollHelperTest {

  @Test
  public void aDetachedViewLeavesBothMaps() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout root = new FrameLayout(activity);
    activity.setContentView(root);
    View view = new View(activity);
    OverscrollHelper helper = new OverscrollHelper();
    // Any object serves as a value here, since the test checks only that the view's entries are
    // gone.
    helper.rubberbands.put(view, new Object());
    helper.listeners.put(view, new Object());
    view.addOnAttachStateChangeListener(helper.onAttachStateChangeListener);
    root.addView(view);

    // Removing the view from a parent attached to a window detaches it, which fires
    // onViewDetachedFromWindow on the helper's listener.
    root.removeView(view);

    assertTrue(helper.rubberbands.isEmpty() && helper.listeners.isEmpty());
  }
}
