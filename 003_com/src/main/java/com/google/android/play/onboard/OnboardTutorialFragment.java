package com.google.android.play.onboard;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.libraries.bind.bidi.BidiPagingHelper;
import com.google.android.libraries.bind.data.Bound;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.experimental.fragment.BindingFragmentStateDataPagerAdapter;
import com.google.android.libraries.bind.logging.Logd;
import com.google.android.libraries.bind.util.Util;
import com.google.android.play.R;
import com.google.android.play.widget.PageIndicator;
import com.google.android.play.widget.RaindropMaskDrawable;
import com.google.android.play.widget.TouchRedirectingFrameLayout;
import com.google.android.play.widget.UserAwareViewPager;

/**
 * A {@link OnboardBaseContentFragment} that hosts a viewpager with each
 * page being an {@link OnboardTutorialPageFragment}. The view from
 * {@link #createBackgroundView()} is drawn behind the pager, and
 * {@link #playAnimation()} plays a raindrop animation over it.
 *
 * @param <T> A {@link State} subclass (see {@link OnboardBaseFragment}).
 */
public abstract class OnboardTutorialFragment<T extends OnboardTutorialFragment.State>
        extends OnboardBaseContentFragment<T> {

  public static final int DK_PAGE_ID = OnboardTutorialPageFragment.DK_PAGE_ID; // Int

  /**
   * Key under which this fragment's State is saved and restored by the base class.
   */
  private static final String STATE_KEY = "STATE_" + OnboardTutorialFragment.class.getSimpleName();
  private static final int LAYOUT_ID = R.layout.play_onboard_tutorial_fragment;
  private static final Logd LOGD = Logd.get(OnboardTutorialFragment.class);

  protected OnboardTutorialPager mPager;
  protected PageIndicator mPageIndicator;
  protected Bound mPrimaryButton;
  protected Bound mSecondaryButton;
  protected BindingFragmentStateDataPagerAdapter mAdapter;
  protected boolean mUserChangingPageOutsidePager;
  private DataSetObserver mPageCountObserver;

  protected OnboardTutorialFragment(T defaultState) {
    super(defaultState, STATE_KEY, LAYOUT_ID);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The layout's root must be a TouchRedirectingFrameLayout, or this cast throws
    // ClassCastException.
    TouchRedirectingFrameLayout rootLayout = (TouchRedirectingFrameLayout) getRootView();
    // Index 0 puts the background below every other child, so it is drawn behind the pager and the
    // footer.
    rootLayout.addView(createBackgroundView(), 0, new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    mPager = (OnboardTutorialPager) view.findViewById(R.id.pager);
    mPageIndicator = (PageIndicator) view.findViewById(R.id.page_indicator);
    mPrimaryButton = (Bound) view.findViewById(R.id.primary_button);
    mSecondaryButton = (Bound) view.findViewById(R.id.secondary_button);
    View footer = view.findViewById(R.id.footer);
    rootLayout.setCapturingChildView(footer);
    setUpPager();
  }

  @Override
  public void onDestroyView() {
    // The adapter exists only after setUpPager has run. The observer is unregistered before
    // teardown so that clearing and destroying the adapter cannot call onPageCountChanged during
    // view destruction.
    if (mAdapter != null) {
      if (mPageCountObserver != null) {
        mAdapter.unregisterDataSetObserver(mPageCountObserver);
      }
      mPager.setAdapter(null);
      mAdapter.destroy();
    }
    super.onDestroyView();
  }

  @Override
  public void onViewStateRestored(Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    // Pager, indicator and buttons are re-synced to the current state once the views are restored.
    // The double cast goes through State because getState() is not typed as T.
    updatePageRelatedUi((T) (State) getState());
  }

  /**
   * Set up {@link #mPager} to show the different tutorial pages as dictated by
   * {@link #createPageList()} and {@link #createFragment(DataList, int, Data)}.
   */
  protected void setUpPager() {
    LOGD.d("setUpPager()");
    // Both a change and an invalidation may alter the page count, so both refresh the page
    // indicator.
    mPageCountObserver = new DataSetObserver() {
      @Override
      public void onChanged() {
        onPageCountChanged();
      }

      @Override
      public void onInvalidated() {
        onPageCountChanged();
      }
    };

    mAdapter = new BindingFragmentStateDataPagerAdapter(getChildFragmentManager()) {
      @Override
      public Fragment createFragment(int logicalPosition, Data data) {
        return OnboardTutorialFragment.this.createFragment(getList(), logicalPosition, data);
      }
    };
    // Registered before setList so that any notification caused by setting the initial list
    // reaches the indicator.
    mAdapter.registerDataSetObserver(mPageCountObserver);

    mAdapter.setList(createPageList());
    mPager.setAdapter(mAdapter);
    mPager.setOnPageChangeListener(
        new UserAwareViewPager.UserAwareOnPageChangeListener(mPager) {
          @Override
          public void onPageSelected(int visualPosition, boolean changedByUser) {
            super.onPageSelected(visualPosition, changedByUser);

            // The pager reports visual positions, which differ from logical ones in right-to-left
            // layouts. State and subclasses always work with logical indices.
            int logicalPosition = BidiPagingHelper.getLogicalPosition(mAdapter, visualPosition);
            OnboardTutorialFragment.this.onPageSelected(logicalPosition, changedByUser);
          }

          @Override
          public void onPageScrolled(int visualPosition, float positionOffset,
              int positionOffsetPixels) {
            super.onPageScrolled(visualPosition, positionOffset, positionOffsetPixels);

            OnboardTutorialFragment.this.onPageScrolled(
                visualPosition, positionOffset, positionOffsetPixels);
          }
        });

    // Post the pager setup here, it requires information from onLayout to work, and we can be
    // sure that the layout pass will have completed before this posted event is run.
    safelyPost(new Runnable() {
      @Override
      public void run() {
        int peekWidthPx = getResources().getDimensionPixelSize(
            R.dimen.play_onboard__onboard_pager_peek_width);
        mPager.setPageWidthResId(R.dimen.play_onboard__onboard_tutorial_page_bg_diameter);
        // A negative margin of the peek width lets neighbouring pages overlap into view.
        // OnboardTutorialPager then subtracts half of (pager width minus page width). For example,
        // with width 1080, page 600 and peek 60, the applied margin is -60 - 240 = -300.
        mPager.setPageMargin(-1 * peekWidthPx);
        // Without this, neighbouring pages drawn outside a child's bounds would be clipped and the
        // peek would not show.
        mPager.setClipChildren(false);
      }
    });
  }

  /**
   * Casts the given state to {@code T} and passes it to {@link #changeState}.
   */
  protected void changeStateInternal(State newState) {
    // The cast to T is unchecked and erased to State, so no type check happens here.
    changeState((T) newState);
  }

  @Override
  protected void onStateChanged(T oldState, T newState) {
    super.onStateChanged(oldState, newState);
    // Plays on every new state whose showedAnimation is false. playAnimation posts a state with
    // the flag set, so in practice it plays once.
    if (!newState.showedAnimation) {
      playAnimation();
    }
    // A null oldState is the first state. Page UI is refreshed then, and afterwards only when the
    // index changes.
    if (oldState == null || oldState.pageIndex != newState.pageIndex) {
      updatePageRelatedUi(newState);
    }
  }

  protected void updatePageRelatedUi(T newState) {
    if (newState != null) {
      mPager.setCurrentLogicalItem(newState.pageIndex);
      mPageIndicator.setSelectedPage(newState.pageIndex);
      updateButtons(newState.pageIndex);
    }
  }

  protected void playAnimation() {
    final ImageView view = (ImageView) getRootView().findViewById(R.id.drops);
    view.setVisibility(View.VISIBLE);
    final RaindropMaskDrawable drawable = new RaindropMaskDrawable(getAppColor(), 15, 2000L);
    view.setImageDrawable(drawable);
    // Hides the drops overlay once the raindrop animation stops, so it no longer covers the
    // content.
    drawable.setStoppedRunnable(new Runnable() {
      @Override
      public void run() {
        view.setVisibility(View.GONE);
      }
    });
    drawable.start();

    // Posted so the state change runs after the current onStateChanged returns rather than
    // re-entering it. The page index is kept and only the animation flag is set.
    safelyPost(new Runnable() {
      @Override
      public void run() {
        changeStateInternal(new State(true, selectedPage()));
      }
    });
  }

  protected void onPageCountChanged() {
    LOGD.d("Page count changed to %d", mAdapter.getCount());
    mPageIndicator.setPageCount(mAdapter.getCount());
  }

  /**
   * Called when selected page is changed. Subclasses can override this to be
   * notified on page changes (e.g. to update related views).
   * See {@link ViewPager.OnPageChangeListener#onPageSelected(int)}
   */
  protected void onPageSelected(int logicalPosition, boolean changedByUser) {
    LOGD.d("Page changed to %d", logicalPosition);
    // Focus is moved to the new page's disk only when the user caused the change, either by
    // swiping or through the primary button. Programmatic changes only update focusability.
    mPager.restrictFocusToCurrentItem(R.id.background_disk,
        changedByUser || mUserChangingPageOutsidePager);

    // Only user-driven changes are written back to state. Programmatic changes already come from
    // state, and writing them again would loop through updatePageRelatedUi.
    if (changedByUser) {
      changeStateInternal(new State(showedAnimation(), logicalPosition));
    }
  }

  /**
   * Called when the {@link ViewPager} is scrolled. Subclasses can override this to be
   * notified whenever the pager is being scrolled (e.g. to update related views).
   * See {@link ViewPager.OnPageChangeListener#onPageScrolled(int, float, int)}
   */
  protected void onPageScrolled(int visualPosition, float positionOffset,
      int positionOffsetPixels) {}

  /**
   * Binds the primary and secondary buttons to the data of the page at {@code pageIndex}.
   *
   * @param pageIndex Position of the page whose data the buttons are bound to
   */
  protected void updateButtons(int pageIndex) {
    // pageIndex must be a valid position in the adapter's list.
    Data pageData = mAdapter.getList().getData(pageIndex);

    mPrimaryButton.updateBoundData(pageData);
    mSecondaryButton.updateBoundData(pageData);
  }

  protected void nextPage() {
    incrementPage(+1);
  }

  protected void previousPage() {
    incrementPage(-1);
  }

  /**
   * Increment or decrement the current page and update the pager.
   * @param increment Amount to increment the current page by, can be negative.
   */
  protected void incrementPage(int increment) {
    int proposedPage = selectedPage() + increment;
    // Out-of-range moves are ignored. For example, nextPage on the last page or previousPage on
    // page 0 does nothing.
    if (proposedPage < 0 || proposedPage >= mAdapter.getCount()) {
      return;
    }
    changeStateInternal(new State(showedAnimation(), proposedPage));
  }

  protected boolean showedAnimation() {
    // With no state yet, the animation counts as not shown.
    return getState() != null && ((State) getState()).showedAnimation;
  }

  protected int selectedPage() {
    // With no state yet, the first page counts as selected.
    return getState() == null ? 0 : ((State) getState()).pageIndex;
  }

  /**
   * Creates the fragment for a page of the pager.
   * Specific pages that need to set additional fields on page data can override this. The
   * default implementation creates an {@link OnboardTutorialPageFragment}.
   *
   * @param list The {@link DataList} backing the adapter
   * @param logicalPosition The position of the page to be created
   * @param data The page data
   *
   * @return A fragment that represents the data
   */
  protected OnboardTutorialPageFragment createFragment(DataList list, int logicalPosition,
      Data data) {
    return new OnboardTutorialPageFragment();
  }

  protected abstract View createBackgroundView();

  /**
   * Create a {@link DataList} of pages, this list backs the pager's adapter.
   */
  protected abstract DataList createPageList();

  /**
   * Builder pattern for creating an onboard tutorial "page". See {@link #createPageList()} for
   * where and how to use this.
   */
  public class TutorialPageDataBuilder {

    protected final Data mData;

    public TutorialPageDataBuilder(int tutorialPageId) {
      mData = new Data();
      mData.put(OnboardTutorialFragment.DK_PAGE_ID, tutorialPageId);
      // The background colour is taken from getAppColor when the builder is created, not when the
      // page is shown.
      mData.put(OnboardTutorialPageFragment.DK_BACKGROUND_COLOR, getAppColor());
    }

    public TutorialPageDataBuilder setIconDrawableId(int iconDrawableId) {
      mData.put(OnboardTutorialPageFragment.DK_ICON_DRAWABLE_ID, iconDrawableId);
      return this;
    }

    public TutorialPageDataBuilder setTitleText(String titleText) {
      mData.put(OnboardTutorialPageFragment.DK_TITLE_TEXT, titleText);
      return this;
    }

    public TutorialPageDataBuilder setTitleTextId(int titleTextId) {
      // getActivity() must be non-null, so the Id variants work only while the fragment is
      // attached.
      return setTitleText(getActivity().getString(titleTextId));
    }

    public TutorialPageDataBuilder setBodyText(String bodyText) {
      mData.put(OnboardTutorialPageFragment.DK_BODY_TEXT, bodyText);
      return this;
    }

    public TutorialPageDataBuilder setBodyTextId(int bodyTextId) {
      return setBodyText(getActivity().getString(bodyTextId));
    }

    public TutorialPageDataBuilder setPrimaryButtonText(String buttonText) {
      mData.put(OnboardTutorialPageFragment.DK_PRIMARY_BUTTON_TEXT, buttonText);
      return this;
    }

    public TutorialPageDataBuilder setPrimaryButtonTextId(int buttonTextId) {
      return setPrimaryButtonText(getActivity().getString(buttonTextId));
    }

    public TutorialPageDataBuilder setPrimaryButtonClickListener(
        OnClickListener clickListener) {
      mData.put(OnboardTutorialPageFragment.DK_PRIMARY_BUTTON_CLICK_LISTENER, clickListener);
      return this;
    }

    public TutorialPageDataBuilder setSecondaryButtonClickListener(
        OnClickListener clickListener) {
      mData.put(OnboardTutorialPageFragment.DK_SECONDARY_BUTTON_CLICK_LISTENER, clickListener);
      return this;
    }

    public Data build() {
      // A default listener is added only when button text is set and no listener was given. An
      // explicit listener always wins.
      if (mData.containsKey(OnboardTutorialPageFragment.DK_PRIMARY_BUTTON_TEXT) &&
          !mData.containsKey(OnboardTutorialPageFragment.DK_PRIMARY_BUTTON_CLICK_LISTENER)) {
        setPrimaryButtonClickListener(new OnClickListener() {
          @Override
          public void onClick(View view) {
            // Next Page click is inside the ViewPager, so tell the ViewPager to change focus
            // and notify accessibility services of the new view focused.
            mUserChangingPageOutsidePager = true;
            nextPage();
            mUserChangingPageOutsidePager = false;
          }
        });
      }
      // The same rule applies to the secondary button, whose default goes back one page.
      if (mData.containsKey(OnboardTutorialPageFragment.DK_SECONDARY_BUTTON_TEXT) &&
          !mData.containsKey(OnboardTutorialPageFragment.DK_SECONDARY_BUTTON_CLICK_LISTENER)) {
        setSecondaryButtonClickListener(new OnClickListener() {
          @Override
          public void onClick(View view) {
            // Navigating back does not happen in the ViewPager, so we rely on default accessibility
            // handling.
            previousPage();
          }
        });
      }
      return mData;
    }
  }

  public static class State extends OnboardBaseFragment.State {

    /**
     * Required by Parcelable so the state can be recreated from a saved Bundle.
     */
    public static final Parcelable.Creator<State> CREATOR
        = new Parcelable.Creator<State>() {
      @Override
      public State createFromParcel(Parcel in) {
        return new State(in);
      }

      @Override
      public State[] newArray(int size) {
        return new State[size];
      }
    };

    public final boolean showedAnimation;
    public final int pageIndex;

    /**
     * A true value means the intro animation has already been played.
     */
    public State(boolean shouldShowAnimation, int pageIndex) {
      this.showedAnimation = shouldShowAnimation;
      this.pageIndex = pageIndex;
    }

    /**
     * Fields must be read in the same order writeToParcel writes them: boolean first, then int.
     */
    protected State(Parcel in) {
      super(in);
      showedAnimation = OnboardUtils.readBoolean(in);
      pageIndex = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      OnboardUtils.writeBoolean(out, showedAnimation);
      out.writeInt(pageIndex);
    }

    @Override
    public boolean equals(Object otherObject) {
      // Only showedAnimation and pageIndex take part in equality and hashCode.
      boolean isEqual = false;
      if (otherObject instanceof State) {
        State other = (State) otherObject;
        isEqual = Util.objectsEqual(showedAnimation, other.showedAnimation)
            && Util.objectsEqual(pageIndex, other.pageIndex);
      }
      return isEqual;
    }

    @Override
    public int hashCode() {
      return Util.hashCode(showedAnimation, pageIndex);
    }
  }
}
