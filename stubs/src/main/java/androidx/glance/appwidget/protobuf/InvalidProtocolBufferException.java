package androidx.glance.appwidget.protobuf;

/*
 * Stand-in for the Glance app-widget library (not served by the registry): the exception of the
 * protocol buffer runtime the library carries under its own package.
 */

import java.io.IOException;

/** A message that could not be parsed. */
public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String description) {
        super(description);
    }
}
