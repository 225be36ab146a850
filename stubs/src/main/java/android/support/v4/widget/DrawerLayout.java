// Stand-in for the support library's DrawerLayout: the first child fills the layout; a child whose
// LayoutParams carry a gravity is a drawer at that edge, shown by openDrawer over the content and
// hidden by closeDrawer, with the listener told of each change.
package android.support.v4.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
  public static final int STATE_IDLE = 0;

  /** Told when a drawer moves, opens or closes. */
  public interface DrawerListener {
    void onDrawerSlide(View drawerView, float slideOffset);

    void onDrawerOpened(View drawerView);

    void onDrawerClosed(View drawerView);

    void onDrawerStateChanged(int newState);
  }

  /** Layout params of a child; a gravity of LEFT or RIGHT makes it a drawer. */
  public static class LayoutParams extends FrameLayout.LayoutParams {
    public LayoutParams(int width, int height) {
      super(width, height);
    }

    public LayoutParams(int width, int height, int gravity) {
      super(width, height, gravity);
    }

    public LayoutParams(ViewGroup.LayoutParams source) {
      super(source);
    }
  }

  private DrawerListener listener;
  private Drawable shadow;

  public DrawerLayout(Context context) {
    super(context);
  }

  public DrawerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setDrawerListener(DrawerListener listener) {
    this.listener = listener;
  }

  public void setDrawerShadow(int resId, int gravity) {
    shadow = getContext().getDrawable(resId);
  }

  @Override
  public void onViewAdded(View child) {
    super.onViewAdded(child);
    if (isDrawerView(child)) {
      child.setVisibility(GONE);
    }
  }

  boolean isDrawerView(View child) {
    ViewGroup.LayoutParams lp = child.getLayoutParams();
    return lp instanceof FrameLayout.LayoutParams
        && (((FrameLayout.LayoutParams) lp).gravity & Gravity.HORIZONTAL_GRAVITY_MASK) != 0
        && ((FrameLayout.LayoutParams) lp).gravity != Gravity.NO_GRAVITY;
  }

  public boolean isDrawerOpen(View drawer) {
    return drawer.getVisibility() == VISIBLE;
  }

  public void openDrawer(View drawer) {
    if (isDrawerOpen(drawer)) {
      return;
    }
    drawer.setVisibility(VISIBLE);
    drawer.bringToFront();
    if (listener != null) {
      listener.onDrawerSlide(drawer, 1f);
      listener.onDrawerOpened(drawer);
      listener.onDrawerStateChanged(STATE_IDLE);
    }
  }

  public void closeDrawer(View drawer) {
    if (!isDrawerOpen(drawer)) {
      return;
    }
    drawer.setVisibility(GONE);
    if (listener != null) {
      listener.onDrawerSlide(drawer, 0f);
      listener.onDrawerClosed(drawer);
      listener.onDrawerStateChanged(STATE_IDLE);
    }
  }

  Drawable getShadow() {
    return shadow;
  }
}
