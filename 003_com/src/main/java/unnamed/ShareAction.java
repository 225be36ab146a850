package unnamed;

import android.app.Activity;
import com.google.apps.dots.android.modules.share.ShareIntentBuilder;
import com.google.apps.dots.android.modules.share.ShareParams;

/** Shares what the params describe from the activity, through the app's share intent. */
public final class ShareAction {
  public final Activity activity;
  public final ShareParams shareParams;

  public ShareAction(Activity activity, ShareParams shareParams) {
    this.activity = activity;
    this.shareParams = shareParams;
  }

  /**
   * Starts the share intent, with the arguments of AbstractNavigationIntentBuilder's start
   * (addToBackStack, forResult, requestCode).
   */
  public void execute(boolean addToBackStack, boolean forResult, int requestCode) {
    ShareIntentBuilder builder = new ShareIntentBuilder(activity, shareParams);
    if (forResult) {
      builder.startForResult(requestCode, addToBackStack);
    } else {
      builder.start(addToBackStack);
    }
  }
}
