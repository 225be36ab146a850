/*
 * Abstract value that describes how a people lookup went: its errors, the ids not found, whether
 * this callback is the last one, a delay status and how many ids were sent to the network.
 */
package com.google.android.libraries.social.populous;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

public abstract class PeopleLookupMetadata {
   public abstract int getCallbackDelayStatus$ar$edu();

   public abstract ImmutableList getErrors();

   public abstract boolean getIsLastCallback();

   public abstract ImmutableSet getNotFoundIds();

   public abstract Integer getNumberSentToNetwork();

   public static PeopleLookupMetadata$Builder builder() {
      AutoValue_PeopleLookupMetadata$Builder builder = new AutoValue_PeopleLookupMetadata$Builder();
      // New builders start with delay status 1 and a network count of 0, so callers set only what
      // differs.
      builder.callbackDelayStatus$ar$edu = 1;
      builder.numberSentToNetwork = Integer.valueOf(0);
      return builder;
   }
}
