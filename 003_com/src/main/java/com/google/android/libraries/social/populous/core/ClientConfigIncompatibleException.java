package com.google.android.libraries.social.populous.core;

/** Thrown when a session config does not fit the config of the service it is opened on. */
public final class ClientConfigIncompatibleException extends RuntimeException {
  public ClientConfigIncompatibleException(String message) {
    super(message);
  }
}
