package com.cylevex.pdf.lib.annotation;

/**
 * Whether pages are drawn for annotation styling: then objects in marked content of mode 1 are
 * kept apart from the page's objects (PageRasterizer's deferred list). Off unless a caller turns
 * it on.
 */
public final class AnnotationStyle {
  private static boolean enabled;

  private AnnotationStyle() {
  }

  public static boolean isEnabled() {
    return enabled;
  }

  public static void setEnabled(boolean on) {
    enabled = on;
  }
}
