package unnamed;

import androidx.viewpager.widget.NSViewPager;
import androidx.viewpager.widget.ViewPager;
import com.google.android.libraries.bind.bidi.BidiPagingHelper;
import com.google.apps.dots.android.modules.model.ImageItem;
import com.google.apps.dots.android.newsstand.media.ImagePagerFragment;
import com.google.apps.dots.android.newsstand.media.ImagePagerFragmentState;

/**
 * The image pager's page listener: the image of a page the pager settles on becomes the fragment's
 * current item (its state's item; the fragment's state update refreshes captions and counter).
 */
public final class ImagePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
  public final ImagePagerFragment fragment;
  public final NSViewPager viewPager;

  public ImagePageChangeListener(ImagePagerFragment fragment, NSViewPager viewPager) {
    this.fragment = fragment;
    this.viewPager = viewPager;
  }

  @Override
  public void onPageSelected(int position) {
    int logicalPosition = BidiPagingHelper.getLogicalPosition(fragment.pagerAdapter, position);
    ImageItem imageItem = fragment.getItemAt(logicalPosition);
    ImagePagerFragmentState state = fragment.state();
    if (imageItem == null || state == null) {
      return;
    }
    fragment.changeState$ar$ds(new ImagePagerFragmentState(imageItem, state.edition,
        state.imageItemsSource, state.expandedInfoSectionVisible));
  }
}
