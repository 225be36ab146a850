/*
 * Several groups of the same type are all applied, in the order they appear in the answer. Each
 * group's items are read from the response by the group's index. Cancellation is checked before
 * every insert and once more before processDone. Any cancel seen at either point calls onCancel,
 * and the method returns with no further hooks.
 */
package com.google.apps.dots.android.dotslib.sync;

import android.content.Context;

import com.google.apps.dots.android.dotslib.http.SyncResponseData;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.protos.dots.DotsSync;

import java.io.ByteArrayInputStream;
import java.util.List;

/**
 * Applies the item groups of one type in a sync answer: onStart, then each inserted item, then
 * the deleted ids, then processDone; onCancel instead when the sync is cancelled midway.
 */
public abstract class ItemGroupNode extends BaseSyncNode {
  protected final Context context;
  protected final SyncResponseData responseData;

  protected ItemGroupNode(Context context, SyncResponseData responseData) {
    this.context = context;
    this.responseData = responseData;
  }

  protected abstract Logd logd();

  protected abstract DotsSync.SyncResponseHeader.ItemGroup.Type getGroupType();

  protected void onStart() {}

  protected abstract void processInsert(String itemId, java.io.InputStream itemStream)
      throws SyncException;

  protected void processDeletes(List<String> deletes) {}

  protected abstract void processDone();

  protected void onCancel() {}

  @Override
  protected SyncNode syncSelf() throws SyncException {
    onStart();
    List<DotsSync.SyncResponseHeader.ItemGroup> groups =
        responseData.getHeader().getItemGroupList();
    for (int g = 0; g < groups.size(); g++) {
      DotsSync.SyncResponseHeader.ItemGroup group = groups.get(g);
      if (group.getType() != getGroupType()) {
        continue;
      }
      // Item bodies are paired with insert ids by position, so the i-th body belongs to the i-th
      // insert id.
      List<byte[]> items = responseData.getItems(g);
      for (int i = 0; i < group.getInsertIdCount(); i++) {
        if (isCancelled()) {
          onCancel();
          return null;
        }
        processInsert(group.getInsertId(i), new ByteArrayInputStream(items.get(i)));
      }
      // Deletes follow the group's inserts, and groups without deletes are skipped, so
      // processDeletes never receives an empty list.
      if (group.getDeleteIdCount() > 0) {
        processDeletes(group.getDeleteIdList());
      }
    }
    // Catches a cancel that arrived after the last insert, so that processDone is skipped.
    if (isCancelled()) {
      onCancel();
      return null;
    }
    processDone();
    return super.syncSelf();
  }
}
