// Stand-in for the design library's bottomsheet.BottomSheetDialogFragment: a dialog fragment whose
// dialog is a bottomsheet.BottomSheetDialog.
package android.support.design.bottomsheet;

import android.app.Dialog;
import android.os.Bundle;

public class BottomSheetDialogFragment
    extends android.support.design.widget.BottomSheetDialogFragment {
  public BottomSheetDialogFragment() {}

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new BottomSheetDialog(getContext(), getTheme());
  }
}
