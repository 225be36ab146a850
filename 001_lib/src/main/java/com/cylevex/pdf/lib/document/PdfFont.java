/*
 * Abstract base for the document's fonts. create picks a SimpleFont or CidFont from /Subtype, and
 * readDescriptor fills in flags, names, metrics and the embedded font file reference, changing
 * fontType to match the kind of font file it finds. readFontFile and readExternalFile fetch the
 * raw font program bytes, and loadToUnicode reads the ToUnicode map and caches it. The public
 * glyph fields (fontProgram, glyphPaths, codeToGlyph, glyphScale) and encodingMode are filled in
 * later by FontTable, and what it does depends on fontType.
 */
package com.cylevex.pdf.lib.document;

import android.graphics.Path;

import com.cylevex.pdf.lib.program.FontBase;
import com.cylevex.pdf.lib.raster.Encoding;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public abstract class PdfFont
  implements Cloneable
{
  /**
   * Type codes kept in fontType; readDescriptor can replace the constructor's choice, e.g. a
   * /TrueType font whose /FontFile3 has subtype /OpenType becomes TRUETYPE_EMBEDDED.
   */
  public static final int TYPE_UNKNOWN	   = 1;
  public static final int TYPE1            = 2;
  public static final int TYPE1C           = 3;
  public static final int TYPE_OPENTYPE_CFF= 4;
  public static final int TYPE3            = 5;
  public static final int TRUETYPE  	   = 6;
  public static final int TRUETYPE_EMBEDDED= 7;
  public static final int CID_TYPE0	       = 8;
  public static final int CID_TYPE0C       = 9;
  public static final int OPENTYPE_CID	   = 10;
  public static final int CID_TRUETYPE	   = 11;
  public static final int OPENTYPE_CID_CFF= 12;

  // encoding modes
  public static final int ENCODING_BUILTIN   =1; // builtin font encoding
  /**
   * FontTable first sets CUSTOM, then BUILTIN for embedded fonts, WINANSI when every base encoding
   * name resolves, and MACROMAN for Type3, falling back to CUSTOM when loading fails.
   */
  public static final int ENCODING_WINANSI   =2; // winansi encoding
  public static final int ENCODING_MACROMAN   =3; // mac roman encoding
  public static final int ENCODING_CUSTOM    =4; // custom (defined in PDF file)


  // font descriptor flags
  public static final int FLAG_FIXED_PITCH = 0x01;
  /**
   * Bit masks tested against flags by the isXxx methods, e.g. flags 0x44 reports both symbolic and
   * italic.
   */
  public static final int FLAG_SERIF =       0x02;
  public static final int FLAG_SYMBOLIC =    0x04;
  public static final int FLAG_ITALIC =      0x40;
  public static final int FLAG_FORCE_BOLD =  0x40000;


  /**
   * Extensions passed to findFontFile by resolveExternalFile, Type1 names trying these in this
   * order, TrueType names only .ttf.
   */
  private static final String[] FONT_FILE_EXTENSIONS_TYPE1 =
    { ".pfa", ".pfb", ".ps", "" };

  private static final String[] FONT_FILE_EXTENSIONS_TRUETYPE =
    { ".ttf" };

  /**
   * Returns null only when the CidFont constructor throws PdfException; an unknown subtype still
   * yields a SimpleFont marked TYPE_UNKNOWN. resourceName must be non-null and begin with one
   * character to drop, e.g. "/F1" is stored as "F1".
   */
  public static PdfFont create(PdfReader reader, String resourceName,
                               PdfRef fontRef, PdfDictionary fontDict)
  {
    PdfFont  result = null;

    String fontName;
    // Only a name string starting with "/" is kept, so "/Helvetica" gives "Helvetica" and anything
    // else leaves fontName null.
    Object temp = fontDict.get("/BaseFont");
    if ((temp instanceof String) && ((String) temp).startsWith("/"))
      fontName = ((String) temp).substring(1); // remove initial '/'
    else
	  fontName = null;

    Object typeRef = fontDict.get("/Subtype");
    // A placeholder lets the equals tests below run when /Subtype is missing, which sends the font
    // to the unknown branch.
    if (typeRef == null)
      typeRef = "???";
    // Multiple master fonts are handled the same way as plain Type1.
    if (typeRef.equals("/Type1") || typeRef.equals("/MMType1"))
    {
      result = new SimpleFont(reader, fontRef, fontName, TYPE1, fontDict);
    }
    else if (typeRef.equals("/Type1C"))
    {
      result = new SimpleFont(reader, fontRef, fontName, TYPE1C, fontDict);
    }
    else if (typeRef.equals("/Type3"))
    {
	  result = new SimpleFont(reader, fontRef, fontName, TYPE3, fontDict);
    }
    else if (typeRef.equals("/TrueType"))
    {
      result = new SimpleFont(reader, fontRef, fontName, TRUETYPE, fontDict);
    }
    else if (typeRef.equals("/Type0"))
    {
      // A failed CidFont is logged and null returned, so FontTable leaves this resource out of its
      // table.
      try
      {
        result = new CidFont(reader, fontRef, fontName, fontDict);
      }
      catch (PdfException e)
      {
        Log2.log(-1, e.getMessage());
        return result;
      }
    }
    else
    {
      Log2.log(-1, "Unknown font type: '" +
                              (((typeRef instanceof String) ?
                                (String) typeRef :
                                "???")) + "'");

      result = new SimpleFont(reader, fontRef, fontName, TYPE_UNKNOWN, fontDict);
    }

    // the resource name is the name of the font as used internally to
    // this document
    result.resourceName = resourceName.substring(1); // remove the initial '/'

    return result;
  }

  public int getAscent()
  {
    return ascent;
  }

  public int getDescent()
  {
    return descent;
  }

  /**
   * Reads the whole file at externalFilePath into one array sized by the file length; returns null
   * if the file cannot be opened or read.
   */
  byte[] readExternalFile()
  {
    RandomAccessFile file = null;
    byte[] result = null;
    try
    {
      file = new RandomAccessFile(externalFilePath, "r");
    }
    catch (FileNotFoundException ignored)
    {
      Log2.log(-1, "External font file '" + externalFilePath +
                                   "' vanished");
      return result;
    }

    try
    {
      result = new byte[(int) file.length()];
      file.readFully(result);
      file.close();
    }
    catch (IOException ignored)
    {
      // The file is closed on the error path too; a failure while closing is ignored because the
      // result is already discarded.
      try { file.close(); } catch (IOException closeIgnored) { }
      Log2.log(-1, "Error reading external font file '" +
                                   externalFilePath + "'");
      result = null;
    }
    return result;
  }

  public int getMissingWidth()
  {
    return missingWidth;
  }

  /**
   * With no map passed in, the raw /ToUnicode reference is first looked up in the shared cache,
   * and a hit is returned without reading the stream. Otherwise the stream is read whole; a passed
   * map is loaded in place, while a new one is parsed and cached under the reference, which stays
   * null when the map was passed in or /ToUnicode is not an indirect reference. Returns null
   * whenever /ToUnicode is not a stream, even if a map was passed in.
   */
  protected CharMap loadToUnicode(PdfDictionary dict, int codingWidth,
                                  CharMap charMap)
  {
    // separate ToUnicode loading into two steps so we can cache the map
    // (note that if we have a map already, we don't need to search
    // the cache).
    Object value;
    PdfRef ref = null;
    if (charMap == null)
    {
      value = dict.getRaw("/ToUnicode");
      if (value instanceof PdfRef)
      {
        ref = (PdfRef) value;
        charMap = ResourceLoader.cache.lookupToUnicode(null, ref);
        if (charMap != null)
        {
          return charMap;
        }
      }
    }

    value = dict.get("/ToUnicode");
    if (value instanceof PdfStream)
    {
      // read the ToUnicode stream
      PdfStream toUni = (PdfStream) value;
      toUni.open();
      int total = 0;
      // Each full read doubles the buffer and asks for the new free half, e.g. 2048 bytes full
      // moves into 4096 with 2048 more requested, then 8192 with 4096 requested.
      int bufferSize = 2048;
      int request = bufferSize; // free space left in the buffer
      byte[] temp = new byte[bufferSize];

      try
      {
        while (true)
        {
          int got = toUni.read(temp, total, request);
          if (got > 0)
            total += got;
          // A short read, including -1 at end of stream, stops the loop; the got > 0 test keeps -1
          // from reducing total.
          if (got < request)
            break;
          byte[] expanded = new byte[bufferSize + bufferSize];
          System.arraycopy(temp, 0, expanded, 0, total);
          temp = expanded;
          request = bufferSize;
          bufferSize += bufferSize;
        }
      }
      catch (IOException ignored)
      {
      }

      // Bytes read before an IOException are still trimmed and parsed.
      byte[] toUniBuffer = new byte[total];
      System.arraycopy(temp, 0, toUniBuffer, 0, total);

      toUni.close();

      // parse it
      if (charMap != null)
        charMap.load(toUniBuffer, codingWidth);
      else
      {
        charMap = CharMap.parse(ref, toUniBuffer, codingWidth);
        ResourceLoader.cache.cacheToUnicode(charMap);
      }
    }
    else
      charMap = null;

    return charMap;
  }

  public int getPrefixLength()
  {
    return 0; // subclasses can override this if necessary
  }

  @Override
  public Object clone()
  {
    return null;
  }

  /**
   * Passes the given flags on to the embedded font program.
   * @param fontFlags the flags
   */
  public void applyFlags(int fontFlags)
  {
    // Requires fontProgram to be set, which FontTable does only after an embedded program was
    // loaded.
    fontProgram.apply(fontFlags);
  }

  public void setEncodingMode(int encodingMode)
  {
    this.encodingMode = encodingMode;
  }

  /**
   * Only TYPE1 and TRUETYPE fonts with a base name search for an external file; other types leave
   * externalFilePath unchanged.
   */
  protected void resolveExternalFile()
  {
    if (baseFontName != null)
    {
      if (fontType == TYPE1)
      {
        externalFilePath = ResourceLoader.cache.findFontFile(baseFontName,
                                                          FONT_FILE_EXTENSIONS_TYPE1);
      }
      else if (fontType == TRUETYPE)
      {
        externalFilePath = ResourceLoader.cache.findFontFile(baseFontName,
                                                          FONT_FILE_EXTENSIONS_TRUETYPE);
      }
    }
  }

  public boolean isVertical()
  {
    return false;
  }

  /**
   * Created on first request and then reused for every later call.
   */
  private FontKey key;

  /** Identifies the font to text runs: glyphs of fonts with matching keys draw alike. */
  public FontKey getKey()
  {
    if (key == null)
      key = new FontKey(this);
    return key;
  }

  protected PdfRef fontRef;
  public    String resourceName;
  /**
   * Taken from /BaseFont by create, while fontName comes from the descriptor's /FontName;
   * displayName starts as this value.
   */
  protected String baseFontName; // name from document
  protected String displayName; // font name used for displaying (may be different)
  protected String fontName; // name from descriptor
  protected int fontType;
  protected int missingWidth;

  protected int flags; // flags from descriptor

  /**
   * Set from /FontFile, /FontFile2 or /FontFile3 by readDescriptor and cleared by readFontFile
   * when it does not resolve to a stream; FontTable caches parsed programs under its object
   * number.
   */
  protected PdfRef fontFileRef; // indirect reference to embedded font file
  protected String externalFilePath; // null if no external file found
  protected CharMap toUnicode;

  public PdfRef getFontRef()
  {
    return fontRef;
  }

  public String getBaseFontName()
  {
    return baseFontName;
  }

  public String getName()
  {
    return displayName;
  }

  public int getFontType()
  {
    return fontType;
  }

  public int getEncodingMode()
  {
    return encodingMode;
  }

  public CharMap getToUnicode()
  {
    return toUnicode;
  }

  PdfRef getFontFileRef()
  {
    return fontFileRef;
  }

  String getFontName()
  {
    return fontName;
  }

  String getExternalFilePath()
  {
    return externalFilePath;
  }

  public int getFlags()
  {
    return flags;
  }

  public boolean isFixedPitch()
  {
    return (flags & FLAG_FIXED_PITCH) != 0;
  }

  public boolean isSerif()
  {
    return (flags & FLAG_SERIF) != 0;
  }

  public boolean isSymbolic()
  {
    return (flags & FLAG_SYMBOLIC) != 0;
  }

  public boolean isItalic()
  {
    return (flags & FLAG_ITALIC) != 0;
  }

  public boolean isForceBold()
  {
    return (flags & FLAG_FORCE_BOLD) != 0;
  }

  public float[] getFontMatrix()
  {
    return fontMatrix;
  }

  public float[] getFontBBox()
  {
    return fontBBox;
  }

  protected int encodingMode;

  // some text related attributes
  protected float fontMatrix[] = new float[6];
  /**
   * Left, bottom, right, top from /FontBBox; FontTable takes Type3 glyph scale from entry 3 minus
   * entry 1.
   */
  protected float fontBBox[] = new float[4];

  // embedded font fields
  public FontBase   fontProgram;
  public Path       glyphPaths[]; // path to draw each glyph
  public boolean    glyphDefined[]; // true if glyph defined
  /**
   * Indexed by character code; simple fonts use 256 entries, CID TrueType at least 256 and as many
   * as glyphs or CIDs, CID CFF a copy of the program's glyph index table.
   */
  public int        codeToGlyph[]; // map char code to gylph index
  /**
   * Divisor for outline coordinates; for Type3 it is the bounding box height, else 1 /
   * fontMatrix[3] when positive, else 1.
   */
  public float      glyphScale;
  public Encoding   encodingTable;

  // set when the embedded font program carries a particular signature value
  public boolean signatureMatched = false;

  /**
   * Descent is kept negative by readDescriptor.
   */
  protected int ascent, descent;

  PdfFont()
  {}

  /**
   * Copies identity, names, type, flags, file references, matrix, bounding box and metrics into
   * other; encodingMode, toUnicode, resourceName, the key and the glyph fields are not copied.
   * fontRef must be non-null.
   */
  protected void copyTo(PdfFont other)
  {
    other.fontRef = new PdfRef(fontRef.getNumber(), fontRef.getGeneration());

    if (baseFontName != null)
      other.baseFontName = new String(baseFontName);

    if (displayName != null)
      other.displayName = new String(displayName);

    other.fontType = fontType;
    other.flags = flags;

    if (fontName != null)
      other.fontName = new String(fontName);

    if (fontFileRef != null)
      other.fontFileRef =
         new PdfRef(fontFileRef.getNumber(), fontFileRef.getGeneration());

    if (externalFilePath != null)
      other.externalFilePath = new String(externalFilePath);

    other.fontMatrix = fontMatrix.clone();
    other.fontBBox = fontBBox.clone();

    other.missingWidth = missingWidth;

    other.ascent = ascent;
    other.descent = descent;
  }

  PdfFont(PdfRef fontRef, String fontName)
  {
    this.fontRef = fontRef;
    this.baseFontName = fontName;
    this.displayName = baseFontName; // just in case we don't have a better one
    this.fontName = null;
    this.fontFileRef = null;
    this.externalFilePath = null;
    this.toUnicode = null;
  }

  abstract void appendGlyphs(GlyphBuilder builder, String text, int start, int count);

  /**
   * Embedded file sources are tried in order /FontFile, /FontFile2, /FontFile3, and the first
   * reference found wins. missingWidth is reset to 0 first, but ascent, descent and bounding box
   * keep earlier values unless the descriptor supplies new ones.
   */
  protected void readDescriptor(PdfReader reader, PdfDictionary fontDict)
  {
    Object temp;
    missingWidth = 0;

    // get the flags for this font
    temp = fontDict.get("/FontDescriptor");
    if (temp instanceof PdfDictionary)
    {
      PdfDictionary descriptor = (PdfDictionary) temp;

      temp = descriptor.get("/Flags");
      if (temp instanceof Integer)
      {
        this.flags = ((Integer) temp).intValue();
      }

      temp = descriptor.get("/FontName");
      if (temp instanceof String && ((String) temp).startsWith("/"))
      {
        this.fontName = ((String) temp).substring(1); // remove initial '/'
      }
      

      // A /FontFile program is Type1, so any other declared type is overridden.
      temp = descriptor.getRaw("/FontFile");
      if (temp instanceof PdfRef)
      {
        // type1 font embedded
        this.fontFileRef = (PdfRef) temp;

        // check that the font type matches
        if (fontType != TYPE1)
        {
          Log2.log(-1, "Mismatch between font type and embedded font file");
          this.fontType = TYPE1;
        }
      }

      if (this.fontFileRef == null)
      {
        // A CID_TYPE0 font becomes CID_TRUETYPE and any other mismatched type becomes TRUETYPE.
        temp = descriptor.getRaw("/FontFile2");
        if (temp instanceof PdfRef)
        {
          // truetype font embedded
          this.fontFileRef = (PdfRef) temp;

          // check that the font type matches
          if (fontType != TRUETYPE && fontType != CID_TRUETYPE)
          {
            Log2.log(-1,
                             "Mismatch between font type and embedded font file");
              if (fontType == CID_TYPE0)
                  this.fontType = CID_TRUETYPE;
              else this.fontType = TRUETYPE;
          }
        }
      }

      if (this.fontFileRef == null)
      {
        // The kind of a /FontFile3 program is only known from /Subtype in its stream dictionary,
        // so the reference must be resolved here.
        temp = descriptor.getRaw("/FontFile3");
        if (temp instanceof PdfRef)
        {
          PdfRef fontFile3Ref = (PdfRef) temp;
          temp = reader.resolve(fontFile3Ref);
          if (temp instanceof PdfStream)
          {
            temp = ((PdfStream) temp).getDictionary().get("/Subtype");
            if (temp == "/Type1")
            {
              this.fontFileRef = fontFile3Ref;
              // check that the font type matches
              if (fontType != TYPE1)
              {
                Log2.log(-1,
                               "Mismatch between font type and embedded font file");
                this.fontType = TYPE1;
              }
            }
            else if (temp == "/Type1C")
            {
              this.fontFileRef = fontFile3Ref;

              // check that the font type matches
              if (fontType != TYPE1 && fontType != TYPE1C)
              {
                Log2.log(-1,
                               "Mismatch between font type and embedded font file");
              }
              // TYPE1C is set even when the declared type matched, since TYPE1 also passes the
              // check.
              fontType = TYPE1C;
            }
            else if (temp == "/TrueType")
            {
              this.fontFileRef = fontFile3Ref;
              // check that the font type matches
              if (fontType != TRUETYPE)
              {
                Log2.log(-1,
                               "Mismatch between font type and embedded font file");
                this.fontType = TRUETYPE;
              }
            }
            else if (temp == "/CIDFontType0C")
            {
              this.fontFileRef = fontFile3Ref;
              // check that the font type matches
              if (fontType != CID_TYPE0)
              {
                Log2.log(-1,
                               "Mismatch between font type and embedded font file");
              }
              // CID_TYPE0C is set in every case, so a CID_TYPE0 font is switched to the CFF
              // variant.
              fontType = CID_TYPE0C;
            }
            else if (temp == "/OpenType")
            {
              this.fontFileRef = fontFile3Ref;
              // Types not listed keep their fontType but still keep the file reference.
              if (fontType == TRUETYPE)
                  this.fontType = TRUETYPE_EMBEDDED;
              else if (fontType == TYPE1)
                  this.fontType = TYPE_OPENTYPE_CFF;
              else if (fontType == CID_TYPE0)
                  this.fontType = OPENTYPE_CID;
              else if (fontType == CID_TRUETYPE)
                  this.fontType = OPENTYPE_CID_CFF;
              else{
              Log2.log(-1,
                                "Mismatch between font type and embedded font file");
              }
            }
            else
            {
              Log2.log(-1, "Unknown embedded font type '" +
                                             (((temp instanceof String) ?
                                              (String) temp :
                                              "???")) +
                                             "'");
            }
          }
        }
      }

      // get the missing width for non-embedded fonts
      temp = descriptor.get("/MissingWidth");
      if (temp instanceof Number)
        missingWidth = ((Number) temp).intValue();

      // ascent and descent from descriptor
      temp = descriptor.get("/Ascent");
      if (temp instanceof Number)
      {
        int ascentValue = ((Number) temp).intValue();
        // A zero value is skipped so an ascent set earlier survives.
        if (ascentValue != 0)
          this.ascent = ascentValue;
      }

      temp = descriptor.get("/Descent");
      if (temp instanceof Number)
      {
        int descentValue = ((Number) temp).intValue();
        if (descentValue != 0)
          this.descent = descentValue;
        // A positive descent is flipped, e.g. 200 becomes -200.
        if (this.descent > 0)
          this.descent = -this.descent;
      }

      Object fontBBoxRef = descriptor.get("/FontBBox");
      if (fontBBoxRef instanceof PdfArray)
      {
        final int FONT_BBOX_SIZE = 4;
        for (int ii = 0; ii < FONT_BBOX_SIZE; ii++)
        {
          // A shorter array leaves the remaining entries at their previous values, 0 at first.
          if (ii >= ((PdfArray) fontBBoxRef).size())
            break;
          Object element = ((PdfArray) fontBBoxRef).get(ii);
          if (element instanceof Number)
            fontBBox[ii] = ((Number) element).floatValue();
        }
      }
    }
  }

  public abstract void measureChars(char text[], int start, int length,
                                    int pdfTextSize, float widths[]);

  /**
   * For TRUETYPE a read sized by /Length1 is tried first and kept only when exactly that many
   * bytes arrive and the stream has nothing more; otherwise the stream is read whole. Returns null
   * when fontFileRef does not resolve to a stream, which also clears fontFileRef, or when the full
   * read throws IOException.
   */
  byte[] readFontFile(PdfReader reader, int ofType)
  {
    byte[] result = null;

    Object embedded = reader.resolve(fontFileRef);
    if (!(embedded instanceof PdfStream))
    {
      Log2.log(-1, "Embedded font file is not a stream");
      fontFileRef = null;
    }
    else
    {
      PdfStream embeddedFile = (PdfStream) embedded;

      if (ofType == PdfFont.TRUETYPE)
      {
        // try the declared length first and read it directly
        Object len1Ref = embeddedFile.getDictionary().get("/Length1");
        if (len1Ref instanceof Integer)
        {
          int length1 = ((Integer) len1Ref).intValue();

          if (length1 > 0)
          {
            try
            {
              embeddedFile.open();
              // grow towards the declared length only as data arrives
              result = new byte[Math.min(length1, 30000)];
              int got = 0;
              while (got < length1)
              {
                if (got == result.length)
                {
                  byte[] expanded = new byte[(int) Math.min((long) length1, 2L * result.length)];
                  System.arraycopy(result, 0, expanded, 0, got);
                  result = expanded;
                }
                int request = result.length - got;
                int n = embeddedFile.read(result, got, request);
                if (n > 0)
                  got += n;
                if (n < request)
                  break;
              }
              // The extra one-byte read confirms the stream ends exactly at length1; longer or
              // shorter data falls through to the full read.
              if (got == length1 && embeddedFile.read(new byte[1], 0, 1) <= 0)
              {
                  embeddedFile.close();
                  return result;
              }
              embeddedFile.close();
            }
            catch (IOException ignored)
            {
            }
          }
        }
      }

      // read it, expanding as needed
      result = null;
      try
      {
        byte buffer[] = new byte[30000];
        embeddedFile.open();
        int bufferSize = 30000;
        int read = 0;
        int request = bufferSize; // free space left in the buffer
        while (true)
        {
          int got = embeddedFile.read(buffer, read, request);
          if (got > 0)
            read += got;
          if (got < request)
          {
            result = new byte[read];
            System.arraycopy(buffer, 0, result, 0, read);
            embeddedFile.close();
            return result;
          }
          result = new byte[bufferSize + bufferSize];
          System.arraycopy(buffer, 0, result, 0, read);
          buffer = result;
          request = bufferSize;
          bufferSize += bufferSize;
        }
      }
      catch (IOException ignored)
      {
        result = null;
      }
    }

    return result;
  }

}
