package unnamed;

import android.content.Context;
import com.google.android.libraries.bind.async.Queues;
import com.google.android.libraries.bind.data.BaseReadOnlyFilter;

/**
 * The search results' progressive-load filter (SearchFragment adds it in layout mode 1), made over
 * the results' item key; passes the rows through unchanged.
 */
public class ProgressiveLoadHelper extends BaseReadOnlyFilter {
  public final Context context;
  public final int itemKey;
  public final boolean enabled;

  public ProgressiveLoadHelper(Context context, int itemKey, boolean enabled) {
    super(Queues.BIND_IMMEDIATE);
    this.context = context;
    this.itemKey = itemKey;
    this.enabled = enabled;
  }
}
