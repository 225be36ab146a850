package com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers;

/** What the autocomplete bar tells the view holding it. */
public interface AutocompleteBarController$AutocompleteBarControllerListener {

    void onEditTextFocusChange(boolean hasFocus);

    /** An out-of-domain email was picked from the suggestions. */
    void onOutOfDomainPopulated$ar$ds();

    /** The suggestion dropdown closed; true when hidden suggestions changed meanwhile. */
    void onSearchContainerGone(boolean suggestionsUpdated);
}
