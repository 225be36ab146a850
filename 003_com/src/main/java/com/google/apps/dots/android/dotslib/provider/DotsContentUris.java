/*
 * Builds the content uris of the program's provider from the authority passed to init, then hands
 * that authority to DotsContract so its matcher recognizes the same uris. Until init runs, every
 * uri field, editions(), posts() and contentAuthority() give null.
 */
package com.google.apps.dots.android.dotslib.provider;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * The content uris of the program's provider, under the authority the program gives in its
 * content_authority string (set by {@link #init} while the dependencies are set up).
 */
public final class DotsContentUris {
  /**
   * Kept so contentAuthority() returns exactly what init received; ExportedContentProvider forms
   * its own authority by appending ".exported" to it.
   */
  private static String authority;

  public static Uri BASE;
  public static Uri EDITIONS;
  public static Uri POSTS;
  public static Uri SUBSCRIPTIONS;
  public static Uri APP_FAMILIES;
  public static Uri CONTENT_STATE;
  public static Uri ANALYTICS_LOG_EVENTS;
  public static Uri BREAKING_STORY_SUBSCRIPTIONS;
  public static Uri ATTACHMENTS;
  public static Uri APP_ASSETS;

  private DotsContentUris() {}

  public static synchronized void init(String contentAuthority) {
    authority = contentAuthority;
    // BASE must exist before the path calls below, since each one extends it.
    BASE = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(authority).build();
    EDITIONS = path(DotsContract.EDITIONS_PATH);
    POSTS = path(DotsContract.POSTS_PATH);
    SUBSCRIPTIONS = path(DotsContract.SUBSCRIPTIONS_PATH);
    APP_FAMILIES = path(DotsContract.APP_FAMILIES_PATH);
    CONTENT_STATE = path(DotsContract.CONTENT_STATE_PATH);
    ANALYTICS_LOG_EVENTS = path(DotsContract.ANALYTICS_EVENTS_PATH);
    BREAKING_STORY_SUBSCRIPTIONS = path(DotsContract.BREAKING_STORY_SUBSCRIPTIONS_PATH);
    ATTACHMENTS = path(DotsContract.ATTACHMENTS_PATH);
    APP_ASSETS = path(DotsContract.APP_ASSETS_PATH);
    // Run last, with the same authority, so match() recognizes the uris just built.
    DotsContract.init(authority);
  }

  private static Uri path(String path) {
    return BASE.buildUpon().appendPath(path).build();
  }

  public static String contentAuthority() {
    return authority;
  }

  public static Uri editions() {
    return EDITIONS;
  }

  public static Uri posts() {
    return POSTS;
  }
}
