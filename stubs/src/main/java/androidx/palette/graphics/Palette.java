// Stand-in for androidx's Palette: the prominent colors of a bitmap. The bitmap is scaled down,
// its colors are grouped into buckets of 5 bits per channel, the most populous buckets become the
// swatches, and the vibrant/muted light/normal/dark targets pick the swatch whose saturation and
// lightness lie closest to the target's (weighted with population).
package androidx.palette.graphics;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Palette {
  /** Told the palette once it is generated. */
  public interface PaletteAsyncListener {
    void onGenerated(Palette palette);
  }

  /** One color of the palette, with how many pixels it stands for. */
  public static final class Swatch {
    private final int rgb;
    private final int population;
    private float[] hsl;

    public Swatch(int rgb, int population) {
      this.rgb = rgb;
      this.population = population;
    }

    public int getRgb() {
      return rgb;
    }

    public int getPopulation() {
      return population;
    }

    public float[] getHsl() {
      if (hsl == null) {
        hsl = new float[3];
        rgbToHsl(Color.red(rgb), Color.green(rgb), Color.blue(rgb), hsl);
      }
      return hsl;
    }

    /** White or black text, whichever reads better on this color. */
    public int getTitleTextColor() {
      // Chosen by lightness alone and fully opaque here; AndroidX picks white or black with the
      // least alpha that still meets a minimum contrast ratio against the swatch.
      return getHsl()[2] < 0.5f ? Color.WHITE : Color.BLACK;
    }

    /**
     * Same as the title color in this stub; AndroidX asks a higher contrast ratio for body text
     * (4.5) than for title text (3.0), so the two can differ.
     */
    public int getBodyTextColor() {
      return getTitleTextColor();
    }

    @Override
    public String toString() {
      return "[RGB: #" + Integer.toHexString(rgb) + "] [Population: " + population + "]";
    }
  }

  final List<Swatch> swatches;
  private final Swatch dominant;
  private final Swatch vibrant;
  private final Swatch darkVibrant;
  private final Swatch lightVibrant;
  private final Swatch muted;
  private final Swatch darkMuted;
  private final Swatch lightMuted;

  protected Palette(List<Swatch> swatches) {
    this.swatches = swatches;
    Swatch max = null;
    for (Swatch s : swatches) {
      if (max == null || s.getPopulation() > max.getPopulation()) {
        max = s;
      }
    }
    dominant = max;
    List<Swatch> used = new ArrayList<>();
    vibrant = pick(used, 0.3f, 0.5f, 0.7f, 0.35f, 1f, 1f);
    lightVibrant = pick(used, 0.55f, 0.74f, 1f, 0.35f, 1f, 1f);
    darkVibrant = pick(used, 0f, 0.26f, 0.45f, 0.35f, 1f, 1f);
    muted = pick(used, 0.3f, 0.5f, 0.7f, 0f, 0.3f, 0.4f);
    lightMuted = pick(used, 0.55f, 0.74f, 1f, 0f, 0.3f, 0.4f);
    darkMuted = pick(used, 0f, 0.26f, 0.45f, 0f, 0.3f, 0.4f);
  }

  private Swatch pick(List<Swatch> used, float minL, float targetL, float maxL, float minS,
      float targetS, float maxS) {
    int maxPopulation = dominant == null ? 1 : dominant.getPopulation();
    Swatch best = null;
    float bestScore = 0;
    for (Swatch s : swatches) {
      if (used.contains(s)) {
        continue;
      }
      float[] hsl = s.getHsl();
      if (hsl[1] < minS || hsl[1] > maxS || hsl[2] < minL || hsl[2] > maxL) {
        continue;
      }
      float score = 0.24f * (1 - Math.abs(hsl[1] - targetS))
          + 0.52f * (1 - Math.abs(hsl[2] - targetL))
          + 0.24f * ((float) s.getPopulation() / maxPopulation);
      if (best == null || score > bestScore) {
        best = s;
        bestScore = score;
      }
    }
    if (best != null) {
      used.add(best);
    }
    return best;
  }

  public static Palette$Builder from(Bitmap bitmap) {
    return new Palette$Builder(bitmap);
  }

  public static Palette from(List<Swatch> swatches) {
    return new Palette(swatches);
  }

  /** @deprecated use from(bitmap).generate(). */
  @Deprecated
  public static Palette generate(Bitmap bitmap) {
    return from(bitmap).generate();
  }

  /** @deprecated use from(bitmap).generate(listener). */
  @Deprecated
  public static AsyncTask<Bitmap, Void, Palette> generateAsync(Bitmap bitmap,
      PaletteAsyncListener listener) {
    return from(bitmap).generate(listener);
  }

  public List<Swatch> getSwatches() {
    return Collections.unmodifiableList(swatches);
  }

  public Swatch getDominantSwatch() {
    return dominant;
  }

  public Swatch getVibrantSwatch() {
    return vibrant;
  }

  public Swatch getLightVibrantSwatch() {
    return lightVibrant;
  }

  public Swatch getDarkVibrantSwatch() {
    return darkVibrant;
  }

  public Swatch getMutedSwatch() {
    return muted;
  }

  public Swatch getLightMutedSwatch() {
    return lightMuted;
  }

  public Swatch getDarkMutedSwatch() {
    return darkMuted;
  }

  private static int rgbOr(Swatch swatch, int defaultColor) {
    return swatch != null ? swatch.getRgb() : defaultColor;
  }

  public int getDominantColor(int defaultColor) {
    return rgbOr(dominant, defaultColor);
  }

  public int getVibrantColor(int defaultColor) {
    return rgbOr(vibrant, defaultColor);
  }

  public int getLightVibrantColor(int defaultColor) {
    return rgbOr(lightVibrant, defaultColor);
  }

  public int getDarkVibrantColor(int defaultColor) {
    return rgbOr(darkVibrant, defaultColor);
  }

  public int getMutedColor(int defaultColor) {
    return rgbOr(muted, defaultColor);
  }

  public int getLightMutedColor(int defaultColor) {
    return rgbOr(lightMuted, defaultColor);
  }

  public int getDarkMutedColor(int defaultColor) {
    return rgbOr(darkMuted, defaultColor);
  }

  static void rgbToHsl(int r, int g, int b, float[] outHsl) {
    float rf = r / 255f;
    float gf = g / 255f;
    float bf = b / 255f;
    float max = Math.max(rf, Math.max(gf, bf));
    float min = Math.min(rf, Math.min(gf, bf));
    float deltaMaxMin = max - min;
    float h;
    float s;
    float l = (max + min) / 2f;
    if (max == min) {
      h = s = 0f;
    } else {
      if (max == rf) {
        h = ((gf - bf) / deltaMaxMin) % 6f;
      } else if (max == gf) {
        h = ((bf - rf) / deltaMaxMin) + 2f;
      } else {
        h = ((rf - gf) / deltaMaxMin) + 4f;
      }
      s = deltaMaxMin / (1f - Math.abs(2f * l - 1f));
    }
    h = (h * 60f) % 360f;
    if (h < 0) {
      h += 360f;
    }
    outHsl[0] = h;
    outHsl[1] = Math.max(0f, Math.min(1f, s));
    outHsl[2] = Math.max(0f, Math.min(1f, l));
  }
}
