// Stand-in for androidx's Palette.Builder under the flattened name the program uses: the bitmap
// and settings of a palette to generate.
package androidx.palette.graphics;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Palette$Builder {
  public final Bitmap mBitmap;
  private int maxColors = 16;
  private int resizeArea = 112 * 112;

  public Palette$Builder(Bitmap bitmap) {
    if (bitmap == null || bitmap.isRecycled()) {
      throw new IllegalArgumentException("Bitmap is not valid");
    }
    mBitmap = bitmap;
  }

  public Palette$Builder maximumColorCount(int colors) {
    maxColors = colors;
    return this;
  }

  public Palette$Builder resizeBitmapArea(int area) {
    resizeArea = area;
    return this;
  }

  public Palette generate() {
    int width = mBitmap.getWidth();
    int height = mBitmap.getHeight();
    double scale = width * height > resizeArea && resizeArea > 0
        ? Math.sqrt(resizeArea / (double) (width * height)) : 1;
    int w = Math.max(1, (int) Math.ceil(width * scale));
    int h = Math.max(1, (int) Math.ceil(height * scale));
    Bitmap scaled = scale < 1 ? Bitmap.createScaledBitmap(mBitmap, w, h, false) : mBitmap;
    int[] pixels = new int[scaled.getWidth() * scaled.getHeight()];
    scaled.getPixels(pixels, 0, scaled.getWidth(), 0, 0, scaled.getWidth(), scaled.getHeight());
    Map<Integer, int[]> buckets = new HashMap<>();
    for (int pixel : pixels) {
      if (Color.alpha(pixel) < 128) {
        continue;
      }
      // Colors are averaged per 5-bit bucket here, with no default filter; AndroidX quantizes by
      // median cut and by default drops near-black and near-white colors.
      int key = ((Color.red(pixel) >> 3) << 10) | ((Color.green(pixel) >> 3) << 5) | (Color.blue(pixel) >> 3);
      int[] sums = buckets.computeIfAbsent(key, k -> new int[4]);
      sums[0] += Color.red(pixel);
      sums[1] += Color.green(pixel);
      sums[2] += Color.blue(pixel);
      sums[3]++;
    }
    List<int[]> sorted = new ArrayList<>(buckets.values());
    sorted.sort((a, b) -> b[3] - a[3]);
    List<Palette.Swatch> swatches = new ArrayList<>();
    for (int i = 0; i < sorted.size() && i < maxColors; i++) {
      int[] s = sorted.get(i);
      swatches.add(new Palette.Swatch(Color.rgb(s[0] / s[3], s[1] / s[3], s[2] / s[3]), s[3]));
    }
    return new Palette(swatches);
  }

  public AsyncTask<Bitmap, Void, Palette> generate(Palette.PaletteAsyncListener listener) {
    return new Palette$Builder$1(this, listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mBitmap);
  }
}
