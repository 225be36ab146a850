package com.google.android.libraries.fitness.ui.charts.draw;

import static org.junit.Assert.assertEquals;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Axis labels are drawn line by line, each line shifted just enough to stay inside the chart's area. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class DrawCommandsTest {
  private final RectF area = new RectF(0, 0, 100, 50);

  @Test
  public void textIsShiftedIntoTheAreaLeftEdgeFirst() {
    // Centred at 10, a 40 wide text would start at -10: it moves right to 20.
    assertEquals(20f, DrawCommands.getTextXToFitInArea(area, 10, new Rect(0, 0, 40, 10)), 0f);
    // Centred at 90 it would end at 110: it moves left to 80.
    assertEquals(80f, DrawCommands.getTextXToFitInArea(area, 90, new Rect(0, 0, 40, 10)), 0f);
    // Inside the area it stays where it is.
    assertEquals(50f, DrawCommands.getTextXToFitInArea(area, 50, new Rect(0, 0, 40, 10)), 0f);
    // Wider than the area and past both edges: flush left, overflowing on the right.
    assertEquals(60f, DrawCommands.getTextXToFitInArea(area, 50, new Rect(0, 0, 120, 10)), 0f);
  }

  @Test
  public void eachLineIsFittedOnItsOwnOneLineHeightBelowTheLast() {
    // Text 10 px wide a character.
    Paint paint =
        new Paint() {
          @Override
          public void getTextBounds(String text, int start, int end, Rect bounds) {
            bounds.set(0, 0, 10 * (end - start), 10);
          }
        };

    DrawCommand text = DrawCommands.textMultiline("a\nmuch longer line\n", 95, 12, 15, area, paint);

    List<Float> xs = new ArrayList<>();
    List<Float> ys = new ArrayList<>();
    for (DrawCommand line : text) {
      for (AnimatedPoint point : line.points()) {
        xs.add(point.x.get());
        ys.add(point.y.get());
      }
    }
    // "a" ends at 100 and stays; the 160 px line would end at 175 and moves left to 20; the empty
    // line after the trailing newline stays at 95.
    assertEquals(List.of(95f, 20f, 95f), xs);
    assertEquals(List.of(12f, 27f, 42f), ys);
  }
}
