package com.google.android.libraries.gcoreclient.clearcut;

/** Produces the bytes of a message that a Clearcut event carries, when the event is logged. */
@Deprecated
public interface GcoreClearcutMessageProducer {
    byte[] toProtoBytes();
}
