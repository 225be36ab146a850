/*
 * Builds the single study once, when the class loads: two arms of 50% each. It checks the study
 * for required properties and for a total share of at most 100%, then wraps it in the one-element
 * set COMPILE_TIME_EXPERIMENTS. A failed check throws from the static initializer, so loading the
 * class fails.
 */
package com.google.apps.dots.android.modules.experiments;

import com.google.common.collect.ImmutableList$Builder;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.RegularImmutableList;
import com.google.common.collect.SingletonImmutableSet;

import j$.util.Collection$_EL;

final class CompileTimeExperimentsModule {
	
	public static final ImmutableSet COMPILE_TIME_EXPERIMENTS;
	
	static {
		AutoValue_Study$Builder studyBuilder = new AutoValue_Study$Builder();
		// Marks both required bits as given (1 and 2, named in the messages below), so the check
		// further down passes.
		studyBuilder.set$0 = 3;
		Study$Arm$Builder treatmentArm = Study$Arm.arm(13403742);
		((AutoValue_Study_Arm$Builder) treatmentArm).name = "Structured Onboarding Treatment";
		// The arms' share is not given here: the two arms take equal halves of the installs.
		treatmentArm.percentage$ar$ds(50.0f);
		studyBuilder.addArm$ar$ds(treatmentArm);
		Study$Arm$Builder controlArm = Study$Arm.arm(13403743);
		((AutoValue_Study_Arm$Builder) controlArm).name = "Structured Onboarding Control";
		controlArm.percentage$ar$ds(50.0f);
		studyBuilder.addArm$ar$ds(controlArm);

		// Same arms rule as autoBuild: the builder's list, or an empty list when no arms were set.
		ImmutableList$Builder armsListBuilder = studyBuilder.armsBuilder$;
		if (armsListBuilder != null) {
			studyBuilder.arms = armsListBuilder.build();
		} else if (studyBuilder.arms == null) {
			studyBuilder.arms = RegularImmutableList.EMPTY;
		}
		// 3 means both bits are set. A value of 1, for example, would report " minimumSdk".
		if (studyBuilder.set$0 != 3) {
			StringBuilder missing = new StringBuilder();
			if ((studyBuilder.set$0 & 1) == 0) {
				missing.append(" prodAndDogfoodRecruitment");
			}
			if ((studyBuilder.set$0 & 2) == 0) {
				missing.append(" minimumSdk");
			}
			throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
		}
		AutoValue_Study study = new AutoValue_Study(studyBuilder.arms);

		// The arms of a study must not add up to more than 100%.
		double armsSum = Collection$_EL.stream(study.arms).mapToDouble(Study$Builder$$ExternalSyntheticLambda0.INSTANCE).sum();
		// The tolerance above 100 absorbs floating-point rounding in the sum; here 50 + 50 = 100
		// passes.
		if (armsSum > 100.000001) {
			throw new IllegalStateException("Arms add up to " + armsSum + "%");
		}
		COMPILE_TIME_EXPERIMENTS = new SingletonImmutableSet(study);
	}
}
