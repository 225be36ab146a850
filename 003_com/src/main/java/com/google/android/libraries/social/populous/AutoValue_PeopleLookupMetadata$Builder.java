/*
 * Collects the fields of a people lookup's metadata and builds an AutoValue_PeopleLookupMetadata
 * once the four required ones are present.
 */
package com.google.android.libraries.social.populous;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

public final class AutoValue_PeopleLookupMetadata$Builder extends PeopleLookupMetadata$Builder {
  /**
   * Zero means unset, so build() rejects 0; this field has no setter here and is assigned
   * directly.
   */
  public int callbackDelayStatus$ar$edu;
  public ImmutableList errors;
  public Boolean isLastCallback;
  public ImmutableSet notFoundIds;
  /**
   * Optional; it may reach the built value as null.
   */
  public Integer numberSentToNetwork;

  @Override
  public void setErrors$ar$ds(ImmutableList errors) {
    this.errors = errors;
  }

  @Override
  public void setIsLastCallback$ar$ds(boolean isLastCallback) {
    this.isLastCallback = isLastCallback;
  }

  @Override
  public void setNotFoundIds$ar$ds(ImmutableSet notFoundIds) {
    this.notFoundIds = notFoundIds;
  }

  @Override
  public PeopleLookupMetadata build() {
    // The message names each missing field: with only errors and notFoundIds unset it reads
    // "Missing required properties: errors notFoundIds".
    if (callbackDelayStatus$ar$edu == 0 || errors == null || isLastCallback == null || notFoundIds == null) {
      throw new IllegalStateException("Missing required properties:"
          + (callbackDelayStatus$ar$edu == 0 ? " callbackDelayStatus" : "")
          + (errors == null ? " errors" : "") + (isLastCallback == null ? " isLastCallback" : "")
          + (notFoundIds == null ? " notFoundIds" : ""));
    }
    return new AutoValue_PeopleLookupMetadata(callbackDelayStatus$ar$edu, errors, isLastCallback,
        notFoundIds, numberSentToNetwork);
  }
}
