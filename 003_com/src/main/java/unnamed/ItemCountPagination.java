package unnamed;

import com.google.android.libraries.bind.async.Queues;
import com.google.android.libraries.bind.data.BaseReadOnlyFilter;

/**
 * The search results' paging filter, made over the results' item key; passes the rows through
 * unchanged (no file gives a page size).
 */
public class ItemCountPagination extends BaseReadOnlyFilter {
  public final int itemKey;

  public ItemCountPagination(int itemKey) {
    super(Queues.BIND_IMMEDIATE);
    this.itemKey = itemKey;
  }
}
