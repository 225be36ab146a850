package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base;

import com.google.android.libraries.internal.growth.growthkit.internal.clearcut.ClearcutLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.MessageStore;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.PromotionKeysHelper;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.PromotionDisplayEventsListener;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.RenderResult;
import com.google.android.libraries.notifications.platform.common.PerAccountProvider;
import com.google.common.flogger.android.AndroidFluentLogger;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosRequest$PresentedPromo;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosRequest$PresentedPromo$Builder;
import com.google.identity.growth.proto.CampaignManagement$UserAction;

import java.util.HashMap;
import java.util.Map;

/**
 * Completes the display of a promotion when its UI reports how rendering ended, and records the
 * user's action on the presented promotion, so the next sync tells the server.
 */
public final class PromotionDisplayEventsListenerImpl implements PromotionDisplayEventsListener {
  private static final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpSdk");

  private final PerAccountProvider presentedPromosStore;
  private final ClearcutLogger clearcutLogger;
  /** Renderings waited for, by account and promotion key. */
  private final Map<String, SettableFuture<RenderResult>> pendingRenderings = new HashMap<>();

  public PromotionDisplayEventsListenerImpl(PerAccountProvider presentedPromosStore, ClearcutLogger clearcutLogger) {
    this.presentedPromosStore = presentedPromosStore;
    this.clearcutLogger = clearcutLogger;
  }

  private static String renderingKey(PromoContext promoContext) {
    return promoContext.getAccountName() + "/" + PromotionKeysHelper.of(promoContext.getPromotion());
  }

  /** Completes with the result the promotion's UI reports once it is rendered or has failed. */
  public synchronized ListenableFuture<RenderResult> awaitRendering(PromoContext promoContext) {
    SettableFuture<RenderResult> rendering = SettableFuture.create();
    pendingRenderings.put(renderingKey(promoContext), rendering);
    return rendering;
  }

  @Override
  public void onPromotionRenderingComplete(PromoContext promoContext, RenderResult renderResult) {
    if (renderResult == RenderResult.SUCCESS) {
      clearcutLogger.logPromoShown(promoContext);
    } else {
      logger.atWarning().log("Promotion could not be rendered: %s", renderResult);
    }
    SettableFuture<RenderResult> rendering;
    synchronized (this) {
      rendering = pendingRenderings.remove(renderingKey(promoContext));
    }
    if (rendering != null) {
      rendering.set(renderResult);
    }
  }

  @Override
  public void onPromotionDismissed(PromoContext promoContext, CampaignManagement$UserAction userAction) {
    clearcutLogger.logUserAction(promoContext, userAction);
    MessageStore store = (MessageStore) presentedPromosStore.forAccountName(promoContext.getAccountName());
    String key = PromotionKeysHelper.of(promoContext.getPromotion());
    try {
      PromoProvider$GetPromosRequest$PresentedPromo presentedPromo = (PromoProvider$GetPromosRequest$PresentedPromo) ((Map) store.getAll().get()).get(key);
      // A promotion shown before its presented record was written has none to update.
      if (presentedPromo != null) {
        PromoProvider$GetPromosRequest$PresentedPromo$Builder builder = (PromoProvider$GetPromosRequest$PresentedPromo$Builder) presentedPromo.toBuilder();
        builder.copyOnWrite();
        ((PromoProvider$GetPromosRequest$PresentedPromo) builder.instance).actionType_ = userAction.getNumber();
        store.put(key, builder.build()).get();
      }
    } catch (Exception e) {
      logger.atWarning().withCause(e).log("Failed to record the user action on the presented promotion");
    }
  }
}
