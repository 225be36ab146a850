/*
 * An affinity record carrying a numeric value, a logging id, affinity metadata and a populated
 * flag, made only through the static factories. Each factory but the last fills in
 * AffinityMetadata.DEFAULT.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcelable;

public abstract class PeopleApiAffinity implements Parcelable {
   public static final PeopleApiAffinity DEFAULT_AFFINITY;

   static {
      // The shared default has an empty logging id and is marked unpopulated, so callers can tell
      // it apart from a real result.
      DEFAULT_AFFINITY = create$ar$ds$35001f46_0("", false);
   }

   public static PeopleApiAffinity create$ar$ds$35001f46_0(String loggingId, boolean isPopulated) {
      return new AutoValue_PeopleApiAffinity(loggingId, AffinityMetadata.DEFAULT, isPopulated);
   }

   /**
    * Same as the two-argument factory with isPopulated fixed to true.
    */
   public static PeopleApiAffinity create$ar$ds$3937efb6_0(String loggingId) {
      return create$ar$ds$35001f46_0(loggingId, true);
   }

   /**
    * Always populated with default metadata; use createWithAffinityMetadata to pick either.
    */
   public static PeopleApiAffinity create(double value, String loggingId) {
      return new AutoValue_PeopleApiAffinity(value, loggingId, AffinityMetadata.DEFAULT, true);
   }

   public static PeopleApiAffinity createWithAffinityMetadata(double value, String loggingId, AffinityMetadata affinityMetadata, boolean isPopulated) {
      return new AutoValue_PeopleApiAffinity(value, loggingId, affinityMetadata, isPopulated);
   }

   public abstract AffinityMetadata getAffinityMetadata();

   public abstract boolean getIsPopulated();

   public abstract String getLoggingId();

   public abstract double getValue();
}
