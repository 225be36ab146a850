package unnamed;

import android.support.v4.app.Fragment;
import android.view.View;

import com.google.apps.dots.android.newsstand.navigation.SearchIntentBuilder;

/** The following library's add button: opens search on its favourites zero state. */
public final class AddButtonListener implements View.OnClickListener {
  private final Fragment fragment;

  public AddButtonListener(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    SearchIntentBuilder searchIntentBuilder = new SearchIntentBuilder(fragment.getActivity());
    searchIntentBuilder.useFavoriteZeroState = true;
    searchIntentBuilder.start();
  }
}
