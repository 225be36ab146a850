// Stand-in for Gson: toJson writes an object's fields as JSON, through Jackson 1's mapper (fields
// of any visibility, getters ignored).
package com.google.gson;

import java.io.IOException;
import org.codehaus.jackson.annotate.JsonAutoDetect;
import org.codehaus.jackson.annotate.JsonMethod;
import org.codehaus.jackson.map.ObjectMapper;

public final class Gson {
  private final ObjectMapper mapper = new ObjectMapper()
      .setVisibility(JsonMethod.ALL, JsonAutoDetect.Visibility.NONE)
      .setVisibility(JsonMethod.FIELD, JsonAutoDetect.Visibility.ANY);

  public String toJson(Object value) {
    try {
      return mapper.writeValueAsString(value);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }
}
