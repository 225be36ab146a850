package com.google.android.libraries.onegoogle.owners.mdi;

/** MDI is not available: the MDI API refused the call as a developer error. */
public final class MdiNotAvailableException$DeveloperErrorException extends MdiNotAvailableException {
    public MdiNotAvailableException$DeveloperErrorException() {
    }
}
