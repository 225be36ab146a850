/*
 * Registers the provider's paths with a UriMatcher under the authority DotsContentUris.init passes
 * in, and maps incoming uris to the codes below. Collections match the bare path and single rows
 * match path/segment. Attachments take one or two segments after their path, and app assets take
 * exactly two. match() gives NO_MATCH until init has run, and each init replaces the whole
 * matcher.
 */
package com.google.apps.dots.android.dotslib.provider;

import android.content.UriMatcher;
import android.net.Uri;

/**
 * The uris the program's provider serves and the codes they match to. Attachments (11, 12) and
 * application assets (18) are the content a web view may load.
 */
public final class DotsContract {
  public static final String EDITIONS_PATH = "editions";
  public static final String POSTS_PATH = "posts";
  public static final String SUBSCRIPTIONS_PATH = "subscriptions";
  public static final String APP_FAMILIES_PATH = "appFamilies";
  public static final String CONTENT_STATE_PATH = "contentState";
  public static final String ANALYTICS_EVENTS_PATH = "analyticsEvents";
  public static final String BREAKING_STORY_SUBSCRIPTIONS_PATH = "breakingStorySubscriptions";
  public static final String ATTACHMENTS_PATH = "attachments";
  public static final String APP_ASSETS_PATH = "appAssets";

  public static final int EDITIONS = 1;
  public static final int EDITION_ID = 2;
  public static final int POSTS = 3;
  public static final int POST_ID = 4;
  public static final int SUBSCRIPTIONS = 5;
  public static final int SUBSCRIPTION_ID = 6;
  public static final int APP_FAMILIES = 7;
  public static final int APP_FAMILY_ID = 8;
  public static final int CONTENT_STATE = 9;
  public static final int CONTENT_STATE_ID = 10;
  public static final int ATTACHMENT = 11;
  public static final int ATTACHMENT_TRANSFORM = 12;
  public static final int ANALYTICS_EVENTS = 13;
  public static final int ANALYTICS_EVENT_ID = 14;
  public static final int BREAKING_STORY_SUBSCRIPTIONS = 15;
  public static final int BREAKING_STORY_SUBSCRIPTION_ID = 16;
  public static final int POSTS_IN_SECTION = 17;
  public static final int APP_ASSET = 18;

  /**
   * Assigned only after every pattern is registered in a local matcher, so a half-filled matcher
   * is not published through this field.
   */
  private static UriMatcher matcher;

  private DotsContract() {}

  static synchronized void init(String authority) {
    UriMatcher m = new UriMatcher(UriMatcher.NO_MATCH);
    m.addURI(authority, EDITIONS_PATH, EDITIONS);
    m.addURI(authority, EDITIONS_PATH + "/*", EDITION_ID);
    m.addURI(authority, POSTS_PATH, POSTS);
    m.addURI(authority, POSTS_PATH + "/section/*", POSTS_IN_SECTION);
    m.addURI(authority, POSTS_PATH + "/*", POST_ID);
    m.addURI(authority, SUBSCRIPTIONS_PATH, SUBSCRIPTIONS);
    m.addURI(authority, SUBSCRIPTIONS_PATH + "/*", SUBSCRIPTION_ID);
    m.addURI(authority, APP_FAMILIES_PATH, APP_FAMILIES);
    m.addURI(authority, APP_FAMILIES_PATH + "/*", APP_FAMILY_ID);
    m.addURI(authority, CONTENT_STATE_PATH, CONTENT_STATE);
    m.addURI(authority, CONTENT_STATE_PATH + "/*", CONTENT_STATE_ID);
    // The one segment after attachments is the attachment id and a second is the transform, as
    // ExportedContentProvider reads them; attachments with no id has no code.
    m.addURI(authority, ATTACHMENTS_PATH + "/*", ATTACHMENT);
    m.addURI(authority, ATTACHMENTS_PATH + "/*/*", ATTACHMENT_TRANSFORM);
    m.addURI(authority, ANALYTICS_EVENTS_PATH, ANALYTICS_EVENTS);
    m.addURI(authority, ANALYTICS_EVENTS_PATH + "/*", ANALYTICS_EVENT_ID);
    m.addURI(authority, BREAKING_STORY_SUBSCRIPTIONS_PATH, BREAKING_STORY_SUBSCRIPTIONS);
    m.addURI(authority, BREAKING_STORY_SUBSCRIPTIONS_PATH + "/*", BREAKING_STORY_SUBSCRIPTION_ID);
    // Only the two-segment form is registered, so appAssets/x or a deeper path gives NO_MATCH.
    m.addURI(authority, APP_ASSETS_PATH + "/*/*", APP_ASSET);
    matcher = m;
  }

  /** The code of the uri, or -1 (UriMatcher.NO_MATCH). */
  public static int match(Uri uri) {
    // A null matcher means init hasn't run; callers then get NO_MATCH rather than an exception.
    return matcher == null ? UriMatcher.NO_MATCH : matcher.match(uri);
  }
}
