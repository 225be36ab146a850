package unnamed;

import com.google.android.apps.magazines.R;

/** Row keys of the card layouts. */
public final class CardLayoutKeys {
  private CardLayoutKeys() {}

  /** Set on a row whose cards take the card layout (the story, explore and rating carousels). */
  public static final PropertyKey<Boolean> flagKey = new PropertyKey<>(R.id.CardLayoutKeys_flag);
}
