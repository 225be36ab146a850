/*
 * Turns a continuation URI into a collection-root content URI, looking up the store URI builder
 * through NSInject on every call. It also holds two public raw sets of continuation URIs: one for
 * the current round and one for the previous round.
 */
package com.google.apps.dots.android.modules.model.traversal.continuation;

import android.net.Uri;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.provider.DatabaseConstants;
import com.google.apps.dots.android.modules.util.logd.Logd;

import java.util.HashSet;
import java.util.Set;

/**
 * A helper for doing data list continuation things.
 */
public final class DataListContinuationHelper {

  public static final Logd LOGD = Logd.get(DataListContinuationHelper.class);

  public final Set prevObservedContinuationUris = new HashSet();

  public final Set observedContinuationUris = new HashSet();

  /** Converts a continuation uri to a collection root content uri. */
  public static Uri getContinuationContentUri(Uri continuationUri) {
    String continuationUriString = continuationUri.toString();
    // The whole continuation URI, as a string, becomes the id part of a COLLECTION_ROOT content
    // URI.
    return NSInject.get(DatabaseConstants.class).nsStoreUris
        .contentUri(ProtoEnum$LinkType.COLLECTION_ROOT, continuationUriString);
  }
}
