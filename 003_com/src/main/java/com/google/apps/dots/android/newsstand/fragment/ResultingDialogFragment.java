/*
 * A dialog fragment that records a result code and optional intent while it is shown, then hands
 * them with its request code to the owner activity's onActivityResult when it is dismissed.
 * Delivery happens only if a nonzero request code was set, the activity implements
 * ActivityResultHandler, and the activity is not finishing. The pending result survives activity
 * recreation through the saved instance bundle and the retained instance. Cancelling records
 * RESULT_CANCELED before dismissal runs, and each dismissal resets the result to 0 and null.
 */
package com.google.apps.dots.android.newsstand.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.google.apps.dots.android.modules.activity.ActivityResultHandler;

/**
 * A {@link DialogFragment} that allows client code to
 * <ul>
 *   <li> start activities for result through its owner activity
 *   <li> return its result via {@link #setResult} and have it delivered to its owner activity
 * </ul>
 */

public class ResultingDialogFragment extends DialogFragment {
  private int resultCode = 0;
  private Intent resultData;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The instance is kept across activity recreation, and onDestroyView clears the dismiss
    // message so that tearing down the view does not act as a dismissal.
    setRetainInstance(true);
    if (savedInstanceState != null) {
      resultCode = savedInstanceState.getInt("resultCode", 0);
      resultData = savedInstanceState.getParcelable("resultData");
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    outState.putInt("resultCode", resultCode);
    outState.putParcelable("resultData", resultData);
  }

  /**
   * The code goes into the fragment arguments, so it persists with the fragment; an existing
   * arguments bundle is reused so its other entries stay.
   */
  public void setRequestCode(int requestCode) {
    Bundle args = getArguments();
    if (args == null) {
      args = new Bundle();
    }
    args.putInt("req", requestCode);
    setArguments(args);
  }

  /**
   * Returns 0 when no code was set, and onDismiss treats 0 as "deliver nothing".
   */
  public int getRequestCode() {
    Bundle args = getArguments();
    if (args == null) {
      return 0;
    }
    return args.getInt("req", 0);
  }

  protected void setResult(int resultCode) {
    setResult(resultCode, null);
  }

  protected void setResult(int resultCode, Intent resultData) {
    this.resultCode = resultCode;
    this.resultData = resultData;
  }


  @Override
  public void onDestroyView() {
    if (getDialog() != null && getRetainInstance()) {
      getDialog().setDismissMessage(null);
    }
    super.onDestroyView();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // The activity and request code are read before super.onDismiss runs, while the fragment is
    // still attached.
    Activity target = getActivity();
    int reqCode = getRequestCode();
    super.onDismiss(dialog);

    if (reqCode != 0 && target instanceof ActivityResultHandler) {
      if (!target.isFinishing()) {
        ((ActivityResultHandler) target).onActivityResult(reqCode, resultCode, resultData);
      }
    }
    // Cleared so a later showing starts with result 0 and no data unless setResult is called
    // again.
    resultCode = 0;
    resultData = null;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    setResult(Activity.RESULT_CANCELED);
    super.onCancel(dialog);
  }

  @Override
  public void startActivityForResult(Intent intent, int requestCode) {
    // Started through the owner activity, so the result arrives at the activity's onActivityResult
    // under this request code, not at the fragment.
    getActivity().startActivityForResult(intent, requestCode);
  }

  protected DialogInterface.OnClickListener makeDismissingClickListener(final int result) {
    return new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        setResult(result);
        dismiss();
      }
    };
  }
}
