/*
 * Collects the two field rules of a SessionContextRuleSet and builds the immutable
 * AutoValue_SessionContextRuleSet from them. Each setter rejects null at once with a
 * NullPointerException and returns the builder for chaining, and build() then checks that both
 * rules were set.
 */
package com.google.android.libraries.social.populous.core;

final class AutoValue_SessionContextRuleSet$Builder extends SessionContextRuleSet$Builder {
    private SessionContextFieldRule emptyQueryFieldRule;
    private SessionContextFieldRule nonEmptyQueryFieldRule;

    public final SessionContextRuleSet$Builder setEmptyQueryFieldRule(SessionContextFieldRule emptyQueryFieldRule) {
        if (emptyQueryFieldRule != null) {
            this.emptyQueryFieldRule = emptyQueryFieldRule;
            return this;
        }
        throw new NullPointerException("Null emptyQueryFieldRule");
    }

    public final SessionContextRuleSet$Builder setNonEmptyQueryFieldRule(SessionContextFieldRule nonEmptyQueryFieldRule) {
        if (nonEmptyQueryFieldRule != null) {
            this.nonEmptyQueryFieldRule = nonEmptyQueryFieldRule;
            return this;
        }
        throw new NullPointerException("Null nonEmptyQueryFieldRule");
    }

    /**
     * Each unset property adds its name with a leading space, so with neither setter called the
     * message reads "Missing required properties: emptyQueryFieldRule nonEmptyQueryFieldRule". A
     * failed build() leaves the builder unchanged, so it can be called again after the missing
     * rules are set.
     */
    public final SessionContextRuleSet build() {
        String missing = "";
        if (this.emptyQueryFieldRule == null) {
            missing = String.valueOf(missing).concat(" emptyQueryFieldRule");
        }
        if (this.nonEmptyQueryFieldRule == null) {
            missing = String.valueOf(missing).concat(" nonEmptyQueryFieldRule");
        }
        if (missing.isEmpty()) {
            return new AutoValue_SessionContextRuleSet(this.emptyQueryFieldRule, this.nonEmptyQueryFieldRule);
        }
        String missingProperties = String.valueOf(missing);
        throw new IllegalStateException(missingProperties.length() != 0 ? "Missing required properties:".concat(missingProperties) : new String("Missing required properties:"));
    }
}
