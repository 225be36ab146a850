/*
 * Records that a post was read by queuing a sync client action in the mutation store. The public
 * overloads route to markPostAsReadForEdition or straight to markPostAsReadInternal. That method
 * builds a read-states URL from the app and post ids, optionally adds a page fraction, and queues
 * a timestamped action with a simulation hint and a priority. A post is marked against the
 * edition's app and, when it differs, against the app named in the post id. Web page reads are
 * ignored.
 */
package com.google.apps.dots.android.newsstand.util;

import android.accounts.Account;
import android.net.Uri;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ObjectId;
import com.google.apps.dots.android.modules.reading.ReadStateUtil;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.StoreMutation;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.store.BackendSimulator;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction$Builder;

public final class ReadStateUtilImpl implements ReadStateUtil {

  private static final Logd LOGD = Logd.get("ReadStateUtilImpl");

  /**
   * Builds and queues one read-state action. Nothing is queued when appId is null, but a null
   * postId fails the precondition before that check.
   */
  private static final void markPostAsReadInternal(
      Account account,
      String appId, 
      String postId, 
      Float pageFraction, 
      ReadingType readingType) {
    LOGD.i("markPostAsRead: %s %s", pageFraction == null ? "" : pageFraction, postId);
    Preconditions.checkNotNull(postId);
    if (appId != null) {
      // All reads for one app and account share this pending-mutation key, which is the app's
      // read-states URL.
      String pendingMutationKey =
          NSDepend.serverUris().getAppReadStatesUrl(account, appId);
      ServerUris uris = NSDepend.serverUris();
      // Example: with pageFraction 0.5 the URL is the read-states base, then /appId/postId, then
      // ?pageFraction=0.5.
      String actionUrl = ServerUris$BasePaths.READ_STATES.builder(uris.getUris(account))
          .appendEncodedPath(appId)
          .appendEncodedPath(postId)
          .toString();
      // Add the optional page fraction if passed in.
      if (pageFraction != null) {
        actionUrl = Uri.parse(actionUrl)
            .buildUpon()
            .appendQueryParameter("pageFraction", pageFraction.toString())
            .build()
            .toString();
      }

      // Any reading type other than NON_METERED counts as metered.
      boolean metered = readingType != ReadingType.NON_METERED;

      DotsSyncV3$ClientAction$Builder builder =
          DotsSyncV3$ClientAction.DEFAULT_INSTANCE.createBuilder();
      builder.setUri$ar$ds$ae30b7b_0(actionUrl);
      builder.setMethod$ar$ds$ar$edu(1);
      // The action's timestamp uses server time, not device time.
      builder.setActionTimestamp$ar$ds(NSDepend.clientTimeUtil().serverNow());
      // The hint carries the post id, page fraction and metered flag for BackendSimulator.
      builder.setSimulationHint$ar$ds(
          BackendSimulator.makePostReadStateHint(postId, pageFraction, metered));
      DotsSyncV3$ClientAction action = builder.build();

      StoreMutation mutation = new StoreMutation(pendingMutationKey, action);
      // Metered reads get priority 1, non-metered reads priority 2.
      mutation.priority$ar$edu$786dc727_0 = (readingType == ReadingType.NON_METERED) ? 2 : 1;
      NSDepend.mutationStore().mutate(account, mutation);
    }
  }

  @Override
  public final void markPostAsRead(Account account, Edition edition, String postId) {
    // Reads with no reading type count as non-metered, so their mutations get priority 2.
    markPostAsReadForEdition(account, edition, postId, ReadingType.NON_METERED);
  }

  @Override
  public final void markPostAsRead(
      Account account,
      Edition sourceEdition,
      Edition sectionEdition,
      String postId,
      ReadingType readingType) {
    // sectionEdition is not used; only the source edition decides which apps are marked.
    markPostAsReadForEdition(account, sourceEdition, postId, readingType);
  }

  @Override
  public final void markPostAsReadWithPageFraction(
      Account account, String appId, String postId, Float pageFraction) {
    markPostAsReadInternal(account, appId, postId, pageFraction, ReadingType.NON_METERED);
  }

  @Override
  public final void markWebPageAsRead(
      Account account, Edition edition, DotsShared$WebPageSummary summary) {
    // Does nothing.
  }

  private static final void markPostAsReadForEdition(
      Account account, Edition edition, String postId, ReadingType readingType) {
    // Marks against the edition's app first; the internal method skips this when that app id is
    // null.
    markPostAsReadInternal(account, edition.getAppId(), postId, null, readingType);
    String postAppId =
        ObjectId.findIdOfType(postId, DotsObjectId$ObjectIdProto$Type.APPLICATION);
    // Example: a post whose id names app B, read in app A's edition, queues two mutations, one for
    // each app. When the two ids match, only one is queued.
    if (!postAppId.equals(edition.getAppId())) {
      markPostAsReadInternal(account, postAppId, postId, null, readingType);
    }
  }
}
