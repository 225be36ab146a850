/*
 * Orders briefing parts by the write time of their stored proto, earliest first. Null parts count
 * as time 0, and so does missing stored metadata, through the default instance.
 */
package com.google.apps.dots.android.modules.experimental.adaptivefeed.store;

import com.google.apps.dots.proto.DotsClient$StoredProtoMetadata;

import java.util.Comparator;

/** Orders briefing parts by the write time of their stored proto, null parts as time 0. */
final class WriteTimeComparator implements Comparator<AdaptiveBriefingCollectionStore$BriefingPart> {
  static final Comparator<AdaptiveBriefingCollectionStore$BriefingPart> INSTANCE = new WriteTimeComparator();

  private WriteTimeComparator() {}

  @Override
  public int compare(AdaptiveBriefingCollectionStore$BriefingPart o1, AdaptiveBriefingCollectionStore$BriefingPart o2) {
    long m1 = 0;
    if (o1 != null) {
      DotsClient$StoredProtoMetadata stored1 = o1.metadata.storedProtoMetadata_;
      m1 = (stored1 == null ? DotsClient$StoredProtoMetadata.DEFAULT_INSTANCE : stored1).writeTime_;
    }
    long m2 = 0;
    if (o2 != null) {
      DotsClient$StoredProtoMetadata stored2 = o2.metadata.storedProtoMetadata_;
      m2 = (stored2 == null ? DotsClient$StoredProtoMetadata.DEFAULT_INSTANCE : stored2).writeTime_;
    }
    // Compares without subtracting, so very large or negative write times cannot overflow.
    // Example: 900 against 1000 gives -1.
    return m1 < m2 ? -1 : (m1 == m2 ? 0 : 1);
  }
}
