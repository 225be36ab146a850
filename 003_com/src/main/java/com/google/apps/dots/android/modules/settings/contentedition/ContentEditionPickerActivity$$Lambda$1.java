/*
 * Carries the picker activity into an expand-state listener for its ExpandableItemHelper; the
 * shown class only stores that activity in a public final field.
 */
package com.google.apps.dots.android.modules.settings.contentedition;

import com.google.apps.dots.android.modules.widgets.card.ExpandableItemHelper$OnExpandStateChangeListener;

public final class ContentEditionPickerActivity$$Lambda$1 implements ExpandableItemHelper$OnExpandStateChangeListener {
  public final ContentEditionPickerActivity arg$1;

  ContentEditionPickerActivity$$Lambda$1(ContentEditionPickerActivity contentEditionPickerActivity) {
    this.arg$1 = contentEditionPickerActivity;
  }

}
