/*
 * Immutable value holding the four social affinity event sources, for autocomplete and suggestion,
 * each split into person and field, with field-wise equals, hashCode and toString. The constructor
 * takes them in the order autocomplete person, suggestion person, autocomplete field, suggestion
 * field, and toString, equals and hashCode follow that same order. The builder constructs it only
 * with all four non-null, and equals and hashCode depend on that because they call methods on each
 * field without a null check.
 */
package com.google.android.libraries.social.populous.core;

import social.discovery.SaesOuterClass.Saes.SocialAffinityEventSource;

final class AutoValue_SocialAffinityAllEventSource extends SocialAffinityAllEventSource {
    private final SocialAffinityEventSource socialAffinityAutocompleteFieldEventSource;
    private final SocialAffinityEventSource socialAffinityAutocompletePersonEventSource;
    private final SocialAffinityEventSource socialAffinitySuggestionFieldEventSource;
    private final SocialAffinityEventSource socialAffinitySuggestionPersonEventSource;

    /**
     * All four parameters share one type, so callers must keep this exact order. A swap still
     * compiles but stores the sources behind the wrong getters.
     */
    AutoValue_SocialAffinityAllEventSource(SocialAffinityEventSource socialAffinityAutocompletePersonEventSource, SocialAffinityEventSource socialAffinitySuggestionPersonEventSource, SocialAffinityEventSource socialAffinityAutocompleteFieldEventSource, SocialAffinityEventSource socialAffinitySuggestionFieldEventSource) {
        this.socialAffinityAutocompletePersonEventSource = socialAffinityAutocompletePersonEventSource;
        this.socialAffinitySuggestionPersonEventSource = socialAffinitySuggestionPersonEventSource;
        this.socialAffinityAutocompleteFieldEventSource = socialAffinityAutocompleteFieldEventSource;
        this.socialAffinitySuggestionFieldEventSource = socialAffinitySuggestionFieldEventSource;
    }

    public final SocialAffinityEventSource getSocialAffinityAutocompletePersonEventSource() {
        return this.socialAffinityAutocompletePersonEventSource;
    }

    public final SocialAffinityEventSource getSocialAffinitySuggestionPersonEventSource() {
        return this.socialAffinitySuggestionPersonEventSource;
    }

    public final SocialAffinityEventSource getSocialAffinityAutocompleteFieldEventSource() {
        return this.socialAffinityAutocompleteFieldEventSource;
    }

    public final SocialAffinityEventSource getSocialAffinitySuggestionFieldEventSource() {
        return this.socialAffinitySuggestionFieldEventSource;
    }

    public final String toString() {
        String autocompletePerson = String.valueOf(this.socialAffinityAutocompletePersonEventSource);
        String suggestionPerson = String.valueOf(this.socialAffinitySuggestionPersonEventSource);
        String autocompleteField = String.valueOf(this.socialAffinityAutocompleteFieldEventSource);
        String suggestionField = String.valueOf(this.socialAffinitySuggestionFieldEventSource);
        // The capacity 206 is the length of the fixed text: 73 up to the first '=', then 44, 45
        // and 43 for the three ", name=" separators, and 1 for the closing brace.
        return new StringBuilder((autocompletePerson.length() + 206) + suggestionPerson.length() + autocompleteField.length() + suggestionField.length())
                .append("SocialAffinityAllEventSource{socialAffinityAutocompletePersonEventSource=")
                .append(autocompletePerson)
                .append(", socialAffinitySuggestionPersonEventSource=")
                .append(suggestionPerson)
                .append(", socialAffinityAutocompleteFieldEventSource=")
                .append(autocompleteField)
                .append(", socialAffinitySuggestionFieldEventSource=")
                .append(suggestionField)
                .append("}").toString();
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares against any SocialAffinityAllEventSource through its getters and stops at the
        // first of the four sources that differs.
        if (obj instanceof SocialAffinityAllEventSource) {
            SocialAffinityAllEventSource socialAffinityAllEventSource = (SocialAffinityAllEventSource) obj;
            if (!this.socialAffinityAutocompletePersonEventSource.equals(socialAffinityAllEventSource.getSocialAffinityAutocompletePersonEventSource()) || !this.socialAffinitySuggestionPersonEventSource.equals(socialAffinityAllEventSource.getSocialAffinitySuggestionPersonEventSource()) || !this.socialAffinityAutocompleteFieldEventSource.equals(socialAffinityAllEventSource.getSocialAffinityAutocompleteFieldEventSource()) || !this.socialAffinitySuggestionFieldEventSource.equals(socialAffinityAllEventSource.getSocialAffinitySuggestionFieldEventSource())) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the four hashes in constructor order: each step multiplies by 1000003 with int
        // wraparound and then XORs in the next hash. As a result, the same sources placed in
        // different slots generally give a different hash.
        return ((((((this.socialAffinityAutocompletePersonEventSource.hashCode() ^ 1000003) * 1000003) ^ this.socialAffinitySuggestionPersonEventSource.hashCode()) * 1000003) ^ this.socialAffinityAutocompleteFieldEventSource.hashCode()) * 1000003) ^ this.socialAffinitySuggestionFieldEventSource.hashCode();
    }
}
