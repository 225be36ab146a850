/*
 * Holds two sets of continuation URIs, for the current and previous observations, and converts a
 * continuation URI into the store content URI of a collection root.
 */
package com.google.apps.dots.android.newsstand.data.continuations;

import android.net.Uri;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;

import java.util.HashSet;
import java.util.Set;

/** Tracks observed continuation URIs and maps them to store content URIs. */
public final class DataListContinuationHelper {
  public static final Logd LOGD = Logd.get("DataListContinuationHelper");

  /**
   * Both sets start empty, and no code in this class reads or changes them.
   */
  public final Set<Uri> prevObservedContinuationUris = new HashSet<>();
  public final Set<Uri> observedContinuationUris = new HashSet<>();

  public DataListContinuationHelper() {
    Preconditions.checkState(true, true);
  }

  public static Uri getContinuationContentUri(Uri continuationUri) {
    final String continuationUrl = continuationUri.toString();
    // The key is the URI's full string form, so two URIs with equal strings map to the same
    // content URI.
    return NSDepend.databaseConstants().nsStoreUris.contentUri(
        ProtoEnum$LinkType.COLLECTION_ROOT, continuationUrl);
  }
}
