/*
 * Adapts a top-suggestions callback to the fragment, forwarding each delivered list to
 * setTopSuggestions with false as the second argument.
 */
package com.google.android.libraries.social.sendkit.ui;

import java.util.List;

final class SendKitFragment$$Lambda$1 implements TopSuggestions.TopSuggestionsListener {
    private final SendKitFragment arg$1;

    SendKitFragment$$Lambda$1(SendKitFragment sendKitFragment) {
        this.arg$1 = sendKitFragment;
    }

    @Override
    public final void onTopSuggestionsAvailable(List list) {
        // The list is passed through unchanged, so the fragment receives exactly what
        // TopSuggestions delivered.
        this.arg$1.setTopSuggestions(list, false);
    }
}
