package com.google.android.libraries.onegoogle.common;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import com.google.android.apps.magazines.R;

/** Resource helpers of the OneGoogle views. */
public final class OneGoogleResources {
  private OneGoogleResources() {}

  public static int dpToPx(DisplayMetrics displayMetrics, float dp) {
    return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics));
  }

  /** The bento Kotlin passes whole dp. */
  public static int dpToPx(DisplayMetrics displayMetrics, int dp) {
    return dpToPx(displayMetrics, (float) dp);
  }

  /** Whether the context's theme is a Google Material one (it sets colorPrimaryGoogle). */
  public static boolean hasGoogleMaterialTheme(Context context) {
    return context.getTheme().resolveAttribute(R.attr.colorPrimaryGoogle, new TypedValue(), true);
  }
}
