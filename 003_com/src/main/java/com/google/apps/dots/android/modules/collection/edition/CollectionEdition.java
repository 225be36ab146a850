package com.google.apps.dots.android.modules.collection.edition;

import android.accounts.Account;
import android.content.Context;
import android.util.SparseIntArray;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsClient$EditionProto;

import j$.util.Objects;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountManagerProvider;
import unnamed.AccountState;
import unnamed.CollectionNodeFactory;
import unnamed.CollectionType;
import unnamed.CollectionView;
import unnamed.Edition2;
import unnamed.EditionBuilder;
import unnamed.ListFactory;
import unnamed.ServiceRequest;
import unnamed.Services;
import unnamed.SessionProvider;

public abstract class CollectionEdition extends Edition {

  protected CollectionEdition(DotsClient$EditionProto c) {
    super(c);
  }

  /** Gets the ID of the Edition corresponding to this Edition for the given account. */
  public abstract String getEditionId(Account account);

  /** Gets the IDs of the Editions corresponding to this Edition for the given account. */
  public List getEditionIds(Account account) {
    // By default the list holds exactly one id, the one from getEditionId.
    return ListFactory.of(getEditionId(account));
  }

  /** Gets a CollectionView for this Edition. */
  public abstract CollectionView createView(Context context, Account account);

  /**
   * Null means no per-section column counts, and callers must handle it.
   */
  public SparseIntArray getSectionColumnCounts() {
    return null;
  }

  /**
   * Creates a CollectionView for this Edition using the account of the current session.
   */
  @Deprecated
  public final CollectionView getPrimaryView(Context context) {
    ConcurrentHashMap services = Services.serviceMap;
    // Uses whichever account the current session holds at the moment of the call.
    return createView(context, ((SessionProvider) Services.resolve(new ServiceRequest(SessionProvider.class, null)).get()).current().getAccount());
  }

  public final boolean isDownloadEnabled() {
    return editionProto.downloadEnabled;
  }

  /**
   * Builds a collection node for each edition ID of the current account, optionally skipping the
   * account's own edition ID.
   */
  public final List createCollectionNodes(boolean includeGoogleHomeNode,
      boolean forCurrentActivity) {
    AccountState accountState = AccountManagerProvider.current();
    List collectionNodes = new ArrayList<>();
    // Computed once and compared with a null-safe equals. Duplicate ids in the list give duplicate
    // nodes.
    String currentId = getEditionId(accountState.account);
    for (String id : (List<String>) getEditionIds(accountState.account)) {
      // With includeGoogleHomeNode false, the account's own edition id is skipped. Every other id
      // gets a node.
      if (includeGoogleHomeNode || !Objects.equals(currentId, id)) {
        EditionBuilder editionBuilder = Edition2.newBuilder();
        editionBuilder.setId(id);
        editionBuilder.setCollectionType(CollectionType.COLLECTION_ROOT);
        // The same activity choice applies to every node in the result.
        if (forCurrentActivity) {
          editionBuilder.useCurrentActivity();
        } else {
          editionBuilder.useNewActivity();
        }
        collectionNodes.add(((CollectionNodeFactory) Services.get(CollectionNodeFactory.class)).create(accountState, editionBuilder.build()));
      }
    }
    return collectionNodes;
  }
}
