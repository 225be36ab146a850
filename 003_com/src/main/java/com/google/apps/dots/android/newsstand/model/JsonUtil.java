/*
 * Wraps org.json getters so that a missing or mistyped key throws one checked exception type
 * instead of JSONException. That exception carries the failing key and the text of the whole
 * object. Each getter rejects a null object or key with checkNotNull before it reads anything.
 */
package com.google.apps.dots.android.newsstand.model;

import com.google.common.base.Preconditions;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

  public static JSONObject getJSONObject(JSONObject json, String key) throws JSONParsingException {
    Preconditions.checkNotNull(json);
    Preconditions.checkNotNull(key);
    try {
      return json.getJSONObject(key);
    } catch (JSONException e) {
      throw new JSONParsingException(e, json, key);
    }
  }

  public static String getString(JSONObject json, String key) throws JSONParsingException {
    Preconditions.checkNotNull(json);
    Preconditions.checkNotNull(key);
    try {
      return json.getString(key);
    } catch (JSONException e) {
      throw new JSONParsingException(e, json, key);
    }
  }

  public static int getInt(JSONObject json, String key) throws JSONParsingException {
    Preconditions.checkNotNull(json);
    Preconditions.checkNotNull(key);
    try {
      return json.getInt(key);
    } catch (JSONException e) {
      throw new JSONParsingException(e, json, key);
    }
  }

  public static class JSONParsingException extends Exception {
    public final String key;
    public final String jsonParams;

    public JSONParsingException(Throwable cause, JSONObject params,
        String key) {
      super(cause);
      this.key = key;
      // The object is serialized here, so jsonParams holds the JSON text as it was when the read
      // failed; a null params throws NullPointerException instead.
      this.jsonParams = Preconditions.checkNotNull(params).toString();
    }
  }
}
