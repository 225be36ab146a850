/*
 * Puts a debug card at the front of a list, describing the cache state of the latest mutation
 * response from the subclass. The card body lists whether the response came from cache, its write,
 * modification and expiry times, and the last refresh failure of the bound list. When the subclass
 * returns null, the list passes through unchanged.
 */
package com.google.apps.dots.android.modules.debug;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BaseListLevelOnlyFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.store.BlobMetadata;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.store.StoreResponse;

import java.util.Date;
import java.util.List;

/**
 * Adds a debug card with information about the last cached mutation response.
 */
public abstract class StoreDebugCardFilter extends BaseListLevelOnlyFilter {
  public StoreDebugCardFilter() {
    super(Queues.cpu());
  }

  /**
   * Returns the {@link MutationResponse} whose cache info should be shown in the debug card.
   */
  protected abstract MutationResponse getLastMutationResponse();

  /**
   * Set by onNewDataList; transform reads its refresh state and primary key, so the list must be
   * bound before any transform.
   */
  private DataList dataList;

  @Override
  public final void onNewDataList(DataList dataList) {
    this.dataList = dataList;
  }

  @Override
  public final List transform(List list, RefreshTask task) {
    MutationResponse mr = getLastMutationResponse();
    if (mr != null) {
      StoreResponse sr = mr.storeResponse;
      BlobMetadata blobMetadata = sr.getBlobMetadata();

      StringBuilder body = new StringBuilder();

      // Counts as cached if either the mutation response or its store response says so.
      body.append(String.format("From cache: %b\n", mr.fromCache || sr.isFromCache()));
      // A write time of 0 is skipped, a last-modified time is shown only when positive, and an
      // expiration only needs to be present.
      if (blobMetadata.writeTime != 0) {
        body.append(String.format("Last write: %s\n", new Date(blobMetadata.writeTime)));
      }
      if (blobMetadata.lastModified != null && blobMetadata.lastModified > 0) {
        body.append(String.format("Last modified: %s\n", new Date(blobMetadata.lastModified)));
      }
      if (blobMetadata.expiration != null) {
        body.append(String.format("Expires: %s\n", new Date(blobMetadata.expiration)));
      }
      if (dataList.didLastRefreshFail()) {
        body.append(String.format("Last exception: %s\n", dataList.lastRefreshException()));
      }

      Data data = new Data();
      // Under the list's own primary-key field, the card always has the same id.
      data.putInternal(dataList.primaryKey, "StoreDebugCard");

      CardDebugInfo.addStandardFields(data);

      data.put(CardDebugInfo.DK_TITLE, NSInject.get(Context.class).getString(R.string.store_cache_info));
      data.put(CardDebugInfo.DK_BODY, body.toString());
      data.put(CardDebugInfo.DK_SHOW_SHARE_BUTTON, false);

      // Adding at index 0 makes the card the first entry, and it changes the incoming list in
      // place.
      list.add(0, data);
    }

    return list;
  }

}
