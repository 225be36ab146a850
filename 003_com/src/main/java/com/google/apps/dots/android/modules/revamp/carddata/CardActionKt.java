package com.google.apps.dots.android.modules.revamp.carddata;

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;

import j$.util.Optional;

public final class CardActionKt {
  /**
   * The veid is reused as the order. For example, 42 gives simpleVe(42, Optional.of(42),
   * Optional.empty()).
   */
  public static VisualElementData simpleActionVe(int veid) {
    return VisualElementData.simpleVe(veid, Optional.of(veid), Optional.empty());
  }

}
