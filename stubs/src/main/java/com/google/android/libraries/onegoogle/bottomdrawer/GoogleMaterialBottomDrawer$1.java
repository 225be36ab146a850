package com.google.android.libraries.onegoogle.bottomdrawer;

/**
 * Stand-in for the bottom drawer's behaviour callback: keeps the state the drawer last reported
 * opened or closed in, and passes the full screen transition to the drawer's listeners.
 */
public final class GoogleMaterialBottomDrawer$1 extends BottomDrawerBehavior.BottomDrawerBehaviorCallback {
  public final GoogleMaterialBottomDrawer drawer;
  /** Hidden (5) until the drawer opens. */
  public int lastOpenedClosedTriggerState = 5;

  public GoogleMaterialBottomDrawer$1(GoogleMaterialBottomDrawer drawer) {
    this.drawer = drawer;
  }

  @Override
  public void onDrawerFullScreenTransition(float slideOffset) {
    if (drawer.listeners != null) {
      for (GoogleMaterialBottomDrawer.DrawerListener listener : new java.util.ArrayList<>(drawer.listeners)) {
        listener.onDrawerFullScreenTransition(slideOffset);
      }
    }
  }
}
