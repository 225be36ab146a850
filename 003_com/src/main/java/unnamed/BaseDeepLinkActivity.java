package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.google.apps.dots.android.modules.navigation.ActivityClassName;

/**
 * The base of the app's deep link activity (the component share links, the news widget's and
 * audio content intents are sent to): its subclass says whether it handles the links itself.
 * When it does not, the link (its action, data, extras and flags) is handed on to the program's
 * start activity, which finds the link's target (ShareUrisUtil.findTargetFromIntent) and opens
 * it, and this activity finishes.
 */
public abstract class BaseDeepLinkActivity extends Activity {
  protected abstract boolean isHandlingEnabled();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (!isHandlingEnabled()) {
      startActivity(new Intent(getIntent())
          .setClassName(this, ActivityClassName.CURRENTS_START_ACTIVITY.className));
      finish();
    }
  }
}
