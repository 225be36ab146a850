// Stand-in for media3's MediaItem: a piece of media by its URI.
package androidx.media3.common;

import android.net.Uri;

import java.util.Objects;

/**
 * Imitates media3's MediaItem with only an id, a URI, metadata and a cache key as public fields.
 * Equality compares all four, while the hash uses just the id and the URI.
 */
public final class MediaItem {
  public static final MediaItem EMPTY = new MediaItem("", null);

  public final String mediaId;
  public final Uri uri;
  public final MediaMetadata mediaMetadata;
  public final String customCacheKey;

  MediaItem(String mediaId, Uri uri) {
    this(mediaId, uri, MediaMetadata.EMPTY, null);
  }

  MediaItem(String mediaId, Uri uri, MediaMetadata mediaMetadata, String customCacheKey) {
    this.mediaId = mediaId;
    this.uri = uri;
    this.mediaMetadata = mediaMetadata;
    this.customCacheKey = customCacheKey;
  }

  /** Builds a media item from another: its id, URI, metadata and cache key. */
  public static final class Builder {
    private String mediaId;
    private Uri uri;
    public MediaMetadata mediaMetadata;
    public String customCacheKey;

    public Builder(MediaItem item) {
      mediaId = item.mediaId;
      uri = item.uri;
      mediaMetadata = item.mediaMetadata;
      customCacheKey = item.customCacheKey;
    }

    public Builder setMediaId(String mediaId) {
      this.mediaId = mediaId;
      return this;
    }

    public MediaItem build() {
      return new MediaItem(mediaId, uri, mediaMetadata, customCacheKey);
    }
  }

  public static MediaItem fromUri(String uri) {
    return fromUri(Uri.parse(uri));
  }

  public static MediaItem fromUri(Uri uri) {
    return new MediaItem("", uri);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof MediaItem
        && ((MediaItem) o).mediaId.equals(mediaId)
        && Objects.equals(((MediaItem) o).uri, uri)
        && Objects.equals(((MediaItem) o).mediaMetadata, mediaMetadata)
        && Objects.equals(((MediaItem) o).customCacheKey, customCacheKey);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mediaId, uri);
  }
}
