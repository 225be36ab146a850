package unnamed;

import com.google.android.apps.magazines.R;

/** Row keys of a row's meta data. */
public final class MetaKeys {
  private MetaKeys() {}

  /** The listener that holds what the row was filled from. */
  public static final PropertyKey<Object> listenerKey = new PropertyKey<>(R.id.MetaKeys_listener);
}
