/*
 * Holds one immutable row. The nested builder collects four values, build() checks that the two
 * required ones are set, and the private constructor copies them into final fields. There are only
 * getters, so changing a row means building a new state.
 */
package com.google.android.libraries.onegoogle.accountmenu.cards.db;

import com.google.android.libraries.onegoogle.accountmenu.cards.states.StorageState;

/**
 * A storage badge the user has seen (clicked the disc while it showed): for which account and state,
 * when last, and how often; a row of the cards database.
 */
public final class StorageCardDecorationState {
  private final String accountIdentifier;
  private final StorageState storageState;
  private final long lastDecorationConsumedTime;
  private final int totalTimesConsumed;

  /**
   * Only the nested builder calls this, and only after build() has checked the required fields.
   */
  private StorageCardDecorationState(Builder builder) {
    this.accountIdentifier = builder.accountIdentifier;
    this.storageState = builder.storageState;
    this.lastDecorationConsumedTime = builder.lastDecorationConsumedTime;
    this.totalTimesConsumed = builder.totalTimesConsumed;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String accountIdentifier() {
    return accountIdentifier;
  }

  public StorageState storageState() {
    return storageState;
  }

  public long lastDecorationConsumedTime() {
    return lastDecorationConsumedTime;
  }

  public int totalTimesConsumed() {
    return totalTimesConsumed;
  }

  /** Builds a state; the account and the storage state are required. */
  public static final class Builder {
    private String accountIdentifier;
    private StorageState storageState;
    /**
     * Stays 0 if never set; build() does not require it.
     */
    private long lastDecorationConsumedTime;
    /**
     * Also defaults to 0, so a builder given only an account and a state yields a row seen zero
     * times at time 0.
     */
    private int totalTimesConsumed;

    public Builder setAccountIdentifier(String accountIdentifier) {
      this.accountIdentifier = accountIdentifier;
      return this;
    }

    public Builder setStorageState(StorageState storageState) {
      this.storageState = storageState;
      return this;
    }

    public Builder setLastDecorationConsumedTime(long lastDecorationConsumedTime) {
      this.lastDecorationConsumedTime = lastDecorationConsumedTime;
      return this;
    }

    public Builder setTotalTimesConsumed(int totalTimesConsumed) {
      this.totalTimesConsumed = totalTimesConsumed;
      return this;
    }

    public StorageCardDecorationState build() {
      // Both fields are tested together and the message always names both. For example, setting
      // only the account still throws with accountIdentifier and storageState in the text.
      if (accountIdentifier == null || storageState == null) {
        throw new IllegalStateException("Missing required properties: accountIdentifier, storageState");
      }
      return new StorageCardDecorationState(this);
    }
  }
}
