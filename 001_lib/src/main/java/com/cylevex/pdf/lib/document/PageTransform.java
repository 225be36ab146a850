package com.cylevex.pdf.lib.document;

import android.graphics.Bitmap;

import com.cylevex.pdf.lib.annotation.AnnotationDocument;
import com.cylevex.pdf.lib.annotation.AppContext;
import com.cylevex.pdf.lib.annotation.CatalogManager;
import com.cylevex.pdf.lib.core.WriterState;
import com.cylevex.pdf.lib.raster.GlyphBitmap;
import com.cylevex.pdf.lib.raster.Point;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Vector;

/**
 * An open document: its pages, their rendering, its annotations and what an update written for
 * it needs. Pages are counted from 1. It maps page points between PDF space, in hundredths of a
 * point with y up, and view space, in pixels at 300 dpi from the top left of the page as shown
 * (crop box, /Rotate applied).
 */
public class PageTransform {
  /** View pixels per point. */
  public static final float VIEW_SCALE = 300f / 72f;

  private final PdfReader reader;
  public final WriterState writerState;
  private final AnnotationDocument annotations;
  private final AppContext appContext;
  private final HashMap<Integer, GlyphBitmap> glyphCache = new HashMap<>();

  public PageTransform(PdfReader reader) {
    this.reader = reader;
    this.writerState = new WriterState(reader);
    this.annotations = new AnnotationDocument(this);
    this.appContext = new AppContext(this);
    AppContext.setInstance(appContext);
  }

  public static PageTransform open(File file) throws IOException, PdfException {
    return new PageTransform(PdfReader.open(file));
  }

  public PdfReader getReader() {
    return reader;
  }

  public AppContext getAppContext() {
    return appContext;
  }

  public AnnotationDocument getAnnotationDocument() {
    return annotations;
  }

  public int getPageCount() {
    return reader.getPageCount();
  }

  public PdfPage getPage(int page) {
    return reader.getPage(page);
  }

  public boolean hasPage(int page) {
    return page >= 1 && page <= getPageCount();
  }

  public boolean isPageReady(int page) {
    return hasPage(page);
  }

  /** The page's number as the transform addresses it, after checking that it exists. */
  public int getPageIndex(int docPage) {
    if (!hasPage(docPage)) {
      throw new IllegalArgumentException("No page " + docPage);
    }
    return docPage;
  }

  /** Renders a page at dpi dots per inch into a new bitmap. */
  public Bitmap renderPage(int page, int dpi) {
    PdfPage p = getPage(page);
    int[] size = ContentInterpreter.pageSize(p, dpi);
    Bitmap bitmap = Bitmap.createBitmap(size[0], size[1], Bitmap.Config.ARGB_8888);
    ContentInterpreter.renderPage(reader, p, new RenderTarget(bitmap, page), dpi);
    return bitmap;
  }

  private PdfDictionary info() {
    Object o = reader.getTrailer().get("/Info");
    return o instanceof PdfDictionary ? (PdfDictionary) o : null;
  }

  /** An entry of the document information, as text; null when absent. */
  public String getInfo(String key) {
    Object o = getInfoObject(key);
    return o instanceof String ? (String) o : null;
  }

  /** An entry of the document information: text, or the reference of an indirect value. */
  public Object getInfoObject(String key) {
    PdfDictionary info = info();
    if (info == null) {
      return null;
    }
    Object raw = info.getRaw("/" + key);
    if (raw instanceof PdfRef) {
      return raw;
    }
    return raw instanceof PdfString ? ((PdfString) raw).getText() : null;
  }

  public CatalogManager getCatalog() {
    Object cat = reader.getCatalog();
    return new CatalogManager(cat instanceof PdfDictionary ? (PdfDictionary) cat : null);
  }

  public GlyphBitmap get(int key) {
    return glyphCache.get(key);
  }

  public void put(int key, GlyphBitmap glyphs) {
    glyphCache.put(key, glyphs);
  }

  public Vector getBitmaps() {
    return new Vector(glyphCache.values());
  }

  /** A glyph set whose font has this resource name, or null. */
  public GlyphBitmap findBitmap(String resourceName) {
    for (GlyphBitmap g : glyphCache.values()) {
      if (g.font != null && resourceName.equals(g.font.resourceName)) {
        return g;
      }
    }
    return null;
  }

  private float[] box(int page) {
    PageBox b = getPage(page).getCropBox();
    return new float[] {b.left, b.bottom, b.right, b.top};
  }

  /** PDF hundredths of a point to view pixels. */
  public Point pdfToView(int x, int y, int page) {
    float[] b = box(page);
    float u = x - b[0];
    float v = b[3] - y;
    float w = b[2] - b[0];
    float h = b[3] - b[1];
    float vx;
    float vy;
    switch (getPage(page).getRotation()) {
      case 90: vx = h - v; vy = u; break;
      case 180: vx = w - u; vy = h - v; break;
      case 270: vx = v; vy = w - u; break;
      default: vx = u; vy = v; break;
    }
    return new Point(Math.round(vx / 100f * VIEW_SCALE), Math.round(vy / 100f * VIEW_SCALE));
  }

  /** View pixels to PDF hundredths of a point. */
  public Point viewToPdf(int x, int y, int page) {
    float[] b = box(page);
    float w = b[2] - b[0];
    float h = b[3] - b[1];
    float vx = x * 100f / VIEW_SCALE;
    float vy = y * 100f / VIEW_SCALE;
    float u;
    float v;
    switch (getPage(page).getRotation()) {
      case 90: u = vy; v = h - vx; break;
      case 180: u = w - vx; v = h - vy; break;
      case 270: u = w - vy; v = vx; break;
      default: u = vx; v = vy; break;
    }
    return new Point(Math.round(u + b[0]), Math.round(b[3] - v));
  }

  public Point viewToPage(float x, float y, int page) {
    return viewToPdf(Math.round(x), Math.round(y), page);
  }

  public Point toPagePoint(int x, int y, int page) {
    return pdfToView(x, y, page);
  }

  public Point toDevicePoint(int x, int y, int page) {
    return viewToPdf(x, y, page);
  }
}
