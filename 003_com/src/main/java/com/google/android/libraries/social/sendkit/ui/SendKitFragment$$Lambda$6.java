/*
 * Adapts a top-suggestions callback to the fragment, forwarding each delivered list to
 * setTopSuggestions with true as the second argument.
 */
package com.google.android.libraries.social.sendkit.ui;

import java.util.List;

final class SendKitFragment$$Lambda$6 implements TopSuggestions.TopSuggestionsListener {
    private final SendKitFragment arg$1;

    SendKitFragment$$Lambda$6(SendKitFragment sendKitFragment) {
        this.arg$1 = sendKitFragment;
    }

    @Override
    public final void onTopSuggestionsAvailable(List list) {
        // This is the only difference from the listener that passes false: the same list goes
        // through with the flag set to true.
        this.arg$1.setTopSuggestions(list, true);
    }
}
