/*
 * Walks the buttons of the promotion's general prompt and keeps those whose target is an Android
 * activity intent. It asks UserActionUtil to build each intent for the evaluated account and
 * checks with the package manager that some activity resolves it. The first built intent that
 * resolves to nothing fails the condition, logged by its button text. Promotions with no general
 * prompt or no activity buttons pass.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.internal.growth.growthkit.internal.debug.PromoEvalLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.AutoValue_TriggeringConditionsPredicate_TriggeringConditionsEvalContext;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.PartialTriggeringConditionsPredicate;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.TriggeringConditionsPredicate$TriggeringConditionsEvalContext;
import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.UserActionUtil;
import com.google.common.util.concurrent.Futures;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosResponse$Promotion;
import com.google.identity.growth.proto.Promotion$AndroidIntentTarget;
import com.google.identity.growth.proto.Promotion$AndroidIntentTarget$IntentType;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$Action;
import com.google.identity.growth.proto.Promotion$PromoUi;
import com.google.identity.growth.proto.Promotion$TriggeringRule$TriggeringConditions;

/**
 * Holds when every button of the promotion's prompt that starts an activity starts one this device
 * has: each activity intent the user action helper builds for a button must resolve.
 */
public final class ValidActivityIntentsPredicate implements PartialTriggeringConditionsPredicate {
  /**
   * Used for the package manager; inside test a local variable also named context holds the eval
   * context, so this field is reached as this.context.
   */
  private final Context context;
  private final UserActionUtil userActionUtil;
  private final PromoEvalLogger promoEvalLogger;

  public ValidActivityIntentsPredicate(Context context, UserActionUtil userActionUtil, PromoEvalLogger promoEvalLogger) {
    this.context = context;
    this.userActionUtil = userActionUtil;
    this.promoEvalLogger = promoEvalLogger;
  }

  @Override
  public boolean test(Promotion$TriggeringRule$TriggeringConditions conditions, TriggeringConditionsPredicate$TriggeringConditionsEvalContext evalContext) {
    AutoValue_TriggeringConditionsPredicate_TriggeringConditionsEvalContext context = (AutoValue_TriggeringConditionsPredicate_TriggeringConditionsEvalContext) evalContext;
    PromoContext promoContext = context.promoContext;
    // A missing promo context or promotion means there are no buttons to check, so the predicate
    // holds.
    PromoProvider$GetPromosResponse$Promotion promotion = promoContext == null ? null : promoContext.getPromotion();
    Promotion$PromoUi ui = promotion == null ? null : promotion.ui_;
    // Only a general prompt (the UI's template case 2) has buttons.
    if (ui == null || ui.uiTemplateCase_ != 2) {
      return true;
    }
    // Buttons are checked in order; once an earlier one fails, no later intent is built.
    for (Object item : ((Promotion$GeneralPromptUi) ui.uiTemplate_).userAction_) {
      Promotion$GeneralPromptUi$Action action = (Promotion$GeneralPromptUi$Action) item;
      // The button's target case 8 is an Android intent.
      if (action.targetCase_ != 8) {
        continue;
      }
      Promotion$AndroidIntentTarget target = (Promotion$AndroidIntentTarget) action.target_;
      // forNumber returns null for an unknown number, which also differs from ACTIVITY, so such a
      // button is skipped.
      if (Promotion$AndroidIntentTarget$IntentType.forNumber(target.intentType_) != Promotion$AndroidIntentTarget$IntentType.ACTIVITY) {
        continue;
      }
      // Blocks on the builder's future; a failed build is rethrown unchecked by getUnchecked
      // instead of failing the condition.
      Intent intent = Futures.getUnchecked(userActionUtil.buildIntentForAction(target, context.accountName, action));
      // A null intent is skipped, not failed: only an intent that was built but resolves to no
      // activity rejects the promotion. Flag 0 passes no extra match flags.
      if (intent != null && this.context.getPackageManager().resolveActivity(intent, 0) == null) {
        promoEvalLogger.logVerbose(promoContext, "No activity for the intent of button [%s].", action.buttonText_);
        return false;
      }
    }
    return true;
  }
}
