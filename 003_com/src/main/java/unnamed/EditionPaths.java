package unnamed;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.model.Edition;

/** Analytics paths of editions. */
public final class EditionPaths {
  private EditionPaths() {
  }

  /** A new path for the edition's screen (no element of the edition is known to be added). */
  public static A2Path forEdition(Edition edition) {
    return A2Path.create();
  }
}
