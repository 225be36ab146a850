/*
 * Immutable metadata of a people lookup: callback delay status, errors, whether this is the last
 * callback, ids not found and an optional count sent to the network, each with a getter and all
 * shown in toString.
 */
package com.google.android.libraries.social.populous;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

final class AutoValue_PeopleLookupMetadata extends PeopleLookupMetadata {
  private final int callbackDelayStatus;
  private final ImmutableList errors;
  /**
   * Unboxed from the builder's Boolean, which build() has already checked for null.
   */
  private final boolean isLastCallback;
  private final ImmutableSet notFoundIds;
  /**
   * Kept boxed so it can be absent; the builder does not require it, so the getter may return
   * null.
   */
  private final Integer numberSentToNetwork;

  AutoValue_PeopleLookupMetadata(int callbackDelayStatus, ImmutableList errors, boolean isLastCallback,
      ImmutableSet notFoundIds, Integer numberSentToNetwork) {
    this.callbackDelayStatus = callbackDelayStatus;
    this.errors = errors;
    this.isLastCallback = isLastCallback;
    this.notFoundIds = notFoundIds;
    this.numberSentToNetwork = numberSentToNetwork;
  }

  @Override public int getCallbackDelayStatus$ar$edu() { return callbackDelayStatus; }
  @Override public ImmutableList getErrors() { return errors; }
  @Override public boolean getIsLastCallback() { return isLastCallback; }
  @Override public ImmutableSet getNotFoundIds() { return notFoundIds; }
  @Override public Integer getNumberSentToNetwork() { return numberSentToNetwork; }

  @Override
  public String toString() {
    return "PeopleLookupMetadata{callbackDelayStatus=" + callbackDelayStatus + ", errors=" + errors
        + ", isLastCallback=" + isLastCallback + ", notFoundIds=" + notFoundIds
        + ", numberSentToNetwork=" + numberSentToNetwork + "}";
  }
}
