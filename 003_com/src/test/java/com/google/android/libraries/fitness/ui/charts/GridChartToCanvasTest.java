package com.google.android.libraries.fitness.ui.charts;

import static org.junit.Assert.assertEquals;

import android.graphics.RectF;

import com.google.android.libraries.fitness.ui.charts.proto.ChartData;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** A touch on a grid chart is mapped back to the x value of the cell it falls in. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class GridChartToCanvasTest {

  @Test
  public void aTouchOnAGridWithNoValuesMapsToTheChartStart() {
    GridChartToCanvas grid =
        new GridChartToCanvas(new RectF(0, 0, 280, 100), ChartData.DEFAULT_INSTANCE, 20f, 0f);

    assertEquals(grid.minChartX(), grid.toChartX(50f, 50f), 0d);
  }
}
