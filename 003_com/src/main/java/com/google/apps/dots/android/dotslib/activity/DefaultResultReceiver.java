package com.google.apps.dots.android.dotslib.activity;

import android.os.Bundle;
import android.os.ResultReceiver;
import android.widget.Toast;

import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.fragment.DotsFragment;

/**
 * A ResultReceiver that turns async result codes into user-facing messages for a DotsActivity.
 */
public class DefaultResultReceiver extends ResultReceiver {
  private final DotsActivity activity;

  /**
   * Create the default result receiver from an activity context. Results are delivered
   * on the activity's async helper handler.
   */
  public DefaultResultReceiver(DotsActivity activity) {
    // onReceiveResult runs on this handler's thread.
    super(activity.asyncHelper.handler);
    this.activity = activity;
  }

  /**
   * Create the default result receiver from a fragment. Results are delivered
   * on the fragment's destroy async helper handler.
   */
  public DefaultResultReceiver(DotsFragment fragment) {
    super(fragment.destroyAsyncHelper.handler);
    // The fragment's activity is read once, at construction. It must be a DotsActivity, or the
    // cast throws.
    activity = (DotsActivity) fragment.getActivity();
  }

  /**
   * Process the result of an async operation, showing common messages to the user where
   * desired.
   * @param resultCode the result code received
   * @return true if the result code was handled, else false.
   */
  protected boolean processResult(int resultCode) {
    boolean handled = false;
    // 1, 2, 4 and 9 show nothing and return false. 7 and 8 go to the static DotsActivity
    // notifiers. 6 and 10 share the no-space toast. Any other code gets the default error toast.
    switch (resultCode) {
    case 1:
    case 2:
    case 4:
    case 9:
      handled = false;  // no further handling required.
      break;
    case 7:
      DotsActivity.notifyUserOfAccountProblem();
      handled = true;
      break;
    case 8:
      DotsActivity.notifyUserOfRequiredUpgrade();
      handled = true;
      break;
    case 6:
    case 10:
      Toast.makeText(activity, R.string.nospace_error, Toast.LENGTH_SHORT).show();
      handled = true;
      break;
    default:
      Toast.makeText(activity, R.string.default_error, Toast.LENGTH_SHORT).show();
      handled = true;
      break;
    }
    return handled;
  }

  @Override
  protected void onReceiveResult(int resultCode, Bundle resultData) {
    // The handled flag is discarded here.
    processResult(resultCode);
  }
}
