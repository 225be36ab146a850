/*
 * Wraps a page bitmap in a RenderContext that draws onto a Canvas over it. It answers the
 * renderer's questions about passes as a single final, non-progressive pass with no interim
 * updates. Images registered while drawing are released by onPageDone, and glyph bitmaps are kept
 * by integer key for reuse across text runs.
 */
package com.cylevex.pdf.lib.document;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.cylevex.pdf.lib.raster.GlyphBitmap;
import com.cylevex.pdf.lib.raster.ImageObject;
import com.cylevex.pdf.lib.raster.RenderContext;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A bitmap a page is rendered into, in one final pass. It keeps the glyph styles shared by the
 * page's text runs and the images to release when the page is done.
 */
public class RenderTarget {
  private final Bitmap bitmap;
  private final int pageIndex;
  private final RenderContext renderer;
  private final HashMap<Integer, GlyphBitmap> glyphs = new HashMap<>();
  private final ArrayList<ImageObject> images = new ArrayList<>();
  /**
   * Volatile, so a cancel from another thread is seen by the rendering thread.
   */
  private volatile boolean cancelled;

  public RenderTarget(Bitmap bitmap, int pageIndex) {
    this.bitmap = bitmap;
    this.pageIndex = pageIndex;
    this.renderer = new RenderContext(new Canvas(bitmap));
  }

  public Bitmap getBitmap() {
    return bitmap;
  }

  public int getPageIndex() {
    return pageIndex;
  }

  public RenderContext getRenderer() {
    return renderer;
  }

  public boolean isCancelled() {
    return cancelled;
  }

  public void cancel() {
    cancelled = true;
  }

  boolean isFinalPass(int page) {
    return true;
  }

  boolean isProgressive(int page) {
    return false;
  }

  boolean wantsUpdates() {
    return false;
  }

  void registerImage(ImageObject image, RenderContext context) {
    images.add(image);
  }

  void onPageDone() {
    for (ImageObject image : images) {
      image.release();
    }
    // Clearing the list means the next page's images start from an empty list and are not released
    // again with this page's.
    images.clear();
  }

  void invalidatePage(int page) {
    bitmap.prepareToDraw();
  }

  public GlyphBitmap getGlyphs(int key) {
    return glyphs.get(key);
  }

  public void putGlyphs(int key, GlyphBitmap style) {
    glyphs.put(key, style);
  }
}
