// Stand-in for androidx's TextViewCompat: the platform TextView calls it stands for.
package androidx.core.widget;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class TextViewCompat {
  public static final int AUTO_SIZE_TEXT_TYPE_NONE = TextView.AUTO_SIZE_TEXT_TYPE_NONE;
  public static final int AUTO_SIZE_TEXT_TYPE_UNIFORM = TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM;

  protected TextViewCompat() {}

  /**
   * These auto-size calls go to the platform on every version, while androidx uses the platform
   * only from API 27 and otherwise defers to views that size their own text.
   */
  public static void setAutoSizeTextTypeWithDefaults(TextView textView, int autoSizeTextType) {
    textView.setAutoSizeTextTypeWithDefaults(autoSizeTextType);
  }

  public static void setAutoSizeTextTypeUniformWithConfiguration(
      TextView textView, int minSize, int maxSize, int stepGranularity, int unit) {
    textView.setAutoSizeTextTypeUniformWithConfiguration(minSize, maxSize, stepGranularity, unit);
  }

  public static void setCompoundDrawablesRelativeWithIntrinsicBounds(
      TextView textView, Drawable start, Drawable top, Drawable end, Drawable bottom) {
    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
  }

  public static void setCompoundDrawablesRelativeWithIntrinsicBounds(
      TextView textView, int start, int top, int end, int bottom) {
    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
  }

  public static void setTextAppearance(TextView textView, int resId) {
    textView.setTextAppearance(resId);
  }

  public static Drawable[] getCompoundDrawablesRelative(TextView textView) {
    return textView.getCompoundDrawablesRelative();
  }

  public static void setCompoundDrawableTintList(TextView textView, ColorStateList tint) {
    textView.setCompoundDrawableTintList(tint);
  }
}
