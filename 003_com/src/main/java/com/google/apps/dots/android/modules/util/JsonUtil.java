/*
 * Reads single values out of an org.json object and turns any JSONException from the lookup into a
 * JsonUtil$JSONParsingException that carries the cause, the object and the key. Callers then
 * handle one checked type whether the key is missing or holds the wrong kind of value.
 */
package com.google.apps.dots.android.modules.util;

import com.google.common.base.Preconditions;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wrapper class for safely parsing Json.
 */
public final class JsonUtil {

  public static String getString(JSONObject jsonObject, String key)
      throws JsonUtil$JSONParsingException {
    // A null object fails here with NullPointerException, before the try, so it is never wrapped.
    Preconditions.checkNotNull(jsonObject);
    try {
      return jsonObject.getString(key);
    } catch (JSONException e) {
      throw new JsonUtil$JSONParsingException(e, jsonObject, key);
    }
  }

  public static int getInt(JSONObject jsonObject, String key) throws JsonUtil$JSONParsingException {
    try {
      return jsonObject.getInt(key);
    } catch (JSONException e) {
      throw new JsonUtil$JSONParsingException(e, jsonObject, key);
    }
  }

  public static JSONObject getJSONObject(JSONObject jsonObject, String key)
      throws JsonUtil$JSONParsingException {
    Preconditions.checkNotNull(jsonObject);
    try {
      return jsonObject.getJSONObject(key);
    } catch (JSONException e) {
      throw new JsonUtil$JSONParsingException(e, jsonObject, key);
    }
  }
}
