/*
 * Runs two promotion syncs for one Robolectric account and checks the promotion and
 * presented-promotion stores after each. The test wires a GrowthKitTestGraph into HostApplication
 * and gives the graph's promotions server a new list before each sync. It reads both stores
 * through store providers of its own. promotion derives every server promotion from
 * GrowthKitPromotionsTest.dialogPromotion and changes only its Mendel id and UI type, so the two
 * syncs differ only in those fields.
 */
package com.google.android.libraries.internal.growth.growthkit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;

import com.google.android.libraries.internal.growth.growthkit.inject.GrowthKit;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.MessageStore;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.impl.GrowthDbHelper;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.impl.StorageCommonModule_ProvidePresentedPromosStoreProviderFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.impl.StorageCommonModule_ProvidePromotionStoreProviderFactory;
import com.google.android.libraries.notifications.platform.common.PerAccountProvider;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosRequest$PresentedPromo;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosRequest$PresentedPromo$Builder;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosResponse$Promotion;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosResponse$Promotion$Builder;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$PromoIdentification;
import com.google.identity.growth.proto.Promotion$PromoUi;
import com.google.identity.growth.proto.Promotion$PromoUi$UiType;
import com.google.notifications.frontend.data.common.FetchReason;
import com.google.protobuf.GeneratedMessageLite;

import host.ProgramTestRunner;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The promotion sync (SyncPromotionsAction, its store step and ClearPresentedPromosAction):
 * the server's answer replaces the account's stored promotions, a custom-UI promotion is left out
 * when the app has no renderer for it, and the promotions reported as presented are forgotten.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = GrowthKitPromotionsTest.HostApplication.class)
public final class GrowthKitPromotionSyncTest {
  /**
   * The account that both syncs and every store read here are keyed by; it is added to the shadow
   * AccountManager before the first sync.
   */
  private static final String ACCOUNT = "reader@example.com";

  /** The dialog promotion of GrowthKitPromotionsTest under its own Mendel id and UI type. */
  private static PromoProvider$GetPromosResponse$Promotion promotion(int mendelId, Promotion$PromoUi$UiType uiType) {
    // Starts from the dialog promotion for event code 42; the code does not matter here, since
    // this test reports no events.
    PromoProvider$GetPromosResponse$Promotion$Builder builder = (PromoProvider$GetPromosResponse$Promotion$Builder) GrowthKitPromotionsTest.dialogPromotion(42).toBuilder();
    // copyOnWrite gives the builder its own instance, so fields can be assigned on
    // builder.instance directly without touching the message it came from.
    builder.copyOnWrite();
    PromoProvider$GetPromosResponse$Promotion instance = (PromoProvider$GetPromosResponse$Promotion) builder.instance;
    // The id goes through toBuilder().build(), so the write below lands on a new message rather
    // than on the one the builder copied.
    PromoProvider$PromoIdentification promoId = (PromoProvider$PromoIdentification) instance.promoId_.toBuilder().build();
    // A fresh list replaces the inherited one, so the id holds only the given number:
    // promotion(4001, ...) carries [4001], not [1001, 4001].
    promoId.mendelId_ = GeneratedMessageLite.mutableCopy(GeneratedMessageLite.emptyIntList());
    promoId.mendelId_.addInt(mendelId);
    instance.promoId_ = promoId;
    Promotion$PromoUi ui = (Promotion$PromoUi) instance.ui_.toBuilder().build();
    ui.nonCounterfactualUiType_ = uiType.getNumber();
    instance.ui_ = ui;
    return (PromoProvider$GetPromosResponse$Promotion) builder.build();
  }

  /**
   * Resolves the per-account store for ACCOUNT and casts it to MessageStore.
   */
  private static MessageStore store(PerAccountProvider provider) {
    return (MessageStore) provider.forAccountName(ACCOUNT);
  }

  @Test
  public void syncReplacesTheStoredPromotionsAndForgetsThePresentedOnes() throws Exception {
    GrowthKitPromotionsTest.HostApplication application = (GrowthKitPromotionsTest.HostApplication) RuntimeEnvironment.getApplication();
    GrowthKitTestGraph graph = new GrowthKitTestGraph(application);
    // Set before GrowthKit.get, because HostApplication.component() returns this field and would
    // hand out null otherwise.
    application.graph = graph;
    GrowthKit.get(application);
    shadowOf(AccountManager.get(application)).addAccount(new Account(ACCOUNT, "com.google"));
    // The stores are opened here through a new GrowthDbHelper for the same application, not
    // through the graph's objects; the asserts rely on them seeing what the graph's sync wrote.
    MessageStore promotions = store((PerAccountProvider) new StorageCommonModule_ProvidePromotionStoreProviderFactory(() -> new GrowthDbHelper(application)).get());
    MessageStore presented = store((PerAccountProvider) new StorageCommonModule_ProvidePresentedPromosStoreProviderFactory(() -> new GrowthDbHelper(application)).get());

    PromoProvider$GetPromosResponse$Promotion first = promotion(1001, Promotion$PromoUi$UiType.UITYPE_GM_DIALOG);
    graph.promotionsServer.setPromotions(ImmutableList.of(first));
    GrowthKitPromotionsTest.await(graph.promotionSync.syncAllAccountsFuture(FetchReason.GROWTHKIT_SYNC_FOR_TEST_REASON));
    // After the first sync the store holds one entry, keyed by the Mendel id as text.
    assertEquals(ImmutableSet.of("1001"), ((Map) promotions.getAll().get()).keySet());
    // The first promotion was shown: the next request reports it.
    PromoProvider$GetPromosRequest$PresentedPromo$Builder shown = (PromoProvider$GetPromosRequest$PresentedPromo$Builder) PromoProvider$GetPromosRequest$PresentedPromo.DEFAULT_INSTANCE.createBuilder();
    // The record holds the first promotion's id and goes under "1001", the key the promotion store
    // uses.
    shown.copyOnWrite();
    ((PromoProvider$GetPromosRequest$PresentedPromo) shown.instance).promoId_ = first.promoId_;
    ((PromoProvider$GetPromosRequest$PresentedPromo) shown.instance).bitField0_ |= 1;
    presented.put("1001", shown.build()).get();

    // The second answer leaves out 1001 and brings custom-UI promotion 4001 and dialog promotion
    // 1002; only 1002 is expected to remain.
    graph.promotionsServer.setPromotions(ImmutableList.of(promotion(4001, Promotion$PromoUi$UiType.UITYPE_GNP_CUSTOM_UI), promotion(1002, Promotion$PromoUi$UiType.UITYPE_GM_DIALOG)));
    GrowthKitPromotionsTest.await(graph.promotionSync.syncAllAccountsFuture(FetchReason.GROWTHKIT_SYNC_FOR_TEST_REASON));

    Map stored = (Map) promotions.getAll().get();
    assertEquals(ImmutableSet.of("1002"), stored.keySet());
    // The kept entry still has the dialog UI type that promotion() wrote, read back as its enum
    // number.
    assertEquals(Promotion$PromoUi$UiType.UITYPE_GM_DIALOG.getNumber(), ((PromoProvider$GetPromosResponse$Promotion) stored.get("1002")).ui_.nonCounterfactualUiType_);
    // An empty map means no presented key at all is left, not just "1001".
    assertEquals(0, ((Map) presented.getAll().get()).size());
  }
}
