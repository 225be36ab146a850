package com.google.apps.dots.android.modules.widgets.carousel.util;

/** CardCarouselData's companion: where callers get a builder. */
public final class CardCarouselData$Companion {
  CardCarouselData$Companion() {}

  public static AutoBuilder_CardCarouselData_Builder builder$ar$class_merging$117f8939_0$ar$ds() {
    return new AutoBuilder_CardCarouselData_Builder();
  }
}
