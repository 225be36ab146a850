package com.cylevex.pdf.lib.annotation;

import com.cylevex.pdf.lib.document.AcroFormHolder;
import com.cylevex.pdf.lib.document.CharMap;
import com.cylevex.pdf.lib.document.EncodingInfo;
import com.cylevex.pdf.lib.document.PageTransform;
import com.cylevex.pdf.lib.document.PdfArray;
import com.cylevex.pdf.lib.document.PdfDictionary;
import com.cylevex.pdf.lib.document.PdfReader;
import com.cylevex.pdf.lib.document.PdfRef;
import com.cylevex.pdf.lib.document.StandardEncodings;
import com.cylevex.pdf.lib.raster.GlyphBitmap;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Superclass for fonts that can be present in a PDF file.
 */
public abstract class PdfFont {

  /**
   * Glyph space units per em; missing widths are divided by it.
   */
  protected static final int UNITS_PER_EM = 1000;

  protected static final int WRITE_MODE_SIMPLE = 1;

  protected static final int WRITE_MODE_FULL = 2;

  protected static final int WRITE_MODE_NONE = 0;

  protected static final int STATE_SIMPLE = 1;

  protected static final int STATE_FULL = 2;

  // cache of the fonts created so far
  protected static FontCache cache = new FontCache();	
  protected GlyphBitmap bitmap;
  protected ArrayList refs;
  protected int state;
  protected PageTransform page;
  protected String label;
  protected boolean substituted;
  protected String fontName;
  protected float averageWidth;

  /**
   * Creates a font from an existing glyph bitmap.
   */
  PdfFont(GlyphBitmap bm, PageTransform pg) {
    refs = new ArrayList();
    fontName = bm.font.getName();
    // The ref is added even when null, so refs is never empty after this constructor.
    refs.add(bm.font.getFontRef());
    page = pg;
    bitmap = bm;
    state = STATE_SIMPLE;
  }

  /**
   * Creates a font from a name, with a bitmap of the given size and color.
   */
  PdfFont(String name, float pixelSize, int color, String encoding, PageTransform pg) {
    refs = new ArrayList();
    fontName = name;
    page = pg;
    label = encoding;
    // fontName and page must already be set, because getOrCreateBitmap reads both. That call also
    // sets state and substituted.
    bitmap = getOrCreateBitmap(pixelSize, color);
    // A font without a ref leaves refs empty, so getFirstRef returns null.
    if (bitmap.font.getFontRef() != null)
      refs.add(bitmap.font.getFontRef());
  }

  /**
   * Factory method used to create fonts for reading an existing document.
   */
  static PdfFont createFromRef(PdfRef objRef, String name, float pixelSize, int color, int pg, PageTransform pt) {
    PdfReader reader = pt.getPage(pg).getResources().getReader();
    // Only the 24 RGB bits are kept, so an alpha byte never affects the bitmap.
    int cint = color & 0xffffff;
    GlyphBitmap bm = createBitmap(reader, objRef, name, pixelSize, cint);
    PdfFont f = createFromBitmap(bm, pt);
    cache.add(f);
    return f;
  }

  /**
   * Returns a new or cached font for a bitmap.
   */
  static PdfFont createFromBitmap(GlyphBitmap bm, PageTransform pt) {
    PdfFont f = cache.find(bm);
    if (f == null) {
      // The type is chosen in this order: CID font names give Type0Font, then vertical fonts give
      // TrueTypeFont, and everything else gives Type1Font.
      if (Type0Font.isCidFont(bm.font.resourceName))
        f = new Type0Font(bm, pt);
      else if (bm.font.isVertical())
        f = new TrueTypeFont(bm, pt);
      else
        f = new Type1Font(bm, pt);

      cache.add(f);
    }
    return f;
  }

  /**
   * Returns a cached/new non-embedded font/bitmap pair for a name.
   */
  static PdfFont createNamed(String fontName, float pixelSize, int color, String encoding, PageTransform pt) {
    int cint = color & 0xffffff;

    PdfFont f = cache.findNamed(fontName, pixelSize, cint, encoding);
    if (f == null) {
      if (Type0Font.isCidFont(fontName))
        f = new Type0Font(fontName, pixelSize, cint, encoding, pt);
      else
        f = new TrueTypeFont(fontName, pixelSize, cint, encoding, pt);

      cache.add(f);
    }
    return f;

  }

  /**
   * Obtains a PdfFont for a given name associated with a page and stores it in the cache.
   * @param fontName Font name.
   * @param fontPixelSize Maximum or preferred height of the font in pixels.
   * @param color The color as an RGB int value (&H00RRGGBB).
   * @param pageNum Page index.
   * @param pt Used to get the page and its fonts.
   */
  static PdfFont createFromName(String fontName, float fontPixelSize, int color, int pageNum, PageTransform pt) {
    PdfFont f;
    Object obj2 = findCachedBitmap(fontName, fontPixelSize, color, pageNum, pt);

    // A bitmap already on the page is reused. A ref from the page's /Font resources is returned
    // directly, since createFromRef caches it. Otherwise a named, non-embedded font is made.
    if (obj2 instanceof GlyphBitmap)
      f = createFromBitmap((GlyphBitmap) obj2, pt);
    else if (obj2 instanceof PdfRef)
      return createFromRef((PdfRef) obj2, fontName, fontPixelSize, color, pageNum, pt);
    else
      f = createNamed(fontName, fontPixelSize, color, null, pt);

    cache.add(f);
    return f;
  }

  /**
   * Factory method to create a GlyphBitmap object from a PDF reader and ref.
   */
  protected static GlyphBitmap createBitmap(PdfReader reader, PdfRef objRef, String name, float fontPixelSize, int color) {
    // objRef must resolve to a dictionary, otherwise the cast throws.
    PdfDictionary fontDict = (PdfDictionary) reader.resolve(objRef);
    com.cylevex.pdf.lib.document.PdfFont f = com.cylevex.pdf.lib.document.PdfFont.create(reader, "/" + name, objRef, fontDict);
    // initializes the encoding for this font
    prepareFontProgram(f);
    int op = (int) (PdfUtils.SCALE_FACTOR * fontPixelSize + 0.5f);
    // computeSize and the constructor take the same arguments and must be kept in sync.
    int size = GlyphBitmap.computeSize(op, color, true, false, 0, 0.0f, 100, 0, 0, 100, 0, f);
    return new GlyphBitmap(op, color, true, false, 0, 0.0f, 100, 0, 0, 100, 0, f, size);
  }

  /**
   * Sets up a valid encoding table for a font.
   */
  private static void prepareFontProgram(com.cylevex.pdf.lib.document.PdfFont font) {
    font.setEncodingMode(4);

    if (font.encodingTable != null) {
      font.codeToGlyph = new int[256];

      // Symbol and ZapfDingbats use their own built-in name tables; all other fonts use the
      // standard one.
      String[] builtinNames = StandardEncodings.standardNames;
      if (font.getName().equals("Symbol")) {
        builtinNames = StandardEncodings.symbolNames;
      } else if (font.getName().equals("ZapfDingbats")) {
        builtinNames = StandardEncodings.zapfDingbatsNames;
      }

      // The font must also be an EncodingInfo.
      String[] codesNames = ((EncodingInfo) font).getGlyphNames();
      boolean isStrict = ((EncodingInfo) font).isStrict();

      // check the encoding and initialize font.codeToGlyph
      boolean valid = true;
      boolean found;
      for (int code = 0; code < 256; code++) {
        String name = codesNames[code];
        if (name == null)
          continue;

        found = false;

        // Each code's name is found by linear search in the built-in table. A code whose name is
        // absent keeps glyph 0, unless the encoding is strict, in which case the whole table is
        // discarded.
        for (int glyph = 0; glyph < 256; glyph++) {
          String glyphName = builtinNames[glyph];
          if (glyphName == null)
            continue;

          if (name.equals(glyphName)) {
            font.codeToGlyph[code] = glyph;
            found = true;
            break;
          }
        }

        if (!found && isStrict) {
          valid = false;
          break;
        }
      }

      // set the encoding mode if encoding maps from "code" to "name" are valid
      if (valid) {
        font.setEncodingMode(2);
      } else {
        font.codeToGlyph = null;
        font.encodingTable = null;
      }
    }

    if (font.getFontType() == 5) {
      font.setEncodingMode(3);

      float[] dirMatrix = font.getFontMatrix();

      // derive the glyph scale from the FontBBox, or else from the FontMatrix
      float[] fontBox = font.getFontBBox();
      // The glyph scale is the FontBBox height, e.g. 800 - (-200) = 1000. If that is not positive,
      // it falls back to the inverse of the matrix's vertical scale (1/0.001 = 1000), and finally
      // to 1.
      font.glyphScale = fontBox[3] - fontBox[1];
      if (font.glyphScale <= 0.0f) {

        if (dirMatrix[3] > 0.0f)
          font.glyphScale = 1.0f / dirMatrix[3];
        else
          font.glyphScale = 1.0f;

      }
    }

  }

  /**
   * Searches page fonts (registered fonts) to see if a font has been
   * previously created/encountered.
   *
   * @param fontName Requested font name.
   * @param fontPixelSize Maximum or preferred height of the font in pixels.
   * @param color The color as an RGB int value (&H00RRGGBB).
   * @param pageNum Page index.
   * @return Compatible GlyphBitmap object or PdfRef to reference.
   */

  private static Object findCachedBitmap(String fontName, float fontPixelSize, int color, int pageNum, PageTransform pt) {
    int cint = color & 0xffffff;
    int op = (int) (PdfUtils.SCALE_FACTOR * fontPixelSize + 0.5f);

    for (GlyphBitmap bm : (Vector<GlyphBitmap>) pt.getBitmaps()) {
      // The size must match within 2 scaled units and the color exactly. Either the font name or
      // the resource name may match.
      if (bm.color != cint || Math.abs(bm.getHeight() - op) > 2)
        continue;

      com.cylevex.pdf.lib.document.PdfFont f = bm.font;
      if (f != null) {
        if (f.getName().equals(fontName) || f.resourceName.equals(fontName))
          return bm;
      }
    }

    // Page fonts are then looked up by resource key with a leading slash. null means neither
    // source knows the name.
    Object propDict = pt.getPage(pageNum).getResources().lookup("/Font");
    if (propDict instanceof PdfDictionary) {
      Object fontRef = ((PdfDictionary) propDict).get("/" + fontName);
      if (fontRef instanceof PdfRef)
        return (PdfRef) fontRef;
    }

    return null;
  }

  /**
   * Maps a character through the font's character map.
   */
  char mapChar(char c) {
    CharMap charMap = bitmap.font.getToUnicode();
    int charVal = charMap.map(c);
    // Only the low 16 bits of the mapped value are kept.
    return (char) charVal;
  }

  /**
   * Computes the average width of the characters within a font. The values
   * for widths are assumed to have consistent units with the average width.
   * When no width is known, an average width is computed based on the pixel size.
   */
  float computeAverageWidth(float[] widths) {
    // The first nonzero result is kept, so later calls ignore their widths argument. The missing
    // width, in thousandths of an em, is tried first.
    if (averageWidth == 0) {
      averageWidth = (bitmap.font.getMissingWidth() / UNITS_PER_EM);
      // generate an average width
      if (averageWidth == 0 && widths != null) {
        // compute average of this value and the widest value
        float total = 0;
        float wmax = 0;
        int len = widths.length;
        for (int i = 0; i < len; i++) {
          total += widths[i];
          if (wmax < widths[i])
            wmax = widths[i];
        }
        // Mean of the average and the widest width; widths 400, 600, 800 give (800 + 600) / 2 =
        // 700.
        averageWidth = (wmax + (total / len)) / 2;
      }
    }
    if (averageWidth == 0)
      averageWidth = (bitmap.pixelSize * 3 / 5); // assume width is 0.6*height
    return averageWidth;
  }

  /**
   * Returns the first object (font) in the list.
   */
  PdfRef getFirstRef() {
    // Returns null both when refs is empty and when the first ref was null.
    return refs.isEmpty() ? null : (PdfRef) refs.get(0);
  }

  public PdfRef getRef(int index) {
    // Only the upper bound is checked; the index must not be negative.
    return index < refs.size() ? (PdfRef) refs.get(index) : null;
  }

  /**
   * Returns the page's bitmap for this font name if it matches the size and color
   * (within a tolerance); otherwise creates a new substituted font and bitmap.
   */
  protected GlyphBitmap getOrCreateBitmap(float fontPixelSize, int color) {
    // The scaled size for 12 is 50. A page bitmap with matching name, size and color is reused;
    // otherwise a substituted font is built and marked for full writing.
    int op = (int) (PdfUtils.SCALE_FACTOR * fontPixelSize + 0.5f);

    GlyphBitmap bm = page.findBitmap(getFontName());

    if (matches(bm, op, color)) {
      state = STATE_SIMPLE;
      substituted = false;
    } else {
      state = STATE_FULL;
      substituted = true;

      // getDescriptor runs here during the PdfFont constructor, before subclass field
      // initializers, so implementations must not depend on subclass fields. The font is created
      // without a reader.
      com.cylevex.pdf.lib.document.PdfFont font = com.cylevex.pdf.lib.document.PdfFont.create(null, "/"
          + getFontName(), null, getDescriptor(1));

      prepareFontProgram(font);

      int size = GlyphBitmap.computeSize(op, color, true, false, 0, 0.0f, 100, 0, 0, 100, 0, font);
      bm = new GlyphBitmap(op, color, true, false, 0, 0.0f, 100, 0, 0, 100, 0, font, size);
    }

    return bm;
  }

  /**
   * writeData
   * Generates the data portion of the font stream.
   * @param charMode mode passed on from toBytes
   * @param dout
   */
  protected abstract void writeData(int charMode, DataOutputStream dout) throws Exception;

  protected void putEntry(PdfDictionary dict, String key, Object value) {
    AcroFormHolder holder = new AcroFormHolder();
    holder.value = value;

    // Values of any other type leave holder.type unassigned here.
    if (value instanceof PdfRef)
      holder.type = 10;
    else if (value instanceof PdfDictionary)
      holder.type = 8;
    else if (value instanceof PdfArray)
      holder.type = 7;
    else if (value instanceof String)
      holder.type = 5;

    dict.put(key, holder);
  }

  /**
   * Adds a generated ref to the list of refs that can be used in a PDF document.
   */
  void addRef(PdfRef objRef) {
    refs.add(objRef);
  }

  /**
   * Set true if the original font name was not available.
   */
  public void setSubstituted(boolean value) {
    substituted = value;
  }

  /**
   * Indicates if this font is compatible with the specified font size and color parameters.
   */
  boolean matches(GlyphBitmap bm, int pixelSize, int color) {
    // pixelSize is the scaled size, and a difference of up to 2 is accepted. The name is compared
    // with the bitmap font's resource name. A null bitmap never matches.
    return bm != null && Math.abs(bm.pixelSize - pixelSize) <= 2
        && bm.color == color && getFontName().equals(bm.font.resourceName);
  }

  char[] mapToGlyphs(String str, boolean useGlyphNums) {
    // map unicode characters above 0xff to glyph numbers
    CharMap charMap = bitmap.font.getToUnicode();
    // Same mapping as PdfUtils.mapToGlyphs, using this font's bitmap.
    char[] mapped = str.toCharArray();
    int size = str.length();
    for (int i = 0; i < size; i++) {
      char mchar = mapped[i];
      if (mchar > 255) {
        int value = charMap.map(mapped[i]);

        if (value == 0 && !useGlyphNums)
          mapped[i] = '¤';
        else
          mapped[i] = (char) value;
      }
    }
    return mapped;
  }

  /**
   * Measures count characters of str starting at start, at the bitmap's pixel size.
   */
  float[] measureChars(char[] str, int start, int count) {
    float[] sizes = new float[count];
    bitmap.font.measureChars(str, start, count, bitmap.pixelSize, sizes);
    return sizes;
  }

  /**
   * Clears list of refs (entries).
   */
  void clearRefs() {
    refs.clear();
  }

  /**
   * Sets the font state.
   */
  void setState(int s) {
    state = s;
  }

  /**
   * Converts an attribute size to a pixel size. 0=unspecified gives 1.2 times
   * the bitmap's pixel size.
   */
  int scaleSize(int attrValue) {

    // Rounds attrValue * 300/72 / 100 to the nearest integer, so 1200 gives 50. Zero uses integer
    // arithmetic, so a pixel size of 50 gives 60.
    if (attrValue != 0)
      return (int) ((attrValue * PdfUtils.SCALE_FACTOR + 50.0f) / 100);
    else

      return getPixelSize() * 12 / 10;
  }

  GlyphBitmap getBitmap() {
    return bitmap;
  }

  public abstract int getGlyphCount();

  protected abstract PdfDictionary getDescriptor(int mode);

  /**
   * Returns the font subtype name.
   */
  protected String getSubtype() {
    return "Type1";
  }

  /**
   * Generates the font stream for this font.
   * @param mode Passed on to writeData.
   */
  public byte[] toBytes(int mode) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    DataOutputStream dout = new DataOutputStream(out);

    try {
      writeData(mode, dout);
      dout.flush();
      dout.close();
    } catch (Exception e) {
      // an incomplete font stream is not returned
      throw new IllegalStateException("Font stream generation failed", e);
    }

    return out.toByteArray();
  }

  /**
   * Returns the font name.
   */
  String getDisplayName() {
    return fontName;
  }

  /**
   * Returns the font name.
   */
  String getFontName() {
    return fontName;
  }

  /**
   * Returns the font state.
   */
  int getState() {
    return state;
  }

  /**
   * True indicates the font was substituted.
   */
  public boolean isSubstituted() {
    return substituted;
  }

  /**
   * Returns estimated stroke width (based on pixel size).
   */
  float getStrokeWidth() {
    // 0.24 of the pixel size, so 50 gives 12.0.
    return bitmap.pixelSize * PdfUtils.SPACING_RATIO;
  }

  /**
   * Provides the font size in pixels using an implementation dependent and most likely approximate
   * size.
   */
  int getPixelSize() {
    return bitmap.pixelSize;
  }

  int getFontHeight() {
    float unitsPerEm = 1000;

    float[] fontBBox = bitmap.font.getFontBBox();
    // The bbox height is truncated to an integer. A height of zero falls back to 1000 units.
    float bboxHeight = (int) (fontBBox[3] - fontBBox[1]);

    if (bboxHeight == 0)
      bboxHeight = unitsPerEm;

    float value = fontBBox[3];
    if (value == 0)
      value = bitmap.font.getAscent();

    if (value == 0)
      value = unitsPerEm;

    // The top of the bbox (or else the ascent, or else 1000) is scaled by pixel size over bbox
    // height. A bbox top of 800, height 1000 and pixel size 50 give 40.
    return (int) (value * bitmap.pixelSize / bboxHeight);
  }

  protected String getLabel() {
    return label;
  }

}
