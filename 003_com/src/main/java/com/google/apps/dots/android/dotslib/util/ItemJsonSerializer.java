/*
 * Builds Jackson object trees from post protos for the article templates. encodePostData copies a
 * summary's fields and primary image. getEncodedPostData starts from that tree, overwrites the ids
 * with the post's own, adds the form id and a "fields" object of item values, then renders the
 * tree as text. encodeImage and encodeValue are static helpers that both paths share.
 */
package com.google.apps.dots.android.dotslib.util;

import com.google.apps.dots.android.dotslib.content.PostResultCache;
import com.google.protos.dots.DotsShared;

import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

/**
 * Turns posts into the JSON that the article templates read: a summary's fields, and for a full
 * post also each of its items, keyed by field id.
 */
public class ItemJsonSerializer {
  private final RelDate relDate;
  private final PostResultCache postResultCache;

  public ItemJsonSerializer(RelDate relDate, PostResultCache postResultCache) {
    this.relDate = relDate;
    this.postResultCache = postResultCache;
  }

  /** The summary's fields as a JSON object. */
  public ObjectNode encodePostData(DotsShared.PostSummary summary) {
    ObjectNode node = JsonNodeFactory.instance.objectNode();
    node.put("postId", summary.getPostId());
    node.put("appId", summary.getAppId());
    node.put("sectionId", summary.getSectionId());
    node.put("title", summary.getTitle());
    node.put("abstract", summary.getAbstract());
    node.put("created", summary.getExternalCreated());
    // The raw external created value goes under "created", and the value RelDate derives from the
    // same timestamp goes under "createdRelative", so a template can use either.
    node.put("createdRelative", relDate.relativePastTimeString(summary.getExternalCreated()));
    node.put("shareUrl", summary.getShareUrl());
    // With no primary image the key is left out rather than set to null, so a template has to test
    // for the key.
    if (summary.hasPrimaryImage()) {
      node.put("primaryImage", encodeImage(summary.getPrimaryImage()));
    }
    return node;
  }

  /**
   * The post as JSON text: its summary's fields, the form it is shown with, and its items under
   * "fields". Null when the post has no id.
   */
  public String getEncodedPostData(DotsShared.Post post, DotsShared.Form form) {
    // An empty post id counts as no post, and the caller gets null even if the post has items.
    if (post == null || post.getPostId().isEmpty()) {
      return null;
    }
    ObjectNode node = encodePostData(post.getSummary());
    // These puts replace keys already copied from the summary, so where the post and its summary
    // disagree, the post's own ids win.
    node.put("postId", post.getPostId());
    node.put("appId", post.getAppId());
    node.put("sectionId", post.getSectionId());
    if (form != null) {
      node.put("formId", form.getFormId());
    }
    ObjectNode fields = node.putObject("fields");
    for (DotsShared.Item item : post.getItemList()) {
      // putArray replaces any value already under that key, so when two items share a field id
      // only the later item's values survive. An item with no values still gives an empty array.
      ArrayNode values = fields.putArray(item.getFieldId());
      for (DotsShared.Item.Value value : item.getValueList()) {
        values.add(encodeValue(value));
      }
    }
    return node.toString();
  }

  private static ObjectNode encodeImage(DotsShared.Item.Value.Image image) {
    ObjectNode node = JsonNodeFactory.instance.objectNode();
    node.put("attachmentId", image.getAttachmentId());
    node.put("width", image.getWidth());
    node.put("height", image.getHeight());
    return node;
  }

  /**
   * Each kind of value that is set adds its own key. A value carrying several kinds gives several
   * keys, and one carrying none gives an empty object.
   */
  private static ObjectNode encodeValue(DotsShared.Item.Value value) {
    ObjectNode node = JsonNodeFactory.instance.objectNode();
    if (value.hasText()) {
      node.put("text", value.getText().getValue());
    }
    if (value.hasImage()) {
      node.put("image", encodeImage(value.getImage()));
    }
    if (value.hasUrl()) {
      node.put("url", value.getUrl().getHref());
    }
    if (value.hasDateTime()) {
      node.put("dateTime", value.getDateTime().getValue());
    }
    if (value.hasLocation()) {
      ObjectNode location = node.putObject("location");
      location.put("address", value.getLocation().getAddress());
      location.put("latitude", value.getLocation().getLatitude());
      location.put("longitude", value.getLocation().getLongitude());
    }
    if (value.hasVideo()) {
      node.put("video", value.getVideo().getServiceId());
    }
    if (value.hasStreamingVideo()) {
      node.put("streamingVideo", value.getStreamingVideo().getOriginalUri());
    }
    if (value.hasAudio()) {
      node.put("audio", value.getAudio().getOriginalUri());
    }
    return node;
  }
}
