package com.google.apps.dots.android.modules.fullcoverage.button;

import android.content.Context;
import android.util.AttributeSet;

/** Card container for the dynamic full coverage entry point. */
public class DynamicFullCoverageEntryPointCard extends Hilt_DynamicFullCoverageEntryPointCard {

  /**
   * Adds no behaviour of its own; each constructor only forwards to its Hilt base so the card can be
   * built in code or inflated from XML.
   */
  public DynamicFullCoverageEntryPointCard(Context context) {
    super(context);
  }

  public DynamicFullCoverageEntryPointCard(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DynamicFullCoverageEntryPointCard(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
