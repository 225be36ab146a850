package com.google.frameworks.client.logging.android;

/**
 * A marker interface for client logging options.
 */
public interface ClientLoggingOptions {
}
