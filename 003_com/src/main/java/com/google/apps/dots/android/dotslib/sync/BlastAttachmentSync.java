/*
 * Builds one batched attachment request for a set of apps from a tree of sync nodes. syncSelf adds
 * one collector child per app, which appends the attachments still needing sync to a shared list.
 * It then adds a final child that copies the collected list into a single request header, clears
 * the list and adds a BlastSyncNode to send it. Because the list is shared, the final node sends
 * whatever the collectors added before it ran.
 */
package com.google.apps.dots.android.dotslib.sync;

import android.content.Context;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.preference.LocalPreferences;
import com.google.apps.dots.android.dotslib.util.AttachmentUtil;
import com.google.common.collect.Lists;
import com.google.protos.dots.DotsSync;

import java.util.List;

/**
 * Big operation to ensure all relevant attachments have been synced. Given some applicationIds,
 * iterates through all posts that might need attachments and embeds the sync.
 */
public class BlastAttachmentSync extends BaseSyncNode {

  private final Context context;
  private final List<String> appIds;
  /**
   * Shared by every child node: the collectors append to it, and MakeBlastNode drains it.
   */
  private final List<AttachmentInfo> attachments = Lists.newLinkedList();
  private final boolean allowOptionalPostAttachmentSyncing;

  /**
   * @param appIds applications to heal.
   * @param allowOptionalPostAttachmentSyncing if true, checks the image sync preference to see if
   *        optional attachments should be synced.
   */
  public BlastAttachmentSync(Context context, List<String> appIds,
      boolean allowOptionalPostAttachmentSyncing) {
    this.context = context;
    this.appIds = appIds;
    this.allowOptionalPostAttachmentSyncing = allowOptionalPostAttachmentSyncing;
  }

  @Override
  protected SyncNode syncSelf() throws SyncException {
    for (String appId : appIds) {
      // Optional attachments are included only when the constructor flag is set and the app's
      // image sync preference is SYNC_ALL_IMAGES.
      boolean syncOptional = allowOptionalPostAttachmentSyncing &&
          DotsDepend.prefs().getImageSyncMode(appId)
              == LocalPreferences.ImageSyncMode.SYNC_ALL_IMAGES;
      addChild(new AddMissingAttachmentNode(appId, syncOptional));
    }
    // The first argument grows with the number of apps; for example, four apps give 100.
    addChild(appIds.size() * 25, new MakeBlastNode());

    return super.syncSelf();
  }

  private class AddMissingAttachmentNode extends BaseSyncNode {
    private final String appId;
    private final boolean syncOptionalPostAttachments;

    AddMissingAttachmentNode(String appId, boolean syncOptionalPostAttachments) {
      this.appId = appId;
      this.syncOptionalPostAttachments = syncOptionalPostAttachments;
    }

    @Override
    protected SyncNode syncSelf() throws SyncException {
      AttachmentUtil.populateAttachmentsNeedingSyncing(context, appId, syncOptionalPostAttachments,
          attachments);
      return super.syncSelf();
    }
  }

  private class MakeBlastNode extends BaseSyncNode {
    @Override
    protected SyncNode syncSelf() throws SyncException {
      // No request is built when nothing is missing.
      if (!attachments.isEmpty()) {
        DotsSync.SyncRequestHeader.Builder requestHeader = SyncNodes.makeRequestHeader();
        for (AttachmentInfo attachment : attachments) {
          requestHeader.addApiRequest(
              DotsSync.SyncRequestHeader.ApiRequest.newBuilder().setAttachmentRequest(
                  SyncNodes.makeAttachmentRequest(attachment)).build());
        }
        // Cleared after copying into the header, so a later run of this node does not request the
        // same attachments again.
        attachments.clear();
        // buildPartial builds the header without protobuf's required-field check.
        addChild(new BlastSyncNode(requestHeader.buildPartial(), context));
      }
      return super.syncSelf();
    }
  }
}
