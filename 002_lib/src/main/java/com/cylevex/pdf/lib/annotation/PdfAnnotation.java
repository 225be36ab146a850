/*
 * Represents one PDF annotation as an object that can be read from a page's annotation dictionary
 * or built from drawn shapes, and then written back as a PDF indirect object. createFromDict turns
 * the dictionary's /Subtype into a type code with subtypeCode and picks a subclass, while create
 * dispatches on a caller-supplied code. Coordinates come in two forms: rect holds the /Rect values
 * in hundredths of a PDF unit, and bounds holds a normalized page-space rectangle computed through
 * the document's PageTransform; getRect maps bounds back for writing. stateFlags carries status
 * bits (1 dirty, 2 updated, 4 deleted), and markDirty(true) also notifies the owning document. The
 * shapes vector is a lazily filled cache that rebuildShapes refills from getPathData and
 * splitRect, which return null in this class.
 */
package com.cylevex.pdf.lib.annotation;

import com.cylevex.pdf.lib.document.PageTransform;
import com.cylevex.pdf.lib.document.PdfArray;
import com.cylevex.pdf.lib.document.PdfDictionary;
import com.cylevex.pdf.lib.document.PdfDocument;
import com.cylevex.pdf.lib.document.PdfRef;
import com.cylevex.pdf.lib.document.PdfString;
import com.cylevex.pdf.lib.raster.Point;
import com.cylevex.pdf.lib.graphics.PathShape;
import com.cylevex.pdf.lib.raster.Rect;
import com.cylevex.pdf.lib.graphics.ShapeGroup;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Vector;

public class PdfAnnotation 
{	
	// annotation types
	protected final static int EMPTY = 0;
	/**
	 * Type codes produced by subtypeCode and stored in pdfType for parsed annotations;
	 * createFromDict and isMarkup switch on them, and EMPTY (0) stands for an absent or
	 * unrecognized /Subtype.
	 */
	protected final static int TEXT = 1;
	protected final static int LINK = 2;
	protected final static int FREE_TEXT = 3;
	protected final static int LINE = 4;
	protected final static int SQUARE = 5;
	protected final static int CIRCLE = 6;
	protected final static int POLYGON = 7;
	protected final static int POLYLINE = 8;
	protected final static int HIGHLIGHT = 9;
	protected final static int UNDERLINE = 10;
	protected final static int SQUIGGLY = 11;
	protected final static int STRIKEOUT = 12;
	protected final static int STAMP = 13;
	protected final static int CARET = 14;
	protected final static int INK = 15;
	protected final static int POPUP = 16;
	protected final static int FILE_ATTACHMENT = 17;
	protected final static int SOUND = 18;
	protected final static int MOVIE = 19;
	protected final static int WIDGET = 20;
	protected final static int SCREEN = 21;
	protected final static int PRINTER_MARK = 22;
	protected final static int TRAP_NET = 23;
	protected final static int WATERMARK = 24;
	protected final static int THREE_D = 25;
	protected final static int REDACT = 26;
	
	protected final static int DEFAULT_STYLE = 100;
	
	// selection codes
	public final static int SELECT_MARKUP_0 = 0;
	public final static int SELECT_MARKUP_1 = 1;
	public final static int SELECT_MARKUP_2 = 2;
	public final static int SELECT_MARKUP_3 = 3;
	public final static int SELECT_MARKUP_4 = 4;
	public final static int SELECT_MARKUP_5 = 5;
	public final static int SELECT_MARKUP_6 = 6;
	public final static int SELECT_MARKUP_7 = 7;
	public final static int SELECT_MARKUP_8 = 8;
	
	/**
	 * Equals 300/72, about 4.1667, the same value as BORDER_UNIT_SCALE.
	 */
	public final static float UNIT_SCALE = 300f / 72f;
	
	public final static int SELECT_MARKUP_9 = 9;
	public final static int SELECT_MARKUP_10 = 10;
	public final static int SELECT_MARKUP_11 = 11;
	public final static int SELECT_MARKUP_12 = 12;
	public final static int SELECT_MARKUP_13 = 13;
	public final static int SELECT_MARKUP_14 = 14;
	public final static int SELECT_MARKUP_15 = 15;
	public final static int SELECT_MARKUP_16 = 16;
	public final static int SELECT_MARKUP_17 = 17;
	public final static int SELECT_MARKUP_18 = 18;
	public final static int SELECT_MARKUP_19 = 19;
	public final static int SELECT_MARKUP_20 = 20;
	public final static int SELECT_MARKUP_21 = 21;
	
	public final static int SELECT_CALLOUT_0 = 0;
	public final static int SELECT_CALLOUT_1 = 1;
	public final static int SELECT_CALLOUT_2 = 2;
	
	public final static int SELECT_FREE_TEXT_0 = 0;
	public final static int SELECT_FREE_TEXT_1 = 1;
	public final static int SELECT_FREE_TEXT_2 = 2;
	public final static int SELECT_FREE_TEXT_3 = 3;
	public final static int SELECT_FREE_TEXT_4 = 4;
	public final static int SELECT_FREE_TEXT_5 = 5;
	
	public final static int SELECT_SEPARATOR_1 = 1;
	public final static int SELECT_SEPARATOR_2 = 2;
	
	public final static float BORDER_SCALE = 0.24f;
	/**
	 * Used by getBorderWidthScaled: a border width of 1 gives (int)(4.1667 + 0.5) = 4.
	 */
	protected final static float BORDER_UNIT_SCALE = 300f / 72f;
			
	// bit flags
	protected final static int FLAG_NONE = 0x0000;
	/**
	 * Bit values of the /F entry; the two ALIAS constants repeat the HIDDEN and PRINT bits,
	 * isHidden tests HIDDEN and NO_VIEW, and setContents refuses changes while LOCKED_CONTENTS is
	 * set.
	 */
	protected final static int FLAG_INVISIBLE = 0x0001;
	protected final static int FLAG_HIDDEN = 0x0002;
	protected final static int FLAG_PRINT = 0x0004;
	protected final static int FLAG_HIDDEN_ALIAS = 0x0002;
	protected final static int FLAG_PRINT_ALIAS = 0x0004;
	protected final static int FLAG_NO_ZOOM = 0x0008;
	protected final static int FLAG_NO_ROTATE = 0x0010;
	protected final static int FLAG_NO_VIEW = 0x0020;
	protected final static int FLAG_READ_ONLY = 0x0040;
	protected final static int FLAG_LOCKED = 0x0080;
	protected final static int FLAG_LOCKED_CONTENTS = 0x0200;
	
	/**
	 * Holds a subtypeCode result for parsed annotations, but the getLayerIndex result for
	 * annotations built by the creating constructor.
	 */
	protected int pdfType;
	
	protected int pageIndex;
	/**
	 * pageIndex is what getPageNumber reports, while docPage is the page number handed to every
	 * PageTransform call.
	 */
	protected int docPage;
	/**
	 * Built from objectRef's number and generation; writeProperties needs it for /M, /NM and
	 * /Contents, and setDocumentRefs(null) sets it to null.
	 */
	protected StreamWriter writer;
	protected String author;
	/**
	 * A percentage from 0 to 100; setOpacity converts a 0..255 alpha into it.
	 */
	protected int opacity;
	protected float borderWidth;
	protected int borderStyle;
	protected int flags;
	protected long creationDate;
	protected long modificationDate;
	protected String name;
	private String subject;
	protected AnnotationColor color;
	protected PdfRef parentRef;
	protected PdfRef popupRef;
	protected int rotation;
	/**
	 * Bit 1 means dirty, bit 2 updated and bit 4 deleted; isEditable and isRemovable both refuse
	 * once bit 4 is set.
	 */
	protected int stateFlags;
	/**
	 * Stays 0 for parsed annotations, which makes isEditable and isRemovable return false for
	 * them; getType returns this field, not pdfType.
	 */
	protected int subtype;
	protected PdfDocument docWriter;
	protected PdfRef objectRef;
	public AnnotationDocument document;
	
	private String contents;
    /**
     * Filled by readRectangle in hundredths of a unit; the creating constructor never assigns it,
     * so it stays null there and only bounds is set.
     */
    protected Rect rect;
	private Rect bounds;
	/**
	 * Cache of PathShape and ShapeGroup elements; getShapes hands out this live vector, not a
	 * copy.
	 */
	protected Vector shapes = new Vector();
	
	protected PdfAnnotation(int type, PdfDictionary dictionary, PdfRef objectRef, int pageIndex, int docPage, AnnotationDocument document) throws Exception
	{
		Object obj;
		
		this.document = document;
		this.objectRef = objectRef;
		this.docWriter = dictionary.getDocument();
		// The writer is tied to this object's number and generation, so it is rebuilt in
		// setDocumentRefs whenever the reference changes.
		this.writer = new StreamWriter(this.docWriter, objectRef.getNumber(), objectRef.getGeneration());
		this.pdfType = type;
		this.pageIndex = pageIndex;
		this.docPage = docPage;
		this.opacity = 100;
		this.stateFlags = FLAG_NONE;
		this.subtype = 0;
		this.rotation = 0;
		
		// get contents
		obj = dictionary.get("/Contents");
		if (obj instanceof PdfString)
		{
			this.contents = ((PdfString)obj).getValue();
			// contents is never left null, because writeProperties and getContents rely on calling
			// length() on it.
			this.contents = PdfUtils.decodeText(this.contents);
		}
		else
		{
			this.contents = "";
		}
		
		// get date
		obj = dictionary.get("/M");
		// parseDate expects at least sixteen characters; a shorter or malformed /M string throws
		// out of substring or parseInt, and that failure propagates out of this constructor.
		if (obj instanceof PdfString)
			this.modificationDate = parseDate(((PdfString)obj).getValue());
		
		// get subject
		obj = dictionary.get("/Subj");
		if (obj instanceof PdfString)
		{
			subject = ((PdfString)obj).getValue();
			subject = PdfUtils.decodeText(subject);
		}
			
		// get bounding box
		this.rect = readRectangle(dictionary, "/Rect");
		// bounds is only set when the transform knows the page; otherwise getBoundingBox tries
		// again lazily on each call.
		if (document.getTransform().hasPage(docPage))
			this.setBounds(this.normalizeRect(this.toPageRect(this.rect)));
		
		// get color
		obj = dictionary.get("/C");
		// All three components are read before the size is checked: a three-entry array gives RGB,
		// a one-entry array gives gray by repeating red, and any other length leaves color null so
		// the default below applies.
		if (obj instanceof PdfArray)
		{
			double red = 0.0, green = 0.0, blue = 0.0;
			PdfArray array = (PdfArray)obj;
			
			obj = array.get(0);
			if (obj instanceof Number) red = ((Number)obj).doubleValue();
			obj = array.get(1);
			if (obj instanceof Number) green = ((Number)obj).doubleValue();
			obj = array.get(2);
			if (obj instanceof Number) blue = ((Number)obj).doubleValue();
			
			int size = array.size();
			if (size == 3)
				this.color = new AnnotationColor(red, green, blue);
			else if (size == 1)
				this.color = new AnnotationColor(red, red, red);
		}
		// AnnotationColor(0) is also what getDefaultColor returns.
		if (this.color == null)
			this.color = new AnnotationColor(0);

		// get parent
		obj = dictionary.getRef("/P");
		if (obj instanceof PdfRef)
			this.parentRef = (PdfRef)obj;
		
		// get popup
		obj = dictionary.getRef("/Popup");
		if (obj instanceof PdfRef)
			this.popupRef = (PdfRef)obj;
		
		// get name
		obj = dictionary.get("/NM");
		if (obj instanceof PdfString)
			this.name = ((PdfString)obj).getValue();
		
		// get flags (bit 1 = invisible, bit 2 = hidden, bit3 = print, bit 4 = no zoom,
		// bit 5 = no rotate, bit 6 = no view)
		obj = dictionary.get("/F");
		if (obj instanceof Integer)
			this.flags = ((Integer)obj).intValue();
		
		// get border style (1 = solid)
		this.borderWidth = 1;
		this.borderStyle = 1;
		obj = dictionary.get("/BS");
		if (obj instanceof PdfDictionary)
		{
			PdfDictionary array = (PdfDictionary)obj;
			
			obj = array.get("/W");
			if (obj instanceof Number)
				this.borderWidth = (float)((Number)obj).doubleValue();
			
			obj = array.get("/S");
			// Style names arrive as Strings that keep their leading slash, such as "/B", which is
			// the form getBorderStyleCode compares against.
			if (obj instanceof String)
				this.borderStyle = this.getBorderStyleCode((String)obj);
		}
		else
		{
			// try legacy border
			obj = dictionary.get("/Border");
			if (obj instanceof PdfArray)
			{
				PdfArray array = (PdfArray)obj;
				
				if (array.size() >= 3)
				{
					obj = array.get(2);
					if (obj instanceof Number)
						this.borderWidth = (float)((Number)obj).doubleValue();
					
					if (array.size() >= 4)
					{
						obj = array.get(3);
						if (!(obj instanceof PdfArray))
							this.borderWidth = 0;
					}
				}
			}
		}
	}
	
	// used when creating new annotations
	protected PdfAnnotation(int subtype, String subject, Vector shapeVector, int pageIndex,
							int docPage, String author, int color, float borderWidth, AnnotationDocument document)
	{
		// Shapes come in as a vector whose first element is a Rect; toRect turns it into bounds.
		// objectRef and writer stay null until setDocumentRefs supplies them, and toBytes needs
		// both.
		this.document = document;
		this.subtype = subtype;
		// In this class getLayerIndex returns 0, so pdfType is EMPTY and isMarkup is false for a
		// base instance built this way.
		this.pdfType = this.getLayerIndex(subtype);
		this.subject = subject;
		this.author = author;
		this.contents = "";
		this.color = new AnnotationColor(color);
		this.opacity = 100;
		this.borderWidth = borderWidth;
		this.pageIndex = pageIndex;
		this.docPage = docPage;
		this.setBounds(this.toRect(shapeVector, borderWidth));
		this.creationDate = System.currentTimeMillis();
		this.modificationDate = System.currentTimeMillis();
		
		this.flags = FLAG_PRINT;
		// Bits 1 and 2 together mark a new annotation both dirty and updated.
		this.stateFlags = 3;  // markedDirty, markedUpdated = true
	}

	public static PdfAnnotation create(int type, String subject, String author, Vector shapes, Vector dashedShapes,
						int docPage, int color, int options, float borderWidth, AnnotationDocument document)
	{
		// If the transform throws for this page, the failure is swallowed and pageIndex stays 0.
		int pageIndex = 0;
		try
		{
			pageIndex = document.getTransform().getPageIndex(docPage);
		}
		catch (Exception e) { }
		
		PdfAnnotation annot;
		// These codes come from the caller and are not the TEXT..REDACT constants; for example, 7
		// gives a PolygonAnnotation that also gets options, while codes 1 through 4 are built with
		// a border width of 0.
		switch (type)
		{
		case 1:
			annot = new TextAnnotation(type, subject, shapes, pageIndex, docPage, author, color, 0f, document);
			break;
		case 2:
			annot = new HighlightAnnot(type, subject, shapes, dashedShapes, pageIndex, docPage, author, color, 0f, document);
			break;
		case 3:
			annot = new UnderlineAnnotation(type, subject, shapes, dashedShapes, pageIndex, docPage, author, color, 0f, document);
			break;
		case 4:
			annot = new UnderlineAnnotation(type, subject, shapes, dashedShapes, pageIndex, docPage, author, color, 0f, document);
			break;
		case 7:
			annot = new PolygonAnnotation(type, subject, shapes, pageIndex, docPage, author, options, color, borderWidth, document);
			break;
		case 10:
		case 11:
			annot = new LineAnnotation(type, subject, shapes, pageIndex, docPage, author, color, borderWidth, document);
			break;
		case 12:
		case 13:
			annot =  new ShapeAnnotation(type, subject, shapes, pageIndex, docPage, author, color, borderWidth, document);
			break;
		case 18:
			annot = new InkAnnotation(type, subject, shapes, pageIndex, docPage, author, color, borderWidth, document);
			break;
		default:
			// Any other code gives a base annotation with color 0, which ignores the color
			// argument.
			annot = new PdfAnnotation(type, subject, shapes, pageIndex, docPage, author, 0, borderWidth, document);
			break;
		}
		
		return annot;
	}
		
	public static PdfAnnotation createFromDict(PdfDictionary dictionary, PdfRef objectRef, int pageIndex, int docPage, AnnotationDocument document) throws Exception
	{
		PdfAnnotation annot;
		Object obj = dictionary.get("/Subtype");
		
		int type;
		// The subtype must be a String beginning with "/"; anything else is treated as EMPTY and
		// falls to the base class.
		if (obj instanceof String && ((String)obj).startsWith("/"))
			type = PdfAnnotation.subtypeCode((String)obj);
		else
			type = EMPTY;
				
		switch (type)
		{
		case TEXT:
			annot = new TextAnnotation(type, dictionary, objectRef, pageIndex, docPage, document);
			break;
		case FREE_TEXT:
			// FREE_TEXT dictionaries are loaded through PolygonAnnotation.
			annot = new PolygonAnnotation(type, dictionary, objectRef, pageIndex, docPage, document);
			break;
		case LINE:
			annot = new LineAnnotation(type, dictionary, objectRef, pageIndex, docPage, document);
			break;
		case SQUARE:
		case CIRCLE:
		case POLYGON:
		case POLYLINE:
			annot = new ShapeAnnotation(type, dictionary, objectRef, pageIndex, docPage, document);
			break;
		case HIGHLIGHT:
			annot = new HighlightAnnot(type, dictionary, objectRef, pageIndex, docPage, document);
			break;
		case UNDERLINE:
		case SQUIGGLY:
		case STRIKEOUT:
			annot = new UnderlineAnnotation(type, dictionary, objectRef, pageIndex, docPage, document);
			break;
		case STAMP:
		case CARET:
			annot = new StampAnnotation(type, dictionary, objectRef, pageIndex, docPage, document);
			break;
		case INK:
			annot = new InkAnnotation(type, dictionary, objectRef, pageIndex, docPage, document);
			break;
		case WIDGET:
			annot = new WidgetAnnotation(type, dictionary, objectRef, pageIndex, docPage, document);
			break;
		default:
			annot =  new PdfAnnotation(type, dictionary, objectRef, pageIndex, docPage, document);
			break;
		}
				
		return annot;
	}
		
	/**
	 * Builds an inclusive box around two points, widened by the border on every side and truncated
	 * to int. For example, x1=10, x2=20 and borderWidth=2 give x=(int)8=8 and
	 * width=(int)(10+1+0.5+4)=15.
	 */
	protected static Rect rectFromPoints(float x1, float y1, float x2, float y2, float borderWidth)
	{
		Rect rect = new Rect();
		
		if (x1 < x2)
		{
			rect.x = (int) (x1 - borderWidth);
			rect.width = (int) (x2 - x1 + 1 + .5f + 2*borderWidth);
		}
		else
		{
			rect.x = (int) (x2 - borderWidth);
			rect.width = (int) (x1 - x2 + 1 + .5f + 2*borderWidth);
		}
		
		if (y1 < y2)
		{
			rect.y = (int) (y1 - borderWidth);
			rect.height = (int) (y2 - y1 + 1 + .5f + 2*borderWidth);
		}
		else
		{
			rect.y = (int) (y2 - borderWidth);
			rect.height = (int) (y1 - y2 + 1 + .5f + 2*borderWidth);
		}
		
		return rect;
	}
	
	/**
	 * Same as formatNumber, but a trailing ".0" is removed, so 3.0 becomes "3.0" and then "3".
	 */
	protected static String formatFloat(float number, int digits)
	{
		String text = formatNumber(number, digits);
		if (text.endsWith(".0"))
			text = text.substring(0, text.indexOf('.'));
		return text;
	}
	
	/**
	 * Same as formatRatio, but a trailing ".0" is removed; formatRatio itself keeps it.
	 */
	protected static String formatFraction(int num, int digits, int den)
	{
		String number = formatRatio(num, digits, den);
		if (number.endsWith(".0"))
			number = number.substring(0, number.indexOf('.'));
		return number;
	}
 
	public static int subtypeCode(String subtypeName)
	{
		// Prefix tests run in order, so a name is matched by the first entry it starts with;
		// unmatched names give EMPTY.
		if (subtypeName.startsWith("/Text"))
			return TEXT;
		else if (subtypeName.startsWith("/Link"))
			return LINK;
		else if (subtypeName.startsWith("/FreeText"))
			return FREE_TEXT;
		else if (subtypeName.startsWith("/Line"))
			return LINE;
		else if (subtypeName.startsWith("/Square"))
			return SQUARE;
		else if (subtypeName.startsWith("/Circle"))
			return CIRCLE;
		else if (subtypeName.startsWith("/Polygon"))
			return POLYGON;
		else if (subtypeName.startsWith("/PolyLine"))
			return POLYLINE;
		else if (subtypeName.startsWith("/Highlight"))
			return HIGHLIGHT;
		else if (subtypeName.startsWith("/Underline"))
			return UNDERLINE;
		else if (subtypeName.startsWith("/Squiggly"))
			return SQUIGGLY;
		else if (subtypeName.startsWith("/StrikeOut"))
			return STRIKEOUT;
		else if (subtypeName.startsWith("/Popup"))
			return POPUP;
		else if (subtypeName.startsWith("/Stamp"))
			return STAMP;
		else if (subtypeName.startsWith("/Caret"))
			return CARET;
		else if (subtypeName.startsWith("/Ink"))
			return INK;
		else if (subtypeName.startsWith("/FileAttachment"))
			return FILE_ATTACHMENT;
		else if (subtypeName.startsWith("/Sound"))
			return SOUND;
		else if (subtypeName.startsWith("/Movie"))
			return MOVIE;
		else if (subtypeName.startsWith("/Widget"))
			return WIDGET;
		else if (subtypeName.startsWith("/Screen"))
			return SCREEN;
		else if (subtypeName.startsWith("/PrinterMark"))
			return PRINTER_MARK;
		else if (subtypeName.startsWith("/TrapNet"))
			return TRAP_NET;
		else if (subtypeName.startsWith("/Watermark"))
			return WATERMARK;
		else if (subtypeName.startsWith("/Redact"))
			return REDACT;
		else if (subtypeName.startsWith("/3D"))
			return THREE_D;
		else
			return EMPTY;
	}
	
	// cuts the fraction after the given digits or at the first pair of zeros
	protected static String formatNumber(float number, int digits)
	{
		// Example with digits 4 and number 1.2003: the text is "1.2003", so minimum=2 and
		// maxIndex=6. The scan stops after the second zero with i=4, so k=4-2=2, which equals
		// minimum, raising k to 3 and giving "1.2".
		String result = java.lang.Float.toString(number);
		int length = result.length();
		int zeroCount = 0;
		
		int decimalPoint = result.indexOf('.');
		int minimum = decimalPoint + 1;
		int maxIndex = Math.min(length, (decimalPoint + 1 + digits));
		int i = minimum, k;
		
		while (i < maxIndex)
		{
			if (result.charAt(i++) == '0')
			{
				zeroCount++;
				if (zeroCount == 2)
					break;
			}
			else
			{
				zeroCount = 0;
			}
		}
		
		k = i - zeroCount;
		// At least one digit is always kept after the point, so 3.0 gives "3.0" and not "3.".
		if (k == minimum)
			k++;
		
		return result.substring(0, k);
	}
	
	/**
	 * Used with den 100 to turn hundredths into PDF units. An equal numerator and denominator
	 * return "1.0" directly, without float division. Otherwise 12345 gives 123.45, which is
	 * written as "123.45".
	 */
	protected static String formatRatio(int num, int digits, int den)
	{
		if (num == den)
			return "1.0";
		else
			return formatNumber((float)num/den, digits);
	}

	public static long parseDate(String date)			// D:YYYYMMDDHHmmSS
	{
		// The first two characters are skipped as the "D:" prefix. Anything after the seconds,
		// such as a time zone, is ignored, and the calendar reads the fields in the JVM's default
		// zone.
		int year = Integer.parseInt(date.substring(2, 6));
		int month = Integer.parseInt(date.substring(6, 8)) - 1;		// 0..11
		int day = Integer.parseInt(date.substring(8, 10));			// 1..31
		int hour = Integer.parseInt(date.substring(10, 12));		// 0..23
		int minute = Integer.parseInt(date.substring(12, 14));
		int second = Integer.parseInt(date.substring(14, 16));
		
		GregorianCalendar cal = new GregorianCalendar(year, month, day, hour, minute, second);
		return cal.getTimeInMillis();
	}
	
	public String getAuthor()
	{
		return this.author;
	}
	
	public AnnotationColor getColor()
	{
		return this.color;
	}
	
	public AnnotationColor getDefaultColor()
	{
		return new AnnotationColor(0);
	}
	
	public int getOpacity()
	{
		return this.opacity;
	}
	
	public int getPageNumber()
	{
		return pageIndex;
	}
	
	public int getBorderWidthScaled()
	{
		// Rounds half up for non-negative widths, because the cast truncates after 0.5 is added.
		return (int)(this.borderWidth * BORDER_UNIT_SCALE + 0.5f);
	}
	
	public float getBorderWidth()
	{
		return this.borderWidth;
	}
	
	public int getBorderStyle()
	{
		return this.borderStyle;
	}
	
	public long getCreationDate()
	{
		return creationDate;
	}
	
	public long getModificationDate()
	{
		return modificationDate;
	}
	
	public int getFlags()
	{
		return this.flags;
	}
	
	public int getRotation()
	{
		return rotation;
	}
		
	public PdfRef getParent()
	{
		// The base class reports no hierarchy: this and the following accessors return null or 0.
		return null;
	}
	
	public int getIndex()
	{
		return 0;
	}
	
	public int getCount()
	{
		return 0;
	}
	
	public PdfRef[] getKids()
	{
		return null;
	}
	
	public ArrayList getChildList()
	{
		return null;
	}
	
	public int getDepth()
	{
		return 0;
	}
	
	public PdfRef[] getSiblings()
	{
		return null;
	}
	
	public PdfRef[] getAncestors()
	{
		return null;
	}
	
	/**
	 * The cache is rebuilt only when it is empty; if the rebuild produces nothing, every call
	 * tries again.
	 */
	public Vector getShapes()
	{
		if (shapes.size() == 0)
			rebuildShapes();
		return this.shapes;
	}
	
	public void clearShapes()
	{
		shapes.clear();
	}
	
	public void rebuildShapes()
	{
		// Does nothing when the transform does not know the page, or when getPathData returns
		// null, as it does in this class.
		if (document.getTransform().hasPage(docPage))
		{
			Vector paths = getPathData();
			if (paths != null)
			{
				Vector list = new Vector();
				
				int count = paths.size();
				for (int i=0; i<count; i++)
				{
					// Each path rectangle is passed to splitRect with its index; a null result
					// contributes no shapes.
					Vector split = this.splitRect((Rect)paths.elementAt(i), i, false);
					if (split != null)
					{
						int size = split.size();
						for (int j=0; j<size; j++)
						{
							PathShape shape = (PathShape)split.elementAt(j);
							// Every produced shape takes the annotation's current rotation.
							shape.setRotation(this.rotation);
							list.addElement(shape);
						}
					}
				}
	       		
				// The old vector is emptied before it is replaced, so a caller still holding it
				// from getShapes sees it become empty.
				this.shapes.removeAllElements();
				this.shapes = list;
			}
		}
	}
	
	// recolor cached shapes to current color/opacity 
	protected void refreshShapes()
	{
		// With no color set, the cache is dropped so that the next getShapes rebuilds it.
		if (!color.isSet())
		{
			shapes.removeAllElements();
			return;
		}
		
		int rgb = color.getRgb();
		// For example, an opacity of 50 passes 0.5 to each shape's scale call.
		double multiplier = (double)opacity / 100;
		scaleShapes(this.shapes, rgb, multiplier);
	}
	
	public byte[] toBytes() throws Exception
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);
					
		// Emits "number generation obj", then the dictionary and "endobj"; objectRef must be
		// non-null.
		dos.writeBytes(Integer.toString(objectRef.getNumber()));
		dos.write(' ');
		dos.writeBytes(Integer.toString(objectRef.getGeneration()));
		dos.writeBytes(" obj\n");
		dos.writeBytes("<<");
		
		this.writeProperties(dos);
		
		dos.writeBytes(">>\n");
		dos.writeBytes("endobj\n");
		
		dos.flush();
		dos.close();
		baos.flush();
		baos.close();
		
		return baos.toByteArray();
	}
	
	protected int getLayerIndex(int type)
	{
		return 0;
	}
	
	protected Rect readRectangle(PdfDictionary d, String key) throws Exception
	{
		Number val;
		int newLeft, newBottom, newRight, newTop;
		Object obj = d.get(key);
		if (!(obj instanceof PdfArray) || ((PdfArray)obj).size() != 4)
			throw new Exception("Bad bounding box for annotation");
		PdfArray array = (PdfArray)obj;
		
		obj = array.get(0);
		if (obj instanceof Number)
		{
			val = (Number)obj;
			// Values are stored in hundredths, rounded by adding 0.5 before truncating;
			// non-numeric entries become 0.
			newLeft = (int)(100 * val.doubleValue() + .5);
		}
		else
		{
			newLeft = 0;
		}

		obj = array.get(1);
		if (obj instanceof Number)
		{
			val = (Number)obj;
			newBottom = (int)(100 * val.doubleValue() + .5);
		}
		else
		{
			newBottom = 0;
		}

		obj = array.get(2);
		if (obj instanceof Number)
		{
			val = (Number)obj;
			newRight = (int)(100 * val.doubleValue() + .5);
		}
		else
		{
			newRight = 0;
		}

		obj = array.get(3);
		if (obj instanceof Number)
		{
			val = (Number)obj;
			newTop = (int)(100 * val.doubleValue() + .5);
		}
		else
		{
			newTop = 0;
		}
		
		// Width and height are inclusive (+1). For example, [10 20 110 70] gives x=1000, y=2000,
		// width=10001 and height=5001.
		return new Rect(newLeft, newBottom, newRight - newLeft + 1, newTop - newBottom + 1);
	}
	
	protected Rect toRect(Vector shapes, float borderScale)
	{
		// Only the first element is used, and it must be a Rect; an empty vector throws
		// ArrayIndexOutOfBoundsException.
		Rect first = (Rect)shapes.elementAt(0);
		return normalizeRect(first);
	}
	
	public Vector splitRect(Rect rect, int index, boolean deleteIfChanged)
	{		
		return null;
	}
	
	public void setScale(float scale)
	{
	}
	
	public void setModificationDate(long date)
	{
		modificationDate = date;
		// Marking the annotation as changed also notifies the document through markDirty.
		this.markDirty(true);
	}

	public void setDocumentRefs(PdfRef objectRef, PdfDocument docWriter)
	{
		this.objectRef = objectRef;
		this.docWriter = docWriter;
		if (objectRef != null)
			this.writer = new StreamWriter(this.docWriter, objectRef.getNumber(), objectRef.getGeneration());
		else
			this.writer = null;
	}
	
	public void addShape(PathShape shape)
	{
		shapes.addElement(shape);
	}
	
	public void setRect(Rect rect)
	{
		// The argument is stored in page space as bounds, and the rect field is left unchanged.
		// The shape cache is rebuilt before the change is reported.
		this.setBounds(normalizeRect(rect));
		rebuildShapes();
		markDirty(true);
	}
	
	protected void writeProperties(DataOutputStream dos) throws Exception
	{
		dos.writeBytes("/Type/Annot");
		dos.writeBytes("/Subtype/");
		// In this class getSubtypeName returns "Unknown", which is written after "/Subtype/".
		dos.writeBytes(this.getSubtypeName());
		// getRect converts bounds back through the transform when bounds exists; otherwise it
		// writes the raw hundredths field.
		writeRect(dos, "/Rect", this.getRect());
		
		// A date of 0, the field's default when /M was absent, omits the /M key.
		if (this.modificationDate != 0)
		{
			dos.writeBytes("/M");
			writer.writeDate(modificationDate, dos);
		}
		
		if (name != null && name.length() > 0)
		{
			dos.writeBytes("/NM");
			writer.writeString(this.name, dos);
		}
		
		if (this.color.isSet())
		{
			dos.writeBytes("/C");
			dos.writeBytes(this.color.toPdfArray());
		}
		
		// /F is written only when some flag bit is set.
		if (this.flags != 0)
		{
			dos.writeBytes("/F ");
			dos.writeBytes(Integer.toString(flags));
		}
		
		String contentsString = this.getContents();
		if (contentsString.length() > 0)
		{
			dos.writeBytes("/Contents");
			writer.writeString(contentsString, dos);
		}
		
		if (this.parentRef != null)
		{
			dos.writeBytes("/P ");
			dos.writeBytes(parentRef.toString());
		}
		
		if (this.popupRef != null)
		{
			dos.writeBytes("/Popup ");
			dos.writeBytes(popupRef.toString());
		}
	}
	
	protected void writeRect(DataOutputStream dos, String key, Rect rect) throws Exception
	{
		dos.writeBytes(key);
		dos.write('[');
		// The hundredths are divided by 100 with four fractional digits, and the right and top
		// edges are computed as origin plus size. For example, x=1000 and width=10001 are written
		// as "10.0" and "110.01".
		dos.writeBytes(formatRatio(rect.x, 4, 100));
		dos.write(' ');
		dos.writeBytes(formatRatio(rect.y, 4, 100));
		dos.write(' ');
		dos.writeBytes(formatRatio(rect.x + rect.width, 4, 100));
		dos.write(' ');
		dos.writeBytes(formatRatio(rect.y + rect.height, 4, 100));
		dos.write(']');
	}
				
	public void setContents(String contents)
	{
		// The change is silently ignored while the LOCKED_CONTENTS bit (0x0200) is set in flags.
		if ((flags & FLAG_LOCKED_CONTENTS) == 0)
		{
			this.contents = PdfUtils.decodeText(contents);
			// A null decode result becomes "", which keeps getContents non-null for
			// writeProperties.
			if (this.contents == null)
				this.contents = "";
			rebuildShapes();
			this.markDirty(true);
		}
	}
		
	/**
	 * Produces the same object header as toBytes, but into a StringBuffer.
	 */
	protected void appendObjectHeader(StringBuffer buffer, PdfRef ref)
	{
		buffer.append(ref.getNumber());
		buffer.append(' ');
		buffer.append(ref.getGeneration());
		buffer.append(" obj\n");
	}
	
	/**
	 * Uses the same number formatting as writeRect, into a StringBuffer.
	 */
	protected void appendRect(StringBuffer buffer, String key, Rect rect)
	{
		buffer.append(key);
		buffer.append('[');
		buffer.append(formatRatio(rect.x, 4, 100));
		buffer.append(' ');
		buffer.append(formatRatio(rect.y, 4, 100));
		buffer.append(' ');
		buffer.append(formatRatio(rect.x + rect.width, 4, 100));
		buffer.append(' ');
		buffer.append(formatRatio(rect.y + rect.height, 4, 100));
		buffer.append(']');
	}
	
	public void setShapeList(Vector shapes)
	{
	}
	
	protected void scaleShapes(Vector shapes, int rgb, double multiplier)
	{
		Object obj;
		
		for (Iterator itr = shapes.iterator(); itr.hasNext(); )
		{
			obj = itr.next();
			// Groups are handled recursively. HiddenShape elements are skipped, and any other
			// element must be a PathShape, or the cast throws ClassCastException.
			if (obj instanceof ShapeGroup)
			{
				scaleShapes(((ShapeGroup)obj).shapes, rgb, multiplier);
			}
			else if (!(obj instanceof HiddenShape))
			{
				PathShape path = (PathShape)obj;
				path.color = rgb;
				path.scale(multiplier);
			}
		}
	}
	
	public void markDirty(boolean value)
	{
		if (value)
		{
			// true sets only the updated bit and leaves the dirty bit as it was; false clears both
			// bits but keeps the deleted bit.
			stateFlags |= 2;	// markedUpdated
			document.markChanged();
		}
		else
		{
			stateFlags &= ~3;	 // markedDirty, markedUpdated = false
		}
	}
	
	public void setBoundsDummy(PdfRef[] objectRefs)
	{
	}
	
	public boolean isInteractive()
	{
		return false;
	}
	
	public boolean hitTest(int x, int y, boolean noPopup)
	{
		// With noPopup set, the annotation never reports a hit.
		if (noPopup)
			return false;
		
		// The test runs against a copy of the page-space bounding box.
		return this.getBoundingBox().hitTest(x, y);
	}
	
	public void setColor(int rgb)
	{
		// A new color is applied to the cached shapes right away, and the change is then reported
		// to the document.
		this.color = new AnnotationColor(rgb);
		this.refreshShapes();
		markDirty(true);
	}
	
	public void setBounds(Rect rect)
	{
		// Stores a copy, so later changes to the caller's Rect do not move the annotation.
		bounds = new Rect(rect);
	}
	
	public void setParents(PdfRef[] objectRefs)
	{
	}

	public int getParentCount()
	{
		return 0;
	}

	public void setChildren(PdfRef[] objectRefs)
	{
	}
	
	public boolean isMarkup()
	{
		// This test uses pdfType, so it only reflects dictionary subtypes for parsed annotations.
		return (pdfType == TEXT || pdfType == FREE_TEXT || pdfType == LINE ||
				pdfType == SQUARE || pdfType == CIRCLE || pdfType == POLYGON ||
				pdfType == POLYLINE || pdfType == HIGHLIGHT || pdfType == UNDERLINE || pdfType == SQUIGGLY ||
				pdfType == STRIKEOUT || pdfType == STAMP || pdfType == CARET || pdfType == INK);
	}

	/**
	 * Uses the same hundredths scaling as readRectangle, but returns the four raw values; entries
	 * that are not numbers stay 0.
	 */
	protected int[] readIntArray(PdfDictionary d, String key) throws Exception
	{
		Number val;
		Object obj = d.get(key);
		if (!(obj instanceof PdfArray) || ((PdfArray)obj).size() != 4)
			throw new Exception("Bad or missing numeric array");
		PdfArray array = (PdfArray)obj;
	
		int[] ints = new int[4];
		
		obj = array.get(0);
		if (obj instanceof Number)
		{
			val = (Number)obj;
			ints[0] = (int)(100 * val.doubleValue() + .5);
		}
		
		obj = array.get(1);
		if (obj instanceof Number)
		{
			val = (Number)obj;
			ints[1] = (int)(100 * val.doubleValue() + .5);
		}

		obj = array.get(2);
		if (obj instanceof Number)
		{
			val = (Number)obj;
			ints[2] = (int)(100 * val.doubleValue() + .5);
		}
		
		obj = array.get(3);
		if (obj instanceof Number)
		{
			val = (Number)obj;
			ints[3] = (int)(100 * val.doubleValue() + .5);
		}
	
		return ints;
	}
	
	protected int getBorderStyleCode(String styleName)
	{
		// Both "/S" and "/D" map to code 1, as does any unknown name; "/B", "/I" and "/U" map to
		// 3, 4 and 5.
		if (styleName.equals("/S") ||  styleName.equals("/D"))
			return 1;
		else if (styleName.equals("/B"))
			return 3;
		else if (styleName.equals("/I"))
			return 4;
		else if (styleName.equals("/U"))
			return 5;
		else
			return 1;
	}
	
	protected Rect toDeviceRect(Rect rect)
	{
		PageTransform transform = document.getTransform();
		// Both corners go through the transform, and the result is normalized in case an axis is
		// reversed, which would otherwise give a negative width or height.
		Point p = transform.toDevicePoint(rect.x, rect.y, docPage);
		Point q = transform.toDevicePoint(rect.x + rect.width, rect.y + rect.height, docPage);
		rect = new Rect(p.x, p.y, q.x - p.x, q.y - p.y);
		rect = normalizeRect(rect);
		return rect;
	}
	
	public void setLayerOrder(int order)
	{
	}
	
	public boolean isReadOnly()
	{
		return false;
	}
	
	protected Rect toPageRect(Rect rect)
	{
		PageTransform transform;
		Point p, q;
		
		transform = document.getTransform();
		p = transform.toPagePoint(rect.x, rect.y, docPage);
		q = transform.toPagePoint(rect.x + rect.width, rect.y + rect.height, docPage);
		// Unlike getBoundingBox, no +1 is added to width or height here.
		rect = new Rect(p.x, p.y, (q.x - p.x), (q.y - p.y));
		rect = normalizeRect(rect);
		
		return rect;
	}
	
	public void setOpacity(int alpha)
	{
		// Integer division truncates: an alpha of 128 gives 50, and 255 gives 100.
		opacity = alpha * 100 / 255;
		this.refreshShapes();
		markDirty(true);
	}
	
	public boolean needsAppearance()
	{
		return false;
	}
	
	public Rect normalizeRect(Rect rect)
	{
		Rect normalized;
		
		// Always returns a new Rect. A negative size moves the origin to the other edge: x=10 with
		// width=-4 becomes x=6 with width=4.
		if (rect.width < 0 || rect.height < 0)
		{
			normalized = new Rect();
			if (rect.width >= 0)
			{
				normalized.x = rect.x;
				normalized.width = rect.width;
			}
			else
			{
				normalized.x = rect.x + rect.width;
				normalized.width = -rect.width;
			}
			
			if (rect.height >= 0)
			{
				normalized.y = rect.y;
				normalized.height = rect.height;
			}
			else
			{
				normalized.y = rect.y + rect.height;
				normalized.height = -rect.height;
			}
		}
		else
		{
			normalized = new Rect(rect);
		}
		
		return normalized;
	}
	
	public void setRotation(int degrees)
	{
		this.rotation = degrees;
	}
	
	public boolean isEditable()
	{
		// An annotation is editable only with a nonzero subtype that is neither hidden nor marked
		// deleted.
		return subtype != 0 && !this.isHidden() && (stateFlags & 4) == 0;
	}
	
	public Rect flipRect(Rect rect)
	{
		// Moves y to the top edge and negates the height; normalizeRect turns the result back into
		// the original rectangle.
		return new Rect(rect.x, rect.y + rect.height, rect.width, -rect.height);
	}
	
	public boolean isRemovable()
	{
		return subtype != 0 && !this.isHidden() && (stateFlags & 4) == 0;
	}
	
	public byte[] getAppearance(int annotSelection) throws Exception
	{
		return new byte[0];
	}
	
	public boolean isHidden()
	{
		// For example, flags 34 (0x22) count as hidden, through either bit.
		return ((flags & FLAG_HIDDEN) != FLAG_NONE) || ((flags & FLAG_NO_VIEW) != FLAG_NONE);
	}
	
	public byte[] getAppearanceStream(int dummy) throws Exception
	{
		return new byte[0];
	}
	
	public boolean hasAppearance()
	{
		return false;
	}
	
	public boolean isDirty()
	{
		// This reads bit 1, which markDirty(true) does not set; only the creating constructor sets
		// it.
		return (stateFlags & 1) != 0;		// markedDirty (markedUpdated = bit 2)
	}
	
	public boolean isDeleted()
	{
		return (stateFlags & 4) != 0;
	}

	public void markDeleted()
	{
		stateFlags |= 4;
	}
	
	public boolean isNeedsUpdate()
	{
		return (stateFlags & 2) != 0;		// markedUpdated
	}
	
	public int getType()
	{
		return this.subtype;
	}
	
	protected String getSubtypeName()
	{
		return "Unknown";
	}
	
	public Rect getBoundingBox()
	{
		// An empty Rect is returned without caching when the page is unknown, so a later call can
		// still compute the real box.
		if (bounds == null)
		{
			if (!document.getTransform().hasPage(docPage))
				return new Rect();
			
			PageTransform transform = document.getTransform();
			Point p = transform.toPagePoint(rect.x, rect.y, docPage);
			Point q = transform.toPagePoint(rect.x + rect.width, rect.y + rect.height, docPage);
			// Unlike toPageRect, this adds 1 to each size, following readRectangle's inclusive
			// edges.
			bounds = new Rect(p.x, p.y, (q.x - p.x + 1), (q.y - p.y + 1));
			bounds = normalizeRect(bounds);
		}
		// Callers get a copy, so changing it does not move the annotation.
		return new Rect(bounds);
	}
	
	public Vector getPathData()
	{
		return null;
	}
	
	public StreamWriter getWriter()
	{
		return this.writer;
	}
	
	public Rect getRect()
	{
		// Annotations made by the creating constructor always have bounds, so for them this never
		// returns the null rect field.
		if (bounds == null)
			return rect;
		else
			return toDeviceRect(bounds);
	}
	
	public Vector getExtraShapes()
	{
		return null;
	}
	
	public Point getCenter()
	{
		Point pt = new Point();
		Rect rect = getRect();
		// Integer division rounds the center down for odd sizes.
		pt.x = rect.x + rect.width / 2;
		pt.y = rect.y + rect.height / 2;
		return pt;
	}
	
	public boolean hasBounds()
	{
		return bounds != null;
	}
	
	public PdfRef getObjectRef()
	{
		return this.objectRef;
	}

  public PdfRef getPopupRef()
	{
		return this.popupRef;
	}
	
	public String getContents()
	{
		return this.contents;
	}
	
	public String getSubject()
	{
		return this.subject;
	}

	public int getDocPage() {
		return docPage;
	}
}
