/*
 * Wraps a PDF font for measuring and drawing annotation text. It either adopts a parsed PdfFont or
 * builds a Type1 font dictionary from a name, passes the font through applyEncoding, then takes a
 * GlyphBitmap from the shared PageTransform store, creating one if needed, keyed by font identity,
 * pixel size and flags. Both constructors end in initCache, so glyphs is set before any measuring
 * call, and every measuring method reaches the font, its ToUnicode map and the pixel size through
 * glyphs.
 */
package com.cylevex.pdf.lib.annotation;

import com.cylevex.pdf.lib.document.AcroFormHolder;
import com.cylevex.pdf.lib.document.CharMap;
import com.cylevex.pdf.lib.document.EncodingInfo;
import com.cylevex.pdf.lib.document.PageTransform;
import com.cylevex.pdf.lib.document.PdfArray;
import com.cylevex.pdf.lib.document.PdfDictionary;
import com.cylevex.pdf.lib.document.PdfFont;
import com.cylevex.pdf.lib.document.PdfReader;
import com.cylevex.pdf.lib.document.PdfRef;
import com.cylevex.pdf.lib.document.StandardEncodings;
import com.cylevex.pdf.lib.raster.Encoding;
import com.cylevex.pdf.lib.raster.GlyphBitmap;
import com.cylevex.pdf.lib.raster.Rect;

public class FontBase {
	protected String subtype;
	protected String baseFont;
	protected float avgWidth;
	public float fontSize;
	public int flags;
	/**
	 * Shared between FontBase objects: equal keys from computeKey reuse one GlyphBitmap.
	 */
	protected PageTransform cache;
	public GlyphBitmap glyphs;

	FontBase(PdfFont font, float size, int flags, PageTransform cache) {
		subtype = font.getName();
		baseFont = font.resourceName;
		avgWidth = font.getMissingWidth() / 1000;
		fontSize = size;
		this.flags = flags;
		this.cache = cache;
		// initCache comes last because it derives the pixel size and cache key from fontSize and
		// flags.
		initCache(font);
	}

	FontBase(String base, float size, int flags, PageTransform cache) {
		baseFont = base;
		fontSize = size;
		this.flags = flags;
		this.cache = cache;
		loadStandardFont();
	}

	/**
	 * The getEncodingName term keeps the same font with different /Differences under separate
	 * cache entries.
	 */
	private int computeKey(PdfFont font, int i, int j) {
		int k = 17;
		k = (k * 31 + font.resourceName.hashCode()) * 31
				+ font.getBaseFontName().hashCode();
		k = k * 31 + font.getFontType();
		k = k * 31 + font.getEncodingMode();
		k = k * 31 + font.getFlags();
		k = k * 31 + i;
		k = k * 31 + j;
		String s = getEncodingName();
		if (s != null)
			k = k * 31 + s.hashCode();
		return k;
	}

	static FontBase createFont(PdfFont pdffont, float f, int i,
			PageTransform pagetransform) {
		if (StandardFont.indexOfName(pdffont.resourceName) != -1)
			return new StandardFont(pdffont, f, i, pagetransform);
		else
			return new FontBase(pdffont, f, i, pagetransform);
	}

	static FontBase createNamedFont(String name, float f, int i,
			PageTransform pagetransform) {
		int j = StandardFont.indexOfName(name);
		if (j != -1)
			return new StandardFont(StandardFont.standardNames[j], f, i, pagetransform);
		else
			return new FontBase(name, f, i, pagetransform);
	}

	/**
	 * Returns null when the reference does not resolve to a dictionary; otherwise the font gets
	 * the resource name "/" + name and has its encoding normalised before it is returned.
	 */
	static PdfFont readFont(PdfReader pdfreader, PdfRef pdfref, String name) {
		Object obj = pdfreader.getObject(pdfref);
		if (obj instanceof PdfDictionary) {
			PdfFont pdffont = PdfFont.create(pdfreader, "/" + name, pdfref,
					(PdfDictionary) obj);
			applyEncoding(pdffont);
			return pdffont;
		} else {
			return null;
		}
	}

	private void initCache(PdfFont font) {
		// The point size is scaled and rounded half up: 12 gives 12 * 4.1666665 + 0.5 = 50.5,
		// truncated to 50.
		int i = (int) (fontSize * 4.1666665F + 0.5F);
		int key = computeKey(font, i, flags);
		glyphs = cache.get(key);
		if (glyphs == null) {
			glyphs = new GlyphBitmap(i, flags, true, false, 0, 0.0F, 100, 0, 0, 100, 0, font, key);
			cache.put(key, glyphs);
		}
	}

	/**
	 * The mode starts at 4. With an encoding table, each named code is looked up in the standard,
	 * Symbol or ZapfDingbats name list, and codeToGlyph records its index there; if every lookup
	 * succeeds the mode becomes 2.
	 */
	private static void applyEncoding(PdfFont font) {
		font.setEncodingMode(4);
		if (font.encodingTable != null) {
			boolean flag = true;
			font.codeToGlyph = new int[256];
			String as[] = StandardEncodings.standardNames;
			if (font.getName().equals("Symbol"))
				as = StandardEncodings.symbolNames;
			else if (font.getName().equals("ZapfDingbats"))
				as = StandardEncodings.zapfDingbatsNames;
			String as1[] = ((EncodingInfo) font).getGlyphNames();
			boolean flag1 = ((EncodingInfo) font).isStrict();
			for (int i = 0; i < 256; i++) {
				String s = as1[i];
				if (s != null) {
					boolean flag2 = false;
					for (int j = 0; j < 256; j++) {
						String s1 = as[j];
						if (s1 != null && s.equals(s1)) {
							font.codeToGlyph[i] = j;
							flag2 = true;
							break;
						}
					}

					// A missing name aborts only in strict mode, which then drops the table and
					// mapping and leaves mode 4; non-strict misses keep code 0 from the fresh
					// array.
					if (!flag2 && flag1) {
						flag = false;
						break;
					}
				}
			}

			if (flag) {
				font.setEncodingMode(2);
			} else {
				font.codeToGlyph = null;
				font.encodingTable = null;
			}
		}
		// Type 5 fonts always end in mode 3 and take glyphScale from the bbox height, so [0 -200
		// 1000 800] gives 1000; a non-positive height falls back to 1 / matrix[3], then to 1.
		if (font.getFontType() == 5) {
			font.setEncodingMode(3);
			float af[] = font.getFontMatrix();
			float af1[] = font.getFontBBox();
			font.glyphScale = af1[3] - af1[1];
			if (font.glyphScale <= 0.0F)
				if (af[3] > 0.0F)
					font.glyphScale = 1.0F / af[3];
				else
					font.glyphScale = 1.0F;
		}
	}

	private void loadStandardFont() {
		PdfFont font = PdfFont.create(null, "/" + getBaseFont(), null, buildFontDict());
		applyEncoding(font);
		initCache(font);
	}

	/**
	 * /BaseFont comes from getFontName and /Name from getBaseFont; an /Encoding dictionary is
	 * added only when getEncodingName returns a string.
	 */
	private PdfDictionary buildFontDict() {
		PdfDictionary pdfdictionary = new PdfDictionary(null);
		AcroFormHolder acroformholder = new AcroFormHolder();
		acroformholder.type = 5;
		acroformholder.value = "/Font";
		pdfdictionary.put("/Type", acroformholder);
		acroformholder.value = "/Type1";
		pdfdictionary.put("/Subtype", acroformholder);
		acroformholder.value = "/" + getFontName();
		pdfdictionary.put("/BaseFont", acroformholder);
		acroformholder.value = "/" + getBaseFont();
		pdfdictionary.put("/Name", acroformholder);
		String s = getEncodingName();
		if (s != null) {
			PdfDictionary pdfdictionary1 = new PdfDictionary(null);
			acroformholder.value = "/Encoding";
			pdfdictionary1.put("/Type", acroformholder);
			acroformholder.type = 7;
			acroformholder.value = parseWidths(s);
			pdfdictionary1.put("/Differences", acroformholder);
			acroformholder.type = 8;
			acroformholder.value = pdfdictionary1;
			pdfdictionary.put("/Encoding", acroformholder);
		}
		return pdfdictionary;
	}

	float measureText(String s) {
		char ac[] = toCharCodes(s, true);
		float af[] = getCharWidths(ac, 0, ac.length);
		float f = 0.0F;
		for (int i = 0; i < af.length; i++)
			f += af[i];

		return f;
	}

	float getAvgWidth(float af[]) {
		// Filled lazily: first the missing width, then the mean of the average and the largest
		// entry of af (widths 4, 6, 8 give (8 + 6) / 2 = 7), then three fifths of the pixel size.
		if (avgWidth == 0.0F) {
			avgWidth = glyphs.font.getMissingWidth() / 1000;
			if (avgWidth == 0.0F) {
				int i = af.length;
				float f = 0.0F;
				float f1 = 0.0F;
				for (int j = 0; j < i; j++) {
					f += af[j];
					if (f1 < af[j])
						f1 = af[j];
				}

				avgWidth = (f1 + f / i) / 2.0F;
				if (avgWidth == 0.0F)
					avgWidth = glyphs.pixelSize * 3 / 5;
			}
		}
		return avgWidth;
	}

	int scaleSize(int i) {
		// Zero gives 120 percent of the pixel size, so 50 becomes 60.
		if (i != 0)
			return (int) ((i * 4.1666665F + 50F) / 100F);
		else
			return (getPixelSize() * 12) / 10;
	}

	Rect getGlyphBounds(char c) {
		Rect rect = new Rect();
		Encoding encoding = glyphs.font.encodingTable;
		// Needs the encoding table, which applyEncoding clears when a strict encoding fails.
		rect.width = (encoding.metrics.widths[c] * glyphs.pixelSize) / 250;
		rect.height = (encoding.metrics.heights[c] * glyphs.pixelSize) / 250;
		return rect;
	}

	String getBaseFont() {
		return baseFont;
	}

	char[] toCharCodes(String s, boolean flag) {
		char ac[] = s.toCharArray();
		int i = s.length();
		CharMap charmap = glyphs.font.getToUnicode();
		for (int j = 0; j < i; j++)
			if (ac[j] > 255) {
				int k = charmap.map(ac[j]);
				if (k == 0 && !flag)
					ac[j] = '\244';
				else
					ac[j] = (char) k;
			}

		return ac;
	}

	float[] getCharWidths(char ac[], int i, int j) {
		float af[] = new float[j];
		glyphs.font.measureChars(ac, i, j, glyphs.pixelSize, af);
		return af;
	}

	char mapChar(char c) {
		return (char) glyphs.font.getToUnicode().map(c);
	}

	// Parses "code/name/name code/name" into a /Differences array.
	PdfArray parseWidths(String s) {
		PdfArray pdfarray = new PdfArray(null);
		// j is the current slash, l the next one, and i the space that ends the current code's
		// names; i starts at -1 so the first code begins at index 0. Tracing "32/a/b 40/c" gives
		// [32, "/a", "/b", 40, "/c"].
		int j = s.indexOf('/');
		int l = s.indexOf('/', j + 1);
		int i = -1;
		while (j < s.length()) {
			if (j < i) {
				if (l < i)
					pdfarray.add(s.substring(j, l));
				else
					pdfarray.add(s.substring(j, i));
				int k = s.indexOf('/', l + 1);
				j = l;
				if (k == -1)
					l = s.length();
				else
					l = k;
				continue;
			}
			i++;
			pdfarray.add(Integer.valueOf(Integer.parseInt(s.substring(i, j))));
			i = s.indexOf(32, j);
			if (i == -1)
				i = 0x7fffffff;
		}

		return pdfarray;
	}

	String getFontName() {
		return baseFont;
	}

	GlyphBitmap getGlyphCache() {
		return glyphs;
	}

	int getPixelSize() {
		return glyphs.pixelSize;
	}

	int getLineHeight() {
		// Ascent, else bbox top, else 1000, in thousandths scaled by pixel size and rounded: an
		// ascent of 800 at 50 pixels gives (40000 + 500) / 1000 = 40.
		int i = glyphs.font.getAscent();
		if (i == 0) {
			i = (int) glyphs.font.getFontBBox()[3];
			if (i == 0)
				i = 1000;
		}
		return (i * glyphs.pixelSize + 500) / 1000;
	}

	String getEncodingName() {
		// A null result means built dictionaries get no /Encoding entry and computeKey adds no
		// encoding term.
		return null;
	}
}
