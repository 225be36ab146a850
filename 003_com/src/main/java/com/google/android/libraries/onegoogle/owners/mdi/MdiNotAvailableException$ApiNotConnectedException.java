package com.google.android.libraries.onegoogle.owners.mdi;

/** MDI is not available: the MDI API is not connected (status 17). */
public final class MdiNotAvailableException$ApiNotConnectedException extends MdiNotAvailableException {
    public MdiNotAvailableException$ApiNotConnectedException() {
    }
}
