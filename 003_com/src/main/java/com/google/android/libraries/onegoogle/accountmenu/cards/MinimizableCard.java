package com.google.android.libraries.onegoogle.accountmenu.cards;

/** A card that can show in a minimized form. */
public interface MinimizableCard {
  void observeIsMinimized$ar$ds();

  void removeObservers$ar$ds();
}
