/*
 * Applies denylist changes for source items in two ways: locally, through the account's
 * LocalDenylistSimulator, and remotely, as a queued store mutation. The local helpers edit the
 * simulator's card id set under its lock, persist a copy of the set to account preferences, and
 * notify listeners. The remote path builds a ClientAction that uses deny or undo method numbers,
 * the item's mutation URI with its id appended, and a server-clock timestamp; a deny action also
 * carries a simulation hint node. The action is wrapped in a StoreMutation with priority 3 and a
 * minimum upload time ten seconds ahead, then handed to MutationStoreShim for the current account.
 */
package com.google.apps.dots.android.newsstand.card.actions;

import android.accounts.Account;
import android.net.Uri;

import com.google.apps.dots.android.modules.denylist.DenylistActionUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.identifiers.DenylistIdentifier;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.store.StoreMutation;
import com.google.apps.dots.android.modules.system.ClientTimeUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.preference.denylist.LocalDenylistSimulator;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction$Builder;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Builder;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import com.google.common.base.Platform;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class DenylistActionUtilImpl implements DenylistActionUtil {

  /**
   * Delay added to the current time to set the earliest upload of a mutation: 10 seconds, or 10000
   * ms.
   */
  private static final long DENYLIST_MUTATION_UPLOAD_BUFFER_MS =
      TimeUnit.SECONDS.toMillis(10);

  public DenylistActionUtilImpl() {
  }

  /**
   * Does nothing unless the identifier reports it is denylisted; a null or empty id logs a severe
   * message and leaves the set unchanged.
   */
  static void denylistLocallyIfNecessary(Account account, DenylistIdentifier denylistIdentifier) {
    if (denylistIdentifier.isDenylisted()) {
      LocalDenylistSimulator localDenylistSimulator = NSInject.get(account, LocalDenylistSimulator.class);
      String id = denylistIdentifier.getValue();
      if (!Platform.stringIsNullOrEmpty(id)) {
        LinkedHashSet deniedIds;
        // The copy is taken inside the lock, so the preferences write and the listeners get a
        // stable snapshot rather than the live set; adding an id that is already present still
        // persists and notifies.
        synchronized (localDenylistSimulator.cardIdsLock) {
          Set cardIds = localDenylistSimulator.cardIds;
          cardIds.add(id);
          deniedIds = new LinkedHashSet<>(cardIds);
        }
        localDenylistSimulator.prefs.forCurrentAccount().setDenylistArticleIds$ar$ds(deniedIds);
        localDenylistSimulator.notifyListeners();
      } else {
        LocalDenylistSimulator.logger.atSevere()
            .withInjectedLogSite("com/google/apps/dots/android/newsstand/preference/denylist/LocalDenylistSimulator", "denyPost", 158, "LocalDenylistSimulator.java")
            .log("Unable to deny empty or null post ID");
      }
    }
  }

  /**
   * Gated on isDenylisted like the deny helper, with no empty-id check; removing an absent id
   * leaves the set as it was but still persists and notifies.
   */
  static void unDenylistLocallyIfNecessary(Account account, DenylistIdentifier denylistIdentifier) {
    if (denylistIdentifier.isDenylisted()) {
      LocalDenylistSimulator localDenylistSimulator = NSInject.get(account, LocalDenylistSimulator.class);
      String id = denylistIdentifier.getValue();
      LinkedHashSet deniedIds;
      synchronized (localDenylistSimulator.cardIdsLock) {
        Set cardIds = localDenylistSimulator.cardIds;
        cardIds.remove(id);
        deniedIds = new LinkedHashSet<>(cardIds);
      }
      localDenylistSimulator.prefs.forCurrentAccount().setDenylistArticleIds$ar$ds(deniedIds);
      localDenylistSimulator.notifyListeners();
    }
  }

  /**
   * Shared by denylistItem and unDenylistItem; isDeny chooses the method number and whether a
   * simulation hint is attached.
   */
  private static ListenableFuture updateDenylistItem(DotsShared$SourceBlacklistItem sourceBlacklistItem, boolean isDeny) {
    Account account = NSInject.get(Preferences.class).global().getCurrentAccount();
    Uri mutateUri = Uri.parse(sourceBlacklistItem.mutationUri_);
    // The item's mutation URI may be relative, so it is qualified for the current account's sync
    // server first.
    mutateUri = NSInject.get(ServerUris.class).qualifyRelativeSyncUri(account, mutateUri);
    DotsSyncV3$ClientAction$Builder clientAction =
        DotsSyncV3$ClientAction.DEFAULT_INSTANCE.createBuilder();
    // Method number: 1 when denying, 2 when undoing; stored one lower.
    int method = isDeny ? 1 : 2;
    clientAction.copyOnWrite();
    DotsSyncV3$ClientAction actionInstance = clientAction.instance;
    actionInstance.method_ = method - 1;
    actionInstance.bitField0_ |= 2;
    // The id is appended as an already encoded path segment, so it is not escaped again; the
    // resulting string is the action's target.
    String uri = mutateUri.buildUpon().appendEncodedPath(sourceBlacklistItem.id_).toString();
    clientAction.copyOnWrite();
    actionInstance = clientAction.instance;
    uri.getClass();
    actionInstance.bitField0_ |= 1;
    actionInstance.uri_ = uri;
    // The timestamp comes from the server-aligned clock rather than the device clock, and bit 8
    // marks it present.
    long serverNow = NSInject.get(ClientTimeUtil.class).serverNow();
    clientAction.copyOnWrite();
    actionInstance = clientAction.instance;
    actionInstance.bitField0_ |= 8;
    actionInstance.actionTimestamp_ = serverNow;

    // Only a deny gets a simulation hint: a SOURCE_BLACKLIST_ITEM_NODE node that wraps the item
    // and is flagged as a simulation node.
    if (isDeny) {
      DotsSyncV3$Node$Builder simulationHint =
          DotsSyncV3$Node.DEFAULT_INSTANCE.createBuilder();
      simulationHint.copyOnWrite();
      DotsSyncV3$Node nodeInstance = simulationHint.instance;
      nodeInstance.type_ = DotsSyncV3$Node$Type.SOURCE_BLACKLIST_ITEM_NODE.value;
      nodeInstance.bitField0_ |= 4;
      simulationHint.copyOnWrite();
      nodeInstance = simulationHint.instance;
      sourceBlacklistItem.getClass();
      nodeInstance.sourceBlacklistItem_ = sourceBlacklistItem;
      nodeInstance.bitField2_ |= 1;
      simulationHint.copyOnWrite();
      DotsSyncV3$Node._$$Nest$msetIsSimulationNode$ar$ds(simulationHint.instance);
      DotsSyncV3$Node node = simulationHint.build();
      clientAction.copyOnWrite();
      actionInstance = clientAction.instance;
      node.getClass();
      actionInstance.simulationHint_ = node;
      actionInstance.bitField0_ |= 0x20;
    }
    // The mutation is keyed by the qualified URI without the item id, while the action's own uri
    // includes the id.
    StoreMutation storeMutation =
        new StoreMutation(mutateUri.toString(), clientAction.build());
    storeMutation.priority$ar$edu$786dc727_0 = 3;
    // For example, if currentTimeMillis returns 1000, the mutation may not upload before 11000.
    long requestedUploadTime = System.currentTimeMillis() + DENYLIST_MUTATION_UPLOAD_BUFFER_MS;
    // A minimum upload time may not be set on a priority-1 mutation; because priority was set to 3
    // on the line above, this check passes here.
    boolean otherwiseYuckyCondition = storeMutation.priority$ar$edu$786dc727_0 == 1;
    Preconditions.checkArgument(!otherwiseYuckyCondition);
    storeMutation.requestedMinUploadTime = requestedUploadTime;
    // Returns the store's future for the queued mutation, enqueued for the account read from
    // global preferences at this point.
    return NSInject.get(MutationStoreShim.class).mutate(NSInject.get(Preferences.class).global().getCurrentAccount(), storeMutation);
  }

  @Override
  public ListenableFuture denylistItem(DotsShared$SourceBlacklistItem blackListItem) {
    // Deny path: method number 1, stored as 0, with a simulation hint attached.
    return updateDenylistItem(blackListItem, true);
  }

  @Override
  public ListenableFuture unDenylistItem(DotsShared$SourceBlacklistItem blackListItem) {
    // Undo path: method number 2, stored as 1, with no simulation hint.
    return updateDenylistItem(blackListItem, false);
  }
}
