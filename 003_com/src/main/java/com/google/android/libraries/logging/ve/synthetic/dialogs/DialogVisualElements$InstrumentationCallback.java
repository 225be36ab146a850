package com.google.android.libraries.logging.ve.synthetic.dialogs;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.view.View;

/** Instruments a dialog: binds elements to its views, then hangs them under the program's tree. */
public interface DialogVisualElements$InstrumentationCallback {
  /** The dialog is shown; root is the view at the top of its window. */
  void onReadyForInstrumentation(Dialog dialog, View root);

  void onReparentToHost(DialogFragment dialogFragment);
}
