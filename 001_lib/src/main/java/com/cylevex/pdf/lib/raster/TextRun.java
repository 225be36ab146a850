/*
 * Collects glyphs of one style with their device positions and draws them in order through one
 * GlyphBitmap. That GlyphBitmap is looked up on the render target by a key of all style settings,
 * so runs with equal settings share its cached outlines; without a target each run keeps its own.
 */
package com.cylevex.pdf.lib.raster;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.cylevex.pdf.lib.document.PdfFont;
import com.cylevex.pdf.lib.document.RenderTarget;

/**
 * A run of glyphs in one font, size, matrix and colour, each at its own device position. The
 * glyphs are drawn through the run's GlyphBitmap, shared per target by equal settings.
 */
public class TextRun extends DrawObject {
  public final GlyphBitmap style;
  public final char direction;
  public char charKind;
  private final int rgb;
  private final int fontSize;
  private char[] codes = new char[16];
  private char[] unicode = new char[16];
  /**
   * Two ints per glyph, x then y, so always twice as long as codes.
   */
  private int[] xy = new int[32];
  private int count;
  private int endX;
  private int endY;

  public TextRun(IntRect bounds, int rgb, boolean fill, boolean stroke, int strokeRgb,
      float lineWidth, int fontSize, int a00, int a01, int a10, int a11, int angle, char direction,
      PdfFont font, RenderTarget target) {
    super(bounds, null, null, null);
    this.rgb = rgb;
    this.fontSize = fontSize;
    this.direction = direction;
    int key = GlyphBitmap.computeSize(fontSize, rgb, fill, stroke, strokeRgb, lineWidth, a00, a01,
        a10, a11, angle, font);
    GlyphBitmap cached = target == null ? null : target.getGlyphs(key);
    if (cached == null) {
      cached = new GlyphBitmap(fontSize, rgb, fill, stroke, strokeRgb, lineWidth, a00, a01, a10,
          a11, angle, font, key);
      if (target != null) {
        target.putGlyphs(key, cached);
      }
    }
    style = cached;
  }

  public int getFontSize() {
    return fontSize;
  }

  public int getColor() {
    return rgb;
  }

  public void setEnd(int x, int y) {
    endX = x;
    endY = y;
  }

  public void addChar(char code, char uni, int x, int y) {
    // All three arrays double together: at 16 glyphs codes and unicode grow to 32 and xy to 64.
    if (count == codes.length) {
      codes = java.util.Arrays.copyOf(codes, count * 2);
      unicode = java.util.Arrays.copyOf(unicode, count * 2);
      xy = java.util.Arrays.copyOf(xy, count * 4);
    }
    codes[count] = code;
    unicode[count] = uni;
    xy[2 * count] = x;
    xy[2 * count + 1] = y;
    count++;
    // Set from the first glyph only, 1 for a space and 2 for anything else, unless charKind is
    // already nonzero.
    if (charKind == 0) {
      charKind = (char) (uni == ' ' ? 1 : 2);
    }
  }

  /** Adds n glyphs whose device positions come as x, y pairs in info. */
  public void addChars(char[] charCodes, char[] uni, int[] info, int n) {
    for (int i = 0; i < n; i++) {
      // With no unicode array the char codes themselves are used as the text to draw.
      addChar(charCodes[i], uni == null ? charCodes[i] : uni[i], info[2 * i], info[2 * i + 1]);
    }
  }

  @Override
  public int getSize() {
    // Twelve bytes per glyph: two chars and two ints.
    return 64 + count * 12;
  }

  @Override
  public void draw(RenderContext ctx) {
    Canvas canvas = ctx.getCanvas();
    int save = begin(canvas);
    // One Paint is reused for every glyph, and drawGlyph resets its style each time.
    Paint p = newPaint(rgb);
    for (int i = 0; i < count; i++) {
      style.drawGlyph(canvas, p, codes[i], unicode[i], xy[2 * i], xy[2 * i + 1]);
    }
    end(canvas, save);
  }
}
