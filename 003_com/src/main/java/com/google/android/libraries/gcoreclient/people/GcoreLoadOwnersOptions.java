/*
 * Options for loading owners: a sort order that starts at 0 and whose setter only ever sets 1.
 */
package com.google.android.libraries.gcoreclient.people;

@Deprecated
public final class GcoreLoadOwnersOptions {
    public int sortOrder = 0;

    static {
        new GcoreLoadOwnersOptions();
    }

    public final void setSortOrder$ar$ds() {
        this.sortOrder = 1;
    }
}
