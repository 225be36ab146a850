/*
 * A read-only filter, run on the CPU queue, that puts a debug card at the front of the list
 * whenever the subclass returns a last mutation response. The card reports cache status, blob
 * write, modification and expiry times, and the list's last refresh failure. transform reads the
 * primary key and refresh state of the DataList given to onNewDataList, so that call must come
 * first.
 */
package com.google.apps.dots.android.newsstand.debug;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BaseReadOnlyFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.store.BlobMetadata;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.debug.CardDebugInfo;

import java.util.Date;
import java.util.List;

/** A filter that prepends a card showing debug info about store data. */
public abstract class StoreDebugCardFilter extends BaseReadOnlyFilter {

  /**
   * Set by onNewDataList. transform dereferences it only when a mutation response exists.
   */
  private DataList dataList;

  public StoreDebugCardFilter() {
    super(Queues.cpu());
  }

  @Override
  public final void onNewDataList(DataList dataList) {
    this.dataList = dataList;
  }

  @Override
  public final List<Data> transform(List<Data> list, RefreshTask criteria) {
    MutationResponse lastMutationResponse = getLastMutationResponse();
    if (lastMutationResponse != null) {
      StoreResponse storeResponse = lastMutationResponse.storeResponse;

      BlobMetadata blobMetadata = storeResponse.getBlobMetadata();

      StringBuilder builder = new StringBuilder();

      // Reported as cached if either the mutation response or the store response says so.
      builder.append(
          String.format(
              "From cache: %b\n", lastMutationResponse.fromCache || storeResponse.isFromCache()));
      // A write time of 0 is treated as absent. lastModified must be non-null and positive, while
      // any non-null expiration is shown.
      if (blobMetadata.writeTime != 0) {
        builder.append(String.format("Last write: %s\n", new Date(blobMetadata.writeTime)));
      }
      if (blobMetadata.lastModified != null && blobMetadata.lastModified > 0) {
        builder.append(
            String.format("Last modified: %s\n", new Date(blobMetadata.lastModified)));
      }
      if (blobMetadata.expiration != null) {
        builder.append(String.format("Expires: %s\n", new Date(blobMetadata.expiration)));
      }
      if (dataList.didLastRefreshFail()) {
        builder.append(
            String.format("Last exception: %s\n", dataList.lastRefreshException()));
      }

      Data cardData = new Data();
      CardDebugInfo.addStandardFields(cardData);
      // The fixed key "StoreDebugCard" keeps the card's identity stable across refreshes.
      cardData.putInternal(dataList.primaryKey, "StoreDebugCard");
      cardData.put(
          CardDebugInfo.DK_TITLE, NSDepend.getStringResource(R.string.store_cache_info));
      cardData.put(CardDebugInfo.DK_BODY, builder.toString());
      cardData.put(CardDebugInfo.DK_SHOW_SHARE_BUTTON, false);

      // Modifies the incoming list in place and returns that same list.
      list.add(0, cardData);
    }
    return list;
  }

  /**
   * Return the last mutation response from the data source to display information. Return null to
   * display nothing
   */
  protected abstract MutationResponse getLastMutationResponse();
}
