package com.cylevex.pdf.lib.raster;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;

import com.cylevex.pdf.lib.document.PdfFont;

import java.util.HashMap;

/**
 * How the glyphs of one font look at one pixel size, matrix and colour. A glyph with an outline
 * in the font program is filled from it; any other glyph is drawn with the system typeface that
 * best matches the font's name and flags. The matrix a00..a11 is in hundredths and maps glyph
 * space, y up, onto the device, y down.
 */
public class GlyphBitmap {
  public final int pixelSize;
  public final int color;
  public final boolean fill;
  public final boolean stroke;
  public final int strokeColor;
  public final float lineWidth;
  public final int a00;
  public final int a01;
  public final int a10;
  public final int a11;
  public final int angle;
  public final PdfFont font;
  public final int key;
  private final HashMap<Integer, Path> outlines = new HashMap<>();
  private Typeface typeface;

  public GlyphBitmap(int pixelSize, int color, boolean fill, boolean stroke, int strokeColor,
      float lineWidth, int a00, int a01, int a10, int a11, int angle, PdfFont font, int key) {
    this.pixelSize = pixelSize;
    this.color = color;
    this.fill = fill;
    this.stroke = stroke;
    this.strokeColor = strokeColor;
    this.lineWidth = lineWidth;
    this.a00 = a00;
    this.a01 = a01;
    this.a10 = a10;
    this.a11 = a11;
    this.angle = angle;
    this.font = font;
    this.key = key;
  }

  /** The key of the glyphs made with these settings; equal settings give equal keys. */
  public static int computeSize(int pixelSize, int color, boolean fill, boolean stroke,
      int strokeColor, float lineWidth, int a00, int a01, int a10, int a11, int angle, PdfFont font) {
    int k = 17;
    k = k * 31 + pixelSize;
    k = k * 31 + color;
    k = k * 31 + (fill ? 1 : 0) + (stroke ? 2 : 0);
    k = k * 31 + strokeColor;
    k = k * 31 + Float.floatToIntBits(lineWidth);
    k = ((k * 31 + a00) * 31 + a01) * 31 + a10;
    k = (k * 31 + a11) * 31 + angle;
    return k * 31 + (font == null ? 0 : System.identityHashCode(font));
  }

  public int getHeight() {
    return pixelSize;
  }

  /** The outline of a char code in glyph space, or null when the font program has none. */
  private Path outline(char code) {
    if (font == null || font.glyphPaths == null) {
      return null;
    }
    int gi = font.codeToGlyph != null && code < font.codeToGlyph.length ? font.codeToGlyph[code] : code;
    if (font.fontProgram != null) {
      return font.fontProgram.getGlyph(gi);
    }
    if (gi < 0 || gi >= font.glyphPaths.length) {
      return null;
    }
    if (font.glyphDefined != null && gi < font.glyphDefined.length && !font.glyphDefined[gi]) {
      return null;
    }
    return font.glyphPaths[gi];
  }

  /** Draws one glyph with its origin at device point (x, y). */
  public void drawGlyph(Canvas canvas, Paint paint, char code, char unicode, float x, float y) {
    Path glyph = outline(code);
    if (glyph != null) {
      Path placed = outlines.get((int) code);
      if (placed == null) {
        float s = pixelSize / (font.glyphScale > 0 ? font.glyphScale : 1000f) / 100f;
        Matrix m = new Matrix();
        m.setValues(new float[] {a00 * s, -a10 * s, 0, a01 * s, -a11 * s, 0, 0, 0, 1});
        placed = new Path();
        glyph.transform(m, placed);
        outlines.put((int) code, placed);
      }
      canvas.save();
      canvas.translate(x, y);
      paint.setStyle(fill && stroke ? Paint.Style.FILL_AND_STROKE : stroke ? Paint.Style.STROKE : Paint.Style.FILL);
      canvas.drawPath(placed, paint);
      canvas.restore();
      return;
    }
    if (unicode == 0 || Character.isWhitespace(unicode)) {
      return;
    }
    paint.setTypeface(getTypeface());
    paint.setTextSize(pixelSize);
    paint.setStyle(stroke && !fill ? Paint.Style.STROKE : Paint.Style.FILL);
    canvas.save();
    canvas.translate(x, y);
    Matrix m = new Matrix();
    m.setValues(new float[] {a00 / 100f, a10 / 100f, 0, a01 / 100f, a11 / 100f, 0, 0, 0, 1});
    canvas.concat(m);
    canvas.drawText(String.valueOf(unicode), 0, 0, paint);
    canvas.restore();
  }

  private Typeface getTypeface() {
    if (typeface == null) {
      String name = font == null || font.getBaseFontName() == null ? "" : font.getBaseFontName().toLowerCase();
      Typeface family = font != null && font.isFixedPitch() || name.contains("courier") || name.contains("mono")
          ? Typeface.MONOSPACE
          : font != null && font.isSerif() || name.contains("times") || name.contains("serif") && !name.contains("sans")
              ? Typeface.SERIF : Typeface.SANS_SERIF;
      boolean bold = name.contains("bold") || font != null && font.isForceBold();
      boolean italic = name.contains("italic") || name.contains("oblique") || font != null && font.isItalic();
      typeface = Typeface.create(family, (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0));
    }
    return typeface;
  }
}
