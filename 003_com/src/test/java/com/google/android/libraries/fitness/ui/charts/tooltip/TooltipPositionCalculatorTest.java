package com.google.android.libraries.fitness.ui.charts.tooltip;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.fitness.ui.charts.proto.TooltipPosition;
import com.google.android.libraries.fitness.ui.charts.proto.TooltipPosition$Builder;

import host.ProgramTestRunner;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * A tooltip's position on the screen is moved into the tooltip view's own coordinates: the
 * connector's x by the x offset, its ends and every indicator by the y offset.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class TooltipPositionCalculatorTest {

  @Test
  public void connectorAndIndicatorsMoveByTheirOwnAxisOffset() {
    TooltipPosition onScreen = position(120f, 300f, 500f, 340f, 410f);

    TooltipPosition inView = TooltipPositionCalculator.transformPosition(-100, -250, onScreen);

    assertEquals(20f, inView.connectorX_, 0f);
    assertEquals(50f, inView.connectorStartY_, 0f);
    assertEquals(250f, inView.connectorEndY_, 0f);
    assertEquals(List.of(90f, 160f), inView.indicatorY_);
    // The position handed in is left as it was.
    assertEquals(120f, onScreen.connectorX_, 0f);
    assertEquals(List.of(340f, 410f), onScreen.indicatorY_);
    // The same move of the same position gives an equal one: the chart tells an unchanged tooltip by this.
    assertEquals(inView, TooltipPositionCalculator.transformPosition(-100, -250, onScreen));
  }

  private static TooltipPosition position(float x, float startY, float endY, float... indicators) {
    TooltipPosition$Builder builder = (TooltipPosition$Builder) TooltipPosition.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    TooltipPosition position = (TooltipPosition) builder.instance;
    position.connectorX_ = x;
    position.connectorStartY_ = startY;
    position.connectorEndY_ = endY;
    position.bitField0_ |= 7;
    for (float indicator : indicators) {
      builder.addIndicatorY(indicator);
    }
    return (TooltipPosition) builder.build();
  }
}
