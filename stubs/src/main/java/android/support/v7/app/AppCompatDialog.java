// Stand-in for the support library's AppCompatDialog: the platform's Dialog.
package android.support.v7.app;

import android.app.Dialog;
import android.content.Context;

public class AppCompatDialog extends Dialog {
  public AppCompatDialog(Context context) {
    super(context);
  }

  public AppCompatDialog(Context context, int theme) {
    super(context, theme);
  }

  public boolean supportRequestWindowFeature(int featureId) {
    return requestWindowFeature(featureId);
  }
}
