/*
 * Archive helpers: queuing the removal of an edition from the account's archive, and showing a
 * toast when archiving fails. Removal is a two-step chain. The edition summary future resolves
 * first; then a client action is built and queued through MutationStoreShim, and ArchiveUtil$2
 * reports success. Both callbacks run under the caller's token.
 */
package com.google.apps.dots.android.newsstand.server;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.store.StoreMutation;
import com.google.apps.dots.android.modules.system.ClientTimeUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction$Builder;
import com.google.common.util.concurrent.Futures;

public final class ArchiveUtil {
  /**
   * Shared with ArchiveUtil$1 and ArchiveUtil$2, which log through it.
   */
  public static final Logd LOGD = Logd.get(ArchiveUtil.class);

  /**
   * Takes the edition out of the token's account's archive: a DELETE of its archive entry in the
   * library, queued as a library mutation; a toast says so once it lands.
   */
  public static void removeEditionFromArchive(final Edition edition, final AsyncToken token) {
    Futures.addCallback(edition.editionSummaryFuture(token), new UncheckedCallback<EditionSummary>() {
      @Override
      public void onSuccess(EditionSummary editionSummary) {
        ServerUris serverUris = NSInject.get(ServerUris.class);
        DotsSyncV3$ClientAction$Builder actionBuilder =
            DotsSyncV3$ClientAction.DEFAULT_INSTANCE.createBuilder();
        // Called before writing into builder.instance directly, so the field writes below land in
        // the builder's own message.
        actionBuilder.copyOnWriteInternal();
        DotsSyncV3$ClientAction action = actionBuilder.instance;
        action.method_ = 1;
        // For example, an app id "abc" gives the LIBRARY_V4 base for the token's account followed
        // by "/archive/abc".
        action.uri_ = ServerUris$BasePaths.LIBRARY_V4.builder(serverUris.getUris(token.account))
            .appendEncodedPath("archive").appendEncodedPath(edition.getAppId()).toString();
        // Timestamped with ClientTimeUtil.serverNow at the moment the action is built.
        action.actionTimestamp_ = NSInject.get(ClientTimeUtil.class).serverNow();
        // 1 | 2 | 8 ORs the value 11 into bitField0_, set together with the three field
        // assignments above.
        action.bitField0_ |= 1 | 2 | 8;
        // The mutation is filed under the account's my-library V4 URI, while the action's own URI
        // names the archive entry.
        StoreMutation mutation = new StoreMutation(serverUris.getMyLibraryV4(token.account),
            actionBuilder.build());
        mutation.priority$ar$edu$786dc727_0 = 1;
        // The success toast appears only after the mutation future completes, not when the
        // mutation is queued.
        Futures.addCallback(NSInject.get(MutationStoreShim.class).mutate(token.account, mutation),
            new ArchiveUtil$2(editionSummary), token);
      }
    }, token);
  }

  /**
   * Helper method to display Toast upon archive failure.
   */
  public static void handleArchivingFailure(Activity activity, boolean forArchive) {
    // forArchive picks the message: true for a failed add, false for a failed removal; both are
    // long toasts.
    if (forArchive) {
      Toast.makeText(activity, activity.getString(R.string.add_to_archive_failed), Toast.LENGTH_LONG).show();
    } else {
      Toast.makeText(activity, activity.getString(R.string.remove_from_archive_failed), Toast.LENGTH_LONG).show();
    }
  }
}
