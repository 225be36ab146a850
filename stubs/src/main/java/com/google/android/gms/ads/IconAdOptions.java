// Stand-in for the Mobile Ads SDK's IconAdOptions: where an icon ad's badge goes.
package com.google.android.gms.ads;

public final class IconAdOptions {
  private final int iconAdPlacement;

  public IconAdOptions(int iconAdPlacement) {
    this.iconAdPlacement = iconAdPlacement;
  }

  public int getIconAdPlacement() {
    return iconAdPlacement;
  }
}
