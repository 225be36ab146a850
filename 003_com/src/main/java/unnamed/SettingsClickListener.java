/*
 * Each click looks up the settings intent builder factory through NSInject and starts the screen
 * from the activity held since construction.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.settings.SettingsIntentBuilderFactory;

/** The drawer's settings entry: opens the settings screen. */
public final class SettingsClickListener implements View.OnClickListener {
  private final Activity activity;

  public SettingsClickListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // The factory is fetched on every click, not kept in a field; the builder is made for the
    // stored activity rather than the clicked view's context, then started at once.
    NSInject.get(SettingsIntentBuilderFactory.class)
        .newInstance$ar$class_merging$b3bfbd9a_0(activity)
        .start();
  }
}
