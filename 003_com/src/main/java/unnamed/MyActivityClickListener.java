package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.newsstand.navigation.WebIntentBuilder;

/**
 * The drawer's My Activity entry: opens the account's activity page on the web. No file gives the
 * page's address; MY_ACTIVITY_URL is a plain choice (listed in the KD report).
 */
public final class MyActivityClickListener implements View.OnClickListener {
  static final String MY_ACTIVITY_URL = "https://myactivity.google.com/";

  private final Activity activity;

  public MyActivityClickListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    new WebIntentBuilder().setSource(activity).setUrl(MY_ACTIVITY_URL).start();
  }
}
