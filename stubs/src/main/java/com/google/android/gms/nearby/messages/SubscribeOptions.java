// Stand-in for Play services' Nearby SubscribeOptions: a subscription's strategy and filter.
package com.google.android.gms.nearby.messages;

public final class SubscribeOptions {
  public final Strategy strategy;
  public final MessageFilter filter;

  SubscribeOptions(Strategy strategy, MessageFilter filter) {
    this.strategy = strategy;
    this.filter = filter;
  }

  public static final class Builder {
    private Strategy strategy = Strategy.DEFAULT;
    /**
     * Left unset, this stays null, unlike Play services, whose builder starts from
     * MessageFilter.INCLUDE_ALL_MY_TYPES.
     */
    private MessageFilter filter;

    public Builder setStrategy(Strategy strategy) {
      this.strategy = strategy;
      return this;
    }

    public Builder setFilter(MessageFilter filter) {
      this.filter = filter;
      return this;
    }

    public SubscribeOptions build() {
      return new SubscribeOptions(strategy, filter);
    }
  }
}
