package com.google.apps.dots.android.newsstand.card;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.util.Provider;
import com.google.android.libraries.bind.util.Providers;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.common.base.Preconditions;

/**
 * Controls the eligibility for and creation of a particular type of warm welcome card.
 *
 * Providers are compared by their priority.
 */
public final class WarmWelcomeProvider implements Comparable<WarmWelcomeProvider> {

  public EligibilityProvider eligibilityProvider;
  private int emptyPolicy = 0;
  public int connectivityPolicy = 0;
  public final String name;
  public final Provider<Data> cardProvider;
  public final int priority;
  public Provider<Integer> cardListPositionProvider = Providers.immediateProvider(0);
  private String optPreferenceKey = null;

  public WarmWelcomeProvider(String name, int priority, Provider<Data> cardProvider) {
    Preconditions.checkNotNull(name);
    Preconditions.checkNotNull(cardProvider);
    this.name = name;
    this.cardProvider = cardProvider;
    this.priority = priority;
  }

  /**
   * Priority-based comparison between providers
   */
  @Override
  public int compareTo(WarmWelcomeProvider other) {
    // Lower priority values sort first. Equal priorities compare as 0, so a stable sort keeps
    // their original order.
    if (priority < other.priority) {
      return -1;
    } else if (priority > other.priority) {
      return 1;
    } else {
      return 0;
    }
  }

  /**
   * Controls whether a welcome card will be offered
   */
  public abstract static class EligibilityProvider {

    /** Given a snapshot of the library, determine whether or not to include this card */
    public abstract boolean isEligible(LibrarySnapshot snapshot); 

    /**
     * Does this card invalidate when library card list invalidates?
     */
    public boolean invalidatesOnLibraryChanges() {
      // By default the card ignores library changes.
      return false;
    }

    /**
     *  Array of preference keys that would cause the list of warm welcome card providers to
     * be refreshed when changed.
     */
    public String[] invalidatingPreferenceKeys() {
      // The default is null, not an empty array, so callers must handle null as meaning no keys.
      return null;
    }
  }

  // Fluent setters its callers chain when they make a provider.
  public WarmWelcomeProvider setEligibilityProvider(EligibilityProvider eligibilityProvider) {
    this.eligibilityProvider = eligibilityProvider;
    return this;
  }

  /** The throttler that paces this card among the app's education cards (older form). */
  public WarmWelcomeProvider setUiThrottler(
      com.google.apps.dots.android.newsstand.util.UiThrottler uiThrottler, long delayMs, boolean throttled) {
    this.uiThrottler = uiThrottler;
    return this;
  }

  public com.google.apps.dots.android.newsstand.util.UiThrottler uiThrottler;
  public boolean allowMultipleCards;

  public WarmWelcomeProvider setAllowMultipleCards(boolean allowMultipleCards) {
    this.allowMultipleCards = allowMultipleCards;
    return this;
  }

  public WarmWelcomeProvider setEmptyPolicy(int emptyPolicy) {
    this.emptyPolicy = emptyPolicy;
    return this;
  }

  public WarmWelcomeProvider setConnectivityPolicy(int connectivityPolicy) {
    this.connectivityPolicy = connectivityPolicy;
    return this;
  }

  public WarmWelcomeProvider setPreferenceKey(String preferenceKey) {
    this.optPreferenceKey = preferenceKey;
    return this;
  }

  /** The key its card's dismissal is recorded under, or null. */
  public String getPreferenceKey() {
    return optPreferenceKey;
  }

  public WarmWelcomeProvider setCardListPositionProvider(Provider<Integer> cardListPositionProvider) {
    this.cardListPositionProvider = cardListPositionProvider;
    return this;
  }

  /**
   * Returns the position of the card in the card list
   */
  public Integer getCardListPosition() {
    // The provider is asked on every call, so the position is not cached here.
    return cardListPositionProvider.get();
  }
  @Override
  public String toString() {
    return name;
  }
}
