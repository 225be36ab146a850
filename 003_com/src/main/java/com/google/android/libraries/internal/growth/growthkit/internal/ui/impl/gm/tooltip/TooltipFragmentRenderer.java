/*
 * Tooltip renderer built on FragmentPromoRenderer. It claims one UI type, supplies the tooltip's
 * styling schemes, and shows a promotion by adding a TooltipFragment.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip;

import android.support.v4.app.FragmentActivity;

import com.google.android.libraries.internal.growth.growthkit.internal.clearcut.ClearcutLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.PromotionDisplayEventsListenerFutureAdapterImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.FragmentPromoRenderer;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.identity.growth.proto.Promotion$PromoUi;
import com.google.identity.growth.proto.Promotion$PromoUi$UiType;
import com.google.identity.growth.proto.Promotion$StylingScheme$Theme;
import com.google.identity.growth.proto.Promotion$TooltipUi;

import java.util.List;

/**
 * Shows tooltip promotions: a TooltipFragment finds the target view once the screen is laid out
 * and reports how rendering ended.
 */
public final class TooltipFragmentRenderer extends FragmentPromoRenderer {
  private final TooltipViewFinder tooltipViewFinder;

  public TooltipFragmentRenderer(TooltipViewFinder tooltipViewFinder, PromotionDisplayEventsListenerFutureAdapterImpl promotionDisplayEventsListener, ClearcutLogger clearcutLogger, GnpConfig gnpConfig) {
    // The base class gets the listener, the logger and the config; only the view finder is kept
    // here.
    super(promotionDisplayEventsListener, clearcutLogger, gnpConfig);
    this.tooltipViewFinder = tooltipViewFinder;
  }

  @Override
  public boolean supportsUiType(Promotion$PromoUi$UiType uiType) {
    return uiType == Promotion$PromoUi$UiType.UITYPE_GM_TOOLTIP;
  }

  @Override
  protected List stylingSchemes(Promotion$PromoUi promoUi) {
    // Template case 5 is read as a TooltipUi; any other case uses the default TooltipUi's styling
    // list instead of failing on a cast.
    return (promoUi.uiTemplateCase_ == 5 ? (Promotion$TooltipUi) promoUi.uiTemplate_ : Promotion$TooltipUi.DEFAULT_INSTANCE).stylingScheme_;
  }

  @Override
  protected void showFragment(FragmentActivity activity, PromoContext promoContext, Promotion$StylingScheme$Theme theme) {
    // The fragment is added under the tag TooltipFragment with commitAllowingStateLoss, so showing
    // after the activity has saved its state does not throw. The fragment has no view and does its
    // own work in onStart.
    activity.getSupportFragmentManager().beginTransaction().add(TooltipFragment.newInstance(promoContext, theme), "TooltipFragment").commitAllowingStateLoss();
  }
}
