/*
 * Describes one warm welcome card: a required name, a required provider of the card's data and a
 * provider of the card's list position. The position provider can be swapped after construction,
 * and getCardListPosition reads it again on each call.
 */
package com.google.apps.dots.android.modules.warmwelcome;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.util.Provider;
import com.google.android.libraries.bind.util.Providers;
import com.google.common.base.Preconditions;

public final class WarmWelcomeProvider implements Comparable {
  public WarmWelcomeProvider$EligibilityProvider eligibilityProvider;
  private final int priority;
  public final String name;
  public final Provider<Data> cardProvider;
  /**
   * Starts at a provider that always yields 0; callers may replace it, since the field is public
   * and not final.
   */
  public Provider<Integer> cardListPositionProvider = Providers.immediateProvider(Integer.valueOf(0));

  public WarmWelcomeProvider(String name, Provider<Data> cardProvider) {
    // Both checks run before any field is set, so a null name or card provider throws and no
    // object is built.
    Preconditions.checkNotNull(name);
    Preconditions.checkNotNull(cardProvider);
    this.name = name;
    this.cardProvider = cardProvider;
    this.priority = 0;
  }

  /**
   * The value is not cached, so if cardListPositionProvider is replaced later, the next call
   * returns the new provider's value.
   */
  public final Integer getCardListPosition() {
    return this.cardListPositionProvider.get();
  }

  @Override
  public final int compareTo(Object obj) {
    WarmWelcomeProvider other = (WarmWelcomeProvider) obj;
    return 0;
  }

  @Override
  public final String toString() {
    // The name is the text shown when the provider is printed or logged.
    return this.name;
  }
}
