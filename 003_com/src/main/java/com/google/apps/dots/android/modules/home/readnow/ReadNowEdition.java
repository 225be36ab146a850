/*
 * Describes the Read Now edition: a non-syncable CollectionEdition with proto type READ_NOW and
 * fixed id, summary and section tokens. Its view, edition id and summary all come from injected
 * services. The summary is only ever read from ReadNowController's cache, so both summary methods
 * can return nothing until that cache is filled. registerIfNeeded hooks the edition into
 * ReadNowController once, and only while a sync is running for an account whose reading list is
 * still empty. Every instance is equal to every other.
 */
package com.google.apps.dots.android.modules.home.readnow;

import com.google.apps.dots.android.modules.inject.NSInject;
import android.accounts.Account;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.EditionUtilShim;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;

import j$.util.Objects;
import j$.util.Optional;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.atomic.AtomicBoolean;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsShared$ClientConfig;

import unnamed.AccountIdResolver;
import unnamed.AccountManagerProvider;
import unnamed.Bindable;
import unnamed.DataList;
import unnamed.EditionComponent;
import unnamed.EditionNode;
import unnamed.EditionRequest;
import unnamed.ExperimentFlags;
import unnamed.FutureAdapter;
import unnamed.LayoutMode;
import unnamed.ReadNowController;
import unnamed.ServiceKey;
import unnamed.Services;
import unnamed.SessionProvider;
import unnamed.SyncStatus;
import unnamed.SyncStatusLookup;
import unnamed.ViewBinder;
import unnamed.anvz;
import com.google.common.util.concurrent.ListenableFuture;

/** The Read Now edition. */
public class ReadNowEdition extends CollectionEdition {

  /**
   * The static table returned by getSectionColumnCounts, filled once when the class loads. It has
   * seven keys, each mapped to 1 or 4. It is returned without a copy, so every instance and caller
   * share it.
   */
  private static final SparseIntArray resourceTypes = new SparseIntArray();

  /**
   * Becomes true once registerIfNeeded has registered this instance, so later calls skip
   * registration.
   */
  private AtomicBoolean registered = new AtomicBoolean(false);

  static {
    resourceTypes.put(2131558689, 1);
    resourceTypes.put(2131558690, 1);
    resourceTypes.put(2131558691, 1);
    resourceTypes.put(2131558686, 4);
    resourceTypes.put(2131558684, 4);
    resourceTypes.put(2131558685, 4);
    resourceTypes.put(2131558679, 4);
  }

  /** Read Now's header shows the weather where the reader is. */
  @Override
  public boolean areSectionHeadersLocationDependent() {
    return true;
  }

  public ReadNowEdition() {
    super(createProto());
  }

  private static DotsClient$EditionProto createProto() {
    DotsClient$EditionProto$Builder builder = DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
    DotsClient$EditionProto$EditionType editionType = DotsClient$EditionProto$EditionType.READ_NOW;
    builder.copyOnWrite();
    DotsClient$EditionProto proto = builder.instance;
    proto.type_ = editionType.value;
    proto.bitField0_ |= 1;
    return builder.build();
  }

  @Override
  public final String getIdToken() {
    return "CAAiCENBa1NBQ2dBUAE";
  }

  @Override
  public final Optional<Integer> getSpecialId() {
    return Optional.of(Integer.valueOf(89372));
  }

  @Override
  public final int getLabelResId(Context context) {
    // Size classes 2 and 4 have their own labels. Other classes get the large-screen label when
    // the ExperimentFlags switch is on, and the default label otherwise.
    switch (LayoutMode.getSizeClass(context)) {
      case 2:
        return 2131559310;
      case 4:
        return 2131559311;
      default:
        if (NSInject.get(ExperimentFlags.class).isLargeScreen()) {
          return 2131559312;
        }
        return 2131559309;
    }
  }

  @Override
  public final String getSummaryToken() {
    return "CAoiCENBa1NBQ2dBUAE";
  }

  @Override
  public final String getSectionToken() {
    return "CAQqEggAKg4ICiIIQ0FrU0FDZ0FQAQ";
  }

  @Override
  public final boolean isCollapsible() {
    return true;
  }

  @Override
  public final boolean isSyncable() {
    return false;
  }

  @Override
  public final boolean isHeaderless() {
    return true;
  }

  @Override
  public final boolean isLoadingOnly() {
    return false;
  }

  @Override
  public final boolean isBookmarkable() {
    return false;
  }

  @Override
  public final boolean isSectionColumnCountsEnabled() {
    return true;
  }

  @Override
  public final boolean isDownloadEnabled() {
    return true;
  }

  @Override
  public final boolean isCollectionNodesEnabled() {
    return true;
  }

  @Override
  public final EditionNode createView(Context context, Account account) {
    ConcurrentHashMap services = NSInject.providerMap;
    // Looks up the EditionComponent bound to this account through Services and returns that
    // component's reading edition.
    return (EditionNode) ((EditionComponent) Services.getPerAccount(
            new ServiceKey(EditionComponent.class, null)).get(account))
        .getReadingEdition();
  }

  /** The server's read-now collection of the account. */
  @Override
  public final String readingCollectionUri(Account account) {
    return NSInject.get(ServerUris.class).getReadNow(account);
  }

  @Override
  public final String getEditionId(Account account) {
    ConcurrentHashMap services = NSInject.providerMap;
    AccountIdResolver resolver =
        NSInject.get(AccountIdResolver.class);
    // The account is handed to AccountIdResolver, which resolves it to this edition's id.
    return resolver.resolveEditionIdFor(account);
  }

  @Override
  protected final EditionSummary getSummary(EditionRequest request) {
    // Returns whatever summary ReadNowController has cached, and nothing is loaded here, so the
    // result is null before the cache is filled.
    return
            NSInject.get(ReadNowController.class)
        .getCachedSummary();
  }

  @Override
  public final ListenableFuture loadSummaryAsync(EditionRequest request) {
    ConcurrentHashMap services = NSInject.providerMap;
    EditionSummary summary =
        NSInject.get(ReadNowController.class)
            .getCachedSummary();
    // Reads the same cache as getSummary. With no cached summary it returns the shared anvz.a
    // future instead of wrapping null; otherwise it wraps the summary in a new anvz.
    return summary == null ? anvz.a : new anvz(summary);
  }

  @Override
  public final ListenableFuture getPrimaryViewFuture(Context context) {
    // Takes the position from the primary view for this context and adapts it into a
    // ListenableFuture.
    return FutureAdapter.adapt(getPrimaryView(context).getPosition());
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Any ReadNowEdition equals any other, and hashCode hashes only the class, so the two methods
    // agree.
    return object instanceof ReadNowEdition;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(ReadNowEdition.class);
  }

  @Override
  public final void onItemClick(int position, View view, long typeKey) {
    // A plain click builds the ViewBinder with true and passes the item's typeKey.
    new ViewBinder(true, this, position)
        .bindView(view)
        .bind(typeKey, false);
  }

  @Override
  public final void onItemLongClick(int position, View view) {
    // A long click builds the ViewBinder with false and passes 0 as the key, so no item type is
    // used.
    new ViewBinder(false, this, position)
                .bindView(view)
        .bind(0L, false);
  }

  @Override
  protected final String getReadFromString(EditionRequest request) {
    return "ReadNow";
  }

  @Override
  protected final String getReadFromTitle(EditionRequest request) {
    return "ReadNow";
  }

  /** Registers with the Read Now controller once, when syncing and the reading list has no data. */
  public final void registerIfNeeded() {
    EditionRequest request = AccountManagerProvider.getCurrentRequest();
    SyncStatus syncStatus =
        NSInject.get(SyncStatusLookup.class)
            .getSyncStatus(request.account);
    // All five checks must pass. There must be a sync status for the current request's account,
    // with the top bit of its bits set and syncing true. The session account's reading edition,
    // cast to DataList, must have no data. This instance must not have registered yet. Note that
    // the sync status and the reading list are looked up through two different accounts, one from
    // the current request and one from the session.
    if (syncStatus != null
        && (syncStatus.bits & 0x80000000) != 0
        && syncStatus.syncing
        && !((DataList) NSInject.get(
                NSInject.get(SessionProvider.class).getSession().getAccount(),
                EditionComponent.class)
            .getReadingEdition())
            .hasData()
        && !registered.get()) {
      NSInject.get(ReadNowController.class).register(this);
      // Marks this instance as registered so later calls stop at the final check.
      registered = new AtomicBoolean(true);
    }
  }

  /**
   * Preloads Read Now (the article screens call this once an article has loaded) when the current
   * account's cached client config enables it; without a cached config nothing is preloaded.
   */
  public final void checkClientConfigAndPreloadIfNecessary() {
    DotsShared$ClientConfig clientConfig = NSInject.get(ConfigUtil.class)
        .getCachedConfig(NSInject.get(Preferences.class).global().getCurrentAccount());
    // The preload flag is read straight from the cached config, and it is checked only after the
    // null check.
    if (clientConfig != null && clientConfig.enablePreloadReadNow_) {
      NSInject.get(EditionUtilShim.class).preloadEdition$ar$ds(this);
    }
  }

  @Override
  public final SparseIntArray getSectionColumnCounts() {
    // Hands out the shared static table from above; isSectionColumnCountsEnabled returns true for
    // this edition, so the counts apply.
    return resourceTypes;
  }
}
