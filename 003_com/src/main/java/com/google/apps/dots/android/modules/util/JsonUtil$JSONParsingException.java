package com.google.apps.dots.android.modules.util;

import com.google.common.base.Preconditions;

import org.json.JSONObject;

/** A JSON value that could not be read: the key and the object it was read from. */
public class JsonUtil$JSONParsingException extends Exception {
  public final String key;
  public final String jsonParams;

  public JsonUtil$JSONParsingException(Throwable cause, JSONObject params, String key) {
    super(cause);
    this.key = key;
    this.jsonParams = Preconditions.checkNotNull(params).toString();
  }
}
