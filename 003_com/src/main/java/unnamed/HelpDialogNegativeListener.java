package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Ends the help dialog activity once its dialog goes away: the activity only hosts that dialog.
 */
public final class HelpDialogNegativeListener implements DialogInterface.OnDismissListener {
  private final Activity activity;

  public HelpDialogNegativeListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    activity.finish();
  }
}
