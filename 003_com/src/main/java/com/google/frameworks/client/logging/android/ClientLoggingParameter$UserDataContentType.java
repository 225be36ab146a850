package com.google.frameworks.client.logging.android;

/** Whether a logged value holds user data, and whether the server already knows it. */
public enum ClientLoggingParameter$UserDataContentType {
  NO_USER_DATA,
  SERVER_KNOWN_USER_DATA
}
