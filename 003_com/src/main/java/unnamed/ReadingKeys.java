package unnamed;

import com.google.android.apps.magazines.R;

/** Row keys of a card that opens an edition to read. */
public final class ReadingKeys {
  private ReadingKeys() {}

  /** What opens the card's edition. */
  public static final PropertyKey<Object> editionClickKey =
      new PropertyKey<>(R.id.ReadingKeys_editionClick);
}
