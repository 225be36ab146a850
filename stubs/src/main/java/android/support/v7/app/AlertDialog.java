// Stand-in for the support library's AlertDialog: the platform's AlertDialog (its builder stand-in
// makes these). The nested name AlertDialog.Builder reaches callers through AlertDialogNames.
package android.support.v7.app;

import android.content.Context;
import android.widget.ListView;

public class AlertDialog extends android.app.AlertDialog implements AlertDialogNames {
  ListView listView;

  protected AlertDialog(Context context) {
    super(context);
  }

  protected AlertDialog(Context context, int themeResId) {
    super(context, themeResId);
  }

  @Override
  public ListView getListView() {
    return listView != null ? listView : super.getListView();
  }
}
