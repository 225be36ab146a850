/*
 * Rewrites a widget's HTML so its viewport meta tag matches a chosen viewport dpi and scale, and
 * stores those viewport values on the widget. processBaseHtml takes the dpi from the device's x
 * dpi when zoomable, or from a font-size table otherwise. processBaseHtmlForTarget instead derives
 * the dpi from a display target's pixel size over the widget's size in inches. Both lead to a
 * float step that converts screen pixels to viewport units and computes the scale, then an int
 * step that sets widget state, rewrites URLs, injects an optional script and swaps the tag. The
 * stored baseHtml is overwritten on each call.
 */
package com.google.apps.dots.android.newsstand.article;

import android.util.DisplayMetrics;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.common.base.Preconditions;
import com.google.apps.dots.android.newsstand.widget.HtmlWidget;
import com.google.apps.dots.shared.ArticleRenderSettings;
import com.google.apps.dots.shared.DeviceCategory;
import com.google.common.base.Strings;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import com.google.apps.dots.proto.DotsShared$DisplayTarget;
import com.google.apps.dots.shared.ArticleRenderSettings$FontSize;

/**
 * Processes the base HTML of a widget, setting up its viewport depending on widget settings.
 */
public class WebViewHtmlProcessor {

  private String baseHtml;
  private final HtmlWidget widget;
  private final boolean zoomable;
  /**
   * Fixed to US symbols so the "0.00" format below always writes a dot as the decimal separator,
   * whatever the device locale.
   */
  private static DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);

  /**
   * When false, getDefaultViewportDpi ignores the user's font size and uses MEDIUM.
   */
  private boolean applyFontSizePreference = true;

  public WebViewHtmlProcessor(HtmlWidget widget, String baseHtml, boolean zoomable) {
    this.widget = widget;
    this.baseHtml = baseHtml;
    this.zoomable = zoomable;
  }

  /**
   * Processes the base HTML with the proper tags.
   */
  public String processBaseHtml() {
    // Using the physical x dpi gives a minimum scale of 1/density, kept exact; fixed content uses
    // the font-size dpi and rounds the scale up to two decimals.
    if (zoomable) {
      return processBaseHtml(NSDepend.util().getXDpi(), false);
    } else {
      float defaultViewportDpi = getDefaultViewportDpi();
      return processBaseHtml(defaultViewportDpi, true);
    }
  }

  /**
   * Processes the base HTML for the given DisplayTarget.
   */
  public String processBaseHtmlForTarget(DotsShared$DisplayTarget target) {
    String html;
    // Falls back to processBaseHtml() when there is no target, it isn't to be shown, or either
    // pixel dimension is zero or negative.
    if (target != null && target.getShouldDisplay() && target.getWidth() > 0
        && target.getHeight() > 0) {
      // Dpi that makes the target's pixels fill the widget's physical size; a 768x1024 target on a
      // 4x6 inch widget gives 192 and about 170.7.
      float widthDpi = target.getWidth() / widget.getWidthInInches();
      float heightDpi = target.getHeight() / widget.getHeightInInches();
      int scaling = target.getScaling();
      // Scaling 1 takes the larger dpi (192 above), 2 fits width, 3 fits height, and any other
      // value takes the default path.
      switch (scaling) {
        case 1:
          html = processBaseHtml(Math.max(widthDpi, heightDpi), false);
          break;
        case 2:
          html = processBaseHtml(widthDpi, false);
          break;
        case 3:
          html = processBaseHtml(heightDpi, false);
          break;
        default:
          html = processBaseHtml();
          break;
      }
    } else {
      html = processBaseHtml();
    }
    return html;
  }

  private String processBaseHtml(float viewportDpi, boolean quantizeScale) {
    // Measure dimensions of display relative to the viewport dpi.
    DisplayMetrics display = NSDepend.util().getMetrics();
    // Inches times viewport dpi gives viewport units: 720 px at 320 xdpi with viewport dpi 192 is
    // 2.25 in, so width 432. Width is floored, height rounded.
    int displayWidth = (int) Math.floor((display.widthPixels / (float) NSDepend.util().getXDpi())
        * viewportDpi);
    int displayHeight = Math.round((display.heightPixels / (float) NSDepend.util().getYDpi())
        * viewportDpi);
    // Maps one viewport unit to dp: 320 / 192 / 2.0 is about 0.8333, so 432 units span 360 dp, the
    // whole 720 px screen at density 2.
    float minimumScale = (NSDepend.util().getXDpi() / viewportDpi / display.density);
    if (quantizeScale) {
      // Rounds the scale up to the tag's two decimals (0.8333 to 0.84) and shrinks the size by the
      // same ratio: ceil(432 * 0.8333 / 0.84) = 429, and 429 * 0.84 still covers about 360 dp.
      float quantizedMinimumScale = (float) Math.ceil(minimumScale * 100) / 100;
      int quantizedWidth = (int) Math.ceil(displayWidth * minimumScale / quantizedMinimumScale);
      int quantizedHeight = (int) Math.ceil(displayHeight * minimumScale / quantizedMinimumScale);
      return processBaseHtml(quantizedWidth, quantizedHeight, Math.round(viewportDpi),
          quantizedMinimumScale);
    } else {
      return processBaseHtml(displayWidth, displayHeight, Math.round(viewportDpi), minimumScale);
    }
  }

  private String processBaseHtml(int viewportWidth, int viewportHeight, int viewportDpi,
      float minimumScale) {
    widget.setCurrentViewportData(viewportDpi, viewportWidth, viewportHeight,
        minimumScale);

    // Go to the top left corner of the document
    widget.scrollTo(0, 0);

    String contentUrl;
    if (widget.getHttpHandle() != null) {
      contentUrl = widget.getHttpHandle().getContentBaseUri().toString();
    } else {
      contentUrl = String.format("content://%s/", NSDepend.appContext().getPackageName());
    }

    // Point legacy content:// urls at the current content base
    baseHtml = baseHtml.replace("content://com.google.android.apps.currents/", contentUrl);

    // add extra loadjs url
    String loadExtraJs = NSDepend.prefs().getLoadExtraJs();
    // String.replace puts the script after every "<head>", ahead of the page's own head content; a
    // null or empty preference changes nothing.
    if (!Strings.isNullOrEmpty(loadExtraJs)) {
      baseHtml = baseHtml.replace("<head>",
          "<head><script src='" + loadExtraJs + "'></script>");
    }

    DecimalFormat formatter = new DecimalFormat("0.00", dfs);
    String initialScale = formatter.format(minimumScale);
    // Non-zoomable pages get a maximum equal to the initial scale, which pins zoom despite
    // user-scalable=yes; zoomable pages may zoom to three times the minimum.
    String maximumScale = zoomable ? formatter.format(minimumScale * 3) : initialScale;
    String replacement = String.format(Locale.US,
        "<meta name=\"viewport\" content=\"width=%1$d,target-densitydpi=%2$d,"
            + "initial-scale=%3$s,minimum-scale=%4$s,maximum-scale=%5$s,user-scalable=yes\"/>",
        viewportWidth, viewportDpi, initialScale, initialScale, maximumScale);

    // Replaces only the first viewport tag; since . stops at line breaks, the greedy match runs to
    // the last "/>" on that line. HTML without a viewport tag comes back without one.
    String html =
        Pattern.compile("<meta name=\"viewport\".*/>").matcher(baseHtml)
        .replaceFirst(replacement);
    Preconditions.checkNotNull(html);
    return html;
  }

  private float getDefaultViewportDpi() {
    // The font setting acts by choosing the viewport dpi from a phone or tablet table.
    Map<ArticleRenderSettings$FontSize, Integer> fontDpiMap =
        NSDepend.util().getDeviceCategory() == DeviceCategory.PHONE
        ? ArticleRenderSettings.FONT_DPI_MAP_PHONE : ArticleRenderSettings.FONT_DPI_MAP_TABLET;
    ArticleRenderSettings$FontSize prefsFontSize = NSDepend.prefs().getArticleFontSize();
    ArticleRenderSettings$FontSize fontSize =
        applyFontSizePreference ? prefsFontSize : ArticleRenderSettings$FontSize.MEDIUM;
    return fontDpiMap.get(fontSize);
  }
}
