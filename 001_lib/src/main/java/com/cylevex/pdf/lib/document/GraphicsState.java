/*
 * Holds the mutable drawing state for one page render: the user-to-device matrix with a
 * fixed-point copy, the text matrix and spacing values, fill and stroke paint sources with their
 * color values, alpha, blend, dash and line settings, the clip path with its current point, and a
 * device-space bounds rectangle. The five-argument constructor builds the starting matrix from the
 * page box, rotation and output size. setMatrix, concatMatrix and translate then change it, and
 * each one refreshes the scaledMatrix entries it affects. saveState returns a clone linked back to
 * this state, and restoreState returns that parent with the clip state and positions carried over.
 * Path calls feed the shared ClipState, after which the bounds can be narrowed to the path's
 * device extent.
 */
package com.cylevex.pdf.lib.document;

import com.cylevex.pdf.lib.raster.IntRect;

public class GraphicsState implements Cloneable {

    public static final int BLEND_NORMAL = 0;
    public static final int BLEND_MULTIPLY = 1;
    public static final int BLEND_SCREEN = 2;
    public static final int BLEND_OVERLAY = 3;
    public static final int BLEND_DARKEN = 4;
    public static final int BLEND_LIGHTEN = 5;
    public static final int BLEND_COLOR_DODGE = 6;
    public static final int BLEND_COLOR_BURN = 7;
    public static final int BLEND_HARD_LIGHT = 8;
    public static final int BLEND_SOFT_LIGHT = 9;
    public static final int BLEND_DIFFERENCE = 10;
    public static final int BLEND_EXCLUSION = 11;
    public static final int BLEND_HUE = 12;
    public static final int BLEND_SATURATION = 13;
    public static final int BLEND_COLOR = 14;
    public static final int BLEND_LUMINOSITY = 15;

    /**
     * Maps blend-mode names to the integer constants above; /Compatible is an alias that yields
     * the same value as /Normal.
     */
    private static final BlendModeEntry[] blendModeTable = {
            new BlendModeEntry("/Normal", BLEND_NORMAL),
            new BlendModeEntry("/Compatible", BLEND_NORMAL),
            new BlendModeEntry("/Multiply", BLEND_MULTIPLY),
            new BlendModeEntry("/Screen", BLEND_SCREEN),
            new BlendModeEntry("/Overlay", BLEND_OVERLAY),
            new BlendModeEntry("/Darken", BLEND_DARKEN),
            new BlendModeEntry("/Lighten", BLEND_LIGHTEN),
            new BlendModeEntry("/ColorDodge", BLEND_COLOR_DODGE),
            new BlendModeEntry("/ColorBurn", BLEND_COLOR_BURN),
            new BlendModeEntry("/HardLight", BLEND_HARD_LIGHT),
            new BlendModeEntry("/SoftLight", BLEND_SOFT_LIGHT),
            new BlendModeEntry("/Difference", BLEND_DIFFERENCE),
            new BlendModeEntry("/Exclusion", BLEND_EXCLUSION),
            new BlendModeEntry("/Hue", BLEND_HUE),
            new BlendModeEntry("/Saturation", BLEND_SATURATION),
            new BlendModeEntry("/Color", BLEND_COLOR),
            new BlendModeEntry("/Luminosity", BLEND_LUMINOSITY)
    };

    // entries of the current matrix in hundredths, rounded
    private int[] scaledMatrix = new int[6];

    /**
     * Current user-to-device affine matrix as [a, b, c, d, e, f]; points map as x' = a*x + c*y + e
     * and y' = b*x + d*y + f, which is the layout every transform method here relies on.
     */
    private float[] matrix = new float[6];

    /**
     * Starting page matrix, written only by the constructor and copied by clone; getBaseMatrix
     * returns the array itself, not a copy.
     */
    private float[] baseMatrix = new float[6];

    /**
     * Page box edges in hundredths of a point, as the divisions by 100 in the constructor show.
     */
    private int left;

    private int bottom;

    private int right;

    private int top;

    /**
     * Page extent in device units times 100, rounded; the bounds rectangle starts at these values
     * divided by 100.
     */
    private int offsetX;

    private int offsetY;
    /**
     * Only 90, 180 and 270 get their own matrices in the constructor; any other value takes the
     * unrotated branch.
     */
    int rotation;

    private int width;
    private int height;

    private PaintSource fillSource;

    private PaintSource strokeSource;

    private ColorValues fillState;

    private ColorValues strokeState;

    private PatternSource fillPattern;

    private PatternSource strokePattern;

    private int renderMode;

    private double fillAlpha;

    private double strokeAlpha;

    private boolean isolated;

    private boolean knockout;

    /**
     * Four slots that clone copies one by one and setMasks fills from the first four entries of
     * its argument.
     */
    Function[] masks = new Function[4];

    private float horizontalScaling;

    private float[] dashArray;

    private float dashPhase;

    private int lineCap;

    private int lineJoin;

    private int textRise;

    private float miterLimit;

    private boolean overprint;

    private int blendMode;

    // overprint for filling (op) and for stroking (OP)
    private PaintOption fillOption = PaintOption.OFF;

    private PaintOption strokeOption = PaintOption.OFF;

    private PdfFont softMask;

    private float softMaskOpacity;

    private float[] textMatrix = new float[6];

    private float charSpacing;

    private float wordSpacing;

    private float zoom;

    private float rise;

    private float lineWidth;

    private int renderFlags;

    private ClipState clipState;

    private float currentY;

    private float currentX;

    private float anchorY;

    private float anchorX;

    /**
     * Device-space rectangle that the expandBounds methods can only shrink and translate shifts;
     * it starts as the whole page.
     */
    private Rect bounds;

    /**
     * Set only by saveState; clone leaves it null, so a plain clone has no state to restore to.
     */
    private GraphicsState parent;

    /**
     * Bare instance used by clone, which assigns every field itself; the array fields keep their
     * zero-filled defaults until then.
     */
    GraphicsState() {
    }

    /**
     * Builds the page matrix so user-space points land in device space at w/72 by h/72 units per
     * point, then resets every other setting to its default. For rotation 0 with flipy, w = h = 72
     * and a box of 0, 0, 61200, 79200, the matrix is [1, 0, 0, -1, 0, 792], so user y = 792 maps
     * to device y = 0, offsets are 61200 and 79200, and bounds become 0, 0, 612, 792.
     */
    GraphicsState(int w, int h, PageBox box, int rot, boolean flipy) {
        float xconv;
        float yconv;
        width = w;
        height = h;
        rotation = rot;
        left = box.left;
        bottom = box.bottom;
        right = box.right;
        top = box.top;
        // w and h enter only through these factors, so 144 doubles the scale against 72.
        xconv = (float) width / 72F;
        yconv = (float) height / 72F;
        // Each rotation swaps or negates the linear terms and picks the box edge that must land at
        // the device origin; flipy inverts the sign of the y-producing term and swaps which edge
        // supplies the translation.
        if (rotation == 90) {
            matrix[0] = 0.0F;
            matrix[1] = flipy ? yconv : -yconv;
            matrix[2] = xconv;
            matrix[3] = 0.0F;
            matrix[4] = (-xconv * (float) bottom / 100F);
            matrix[5] = (flipy ? (float) -left : (float) right) * yconv / 100F;
            // The rotated quarter turns swap the box extents, so the x offset comes from the box
            // height and the y offset from its width.
            offsetX = (int) (((float) (top - bottom) * xconv) + 0.5D);
            offsetY = (int) (((float) (right - left) * yconv) + 0.5D);
        } else if (rotation == 180) {
            matrix[0] = -xconv;
            matrix[1] = 0.0F;
            matrix[2] = 0.0F;
            matrix[3] = flipy ? yconv : -yconv;
            matrix[4] = (float) right * xconv / 100F;
            matrix[5] = (flipy ? (float) -bottom : (float) top) * yconv / 100F;
            offsetX = (int) (((float) (right - left) * xconv) + 0.5D);
            offsetY = (int) (((float) (top - bottom) * yconv) + 0.5D);
        } else if (rotation == 270) {
            matrix[0] = 0.0F;
            matrix[1] = flipy ? -yconv : yconv;
            matrix[2] = -xconv;
            matrix[3] = 0.0F;
            matrix[4] = (float) top * xconv / 100F;
            matrix[5] = (flipy ? (float) right : (float) -left) * yconv / 100F;
            offsetX = (int) (((float) (top - bottom) * xconv) + 0.5D);
            offsetY = (int) (((float) (right - left) * yconv) + 0.5D);
        } else {
            matrix[0] = xconv;
            matrix[1] = 0.0F;
            matrix[2] = 0.0F;
            matrix[3] = flipy ? -yconv : yconv;
            matrix[4] = -xconv * (float) left / 100F;
            matrix[5] = (flipy ? (float) top : (float) -bottom) * yconv / 100F;
            offsetX = (int) (((float) (right - left) * xconv) + 0.5D);
            offsetY = (int) (((float) (top - bottom) * yconv) + 0.5D);
        }
        // The starting matrix is saved before any concatenation so it can be read back through
        // getBaseMatrix later.
        baseMatrix[0] = matrix[0];
        baseMatrix[1] = matrix[1];
        baseMatrix[2] = matrix[2];
        baseMatrix[3] = matrix[3];
        baseMatrix[4] = matrix[4];
        baseMatrix[5] = matrix[5];
        // Linear terms are rounded half away from zero into hundredths, e.g. 1.234 becomes 123 and
        // -1.236 becomes -124.
        if (matrix[0] >= 0.0F)
            scaledMatrix[0] = (int) ((matrix[0] * 100F) + 0.5D);
        else
            scaledMatrix[0] = (int) ((matrix[0] * 100F) - 0.5D);
        if (matrix[1] >= 0.0F)
            scaledMatrix[1] = (int) ((matrix[1] * 100F) + 0.5D);
        else
            scaledMatrix[1] = (int) ((matrix[1] * 100F) - 0.5D);
        if (matrix[2] >= 0.0F)
            scaledMatrix[2] = (int) ((matrix[2] * 100F) + 0.5D);
        else
            scaledMatrix[2] = (int) ((matrix[2] * 100F) - 0.5D);
        if (matrix[3] >= 0.0F)
            scaledMatrix[3] = (int) ((matrix[3] * 100F) + 0.5D);
        else
            scaledMatrix[3] = (int) ((matrix[3] * 100F) - 0.5D);
        // Translation terms are truncated toward zero instead of rounded, e.g. 2.349 gives 234;
        // setMatrix and concatMatrix repeat the same rule.
        scaledMatrix[4] = (int) (matrix[4] * 100F);
        scaledMatrix[5] = (int) (matrix[5] * 100F);
        // Defaults: opaque paints, no patterns or masks, horizontal scaling 100, line cap 1, miter
        // limit 10, identity text matrix, zoom factor 1 and an empty clip state.
        fillSource = new PaintSourceDefault();
        strokeSource = new PaintSourceDefault();
        fillState = new ColorValues();
        strokeState = new ColorValues();
        fillPattern = null;
        strokePattern = null;
        renderMode = 0;
        fillAlpha = 1.0D;
        strokeAlpha = 1.0D;
        isolated = false;
        knockout = false;
        masks[3] = masks[2] = masks[1] = masks[0] = null;
        horizontalScaling = 100F;
        dashArray = null;
        dashPhase = 0.0F;
        lineCap = 1;
        lineJoin = 0;
        textRise = 0;
        miterLimit = 10F;
        overprint = false;
        softMask = null;
        softMaskOpacity = 0.0F;
        textMatrix[0] = 1.0F;
        textMatrix[1] = 0.0F;
        textMatrix[2] = 0.0F;
        textMatrix[3] = 1.0F;
        textMatrix[4] = 0.0F;
        textMatrix[5] = 0.0F;
        charSpacing = 0.0F;
        wordSpacing = 0.0F;
        zoom = 1.0F;
        rise = 0.0F;
        lineWidth = 0.0F;
        renderFlags = 0;
        clipState = new ClipState();
        currentX = currentY = 0.0F;
        anchorX = anchorY = 0.0F;
        bounds = new Rect(0.0F, 0.0F, (float) offsetX / 100F, (float) offsetY / 100F);
        parent = null;
    }

    double getStrokeAlpha() {
        return strokeAlpha;
    }

    boolean isIsolated() {
        return isolated;
    }

    boolean isKnockout() {
        return knockout;
    }

    /**
     * Returns the live array, so writes through it change this state's masks directly.
     */
    Function[] getMasks() {
        return masks;
    }

    float getHorizontalScaling() {
        return horizontalScaling;
    }

    float[] getDashArray() {
        return dashArray;
    }

    float getDashPhase() {
        return dashPhase;
    }

    int getLineCap() {
        return lineCap;
    }

    int getLineJoin() {
        return lineJoin;
    }

    int getTextRise() {
        return textRise;
    }

    float getMiterLimit() {
        return miterLimit;
    }

    boolean isOverprint() {
        return overprint;
    }

    PdfFont getSoftMask() {
        return softMask;
    }

    float getSoftMaskOpacity() {
        return softMaskOpacity;
    }

    float[] getTextMatrix() {
        return textMatrix;
    }

    float getCharSpacing() {
        return charSpacing;
    }

    float getWordSpacing() {
        return wordSpacing;
    }

    float getZoom() {
        return zoom;
    }

    float getRise() {
        return rise;
    }

    float getLineWidth() {
        return lineWidth;
    }

    int getRenderFlags() {
        return renderFlags;
    }

    ClipState getClipState() {
        return clipState;
    }

    float getCurrentX() {
        return currentX;
    }

    float getCurrentY() {
        return currentY;
    }

    Rect getBounds() {
        return bounds;
    }

    // the corners of the bounds mapped through the inverse of the current matrix
    Rect getInverseBounds() {
        // Inverts the 2x3 affine with the adjugate over the determinant; the matrix must be
        // invertible, since a zero determinant makes cofctr infinite. For matrix [2, 0, 0, 2, 10,
        // 10] the inverse is [0.5, 0, 0, 0.5, -5, -5], so bounds 10, 10, 30, 30 come back as 0, 0,
        // 10, 10.
        float[] invm = new float[6];
        float xmin;
        float xmax;
        float ymin;
        float ymax;
        float x;
        float y;
        float cofctr = 1.0F / (matrix[0] * matrix[3] - matrix[1] * matrix[2]);
        invm[0] = cofctr * matrix[3];
        invm[1] = cofctr * -matrix[1];
        invm[2] = cofctr * -matrix[2];
        invm[3] = cofctr * matrix[0];
        invm[4] = cofctr * (matrix[2] * matrix[5] - matrix[3] * matrix[4]);
        invm[5] = cofctr * (matrix[1] * matrix[4] - matrix[0] * matrix[5]);
        // The first two corners seed the min and max; the other two only widen them, so the result
        // encloses all four mapped corners even under rotation or skew.
        xmax = bounds.x1 * invm[0] + bounds.y1 * invm[2] + invm[4];
        ymax = bounds.x1 * invm[1] + bounds.y1 * invm[3] + invm[5];
        x = bounds.x1 * invm[0] + bounds.y2 * invm[2] + invm[4];
        y = bounds.x1 * invm[1] + bounds.y2 * invm[3] + invm[5];
        if (x < xmax) {
            xmin = x;
        } else if (x > xmax) {
            xmin = xmax;
            xmax = x;
        } else
            xmin = xmax;
        if (y < ymax) {
            ymin = y;
        } else if (y > ymax) {
            ymin = ymax;
            ymax = y;
        } else
            ymin = ymax;
        x = bounds.x2 * invm[0] + bounds.y1 * invm[2] + invm[4];
        y = bounds.x2 * invm[1] + bounds.y1 * invm[3] + invm[5];
        if (x < xmin)
            xmin = x;
        else if (x > xmax)
            xmax = x;
        if (y < ymin)
            ymin = y;
        else if (y > ymax)
            ymax = y;
        x = bounds.x2 * invm[0] + bounds.y2 * invm[2] + invm[4];
        y = bounds.x2 * invm[1] + bounds.y2 * invm[3] + invm[5];
        if (x < xmin)
            xmin = x;
        else if (x > xmax)
            xmax = x;
        if (y < ymin)
            ymin = y;
        else if (y > ymax)
            ymax = y;
        return new Rect(xmin, ymin, xmax, ymax);
    }

    int getWidth() {
        return width;
    }

    /**
     * Uses only matrix[0] and matrix[4], so it agrees with transformPoint's x only when matrix[2]
     * is zero; the int cast truncates toward zero.
     */
    int transformX(float xpos) {
        return (int) ((matrix[0] * xpos) + matrix[4]);
    }

    int scaleLengthInt(int xlen) {
        // Averages the scale of the two matrix columns as sqrt((a^2 + b^2) / 2) and applies it to
        // a length in hundredths, rounding to whole units. With scaledMatrix [200, 0, 0, 200], a =
        // b = 2, so xlen 150 gives (300 + 50) / 100 = 3.
        double a = (scaledMatrix[0] + scaledMatrix[2]) / 100D;
        double b = (scaledMatrix[1] + scaledMatrix[3]) / 100D;
        return (int) ((Math.sqrt((a * a + b * b) * 0.5D) * (double) xlen + 50D) / 100D);
    }

    IntPoint transformPoint(float x, float y) {
        // Float math truncated toward zero by the int casts, not rounded.
        return new IntPoint((int) ((matrix[0] * x) + (matrix[2] * y) + matrix[4]), (int) ((matrix[1] * x) + (matrix[3] * y) + matrix[5]));
    }

    IntPoint transformDevicePoint(int x, int y) {
        // Integer-only version of transformPoint: x and y are in hundredths, the +50 rounds the
        // linear part, and the final division returns whole device units. With scaledMatrix [200,
        // 0, 0, 200, 1000, 1000] and x = y = 150, x gives (30000 + 50) / 100 + 1000 = 1300, then
        // 13.
        return new IntPoint(
                (((scaledMatrix[0] * x + scaledMatrix[2] * y + 50) / 100 + scaledMatrix[4]) / 100),
                (((scaledMatrix[1] * x + scaledMatrix[3] * y + 50) / 100 + scaledMatrix[5]) / 100)
        );
    }

    // an array yields its first known mode, Normal if none is known, and null on an entry that is no name
    Integer parseBlendMode(Object blendMode) {
        Integer blendModeValue;
        // A single name not found in the table yields null, as does any argument that is neither a
        // name string nor a PdfArray.
        if ((blendMode instanceof String) && ((String) blendMode).startsWith("/")) {
            blendModeValue = null;
            for (int i = 0; i < blendModeTable.length; i++) {
                if ((String) blendMode == blendModeTable[i].name) {
                    blendModeValue = new Integer(blendModeTable[i].mode);
                    break;
                }
            }

        } else if (blendMode instanceof PdfArray) {
            blendModeValue = null;
            forloop:
            for (int j = 0; j < ((PdfArray) blendMode).size(); j++) {
                Object blend = ((PdfArray) blendMode).get(j);
                if ((blend instanceof String) && ((String) blend).startsWith("/")) {
                    for (int k = 0; k < blendModeTable.length; k++) {
                        if ((String) blend == blendModeTable[k].name) {
                            blendModeValue = new Integer(blendModeTable[k].mode);
                            break forloop;
                        }
                    }

                } else {
                    return null;
                }
            }

            // Only the array case falls back to Normal; a lone unknown name stays null.
            if (blendModeValue == null)
                blendModeValue = new Integer(BLEND_NORMAL);
        } else {
            blendModeValue = null;
        }
        return blendModeValue;
    }

    void setFillAlpha(double alpha) {
        fillAlpha = alpha;
    }

    /**
     * Replaces the whole matrix without touching baseMatrix or bounds, then rebuilds all six
     * scaledMatrix entries from it.
     */
    void setMatrix(float m0, float m1, float m2, float m3, float m4, float m5) {
        matrix[0] = m0;
        matrix[1] = m1;
        matrix[2] = m2;
        matrix[3] = m3;
        matrix[4] = m4;
        matrix[5] = m5;
        // Clamps each entry to plus or minus 1e10, so an infinite product becomes a bounded value
        // before the int conversions below.
        for (int i = 0; i < 6; i++)
            if (matrix[i] > 10000000000D)
                matrix[i] = 10000000000F;
            else if (matrix[i] < -10000000000D)
                matrix[i] = -10000000000F;
        if (matrix[0] >= 0.0F)
            scaledMatrix[0] = (int) ((matrix[0] * 100F) + 0.5D);
        else
            scaledMatrix[0] = (int) ((matrix[0] * 100F) - 0.5D);
        if (matrix[1] >= 0.0F)
            scaledMatrix[1] = (int) ((matrix[1] * 100F) + 0.5D);
        else
            scaledMatrix[1] = (int) ((matrix[1] * 100F) - 0.5D);
        if (matrix[2] >= 0.0F)
            scaledMatrix[2] = (int) ((matrix[2] * 100F) + 0.5D);
        else
            scaledMatrix[2] = (int) ((matrix[2] * 100F) - 0.5D);
        if (matrix[3] >= 0.0F)
            scaledMatrix[3] = (int) ((matrix[3] * 100F) + 0.5D);
        else
            scaledMatrix[3] = (int) ((matrix[3] * 100F) - 0.5D);
        scaledMatrix[4] = (int) (matrix[4] * 100F);
        scaledMatrix[5] = (int) (matrix[5] * 100F);
    }

    void setFillPattern(PatternSource pattern) {
        fillPattern = pattern;
    }

    void mergeFillState(ColorValues state) {
        fillState.copyFrom(state);
    }

    void setFillSource(PaintSource source) {
        fillSource = source;
    }

    void setSoftMask(PdfFont mask, float opacity) {
        softMask = mask;
        softMaskOpacity = opacity;
    }

    void setIsolated(boolean isolated) {
        this.isolated = isolated;
    }

    void setClipState(ClipState state) {
        clipState = state;
    }

    void setDashArray(float array[], float phase) {
        dashArray = array;
        dashPhase = phase;
    }

    /**
     * Copies the references from the first four entries, so fmasks must hold at least four
     * elements; the functions themselves are not cloned here.
     */
    void setMasks(Function fmasks[]) {
        for (int i = 0; i < 4; i++)
            masks[i] = fmasks[i];

    }

    float getAnchorX() {
        return anchorX;
    }

    float getAnchorY() {
        return anchorY;
    }

    boolean hasClipPath() {
        return clipState.hasPath();
    }

    boolean hasClipRect() {
        return clipState.isRect();
    }

    float getScaledLineWidth() {
        return scaleLength(horizontalScaling);
    }

    int getScaledRadius() {
        // Takes the text matrix's second column scaled by softMaskOpacity, maps it through the
        // linear part of the current matrix, and returns its length truncated to int.
        float x = textMatrix[2] * softMaskOpacity;
        float y = textMatrix[3] * softMaskOpacity;
        float a = matrix[0] * x + matrix[2] * y;
        float b = x * matrix[1] + y * matrix[3];
        return (int) Math.sqrt(b * b + a * a);
    }

    int[] getDeviceMatrix() {
        // Each entry is the product of the text matrix and current matrix linear parts, scaled by
        // softMaskOpacity and truncated. With an identity text matrix, matrix scale 2 and
        // softMaskOpacity 12, the result is [24, 0, 0, 24].
        int efmt[] = {
                (int) ((textMatrix[0] * matrix[0] + textMatrix[1] * matrix[2]) * softMaskOpacity),
                (int) ((textMatrix[0] * matrix[1] + textMatrix[1] * matrix[3]) * softMaskOpacity),
                (int) ((textMatrix[2] * matrix[0] + textMatrix[3] * matrix[2]) * softMaskOpacity),
                (int) ((textMatrix[2] * matrix[1] + textMatrix[3] * matrix[3]) * softMaskOpacity)
        };
        // Zoom applies only to the first two entries and after the first truncation, so
        // setZoom(50) turns [24, 0, 0, 24] into [12, 0, 0, 24].
        efmt[0] = (int) (efmt[0] * zoom);
        efmt[1] = (int) (efmt[1] * zoom);
        return efmt;
    }

    void resetClipPosition() {
        // Closing the path can move the clip state's current point, so the local current point is
        // read back afterwards to stay in step.
        clipState.closePath();
        currentX = clipState.getCurrentX();
        currentY = clipState.getCurrentY();
    }

    void clearClip() {
        clipState.reset();
    }

    void expandBoundsByClip() {
        // Closes the path first, then intersects bounds with the path's device rectangle; the
        // bounds can only shrink. With bounds 0, 0, 612, 792 and a clip rectangle at 100, 50 sized
        // 200 by 300, the bounds become 100, 50, 300, 350.
        resetClipPosition();
        IntRect cliprect = clipState.getDeviceBounds(matrix, 0.0F);
        int left = cliprect.x;
        int top = cliprect.y;
        int right = cliprect.x + cliprect.width;
        int bottom = cliprect.y + cliprect.height;
        if (left > bounds.x1)
            bounds.x1 = left;
        if (top > bounds.y1)
            bounds.y1 = top;
        if (right < bounds.x2)
            bounds.x2 = right;
        if (bottom < bounds.y2)
            bounds.y2 = bottom;
    }

    void expandBoundsByStroke() {
        // Unlike expandBoundsByClip, this leaves the path open and pads the path rectangle before
        // intersecting with bounds.
        IntRect cliprect = clipState.getDeviceBounds(matrix, 0.0F);
        int left = cliprect.x;
        int top = cliprect.y;
        int right = cliprect.x + cliprect.width;
        int bottom = cliprect.y + cliprect.height;
        // Horizontal padding is half the larger of |scaledMatrix[0]| and |scaledMatrix[2]| times
        // horizontalScaling; vertical padding below uses scaledMatrix[0] and scaledMatrix[3] the
        // same way.
        int a = Math.abs(scaledMatrix[0]);
        int b = Math.abs(scaledMatrix[2]);
        if (a > b) {
            left -= (int) ((a * horizontalScaling) / 2.0F);
            right += (int) ((a * horizontalScaling) / 2.0F);
        } else {
            left -= (int) ((b * horizontalScaling) / 2.0F);
            right += (int) ((b * horizontalScaling) / 2.0F);
        }
        a = Math.abs(scaledMatrix[0]);
        b = Math.abs(scaledMatrix[3]);
        if (a > b) {
            top -= (int) ((a * horizontalScaling) / 2.0F);
            bottom += (int) ((a * horizontalScaling) / 2.0F);
        } else {
            top -= (int) ((b * horizontalScaling) / 2.0F);
            bottom += (int) ((b * horizontalScaling) / 2.0F);
        }
        if (left > bounds.x1)
            bounds.x1 = left;
        if (top > bounds.y1)
            bounds.y1 = top;
        if (right < bounds.x2)
            bounds.x2 = right;
        if (bottom < bounds.y2)
            bounds.y2 = bottom;
    }

    /**
     * The clone gets its own matrices, colors and bounds, but shares the ClipState object, so path
     * edits after saving also reach the parent's clip object.
     */
    GraphicsState saveState() {
        GraphicsState cloned = (GraphicsState) clone();
        cloned.parent = this;
        return cloned;
    }

    // the path and positions carry over to the restored state
    GraphicsState restoreState() {
        GraphicsState saved = this;
        // At the root there is no parent, so the same state comes back unchanged and further
        // restores are no-ops.
        if (parent != null) {
            saved = parent;
            saved.clipState = clipState;
            saved.currentX = currentX;
            saved.currentY = currentY;
            saved.anchorX = anchorX;
            saved.anchorY = anchorY;
        }
        return saved;
    }

    boolean hasParent() {
        return parent != null;
    }

    int getHeight() {
        return height;
    }

    int transformY(float ypos) {
        return (int) ((matrix[3] * ypos) + matrix[5]);
    }

    IntPoint transformVector(float x, float y) {
        return new IntPoint((int) ((matrix[0] * x) + (matrix[2] * y)), (int) ((matrix[1] * x) + (matrix[3] * y)));
    }

    IntPoint transformTextDevicePoint(int x, int y) {
        return new IntPoint((int) ((textMatrix[0] * x) + (textMatrix[2] * y)), (int) ((textMatrix[1] * x) + (textMatrix[3] * y)));
    }

    void setStrokePattern(PatternSource pattern) {
        strokePattern = pattern;
    }

    void mergeStrokeState(ColorValues state) {
        strokeState.copyFrom(state);
    }

    void setStrokeSource(PaintSource source) {
        strokeSource = source;
    }

    void setKnockout(boolean knockout) {
        this.knockout = knockout;
    }

    void setStrokeAlpha(double alpha) {
        strokeAlpha = alpha;
    }

    /**
     * Premultiplies the current matrix by [a, b, c, d, e, f]: the new translation is (e, f) mapped
     * through the old linear part plus the old translation. With old matrix [2, 0, 0, 2, 10, 20]
     * and a pure translation of 5, 5, the translation becomes 20, 30.
     */
    void concatMatrix(float a, float b, float c, float d, float e, float f) {
        // The old linear terms are saved first because matrix[0] to matrix[3] are overwritten
        // before the translation rows read them.
        float m0 = matrix[0];
        float m1 = matrix[1];
        float m2 = matrix[2];
        float m3 = matrix[3];
        matrix[0] = (a * m0) + (b * m2);
        matrix[1] = (a * m1) + (b * m3);
        matrix[2] = (c * m0) + (d * m2);
        matrix[3] = (c * m1) + (d * m3);
        matrix[4] = (e * m0) + (f * m2) + matrix[4];
        matrix[5] = (e * m1) + (f * m3) + matrix[5];
        for (int i = 0; i < 6; i++)
            if (matrix[i] > 10000000000D)
                matrix[i] = 10000000000F;
            else if (matrix[i] < -10000000000D)
                matrix[i] = -10000000000F;
        if (matrix[0] >= 0.0F)
            scaledMatrix[0] = (int) ((matrix[0] * 100F) + 0.5D);
        else
            scaledMatrix[0] = (int) ((matrix[0] * 100F) - 0.5D);
        if (matrix[1] >= 0.0F)
            scaledMatrix[1] = (int) ((matrix[1] * 100F) + 0.5D);
        else
            scaledMatrix[1] = (int) ((matrix[1] * 100F) - 0.5D);
        if (matrix[2] >= 0.0F)
            scaledMatrix[2] = (int) ((matrix[2] * 100F) + 0.5D);
        else
            scaledMatrix[2] = (int) ((matrix[2] * 100F) - 0.5D);
        if (matrix[3] >= 0.0F)
            scaledMatrix[3] = (int) ((matrix[3] * 100F) + 0.5D);
        else
            scaledMatrix[3] = (int) ((matrix[3] * 100F) - 0.5D);
        scaledMatrix[4] = (int) (matrix[4] * 100F);
        scaledMatrix[5] = (int) (matrix[5] * 100F);
    }

    void setRenderMode(int mode) {
        renderMode = mode;
    }

    float scaleTextWidth(float size) {
        return textMatrix[0] * size;
    }

    FloatPoint transformTextPoint(float x, float y) {
        return new FloatPoint((textMatrix[0] * x) + (textMatrix[2] * y) + textMatrix[4], (textMatrix[1] * x) + (textMatrix[3] * y) + textMatrix[5]);
    }

    void setTextMatrix(float m0, float m1, float m2, float m3, float m4, float m5) {
        textMatrix[0] = m0;
        textMatrix[1] = m1;
        textMatrix[2] = m2;
        textMatrix[3] = m3;
        textMatrix[4] = m4;
        textMatrix[5] = m5;
    }

    void setLineCap(int linecap) {
        lineCap = linecap;
    }

    void setOverprint(boolean overprint) {
        this.overprint = overprint;
    }

    int[] getScaledMatrix() {
        return scaledMatrix;
    }

    /**
     * Deep-copies the arrays, color values, patterns, masks and bounds so that edits on the copy
     * do not reach this state. fillSource, strokeSource, softMask and clipState are shared by
     * reference, and parent is left null for saveState to set.
     */
    @Override
    public Object clone() {
        GraphicsState cloned = new GraphicsState();
        cloned.width = width;
        cloned.height = height;
        cloned.scaledMatrix = scaledMatrix.clone();
        cloned.matrix = matrix.clone();
        cloned.baseMatrix = baseMatrix.clone();
        cloned.left = left;
        cloned.bottom = bottom;
        cloned.right = right;
        cloned.top = top;
        cloned.offsetX = offsetX;
        cloned.offsetY = offsetY;
        cloned.rotation = rotation;
        cloned.fillSource = fillSource;
        cloned.strokeSource = strokeSource;
        cloned.fillState = (ColorValues) fillState.clone();
        cloned.strokeState = (ColorValues) strokeState.clone();
        if (fillPattern != null)
            cloned.fillPattern = (PatternSource) fillPattern.clone();
        if (strokePattern != null)
            cloned.strokePattern = (PatternSource) strokePattern.clone();
        cloned.renderMode = renderMode;
        cloned.fillAlpha = fillAlpha;
        cloned.strokeAlpha = strokeAlpha;
        cloned.isolated = isolated;
        cloned.knockout = knockout;
        cloned.masks = new Function[masks.length];
        for (int i = masks.length - 1; i >= 0; i--)
            if (masks[i] != null)
                cloned.masks[i] = (Function) masks[i].clone();

        cloned.horizontalScaling = horizontalScaling;
        if (dashArray != null)
            cloned.dashArray = dashArray.clone();
        cloned.dashPhase = dashPhase;
        cloned.lineCap = lineCap;
        cloned.lineJoin = lineJoin;
        cloned.textRise = textRise;
        cloned.miterLimit = miterLimit;
        cloned.overprint = overprint;
        cloned.blendMode = blendMode;
        cloned.fillOption = fillOption;
        cloned.strokeOption = strokeOption;
        cloned.softMask = softMask;
        cloned.softMaskOpacity = softMaskOpacity;
        cloned.textMatrix = textMatrix.clone();
        cloned.charSpacing = charSpacing;
        cloned.wordSpacing = wordSpacing;
        cloned.zoom = zoom;
        cloned.rise = rise;
        cloned.lineWidth = lineWidth;
        cloned.renderFlags = renderFlags;
        // Shared on purpose: restoreState hands this same object back to the parent.
        cloned.clipState = clipState;
        cloned.currentX = currentX;
        cloned.currentY = currentY;
        cloned.anchorX = anchorX;
        cloned.anchorY = anchorY;
        cloned.bounds = (Rect) bounds.clone();
        return cloned;
    }

    float scaleTextHeight(float size) {
        return textMatrix[3] * size;
    }

    FloatPoint transformTextVector(float x, float y) {
        return new FloatPoint((textMatrix[0] * x) + (textMatrix[2] * y), (textMatrix[1] * x) + (textMatrix[3] * y));
    }

    /**
     * Appends a curve to the clip path and makes its end point (e, f) the current point;
     * setCurrentPosition and setClipOffset do the same for moves and lines.
     */
    void setClipPath(float a, float b, float c, float d, float e, float f) {
        ClipState state = clipState;
        currentY = f;
        currentX = e;
        state.curveTo(a, b, c, d, e, f);
    }

    void setLineJoin(int join) {
        lineJoin = join;
    }

    float[] getMatrix() {
        return matrix;
    }

    float scaleLength(float xlen) {
        float a = (scaledMatrix[0] + scaledMatrix[2]) / 100F;
        float b = (scaledMatrix[1] + scaledMatrix[3]) / 100F;
        return (float) ((Math.sqrt((a * a + b * b) * 0.5D) * (double) xlen + 50D) / 100D);
    }

    /**
     * Shifts the translation in device space and moves bounds with it; only the two translation
     * entries of scaledMatrix are refreshed, because the linear part is unchanged. Unlike
     * setMatrix, no clamping is applied.
     */
    void translate(float xpos, float ypos) {
        matrix[4] += xpos;
        matrix[5] += ypos;
        scaledMatrix[4] = (int) (matrix[4] * 100F);
        scaledMatrix[5] = (int) (matrix[5] * 100F);
        bounds.x1 += xpos;
        bounds.y1 += ypos;
        bounds.x2 += xpos;
        bounds.y2 += ypos;
    }

    void setTextRise(int textRise) {
        this.textRise = textRise;
    }

    float[] getBaseMatrix() {
        return baseMatrix;
    }

    int getLeft() {
        return left;
    }

    void setHorizontalScaling(float value) {
        horizontalScaling = value;
    }

    void setCurrentPosition(float x, float y) {
        ClipState state = clipState;
        currentX = x;
        currentY = y;
        state.moveTo(x, y);
    }

    void setRenderFlags(int renderFlags) {
        this.renderFlags = renderFlags;
    }

    int getBottom() {
        return bottom;
    }

    void setMiterLimit(float miterLimit) {
        this.miterLimit = miterLimit;
    }

    void setClipOffset(float x, float y) {
        ClipState state = clipState;
        currentX = x;
        currentY = y;
        state.lineTo(x, y);
    }

    int getRight() {
        return right;
    }

    void setCharSpacing(float charSpacing) {
        this.charSpacing = charSpacing;
    }

    void setAnchor(float x, float y) {
        anchorX = x;
        anchorY = y;
    }

    int getTop() {
        return top;
    }

    void setWordSpacing(float wordSpacing) {
        this.wordSpacing = wordSpacing;
    }

    /**
     * The anchor keeps the raw text-space point, while the current point gets it mapped through
     * the full text matrix, including its translation.
     */
    void setAnchorAndPosition(float x, float y) {
        anchorX = x;
        anchorY = y;
        FloatPoint point = transformTextPoint(x, y);
        currentX = point.x;
        currentY = point.y;
    }

    int getOffsetX() {
        return offsetX;
    }

    void setZoom(float zoom) {
        // The argument is a percentage, so 150 gives a factor of 1.5; the constructor sets the
        // factor 1 directly.
        this.zoom = 0.01F * zoom;
    }

    void advancePosition(float x, float y) {
        // Maps the offset through the text matrix's linear part only, so its translation is not
        // added a second time.
        FloatPoint point = transformTextVector(x, y);
        currentX += point.x;
        currentY += point.y;
    }

    int getOffsetY() {
        return offsetY;
    }

    void setRise(float rise) {
        this.rise = rise;
    }

    /**
     * Adds the offset as given, with no matrix applied.
     */
    void translateCurrent(float x, float y) {
        currentX += x;
        currentY += y;
    }

    int getRotation() {
        return rotation;
    }

    void setLineWidth(float width) {
        lineWidth = width;
    }

    ColorValues getFillState() {
        return fillState;
    }

    ColorValues getStrokeState() {
        return strokeState;
    }

    /**
     * The fill and stroke lookups pass this state's own ColorValues to its paint source, so a
     * change of source reinterprets the same values.
     */
    int getFillIndex() {
        return fillSource.getIndex(fillState);
    }

    int getStrokeIndex() {
        return strokeSource.getIndex(strokeState);
    }

    PaintColor getFillPaint() {
        return fillSource.getPaint(fillState);
    }

    PaintColor getStrokePaint() {
        return strokeSource.getPaint(strokeState);
    }

    PathSegment getFillSegment() {
        return fillSource.getSegment(fillState);
    }

    PathSegment getStrokeSegment() {
        return strokeSource.getSegment(strokeState);
    }

    PaintSource getFillSourceOf() {
        return fillSource;
    }

    PaintSource getStrokeSourceOf() {
        return strokeSource;
    }

    PatternSource getFillPattern() {
        return fillPattern;
    }

    PatternSource getStrokePattern() {
        return strokePattern;
    }

    int getRenderMode() {
        return renderMode;
    }

    double getFillAlpha() {
        return fillAlpha;
    }

    int getBlendMode() {
        return blendMode;
    }

    void setBlendMode(int mode) {
        blendMode = mode;
    }

    PaintOption getFillOption() {
        return fillOption;
    }

    PaintOption getStrokeOption() {
        return strokeOption;
    }

    void setOverprintOptions(boolean fill, boolean stroke) {
        // These flags are kept separately from the overprint field, which setOverprint sets on its
        // own.
        fillOption = fill ? PaintOption.ON : PaintOption.OFF;
        strokeOption = stroke ? PaintOption.ON : PaintOption.OFF;
    }
}
