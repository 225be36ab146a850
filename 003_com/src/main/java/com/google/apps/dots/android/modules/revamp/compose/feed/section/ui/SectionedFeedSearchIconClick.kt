/*
 * Forwards a click to onSearchIconClicked with fixed arguments 1, true and null.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

class SectionedFeedSearchIconClick(val callbacks: MiscCallbacks) : () -> Unit {

    override fun invoke() {
        callbacks.onSearchIconClicked(1, true, null)
    }
}
