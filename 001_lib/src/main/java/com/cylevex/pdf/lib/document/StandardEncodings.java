/*
 * Holds the glyph-name tables of the base simple-font encodings and of the Symbol and ZapfDingbats
 * built-in encodings, plus a pair of parallel arrays that map glyph names to single UTF-16
 * characters. Each table is an array indexed by a one-byte character code, with null where a code
 * has no glyph. A font reader can pick a base table by its encoding name through forName, look up
 * the glyph name for a code, and pass that name to toUnicode to get the character to extract.
 * forName reaches only three base tables, so the Symbol and ZapfDingbats tables are read through
 * their fields. The field named names holds StandardEncoding and standardNames holds the WinAnsi
 * order, as the switch in forName pairs them. The tables are public mutable arrays shared by every
 * caller, so code that reads them must not write into them.
 */
package com.cylevex.pdf.lib.document;

import java.util.Arrays;

/**
 * The standard simple-font encodings as tables of glyph names by code, and the Unicode
 * characters of common glyph names.
 */
public final class StandardEncodings {
  /**
   * Never instantiated; every member is static.
   */
  private StandardEncodings() {
  }

  /** Adobe StandardEncoding. */
  public static final String[] names = {
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      "space", "exclam", "quotedbl", "numbersign", "dollar", "percent", "ampersand", "quoteright",
      "parenleft", "parenright", "asterisk", "plus", "comma", "hyphen", "period", "slash",
      "zero", "one", "two", "three", "four", "five", "six", "seven",
      "eight", "nine", "colon", "semicolon", "less", "equal", "greater", "question",
      "at", "A", "B", "C", "D", "E", "F", "G",
      "H", "I", "J", "K", "L", "M", "N", "O",
      "P", "Q", "R", "S", "T", "U", "V", "W",
      "X", "Y", "Z", "bracketleft", "backslash", "bracketright", "asciicircum", "underscore",
      "quoteleft", "a", "b", "c", "d", "e", "f", "g",
      "h", "i", "j", "k", "l", "m", "n", "o",
      "p", "q", "r", "s", "t", "u", "v", "w",
      "x", "y", "z", "braceleft", "bar", "braceright", "asciitilde", null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, "exclamdown", "cent", "sterling", "fraction", "yen", "florin", "section",
      "currency", "quotesingle", "quotedblleft", "guillemotleft", "guilsinglleft", "guilsinglright", "fi", "fl",
      null, "endash", "dagger", "daggerdbl", "periodcentered", null, "paragraph", "bullet",
      "quotesinglbase", "quotedblbase", "quotedblright", "guillemotright", "ellipsis", "perthousand", null, "questiondown",
      null, "grave", "acute", "circumflex", "tilde", "macron", "breve", "dotaccent",
      "dieresis", null, "ring", "cedilla", null, "hungarumlaut", "ogonek", "caron",
      "emdash", null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, "AE", null, "ordfeminine", null, null, null, null,
      "Lslash", "Oslash", "OE", "ordmasculine", null, null, null, null,
      null, "ae", null, null, null, "dotlessi", null, null,
      "lslash", "oslash", "oe", "germandbls", null, null, null, null,
  };

  /** WinAnsiEncoding, the glyph order of the built-in fonts. */
  public static final String[] standardNames = {
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      "space", "exclam", "quotedbl", "numbersign", "dollar", "percent", "ampersand", "quotesingle",
      "parenleft", "parenright", "asterisk", "plus", "comma", "hyphen", "period", "slash",
      "zero", "one", "two", "three", "four", "five", "six", "seven",
      "eight", "nine", "colon", "semicolon", "less", "equal", "greater", "question",
      "at", "A", "B", "C", "D", "E", "F", "G",
      "H", "I", "J", "K", "L", "M", "N", "O",
      "P", "Q", "R", "S", "T", "U", "V", "W",
      "X", "Y", "Z", "bracketleft", "backslash", "bracketright", "asciicircum", "underscore",
      "grave", "a", "b", "c", "d", "e", "f", "g",
      "h", "i", "j", "k", "l", "m", "n", "o",
      "p", "q", "r", "s", "t", "u", "v", "w",
      "x", "y", "z", "braceleft", "bar", "braceright", "asciitilde", null,
      "Euro", null, "quotesinglbase", "florin", "quotedblbase", "ellipsis", "dagger", "daggerdbl",
      "circumflex", "perthousand", "Scaron", "guilsinglleft", "OE", null, "Zcaron", null,
      null, "quoteleft", "quoteright", "quotedblleft", "quotedblright", "bullet", "endash", "emdash",
      "tilde", "trademark", "scaron", "guilsinglright", "oe", null, "zcaron", "Ydieresis",
      "space", "exclamdown", "cent", "sterling", "currency", "yen", "brokenbar", "section",
      "dieresis", "copyright", "ordfeminine", "guillemotleft", "logicalnot", "hyphen", "registered", "macron",
      "degree", "plusminus", "twosuperior", "threesuperior", "acute", "mu", "paragraph", "periodcentered",
      "cedilla", "onesuperior", "ordmasculine", "guillemotright", "onequarter", "onehalf", "threequarters", "questiondown",
      "Agrave", "Aacute", "Acircumflex", "Atilde", "Adieresis", "Aring", "AE", "Ccedilla",
      "Egrave", "Eacute", "Ecircumflex", "Edieresis", "Igrave", "Iacute", "Icircumflex", "Idieresis",
      "Eth", "Ntilde", "Ograve", "Oacute", "Ocircumflex", "Otilde", "Odieresis", "multiply",
      "Oslash", "Ugrave", "Uacute", "Ucircumflex", "Udieresis", "Yacute", "Thorn", "germandbls",
      "agrave", "aacute", "acircumflex", "atilde", "adieresis", "aring", "ae", "ccedilla",
      "egrave", "eacute", "ecircumflex", "edieresis", "igrave", "iacute", "icircumflex", "idieresis",
      "eth", "ntilde", "ograve", "oacute", "ocircumflex", "otilde", "odieresis", "divide",
      "oslash", "ugrave", "uacute", "ucircumflex", "udieresis", "yacute", "thorn", "ydieresis",
  };

  /** MacRomanEncoding. */
  public static final String[] macRomanNames = {
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      "space", "exclam", "quotedbl", "numbersign", "dollar", "percent", "ampersand", "quotesingle",
      "parenleft", "parenright", "asterisk", "plus", "comma", "hyphen", "period", "slash",
      "zero", "one", "two", "three", "four", "five", "six", "seven",
      "eight", "nine", "colon", "semicolon", "less", "equal", "greater", "question",
      "at", "A", "B", "C", "D", "E", "F", "G",
      "H", "I", "J", "K", "L", "M", "N", "O",
      "P", "Q", "R", "S", "T", "U", "V", "W",
      "X", "Y", "Z", "bracketleft", "backslash", "bracketright", "asciicircum", "underscore",
      "grave", "a", "b", "c", "d", "e", "f", "g",
      "h", "i", "j", "k", "l", "m", "n", "o",
      "p", "q", "r", "s", "t", "u", "v", "w",
      "x", "y", "z", "braceleft", "bar", "braceright", "asciitilde", null,
      "Adieresis", "Aring", "Ccedilla", "Eacute", "Ntilde", "Odieresis", "Udieresis", "aacute",
      "agrave", "acircumflex", "adieresis", "atilde", "aring", "ccedilla", "eacute", "egrave",
      "ecircumflex", "edieresis", "iacute", "igrave", "icircumflex", "idieresis", "ntilde", "oacute",
      "ograve", "ocircumflex", "odieresis", "otilde", "uacute", "ugrave", "ucircumflex", "udieresis",
      "dagger", "degree", "cent", "sterling", "section", "bullet", "paragraph", "germandbls",
      "registered", "copyright", "trademark", "acute", "dieresis", "notequal", "AE", "Oslash",
      "infinity", "plusminus", "lessequal", "greaterequal", "yen", "mu", "partialdiff", "summation",
      "product", "pi", "integral", "ordfeminine", "ordmasculine", "Omega", "ae", "oslash",
      "questiondown", "exclamdown", "logicalnot", "radical", "florin", "approxequal", "Delta", "guillemotleft",
      "guillemotright", "ellipsis", "space", "Agrave", "Atilde", "Otilde", "OE", "oe",
      "endash", "emdash", "quotedblleft", "quotedblright", "quoteleft", "quoteright", "divide", "lozenge",
      "ydieresis", "Ydieresis", "fraction", "Euro", "guilsinglleft", "guilsinglright", "fi", "fl",
      "daggerdbl", "periodcentered", "quotesinglbase", "quotedblbase", "perthousand", "Acircumflex", "Ecircumflex", "Aacute",
      "Edieresis", "Egrave", "Iacute", "Icircumflex", "Idieresis", "Igrave", "Oacute", "Ocircumflex",
      "apple", "Ograve", "Uacute", "Ucircumflex", "Ugrave", "dotlessi", "circumflex", "tilde",
      "macron", "breve", "dotaccent", "ring", "cedilla", "hungarumlaut", "ogonek", "caron",
  };

  /** The built-in encoding of Symbol (codes 32 to 126). */
  public static final String[] symbolNames = {
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      "space", "exclam", "universal", "numbersign", "existential", "percent", "ampersand", "suchthat",
      "parenleft", "parenright", "asteriskmath", "plus", "comma", "minus", "period", "slash",
      "zero", "one", "two", "three", "four", "five", "six", "seven",
      "eight", "nine", "colon", "semicolon", "less", "equal", "greater", "question",
      "congruent", "Alpha", "Beta", "Chi", "Delta", "Epsilon", "Phi", "Gamma",
      "Eta", "Iota", "theta1", "Kappa", "Lambda", "Mu", "Nu", "Omicron",
      "Pi", "Theta", "Rho", "Sigma", "Tau", "Upsilon", "sigma1", "Omega",
      "Xi", "Psi", "Zeta", "bracketleft", "therefore", "bracketright", "perpendicular", "underscore",
      "radicalex", "alpha", "beta", "chi", "delta", "epsilon", "phi", "gamma",
      "eta", "iota", "phi1", "kappa", "lambda", "mu", "nu", "omicron",
      "pi", "theta", "rho", "sigma", "tau", "upsilon", "omega1", "omega",
      "xi", "psi", "zeta", "braceleft", "bar", "braceright", "similar", null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
  };

  /** The built-in encoding of ZapfDingbats (codes 32 to 126). */
  public static final String[] zapfDingbatsNames = {
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      "space", "a1", "a2", "a202", "a3", "a4", "a5", "a119",
      "a118", "a117", "a11", "a12", "a13", "a14", "a15", "a16",
      "a105", "a17", "a18", "a19", "a20", "a21", "a22", "a23",
      "a24", "a25", "a26", "a27", "a28", "a6", "a7", "a8",
      "a9", "a10", "a29", "a30", "a31", "a32", "a33", "a34",
      "a35", "a36", "a37", "a38", "a39", "a40", "a41", "a42",
      "a43", "a44", "a45", "a46", "a47", "a48", "a49", "a50",
      "a51", "a52", "a53", "a54", "a55", "a56", "a57", "a58",
      "a59", "a60", "a61", "a62", "a63", "a64", "a65", "a66",
      "a67", "a68", "a69", "a70", "a71", "a72", "a73", "a74",
      "a203", "a75", "a204", "a76", "a77", "a78", "a79", "a81",
      "a82", "a83", "a84", "a97", "a98", "a99", "a100", null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
      null, null, null, null, null, null, null, null,
  };

  /** Glyph names and the Unicode characters they stand for, sorted by name. */
  static final String[] GLYPH_NAMES = {
      "A", "AE", "Aacute", "Acircumflex", "Adieresis", "Agrave", "Alpha", "Aring",
      "Atilde", "B", "Beta", "C", "Ccedilla", "Chi", "D", "Delta",
      "E", "Eacute", "Ecircumflex", "Edieresis", "Egrave", "Epsilon", "Eta", "Eth",
      "Euro", "F", "G", "Gamma", "H", "I", "Iacute", "Icircumflex",
      "Idieresis", "Igrave", "Iota", "J", "K", "Kappa", "L", "Lambda",
      "Lslash", "M", "Mu", "N", "Ntilde", "Nu", "O", "OE",
      "Oacute", "Ocircumflex", "Odieresis", "Ograve", "Omega", "Omicron", "Oslash", "Otilde",
      "P", "Phi", "Pi", "Psi", "Q", "R", "Rho", "S",
      "Scaron", "Sigma", "T", "Tau", "Theta", "Thorn", "U", "Uacute",
      "Ucircumflex", "Udieresis", "Ugrave", "Upsilon", "V", "W", "X", "Xi",
      "Y", "Yacute", "Ydieresis", "Z", "Zcaron", "Zeta", "a", "aacute",
      "acircumflex", "acute", "adieresis", "ae", "agrave", "alpha", "ampersand", "apple",
      "approxequal", "aring", "asciicircum", "asciitilde", "asterisk", "asteriskmath", "at", "atilde",
      "b", "backslash", "bar", "beta", "braceleft", "braceright", "bracketleft", "bracketright",
      "breve", "brokenbar", "bullet", "c", "caron", "ccedilla", "cedilla", "cent",
      "chi", "circumflex", "colon", "comma", "congruent", "copyright", "currency", "d",
      "dagger", "daggerdbl", "degree", "delta", "dieresis", "divide", "dollar", "dotaccent",
      "dotlessi", "e", "eacute", "ecircumflex", "edieresis", "egrave", "eight", "ellipsis",
      "emdash", "endash", "epsilon", "equal", "eta", "eth", "exclam", "exclamdown",
      "existential", "f", "fi", "five", "fl", "florin", "four", "fraction",
      "g", "gamma", "germandbls", "grave", "greater", "greaterequal", "guillemotleft", "guillemotright",
      "guilsinglleft", "guilsinglright", "h", "hungarumlaut", "hyphen", "i", "iacute", "icircumflex",
      "idieresis", "igrave", "infinity", "integral", "iota", "j", "k", "kappa",
      "l", "lambda", "less", "lessequal", "logicalnot", "lozenge", "lslash", "m",
      "macron", "minus", "mu", "multiply", "n", "nine", "notequal", "ntilde",
      "nu", "numbersign", "o", "oacute", "ocircumflex", "odieresis", "oe", "ogonek",
      "ograve", "omega", "omega1", "omicron", "one", "onehalf", "onequarter", "onesuperior",
      "ordfeminine", "ordmasculine", "oslash", "otilde", "p", "paragraph", "parenleft", "parenright",
      "partialdiff", "percent", "period", "periodcentered", "perpendicular", "perthousand", "phi", "phi1",
      "pi", "plus", "plusminus", "product", "psi", "q", "question", "questiondown",
      "quotedbl", "quotedblbase", "quotedblleft", "quotedblright", "quoteleft", "quoteright", "quotesinglbase", "quotesingle",
      "r", "radical", "registered", "rho", "ring", "s", "scaron", "section",
      "semicolon", "seven", "sigma", "sigma1", "similar", "six", "slash", "space",
      "sterling", "suchthat", "summation", "t", "tau", "therefore", "theta", "theta1",
      "thorn", "three", "threequarters", "threesuperior", "tilde", "trademark", "two", "twosuperior",
      "u", "uacute", "ucircumflex", "udieresis", "ugrave", "underscore", "universal", "upsilon",
      "v", "w", "x", "xi", "y", "yacute", "ydieresis", "yen",
      "z", "zcaron", "zero", "zeta",
  };
  /**
   * Parallel to GLYPH_NAMES: the character at index i belongs to the name at index i, so toUnicode
   * takes the index that a binary search finds in GLYPH_NAMES and reads the character here. To add
   * a glyph, insert its name where String.compareTo order puts it and insert its character at the
   * same index. That order sorts all capitals before lower-case letters, and it puts
   * "quotesinglbase" before "quotesingle" because 'b' sorts before 'e'. A name out of order makes
   * Arrays.binarySearch miss entries, and a shifted index pairs names with the wrong characters.
   * Each value fits in one char, so only Basic Multilingual Plane characters can be listed.
   */
  static final char[] GLYPH_CHARS = {
      0x0041, 0x00c6, 0x00c1, 0x00c2, 0x00c4, 0x00c0, 0x0391, 0x00c5,
      0x00c3, 0x0042, 0x0392, 0x0043, 0x00c7, 0x03a7, 0x0044, 0x0394,
      0x0045, 0x00c9, 0x00ca, 0x00cb, 0x00c8, 0x0395, 0x0397, 0x00d0,
      0x20ac, 0x0046, 0x0047, 0x0393, 0x0048, 0x0049, 0x00cd, 0x00ce,
      0x00cf, 0x00cc, 0x0399, 0x004a, 0x004b, 0x039a, 0x004c, 0x039b,
      0x0141, 0x004d, 0x039c, 0x004e, 0x00d1, 0x039d, 0x004f, 0x0152,
      0x00d3, 0x00d4, 0x00d6, 0x00d2, 0x03a9, 0x039f, 0x00d8, 0x00d5,
      0x0050, 0x03a6, 0x03a0, 0x03a8, 0x0051, 0x0052, 0x03a1, 0x0053,
      0x0160, 0x03a3, 0x0054, 0x03a4, 0x0398, 0x00de, 0x0055, 0x00da,
      0x00db, 0x00dc, 0x00d9, 0x03a5, 0x0056, 0x0057, 0x0058, 0x039e,
      0x0059, 0x00dd, 0x0178, 0x005a, 0x017d, 0x0396, 0x0061, 0x00e1,
      0x00e2, 0x00b4, 0x00e4, 0x00e6, 0x00e0, 0x03b1, 0x0026, 0xf8ff,
      0x2248, 0x00e5, 0x005e, 0x007e, 0x002a, 0x2217, 0x0040, 0x00e3,
      0x0062, 0x005c, 0x007c, 0x03b2, 0x007b, 0x007d, 0x005b, 0x005d,
      0x02d8, 0x00a6, 0x2022, 0x0063, 0x02c7, 0x00e7, 0x00b8, 0x00a2,
      0x03c7, 0x02c6, 0x003a, 0x002c, 0x2245, 0x00a9, 0x00a4, 0x0064,
      0x2020, 0x2021, 0x00b0, 0x03b4, 0x00a8, 0x00f7, 0x0024, 0x02d9,
      0x0131, 0x0065, 0x00e9, 0x00ea, 0x00eb, 0x00e8, 0x0038, 0x2026,
      0x2014, 0x2013, 0x03b5, 0x003d, 0x03b7, 0x00f0, 0x0021, 0x00a1,
      0x2203, 0x0066, 0xfb01, 0x0035, 0xfb02, 0x0192, 0x0034, 0x2044,
      0x0067, 0x03b3, 0x00df, 0x0060, 0x003e, 0x2265, 0x00ab, 0x00bb,
      0x2039, 0x203a, 0x0068, 0x02dd, 0x002d, 0x0069, 0x00ed, 0x00ee,
      0x00ef, 0x00ec, 0x221e, 0x222b, 0x03b9, 0x006a, 0x006b, 0x03ba,
      0x006c, 0x03bb, 0x003c, 0x2264, 0x00ac, 0x25ca, 0x0142, 0x006d,
      0x00af, 0x2212, 0x00b5, 0x00d7, 0x006e, 0x0039, 0x2260, 0x00f1,
      0x03bd, 0x0023, 0x006f, 0x00f3, 0x00f4, 0x00f6, 0x0153, 0x02db,
      0x00f2, 0x03c9, 0x03d6, 0x03bf, 0x0031, 0x00bd, 0x00bc, 0x00b9,
      0x00aa, 0x00ba, 0x00f8, 0x00f5, 0x0070, 0x00b6, 0x0028, 0x0029,
      0x2202, 0x0025, 0x002e, 0x00b7, 0x22a5, 0x2030, 0x03c6, 0x03d5,
      0x03c0, 0x002b, 0x00b1, 0x220f, 0x03c8, 0x0071, 0x003f, 0x00bf,
      0x0022, 0x201e, 0x201c, 0x201d, 0x2018, 0x2019, 0x201a, 0x0027,
      0x0072, 0x221a, 0x00ae, 0x03c1, 0x02da, 0x0073, 0x0161, 0x00a7,
      0x003b, 0x0037, 0x03c3, 0x03c2, 0x223c, 0x0036, 0x002f, 0x0020,
      0x00a3, 0x220b, 0x2211, 0x0074, 0x03c4, 0x2234, 0x03b8, 0x03d1,
      0x00fe, 0x0033, 0x00be, 0x00b3, 0x02dc, 0x2122, 0x0032, 0x00b2,
      0x0075, 0x00fa, 0x00fb, 0x00fc, 0x00f9, 0x005f, 0x2200, 0x03c5,
      0x0076, 0x0077, 0x0078, 0x03be, 0x0079, 0x00fd, 0x00ff, 0x00a5,
      0x007a, 0x017e, 0x0030, 0x03b6,
  };

  /** The table of a named base encoding, or null for an unknown name. */
  static String[] forName(String name) {
    // String.valueOf turns a null name into the text "null", which no case matches, so null
    // reaches the default branch instead of throwing from the switch. The keys carry the leading
    // slash of a PDF name, so a bare "WinAnsiEncoding" also returns null. The array returned is
    // the shared field itself, not a copy.
    switch (String.valueOf(name)) {
      case "/WinAnsiEncoding":
        return standardNames;
      case "/MacRomanEncoding":
        return macRomanNames;
      // StandardEncoding differs from WinAnsi at several codes. Code 39 is "quoteright" in names
      // but "quotesingle" in standardNames, and code 96 is "quoteleft" against "grave". WinAnsi's
      // upper half is also much fuller.
      case "/StandardEncoding":
        return names;
      default:
        // Any other name, including the encodings of Symbol and ZapfDingbats, yields null, so
        // callers have no base table and must check for null before indexing.
        return null;
    }
  }

  /** The character a glyph name stands for: listed names, uniXXXX and uXXXX; 0 when unknown. */
  public static char toUnicode(String glyph) {
    // A null name, such as an empty slot of a code table, maps to 0, the same result as any
    // unknown name, so table entries can be passed straight in.
    if (glyph == null) {
      return 0;
    }
    // The lookup is exact and case-sensitive. binarySearch returns the index of a match or a
    // negative insertion point, and it works only because GLYPH_NAMES is kept sorted. For example,
    // "AE" is found at index 1 and GLYPH_CHARS[1] is returned, while "ae" is a separate entry
    // further on.
    int at = Arrays.binarySearch(GLYPH_NAMES, glyph);
    if (at >= 0) {
      // Both arrays have the same length, so any index the search finds is in range.
      return GLYPH_CHARS[at];
    }
    // A name with a suffix after a dot maps like its base name: "A.sc" has its dot at 1, so the
    // call recurses on "A", which the table lookup finds. Only the first dot counts, so "a.b.c"
    // recurses on "a". A dot at position 0, as in ".notdef", is not stripped because dot > 0
    // fails, so such a name falls through to the hex forms.
    int dot = glyph.indexOf('.');
    if (dot > 0) {
      return toUnicode(glyph.substring(0, dot));
    }
    // Both hex forms parse with Integer.parseInt in base 16. A name whose hex part holds any other
    // character throws NumberFormatException, which is caught below and gives 0.
    try {
      // In the uniXXXX form only the four characters after "uni" are read, so "uni0041" gives 0x41
      // and "uni00410042" also gives 0x41, with the rest ignored. A name that starts with "uni"
      // but is shorter than seven characters skips this branch and is tried by the u-form below;
      // there, for example, "uni12" parses "ni12", fails and gives 0.
      if (glyph.startsWith("uni") && glyph.length() >= 7) {
        return (char) Integer.parseInt(glyph.substring(3, 7), 16);
      }
      // In the u-form the whole rest of the name, four to six characters, is parsed: "u0041" gives
      // 0x41 and "u1F600" parses to 0x1F600. Listed names that start with u, such as "uacute",
      // never get here because the binary search has already found them. An unlisted name of the
      // right length, such as "ubreve", fails to parse and yields 0.
      if (glyph.startsWith("u") && glyph.length() >= 5 && glyph.length() <= 7) {
        int cp = Integer.parseInt(glyph.substring(1), 16);
        // A code point above 0xFFFF would need two UTF-16 chars and cannot fit the char return
        // type, so it maps to 0 rather than being truncated; "u1F600" therefore returns 0.
        return cp > 0xFFFF ? 0 : (char) cp;
      }
    } catch (NumberFormatException e) {
      return 0;
    }
    // Every other name ends here with 0: for example ".notdef", "uni" alone, or a name longer than
    // seven characters that starts with u but not with uni.
    return 0;
  }
}
