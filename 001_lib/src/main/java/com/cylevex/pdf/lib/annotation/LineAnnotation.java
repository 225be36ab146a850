/*
 * Models a line annotation with optional arrowheads at either end, converting its endpoints
 * between the PDF /L entry and cached on-screen points. Endpoints read from /L are kept in
 * endpointBounds and converted lazily through the page transform into the shared startPoint and
 * endPoint objects, which setBounds and expandBounds also overwrite during editing. Those cached
 * points feed hit testing, bounds padding and the drawn shapes. buildContent and writeExtras
 * convert the points back to PDF space to emit the appearance stream and the /L, /BS and /LE
 * entries. Arrowhead geometry everywhere comes from arrowheadPoints, and the ending codes in
 * lineEndings drive subtypeCode, which in turn selects the type code.
 */
package com.cylevex.pdf.lib.annotation;

import android.graphics.Path;
import android.graphics.RectF;

import com.cylevex.pdf.lib.document.PageTransform;
import com.cylevex.pdf.lib.document.PdfArray;
import com.cylevex.pdf.lib.document.PdfDictionary;
import com.cylevex.pdf.lib.document.PdfRef;
import com.cylevex.pdf.lib.raster.DrawnShape;
import com.cylevex.pdf.lib.raster.Point;
import com.cylevex.pdf.lib.raster.Rect;

import java.io.DataOutputStream;
import java.util.Vector;

class LineAnnotation extends Annotation2
{
    /**
     * Ending codes stored in lineEndings; readLineEndings and writeExtras map 1 and 2 to
     * /OpenArrow and /ClosedArrow and everything else to /None.
     */
    protected static final int STYLE_NONE = 0;

    protected static final int STYLE_OPEN_ARROW = 1;

    protected static final int STYLE_CLOSED_ARROW = 2;

    private static final int ARROW_OPEN_FLAG = 1;

    private static final int ARROW_CLOSED_FLAG = 2;

    /**
     * Two entries, start ending then end ending, each 0, 1 or 2; null until setLineEndings runs or
     * a PDF /LE array is read.
     */
    protected int[] lineEndings;

    /**
     * Cached endpoints in the coordinates pdfToView returns; cachePoint mutates these objects in
     * place, so a Point handed out earlier changes when the cache is refreshed.
     */
    private Point startPoint;

    private Point endPoint;

    /**
     * Endpoints as read from /L: the start is (x, y) and the end is (x + width, y + height), so
     * width and height act as offsets rather than sizes.
     */
    private Rect endpointBounds;

    /**
     * Walks exactly three x,y pairs, the inner i++ consuming each y, as arrowheadPoints returns
     * them, and builds an inclusive integer box; x values 3, 7 and 5 give x = 3, width = 5.
     * Fractions are truncated toward zero before comparing.
     */
    private Rect boundsOf(float[] points) {
        int minY = Integer.MAX_VALUE;
        int maxY = Integer.MIN_VALUE;
        int minX = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE;
        for (int i = 0; i < 6; i++) {
            int px = (int)points[(i)]; i++;
            int py = (int)points[(i)];
            minX = Math.min(minX, px);
            minY = Math.min(minY, py);
            maxX = Math.max(maxX, px);
            maxY = Math.max(maxY, py);
        }
        return new Rect(minX, minY, maxX-minX+1, maxY-minY+1);
    }

    /**
     * Projects (x, y) onto the segment, clamps the parameter t to [0, 1] by collapsing to the
     * nearer endpoint, then compares squared distances to avoid a square root. For segment
     * (0,0)-(10,0), point (5,3) and tolerance 4: t = 0.5, nearest point (5,0), 9 < 16, so true. A
     * zero-length segment skips the projection and measures to its single point.
     */
    private boolean isNearSegment(float x0,float y0,float x1,float y1,float x,float y,float tolerance) {

        /* Get the distance from the segment. */
        float dx = x1 - x0;
        float dy = y1 - y0;
        if (dx != 0.0f || dy != 0.0f) {
            float t = ((x - x0) * dx + (y - y0) * dy) / (dx * dx + dy * dy);
            if (t < 0.0f) {
                x1 = x0;
                y1 = y0;
            } else if (t > 1.0f) {
                x0 = x1;
                y0 = y1;
            } else {
                x1 = x0 + t * dx;
                y1 = y0 + t * dy;
            }
        }
        // dx is reused to hold the squared distance to the chosen nearest point (x1, y1).
        dx = (x1 - x) * (x1 - x) + (y1 - y) * (y1 - y);

        /* Compare the squared distance with the squared tolerance. */
        return (dx < (tolerance * tolerance));
    }

    /**
     * Returns wing, tip, wing as six floats for an arrowhead at (x, y); only the angle of (rx, ry)
     * matters, so callers may pass unnormalised or inclusive deltas. The tip lies one lineWidth
     * along the line and the wings 7.7942 along and 4.5 across per unit width, about 30 degrees
     * each side. A start arrow at the origin on a horizontal line with width 1 gives (7.7942,
     * 4.5), (1, 0), (7.7942, -4.5).
     */
    private float[] arrowheadPoints(float x,float y,float rx,float ry,float lineWidth,boolean endOfLine) {
        float along = 7.7942f * lineWidth;
        float across = 4.5f * lineWidth;
        // At the end of the line the offsets are negated so tip and wings lie back toward the
        // start, giving (-7.7942, ±4.5) and (-1, 0) in the example above.
        if (endOfLine) {
            along = -along;
            lineWidth = -lineWidth;
        }
        float angle = (float)Math.atan2(ry, rx);
        float sin = (float)Math.sin(angle);
        float cos = (float)Math.cos(angle);
        return new float[] { x + (cos*along+-sin*across),
            y + (sin*along+cos*across), x + (cos*lineWidth), y + (sin*lineWidth),
            x + (cos*along+-sin*-across), y + (sin*along+cos*-across)
            };
    }

    /**
     * which == 1 selects the start point and any other value the end point; existing Point objects
     * are updated rather than replaced, so every holder of the returned reference sees the new
     * coordinates.
     */
    private Point cachePoint(int which,int x,int y) {
        Point point;
        if (which == 1) {
            if (startPoint == null) {
                startPoint = new Point(x,y);
            } else {
                startPoint.x = x;
                startPoint.y = y;
            }
            point = startPoint;
        } else {
            if (endPoint == null) {
                endPoint = new Point(x,y);
            } else {
                endPoint.x = x;
                endPoint.y = y;
            }
            point = endPoint;
        }
        return point;
    }

    /**
     * Fills the cache from endpointBounds on first use, treating it as filled once startPoint
     * exists, since every caller of cachePoint in this class sets both points together. While the
     * page is not ready it returns a fresh (0, 0) and caches nothing, so a later call tries again.
     */
    private Point resolvePoint(int i) {
        if (startPoint == null) {
            if (!appContext.getPageTransform().isPageReady(pageIndex))
                return new Point(0,0);
            PageTransform pagetransform = appContext.getPageTransform();
            Point upperLeft = pagetransform.pdfToView(endpointBounds.x,endpointBounds.y,pageIndex);
            Point lowerRight = pagetransform.pdfToView(endpointBounds.x+endpointBounds.width,endpointBounds.y+endpointBounds.height,pageIndex);
            cachePoint(1,upperLeft.x,upperLeft.y);
            cachePoint(2,lowerRight.x,lowerRight.y);
        }
        // Any i other than 1 yields the end point.
        return (i == 1?startPoint:endPoint);
    }

    /**
     * Returns an endpoint in PDF space: with the page ready it round-trips the cached point
     * through viewToPdf, so edits made through setBounds show up; otherwise it falls back to the
     * /L values in endpointBounds.
     */
    private Point getDisplayPoint(int i) {
        Point point;
        if (appContext.getPageTransform().isPageReady(pageIndex)) {
            Point point1 = resolvePoint(i);
            point = appContext.getPageTransform().viewToPdf(point1.x,point1.y,pageIndex);
        } else {
            point = (i == 1?new Point(endpointBounds.x,endpointBounds.y):new Point(endpointBounds.x+endpointBounds.width,endpointBounds.y+endpointBounds.height));
        }
        return point;
    }

    @Override
    protected String buildContent() {
        StringBuffer stringbuffer = new StringBuffer();
        if (strokeColor.isSet()) {
            stringbuffer.append(strokeColor.toString());
            stringbuffer.append(" RG\n");
        }
        { stringbuffer.append(lineWidth); stringbuffer.append(" w\n"); };
        if (opacity != 100)
            stringbuffer.append("/R0 gs\n");

        /* Get the page points. */
        Point start = getDisplayPoint(1);
        Point end = getDisplayPoint(2);
        stringbuffer.append(formatCoordinate(start.x,4,100));
        stringbuffer.append(' ');
        stringbuffer.append(formatCoordinate(start.y,4,100));
        stringbuffer.append(" m\n");
        stringbuffer.append(formatCoordinate(end.x,4,100));
        stringbuffer.append(' ');
        stringbuffer.append(formatCoordinate(end.y,4,100));
        stringbuffer.append(" l\n");
        stringbuffer.append("S\n");
        // Arrowheads are added only for the arrow subtype; each nonzero ending becomes a
        // three-point polyline stroked on its own.
        if (subtypeCode == 5) {
            // Width is floored at 1 so a zero or hairline width still yields arrowheads of visible
            // size.
            float arrowWidth = Math.max(lineWidth, 1.0f);
            // arrowheadPoints uses only the direction of (rx, ry), so this scaling does not change
            // the arrow shape.
            float rx = (end.x - start.x) / 100.f;
            float ry = (end.y - start.y) / 100.f;
            float[] ptArr;
            int i;
            if (lineEndings[0] != 0) {
                ptArr = arrowheadPoints(start.x / 100.f, start.y / 100.f, rx, ry, arrowWidth, false);
                stringbuffer.append(formatCoordinate(ptArr[0],4));
                stringbuffer.append(' ');
                stringbuffer.append(formatCoordinate(ptArr[1],4));
                stringbuffer.append(" m\n");
                for (i = 2; i < ptArr.length; i += 2) {
                    stringbuffer.append(formatCoordinate(ptArr[i],4));
                    stringbuffer.append(' ');
                    stringbuffer.append(formatCoordinate(ptArr[i+1],4));
                    stringbuffer.append(" l\n");
                }
                stringbuffer.append("S\n");
            }
            if (lineEndings[1] != 0) {
                ptArr = arrowheadPoints(end.x / 100.f, end.y / 100.f, rx, ry, arrowWidth, true);
                stringbuffer.append(formatCoordinate(ptArr[0],4));
                stringbuffer.append(' ');
                stringbuffer.append(formatCoordinate(ptArr[1],4));
                stringbuffer.append(" m\n");
                for (int j = 2; j < ptArr.length; j += 2) {
                    stringbuffer.append(formatCoordinate(ptArr[j],4));
                    stringbuffer.append(' ');
                    stringbuffer.append(formatCoordinate(ptArr[j+1],4));
                    stringbuffer.append(" l\n");
                }
                stringbuffer.append("S\n");
            }
        }
        return stringbuffer.toString();
    }

    @Override
    protected int getHandleCount(int i) {
        return 4;
    }

    protected Point toPagePoint(int x, int y) {
        return appContext.getPageTransform().viewToPage((float) x, (float) y, pageIndex);
    }

    @Override
    protected Rect expandBounds(Vector vector,float strokeWidth) {
        Rect rect = (Rect)vector.elementAt(0);

        /* Get the page points. */
        Point pt1 = cachePoint(1, rect.x, rect.y);
        Point pt2 = cachePoint(2, rect.x + rect.width, rect.y + rect.height);
        Rect rect2 = getDisplayRect(rect);
        if (typeCode == 11) {

            /* Expand the rectangle for the arrows. */
            float arrowWidth = Math.max(lineWidth, 1.f) * 4.1666667f;
            rect2.union(boundsOf(arrowheadPoints(pt1.x, pt1.y, pt2.x - pt1.x + 1, pt2.y - pt1.y + 1, arrowWidth, false)));
        }

        /* Pad each side by half the scaled stroke width plus a margin. */
        int padding = (int)(strokeWidth * 4.1666667f) / 2 + 5;
        // The cast truncates before the integer division: strokeWidth 2 gives (int)8.33 = 8, 8 / 2
        // = 4, plus 5 = 9 per side, so the width grows by 18.
        rect2.x-= padding;
        rect2.y-= padding;
        rect2.width+= padding*2;
        rect2.height+= padding*2;
        return rect2;
    }

    @Override
    public Vector createShapes(Rect rect,int index,boolean whole) {
        Vector vector = new Vector();
        // Stroke width is scaled by the same 4.1666667 factor the bounds code uses; width 1
        // becomes about 4.17.
        float lineWidth2 = lineWidth * 4.1666667f;
        Rect rect2 = new Rect(rect);
        float left = rect2.x;
        float top = rect2.y;
        float right = rect2.x + rect2.width - 1;
        float bottom = rect2.y + rect2.height - 1;
        Path path = new Path();
        path.moveTo(left, top);
        path.lineTo(right, bottom);
        path.close();
        Rect rect3 = rectFromPoints(left, top, right, bottom,lineWidth2 / 2.0f);
        DrawnShape drawnshape = new DrawnShape(rect3, strokeColor.getArgb(),lineWidth2, path, 2,1,null,null,null);
        if (opacity != 100) {
            // Opacity is kept as a percentage; 50 becomes 0.5.
            drawnshape.setOpacity((double)opacity / 100.0);
            drawnshape.setCompositeMode(0);
        }
        vector.addElement(drawnshape);
        ShapeUtil.addBounds(vector, rect3);
        // lineEndings stays null for a line read from a dictionary without a /LE array.
        if (lineEndings != null) {
            int shapeMode;
            if (lineEndings[0] != 0) {
                // Arrow direction comes from the rectangle's width and height, which equal end
                // minus start plus the inclusive 1.
                float[] ptArr = arrowheadPoints(left, top, rect2.width, rect2.height, lineWidth2,false);
                shapeMode = 2;
                path = new Path();
                path.moveTo(ptArr[0], ptArr[1]);
                path.lineTo(ptArr[2], ptArr[3]);
                path.lineTo(ptArr[4], ptArr[5]);
                // Ending 2 closes the triangle and switches the shape mode from 2 to 3; ending 1
                // leaves an open two-segment path.
                if (lineEndings[0] == 2) {
                    shapeMode = 3;
                    path.close();
                }
                RectF rectFComputed = new RectF();
                // Bounds are measured from the actual arrow path, then padded for the stroke.
                path.computeBounds(rectFComputed, true);
                rect3 = rectFromPoints(rectFComputed.left,rectFComputed.top,rectFComputed.right,rectFComputed.bottom,lineWidth2/ 2.0f);
                DrawnShape shape1 = new DrawnShape(rect3, strokeColor.getArgb(),lineWidth2, path, 2, shapeMode,null,null,null);
                if (opacity != 100) {
                    shape1.setOpacity((double)opacity / 100.0);
                    shape1.setCompositeMode(0);
                }
                vector.addElement(shape1);
                ShapeUtil.addBounds(vector, rect3);
            }
            if (lineEndings[1] != 0) {
                // Same direction as the start arrow but with endOfLine set, so the wings lie back
                // toward the start.
                float[] ptArr = arrowheadPoints(right, bottom, rect2.width, rect2.height, lineWidth2, true);
                shapeMode = 2;
                path = new Path();
                path.moveTo(ptArr[0], ptArr[1]);
                path.lineTo(ptArr[2], ptArr[3]);
                path.lineTo(ptArr[4], ptArr[5]);
                if (lineEndings[1] == 2) {
                    shapeMode = 3;
                    path.close();
                }
                RectF rectFComputed = new RectF();
                path.computeBounds(rectFComputed, true);
                rect3 = rectFromPoints(rectFComputed.left, rectFComputed.top, rectFComputed.right, rectFComputed.bottom, lineWidth2 / 2.0f);
                DrawnShape shape2 = new DrawnShape(rect3,strokeColor.getArgb(), lineWidth2, path, 2, shapeMode,null,null,null);
                if (opacity != 100) {
                    shape2.setOpacity((double)opacity / 100.0);
                    shape2.setCompositeMode(0);
                }
                vector.addElement(shape2);
                ShapeUtil.addBounds(vector, rect3);
            }
        }
        return vector;
    }

    @Override
    protected void resizeBounds(float oldWidth,float width) {
        Rect rect = getDisplayRect(getBounds());
        if (typeCode == 11) {

            /* Expand the rectangle for the arrows. */
            float arrowWidth = Math.max(width,1.f) * 4.1666667f;

            /* Get the page points. */
            Point pt1 = resolvePoint(1);
            Point pt2 = resolvePoint(2);
            // The +1 matches the inclusive size in getBounds; only the direction matters to
            // arrowheadPoints.
            int dx = pt2.x - pt1.x + 1;
            int dy = pt2.y - pt1.y + 1;
            if (lineEndings[0] != 0) {
                rect.union(boundsOf(arrowheadPoints(pt1.x, pt1.y, dx, dy, arrowWidth,false)));
            }
            if (lineEndings[1] != 0) {
                rect.union(boundsOf(arrowheadPoints(pt2.x, pt2.y, dx, dy, arrowWidth,true)));
            }
        }

        /* Pad each side by half the scaled stroke width plus a margin. */
        int padding = (int)(width * 4.1666667f) / 2 + 5;
        rect.x-= padding;
        rect.y-= padding;
        rect.width+= padding*2;
        rect.height+= padding*2;
        super.setBounds(rect);
    }

    @Override
    public void setBounds(Rect somerect) {

        /* Get the page points. */
        Point pt1 = cachePoint(1, somerect.x, somerect.y);
        Point pt2 = cachePoint(2, somerect.x + somerect.width, somerect.y + somerect.height);
        Rect rect = new Rect(getDisplayRect(somerect));
        if (subtypeCode == 5) {

            /* Expand the rectangle for the arrows. */
            float arrowWidth = Math.max(lineWidth, 1.f) * 4.1666667f;
            int dx = pt2.x - pt1.x + 1;
            int dy = pt2.y - pt1.y + 1;
            if (lineEndings[0] != 0) {
                rect.union(boundsOf(arrowheadPoints(pt1.x, pt1.y, dx, dy, arrowWidth, false)));
            }
            if (lineEndings[1] != 0) {
                rect.union(boundsOf(arrowheadPoints(pt2.x, pt2.y, dx, dy, arrowWidth, true)));
            }
        }

        /* Pad each side by half the scaled stroke width plus a margin. */
        int padding = (int)(lineWidth * 4.1666667f) / 2 + 5;
        rect.x-= padding;
        rect.y-= padding;
        rect.width+= padding*2;
        rect.height+= padding*2;
        super.setBounds(rect);
    }

    @Override
    public boolean isResizable() {
        return true;
    }

    @Override
    protected void writeExtras(DataOutputStream dataoutputstream) throws Exception {
        super.writeExtras(dataoutputstream);
        if (lineWidth != 1.0f) {
            dataoutputstream.writeBytes("/BS<<");
            dataoutputstream.writeBytes("/W ");
            dataoutputstream.writeBytes(formatNumber(lineWidth,3));
            dataoutputstream.writeBytes(">>");
        }

        /* Get the page points. */
        Point start = getDisplayPoint(1);
        Point end = getDisplayPoint(2);
        dataoutputstream.writeBytes("/L[");
        dataoutputstream.writeBytes(formatCoordinate(start.x,4,100));
        // Bytes 32 and 93 are a space and a closing bracket.
        dataoutputstream.writeByte(32);
        dataoutputstream.writeBytes(formatCoordinate(start.y,4,100));
        dataoutputstream.writeByte(32);
        dataoutputstream.writeBytes(formatCoordinate(end.x,4,100));
        dataoutputstream.writeByte(32);
        dataoutputstream.writeBytes(formatCoordinate(end.y,4,100));
        dataoutputstream.writeByte(93);
        if (subtypeCode == 5) {
            dataoutputstream.writeBytes("/IT/LineArrow");
            dataoutputstream.writeBytes("/LE[");
            // Names need no separator since each begins with a slash; any code other than 1 or 2
            // is written as /None.
            for (int i = 0; i < 2; i++)
                if (lineEndings[i] == 1)
                    dataoutputstream.writeBytes("/OpenArrow");
                else if (lineEndings[i] == 2)
                    dataoutputstream.writeBytes("/ClosedArrow");
                else
                    dataoutputstream.writeBytes("/None");
            dataoutputstream.writeByte(93);
        }
    }

    @Override
    public boolean hitTest(int x,int y,boolean noPopup) {
        boolean hit = false;
        // When noPopup is true this never reports a hit.
        if (!noPopup) {
            // super.getBounds is used rather than this class's override, which returns only the
            // endpoint rectangle.
            Rect rect = super.getBounds();
            if (rect.contains(x,y)) {
                int tolerance = (int)((9.0f + lineWidth/ 2.0f) * 4.1666667f);
                Point start = resolvePoint(1);
                Point end = resolvePoint(2);
                hit = isNearSegment(start.x,start.y,end.x,end.y,x,y,tolerance);
            }
        }
        return hit;
    }

    /**
     * Allocates the array on first use and derives subtypeCode: any nonzero ending gives the arrow
     * subtype 5 and both zero give 0, so (1, 0) yields 5 and (0, 0) yields 0.
     */
    public void setLineEndings(int startEnding, int endEnding) {
        if (lineEndings == null)
            lineEndings = new int[2];
        lineEndings[0] = startEnding;
        lineEndings[1] = endEnding;
        subtypeCode = (startEnding != 0 || endEnding != 0?5:0);
    }

    /**
     * Reads /L into endpointBounds and fills the endpoint cache when the page can already be
     * converted; otherwise resolvePoint fills it on first use.
     */
    public void loadEndpoints(PdfDictionary pdfdictionary) throws Exception {
        endpointBounds = readRect(pdfdictionary, "/L");
        if (appContext.getPageTransform().isPageReady(pageIndex)) {
            PageTransform pagetransform = appContext.getPageTransform();
            Point upperLeft = pagetransform.pdfToView(endpointBounds.x, endpointBounds.y, pageIndex);
            Point lowerRight = pagetransform.pdfToView(endpointBounds.x + endpointBounds.width, endpointBounds.y + endpointBounds.height, pageIndex);
            cachePoint(1,upperLeft.x,upperLeft.y);
            cachePoint(2,lowerRight.x,lowerRight.y);
        }
    }

    /**
     * Returns null when /LE is absent or not an array. An array must hold exactly two String names
     * or an exception is thrown, and unrecognised names map to 0. Any accepted array sets subtype
     * 5, even one of two /None names.
     */
    protected int[] readLineEndings(PdfDictionary pdfdictionary) throws Exception {
        int[] endings = null;
        Object obj = pdfdictionary.get("/LE");
        if (obj instanceof PdfArray) {
            PdfArray pdfarray = (PdfArray)obj;
            if (pdfarray.size() != 2)
                throw new Exception("Bad line ending array for annotation");
            endings = new int[2];
            obj = pdfarray.get(0);
            if (!(obj instanceof String))
                throw new Exception("Bad line ending for annotation");
            String s = (String)obj;
            if (s.equals("/OpenArrow"))
                endings[0] = 1;
            else if (s.equals("/ClosedArrow"))
                endings[0] = 2;
            else
                endings[0] = 0;
            obj = pdfarray.get(1);
            if (!(obj instanceof String))
                throw new Exception("Bad line ending for annotation");
            s = (String)obj;
            if (s.equals("/OpenArrow"))
                endings[1] = 1;
            else if (s.equals("/ClosedArrow"))
                endings[1] = 2;
            else
                endings[1] = 0;
            subtypeCode = 5;
        }
        return endings;
    }

    @Override
    protected int getSubtypeCode(String s) {
        int type = 6;
        if (s.equals("/LineArrow"))
            type = 5;
        else if (s.equals("/LineDimension")) {
            /* Line dimensions keep the default code. */
        }
        return type;
    }

    @Override
    protected int getTypeCode(int i) {
        int type;
        if (subtypeCode == 5)
            type = 11;
        else
            type = 10;
        return type;
    }

    @Override
    protected String getSubtypeName() {
        return "Line";
    }

    @Override
    public Rect getBounds() {

        /* Get the page points. */
        Point start = resolvePoint(1);
        Point end = resolvePoint(2);
        return new Rect(start.x, start.y, end.x-start.x+1, end.y-start.y+1);
    }

    @Override
    public Vector getHandlePoints() {
        Vector vector = new Vector(1);
        vector.addElement(getBounds());
        return vector;
    }

    /**
     * Creates a new annotation; when typeCode is 11 after superclass construction the start gets
     * an open arrow, which also sets subtypeCode to 5.
     */
    protected LineAnnotation(int i,String s,Vector vector,int j,int k,String s1,int l,float f,AnnotationDocument annotationstyle) {
        super(i,s,vector,j,k,s1,l,f,annotationstyle);
        if (typeCode == 11) {

            /* Give the start of the line an open arrow. */
            setLineEndings(1,0);
        }
    }

    /**
     * Loads from a PDF dictionary: endpoints first, then the /LE endings, which may leave
     * lineEndings null or set subtypeCode to 5.
     */
    protected LineAnnotation(int i,PdfDictionary pdfdictionary,PdfRef pdfreference,int j,int k,AnnotationDocument annotationstyle) throws Exception {
        super(i,pdfdictionary,pdfreference,j,k,annotationstyle);
        loadEndpoints(pdfdictionary);
        lineEndings = readLineEndings(pdfdictionary);
    }
}
