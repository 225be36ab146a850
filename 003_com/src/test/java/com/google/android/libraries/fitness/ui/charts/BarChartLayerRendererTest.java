package com.google.android.libraries.fitness.ui.charts;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.RectF;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.fitness.ui.charts.proto.ChartData;
import com.google.android.libraries.fitness.ui.charts.proto.ChartLayer;
import com.google.android.libraries.fitness.ui.charts.proto.TimeSeries;
import com.google.android.libraries.fitness.ui.charts.proto.TimeSeries$Value;
import com.google.android.libraries.fitness.ui.charts.proto.XAxisValue;
import com.google.android.libraries.fitness.ui.charts.proto.YAxisValue;
import com.google.android.libraries.fitness.ui.charts.util.ResourceGetter;
import com.google.android.libraries.fitness.ui.charts.util.Timer;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Bars are placed on the chart from their values and shaped by the layer's cap style. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class BarChartLayerRendererTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final ChartStyleConfig style =
      new ChartStyleConfig(new ResourceGetter(context, context.obtainStyledAttributes(R.styleable.ChartView)), context);
  // x 0..40 and y 0..100 on a 400 x 100 area: x 10 is at 100, y 40 at 60.
  private final ChartToCanvas chartToCanvas = new CartesianChartToCanvas(new RectF(0, 0, 400, 100), axes());

  @Test
  public void barsNarrowToTheGapBetweenNeighboursAndReachPastTheBottomByTheirCorner() {
    // Neighbours 100 px apart less 97.5 px padding leave 2.5 px, below the 3 px stroke.
    BarChartLayerRenderer renderer =
        new BarChartLayerRenderer(layer(1, value(10, 40), value(20, 80), value(30, 20)), style, 97.5f, 0f, 1f, 0f, new Timer());

    renderer.show(new RectF(0, 0, 400, 100), chartToCanvas, false);

    ChartValueRenderer first = renderer.getChartValueRenderers().get(0);
    assertEquals(98.75f, first.left.get(), 0.001f);
    assertEquals(101.25f, first.right.get(), 0.001f);
    assertEquals(60f, first.top.get(), 0.001f);
    // No bottom value: the bar stands on the chart's bottom and reaches one corner radius below it.
    assertEquals(101f, first.bottom.get(), 0.001f);
  }

  @Test
  public void aShortRoundedBarGrowsBothWaysToItsWidth() {
    // Rounded caps (2) with a negative minimum radius: a 1 px tall, 3 px wide bar becomes 3 px tall.
    BarChartLayerRenderer renderer =
        new BarChartLayerRenderer(layer(2, value(10, 1)), style, 0f, 0f, 1f, -1f, new Timer());

    renderer.show(new RectF(0, 0, 400, 100), chartToCanvas, false);

    ChartValueRenderer bar = renderer.getChartValueRenderers().get(0);
    assertEquals(98f, bar.top.get(), 0.001f);
    // 101 grown by 1 px, plus the 1.5 px corner radius below the chart's bottom.
    assertEquals(102.5f, bar.bottom.get(), 0.001f);
    assertEquals(3f, bar.right.get() - bar.left.get(), 0.001f);
  }

  private static ChartData axes() {
    ChartData data = edit(ChartData.DEFAULT_INSTANCE);
    data.xAxis_ = GeneratedMessageLite.mutableCopy(data.xAxis_);
    data.yAxis_ = GeneratedMessageLite.mutableCopy(data.yAxis_);
    for (long timestamp : new long[] {0, 40}) {
      XAxisValue x = edit(XAxisValue.DEFAULT_INSTANCE);
      x.timestamp_ = timestamp;
      data.xAxis_.add(x);
    }
    for (double value : new double[] {0, 100}) {
      YAxisValue y = edit(YAxisValue.DEFAULT_INSTANCE);
      y.value_ = value;
      data.yAxis_.add(y);
    }
    return data;
  }

  private static ChartLayer layer(int capStyle, TimeSeries$Value... values) {
    TimeSeries series = edit(TimeSeries.DEFAULT_INSTANCE);
    series.values_ = GeneratedMessageLite.mutableCopy(series.values_);
    for (TimeSeries$Value value : values) {
      series.values_.add(value);
    }
    ChartLayer layer = edit(ChartLayer.DEFAULT_INSTANCE);
    layer.timeSeries_ = series;
    layer.capStyle_ = capStyle;
    return layer;
  }

  private static TimeSeries$Value value(long timestamp, double top) {
    TimeSeries$Value value = edit(TimeSeries$Value.DEFAULT_INSTANCE);
    value.timestamp_ = timestamp;
    value.topValue_ = top;
    value.bitField0_ |= 3;
    return value;
  }

  /** A fresh copy of the message whose fields the test then sets. */
  private static <T extends GeneratedMessageLite> T edit(T defaultInstance) {
    GeneratedMessageLite$Builder builder = defaultInstance.createBuilder();
    builder.copyOnWrite();
    return (T) builder.instance;
  }
}
