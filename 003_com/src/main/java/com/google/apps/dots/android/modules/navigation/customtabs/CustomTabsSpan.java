package com.google.apps.dots.android.modules.navigation.customtabs;

import com.google.apps.dots.android.modules.inject.NSInject;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

/** {@link URLSpan} which opens a Chrome Custom Tab. */
public class CustomTabsSpan extends URLSpan {

  // Color applied to the link text, or null to keep the default color.
  private final Integer linkColor;

  public CustomTabsSpan(Integer linkColor) {
    // Every span opens this fixed help page, whatever text it wraps.
    super("https://support.google.com/googlenews?p=showcase");
    this.linkColor = linkColor;
  }

  /** A span opening the given URL, drawn in the paint's current color. */
  public CustomTabsSpan(String url) {
    super(url);
    this.linkColor = null;
  }

  @Override
  public final void onClick(View widget) {
    // A Custom Tab when a browser supports it, else the plain browser; not for a result.
    NSInject.get(CustomTabsUriLauncher.class)
        .getIntentBuilder$ar$class_merging$2887b692_0(widget.getContext(), Uri.parse(getURL()))
        .start();
  }

  @Override
  public final void updateDrawState(TextPaint ds) {
    // Links are drawn without an underline, and a null linkColor leaves the paint's current color.
    ds.setUnderlineText(false);
    if (linkColor != null) ds.setColor(linkColor);
  }
}
