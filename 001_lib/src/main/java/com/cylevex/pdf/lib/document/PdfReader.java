/*
 * Builds the cross-reference arrays from the newest section back through /Prev, then serves
 * objects by number, parsing each on first request and keeping the result. When the sections
 * cannot be read or give no catalog, reconstruct scans the whole file for "num gen obj" instead.
 * The constructor sets up standard encryption and offers no password; since strings and streams
 * are decrypted while they are parsed, authenticate and appendData drop parsed objects so that
 * they are read again. The newest trailer becomes the document trailer, and older sections never
 * replace entries already set.
 */
package com.cylevex.pdf.lib.document;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;

/**
 * Reads a PDF file: its cross-reference sections (tables, streams and hybrids, following
 * /Prev), its objects, object streams and encryption. A file whose cross-reference data is
 * damaged is read by scanning it for objects.
 */
public class PdfReader extends PdfDocument {
  /**
   * Parsed objects by number, with null kept for a number that could not be read, so that a
   * failure is not retried.
   */
  private final HashMap<Integer, Object> objects = new HashMap<>();
  /**
   * Filled only through cacheObject; parsing neither reads nor writes it.
   */
  private final HashMap<Integer, Object> cached = new HashMap<>();
  /**
   * Set on the first scan, so a later failed parse returns null instead of scanning again.
   */
  private boolean reconstructed;
  private PageTree pageTree;

  public PdfReader(byte[] bytes) throws PdfException {
    data = bytes;
    try {
      int start = findStartXref();
      prevXref = start;
      // The startxref offset is the /Prev a later update will write.
      readXrefSection(start, 0);
    } catch (Exception e) {
      Log2.log(-1, "Bad cross-reference data (" + e.getMessage() + "), scanning the file");
      reconstruct();
    }
    // Sections that read without error can still give no catalog; a full scan is then tried.
    if (trailer == null || !(trailer.get("/Root") instanceof PdfDictionary)) {
      reconstruct();
    }
    if (trailer == null || !(trailer.get("/Root") instanceof PdfDictionary)) {
      throw new PdfException("No document catalog");
    }
    Object enc = trailer.get("/Encrypt");
    if (enc instanceof PdfDictionary) {
      PdfDictionary ed = (PdfDictionary) enc;
      if (!"/Standard".equals(ed.get("/Filter"))) {
        throw new PdfException("Unsupported security handler " + ed.get("/Filter"));
      }
      security = new StandardEncryption(this, ed);
      // Trying a null password arms the handler when it is accepted; otherwise needsPassword stays
      // true until authenticate succeeds.
      authenticate(null);
    }
  }

  public static PdfReader open(File file) throws IOException, PdfException {
    return new PdfReader(Files.readAllBytes(file.toPath()));
  }

  /**
   * Offers a password, as user and as owner password, to an encrypted document. Objects read
   * before a password was accepted are read again afterwards.
   */
  public boolean authenticate(String password) {
    if (security == null) {
      return true;
    }
    // The same string is offered both as user and as owner password.
    boolean ok = security.authenticate(security.newAuthInfo(password, password));
    security.setReady(ok);
    // Objects and pages parsed under the old state may hold wrongly decrypted strings, so they are
    // all dropped.
    objects.clear();
    cached.clear();
    pageTree = null;
    return ok;
  }

  /** True until a password opens an encrypted document. */
  public boolean needsPassword() {
    return security != null && !security.isReady() && !security.isIdentity();
  }

  /** True when the owner password was given, which lifts the permission limits. */
  public boolean isOwner() {
    return security == null || security.isAuthenticated();
  }

  public Object getCatalog() {
    return trailer.get("/Root");
  }

  public Object getCached(int number) {
    return cached.get(number);
  }

  public void cacheObject(int number, Object o) {
    cached.put(number, o);
  }

  public Object getObject(PdfRef ref) {
    return resolve(ref);
  }

  /** The object a reference points to, or o itself when it is no reference; null when missing. */
  public Object resolve(Object o) {
    // A failed fetch is logged and gives null, so callers only test for null.
    if (!(o instanceof PdfRef)) {
      return o;
    }
    try {
      return fetch((PdfRef) o);
    } catch (PdfException e) {
      Log2.log(-1, e.getMessage());
      return null;
    }
  }

  public Object fetch(PdfRef ref) throws PdfException {
    int num = ref.getNumber();
    // containsKey rather than get, so a stored null answers at once instead of parsing again.
    if (objects.containsKey(num)) {
      return objects.get(num);
    }
    Object o = null;
    // Numbers outside the table, free numbers and number 0 all give null, which is stored as well.
    if (num > 0 && num < xrefType.length) {
      if (xrefType[num] == IN_FILE) {
        o = parseAt((int) xrefOffset[num], num);
        // A table offset where no such object starts calls for one full scan and a retry; once the
        // file has been scanned, a miss stays null.
        if (o == null && !reconstructed) {
          reconstruct();
          return fetch(ref);
        }
      } else if (xrefType[num] == IN_STREAM) {
        // For an object in a stream, the offset slot holds the stream's number and the generation
        // slot its index, which is not used; the stream header is searched by object number.
        o = fromObjectStream((int) xrefOffset[num], xrefGen[num], num);
      }
    }
    objects.put(num, o);
    return o;
  }

  public int getPageCount() {
    return getPageTree().getPageCount();
  }

  /** Page number n, counted from 1. */
  public PdfPage getPage(int n) {
    // getPageCount builds the page tree when it is not built yet.
    if (n < 1 || n > getPageCount()) {
      return null;
    }
    return getPageTree().getPage(n);
  }

  PageTree getPageTree() {
    if (pageTree == null) {
      try {
        pageTree = new PageTree(this);
      } catch (PdfException e) {
        // Wrapped unchecked, so that page methods need not declare PdfException.
        throw new IllegalStateException(e.getMessage(), e);
      }
    }
    return pageTree;
  }

  @Override
  public void appendData(byte[] update) {
    super.appendData(update);
    // Appended updates can move objects, so parsed ones are dropped; cached entries are kept.
    objects.clear();
  }

  // ---- reading objects

  /** Reads "num gen obj ... endobj" at offset; null when no such object starts there. */
  private Object parseAt(int offset, int expected) {
    if (offset < 0 || offset >= data.length) {
      return null;
    }
    PdfLexer lx = new PdfLexer(data, offset, this, true);
    Object n = lx.next();
    Object g = lx.next();
    Object kw = lx.next();
    // An expected number of 0, as for cross-reference streams, accepts any object number.
    if (!(n instanceof Integer) || !(g instanceof Integer) || !(kw instanceof PdfLexer.Keyword)
        || !((PdfLexer.Keyword) kw).is("obj") || (expected > 0 && (Integer) n != expected)) {
      return null;
    }
    // Objects read without an expected number, and all objects of an unencrypted file, are parsed
    // with no decryption.
    boolean plain = security == null || expected <= 0;
    lx.objNum = plain ? 0 : (Integer) n;
    lx.objGen = (Integer) g;
    Object o = lx.next();
    if (o instanceof PdfDictionary) {
      // A dictionary is a stream only when "stream" follows; otherwise pos goes back so nothing
      // after it is consumed.
      int save = lx.pos;
      Object next = lx.next();
      if (next instanceof PdfLexer.Keyword && ((PdfLexer.Keyword) next).is("stream")) {
        return readStream((PdfDictionary) o, lx, plain ? 0 : (Integer) n, (Integer) g);
      }
      lx.pos = save;
    }
    // A keyword in place of a value, as in an empty "1 0 obj endobj", gives null.
    if (o instanceof PdfLexer.Keyword) {
      return null;
    }
    return o;
  }

  private PdfStream readStream(PdfDictionary dict, PdfLexer lx, int num, int gen) {
    int p = lx.pos;
    // Data starts after the end of line that follows "stream": CR LF, LF or a lone CR.
    if (p < data.length && data[p] == '\r') {
      p++;
    }
    if (p < data.length && data[p] == '\n') {
      p++;
    }
    Object len = dict.get("/Length");
    int length = len instanceof Number ? ((Number) len).intValue() : -1;
    // /Length, resolved by a fetch when it is a reference, is trusted only when it stays inside
    // the data and "endstream" comes next. Otherwise the data runs to the next "endstream", less
    // trailing line breaks: with /Length 50 and "\r\nendstream" at p + 10, length becomes 12, then
    // 10.
    if (length < 0 || p + length > data.length || !endstreamFollows(p + length)) {
      int end = PdfLexer.indexOf(data, "endstream", p);
      length = (end < 0 ? data.length : end) - p;
      while (length > 0 && (data[p + length - 1] == '\n' || data[p + length - 1] == '\r')) {
        length--;
      }
    }
    byte[] body = new byte[Math.max(0, length)];
    System.arraycopy(data, p, body, 0, body.length);
    return new PdfStream(dict, body, this, num, gen);
  }

  private boolean endstreamFollows(int p) {
    // No reader and no references are needed just to test for the keyword.
    PdfLexer lx = new PdfLexer(data, p, null, false);
    Object k = lx.next();
    return k instanceof PdfLexer.Keyword && ((PdfLexer.Keyword) k).is("endstream");
  }

  private Object fromObjectStream(int streamNum, int index, int num) throws PdfException {
    // The object stream is always fetched as generation 0.
    Object s = fetch(new PdfRef(streamNum, 0));
    if (!(s instanceof PdfStream)) {
      return null;
    }
    PdfStream stm = (PdfStream) s;
    byte[] d = stm.getData();
    Object n = stm.getDictionary().get("/N");
    Object first = stm.getDictionary().get("/First");
    if (!(n instanceof Integer) || !(first instanceof Integer)) {
      throw new PdfException("Bad object stream " + streamNum);
    }
    PdfLexer head = new PdfLexer(d, 0, this, false);
    Object found = null;
    // The header holds pairs of object number and offset; each body is parsed at /First plus its
    // offset, and a malformed pair ends the loop.
    for (int i = 0; i < (Integer) n; i++) {
      Object on = head.next();
      Object off = head.next();
      if (!(on instanceof Integer) || !(off instanceof Integer)) {
        break;
      }
      PdfLexer body = new PdfLexer(d, (Integer) first + (Integer) off, this, true);
      Object o = body.next();
      int objNum = (Integer) on;
      // Other objects in the stream are kept while parsing it, but only those the table places in
      // this stream and not yet parsed, so that an older copy never shadows a newer one.
      if (objNum == num) {
        found = o;
      } else if (!objects.containsKey(objNum) && objNum < xrefType.length
          && xrefType[objNum] == IN_STREAM && xrefOffset[objNum] == streamNum) {
        objects.put(objNum, o);
      }
    }
    return found;
  }

  // ---- cross-reference data

  private int findStartXref() throws PdfException {
    // Only the last 2048 bytes are searched, and the last "startxref" there, that of the newest
    // update, is kept.
    int from = Math.max(0, data.length - 2048);
    int at = -1;
    for (int i = PdfLexer.indexOf(data, "startxref", from); i >= 0;
        i = PdfLexer.indexOf(data, "startxref", i + 1)) {
      at = i;
    }
    if (at < 0) {
      throw new PdfException("No startxref");
    }
    // Reading starts past the nine letters of "startxref".
    PdfLexer lx = new PdfLexer(data, at + 9, null, false);
    Object o = lx.next();
    if (!(o instanceof Integer)) {
      throw new PdfException("Bad startxref");
    }
    return (Integer) o;
  }

  private void readXrefSection(int offset, int depth) throws PdfException {
    // The depth limit stops /Prev chains that loop through several sections; offset 0 is rejected
    // too.
    if (depth > 64 || offset <= 0 || offset >= data.length) {
      throw new PdfException("Bad cross-reference offset " + offset);
    }
    PdfLexer lx = new PdfLexer(data, offset, this, true);
    Object first = lx.next();
    PdfDictionary sectionTrailer;
    // A section begins either with "xref" for a table, or with the cross-reference stream object
    // itself.
    if (first instanceof PdfLexer.Keyword && ((PdfLexer.Keyword) first).is("xref")) {
      while (true) {
        int save = lx.pos;
        Object a = lx.next();
        // Subsection headers are "start count"; the first non-integer, normally "trailer", ends
        // them and is read again below.
        if (!(a instanceof Integer)) {
          lx.pos = save;
          break;
        }
        Object b = lx.next();
        if (!(b instanceof Integer)) {
          throw new PdfException("Bad cross-reference subsection");
        }
        int start = (Integer) a;
        for (int i = 0; i < (Integer) b; i++) {
          Object off = lx.next();
          Object gen = lx.next();
          Object type = lx.next();
          if (!(off instanceof Integer) || !(gen instanceof Integer) || !(type instanceof PdfLexer.Keyword)) {
            throw new PdfException("Bad cross-reference entry");
          }
          // Any type other than "n", usually "f", marks the number free.
          boolean inUse = ((PdfLexer.Keyword) type).is("n");
          // Sections are read newest first, and replace is false, so an entry set by a newer
          // section is never overwritten.
          setEntry(start + i, inUse ? IN_FILE : FREE, (Integer) off, (Integer) gen, false);
        }
      }
      Object kw = lx.next();
      if (!(kw instanceof PdfLexer.Keyword) || !((PdfLexer.Keyword) kw).is("trailer")) {
        throw new PdfException("No trailer");
      }
      Object t = lx.next();
      if (!(t instanceof PdfDictionary)) {
        throw new PdfException("Bad trailer");
      }
      sectionTrailer = (PdfDictionary) t;
      Object stm = sectionTrailer.get("/XRefStm");
      if (stm instanceof Integer) {
        // Only the newest section sets the hybrid and cross-reference stream flags.
        if (depth == 0) {
          hybrid = true;
        }
        // Stream entries fill only numbers still unset, that is free with offset 0, so entries the
        // table set keep their values.
        readXrefStream((Integer) stm);
      }
    } else {
      sectionTrailer = readXrefStream(offset);
      if (depth == 0) {
        xrefStream = true;
      }
    }
    if (trailer == null) {
      trailer = sectionTrailer;
    }
    Object prev = sectionTrailer.get("/Prev");
    // A /Prev that points at this same section is ignored rather than read again.
    if (prev instanceof Integer && (Integer) prev != offset) {
      readXrefSection((Integer) prev, depth + 1);
    }
  }

  private PdfDictionary readXrefStream(int offset) throws PdfException {
    Object o = parseAt(offset, 0);
    if (!(o instanceof PdfStream)) {
      throw new PdfException("No cross-reference stream at " + offset);
    }
    PdfStream s = (PdfStream) o;
    PdfDictionary d = s.getDictionary();
    Object w = d.get("/W");
    if (!(w instanceof PdfArray) || ((PdfArray) w).size() < 3) {
      throw new PdfException("Bad cross-reference stream");
    }
    int[] widths = new int[3];
    for (int i = 0; i < 3; i++) {
      // Each field is the big-endian number of that many bytes, so with /W [1 2 1] the bytes 01 00
      // 0F 00 give type 1, offset 15, generation 0.
      widths[i] = ((Number) ((PdfArray) w).get(i)).intValue();
    }
    Object size = d.get("/Size");
    Object index = d.get("/Index");
    PdfArray idx = index instanceof PdfArray ? (PdfArray) index : null;
    byte[] bytes = s.getData();
    int p = 0;
    // Without /Index there is one subsection covering 0 to /Size - 1.
    int pairs = idx == null ? 1 : idx.size() / 2;
    for (int k = 0; k < pairs; k++) {
      int start = idx == null ? 0 : ((Number) idx.get(2 * k)).intValue();
      int count = idx == null ? ((Number) size).intValue() : ((Number) idx.get(2 * k + 1)).intValue();
      // Entries stop when fewer bytes remain than one entry needs.
      for (int i = 0; i < count && p + widths[0] + widths[1] + widths[2] <= bytes.length; i++) {
        long[] f = new long[3];
        for (int j = 0; j < 3; j++) {
          for (int b = 0; b < widths[j]; b++) {
            f[j] = (f[j] << 8) | (bytes[p++] & 0xff);
          }
        }
        // A type field of width 0 means type 1; types other than 0, 1 and 2 are skipped.
        int type = widths[0] == 0 ? 1 : (int) f[0];
        if (type == 1) {
          setEntry(start + i, IN_FILE, f[1], (int) f[2], false);
        } else if (type == 2) {
          setEntry(start + i, IN_STREAM, f[1], (int) f[2], false);
        } else if (type == 0) {
          setEntry(start + i, FREE, 0, 0, false);
        }
      }
    }
    return d;
  }

  /** Rebuilds the cross-reference data by finding every "num gen obj" in the file. */
  private void reconstruct() {
    // Parsed objects and entries are thrown away; each object found replaces any earlier one of
    // its number, so the copy furthest in the file wins.
    reconstructed = true;
    objects.clear();
    xrefType = new int[0];
    xrefOffset = new long[0];
    xrefGen = new int[0];
    PdfDictionary found = null;
    for (int i = 0; i < data.length; i++) {
      // Matches start only at the start of data or after CR, LF or space, so "110 0 obj" is not
      // also read as "10 0 obj" from its second byte.
      if (i > 0 && data[i - 1] != '\n' && data[i - 1] != '\r' && data[i - 1] != ' ') {
        continue;
      }
      if (data[i] >= '0' && data[i] <= '9') {
        PdfLexer lx = new PdfLexer(data, i, null, false);
        Object n = lx.next();
        Object g = lx.next();
        Object kw = lx.next();
        if (n instanceof Integer && g instanceof Integer && kw instanceof PdfLexer.Keyword
            && ((PdfLexer.Keyword) kw).is("obj")) {
          setEntry((Integer) n, IN_FILE, i, (Integer) g, true);
          // The loop's increment then resumes just past "obj".
          i = lx.pos - 1;
        }
      } else if (data[i] == 't' && PdfLexer.startsWith(data, i, "trailer")) {
        // References are allowed, so "/Root 1 0 R" parses as a reference; the last trailer with
        // /Root wins.
        PdfLexer lx = new PdfLexer(data, i + 7, this, true);
        Object t = lx.next();
        if (t instanceof PdfDictionary && ((PdfDictionary) t).getRaw("/Root") != null) {
          found = (PdfDictionary) t;
        }
      }
    }
    // With no trailer keyword, the objects are searched for a cross-reference stream naming /Root,
    // else for a catalog.
    if (found == null) {
      for (int n = 1; n < xrefType.length; n++) {
        // reconstructed is already set, so a fetch that fails here returns null instead of
        // scanning again.
        Object o = resolve(new PdfRef(n, xrefGen[n]));
        PdfDictionary d = o instanceof PdfStream ? ((PdfStream) o).getDictionary()
            : o instanceof PdfDictionary ? (PdfDictionary) o : null;
        if (d != null && "/XRef".equals(d.get("/Type")) && d.getRaw("/Root") != null) {
          found = d;
          try {
            // The stream's entries fill only numbers the scan left unset, such as objects held in
            // object streams. Parsed results, including nulls stored for those numbers, are then
            // dropped so they are fetched again.
            readXrefStream((int) xrefOffset[n]);
          } catch (PdfException e) {
            Log2.log(-1, e.getMessage());
          }
          objects.clear();
        } else if (d != null && found == null && "/Catalog".equals(d.get("/Type"))) {
          found = new PdfDictionary(this);
          // A trailer is built with just /Root pointing at the catalog.
          found.put("/Root", new PdfRef(n, xrefGen[n]));
        }
      }
    }
    if (found != null) {
      trailer = found;
      // /Size becomes the table length, the highest number found plus one.
      trailer.put("/Size", xrefType.length);
    }
  }
}
