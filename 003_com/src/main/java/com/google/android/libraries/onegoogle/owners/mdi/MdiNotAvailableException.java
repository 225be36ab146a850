/*
 * Checked exception type; MdiOwnerAvatarLoader$1 skips logging failures that are instances of it.
 */
package com.google.android.libraries.onegoogle.owners.mdi;

class MdiNotAvailableException extends Exception {
    protected MdiNotAvailableException() {
    }

    protected MdiNotAvailableException(Throwable throwable) {
        super(throwable);
    }
}
