package com.google.android.libraries.internal.growth.growthkit.internal.predicates.impl;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.debug.PromoEvalLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.AutoValue_TriggeringConditionsPredicate_TriggeringConditionsEvalContext;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.PartialTriggeringConditionsPredicate;
import com.google.android.libraries.internal.growth.growthkit.internal.predicates.TriggeringConditionsPredicate$TriggeringConditionsEvalContext;
import com.google.identity.growth.proto.Promotion$TimeConstraintCondition;
import com.google.identity.growth.proto.Promotion$TriggeringRule$TriggeringConditions;
import com.google.type.TimeOfDay;

import java.util.Calendar;

/**
 * Holds when the promotion sets no time constraint, or when the device's local time now falls in
 * one of them: on one of its allowed days (any day when it names none), at or after its start time
 * and before its end time (a window whose end is before its start runs past midnight).
 */
public final class TimeConstraintPredicate implements PartialTriggeringConditionsPredicate {
  private final SystemClockImpl clock;
  private final PromoEvalLogger promoEvalLogger;

  public TimeConstraintPredicate(SystemClockImpl clock, PromoEvalLogger promoEvalLogger) {
    this.clock = clock;
    this.promoEvalLogger = promoEvalLogger;
  }

  @Override
  public boolean test(Promotion$TriggeringRule$TriggeringConditions conditions, TriggeringConditionsPredicate$TriggeringConditionsEvalContext evalContext) {
    if (conditions.timeConstraint_.isEmpty()) {
      return true;
    }
    Calendar now = Calendar.getInstance();
    now.setTimeInMillis(clock.currentTimeMillis());
    // Calendar counts Sunday as 1; the proto's DayOfWeek counts Monday as 1 and Sunday as 7.
    int dayOfWeek = (now.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
    int secondOfDay = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND);
    for (Object constraint : conditions.timeConstraint_) {
      if (matches((Promotion$TimeConstraintCondition) constraint, dayOfWeek, secondOfDay)) {
        return true;
      }
    }
    promoEvalLogger.logVerbose(((AutoValue_TriggeringConditionsPredicate_TriggeringConditionsEvalContext) evalContext).promoContext, "Outside the promotion's time constraints.");
    return false;
  }

  private static boolean matches(Promotion$TimeConstraintCondition constraint, int dayOfWeek, int secondOfDay) {
    if (!constraint.allowedDays_.isEmpty() && !constraint.allowedDays_.contains(dayOfWeek)) {
      return false;
    }
    int start = (constraint.bitField0_ & 1) != 0 ? secondOfDay(constraint.startTime_) : 0;
    int end = (constraint.bitField0_ & 2) != 0 ? secondOfDay(constraint.endTime_) : 24 * 3600;
    if (start <= end) {
      return secondOfDay >= start && secondOfDay < end;
    }
    return secondOfDay >= start || secondOfDay < end;
  }

  private static int secondOfDay(TimeOfDay time) {
    return time.hours_ * 3600 + time.minutes_ * 60 + time.seconds_;
  }
}
