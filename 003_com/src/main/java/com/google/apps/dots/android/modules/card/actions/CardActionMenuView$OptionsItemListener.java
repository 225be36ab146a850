package com.google.apps.dots.android.modules.card.actions;

/** Runs a card action picked from the card action menu (set by the menu view on its fragment). */
public interface CardActionMenuView$OptionsItemListener {
  void executeAction(BaseAction action);
}
