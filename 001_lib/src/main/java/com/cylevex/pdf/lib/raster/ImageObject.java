/*
 * Draws one placed image: the source is rendered at the bounds size the first time it is needed
 * and cached back on the source, then the bitmap is stretched over bounds, repeated in cells, or
 * mapped through the matrix.
 */
package com.cylevex.pdf.lib.raster;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import com.cylevex.pdf.lib.document.RasterSource;

import java.util.Vector;

/**
 * An image placed on the page. matrix is the image's CTM in hundredths of device pixels, mapping
 * the unit square onto the page; a source that has no stream (merged images) fills bounds.
 */
public class ImageObject extends DrawObject {
  public RasterSource source;
  public IntRect clipRect;
  private final float originX;
  private final float originY;
  private final int[] matrix;
  private TileInfo tiling;

  public ImageObject(IntRect bounds, float originX, float originY, RasterSource source, int[] matrix,
      IntRect clip, android.graphics.Path clipShape, Vector masks) {
    super(bounds, clip, clipShape, masks);
    this.clipRect = clip;
    this.originX = originX;
    this.originY = originY;
    this.source = source;
    this.matrix = matrix == null ? null : matrix.clone();
  }

  @Override
  public IntRect getClip() {
    return clipRect;
  }

  @Override
  public void setClip(IntRect clip) {
    clipRect = clip;
    // Both fields are set so getClip and the inherited clip never disagree.
    this.clip = clip;
  }

  public TileInfo getTiling() {
    return tiling;
  }

  /** Makes the image repeat in cells of the source size across its bounds. */
  public void setSourceSize(int width, int height) {
    tiling = new TileInfo(width, height);
  }

  @Override
  public int getSize() {
    // Counts four bytes per source pixel: a 100 by 50 source gives 64 + 20000 = 20064.
    return source == null ? 64 : 64 + source.getWidth() * source.getHeight() * 4;
  }

  @Override
  public void release() {
    if (source != null) {
      source.release();
    }
  }

  @Override
  public void draw(RenderContext ctx) {
    // Returns before begin, so no canvas save is left open when there is nothing to draw.
    if (source == null) {
      return;
    }
    EncodedBitmap eb = source.getEncodedBitmap();
    if (eb == null) {
      eb = source.render(ctx, bounds.width, bounds.height, 1, 1, 0, 0);
      source.setBitmap(eb);
    }
    if (eb == null || eb.getBitmap() == null) {
      return;
    }
    Bitmap bm = eb.getBitmap();
    Canvas canvas = ctx.getCanvas();
    int save = begin(canvas);
    Paint p = newPaint(0);
    p.setFilterBitmap(true);
    if (!source.hasStream() || matrix == null) {
      canvas.drawBitmap(bm, null, new RectF(bounds.x, bounds.y, bounds.x + bounds.width,
          bounds.y + bounds.height), p);
    } else if (tiling != null) {
      // Cells use the bitmap's own size from the bounds origin, so the last row and column can
      // overhang the bounds.
      for (int y = bounds.y; y < bounds.y + bounds.height; y += bm.getHeight()) {
        for (int x = bounds.x; x < bounds.x + bounds.width; x += bm.getWidth()) {
          canvas.drawBitmap(bm, x, y, p);
        }
      }
    } else {
      float w = bm.getWidth();
      float h = bm.getHeight();
      Matrix m = new Matrix();
      // Dividing by w and h maps bitmap pixels onto the unit square, flipped so row 0 meets its y
      // = 1 edge: with matrix {20000, 0, 0, 10000, 1000, 3000} and a 200 by 100 bitmap, pixel (0,
      // 0) lands at (10, 130) and (200, 100) at (210, 30).
      m.setValues(new float[] {
          matrix[0] / 100f / w, -matrix[2] / 100f / h, (matrix[2] + matrix[4]) / 100f,
          matrix[1] / 100f / w, -matrix[3] / 100f / h, (matrix[3] + matrix[5]) / 100f,
          0, 0, 1});
      canvas.drawBitmap(bm, m, p);
    }
    end(canvas, save);
  }
}
