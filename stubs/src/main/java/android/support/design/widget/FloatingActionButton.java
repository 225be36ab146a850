// Stand-in for the design support library's FloatingActionButton: a round, raised image button
// that can be shown and hidden; its Behavior hides it while the app bar it is anchored to is
// collapsed.
package android.support.design.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.core.content.res.NamedAttrs;

/**
 * Draws a tinted oval button measured from size; Behavior shows or hides it as the app bar it is
 * anchored to moves.
 */
public class FloatingActionButton extends ImageButton {
  public static final int SIZE_AUTO = -1;
  public static final int SIZE_NORMAL = 0;
  public static final int SIZE_MINI = 1;

  /** Told when a show or hide has finished. */
  public abstract static class OnVisibilityChangedListener {
    public void onShown(FloatingActionButton fab) {}

    public void onHidden(FloatingActionButton fab) {}
  }

  private int size = SIZE_AUTO;

  public FloatingActionButton(Context context) {
    this(context, null);
  }

  public FloatingActionButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    NamedAttrs a =
        NamedAttrs.obtain(context, attrs, defStyleAttr, 0, "backgroundTint", "fabSize", "elevation");
    setBackground(new ShapeDrawable(new OvalShape()));
    ColorStateList tint = a.getColorStateList(0);
    // Without backgroundTint, the fill is this fixed color, whereas the library defaults to the
    // theme's colorAccent.
    setBackgroundTintList(tint != null ? tint : ColorStateList.valueOf(0xFF00897B));
    size = a.getInt(1, SIZE_AUTO);
    float density = getResources().getDisplayMetrics().density;
    setElevation(a.getDimension(2, 6 * density));
    a.recycle();
    setScaleType(ScaleType.CENTER);
  }

  public void setSize(int size) {
    this.size = size;
    requestLayout();
  }

  public int getSize() {
    return size;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    float density = getResources().getDisplayMetrics().density;
    // SIZE_AUTO always measures as the normal size here, unlike the library, which picks mini on
    // narrow screens.
    int diameter = (int) ((size == SIZE_MINI ? 40 : 56) * density);
    setMeasuredDimension(resolveSize(diameter, widthMeasureSpec), resolveSize(diameter, heightMeasureSpec));
  }

  public void show() {
    show(null);
  }

  public void show(OnVisibilityChangedListener listener) {
    // Visibility changes at once and the listener is called right away, unlike the library, which
    // animates the change and reports when it ends.
    setVisibility(View.VISIBLE);
    if (listener != null) {
      listener.onShown(this);
    }
  }

  public void hide() {
    hide(null);
  }

  public void hide(OnVisibilityChangedListener listener) {
    setVisibility(View.GONE);
    if (listener != null) {
      listener.onHidden(this);
    }
  }

  public boolean isOrWillBeShown() {
    return getVisibility() == View.VISIBLE;
  }

  public boolean isOrWillBeHidden() {
    return getVisibility() != View.VISIBLE;
  }

  /** Hides the button while an app bar it is anchored to is collapsed below its minimum. */
  public static class Behavior extends CoordinatorLayout.Behavior<FloatingActionButton> {
    public Behavior() {}

    public Behavior(Context context, AttributeSet attrs) {
      super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
      return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(
        CoordinatorLayout parent, FloatingActionButton child, View dependency) {
      if (dependency instanceof AppBarLayout) {
        updateForAppBar(parent, (AppBarLayout) dependency, child);
      }
      return false;
    }

    private void updateForAppBar(CoordinatorLayout parent, AppBarLayout appBar, FloatingActionButton child) {
      ViewGroup.LayoutParams params = child.getLayoutParams();
      if (!(params instanceof androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams)
          || ((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) params).getAnchorId()
              != appBar.getId()) {
        return;
      }
      int minHeight = 0;
      for (int i = 0; i < appBar.getChildCount(); i++) {
        minHeight = Math.max(minHeight, appBar.getChildAt(i).getMinimumHeight());
      }
      if (appBar.getBottom() <= Math.max(minHeight, 1)) {
        child.hide();
      } else {
        child.show();
      }
    }
  }
}
