// Stand-in for media3's MediaMetadata: the title and artist of a media item.
package androidx.media3.common;

public final class MediaMetadata {
  public static final MediaMetadata EMPTY = new MediaMetadata(null, null);

  public final CharSequence title;
  public final CharSequence artist;

  MediaMetadata(CharSequence title, CharSequence artist) {
    this.title = title;
    this.artist = artist;
  }
}
