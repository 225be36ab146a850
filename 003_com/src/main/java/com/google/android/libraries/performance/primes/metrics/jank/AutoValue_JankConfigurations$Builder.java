/*
 * Collects the enablement and rate limit for an AutoValue_JankConfigurations and checks at build
 * that both were given; the setters return the builder so calls chain.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

final class AutoValue_JankConfigurations$Builder extends JankConfigurations$Builder {
    public int enablement$ar$edu;
    public int rateLimitPerSecond;
    /**
     * Bit 1 records that setRateLimitPerSecond ran, since a rate of 0 cannot be told apart from an
     * unset int.
     */
    public int set$0;

    AutoValue_JankConfigurations$Builder() {}

    @Override
    public JankConfigurations$Builder setEnablement$ar$edu(int enablement) {
        // Zero is the unset value of enablement, so it is refused here, and build refuses it too.
        if (enablement == 0) {
            throw new NullPointerException("Null enablement");
        }
        this.enablement$ar$edu = enablement;
        return this;
    }

    @Override
    public JankConfigurations$Builder setRateLimitPerSecond(int rateLimitPerSecond) {
        this.rateLimitPerSecond = rateLimitPerSecond;
        this.set$0 |= 1;
        return this;
    }

    @Override
    public JankConfigurations build() {
        // Names every missing property at once: with neither set, the message is "Missing required
        // properties: enablement rateLimitPerSecond".
        if ((set$0 & 1) == 0 || enablement$ar$edu == 0) {
            throw new IllegalStateException("Missing required properties:"
                    + (enablement$ar$edu == 0 ? " enablement" : "")
                    + ((set$0 & 1) == 0 ? " rateLimitPerSecond" : ""));
        }
        return new AutoValue_JankConfigurations(enablement$ar$edu, rateLimitPerSecond);
    }
}
