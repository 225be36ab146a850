// Stand-in for the support library's DrawableCompat: androidx's under the support name.
package android.support.v4.graphics.drawable;

public class DrawableCompat extends androidx.core.graphics.drawable.DrawableCompat {
  protected DrawableCompat() {}
}
