/*
 * Dagger factory that decides whether Clearcut logging must wait for a checkbox, combining two
 * optional bindings each time get is called.
 */
package com.google.android.libraries.logging.logger.transmitters.clearcut;

import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequireCheckboxDaggerModule_ProvideRequireCheckboxFactory implements Factory<Boolean> {
  private final Provider<Optional<Boolean>> requireCheckboxProvider;

  private final Provider<Optional<Boolean>> primesRequireCheckboxProvider;

  public RequireCheckboxDaggerModule_ProvideRequireCheckboxFactory(
      Provider<Optional<Boolean>> requireCheckboxProvider,
      Provider<Optional<Boolean>> primesRequireCheckboxProvider) {
    this.requireCheckboxProvider = requireCheckboxProvider;
    this.primesRequireCheckboxProvider = primesRequireCheckboxProvider;
  }

  @Override
  public Boolean get() {
    // Example: own binding absent and Primes Optional.of(true) gives true; own Optional.of(false)
    // with Primes true gives false; both absent gives false.
    Optional<Boolean> requireCheckbox = requireCheckboxProvider.get();
    Optional<Boolean> primesRequireCheckbox = primesRequireCheckboxProvider.get();
    // The own setting wins, then the Primes one; without either no checkbox is required.
    return requireCheckbox.or(primesRequireCheckbox.or(false));
  }
}
