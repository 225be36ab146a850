/*
 * Reads and writes a content length under the key "exo_len"; reading gives -1 when no length has
 * been stored.
 */
package com.google.android.exoplayer2.upstream.cache;

final class ContentMetadataInternal {
    public static long getContentLength(ContentMetadata contentMetadata) {
        return contentMetadata.get("exo_len", -1L);
    }

    public static void setContentLength(ContentMetadataMutations contentMetadataMutations, long contentLength) {
        contentMetadataMutations.checkAndSet("exo_len", contentLength);
    }
}
