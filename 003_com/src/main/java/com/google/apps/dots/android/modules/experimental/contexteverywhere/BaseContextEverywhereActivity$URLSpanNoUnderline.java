/*
 * URLSpan that keeps the default link drawing from super.updateDrawState and then turns off only
 * the underline.
 */
package com.google.apps.dots.android.modules.experimental.contexteverywhere;

import android.text.TextPaint;
import android.text.style.URLSpan;

class BaseContextEverywhereActivity$URLSpanNoUnderline extends URLSpan {
  public BaseContextEverywhereActivity$URLSpanNoUnderline(String url) {
    super(url);
  }

  @Override
  public final void updateDrawState(TextPaint ds) {
    super.updateDrawState(ds);
    ds.setUnderlineText(false);
  }
}
