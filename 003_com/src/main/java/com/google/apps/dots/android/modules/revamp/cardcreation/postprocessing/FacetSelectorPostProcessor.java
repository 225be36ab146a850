/*
 * Pairs a raw card list with a Compose MutableState section; the constructor sets both once as
 * public final fields.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation.postprocessing;

import androidx.compose.runtime.MutableState;

import java.util.List;

public final class FacetSelectorPostProcessor {
  public final List cardList;
  public final MutableState section;

  public FacetSelectorPostProcessor(List cardList, MutableState section) {
    this.cardList = cardList;
    this.section = section;
  }
}
