/*
 * Wraps one CardUpvoteDownvoteFlagsImpl in a memoizing supplier and exposes it through a shared
 * static INSTANCE; callers reach the flag by INSTANCE.get().enabled().
 */
package googledata.experiments.mobile.newsstand_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class CardUpvoteDownvote implements Supplier<CardUpvoteDownvoteFlags>  {

    public final static CardUpvoteDownvote INSTANCE = new CardUpvoteDownvote();
  private final Supplier<CardUpvoteDownvoteFlags> supplier;

  public CardUpvoteDownvote() {
    // The flags object is built eagerly here, not on the first get().
    Supplier<CardUpvoteDownvoteFlags> inline1 = Suppliers.ofInstance(new CardUpvoteDownvoteFlagsImpl());
    this.supplier = Suppliers.memoize(inline1);
  }


  public CardUpvoteDownvoteFlags get() { return supplier.get(); }
}
