// Stand-in for the support library's TextViewCompat: androidx's stand-in under the older name.
package android.support.v4.widget;

public final class TextViewCompat extends androidx.core.widget.TextViewCompat {
  private TextViewCompat() {}
}
