/*
 * Builds a Study. Arms are checked one at a time as they are added, and build then checks that
 * their combined percentage does not pass 100. The month-and-day date setters fix the year at 2023
 * and forward to the abstract LocalDate setters. The concrete subclass supplies autoBuild and the
 * arm list builder.
 */
package com.google.apps.dots.android.modules.experiments;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList$Builder;

import j$.time.LocalDate;
import j$.time.Month;
import j$.util.Collection$_EL;

abstract class Study$Builder {
  public Study$Builder() {
  }

  public final Study build() {
    Study study = autoBuild();
    double sum = Collection$_EL.stream(((AutoValue_Study) study).arms).mapToDouble(Study$Builder$$ExternalSyntheticLambda0.INSTANCE).sum();
    // The bound sits just above 100 so float rounding passes, e.g. 33.3 + 33.3 + 33.4 may total a
    // hair over 100. Arms of 60 and 50 total 110 and throw; totals below 100 are accepted.
    if (sum > 100.000001d) {
      throw new IllegalStateException("Arms add up to " + sum + "%");
    }
    return study;
  }

  public abstract Study autoBuild();

  public final Study$Builder setEvictAllMembersDate$ar$ds(Month month, int day) {
    return setEvictAllMembersDate(LocalDate.of(2023, month, day));
  }

  public abstract Study$Builder setEvictAllMembersDate(LocalDate localDate);

  public final Study$Builder setStopRecruitingDate$ar$ds(Month month, int day) {
    return setStopRecruitingDate(LocalDate.of(2023, month, day));
  }

  public abstract Study$Builder setStopRecruitingDate(LocalDate localDate);

  public abstract void setProdAndDogfoodRecruitment$ar$ds(boolean prodAndDogfoodRecruitment);

  public final void addArm$ar$ds(Study$Arm$Builder arm) {
    AutoValue_Study_Arm$Builder armBuilder = (AutoValue_Study_Arm$Builder) arm;
    // Both experimentId (bit 1) and percentage (bit 2) must have been set.
    if (armBuilder.setBits == 3 && armBuilder.name != null) {
      AutoValue_Study_Arm build = new AutoValue_Study_Arm(armBuilder.experimentId, armBuilder.percentage, armBuilder.name);
      // Percentage must lie in 0 to 100 inclusive; NaN fails both comparisons and is rejected.
      Preconditions.checkArgument(build.percentage >= 0.0f && build.percentage <= 100.0f);
      armsBuilder().add$ar$ds$4f674a09_0(build);
      return;
    }
    // Names every missing property, e.g. a builder with only experimentId set reports "Missing
    // required properties: percentage name".
    StringBuilder missing = new StringBuilder();
    if ((armBuilder.setBits & 1) == 0) {
      missing.append(" experimentId");
    }
    if ((armBuilder.setBits & 2) == 0) {
      missing.append(" percentage");
    }
    if (armBuilder.name == null) {
      missing.append(" name");
    }
    throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
  }

  public abstract ImmutableList$Builder armsBuilder();
}
