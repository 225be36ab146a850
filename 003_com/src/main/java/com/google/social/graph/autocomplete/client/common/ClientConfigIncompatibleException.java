package com.google.social.graph.autocomplete.client.common;

/**
 * Exception thrown if a client config does not match.
 */
public final class ClientConfigIncompatibleException extends RuntimeException {
  /**
   * Unchecked, so callers need not declare it. This form carries no message.
   */
  public ClientConfigIncompatibleException() {}

  public ClientConfigIncompatibleException(String message) {
    super(message);
  }
}
