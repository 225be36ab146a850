package com.google.apps.dots.android.dotslib.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** JSON helpers. */
public final class JsonUtil {
  private static final Logd LOGD = Logd.get(JsonUtil.class);

  private JsonUtil() {}

  /** The members of a JSON object as strings; empty for null or text that is no object. */
  public static Map<String, String> jsonToStringMap(String json) {
    Map<String, String> map = new HashMap<>();
    if (json == null || json.isEmpty()) {
      return map;
    }
    try {
      JSONObject object = new JSONObject(json);
      for (Iterator<String> keys = object.keys(); keys.hasNext();) {
        String key = keys.next();
        map.put(key, object.isNull(key) ? null : object.get(key).toString());
      }
    } catch (JSONException e) {
      LOGD.w(e, "Not a JSON object: %s", json);
    }
    return map;
  }
}
