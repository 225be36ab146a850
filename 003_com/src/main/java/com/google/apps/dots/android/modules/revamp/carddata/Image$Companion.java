package com.google.apps.dots.android.modules.revamp.carddata;

import com.google.apps.dots.proto.DotsShared$Item$Value$Image;

/** Factories of {@link Image}, as the card creators call them. */
public final class Image$Companion {
  private Image$Companion() {}

  /** The image an image proto describes (as {@code new Image(proto)}). */
  public static Image fromProto$ar$ds(DotsShared$Item$Value$Image image) {
    return new Image(image);
  }
}
