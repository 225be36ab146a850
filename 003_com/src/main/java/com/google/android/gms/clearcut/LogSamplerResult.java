package com.google.android.gms.clearcut;

/** Whether sampling keeps an event. */
public enum LogSamplerResult {
    SAMPLING_NOT_SUPPORTED_FOR_LOG_EVENT,
}
