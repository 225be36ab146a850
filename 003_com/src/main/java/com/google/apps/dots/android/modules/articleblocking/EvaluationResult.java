/*
 * Abstract view of a blocking evaluation; create returns the AutoValue implementation, which adds
 * value equality and a readable toString.
 */
package com.google.apps.dots.android.modules.articleblocking;

public abstract class EvaluationResult {
   /**
    * Arguments pass through unchanged; blockingMode must be non-null.
    */
   public static EvaluationResult create$ar$edu$a1526268_0(BlockingMode blockingMode, int restrictionType, int accessReason, boolean complete) {
      return new AutoValue_EvaluationResult(blockingMode, restrictionType, accessReason, complete);
   }

   public abstract int getAccessReason$ar$edu();

   public abstract BlockingMode getBlockingMode();

   public abstract int getRestrictionType$ar$edu();

   public abstract boolean isComplete();
}
