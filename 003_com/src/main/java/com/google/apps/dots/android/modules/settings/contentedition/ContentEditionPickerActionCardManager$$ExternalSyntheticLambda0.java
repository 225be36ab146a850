package com.google.apps.dots.android.modules.settings.contentedition;

import android.view.View;

/**
 * The picker card's listener for a bottom sheet taller than the window: the manager whose
 * suggestions shrink and the sheet's content view (whose image goes first); the sheet's layout
 * listener (SheetLayoutChangeListener) does the shrinking.
 */
public final class ContentEditionPickerActionCardManager$$ExternalSyntheticLambda0 {
  public final /* synthetic */ ContentEditionPickerActionCardManager f$0;
  public final /* synthetic */ View f$1;

  public /* synthetic */ ContentEditionPickerActionCardManager$$ExternalSyntheticLambda0(
      ContentEditionPickerActionCardManager manager, View contentView) {
    this.f$0 = manager;
    this.f$1 = contentView;
  }
}
