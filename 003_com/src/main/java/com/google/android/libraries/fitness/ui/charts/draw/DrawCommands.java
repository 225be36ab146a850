package com.google.android.libraries.fitness.ui.charts.draw;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableList;

/**
 * A set of {@link DrawCommand}s, for use when drawing charts.
 */
public final class DrawCommands {

  /**
   * Use this command to reinstate the canvas state previously saved via {@link
   * #CANVAS_SAVE}.
   */
  public static final DrawCommand CANVAS_RESTORE = new RestoreDrawCommand();

  /**
   * Clip the current canvas to the area not included in given rect.
   */
  public static DrawCommand clipOutRect(float left, float top, float right, float bottom) {
    // Canvas.clipOutRect exists only from API 26. Older releases get the same exclusion through
    // clipRect with Region.Op.DIFFERENCE.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      return canvas -> canvas.clipRect(left, top, right, bottom, Region.Op.DIFFERENCE);
    } else {
      return canvas -> canvas.clipOutRect(left, top, right, bottom);
    }
  }

  /**
   * Use this command to save the current canvas state. See also {@link
   * #CANVAS_RESTORE}.
   */
  public static final DrawCommand CANVAS_SAVE = new SaveDrawCommand();

  /**
   * Return a modified x position for drawing a given string, such that the string is drawn within a
   * given area.
   *
   * <p>The given x is treated as the center of the text; it is shifted just enough for the left
   * edge of the text not to lie left of the area, or else for its right edge not to lie right of it.
   */
  public static float getTextXToFitInArea(RectF area, float referenceX, Rect stringBounds) {
    // This is positive when the text's left edge would fall left of the area. With area.left 0, x
    // 10 and width 40, the left edge is -10, so x moves right to 20.
    float moveRightDistance = area.left - (referenceX - (stringBounds.width() / 2.0f));
    // The left edge is checked first. Text wider than the area is therefore kept flush left and
    // may overflow on the right.
    if (moveRightDistance > 0) {
      return referenceX + moveRightDistance;
    }
    // With area.right 100, x 90 and width 40, the right edge is 110, so x moves left to 80.
    float moveLeftDistance = (referenceX + (stringBounds.width() / 2.0f)) - area.right;
    if (moveLeftDistance > 0) {
      return referenceX - moveLeftDistance;
    }
    return referenceX;
  }

  /**
   * A simple do-nothing {@link DrawCommand} object.
   */
  public static final DrawCommand DO_NOTHING = new NoOpDrawCommand();

  /**
   * Return a composite {@link DrawCommand} which draws multiple text lines, with each line
   * separated by the specified line height.
   *
   * <p>If possible, each line of text will be shifted to horizontally fit within the given area.
   *
   * @param text The String to draw.  It can be multiple lines, separated by newlines.
   *
   * @param x The x coordinate of the center of the text. This may be shifted
   * to horizontally fit within the given area.
   *
   * @param y The y coordinate of the first line. Each subsequent line is offset
   * from the previous one by {@code lineHeight}.
   *
   * @param lineHeight the line height.
   *
   * @param area the area each line of text is shifted to fit in.
   *
   * @param paint the Paint object used to measure and draw the text.
   *
   * @return a {@link DrawCommand} that will draw the text.
   */
  public static DrawCommand textMultiline(String text, float x, float y, float lineHeight,
      RectF area, Paint paint) {
    ImmutableList.Builder<DrawCommand> drawCommands = ImmutableList.builder();
    // A single Rect is reused for every line. getTextBounds overwrites it on each pass.
    Rect textBounds = new Rect();
    // Splitter keeps empty pieces. Empty text gives one empty line, and a trailing newline adds an
    // empty line that still advances y.
    for (String line : Splitter.on('\n').split(text)) {
      paint.getTextBounds(line, 0, line.length(), textBounds);
      // Each line is measured and shifted on its own, so lines of different widths can get
      // different x values.
      float lineX = getTextXToFitInArea(area, x, textBounds);
      drawCommands.add(new TextDrawCommand(line, lineX, y, paint));
      y += lineHeight;
    }
    return new ListDrawCommand(drawCommands.build());
  }

  /** Clips the canvas to the given rect, read when the command is applied. */
  public static DrawCommand clipRect(RectF rect) {
    return new ClipRectFDrawCommand(rect);
  }
}
