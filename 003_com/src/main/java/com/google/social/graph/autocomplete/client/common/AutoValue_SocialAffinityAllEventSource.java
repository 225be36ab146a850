/*
 * Immutable set of four social affinity event sources, covering autocomplete and suggestion for
 * both whole people and individual fields, assembled through the nested Builder. Each setter
 * refuses null and returns the builder for chaining. build reports every source still unset in one
 * IllegalStateException, then passes the four values to the constructor in declaration order.
 * toString, equals and hashCode all walk the four sources in that same order.
 */
package com.google.social.graph.autocomplete.client.common;

import social.discovery.SaesOuterClass.Saes.SocialAffinityEventSource;

final class AutoValue_SocialAffinityAllEventSource extends
		SocialAffinityAllEventSource {
	/**
	 * The fields are stored exactly as given. The constructor does no null checks, so any
	 * guarantee that they are non-null comes from the Builder.
	 */
	private final SocialAffinityEventSource socialAffinityAutocompletePersonEventSource;
	private final SocialAffinityEventSource socialAffinitySuggestionPersonEventSource;
	private final SocialAffinityEventSource socialAffinityAutocompleteFieldEventSource;
	private final SocialAffinityEventSource socialAffinitySuggestionFieldEventSource;

	/**
	 * The parameter order is person autocomplete, person suggestion, field autocomplete, field
	 * suggestion. All four share one type, so a swapped argument would still compile and silently
	 * mix up the sources.
	 */
	AutoValue_SocialAffinityAllEventSource(
			SocialAffinityEventSource socialAffinityAutocompletePersonEventSource,
			SocialAffinityEventSource socialAffinitySuggestionPersonEventSource,
			SocialAffinityEventSource socialAffinityAutocompleteFieldEventSource,
			SocialAffinityEventSource socialAffinitySuggestionFieldEventSource) {
		this.socialAffinityAutocompletePersonEventSource = socialAffinityAutocompletePersonEventSource;
		this.socialAffinitySuggestionPersonEventSource = socialAffinitySuggestionPersonEventSource;
		this.socialAffinityAutocompleteFieldEventSource = socialAffinityAutocompleteFieldEventSource;
		this.socialAffinitySuggestionFieldEventSource = socialAffinitySuggestionFieldEventSource;
	}

	@Override
	public SocialAffinityEventSource
	getSocialAffinityAutocompletePersonEventSource() {
		return socialAffinityAutocompletePersonEventSource;
	}

	@Override
	public SocialAffinityEventSource
	getSocialAffinitySuggestionPersonEventSource() {
		return socialAffinitySuggestionPersonEventSource;
	}

	@Override
	public SocialAffinityEventSource
	getSocialAffinityAutocompleteFieldEventSource() {
		return socialAffinityAutocompleteFieldEventSource;
	}

	@Override
	public SocialAffinityEventSource
	getSocialAffinitySuggestionFieldEventSource() {
		return socialAffinitySuggestionFieldEventSource;
	}

	@Override
	public String toString() {
		return "SocialAffinityAllEventSource{"
				+ "socialAffinityAutocompletePersonEventSource="
				+ socialAffinityAutocompletePersonEventSource + ", "
				+ "socialAffinitySuggestionPersonEventSource="
				+ socialAffinitySuggestionPersonEventSource + ", "
				+ "socialAffinityAutocompleteFieldEventSource="
				+ socialAffinityAutocompleteFieldEventSource + ", "
				+ "socialAffinitySuggestionFieldEventSource="
				+ socialAffinitySuggestionFieldEventSource + "}";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof SocialAffinityAllEventSource) {
			SocialAffinityAllEventSource that = (SocialAffinityAllEventSource) o;
			// Reads the other object's values through its getters, so any
			// SocialAffinityAllEventSource with equal sources compares equal. The && chain stops
			// at the first source that differs, and each field here is dereferenced without a null
			// check.
			return (this.socialAffinityAutocompletePersonEventSource.equals(
					that.getSocialAffinityAutocompletePersonEventSource()))
					&& (this.socialAffinitySuggestionPersonEventSource.equals(
							that.getSocialAffinitySuggestionPersonEventSource()))
							&& (this.socialAffinityAutocompleteFieldEventSource.equals(
									that.getSocialAffinityAutocompleteFieldEventSource()))
									&& (this.socialAffinitySuggestionFieldEventSource.equals(
											that.getSocialAffinitySuggestionFieldEventSource()));
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Folds the four hashes in field order. It starts at 1000003, XORs in a source's hash, and
		// multiplies by 1000003 between sources, with int overflow wrapping. Reordering the same
		// four sources therefore generally gives a different hash.
		int h = 1000003;
		h ^= socialAffinityAutocompletePersonEventSource.hashCode();
		h *= 1000003;
		h ^= socialAffinitySuggestionPersonEventSource.hashCode();
		h *= 1000003;
		h ^= socialAffinityAutocompleteFieldEventSource.hashCode();
		h *= 1000003;
		h ^= socialAffinitySuggestionFieldEventSource.hashCode();
		return h;
	}

	/**
	 * Holds the four sources while they are being set. Each field starts as null, which build
	 * reads as not yet set.
	 */
	static final class Builder extends
			SocialAffinityAllEventSource.Builder {
		private SocialAffinityEventSource socialAffinityAutocompletePersonEventSource;
		private SocialAffinityEventSource socialAffinitySuggestionPersonEventSource;
		private SocialAffinityEventSource socialAffinityAutocompleteFieldEventSource;
		private SocialAffinityEventSource socialAffinitySuggestionFieldEventSource;

		public SocialAffinityAllEventSource build() {
			// Appends a space-prefixed name for each unset source. With only the two field sources
			// missing, the message is "Missing required properties:
			// socialAffinityAutocompleteFieldEventSource
			// socialAffinitySuggestionFieldEventSource".
			String missing = "";
			if (this.socialAffinityAutocompletePersonEventSource == null) {
				missing += " socialAffinityAutocompletePersonEventSource";
			}
			if (this.socialAffinitySuggestionPersonEventSource == null) {
				missing += " socialAffinitySuggestionPersonEventSource";
			}
			if (this.socialAffinityAutocompleteFieldEventSource == null) {
				missing += " socialAffinityAutocompleteFieldEventSource";
			}
			if (this.socialAffinitySuggestionFieldEventSource == null) {
				missing += " socialAffinitySuggestionFieldEventSource";
			}
			if (!missing.isEmpty()) {
				throw new IllegalStateException("Missing required properties:"
						+ missing);
			}
			// All four values are non-null here, because the setters refuse null and the check
			// above throws for anything left unset.
			return new AutoValue_SocialAffinityAllEventSource(
					this.socialAffinityAutocompletePersonEventSource,
					this.socialAffinitySuggestionPersonEventSource,
					this.socialAffinityAutocompleteFieldEventSource,
					this.socialAffinitySuggestionFieldEventSource);
		}

		public SocialAffinityAllEventSource.Builder
		setSocialAffinityAutocompletePersonEventSource(
				SocialAffinityEventSource socialAffinityAutocompletePersonEventSource) {
			// Refusing null keeps null meaning "never set" for build's check. Calling a setter
			// again simply replaces the earlier value.
			if (socialAffinityAutocompletePersonEventSource == null) {
				throw new NullPointerException(
						"Null socialAffinityAutocompletePersonEventSource");
			}
			this.socialAffinityAutocompletePersonEventSource =
					socialAffinityAutocompletePersonEventSource;
					// Returns the same builder so the setters can be chained before build.
					return this;
		}

		public SocialAffinityAllEventSource.Builder
		setSocialAffinitySuggestionPersonEventSource(
				SocialAffinityEventSource socialAffinitySuggestionPersonEventSource) {
			if (socialAffinitySuggestionPersonEventSource == null) {
				throw new NullPointerException(
						"Null socialAffinitySuggestionPersonEventSource");
			}
			this.socialAffinitySuggestionPersonEventSource =
					socialAffinitySuggestionPersonEventSource;
					return this;
		}

		public SocialAffinityAllEventSource.Builder
		setSocialAffinityAutocompleteFieldEventSource(
				SocialAffinityEventSource socialAffinityAutocompleteFieldEventSource) {
			if (socialAffinityAutocompleteFieldEventSource == null) {
				throw new NullPointerException(
						"Null socialAffinityAutocompleteFieldEventSource");
			}
			this.socialAffinityAutocompleteFieldEventSource =
					socialAffinityAutocompleteFieldEventSource;
					return this;
		}

		public SocialAffinityAllEventSource.Builder
		setSocialAffinitySuggestionFieldEventSource(
				SocialAffinityEventSource socialAffinitySuggestionFieldEventSource) {
			if (socialAffinitySuggestionFieldEventSource == null) {
				throw new NullPointerException(
						"Null socialAffinitySuggestionFieldEventSource");
			}
			this.socialAffinitySuggestionFieldEventSource =
					socialAffinitySuggestionFieldEventSource;
					return this;
		}
	}
}
