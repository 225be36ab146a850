package unnamed;

import com.google.android.apps.magazines.R;

/** Row keys several kinds of cards fill. */
public final class CommonKeys {
  private CommonKeys() {}

  /** Whether the card's layout fills the screen's width as a header does. */
  public static final PropertyKey<Boolean> FULLSCREEN_LAYOUT =
      new PropertyKey<>(R.id.CommonKeys_fullscreenLayout);
}
