// Stand-in for Material Components' MaterialAlertDialogBuilder: the app-compat alert dialog builder it extends,
// without the Material theming.
package com.google.android.material.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog$Builder;

public class MaterialAlertDialogBuilder extends AlertDialog$Builder {
  public MaterialAlertDialogBuilder(Context context) {
    super(context);
  }

  public MaterialAlertDialogBuilder(Context context, int overrideThemeResId) {
    super(context, overrideThemeResId);
  }
}
