// Stand-in for the design library's bottomsheet.BottomSheetDialog: the design.widget stand-in
// under the newer package, its sheet run by a bottomsheet.BottomSheetBehavior.
package android.support.design.bottomsheet;

import android.content.Context;

public class BottomSheetDialog extends android.support.design.widget.BottomSheetDialog {
  public BottomSheetDialog(Context context) {
    super(context);
  }

  public BottomSheetDialog(Context context, int theme) {
    super(context, theme);
  }
}
