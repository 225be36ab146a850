package com.google.apps.dots.android.modules.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.google.apps.dots.android.modules.activity.ActivityResultHandler;

/**
 * A dialog fragment that has an associated result code and result data, like activities should be
 * capable of having.
 * 
 * The following methods can be used by creating/manipulating classes to set the result the
 * dialog should give back...
 * <ul>
 * <li>{@link #setRequestCode(int)}, {@link #getRequestCode()} — The request code given to the dialog at creation time. 0 by default.</li>
 * <li>{@link #setResult(int)} — Set the result for this dialog. If not called, Activity.RESULT_CANCELED is used.</li>
 * </ul>
 * 
 * When the dialog is dismissed with a non-zero request code, the result is delivered to the hosting
 * activity if it is an {@link ActivityResultHandler}, by calling
 * {@link ActivityResultHandler#onActivityResult(int, int, Intent)}. The request code is the one set
 * with {@link #setRequestCode(int)}.
 * <p>
 * {@link #startActivityForResult(Intent, int)} starts the activity from the hosting activity.
 */
public class ResultingDialogFragment extends DialogFragment {
  /**
   * A dialog dismissed without setResult reports RESULT_CANCELED.
   */
  private int resultCode = Activity.RESULT_CANCELED;
  private Intent resultData;

  public final int getRequestCode() {
    Bundle args = getArguments();
    // The request code lives in the arguments under "req", so it survives recreation with them. 0
    // means no result is delivered.
    return (args == null) ? 0 : args.getInt("req", 0);
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    // Cancelling overrides any earlier result and clears its data.
    setResult(Activity.RESULT_CANCELED);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Restores a result chosen before recreation, so it is still delivered on dismiss.
    if (savedInstanceState != null) {
      resultCode = savedInstanceState.getInt("resultCode",Activity.RESULT_CANCELED);
      resultData = savedInstanceState.getParcelable("resultData");
    }
  }

  @Override
  public final void onDestroyView() {
    // Detach the dismiss message before the view is destroyed.
    if (getDialog() != null) {
      getDialog().setDismissMessage(null);
    }
    super.onDestroyView();
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    // The activity and request code are read before super.onDismiss runs.
    final Activity targetActivity = getActivity();
    final int requestCode = getRequestCode();
    super.onDismiss(dialog);
    // Delivered only for a non-zero request code, to an ActivityResultHandler that is not
    // finishing.
    if (requestCode != 0 && targetActivity instanceof ActivityResultHandler && !targetActivity.isFinishing()) {
      ((ActivityResultHandler) targetActivity).onActivityResult(requestCode, resultCode, resultData);
    }
    // Reset so a later dismissal does not send the same result again.
    resultCode = Activity.RESULT_CANCELED;
    resultData = null;
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt("resultCode", resultCode);
    outState.putParcelable("resultData", resultData);
  }

  public final void setRequestCode(int reqCode) {
    Bundle args = getArguments();
    if (args == null) {
      args = new Bundle();
    }
    args.putInt("req", reqCode);
    setArguments(args);
  }

  public final void setResult(int resultCode) {
    this.resultCode = resultCode;
    // Setting a result always drops the data. resultData is otherwise only filled from saved
    // state.
    resultData = null;
  }

  @Override
  public final void startActivityForResult(Intent intent, int requestCode) {
    getActivity().startActivityForResult(intent, requestCode);
  }
}
