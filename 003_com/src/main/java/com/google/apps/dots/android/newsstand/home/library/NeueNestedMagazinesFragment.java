/*
 * Shows the magazines list under a search toolbar. When the view is created, the toolbar becomes
 * the activity's action bar, and its navigation button goes back instead of opening the drawer.
 * The magazines fragment is then added as a child fragment, but only if the child fragment manager
 * does not already hold one under its tag. The state type carries no data, so updates to the state
 * never change the views.
 */
package com.google.apps.dots.android.newsstand.home.library;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.activity.NavigationDrawerActivity;
import com.google.apps.dots.android.modules.fragment.StatefulFragment;
import com.google.apps.dots.android.newsstand.home.magazines.MyMagazinesFragment;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.search.SearchToolbar;

/**
 * Fragment hosting My Magazines Fragment. Wraps it in Fragment with search bar.
 *
 */
public class NeueNestedMagazinesFragment extends StatefulFragment<NeueNestedMagazinesFragmentState> {

  private static final Logd LOGD = Logd.get(NeueNestedMagazinesFragment.class);

  private SearchToolbar searchToolbar;

  public NeueNestedMagazinesFragment() {
    super(null, "NeueNestedMagazinesFragment_state", R.layout.nested_magazines_fragment);
  }

  @Override
  protected Logd logd() {
    return LOGD;
  }

  /**
   * Left empty because every NeueNestedMagazinesFragmentState equals every other and holds no
   * fields, so there is nothing to apply.
   */
  @Override
  public void updateViews(NeueNestedMagazinesFragmentState oldState,
      NeueNestedMagazinesFragmentState newState) {
  }

  @Override
  public void onViewCreated(View view) {
    searchToolbar = (SearchToolbar) view.findViewById(R.id.search_toolbar);
    setupToolbar();
    setupFragment();
  }

  private void setupToolbar() {
    // The host must be a NavigationDrawerActivity, otherwise this cast throws ClassCastException.
    NavigationDrawerActivity activity = (NavigationDrawerActivity) getActivity();
    activity.setSupportActionBar(searchToolbar);
    searchToolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Don't allow it to open the drawer.
        getActivity().onBackPressed();
      }
    });
    setActionBarTitle(activity.getString(R.string.magazines));
    // Runs after setSupportActionBar, so getSupportActionBar refers to the search toolbar that was
    // just installed.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  private void setupFragment() {
    FragmentManager fragmentManager = getChildFragmentManager();
    // Looking the child up by its class-name tag means a fragment restored after recreation is
    // reused, rather than a second copy being added on top.
    MyMagazinesFragment myMagazinesFragment = (MyMagazinesFragment) fragmentManager
        .findFragmentByTag(MyMagazinesFragment.class.getSimpleName());
    if (myMagazinesFragment == null) {
      myMagazinesFragment = new MyMagazinesFragment();
      fragmentManager.beginTransaction()
          .add(R.id.nested_magazines_fragment_content, myMagazinesFragment,
              MyMagazinesFragment.class.getSimpleName())
          .commit();
    }
  }

  @Override
  protected boolean getHasOptionsMenu() {
    return false;
  }


  @Override
  public Bundle getHelpFeedbackInfo() {
    // This is specific to the My Magazines Fragment.
    Bundle helpFeedbackBundle = super.getHelpFeedbackInfo();
    // Adds a help context key to whatever the base class already put in the bundle.
    helpFeedbackBundle.putString("help_context_key", "mobile_newsstand");
    return helpFeedbackBundle;
  }
}
