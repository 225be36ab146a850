/*
 * Keeps a circular monogram's drawing state: the characters and background color are read from the
 * controller at construction, and every instance shares one static Paint firm reference and one
 * static Rect.
 */
package com.google.android.libraries.toolkit.monogram.impl;

import android.graphics.Paint;
import android.graphics.Rect;

import com.google.android.libraries.social.firmref.FirmReference;

public final class CircularMonogramRenderer {
  public final MonogramControllerImpl controller$ar$class_merging;

  public CharSequence monogramCharacters;

  public int backgroundColor;
  public static final FirmReference<Paint> paintFirmReference = new FirmReference<>();
  /**
   * Because this is static, every renderer reuses this same Rect rather than allocating its own.
   */
  public static final Rect rect = new Rect();

  public CircularMonogramRenderer(MonogramControllerImpl monogramControllerImpl) {
    this.controller$ar$class_merging = monogramControllerImpl;
    this.monogramCharacters = monogramControllerImpl.getCharacters$ar$class_merging(null);
    this.backgroundColor = MonogramControllerImpl.getBackgroundColor$ar$ds(null);
  }
}
