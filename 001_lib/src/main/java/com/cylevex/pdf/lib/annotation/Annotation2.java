package com.cylevex.pdf.lib.annotation;

import com.cylevex.pdf.lib.document.PdfArray;
import com.cylevex.pdf.lib.document.PdfDictionary;
import com.cylevex.pdf.lib.document.PdfRef;
import com.cylevex.pdf.lib.raster.Rect;

import java.io.DataOutputStream;
import java.util.Vector;

/**
 * An annotation drawn with a pen: a line or ink strokes. Its appearance is one form drawn by
 * buildContentStream (buildContent by default); its stroke colour and width are the
 * annotation's colour and border width.
 */
public abstract class Annotation2 extends Annotation {
  protected AppContext appContext;
  protected AnnotationColor strokeColor;
  protected float lineWidth;
  protected float strokeWidth;
  protected int page;
  protected int subtypeCode;
  protected int typeCode;

  protected Annotation2(int type, PdfDictionary dictionary, PdfRef objectRef, int pageIndex,
      int docPage, AnnotationDocument document) throws Exception {
    super(type, dictionary, objectRef, pageIndex, docPage, document);
    init();
    Object it = dictionary.get("/IT");
    subtypeCode = it instanceof String ? getSubtypeCode((String) it) : 0;
    typeCode = getTypeCode(type);
  }

  protected Annotation2(int subtype, String subject, Vector shapeVector, int pageIndex, int docPage,
      String author, int color, float borderWidth, AnnotationDocument document) {
    super(subtype, subject, shapeVector, pageIndex, docPage, author, color, borderWidth, document);
    init();
    typeCode = subtype;
    subtypeCode = getSubtypeCode(subtype);
  }

  private void init() {
    appContext = document.getTransform().getAppContext();
    strokeColor = color;
    lineWidth = strokeWidth = borderWidth;
    page = pageIndex;
  }

  @Override
  public void setColor(int rgb) {
    super.setColor(rgb);
    strokeColor = color;
  }

  protected int getSubtypeCode(String intent) {
    return 0;
  }

  protected int getTypeCode(int type) {
    return type;
  }

  protected String buildContent() {
    return "";
  }

  @Override
  protected String buildContentStream() {
    return buildContent();
  }

  @Override
  protected boolean drawsForms() {
    return true;
  }

  @Override
  protected int getShapeType(int subtype) {
    return getSubtypeCode(subtype);
  }

  /** The creator's first rectangle as given, or the bounds of its strokes. */
  @Override
  protected Rect toRect(Vector shapes, float borderWidth) {
    Object first = shapes.isEmpty() ? null : shapes.elementAt(0);
    return first instanceof Rect ? new Rect((Rect) first) : computeBounds(shapes, borderWidth);
  }

  protected Rect computeBounds(Vector shapes, float width) {
    return expandBounds(shapes, width);
  }

  protected Rect expandBounds(Vector shapes, float width) {
    return normalizeRect((Rect) shapes.elementAt(0));
  }

  /** Recomputes the bounds for a stroke width; the base keeps them. */
  protected void resizeBounds(float oldWidth, float width) {
  }

  /** Bounds of at least minSize on each side. */
  protected Rect fitBounds(Rect r) {
    Rect f = normalizeRect(r);
    f.width = Math.max(f.width, minSize);
    f.height = Math.max(f.height, minSize);
    return f;
  }

  protected Rect computeBaseBounds() {
    return getBoundingBox();
  }

  protected Rect getDisplayRect(Rect r) {
    return normalizeRect(r);
  }

  protected int getHandleCount(int handles) {
    return 0;
  }

  public Vector getHandlePoints() {
    return getBoundsList();
  }

  public boolean isResizable() {
    return false;
  }

  public boolean isRenderable() {
    return false;
  }

  @Override
  public Rect getAppearanceRect() {
    return new Rect(getRect());
  }

  /** The bounds are fitted to the stroke width first, so that /Rect holds the whole drawing. */
  @Override
  protected void writeDictionary(DataOutputStream dos) throws Exception {
    resizeBounds(lineWidth, lineWidth);
    super.writeDictionary(dos);
    writeExtras(dos);
  }

  protected void writeExtras(DataOutputStream dos) throws Exception {
    if (opacity != 100) {
      dos.writeBytes("/CA ");
      dos.writeBytes(formatRatio(opacity, 10, 100));
    }
  }

  /** Four numbers in hundredths: the first point at (x, y), the second at (x + width, y + height). */
  protected Rect readRect(PdfDictionary dict, String key) throws Exception {
    Object o = dict.get(key);
    if (!(o instanceof PdfArray) || ((PdfArray) o).size() != 4) {
      throw new Exception("Bad " + key + " array for annotation");
    }
    int[] v = new int[4];
    for (int i = 0; i < 4; i++) {
      Object n = ((PdfArray) o).get(i);
      v[i] = n instanceof Number ? (int) Math.round(((Number) n).doubleValue() * 100) : 0;
    }
    return new Rect(v[0], v[1], v[2] - v[0], v[3] - v[1]);
  }

  protected static String formatCoordinate(int value, int digits, int den) {
    return formatRatio(value, digits, den);
  }

  protected static String formatCoordinate(float value, int digits) {
    return formatNumber(value, digits);
  }

  protected static String formatValue(float value, int digits) {
    return formatNumber(value, digits);
  }
}
