package com.google.apps.dots.android.modules.widgets.tooltip;

import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** A tooltip looks up the overlay container among the ancestors of the view it points at. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class TooltipViewTest {
  @Test
  public void aShownViewWithoutTheContainerHasNoTooltipParent() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    View view = new View(activity);
    activity.setContentView(view);

    assertNull(TooltipView.findTooltipParent(view));
  }
}
