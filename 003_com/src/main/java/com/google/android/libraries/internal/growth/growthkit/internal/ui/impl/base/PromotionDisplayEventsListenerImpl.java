package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base;

import com.google.android.libraries.internal.growth.growthkit.internal.clearcut.ClearcutLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.android.libraries.internal.growth.growthkit.internal.debug.PromoEvalLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.PromotionKeysHelper;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.PromotionDisplayEventsListener;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.RenderResult;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.UserActionUtil;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;
import com.google.common.flogger.android.AndroidFluentLogger;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.identity.growth.proto.CampaignManagement$UserAction;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * Completes the display of a promotion when its UI reports how rendering ended, and records the
 * user's action on the presented promotion, so the next sync tells the server.
 */
public final class PromotionDisplayEventsListenerImpl implements PromotionDisplayEventsListener {
  private static final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpSdk");

  private final CoroutineContext backgroundContext;
  private final ClientStreamz clientStreamz;
  private final String packageName;
  private final PromoEvalLogger promoEvalLogger;
  private final ClearcutLogger clearcutLogger;
  private final UserActionUtil userActionUtil;
  private final Provider promosCallbackProvider;
  /** Renderings waited for, by account and promotion key. */
  private final Map<String, SettableFuture<RenderResult>> pendingRenderings = new HashMap<>();

  /**
   * The component's shape. The background context, streamz counters, package name, eval logger
   * and promotions callback are kept, not asked: no file shows what this listener does with them.
   */
  public PromotionDisplayEventsListenerImpl(CoroutineContext backgroundContext, ClientStreamz clientStreamz, String packageName, PromoEvalLogger promoEvalLogger, ClearcutLogger clearcutLogger, UserActionUtil userActionUtil, Provider promosCallbackProvider) {
    this.backgroundContext = backgroundContext;
    this.clientStreamz = clientStreamz;
    this.packageName = packageName;
    this.promoEvalLogger = promoEvalLogger;
    this.clearcutLogger = clearcutLogger;
    this.userActionUtil = userActionUtil;
    this.promosCallbackProvider = promosCallbackProvider;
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
    userActionUtil.recordUserAction(promoContext, userAction);
  }
}
