// Stand-in for the design support library's BottomSheetDialogFragment: a dialog fragment whose
// dialog is a BottomSheetDialog.
package android.support.design.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;

public class BottomSheetDialogFragment extends AppCompatDialogFragment {
  public BottomSheetDialogFragment() {}

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new BottomSheetDialog(getContext(), getTheme());
  }
}
