// Stand-in for the Play onboarding library's host fragment: a pager of onboarding pages made
// from the subclass's page list (each row names its page's layout), a footer whose start and end
// buttons the current page describes, a background view behind the pages, an interstitial
// overlay, and a bundle of the pages' answers kept with the fragment's state.
package com.google.android.play.onboard;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.libraries.bind.bidi.BidiAwarePagerAdapter;
import com.google.android.libraries.bind.bidi.BidiPagingHelper;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.play.R;
import com.google.android.play.widget.UserAwareViewPager;

import java.util.HashMap;
import java.util.Map;

public abstract class OnboardHostFragment extends Fragment implements OnboardHostControl {
  private static final String STATE_ONBOARD_BUNDLE = "OnboardHostFragment_onboardBundle";
  private static final String STATE_PAGE_INDEX = "OnboardHostFragment_pageIndex";

  protected Bundle mOnboardBundle = new Bundle();
  protected View mRootView;
  protected OnboardTutorialPager mPager;
  protected OnboardPagerAdapter mAdapter;

  private FrameLayout backgroundHolder;
  private TextView startButton;
  private TextView endButton;
  private View footer;
  private InterstitialOverlay overlay;
  private int currentPageIndex = -1;
  private int restoredPageIndex;

  /** The pages' rows: each names its page's layout (BindAdapter.DK_VIEW_RES_ID). */
  public abstract DataList getPageList();

  public abstract void cancelOnboardFlow();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    FrameLayout root = new FrameLayout(getActivity());
    backgroundHolder = new FrameLayout(getActivity());
    root.addView(backgroundHolder);
    mPager = new OnboardTutorialPager(getActivity());
    mPager.setId(R.id.pager);
    root.addView(mPager);
    FrameLayout footerView = new FrameLayout(getActivity());
    startButton = makeFooterButton(footerView, R.id.onboard_footer_start_button, Gravity.START);
    endButton = makeFooterButton(footerView, R.id.onboard_footer_end_button, Gravity.END);
    root.addView(footerView, new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT,
        Gravity.BOTTOM));
    footer = footerView;
    return root;
  }

  private TextView makeFooterButton(FrameLayout footerView, int id, int gravity) {
    TextView button = new TextView(getActivity());
    button.setId(id);
    int padding = (int) (16 * getResources().getDisplayMetrics().density);
    button.setPadding(padding, padding, padding, padding);
    footerView.addView(button, new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, gravity));
    return button;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mRootView = view;
    restoreOnboardState(savedInstanceState);
    setUpPager();
    if (savedInstanceState == null && shouldShowSplashAndDropAnimation()) {
      // The pages drop in over the background once it has shown alone for a moment.
      mPager.setAlpha(0f);
      mPager.setTranslationY(-getResources().getDisplayMetrics().heightPixels / 4f);
      mPager.animate().alpha(1f).translationY(0f).setStartDelay(800L).setDuration(400L);
    }
  }

  /** Takes the answers and the page shown from the saved state (none: a new flow). */
  protected void restoreOnboardState(Bundle savedInstanceState) {
    Bundle saved = savedInstanceState == null ? null
        : savedInstanceState.getBundle(STATE_ONBOARD_BUNDLE);
    mOnboardBundle = saved != null ? saved : new Bundle();
    restoredPageIndex = savedInstanceState == null ? 0
        : savedInstanceState.getInt(STATE_PAGE_INDEX, 0);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBundle(STATE_ONBOARD_BUNDLE, mOnboardBundle);
    outState.putInt(STATE_PAGE_INDEX, Math.max(currentPageIndex, 0));
  }

  protected void setUpPager() {
    mAdapter = new OnboardPagerAdapter(getPageList());
    mPager.setAdapter(mAdapter);
    mPager.setOnPageChangeListener(new UserAwareViewPager.UserAwareOnPageChangeListener(mPager) {
      @Override
      public void onPageSelected(int visualPosition, boolean changedByUser) {
        OnboardHostFragment.this.onPageSelected(
            BidiPagingHelper.getLogicalPosition(mAdapter, visualPosition), changedByUser);
      }
    });
    int first = Math.min(restoredPageIndex, Math.max(mAdapter.getCount() - 1, 0));
    mPager.setCurrentLogicalItem(first);
    // The pager tells no selection of its first page: it is entered here, once the page stands.
    mPager.post(new Runnable() {
      @Override
      public void run() {
        if (currentPageIndex < 0 && isAdded()) {
          onPageSelected(mPager.getCurrentLogicalItem(), false);
        }
      }
    });
  }

  protected void onPageSelected(int position, boolean fromUser) {
    if (position == currentPageIndex) {
      return;
    }
    View previous = currentPageIndex < 0 ? null : mAdapter.tryGetViewAt(currentPageIndex);
    if (previous instanceof OnboardPage) {
      ((OnboardPage) previous).onExitPage(this);
    }
    currentPageIndex = position;
    View current = mAdapter.tryGetViewAt(position);
    if (current instanceof OnboardPage) {
      ((OnboardPage) current).onEnterPage(this);
    }
    invalidateControls();
  }

  /** Whether a new flow starts with its background alone before the pages drop in. */
  protected boolean shouldShowSplashAndDropAnimation() {
    return false;
  }

  public void setBackgroundView(View backgroundView) {
    backgroundHolder.removeAllViews();
    if (backgroundView != null) {
      backgroundHolder.addView(backgroundView);
    }
  }

  protected Bundle getOrCreateArguments() {
    Bundle arguments = getArguments();
    return arguments != null ? arguments : new Bundle();
  }

  public int getAppColor() {
    return getResources().getColor(R.color.app_color_material);
  }

  @Override
  public Bundle getOnboardBundle() {
    return mOnboardBundle;
  }

  @Override
  public int getCurrentPageIndex() {
    return currentPageIndex;
  }

  @Override
  public int getPageCount() {
    return getPageList().getCount();
  }

  @Override
  public int getTutorialPageCount() {
    return 0;
  }

  @Override
  public void goToPage(int pageIndex) {
    if (pageIndex >= 0 && pageIndex < mAdapter.getCount()) {
      mPager.setCurrentLogicalItem(pageIndex);
    }
  }

  @Override
  public void goToNextPage() {
    goToPage(currentPageIndex + 1);
  }

  @Override
  public void goToPreviousPage() {
    goToPage(currentPageIndex - 1);
  }

  /** Lets the current page save its answers; subclasses then leave the flow. */
  @Override
  public void finishOnboardFlow() {
    View current = currentPageIndex < 0 ? null : mAdapter.tryGetViewAt(currentPageIndex);
    if (current instanceof OnboardPage) {
      ((OnboardPage) current).onExitPage(this);
    }
  }

  /** Back goes to the page before; on the first page it cancels the flow. */
  public boolean onBackPressed() {
    if (overlay != null) {
      return true;
    }
    if (currentPageIndex > 0) {
      goToPreviousPage();
    } else {
      cancelOnboardFlow();
    }
    return true;
  }

  @Override
  public void invalidateControls() {
    if (mAdapter == null) {
      return;
    }
    mAdapter.notifyDataSetChanged();
    View current = currentPageIndex < 0 ? null : mAdapter.tryGetViewAt(currentPageIndex);
    OnboardNavFooterButtonInfo start = null;
    OnboardNavFooterButtonInfo end;
    if (current instanceof OnboardPage) {
      OnboardPage page = (OnboardPage) current;
      start = page.getStartButtonInfo(this);
      end = page.getEndButtonInfo(this);
      int bottom = page.shouldAdjustPagePaddingToFitNavFooter(this) ? footer.getHeight() : 0;
      current.setPadding(current.getPaddingLeft(), current.getPaddingTop(),
          current.getPaddingRight(), bottom);
    } else {
      boolean last = currentPageIndex >= mAdapter.getCount() - 1;
      end = new OnboardNavFooterButtonInfo()
          .setLabel(getString(last ? R.string.onboard_button_done : R.string.onboard_button_next))
          .setClickRunnable(new Runnable() {
            @Override
            public void run() {
              if (currentPageIndex >= mAdapter.getCount() - 1) {
                finishOnboardFlow();
              } else {
                goToNextPage();
              }
            }
          });
    }
    bindButton(startButton, start);
    bindButton(endButton, end);
  }

  private static void bindButton(TextView button, final OnboardNavFooterButtonInfo info) {
    button.setVisibility(info == null ? View.GONE : View.VISIBLE);
    if (info == null) {
      return;
    }
    button.setText(info.getLabel());
    button.setEnabled(info.isEnabled());
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (info.getClickRunnable() != null) {
          info.getClickRunnable().run();
        }
      }
    });
  }

  /** Covers the pages (and takes all input) with a caption over pulsing dots. */
  protected void showPulsatingDotOverlay(int captionResId, int[] accentColorResIds) {
    hideOverlay();
    overlay = new InterstitialOverlay(getActivity());
    overlay.setCaption(getString(captionResId));
    overlay.setAccentColorResIds(accentColorResIds);
    ((ViewGroup) mRootView).addView(overlay);
  }

  protected void hideOverlay() {
    if (overlay != null) {
      ((ViewGroup) mRootView).removeView(overlay);
      overlay = null;
    }
  }

  /** The pager's pages: the first getPageCount() rows of the page list, one view each. */
  public class OnboardPagerAdapter extends PagerAdapter implements BidiAwarePagerAdapter {
    private final DataList pageList;
    private final Map<Integer, View> views = new HashMap<>();

    OnboardPagerAdapter(DataList pageList) {
      this.pageList = pageList;
    }

    @Override
    public int getCount() {
      return Math.max(0, Math.min(getPageCount(), pageList.getCount()));
    }

    @Override
    public boolean isRtl() {
      return mRootView != null && mRootView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int visualPosition) {
      int position = BidiPagingHelper.getLogicalPosition(this, visualPosition);
      Data data = pageList.getData(position);
      View view = LayoutInflater.from(container.getContext()).inflate(
          data.get(BindAdapter.DK_VIEW_RES_ID), container, false);
      if (view instanceof OnboardPage) {
        ((OnboardPage) view).bindPage(data, OnboardHostFragment.this);
      }
      container.addView(view);
      views.put(position, view);
      return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int visualPosition, Object object) {
      container.removeView((View) object);
      views.values().remove(object);
    }

    @Override
    public int getItemPosition(Object object) {
      Integer position = getViewPosition((View) object);
      return position == null || position >= getCount() ? POSITION_NONE : position;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      return view == object;
    }

    /** The logical position of a page's view (null: no page of this adapter). */
    public Integer getViewPosition(View view) {
      for (Map.Entry<Integer, View> entry : views.entrySet()) {
        if (entry.getValue() == view) {
          return entry.getKey();
        }
      }
      return null;
    }

    /** The view of the page at a logical position, while the pager holds it. */
    public View tryGetViewAt(int position) {
      return views.get(position);
    }
  }
}
