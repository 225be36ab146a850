package unnamed;

/** The kinds of collection element the visual-element ids are given for. */
public enum CollectionType2 {
  CARD_OVERFLOW_MENU_BUTTON
}
