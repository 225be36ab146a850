package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * The base of the app's deep link activity (the component share links and audio content intents
 * are sent to): its subclass says whether it handles the links. No file shows the handling
 * itself, so an activity whose handling is off has nothing to do and closes at once.
 */
public abstract class BaseDeepLinkActivity extends Activity {
  protected abstract boolean isHandlingEnabled();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (!isHandlingEnabled()) {
      finish();
    }
  }
}
