/*
 * Scrolls the fragment's grid to the first item; a null grid does nothing.
 */
package com.google.apps.dots.android.modules.revamp.compose

internal suspend fun scrollActiveGridTo(fragment: RevampComposeFragment) {
    fragment.gridState?.scrollToItem(0)
}
