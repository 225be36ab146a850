package com.cylevex.pdf.lib.annotation;

import com.cylevex.pdf.lib.document.PdfArray;
import com.cylevex.pdf.lib.document.PdfDictionary;
import com.cylevex.pdf.lib.document.PdfRef;
import com.cylevex.pdf.lib.document.PdfString;
import com.cylevex.pdf.lib.raster.Point;
import com.cylevex.pdf.lib.raster.Rect;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Vector;

/**
 * An annotation the library draws and writes itself. Its rectangles come from the creator, in
 * view coordinates, or from /QuadPoints. Its appearance is written either as one stream from an
 * {@link AppearanceSet} (getContentStream of a markup annotation), or, for annotations that draw
 * with buildContentStream, as form objects: one, or three when objectFlags bit 1 asks for a
 * blended transparency group around the drawing.
 */
public abstract class Annotation extends PdfAnnotation {
  protected int kind;
  protected String title;
  protected int minSize;
  protected AnnotationColor owner;
  protected int shapeType;
  protected Vector shapeKinds;
  protected AppearanceSet refs;
  protected int objectFlags;
  protected int state;
  /** The creator's rectangles, in view coordinates; null for a loaded annotation. */
  private Vector viewRects;
  /** Rectangles from /QuadPoints in PDF hundredths; null when the file gives none. */
  private Vector pdfRects;

  protected Annotation(int type, PdfDictionary dictionary, PdfRef objectRef, int pageIndex,
      int docPage, AnnotationDocument document) throws Exception {
    super(type, dictionary, objectRef, pageIndex, docPage, document);
    owner = color;
    refs = new AppearanceSet(this);
    refs.load(dictionary);
    Object t = dictionary.get("/T");
    if (t instanceof PdfString) {
      // /T holds the author that the creating constructor copied into title.
      author = title = ((PdfString) t).getText();
    }
    Object q = dictionary.get("/QuadPoints");
    if (q instanceof PdfArray) {
      pdfRects = readQuadPoints((PdfArray) q);
    }
  }

  protected Annotation(int subtype, String subject, Vector shapeVector, int pageIndex, int docPage,
      String author, int color, float borderWidth, AnnotationDocument document) {
    super(subtype, subject, shapeVector, pageIndex, docPage, author, color, borderWidth, document);
    this.subtype = getSubtype(subtype);
    owner = this.color;
    title = author;
    refs = new AppearanceSet(this);
    objectFlags = getDefaultFlags(subtype);
    if (!shapeVector.isEmpty() && shapeVector.elementAt(0) instanceof Rect) {
      viewRects = new Vector();
      for (Object o : shapeVector) {
        viewRects.addElement(new Rect((Rect) o));
      }
    }
    Rect icon = computeIconBounds(shapeVector, opacity / 100f);
    if (icon != null) {
      setBounds(icon);
    }
  }

  private static Vector readQuadPoints(PdfArray q) {
    Vector rects = new Vector();
    for (int i = 0; i + 7 < q.size(); i += 8) {
      int x0 = Integer.MAX_VALUE;
      int y0 = Integer.MAX_VALUE;
      int x1 = Integer.MIN_VALUE;
      int y1 = Integer.MIN_VALUE;
      for (int k = 0; k < 8; k += 2) {
        Object x = q.get(i + k);
        Object y = q.get(i + k + 1);
        int px = x instanceof Number ? (int) Math.round(((Number) x).doubleValue() * 100) : 0;
        int py = y instanceof Number ? (int) Math.round(((Number) y).doubleValue() * 100) : 0;
        x0 = Math.min(x0, px);
        y0 = Math.min(y0, py);
        x1 = Math.max(x1, px);
        y1 = Math.max(y1, py);
      }
      rects.addElement(new Rect(x0, y0, x1 - x0, y1 - y0));
    }
    return rects;
  }

  // ---- hooks a kind of annotation overrides

  protected int getSubtype(int baseSubtype) {
    return baseSubtype;
  }

  protected int getSubtypeCode(int subtype) {
    return 0;
  }

  /** The PDF annotation type (PdfAnnotation's constants) of a created annotation. */
  protected int getShapeType(int subtype) {
    return 0;
  }

  /** Non-zero for an annotation drawn as a group blended into the page (2: Multiply). */
  protected int getGroupType(int subtype) {
    return 0;
  }

  protected int getDefaultFlags(int subtype) {
    return getGroupType(subtype) != 0 ? 1 : 0;
  }

  /** The /Subtype name, or null to keep the one the class gives. */
  protected String getAnnotType() {
    return getTypeName();
  }

  protected String getTypeName() {
    return null;
  }

  /** The content of the form that draws the annotation, or null for none. */
  protected String buildContentStream() {
    return null;
  }

  /** True when the appearance is written as form objects drawn by buildContentStream. */
  protected boolean drawsForms() {
    return getGroupType(subtype) != 0;
  }

  protected Rect computeIconBounds(Vector lines, float opacity) {
    return null;
  }

  /** The /Rect of an icon annotation, in PDF hundredths; null when it is the bounds' own. */
  protected Rect computeIconRect(Rect bounds) {
    return null;
  }

  protected Rect computeSelectionRect(Rect bounds) {
    return normalizeRect(bounds);
  }

  protected void updateStyles() {
  }

  @Override
  protected int getLayerIndex(int type) {
    return getShapeType(type);
  }

  @Override
  protected String getSubtypeName() {
    String t = getAnnotType();
    return t != null ? t : super.getSubtypeName();
  }

  // ---- bounds and rectangles

  Rect getBounds() {
    return getBoundingBox();
  }

  public Vector getBoundsList() {
    Vector v = new Vector(1);
    v.addElement(getBounds());
    return v;
  }

  protected void applyBounds(Rect r) {
    setBounds(r);
  }

  public Rect getRectangle() {
    return getRect();
  }

  @Override
  public Rect getRect() {
    Rect icon = hasBounds() ? computeIconRect(getBoundingBox()) : null;
    return icon != null ? icon : super.getRect();
  }

  protected Rect toRect(Rect r) {
    return normalizeRect(r);
  }

  /** PDF hundredths to view pixels. */
  protected Rect transformRect(Rect r) {
    return toPageRect(r);
  }

  /** The rectangles the annotation covers, in view pixels. */
  protected Vector getRects() {
    if (viewRects != null) {
      return viewRects;
    }
    Vector v = new Vector();
    for (Object o : getDisplayRects()) {
      v.addElement(transformRect((Rect) o));
    }
    return v;
  }

  /** The rectangles the annotation covers, in PDF hundredths. */
  protected Vector getDisplayRects() {
    if (viewRects != null) {
      Vector v = new Vector();
      for (Object o : viewRects) {
        v.addElement(toDeviceRect((Rect) o));
      }
      return v;
    }
    if (pdfRects != null) {
      return pdfRects;
    }
    Vector v = new Vector();
    v.addElement(getRect());
    return v;
  }

  /** Kinds 0 and 1 run across the page, 2 and 3 down it; a quarter turn swaps them. */
  protected int resolveOrientation(int k) {
    int rotation = document.getTransform().getPage(docPage).getRotation();
    return rotation == 90 || rotation == 270 ? k ^ 2 : k;
  }

  protected Rect clipToBounds(Rect r) {
    Rect b = getBounds();
    int x0 = Math.max(r.x, b.x);
    int y0 = Math.max(r.y, b.y);
    int x1 = Math.min(r.x + r.width, b.x + b.width);
    int y1 = Math.min(r.y + r.height, b.y + b.height);
    return x1 > x0 && y1 > y0 ? new Rect(x0, y0, x1 - x0, y1 - y0) : r;
  }

  /** The box the drawing form covers, in PDF hundredths: all rectangles together. */
  public Rect getAppearanceRect() {
    Rect r = null;
    for (Object o : getDisplayRects()) {
      if (r == null) {
        r = new Rect((Rect) o);
      } else {
        r.union((Rect) o);
      }
    }
    return r == null ? new Rect(getRect()) : r;
  }

  public boolean containsPoint(int x, int y, boolean inReplies) {
    return getBounds().contains(x, y);
  }

  public Point getAnchorPoint() {
    return getCenter();
  }

  boolean isLoaded() {
    return rect == null;
  }

  // ---- shapes shown over the page

  public Vector getShapes(Rect bounds, int opacity, boolean perPage) {
    return null;
  }

  public Vector createShapes(Rect bounds, int index, boolean whole) {
    return getShapes(bounds, index, whole);
  }

  @Override
  public Vector splitRect(Rect rect, int index, boolean deleteIfChanged) {
    return createShapes(clipToBounds(rect), index, deleteIfChanged);
  }

  @Override
  public Vector getPathData() {
    Vector rects = getRects();
    if (rects.isEmpty()) {
      rects.addElement(getBoundingBox());
    }
    return rects;
  }

  @Override
  protected void refreshShapes() {
    super.refreshShapes();
    updateStyles();
  }

  public void updateState(boolean regenerate) {
    clearShapes();
    if (regenerate) {
      rebuildShapes();
    }
  }

  public void applyStateChange(int newState) {
    state = newState;
    updateState(true);
    markDirty(true);
  }

  @Override
  public void setColor(int rgb) {
    super.setColor(rgb);
    owner = color;
    applyStateChange(state);
  }

  // ---- replies, regions and visibility

  public PdfRef getReplyTarget() {
    return null;
  }

  public int getReplyType() {
    return 0;
  }

  public void setRegions(Vector regions) {
  }

  public Vector getRegions() {
    return getRects();
  }

  public boolean isVisible() {
    return !isHidden();
  }

  public boolean isTopLevel() {
    return true;
  }

  public boolean isAppearanceEnabled() {
    return true;
  }

  // ---- writing

  public int getAppearanceCount() {
    return 1;
  }

  public PdfRef[] getAppearanceStreams() {
    return refs.getStreams();
  }

  public void setAppearanceStreams(PdfRef[] references) {
    refs.setStreams(references);
  }

  @Override
  public int getCount() {
    return drawsForms() ? ((objectFlags & 1) != 0 ? 3 : 1) : getAppearanceCount();
  }

  @Override
  public void setChildren(PdfRef[] references) {
    if (drawsForms()) {
      refs.setStreams(references);
    } else {
      setAppearanceStreams(references);
    }
  }

  @Override
  public PdfRef[] getKids() {
    return drawsForms() ? refs.getStreams() : getAppearanceStreams();
  }

  @Override
  public byte[] getAppearance(int i) throws Exception {
    return getObjectBytes(i);
  }

  public byte[] getObjectBytes(int i) throws Exception {
    return drawsForms() ? buildAppearance(getAppearanceRect()) : getStreamBytes(0);
  }

  public byte[] getStreamBytes(int fileFormatId) throws Exception {
    return buildAppearance(getAppearanceRect());
  }

  @Override
  protected void writeProperties(DataOutputStream dos) throws Exception {
    writeDictionary(dos);
  }

  protected void writeDictionary(DataOutputStream dos) throws Exception {
    super.writeProperties(dos);
    if (drawsForms() && refs.getStream() != null) {
      dos.writeBytes("/AP<</N ");
      dos.writeBytes(refs.getStream().toString());
      dos.writeBytes(">>");
    }
  }

  /**
   * The form object that draws the annotation from buildContentStream, in PDF coordinates
   * mapped so that the corner of r lands at the origin of its /BBox.
   */
  protected byte[] buildAppearance(Rect r) throws Exception {
    PdfRef ref = refs.getFormRef();
    ByteArrayOutputStream bo = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bo);
    out.writeBytes(ref.getNumber() + " " + ref.getGeneration() + " obj\n");
    out.writeBytes("<</Type/XObject/Subtype/Form/FormType 1/Matrix[1.0 0.0 0.0 1.0 ");
    out.writeBytes(formatRatio(-r.x, 4, 100) + " " + formatRatio(-r.y, 4, 100) + "]");
    out.writeBytes("/Resources<</ProcSet[/PDF]");
    if (opacity != 100) {
      out.writeBytes("/ExtGState<</R0<</CA " + formatRatio(opacity, 10, 100) + "/ca "
          + formatRatio(opacity, 10, 100) + "/Type/ExtGState>>>>");
    }
    out.writeBytes(">>");
    writeRect(out, "/BBox", r);
    out.writeBytes("/Filter/FlateDecode");
    String content = buildContentStream();
    byte[] data = PdfUtils.deflate((content == null ? "" : content).getBytes("ISO-8859-1"));
    if (writer.isEnabled()) {
      data = writer.encrypt(data, ref.getNumber(), ref.getGeneration());
    }
    out.writeBytes("/Length " + data.length + ">>stream\n");
    out.write(data);
    out.writeBytes("\nendstream\nendobj\n");
    out.flush();
    return bo.toByteArray();
  }

  protected static String formatFixed(int num, int digits, int den) {
    return formatRatio(num, digits, den);
  }
}
