package unnamed;

import com.google.apps.dots.android.modules.widgets.card.CardSpacer$SpacerType;
import com.google.apps.dots.android.newsstand.widget.CollectionDisplayConfig;
import com.google.common.base.Supplier;

/**
 * Tracks the pages' states of a paged edition (handed to its page controller). The garamond catalog
 * and preview fragments hand it to SectionEditionPagerController as the supplier of each page's
 * display config: the default spacer and pull-to-refresh offset the header edition fragment gives
 * its pages (HeaderEditionFragment$$ExternalSyntheticLambda9).
 */
public class PageStateTracker implements Supplier {
  @Override
  public Object get() {
    return new CollectionDisplayConfig(CardSpacer$SpacerType.DEFAULT, -30);
  }
}
