package com.google.frameworks.client.logging.android;

/**
 * A log argument tagged with the kind of user data it holds; it formats as its value.
 * Stand-in for the client logging library's parameter: the members this program calls.
 */
public final class ClientLoggingParameter {
  public final ClientLoggingParameter$UserDataContentType userDataContentType;
  public final Object value;

  public ClientLoggingParameter(ClientLoggingParameter$UserDataContentType type, Object value) {
    this.userDataContentType = type;
    this.value = value;
  }

  /** The content type by its number (1 + its position), as shrunk callers pass it. */
  public ClientLoggingParameter(int type, Object value) {
    this(ClientLoggingParameter$UserDataContentType.values()[type - 1], value);
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }
}
