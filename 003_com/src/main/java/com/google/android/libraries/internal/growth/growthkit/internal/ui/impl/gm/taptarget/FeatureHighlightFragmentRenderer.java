package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.taptarget;

import android.os.Bundle;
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
import com.google.identity.growth.proto.Promotion$TapTargetUi;

/**
 * Shows tap target promotions as a feature highlight: a FeatureHighlightFragment finds the target
 * view and reports how rendering ended.
 */
public final class FeatureHighlightFragmentRenderer implements Renderer {
  private final FeatureHighlightViewFinderFactory featureHighlightViewFinderFactory;
  private final PromotionDisplayEventsListenerFutureAdapterImpl promotionDisplayEventsListener;
  private final ClearcutLogger clearcutLogger;
  private final GnpConfig gnpConfig;

  public FeatureHighlightFragmentRenderer(FeatureHighlightViewFinderFactory featureHighlightViewFinderFactory, PromotionDisplayEventsListenerFutureAdapterImpl promotionDisplayEventsListener, ClearcutLogger clearcutLogger, GnpConfig gnpConfig) {
    this.featureHighlightViewFinderFactory = featureHighlightViewFinderFactory;
    this.promotionDisplayEventsListener = promotionDisplayEventsListener;
    this.clearcutLogger = clearcutLogger;
    this.gnpConfig = gnpConfig;
  }

  @Override
  public boolean supportsUiType(Promotion$PromoUi$UiType uiType) {
    return uiType == Promotion$PromoUi$UiType.UITYPE_GM_TAP_TARGET;
  }

  /** The target is looked up by the fragment, through the tap target's view finder. */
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
    Promotion$TapTargetUi tapTargetUi = promoUi.uiTemplateCase_ == 3 ? (Promotion$TapTargetUi) promoUi.uiTemplate_ : Promotion$TapTargetUi.DEFAULT_INSTANCE;
    Promotion$StylingScheme$Theme validatedTheme;
    try {
      validatedTheme = ThemeUtil.validateTheme(theme, tapTargetUi.stylingScheme_);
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
    Bundle arguments = new Bundle();
    arguments.putParcelable("promo_context", promoContext);
    arguments.putInt("theme", validatedTheme.value);
    FeatureHighlightFragment fragment = new FeatureHighlightFragment();
    fragment.setArguments(arguments);
    activity.getSupportFragmentManager().beginTransaction().add(fragment, "FeatureHighlightFragment").commitAllowingStateLoss();
  }
}
