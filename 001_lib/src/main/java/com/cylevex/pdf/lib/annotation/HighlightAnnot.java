/*
 * Highlight markup annotation that paints each highlighted rectangle as a filled band whose two
 * opposite ends are curves set out by a quarter of the rectangle's height or width.
 * buildContentStream writes the band as PDF path operators, and createShapes builds the same
 * outline as an Android Path for on-screen drawing. When bit 1 of objectFlags is set,
 * getObjectBytes also serves two form XObjects: one sets a Multiply blend state and draws the
 * second, a transparency group that draws the form at refs.getFormRef. getBounds, clipToBounds and
 * expandRect widen areas by the bulge so the curved ends are not cut off.
 */
package com.cylevex.pdf.lib.annotation;

import android.graphics.Path;

import com.cylevex.pdf.lib.document.PdfDictionary;
import com.cylevex.pdf.lib.document.PdfRef;
import com.cylevex.pdf.lib.raster.DrawnShape;
import com.cylevex.pdf.lib.raster.Rect;

import java.util.Vector;

class HighlightAnnot extends MarkupAnnotation {
	protected HighlightAnnot(int i, PdfDictionary pdfdictionary, PdfRef pdfref, int j, int k, AnnotationDocument pagecontext) throws Exception {
		super(i, pdfdictionary, pdfref, j, k, pagecontext);
		// Only annotations read from a dictionary set shapeType here; the other constructor keeps
		// what the superclass assigns.
		shapeType = 2;
	}

	protected HighlightAnnot(int i, String s, Vector vector, Vector vector1, int j, int k, String s1, int l, float f, AnnotationDocument pagecontext) {
		super(i, s, vector, vector1, j, k, s1, l, f, pagecontext);
	}

	@Override
	protected String buildContentStream() {
		StringBuffer stringbuffer = new StringBuffer();
		Vector vector = getDisplayRects();
		int rectCount = vector.size();
		// With no color set, no fill operator is written and the current fill color is kept.
		if (color.isSet()) {
			stringbuffer.append(color.toString());
			stringbuffer.append(" rg\n");
		}
		stringbuffer.append("0.9568");
		stringbuffer.append(" w\n");
		for (int j = 0; j < rectCount; j++) {
			Rect rect = (Rect) vector.elementAt(j);
			// Without shapeKinds every rectangle is treated as kind 0; the kind then goes through
			// resolveOrientation before a branch is chosen.
			int shapeKind = shapeKinds != null ? ((Integer) shapeKinds.elementAt(j)).intValue() : 0;
			shapeKind = resolveOrientation(shapeKind);
			int left = rect.x;
			int top = rect.y;
			int right = rect.x + rect.width;
			int bottom = rect.y + rect.height;
			int bulge;
			// Kinds 2 and 3 take the bulge from the width and all others from the height, so kinds
			// above 3 get the top-and-bottom curves below with a height-based bulge.
			if (shapeKind == 2 || shapeKind == 3)
				bulge = rect.width / 4;
			else
				bulge = rect.height / 4;
			String leftText = formatFixed(left, 4, 100);
			String topText = formatFixed(top, 4, 100);
			String rightText = formatFixed(right, 4, 100);
			String bottomText = formatFixed(bottom, 4, 100);
			// For a 100 x 20 rectangle at the origin with kind 0, bulge is 5, so the ends reach x =
			// -5 and x = 105.
			if (shapeKind != 0 && shapeKind != 1) {
				// Start at top right, curve to top left with both control points offset by the
				// bulge, go straight along the left side, then curve along the bottom back to the
				// right.
				stringbuffer.append(rightText);
				stringbuffer.append(' ');
				stringbuffer.append(topText);
				stringbuffer.append(" m\n");
				stringbuffer.append(formatFixed(right - bulge, 4, 100));
				stringbuffer.append(' ');
				stringbuffer.append(formatFixed(top - bulge, 4, 100));
				stringbuffer.append(' ');
				stringbuffer.append(formatFixed(left + bulge, 4, 100));
				stringbuffer.append(' ');
				stringbuffer.append(formatFixed(top - bulge, 4, 100));
				stringbuffer.append(' ');
				stringbuffer.append(leftText);
				stringbuffer.append(' ');
				stringbuffer.append(topText);
				stringbuffer.append(" c\n");
				stringbuffer.append(leftText);
				stringbuffer.append(' ');
				stringbuffer.append(bottomText);
				stringbuffer.append(" l\n");
				stringbuffer.append(formatFixed(left + bulge, 4, 100));
				stringbuffer.append(' ');
				stringbuffer.append(formatFixed(bottom + bulge, 4, 100));
				stringbuffer.append(' ');
				stringbuffer.append(formatFixed(right - bulge, 4, 100));
				stringbuffer.append(' ');
				stringbuffer.append(formatFixed(bottom + bulge, 4, 100));
				stringbuffer.append(' ');
				stringbuffer.append(rightText);
				stringbuffer.append(' ');
				stringbuffer.append(bottomText);
				stringbuffer.append(" c\n");
			} else {
				// Kinds 0 and 1 curve the left and right ends: from top left a curve out past the
				// left edge to bottom left, a line along the bottom, and a curve out past the
				// right edge back to top right.
				stringbuffer.append(leftText);
				stringbuffer.append(' ');
				stringbuffer.append(topText);
				stringbuffer.append(" m\n");
				stringbuffer.append(formatFixed(left - bulge, 4, 100));
				stringbuffer.append(' ');
				stringbuffer.append(formatFixed(top + bulge, 4, 100));
				stringbuffer.append(' ');
				stringbuffer.append(formatFixed(left - bulge, 4, 100));
				stringbuffer.append(' ');
				stringbuffer.append(formatFixed(bottom - bulge, 4, 100));
				stringbuffer.append(' ');
				stringbuffer.append(leftText);
				stringbuffer.append(' ');
				stringbuffer.append(bottomText);
				stringbuffer.append(" c\n");
				stringbuffer.append(rightText);
				stringbuffer.append(' ');
				stringbuffer.append(bottomText);
				stringbuffer.append(" l\n");
				stringbuffer.append(formatFixed(right + bulge, 4, 100));
				stringbuffer.append(' ');
				stringbuffer.append(formatFixed(bottom - bulge, 4, 100));
				stringbuffer.append(' ');
				stringbuffer.append(formatFixed(right + bulge, 4, 100));
				stringbuffer.append(' ');
				stringbuffer.append(formatFixed(top + bulge, 4, 100));
				stringbuffer.append(' ');
				stringbuffer.append(rightText);
				stringbuffer.append(' ');
				stringbuffer.append(topText);
				stringbuffer.append(" c\n");
			}
			// Each rectangle is filled on its own with the nonzero rule.
			stringbuffer.append("f\n");
		}
		return stringbuffer.toString();
	}

	@Override
	protected int getShapeType(int i) {
		return 9;
	}

	@Override
	public Vector createShapes(Rect rect, int index, boolean whole) {
		Vector vector = new Vector();
		float left = rect.x;
		float top = rect.y;
		float right = rect.x + rect.width - 1;
		float bottom = rect.y + rect.height - 1;
		Path path = new Path();
		int shapeKind = !whole && shapeKinds != null ? ((Integer) shapeKinds.elementAt(index)).intValue() : 0;
		Rect rect1;
		if (shapeKind == 0 || whole) {
			// Both bulge components come from the height, so a 20-pixel-high band has its end
			// control points 5 pixels past its left and right edges.
			int bulgeX = rect.height / 4;
			int bulgeY = rect.height / 4;
			rect1 = rectFromPoints(rect.x - bulgeX, rect.y - bulgeY, rect.x + rect.width + bulgeX * 2, rect.y + rect.height + bulgeY * 2, 0.5F);
			path.moveTo(left, top);
			path.lineTo(right, top);
			path.cubicTo(right + bulgeX, top + bulgeY, right + bulgeX, bottom - bulgeY, right, bottom);
			path.lineTo(left, bottom);
			path.cubicTo(left - bulgeX, bottom - bulgeY, left - bulgeX, top + bulgeY, left, top);
		} else {
			// The other kinds take the bulge from the width and curve the top and bottom edges
			// instead.
			int bulgeX = rect.width / 4;
			int bulgeY = rect.width / 4;
			rect1 = rectFromPoints(rect.x - bulgeX, rect.y - bulgeY, rect.x + rect.width + bulgeX * 2, rect.y + rect.height + bulgeY * 2, 0.5F);
			path.moveTo(left, top);
			path.cubicTo(left + bulgeX, top - bulgeY, right - bulgeX, top - bulgeY, right, top);
			path.lineTo(right, bottom);
			path.cubicTo(right - bulgeX, bottom + bulgeY, left + bulgeX, bottom + bulgeY, left, bottom);
			path.lineTo(left, top);
		}
		path.close();
		DrawnShape drawnshape = new DrawnShape(rect1, color.getArgb(), 1.0F, path, 1, 8, null, null, null);
		drawnshape.setCompositeMode(1);
		// A fully opaque highlight keeps composite mode 1; any other opacity switches to mode 0
		// and passes opacity as a fraction, so 50 gives 0.5.
		if (opacity != 100) {
			drawnshape.setOpacity(opacity / 100.0);
			drawnshape.setCompositeMode(0);
		}
		vector.addElement(drawnshape);
		ShapeUtil.addBounds(vector, rect1);
		return vector;
	}

	@Override
	public void updateState(boolean flag) {
		refs.reset();
		super.updateState(flag);
	}

	/**
	 * Written under the appearance reference: a form whose content selects ExtGState R0, a
	 * Multiply blend with alpha-is-shape off, and draws the group form as /RRForm, so the
	 * highlight color multiplies with the page beneath. The BBox is the appearance rectangle moved
	 * to the origin.
	 */
	public String buildRRFormObject() {
		StringBuffer stringbuffer = new StringBuffer();
		PdfRef pdfref = refs.getAppearanceRef();
		stringbuffer.append(pdfref.getNumber());
		stringbuffer.append(' ');
		stringbuffer.append(pdfref.getGeneration());
		stringbuffer.append(" obj\n");
		stringbuffer.append("<<");
		stringbuffer.append("/Type/XObject");
		stringbuffer.append("/Subtype/Form");
		stringbuffer.append("/FormType 1");
		stringbuffer.append("/Matrix[1.0 0.0 0.0 1.0 0.0 0.0]");
		stringbuffer.append("/Resources");
		stringbuffer.append("<<");
		stringbuffer.append("/XObject");
		stringbuffer.append("<<");
		stringbuffer.append("/RRForm ");
		stringbuffer.append(refs.getGroupRef());
		stringbuffer.append(">>");
		stringbuffer.append("/ProcSet[/PDF]");
		stringbuffer.append("/ExtGState");
		stringbuffer.append("<<");
		stringbuffer.append("/R0");
		stringbuffer.append("<<");
		stringbuffer.append("/BM/Multiply");
		stringbuffer.append("/AIS false");
		stringbuffer.append("/Type/ExtGState");
		stringbuffer.append(">>");
		stringbuffer.append(">>");
		stringbuffer.append(">>");
		Rect rect = getAppearanceRect();
		rect.x = 0;
		rect.y = 0;
		appendRect(stringbuffer, "/BBox", rect);
		// The length leaves out the content's final newline, which then serves as the end of line
		// before endstream.
		stringbuffer.append("/Length ").append(highlightContent.length() - 1).append(">>").append("stream\n")
				.append(highlightContent).append("endstream\n").append("endobj\n");
		return stringbuffer.toString();
	}

	/**
	 * Written under the group reference: a transparency group form that draws the XObject at
	 * refs.getFormRef as /Form.
	 */
	public String buildFormObject() {
		StringBuffer stringbuffer = new StringBuffer();
		PdfRef pdfref = refs.getGroupRef();
		stringbuffer.append(pdfref.getNumber());
		stringbuffer.append(' ');
		stringbuffer.append(pdfref.getGeneration());
		stringbuffer.append(" obj\n");
		stringbuffer.append("<<");
		stringbuffer.append("/Type/XObject");
		stringbuffer.append("/Subtype/Form");
		stringbuffer.append("/FormType 1");
		stringbuffer.append("/Matrix[1.0 0.0 0.0 1.0 0.0 0.0]");
		stringbuffer.append("/Group");
		stringbuffer.append("<<");
		stringbuffer.append("/S/Transparency");
		stringbuffer.append(">>");
		stringbuffer.append("/Resources");
		stringbuffer.append("<<");
		stringbuffer.append("/XObject");
		stringbuffer.append("<<");
		stringbuffer.append("/Form ");
		stringbuffer.append(refs.getFormRef());
		stringbuffer.append(">>");
		stringbuffer.append("/ProcSet[/PDF]");
		stringbuffer.append(">>");
		Rect rect = getAppearanceRect();
		rect.x = 0;
		rect.y = 0;
		appendRect(stringbuffer, "/BBox", rect);
		stringbuffer.append("/Length ").append(formContent.length() - 1).append(">>").append("stream\n")
				.append(formContent).append("endstream\n").append("endobj\n");
		return stringbuffer.toString();
	}

	@Override
	protected Rect clipToBounds(Rect rect) {
		// Only rectangles that touch the bounds are widened before the base clipping.
		if (rect.intersects(getBounds())) {
			rect = expandRect(rect);
			return super.clipToBounds(rect);
		} else {
			return super.clipToBounds(rect);
		}
	}

	@Override
	public byte[] getObjectBytes(int i) throws Exception {
		// The appearance index is checked first; other indices yield bytes only when bit 1 of
		// objectFlags is set, with index 0 giving the Multiply form, index 1 the group form, and
		// every other case an empty array.
		if (refs.isAppearanceIndex(i))
			return buildAppearance(getAppearanceRect());
		byte abyte0[];
		if ((objectFlags & 1) == 0) {
			abyte0 = new byte[0];
		} else {
			if (i == 0)
				return buildRRFormObject().getBytes();
			if (i == 1) {
				return buildFormObject().getBytes();
			}
			abyte0 = new byte[0];
		}
		return abyte0;
	}

	/**
	 * Pads left and right by a quarter of the tallest rectangle that is not kind 1, and top and
	 * bottom by a quarter of the widest kind-1 rectangle; two kind-0 rectangles 20 and 40 high add
	 * 10 on each side. The bits in j record which kinds occur, so an absent kind adds no padding.
	 */
	protected Rect expandRect(Rect rect) {
		Vector vector = getRects();
		int k1 = vector.size();
		int j = 0;
		int i = 0;
		int l = 0;
		int i1 = 0x80000000;
		int j1 = 0x80000000;
		for (int l1 = 0; l1 < k1; l1++) {
			Rect rect1 = (Rect) vector.elementAt(l1);
			int i2 = shapeKinds != null ? ((Integer) shapeKinds.elementAt(l1)).intValue() : 0;
			if (i2 == 1) {
				l = rect1.width;
				j |= 2;
			} else {
				i = rect1.height;
				j |= 1;
			}
			j1 = Math.max(j1, l);
			i1 = Math.max(i1, i);
		}

		int k = 0;
		int m = 0;
		if ((j & 1) != 0)
			k = i1 / 4;
		if ((j & 2) != 0)
			m = j1 / 4;
		return new Rect(rect.x - k, rect.y - m, rect.width + k * 2, rect.height + m * 2);
	}

	@Override
	protected int getGroupType(int i) {
		return 2;
	}

	@Override
	protected String getAnnotType() {
		return "Highlight";
	}

	@Override
	public Rect getBounds() {
		// Once the page is loaded, the bounds are the union of the display rectangles with
		// inclusive edges, transformed and then stored by setBounds; (0,0,10,5) and (20,10,10,5)
		// give Rect(0,0,31,16) before the transform. An unloaded page yields an empty Rect without
		// storing it.
		if (!hasBounds())
			if (AppContext.getInstance().isPageLoaded(pageIndex)) {
				Vector vector = getDisplayRects();
				int i = vector.size();
				int j = 0x80000000;
				int k = 0x7fffffff;
				int i1 = 0x80000000;
				int j1 = 0x7fffffff;
				for (int k1 = 0; k1 < i; k1++) {
					Rect rect = (Rect) vector.elementAt(k1);
					if (j1 > rect.x)
						j1 = rect.x;
					if (k > rect.y)
						k = rect.y;
					if (i1 < rect.x + rect.width)
						i1 = rect.x + rect.width;
					if (j < rect.y + rect.height)
						j = rect.y + rect.height;
				}

				setBounds(transformRect(new Rect(j1, k, i1 - j1 + 1, j - k + 1)));
			} else {
				return new Rect();
			}
		return super.getBounds();
	}

	/**
	 * Stream bodies for the two form XObjects: the first applies R0 and then draws RRForm, the
	 * second draws Form.
	 */
	protected static String highlightContent = "/R0 gs\n/RRForm Do\n";
	protected static String formContent = "/Form Do\n";

}
