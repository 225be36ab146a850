package unnamed;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.apps.dots.android.newsstand.navigation.SearchIntentBuilder;

/** The following library's add button: opens search on its favourites zero state. */
public class AddButtonListener implements View.OnClickListener {
  private final Fragment fragment;

  public AddButtonListener(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    openSearch(fragment.getActivity());
  }

  /** The add-following action: search over the activity, on its favourites zero state. */
  public static void openSearch(Activity activity) {
    SearchIntentBuilder searchIntentBuilder = new SearchIntentBuilder(activity);
    searchIntentBuilder.useFavoriteZeroState = true;
    searchIntentBuilder.start();
  }
}
