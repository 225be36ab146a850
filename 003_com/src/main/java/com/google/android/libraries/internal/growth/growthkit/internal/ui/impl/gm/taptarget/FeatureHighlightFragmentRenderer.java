/*
 * Renders the GM tap target UI type through the shared fragment flow of its parent class. It
 * supplies the tap target template's styling schemes for theme checks, and it shows the promotion
 * by adding a FeatureHighlightFragment. The promo context and theme number travel in the
 * fragment's arguments.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.taptarget;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.android.libraries.internal.growth.growthkit.internal.clearcut.ClearcutLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.PromotionDisplayEventsListenerFutureAdapterImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.FragmentPromoRenderer;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.identity.growth.proto.Promotion$PromoUi;
import com.google.identity.growth.proto.Promotion$PromoUi$UiType;
import com.google.identity.growth.proto.Promotion$StylingScheme$Theme;
import com.google.identity.growth.proto.Promotion$TapTargetUi;

import java.util.List;

/**
 * Shows tap target promotions as a feature highlight: a FeatureHighlightFragment finds the target
 * view and reports how rendering ended.
 */
public final class FeatureHighlightFragmentRenderer extends FragmentPromoRenderer {
  /**
   * Factory for the finders of the views that tap targets point at.
   */
  private final FeatureHighlightViewFinderFactory featureHighlightViewFinderFactory;

  public FeatureHighlightFragmentRenderer(FeatureHighlightViewFinderFactory featureHighlightViewFinderFactory, PromotionDisplayEventsListenerFutureAdapterImpl promotionDisplayEventsListener, ClearcutLogger clearcutLogger, GnpConfig gnpConfig) {
    super(promotionDisplayEventsListener, clearcutLogger, gnpConfig);
    this.featureHighlightViewFinderFactory = featureHighlightViewFinderFactory;
  }

  @Override
  public boolean supportsUiType(Promotion$PromoUi$UiType uiType) {
    // Only UITYPE_GM_TAP_TARGET is handled here.
    return uiType == Promotion$PromoUi$UiType.UITYPE_GM_TAP_TARGET;
  }

  @Override
  protected List stylingSchemes(Promotion$PromoUi promoUi) {
    // Template case 3 is a tap target. Any other case reads the default instance's schemes, which
    // the theme is then checked against.
    return (promoUi.uiTemplateCase_ == 3 ? (Promotion$TapTargetUi) promoUi.uiTemplate_ : Promotion$TapTargetUi.DEFAULT_INSTANCE).stylingScheme_;
  }

  @Override
  protected void showFragment(FragmentActivity activity, PromoContext promoContext, Promotion$StylingScheme$Theme theme) {
    Bundle arguments = new Bundle();
    arguments.putParcelable("promo_context", promoContext);
    // As with the dialog fragment, the theme is stored as its proto number.
    arguments.putInt("theme", theme.value);
    FeatureHighlightFragment fragment = new FeatureHighlightFragment();
    fragment.setArguments(arguments);
    // commitAllowingStateLoss does not throw if the activity has already saved its state, but the
    // add can then be lost if the state is restored.
    activity.getSupportFragmentManager().beginTransaction().add(fragment, "FeatureHighlightFragment").commitAllowingStateLoss();
  }
}
