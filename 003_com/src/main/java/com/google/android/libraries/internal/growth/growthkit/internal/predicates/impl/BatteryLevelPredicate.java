/*
 * Tests the minimum-battery condition of a triggered promotion. It reads the sticky battery
 * broadcast and fails only when the battery is neither charging nor full and its level is known to
 * be below the minimum. Missing or unreadable battery data lets the condition pass.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.google.android.libraries.internal.growth.growthkit.internal.debug.PromoEvalLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.AutoValue_TriggeringConditionsPredicate_TriggeringConditionsEvalContext;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.PartialTriggeringConditionsPredicate;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.TriggeringConditionsPredicate$TriggeringConditionsEvalContext;
import com.google.identity.growth.proto.Promotion$TriggeringRule$TriggeringConditions;

/** Holds when no minimum battery level is set, the battery is charging, or it is at least the minimum. */
public final class BatteryLevelPredicate implements PartialTriggeringConditionsPredicate {
  private final Context context;
  private final PromoEvalLogger promoEvalLogger;

  public BatteryLevelPredicate(Context context, PromoEvalLogger promoEvalLogger) {
    this.context = context;
    this.promoEvalLogger = promoEvalLogger;
  }

  @Override
  public boolean test(Promotion$TriggeringRule$TriggeringConditions conditions, TriggeringConditionsPredicate$TriggeringConditionsEvalContext evalContext) {
    // Bit 2 marks that a minimum battery percentage is set.
    if ((conditions.bitField0_ & 2) == 0) {
      return true;
    }
    // Registering a null receiver returns the sticky battery intent without keeping any
    // registration.
    Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    if (battery == null) {
      return true;
    }
    // A missing extra reads as -1, which matches neither charging status.
    int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
    if (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL) {
      return true;
    }
    int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
    int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
    // Without a usable level or scale no percentage can be worked out, so the condition passes; a
    // scale above zero also keeps the division below from dividing by zero.
    if (level < 0 || scale <= 0) {
      return true;
    }
    // Integer division truncates; for example, level 45 with scale 100 gives 45, and level 199
    // with scale 200 gives 99.
    int percentage = level * 100 / scale;
    // For example, 45 against a minimum of 50 fails and logs both numbers, while 50 against 50
    // passes.
    if (percentage < conditions.minBatteryPercentage_) {
      promoEvalLogger.logVerbose(((AutoValue_TriggeringConditionsPredicate_TriggeringConditionsEvalContext) evalContext).promoContext, "Battery at %d%%, below %d%%.", percentage, conditions.minBatteryPercentage_);
      return false;
    }
    return true;
  }
}
