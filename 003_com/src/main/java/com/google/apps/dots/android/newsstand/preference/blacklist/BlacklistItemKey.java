/*
 * Value key for one blacklist entry, pairing its mutation URI with its id so entries can be
 * collected in hash-based sets such as the key set built by BlacklistList.
 */
package com.google.apps.dots.android.newsstand.preference.blacklist;

import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem;
import com.google.common.base.Objects;

import java.util.Arrays;

/**
 * Hashable pair of identifiers that identify a blacklist entry (publisher or channel). Can be
 * created from a DotsShared$SourceBlacklistItem.
 */
public final class BlacklistItemKey {
  private final String mutationUri;
  private final String id;

  private BlacklistItemKey(String mutationUri, String id) {
    this.mutationUri = mutationUri;
    this.id = id;
  }

  public static BlacklistItemKey get(DotsShared$SourceBlacklistItem sourceBlacklistItem) {
    return new BlacklistItemKey(sourceBlacklistItem.mutationUri_, sourceBlacklistItem.id_);
  }

  /**
   * True for the same instance; otherwise true only for another BlacklistItemKey whose mutation
   * URI and id both match, with null matching null.
   */
  public final boolean equals(Object obj) {
    boolean result = true;
    if (this != obj) {
      if (obj instanceof BlacklistItemKey) {
        String mutationUri = this.mutationUri;
        BlacklistItemKey blacklistItemKey = (BlacklistItemKey) obj;
        if (Objects.equal(mutationUri, blacklistItemKey.mutationUri) && Objects.equal(this.id, blacklistItemKey.id)) {
          return true;
        }
      }
      result = false;
    }
    return result;
  }

  public final int hashCode() {
    // Hashes the same two fields that equals compares, so keys that are equal always hash alike.
    return Arrays.hashCode(new Object[]{this.mutationUri, this.id});
  }
}
