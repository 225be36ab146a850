/*
 * Checks PageChangeScrollListener against a RecyclerView whose layout manager and adapter position
 * are faked. There is one 100-by-100 child that always reports adapter position 2, and a
 * smooth-scroll flag the test flips between scroll events. The listener's callback records each
 * position it is handed, and exactly one report is expected across both events.
 */
package com.google.apps.dots.android.molecule.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$LayoutManager;
import android.view.View;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The pager's page-change listener reports the page a smooth scroll lands on. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class PageChangeScrollListenerTest {

  @Test
  public void thePageASmoothScrollLandsOnIsReported() {
    Context context = RuntimeEnvironment.getApplication();
    View page = new View(context);
    page.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
    // A one-element array lets the anonymous layout manager read a flag the test changes later,
    // which a captured local boolean could not be.
    boolean[] smoothScrolling = {true};
    RecyclerView$LayoutManager layoutManager = new RecyclerView$LayoutManager() {
      @Override
      public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(100, 100);
      }

      @Override
      public int getChildCount() {
        return 1;
      }

      @Override
      public View getChildAt(int index) {
        return page;
      }

      @Override
      public boolean isSmoothScrolling() {
        return smoothScrolling[0];
      }
    };
    // The page in the middle is the pager's page 2.
    RecyclerView pager = new RecyclerView(context) {
      @Override
      public RecyclerView$LayoutManager getLayoutManager() {
        return layoutManager;
      }

      @Override
      public int getChildAdapterPosition(View child) {
        return 2;
      }
    };
    List<Integer> reported = new ArrayList<>();
    PageChangeScrollListener listener =
        new PageChangeScrollListener((position, pageView) -> reported.add(position));

    // A smooth scroll brings page 2 to the middle, and its last step comes after it has stopped.
    listener.onScrolled(pager, 50, 0);
    // The second scroll event arrives with smooth scrolling off; over both events the list must
    // hold a single 2, not one entry per event.
    smoothScrolling[0] = false;
    listener.onScrolled(pager, 10, 0);

    assertEquals(List.of(2), reported);
  }
}
