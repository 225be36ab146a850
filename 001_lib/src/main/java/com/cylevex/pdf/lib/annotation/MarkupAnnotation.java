/*
 * Holds the state shared by markup annotations: a reply relation, an intent, an appearance set and
 * a list of regions. Loading from a PDF dictionary first parses title, date, opacity, reply type
 * and intent, then derives the kind from the subtype, then loads stored appearances when they are
 * enabled. Saving writes the markup entries after the base dictionary and refers to the normal
 * appearance stream. buildStream emits a complete Form XObject whose content comes from
 * getContentStream, which subclasses override. Bit 1 of flags decides both whether stored
 * appearances are counted and whether a state change discards them.
 */
package com.cylevex.pdf.lib.annotation;

import android.graphics.PointF;

import com.cylevex.pdf.lib.document.PdfDictionary;
import com.cylevex.pdf.lib.document.PdfRef;
import com.cylevex.pdf.lib.document.PdfString;
import com.cylevex.pdf.lib.raster.Rect;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Vector;

class MarkupAnnotation extends Annotation {
	
	/**
	 * Intent codes; parseIntent produces only NONE, REPLACE, DIMENSION, POLYGON_CLOUD and
	 * STRIKE_OUT.
	 */
	protected static final int INTENT_NONE = 0;
	protected static final int INTENT_ONE = 1;
	protected static final int INTENT_TWO = 2;
	protected static final int INTENT_THREE = 3;
	protected static final int INTENT_REPLACE = 4;
	protected static final int INTENT_FIVE = 5;
	protected static final int INTENT_DIMENSION = 6;
	protected static final int INTENT_POLYGON_CLOUD = 7;
	protected static final int INTENT_STRIKE_OUT = 8;
	
	protected int intent;
	/**
	 * 0 for none, 1 for /RT /Group, and 2 for a reply, which is /RT /R or an /IRT dictionary with
	 * no /RT.
	 */
	protected int replyType;
	protected AnnotationHelper helper;
    /**
     * Filled by readDictionary from the /IRT entry, and only for the strike-out intent.
     */
    protected PdfRef replyTarget;
	protected AppearanceSet appearance;
	protected Vector regions;

    protected MarkupAnnotation(int subtype, PdfDictionary dict, PdfRef ref, int page, int id, AnnotationDocument pageContext) throws Exception {
        super(subtype, dict, ref, page, id, pageContext);
        // Must run before getSubtypeCode, because for subtype 14 the kind depends on the intent
        // parsed here.
        readDictionary(dict);
        kind = getSubtypeCode(subtype);
        helper = AnnotationHelper.create(this);
        // Stored appearances are loaded only when isAppearanceEnabled is true; otherwise this
        // constructor creates no appearance set.
        if (this.isAppearanceEnabled()) {
            appearance = new AppearanceSet(this);
            appearance.load(dict);
        }
    }

    protected MarkupAnnotation(int subtype, String text, Vector vectors, int pageIndex, int ownerId, String magic, int opacity, float penWidth, AnnotationDocument pageContext) {
        super(subtype, text, vectors, pageIndex, ownerId, magic, opacity, penWidth, pageContext);
        helper = AnnotationHelper.create(this);
        // New annotations always get an appearance set, which writeDictionary and buildStream then
        // read.
        appearance = new AppearanceSet(this);
    }

    /**
     * Constructor for a new annotation over several rectangles, with the kind of each rectangle
     * (its orientation) in a parallel list.
     */
    protected MarkupAnnotation(int subtype, String text, Vector vectors, Vector kinds, int pageIndex, int ownerId, String magic, int opacity, float penWidth, AnnotationDocument pageContext) {
        this(subtype, text, vectors, pageIndex, ownerId, magic, opacity, penWidth, pageContext);
        shapeKinds = kinds;
    }

    /**
     * Unrecognised names, including names without the leading slash, give 0.
     */
    private int parseReplyType(String type) {
        int result;
        if (type.equals("/Group")) {
            result = 1;
        } else if (type.equals("/R")) {
            result = 2;
        } else {
            result = 0;
        }
        return result;
    }

    @Override
    public PdfRef getReplyTarget() {
        return replyTarget;
    }

    @Override
	public int getReplyType() {
		return replyType;
	}

	@Override
    public int getAppearanceCount() {
		// Stored appearances count only when bit 1 of flags is set; otherwise 0 is reported.
		return (flags & 1) != 0 ? appearance.countFor(subtype) : 0;
	}
	
	@Override
    public PdfRef[] getAppearanceStreams() {
		return appearance.getStreams();
	}
    
    /**
     * Empty default content; subclasses supply the drawing operators that buildStream deflates.
     */
    protected String getContentStream() {
    	return "";
    }

    protected void adjustBounds(float margin, float width) {
        Rect r = getBounds();

        // Grows the bounds on every side by (width - margin) scaled by 100/24 and truncated to an
        // int. Width 10 and margin 4 give 25, so x and y drop by 25 and width and height grow by
        // 50. A margin larger than the width shrinks the bounds instead.
        int AS_OFS = (int) (100 / 24f * (width-margin));
        r.x -= AS_OFS;
        r.y -= AS_OFS;
        r.width += AS_OFS*2;
        r.height += AS_OFS*2;
        super.applyBounds(r);
    }

    @Override
    protected void writeDictionary(DataOutputStream stream) throws Exception {
        super.writeDictionary(stream);
        // Optional entries are skipped when they are empty, zero or at the default full opacity of
        // 100.
        if (title != null && title.length() > 0) {
            stream.writeBytes("/T");
            writer.writeString(title, stream);
        }
        if (creationDate != 0) {
            stream.writeBytes("/CreationDate");
            writer.writeDate(creationDate, stream);
        }
        String subject = getSubject();
        if (subject != null && subject.length() > 0) {
            stream.writeBytes("/Subj");
            writer.writeString(subject, stream);
        }
        if (opacity != 100) {
            stream.writeBytes("/CA ");
            stream.writeBytes(formatRatio(opacity, 10, 100));
        }
        // The normal appearance is written as a reference; buildStream produces the stream object
        // itself.
        if (appearance.stream != null) {
            stream.writeBytes("/AP<</N ");
            stream.writeBytes(appearance.stream.toString());
            stream.writeBytes(">>");
        }
    }

	@Override
	public void setRegions(Vector regions) {
		this.regions = regions;
	}

    /**
     * Shifts every point in place, so the caller's array is changed.
     */
    protected void translatePoints(PointF[] points, float x, float y) {
        int ptsCount = points.length;
        for (int i = 0; i < ptsCount; i++) {
            points[i].x += x;
            points[i].y += y;
        }
    }

    @Override
    public void setAppearanceStreams(PdfRef[] references) {
        appearance.setStreams(references);
    }

    /**
     * Returns how far to move the points so their smallest x and y land on minX and minY. Points
     * (5,8) and (3,10) with minX 0 and minY 0 give (-3,-8). The two minima are found independently
     * and may come from different points. An empty array leaves both minima at Float.MAX_VALUE.
     */
    protected float[] computeOffsets(PointF[] points, int minX, int minY) {
        float minXOffset = Float.MAX_VALUE;
        float minYOffset = Float.MAX_VALUE;
        int ptsCount = points.length;

        for (int i = 0; i < ptsCount; i++) {
            if (points[i].x < minXOffset) {
                minXOffset = points[i].x;
            }
            if (points[i].y < minYOffset) {
                minYOffset = points[i].y;
            }
        }

        float[] result = new float[2];
        result[0] = minX - minXOffset;
        result[1] = minY - minYOffset;
        return result;
    }

	public boolean isReply() {
		// Only reply type 2 counts as a reply; group members (type 1) do not.
		return replyType == 2;
	}
	
	protected boolean isRegenerable() {
		// True when bit 1 of flags is clear, which is the opposite test to getAppearanceCount.
		return (flags & 1) == 0;
	}
    protected String getProcSet() {
    	return "/ProcSet[/PDF]";
    }

    @Override
    public void applyStateChange(int state) {
		super.applyStateChange(state);
		// Appearances are dropped only when they can be rebuilt, so appearances kept under the
		// flag survive a state change.
		if (isRegenerable()) {
			appearance.reset();
		}
	}
    
    @Override
    public boolean isVisible() {
    	return true;
    }
    
    /**
     * Each entry is read only when it has the expected type; a missing or mistyped entry leaves
     * its field unchanged.
     */
    protected void readDictionary(PdfDictionary dict) {
        Object obj = dict.get("/T");
        if (obj instanceof PdfString) {
            title = ((PdfString) obj).getText();
        }
        obj = dict.get("/CreationDate");
        if (obj instanceof PdfString) {
        	creationDate = parseDate(((PdfString)obj).getText());
        }
        obj = dict.get("/CA");
        if (obj instanceof Number) {
            // /CA holds a fraction: 0.5 becomes 50, and the product is truncated, so 0.333 becomes
            // 33.
            opacity = (int) (((Number) obj).doubleValue() * 100.0);
        }
        // /RT takes precedence; without it, an /IRT dictionary alone marks the annotation as a
        // reply.
        obj = dict.get("/RT");
        if (obj instanceof String) {
        	replyType = parseReplyType((String) obj);
        } else if (dict.get("/IRT") instanceof PdfDictionary) {
            replyType = 2;
        }
        obj = dict.get("/IT");
        if (obj instanceof String) {
        	intent = parseIntent((String) obj);
        }
        if (intent == INTENT_STRIKE_OUT) {
                // Unlike the /IRT check above, this keeps the entry only when it is a PdfRef, so
                // the target is held as a reference.
                obj = dict.getRaw("/IRT");
                if (obj instanceof PdfRef) {
                        replyTarget = (PdfRef) obj;
                }
        }
    }

	protected int parseIntent(String mode) {
		int result;
		if (mode.equals("/Replace")) {
			result = INTENT_REPLACE;
        } else if (mode.equals("/StrikeOutTextEdit")) {
            result = INTENT_STRIKE_OUT;
        } else if (mode.equals("/PolygonCloud")) {
            result = INTENT_POLYGON_CLOUD;
		} else if (mode.equals("/PolyLineDimension") || mode.equals("/PolygonDimension")) {
			result = INTENT_DIMENSION;
		} else {
			result = INTENT_NONE;
		}
		return result;
	}

	// Returns the object reference for this annotation's normal appearance stream.
	// If an appearance state dictionary exists, return the subdictionary value.
	// If an explicit ref exists, return that ref. Otherwise return null.
	protected PdfRef findAppearance(PdfDictionary dict) {
	    PdfRef result = null;
		Object obj = dict.get("/AP");
		if (obj instanceof PdfDictionary) {
			Object state = dict.get("/AS");
			// The state must be a name starting with '/'; otherwise /N itself is taken as the
			// reference.
			if (state instanceof String && ((String) state).startsWith("/")) {
				Object normal = ((PdfDictionary) obj).get("/N");
				if (normal instanceof PdfDictionary) {
					Object ref = ((PdfDictionary) normal).getRaw((String) state);
					if (ref instanceof PdfRef) {
					    result = (PdfRef) ref;
					} 
				}
			} else {
				Object normal = ((PdfDictionary) obj).getRaw("/N");
				if (normal instanceof PdfRef) {
                    result = (PdfRef) normal;
				}
			}
		}
		return result;
	}
	
	@Override
	public boolean isTopLevel() {
		// Any reply relation, whether group or reply, keeps an annotation out of the top level.
		return replyType == 0 && super.isTopLevel();
	}

	@Override
	public byte[] getStreamBytes(int fileFormatId) throws Exception {
		// Builds the stream over the annotation's rectangle, whatever format id is passed.
		return buildStream(getRectangle());
	}
	
	protected int getSubtypeCode(int subtype) {
		int result;
		// Maps subtypes 13, 14, 17 and 18 to kind codes. Subtype 14 gives 6 for the replace intent
		// and 5 otherwise, and any other subtype gives 0.
		switch (this.subtype) {
			case 13: {
				result = 17;
				break;
			}
			case 14: {
				result = (intent == INTENT_REPLACE) ? 6 : 5;
				break;
			}
			case 17: {
				result = 19;
				break;
			}
			case 18: {
				result = 20;
				break;
			}
			default: {
				result = 0;
				break;
			}
		}
		return result;
	}
	
	protected byte[] buildStream(Rect bounds) throws Exception {
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bo);
        // The reference's number and generation appear in the object header and also key the
        // encryption below, so both must come from this one reference.
        PdfRef stream = appearance.nextRef();
        out.writeBytes(Integer.toString(stream.getNumber()));
        out.write(' ');
        out.writeBytes(Integer.toString(stream.getGeneration()));
        out.writeBytes(" obj\n");
		out.writeBytes("<<");
		out.writeBytes("/Type/XObject");
		out.writeBytes("/Subtype/Form");
		out.writeBytes("/FormType 1");
		// The matrix translates by minus the bounds origin, so the /BBox, written in page
		// coordinates, is drawn starting at the form origin.
		out.writeBytes("/Matrix");
		out.write('[');
		out.writeBytes("1.0 0.0 0.0 1.0 ");
		out.writeBytes(formatRatio(-bounds.x, 4, 100));
		out.write(' ');
		out.writeBytes(formatRatio(-bounds.y, 4, 100));
		out.write(']');
		out.writeBytes("/Resources");
		out.writeBytes("<<");
        	out.writeBytes(getProcSet());
		// The graphics state and transparency group are added only for partial opacity; at full
		// opacity (100) neither is written.
		if (opacity != 100) {
			out.writeBytes("/ExtGState");
			out.writeBytes("<<");
			out.writeBytes("/R0");
			out.writeBytes("<<");
			out.writeBytes("/CA ");
			out.writeBytes(formatRatio(opacity, 10, 100));
			out.writeBytes("/ca ");
			out.writeBytes(formatRatio(opacity, 10, 100));
			out.writeBytes("/AIS false");
			out.writeBytes("/Type/ExtGState");
			out.writeBytes(">>");
			out.writeBytes(">>");
		}
		out.writeBytes(">>");
		if (opacity != 100) {
			out.writeBytes("/Group<</S/Transparency>>");
		}
		writeRect(out, "/BBox", bounds);
		out.writeBytes("/Filter/FlateDecode");
		// Content is deflated first and then encrypted, and /Length is taken afterwards so that it
		// counts the bytes actually written.
		byte[] data = PdfUtils.deflate(getContentStream().getBytes());
		if (writer.isEnabled()) {
			data = writer.encrypt(data, stream.getNumber(), stream.getGeneration());
		}
		out.writeBytes("/Length ");
		out.writeBytes(Integer.toString(data.length));
		out.writeBytes(">>");
		out.writeBytes("stream\n");
		out.write(data);
        // A newline (byte 10) separates the data from endstream.
        out.write(10);
		out.writeBytes("endstream\n");
  		out.writeBytes("endobj\n");
		out.flush();
		out.close();
		bo.flush();
		bo.close();
		return bo.toByteArray();
	}
	
	@Override
	public Rect getBounds() {
		// A replace-intent annotation reports the bounds of the annotation AppContext pairs with
		// it, and falls back to its own bounds when none is found.
		if (intent == INTENT_REPLACE) {
			Annotation ann = AppContext.findAnnotation(this);
			if (ann != null) {
				return ann.getBounds();
			}
		}
		return super.getBounds();
	}
	
	@Override
	public Vector getBoundsList() {
		// Always holds a single element: the current bounds.
		Vector result = new Vector(1);
		result.addElement(getBounds());
		return result;
	}
	
	@Override
	public Vector getRegions() {
		return regions;
	}
}
