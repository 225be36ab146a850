/*
 * Dispatches a promotion to the first Renderer in the set that accepts its UI type. It reads the
 * promotion's UI, resolves the type number to an enum, then asks each renderer in the set's
 * iteration order. The chosen renderer finds the target view and renders; when none accepts, the
 * failure is reported straight to the display events listener through the future adapter.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.PromotionDisplayEventsListenerFutureAdapterImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.RenderResult;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.Renderer;
import com.google.identity.growth.proto.Promotion$PromoUi;
import com.google.identity.growth.proto.Promotion$PromoUi$UiType;
import com.google.identity.growth.proto.Promotion$StylingScheme$Theme;

import java.util.Set;

/** Hands a promotion to the renderer of its UI type; a type no renderer takes fails at once. */
public final class PromoUiRendererImpl {
  private final Set<Renderer> renderers;
  private final PromotionDisplayEventsListenerFutureAdapterImpl promotionDisplayEventsListener;

  public PromoUiRendererImpl(Set<Renderer> renderers, PromotionDisplayEventsListenerFutureAdapterImpl promotionDisplayEventsListener) {
    this.renderers = renderers;
    this.promotionDisplayEventsListener = promotionDisplayEventsListener;
  }

  /** Runs on the UI thread. */
  public void render(FragmentActivity activity, PromoContext promoContext, Promotion$StylingScheme$Theme theme) {
    // An unset ui_ field reads as null, so the default instance, with all fields at their
    // defaults, stands in for it.
    Promotion$PromoUi promoUi = promoContext.getPromotion().ui_;
    if (promoUi == null) {
      promoUi = Promotion$PromoUi.DEFAULT_INSTANCE;
    }
    Promotion$PromoUi$UiType uiType = Promotion$PromoUi$UiType.forNumber(promoUi.nonCounterfactualUiType_);
    // forNumber gives null for a number this enum does not know, and that case is treated as
    // UITYPE_NONE.
    if (uiType == null) {
      uiType = Promotion$PromoUi$UiType.UITYPE_NONE;
    }
    // Only the first matching renderer runs, and which one that is depends on the set's iteration
    // order. findView may return null, and that null is still passed to render.
    for (Renderer renderer : renderers) {
      if (renderer.supportsUiType(uiType)) {
        View view = renderer.findView(activity, promoUi);
        renderer.render(activity, view, promoContext, theme);
        return;
      }
    }
    promotionDisplayEventsListener.onPromotionRenderingCompleteFuture(promoContext, RenderResult.FAILED_UNSUPPORTED_UI);
  }
}
