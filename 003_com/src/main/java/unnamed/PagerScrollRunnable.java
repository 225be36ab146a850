package unnamed;

import com.google.apps.dots.android.newsstand.media.ImagePagerFragment;

/** Moves the image pager to a page (without smooth scrolling). */
public final class PagerScrollRunnable implements Runnable {
  public final ImagePagerFragment fragment;
  public final int position;

  public PagerScrollRunnable(ImagePagerFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public void run() {
    fragment.viewPager.setCurrentItem(position, false);
  }
}
