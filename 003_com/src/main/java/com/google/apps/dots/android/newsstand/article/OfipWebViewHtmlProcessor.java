package com.google.apps.dots.android.newsstand.article;

import android.util.DisplayMetrics;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.widget.ArticleParentLayoutSizeProvider;
import com.google.apps.dots.shared.ArticleRenderSettings;
import com.google.apps.dots.shared.DeviceCategory;
import com.google.common.base.Platform;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import com.google.apps.dots.proto.DotsShared$DisplayTarget;
import com.google.apps.dots.shared.ArticleRenderSettings$FontSize;

/**
 * Processes the base html file, adding a viewport meta-tag that makes all pinch-based zooming
 * calculations defer to the rendering of the article, and not WebView.
 */
public final class OfipWebViewHtmlProcessor {
  private String baseHtml;
  private final ArticleParentLayoutSizeProvider sizeProvider;
  private final boolean zoomable;
  /**
   * US symbols keep the decimal separator in the viewport tag a period whatever the device locale.
   */
  private static DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);

  public OfipWebViewHtmlProcessor(ArticleParentLayoutSizeProvider sizeProvider, String baseHtml,
      boolean zoomable) {
    this.sizeProvider = sizeProvider;
    this.baseHtml = baseHtml;
    this.zoomable = zoomable;
  }

  /**
   * Returns the preprocessed {@link #baseHtml}, with zooming and dimension calculations adapted for
   * the current device.
   * 
   * If zoomable is enabled, the viewport is set up for the x dpi of the device, and zooming up to
   * three times the initial scale is allowed.
   * 
   * If zoomable is not enabled, the dpi of the medium font size for the device category is used.
   */
  public final String processBaseHtml() {
    String processedHtml;
    // When zoomable, the target dpi is the x dpi itself, so initial-scale comes out as 1 /
    // density, e.g. 0.50 at density 2.
    if (zoomable) {
      processedHtml = processBaseHtml(NSDepend.util().getXDpi(), false);
    } else {
      ArticleRenderSettings$FontSize fontSize = ArticleRenderSettings$FontSize.MEDIUM;
      // The map must hold MEDIUM; a missing entry throws NullPointerException when the Integer is
      // unboxed for the call.
      Map<ArticleRenderSettings$FontSize, Integer> dpiMap =
          NSDepend.util().getDeviceCategory() == DeviceCategory.PHONE ? ArticleRenderSettings.FONT_DPI_MAP_PHONE
              : ArticleRenderSettings.FONT_DPI_MAP_TABLET;
      processedHtml = processBaseHtml(dpiMap.get(fontSize), true);
    }
    return processedHtml;
  }

  /**
   * Returns the preprocessed {@link #baseHtml}, set up for pop-up specific viewports.
   * 
   * @param target the display target; when missing, hidden or without a size the default
   *        processing of {@link #processBaseHtml()} is used.
   */
  public final String processBaseHtmlForTarget(DotsShared$DisplayTarget target) {
    String processedHtml;
    if (target == null || !target.getShouldDisplay() || target.getWidth() <= 0
        || target.getHeight() <= 0) {
      processedHtml = processBaseHtml();
    } else {
      // Target size over screen inches gives a dpi, e.g. 800 wide on 2.5 inches is 320.
      final float widthInPoints = target.getWidth() / sizeProvider.getWidthInInches();
      final float heightInPoints = target.getHeight() / sizeProvider.getHeightInInches();
      // Scaling mode by ordinal: 1 fits both dimensions, 2 fits by width, 3 fits by height.
      switch (target.getScaling()) {
        case 1:
          // The larger dpi gives the wider viewport, so both dimensions fit, e.g. 320 and 133 give
          // 320.
          float dpi = Math.max(widthInPoints, heightInPoints);
          processedHtml = processBaseHtml(dpi, false);
          break;
        case 2:
          processedHtml = processBaseHtml(widthInPoints, false);
          break;
        case 3:
          processedHtml = processBaseHtml(heightInPoints, false);
          break;
        // Any other ordinal, including 0, falls back to the device-based processing.
        default:
          processedHtml = processBaseHtml();
      }
    }
    return processedHtml;
  }

  /**
   * Rewrites content URIs to this app's package, injects the extra JS if one is configured and
   * replaces the viewport meta-tag with the given values. initial-scale and minimum-scale are set
   * to the given scale; maximum-scale too unless zooming is enabled.
   */
  private String applyViewport(int width, int dpi, float pixelScale) {
    // Point content URIs at the running package.
    String host = String.format("content://%s/", NSDepend.appContext().getPackageName());
    // Mutates baseHtml itself, so every later call works on the rewritten html.
    baseHtml = baseHtml.replace("content://com.google.android.apps.currents/", host);
    // Load the configured extra JS, if any.
    String loadExtraJs;
    // String.replace inserts the script after every "<head>" in the page, not only the first.
    if (!Platform.stringIsNullOrEmpty(loadExtraJs = NSDepend.prefs().getLoadExtraJs())) {
      baseHtml =
          baseHtml.replace("<head>", new StringBuilder(
              String.valueOf(loadExtraJs).length() + 30
          )
          .append("<head><script src='")
          .append(loadExtraJs)
          .append("'></script>")
          .toString());
    }
    // Two decimals with DecimalFormat's default half-even rounding, e.g. 0.9524 becomes "0.95".
    DecimalFormat df = new DecimalFormat("0.00", dfs);
    String scaleString = df.format(pixelScale);
    // Zoomable pages allow three times the initial scale, e.g. 0.9524 gives "2.86"; otherwise
    // maximum equals initial and the scale is fixed.
    String scaleString2 =
        zoomable ? df.format(pixelScale * 3.0F) : scaleString;
    String viewport =
        String.format(Locale.US,
            "<meta name=\"viewport\" content=\"width=%1$d,target-densitydpi=%2$d,initial-scale=%3$s,minimum-scale=%4$s,maximum-scale=%5$s,user-scalable=yes\"/>",
            width, dpi, scaleString, scaleString, scaleString2);

    // Only the first viewport tag is replaced, and the greedy match runs to the last "/>" on that
    // line. Html without such a tag keeps only the edits above.
    String replacedBaseHtml = Pattern
        .compile("<meta name=\"viewport\".*/>").matcher(baseHtml).replaceFirst(viewport);
    Preconditions.checkNotNull(replacedBaseHtml);
    return replacedBaseHtml;
  }

  /**
   * The bulk of the processing after the target DPI is determined.
   * <p/>
   * Computes the three values of the viewport meta-tag: width, target-densitydpi and
   * initial-scale. The width is the screen width in inches at the target dpi, and the initial
   * scale maps the target dpi back onto the device's dpi and density. When
   * {@code setWidthAndCustomMaxScale} is set, the scale is rounded up to two decimals and the
   * width is adjusted to match.
   */
  private String processBaseHtml(final float dpi, boolean setWidthAndCustomMaxScale) {
    DisplayMetrics metrics = NSDepend.util().getMetrics();
    // Example: 1080 px at 400 x dpi and a target of 160 dpi gives floor(432) = 432.
    final int width = (int)
        Math.floor((metrics.widthPixels / NSDepend.util().getXDpi()) * dpi);
    final int height = Math.round((metrics.heightPixels / NSDepend.util().getYDpi()) * dpi);
    // Continuing the example: (400 / 160) / density 2.625 is about 0.9524.
    float initialScale =
        (NSDepend.util().getXDpi() / dpi) / metrics.density;
    final String viewport;
    if (setWidthAndCustomMaxScale) {
      // Rounds up so the written scale is the one used: 0.9524 becomes 0.96, and the width becomes
      // ceil(432 * 0.9524 / 0.96) = 429 so it still spans the same pixels.
      float roundedScale = (float) Math.ceil(initialScale * 100.0F) / 100.0F;
      final int scaledWidth = (int) Math.ceil(width * initialScale / roundedScale);
      final int scaledHeight = (int) Math.ceil(height * initialScale / roundedScale);
      viewport = applyViewport(scaledWidth, Math.round(dpi), roundedScale);
    } else {
      viewport = applyViewport(width, Math.round(dpi), initialScale);
    }
    return viewport;
  }
}
