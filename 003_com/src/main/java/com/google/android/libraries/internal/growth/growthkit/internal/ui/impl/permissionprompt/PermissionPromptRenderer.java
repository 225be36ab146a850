/*
 * Renderer for permission prompts. render checks that the prompt names a permission not yet
 * granted, logs the prompt, adds a PermissionRequestFragment and reports the render result through
 * a future adapter. It does not rely on a target view.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.permissionprompt;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.android.libraries.internal.growth.growthkit.internal.clearcut.ClearcutLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.PromotionDisplayEventsListener;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.PromotionDisplayEventsListenerFutureAdapterImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.RenderResult;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.Renderer;
import com.google.identity.growth.proto.Promotion$PromoUi;
import com.google.identity.growth.proto.Promotion$PromoUi$UiType;
import com.google.identity.growth.proto.Promotion$StylingScheme$Theme;

import kotlinx.coroutines.CoroutineScope;

/**
 * Shows permission prompt promotions: a PermissionRequestFragment asks for the prompt's runtime
 * permission. A prompt for no permission, or for one already granted, is not shown.
 */
public final class PermissionPromptRenderer implements Renderer {
  private final Context context;
  private final PromotionDisplayEventsListener promotionDisplayEventsListener;
  /**
   * This is passed to each listener adapter made in render.
   */
  private final CoroutineScope backgroundScope;
  private final ClearcutLogger clearcutLogger;

  public PermissionPromptRenderer(Context context, PromotionDisplayEventsListener promotionDisplayEventsListener, CoroutineScope backgroundScope, ClearcutLogger clearcutLogger) {
    this.context = context;
    this.promotionDisplayEventsListener = promotionDisplayEventsListener;
    this.backgroundScope = backgroundScope;
    this.clearcutLogger = clearcutLogger;
  }

  @Override
  public boolean supportsUiType(Promotion$PromoUi$UiType uiType) {
    return uiType == Promotion$PromoUi$UiType.UITYPE_PERMISSION;
  }

  /** The system's permission dialog points at no view. */
  @Override
  public View findView(FragmentActivity activity, Promotion$PromoUi promoUi) {
    // render ignores its view argument, so this null is never used there.
    return null;
  }

  @Override
  public void render(FragmentActivity activity, View view, PromoContext promoContext, Promotion$StylingScheme$Theme theme) {
    // A new adapter is made for each render, wrapping the listener with the background scope.
    PromotionDisplayEventsListenerFutureAdapterImpl listener = new PromotionDisplayEventsListenerFutureAdapterImpl(promotionDisplayEventsListener, backgroundScope);
    String permission = PermissionRequestFragment.androidPermission(promoContext);
    // Example: a prompt whose permission is already granted gets FAILED_UNKNOWN and returns before
    // anything is logged or added. A null permission short-circuits before checkSelfPermission is
    // called.
    if (permission == null || context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
      listener.onPromotionRenderingCompleteFuture(promoContext, RenderResult.FAILED_UNKNOWN);
      return;
    }
    // Logged only when the fragment is about to be added, so skipped prompts are not counted as
    // sent.
    clearcutLogger.logPromoSentForRendering(promoContext);
    activity.getSupportFragmentManager().beginTransaction().add(PermissionRequestFragment$Companion.newInstance$ar$ds$9684365d_0(promoContext), "PermissionRequestFragment").commitAllowingStateLoss();
    // SUCCESS is reported as soon as the transaction is committed, which Android runs
    // asynchronously. It waits neither for the fragment nor for the user's answer.
    listener.onPromotionRenderingCompleteFuture(promoContext, RenderResult.SUCCESS);
  }
}
