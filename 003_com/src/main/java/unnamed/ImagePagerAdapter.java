package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.media.imagesource.ImageItemsSource;
import com.google.apps.dots.android.modules.model.ImageItem;
import com.google.apps.dots.android.newsstand.media.ImageItemFragment;
import com.google.apps.dots.android.newsstand.media.ImagePagerFragment;

/**
 * The image pager's adapter: one ImageItemFragment per image item of the list. The mode is kept;
 * the default one does not notify the pager when the adapter is released (a plain choice).
 */
public final class ImagePagerAdapter extends DataPagerAdapter {
  public final ImagePagerFragment fragment;
  public final PagerAdapterMode mode;

  public ImagePagerAdapter(ImagePagerFragment fragment, FragmentManager fragmentManager, PagerAdapterMode mode) {
    super(fragmentManager, false);
    this.fragment = fragment;
    this.mode = mode;
  }

  @Override
  public Fragment createFragment(int index, Data data) {
    ImageItemFragment itemFragment = new ImageItemFragment();
    itemFragment.setInitialState((ImageItem) data.get(ImageItemsSource.IMAGE_ITEM_KEY));
    return itemFragment;
  }
}
