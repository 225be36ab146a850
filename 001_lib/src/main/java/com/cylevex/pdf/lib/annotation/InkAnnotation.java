/*
 * Represents a freehand ink annotation whose strokes exist in two coordinate forms: view
 * coordinates for drawing on screen and page coordinates for the PDF file. Each form is a Vector
 * of flat float arrays laid out as x0, y0, x1, y1, one array per stroke. A null list is rebuilt on
 * demand from the other through AppContext, and converting to view coordinates drops the page
 * list, so later edits flow from the view list. Strokes are smoothed into cubic Béziers both for
 * the PDF content stream and for the Android Path shapes drawn on screen. Resizing transforms a
 * snapshot of the strokes that is taken once, together with the bounds and stroke width of that
 * moment.
 */
package com.cylevex.pdf.lib.annotation;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.cylevex.pdf.lib.document.PdfArray;
import com.cylevex.pdf.lib.document.PdfDictionary;
import com.cylevex.pdf.lib.document.PdfRef;

import java.io.DataOutputStream;
import java.util.Iterator;
import java.util.Vector;

import com.cylevex.pdf.lib.raster.DrawnShape;
import com.cylevex.pdf.lib.raster.Point;
import com.cylevex.pdf.lib.raster.Rect;

public class InkAnnotation extends Annotation2
{
  private static final float MIN_POINT_GAP = 3.0F;
  /**
   * Strokes in view coordinates; the shapes drawn on screen and every resize are based on this
   * list.
   */
  protected Vector viewInkList;
  /**
   * Strokes in page coordinates, used for the content stream and the /InkList entry; it is set to
   * null whenever the view list becomes the source.
   */
  protected Vector pageInkList;
  /**
   * Snapshot of the view strokes taken the first time they are copied; every resize starts from
   * it, so repeated resizes never compound rounding.
   */
  protected Vector displayPaths;
  /**
   * Bounds captured together with cachedWidth on the first getBounds call; together with
   * displayPaths they describe the geometry that resizeInk maps from.
   */
  protected Rect cachedBounds;
  protected float cachedWidth;

  /**
   * Loads an existing annotation, so only the page list is filled; the view list is derived later,
   * once the page can be mapped.
   */
  protected InkAnnotation(int index, PdfDictionary dict, PdfRef ref, int objectNum, int generation, AnnotationDocument context)
    throws Exception
  {
    super(index, dict, ref, objectNum, generation, context);
    this.pageInkList = readInkList(dict);
  }

  /**
   * Creates a new annotation from drawn Point strokes, which are already in view coordinates and
   * are thinned before storing.
   */
  protected InkAnnotation(int index, String name, Vector strokes, int objectNum, int generation, String text, int color, float width, AnnotationDocument context)
  {
    super(index, name, strokes, objectNum, generation, text, color, width, context);
    this.viewInkList = reducePoints(strokes);
  }

  // Drops points within 3 units of the last kept point; every stroke keeps at least two points.
  private Vector reducePoints(Vector strokes)
  {
    Vector reduced = new Vector();
    Iterator iterator = strokes.iterator();
    while (iterator.hasNext())
    {
      Vector stroke = (Vector)iterator.next();
      int size = stroke.size();
      // Sized for the worst case of keeping every point, and for at least two points, so a
      // one-point stroke can be padded.
      float[] coords = new float[2 * Math.max(size, 2)];
      // Each stroke must contain at least one point, because elementAt(0) is read without a check.
      Point last = (Point)stroke.elementAt(0);
      int j = 0;
      coords[(j++)] = last.x;
      coords[(j++)] = last.y;
      for (int k = 1; k < size; k++)
      {
        Point point = (Point)stroke.elementAt(k);
        int dx = Math.abs(point.x - last.x);
        int dy = Math.abs(point.y - last.y);
        // A point is kept when it moves more than 3 along either axis from the last kept point:
        // from (0,0), the point (3,3) is dropped but (4,0) is kept.
        if ((dx > 3.0F) || (dy > 3.0F))
        {
          coords[(j++)] = point.x;
          coords[(j++)] = point.y;
          last = point;
        }
      }
      // Only the first point survived, so it is repeated; a stroke of (0,0),(1,1),(2,2) becomes
      // 0,0,0,0, and the later points are lost rather than appended.
      if (j == 2)
      {
        coords[(j++)] = last.x;
        coords[(j++)] = last.y;
      }
      // Trims to the exact length because the Bézier conversion reads the array length as the
      // point count.
      if (j < coords.length)
      {
        float[] trimmed = new float[j];
        System.arraycopy(coords, 0, trimmed, 0, j);
        coords = trimmed;
      }
      reduced.addElement(coords);
    }
    return reduced;
  }

  // Turns each polyline into cubic Bezier segments running through the midpoints of its edges.
  private Vector convertToBezier(Vector strokes)
  {
    Vector curves = new Vector();
    Iterator iterator = strokes.iterator();
    while (iterator.hasNext())
    {
      float[] coords = (float[])iterator.next();
      int length = coords.length;
      // A stroke of n points produces 2 + 6n floats: the start point followed by n curves of six
      // values each.
      float[] curve = new float[2 + 6 * (length / 2)];
      float x = coords[0];
      float y = coords[1];
      float midX = 0.0F;
      float midY = 0.0F;
      // The first previous midpoint is seeded with the start point, so the first curve begins
      // exactly at the first point.
      float prevMidY = y;
      float prevMidX = x;
      int j = 0;
      curve[(j++)] = x;
      curve[(j++)] = y;
      int k = 2;
      while (k < length)
      {
        float nextX = coords[(k++)];
        float nextY = coords[(k++)];
        midX = (nextX + x) / 2.0F;
        midY = (nextY + y) / 2.0F;
        // Control points lie halfway between the vertex and the midpoints on either side of it.
        // Example for (0,0),(4,0): the first curve is 0 0, 1 0 and ends at 2 0.
        curve[(j++)] = ((prevMidX + x) / 2.0F);
        curve[(j++)] = ((prevMidY + y) / 2.0F);
        curve[(j++)] = ((x + midX) / 2.0F);
        curve[(j++)] = ((y + midY) / 2.0F);
        curve[(j++)] = midX;
        curve[(j++)] = midY;
        x = nextX;
        y = nextY;
        prevMidY = midY;
        prevMidX = midX;
      }
      // The closing curve runs from the last edge midpoint to the last point. In the example above
      // it is 3 0, 3 0 and ends at 4 0.
      curve[(j++)] = ((prevMidX + x) / 2.0F);
      curve[(j++)] = ((prevMidY + y) / 2.0F);
      curve[(j++)] = ((midX + x) / 2.0F);
      curve[(j++)] = ((midY + y) / 2.0F);
      curve[(j++)] = x;
      curve[(j++)] = y;
      curves.addElement(curve);
    }
    return curves;
  }

  @Override
  protected String buildContentStream()
  {
    StringBuffer buffer = new StringBuffer();
    // Writes PDF operators: RG sets the stroke colour, w the line width, and gs selects the
    // graphics state resource named R0, which the code writing the appearance resources must
    // define.
    if (this.strokeColor.isSet())
    {
      buffer.append(this.strokeColor.toString());
      buffer.append(" RG\n");
    }
    buffer.append(this.strokeWidth);
    buffer.append(" w\n");
    if (this.opacity != 100)
      buffer.append("/R0 gs\n");
    // Uses page coordinates, because the content stream is written in the PDF's space and not in
    // screen pixels.
    Vector curves = convertToBezier(getPageInkList());
    Iterator iterator = curves.iterator();
    while (iterator.hasNext())
    {
      float[] curve = (float[])iterator.next();
      int length = curve.length;
      // Each curve becomes one subpath: m moves to the start point, c draws each group of six
      // values, and S strokes it.
      buffer.append(formatNumber(curve[0], 4));
      buffer.append(' ');
      int i = 2;
      buffer.append(formatNumber(curve[1], 4));
      buffer.append(" m\n");
      while (i < length)
      {
        buffer.append(formatNumber(curve[(i++)], 4));
        buffer.append(' ');
        buffer.append(formatNumber(curve[(i++)], 4));
        buffer.append(' ');
        buffer.append(formatNumber(curve[(i++)], 4));
        buffer.append(' ');
        buffer.append(formatNumber(curve[(i++)], 4));
        buffer.append(' ');
        buffer.append(formatNumber(curve[(i++)], 4));
        buffer.append(' ');
        buffer.append(formatNumber(curve[(i++)], 4));
        buffer.append(" c\n");
      }
      buffer.append("S\n");
    }
    return buffer.toString();
  }

  @Override
  protected int getDefaultFlags(int value)
  {
    return 18;
  }

  @Override
  protected int getSubtypeCode(int value)
  {
    return 15;
  }

  @Override
  protected String getTypeName()
  {
    return "Ink";
  }

  @Override
  protected Rect computeBounds(Vector strokes, float width)
  {
    int minY = 2147483647;
    int minX = 2147483647;
    int maxX = -2147483648;
    int maxY = -2147483648;
    Iterator iterator = strokes.iterator();
    while (iterator.hasNext())
    {
      Vector stroke = (Vector)iterator.next();
      Iterator pointIterator = stroke.iterator();
      while (pointIterator.hasNext())
      {
        Point point = (Point)pointIterator.next();
        minX = Math.min(minX, point.x);
        minY = Math.min(minY, point.y);
        maxX = Math.max(maxX, point.x);
        maxY = Math.max(maxY, point.y);
      }
    }
    // The margin is added on both sides: minX drops by m and the width adds m again, so points
    // spanning x 10 to 50 give x 10-m and width 40+2m.
    int margin = (int)(width * 4.1666665F);
    minX -= margin;
    minY -= margin;
    return new Rect(minX, minY, maxX - minX + margin, maxY - minY + margin);
  }

  @Override
  public Vector createShapes(Rect clip, int mode, boolean redraw)
  {
    Vector shapes = new Vector();
    // Uses the same stroke-width factor as the bounds margin, so on screen the drawn line
    // thickness matches the padding in the bounds.
    float lineWidth = this.strokeWidth * 4.1666665F;
    Vector curves = convertToBezier(getViewInkList());
    int count = curves.size();
    for (int j = 0; j < count; j++)
    {
      float[] curve = (float[])curves.elementAt(j);
      int length = curve.length;
      // Accepts only arrays with a start point plus whole groups of six, which is the size
      // convertToBezier builds for a stroke of at least one point.
      if ((length >= 8) && (length % 6 == 2))
      {
        PointF[] points = toPoints(curve);
        int pointCount = points.length;
        Path path = new Path();
        path.moveTo(points[0].x, points[0].y);
        // After the start point, the points come in triples of two control points and one end
        // point, so n steps by 3.
        for (int n = 1; n < pointCount; n += 3)
          path.cubicTo(points[n].x, points[n].y, points[(n + 1)].x, points[(n + 1)].y, points[(n + 2)].x, points[(n + 2)].y);
        RectF pathBounds = new RectF();
        path.computeBounds(pathBounds, true);
        Rect shapeBounds = rectFromPoints(pathBounds.left, pathBounds.top, pathBounds.right, pathBounds.bottom, 0.0F);
        DrawnShape shape = new DrawnShape(shapeBounds, this.strokeColor.getArgb(), lineWidth, path, 10, pointCount, null, null, null);
        // Opacity is a percentage; for example, 50 becomes 0.5 for the shape, and at 100 the
        // shape's defaults are left unchanged.
        if (this.opacity != 100)
        {
          shape.setOpacity(this.opacity / 100.0D);
          shape.setCompositeMode(0);
        }
        shapes.addElement(shape);
        ShapeUtil.addBounds(shapes, shapeBounds);
      }
    }
    ShapeUtil.addAnnotation(shapes, this);
    return shapes;
  }

  @Override
  public void setBounds(Rect bounds)
  {
    // Construction sets the bounds before the strokes exist; there is nothing to fit yet.
    if (this.viewInkList == null && this.pageInkList == null)
    {
      super.setBounds(bounds);
      return;
    }
    // The fitted bounds are needed both to move the strokes and for the stored rectangle, so the
    // strokes are reshaped before the superclass records the bounds.
    Rect fitted = fitBounds(bounds);
    resizeInk(fitted);
    super.setBounds(fitted);
  }

  @Override
  protected void writeProperties(DataOutputStream stream)
    throws Exception
  {
    super.writeProperties(stream);
    // /BS is written only for a width other than 1, which is the PDF default border width.
    if (this.strokeWidth != 1.0F)
    {
      stream.writeBytes("/BS<<");
      stream.writeBytes("/W ");
      stream.writeBytes(formatValue(this.strokeWidth, 3));
      stream.writeBytes(">>");
    }
    writeInkList(stream);
  }

  @Override
  public boolean isRenderable()
  {
    return true;
  }

  protected PointF[] toPoints(float[] coords)
  {
    AppContext.getInstance();
    int count = coords.length / 2;
    PointF[] points = new PointF[count];
    int j = 0;
    for (int k = 0; k < count; k++)
    {
      float x = coords[(j++)];
      float y = coords[(j++)];
      points[k] = new PointF(x, y);
    }
    return points;
  }

  Rect getBounds()
  {
    if (this.cachedBounds == null)
    {
      // Computed and cached once, together with the stroke width of that moment; resizeInk
      // measures the old margin from cachedWidth, not from the current width.
      this.cachedBounds = new Rect(computeBaseBounds());
      this.cachedWidth = this.strokeWidth;
    }
    return this.cachedBounds;
  }

  /**
   * Requires viewInkList to be non-null whenever pageInkList is null; each point is converted
   * separately through AppContext for this page.
   */
  protected Vector getPageInkList()
  {
    if (this.pageInkList == null)
    {
      this.pageInkList = new Vector(this.viewInkList.size());
      if (!this.viewInkList.isEmpty())
      {
        Iterator iterator = this.viewInkList.iterator();
        while (iterator.hasNext())
        {
          float[] source = (float[])iterator.next();
          int length = source.length;
          float[] converted = new float[length];
          for (int j = 0; j < length; j += 2)
          {
            PointF point = AppContext.getInstance().toPdfPoint(source[j], source[(j + 1)], this.page);
            converted[j] = point.x;
            converted[(j + 1)] = point.y;
          }
          this.pageInkList.addElement(converted);
        }
      }
    }
    return this.pageInkList;
  }

  protected Vector getViewInkList()
  {
    if (this.viewInkList == null)
    {
      this.viewInkList = new Vector(this.pageInkList.size());
      // When the page is not mapped, the view list stays empty and the page list is kept as the
      // only copy of the strokes.
      if (AppContext.getInstance().isMapped(this.page))
      {
        if (!this.pageInkList.isEmpty())
        {
          Iterator iterator = this.pageInkList.iterator();
          while (iterator.hasNext())
          {
            float[] source = (float[])iterator.next();
            int length = source.length;
            float[] converted = new float[length];
            for (int j = 0; j < length; j += 2)
            {
              PointF point = AppContext.getInstance().toViewPoint(source[j], source[(j + 1)], this.page);
              converted[j] = point.x;
              converted[(j + 1)] = point.y;
            }
            this.viewInkList.addElement(converted);
          }
        }
        // Drops the page list so that later edits to the view list are the only source;
        // getPageInkList rebuilds it when it is needed.
        this.pageInkList = null;
      }
    }
    return this.viewInkList;
  }

  protected Vector getInkListCopy()
  {
    // Built once from the view list as it is at the first call; later changes to viewInkList are
    // not copied into the snapshot.
    if (this.displayPaths == null)
    {
      Vector strokes = getViewInkList();
      this.displayPaths = new Vector(strokes.size());
      Iterator iterator = strokes.iterator();
      while (iterator.hasNext())
      {
        float[] source = (float[])iterator.next();
        int length = source.length;
        float[] copy = new float[length];
        for (int j = 0; j < length; j += 2)
        {
          copy[j] = source[j];
          copy[(j + 1)] = source[(j + 1)];
        }
        this.displayPaths.addElement(copy);
      }
    }
    return this.displayPaths;
  }

  protected Vector readInkList(PdfDictionary dict)
    throws Exception
  {
    Object inkList = dict.get("/InkList");
    // A missing or non-array /InkList, a non-array stroke, or a non-numeric coordinate all throw.
    // With an odd coordinate count, the unpaired last value is dropped.
    if (!(inkList instanceof PdfArray))
      throw new Exception("Malformed ink list array");
    Vector strokes = new Vector();
    PdfArray outer = (PdfArray)inkList;
    int count = outer.size();
    for (int j = 0; j < count; j++)
    {
      Object item = outer.get(j);
      if (!(item instanceof PdfArray))
        throw new Exception("Malformed ink list array");
      PdfArray inner = (PdfArray)item;
      // Clearing the lowest bit rounds the count down to an even number; for example, 5 values
      // give 4 coordinates.
      int length = inner.size() & ~1;
      float[] coords = new float[length];
      for (int m = 0; m < length; m++)
      {
        Object value = inner.get(m);
        if (!(value instanceof Number))
          throw new Exception("Malformed ink list array");
        coords[m] = ((Number)value).floatValue();
      }
      strokes.addElement(coords);
    }
    return strokes;
  }

  protected void writeInkList(DataOutputStream stream)
    throws Exception
  {
    Vector strokes = getPageInkList();
    // With no strokes, the /InkList key is left out entirely.
    if (strokes.isEmpty())
      return;
    stream.writeBytes("/InkList[");
    Iterator iterator = strokes.iterator();
    while (iterator.hasNext())
    {
      float[] coords = (float[])iterator.next();
      stream.writeBytes("[");
      int length = coords.length;
      for (int j = 0; j < length; j += 2)
      {
        if (j != 0)
          stream.write(32);
        stream.writeBytes(formatNumber(coords[j], 3));
        stream.write(32);
        stream.writeBytes(formatNumber(coords[(j + 1)], 3));
      }
      stream.writeBytes("]");
    }
    stream.writeBytes("]");
  }

  // Moves or scales the original strokes so they fit the new bounds.
  protected void resizeInk(Rect bounds)
  {
    // Takes the strokes from the snapshot and not from the current list, so each resize maps the
    // original geometry into the new bounds.
    Vector original = getInkListCopy();
    if (!original.isEmpty())
    {
      this.viewInkList.removeAllElements();
      Rect oldBounds = getBounds();
      // The margins cover both sides; shifting the origins by half a margin compares the inner
      // areas where the strokes lie, not the padded rectangles.
      float newMargin = this.strokeWidth * 4.1666665F * 2.0F;
      float oldMargin = this.cachedWidth * 4.1666665F * 2.0F;
      // Example: old bounds x=100 and new x=120, each with a total margin of 10, give dx = 125 -
      // 105 = 20.
      float dx = bounds.x + newMargin / 2.0F - (oldBounds.x + oldMargin / 2.0F);
      float dy = bounds.y + newMargin / 2.0F - (oldBounds.y + oldMargin / 2.0F);
      // With the same size, the strokes are only moved; otherwise they are scaled about the old
      // inner origin and then moved.
      if ((bounds.width == oldBounds.width) && (bounds.height == oldBounds.height))
      {
        Iterator moveIterator = original.iterator();
        while (moveIterator.hasNext())
        {
          float[] source = (float[])moveIterator.next();
          int length = source.length;
          float[] moved = new float[length];
          for (int j = 0; j < length; j += 2)
          {
            moved[j] = (source[j] + dx);
            moved[(j + 1)] = (source[(j + 1)] + dy);
          }
          this.viewInkList.addElement(moved);
        }
      }
      else
      {
        float oldWidth = oldBounds.width - oldMargin;
        // A perfectly vertical or horizontal stroke has zero inner extent, and 1 is used in its
        // place to avoid dividing by zero.
        if (oldWidth == 0.0F)
          oldWidth = 1.0F;
        float oldHeight = oldBounds.height - oldMargin;
        if (oldHeight == 0.0F)
          oldHeight = 1.0F;
        // Example: an inner width of 50 resized to bounds width 110 with a margin of 10 gives
        // scaleX 2, so x=130 about origin 105 maps to 155 plus dx.
        float scaleX = (bounds.width - newMargin) / oldWidth;
        float scaleY = (bounds.height - newMargin) / oldHeight;
        float originX = oldBounds.x + oldMargin / 2.0F;
        float originY = oldBounds.y + oldMargin / 2.0F;
        Iterator scaleIterator = original.iterator();
        while (scaleIterator.hasNext())
        {
          float[] source = (float[])scaleIterator.next();
          int length = source.length;
          float[] scaled = new float[length];
          int j = 0;
          while (j < length)
          {
            scaled[j] = ((source[j] - originX) * scaleX + originX + dx);
            j++;
            scaled[j] = ((source[j] - originY) * scaleY + originY + dy);
            j++;
          }
          this.viewInkList.addElement(scaled);
        }
      }
    }
    // The page list now lags behind the new view strokes, so it is dropped to be rebuilt on the
    // next write.
    this.pageInkList = null;
  }
}
