/*
 * Immutable pair of field rules, one for empty queries and one for non-empty queries, built
 * through the nested Builder. The Builder's setters reject null, and build throws
 * IllegalStateException naming every rule still unset. Instances made by build therefore hold two
 * non-null rules, which equals and hashCode assume, since they dereference both rules without
 * checks.
 */
package com.google.social.graph.autocomplete.client.common;

final class AutoValue_SessionContextRuleSet extends SessionContextRuleSet {
	private final SessionContextFieldRule emptyQueryFieldRule;
	private final SessionContextFieldRule nonEmptyQueryFieldRule;

	AutoValue_SessionContextRuleSet(
			SessionContextFieldRule emptyQueryFieldRule,
			SessionContextFieldRule nonEmptyQueryFieldRule) {
		this.emptyQueryFieldRule = emptyQueryFieldRule;
		this.nonEmptyQueryFieldRule = nonEmptyQueryFieldRule;
	}

	@Override
	public SessionContextFieldRule getEmptyQueryFieldRule() {
		return emptyQueryFieldRule;
	}

	@Override
	public SessionContextFieldRule getNonEmptyQueryFieldRule() {
		return nonEmptyQueryFieldRule;
	}

	@Override
	public String toString() {
		return "SessionContextRuleSet{" +
				"emptyQueryFieldRule=" + emptyQueryFieldRule + ", " +
				"nonEmptyQueryFieldRule=" + nonEmptyQueryFieldRule +
				"}";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof SessionContextRuleSet) {
			SessionContextRuleSet that = (SessionContextRuleSet) o;
			// Reads the other object's rules through its getters, so any SessionContextRuleSet
			// with equal rules counts as equal, not only this class.
			return (this.emptyQueryFieldRule.equals(that.getEmptyQueryFieldRule()))
					&& (this.nonEmptyQueryFieldRule.equals(that.getNonEmptyQueryFieldRule()));
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Computes ((1000003 ^ h1) * 1000003) ^ h2, with int overflow wrapping. Because of the
		// multiply between the two steps, swapping the two rules generally changes the hash.
		int h = 1000003;
		h ^= emptyQueryFieldRule.hashCode();
		h *= 1000003;
		h ^= nonEmptyQueryFieldRule.hashCode();
		return h;
	}

	static final class Builder extends
			SessionContextRuleSet.Builder {
		private SessionContextFieldRule emptyQueryFieldRule;
		private SessionContextFieldRule nonEmptyQueryFieldRule;

		public SessionContextRuleSet build() {
			// Collects every unset name before throwing. With neither rule set, the message reads
			// "Missing required properties: emptyQueryFieldRule nonEmptyQueryFieldRule".
			String missing = "";
			if (this.emptyQueryFieldRule == null) {
				missing += " emptyQueryFieldRule";
			}
			if (this.nonEmptyQueryFieldRule == null) {
				missing += " nonEmptyQueryFieldRule";
			}
			if (!missing.isEmpty()) {
				throw new IllegalStateException("Missing required properties:"
						+ missing);
			}
			return new AutoValue_SessionContextRuleSet(this.emptyQueryFieldRule,
					this.nonEmptyQueryFieldRule);
		}

		public SessionContextRuleSet.Builder setEmptyQueryFieldRule(
				SessionContextFieldRule emptyQueryFieldRule) {
			// Null is refused here, so a null seen in build can only mean this setter was never
			// called.
			if (emptyQueryFieldRule == null) {
				throw new NullPointerException("Null emptyQueryFieldRule");
			}
			this.emptyQueryFieldRule = emptyQueryFieldRule;
			return this;
		}

		public SessionContextRuleSet.Builder setNonEmptyQueryFieldRule(
				SessionContextFieldRule nonEmptyQueryFieldRule) {
			if (nonEmptyQueryFieldRule == null) {
				throw new NullPointerException("Null nonEmptyQueryFieldRule");
			}
			this.nonEmptyQueryFieldRule = nonEmptyQueryFieldRule;
			return this;
		}
	}
}
