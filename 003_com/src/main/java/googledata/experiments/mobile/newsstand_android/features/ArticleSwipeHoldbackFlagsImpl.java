/*
 * Declares the article-swipe-disabled flag once, when the class loads, and reads it back as a
 * boolean for the ArticleSwipeHoldbackFlags interface.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlag;
import com.google.android.libraries.phenotype.client.stable.ProcessStablePhenotypeFlagFactory;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.RegularImmutableSet;

public final class ArticleSwipeHoldbackFlagsImpl implements ArticleSwipeHoldbackFlags {
    public static final ProcessStablePhenotypeFlag articleSwipeDisabled;

    static {
        RegularImmutableSet emptySet = RegularImmutableSet.EMPTY;
        // Defaults to true. The flag is registered under the magazines package name with a fixed
        // set of five names, built inline here.
        articleSwipeDisabled = ProcessStablePhenotypeFlagFactory.createFlagRestricted$ar$objectUnboxing$c42f40f1_0("ArticleSwipeHoldback__article_swipe_disabled", true, "com.google.android.apps.magazines", ImmutableSet.of("NEWSSTAND", "NEWSSTAND_ANDROID_PRIMES", "CLIENT_LOGGING_PROD", "STREAMZ_GNEWS_ANDROID", "G_NEWS"), true, false);
    }

    public ArticleSwipeHoldbackFlagsImpl() {
    }

    @Override // googledata.experiments.mobile.newsstand_android.features.ArticleSwipeHoldbackFlags
    public final boolean articleSwipeDisabled() {
        // The flag yields an Object, so the value is cast to Boolean and then unboxed.
        return ((Boolean) articleSwipeDisabled.get()).booleanValue();
    }
}
