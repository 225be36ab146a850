package com.google.android.libraries.mdi.sync.profile.exceptions;

/**
 * Fails a profile photo request when the stored photo does not meet the requested photo options
 * (for example a monogram where the options ask for none).
 */
public final class PhotoOptionsNotSatisfiedException extends Exception {
    public PhotoOptionsNotSatisfiedException() {
        super("The photo does not satisfy the requested photo options.");
    }
}
