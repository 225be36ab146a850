/*
 * Turns a JSON string from the web layer into an analytics event. logA2Action parses the JSON and
 * decodes the base64 Action proto it carries. It then fills the first target's content id and ad
 * info when they are present. sendCustomAnalyticsEvent keeps only string dimensions and numeric
 * metrics and tracks a GenericBridgeEvent from the context view. setRenderSource must run before
 * any action is logged, because the post id and both editions are read from renderSource. JSON and
 * proto parse failures caught in logA2Action are logged, not rethrown.
 */
package com.google.apps.dots.android.newsstand.bridge;

import static com.google.common.base.Preconditions.checkNotNull;

import android.view.View;

import com.google.apps.dots.android.modules.util.JsonUtil;
import com.google.apps.dots.android.modules.util.JsonUtil$JSONParsingException;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.newsstand.analytics.trackable.GenericBridgeEvent;
import com.google.apps.dots.android.newsstand.reading.RenderSource;
import com.google.common.base.Platform;
import com.google.common.collect.Maps;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.apps.dots.proto.DotsConstants$AdFormat;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Action;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Action$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$AdInfo;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$AdInfo$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;

/**
 * {@link AnalyticsBridgeResponder} is responsible for handling the logging of external analytics
 * objects into the NS analytics. This is used in A2 to log some events coming from the JavaScript
 * layer on the client (the web layer).
 */
public class AnalyticsBridgeResponder {

  private static final Logd LOGD = Logd.get(AnalyticsBridgeResponder.class);

  /**
   * Keys read from the page's JSON. "action" is used at two levels: at the root it names an object
   * holding the base64 bytes and optional target info, and inside the analytics object it names a
   * plain string.
   */
  private static final String A2_JSON_KEY_PAGE_NUMBER = "pageNumber";
  private static final String A2_JSON_KEY_ACTION_BYTES = "bytes";
  private static final String A2_JSON_KEY_ACTION = "action";
  private static final String A2_JSON_KEY_ANALYTICS = "analytics";
  private static final String A2_JSON_KEY_ANALYTICS_CATEGORY = "category";
  private static final String A2_JSON_KEY_ANALYTICS_ACTION = "action";
  private static final String A2_JSON_KEY_ANALYTICS_LABEL = "label";
  private static final String A2_JSON_KEY_ANALYTICS_DIMENSIONS = "dimensions";
  private static final String A2_JSON_KEY_ANALYTICS_METRICS = "metrics";
  private static final String A2_JSON_KEY_ACTION_TARGET_CONTENT_ID = "targetContentId";
  private static final String A2_JSON_KEY_ACTION_TARGET_AD_INFO = "targetAdInfo";

  /**
   * Required at construction and cleared by destroy. Each tracked event is attached to this view
   * through fromView.
   */
  private View contextView;
  /**
   * Null until setRenderSource runs. It supplies the post id and the reading and original editions
   * for every event.
   */
  private RenderSource renderSource;

  public AnalyticsBridgeResponder(View contextView) {
    this.contextView = checkNotNull(contextView);
  }

  /**
   * Drops the event with a warning when postId, category or action is null; label may be null.
   * Values of the wrong type are skipped silently. For example, {"a":"x","b":3} used as dimensions
   * keeps only a, and the same object used as metrics keeps only b, as 3.0f.
   */
  private void sendCustomAnalyticsEvent(String postId, String category, String action,
      String label, int pageNumber, JSONObject dimensions, JSONObject metrics,
      PlayNewsstand$Action playAction) {
    LOGD.d("sendCustomAnalyticsEvent(%s,%s,%s,%s,%s,%s)", postId, category, action,
        label, pageNumber, dimensions);
    if (postId == null || category == null || action == null) {
      LOGD.w("Can not send analytics event: Null parameters found.");
      return;
    }

    Map<String, String> customDimensionsMap = Maps.newHashMap();
    Map<String, Float> customMetricMap = Maps.newHashMap();

    // A null dimensions or metrics object leaves its map empty rather than failing.
    if (dimensions != null) {
      for (Iterator<String> i = dimensions.keys(); i.hasNext(); ) {
        String dimensionKey= i.next();
        Object dimensionValue = dimensions.opt(dimensionKey);
        if (dimensionValue instanceof String) {
          customDimensionsMap.put(dimensionKey, (String) dimensionValue);
          LOGD.d("\tadded custom dimension %s = %s", dimensionKey, dimensionValue);
        }
      }
    }
    if (metrics != null) {
      for (Iterator<String> i = metrics.keys(); i.hasNext(); ) {
        String metricKey= i.next();
        Object metricValue = metrics.opt(metricKey);
        if (metricValue instanceof Number) {
          // Integers and doubles alike are narrowed to float, so large or very precise values lose
          // precision here.
          customMetricMap.put(metricKey, ((Number) metricValue).floatValue());
          LOGD.d("\tadded custom metric %s = %s", metricKey, metricValue);
        }
      }
    }

    // Dereferences renderSource, so this assumes setRenderSource has run and destroy has not.
    new GenericBridgeEvent(renderSource.getReadingEdition(), renderSource.getOriginalEdition(),
        postId, pageNumber, category, action, label, customDimensionsMap, customMetricMap,
        playAction).fromView(contextView).track(true);
  }

  /**
   * After this, a logA2Action call that parses successfully reaches renderSource and throws
   * NullPointerException, which logA2Action does not catch.
   */
  public void destroy() {
    contextView = null;
    renderSource = null;
  }

  /**
   * Entry point for web-layer actions. A missing required key or undecodable proto bytes is logged
   * here, and malformed JSON is handled inside; other exceptions reach the caller.
   */
  public void logA2Action(String jsonParams) {
    LOGD.d("Logging action %s", jsonParams);
    try {
      logA2ActionInternal(jsonParams);
    } catch (JsonUtil$JSONParsingException e) {
      // The exception carries the missing key and the JSON it was looked up in.
      LOGD.l(e, "Error parsing key: %s from jsonParams: %s\n", e.key, e.jsonParams);
    } catch (InvalidProtocolBufferException e) {
      LOGD.l(e, "Could not parse Action proto from JSON: %s\n", jsonParams);
    }
  }

  /**
   * Only writes a debug log line; the stat is not recorded anywhere else in this class.
   */
  public void logA2Stat(int metricId, int value) {
    LOGD.d("Logging stat %d, %d", metricId, value);
  }

  /**
   * Lookups outside a local try block throw JsonUtil$JSONParsingException out of this method. That covers
   * pageNumber, analytics, action, action.bytes and the analytics category, action and label.
   * Dimensions, metrics, targetContentId and targetAdInfo are optional.
   */
  private void logA2ActionInternal(String jsonParams)
      throws JsonUtil$JSONParsingException, InvalidProtocolBufferException {

    JSONObject root;
    try {
      // Malformed JSON is logged and the action is dropped without throwing.
      root = new JSONObject(jsonParams);
    } catch (JSONException e) {
      LOGD.l(e, "Could not parse JsonParams: %s", jsonParams);
      return;
    }

    int pageNumber = JsonUtil.getInt(root, A2_JSON_KEY_PAGE_NUMBER);
    JSONObject analytics = JsonUtil.getJSONObject(root, A2_JSON_KEY_ANALYTICS);
    JSONObject action = JsonUtil.getJSONObject(root, A2_JSON_KEY_ACTION);
    String bytes = JsonUtil.getString(action, A2_JSON_KEY_ACTION_BYTES);
    // A null or empty bytes value stops logging before any decoding, without throwing.
    if (Platform.stringIsNullOrEmpty(bytes)) {
      LOGD.l("Can not log bridge event: Unexpected Action bytes: %s", jsonParams);
      return;
    }

    String category = JsonUtil.getString(analytics, A2_JSON_KEY_ANALYTICS_CATEGORY);
    String a2Action = JsonUtil.getString(analytics, A2_JSON_KEY_ANALYTICS_ACTION);
    String label = JsonUtil.getString(analytics, A2_JSON_KEY_ANALYTICS_LABEL);
    // These stay null when absent, which sendCustomAnalyticsEvent treats as no entries.
    JSONObject dimensions = null;
    JSONObject metrics = null;
    try {
      dimensions = JsonUtil.getJSONObject(analytics, A2_JSON_KEY_ANALYTICS_DIMENSIONS);
    } catch (JsonUtil$JSONParsingException e) {
      LOGD.d("No dimensions found from jsonObject: %s", analytics);
    }
    try {
      metrics = JsonUtil.getJSONObject(analytics, A2_JSON_KEY_ANALYTICS_METRICS);
    } catch (JsonUtil$JSONParsingException e) {
      LOGD.d("No metrics found from jsonObject: %s", analytics);
    }

    // Augment Action with target info if available.
    PlayNewsstand$Action$Builder playActionBuilder =
        ((PlayNewsstand$Action) ProtoUtil.decodeBase64(bytes, PlayNewsstand$Action.getDefaultInstance().getParserForType()))
            .toBuilder();

    // Target info only updates an existing first target: if the decoded Action has no targets, the
    // JSON is read but ignored. A missing targetContentId or ad_unit_path skips this whole step
    // and leaves the decoded target unchanged.
    try {
      JSONObject targetContentId =
          JsonUtil.getJSONObject(action, A2_JSON_KEY_ACTION_TARGET_CONTENT_ID);
      if (playActionBuilder.getTargetCount() > 0) {
        PlayNewsstand$ContentId$Builder contentIdBuilder =
            PlayNewsstand$ContentId.newBuilder();
        contentIdBuilder.setAdUnitPath(JsonUtil.getString(targetContentId, "ad_unit_path"));
        // item_id is read before post_id, so a missing item_id also skips post_id, while a missing
        // post_id keeps the item id already set.
        try {
          contentIdBuilder.setItemId(JsonUtil.getString(targetContentId, "item_id"));
          contentIdBuilder.setPostId(JsonUtil.getString(targetContentId, "post_id"));
        } catch (JsonUtil$JSONParsingException e) {
          // Item and post ids are optional.
        }
        // Replaces index 0 with a copy whose ContentId is the newly built one; the target's other
        // fields and any further targets are kept.
        playActionBuilder.setTarget(0, playActionBuilder.getTarget(0).toBuilder()
            .setContentId(contentIdBuilder.build()).build());
      }
    } catch (JsonUtil$JSONParsingException e) {
      LOGD.d("Could not find target contentId from %s", action);
    }

    // Runs after the content-id step, so both can land on the same first target. A missing
    // ad_format, width or height throws before setTarget, so no ad info is written and the target
    // keeps only what the earlier step set.
    try {
      JSONObject targetAdInfo =
          JsonUtil.getJSONObject(action, A2_JSON_KEY_ACTION_TARGET_AD_INFO);
      if (playActionBuilder.getTargetCount() > 0) {
        PlayNewsstand$AdInfo$Builder adInfoBuilder =
            PlayNewsstand$AdInfo.newBuilder();
        DotsConstants$AdFormat adFormat =
            DotsConstants$AdFormat.forNumber(JsonUtil.getInt(targetAdInfo, "ad_format"));
        if (adFormat == null) {
          // Unknown format numbers fall back to the first declared format.
          adFormat = DotsConstants$AdFormat.values()[0];
        }
        adInfoBuilder.setAdFormat(adFormat);
        adInfoBuilder.setWidth(JsonUtil.getInt(targetAdInfo, "width"));
        adInfoBuilder.setHeight(JsonUtil.getInt(targetAdInfo, "height"));
        playActionBuilder.setTarget(0, playActionBuilder.getTarget(0).toBuilder()
            .setAdInfo(adInfoBuilder.build()).build());
      }
    } catch (JsonUtil$JSONParsingException e) {
      LOGD.d("Could not find target adInfo from %s", action);
    }

    // The post id comes from renderSource, not from the JSON, so renderSource must still be set
    // here.
    sendCustomAnalyticsEvent(renderSource.getPostId(), category, a2Action, label, pageNumber,
        dimensions, metrics, playActionBuilder.build());
  }

  /**
   * Rejects null and must be called before any action is logged.
   */
  public void setRenderSource(RenderSource renderSource) {
    this.renderSource = checkNotNull(renderSource);
  }
}
