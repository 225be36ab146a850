package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.newsstand.navigation.WebIntentBuilder;

/**
 * The drawer's consumer information entry: opens the consumer information page on the web. No
 * file gives the page's address; CONSUMER_INFORMATION_URL is a plain choice (the policies address
 * the tree already links to; listed in the KD report).
 */
public final class ConsumerInformationClickListener implements View.OnClickListener {
  static final String CONSUMER_INFORMATION_URL = "https://policies.google.com/";

  private final Activity activity;

  public ConsumerInformationClickListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    new WebIntentBuilder().setSource(activity).setUrl(CONSUMER_INFORMATION_URL).start();
  }
}
