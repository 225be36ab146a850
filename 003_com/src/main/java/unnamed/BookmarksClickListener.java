/*
 * Opens the saved stories screen on each click, starting a new SavedIntentBuilder from the
 * activity held since construction.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.newsstand.navigation.SavedIntentBuilder;

/** The drawer's bookmarks entry: opens the saved stories screen. */
public final class BookmarksClickListener implements View.OnClickListener {
  private final Activity activity;

  public BookmarksClickListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    new SavedIntentBuilder(activity).start();
  }
}
