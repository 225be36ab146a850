package com.google.apps.dots.android.modules.gcm.configutil;

/**
 * Signals that the client config could not be retrieved. Collection lists that ignore client
 * config errors check for it (as the cause of a failed request) and yield no data instead of an
 * error.
 */
public class ClientConfigRetrievalException extends Exception {
}
