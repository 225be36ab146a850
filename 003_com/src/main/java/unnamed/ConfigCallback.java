package unnamed;

import com.google.android.libraries.bind.async.Queues;
import com.google.android.libraries.bind.data.BaseReadOnlyFilter;

/** The filter of a card source; passes its rows through unchanged. */
public class ConfigCallback extends BaseReadOnlyFilter {
  public final CardConfig config;

  public ConfigCallback(CardConfig config) {
    super(Queues.BIND_IMMEDIATE);
    this.config = config;
  }
}
