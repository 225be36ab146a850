package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Ends the help dialog activity when its dialog is cancelled (back or a touch outside): the
 * activity only hosts that dialog.
 */
public final class HelpDialogPositiveListener implements DialogInterface.OnCancelListener {
  private final Activity activity;

  public HelpDialogPositiveListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    activity.finish();
  }
}
