/*
 * Shows the onboarding pages in a pager with a dot strip. setupPager fills a pager adapter from an
 * OnboardFragmentList. Each page's fragment comes from the FragmentProvider in its Data, and
 * DataFragment pages, whether new or restored from saved state, are bound to the row with their
 * id. Skip ends the activity, and Next advances one page or ends the activity on the last one.
 */
package com.google.apps.dots.android.newsstand.onboard;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.view.NSPagerDotStrip;
import androidx.viewpager.widget.NSViewPager;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer$SpacerType;
import com.google.apps.dots.android.newsstand.data.DataFragment;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.Filter;
import com.google.apps.dots.android.newsstand.data.NSFragmentDataStatePagerAdapter;
import com.google.apps.dots.android.newsstand.fragment.FragmentProvider;
import com.google.apps.dots.android.modules.fragment.StatefulFragment;
import com.google.apps.dots.android.modules.util.logd.Logd;

import java.util.Map;

/**
 * Fragment that contains a pager of {@link OnboardInfoFragment}s.
 */
public class OnboardFragment extends StatefulFragment<OnboardFragmentState> {

  private static final Logd LOGD = Logd.get(OnboardFragment.class);

  /**
   * Data key under which each page row stores the FragmentProvider that creates that page;
   * OnboardFragmentList writes it and createFragment reads it.
   */
  public static final int DK_FRAGMENT_PROVIDER = R.id.OnboardInfoFragment_layoutResId;
  public static final String EXTRA_STATE = "OnboardFragment_state";

  private NSViewPager pager;
  private NSFragmentDataStatePagerAdapter adapter;


  public OnboardFragment() {
    super(null, EXTRA_STATE, R.layout.onboard_fragment);
  }

  @Override
  protected Logd logd() {
    return LOGD;
  }

  @Override
  protected boolean getHasOptionsMenu() {
    return false;
  }

  @Override
  public void onViewCreated(View rootView) {
    pager = (NSViewPager) rootView.findViewById(R.id.pager);
    setupPager();
  }

  public void setupPager() {
    adapter = new NSFragmentDataStatePagerAdapter(getChildFragmentManager(),
        CardSpacer$SpacerType.DEFAULT) {
      @Override
      public Fragment createFragment(int position, Data itemData) {
        // Each row must hold a FragmentProvider under DK_FRAGMENT_PROVIDER, since the provider is
        // called without a null check.
        final FragmentProvider fragmentProvider = (FragmentProvider) itemData.get(DK_FRAGMENT_PROVIDER);
        final Fragment result = fragmentProvider.get();

        if (result instanceof DataFragment) {
          // deriveRow gives a DataList for the row whose primary key matches, with no filter; for
          // the third page that is the Data with page id 2.
          final Object rowId = itemData.get(list.primaryKey());
          final DataList row = list.deriveRow(rowId, (Filter) null);
          ((DataFragment) result).setDataRow(row);
        }

        return result;
      }

      @Override
      public void restoreState(Parcelable state, ClassLoader loader) {
        super.restoreState(state, loader);

        // Restore DataLists on restored fragments
        for (Map.Entry<Object, Fragment> entry : ((Map<Object, Fragment>) fragments).entrySet()) {
          final Fragment fragment = entry.getValue();
          if (fragment instanceof DataFragment) {
            final Object rowId = entry.getKey();
            final DataList row = list.deriveRow(rowId, (Filter) null);
            ((DataFragment) fragment).setDataRow(row);
          }
        }
      }
    };
    adapter.setList(new OnboardFragmentList());

    pager.setAdapter(adapter);
    // The dot strip is looked up inside the pager view, not the fragment's root view.
    NSPagerDotStrip dotStrip = (NSPagerDotStrip) pager.findViewById(R.id.dot_strip);
    dotStrip.setBackgroundColor(getResources().getColor(R.color.onboard_background_color));
    dotStrip.setStartText("Skip", new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        getActivity().finish();
      }
    });
    dotStrip.setEndIcon(R.drawable.ic_right_arrow_dark, "Next", new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // With five pages, Next on item 3 moves to item 4; on item 4, currentItem + 1 equals the
        // count and the activity finishes.
        final int currentItem = pager.getCurrentLogicalItem();
        if (currentItem + 1 < adapter.getCount()) {
          pager.setCurrentLogicalItem(currentItem + 1);
        } else if (currentItem + 1 == adapter.getCount()) {
          getActivity().finish();
        }
      }
    });
  }

  @Override
  public void onDestroyView() {
    adapter.destroy();
    super.onDestroyView();
  }

  @Override
  public void updateViews(OnboardFragmentState newState, OnboardFragmentState oldState) {
  }

}
