package com.google.android.libraries.onegoogle.bottomdrawer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the OneGoogle library's bottom drawer: a frame that is shown when opened and
 * hidden when closed; its listeners hear when it closes. Work asked for before it is attached
 * runs once it is. The library's drag behaviour reads its content view, scrim, background and
 * opening flag, and tells it through its callback ({@code GoogleMaterialBottomDrawer$1}).
 */
public class GoogleMaterialBottomDrawer extends FrameLayout {
  /** Hears the drawer close. */
  public interface DrawerListener {
    void onDrawerClosed();

    /** The drawer moves into (1) or out of (0) full screen. */
    default void onDrawerFullScreenTransition(float fraction) {}
  }

  public ArrayList<DrawerListener> listeners;
  /** The view the drawer holds (its first child). */
  public View contentView;
  /** The shade behind the drawer; its alpha follows how far the drawer is open. */
  public final View scrim;
  /** Set while the drawer is on its way open. */
  public boolean drawerOpening;
  private final ColorDrawable background = new ColorDrawable(Color.WHITE);
  private final List<Runnable> pendingUntilAttached = new ArrayList<>();
  private boolean drawerVisible;

  public GoogleMaterialBottomDrawer(Context context) {
    this(context, null);
  }

  public GoogleMaterialBottomDrawer(Context context, AttributeSet attrs) {
    super(context, attrs);
    scrim = new View(context);
    scrim.setBackgroundColor(0x99000000);
    scrim.setVisibility(GONE);
    setBackground(background);
    setVisibility(INVISIBLE);
  }

  @Override
  public void onViewAdded(View child) {
    super.onViewAdded(child);
    if (contentView == null) {
      contentView = child;
    }
  }

  /** The background shows in proportion to how far the drawer is open (1: fully). */
  public void updateBackground(float openFraction) {
    background.setAlpha(Math.round(255 * Math.max(0f, Math.min(1f, openFraction))));
  }

  /** The scrim shows in every state but hidden (5). */
  public void ensureScrimVisibility(int state) {
    scrim.setVisibility(state == 5 ? GONE : VISIBLE);
  }

  public boolean isDrawerVisible() {
    return drawerVisible;
  }

  public void openDrawer() {
    drawerVisible = true;
    drawerOpening = true;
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
