package com.google.android.libraries.onegoogle.accountmenu.cards;

/**
 * A card of the account menu that shows a task's progress: a textual card (its icon, title and
 * subtitle tell the progress); the menu's card converter shows it as it shows a textual card.
 */
public class ProgressCard extends TextualCard {
  public ProgressCard(TextualCardInitialData initialData) {
    super(initialData);
  }
}
