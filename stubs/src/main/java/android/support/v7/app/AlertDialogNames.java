// Carrier of the nested names of the AlertDialog stand-in: AlertDialog.Builder reaches callers by
// inheritance, so the flattened AlertDialog$Builder can be a class of its own.
package android.support.v7.app;

import android.content.Context;

public interface AlertDialogNames {
  /** The nested name of AlertDialog$Builder. */
  class Builder extends AlertDialog$Builder {
    public Builder(Context context) {
      super(context);
    }

    public Builder(Context context, int themeResId) {
      super(context, themeResId);
    }
  }
}
