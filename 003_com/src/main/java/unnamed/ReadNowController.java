package unnamed;

import com.google.apps.dots.android.modules.home.readnow.ReadNowEdition;
import com.google.apps.dots.android.modules.model.EditionSummary;

/** Keeps the Read Now summary and the editions registered for its updates (looked up through NSInject). */
public interface ReadNowController {
  /** The cached summary, or null when none is cached. */
  EditionSummary getCachedSummary();

  void register(ReadNowEdition edition);
}
