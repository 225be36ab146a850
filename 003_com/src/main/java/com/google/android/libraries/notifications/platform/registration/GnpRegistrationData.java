/*
 * Implementations fill a Guava map builder with registration info per account, and the default
 * method turns that builder into an immutable map.
 */
package com.google.android.libraries.notifications.platform.registration;

import com.google.common.collect.ImmutableMap$Builder;

import java.util.Map;

/** Provides registration data keyed by account representation. */
public interface GnpRegistrationData {
  void populateAccountRepresentationMultimap(
      ImmutableMap$Builder<AccountRepresentation, AccountRegistrationInfo> builder);

  /** Returns the map filled in by {@link #populateAccountRepresentationMultimap}. */
  default Map<AccountRepresentation, AccountRegistrationInfo> getAccountRepresentationToInfoMap() {
    ImmutableMap$Builder<AccountRepresentation, AccountRegistrationInfo> accountIdsToInfoBuilder =
        new ImmutableMap$Builder<>();
    populateAccountRepresentationMultimap(accountIdsToInfoBuilder);
    // buildOrThrow throws IllegalArgumentException if the same key was added twice; since every
    // Zwieback equals every other, two Zwieback entries would fail here.
    return accountIdsToInfoBuilder.buildOrThrow();
  }
}
