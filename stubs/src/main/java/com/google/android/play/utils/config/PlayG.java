// Stand-in for the Play library's flags.
package com.google.android.play.utils.config;

public final class PlayG {
  public static final GservicesValue<Boolean> webpFifeImagesEnabled =
      new GservicesValue$1("play_common.webp_fife_images_enabled", Boolean.FALSE);

  private PlayG() {}
}
