package unnamed;

import com.google.android.libraries.bind.data.DataList;

/** An account's followed editions, in order. */
public interface SubscriptionsProvider {
  DataList getSubscriptionList();
}
