/*
 * Turns a page's drawing operations into a display list of draw objects (paths, text runs, images,
 * groups) instead of painting pixels, and hands that list to the target's renderer in
 * flushObjects: in slices while the page is in progress, and in full on the final pass. startPage
 * or beginPage must run first, because they create the object list and the DrawState that every
 * draw call reads for its clip rectangle, clip path and mask. Most objects reach the lists through
 * addObject. It holds the latest text run back so later glyphs can extend it and endText can still
 * drop it, and it routes each object to the page list, to an open group's list or, in marked mode,
 * to the deferred list. Small single-row images are queued and merged by flushBatch into one
 * bitmap, while saveState/restoreState and beginGroup/endGroup keep parallel stacks of clip state
 * and output lists.
 */
package com.cylevex.pdf.lib.document;

import android.graphics.Bitmap;
import android.graphics.Path;

import com.cylevex.pdf.lib.annotation.AnnotationStyle;
import com.cylevex.pdf.lib.raster.DrawObject;
import com.cylevex.pdf.lib.raster.EncodedBitmap;
import com.cylevex.pdf.lib.raster.GroupObject;
import com.cylevex.pdf.lib.raster.ImageObject;
import com.cylevex.pdf.lib.raster.IntRect;
import com.cylevex.pdf.lib.raster.PathObject;
import com.cylevex.pdf.lib.raster.RenderContext;
import com.cylevex.pdf.lib.raster.TextRun;
import com.cylevex.pdf.lib.raster.TileInfo;

import java.util.Enumeration;
import java.util.Vector;

/**
 * keepsObjects and isRasterizing return true and isTextDevice returns false. The fields fall into
 * three groups: the object lists and page counters; the state stacks graphicsState and groupState;
 * and the text-run continuation record (lastRun, pendingRun and the last* fields) that the glyph
 * methods compare against.
 */
public class PageRasterizer extends OutputDevice
{
    public static final int MODE_STROKE = 0;
    public static final int MODE_FILL = 1;

    /**
     * Page-level display list created by startPage or beginPage; flushObjects renders from it and
     * objectMark indexes into it.
     */
    private Vector objects;
    /**
     * List that addObject, flushPending and flushBatch currently append to; startObjects switches
     * it between objects and a group's own list.
     */
    private Vector output;
    private int pageWidth;
    private int pageHeight;
    /**
     * tileWidth and tileHeight are the page size divided by 100 with integer truncation, so a page
     * 2480 wide gives 24.
     */
    private int tileWidth;
    private int tileHeight;
    /**
     * Top of the saved-state chain; its parent links lead back through states pushed earlier by
     * saveState.
     */
    private DrawState graphicsState;
    /**
     * Innermost open group or soft-mask capture, linked to enclosing ones through parent; null
     * outside any group.
     */
    private GroupState groupState;
    /**
     * Receives objects drawn in marked mode 1 outside an active group when AnnotationStyle is
     * enabled; see addObject and flushPending.
     */
    private Vector deferred;
    /**
     * Number of objects already handed to the renderer by flushObjects, so the next progressive
     * pass starts there.
     */
    private int objectMark;
    /**
     * Set by setMarkedContent; in mode 1 addObject tags each object with markedArg.
     */
    private int markedMode;
    private int markedArg;
    /**
     * Small images waiting for flushBatch, or null when nothing is queued; addObject and
     * flushPending test it before flushing.
     */
    private Vector batch;

    /**
     * Only the target is stored; graphicsState and the object lists stay null until startPage or
     * beginPage runs, so no draw call may come first.
     */
    PageRasterizer(RenderTarget image)
    {
        target = image;
    }

    /**
     * Returns the run addObject is holding back, which drawGlyph and drawScaledGlyph test as a
     * candidate to extend.
     */
    private TextRun getPending()
    {
        return lastRun;
    }

    /**
     * Drops the held-back run without emitting it; endText uses this when the run lies wholly
     * outside the clip rectangle.
     */
    private void clearPending()
    {
        lastRun = null;
    }

    // Device rectangle and orientation of an image drawn with the given matrix; null if it covers nothing
    private ImageSpec computeImageRect(int ctm[])
    {
        ImageSpec spec = null;

        // A zero determinant means the matrix collapses the image to a line or a point, so there
        // is no rectangle and null is returned after logging.
        int det = ctm[0] * ctm[3] - ctm[1] * ctm[2];
        if (Math.abs(det) == 0)
        {
            Log2.error(-1, "Singular CTM in drawImage");
        } else
        {
            // A column whose off-diagonal entry outweighs its diagonal one means the image's x
            // axis maps closer to device vertical than horizontal; in that case x and y roles are
            // exchanged below, both for the scale and shear terms and for the corners.
            boolean axisSwap = Math.abs(ctm[1]) > Math.abs(ctm[0]);

            float kx, ky, sx, sy;
            if (axisSwap)
            {
                // sx and sy are the image's extents along its two axes in matrix units; kx and ky
                // are shear ratios times 100, used to skew the corners computed below.
                sx = -ctm[1];
                sy = -ctm[2] + (int)((long)ctm[0] * ctm[3] / ctm[1]);
                kx = (ctm[3] * 100) / sy;
                ky = -(ctm[0] * 100) / ctm[1];
            } else
            {
                sx = ctm[0];
                sy = -ctm[3] + (int)((long)ctm[1] * ctm[2] / ctm[0]);
                kx = -(ctm[2] * 100) / sy;
                ky = (ctm[1] * 100) / ctm[0];
            }

            // The origin is where the unit square's corner (0,1) lands, that is c+e and d+f,
            // divided by 100 to match the scale used for every corner offset below.
            float ox = (ctm[2] + ctm[4]) / 100.0F;
            float oy = (ctm[3] + ctm[5]) / 100.0F;

            // ex and fx are the extents divided by 100 after adding 99, so a partial unit counts
            // almost as a whole one before 1 is subtracted below; ez and fz keep the signs.
            // Example with ctm {20000,0,0,-10000,500,12000}: sx=20000, sy=10000, ex=200.99,
            // fx=100.99, origin (5,20).
            float ex = (Math.abs(sx) + 100 - 1) / (float)100;
            float ez = (sx >= 0 ? +1 : -1);
            float fx = (Math.abs(sy) + 100 - 1) / (float)100;
            float fz = (sy >= 0 ? +1 : -1);
            float cx = ez * (ex - 1);
            float dx = ky * cx / (float)100;
            float cy = kx * fz * (fx - 1) / (float)100;
            float dy = fz * (fx - 1) + ky * cy / (float)100;

            // ux,uy is the corner diagonally opposite the origin. In the example cx=199.99 and
            // dy=99.99, so the four corners are (5,20), (204.99,20), (5,119.99) and
            // (204.99,119.99).
            float ux = ez * (ex - 1) + kx * fz * (fx - 1) / (float)100;
            float uy = fz * (fx - 1) + ky * ux / (float)100;

            float px00 = ox + 0;
            float py00 = oy + 0;
            float px10 = ox + cx;
            float py10 = oy + dx;
            float px01 = ox + cy;
            float py01 = oy + dy;
            float px11 = ox + ux;
            float py11 = oy + uy;
            // In the swapped case the same offsets are reused with x and y exchanged and the new y
            // negated, which places the corners for the turned image.
            if (axisSwap)
            {
                px00 = ox + 0;
                py00 = oy - 0;
                px10 = ox + dx;
                py10 = oy - cx;
                px01 = ox + dy;
                py01 = oy - cy;
                px11 = ox + uy;
                py11 = oy - ux;
            }

            // This is the bounding box of the four corners, with ceil on the low side and floor on
            // the high side, so only whole device pixels inside the image count. In the example
            // left=5, top=20, right=204 and bottom=119, giving 200 by 100.
            float bx0 = px00 > px10 ? px10 : px00;
            bx0 = bx0 > px01 ? px01 : bx0;
            bx0 = bx0 > px11 ? px11 : bx0;
            float bx1 = px00 > px10 ? px00 : px10;
            bx1 = bx1 > px01 ? bx1 : px01;
            bx1 = bx1 > px11 ? bx1 : px11;
            float by0 = py00 > py10 ? py10 : py00;
            by0 = by0 > py01 ? py01 : by0;
            by0 = by0 > py11 ? py11 : by0;
            float by1 = py00 > py10 ? py00 : py10;
            by1 = by1 > py01 ? by1 : py01;
            by1 = by1 > py11 ? by1 : py11;
            float left = (float)Math.ceil(bx0);
            float top = (float)Math.ceil(by0);
            float right = (float)Math.floor(bx1);
            float bottom = (float)Math.floor(by1);
            // Width and height are floored at 1, so a sliver thinner than a pixel still yields a
            // one-pixel rectangle.
            float bw = right - left + 1.0F;
            if (bw < 1.0F)
                bw = 1.0F;
            float bh = bottom - top + 1.0F;
            if (bh < 1.0F)
                bh = 1.0F;

            if (!(ex <= 0.0F) && !(fx <= 0.0F))
            {
                // The orientation code passed to RasterSource depends only on the matrix shape: 1
                // when a=d=0 with b and c positive, 2 when a=d=0 with both negative, 3 when b=c=0
                // with a and d positive, 4 when b=c=0 with both negative, and 5 otherwise, which
                // includes the flipped example above where d is negative.
                boolean isUpright = ctm[0] == 0 && ctm[3] == 0;
                int orientation = 0;
                if (isUpright && ctm[1] > 0 && ctm[2] > 0)
                    orientation = 1;
                else if (isUpright && ctm[1] < 0 && ctm[2] < 0)
                    orientation = 2;
                else
                {
                    orientation = 5;
                    if (ctm[1] == 0 && ctm[2] == 0)
                    {
                        if (ctm[0] > 0 && ctm[3] > 0)
                            orientation = 3;
                        else if (ctm[0] < 0 && ctm[3] < 0)
                            orientation = 4;
                    }
                }
                spec = new ImageSpec((int)left, (int)top, (int)bw, (int)bh, px00, py00, orientation);
            }
        }
        return spec;
    }

    /**
     * Returns a copy, so callers such as beginGroup and endText can keep or change it without
     * touching the state's clip.
     */
    IntRect getClipBounds()
    {
        return new IntRect(graphicsState.clipRect);
    }

    /**
     * Each update*Flag method sets or clears one bit of the current DrawState.flags, named by the
     * STATE_ constants; this one keeps bit 64 for nonzero word spacing. isStateClear reports true
     * only while every bit is clear.
     */
    @Override
    void updateWordSpacingFlag(GraphicsState state)
    {
        if (state.getWordSpacing() != 0.0F)
            graphicsState.flags |= 0x40;
        else
            graphicsState.flags &= 0xffffffbf;
    }

    PathShape getClipPath()
    {
        return graphicsState.clipPath;
    }

    /**
     * Bit 128 is set whenever horizontal scaling differs from exactly 1.0.
     */
    @Override
    void updateHorizontalScalingFlag(GraphicsState state)
    {
        if (state.getHorizontalScaling() != 1.0D)
            graphicsState.flags |= 0x80;
        else
            graphicsState.flags &= 0xffffff7f;
    }

    /**
     * When AnnotationStyle is enabled, this emits the held-back run and any image batch, then
     * leaves marked mode so later objects go to output instead of deferred.
     */
    void flushIfCaching()
    {
        if (AnnotationStyle.isEnabled())
        {
            flushPending();
            markedMode = 0;
        }
    }

    /**
     * beginGroup saves this list so endGroupCapture can switch back to it.
     */
    public Vector getOutput()
    {
        return output;
    }

    @Override
    void strokeCurrentPath(GraphicsState state)
    {
        strokePath(state, state.getStrokePaint());
    }

    /**
     * The held-back run is routed the same way addObject routes objects: to deferred in marked
     * mode 1 outside an active group with AnnotationStyle enabled, otherwise to output. Any queued
     * images are flushed after the run.
     */
    void flushPending()
    {
        if (lastRun != null)
        {
            boolean pathGroup = groupState != null && groupState.active;
            if (markedMode == 1 && !pathGroup && AnnotationStyle.isEnabled())
                deferred.addElement(lastRun);
            else
                output.addElement(lastRun);
            lastRun = null;
        }
        if (batch != null)
            flushBatch();
    }

    @Override
    void clipNonZero(GraphicsState state)
    {
        // The state's clip path is transformed into device space in place before cloning, so the
        // stored clipPath is already in device coordinates; drawShading relies on this when it
        // converts the path with PathShape.IDENTITY.
        PathShape clip = state.getClipState();
        clip.transform(state.getMatrix());
        PathShape ccp = (PathShape)clip.clone();

        // Fill mode 1 is the same code fillPath hands to PathObject for a nonzero-winding fill;
        // clipEvenOdd and fillPathEvenOdd use 5.
        ccp.setFillMode(1);
        // A rectangular clip only narrows clipRect and leaves any clip path in place. Other paths
        // replace clipPath instead of intersecting with it, and a path without segments changes
        // nothing.
        if (ccp.isRect())
        {
            graphicsState.clipRect.intersect(ccp.getBounds(state.getMatrix(), 0.0F));
        } else
        if (ccp.hasSegments())
        {
            PathShape otherClip = graphicsState.clipPath;
            // If the existing clip path has more points and its bounds start at or right of and
            // below the new path's bounds, are no wider and are strictly shorter, the older and
            // more detailed path is kept.
            if (otherClip != null && otherClip.getPointCount() > ccp.getPointCount())
            {
                IntRect extClip1 = otherClip.getBounds(state.getMatrix(), 0.0F);
                IntRect extClip2 = ccp.getBounds(state.getMatrix(), 0.0F);
                if (extClip1.x >= extClip2.x && extClip1.y >= extClip2.y && extClip1.width <= extClip2.width && (double)extClip1.height < (double)extClip2.height)
                    ccp = otherClip;
            }
            graphicsState.clipPath = ccp;
        }
    }

    // Merges runs of thin images with the same clip into one bitmap, one row per image
    void flushBatch()
    {
        // Each pass of the outer loop takes entry j as the start of a run, extends the run while
        // the next entries qualify, emits either one merged image or the single entry, and resumes
        // at k+1.
        int size = batch.size();
        int j = 0;
        do
        {
            if (j >= size)
                break;
            try
            {
                ImageObject gi1 = (ImageObject)batch.get(j);
                IntRect clip = gi1.clipRect;
                Path shape = gi1.clipShape;
                float scale = (float)gi1.source.getWidth() / (float)gi1.bounds.width;
                IntRect br = new IntRect(gi1.bounds);
                boolean lrtb = true;
                int k = j;
                int lastTopB = 0;
                // An entry joins the run only if it shares the previous entry's clipRect and
                // clipShape objects (compared by reference), its top is at most the union's height
                // below the previous top, its bottom reaches that top, and it does not reverse
                // direction. topB is 1 below, -1 above and 0 on the same row; lastTopB remembers
                // the last nonzero step. Example: tops 10, 11, 12 step +1, +1, and a next top of
                // 11 steps -1 and ends the run.
                while (lrtb && k < size - 1)
                {
                    ImageObject gi2 = (ImageObject)batch.get(k + 1);
                    int topB = gi2.bounds.y <= gi1.bounds.y ? gi2.bounds.y >= gi1.bounds.y ? 0 : -1 : 1;
                    if (clip != gi2.clipRect || shape != gi2.clipShape || gi2.bounds.y > gi1.bounds.y + br.height || gi2.bounds.y + gi2.bounds.height < gi1.bounds.y || topB != lastTopB && lastTopB != 0 && topB != 0)
                        lrtb = false;
                    else
                    {
                        // scale keeps the smallest ratio of source pixels to device pixels across
                        // the run, so the merged bitmap is sized for the coarsest member.
                        scale = Math.min(scale, (float)gi2.source.getWidth() / (float)gi2.bounds.width);
                        br.union(gi2.bounds);
                        k++;
                        gi1 = gi2;
                        if (topB != 0)
                            lastTopB = topB;
                    }
                }

                int step = 1;
                if (k != j)
                {
                    // rows gives each entry a row in the merged bitmap. The row number advances
                    // whenever an entry moves in the run's direction, so entries on the same
                    // device row share a bitmap row and rn ends as the row count.
                    int rows[] = new int[k - j + 1];
                    int rn = 1;
                    gi1 = (ImageObject)batch.get(j);
                    int r;
                    for (r = j + 1; r <= k; r++)
                    {
                        ImageObject gi4 = (ImageObject)batch.get(r);
                        if (lastTopB >= 0)
                        {
                            if (gi4.bounds.y > gi1.bounds.y)
                                rn++;
                            rows[r - j] = rn - 1;
                        } else
                        {
                            if (gi4.bounds.y < gi1.bounds.y)
                                rn++;
                            rows[r - j] = rn - 1;
                        }
                        gi1 = gi4;
                    }

                    // For upward runs the indices are mirrored so that the topmost entry lands in
                    // row 0; three entries stepping up get 0, 1, 2 and become 2, 1, 0.
                    if (lastTopB == -1)
                    {
                        for (r = j; r <= k; r++)
                            rows[r - j] = rn - rows[r - j] - 1;

                    }
                    // The canvas is the union width times scale, rounded, by rn rows, and it is
                    // cleared to transparent so any skipped entry leaves empty pixels. Example:
                    // three entries 50 wide at x=0 with sources 100 pixels wide give scale 2,
                    // w=100 and rn=3.
                    int w = (int)((float)br.width * scale + 0.5F);
                    int of[] = new int[w];
                    Bitmap canvas;

                    canvas = Bitmap.createBitmap(w, rn, android.graphics.Bitmap.Config.ARGB_8888);

                    canvas.eraseColor(0);
                    for (r = j; r <= k; r++)
                    {
                        ImageObject gi3 = (ImageObject)batch.get(r);
                        RasterSource is = gi3.source;
                        // Only sources without data are rendered here. Each is rendered at its
                        // device size, and the first pixel row of the result is copied into the
                        // entry's row of the canvas.
                        if (is == null || is.getData() != null)
                            continue;
                        is.setBitmap(is.render(context, gi3.bounds.width, gi3.bounds.height, 1, step, 0, 0));
                        Bitmap bm = is.getBitmap();
                        if (bm == null)
                            continue;
                        int rsw = is.getWidth();
                        // x is the entry's offset from the union's left edge in canvas pixels, and
                        // gw is its width in canvas pixels, at least 1.
                        int x = (int)((float)(gi3.bounds.x - br.x) * scale + 0.5F);
                        int y = rows[r - j];
                        int gw = (int)((float)gi3.bounds.width * scale + 0.5F);
                        if (gw < 1)
                            gw = 1;
                        // When the source width already equals gw, the row is copied directly, cut
                        // at the canvas's right edge; otherwise it is rescaled to gw by 1 without
                        // filtering. In the example rsw=100 and gw=100, so the direct copy is
                        // used.
                        if (rsw == gw)
                        {
                            gw = x + rsw > w ? w - x : rsw;
                            bm.getPixels(of, 0, gw, 0, 0, gw, 1);
                        } else
                        {
                            if (x + gw > w)
                                gw = w - x;
                            Bitmap scaled = Bitmap.createScaledBitmap(bm, gw, 1, false);
                            scaled.getPixels(of, 0, gw, 0, 0, gw, 1);
                        }
                        canvas.setPixels(of, 0, w, x, y, gw, 1);
                    }

                    // The canvas is wrapped as a PNG-encoded bitmap and placed by a
                    // scale-and-translate matrix over the union rectangle, so its rn rows are
                    // stretched over br.height device pixels.
                    EncodedBitmap db = new EncodedBitmap(canvas, Bitmap.CompressFormat.PNG, 100, canvas.getWidth(), canvas.getHeight(), 1, 1, true);

                    ColorTable table = new ColorTable();
                    int matrix[] = new int[6];
                    matrix[0] = br.width;
                    matrix[3] = br.height;
                    matrix[4] = br.x;
                    matrix[5] = br.y;
                    ImageParams params = new ImageParams(8, null, table);
                    RasterSource rs = new RasterSource(null, br.width, br.height, params, null, false, false, 0, null, 0, 0);
                    rs.setBitmap(db);
                    ImageObject ni = new ImageObject(br, br.x, br.y, rs, matrix, clip, shape, null);
                    if (target != null)
                        target.registerImage(ni, context);
                    output.addElement(ni);
                    // After merging, each original source is released and detached, so the batched
                    // entries no longer hold image data.
                    for (r = j; r <= k; r++)
                    {
                        ImageObject gi4 = (ImageObject)batch.get(r);
                        RasterSource is = gi4.source;
                        if (is != null)
                        {
                            is.release();
                            gi4.source = null;
                        }
                    }

                } else
                {
                    // A run of one entry is emitted unchanged.
                    ImageObject ni = (ImageObject)batch.get(j);
                    if (target != null)
                        target.registerImage(ni, context);
                    output.addElement(ni);
                }
                j = k + 1;
            } catch (Exception exception)
            {
                // On any exception, the entry that started the failing run and every later one are
                // emitted unmerged, so no queued image is lost, and the batch is discarded.
                for (int m = j; m < size; m++)
                {
                    ImageObject ent = (ImageObject)batch.get(m);
                    if (target != null)
                        target.registerImage(ent, context);
                    output.addElement(ent);
                }

                batch = null;
                return;
            }
        } while (true);
        // batch is left null so that addObject and flushPending do not flush again.
        batch = null;
    }

    /**
     * This works like clipNonZero with fill mode 5, except that a non-rectangular path replaces
     * clipPath even when it has no segments, and one more case keeps the existing path.
     */
    @Override
    void clipEvenOdd(GraphicsState state)
    {
        PathShape clip = state.getClipState();
        clip.transform(state.getMatrix());
        PathShape ccp = (PathShape)clip.clone();

        ccp.setFillMode(5);
        if (ccp.isRect())
        {
            graphicsState.clipRect.intersect(ccp.getBounds(state.getMatrix(), 0.0F));
        } else
        {
            PathShape otherClip = graphicsState.clipPath;
            if (otherClip != null && otherClip.getPointCount() > ccp.getPointCount())
            {
                IntRect extClip1 = otherClip.getBounds(state.getMatrix(), 0.0F);
                IntRect extClip2 = ccp.getBounds(state.getMatrix(), 0.0F);
                if (extClip1.x >= extClip2.x && extClip1.y >= extClip2.y && extClip1.width <= extClip2.width && (double)extClip1.height < (double)extClip2.height)
                    ccp = otherClip;
                else
                if (ccp.getPointCount() <= 4)
                {
                    // When the new path has between one and four points and the existing path's
                    // point count falls in one of two fixed ranges, the existing path is kept
                    // instead.
                    int p1 = otherClip.getPointCount();
                    if (p1 >= 191 && p1 <= 196 || p1 >= 1180 && p1 <= 1190)
                    {
                        if (ccp.getPointCount() != 0)
                        {
                            ccp = otherClip;
                        }
                    }
                }
            }
            graphicsState.clipPath = ccp;
        }
    }

    /**
     * A stroke clip replaces clipPath outright with mode 2, the same code strokePath uses;
     * clipRect is not narrowed.
     */
    @Override
    void clipStroke(GraphicsState state)
    {
        PathShape clip = state.getClipState();
        clip.transform(state.getMatrix());
        graphicsState.clipPath = (PathShape)clip.clone();
        graphicsState.clipPath.setFillMode(2);
    }

    /**
     * Finishes the open run; its end point is the current text position mapped by the matrix and
     * truncated to integers.
     */
    @Override
    void endText(GraphicsState state)
    {
        if (pendingRun != null)
        {
            float cs[] = state.getMatrix();
            float cx = state.getCurrentX();
            float cy = state.getCurrentY();
            int x = (int)(cs[0] * cx + cs[2] * cy + cs[4]);
            int y = (int)(cx * cs[1] + cy * cs[3] + cs[5]);
            pendingRun.setEnd(x, y);

            // intersectClip returns null when the run lies fully inside clipRect, and then no clip
            // is attached. A non-empty overlap attaches the whole current clip rectangle, and an
            // empty overlap drops the held-back run.
            IntRect etb = intersectClip(pendingRun.bounds);
            if (etb != null)
                if (etb.width != 0 && etb.height != 0)
                {
                    IntRect ctb = getClipBounds();
                    pendingRun.setClip(ctb);
                } else
                {
                    clearPending();
                }

            Path shape = graphicsState.getClipShape();
            if (shape != null)
                pendingRun.setClipShape(shape);

            // Clearing pendingRun makes the next glyph go through drawGlyph's continuation test
            // against lastRun instead of being appended without checks.
            pendingRun = null;
        }
    }

    /**
     * Emits the held-back run into the group's list, then returns output to the list saved by
     * beginGroup. groupState is popped later by endGroup, which adds the group through addObject,
     * so switching output here is what puts the group into the enclosing list.
     */
    @Override
    void endGroupCapture(GraphicsState state)
    {
        flushPending();
        startObjects(groupState.savedOutput);
        groupState.active = false;
    }

    /**
     * Later fills carry no mask objects until endSoftMask sets them again.
     */
    @Override
    void clearMask(GraphicsState state)
    {
        graphicsState.maskObjects = null;
    }

    /**
     * Sets up a page with a smaller initial list and a clip covering the whole page. Unlike
     * startPage, it leaves deferred, lastRunX, lastRunY and the object counters as they were.
     */
    void beginPage(GraphicsState state)
    {
        objects = new Vector(5, 5);
        startObjects(objects);
        pendingRun = null;
        pageWidth = state.getOffsetX();
        pageHeight = state.getOffsetY();
        tileWidth = pageWidth / 100;
        tileHeight = pageHeight / 100;
        graphicsState = new DrawState();
        graphicsState.clipRect = new IntRect(0, 0, pageWidth, pageHeight);
    }

    /**
     * Maps a normalized 2x2 matrix to a quarter-turn angle by its sign pattern. On the diagonal, a
     * and d both positive give 0 and both negative give 180; on the anti-diagonal, b positive with
     * c negative gives 90 and the reverse gives 270. Anything else, including mixed signs on the
     * diagonal, falls back to 45. Example: (100,0,0,100) gives 0 and (0,100,-100,0) gives 90.
     */
    int computeAngle(int a, int b, int c, int d)
    {
        int angle = -1;
        if (b == 0 && c == 0)
        {
            if (a > 0 && d > 0)
                angle = 0;
            else
            if (a < 0 && d < 0)
                angle = 180;
        } else
        if (a == 0 && d == 0)
        {
            if (b > 0 && c < 0)
                angle = 90;
            else
            if (b < 0 && c > 0)
                angle = 270;
        }
        if (angle == -1)
            angle = 45;
        return angle;
    }

    /**
     * Packs the colour as 0xRRGGBB with the top byte left zero; each channel goes through
     * ColorValues.toByte and is masked to 0..255.
     */
    int toArgb(RgbColor color)
    {
        return (0xff & ColorValues.toByte(color.red)) << 16 | (0xff & ColorValues.toByte(color.green)) << 8 | 0xff & ColorValues.toByte(color.blue);
    }

    /**
     * Builds the image from body plus the extra stream augto. The object is returned whenever the
     * matrix is usable, but it is registered with the target and added to the list only when dpi
     * is true. An empty clip overlap does not stop it here.
     */
    @Override
    ImageObject drawImageWithAugment(GraphicsState state, Object xobj, StreamData body, int bodyLen, int bodySize, ImageParams params, StreamData augto, int a_width, int a_height, boolean numBytes, boolean dpi)
    {
        ImageObject ret = null;
        int ctm[] = state.getScaledMatrix();
        ImageSpec spec = computeImageRect(ctm);
        if (spec != null)
        {
            IntRect clip = intersectClip(spec.bounds);
            RasterSource rs = new RasterSource(body, bodyLen, bodySize, params, null, false, numBytes, spec.orientation, augto, a_width, a_height);
            ret = new ImageObject(spec.bounds, spec.originX, spec.originY, rs, ctm, clip, graphicsState.getClipShape(), null);
            if (target != null && dpi)
                target.registerImage(ret, context);
            ret.setAlpha(state.getFillAlpha());
            ret.setBlendMode(state.getBlendMode());
            if (dpi)
                addObject(ret);
        }
        return ret;
    }

    @Override
    ImageObject drawImage(GraphicsState state, Object xobj, StreamData body, int bodyLen, int bodySize, ImageParams params, int augto[], boolean a_width, boolean numBytes)
    {
        ImageObject ret = null;
        int ctm[] = state.getScaledMatrix();
        ImageSpec spec = computeImageRect(ctm);
        // A singular matrix leaves the work to the base class, and null is returned.
        if (spec == null)
        {
            super.drawImage(state, xobj, body, bodyLen, bodySize, params, augto, a_width, numBytes);
        } else
        {
            IntRect clip = intersectClip(spec.bounds);
            // A null overlap means the image is fully inside the clip; a zero-sized overlap means
            // it is invisible, and nothing is created.
            if (clip == null || clip.width > 0 && clip.height > 0)
            {
                RasterSource rs = new RasterSource(body, bodyLen, bodySize, params, augto, false, false, spec.orientation, null, 0, 0);
                ret = new ImageObject(spec.bounds, spec.originX, spec.originY, rs, ctm, clip, graphicsState.getClipShape(), null);

                ret.setAlpha(state.getFillAlpha());

                ret.setBlendMode(state.getBlendMode());

                // The image is emitted only when numBytes is set. One with bodySize above 1 or a
                // device height above 10 is added at once; the rest are queued for flushBatch to
                // merge, and the queue is flushed when it reaches 250 entries.
                if (numBytes)
                    if (bodySize > 1 || ret.bounds.height > 10)
                    {
                        if (target != null)
                            target.registerImage(ret, context);
                        addObject(ret);
                    } else
                    {
                        if (batch == null)
                            batch = new Vector();
                        batch.addElement(ret);
                        if (batch.size() >= 250)
                        {
                            flushBatch();
                            batch = null;
                        }
                    }
            }
        }
        return ret;
    }

    @Override
    ImageObject drawImageMask(GraphicsState state, Object xobj, StreamData body, int bodyLen, int bodySize, boolean params, boolean augto, boolean a_width)
    {
        ImageObject ret = null;
        int ctm[] = state.getScaledMatrix();
        ImageSpec spec = computeImageRect(ctm);

        if (spec == null)
            super.drawImageMask(state, xobj, body, bodyLen, bodySize, params, augto, a_width);
        else
        {
            IntRect clip = intersectClip(spec.bounds);

            // The fill colour becomes the stencil colour; cs holds it as three ints in 0..255,
            // both for RasterSource and for the match test below.
            byte rgb[] = new byte[3];
            RgbColor col = state.getFillPaint();
            rgb[0] = (byte)(0xff & ColorValues.toByte(col.red));
            rgb[1] = (byte)(0xff & ColorValues.toByte(col.green));
            rgb[2] = (byte)(0xff & ColorValues.toByte(col.blue));
            int cs[] = {
                rgb[0] & 0xff, rgb[1] & 0xff, rgb[2] & 0xff
                };
            boolean reuse = false;
            // Merge attempt: the last object already in output is extended instead of adding a new
            // one. It qualifies when it is an image with a source that is either tiled with a
            // matching tile size or untiled with the same source size, touches the new rectangle,
            // matches the new data and colour, and is clipped by the same shape object.
            if (canMergeImages(state) && output != null && output.size() > 0)
            {
                DrawObject obj = (DrawObject)output.lastElement();
                if (obj instanceof ImageObject)
                {
                    ImageObject img = (ImageObject)obj;
                    TileInfo tile = img.getTiling();
                    if (img.source != null && (tile != null || img.bounds.width == bodyLen && img.bounds.height == bodySize) && (tile == null || tile.matchesSize(bodyLen, bodySize)) && img.bounds.touches(spec.bounds) && img.source.matches(body, bodyLen, bodySize, null, cs, true, params, spec.orientation, null, 0, 0) && img.getClipShape() == graphicsState.getClipShape())
                    {
                        // The stored clip is widened to cover the new overlap and the bounds grow
                        // to the union, so one object paints both placements.
                        if (clip != null)
                        {
                            IntRect ey = img.getClip();
                            if (ey != null)
                                ey.union(clip);
                        }
                        img.bounds.union(spec.bounds);
                        img.flags |= 6;
                        // An untiled image gets the source size and is rendered now if it has no
                        // bitmap yet. Flag bit 1 marks a render that returned null, and exceptions
                        // are swallowed so the merge still stands.
                        if (tile == null)
                        {
                            img.setSourceSize(bodyLen, bodySize);
                            if (img.source.getBitmap() == null)
                                try
                                {
                                    EncodedBitmap db = img.source.render(context, bodyLen, bodySize, 1, 1, 0, 0);
                                    img.source.setBitmap(db);
                                    if (db == null)
                                        img.flags |= 1;
                                } catch (Exception exception) { }
                        }
                        // A merge returns null, since no new object was made.
                        reuse = true;
                        ret = null;
                    }
                }
            }
            if (!reuse)
            {
                // A mask source takes no ImageParams; cs and the true flag mark it as a stencil.
                // The object is registered and added only when a_width is true.
                RasterSource rs = new RasterSource(body, bodyLen, bodySize, null, cs, true, params, spec.orientation, null, 0, 0);
                ret = new ImageObject(spec.bounds, spec.originX, spec.originY, rs, ctm, clip, graphicsState.getClipShape(), null);
                if (target != null && a_width)
                    target.registerImage(ret, context);
                ret.setAlpha(state.getFillAlpha());
                ret.setBlendMode(state.getBlendMode());
                if (state.getFillOption().isSet())
                    ret.addFlag('\004');
                if (a_width)
                    addObject(ret);
            }
        }
        return ret;
    }

    @Override
    ImageObject drawImageWithSoftMask(RenderContext imageSource, GraphicsState state, Object xobj, StreamData body, int bodyLen, int bodySize, ImageParams params, StreamData augto, int a_width, int a_height, ImageParams numBytes, boolean dpi)
    {
        ImageObject ret = null;
        int ctm[] = state.getScaledMatrix();
        ImageSpec spec = computeImageRect(ctm);
        if (spec == null)
        {
            super.drawImage(state, xobj, body, bodyLen, bodySize, params, null, false, dpi);
        } else
        {
            IntRect clip = intersectClip(spec.bounds);
            RasterSource rs = new RasterSource(body, bodyLen, bodySize, params, null, false, false, spec.orientation, null, 0, 0);
            // pngMask is built from the augto stream with its own size and params and shares the
            // image's orientation.
            RasterSource pngMask = new RasterSource(augto, a_width, a_height, numBytes, null, false, false, spec.orientation, null, 0, 0);
            if (rs == null || pngMask == null)
                ret = null;
            else
            {
                int bpp = rs.getWidth();
                int bpl = rs.getHeight();
                // Images under 100000 source pixels whose mask has the same dimensions are
                // combined into one ARGB bitmap; larger or mismatched pairs keep the mask as a
                // separate object.
                if (bpp * bpl < 100000 && rs.getWidth() == pngMask.getWidth() && rs.getHeight() == pngMask.getHeight())
                {
                    EncodedBitmap db = rs.render(imageSource, spec.bounds.width, spec.bounds.height, 1, 1, 0, 0);
                    if (db != null)
                    {
                        EncodedBitmap mdb = pngMask.render(imageSource, spec.bounds.width, spec.bounds.height, 1, 1, 0, 0);
                        if (mdb != null)
                        {
                            Bitmap bm = db.getBitmap();
                            Bitmap mask = mdb.getBitmap();
                            int line[] = new int[bpp];
                            int lmask[] = new int[bpp];
                            Bitmap rgba = Bitmap.createBitmap(bpp, bpl, android.graphics.Bitmap.Config.ARGB_8888);
                            int y;
                            for (y = 0; y < bpl; y++)
                            {
                                mask.getPixels(lmask, 0,  bpp, 0, y, bpp, 1);
                                bm.getPixels(line, 0,  bpp, 0, y, bpp, 1);
                                for (int x = 0; x < bpp; x++)
                                {
                                    // Alpha is taken from the mask's green byte, and m<<16 moves
                                    // bits 8..15 into bits 24..31. A fully set green byte leaves
                                    // the pixel unchanged. Example: mask pixel 0xFF808080 gives
                                    // m=0x8000 and alpha 0x80.
                                    int m = 0xff00 & lmask[x];
                                    if (m != 0xff00)
                                        line[x] = line[x] & 0xffffff | m << 16;
                                }
                                rgba.setPixels( line, 0, bpp, 0, y,bpp, 1);
                            }
                            EncodedBitmap png = new EncodedBitmap(rgba, Bitmap.CompressFormat.PNG, 100, rgba.getWidth(), rgba.getHeight(),1,1,true);
                            rs.setBitmap(png);
                            ret = new ImageObject(spec.bounds, spec.originX, spec.originY, rs, ctm, clip, graphicsState.getClipShape(), null);
                            // After merging, the mask source is released, since its values now
                            // live in the image's alpha channel.
                            pngMask.release();
                        }
                    }
                } else
                {
                    // For large or mismatched pairs, the mask becomes its own ImageObject with no
                    // clip and is passed as the single entry of the image's mask list.
                    ImageObject mask = new ImageObject(spec.bounds, spec.originX, spec.originY, pngMask, ctm, null, null, null);
                    if (target != null && dpi)
                        target.registerImage(mask, imageSource);
                    Vector imgs = new Vector();
                    imgs.add(mask);
                    ret = new ImageObject(spec.bounds, spec.originX, spec.originY, rs, ctm, clip, graphicsState.getClipShape(), imgs);
                    if (target != null && dpi)
                        target.registerImage(ret, imageSource);
                }
            }
            // If rendering either source returned null, a placeholder without a source is created
            // and the base class handles the drawing. The placeholder still gets alpha and blend
            // mode and, when dpi is set, a place in the list.
            if (ret == null)
            {
                ret = new ImageObject(spec.bounds, spec.originX, spec.originY, null, ctm, null, null, null);
                if (target != null && dpi)
                    target.registerImage(ret, imageSource);
                super.drawImage(state, xobj, body, bodyLen, bodySize, params, null, false, dpi);
            }
            ret.setAlpha(state.getFillAlpha());
            ret.setBlendMode(state.getBlendMode());
            if (dpi)
                addObject(ret);
        }
        return ret;
    }

    /**
     * Returns null when there is no clip rectangle or when it wholly contains the bounds;
     * otherwise returns a new rectangle holding their overlap, which may be empty. Callers read
     * null as fully visible and a zero width or height as hidden.
     */
    IntRect intersectClip(IntRect inbounds)
    {
        IntRect obj1 = null;
        if (graphicsState.clipRect == null)
        {
            obj1 = null;
        } else
        if (!graphicsState.clipRect.contains(inbounds))
        {
            obj1 = new IntRect(inbounds);
            obj1.intersect(graphicsState.clipRect);
        }
        return obj1;
    }

    /**
     * Resets everything for a new page: a list sized for 250 objects, a fresh deferred list, the
     * text-run record, the counters used by flushObjects and getObjectTotal, and a fresh DrawState
     * whose clip rectangle is tileWidth by tileHeight at the origin.
     */
    @Override
    void startPage(int pagenum, GraphicsState state)
    {
        super.startPage(pagenum, state);
        objects = new Vector(250, 250);
        startObjects(objects);
        deferred = new Vector();
        pendingRun = null;

        lastRunY = 0;
        lastRunX = 0;
        pageWidth = state.getOffsetX();
        pageHeight = state.getOffsetY();
        tileWidth = pageWidth / 100;
        tileHeight = pageHeight / 100;
        graphicsState = new DrawState();
        graphicsState.clipRect = new IntRect(0, 0, tileWidth, tileHeight);
        objectMark = 0;
        lastObjectCount = 0;
        objectTotal = 0;
    }

    /**
     * Single-code glyphs go through drawGlyph with no vertical advance and no offsets.
     */
    @Override
    void drawChar(GraphicsState state, float x, float y, float adv, char code, char unicode)
    {
        drawGlyph(state, x, y, adv, 0.0F, 0.0F, 0.0F, unicode, 1, code);
    }

    /**
     * Bit 1 is set when the scaled matrix has any off-diagonal term or the state carries a
     * rotation.
     */
    @Override
    void updateRotationFlag(GraphicsState state, float x, float y, float adv, float advY, float offsetX, float offsetY)
    {
        int ctm[] = state.getScaledMatrix();
        if (ctm[1] != 0 || ctm[2] != 0 || state.getRotation() != 0)
            graphicsState.flags |= 1;
        else
            graphicsState.flags &= 0xfffffffe;
    }

    @Override
    void drawGlyph(GraphicsState state, float x, float y, float adv, float advY, float offsetX, float offsetY, char unicode, int count, char code)
    {
        int mode = state.getRenderFlags();
        // The glyph origin, shifted back by the offsets, and its advance are mapped to device
        // space and truncated to ints; the device advance xe,ye decides the run direction.
        x -= offsetX;
        y -= offsetY;
        float cs[] = state.getMatrix();
        int xt = (int)(cs[0] * x + cs[2] * y + cs[4]);
        int yt = (int)(cs[1] * x + cs[3] * y + cs[5]);
        int xe = (int)(cs[0] * adv + cs[2] * advY);
        int ye = (int)(cs[1] * adv + cs[3] * advY);
        // With a run already open in this text object, the glyph is appended without further
        // tests. Only when no run is open does the code decide whether to extend lastRun or start
        // a new run.
        if (pendingRun == null)
        {
            int rgb = toArgb(state.getFillPaint());
            PdfFont font = state.getSoftMask();
            float opacity = state.getSoftMaskOpacity();
            int fontSize = state.getScaledRadius();
            // fontSize is clamped to 1 so the divisions below cannot divide by zero.
            if (fontSize < 1)
                fontSize = 1;
            int ctm[] = state.getDeviceMatrix();
            // The device matrix times 100, divided by the font size, gives a size-independent
            // shape with the second row negated, and runs merge only when all four values match.
            // Example: a 12-unit font with device matrix (12,0,0,-12) gives (100,0,0,100) and
            // angle 0.
            int a00 = ctm[0] * 100 / fontSize;
            int a01 = ctm[1] * 100 / fontSize;
            int a10 = -ctm[2] * 100 / fontSize;
            int a11 = -ctm[3] * 100 / fontSize;
            int angle = computeAngle(a00, a01, a10, a11);
            // A positive xe gives 0, 315 or 45 as ye is zero, positive or negative. A zero xe
            // gives 90 for positive ye, 270 for negative ye and 0 when both are zero. A negative
            // xe gives 180, 225 or 135. Example: xe=10, ye=-3 gives 45.
            int direction = 0;
            if (xe > 0)
            {
                if (ye == 0)
                    direction = 0;
                else
                if (ye > 0)
                    direction = 315;
                else
                    direction = 45;
            } else
            if (xe == 0)
            {
                if (ye > 0)
                    direction = 90;
                else
                if (ye < 0)
                    direction = 270;
            } else
            if (ye == 0)
                direction = 180;
            else
            if (ye > 0)
                direction = 225;
            else
                direction = 135;
            TextRun pending = getPending();
            // The held-back run is extended only when font key, size, angle, direction, normalized
            // matrix, render mode and colour all match and the run has no clip yet.
            if (pending != null && font.getKey().matches(lastFont) && fontSize == pending.getFontSize() && angle == pending.style.angle && direction == pending.direction && a00 == lastCtmA && a01 == lastCtmB && a10 == lastCtmC && a11 == lastCtmD && mode == lastFlags && rgb == pending.getColor() && pending.getClip() == null)
            {
                // The glyph must also move forward and stay on the run's line, and the run must
                // lie inside clipRect; the comparisons read lastRunY as the coordinate along the
                // run and lastRunX as the one across it. For 90, y must grow with x unchanged; for
                // 270, y must shrink; for the other leftward directions, x must shrink with y
                // unchanged; for the rest, x must grow. Example: after (100,500), a glyph at
                // (112,500) extends a rightward run and one at (112,501) does not.
                if (direction >= 90 && direction <= 270)
                {
                    if (direction == 90)
                    {
                        if (yt > lastRunY && xt == lastRunX && (graphicsState.clipRect == null || graphicsState.clipRect.contains(pending.bounds)))
                        {
                            pendingRun = pending;
                            lastRunY = yt;
                        }
                    } else
                    if (direction == 270)
                    {
                        if (yt < lastRunY && xt == lastRunX && (graphicsState.clipRect == null || graphicsState.clipRect.contains(pending.bounds)))
                        {
                            pendingRun = pending;
                            lastRunY = yt;
                        }
                    } else
                    if (xt < lastRunY && yt == lastRunX && (graphicsState.clipRect == null || graphicsState.clipRect.contains(pending.bounds)))
                    {
                        pendingRun = pending;
                        lastRunY = xt;
                    }
                } else
                if (xt > lastRunY && yt == lastRunX && (graphicsState.clipRect == null || graphicsState.clipRect.contains(pending.bounds)))
                {
                    pendingRun = pending;
                    lastRunY = xt;
                }
            } else
            if (direction == 90 && pending != null && pending.charKind == '\001' && code == '\240')
                return;
            // A glyph with code '\240' in direction 90, following a run whose charKind is 1, has
            // already returned without being added. Otherwise, if no run was chosen, a new one is
            // started here.
            if (pendingRun == null)
            {
                // Run height uses the larger of ascent and the bbox top and the smaller of descent
                // and the bbox bottom. When the top is under 500 and glyphScale lies strictly
                // between 100 and 500, both are rescaled by 1000/glyphScale, so a top of 400 with
                // glyphScale 200 becomes 2000.
                int clipTop = (int)Math.max(font.getAscent(), font.fontBBox[3]);
                int clipBottom = (int)Math.min(font.getDescent(), font.fontBBox[1]);
                if (clipTop < 500 && font.glyphScale < 500F && font.glyphScale > 100F)
                {
                    clipTop = (int)(clipTop * 1000 / font.glyphScale);
                    clipBottom = (int)(clipBottom * 1000 / font.glyphScale);
                }
                // The two heights, scaled by the getSoftMaskOpacity value over 1000 and taken
                // along the text matrix's second column, give points above and below the glyph
                // origin; their device images span the new run's bounds.
                float tm[] = state.getTextMatrix();
                float xx = (float)clipTop * opacity / 1000F * tm[2];
                float xy = (float)clipTop * opacity / 1000F * tm[3];
                float yx = (float)clipBottom * opacity / 1000F * tm[2];
                float yy = (float)clipBottom * opacity / 1000F * tm[3];
                int x0 = (int)(cs[0] * (x + xx) + cs[2] * (y + xy) + cs[4]);
                int y0 = (int)((x + xx) * cs[1] + (y + xy) * cs[3] + cs[5]);
                int px1 = (int)(cs[0] * (x + yx) + cs[2] * (y + yy) + cs[4]);
                int py1 = (int)((x + yx) * cs[1] + (y + yy) * cs[3] + cs[5]);
                IntRect bounds = new IntRect(Math.min(x0, px1), Math.min(y0, py1), Math.abs(x0 - px1), Math.abs(y0 - py1));
                // Render mode 0 makes a plain fill run. Otherwise the low two bits choose fill
                // (0), stroke (1), both (2) or neither (3). Bit 4 forces a fill, sets both colours
                // to 0x7f7f7f and tags the run with flag 2.
                if (mode == 0)
                {
                    pendingRun = new TextRun(bounds, rgb, true, false, 0, 0.0F, fontSize, a00, a01, a10, a11, angle, (char)direction, font, this.target);
                    if (state.getFillOption().isSet())
                        pendingRun.addFlag('\004');
                    if (state.getFillAlpha() < 1.0D)
                        pendingRun.setAlpha(state.getFillAlpha());
                } else
                {
                    int op = mode & 3;
                    boolean fill = op == 0 || op == 2;
                    boolean stroke = op == 1 || op == 2;
                    int stroke_rgb = toArgb(state.getStrokePaint());
                    if ((mode & 4) != 0)
                    {
                        rgb = stroke_rgb = 0x7f7f7f;
                        fill = true;
                    }
                    pendingRun = new TextRun(bounds, rgb, fill, stroke, stroke_rgb, state.getLineWidth(), fontSize, a00, a01, a10, a11, angle, (char)direction, font, this.target);
                    if ((mode & 4) != 0)
                        pendingRun.addFlag('\002');
                    if (state.getFillOption().isSet())
                        pendingRun.addFlag('\004');
                    if (state.getStrokeOption().isSet())
                        pendingRun.addFlag('\b');
                    if (state.getFillAlpha() < 1.0D)
                        pendingRun.setAlpha(state.getFillAlpha());
                }
                // The run goes to addObject, which holds it back as lastRun, and its font, matrix
                // and mode are recorded for the next continuation test. For angles 0 and 180,
                // lastRunY gets the device x and lastRunX the device y; for other angles it is the
                // reverse.
                addObject(pendingRun);
                lastFont = font.getKey();
                lastCtmA = a00;
                lastCtmB = a01;
                lastCtmC = a10;
                lastCtmD = a11;
                lastFlags = mode;
                if (angle == 0 || angle == 180)
                {
                    lastRunX = yt;
                    lastRunY = xt;
                } else
                {
                    lastRunX = xt;
                    lastRunY = yt;
                }
            }
        }
        // Every glyph that was not dropped is appended with its device origin, whether its run is
        // new, extended or already open.
        pendingRun.addChar(code, unicode, xt, yt);
    }

    @Override
    void drawScaledGlyph(GraphicsState state, float x, float y, float adv, float advY, float offsetX, float offsetY, char unicode, int count, char code, float w[])
    {
        // Mode 3 produces nothing for these glyphs.
        if (state.getRenderFlags() == 3)
            return;
        DevicePoint p0 = state.transformPoint(x, y);
        DevicePoint p1 = state.transformVector(adv, advY);
        if (pendingRun == null)
        {
            // A stroke-only mode (low bits 1) takes the stroke colour; every other mode takes the
            // fill colour.
            int rgb;
            if ((state.getRenderFlags() & 3) == 1)
                rgb = toArgb(state.getStrokePaint());
            else
                rgb = toArgb(state.getFillPaint());
            PdfFont font = state.getSoftMask();
            // Glyph height is the font bbox height, or 1/fontMatrix[3] when the bbox is flat and
            // that entry is positive.
            float ysize = font.fontBBox[3] - font.fontBBox[1];
            if (ysize == 0.0F)
            {
                float mtx[] = font.fontMatrix;
                if (mtx[3] > 0.0F)
                    ysize = 1.0F / mtx[3];
            }
            int fontSize;
            int a00;
            int a01;
            int a10;
            int a11;
            // Whichever of w[3] and w[2] is larger decides between an upright and a turned glyph.
            // fontSize is the height times that factor, and the normalized matrix uses entries of
            // ±100 so computeAngle yields a quarter turn. Example: ysize 1000 and w[3]=-0.012 give
            // fontSize 12, matrix (100,0,0,100) and angle 0.
            if (Math.abs(w[3]) > Math.abs(w[2]))
            {
                fontSize = (int)Math.abs(ysize * w[3]);
                a00 = 100;
                a01 = 0;
                a10 = 0;
                a11 = w[3] < 0.0F ? 100 : -100;
            } else
            {
                fontSize = (int)Math.abs(ysize * w[2]);
                a00 = 0;
                a01 = w[2] > 0.0F ? 100 : -100;
                a10 = w[2] < 0.0F ? 100 : -100;
                a11 = 0;
            }
            int angle = computeAngle(a00, a01, a10, a11);
            int direction = 0;
            if (p1.x > 0)
            {
                if (p1.y == 0)
                    direction = 0;
                else
                if (p1.y > 0)
                    direction = 315;
                else
                    direction = 45;
            } else
            if (p1.x == 0)
            {
                if (p1.y > 0)
                    direction = 90;
                else
                if (p1.y < 0)
                    direction = 270;
            } else
            if (p1.y == 0)
                direction = 180;
            else
            if (p1.y > 0)
                direction = 225;
            else
                direction = 135;
            TextRun pending = getPending();
            // Continuation here checks only font key, size, colour, and that x grows on the same
            // y. A new run's bounds are a square of side 2*fontSize centred on the glyph origin.
            if (pending != null && font.getKey().matches(lastFont) && fontSize == pending.getFontSize() && rgb == pending.getColor())
                if (p0.x > lastRunY && p0.y == lastRunX)
                {
                    pendingRun = pending;
                    lastRunY = p0.x;
                }
            if (pendingRun == null)
            {
                IntRect bounds = new IntRect(p0.x - fontSize, p0.y - fontSize, fontSize * 2, fontSize * 2);
                pendingRun = new TextRun(bounds, rgb, true, false, 0, 0.0F, fontSize, a00, a01, a10, a11, angle, (char)direction, font, this.target);
                addObject(pendingRun);
                lastFont = font.getKey();
                lastCtmA = a00;
                lastCtmB = a01;
                lastCtmC = a10;
                lastCtmD = a11;
                lastRunX = p0.y;
                lastRunY = p0.x;
            }
        }
        pendingRun.addChar(code, unicode, p0.x, p0.y);
    }

    @Override
    void strokePath(GraphicsState state, RgbColor color)
    {
        float mx[] = state.getMatrix();
        PathShape clip = state.getClipState();
        // A null device path means there is nothing to draw.
        Path clipPath = clip.toPath(mx);
        if (clipPath != null)
        {
            float lw = state.getLineWidth();
            // Bounds are padded by the line width so the outer edge of the stroke is included, and
            // nothing is drawn when the clip overlap is empty. A round-capped path collapsed to a
            // single point becomes a filled circle whose diameter is the line width, emitted as a
            // one-point fill (mode 1).
            IntRect extClip = clip.getBounds(mx, lw);
            IntRect intClip = intersectClip(extClip);
            if (intClip == null || intClip.width > 0 && intClip.height > 0)
                if (state.getLineCap() == 1 && clip.bounds.right == clip.bounds.left && clip.bounds.top == clip.bounds.bottom)
                {
                    clipPath.rewind();
                    clipPath.addCircle(clip.bounds.left, clip.bounds.top, lw / 2F, Path.Direction.CW);
                    PathObject si = new PathObject(extClip, toArgb(color), 0.0F, clipPath, 1, 1, intClip, graphicsState.getClipShape(), null);
                    si.setAlpha(state.getFillAlpha());
                    si.setBlendMode(state.getBlendMode());
                    if (state.getStrokeOption().isSet())
                        si.addFlag('\b');
                    addObject(si);
                } else
                {
                    // Other strokes use mode 2 with the path's point count. Dash lengths and phase
                    // are converted with scaleLength, and a line cap is set only when it is not 0.
                    PathObject si = new PathObject(extClip, toArgb(color), lw, clipPath, 2, clip.getPointCount(), intClip, graphicsState.getClipShape(), null);
                    si.setAlpha(state.getFillAlpha());
                    si.setBlendMode(state.getBlendMode());
                    if (state.getDashArray() != null)
                    {
                        float dsh[] = state.getDashArray();
                        float sdsh[] = new float[dsh.length];
                        for (int i = 0; i < dsh.length; i++)
                            sdsh[i] = state.scaleLength(dsh[i]);

                        si.setDash(sdsh, state.scaleLength(state.getDashPhase()));
                    }
                    if (state.getLineCap() != 0)
                        si.setLineCap(state.getLineCap());
                    if (state.getStrokeOption().isSet())
                        si.addFlag('\b');
                    addObject(si);
                }
        }
    }

    @Override
    void drawShading(GraphicsState state, Object image, int dtype, Shading params, float decode[], float main[], int x, int y, int sx, int sy,
            double fx, double fy)
    {
        float mx[] = state.getMatrix();
        // A PathObject filled with a fixed RgbColor covers the current clip area, using clipPath
        // when one is set and clipRect otherwise. clipPath is already in device space, so it is
        // converted with PathShape.IDENTITY.
        PathShape clip = graphicsState.clipPath;
        if (clip != null)
        {
            Path clipPath = clip.toPath(PathShape.IDENTITY);
            IntRect r = clip.getBounds(state.getMatrix(), 0.0F);
            if (r.width > 0 && r.height > 0)
            {
                RgbColor bg = new RgbColor(32000, 32000, 32000);
                PathObject si = new PathObject(r, toArgb(bg), 1.0F, clipPath, clip.getPaintMode(), clip.getPointCount(), r, null, null);
                addObject(si);
            }
        } else
        {
            IntRect r = graphicsState.clipRect;
            if (r.width > 0 && r.height > 0)
            {
                Path clipPath = new Path();
                clipPath.addRect(r.x, r.y, r.x + r.width, r.y + r.height, Path.Direction.CW);
                clipPath.setFillType(android.graphics.Path.FillType.WINDING);
                RgbColor bg = new RgbColor(32000, 32000, 32000);
                // The rectangle case uses fill mode 1 with four points, like a winding fill of a
                // plain rectangle.
                PathObject si = new PathObject(r, toArgb(bg), 1.0F, clipPath, 1, 4, r, null, null);
                addObject(si);
            }
        }
    }

    @Override
    void breakTextRun(GraphicsState state, String name)
    {
        // Only pendingRun is cleared, so the next glyph re-runs drawGlyph's continuation test and
        // may still extend lastRun.
        pendingRun = null;
    }

    @Override
    void fillPath(GraphicsState state, boolean v)
    {
        float mx[] = state.getMatrix();
        PathShape clip = state.getClipState();
        // Nonzero-winding fill with mode 1 and unpadded bounds. When v is false, smoothing is
        // turned off, and the mask objects set by endSoftMask are attached.
        Path clipPath = clip.toPath(mx);
        if (clipPath != null)
        {
            clipPath.setFillType(android.graphics.Path.FillType.WINDING);
            IntRect extClip = clip.getBounds(mx, 0.0F);
            IntRect intClip = intersectClip(extClip);
            if (intClip == null || intClip.width > 0 && intClip.height > 0)
            {
                PathObject si = new PathObject(extClip, toArgb(state.getFillPaint()), 1.0F, clipPath, 1, clip.getPointCount(), intClip, graphicsState.getClipShape(), graphicsState.maskObjects);
                si.setAlpha(state.getFillAlpha());
                si.setBlendMode(state.getBlendMode());
                if (!v)
                    si.setNoSmoothing(true);
                if (state.getFillOption().isSet())
                    si.addFlag('\004');
                addObject(si);
            }
        }
    }

    @Override
    void drawTextString(GraphicsState state, char charCodes[], char unicode[], float x[], float y, int nxt)
    {
        // Places a whole string as one new run and never extends an earlier one. x must hold nxt+1
        // positions, because x[nxt] is read as the end of the string.
        DevicePoint from = state.transformPoint(x[0], y);
        int rgb;
        if ((state.getRenderFlags() & 3) == 1)
            rgb = toArgb(state.getStrokePaint());
        else
            rgb = toArgb(state.getFillPaint());
        PdfFont font = state.getSoftMask();
        float fontSize = state.getSoftMaskOpacity();
        // Size is clamped to 1, and the device matrix is normalized to hundredths of the size, as
        // in drawGlyph.
        int size = state.getScaledRadius();
        if (size < 1)
            size = 1;
        int ctm[] = state.getDeviceMatrix();
        int i00 = ctm[0] * 100 / size;
        int i01 = ctm[1] * 100 / size;
        int i10 = -ctm[2] * 100 / size;
        int i11 = -ctm[3] * 100 / size;
        int angle = computeAngle(i00, i01, i10, i11);
        // Ascent and descent get the same glyphScale rescaling as in drawGlyph, then are scaled by
        // the getSoftMaskOpacity value over 1000 and by scaleTextHeight.
        float maxt = (float)font.getAscent();
        float maxb = font.getDescent();
        if (maxt < 500F && font.glyphScale < 500F && font.glyphScale > 100F)
        {
            maxt = 1000F * maxt / font.glyphScale;
            maxb = (1000F * maxb) / font.glyphScale;
        }
        maxt = state.scaleTextHeight(maxt * fontSize / 1000F);
        maxb = state.scaleTextHeight(maxb * fontSize / 1000F);
        DevicePoint p0;
        DevicePoint p1;
        // For angle 0 the box runs from the top of the first glyph to the bottom at the end
        // position; for other angles the two corners swap roles.
        if (angle == 0)
        {
            p0 = state.transformPoint(x[0], y + maxt);
            p1 = state.transformPoint(x[nxt], y + maxb);
        } else
        {
            p0 = state.transformPoint(x[nxt], y + maxb);
            p1 = state.transformPoint(x[0], y + maxt);
        }
        // If the box has no positive width, as when positions run leftward, its x span is rebuilt
        // from the smallest and largest positions and widened by size on the right.
        if (p0.x >= p1.x)
        {
            float mix = x[0];
            float max = x[0];
            for (int i = 1; i <= nxt; i++)
            {
                if (x[i] < mix)
                    mix = x[i];
                if (x[i] > max)
                    max = x[i];
            }

            p0.x = state.transformPoint(mix, y).x;
            p1.x = state.transformPoint(max + (float)size, y).x;
        }
        IntRect bounds = new IntRect(p0.x, p0.y, p1.x - p0.x + 1, p1.y - p0.y + 1);
        pendingRun = new TextRun(bounds, rgb, true, false, 0, 0.0F, size, i00, i01, i10, i11, angle, '\0', font, this.target);
        addObject(pendingRun);
        // Each character gets its transformed x and the shared transformed y, two ints per
        // character.
        int info[] = new int[nxt * 2];
        int yDevice = state.transformY(y);
        int ioff = 0;
        for (int i = 0; i < nxt; i++)
        {
            info[ioff++] = state.transformX(x[i]);
            info[ioff++] = yDevice;
        }

        pendingRun.addChars(charCodes, unicode, info, nxt);
        // The continuation record points at the string's end, so a following drawGlyph can extend
        // this run if every other test also passes.
        lastFont = font.getKey();
        lastCtmA = i00;
        lastCtmB = i01;
        lastCtmC = i10;
        lastCtmD = i11;
        lastRunX = from.y;
        lastRunY = p1.x;
    }

    @Override
    void endGroup(GraphicsState state, float array[])
    {
        GroupState outer = groupState;
        // A group that collected nothing is dropped. Otherwise it takes the current mask, alpha
        // and blend mode and is added through addObject, and an isolated group with a blend mode
        // is reset to mode 0 when AnnotationStyle is enabled.
        if (outer.objects.size() > 0)
        {
            GroupObject group = outer.group;
            group.setMask(graphicsState.maskObjects);
            group.setAlpha(state.getFillAlpha());
            group.setBlendMode(state.getBlendMode());
            if (group.isIsolated() && group.getBlendMode() != 0 && AnnotationStyle.isEnabled())
                group.setBlendMode(0);
            group.setObjects(outer.objects);
            addObject(group);
        }
        // Pops to the enclosing group state.
        groupState = groupState.parent;
    }

    @Override
    void beginGroup(GraphicsState state, float bbox[], PaintSource base, boolean colored, boolean shading, boolean groupWithClip)
    {
        // The held-back run is emitted first, so it lands in the enclosing list instead of being
        // discarded by startObjects.
        flushPending();
        GroupState newGroup = new GroupState();
        newGroup.savedOutput = getOutput();
        newGroup.objects = new Vector(5);
        startObjects(newGroup.objects);
        newGroup.parent = groupState;
        groupState = newGroup;
        newGroup.active = true;
        // Group bounds are the current clip rectangle; when groupWithClip is true, no GroupObject
        // is created here.
        IntRect groupBounds = getClipBounds();
        if (!groupWithClip)
        {
            newGroup.group = new GroupObject(groupBounds, 0, colored, shading, groupBounds, graphicsState.getClipShape(), null);
        }
    }

    @Override
    void endSoftMask(GraphicsState state, float bbox[], boolean invert, Function baseCS, ColorValues isolated_knockout)
    {
        // Objects captured while the soft mask was open become the mask for later fills and
        // groups; an empty capture leaves the previous mask in place.
        if (groupState.objects.size() > 0)
            graphicsState.maskObjects = groupState.objects;
        groupState = groupState.parent;
    }

    void setClipPath(PathShape path)
    {
        graphicsState.clipPath = path;
    }

    public void addObject(DrawObject po)
    {
        Vector vec = output;
        // In marked mode 1 with AnnotationStyle enabled, every object is tagged with markedArg,
        // and objects drawn outside an active group go to deferred.
        if (markedMode == 1 && AnnotationStyle.isEnabled())
        {
            po.setMarkedId(markedArg);
            if (groupState == null || !groupState.active)
                vec = deferred;
        }
        // A text run is held back in lastRun instead of being appended, so glyphs can keep
        // extending it and endText can still drop it. The previously held run is appended when the
        // next object arrives, and queued images are flushed before a non-text object is added.
        if (lastRun != null)
            vec.addElement(lastRun);
        if (batch != null)
            flushBatch();
        if (po instanceof TextRun)
            lastRun = (TextRun)po;
        else
        {
            lastRun = null;
            vec.addElement(po);
        }
    }

    public void setObjects(Vector v)
    {
        objects = v;
    }

    @Override
    boolean isRasterizing()
    {
        return true;
    }

    /**
     * Sums getSize over the inclusive range start..end; a start greater than end gives 0.
     */
    public int sumObjectSizes(int start, int end)
    {
        int sum = 0;
        for (int j = start; j <= end; j++)
            sum += ((DrawObject)objects.elementAt(j)).getSize();

        return sum;
    }

    @Override
    void saveState(GraphicsState state)
    {
        // Pushes a copy. clipRect is copied so later intersections leave the parent unchanged,
        // while clipPath is shared because the clip methods assign a new path instead of editing
        // the old one. maskObjects is not carried over.
        DrawState gs = new DrawState();
        gs.clipRect = new IntRect(graphicsState.clipRect);
        gs.clipPath = graphicsState.clipPath;
        gs.flags = graphicsState.flags;
        gs.parent = graphicsState;
        graphicsState = gs;
    }

    @Override
    void fillPathEvenOdd(GraphicsState state, boolean v)
    {
        float mx[] = state.getMatrix();
        PathShape clip = state.getClipState();
        // Same as fillPath, but with an even-odd fill and mode 5.
        Path clipPath = clip.toPath(mx);
        if (clipPath != null)
        {
            clipPath.setFillType(android.graphics.Path.FillType.EVEN_ODD);
            IntRect extClip = clip.getBounds(mx, 0.0F);
            IntRect intClip = intersectClip(extClip);
            if (intClip == null || intClip.width > 0 && intClip.height > 0)
            {
                PathObject si = new PathObject(extClip, toArgb(state.getFillPaint()), 1.0F, clipPath, 5, clip.getPointCount(), intClip, graphicsState.getClipShape(), graphicsState.maskObjects);
                si.setAlpha(state.getFillAlpha());
                si.setBlendMode(state.getBlendMode());
                if (!v)
                    si.setNoSmoothing(true);
                if (state.getFillOption().isSet())
                    si.addFlag('\004');
                addObject(si);
            }
        }
    }

    void setClipBounds(IntRect b)
    {
        graphicsState.clipRect = b;
    }

    /**
     * Releases every object in the list, then empties it.
     */
    public void releaseObjects(Vector tree)
    {
        if (tree != null)
        {
            releaseAll(tree);
            tree.clear();
        }
    }

    @Override
    boolean keepsObjects()
    {
        return true;
    }

    /**
     * When AnnotationStyle is enabled, held-back work is emitted under the old mode first so it
     * does not get the new id; then the mode and id are switched.
     */
    void setMarkedContent(int mode, int arg)
    {
        if (AnnotationStyle.isEnabled())
        {
            flushPending();
            markedMode = mode;
            markedArg = arg;
        }
    }

    @Override
    void restoreState(GraphicsState state)
    {
        // Pops to the parent and clears the popped state's references; a restore without a
        // matching save leaves graphicsState null.
        DrawState oldState = graphicsState;
        graphicsState = graphicsState.parent;
        oldState.parent = null;
        oldState.clipRect = null;
        oldState.clipPath = null;
        oldState.maskObjects = null;
    }

    @Override
    void fillStrokePath(GraphicsState state, boolean v)
    {
        float mx[] = state.getMatrix();
        PathShape clip = state.getClipState();
        Path clipPath = clip.toPath(mx);
        if (clipPath != null)
        {
            clipPath.setFillType(android.graphics.Path.FillType.WINDING);
            float lw = state.getLineWidth();
            // Fill and stroke in one object with mode 3. Bounds are padded by the line width, dash
            // and cap are handled as in strokePath, and both option flags may be set.
            IntRect extClip = clip.getBounds(mx, lw);
            IntRect intClip = intersectClip(extClip);
            if (intClip == null || intClip.width > 0 && intClip.height > 0)
            {
                PathObject si = new PathObject(extClip, toArgb(state.getFillPaint()), lw, clipPath, 3, clip.getPointCount(), intClip, graphicsState.getClipShape(), graphicsState.maskObjects);
                si.setAlpha(state.getFillAlpha());
                si.setBlendMode(state.getBlendMode());
                if (!v)
                    si.setNoSmoothing(true);
                if (state.getDashArray() != null)
                {
                    float dsh[] = state.getDashArray();
                    float sdsh[] = new float[dsh.length];
                    for (int i = 0; i < dsh.length; i++)
                        sdsh[i] = state.scaleLength(dsh[i]);

                    si.setDash(sdsh, state.scaleLength(state.getDashPhase()));
                }
                if (state.getLineCap() != 0)
                    si.setLineCap(state.getLineCap());
                if (state.getFillOption().isSet())
                    si.addFlag('\004');
                if (state.getStrokeOption().isSet())
                    si.addFlag('\b');
                addObject(si);
            }
        }
    }

    public void setDeferred(Vector deferred)
    {
        this.deferred = deferred;
    }

    @Override
    void fillStrokePathEvenOdd(GraphicsState state, boolean v)
    {
        float mx[] = state.getMatrix();
        PathShape clip = state.getClipState();
        // Same as fillStrokePath, but with an even-odd fill and mode 7.
        Path clipPath = clip.toPath(mx);
        if (clipPath != null)
        {
            clipPath.setFillType(android.graphics.Path.FillType.EVEN_ODD);
            float lw = state.getLineWidth();
            IntRect extClip = clip.getBounds(mx, lw);
            IntRect intClip = intersectClip(extClip);
            if (intClip == null || intClip.width > 0 && intClip.height > 0)
            {
                PathObject si = new PathObject(extClip, toArgb(state.getFillPaint()), lw, clipPath, 7, clip.getPointCount(), intClip, graphicsState.getClipShape(), graphicsState.maskObjects);
                si.setAlpha(state.getFillAlpha());
                si.setBlendMode(state.getBlendMode());
                if (!v)
                    si.setNoSmoothing(true);
                if (state.getDashArray() != null)
                {
                    float dsh[] = state.getDashArray();
                    float sdsh[] = new float[dsh.length];
                    for (int i = 0; i < dsh.length; i++)
                        sdsh[i] = state.scaleLength(dsh[i]);

                    si.setDash(sdsh, state.scaleLength(state.getDashPhase()));
                }
                if (state.getLineCap() != 0)
                    si.setLineCap(state.getLineCap());
                if (state.getFillOption().isSet())
                    si.addFlag('\004');
                if (state.getStrokeOption().isSet())
                    si.addFlag('\b');
                addObject(si);
            }
        }
    }

    /**
     * Releases each object but keeps the list's contents, unlike releaseObjects.
     */
    public void releaseAll(Vector tree)
    {
        if (tree != null)
        {
            Enumeration all = tree.elements();
            while (all.hasMoreElements())
            {
                DrawObject next = (DrawObject)all.nextElement();
                next.release();
            }
        }
    }

    /**
     * Switching lists discards any held-back run and image batch without emitting them, so callers
     * that must keep them flush first, as beginGroup and endGroupCapture do.
     */
    public void startObjects(Vector vec)
    {
        lastRun = null;
        batch = null;
        output = vec;
    }

    @Override
    boolean isTextDevice()
    {
        return false;
    }

    @Override
    boolean isRenderingEnabled()
    {
        // True with no target, or while the target is not cancelled.
        return target == null || !target.isCancelled();
    }

    @Override
    void flushOnEnd()
    {
        flushPending();
    }

    @Override
    void noOp()
    {
    }

    @Override
    void updateFillOptionFlag(GraphicsState state)
    {
        if (state.getFillOption().isSet())
            graphicsState.flags |= 0x100;
        else
            graphicsState.flags &= 0xfffffeff;
    }

    @Override
    void flushObjects()
    {
        if (target != null && objects != null)
        {
            // On the page's final pass, everything from index 0 is rendered, then the list is
            // released and the page invalidated. On progressive passes, when the target is not
            // cancelled and wants updates, only objects added since objectMark are rendered.
            // Example: objectMark 40 with 75 objects renders 40..74 and moves objectMark to 75.
            int page = target.getPageIndex();
            boolean newPage = target.isFinalPass(page);
            if (newPage || target.isProgressive(page) && !target.isCancelled() && target.wantsUpdates())
            {
                if (newPage)
                    objectMark = 0;
                int oldObjectMark = objectMark;
                int last = objects.size();
                objectMark = last;
                target.getRenderer().renderObjects(objects, oldObjectMark, objectMark - 1, newPage, context);
                if (newPage)
                {
                    releaseObjects(objects);
                    target.onPageDone();
                    target.invalidatePage(target.getPageIndex());
                }
            }
        }
    }

    @Override
    void updateStrokeOptionFlag(GraphicsState state)
    {
        if (state.getStrokeOption().isSet())
            graphicsState.flags |= 0x200;
        else
            graphicsState.flags &= 0xfffffdff;
    }

    @Override
    boolean isStateClear()
    {
        // True only while none of the STATE_ bits is set in the current state.
        return graphicsState.flags == 0;
    }

    public void resetObjects()
    {
        // Releases and forgets the page list, then asks the target to invalidate the page;
        // getObjectTotal returns 0 until a new list exists.
        releaseObjects(objects);
        objects = null;
        if (target != null)
            target.invalidatePage(target.getPageIndex());
    }

    public Vector getObjects()
    {
        return objects;
    }

    public int getObjectMark()
    {
        return objectMark;
    }

    public int getObjectTotal()
    {
        // Sizes are summed incrementally, adding only objects past lastObjectCount: a total of 500
        // over 10 objects, grown to 12, becomes 500 plus the two new sizes. If the list shrank,
        // the range is empty, the total stays and the count resets.
        if (objects == null)
            objectTotal = 0;
        else
        if (lastObjectCount != objects.size())
        {
            objectTotal += sumObjectSizes(lastObjectCount, objects.size() - 1);
            lastObjectCount = objects.size();
        }
        return objectTotal;
    }

    public Vector getDeferred()
    {
        return deferred;
    }

    @Override
    void updateFontFlag(GraphicsState state)
    {
        // Bit 2 is cleared only for a FontVariant whose encodingMode is not 3; any other font sets
        // it.
        PdfFont sm = state.getSoftMask();
        if (sm instanceof FontVariant && sm.encodingMode != 3)
            graphicsState.flags &= 0xfffffffd;
        else
            graphicsState.flags |= 2;
    }

    public void detach()
    {
        // Drops the links to the target, context and last font. Afterwards the target-guarded
        // steps are skipped, isRenderingEnabled returns true and getPageCount returns 0.
        lastFont = null;
        context = null;
        target = null;
    }

    @Override
    void updateTextMatrixFlag(GraphicsState state)
    {
        // Bit 8 stays clear only for a text matrix with no off-diagonal terms and a non-negative
        // diagonal.
        float tm[] = state.getTextMatrix();
        if (tm[1] == 0.0F && tm[2] == 0.0F && !(tm[0] < 0.0F) && !(tm[3] < 0.0F))
            graphicsState.flags &= 0xfffffff7;
        else
            graphicsState.flags |= 8;
    }

    int getWidth()
    {
        return pageWidth;
    }

    @Override
    void updateCharSpacingFlag(GraphicsState state)
    {
        // Bit 4 is set for any nonzero character spacing.
        if (state.getCharSpacing() != 0.0F)
            graphicsState.flags |= 4;
        else
            graphicsState.flags &= 0xfffffffb;
    }

    int getHeight()
    {
        return pageHeight;
    }

    @Override
    void updateRenderModeFlag(GraphicsState state)
    {
        // Bit 16 is set for any render mode other than 0.
        if (state.getRenderFlags() != 0)
            graphicsState.flags |= 0x10;
        else
            graphicsState.flags &= 0xffffffef;
    }

    public int getPageCount()
    {
        // The target's current page index, or 0 once detached.
        return target == null ? 0 : target.getPageIndex();
    }

    @Override
    void updateTextRiseFlag(GraphicsState state)
    {
        // Bit 32 is set for any nonzero text rise.
        if (state.getTextRise() != 0.0F)
            graphicsState.flags |= 0x20;
        else
            graphicsState.flags &= 0xffffffdf;
    }

    // Bits of DrawState.flags
    private static final int STATE_NONE = 0;
    private static final int STATE_ROTATED = 1;
    private static final int STATE_FONT = 2;
    private static final int STATE_CHAR_SPACING = 4;
    private static final int STATE_TEXT_MATRIX = 8;
    private static final int STATE_RENDER_MODE = 16;
    private static final int STATE_TEXT_RISE = 32;
    private static final int STATE_WORD_SPACING = 64;
    private static final int STATE_HORIZONTAL_SCALING = 128;
    private static final int STATE_FILL_OPTION = 256;
    private static final int STATE_STROKE_OPTION = 512;
    /**
     * Text run held back by addObject until the next object or flushPending; the glyph methods
     * extend it when the continuation test passes.
     */
    private TextRun lastRun;
    /**
     * Normalized matrix, render mode and font of the last run started by a text method, compared
     * by drawGlyph's continuation test.
     */
    private int lastCtmA;
    private int lastCtmB;
    private int lastCtmC;
    private int lastCtmD;
    private int lastFlags;
    /**
     * Coordinates compared by the continuation tests; which device axis each one holds depends on
     * the angle of the run that set them.
     */
    private int lastRunY;
    private int lastRunX;
    /**
     * getObjectTotal's cache of how many objects have been counted and their summed size.
     */
    private int lastObjectCount;
    private int objectTotal;
    /**
     * Run open in the current text object; endText and breakTextRun clear it, and while it is set,
     * glyphs are appended without tests.
     */
    private TextRun pendingRun;
    private FontKey lastFont;

}
