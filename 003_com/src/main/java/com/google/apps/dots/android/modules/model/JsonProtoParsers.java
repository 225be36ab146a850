package com.google.apps.dots.android.modules.model;

import com.google.apps.dots.android.modules.util.JsonUtil;
import com.google.apps.dots.android.modules.util.JsonUtil$JSONParsingException;
import com.google.common.base.Preconditions;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;

import org.json.JSONObject;

public final class JsonProtoParsers {

  /**
   * Helper class for parsing PlayNewsstand$ContentId protos from JsonObject
   */
  public static final class JSONContentIdProtoParser {

    /**
     * Parses a ContentId proto from a JSONObject.
     */
    public static PlayNewsstand$ContentId parseContentIdJSON(JSONObject json)
        throws JsonUtil$JSONParsingException {
      Preconditions.checkNotNull(json);
      PlayNewsstand$ContentId$Builder cidBuilder = PlayNewsstand$ContentId.newBuilder();
      // Any parsing failure for ad_unit_path propagates to the caller.
      cidBuilder.setAdUnitPath(JsonUtil.getString(json, "ad_unit_path"));
      // Failures here are swallowed; each optional field is read on its own.
      try {
        cidBuilder.setItemId(JsonUtil.getString(json, "item_id"));
      } catch (JsonUtil$JSONParsingException ignore) {
      }
      try {
        cidBuilder.setPostId(JsonUtil.getString(json, "post_id"));
      } catch (JsonUtil$JSONParsingException ignore) {
      }
      return cidBuilder.build();
    }
  }
}
