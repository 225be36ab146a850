/*
 * Holds only a reference to the max view controller, set at construction, and defines no behavior.
 */
package com.google.android.libraries.social.peoplekit.maxview.viewcontrollers;

public final class MaxViewController$4 {
    public final MaxViewController maxViewController;

    public MaxViewController$4(MaxViewController maxViewController) {
        this.maxViewController = maxViewController;
    }
}
