/*
 * Gathers a channel's attributes in package-visible fields that the PopulousChannel constructor
 * reads straight from this builder. The setters assign related fields together and return nothing,
 * so calls cannot be chained. build needs a contact method value to be set first, and any field
 * left unset keeps its Java default of null, 0 or false.
 */
package com.google.android.libraries.social.peoplekit.common.dataservice.populous;

import com.google.android.libraries.social.peoplekit.common.dataservice.AutocompleteMatchInfo;
import com.google.android.libraries.social.populous.core.Loggable;

import java.util.List;

/** Creates instances of PopulousChannel */
public final class PopulousChannel$Builder {
    /**
     * Most fields have no setter here, so code in the same package assigns them directly before
     * calling build.
     */
    int category;
    String contactMethodValue;
    int contactMethodType;
    AutocompleteMatchInfo contactMethodMatchInfo;
    String name;
    String givenName;
    AutocompleteMatchInfo nameMatchInfo;
    boolean hasHideableName;
    boolean hasProfileName;
    String monogram;
    String photoUrl;
    String obfuscatedGaiaId;
    String indexCharacters;
    boolean isStarred;
    boolean isTlsPlaceHolder;
    boolean isHiddenSuggestion;
    int emailDataSource$ar$edu;
    int emailOrgState$ar$edu;
    List hideSuggestionEntityKeys;
    boolean hasServerProvenance;
    String deviceContactId;
    String deviceContactLookupKey;
    String originatingFieldValue;
    int originatingFieldType;
    PopulousPerson person;
    PopulousGroup group;
    Loggable channelSource;
    String inAppLabel;

    /**
     * Creates an instance of PopulousChannel from the data passed
     * into this builder.
     */
    public final PopulousChannel build() {
        // Only the contact method value is checked, so every other field may stay at its default.
        if (contactMethodValue != null) {
            return new PopulousChannel(this);
        }
        // Throwing a null reference makes the JVM raise NullPointerException, so a missing contact
        // method fails here rather than inside the channel.
        throw null;
    }

    /**
     * Sets the value and type of this channel's contact method.
     */
    public final void setContactMethod$ar$ds(String contactMethodValue, int contactMethodType) {
        this.contactMethodValue = contactMethodValue;
        this.contactMethodType = contactMethodType;
    }

    /**
     * Sets this channel's name.
     */
    public final void setName$ar$ds(String name, boolean hasHideableName, boolean hasProfileName) {
        // Both flags are overwritten on every call, so calling again with false clears an earlier
        // true.
        this.name = name;
        this.hasHideableName = hasHideableName;
        this.hasProfileName = hasProfileName;
    }

    /**
     * Sets the value and type of the originating field.
     */
    public final void setOriginatingField$ar$ds(String originatingFieldValue, int type) {
        this.originatingFieldValue = originatingFieldValue;
        this.originatingFieldType = type;
    }
}
