/*
 * Interprets a content stream token by token: operands pile up in ops until a keyword arrives,
 * then execute (or inlineImage for BI) turns that operator into GraphicsState changes and
 * OutputDevice calls, and ops is cleared. renderPage erases the bitmap to white, builds a
 * PageRasterizer and a GraphicsState for the page, runs the page content and then flushes the
 * device. The text position lives in tm and tlm, which the interpreter keeps itself and pushes
 * into the state through setTextMatrix. A W or W* only marks clipPending, and the clip is applied
 * at the next path-ending operator. Form XObjects re-enter run with their own resources, saving
 * and restoring operands, text matrices and resources, down to MAX_DEPTH levels.
 */
package com.cylevex.pdf.lib.document;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.IdentityHashMap;

/**
 * Runs a page's content stream: each operator changes the graphics state or reaches the output
 * device as a painting, clipping, text or image call. Form XObjects run nested; an operator with
 * wrong operands is skipped.
 */
final class ContentInterpreter {
  /**
   * Form XObjects nested deeper than this are not run; depth counts the forms being run at once.
   */
  private static final int MAX_DEPTH = 12;

  private final PdfReader reader;
  private final OutputDevice out;
  private GraphicsState gs;
  /**
   * Operands read since the last operator, in stream order; f and need index it from 0.
   */
  private final ArrayList<Object> ops = new ArrayList<>();
  /**
   * One FontTable per /Font dictionary, keyed by identity, so a dictionary reached from several
   * streams builds its table once.
   */
  private final IdentityHashMap<PdfDictionary, FontTable> fontTables = new IdentityHashMap<>();
  /**
   * Resources of the stream being run; run swaps in the nested stream's resources and puts these
   * back when it returns.
   */
  private PdfDictionary resources;
  /**
   * Text matrix and text line matrix as a b c d e f. BT resets both to identity, Td, TD and T*
   * move tlm and copy it to tm, and glyph advances move tm only.
   */
  private float[] tm = identity();
  private float[] tlm = identity();
  private float leading;
  /**
   * Set by W or W* and consumed by endPath, so the clip uses the path built before the painting
   * operator.
   */
  private boolean clipPending;
  private boolean clipEvenOdd;
  private int depth;

  ContentInterpreter(PdfReader reader, OutputDevice out, GraphicsState gs) {
    this.reader = reader;
    this.out = out;
    this.gs = gs;
  }

  /** Renders a page into target at the given resolution in dots per inch. */
  static void renderPage(PdfReader reader, PdfPage page, RenderTarget target, int dpi) {
    Bitmap bitmap = target.getBitmap();
    // Pages are painted onto opaque white before any content.
    bitmap.eraseColor(0xffffffff);
    PageRasterizer dev = new PageRasterizer(target);
    // The same dpi serves as both horizontal and vertical resolution.
    GraphicsState gs = new GraphicsState(dpi, dpi, page.getCropBox(), page.getRotation(), true);
    dev.startPage(page.getNumber(), gs);
    new ContentInterpreter(reader, dev, gs).run(page.getContentData(), page.getResources());
    dev.flushOnEnd();
    dev.flushObjects();
  }

  /** Width and height in pixels of a page rendered at dpi. */
  static int[] pageSize(PdfPage page, int dpi) {
    PageBox box = page.getCropBox();
    // The box size is divided by 100 before the points-to-pixels step of dpi / 72; e.g. a width of
    // 61200 at 150 dpi gives 612 * 150 / 72 = 1275 pixels. Math.max keeps each side at least 1
    // pixel.
    int w = Math.max(1, Math.round(box.getWidth() / 100f * dpi / 72f));
    int h = Math.max(1, Math.round(box.getHeight() / 100f * dpi / 72f));
    // Any rotation not a multiple of 180, such as 90 or 270, swaps width and height.
    return page.getRotation() % 180 == 0 ? new int[] {w, h} : new int[] {h, w};
  }

  private static float[] identity() {
    return new float[] {1, 0, 0, 1, 0, 0};
  }

  void run(byte[] content, PdfDictionary res) {
    // Saved so that a nested run for a form leaves the caller's resources in place afterward.
    PdfDictionary saved = resources;
    resources = res;
    PdfLexer lx = new PdfLexer(content, 0, null, false);
    while (true) {
      Object o = lx.next();
      if (o == PdfLexer.EOF) {
        break;
      }
      // Anything that is not a keyword is an operand and waits in ops for its operator.
      if (!(o instanceof PdfLexer.Keyword)) {
        ops.add(o);
        continue;
      }
      String op = ((PdfLexer.Keyword) o).name;
      // A failure inside one operator is logged and only that operator is lost; the loop carries
      // on with the next token.
      try {
        if (op.equals("BI")) {
          inlineImage(lx);
        } else {
          execute(op);
        }
      } catch (RuntimeException e) {
        Log2.log(-1, "Operator " + op + " skipped: " + e);
      }
      // Operands never carry over to the next operator, whether this one ran or failed.
      ops.clear();
      // The whole stream stops as soon as the device reports that rendering is off.
      if (!out.isRenderingEnabled()) {
        break;
      }
    }
    resources = saved;
  }

  /**
   * Operand i as a float; a non-number operand reads as 0 rather than failing. An index past the
   * end throws from ops.get, which need guards against.
   */
  private float f(int i) {
    Object o = ops.get(i);
    return o instanceof Number ? ((Number) o).floatValue() : 0;
  }

  /**
   * An operator with too few operands throws here and run skips it. Extra operands are allowed;
   * only the first ones are read.
   */
  private void need(int n) {
    if (ops.size() < n) {
      throw new IllegalArgumentException("needs " + n + " operands, has " + ops.size());
    }
  }

  private void execute(String op) {
    switch (op) {
      case "q":
        // breakTextRun gets the operator name before the state changes, so the device still sees
        // the old state.
        out.breakTextRun(gs, op);
        gs = gs.saveState();
        out.saveState(gs);
        break;
      case "Q":
        out.breakTextRun(gs, op);
        // A Q with no matching q leaves the outermost state in place instead of popping past it.
        if (gs.hasParent()) {
          out.restoreState(gs);
          gs = gs.restoreState();
        }
        break;
      case "cm":
        need(6);
        out.breakTextRun(gs, op);
        gs.concatMatrix(f(0), f(1), f(2), f(3), f(4), f(5));
        break;
      case "w":
        need(1);
        gs.setLineWidth(f(0));
        break;
      case "J":
        need(1);
        gs.setLineCap((int) f(0));
        break;
      case "j":
        need(1);
        gs.setLineJoin((int) f(0));
        break;
      case "M":
        need(1);
        gs.setMiterLimit(f(0));
        break;
      case "d":
        need(2);
        setDash(ops.get(0), f(1));
        break;
      case "gs":
        need(1);
        extGState(String.valueOf(ops.get(0)));
        break;
      case "m":
        need(2);
        gs.setCurrentPosition(f(0), f(1));
        break;
      case "l":
        need(2);
        // The line-to operator appends its point through setClipOffset.
        gs.setClipOffset(f(0), f(1));
        break;
      case "c":
        need(6);
        gs.setClipPath(f(0), f(1), f(2), f(3), f(4), f(5));
        break;
      case "v":
        need(4);
        // v takes its first control point from the current point, so only two coordinate pairs are
        // read.
        gs.setClipPath(gs.getCurrentX(), gs.getCurrentY(), f(0), f(1), f(2), f(3));
        break;
      case "y":
        need(4);
        // y repeats the end point as the second control point.
        gs.setClipPath(f(0), f(1), f(2), f(3), f(2), f(3));
        break;
      case "h":
        gs.resetClipPosition();
        break;
      case "re":
        // re builds a closed subpath: a move to (x, y), lines to the other three corners, then a
        // close; e.g. 10 20 30 40 re gives corners (10,20), (40,20), (40,60) and (10,60).
        need(4);
        gs.setCurrentPosition(f(0), f(1));
        gs.setClipOffset(f(0) + f(2), f(1));
        gs.setClipOffset(f(0) + f(2), f(1) + f(3));
        gs.setClipOffset(f(0), f(1) + f(3));
        gs.resetClipPosition();
        break;
      case "S":
        stroke();
        endPath();
        break;
      case "s":
        // s closes the subpath before stroking, as b and b* do below.
        gs.resetClipPosition();
        stroke();
        endPath();
        break;
      case "f":
      case "F":
        // F behaves exactly as f, with the non-zero winding rule.
        out.fillPath(gs, true);
        endPath();
        break;
      case "f*":
        out.fillPathEvenOdd(gs, true);
        endPath();
        break;
      case "B":
      case "B*":
      case "b":
      case "b*":
        if (op.startsWith("b")) {
          gs.resetClipPosition();
        }
        // B and b paint with kind 2, the starred forms with kind 3 for even-odd; e.g. b* closes
        // the path and then uses kind 3.
        withDeviceLineWidth(op.endsWith("*") ? 3 : 2);
        endPath();
        break;
      case "n":
        endPath();
        break;
      case "W":
        // Only marked here; the clip takes effect in endPath after the path is painted or
        // discarded with n.
        clipPending = true;
        clipEvenOdd = false;
        break;
      case "W*":
        clipPending = true;
        clipEvenOdd = true;
        break;
      case "CS":
      case "cs":
        need(1);
        // CS sets the stroking space and cs the fill space, built from the operand and the current
        // resources.
        setSpace(op.equals("CS"), PaintSource.create(ops.get(0), resources));
        break;
      case "SC":
      case "SCN":
      case "sc":
      case "scn":
        // Uppercase forms set the stroke colour, lowercase the fill colour; setColor reads every
        // operand, so no count check is made.
        setColor(op.startsWith("S"));
        break;
      case "G":
      case "g":
        need(1);
        // The grey, RGB and CMYK shortcuts first switch to the matching device space, then read
        // their numbers as its components.
        setDeviceColor(op.equals("G"), new PaintSourceDefault());
        break;
      case "RG":
      case "rg":
        need(3);
        setDeviceColor(op.equals("RG"), new PaintSource(PaintSource.RGB, 3, null, null, null));
        break;
      case "K":
      case "k":
        need(4);
        setDeviceColor(op.equals("K"), new PaintSource(PaintSource.CMYK, 4, null, null, null));
        break;
      case "BT":
        tm = identity();
        tlm = identity();
        setTextMatrix();
        break;
      case "ET":
        out.endText(gs);
        break;
      case "Tc":
        need(1);
        gs.setCharSpacing(f(0));
        out.updateCharSpacingFlag(gs);
        break;
      case "Tw":
        need(1);
        gs.setWordSpacing(f(0));
        out.updateWordSpacingFlag(gs);
        break;
      case "Tz":
        need(1);
        gs.setHorizontalScaling(f(0));
        out.updateHorizontalScalingFlag(gs);
        break;
      case "TL":
        need(1);
        // Leading is kept here rather than in the state and is used by T*, ' and ".
        leading = f(0);
        break;
      case "Tf":
        need(2);
        out.breakTextRun(gs, op);
        // The font and size go into the state through setSoftMask; show and TJ read them back with
        // getSoftMask and getSoftMaskOpacity. An unknown font stores null, and later show calls
        // then draw nothing.
        gs.setSoftMask(lookupFont(String.valueOf(ops.get(0))), f(1));
        out.updateFontFlag(gs);
        break;
      case "Tr":
        need(1);
        out.breakTextRun(gs, op);
        gs.setRenderFlags((int) f(0));
        out.updateRenderModeFlag(gs);
        break;
      case "Ts":
        need(1);
        gs.setRise(f(0));
        // The rise reaches the state twice: as a float that show uses to place glyphs, and as an
        // int through setTextRise.
        gs.setTextRise((int) f(0));
        out.updateTextRiseFlag(gs);
        break;
      case "Td":
        need(2);
        moveText(f(0), f(1));
        break;
      case "TD":
        need(2);
        // TD also sets leading to the negated ty, so e.g. 0 -14 TD makes the next T* move down 14
        // units.
        leading = -f(1);
        moveText(f(0), f(1));
        break;
      case "Tm":
        need(6);
        out.breakTextRun(gs, op);
        // Tm replaces both matrices outright rather than concatenating with the previous one.
        tlm = new float[] {f(0), f(1), f(2), f(3), f(4), f(5)};
        tm = tlm.clone();
        setTextMatrix();
        break;
      case "T*":
        moveText(0, -leading);
        break;
      case "Tj":
        need(1);
        show(ops.get(0));
        break;
      case "'":
        need(1);
        moveText(0, -leading);
        show(ops.get(0));
        break;
      case "\"":
        need(3);
        // Word and character spacing are stored first, so the shown string already uses them.
        gs.setWordSpacing(f(0));
        gs.setCharSpacing(f(1));
        moveText(0, -leading);
        show(ops.get(2));
        break;
      case "TJ":
        need(1);
        // A TJ operand that is not an array is ignored.
        if (ops.get(0) instanceof PdfArray) {
          PdfArray a = (PdfArray) ops.get(0);
          for (int i = 0; i < a.size(); i++) {
            Object e = a.get(i);
            if (e instanceof Number) {
              // A number moves the position against the reading direction by thousandths of the
              // font size, scaled by horizontal scaling; e.g. -250 at size 12 and 100 % scaling
              // gives tx = 3, a move of 3 units along tm's x axis.
              float tx = -((Number) e).floatValue() / 1000f * gs.getSoftMaskOpacity()
                  * gs.getHorizontalScaling() / 100f;
              tm[4] += tx * tm[0];
              tm[5] += tx * tm[1];
            } else {
              show(e);
            }
          }
          // The final tm reaches the state once, after the whole array.
          setTextMatrix();
        }
        break;
      case "Do":
        need(1);
        xObject(String.valueOf(ops.get(0)));
        break;
      case "sh":
        need(1);
        shading(String.valueOf(ops.get(0)));
        break;
      default:
        // Unknown operators reach the device as noOp and change nothing here.
        out.noOp();
        break;
    }
  }

  /**
   * A missing or empty array turns dashing off. Lengths and phase are multiplied by 100 before
   * they reach the state, and non-number entries count as 0; e.g. [3 2] 1 gives {300, 200} with
   * phase 100.
   */
  private void setDash(Object arr, float phase) {
    if (!(arr instanceof PdfArray) || ((PdfArray) arr).size() == 0) {
      gs.setDashArray(null, 0);
      return;
    }
    PdfArray a = (PdfArray) arr;
    float[] d = new float[a.size()];
    for (int i = 0; i < d.length; i++) {
      Object o = a.get(i);
      d[i] = o instanceof Number ? ((Number) o).floatValue() * 100 : 0;
    }
    gs.setDashArray(d, phase * 100);
  }

  /** The line width in device pixels for the current matrix. */
  private float deviceLineWidth(float lw) {
    float[] m = gs.getMatrix();
    return lw * (float) Math.sqrt(Math.abs(m[0] * m[3] - m[1] * m[2]));
  }

  private void stroke() {
    withDeviceLineWidth(1);
  }

  /** Paints with the line width in device pixels: 1 stroke, 2 fill and stroke, 3 the same even-odd. */
  private void withDeviceLineWidth(int kind) {
    float lw = gs.getLineWidth();
    gs.setLineWidth(deviceLineWidth(lw));
    if (kind == 1) {
      out.strokeCurrentPath(gs);
    } else if (kind == 2) {
      out.fillStrokePath(gs, true);
    } else {
      out.fillStrokePathEvenOdd(gs, true);
    }
    gs.setLineWidth(lw);
  }

  /**
   * Runs after every painting operator and after n: applies a pending W or W* clip with the path
   * just used, then empties the path.
   */
  private void endPath() {
    if (clipPending) {
      if (clipEvenOdd) {
        out.clipEvenOdd(gs);
      } else {
        out.clipNonZero(gs);
      }
      clipPending = false;
    }
    gs.clearClip();
  }

  /**
   * A new space starts its colour at the space's initial value and drops any pattern on the same
   * side.
   */
  private void setSpace(boolean stroke, PaintSource space) {
    ColorValues cv = new ColorValues();
    space.setInitial(cv);
    out.breakTextRun(gs, "colour");
    if (stroke) {
      gs.setStrokeSource(space);
      gs.mergeStrokeState(cv);
      gs.setStrokePattern(null);
    } else {
      gs.setFillSource(space);
      gs.mergeFillState(cv);
      gs.setFillPattern(null);
    }
  }

  /**
   * The operands still in ops become the colour components of the new space.
   */
  private void setDeviceColor(boolean stroke, PaintSource space) {
    setSpace(stroke, space);
    setColor(stroke);
  }

  /**
   * Numbers become fixed-point components in order, up to 32; e.g. 0.2 0.4 0.6 rg stores 13107,
   * 26214 and 39322. A name operand instead selects a pattern and returns before any components
   * are merged, so in 0.5 /P1 scn the 0.5 is dropped.
   */
  private void setColor(boolean stroke) {
    out.breakTextRun(gs, "colour");
    ColorValues cv = new ColorValues();
    int n = 0;
    for (Object o : ops) {
      if (o instanceof Number && n < 32) {
        cv.components[n++] = ColorValues.fromDouble(((Number) o).doubleValue());
      } else if (o instanceof String) {
        PatternSource pattern = lookupPattern((String) o);
        if (stroke) {
          gs.setStrokePattern(pattern);
        } else {
          gs.setFillPattern(pattern);
        }
        return;
      }
    }
    if (stroke) {
      gs.mergeStrokeState(cv);
      out.updateStrokeOptionFlag(gs);
    } else {
      gs.mergeFillState(cv);
      out.updateFillOptionFlag(gs);
    }
  }

  /**
   * Null when there are no resources, the category is not a dictionary or the name is absent.
   */
  private Object resource(String category, String name) {
    Object dict = resources == null ? null : resources.get(category);
    return dict instanceof PdfDictionary ? ((PdfDictionary) dict).get(name) : null;
  }

  /**
   * Accepts either a stream, through its dictionary, or a plain dictionary; null when the name is
   * not found.
   */
  private PatternSource lookupPattern(String name) {
    Object p = resource("/Pattern", name);
    PdfDictionary d = p instanceof PdfStream ? ((PdfStream) p).getDictionary()
        : p instanceof PdfDictionary ? (PdfDictionary) p : null;
    return d == null ? null : new PatternSource(d, Shading.parse(d.get("/Shading")));
  }

  /**
   * Only entries of the expected type take effect; a missing or mistyped entry leaves that part of
   * the state unchanged, and a name absent from /ExtGState does nothing.
   */
  private void extGState(String name) {
    Object o = resource("/ExtGState", name);
    if (!(o instanceof PdfDictionary)) {
      return;
    }
    PdfDictionary d = (PdfDictionary) o;
    Object v;
    if ((v = d.get("/LW")) instanceof Number) {
      gs.setLineWidth(((Number) v).floatValue());
    }
    if ((v = d.get("/LC")) instanceof Number) {
      gs.setLineCap(((Number) v).intValue());
    }
    if ((v = d.get("/LJ")) instanceof Number) {
      gs.setLineJoin(((Number) v).intValue());
    }
    if ((v = d.get("/ML")) instanceof Number) {
      gs.setMiterLimit(((Number) v).floatValue());
    }
    // /D must be a two-element array holding the dash array and its phase.
    if ((v = d.get("/D")) instanceof PdfArray && ((PdfArray) v).size() == 2) {
      Object phase = ((PdfArray) v).get(1);
      setDash(((PdfArray) v).get(0), phase instanceof Number ? ((Number) phase).floatValue() : 0);
    }
    if ((v = d.get("/CA")) instanceof Number) {
      gs.setStrokeAlpha(((Number) v).doubleValue());
    }
    if ((v = d.get("/ca")) instanceof Number) {
      // breakTextRun runs only for a fill alpha change, before it is applied.
      out.breakTextRun(gs, "alpha");
      gs.setFillAlpha(((Number) v).doubleValue());
    }
    if ((v = d.get("/BM")) != null) {
      Integer mode = gs.parseBlendMode(v);
      if (mode != null) {
        gs.setBlendMode(mode);
      }
    }
    Object op = d.get("/OP");
    Object opFill = d.get("/op");
    // /OP sets stroke overprint and, when /op is absent, fill overprint too; e.g. /OP true alone
    // makes both true.
    if (op instanceof Boolean || opFill instanceof Boolean) {
      boolean stroke = Boolean.TRUE.equals(op);
      gs.setOverprint(stroke);
      gs.setOverprintOptions(opFill instanceof Boolean ? (Boolean) opFill : stroke, stroke);
      out.updateFillOptionFlag(gs);
      out.updateStrokeOptionFlag(gs);
    }
    // Only the name /None acts here, clearing the device's mask.
    if ((v = d.get("/SMask")) != null && "/None".equals(v)) {
      out.clearMask(gs);
    }
    // /Font holds a font reference and a size; the reference is wrapped in a one-entry dictionary
    // under /GSFont so FontTable can load it like a resource font. This table is built anew on
    // each call and is not cached.
    if ((v = d.get("/Font")) instanceof PdfArray && ((PdfArray) v).size() == 2) {
      PdfArray fa = (PdfArray) v;
      Object size = fa.get(1);
      if (fa.getRaw(0) instanceof PdfRef && size instanceof Number) {
        PdfDictionary fonts = new PdfDictionary(reader);
        fonts.put("/GSFont", fa.getRaw(0));
        FontTable table = new FontTable(reader, null, fonts, null, 0, 0);
        gs.setSoftMask(table.getFont("/GSFont"), ((Number) size).floatValue());
      }
    }
  }

  /**
   * The table for the current /Font dictionary is built on first use and then reused, and it is
   * given the dictionary's reference when /Font is indirect. Returns null when there are no fonts
   * or the name is unknown.
   */
  private PdfFont lookupFont(String name) {
    Object fonts = resources == null ? null : resources.get("/Font");
    if (!(fonts instanceof PdfDictionary)) {
      Log2.log(-1, "No fonts in resources for " + name);
      return null;
    }
    PdfDictionary fd = (PdfDictionary) fonts;
    FontTable table = fontTables.get(fd);
    if (table == null) {
      Object raw = resources.getRaw("/Font");
      table = new FontTable(reader, raw instanceof PdfRef ? (PdfRef) raw : null, fd, null, 0, 0);
      fontTables.put(fd, table);
    }
    PdfFont font = table.getFont(name);
    if (font == null) {
      Log2.log(-1, "Unknown font " + name);
    }
    return font;
  }

  /**
   * Moves the line origin by (tx, ty) in the line matrix's own axes and restarts tm at the new
   * line; e.g. with tlm scaled by 2, 10 0 Td moves e by 20.
   */
  private void moveText(float tx, float ty) {
    tlm[4] += tx * tlm[0] + ty * tlm[2];
    tlm[5] += tx * tlm[1] + ty * tlm[3];
    tm = tlm.clone();
    setTextMatrix();
  }

  private void setTextMatrix() {
    gs.setTextMatrix(tm[0], tm[1], tm[2], tm[3], tm[4], tm[5]);
    out.updateTextMatrixFlag(gs);
  }

  /**
   * Needs a string operand and a current font, or nothing is drawn and tm stays put. Each glyph
   * sits at tm shifted by the rise along the text y axis, then tm advances by (width / 1000 * size
   * + char spacing + word spacing for spaces) * scaling; e.g. width 500, size 10, no spacing and
   * 100 % give 5.
   */
  private void show(Object s) {
    PdfFont font = gs.getSoftMask();
    if (!(s instanceof PdfString) || font == null) {
      return;
    }
    out.breakTextRun(gs, "show");
    String text = ((PdfString) s).getValue();
    GlyphBuilder b = new GlyphBuilder();
    font.appendGlyphs(b, text, 0, text.length());
    float size = gs.getSoftMaskOpacity();
    float th = gs.getHorizontalScaling() / 100f;
    int mode = gs.getRenderFlags();
    for (int i = 0; i < b.count; i++) {
      float tx = (b.widths[i] / 1000f * size + gs.getCharSpacing()
          + (b.spaces[i] ? gs.getWordSpacing() : 0)) * th;
      gs.setTextMatrix(tm[0], tm[1], tm[2], tm[3], tm[4], tm[5]);
      float rise = gs.getRise();
      float x = tm[4] + rise * tm[2];
      float y = tm[5] + rise * tm[3];
      // Render modes 3 and 7 draw nothing but still advance the position.
      if (mode != 3 && mode != 7) {
        out.drawGlyph(gs, x, y, tx * tm[0], tx * tm[1], 0, 0, b.unicode[i], 1, b.codes[i]);
      }
      tm[4] += tx * tm[0];
      tm[5] += tx * tm[1];
    }
    setTextMatrix();
  }

  private void xObject(String name) {
    Object o = resource("/XObject", name);
    if (!(o instanceof PdfStream)) {
      return;
    }
    PdfStream s = (PdfStream) o;
    Object subtype = s.getDictionary().get("/Subtype");
    // Images are drawn directly, while forms run nested only below MAX_DEPTH; other subtypes and
    // non-stream entries are ignored.
    if ("/Image".equals(subtype)) {
      image(s, s.getDictionary(), false);
    } else if ("/Form".equals(subtype) && depth < MAX_DEPTH) {
      form(s);
    }
  }

  private static int intOf(Object o, int def) {
    return o instanceof Number ? ((Number) o).intValue() : def;
  }

  /**
   * Images with a missing or non-positive width or height are skipped.
   */
  private void image(StreamData body, PdfDictionary d, boolean inline) {
    int w = intOf(d.get("/Width"), 0);
    int h = intOf(d.get("/Height"), 0);
    if (w <= 0 || h <= 0) {
      return;
    }
    Object decodeObj = d.get("/Decode");
    float[] decode = null;
    if (decodeObj instanceof PdfArray) {
      decode = new float[((PdfArray) decodeObj).size()];
      for (int i = 0; i < decode.length; i++) {
        Object v = ((PdfArray) decodeObj).get(i);
        decode[i] = v instanceof Number ? ((Number) v).floatValue() : 0;
      }
    }
    // For an image mask, a /Decode array starting with 1 inverts the mask.
    if (Boolean.TRUE.equals(d.get("/ImageMask"))) {
      out.drawImageMask(gs, body, body, w, h, decode != null && decode.length > 0 && decode[0] == 1, inline, true);
      return;
    }
    Object cs = d.get("/ColorSpace");
    // Without /ColorSpace the image is read as three-component RGB, and /BitsPerComponent defaults
    // to 8.
    PaintSource space = cs != null ? PaintSource.create(cs, resources)
        : new PaintSource(PaintSource.RGB, 3, null, null, null);
    ImageParams params = new ImageParams(intOf(d.get("/BitsPerComponent"), 8), decode, new ColorTable(space));
    Object smask = d.get("/SMask");
    Object mask = d.get("/Mask");
    // A soft mask stream takes precedence over /Mask; an array /Mask is read as integer colour-key
    // values, with non-numbers as 0.
    if (smask instanceof PdfStream) {
      PdfDictionary md = ((PdfStream) smask).getDictionary();
      out.drawImageWithAugment(gs, body, body, w, h, params, (PdfStream) smask,
          intOf(md.get("/Width"), 0), intOf(md.get("/Height"), 0), false, true);
    } else if (mask instanceof PdfArray) {
      PdfArray a = (PdfArray) mask;
      int[] key = new int[a.size()];
      for (int i = 0; i < key.length; i++) {
        key[i] = intOf(a.get(i), 0);
      }
      out.drawImage(gs, body, body, w, h, params, key, inline, true);
    } else {
      out.drawImage(gs, body, body, w, h, params, null, inline, true);
    }
  }

  /**
   * A transparency group opens on the device before the state is saved and closes after it is
   * restored. Inside, alpha is reset to 1 for a group, /Matrix is concatenated, /BBox is clipped
   * in form space, and the content runs with its own /Resources or else the caller's.
   */
  private void form(PdfStream s) {
    PdfDictionary d = s.getDictionary();
    Object res = d.get("/Resources");
    Object group = d.get("/Group");
    float[] bbox = new float[4];
    Object bb = d.get("/BBox");
    // BBox entries past the end of a short array stay 0.
    for (int i = 0; bb instanceof PdfArray && i < 4 && i < ((PdfArray) bb).size(); i++) {
      Object v = ((PdfArray) bb).get(i);
      bbox[i] = v instanceof Number ? ((Number) v).floatValue() : 0;
    }
    boolean isGroup = group instanceof PdfDictionary && "/Transparency".equals(((PdfDictionary) group).get("/S"));
    if (isGroup) {
      PdfDictionary g = (PdfDictionary) group;
      out.beginGroup(gs, bbox, null, Boolean.TRUE.equals(g.get("/I")), Boolean.TRUE.equals(g.get("/K")), false);
    }
    // Going through execute gives forms the same q and Q handling, device calls included, as the
    // content stream.
    execute("q");
    if (isGroup) {
      gs.setFillAlpha(1);
      gs.setStrokeAlpha(1);
    }
    Object m = d.get("/Matrix");
    if (m instanceof PdfArray && ((PdfArray) m).size() == 6) {
      float[] v = new float[6];
      for (int i = 0; i < 6; i++) {
        Object e = ((PdfArray) m).get(i);
        v[i] = e instanceof Number ? ((Number) e).floatValue() : 0;
      }
      gs.concatMatrix(v[0], v[1], v[2], v[3], v[4], v[5]);
    }
    // The box is clipped after the matrix, so it is in form space, as a closed rectangle from (x0,
    // y0) to (x1, y1).
    if (bb instanceof PdfArray) {
      gs.setCurrentPosition(bbox[0], bbox[1]);
      gs.setClipOffset(bbox[2], bbox[1]);
      gs.setClipOffset(bbox[2], bbox[3]);
      gs.setClipOffset(bbox[0], bbox[3]);
      gs.resetClipPosition();
      out.clipNonZero(gs);
      gs.clearClip();
    }
    float[] savedTm = tm;
    float[] savedTlm = tlm;
    depth++;
    // ops is shared with the nested run, which clears it, so the caller's operands are copied
    // aside and put back.
    ArrayList<Object> savedOps = new ArrayList<>(ops);
    ops.clear();
    run(s.getData(), res instanceof PdfDictionary ? (PdfDictionary) res : resources);
    ops.addAll(savedOps);
    depth--;
    tm = savedTm;
    tlm = savedTlm;
    execute("Q");
    if (isGroup) {
      out.endGroupCapture(gs);
      out.endGroup(gs, bbox);
    }
  }

  /**
   * A name that does not parse to a shading paints nothing.
   */
  private void shading(String name) {
    Shading sh = Shading.parse(resource("/Shading", name));
    if (sh != null) {
      out.drawShading(gs, null, sh.getType(), sh, null, null, 0, 0, 0, 0, 0, 1);
    }
  }

  /** BI key value ... ID data EI: the dictionary keys use the short inline names. */
  private void inlineImage(PdfLexer lx) {
    // Key and value pairs are read until the ID keyword, with keys and name values expanded from
    // their short forms. Reaching the end first drops the image.
    PdfDictionary d = new PdfDictionary(null);
    while (true) {
      Object k = lx.next();
      if (k == PdfLexer.EOF) {
        return;
      }
      if (k instanceof PdfLexer.Keyword && ((PdfLexer.Keyword) k).is("ID")) {
        break;
      }
      Object v = lx.next();
      if (k instanceof String) {
        d.put(longName((String) k), v instanceof String ? longName((String) v) : v);
      }
    }
    // Data starts one byte after ID, past its single whitespace. The end is the first EI with
    // whitespace before it and whitespace or the end of data after it.
    int start = lx.pos + 1;
    int end = start;
    while (end + 2 <= lx.data.length) {
      if (lx.data[end] == 'E' && lx.data[end + 1] == 'I' && PdfLexer.isWhite(lx.data[end - 1] & 0xff)
          && (end + 2 == lx.data.length || PdfLexer.isWhite(lx.data[end + 2] & 0xff))) {
        break;
      }
      end++;
    }
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // The whitespace before EI is not part of the data, and Math.max keeps the length at 0 when EI
    // comes right at the start; e.g. start 100 with EI at 110 copies bytes 100 to 108.
    bytes.write(lx.data, start, Math.max(0, end - 1 - start));
    // The lexer resumes just past EI.
    lx.pos = Math.min(lx.data.length, end + 2);
    image(new PdfStream(d, bytes.toByteArray(), null, 0, 0), d, true);
  }

  /**
   * Expands the inline image abbreviations for keys, colour space names and filter names; any
   * other name is returned unchanged.
   */
  private static String longName(String n) {
    switch (n) {
      case "/W": return "/Width";
      case "/H": return "/Height";
      case "/BPC": return "/BitsPerComponent";
      case "/CS": return "/ColorSpace";
      case "/D": return "/Decode";
      case "/DP": return "/DecodeParms";
      case "/F": return "/Filter";
      case "/IM": return "/ImageMask";
      case "/I": return "/Interpolate";
      case "/G": return "/DeviceGray";
      case "/RGB": return "/DeviceRGB";
      case "/CMYK": return "/DeviceCMYK";
      case "/AHx": return "/ASCIIHexDecode";
      case "/A85": return "/ASCII85Decode";
      case "/LZW": return "/LZWDecode";
      case "/Fl": return "/FlateDecode";
      case "/RL": return "/RunLengthDecode";
      case "/DCT": return "/DCTDecode";
      case "/CCF": return "/CCITTFaxDecode";
      default: return n;
    }
  }
}
