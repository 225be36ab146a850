/*
 * Handles an app event by running a chain of futures that decides whether a stored promotion is
 * shown for the account in the processing context. processEventAsync starts four loads in
 * parallel: the account's stored promotions as a sorted list, its versioned identifiers, a
 * pseudonymous id when no account is signed in, and the synced-since-update flag. It then hands
 * them to PromotionFilteringCallable for the triggering check. The promotions that come out go
 * through targeting with event counts and app states, then through
 * FirstNonCappedPromotionFunction, then through
 * TriggeringEventProcessor$$ExternalSyntheticLambda14. Every step runs on the direct executor. A
 * failed input fails every later step, except the pseudonymous id lookup, whose failure is caught.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.libraries.internal.growth.growthkit.internal.accounts.AccountManager;
import com.google.android.libraries.internal.growth.growthkit.internal.debug.PromoEvalLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.TriggeringConditionsPredicate;
import com.google.android.libraries.internal.growth.growthkit.internal.promotions.AutoValue_EventProcessor_ProcessingContext;
import com.google.android.libraries.internal.growth.growthkit.internal.promotions.EventProcessor;
import com.google.android.libraries.internal.growth.growthkit.internal.promotions.EventProcessor$ProcessingContext;
import com.google.android.libraries.internal.growth.growthkit.internal.pseudonymous.impl.PseudonymousIdHelperImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.ClearcutEventsStore;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.MessageStore;
import com.google.android.libraries.internal.growth.growthkit.internal.sync.PromotionSyncFutureAdapterImpl;
import com.google.android.libraries.notifications.platform.common.PerAccountProvider;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationPreferencesHelperImpl;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.collect.RegularImmutableMap;
import com.google.common.flogger.android.AndroidFluentLogger;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosResponse$Promotion;
import com.google.protobuf.Timestamp;
import com.google.protobuf.util.Timestamps;

import dagger.Lazy;

import j$.time.Instant;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TriggeringEventProcessor implements EventProcessor {

  /**
   * Shared by this class and the lambdas it builds, which all log under the tag "GnpSdk".
   */
  public static final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpSdk");

  public final Context context;
  /**
   * Per-account providers: forAccountName returns the MessageStore for one account, so each read
   * or removal touches only that account's data.
   */
  public final PerAccountProvider promotionsStore;
  /**
   * A dagger.Lazy is resolved on its first get(), so creating the processor does not construct
   * this dependency or the other Lazy ones.
   */
  public final Lazy clearcutEventsStore;
  public final Lazy visualElementEventsStore;
  public final Optional permissionRequestsStateDataService;
  /**
   * Holds promotions already shown; TriggeringEventProcessor$$ExternalSyntheticLambda13 removes
   * entries from it.
   */
  public final PerAccountProvider presentedPromosStore;
  public final PerAccountProvider versionedIdentifierStore;
  public final TriggeringConditionsPredicate triggeringConditionsPredicate;
  public final Set triggeringRulePredicates;
  /**
   * Resolved in TriggeringEventProcessor$$ExternalSyntheticLambda0 and cast to
   * TargetingRulePredicateImpl for every promotion tested.
   */
  public final Lazy targetingRulePredicate;
  public final AccountManager accountManager;
  public final Set supportedUiTypes;
  public final Lazy promotionSync;
  public final Lazy appStateProcessor;
  public final Lazy clearcutLogger;
  public final Lazy clientStreamz;
  /**
   * Key for the targeting counter incremented in
   * TriggeringEventProcessor$$ExternalSyntheticLambda0.
   */
  public final String packageName;
  public final Lazy userActionUtil;
  public final GnpConfig gnpConfig;
  /**
   * Receives a "Failed Targeting." entry for each promotion rejected by targeting.
   */
  public final PromoEvalLogger promoEvalLogger;
  public final Map uiImageManager;
  public final Lazy gnpFetchOnlyAccountStorage;
  public final Lazy gnpFcmAccountStorage;
  public final GnpRegistrationPreferencesHelperImpl gnpFcmRegistrationPreferencesHelper;
  public final Lazy pseudonymousIdHelper;
  public final Lazy notificationCappingFilter;
  public final Lazy notificationCappingWriter;
  public final Lazy promotionsDisplayManager;

  /**
   * Only stores its arguments; no store is read and no Lazy is resolved until processEventAsync or
   * the lambdas call get().
   */
  public TriggeringEventProcessor(
      Context context,
      PerAccountProvider promotionsStore,
      Lazy clearcutEventsStore,
      Lazy visualElementEventsStore,
      Optional permissionRequestsStateDataService,
      PerAccountProvider presentedPromosStore,
      PerAccountProvider versionedIdentifierStore,
      TriggeringConditionsPredicate triggeringConditionsPredicate,
      Set triggeringRulePredicates,
      Lazy targetingRulePredicate,
      AccountManager accountManager,
      Set supportedUiTypes,
      Lazy promotionSync,
      Lazy appStateProcessor,
      Lazy clearcutLogger,
      Lazy clientStreamz,
      String packageName,
      Lazy userActionUtil,
      GnpConfig gnpConfig,
      PromoEvalLogger promoEvalLogger,
      Map uiImageManager,
      Lazy pseudonymousIdHelper,
      Lazy gnpFetchOnlyAccountStorage,
      Lazy gnpFcmAccountStorage,
      GnpRegistrationPreferencesHelperImpl gnpFcmRegistrationPreferencesHelper,
      Lazy notificationCappingFilter,
      Lazy notificationCappingWriter,
      Lazy promotionsDisplayManager) {
    this.context = context;
    this.promotionsStore = promotionsStore;
    this.clearcutEventsStore = clearcutEventsStore;
    this.visualElementEventsStore = visualElementEventsStore;
    this.permissionRequestsStateDataService = permissionRequestsStateDataService;
    this.presentedPromosStore = presentedPromosStore;
    this.versionedIdentifierStore = versionedIdentifierStore;
    this.triggeringConditionsPredicate = triggeringConditionsPredicate;
    this.triggeringRulePredicates = triggeringRulePredicates;
    this.targetingRulePredicate = targetingRulePredicate;
    this.accountManager = accountManager;
    this.supportedUiTypes = supportedUiTypes;
    this.promotionSync = promotionSync;
    this.appStateProcessor = appStateProcessor;
    this.clearcutLogger = clearcutLogger;
    this.clientStreamz = clientStreamz;
    this.packageName = packageName;
    this.userActionUtil = userActionUtil;
    this.gnpConfig = gnpConfig;
    this.promoEvalLogger = promoEvalLogger;
    this.uiImageManager = uiImageManager;
    this.pseudonymousIdHelper = pseudonymousIdHelper;
    this.gnpFetchOnlyAccountStorage = gnpFetchOnlyAccountStorage;
    this.gnpFcmAccountStorage = gnpFcmAccountStorage;
    this.gnpFcmRegistrationPreferencesHelper = gnpFcmRegistrationPreferencesHelper;
    this.notificationCappingFilter = notificationCappingFilter;
    this.notificationCappingWriter = notificationCappingWriter;
    this.promotionsDisplayManager = promotionsDisplayManager;
  }

  // A non-positive validUntil means the promotion does not expire.
  public static final boolean isPromotionExpired(PromoProvider$GetPromosResponse$Promotion promotion) {
    // Example: an unset validUntil becomes the default Timestamp, 0 ms, so the promotion never
    // expires. A validUntil of 1,000 seconds is 1,000,000 ms, which is positive and earlier than
    // now, so the promotion is expired. A value equal to the current millisecond is not yet
    // expired, because the comparison is strict.
    Timestamp validUntil = promotion.validUntil_;
    long validUntilMillis =
        Timestamps.toMillis(validUntil == null ? Timestamp.DEFAULT_INSTANCE : validUntil);
    return validUntilMillis > 0
        && validUntilMillis < Instant.now().toEpochMilli();
  }

  /**
   * Reads the account's stored promotions, keeps those whose triggering rule matches the event and
   * whose targeting holds, and shows the first that is not capped. Completes with whether one was
   * shown.
   */
  @Override
  public final ListenableFuture processEventAsync(EventProcessor$ProcessingContext processingContext) {
    // The context must be the AutoValue implementation; otherwise this cast throws
    // ClassCastException before any future is created.
    String accountName = ((AutoValue_EventProcessor_ProcessingContext) processingContext).accountName;
    // TriggeringEventProcessor$$ExternalSyntheticLambda10 turns the stored map into a sorted list,
    // or an empty list when the store yields null.
    ListenableFuture promotionsFuture = AbstractTransformFuture.create(((MessageStore) promotionsStore.forAccountName(accountName)).getAll(), new TriggeringEventProcessor$$ExternalSyntheticLambda10(), DirectExecutor.INSTANCE);
    ListenableFuture versionedIdentifiersFuture = ((MessageStore) versionedIdentifierStore.forAccountName(accountName)).getAll();
    // Only a signed-out user is looked up by the device's pseudonymous id; a failed lookup counts
    // as no id.
    ListenableFuture signedOutIdFuture = Futures.immediateFuture(Absent.INSTANCE);
    // TextUtils.isEmpty is true for both null and an empty name, so either one takes the
    // signed-out path.
    if (TextUtils.isEmpty(accountName)) {
      signedOutIdFuture = Futures.catching(AbstractTransformFuture.create(((PseudonymousIdHelperImpl) pseudonymousIdHelper.get()).getPseudonymousIdTokenFuture(), new TriggeringEventProcessor$$ExternalSyntheticLambda15(), DirectExecutor.INSTANCE), Exception.class, unused -> Absent.INSTANCE, DirectExecutor.INSTANCE);
    }
    // Becomes the first input of the filtering callable, alongside the three loads above.
    ListenableFuture conditionsFlagFuture = ((PromotionSyncFutureAdapterImpl) promotionSync.get()).isSyncedSinceAppUpdateFuture();
    // whenAllSucceed runs PromotionFilteringCallable only after all four inputs succeed; if any
    // input fails, triggeredFuture fails and the callable never runs. The signed-out id future
    // cannot fail here, because of the catching above.
    ListenableFuture triggeredFuture = Futures.whenAllSucceed(conditionsFlagFuture, promotionsFuture, versionedIdentifiersFuture, signedOutIdFuture).call(new PromotionFilteringCallable(this, conditionsFlagFuture, promotionsFuture, versionedIdentifiersFuture, signedOutIdFuture, processingContext), DirectExecutor.INSTANCE);
    // Runs once triggering has finished, because the triggered list decides which app states are
    // loaded.
    ListenableFuture targetedFuture = AbstractTransformFuture.createAsync(triggeredFuture, triggered -> {
      // Counts are read for the same account name used for the stores above.
      ListenableFuture clearcutCountsFuture = ((ClearcutEventsStore) clearcutEventsStore.get()).getAllEventsCounts(accountName);
      ListenableFuture visualElementCountsFuture = Futures.immediateFuture(RegularImmutableMap.EMPTY);
      ListenableFuture appStatesFuture = ((AppStateProcessor) appStateProcessor.get()).getAppStatesFuture((List) triggered);
      // Permission request counts are kept by PermissionRequestsStateDataServiceImpl, which is not
      // in this build (its proto data store is missing), so none are counted.
      ListenableFuture permissionStatesFuture = Futures.immediateFuture(RegularImmutableMap.EMPTY);
      // The four futures are passed to TriggeringEventProcessor$$ExternalSyntheticLambda0 in the
      // same order as to whenAllSucceed, and it reads them by position. Reordering one list
      // without the other mixes up which map is which.
      return Futures.whenAllSucceed(clearcutCountsFuture, visualElementCountsFuture, appStatesFuture, permissionStatesFuture).call(new TriggeringEventProcessor$$ExternalSyntheticLambda0(this, processingContext, (List) triggered, clearcutCountsFuture, visualElementCountsFuture, appStatesFuture, permissionStatesFuture), DirectExecutor.INSTANCE);
    }, DirectExecutor.INSTANCE);
    // FirstNonCappedPromotionFunction receives only the promotions that passed targeting, in the
    // order the targeting step kept them.
    ListenableFuture firstNonCappedFuture = AbstractTransformFuture.createAsync(targetedFuture, new FirstNonCappedPromotionFunction(this), DirectExecutor.INSTANCE);
    // With the direct executor, each step runs on the thread that completed the previous future,
    // so targeting work in TriggeringEventProcessor$$ExternalSyntheticLambda0 runs on that thread.
    return AbstractTransformFuture.createAsync(firstNonCappedFuture, new TriggeringEventProcessor$$ExternalSyntheticLambda14(this, processingContext), DirectExecutor.INSTANCE);
  }
}
