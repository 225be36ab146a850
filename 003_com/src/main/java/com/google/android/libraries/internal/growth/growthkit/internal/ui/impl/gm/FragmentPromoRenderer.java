package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm;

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
import com.google.identity.growth.proto.Promotion$StylingScheme$Theme;

import java.util.List;

/**
 * Shows a promotion through a fragment added to the activity: the theme must be one of the UI's
 * styling schemes, a counterfactual promotion counts as shown without showing anything, and the
 * fragment finds the target view and reports how rendering ended.
 */
public abstract class FragmentPromoRenderer implements Renderer {
  private final PromotionDisplayEventsListenerFutureAdapterImpl promotionDisplayEventsListener;
  private final ClearcutLogger clearcutLogger;
  private final GnpConfig gnpConfig;

  protected FragmentPromoRenderer(PromotionDisplayEventsListenerFutureAdapterImpl promotionDisplayEventsListener, ClearcutLogger clearcutLogger, GnpConfig gnpConfig) {
    this.promotionDisplayEventsListener = promotionDisplayEventsListener;
    this.clearcutLogger = clearcutLogger;
    this.gnpConfig = gnpConfig;
  }

  /** The target is looked up by the fragment. */
  @Override
  public View findView(FragmentActivity activity, Promotion$PromoUi promoUi) {
    return null;
  }

  /** The styling schemes of the promotion's UI template (the template's default's when it holds another). */
  protected abstract List stylingSchemes(Promotion$PromoUi promoUi);

  /** Adds the fragment that shows the promotion in the validated theme. */
  protected abstract void showFragment(FragmentActivity activity, PromoContext promoContext, Promotion$StylingScheme$Theme theme);

  @Override
  public void render(FragmentActivity activity, View view, PromoContext promoContext, Promotion$StylingScheme$Theme theme) {
    Promotion$PromoUi promoUi = promoContext.getPromotion().ui_;
    if (promoUi == null) {
      promoUi = Promotion$PromoUi.DEFAULT_INSTANCE;
    }
    Promotion$StylingScheme$Theme validatedTheme;
    try {
      validatedTheme = ThemeUtil.validateTheme(theme, stylingSchemes(promoUi));
    } catch (ThemeUtil$ThemeNotFoundException e) {
      promotionDisplayEventsListener.onPromotionRenderingCompleteFuture(promoContext, RenderResult.FAILED_THEME_NOT_FOUND);
      return;
    }
    if (promoUi.isCounterfactual_) {
      promotionDisplayEventsListener.onPromotionRenderingCompleteFuture(promoContext, RenderResult.SUCCESS);
      return;
    }
    clearcutLogger.logPromoSentForRendering(promoContext);
    showFragment(activity, promoContext, validatedTheme);
  }
}
