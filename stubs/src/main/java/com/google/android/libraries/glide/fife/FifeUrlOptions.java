// Stand-in for the image library's FIFE URL options (written for the people picker's
// avatars): the options a caller asks a photo URL to carry.
package com.google.android.libraries.glide.fife;

public final class FifeUrlOptions {
  boolean noOverlay;
  boolean crop;
  boolean killAnimation;
  boolean webp;

  public void noOverlay$ar$ds() {
    noOverlay = true;
  }

  public void crop$ar$ds() {
    crop = true;
  }

  public void killAnimation$ar$ds() {
    killAnimation = true;
  }

  public void webp$ar$ds() {
    webp = true;
  }
}
