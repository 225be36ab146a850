// Stand-in for media3's MediaItem: a piece of media by its URI.
package androidx.media3.common;

import android.net.Uri;

import java.util.Objects;

public final class MediaItem {
  public static final MediaItem EMPTY = new MediaItem("", null);

  public final String mediaId;
  public final Uri uri;
  public final MediaMetadata mediaMetadata = MediaMetadata.EMPTY;

  MediaItem(String mediaId, Uri uri) {
    this.mediaId = mediaId;
    this.uri = uri;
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
        && Objects.equals(((MediaItem) o).uri, uri);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mediaId, uri);
  }
}
