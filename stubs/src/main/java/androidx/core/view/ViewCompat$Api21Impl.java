// Stand-in for androidx's ViewCompat.Api21Impl under the flattened name the program calls.
package androidx.core.view;

import android.content.res.ColorStateList;
import android.view.View;

public final class ViewCompat$Api21Impl {
  private ViewCompat$Api21Impl() {}

  public static void setBackgroundTintList(View view, ColorStateList tintList) {
    view.setBackgroundTintList(tintList);
  }

  public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
    ViewCompat.setOnApplyWindowInsetsListener(view, listener);
  }

  public static void setElevation(View view, float elevation) {
    view.setElevation(elevation);
  }

  public static void setNestedScrollingEnabled(View view, boolean enabled) {
    view.setNestedScrollingEnabled(enabled);
  }
}
