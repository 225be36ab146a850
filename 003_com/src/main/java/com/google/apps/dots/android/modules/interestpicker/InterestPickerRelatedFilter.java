package com.google.apps.dots.android.modules.interestpicker;

import com.google.android.libraries.bind.data.BaseReadOnlyFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.search.SuggestListItemDataKeys;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;

/**
 * The first entity's related topics for the search panel, without the ones already followed:
 * those followed from search in this dialog (matched by id, as the browse filter matches them)
 * and those in the account's subscriptions (a list keyed by edition).
 */
public final class InterestPickerRelatedFilter extends BaseReadOnlyFilter {
  private final List subscribedFromSearchList;
  private final DataList subscriptionList;

  public InterestPickerRelatedFilter(List subscribedFromSearchList, DataList subscriptionList) {
    super(Queues.cpu());
    this.subscribedFromSearchList = subscribedFromSearchList;
    this.subscriptionList = subscriptionList;
  }

  @Override
  public final List<Data> transform(List<Data> items, RefreshTask task) {
    List<Data> filtered = new ArrayList<>();
    for (Data data : items) {
      Object edition = data.get(SuggestListItemDataKeys.DK_EDITION);
      if (edition != null && subscriptionList.findPositionForId(edition) != -1) {
        continue;
      }
      if (!isSubscribedFromSearch(data.get(SuggestListItemDataKeys.DK_ID))) {
        filtered.add(data);
      }
    }
    return filtered;
  }

  private boolean isSubscribedFromSearch(Object id) {
    for (Object subscribed : subscribedFromSearchList) {
      Object subscribedId = ((Data) subscribed).get(SuggestListItemDataKeys.DK_ID);
      if (id != null && Objects.equals(subscribedId, id)) {
        return true;
      }
    }
    return false;
  }
}
