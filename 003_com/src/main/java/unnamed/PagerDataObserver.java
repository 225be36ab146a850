package unnamed;

import android.database.DataSetObserver;
import com.google.apps.dots.android.newsstand.media.ImagePagerFragment;

/**
 * Refreshes the image pager from its adapter's list when it changes: counter, captions, then the
 * pager position (what the older generation's observer, ImagePagerFragment$3's runnable, does).
 */
public final class PagerDataObserver extends DataSetObserver {
  public final ImagePagerFragment fragment;

  public PagerDataObserver(ImagePagerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged() {
    fragment.updateCounterVisibility();
    fragment.updateCaptions();
    fragment.scrollToCurrentItem();
  }
}
