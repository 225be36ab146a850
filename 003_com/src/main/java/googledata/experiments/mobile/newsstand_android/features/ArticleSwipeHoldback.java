/*
 * Exposes the article-swipe-disabled flag through a static shortcut that reads one private shared
 * instance. Its supplier always returns the same flags object, built in the constructor.
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class ArticleSwipeHoldback implements Supplier {
    private static final ArticleSwipeHoldback INSTANCE;
    private final Supplier supplier;

    static {
        INSTANCE = new ArticleSwipeHoldback();
    }

    public static boolean articleSwipeDisabled() {
        // Each call goes through to the flag's get, so no value is cached in this class.
        return INSTANCE.get().articleSwipeDisabled();
    }

    public ArticleSwipeHoldback() {
        Supplier supplier = Suppliers.ofInstance(new ArticleSwipeHoldbackFlagsImpl());
        this.supplier = supplier;
    }

    @Override
    public final ArticleSwipeHoldbackFlags get() {
        return (ArticleSwipeHoldbackFlags) this.supplier.get();
    }
}
