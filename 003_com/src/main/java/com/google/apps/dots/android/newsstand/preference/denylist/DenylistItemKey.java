/*
 * A value key for a denylist item, built from the item's mutation URI and id. Two keys are equal
 * only when both fields match, with nulls compared through Objects.equal. The hash is built from
 * the same two fields, so keys behave correctly in hash maps and sets.
 */
package com.google.apps.dots.android.newsstand.preference.denylist;

import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem;
import com.google.common.base.Objects;

import java.util.Arrays;

public final class DenylistItemKey {
    private final String mutationUri;
    public final String id;

    private DenylistItemKey(String mutationUri, String id) {
        this.mutationUri = mutationUri;
        this.id = id;
    }

    public static DenylistItemKey get(DotsShared$SourceBlacklistItem sourceBlacklistItem) {
        // The only way to build a key. Both fields are copied from the proto item and are not
        // checked.
        return new DenylistItemKey(sourceBlacklistItem.mutationUri_, sourceBlacklistItem.id_);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DenylistItemKey) {
            DenylistItemKey denylistItemKey = (DenylistItemKey) obj;
            if (Objects.equal(this.mutationUri, denylistItemKey.mutationUri) && Objects.equal(this.id, denylistItemKey.id)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // This hashes the same two fields that equals compares, so any two equal keys always get
        // the same hash. Null fields are accepted.
        return Arrays.hashCode(new Object[]{this.mutationUri, this.id});
    }
}
