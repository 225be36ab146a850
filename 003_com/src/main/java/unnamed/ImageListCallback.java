package unnamed;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.newsstand.media.ImagePagerFragment;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Once the image list has loaded, the pager shows it in place of its one-item placeholder (as
 * updateViews does for a list already loaded).
 */
public final class ImageListCallback implements FutureCallback {
  public final ImagePagerFragment fragment;
  public final DataList imageList;

  public ImageListCallback(ImagePagerFragment fragment, DataList imageList) {
    this.fragment = fragment;
    this.imageList = imageList;
  }

  @Override
  public void onSuccess(Object result) {
    fragment.pagerAdapter.setDataList(imageList);
    fragment.updateCounterVisibility();
  }

  /** The list did not load: the placeholder stays. */
  @Override
  public void onFailure(Throwable t) {
  }
}
