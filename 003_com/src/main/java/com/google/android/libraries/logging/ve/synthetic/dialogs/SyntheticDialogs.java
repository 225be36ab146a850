package com.google.android.libraries.logging.ve.synthetic.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.android.libraries.logging.ve.ViewNode;
import com.google.android.libraries.logging.ve.synthetic.SyntheticParents;

/**
 * A dialog's window is not under the activity's views, so its elements find no parent there; these
 * hang the dialog's root element under the element of the closest host: the nearest parent
 * fragment's view with one, else the activity's content.
 */
public final class SyntheticDialogs {
  private SyntheticDialogs() {
  }

  /** The top view of the dialog's window. */
  public static View getRoot(DialogFragment dialogFragment) {
    Dialog dialog = dialogFragment.getDialog();
    return dialog == null || dialog.getWindow() == null ? null : dialog.getWindow().getDecorView();
  }

  public static void reparentToClosestInstrumentedHost(DialogFragment dialogFragment) {
    View root = getRoot(dialogFragment);
    ClientVisualElement dialogVe = root == null ? null : ViewNode.getCve(root);
    if (dialogVe == null) {
      throw new IllegalStateException("The dialog's root view has no visual element.");
    }
    ClientVisualElement host = null;
    for (Fragment parent = dialogFragment.getParentFragment(); parent != null && host == null;
        parent = parent.getParentFragment()) {
      if (parent.getView() != null) {
        host = closestCve(parent.getView());
      }
    }
    Activity activity = dialogFragment.getActivity();
    if (host == null && activity != null) {
      View content = activity.findViewById(android.R.id.content);
      host = content == null ? null : closestCve(content);
    }
    if (host == null) {
      throw new IllegalStateException("No instrumented host for the dialog " + dialogVe);
    }
    SyntheticParents.reparent(dialogVe, host);
  }

  private static ClientVisualElement closestCve(View view) {
    for (Object current = view; current instanceof View; current = ((View) current).getParent()) {
      ClientVisualElement cve = ViewNode.getCve((View) current);
      if (cve != null) {
        return cve;
      }
    }
    return null;
  }
}
