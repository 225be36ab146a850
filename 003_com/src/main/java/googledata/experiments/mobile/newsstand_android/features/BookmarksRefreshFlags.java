/*
 * Declares one boolean setting: whether bookmarks refresh when the library opens.
 */
package googledata.experiments.mobile.newsstand_android.features;

public interface BookmarksRefreshFlags {
  boolean enableOnLibraryOpen();
}
