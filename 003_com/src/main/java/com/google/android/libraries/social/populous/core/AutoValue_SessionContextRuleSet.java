/*
 * Holds a pair of session context field rules, one for empty queries and one for non-empty
 * queries, as an immutable value with field-wise equality. Both fields are final and set once in
 * the constructor. The builder calls the constructor only with both rules non-null, and equals and
 * hashCode depend on that because they use the fields without null checks.
 */
package com.google.android.libraries.social.populous.core;

final class AutoValue_SessionContextRuleSet extends SessionContextRuleSet {
    private final SessionContextFieldRule emptyQueryFieldRule;
    private final SessionContextFieldRule nonEmptyQueryFieldRule;

    AutoValue_SessionContextRuleSet(
            SessionContextFieldRule emptyQueryFieldRule,
            SessionContextFieldRule nonEmptyQueryFieldRule) {
        this.emptyQueryFieldRule = emptyQueryFieldRule;
        this.nonEmptyQueryFieldRule = nonEmptyQueryFieldRule;
    }

    public final SessionContextFieldRule getEmptyQueryFieldRule() {
        return this.emptyQueryFieldRule;
    }

    public final SessionContextFieldRule getNonEmptyQueryFieldRule() {
        return this.nonEmptyQueryFieldRule;
    }

    public final String toString() {
        String emptyRule = String.valueOf(this.emptyQueryFieldRule);
        String nonEmptyRule = String.valueOf(this.nonEmptyQueryFieldRule);
        // The capacity 68 is the length of the fixed text: 42 for the opening up to the first '=',
        // 25 for ", nonEmptyQueryFieldRule=" and 1 for the closing brace.
        return new StringBuilder(((emptyRule.length() + 68) + nonEmptyRule.length()))
                .append("SessionContextRuleSet{emptyQueryFieldRule=")
                .append(emptyRule)
                .append(", nonEmptyQueryFieldRule=")
                .append(nonEmptyRule)
                .append("}")
                .toString();
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any SessionContextRuleSet can be equal to this one, not just this class, since the other
        // side is read through its getters.
        if (obj instanceof SessionContextRuleSet) {
            SessionContextRuleSet sessionContextRuleSet = (SessionContextRuleSet) obj;
            if (!this.emptyQueryFieldRule.equals(sessionContextRuleSet.getEmptyQueryFieldRule())
                    || !this.nonEmptyQueryFieldRule.equals(sessionContextRuleSet.getNonEmptyQueryFieldRule())) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the two hashes with the multiplier 1000003 in int arithmetic that wraps on
        // overflow. If both hashes were 0, the result would be 1000003 squared wrapped to
        // -721379959.
        return ((this.emptyQueryFieldRule.hashCode() ^ 1000003) * 1000003)
                ^ this.nonEmptyQueryFieldRule.hashCode();
    }
}
