// Stand-in for the support library's MenuItemCompat: androidx's stand-in under the older name.
package android.support.v4.view;

public final class MenuItemCompat extends androidx.core.view.MenuItemCompat {
  private MenuItemCompat() {}
}
