package unnamed;

import com.google.android.apps.magazines.R;

/** Row keys shared by the modules cards. */
public final class SharedKeys {
  private SharedKeys() {}

  /** The carousel's meta (its CarouselMetaListener). */
  public static final PropertyKey<Object> carouselMetaKey =
      new PropertyKey<>(R.id.SharedKeys_carouselMeta);
}
