/*
 * Gathers the four SocialAffinityEventSource values of a SocialAffinityAllEventSource and builds
 * the immutable value from them. The four values cover autocomplete and suggestion, each split
 * into person and field. The setters share one pattern: a null argument throws a
 * NullPointerException naming the property and leaves the stored value unchanged, and any other
 * value is stored and the builder returned for chaining. build() comes last and succeeds only once
 * all four are set.
 */
package com.google.android.libraries.social.populous.core;

import social.discovery.SaesOuterClass.Saes.SocialAffinityEventSource;

final class AutoValue_SocialAffinityAllEventSource$Builder extends SocialAffinityAllEventSource$Builder {
    private SocialAffinityEventSource socialAffinityAutocompleteFieldEventSource;
    private SocialAffinityEventSource socialAffinityAutocompletePersonEventSource;
    private SocialAffinityEventSource socialAffinitySuggestionFieldEventSource;
    private SocialAffinityEventSource socialAffinitySuggestionPersonEventSource;

    public final SocialAffinityAllEventSource$Builder setSocialAffinityAutocompletePersonEventSource(SocialAffinityEventSource eventSource) {
        if (eventSource != null) {
            this.socialAffinityAutocompletePersonEventSource = eventSource;
            return this;
        }
        throw new NullPointerException("Null socialAffinityAutocompletePersonEventSource");
    }

    public final SocialAffinityAllEventSource$Builder setSocialAffinitySuggestionPersonEventSource(SocialAffinityEventSource eventSource) {
        if (eventSource != null) {
            this.socialAffinitySuggestionPersonEventSource = eventSource;
            return this;
        }
        throw new NullPointerException("Null socialAffinitySuggestionPersonEventSource");
    }

    public final SocialAffinityAllEventSource$Builder setSocialAffinityAutocompleteFieldEventSource(SocialAffinityEventSource eventSource) {
        if (eventSource != null) {
            this.socialAffinityAutocompleteFieldEventSource = eventSource;
            return this;
        }
        throw new NullPointerException("Null socialAffinityAutocompleteFieldEventSource");
    }

    public final SocialAffinityAllEventSource$Builder setSocialAffinitySuggestionFieldEventSource(SocialAffinityEventSource eventSource) {
        if (eventSource != null) {
            this.socialAffinitySuggestionFieldEventSource = eventSource;
            return this;
        }
        throw new NullPointerException("Null socialAffinitySuggestionFieldEventSource");
    }

    /**
     * The checks run in the constructor's parameter order, so missing names appear in that order.
     * With only the two field sources unset, the message is "Missing required properties:
     * socialAffinityAutocompleteFieldEventSource socialAffinitySuggestionFieldEventSource".
     */
    public final SocialAffinityAllEventSource build() {
        String missing = "";
        if (this.socialAffinityAutocompletePersonEventSource == null) {
            missing = String.valueOf(missing).concat(" socialAffinityAutocompletePersonEventSource");
        }
        if (this.socialAffinitySuggestionPersonEventSource == null) {
            missing = String.valueOf(missing).concat(" socialAffinitySuggestionPersonEventSource");
        }
        if (this.socialAffinityAutocompleteFieldEventSource == null) {
            missing = String.valueOf(missing).concat(" socialAffinityAutocompleteFieldEventSource");
        }
        if (this.socialAffinitySuggestionFieldEventSource == null) {
            missing = String.valueOf(missing).concat(" socialAffinitySuggestionFieldEventSource");
        }
        if (missing.isEmpty()) {
            // Arguments go in the constructor's order, with person sources before field sources,
            // which differs from the order the fields are declared above. Since all four share one
            // type, swapping two of them would still compile but mix up the sources.
            return new AutoValue_SocialAffinityAllEventSource(this.socialAffinityAutocompletePersonEventSource, this.socialAffinitySuggestionPersonEventSource, this.socialAffinityAutocompleteFieldEventSource, this.socialAffinitySuggestionFieldEventSource);
        }
        String missingProperties = String.valueOf(missing);
        throw new IllegalStateException(missingProperties.length() != 0 ? "Missing required properties:".concat(missingProperties) : new String("Missing required properties:"));
    }
}
