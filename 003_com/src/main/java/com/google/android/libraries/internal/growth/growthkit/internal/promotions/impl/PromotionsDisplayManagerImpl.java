/*
 * Decides whether a promotion can be shown, then shows it and waits for the outcome. It reads the
 * current screen callbacks, requires a FragmentActivity, asks the app whether to show, picks a
 * light or dark theme from the screen's night mode, sets up the wait for the render outcome, posts
 * the render to the main thread and blocks until the outcome arrives. Every early exit returns
 * false.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.google.android.libraries.internal.growth.growthkit.internal.clearcut.ClearcutLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.android.libraries.internal.growth.growthkit.internal.debug.PromoEvalLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.RenderResult;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.PromoUiRendererImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.PromotionDisplayEventsListenerImpl;
import com.google.android.libraries.internal.growth.growthkit.lifecycle.GrowthKitCallbacks;
import com.google.android.libraries.internal.growth.growthkit.lifecycle.GrowthKitCallbacks.PromoResponse;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.identity.growth.proto.Promotion$StylingScheme$Theme;

import java.util.concurrent.ExecutionException;

import javax.inject.Provider;

/**
 * Shows a promotion over the app's resumed screen, if the screen agrees, and waits for its UI to
 * report how rendering ended.
 */
public final class PromotionsDisplayManagerImpl {
  private final Context context;
  /**
   * Read on each display, so the check sees whichever screen is registered at that moment.
   */
  private final Provider<GrowthKitCallbacks> promosCallbackProvider;
  private final PromoEvalLogger promoEvalLogger;
  private final ClearcutLogger clearcutLogger;
  private final PromoUiRendererImpl promoUiRenderer;
  /**
   * Supplies the future that completes when the promotion's UI reports its RenderResult.
   */
  private final PromotionDisplayEventsListenerImpl promotionDisplayEventsListener;

  public PromotionsDisplayManagerImpl(Context context, Provider<GrowthKitCallbacks> promosCallbackProvider, PromoEvalLogger promoEvalLogger, ClearcutLogger clearcutLogger, PromoUiRendererImpl promoUiRenderer, PromotionDisplayEventsListenerImpl promotionDisplayEventsListener) {
    this.context = context;
    this.promosCallbackProvider = promosCallbackProvider;
    this.promoEvalLogger = promoEvalLogger;
    this.clearcutLogger = clearcutLogger;
    this.promoUiRenderer = promoUiRenderer;
    this.promotionDisplayEventsListener = promotionDisplayEventsListener;
  }

  /** Blocks until the promotion's UI reports; call it off the UI thread. Returns whether it was shown. */
  public boolean displayPromotion(PromoContext promoContext) {
    // A null result also fails the instanceof check below, since null is never an instance of any
    // type.
    GrowthKitCallbacks callbacks = promosCallbackProvider.get();
    // Only a resumed screen of the app registers its callbacks, and only a screen can host the UI.
    if (!(callbacks instanceof FragmentActivity)) {
      promoEvalLogger.logVerbose(promoContext, "No resumed screen to show the promotion on.");
      return false;
    }
    // The app's callback runs on this caller's thread, not on the main thread.
    PromoResponse promoResponse = callbacks.onPromoReady$ar$ds();
    if (!promoResponse.showPromo) {
      promoEvalLogger.logVerbose(promoContext, "The app declined the promotion, reason [%d].", promoResponse.reason);
      return false;
    }
    FragmentActivity activity = (FragmentActivity) callbacks;
    // Schemes are chosen by the screen's night mode.
    int nightMode = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    Promotion$StylingScheme$Theme theme = nightMode == Configuration.UI_MODE_NIGHT_YES ? Promotion$StylingScheme$Theme.DARK : Promotion$StylingScheme$Theme.LIGHT;
    // The wait is set up before the render is posted, so the future exists before the UI could
    // report.
    ListenableFuture<RenderResult> rendering = promotionDisplayEventsListener.awaitRendering(promoContext);
    // Views must be touched on the main thread, so the render is posted to its looper while this
    // thread waits.
    new Handler(Looper.getMainLooper()).post(() -> promoUiRenderer.render(activity, promoContext, theme));
    RenderResult renderResult;
    try {
      // Called on the main thread, this get() would block the same looper the render was posted
      // to.
      renderResult = rendering.get();
    } catch (InterruptedException | ExecutionException e) {
      promoEvalLogger.logError(promoContext, "Rendering was not reported: %s", e);
      return false;
    }
    promoEvalLogger.logVerbose(promoContext, "Rendering ended with [%s].", renderResult);
    // Only SUCCESS counts as shown; any other RenderResult returns false.
    return renderResult == RenderResult.SUCCESS;
  }
}
