/*
 * Tests ChartView with pages made by its own createPage. One test measures a two-page chart at 400
 * by 200, feeds a down and two move events through onTouchEvent, and checks the scroll position
 * and direction. The other attaches a page listener, fires the page transitioner's invalidate
 * listener, and checks that the listener saw the page's current chartToCanvas.
 */
package com.google.android.libraries.fitness.ui.charts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.MotionEvent;
import android.view.View;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A chart of several pages scrolls with the finger that drags it. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class ChartViewTest {

  @Test
  public void draggingLeftFromRestMovesTowardTheNextPage() {
    ChartView chart = new ChartView(RuntimeEnvironment.getApplication());
    // The pages are set directly, and there are two so that a next page exists to scroll toward.
    chart.pages = ImmutableList.of(chart.createPage(), chart.createPage());
    // Exact specs give the view a 400 by 200 size before any touch; no layout pass is run.
    chart.measure(
        View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));

    touch(chart, MotionEvent.ACTION_DOWN, 300f);
    // The finger moves from 300 to 250, then to 150: 150 px left over two moves.
    touch(chart, MotionEvent.ACTION_MOVE, 250f);
    touch(chart, MotionEvent.ACTION_MOVE, 150f);

    // The finger went 150 px left, and the chart's content with it.
    assertEquals(150f, chart.currentScrollPosition.get(), 0f);
    // 1 is the direction value this test expects for a leftward drag.
    assertEquals(1, chart.scrollDirection);
  }

  @Test
  public void aPageListenerSeesTheMappingRebuiltForTheInvalidation() {
    ChartView chart = new ChartView(RuntimeEnvironment.getApplication());
    ChartPage page = chart.createPage();
    List<ChartToCanvas> seen = new ArrayList<>();
    page.pageListener =
        new ChartPage$PageListener() {
          @Override
          public void onPageDrawCommandsChanged() {
            // The listener records the mapping held at the moment of the callback.
            seen.add(page.chartToCanvas);
          }
        };

    // A renderer of the page tells its transitioner that it changed.
    page.chartTransitioner.onInvalidateListener.onInvalidated();

    // Same instance: the mapping the listener saw is still the page's mapping afterwards.
    assertSame(page.chartToCanvas, seen.get(0));
  }

  private static void touch(ChartView chart, int action, float x) {
    // Down time, event time and meta state are 0; y is fixed at 100, half the 200 px height.
    MotionEvent event = MotionEvent.obtain(0L, 0L, action, x, 100f, 0);
    chart.onTouchEvent(event);
    // The event goes back to the pool once the chart has handled it.
    event.recycle();
  }
}
