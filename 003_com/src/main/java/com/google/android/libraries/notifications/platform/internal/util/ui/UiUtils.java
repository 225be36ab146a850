package com.google.android.libraries.notifications.platform.internal.util.ui;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.google.type.Color;

/** View helpers of the GnpSdk's in-app UI. */
public final class UiUtils {
  private UiUtils() {
  }

  public static int dpToPx(DisplayMetrics displayMetrics, int dp) {
    return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics));
  }

  /** An opaque ARGB int of a color whose components run from 0 to 1. */
  public static int protoColorToArgbInt(Color color) {
    return android.graphics.Color.rgb(Math.round(color.red_ * 255), Math.round(color.green_ * 255), Math.round(color.blue_ * 255));
  }

  /** Shows the text, or hides the view when there is none. */
  public static void setTextAndToggleVisibility(TextView textView, CharSequence text) {
    textView.setText(text);
    textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
  }

  /**
   * The colour of the overlay laid over the base at the given opacity percent (0 to 100): the two
   * blended in that ratio.
   */
  public static int colorOnColor(int baseColor, int overlayColor, int overlayPercent) {
    return ColorUtils.blendARGB(baseColor, overlayColor, overlayPercent / 100f);
  }
}
