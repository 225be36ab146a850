/*
 * Renders GM-dialog promotions. supportsUiType accepts only UITYPE_GM_DIALOG, and findView returns
 * no anchor view. render takes the general prompt UI from the promotion, validates the theme
 * against it, and then chooses among three outcomes. A non-counterfactual promotion is logged as
 * sent for rendering and shown as a PromoUiDialogFragment. A counterfactual one is reported as a
 * successful render without being shown. A theme that fails validation is reported as
 * FAILED_THEME_NOT_FOUND.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.dialogs;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.android.libraries.internal.growth.growthkit.internal.clearcut.ClearcutLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.PromotionDisplayEventsListenerFutureAdapterImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.RenderResult;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.Renderer;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.ThemeUtil;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.ThemeUtil$ThemeNotFoundException;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi;
import com.google.identity.growth.proto.Promotion$PromoUi;
import com.google.identity.growth.proto.Promotion$PromoUi$UiType;
import com.google.identity.growth.proto.Promotion$StylingScheme$Theme;

public final class DialogRenderer implements Renderer {

  private final PromotionDisplayEventsListenerFutureAdapterImpl promotionDisplayEventsListener;
  private final ClearcutLogger clearcutLogger;

  public DialogRenderer(PromotionDisplayEventsListenerFutureAdapterImpl promotionDisplayEventsListener, ClearcutLogger clearcutLogger) {
    this.promotionDisplayEventsListener = promotionDisplayEventsListener;
    this.clearcutLogger = clearcutLogger;
  }

  @Override
  public boolean supportsUiType(Promotion$PromoUi$UiType uiType) {
    return uiType == Promotion$PromoUi$UiType.UITYPE_GM_DIALOG;
  }

  @Override
  public View findView(FragmentActivity activity, Promotion$PromoUi promoUi) {
    // Returns null for every promotion, so this renderer never anchors to an existing view and the
    // view passed to render is not used.
    return null;
  }

  @Override
  public void render(FragmentActivity activity,
      View view,
      PromoContext promoContext,
      Promotion$StylingScheme$Theme theme) {

    // A missing ui_ falls back to the default instance, so the reads below never dereference null.
    Promotion$PromoUi promoUi = promoContext.getPromotion().ui_;
    if (promoUi == null) {
      promoUi = Promotion$PromoUi.DEFAULT_INSTANCE;
    }

    // Template case 2 carries the general prompt UI.
    Promotion$GeneralPromptUi generalPromptUi =
        promoUi.uiTemplateCase_ == 2
            ? (Promotion$GeneralPromptUi) promoUi.uiTemplate_
            : Promotion$GeneralPromptUi.DEFAULT_INSTANCE;

    // Validation needs the prompt UI. If the template case is not 2, the default prompt UI is
    // validated instead.
    try {
      Promotion$StylingScheme$Theme validatedTheme = ThemeUtil.validateTheme(
          theme,
          generalPromptUi);
      // Reads ui_ again with the same null fallback, because promoUi above was only used to pick
      // the template.
      Promotion$PromoUi currentUi = promoContext.getPromotion().ui_;
      if (currentUi == null) {
        currentUi = Promotion$PromoUi.DEFAULT_INSTANCE;
      }
      // Example: isCounterfactual_ true means no dialog is shown and no sent-for-rendering event
      // is logged, yet the listener still receives SUCCESS.
      if (!currentUi.isCounterfactual_) {
        clearcutLogger.logPromoSentForRendering(promoContext);
        // The sent-for-rendering event is logged before the fragment is shown. The fragment is
        // added with the tag "PromoUiDialogFragment".
        PromoUiDialogFragment.newInstance(promoContext, validatedTheme).show(activity.getSupportFragmentManager(), "PromoUiDialogFragment");
      } else {
        promotionDisplayEventsListener.onPromotionRenderingCompleteFuture(promoContext,
            RenderResult.SUCCESS);
      }
    } catch (ThemeUtil$ThemeNotFoundException e) {
      // A theme failure ends rendering here: nothing is logged to clearcut and no dialog is shown.
      promotionDisplayEventsListener.onPromotionRenderingCompleteFuture(promoContext,
          RenderResult.FAILED_THEME_NOT_FOUND);
    }
  }
}
