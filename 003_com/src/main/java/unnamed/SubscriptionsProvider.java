package unnamed;

import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.Filter;

/** An account's followed editions, in order. */
public interface SubscriptionsProvider {
  DataList getSubscriptionList();

  /** The data source of the followed editions a filter keeps (a library group's manage screen). */
  DataSource provide(Filter filter);
}
