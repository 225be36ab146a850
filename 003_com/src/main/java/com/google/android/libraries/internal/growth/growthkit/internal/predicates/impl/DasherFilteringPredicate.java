package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import android.app.admin.DevicePolicyManager;
import android.content.Context;

import com.google.android.libraries.internal.growth.growthkit.internal.debug.PromoEvalLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.PartialTriggeringConditionsPredicate;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.TriggeringConditionsPredicate$TriggeringConditionsEvalContext;
import com.google.identity.growth.proto.Promotion$TriggeringRule$DasherDeviceFilter;
import com.google.identity.growth.proto.Promotion$TriggeringRule$TriggeringConditions;

import java.util.List;

/** A promotion that is blocked on managed devices does not show when a device admin is active. */
public final class DasherFilteringPredicate implements PartialTriggeringConditionsPredicate {
  private final Context context;
  private final PromoEvalLogger promoEvalLogger;

  public DasherFilteringPredicate(Context context, PromoEvalLogger promoEvalLogger) {
    this.context = context;
    this.promoEvalLogger = promoEvalLogger;
  }

  /**
   * The form the app component builds (its factory hands only the logger): with no context there
   * is no device admin to see, so no promotion is blocked.
   */
  public DasherFilteringPredicate(PromoEvalLogger promoEvalLogger) {
    this(null, promoEvalLogger);
  }

  @Override
  public boolean test(Promotion$TriggeringRule$TriggeringConditions conditions, TriggeringConditionsPredicate$TriggeringConditionsEvalContext evalContext) {
    if (Promotion$TriggeringRule$DasherDeviceFilter.forNumber(conditions.dasherFilter_) != Promotion$TriggeringRule$DasherDeviceFilter.BLOCK_WHEN_DASHER_ON_DEVICE) {
      return true;
    }
    DevicePolicyManager devicePolicyManager = context == null ? null : (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
    List admins = devicePolicyManager == null ? null : devicePolicyManager.getActiveAdmins();
    return admins == null || admins.isEmpty();
  }
}
