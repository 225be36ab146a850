package com.google.android.gms.dynamic;

/** The Play services object could not be made. */
public final class RemoteCreator$RemoteCreatorException extends Exception {
    public RemoteCreator$RemoteCreatorException(String message) {
        super(message);
    }
}
