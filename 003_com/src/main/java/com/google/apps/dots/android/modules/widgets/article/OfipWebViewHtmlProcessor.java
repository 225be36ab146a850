/*
 * Rewrites an article's HTML for a WebView. It points content URIs at this app's package, can
 * inject an extra script, and replaces the viewport meta tag with one computed from a
 * dots-per-inch value. The public entry points pick that value: a fixed medium-font DPI for
 * non-zoomable pages, the device's x DPI for zoomable ones, or a ratio from a display target and
 * the parent size. The private overloads turn the value into a viewport width, a density and a
 * scale. Each call rewrites the stored baseHtml in place before returning the result.
 */
package com.google.apps.dots.android.modules.widgets.article;

import _COROUTINE._BOUNDARY;

import android.content.Context;
import android.util.DisplayMetrics;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.ArticleParentLayoutSizeProvider;
import com.google.apps.dots.proto.DotsShared$DisplayTarget;
import com.google.apps.dots.proto.DotsShared$DisplayTarget$Scaling;
import com.google.apps.dots.shared.ArticleRenderSettings;
import com.google.apps.dots.shared.ArticleRenderSettings$FontSize;
import com.google.apps.dots.shared.DeviceCategory;
import com.google.common.base.Platform;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public final class OfipWebViewHtmlProcessor {
  private final ArticleParentLayoutSizeProvider sizeProvider;
  private final boolean zoomable;
  private String baseHtml;

  public OfipWebViewHtmlProcessor(final ArticleParentLayoutSizeProvider sizeProvider, String baseHtml, boolean zoomable) {
    this.sizeProvider = sizeProvider;
    this.baseHtml = baseHtml;
    this.zoomable = zoomable;
  }

  public final String processBaseHtml() {
    if (!this.zoomable) {
      Map<ArticleRenderSettings$FontSize, Integer> dpiMap;
      if (NSInject.get(AndroidUtil.class).getDeviceCategory() == DeviceCategory.PHONE) {
        dpiMap = ArticleRenderSettings.FONT_DPI_MAP_PHONE;
      } else {
        dpiMap = ArticleRenderSettings.FONT_DPI_MAP_TABLET;
      }
      // Passing true asks for the scale to be rounded up to two decimals, with the viewport width
      // enlarged to match.
      return processBaseHtml(dpiMap.get(ArticleRenderSettings$FontSize.MEDIUM).intValue(), true);
    } else {
      return processBaseHtml(NSInject.get(AndroidUtil.class).getXDpi(), false);
    }
  }

  public final String processBaseHtmlForTarget(DotsShared$DisplayTarget displayTarget) {
    if (displayTarget != null && displayTarget.shouldDisplay_) {
      if (displayTarget.width_ > 0 && displayTarget.height_ > 0) {
        float targetWidth = (float) displayTarget.width_;
        float targetHeight = (float) displayTarget.height_;
        // The parent size is converted to inches with the x DPI for the width and the y DPI for
        // the height. sizeProvider must already have a size, or these become 0 and the ratios
        // below infinite.
        float width = (float) sizeProvider.width / NSInject.get(AndroidUtil.class).getXDpi();
        float height = (float) sizeProvider.height / NSInject.get(AndroidUtil.class).getYDpi();
        int i = displayTarget.scaling_;
        int forNumber$ar$edu$6f9578b3_0 = DotsShared$DisplayTarget$Scaling.forNumber$ar$edu$6f9578b3_0(i);
        // A forNumber result of 0 is treated as 1. Ordinal 1 takes the larger of the width and
        // height ratios, ordinal 2 the width ratio and ordinal 3 the height ratio. For example, a
        // target 800 wide over a parent 4 inches wide gives 200 per inch.
        int ordinal = (forNumber$ar$edu$6f9578b3_0 != 0 ? forNumber$ar$edu$6f9578b3_0 : 1) - 1;
        if (ordinal == 1) {
          float f = targetHeight / height;
          return processBaseHtml(Math.max(targetWidth / width, f), false);
        } else if (ordinal == 2) {
          return processBaseHtml(targetWidth / width, false);
        } else if (ordinal == 3) {
          return processBaseHtml(targetHeight / height, false);
        } else {
          return processBaseHtml();
        }
      } else {
        return processBaseHtml();
      }
    } else {
      return processBaseHtml();
    }
  }

  /**
   * US symbols keep the decimal separator a period in the viewport scales, whatever the default
   * locale is.
   */
  private static final DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);

  private final String processBaseHtml$ar$ds(int i, int i2, float f) {
    String format = String.format(
        "content://%s/", new Object[]{NSInject.get(Context.class).getPackageName()});
    baseHtml = baseHtml.replace("content://com.google.android.apps.currents/", format);

    String loadExtraJs =
        NSInject.get(Preferences.class).global().getLoadExtraJs();
    if (!Platform.stringIsNullOrEmpty(loadExtraJs)) {
      baseHtml = baseHtml.replace("<head>", _BOUNDARY._BOUNDARY$ar$MethodOutlining(loadExtraJs, "<head><script src='", "'></script>"));
    }

    final DecimalFormat normalFormat = new DecimalFormat("0.00", dfs);
    final String normal = normalFormat.format(f);
    final String max;
    if (zoomable) {
      // Zoomable pages may zoom to three times the initial scale, so 1.50 allows 4.50; other pages
      // are pinned at the initial scale.
      max = normalFormat.format(f * 3);
    } else {
      max = normal;
    }

    final String viewportMeta = String.format(Locale.US,
        "<meta name=\"viewport\" content=\"width=%1$d,target-densitydpi=%2$d,initial-scale=%3$s" +
            ",minimum-scale=%4$s,maximum-scale=%5$s,user-scalable=yes\"/>",
        i, i2, normal, normal, max);
    // Only the first match is replaced. The greedy pattern runs to the last "/>" on that line, and
    // HTML without a viewport tag passes through unchanged.
    final String html = Pattern.compile("<meta name=\"viewport\".*/>").matcher(baseHtml)
        .replaceFirst(viewportMeta);
    Preconditions.checkNotNull$ar$ds$ca384cd1_8(html);
    return html;
  }


  private final String processBaseHtml(float f, boolean roundScale) {
    final DisplayMetrics metrics = NSInject.get(AndroidUtil.class).getMetrics();
    // Screen width in inches times f gives the viewport width, so 1080 px at 320 dpi with f 160
    // gives floor(540).
    final int i = (int) Math.floor(
        metrics.widthPixels / NSInject.get(AndroidUtil.class).getXDpi() * f);
    float f2 = (float) metrics.heightPixels;
    AndroidUtil util = NSInject.get(AndroidUtil.class);
    final int round = Math.round(f2 / util.validateDpi(AndroidUtil.getMetrics(util.appContext).ydpi) * f);
    // The scale maps viewport units to density-independent pixels, so 320 / 160 / 2 gives 1.0.
    float xdpi = NSInject.get(AndroidUtil.class).getXDpi() / f / metrics.density;
    if (roundScale) {
      final float roundedScale = (float) Math.ceil(xdpi * 100.0f) / 100.0f;
      // Rounding the scale up would shrink the content, so the width grows by the same factor:
      // scale 0.8333 becomes 0.84, and width 540 becomes ceil(535.7) = 536.
      final int ceil = (int) Math.ceil((double) ((((float) i) * xdpi) / roundedScale));
      Math.ceil((double) ((((float) round) * xdpi) / roundedScale));
      return processBaseHtml$ar$ds(ceil, Math.round(f), roundedScale);
    }
    return processBaseHtml$ar$ds(i, Math.round(f), xdpi);
  }
}
