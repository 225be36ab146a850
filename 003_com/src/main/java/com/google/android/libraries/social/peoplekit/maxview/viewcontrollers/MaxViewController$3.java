/*
 * Reacts to autocomplete bar events for the max view. Only the search container closing has an
 * effect, and the other two callbacks do nothing.
 */
package com.google.android.libraries.social.peoplekit.maxview.viewcontrollers;

import com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers.AutocompleteBarController$AutocompleteBarControllerListener;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;

public final class MaxViewController$3 implements AutocompleteBarController$AutocompleteBarControllerListener {
    final MaxViewController maxViewController;

    public MaxViewController$3(MaxViewController maxViewController) {
        this.maxViewController = maxViewController;
    }

    @Override
    public final void onEditTextFocusChange(boolean hasFocus) {
    }

    @Override
    public final void onOutOfDomainPopulated$ar$ds() {
    }

    @Override
    public final void onSearchContainerGone(boolean searchFieldIsEmpty) {
        MaxViewController controller = this.maxViewController;
        // Top suggestions are fetched again only when hiding suggestions is allowed and the search
        // field was left empty. A non-empty field triggers no fetch.
        if ((((PeopleKitConfigImpl) controller.config).allowHideSuggestion) && (searchFieldIsEmpty)) {
            controller.fetchTopSuggestions();
        }
    }
}
