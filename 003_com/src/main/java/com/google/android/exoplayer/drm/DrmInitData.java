/*
 * Describes DRM initialization data either per scheme UUID (Mapped) or as one entry for every
 * scheme (Universal). Both hold SchemeInitData values, which pair a MIME type with raw bytes, and
 * define value equality so that instances with equal content compare and hash alike.
 */
package com.google.android.exoplayer.drm;

import com.google.android.exoplayer.util.Assertions;
import com.google.android.exoplayer.util.Util;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public interface DrmInitData {

    final class Mapped implements DrmInitData {

        /**
         * Keyed by scheme UUID; a second put for the same UUID replaces the earlier entry.
         */
        private final Map<UUID, SchemeInitData> schemeData = new HashMap<>();

        public void put(UUID schemeUuid, SchemeInitData data) {
            schemeData.put(schemeUuid, data);
        }

        @Override public boolean equals(Object obj) {
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            Mapped other = (Mapped) obj;
            // Differing sizes end the check early; otherwise each of this map's keys is looked up
            // in the other map and the two values are compared.
            if (schemeData.size() != other.schemeData.size()) {
                return false;
            }
            Iterator<UUID> iterator = schemeData.keySet().iterator();
            while (iterator.hasNext()) {
                UUID schemeUuid = iterator.next();
                if (!Util.areEqual(schemeData.get(schemeUuid), other.schemeData.get(schemeUuid))) {
                    return false;
                }
            }
            return true;
        }

        @Override public int hashCode() {
            // HashMap's hash sums its entries' hashes, so insertion order does not change it,
            // which matches the order-free equals.
            return schemeData.hashCode();
        }

    }

    final class Universal implements DrmInitData {

        private SchemeInitData data;

        public Universal(SchemeInitData data) {
            this.data = data;
        }

        @Override public boolean equals(Object obj) {
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            Universal other = (Universal) obj;
            return Util.areEqual(data, other.data);
        }

        @Override public int hashCode() {
            return data.hashCode();
        }

    }

    final class SchemeInitData {

        public final String mimeType;
        public final byte[] data;

        public SchemeInitData(String mimeType, byte[] data) {
            this.mimeType = Assertions.checkNotNull(mimeType);
            this.data = Assertions.checkNotNull(data);
        }

        @Override public boolean equals(Object obj) {
            if (!(obj instanceof SchemeInitData)) {
                return false;
            }
            if (obj == this) {
                return true;
            }
            SchemeInitData other = (SchemeInitData) obj;
            // Arrays.equals compares the bytes by content, not by array identity.
            return mimeType.equals(other.mimeType) && Arrays.equals(data, other.data);
        }

        @Override public int hashCode() {
            // Combines both fields with int arithmetic that wraps on overflow; for example, a MIME
            // hash of 5 and an array hash of 2 give 5 + 62 = 67.
            return mimeType.hashCode() + 31 * Arrays.hashCode(data);
        }

    }

}
