/*
 * A checked exception reporting that owners failed to load, with a fixed message.
 */
package com.google.android.libraries.onegoogle.owners.menagerie;

public final class GoogleOwnersNotFoundException extends Exception {
    public GoogleOwnersNotFoundException() {
        super("Failed to load owners.");
    }
}
