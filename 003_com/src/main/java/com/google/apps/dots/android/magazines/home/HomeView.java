package com.google.apps.dots.android.magazines.home;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.analytics.DotsAnalytics;
import com.google.apps.dots.android.dotslib.store.Transform;
import com.google.apps.dots.android.dotslib.util.AnimationUtil;
import com.google.apps.dots.android.dotslib.util.DelayedRunnable;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.magazines.MagsDepend;

/**
 * Store and display the state of the home screen's views and the nav drawer.
 */
public class HomeView extends RelativeLayout {

  private static final Logd LOGD = Logd.get(HomeView.class);

  /**
   * Custom transforms for displaying minis/thumbnails in the titles/issues views.
   */
  public static final float SMALL_THUMB_TRANSFORM_SCALE = 0.3f;
  public static final float THUMB_TRANSFORM_SCALE = 0.4f;
  public static Transform smallThumbTransform = null;
  public static Transform thumbTransform = null;

  /**
   * Built on the first call, then reused for the life of the process: the default transform scaled
   * to 0.4, with the performance flag set. getSmallThumbTransform does the same at 0.3.
   */
  public static Transform getThumbTransform() {
    if (thumbTransform == null) {
      thumbTransform = DotsDepend.util().getScaledDefaultTransform(THUMB_TRANSFORM_SCALE);
      thumbTransform = new Transform.Builder(thumbTransform).performance(true).build();
    }
    return thumbTransform;
  }

  public static Transform getSmallThumbTransform() {
    if (smallThumbTransform == null) {
      smallThumbTransform = DotsDepend.util().getScaledDefaultTransform(SMALL_THUMB_TRANSFORM_SCALE);
      smallThumbTransform = new Transform.Builder(smallThumbTransform).performance(true).build();
    }
    return smallThumbTransform;
  }

  // The three main views: the root list, the list of titles, and the list of issues
  // of one magazine.
  public static final int VIEW_ROOT_NEXT = 0;
  public static final int VIEW_TITLES_NEXT = 1;
  public static final int VIEW_ISSUES_NEXT = 2;

  // Keys of the arguments which describe the state of the magazines home screen.

  /**
   * Key for the view the home screen displays; one of the VIEW_* constants above.
   */
  public static final String DISPLAYED_VIEW = "magazinesHomeWidget_DisplayedView";

  /**
   * Key used to name the app family whose issue list is displayed.
   */
  public static final String DISPLAYED_APP_FAMILY = "magazinesHomeWidget_DisplayedAppFamily";

  /**
   * Key used to name the displayed app.
   */
  public static final String DISPLAYED_APP = "magazinesHomeWidget_DisplayedApp";

  /**
   * Key for whether the wanted app should be read if it is loaded.
   */
  public static final String READ_APP_IF_LOADED = "magazinesHomeWidget_ReadAppIfLoaded";

  /**
   * Duration of animation to switch between views.
   */
  private static final int FADE_TRANSITION_MILLIS = 100;
  private final HomeActivity magazinesHomeActivity;

  private final LayoutInflater layoutInflater;

  /**
   * Layout used to show the secondary drawer which allows the user to select
   * their view of the regular home widget.
   */
  private final DrawerLayout drawerLayout;

  /**
   * The non-drawer, onscreen content of the home screen.
   */
  private final ViewGroup regularView;

  /**
   * The drawer that slides out to
   * reveal other views.
   */
  private final LinearLayout navDrawer;

  /**
   * Magazines-specific handler for icon showing/hiding.
   */
  private final ActionBarDrawerToggle actionBarDrawerToggle;

  /**
   * Drawer entry for the "Reading Now" view.
   */
  private final TextView readingListTextView;

  /**
   * Drawer entry for the "My Library" view.
   */
  private final TextView myLibraryTextView;

  /**
   * The three primary views of the home screen.
   */
  private final RootNextView rootNextView;
  private final IssuesNextView issuesNextView;
  private final TitlesNextView titlesNextView;

  private final Handler handler;

  /**
   * Sets the visibility of the views according to the current view state.
   */
  private final DelayedRunnable setViewVisibilitiesRunnable;

  private int viewState = VIEW_ROOT_NEXT;

  /**
   * Counts the number of programmatic nav drawer closes outstanding. Used so that we can differentiate
   * between manual and programmatic closes of the nav drawer. >= 0.
   */
  private int automaticDrawerCloses;

  public HomeView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public HomeView(Context context) {
    this(context, null, 0);
  }

  public HomeView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    layoutInflater = LayoutInflater.from(context);
    // Null when the context is not a HomeActivity.
    if (context instanceof HomeActivity) {
      magazinesHomeActivity = (HomeActivity) context;
    } else {
      magazinesHomeActivity = null;
    }

    // set up drawer
    drawerLayout = new DrawerLayout(context);
    drawerLayout.setId(R.id.magazinesHomeDrawerLayout);
    drawerLayout.setLayoutParams(new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    ));

    // The drawer needs a non-drawer view.
    regularView = new RelativeLayout(context);
    // DrawerLayout takes its first child as the main content, so regularView must be added before
    // the drawer layout is inflated into it.
    drawerLayout.addView(regularView);

    layoutInflater.inflate(R.layout.home_nav_drawer, drawerLayout, true);
    navDrawer = (LinearLayout) drawerLayout.findViewById(R.id.home_nav_drawer);

    // Without an explicit drawer width, use a percentage of the screen width.
    int maxWidth = getResources().getDimensionPixelSize(R.dimen.nav_drawer_width);
    // A zero dimension means no fixed width for this configuration. The width is then a share of
    // the screen, e.g. 1080 px at 80 percent gives 864 px.
    if (maxWidth == 0) {
      int screenWidth = DotsDepend.util().getMetrics().widthPixels;
      int widthPercent = getResources().getInteger(R.integer.nav_drawer_width_as_percentage);
      maxWidth = (int) (screenWidth * widthPercent / 100.0);
    }
    DrawerLayout.LayoutParams navDrawerLayoutParams = new DrawerLayout.LayoutParams(
        maxWidth, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.LEFT);
    navDrawer.setLayoutParams(navDrawerLayoutParams);

    drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.LEFT);
    actionBarDrawerToggle = new ActionBarDrawerToggle(magazinesHomeActivity, drawerLayout,
        R.drawable.ic_drawer_white, R.string.abs__action_bar_up_description,
        R.string.abs__action_bar_up_description);

    readingListTextView = (TextView) navDrawer.findViewById(R.id.home_nav_drawer_reading_list);
    readingListTextView.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Counted before closeDrawer so that onDrawerClosed treats this close as programmatic and
        // skips the manual-close event. Each drawer item does the same before closing.
        automaticDrawerCloses++;
        drawerLayout.closeDrawer(navDrawer);
        DotsActivity.track(null, DotsAnalytics.uiEvent("navDrawer", "readNow"));
        MagsDepend.magazinesNavigator().showMagazinesHomeRoot(context, null);
      }
    });
    myLibraryTextView = (TextView) navDrawer.findViewById(R.id.home_nav_drawer_my_library);
    myLibraryTextView.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        automaticDrawerCloses++;
        drawerLayout.closeDrawer(navDrawer);
        DotsActivity.track(null, DotsAnalytics.uiEvent("navDrawer", "myLibrary"));
        MagsDepend.magazinesNavigator().showMagazinesHomeTitles(context);
      }
    });
    // Set shop button to work.
    navDrawer.findViewById(R.id.home_nav_drawer_shop).setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        automaticDrawerCloses++;
        drawerLayout.closeDrawer(navDrawer);
        DotsActivity.track(null, DotsAnalytics.uiEvent("navDrawer", "shop"));
        MagsDepend.magazinesNavigator().showMagazinesMarket(context);
      }
    });

    // An empty click listener makes the drawer clickable. Taps on its blank areas are consumed
    // rather than reaching the content behind it.
    navDrawer.setOnClickListener(new OnClickListener() {
      // Eat the touches that hit the item in order to prevent touches from
      // traversing to underlying views.
      public void onClick(View v) {
      }
    });

    automaticDrawerCloses = 0;
    drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
      @Override
      public void onDrawerSlide(View drawerView, float slideOffset) {
        actionBarDrawerToggle.onDrawerSlide(drawerView, slideOffset);
      }

      @Override
      public void onDrawerOpened(View drawerView) {
        DotsActivity.track(null, DotsAnalytics.uiEvent("navDrawer", "manualOpenDrawer"));
        // In the issues view the toggle shows the up arrow. While the drawer is open the drawer
        // indicator is shown instead, and closing the drawer switches back.
        if (viewState == VIEW_ISSUES_NEXT) {
          // Don't show the back-arrow if the drawer is open.
          enableDrawerToggle(true);
        }
        actionBarDrawerToggle.onDrawerOpened(drawerView);
        magazinesHomeActivity.updateActionBar();
      }

      @Override
      public void onDrawerClosed(View drawerView) {
        // Each programmatic close uses up one count. Only closes with no count outstanding are
        // tracked as manual. Closes made through toggleNavDrawer are not counted, so they are
        // tracked as manual.
        if (automaticDrawerCloses > 0) {
          automaticDrawerCloses--;
        } else {
          DotsActivity.track(null, DotsAnalytics.uiEvent("navDrawer", "manualCloseDrawer"));
        }
        if (viewState == VIEW_ISSUES_NEXT) {
          // Resume showing the back-arrow, since we're in the issue list view and the drawer
          // has just been closed.
          enableDrawerToggle(false);
        }
        actionBarDrawerToggle.onDrawerClosed(drawerView);
        magazinesHomeActivity.updateActionBar();
      }

      @Override
      public void onDrawerStateChanged(int newState) {
        actionBarDrawerToggle.onDrawerStateChanged(newState);
      }
    });

    // The drawer layout must be attached to this view before the findViewById calls below. Those
    // calls search this view's subtree for the views inflated into regularView.
    addView(drawerLayout);

    layoutInflater.inflate(R.layout.home_view_next, regularView, true);

    rootNextView = (RootNextView) findViewById(R.id.root_next);
    titlesNextView = (TitlesNextView) findViewById(R.id.home_titles_next);
    issuesNextView = (IssuesNextView) findViewById(R.id.home_issues_next);

    handler = new Handler();
    setViewVisibilitiesRunnable = new DelayedRunnable(handler, new Runnable() {
      @Override
      public void run() {
        setViewVisibilityForState();
      }
    });
  }


  /**
   * The number of the view that the user should be currently seeing, such as VIEW_ROOT_NEXT.
   */
  public int getViewState() {
    return viewState;
  }

  /**
   * Set the visibility of the views based on the current value of viewState.
   */
  private void setViewVisibilityForState() {
    // Don't let the views draw uselessly in the background, by setting them View.GONE when not in
    // use.
    rootNextView.setVisibility(viewState == VIEW_ROOT_NEXT ? View.VISIBLE : View.GONE);
    titlesNextView.setVisibility(viewState == VIEW_TITLES_NEXT ? View.VISIBLE : View.GONE);
    issuesNextView.setVisibility(viewState == VIEW_ISSUES_NEXT ? View.VISIBLE : View.GONE);
  }

  /**
   * Bring the view for the new state to the front and fade it in; the other views are hidden
   * afterwards.
   */
  public void switchVisibilityTo(int newViewState) {
    // Switching to the current state does nothing, so repeated show calls neither re-fade nor
    // re-post the delayed hide.
    if (newViewState != viewState) {
      boolean shouldTransition = true;
      View newView = getViewByViewStateValue(newViewState);
      // Brings the incoming view above its siblings so its fade-in draws over the view being left,
      // which is still visible at this point.
      regularView.bringChildToFront(newView);
      newView.setVisibility(View.VISIBLE);
      // viewState is set before the delayed run. When it fires, it hides views according to the
      // latest state, even if another switch happened in between.
      viewState = newViewState;

      if (shouldTransition) {
        // Transition between the views.
        AnimationUtil.fade(newView, FADE_TRANSITION_MILLIS, View.VISIBLE, null);
        // Hides the other views only after five fade durations (500 ms with the 100 ms fade).
        // Until then the old view stays visible underneath while the new one fades in.
        setViewVisibilitiesRunnable.postDelayed(FADE_TRANSITION_MILLIS * 5, 1);
      } else {
        setViewVisibilityForState();
      }
    }
  }

  private View getViewByViewStateValue(int viewState) {
    switch (viewState) {
      case VIEW_ROOT_NEXT:
        return rootNextView;
      case VIEW_TITLES_NEXT:
        return titlesNextView;
      case VIEW_ISSUES_NEXT:
        return issuesNextView;
      default:
        // Values other than the three VIEW_* constants throw here, before viewState is changed.
        throw new RuntimeException(String.format("Don't understand view %d", viewState));
    }
  }

  public void showIssueListForFamily(String appFamilyId) {
    // Clears both drawer highlights. Unlike showTitleList and showRoot, the issues view leaves no
    // entry highlighted.
    resetNavDrawerSelection();
    DotsActivity.track(null, DotsAnalytics.uiEvent("homeView", "issuesView"));
    issuesNextView.setAppFamilyId(appFamilyId);
    switchVisibilityTo(VIEW_ISSUES_NEXT);
  }

  public void showTitleList() {
    resetNavDrawerSelection();
    myLibraryTextView.setBackgroundResource(R.drawable.home_nav_drawer_current_entry);
    DotsActivity.track(null, DotsAnalytics.uiEvent("homeView", "titlesView"));
    // Persists that the title list, not the root view, was last shown. showRoot sets this back to
    // true.
    DotsDepend.prefs().setMagazinesHomeShowRecent(false);
    switchVisibilityTo(VIEW_TITLES_NEXT);
  }

  public void showRoot() {
    resetNavDrawerSelection();
    readingListTextView.setBackgroundResource(R.drawable.home_nav_drawer_current_entry);
    // The tracked event name follows the root view's current on-device flag.
    String evar = isRootViewOnDeviceOnly() ? "rootViewOnDevice" : "rootViewRecent";
    DotsActivity.track(null, DotsAnalytics.uiEvent("homeView", evar));
    DotsDepend.prefs().setMagazinesHomeShowRecent(true);
    switchVisibilityTo(VIEW_ROOT_NEXT);
  }

  public boolean isRootViewOnDeviceOnly() {
    return rootNextView.getOnDevice();
  }

  public void setRootViewOnDeviceOnly(boolean onDeviceOnly) {
    rootNextView.setOnDevice(onDeviceOnly);
  }

  private void resetNavDrawerSelection() {
    readingListTextView.setBackgroundResource(R.drawable.home_nav_drawer_entry);
    myLibraryTextView.setBackgroundResource(R.drawable.home_nav_drawer_entry);
  }

  public boolean isNavDrawerOpen() {
    return drawerLayout.isDrawerOpen(navDrawer);
  }

  public void toggleNavDrawer() {
    if (isNavDrawerOpen()) {
      drawerLayout.closeDrawer(navDrawer);
    } else {
      drawerLayout.openDrawer(navDrawer);
    }
  }

  /**
   * Handler used to open the drawer on first-use.
   */
  public void onFirstPlayNextLaunch() {
    drawerLayout.openDrawer(navDrawer);
  }

  public void onPostCreate(Bundle savedInstanceState) {
    // Makes the toggle's indicator match the drawer's open or closed state once the activity's
    // state has been restored.
    actionBarDrawerToggle.syncState();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    actionBarDrawerToggle.onConfigurationChanged(newConfig);
  }

  /**
   * true shows the drawer indicator; false lets the action bar show its up arrow instead.
   */
  public void enableDrawerToggle(boolean enabled) {
    actionBarDrawerToggle.setDrawerIndicatorEnabled(enabled);
  }
}
