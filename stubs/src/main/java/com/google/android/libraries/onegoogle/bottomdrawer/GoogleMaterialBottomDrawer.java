package com.google.android.libraries.onegoogle.bottomdrawer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the OneGoogle library's bottom drawer: a frame that is shown when opened and
 * hidden when closed; its listeners hear when it closes. Work asked for before it is attached
 * runs once it is.
 */
public class GoogleMaterialBottomDrawer extends FrameLayout {
  /** Hears the drawer close. */
  public interface DrawerListener {
    void onDrawerClosed();
  }

  public List<DrawerListener> listeners;
  private final List<Runnable> pendingUntilAttached = new ArrayList<>();
  private boolean drawerVisible;

  public GoogleMaterialBottomDrawer(Context context) {
    this(context, null);
  }

  public GoogleMaterialBottomDrawer(Context context, AttributeSet attrs) {
    super(context, attrs);
    setVisibility(INVISIBLE);
  }

  public boolean isDrawerVisible() {
    return drawerVisible;
  }

  public void openDrawer() {
    drawerVisible = true;
    setVisibility(VISIBLE);
  }

  public void closeDrawer() {
    drawerVisible = false;
    setVisibility(INVISIBLE);
    if (listeners != null) {
      for (DrawerListener listener : new ArrayList<>(listeners)) {
        listener.onDrawerClosed();
      }
    }
  }

  public void runWhenAttached(Runnable runnable) {
    if (isAttachedToWindow()) {
      runnable.run();
    } else {
      pendingUntilAttached.add(runnable);
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    List<Runnable> pending = new ArrayList<>(pendingUntilAttached);
    pendingUntilAttached.clear();
    for (Runnable runnable : pending) {
      runnable.run();
    }
  }
}
