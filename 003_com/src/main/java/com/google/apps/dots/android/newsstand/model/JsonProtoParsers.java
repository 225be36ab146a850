/*
 * Converts JSON objects into PlayNewsstand protos: one nested class builds a ContentId and the
 * other an AdInfo. Both read keys through JsonUtil, so a missing or mistyped key comes out as
 * JsonUtil.JSONParsingException, and a null object fails checkNotNull before any field is read.
 */
package com.google.apps.dots.android.newsstand.model;

import com.google.common.base.Preconditions;
import com.google.wireless.android.play.playlog.proto.nano.PlayNewsstand;

import org.json.JSONObject;

public class JsonProtoParsers {

  public static class JSONContentIdProtoParser {

    public static PlayNewsstand.ContentId parseContentIdJSON(JSONObject json)
        throws JsonUtil.JSONParsingException {
      Preconditions.checkNotNull(json);
      PlayNewsstand.ContentId protoOut = new PlayNewsstand.ContentId();
      // ad_unit_path is required: if it is absent, the exception from getString propagates and no
      // ContentId is returned.
      protoOut.setAdUnitPath(JsonUtil.getString(json, "ad_unit_path"));
      /*
        Don't expect the following fields in the JSON all the time.
       */
      try {
        // Each optional field is read on its own.
        protoOut.setItemId(JsonUtil.getString(json, "item_id"));
      } catch (JsonUtil.JSONParsingException e) {
      }
      try {
        protoOut.setPostId(JsonUtil.getString(json, "post_id"));
      } catch (JsonUtil.JSONParsingException e) {
      }

      return protoOut;
    }
  }

  public static class JSONAdInfoProtoParser {

    public static PlayNewsstand.AdInfo parseAdInfoJson(JSONObject json)
        throws JsonUtil.JSONParsingException {
      Preconditions.checkNotNull(json);
      PlayNewsstand.AdInfo protoOut = new PlayNewsstand.AdInfo();
      // All three ints are required, so a missing or non-numeric ad_format, width or height aborts
      // the whole parse with JSONParsingException.
      protoOut.setAdFormat(JsonUtil.getInt(json, "ad_format"));
      protoOut.setWidth(JsonUtil.getInt(json, "width"));
      protoOut.setHeight(JsonUtil.getInt(json, "height"));
      return protoOut;
    }
  }
}
