package com.google.apps.dots.android.modules.server;

/** Which base URI a server path hangs off (see ServerUris$BasePaths.builder). */
public enum ServerUris$PathType {
  PERSONAL,
  API,
  RESOURCE,
  GCM,
  PUSH_MESSAGES
}
