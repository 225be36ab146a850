/*
 * Draws and saves a note icon annotation. For the screen, fixed outline and bar tables in 20 by 18
 * icon units are flipped, scaled by 100/24 and turned into Android paths and DrawnShape objects.
 * For the PDF, buildStream wraps ICON_CONTENT, with the owner's string form in place of %1, as a
 * 2000 by 1800 form. A static cache keyed by document and owner value holds one appearance
 * reference per key: loading seeds it, getStreamBytes(0) replaces it, and purgeCache drops the
 * entries built that way. While a key is cached, the annotation reports no appearance streams of
 * its own and writes the cached reference instead.
 */
package com.cylevex.pdf.lib.annotation;

import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.cylevex.pdf.lib.document.PdfDictionary;
import com.cylevex.pdf.lib.document.PdfRef;
import com.cylevex.pdf.lib.document.PdfString;
import com.cylevex.pdf.lib.raster.DrawnShape;
import com.cylevex.pdf.lib.raster.Point;
import com.cylevex.pdf.lib.raster.Rect;
import com.cylevex.pdf.lib.graphics.Shape;

import java.io.DataOutputStream;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * Note-style icon annotation. Its appearance stream is shared between annotations of one document
 * that have the same owner value, through a static cache.
 */
public class TextAnnotation extends MarkupAnnotation {
	
	/**
	 * Cache entry states: STATE_ONE marks an entry seeded while loading, and STATE_TWO marks one
	 * built by getStreamBytes.
	 */
	protected static final int STATE_ONE = 1;
	protected static final int STATE_TWO = 2;
	protected static final int STATE_THREE = 3;
	
	private static final int DEFAULT_WIDTH = 20;
	private static final int DEFAULT_HEIGHT=18;
	/**
	 * PDF content operators that paint the same outline and three rounded bars as the point tables
	 * below. '%1' sits in front of the rg operator, so the substituted text becomes the fill
	 * colour operands.
	 */
	protected static String ICON_CONTENT = "0 G\n%1 rg\n0 i\n0.60 w\n4 M\n1 j\n0 J\n[] 0 d\n19.62 7.52 m\n19.62 5.72 18.12 4.26 16.28 4.26 c\n9.07 4.25 l\n4.93 0.32 l\n6.03 4.26 l\n3.70 4.26 l\n1.86 4.26 0.36 5.72 0.36 7.52 c\n0.36 14.37 l\n0.36 16.17 1.86 17.63 3.70 17.63 c\n16.28 17.63 l\n18.12 17.63 19.62 16.17 19.62 14.37 c\n19.62 7.52 l\nh\nB\n0 g\n3.87 14.41 m\n3.70 14.41 3.57 14.28 3.57 14.11 c\n3.57 13.95 3.70 13.81 3.87 13.81 c\n16.10 13.81 l\n16.27 13.81 16.41 13.95 16.41 14.11 c\n16.41 14.28 16.27 14.41 16.10 14.41 c\n3.87 14.41 l\nh\nf\n3.87 11.23 m\n3.70 11.23 3.57 11.10 3.57 10.93 c\n3.57 10.76 3.70 10.63 3.87 10.63 c\n16.10 10.63 l\n16.27 10.63 16.41 10.76 16.41 10.93 c\n16.41 11.10 16.27 11.23 16.10 11.23 c\n3.87 11.23 l\nh\nf\n3.87 8.05 m\n3.70 8.05 3.57 7.91 3.57 7.75 c\n3.57 7.58 3.70 7.45 3.87 7.45 c\n12.84 7.45 l\n13.01 7.45 13.15 7.58 13.15 7.75 c\n13.15 7.91 13.01 8.05 12.84 8.05 c\n3.87 8.05 l\nh\nf";

	/**
	 * Each command consumes points from its table: 1 and 2 take one point each, and 3 takes three.
	 * The 12 icon commands use exactly the 20 points of ICON_OUTLINE, and the 7 line commands use
	 * the 15 points of each LINE_POINTS table. buildPath fails with an index error if a table is
	 * shorter.
	 */
	protected static final int[] ICON_COMMANDS = new int[]{1, 3, 2, 2, 2, 2, 3, 2, 3, 2, 3, 2};
	protected static final int[] LINE_COMMANDS = new int[]{1, 3, 3, 2, 3, 3, 2};

	/**
	 * Pairs of x, y in icon units, with y pointing up.
	 */
	protected static final float[] ICON_OUTLINE = new float[]{19.62f, 7.52f, 19.62f, 5.72f, 18.12f, 4.26f, 16.28f, 4.26f, 9.07f, 4.25f, 4.93f, 0.32f, 6.03f, 4.26f, 3.70f, 4.26f, 1.86f, 4.26f, 0.36f, 5.72f, 0.36f, 7.52f, 0.36f, 14.37f, 0.36f, 16.17f, 1.86f, 17.63f, 3.70f, 17.63f, 16.28f, 17.63f, 18.12f, 17.63f, 19.62f, 16.17f, 19.62f, 14.37f, 19.62f, 7.52f};
	protected static final float[] LINE_POINTS_1 = new float[]{3.87f, 14.41f, 3.70f, 14.41f, 3.57f, 14.28f, 3.57f, 14.11f, 3.57f, 13.95f, 3.70f, 13.81f, 3.87f, 13.81f, 16.10f, 13.81f, 16.27f, 13.81f, 16.41f, 13.95f, 16.41f, 14.11f, 16.41f, 14.28f, 16.27f, 14.41f, 16.10f, 14.41f, 3.87f, 14.41f};
	protected static final float[] LINE_POINTS_2 = new float[]{3.87f, 11.23f, 3.70f, 11.23f, 3.57f, 11.10f, 3.57f, 10.93f, 3.57f, 10.76f, 3.70f, 10.63f, 3.87f, 10.63f, 16.10f, 10.63f, 16.27f, 10.63f, 16.41f, 10.76f, 16.41f, 10.93f, 16.41f, 11.10f, 16.27f, 11.23f, 16.10f, 11.23f, 3.87f, 11.23f};
	protected static final float[] LINE_POINTS_3 = new float[]{3.87f, 8.05f, 3.70f, 8.05f, 3.57f, 7.91f, 3.57f, 7.75f, 3.57f, 7.58f, 3.70f, 7.45f, 3.87f, 7.45f, 12.84f, 7.45f, 13.01f, 7.45f, 13.15f, 7.58f, 13.15f, 7.75f, 13.15f, 7.91f, 13.01f, 8.05f, 12.84f, 8.05f, 3.87f, 8.05f};
	
	protected String iconName;
	protected boolean open;
	/**
	 * Static and shared by every text annotation, keyed by the list of document and
	 * Integer(owner.getValue()).
	 */
	protected static Hashtable appearanceCache = new Hashtable();
	
    protected TextAnnotation(int subtype, PdfDictionary dict, PdfRef ref, int page, int id, AnnotationDocument pageContext) throws Exception {
        super(subtype, dict, ref, page, id, pageContext);
        // Overrides the kind set by the parent constructor.
        kind = 1;
        Object obj = dict.get("/Name");
        if (obj instanceof PdfString) {
            this.iconName = ((PdfString) obj).getText();
        }
        obj = dict.get("/Open");
        if (obj instanceof String) {
            // Only a String equal to "true" opens the note; any other value leaves it closed.
            this.open = ((String) obj).equals("true");
        }
        // Only the first annotation loaded for a document and owner value seeds the cache, in
        // STATE_ONE. Later ones keep the existing entry.
        Object ownerId = Arrays.asList(document, new Integer(owner.getValue()));
        if (!appearanceCache.containsKey(ownerId)) {
        	CachedAppearance cache = new CachedAppearance(this, appearance.getStream(), STATE_ONE);
        	appearanceCache.put(ownerId, cache);
        }
    }

    protected TextAnnotation(int subtype, String text, Vector regions, int pageIndex, int ownerId, String magic, int opacity, float penWidth, AnnotationDocument pageContext) {
        super(subtype, text, regions, pageIndex, ownerId, magic, opacity, penWidth, pageContext);
        // New notes are fixed to subtype 1 with the Comment icon and a minimum size of 28.
        this.subtype = 1;
        this.minSize = 28;
        this.iconName = "Comment";
    }

    // Commands: 1 = move to, 2 = line to, 3 = cubic curve through the next three points.
    private Path buildPath(int[] commands, PointF[] pts) {
		Path result = new Path();
		int cmdCount = commands.length;
		int ptidx = 0;
		for (int i = 0; i < cmdCount; i++) {
			if (commands[i] == 1) {
				result.moveTo(pts[ptidx].x, pts[ptidx].y);
				ptidx++;
			} else if (commands[i] == 2) {
				result.lineTo(pts[ptidx].x, pts[ptidx].y);
				ptidx++;
			} else if (commands[i] == 3) {
				result.cubicTo(pts[ptidx].x, pts[ptidx].y, pts[ptidx+1].x, pts[ptidx+1].y, pts[ptidx+2].x, pts[ptidx+2].y);
				ptidx += 3;
			}
		}
		result.close();
		return result;
    }

	// Flips the icon's y axis and scales it from icon units to page units.
	private void offsetPoints(PointF[] points, PointF topLeft) {
		int ptsCount = points.length;
		for (int i = 0; i < ptsCount; i++) {
			float tempX = points[i].x;
			// Flips y within the 18-unit icon height, then scales by 4.1666665 (100/24). Icon
			// point (19.62, 7.52) with topLeft (0,0) becomes about (81.75, 43.67). The full icon
			// spans roughly 83 by 75 page units, which matches the 83 by 75 rectangles used below.
			float tempY = DEFAULT_HEIGHT - points[i].y;
			points[i].x = topLeft.x + tempX*4.1666665F + tempY*0;
			points[i].y = topLeft.y + tempX * 0 + tempY * 4.1666665F;
		}
	}

	/**
	 * Removes only the entries built by getStreamBytes, so later saves build them again while
	 * entries seeded on load stay. Removing through the iterator keeps the loop valid while the
	 * table shrinks.
	 */
	public static void purgeCache() {
		Iterator it = appearanceCache.values().iterator();
		while (it.hasNext()) {
			CachedAppearance appearance = (CachedAppearance) it.next();
			if (appearance.state == STATE_TWO) {
				it.remove();
			}
		}
	}

    @Override
    public int getAppearanceCount() {
    	// While any cache entry exists for this document and owner value, the annotation reports
    	// no streams of its own, so the shared one is not counted again.
    	return appearanceCache.containsKey(Arrays.asList(document, new Integer(owner.getValue()))) ? 0 : appearance.countFor(subtype);
    }
    
    @Override
    public PdfRef[] getAppearanceStreams() {
    	// Same key test as getAppearanceCount: null is returned while the shared appearance is
    	// cached.
    	return appearanceCache.containsKey(Arrays.asList(document, new Integer(owner.getValue()))) ? null : super.getAppearanceStreams();
    }
    
	@Override
	protected void updateStyles() {
        int shapeCount = shapes.size();
        // Opacity becomes a fraction: 60 gives 0.6.
        double htmlOpacity = opacity / 100.0;
        if (shapeCount > 0) {
            ((Shape) shapes.elementAt(0)).ownerId = owner.getValue();
        	for (int i = 0; i < shapeCount; i++) {
        		((Shape) shapes.elementAt(i)).setOpacity(htmlOpacity);
        	}
        }
	}

	@Override
	protected String getContentStream() {
		// Each call substitutes the owner's current string form, so the stream follows later
		// changes to the owner.
		return PdfUtils.replaceAll(ICON_CONTENT, "%1", owner.toString());
	}

	@Override
	protected int getSubtype(int baseSubtype) {
	    return 1;
	}
	
	@Override
	protected Rect computeIconBounds(Vector lines, float opacityf) {
		Rect rect = toRect((Rect) lines.elementAt(0));

		Rect result;
		// A rectangle larger than 1 by 1 gets the 83 by 75 icon just past its right edge, with its
		// top at y + height/4 - 75: (100,200,40,80) gives left 140 and top 145. A point-like
		// rectangle centres the icon on itself: (100,200,0,0) gives (59,163).
		if (rect.width > 1 && rect.height > 1) {
			int left = rect.x + rect.width;
			int top = rect.y + rect.height / 4 - 75;
			result = new Rect(left, top, 83, 75);
		} else {
			int left = rect.x + rect.width / 2 - 41;
			int top = rect.y + rect.height / 2 - 37;
        	result = new Rect(left, top, 83, 75);
		}
        	return result;
	}

	@Override
	public Vector getShapes(Rect boundsRect, int opacity, boolean perPage) {
		
		Vector result = new Vector();

		// The outline alone sets the bounds shared by all five shapes; the bar paths lie inside
		// it.
		PointF[] refPts = toPoints(ICON_OUTLINE);
		PointF topLeft = new PointF(boundsRect.x, boundsRect.y);
		offsetPoints(refPts, topLeft);
		
		Path annnPath = buildPath(ICON_COMMANDS, refPts);
		RectF computedBounds = new RectF();
		annnPath.computeBounds(computedBounds, true);
		float lineWidth = 2.5F;
		// Half of the 2.5 line width is passed to rectFromPoints along with the path's exact
		// bounds.
		Rect bounds = rectFromPoints(computedBounds.left, computedBounds.top, computedBounds.right, computedBounds.bottom, lineWidth / 2);
		
		// The outline is added twice, first with the owner value and then with dark gray, passing
		// 1 and then 2 as the fifth argument.
		result.addElement(new DrawnShape(bounds, owner.getValue(), lineWidth, annnPath, 1, refPts.length, null, null, null)); 
		result.addElement(new DrawnShape(bounds, Color.DKGRAY, lineWidth, annnPath, 2, refPts.length, null, null, null)); 
		
		refPts = toPoints(LINE_POINTS_1);
		offsetPoints(refPts, topLeft);
		annnPath = buildPath(LINE_COMMANDS, refPts);
		result.addElement(new DrawnShape(bounds, Color.DKGRAY, lineWidth, annnPath, 1, refPts.length, null, null, null));
		
		refPts = toPoints(LINE_POINTS_2);
		offsetPoints(refPts, topLeft);
		annnPath = buildPath(LINE_COMMANDS, refPts);
		result.addElement(new DrawnShape(bounds, Color.DKGRAY, lineWidth, annnPath, 1, refPts.length, null, null, null));

		refPts = toPoints(LINE_POINTS_3);
		offsetPoints(refPts, topLeft);
		annnPath = buildPath(LINE_COMMANDS, refPts);
		result.addElement(new DrawnShape(bounds, Color.DKGRAY, lineWidth, annnPath, 1, refPts.length, null, null, null));

		// Uses the annotation's stored opacity: 100 leaves the shapes unchanged, and 40 sets each
		// to 0.4.
		if (this.opacity != 100) {
			int shapeCount = result.size();
			double htmlOpacity = this.opacity / 100.0;
			for (int i = 0; i < shapeCount; i++) {
				((DrawnShape) result.elementAt(i)).setOpacity(htmlOpacity);
			}
		}
		
		ShapeUtil.fitToBounds(result, bounds);
		return result;
	}
	
	@Override
	protected void writeDictionary(DataOutputStream stream) throws Exception {
		// Only when no stream is set, the cached reference for this document and owner is borrowed
		// before the parent writes its entries, which include /AP once a stream is present.
		if (appearance.getStream() == null) {
			Object ownerId = Arrays.asList(document, new Integer(owner.getValue()));
			if (appearanceCache.containsKey(ownerId)) {
				CachedAppearance cache = (CachedAppearance) appearanceCache.get(ownerId);
				appearance.setStream(cache.ref);
			}
		}
		super.writeDictionary(stream);
        if (iconName != null && iconName.length() > 0) {
            stream.writeBytes("/Name");
            writer.writeString(iconName, stream);
        }
        if (open) {
        	stream.writeBytes("/Open true");
        }
	}

	@Override
	public boolean isAppearanceEnabled() {
        return true;
    }
	
	@Override
	public boolean containsPoint(int x, int y, boolean inReplies) {
        // For replies the first region decides the hit, so getRegions must then hold at least one
        // Rect; otherwise the bounds decide.
        return inReplies ? ((Rect)getRegions().elementAt(0)).contains(x, y) : getBounds().contains(x, y);
    }
	
	protected PointF[] toPoints(float[] floats) {
	    // An odd-length array drops its last value: 5 floats give 2 points.
	    int ptCount = floats.length / 2;
	    PointF[] ptArray = new PointF[ptCount];
	    for (int i=0, j=0; i < ptCount; i++) {
	        float x = floats[j++];
	        float y = floats[j++];
	        ptArray[i] = new PointF(x, y);
	    }
	    return ptArray;
	}
	
	public Path getIconPath() {
		PointF[] refPts = toPoints(ICON_OUTLINE);
		// Places the icon at the origin, spanning about 1.5 to 81.75 across and 0.37 to 73.67
		// down.
		offsetPoints(refPts, new PointF(0f, 0f));
		return buildPath(ICON_COMMANDS, refPts);
	}
	
	@Override
	protected boolean isRegenerable() {
		// Never regenerable, so the parent state change keeps the appearance, and applyStateChange
		// then sets it from the cache.
		return false;
	}
	
	@Override
	public void applyStateChange(int state) {
		super.applyStateChange(state);
    	Object ownerId = Arrays.asList(document, new Integer(owner.getValue()));
    	// Points the appearance at the cached reference for this key, or clears it when nothing is
    	// cached.
    	if (appearanceCache.containsKey(ownerId)) {
    		CachedAppearance cache = (CachedAppearance) appearanceCache.get(ownerId);
    		PdfRef[] streams = new PdfRef[1];
    		streams[0] = cache.ref;
    		appearance.setStreams(streams);
    	} else {
    		appearance.setStreams(null);
    	}
	}

	@Override
	protected Rect computeIconRect(Rect bounds) {
		Point topLeft = AppContext.getInstance().pageToScreen(bounds.x, bounds.y, pageIndex);
		// A 2000 by 1800 box, 100 times the 20 by 18 icon units, whose bottom edge sits at the
		// screen point of the bounds' top-left corner.
		return new Rect(topLeft.x, topLeft.y - 1800, 2000, 1800);
	}

    @Override
    protected Rect computeSelectionRect(Rect bounds) {
        // The 83 by 75 icon, placed at the screen point below the bottom edge of the bounds.
        Point topLeft = AppContext.getInstance().pageToScreenBelow(bounds.x, bounds.y + bounds.height, pageIndex);
        return new Rect(topLeft.x, topLeft.y, 83, 75);
    }

	@Override
	public byte[] getStreamBytes(int fileFormatId) throws Exception {
		byte[] result;
		// Only format 0 builds a stream, over a 2000 by 1800 box at the origin. The STATE_TWO
		// entry it stores replaces any earlier one, so other notes with the same key reuse it.
		// Other formats return an empty array and leave the cache alone.
		if (fileFormatId == 0) {
			Rect rect = new Rect(0, 0, 2000, 1800);
			result = buildStream(rect);
			appearanceCache.put(Arrays.asList(document, new Integer(owner.getValue())), new CachedAppearance(this, appearance.getStream(), STATE_TWO));
		} else {
			result = new byte[0];
		}
		return result;
	}

	@Override
	protected int getSubtypeCode(int subtype) {
	    return 1;
	}
	
	@Override
	protected String getSubtypeName() {
		return "Text";
	}
	
	@Override
	public Rect getBounds() {
		// Before loading, the bounds come from the selection rectangle once the page is loaded,
		// and they are stored. Otherwise an empty Rect is returned and nothing is stored, so a
		// later call tries again.
		if (!isLoaded()) {
			if (AppContext.getInstance().isPageLoaded(pageIndex)) {
                setBounds(computeSelectionRect(rect));
			} else {
				return new Rect();
			}
		}
		return super.getBounds();
	}
	
	@Override
	public Point getAnchorPoint() {
		// The anchor is the bottom-left corner, at y + height.
		Rect bounds = getRectangle();
		return new Point(bounds.x, bounds.y+bounds.height);
	}

}
