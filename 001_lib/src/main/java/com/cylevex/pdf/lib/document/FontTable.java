package com.cylevex.pdf.lib.document;

import com.cylevex.pdf.lib.program.CffParser;
import com.cylevex.pdf.lib.program.FontBase;
import com.cylevex.pdf.lib.program.TrueTypeParser;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Holds fonts used by the document
 */
class FontTable
{
  FontTable(PdfReader reader, PdfRef fontRefs, PdfDictionary fonts,
            ProgressMonitor progress, int startPercent, int finishPercent)
  {
    // initialize hash table for index into list of fonts
    int fontsSoFar = 0;
    int fontCount = fonts.size();
    int lastReported = startPercent;

    Enumeration e = fonts.keys();
    while (e.hasMoreElements())
    {
      String fontNumber = (String) e.nextElement();
      Object fontDescription = fonts.getRaw(fontNumber);
      PdfFont  embeddedFont;
      PdfRef   fontRef = null;

      if (fontDescription instanceof PdfRef)
      {
        fontRef = (PdfRef) fontDescription;
        // fonts are cached separately.
        embeddedFont = (PdfFont) reader.getCached(fontRef.getNumber());
        if (embeddedFont == null)
        {
          fontDescription = reader.resolve(fontRef);
        }
        else
        {
          fontDescription = null;
        }
      }
      else
      {
        // inline font description - we should cache it under some non-conflicting
        // reference so we don't have to reparse it every time.

        // need a valid ref for caching fonts like this
        // Generation number is composed of 100000 + object number where
        // inline font dictionary starts.
        int generation = (fontRefs != null)
                       ? 100000 + fontRefs.getNumber()
                       : 999999;

        // fake object numbers, starting at 100000, unique for each pair of
        // font dictionary object number and position within it
        int owner = (fontRefs != null) ? fontRefs.getNumber() : 0;
        int sum = owner + fontsSoFar;
        fontRef = new PdfRef(100000 + sum * (sum + 1) / 2 + fontsSoFar, generation);

        // without a font dictionary reference the fake number is not unique
        embeddedFont = (fontRefs != null)
                     ? (PdfFont) reader.getCached(fontRef.getNumber())
                     : null;

        if (embeddedFont != null)
          fontDescription = null;
      }

      if (embeddedFont == null)
      {
        if (fontDescription instanceof PdfDictionary)
          embeddedFont =
             PdfFont.create(reader, fontNumber, fontRef,
                                (PdfDictionary) fontDescription);
        else
          Log2.log(-1, "font resource is not a dictionary");

        if (embeddedFont != null)
        {
          // set initial encoding mode as custom
          embeddedFont.encodingMode = PdfFont.ENCODING_CUSTOM;

          if (embeddedFont.fontFileRef != null)
          {
            // font is embedded
           embeddedFont.encodingMode = PdfFont.ENCODING_BUILTIN;
            if (embeddedFont.fontType == PdfFont.TRUETYPE)
            {
              // truetype font is embedded, so try to read it

              // get the font outline from the cache or the font file
              FontBase ttf = null;

              if (embeddedFont.fontFileRef != null) // may have been cleared
                ttf = (FontBase) reader.getCached(embeddedFont.fontFileRef.getNumber());

              if (ttf == null)
              {
                byte[] fontFileData = embeddedFont.readFontFile(reader, PdfFont.TRUETYPE);
                if (fontFileData != null)
                  ttf = TrueTypeParser.parse(fontFileData, fontFileData.length);
              }

              if (ttf == null)
              {
                // couldn't read font
                embeddedFont.encodingMode = PdfFont.ENCODING_CUSTOM;
              }
              else
              {
                // remember fonts carrying this signature value
                if (ttf.signature == -1486333696)
                  embeddedFont.signatureMatched = true;

                // font is okay
                embeddedFont.fontProgram = ttf;
                embeddedFont.glyphPaths = ttf.glyphPaths;
                embeddedFont.glyphDefined = ttf.glyphDefined;

                // truetype font map char code -> (1,0) -> glyph index
                embeddedFont.codeToGlyph = ((SimpleFont) embeddedFont).mapTrueType((TrueTypeParser) ttf);

                // so we can convert coords to 0..1000 range
                embeddedFont.glyphScale = ttf.scale;
              }
            }
            else if (embeddedFont.fontType == PdfFont.TYPE1C)
            {
              if (embeddedFont.codeToGlyph == null || embeddedFont.fontProgram == null ||
                  embeddedFont.fontProgram.glyphNames == null)
              {
                // failed, force custom encoding
                embeddedFont.encodingMode = PdfFont.ENCODING_CUSTOM;
              }
              else
              {
                FontBase cff = embeddedFont.fontProgram;

                embeddedFont.glyphPaths = cff.glyphPaths;
                embeddedFont.glyphDefined = cff.glyphDefined;

                buildCodeMap(((SimpleFont) embeddedFont).getEncodingNames(),
                             cff.glyphNames, embeddedFont.codeToGlyph);
              }
            }
            else if (embeddedFont.fontType == PdfFont.TYPE1)
            {
              if (embeddedFont.codeToGlyph == null || embeddedFont.fontProgram == null ||
                  embeddedFont.fontProgram.glyphNames == null)
              {
                // couldn't read type1 font program data, so we'll just
                // force the charmap to get displayed
                embeddedFont.encodingMode = PdfFont.ENCODING_CUSTOM;
              }
              else
              {
                FontBase type1 = embeddedFont.fontProgram;

                embeddedFont.glyphPaths = type1.glyphPaths;
                embeddedFont.glyphDefined = type1.glyphDefined;

                buildCodeMap(((SimpleFont) embeddedFont).getEncodingNames(),
                             type1.glyphNames, embeddedFont.codeToGlyph);

                embeddedFont.glyphScale = type1.scale;
              }
            }
            else if (embeddedFont.fontType == PdfFont.CID_TRUETYPE)
            {
              // get the font outline from the cache or the font file
              FontBase ttf = null;

              if (embeddedFont.fontFileRef != null) // may have been cleared
                ttf = (FontBase) reader.getCached(embeddedFont.fontFileRef.getNumber());

              if (ttf == null)
              {
                byte[] fontFileData = embeddedFont.readFontFile(reader, PdfFont.TRUETYPE);
                if (fontFileData != null)
                  ttf = TrueTypeParser.parse(fontFileData, fontFileData.length);
              }

              if (ttf == null)
              {
                // couldn't read font
                embeddedFont.encodingMode = PdfFont.ENCODING_CUSTOM;
              }
              else
              {
                // remember fonts carrying this signature value
                if (ttf.signature == -1486333696)
                  embeddedFont.signatureMatched = true;

                embeddedFont.glyphPaths = ttf.glyphPaths;
                embeddedFont.glyphDefined = ttf.glyphDefined;
                int truetypeIdentity = embeddedFont.glyphPaths.length;
                // CID to GID mapping to use with this TrueType font
                int[] cidtogid = ((CidFont) embeddedFont).getCidToGidMap();
                int cidcount = ((CidFont) embeddedFont).getCidCount();
                int[] codeToGlyph = embeddedFont.codeToGlyph = new int[Math.max(256, Math.max(truetypeIdentity, cidcount))];

                if (cidcount > 0)
                {
                  // straight copy
                  for (int xx = 0; xx < cidcount; xx++) codeToGlyph[xx] = cidtogid[xx];
                }
                else
                {
                  // Just copy to array if no cid to gid map, identity mapping
                  for (int ii = 0; ii < truetypeIdentity; ii++) codeToGlyph[ii] = ii;
                }

                embeddedFont.fontProgram = ttf;
                embeddedFont.glyphScale = ttf.scale;
              }

            }
            else if (embeddedFont.fontType == PdfFont.CID_TYPE0C)
            {

              // Locate CFF binary
              FontBase cff = null;

              if (embeddedFont.fontFileRef != null) // may have been cleared
                cff = (FontBase) reader.getCached(embeddedFont.fontFileRef.getNumber());

              if (cff == null)
              {
                byte[] fontFileData = embeddedFont.readFontFile(reader, PdfFont.TYPE1C);
                if (fontFileData != null)
                  cff = CffParser.parse(fontFileData, fontFileData.length);
              }

              // Make sure we found the CFF and init font stuff.
              if (cff == null)
              {
                // Couldn't find CFF file
                embeddedFont.encodingMode = PdfFont.ENCODING_CUSTOM;
              }
              else
              {

                // Save glyphpaths and glyphDefined.
                embeddedFont.fontProgram = cff;
                embeddedFont.glyphPaths=cff.glyphPaths;
                embeddedFont.glyphDefined= cff.glyphDefined;
                // copy the glyph index table
                int size = cff.glyphIndices.length;
                embeddedFont.codeToGlyph = new int[size];
                System.arraycopy(cff.glyphIndices,0,embeddedFont.codeToGlyph,0,size);
                embeddedFont.glyphScale = cff.scale;  // For scaling outlines.
              }
            }
            else
            {
              // Font not supported force custom
              embeddedFont.encodingMode = PdfFont.ENCODING_CUSTOM;
            }

            // stored based on the file object for reuse in another font
            if (embeddedFont.fontProgram != null)
            {
              reader.cacheObject(embeddedFont.fontFileRef.getNumber(), embeddedFont.fontProgram);
            }
          }
          else if (embeddedFont.encodingTable != null)
          {

            embeddedFont.codeToGlyph = new int[256];

            String[] baseEncoding;
            boolean force = false;

            String glyphName;
            String[] windowsGlyphNames;

            if (embeddedFont.baseFontName.equals("Symbol"))
              windowsGlyphNames = StandardEncodings.symbolNames;
            else if (embeddedFont.baseFontName.equals("ZapfDingbats"))
              windowsGlyphNames = StandardEncodings.zapfDingbatsNames;
            else
              windowsGlyphNames = StandardEncodings.standardNames;

            // get base encoding table of non-embedded simple fonts
            // (either standard or Windows) + differences
            baseEncoding = ((SimpleFont) embeddedFont).getEncodingNames();
            force = ((SimpleFont) embeddedFont).isStrictEncoding();

            // use the baseEncoding names to look up the windows
            // glyph numbers
            boolean allFound = true;

            for (int index = 0; index < 256; index++)
            {
              glyphName = baseEncoding[index];

              if (glyphName == null) // there is no glyph name for this char
                continue;

              // look the name up in the encoding
              boolean found = false;

              for (int glyphIndex = 0; glyphIndex < 256; glyphIndex++)
                if ((windowsGlyphNames[glyphIndex] != null) &&
                        glyphName.equals(windowsGlyphNames[glyphIndex]))
                {
                  // we found the glyph number
                  embeddedFont.codeToGlyph[index] = glyphIndex;
                  found = true;
                  break;
                }

              if (!found && force)
              {
                allFound = false;
                break;
              }
            }

            if (allFound) // all checks okay
              embeddedFont.encodingMode = PdfFont.ENCODING_WINANSI;
            else
            {
              // the base encoding for this non-embedded font is not valid
              embeddedFont.codeToGlyph = null;
              embeddedFont.encodingTable = null;
            }
          }

          if (embeddedFont.fontType == PdfFont.TYPE3)
          {
            embeddedFont.encodingMode = PdfFont.ENCODING_MACROMAN;

            // glyph space -> text space
            embeddedFont.glyphScale = embeddedFont.fontBBox[3] - embeddedFont.fontBBox[1]; // top - bottom

            if (embeddedFont.glyphScale <= 0) // invalid
            {
              if (embeddedFont.fontMatrix[3] > 0)
                embeddedFont.glyphScale = 1f / embeddedFont.fontMatrix[3];
              else
                embeddedFont.glyphScale = 1;
            }
          }

          // add the object to the obj hash
          reader.cacheObject(fontRef.getNumber(), embeddedFont);
        }
      }

      if(embeddedFont != null)
          this.fonts.put(fontNumber, embeddedFont);

      fontsSoFar++;

      if (progress != null)
      {
        if (progress.isCancelled())
          break;

        int percent = startPercent +
                       fontsSoFar*
                       (finishPercent - startPercent)/fontCount;

        if (percent != lastReported)
        {
          progress.update(6, percent);
          lastReported = percent;
        }
      }
    }
  }

  private void buildCodeMap(String[] source, String[] embedded, int[] maps)
  {
    // initialize the glyphHash
    int glyphCount = embedded.length;

    Hashtable glyphHash = new Hashtable();

    String glyphName;
    int index;

    // initialize the hash table, a mapping from
    // glyphName -> gylphindex (glyph index, value from 0 to gylph count - 1)
    for (index = 0; index < glyphCount; index++)
    {
      glyphName = embedded[index];

      if (glyphName == null)
        continue;

      glyphHash.put(glyphName, new Integer(index));
    }

    Integer gyphIndex = (Integer) glyphHash.get(".notdef");
    int undefinedGlyph = (gyphIndex != null) ?
                          gyphIndex.intValue() : 0;

    for (index = 0; index < 256; index++)
    {
      glyphName = source[index];

      if (glyphName == null)
        continue;

      gyphIndex = (Integer) glyphHash.get(glyphName);

      if (gyphIndex != null)
        maps[index] = gyphIndex.intValue();

      else // map to undefined character
        maps[index] = undefinedGlyph;

    }
  }

  PdfFont getFont(String resourceName)
  {
    return (PdfFont) fonts.get(resourceName);
  }

  private Hashtable fonts = new Hashtable(20);
}
