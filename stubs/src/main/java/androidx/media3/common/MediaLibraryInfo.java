// Stand-in for media3's MediaLibraryInfo: the library modules this program registered.
package androidx.media3.common;

public final class MediaLibraryInfo {
  private MediaLibraryInfo() {}

  public static synchronized String registeredModules() {
    return "media3.common, media3.exoplayer, media3.session";
  }
}
