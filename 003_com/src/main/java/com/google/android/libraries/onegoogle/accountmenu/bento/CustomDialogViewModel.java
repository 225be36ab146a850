/*
 * ViewModel holding the CustomDialogData for a dialog. The field stays null until a caller assigns
 * it.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento;

import androidx.lifecycle.ViewModel;

import com.google.onegoogle.mobile.multiplatform.dialog.CustomDialogData;

public final class CustomDialogViewModel extends ViewModel {
  public CustomDialogData data;
}
