// Stand-in for media3's MediaMetadata: the title, artist and artwork of a media item.
package androidx.media3.common;

import android.net.Uri;

import java.util.Objects;

public final class MediaMetadata {
  public static final MediaMetadata EMPTY = new MediaMetadata(null, null);

  public final CharSequence title;
  public final CharSequence artist;
  public final Uri artworkUri;

  MediaMetadata(CharSequence title, CharSequence artist) {
    this.title = title;
    this.artist = artist;
    this.artworkUri = null;
  }

  public MediaMetadata(Builder builder) {
    this.title = builder.title;
    this.artist = builder.artist;
    this.artworkUri = builder.artworkUri;
  }

  @Override
  public boolean equals(Object o) {
    // Title and artist compare as String.valueOf text in this stub, so null matches "null" and
    // spans are ignored; media3 compares the CharSequences themselves.
    return o instanceof MediaMetadata
        && Objects.equals(String.valueOf(((MediaMetadata) o).title), String.valueOf(title))
        && Objects.equals(String.valueOf(((MediaMetadata) o).artist), String.valueOf(artist))
        && Objects.equals(((MediaMetadata) o).artworkUri, artworkUri);
  }

  @Override
  public int hashCode() {
    return Objects.hash(String.valueOf(title), String.valueOf(artist), artworkUri);
  }

  /** Builds metadata from other metadata, field by field. */
  public static final class Builder {
    public CharSequence title;
    public CharSequence artist;
    public Uri artworkUri;

    public Builder(MediaMetadata metadata) {
      title = metadata.title;
      artist = metadata.artist;
      artworkUri = metadata.artworkUri;
    }
  }
}
