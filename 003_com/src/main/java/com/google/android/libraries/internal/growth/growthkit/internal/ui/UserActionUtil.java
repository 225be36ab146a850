package com.google.android.libraries.internal.growth.growthkit.internal.ui;

import android.app.Activity;
import android.content.Intent;

import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.identity.growth.proto.CampaignManagement$UserAction;
import com.google.identity.growth.proto.Promotion$AndroidIntentTarget;
import com.google.identity.growth.proto.Promotion$AndroidIntentTarget$IntentType;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$Action;

/** What the buttons of a promotion do. */
public interface UserActionUtil {
  /** The user action a tap on the button records. */
  CampaignManagement$UserAction getUserActionFromAction(Promotion$GeneralPromptUi$Action action);

  /** The intent of an intent target; null when the target names nothing to start. */
  ListenableFuture<Intent> buildIntentForAction(Promotion$AndroidIntentTarget target, String accountName, Promotion$GeneralPromptUi$Action action);

  /** Starts the intent as its type says; a null intent starts nothing. */
  void launchIntent(Activity activity, Promotion$AndroidIntentTarget$IntentType intentType, Intent intent);

  /** Writes the user's action into the promotion's presented record, so the next sync tells the server. */
  void recordUserAction(PromoContext promoContext, CampaignManagement$UserAction userAction);
}
