/*
 * Builds a card cluster list with header and footer flags set and three bare child views of
 * minimum heights 10, 20 and 30, then measures it at a fixed width with no height limit and checks
 * the measured height against the sum of the three.
 */
package com.google.apps.dots.android.modules.widgets.bound;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A cluster list is as tall as its header, its items and its footer together. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class CardClusterListViewTest {
  /**
   * A view with no background reports its minimum height when measured with an unspecified height,
   * so each child's height is exactly the number passed in.
   */
  private static View child(Context context, int height) {
    View view = new View(context);
    view.setMinimumHeight(height);
    return view;
  }

  @Test
  public void headerAndFooterAddToTheHeight() {
    Context context = RuntimeEnvironment.getApplication();
    CardClusterListView list = new CardClusterListView(context);
    list.hasHeader = true;
    list.hasFooter = true;
    list.addView(child(context, 10));
    list.addView(child(context, 20));
    list.addView(child(context, 30));

    // Width is fixed at 100 and height is left unspecified, so the list's height comes only from
    // its children.
    list.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

    // 10 + 20 + 30 = 60, so all three children count toward the height.
    assertEquals(60, list.getMeasuredHeight());
  }
}
