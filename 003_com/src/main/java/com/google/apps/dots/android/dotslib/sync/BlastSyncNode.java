/*
 * Runs one round trip of the sync API as a sync node's own step. It checks the connection, fetches
 * the answer for the request header, and stores every item group except edition summaries while
 * reading them. If any summary group is present, it adds one ApplicationSummaryItemGroupNode over
 * the same answer, which BaseSyncNode then runs as a child after this step. Failures surface as
 * SyncException or its subclasses.
 */
package com.google.apps.dots.android.dotslib.sync;

import android.content.Context;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.http.BlastApiException;
import com.google.apps.dots.android.dotslib.http.SyncResponseData;
import com.google.apps.dots.android.dotslib.store.DotsResolverAdapter;
import com.google.apps.dots.android.dotslib.store.Transform;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.protos.dots.DotsShared;
import com.google.protos.dots.DotsSync;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.List;

import org.apache.http.client.HttpClient;

/**
 * Sends one request to the sync API and applies its answer: edition summaries through
 * {@link ApplicationSummaryItemGroupNode}; designs, posts and attachments straight into the
 * stores.
 */
public class BlastSyncNode extends BaseSyncNode {
  private static final Logd LOGD = Logd.get(BlastSyncNode.class);

  private final DotsSync.SyncRequestHeader requestHeader;
  private final Context context;

  public BlastSyncNode(DotsSync.SyncRequestHeader requestHeader, Context context) {
    this.requestHeader = requestHeader;
    this.context = context;
  }

  /**
   * The older sync API's form, which also took the HTTP client and two more arguments its one
   * caller passes as null; the request goes through {@link DotsDepend#httpClient()} as above.
   */
  public BlastSyncNode(DotsSync.SyncRequestHeader requestHeader, Context context,
      HttpClient client, Object unused1, Object unused2) {
    this(requestHeader, context);
  }

  @Override
  protected SyncNode syncSelf() throws SyncException {
    // No request is sent while offline; UiThreadErrorHandledCallback shows its offline message for
    // this exception.
    if (!DotsDepend.connectivityManager().isConnected()) {
      throw new OfflineSyncException();
    }
    SyncResponseData data = SyncResponseData.fetch(DotsDepend.httpClient(),
        DotsDepend.dotsUris(), requestHeader);
    // A failed answer is wrapped with its data, so the API error travels inside the SyncException.
    if (!data.isOk()) {
      throw new SyncException(new BlastApiException(data));
    }
    boolean hasSummaries = false;
    List<DotsSync.SyncResponseHeader.ItemGroup> groups = data.getHeader().getItemGroupList();
    for (int g = 0; g < groups.size(); g++) {
      if (groups.get(g).getType()
          == DotsSync.SyncResponseHeader.ItemGroup.Type.APPLICATION_SUMMARY) {
        hasSummaries = true;
      } else {
        storeItems(groups.get(g), data.getItems(g));
      }
    }
    // Summary groups are only flagged in the loop above, so a single child handles all of them
    // however many the answer holds.
    if (hasSummaries) {
      addChild(new ApplicationSummaryItemGroupNode(context, data));
    }
    return super.syncSelf();
  }

  private void storeItems(DotsSync.SyncResponseHeader.ItemGroup group, List<byte[]> items)
      throws SyncException {
    DotsResolverAdapter adapter = new DotsResolverAdapter(context.getContentResolver());
    // Cancellation is checked before each item, so a cancelled sync stops partway through a group
    // and the items already stored stay stored.
    for (int i = 0; i < items.size() && !isCancelled(); i++) {
      String id = group.getInsertId(i);
      byte[] bytes = items.get(i);
      try {
        switch (group.getType()) {
          case APPLICATION_DESIGN:
            DotsShared.ApplicationDesign design = DotsShared.ApplicationDesign.parseFrom(bytes);
            DotsDepend.appDesignCache().put(design.getApplication().getAppId(), design);
            break;
          case POST_RESULT:
            adapter.upsertPostResult(DotsShared.PostResult.parseFrom(bytes), bytes);
            break;
          case ATTACHMENT:
            // An attachment id reads transform, colon, attachment id, as AttachmentInfo.toString
            // builds it. For example, w960-h960-nc:abc stores attachment abc under a 960 by 960
            // transform with noCrop, and :abc stores it as the original.
            int colon = id.indexOf(':');
            DotsDepend.attachmentStore().storeAttachment(new ByteArrayInputStream(bytes), null,
                id.substring(colon + 1), Transform.fromString(id.substring(0, colon)));
            break;
          default:
            LOGD.w("Ignoring item %s of group %s", id, group.getType());
            break;
        }
      } catch (IOException e) {
        // Parse failures and IOExceptions from storing become a ParsingSyncException, which ends
        // the loop over the remaining items and groups.
        throw new ParsingSyncException(e);
      }
    }
  }
}
