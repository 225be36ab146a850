package com.google.apps.dots.android.dotslib.widget;

import android.graphics.Rect;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.apps.dots.android.dotslib.util.Logd;

import java.lang.reflect.Method;

/**
 * Zoom and settings adjustments of a web view beyond its plain API; each try does nothing where
 * the web view can't take it.
 */
public class WebViewMagic {
  private static final Logd LOGD = Logd.get(WebViewMagic.class);

  private final WebView webView;
  private boolean enabled;

  public WebViewMagic(WebView webView) {
    this.webView = webView;
  }

  /** Whether the zoom adjustments apply (they do for zoomable content). */
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  /** Sets a property of the web view's settings that has no setter of its own, where it can. */
  public static void setWebSettingsProperty(WebSettings settings, String key, String value) {
    try {
      Method setProperty = settings.getClass().getMethod("setProperty", String.class,
          String.class);
      setProperty.invoke(settings, key, value);
    } catch (ReflectiveOperationException e) {
      LOGD.d("No web settings property %s", key);
    }
  }

  /** Zooms and scrolls so the rectangle (in view pixels of the content) fills the view. */
  public void tryCenterFitRect(Rect rect) {
    if (!enabled || rect.isEmpty() || webView.getWidth() == 0) {
      return;
    }
    float factor = Math.min(webView.getWidth() / (float) rect.width(),
        webView.getHeight() / (float) rect.height());
    if (factor > 0.01f && factor < 100f) {
      webView.zoomBy(factor);
    }
    webView.scrollTo((int) (rect.centerX() * factor - webView.getWidth() / 2f),
        (int) (rect.centerY() * factor - webView.getHeight() / 2f));
  }

  /** Hides the on-screen zoom buttons. */
  public void tryDismissZoomController() {
    if (enabled) {
      webView.getSettings().setDisplayZoomControls(false);
    }
  }

  /** Fits one page of the given width across the view when zoomed all the way out. */
  public void trySetZoomOverviewWidth(int width) {
    if (enabled && width > 0 && webView.getWidth() > 0) {
      webView.setInitialScale(Math.round(100f * webView.getWidth() / width));
    }
  }
}
