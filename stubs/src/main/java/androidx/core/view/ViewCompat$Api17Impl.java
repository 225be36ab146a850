// Stand-in for androidx's ViewCompat.Api17Impl under the flattened name the program calls.
package androidx.core.view;

import android.view.View;

public final class ViewCompat$Api17Impl {
  private ViewCompat$Api17Impl() {}

  public static void setLayoutDirection(View view, int layoutDirection) {
    view.setLayoutDirection(layoutDirection);
  }

  public static int getLayoutDirection(View view) {
    return view.getLayoutDirection();
  }
}
