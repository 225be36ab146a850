package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer$SpacerType;
import com.google.apps.dots.android.newsstand.social.ActivityHistoryTabList;
import com.google.apps.dots.android.newsstand.social.ActivityHistoryTabList$ActivityHistoryTabProvider;

/**
 * The activity history pager's adapter: each page is the fragment its tab row's provider makes,
 * titled with the row's tab title, as children of the history fragment.
 */
public final class ActivityHistoryTabAdapter extends TabAdapter {
  private final Context context;
  private final TransitionType transitionType;

  public ActivityHistoryTabAdapter(Fragment fragment, Context context,
      TransitionType transitionType) {
    super(fragment.getChildFragmentManager(), CardSpacer$SpacerType.NONE);
    this.context = context;
    this.transitionType = transitionType;
    titleKey = ActivityHistoryTabList.DK_TAB_TITLE;
  }

  @Override
  public Fragment createFragment(int index, Data data) {
    return ((ActivityHistoryTabList$ActivityHistoryTabProvider)
        data.get(ActivityHistoryTabList.DK_FRAGMENT_PROVIDER)).getFragment();
  }
}
