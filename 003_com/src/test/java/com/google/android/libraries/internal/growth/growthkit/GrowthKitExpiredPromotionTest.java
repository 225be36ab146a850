/*
 * Puts a GrowthKitTestGraph on the test application, registers a Google account with Robolectric's
 * AccountManager, and has the fake promotions server return two dialog promotions for event 42.
 * One expired an hour ago and one stays valid for an hour. After a sync and starting HostActivity,
 * the test opens the account's promotion store through the storage factory and expects both
 * promotions under their Mendel ids. The event report's future must yield true, and afterwards the
 * store holds only the live promotion, with its validUntil unchanged.
 */
package com.google.android.libraries.internal.growth.growthkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;

import com.google.android.libraries.internal.growth.growthkit.inject.GrowthKit;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.MessageStore;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.impl.GrowthDbHelper;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.impl.StorageCommonModule_ProvidePromotionStoreProviderFactory;
import com.google.android.libraries.notifications.platform.common.PerAccountProvider;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosResponse$Promotion;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosResponse$Promotion$Builder;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$PromoIdentification;
import com.google.notifications.frontend.data.common.FetchReason;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

import host.ProgramTestRunner;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A synced promotion whose validUntil has passed is not shown for the event that triggers it (a
 * live one for the same event is), and the event's filtering drops it from the account's stored
 * promotions (PromotionFilteringCallable, TriggeringEventProcessor.isPromotionExpired).
 */
@RunWith(ProgramTestRunner.class)
@Config(application = GrowthKitPromotionsTest.HostApplication.class)
public final class GrowthKitExpiredPromotionTest {
  /**
   * This name keys both the per-account store and the reported event.
   */
  private static final String ACCOUNT = "reader@example.com";
  /**
   * Both promotions and the reported event share this code, so both promotions match the event.
   */
  private static final int EVENT_CODE = 42;

  /** The dialog promotion for the event, under its own Mendel id, valid until the given time. */
  private static PromoProvider$GetPromosResponse$Promotion promotion(int mendelId, long validUntilSeconds) {
    // toBuilder works on a copy of the shared template, and copyOnWrite makes builder.instance
    // private before its fields are written directly.
    PromoProvider$GetPromosResponse$Promotion$Builder builder = (PromoProvider$GetPromosResponse$Promotion$Builder) GrowthKitPromotionsTest.dialogPromotion(EVENT_CODE).toBuilder();
    builder.copyOnWrite();
    PromoProvider$GetPromosResponse$Promotion instance = (PromoProvider$GetPromosResponse$Promotion) builder.instance;
    // The builder round trip gives a new promo id, so the Mendel id list below is set on it and
    // not on the template's.
    PromoProvider$PromoIdentification promoId = (PromoProvider$PromoIdentification) instance.promoId_.toBuilder().build();
    promoId.mendelId_ = GeneratedMessageLite.emptyIntList();
    // A fresh mutable list holds only this promotion's id, so the two promotions get different
    // store keys.
    promoId.mendelId_ = GeneratedMessageLite.mutableCopy(promoId.mendelId_);
    promoId.mendelId_.addInt(mendelId);
    instance.promoId_ = promoId;
    // validUntil is in seconds, matching the seconds-based now in the test.
    instance.validUntil_ = Timestamp.newBuilder().setSeconds(validUntilSeconds).build();
    instance.bitField0_ |= 64;
    return (PromoProvider$GetPromosResponse$Promotion) builder.build();
  }

  @Test
  public void expiredPromotionIsSkippedAndDroppedFromTheStore() throws Exception {
    GrowthKitPromotionsTest.HostApplication application = (GrowthKitPromotionsTest.HostApplication) RuntimeEnvironment.getApplication();
    GrowthKitTestGraph graph = new GrowthKitTestGraph(application);
    application.graph = graph;
    GrowthKit.get(application);
    // The account is registered before the sync below, which runs for all accounts.
    shadowOf(AccountManager.get(application)).addAccount(new Account(ACCOUNT, "com.google"));
    // Example: with now = N, the promotions expire at N - 3600 and N + 3600.
    long now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
    graph.promotionsServer.setPromotions(ImmutableList.of(promotion(2001, now - TimeUnit.HOURS.toSeconds(1)), promotion(2002, now + TimeUnit.HOURS.toSeconds(1))));
    // Blocks until the sync has finished storing the server's promotions.
    GrowthKitPromotionsTest.await(graph.promotionSync.syncAllAccountsFuture(FetchReason.GROWTHKIT_SYNC_FOR_TEST_REASON));
    Robolectric.buildActivity(GrowthKitPromotionsTest.HostActivity.class).setup();
    // Opens the same database through a new GrowthDbHelper and picks this account's store.
    MessageStore store = (MessageStore) ((PerAccountProvider) new StorageCommonModule_ProvidePromotionStoreProviderFactory(() -> new GrowthDbHelper(application)).get()).forAccountName(ACCOUNT);
    // Keys are the Mendel ids as strings. The expired promotion is still stored at this point, so
    // its removal below comes from the event.
    assertEquals(ImmutableSet.of("2001", "2002"), ((Map) store.getAll().get()).keySet());

    assertTrue((Boolean) GrowthKitPromotionsTest.await(graph.eventsHelper.reportClearCutEvent(GrowthKitPromotionsTest.appEvent(EVENT_CODE), ACCOUNT)));

    // The store is read again after the event has been processed.
    Map stored = (Map) store.getAll().get();
    assertEquals(ImmutableSet.of("2002"), stored.keySet());
    // The remaining promotion's validUntil is still N + 3600.
    assertEquals(now + TimeUnit.HOURS.toSeconds(1), ((PromoProvider$GetPromosResponse$Promotion) stored.get("2002")).validUntil_.seconds_);
  }
}
