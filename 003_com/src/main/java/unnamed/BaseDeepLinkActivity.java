package unnamed;

import android.app.Activity;

/**
 * The base of the app's deep link activity (the component share links and audio content intents
 * are sent to): its subclass says whether it handles the links. No file shows the handling
 * itself or what the base does with the answer, so only the hook its subclass overrides is here.
 */
public abstract class BaseDeepLinkActivity extends Activity {
  protected abstract boolean isHandlingEnabled();
}
