package com.google.android.libraries.social.peoplekit.fullflow;

import com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers.AutocompleteBarController$AutocompleteBarControllerListener;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;

/**
 * The minimized view's autocomplete bar listener: as in the max view, an emptied search reloads
 * the suggestions where hiding suggestions is allowed (a hidden one may have gone meanwhile).
 */
final class PeopleKitFullPicker$3 implements AutocompleteBarController$AutocompleteBarControllerListener {
    final PeopleKitFullPicker this$0;

    PeopleKitFullPicker$3(PeopleKitFullPicker picker) {
        this.this$0 = picker;
    }

    @Override
    public final void onEditTextFocusChange(boolean hasFocus) {
    }

    @Override
    public final void onOutOfDomainPopulated$ar$ds() {
    }

    @Override
    public final void onSearchContainerGone(boolean searchFieldIsEmpty) {
        if (((PeopleKitConfigImpl) this$0.config).allowHideSuggestion && searchFieldIsEmpty) {
            this$0.minimizedViewController.fetchTopSuggestions();
        }
    }
}
