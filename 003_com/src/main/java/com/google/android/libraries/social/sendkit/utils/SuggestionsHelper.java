/*
 * Holds the context, app name, top-suggestion count and earlier invited targets used to build
 * suggestions, and counts the in-app results in a list of entries.
 */
package com.google.android.libraries.social.sendkit.utils;

import android.content.Context;

import com.google.android.libraries.social.sendkit.proto.SelectedSendTargetGroups;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteEntry;

import java.util.List;

public final class SuggestionsHelper {
    public final Context context;
    public final String clientAppName;
    public final int numTopSuggestions;
    public final SelectedSendTargetGroups previouslyInvitedTargets;

    public SuggestionsHelper(Context context, String str, int i, SelectedSendTargetGroups selectedSendTargetGroups) {
        this.context = context;
        this.clientAppName = str;
        this.numTopSuggestions = i;
        this.previouslyInvitedTargets = selectedSendTargetGroups;
    }

    /**
     * Counts entries whose destination type is 3, 4 or 5; e.g. types 3, 1 and 5 give 2, and an
     * empty list gives 0.
     */
    public static int getInAppResultCount(List<AutocompleteEntry> list) {
        int i = 0;
        for (AutocompleteEntry autocompleteEntry : list) {
            switch (autocompleteEntry.getDestinationType()) {
            case 3:
            case 4:
            case 5:
                i++;
            }
        }
        return i;
    }
}
