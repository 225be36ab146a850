// Stand-in for androidx's CustomTabsIntent: a VIEW intent with the Custom Tabs extras (a browser
// that has Custom Tabs shows the page in a tab styled by them; any other one just shows it).
package androidx.browser.customtabs;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.content.Intent;

public final class CustomTabsIntent implements CustomTabsIntentNames {
  public static final int COLOR_SCHEME_SYSTEM = 0;
  public static final int COLOR_SCHEME_LIGHT = 1;
  public static final int COLOR_SCHEME_DARK = 2;
  public static final int SHARE_STATE_DEFAULT = 0;
  public static final int SHARE_STATE_ON = 1;
  public static final int SHARE_STATE_OFF = 2;
  public static final int NO_TITLE = 0;
  public static final int SHOW_PAGE_TITLE = 1;

  public final Intent intent;
  public final Bundle startAnimationBundle;

  CustomTabsIntent(Intent intent, Bundle startAnimationBundle) {
    this.intent = intent;
    this.startAnimationBundle = startAnimationBundle;
  }

  public void launchUrl(Context context, Uri url) {
    intent.setData(url);
    if (!(context instanceof android.app.Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent, startAnimationBundle);
  }
}
