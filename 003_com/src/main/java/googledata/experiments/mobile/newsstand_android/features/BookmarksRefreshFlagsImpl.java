/*
 * Backs the bookmarks-refresh setting with one Phenotype flag, which is read on each call.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;
import com.google.common.collect.ImmutableList;

public final class BookmarksRefreshFlagsImpl implements BookmarksRefreshFlags {
  /**
   * Created at class load by a factory bound to the app's config package and five log sources,
   * with false as the fallback value.
   */
  public static final ProcessStablePhenotypeFlag enableOnLibraryOpen = new ProcessStablePhenotypeFlagFactory("com.google.android.apps.magazines").withLogSourceNames(ImmutableList.of("NEWSSTAND", "NEWSSTAND_ANDROID_PRIMES", "CLIENT_LOGGING_PROD", "STREAMZ_GNEWS_ANDROID", "G_NEWS")).autoSubpackage().createFlagRestricted("BookmarksRefresh__enable_on_library_open", false);
  @Override
  public final boolean enableOnLibraryOpen() {
    // The Object result is cast to Boolean and unboxed.
    return (Boolean) enableOnLibraryOpen.get();
  }
}
