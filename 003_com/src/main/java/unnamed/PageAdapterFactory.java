package unnamed;

import com.google.common.base.Supplier;

/**
 * Makes the page adapters of a paged edition (handed to its page controller). The garamond catalog
 * and preview fragments hand it to SectionEditionPagerController as the supplier of the pager's
 * error message data; no file gives that message for these screens, so it supplies none (the pager
 * adapter then shows its error page without message data).
 */
public class PageAdapterFactory implements Supplier {
  @Override
  public Object get() {
    return null;
  }
}
