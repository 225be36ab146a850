/*
 * Declares three public Data keys, each built from an app resource id, for the rows this filter
 * handles. The class is an InvalidatingFilter that also registers as a URI event observer and as a
 * data list listener.
 */
package com.google.apps.dots.android.newsstand.preference;

import android.net.Uri;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.InvalidatingFilter;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier;

import java.util.Map;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataList$DataListListener;

import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier$UriEventObserver;
public final class NotificationSubscriptionsFilter extends InvalidatingFilter
    implements UriEventNotifier$UriEventObserver, DataList$DataListListener {
  /**
   * The keys are static and final, so every filter instance and any other code that reads these
   * rows use the same key objects.
   */
  public static final Data$Key DK_CATEGORY = Data.key(R.id.NotificationSubscriptionsFilter_prefCategory);
  public static final Data$Key DK_APP_ID = Data.key(R.id.NotificationSubscriptionsFilter_notificationAppId);
  public static final Data$Key DK_SUBSCRIPTION_ENABLED = Data.key(R.id.NotificationSubscriptionsFilter_isSubscriptionEnabled);

  /**
   * The class is final, so this protected constructor is reachable only from this package; it
   * passes null and 0 to the base filter.
   */
  protected NotificationSubscriptionsFilter() {
    super(null, 0);
  }

  @Override
  public final boolean makeWritable$ar$ds(Data data) {
    throw null;
  }

  @Override
  public final void onDataListRegisteredForInvalidation() {
    throw null;
  }

  @Override
  public final void onDataListUnregisteredForInvalidation() {
    throw null;
  }

  @Override
  public final void onEvent(Uri uri, Map map) {
    throw null;
  }

  @Override
  public final void onNewDataList(DataList list) {
    throw null;
  }

  @Override
  public final Data transform$ar$ds(Data data) {
    throw null;
  }
}
