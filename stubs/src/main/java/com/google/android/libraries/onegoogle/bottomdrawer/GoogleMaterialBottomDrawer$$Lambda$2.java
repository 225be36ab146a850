package com.google.android.libraries.onegoogle.bottomdrawer;

/** Stand-in for the bottom drawer's close action: closes the drawer it was made for. */
public final class GoogleMaterialBottomDrawer$$Lambda$2 implements Runnable {
  private final GoogleMaterialBottomDrawer drawer;

  public GoogleMaterialBottomDrawer$$Lambda$2(GoogleMaterialBottomDrawer drawer) {
    this.drawer = drawer;
  }

  @Override
  public void run() {
    drawer.closeDrawer();
  }
}
