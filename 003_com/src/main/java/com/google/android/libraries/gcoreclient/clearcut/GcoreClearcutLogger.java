package com.google.android.libraries.gcoreclient.clearcut;

/** Logs events of one log source to Clearcut. */
@Deprecated
public interface GcoreClearcutLogger {
    GcoreClearcutLogEventBuilder newEvent(byte[] message);

    GcoreClearcutLogEventBuilder newEvent(GcoreClearcutMessageProducer messageProducer);
}
