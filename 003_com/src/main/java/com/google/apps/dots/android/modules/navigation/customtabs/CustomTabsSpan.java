package com.google.apps.dots.android.modules.navigation.customtabs;

import android.net.Uri;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import unnamed.CustomTabsHelper;
import unnamed.ServiceLocator;

/** {@link URLSpan} which opens a Chrome Custom Tab. */
public class CustomTabsSpan extends URLSpan {

  // Color applied to the link text, or null to keep the default color.
  private final Integer linkColor;

  public CustomTabsSpan(Integer linkColor) {
    // Every span opens this fixed help page, whatever text it wraps.
    super("https://support.google.com/googlenews?p=showcase");
    this.linkColor = linkColor;
  }

  @Override
  public final void onClick(View widget) {
    ((CustomTabsHelper) ServiceLocator.get(CustomTabsHelper.class))
        .forUri(widget.getContext(), Uri.parse(getURL()))
        .launch(false);
  }

  @Override
  public final void updateDrawState(TextPaint ds) {
    // Links are drawn without an underline, and a null linkColor leaves the paint's current color.
    ds.setUnderlineText(false);
    if (linkColor != null) ds.setColor(linkColor);
  }
}
