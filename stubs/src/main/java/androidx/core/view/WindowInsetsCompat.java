// Stand-in for androidx's WindowInsetsCompat: the platform's WindowInsets, with insets by type
// mask (the compat type bits are the platform's).
package androidx.core.view;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.graphics.Insets;

public class WindowInsetsCompat {
  public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat(WindowInsets.CONSUMED);

  private final WindowInsets insets;

  private WindowInsetsCompat(WindowInsets insets) {
    this.insets = insets;
  }

  public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets) {
    return new WindowInsetsCompat(insets);
  }

  public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets, View view) {
    // The view is ignored here; AndroidX, when the view is attached, also copies the root window
    // insets and root view bounds from it into the result.
    return new WindowInsetsCompat(insets);
  }

  public WindowInsets toWindowInsets() {
    return insets;
  }

  public Insets getInsets(int typeMask) {
    return insets == null ? Insets.NONE : Insets.toCompatInsets(insets.getInsets(typeMask));
  }

  public Insets getInsetsIgnoringVisibility(int typeMask) {
    return insets == null ? Insets.NONE : Insets.toCompatInsets(insets.getInsetsIgnoringVisibility(typeMask));
  }

  public boolean isVisible(int typeMask) {
    return insets != null && insets.isVisible(typeMask);
  }

  public int getSystemWindowInsetLeft() {
    return getInsets(Type.systemBars()).left;
  }

  public int getSystemWindowInsetTop() {
    return getInsets(Type.systemBars()).top;
  }

  public int getSystemWindowInsetRight() {
    return getInsets(Type.systemBars()).right;
  }

  public int getSystemWindowInsetBottom() {
    return getInsets(Type.systemBars()).bottom;
  }

  public boolean isConsumed() {
    return insets == null || insets.isConsumed();
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof WindowInsetsCompat && java.util.Objects.equals(insets, ((WindowInsetsCompat) o).insets);
  }

  @Override
  public int hashCode() {
    return insets == null ? 0 : insets.hashCode();
  }

  /** The inset types. */
  /** Builds insets; AccountMenuViewBindingFactory builds them with nothing set: empty (all zero) insets. */
  public static final class Builder {
    public Builder() {}

    public WindowInsetsCompat build() {
      return new WindowInsetsCompat(new WindowInsets.Builder().build());
    }
  }

  public static final class Type {
    private Type() {}

    public static int statusBars() {
      return WindowInsets.Type.statusBars();
    }

    public static int navigationBars() {
      return WindowInsets.Type.navigationBars();
    }

    public static int captionBar() {
      return WindowInsets.Type.captionBar();
    }

    public static int ime() {
      return WindowInsets.Type.ime();
    }

    public static int systemBars() {
      return WindowInsets.Type.systemBars();
    }

    public static int displayCutout() {
      return WindowInsets.Type.displayCutout();
    }

    public static int systemGestures() {
      return WindowInsets.Type.systemGestures();
    }

    public static int tappableElement() {
      return WindowInsets.Type.tappableElement();
    }
  }
}
