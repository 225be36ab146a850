/*
 * Chooses this renderer only for the GNP custom UI type and hands the promotion to the app's
 * optional custom renderer. Every outcome is reported through a fresh future adapter that wraps
 * the display events listener and the coroutine scope. When no custom renderer is bound, render
 * reports FAILED_UNSUPPORTED_UI and returns. Otherwise it logs the promotion as sent for
 * rendering, calls the app renderer, and reports SUCCESS.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.customui;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.android.libraries.internal.growth.growthkit.internal.clearcut.ClearcutLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.PromotionDisplayEventsListener;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.PromotionDisplayEventsListenerFutureAdapterImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.RenderResult;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.Renderer;
import com.google.android.libraries.internal.growth.growthkit.ui.customui.CollaboratorCustomRenderer;
import com.google.common.base.Optional;
import com.google.identity.growth.proto.Promotion$PromoUi;
import com.google.identity.growth.proto.Promotion$PromoUi$UiType;
import com.google.identity.growth.proto.Promotion$StylingScheme$Theme;

import kotlinx.coroutines.CoroutineScope;

/**
 * Shows custom UI promotions through the app's own custom renderer; an app that binds none cannot
 * show them, and their rendering fails as unsupported.
 */
public final class CustomUiRenderer implements Renderer {
  /**
   * Holds the app's CollaboratorCustomRenderer when present; render casts its value to that type.
   */
  final Optional optional;
  final PromotionDisplayEventsListener promotionDisplayEventsListener;
  final ClearcutLogger clearcutLogger;
  /**
   * Scope that the future adapter uses to deliver the rendering result.
   */
  final CoroutineScope coroutineScope;

  public CustomUiRenderer(Optional optional, PromotionDisplayEventsListener promotionDisplayEventsListener, ClearcutLogger clearcutLogger, CoroutineScope coroutineScope) {
    this.optional = optional;
    this.promotionDisplayEventsListener = promotionDisplayEventsListener;
    this.clearcutLogger = clearcutLogger;
    this.coroutineScope = coroutineScope;
  }

  @Override
  public boolean supportsUiType(Promotion$PromoUi$UiType uiType) {
    // Identity comparison on the enum, so any other UI type, and null, gives false.
    return uiType == Promotion$PromoUi$UiType.UITYPE_GNP_CUSTOM_UI;
  }

  /** The app's renderer draws the custom UI where it likes: there is no target view. */
  @Override
  public View findView(FragmentActivity activity, Promotion$PromoUi promoUi) {
    return null;
  }

  @Override
  public void render(FragmentActivity activity, View view, PromoContext promoContext, Promotion$StylingScheme$Theme theme) {
    // A new adapter is built on each render call, so no adapter state carries over between
    // promotions.
    PromotionDisplayEventsListenerFutureAdapterImpl listener = new PromotionDisplayEventsListenerFutureAdapterImpl(promotionDisplayEventsListener, coroutineScope);
    // Without a bound renderer nothing is logged as sent, so logs never count a promotion that
    // could not be drawn.
    if (!optional.isPresent()) {
      listener.onPromotionRenderingCompleteFuture(promoContext, RenderResult.FAILED_UNSUPPORTED_UI);
      return;
    }
    // Logged before the app renderer runs, so the log holds even if that call throws.
    clearcutLogger.logPromoSentForRendering(promoContext);
    ((CollaboratorCustomRenderer) optional.get()).render$ar$ds();
    // Success is reported as soon as the call returns; render$ar$ds returns nothing for this code
    // to check.
    listener.onPromotionRenderingCompleteFuture(promoContext, RenderResult.SUCCESS);
  }
}
