/*
 * Holds only the pinned key, a Data$Key made from its resource id; the private constructor blocks
 * instances.
 */
package unnamed;

import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.newsstand.R;

/** Keys of a post's row. */
public final class PostFieldKeys {
  public static final Data$Key PINNED = new Data$Key<>(R.id.PostFieldKeys_pinned);

  private PostFieldKeys() {
  }
}
