/*
 * Turns an image's stored data into an ARGB bitmap once and caches it. render picks a path by the
 * image coding the stream still carries, builds the pixels and folds in the soft mask. It then
 * wraps the result in an EncodedBitmap, which later calls return unchanged. matches lets a caller
 * reuse a source built for the same image settings, and release drops the bitmap and samples so
 * the next render decodes again.
 */
package com.cylevex.pdf.lib.document;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.cylevex.pdf.lib.raster.EncodedBitmap;
import com.cylevex.pdf.lib.raster.RenderContext;

/**
 * The pixels of an image XObject or inline image: samples decoded through the image's colour
 * space, a stencil painted in one colour, or DCT data decoded by the platform. A soft mask
 * becomes the alpha channel and a colour-key mask makes matching pixels transparent.
 */
public class RasterSource {
  private final StreamData body;
  private final int width;
  private final int height;
  private final ImageParams params;
  private final int[] colorKey;
  private final boolean stencil;
  private final boolean invert;
  private final int orientation;
  private final StreamData softMask;
  private final int maskWidth;
  private final int maskHeight;
  /**
   * Set by render or setBitmap; while it is non-null, render returns it without decoding.
   */
  private EncodedBitmap bitmap;
  private byte[] samples;

  RasterSource(StreamData body, int width, int height, ImageParams params, int[] colorKey,
      boolean stencil, boolean invert, int orientation, StreamData softMask, int maskWidth,
      int maskHeight) {
    this.body = body;
    this.width = width;
    this.height = height;
    this.params = params;
    this.colorKey = colorKey;
    this.stencil = stencil;
    this.invert = invert;
    this.orientation = orientation;
    this.softMask = softMask;
    this.maskWidth = maskWidth;
    this.maskHeight = maskHeight;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public boolean hasStream() {
    return body != null;
  }

  /** The decoded samples, held once a render has read them; null before. */
  public byte[] getData() {
    return samples;
  }

  /** The decoded image, or null before it is rendered. */
  public android.graphics.Bitmap getBitmap() {
    return bitmap == null ? null : bitmap.getBitmap();
  }

  public EncodedBitmap getEncodedBitmap() {
    return bitmap;
  }

  public void setBitmap(EncodedBitmap bitmap) {
    this.bitmap = bitmap;
  }

  public void release() {
    bitmap = null;
    samples = null;
  }

  boolean matches(StreamData b, int w, int h, ImageParams p, int[] key, boolean isStencil,
      boolean inv, int orient, StreamData mask, int mw, int mh) {
    // Stream, params and mask are compared by identity and the colour key by content, so two
    // sources match only when built from the very same objects.
    return b == body && w == width && h == height && p == params && java.util.Arrays.equals(key, colorKey)
        && isStencil == stencil && inv == invert && orient == orientation && mask == softMask
        && mw == maskWidth && mh == maskHeight;
  }

  /**
   * Decodes the image at its own size; the device size it will cover is a hint for nothing
   * here. Returns null when the data cannot be decoded.
   */
  public EncodedBitmap render(RenderContext context, int deviceWidth, int deviceHeight, int scale,
      int step, int x, int y) {
    // With no data or no area, the current bitmap is returned, possibly null. deviceWidth,
    // deviceHeight, scale, step, x and y are not read.
    if (body == null || width <= 0 || height <= 0) {
      return bitmap;
    }
    if (bitmap != null) {
      return bitmap;
    }
    Bitmap bm;
    String coding = body instanceof PdfStream ? ((PdfStream) body).getImageFilter() : null;
    if ("/DCTDecode".equals(coding) || "/DCT".equals(coding)) {
      byte[] jpeg = body.getData();
      bm = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
      if (bm == null) {
        return null;
      }
      // The decoded JPEG is copied to a mutable ARGB_8888 bitmap so that applySoftMask can write
      // its pixels.
      bm = bm.copy(Bitmap.Config.ARGB_8888, true);
    } else if (coding != null) {
      Log2.log(-1, "Image coding " + coding + " is not supported; drawn grey");
      // Other image codings get an opaque light grey bitmap of the declared size, so the page
      // still shows where the image is.
      bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      bm.eraseColor(0xffc0c0c0);
    } else {
      samples = body.getData();
      int[] pixels = stencil ? stencilPixels(samples) : colourPixels(samples);
      if (pixels == null) {
        return null;
      }
      // createBitmap from a pixel array gives an immutable bitmap, hence the mutable copy.
      bm = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
    }
    if (softMask != null && maskWidth > 0 && maskHeight > 0) {
      applySoftMask(bm);
    }
    bitmap = new EncodedBitmap(bm, Bitmap.CompressFormat.PNG, 100, bm.getWidth(), bm.getHeight(), 1, 1, true);
    return bitmap;
  }

  private int[] stencilPixels(byte[] d) {
    // Each row starts on a byte boundary: width 10 takes 2 bytes per row, and the last 6 bits are
    // unused.
    int rowBytes = (width + 7) / 8;
    // The paint colour comes from the first three colorKey entries as red, green and blue, or
    // black when there is no colorKey.
    int argb = 0xff000000 | (colorKey == null ? 0 : colorKey[0] << 16 | colorKey[1] << 8 | colorKey[2]);
    int[] px = new int[width * height];
    for (int r = 0; r < height; r++) {
      for (int c = 0; c < width; c++) {
        int at = r * rowBytes + c / 8;
        // Bytes past the end of the data read as bit 1, which leaves the pixel clear unless invert
        // is set.
        int bit = at < d.length ? (d[at] >> (7 - c % 8)) & 1 : 1;
        boolean paint = invert ? bit == 1 : bit == 0;
        px[r * width + c] = paint ? argb : 0;
      }
    }
    return px;
  }

  private int[] colourPixels(byte[] d) {
    ColorTable table = params != null && params.colors != null ? params.colors : new ColorTable();
    int bpc = params != null ? params.bitsPerComponent : 8;
    int n = table.getComponentCount();
    // Rows are padded to whole bytes: width 3 with 3 components at 4 bits is 36 bits, so 5 bytes
    // per row.
    int rowBits = width * n * bpc;
    int rowBytes = (rowBits + 7) / 8;
    int max = (1 << Math.min(bpc, 16)) - 1;
    float[] decode = params != null ? params.decode : null;
    int[] px = new int[width * height];
    ColorValues cv = new ColorValues();
    int[] raw = new int[n];
    java.util.HashMap<Long, Integer> memo = new java.util.HashMap<>();
    for (int r = 0; r < height; r++) {
      int bit = r * rowBytes * 8;
      for (int c = 0; c < width; c++) {
        long memoKey = 0;
        for (int k = 0; k < n; k++) {
          int v = 0;
          for (int b = 0; b < bpc; b++, bit++) {
            int at = bit >> 3;
            v = (v << 1) | (at < d.length ? (d[at] >> (7 - (bit & 7))) & 1 : 0);
          }
          raw[k] = v;
          // Packs the components in base max+1. The memo is used only for up to 4 components of up
          // to 8 bits, so the key fits in 32 bits.
          memoKey = memoKey * (max + 1L) + v;
        }
        // A pixel is keyed out, left fully transparent, when every component lies within its min
        // and max pair of the colour key.
        boolean keyed = colorKey != null && colorKey.length >= 2 * n;
        for (int k = 0; keyed && k < n; k++) {
          keyed = raw[k] >= colorKey[2 * k] && raw[k] <= colorKey[2 * k + 1];
        }
        if (keyed) {
          px[r * width + c] = 0;
          continue;
        }
        Integer known = n <= 4 && bpc <= 8 ? memo.get(memoKey) : null;
        if (known == null) {
          for (int k = 0; k < n; k++) {
            double lo = decode != null && decode.length >= 2 * n ? decode[2 * k] : 0;
            double hi = decode != null && decode.length >= 2 * n ? decode[2 * k + 1] : 1;
            if (table.space.kind == PaintSource.INDEXED && decode == null) {
              // Without /Decode, an Indexed sample keeps its raw value as the palette index, so
              // raw 5 maps to entry 5 rather than 5/255.
              hi = max;
            }
            // Maps the sample linearly into the decode range: with the default 0 to 1, an 8-bit
            // raw 128 gives 128/255, about 0.502.
            cv.components[k] = ColorValues.fromDouble(lo + raw[k] * (hi - lo) / max);
          }
          known = 0xff000000 | table.toRgb(cv);
          if (n <= 4 && bpc <= 8) {
            memo.put(memoKey, known);
          }
        }
        px[r * width + c] = known;
      }
    }
    return px;
  }

  private void applySoftMask(Bitmap bm) {
    byte[] m = softMask.getData();
    int[] row = new int[bm.getWidth()];
    for (int r = 0; r < bm.getHeight(); r++) {
      bm.getPixels(row, 0, row.length, 0, r, row.length, 1);
      // Mask samples are one byte each, picked nearest-neighbour: for a 200-row bitmap and a
      // 100-row mask, row 150 reads mask row 75.
      int mr = r * maskHeight / bm.getHeight();
      for (int c = 0; c < row.length; c++) {
        int mc = c * maskWidth / row.length;
        int at = mr * maskWidth + mc;
        int a = at < m.length ? m[at] & 0xff : 255;
        // Scales the existing alpha by the mask value. Mask 128 on an opaque pixel gives alpha
        // 128, and bytes past the mask's end leave alpha unchanged.
        row[c] = (row[c] & 0xffffff) | (((row[c] >>> 24) * a / 255) << 24);
      }
      bm.setPixels(row, 0, row.length, 0, r, row.length, 1);
    }
  }
}
