/*
 * The Video home tab, type 4, which HomeTab.CREATOR maps back to VIDEO_TAB. Its fragment opens a
 * posts edition built from "video_highlights" with a default collection display config. It returns
 * toolbar style 4, which HomeFragmentChromeMixin.updateViews has no case for, so switching to it
 * leaves the existing app bar behaviors in place.
 */
package com.google.apps.dots.android.newsstand.readnow;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.fragment.HomeTabFragment;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.edition.VideoEditionFragment;
import com.google.apps.dots.android.newsstand.edition.VideoEditionFragmentState;
import com.google.apps.dots.android.newsstand.widget.CollectionDisplayConfig;

/** The Video home tab. */
public class VideoTab extends HomeTab {

  protected VideoTab() {
    super(4);
  }

  @Override
  public final int getTitleResId() {
    return R.string.video;
  }

  @Override
  public final HomeTabFragment getFragment$51662RJ4E9NMIP1FCDNMST35DPQ2UGRFDPQ6AU3K7CKKOORFDKNMERRFCTM6ABR1E1O76BR4DTQ76BR1DPI74RR9CGNMQRR4ELM6ASPFD1NMQP9F91NMQPAKC5H4CSJ1CTMMARJK7C______0() {
    // The initial state must be set before the fragment is returned; each call builds a new
    // fragment with a fresh state.
    VideoEditionFragment fragment = new VideoEditionFragment();
    fragment.setInitialState(new VideoEditionFragmentState(
        EditionUtil.fcsPostsEdition("video_highlights"),
        new CollectionDisplayConfig.Builder().build(), null, null, null, null, false, null, null
    ));
    return fragment;
  }

  @Override
  public final int getTabBarButtonId() {
    return R.id.tab_video;
  }

  @Override
  public final int toolbarStyle() {
    return 4;
  }
}
