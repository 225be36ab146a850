package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.android.libraries.internal.growth.growthkit.internal.clearcut.ClearcutLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.PromotionDisplayEventsListenerFutureAdapterImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.RenderResult;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.Renderer;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.ThemeUtil;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.ThemeUtil$ThemeNotFoundException;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.identity.growth.proto.Promotion$PromoUi;
import com.google.identity.growth.proto.Promotion$PromoUi$UiType;
import com.google.identity.growth.proto.Promotion$StylingScheme$Theme;
import com.google.identity.growth.proto.Promotion$TooltipUi;

/**
 * Shows tooltip promotions: a TooltipFragment finds the target view once the screen is laid out
 * and reports how rendering ended.
 */
public final class TooltipFragmentRenderer implements Renderer {
  private final TooltipViewFinder tooltipViewFinder;
  private final PromotionDisplayEventsListenerFutureAdapterImpl promotionDisplayEventsListener;
  private final ClearcutLogger clearcutLogger;
  private final GnpConfig gnpConfig;

  public TooltipFragmentRenderer(TooltipViewFinder tooltipViewFinder, PromotionDisplayEventsListenerFutureAdapterImpl promotionDisplayEventsListener, ClearcutLogger clearcutLogger, GnpConfig gnpConfig) {
    this.tooltipViewFinder = tooltipViewFinder;
    this.promotionDisplayEventsListener = promotionDisplayEventsListener;
    this.clearcutLogger = clearcutLogger;
    this.gnpConfig = gnpConfig;
  }

  @Override
  public boolean supportsUiType(Promotion$PromoUi$UiType uiType) {
    return uiType == Promotion$PromoUi$UiType.UITYPE_GM_TOOLTIP;
  }

  /** The target is looked up by the fragment, after the screen's next layout. */
  @Override
  public View findView(FragmentActivity activity, Promotion$PromoUi promoUi) {
    return null;
  }

  @Override
  public void render(FragmentActivity activity, View view, PromoContext promoContext, Promotion$StylingScheme$Theme theme) {
    Promotion$PromoUi promoUi = promoContext.getPromotion().ui_;
    if (promoUi == null) {
      promoUi = Promotion$PromoUi.DEFAULT_INSTANCE;
    }
    Promotion$TooltipUi tooltipUi = promoUi.uiTemplateCase_ == 5 ? (Promotion$TooltipUi) promoUi.uiTemplate_ : Promotion$TooltipUi.DEFAULT_INSTANCE;
    Promotion$StylingScheme$Theme validatedTheme;
    try {
      validatedTheme = ThemeUtil.validateTheme(theme, tooltipUi.stylingScheme_);
    } catch (ThemeUtil$ThemeNotFoundException e) {
      promotionDisplayEventsListener.onPromotionRenderingCompleteFuture(promoContext, RenderResult.FAILED_THEME_NOT_FOUND);
      return;
    }
    // A counterfactual promotion counts as shown without showing anything.
    if (promoUi.isCounterfactual_) {
      promotionDisplayEventsListener.onPromotionRenderingCompleteFuture(promoContext, RenderResult.SUCCESS);
      return;
    }
    clearcutLogger.logPromoSentForRendering(promoContext);
    activity.getSupportFragmentManager().beginTransaction().add(TooltipFragment.newInstance(promoContext, validatedTheme), "TooltipFragment").commitAllowingStateLoss();
  }
}
