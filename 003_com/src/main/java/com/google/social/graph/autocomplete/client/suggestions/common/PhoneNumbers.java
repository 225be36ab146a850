/*
 * Returns an empty set for a null or empty number, otherwise a one-element set holding the number
 * unchanged, with no reformatting.
 */
package com.google.social.graph.autocomplete.client.suggestions.common;

import com.google.common.base.Platform;
import com.google.common.collect.ImmutableSet;

public class PhoneNumbers {
  public ImmutableSet<String> getNumberInStandardFormats(String phoneNumber) {
    return Platform.stringIsNullOrEmpty(phoneNumber)
        ? ImmutableSet.<String>of()
        : ImmutableSet.of(phoneNumber);
  }
}
