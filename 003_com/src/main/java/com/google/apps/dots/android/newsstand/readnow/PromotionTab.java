/*
 * Defines the home tab that shows video highlights. getFragment$ar$ds builds a
 * VideoEditionFragment for the video highlights edition. Fragment creation and the forced dark
 * theme both depend on the same video-tab experimental flag.
 */
package com.google.apps.dots.android.newsstand.readnow;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.edition.CollectionDisplayConfig$Builder;
import com.google.apps.dots.android.modules.edition.VideoEditionFragmentState;
import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.newsstand.fragment.HomeTabFragment;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.edition.VideoEditionFragment;

public class PromotionTab extends HomeTab {

  protected PromotionTab() {
    super(4);
  }

  @Override
  public final int getTabBarButtonId() {
    return R.id.tab_promotion;
  }

  @Override
  public final HomeTabFragment getFragment$ar$ds() {
    // Checks that the video tab flag is on before any fragment is built. forceDarkTheme reads the
    // same flag, so both agree while the flag holds.
    Preconditions.checkArgument(NSDepend.experimentalFeatureUtils().isVideoTabEnabled());
    VideoEditionFragment readNowFragment = new VideoEditionFragment();
    // The initial state is set before the fragment is returned. It pairs the video highlights
    // edition with a display config built from an empty builder.
    readNowFragment.setInitialState(new VideoEditionFragmentState(
        EditionUtil.VIDEO_HIGHLIGHTS_EDITION, new CollectionDisplayConfig$Builder().build(), null,
        null, null, null, true, false, null, null, true));
    return readNowFragment;
  }

  @Override
  public final int getTitleResId() {
    return R.string.videos_title;
  }

  @Override
  public final int toolbarStyle() {
    return 4;
  }

  @Override
  public final boolean forceDarkTheme() {
    return NSDepend.experimentalFeatureUtils().isVideoTabEnabled();
  }

  @Override
  public final String getInternalFeedbackCollectionSectionTitle() {
    // Returns null, so this tab supplies no feedback section title.
    return null;
  }
}
