/*
 * Immutable value holding one article-blocking evaluation: the blocking mode, two int codes for
 * restriction type and access reason, and whether the evaluation is complete. equals, hashCode and
 * toString are all built from these four fields, so two results with the same values are
 * interchangeable.
 */
package com.google.apps.dots.android.modules.articleblocking;

public final class AutoValue_EvaluationResult extends EvaluationResult {
   public final BlockingMode blockingMode;
   private final int restrictionType$ar$edu;
   private final int accessReason$ar$edu;
   public final boolean complete;

   public AutoValue_EvaluationResult(BlockingMode blockingMode, int restrictionType, int accessReason, boolean complete) {
      // Only blockingMode is null-checked; the two codes and the flag are primitives.
      if (blockingMode == null) {
         throw new NullPointerException("Null blockingMode");
      } else {
         this.blockingMode = blockingMode;
         this.restrictionType$ar$edu = restrictionType;
         this.accessReason$ar$edu = accessReason;
         this.complete = complete;
      }
   }

   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (o instanceof EvaluationResult) {
         EvaluationResult that = (EvaluationResult)o;
         // Compares through the abstract getters, so any EvaluationResult with the same four
         // values counts as equal.
         if (this.blockingMode.equals(that.getBlockingMode()) && this.restrictionType$ar$edu == that.getRestrictionType$ar$edu() && this.accessReason$ar$edu == that.getAccessReason$ar$edu() && this.complete == that.isComplete()) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      short completeHash;
      if (this.complete) {
         // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
         completeHash = 1231;
      } else {
         completeHash = 1237;
      }

      // Mixes each field into the running hash by XOR and multiplying by 1000003, in the same
      // field order equals uses.
      return (((this.blockingMode.hashCode() ^ 1000003) * 1000003 ^ this.restrictionType$ar$edu) * 1000003 ^ this.accessReason$ar$edu) * 1000003 ^ completeHash;
   }

   public final String toString() {
      String blockingModeString = this.blockingMode.toString();
      // The codes are printed minus one, so an access reason stored as 7 shows as 6.
      String restrictionType = Integer.toString(this.restrictionType$ar$edu - 1);
      String accessReason = Integer.toString(this.accessReason$ar$edu - 1);
      boolean complete = this.complete;
      // The capacity only presizes the buffer from the parts' lengths plus a fixed allowance; the
      // appends grow it if needed.
      StringBuilder builder = new StringBuilder(String.valueOf(blockingModeString).length() + 103 + String.valueOf(restrictionType).length() + String.valueOf(accessReason).length());
      builder.append("EvaluationResult{blockingMode=");
      builder.append(blockingModeString);
      builder.append(", restrictionType=");
      builder.append(restrictionType);
      builder.append(", accessReason=");
      builder.append(accessReason);
      builder.append(", complete=");
      builder.append(complete);
      builder.append("}");
      return builder.toString();
   }

   public final int getAccessReason$ar$edu() {
      return this.accessReason$ar$edu;
   }

   public final BlockingMode getBlockingMode() {
      return this.blockingMode;
   }

   public final int getRestrictionType$ar$edu() {
      return this.restrictionType$ar$edu;
   }

   public final boolean isComplete() {
      return this.complete;
   }
}
