// Stand-in for the support library's DialogFragment: a fragment shown in a Dialog. The dialog is
// made (onCreateDialog) when the fragment needs its inflater, takes the fragment's view as its
// content, shows while the fragment is started, and dismissing it removes the fragment.
package android.support.v4.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Wraps a fragment in a Dialog: onGetLayoutInflater makes the dialog while showsDialog holds,
 * onActivityCreated gives it the fragment's view and listeners, onStart and onStop show and hide
 * it, and dismissing from either side removes the fragment once, guarded by the dismissed and
 * viewDestroyed flags.
 */
public class DialogFragment extends Fragment
    implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
  public static final int STYLE_NORMAL = 0;
  public static final int STYLE_NO_TITLE = 1;
  public static final int STYLE_NO_FRAME = 2;
  public static final int STYLE_NO_INPUT = 3;

  private int style = STYLE_NORMAL;
  private int theme;
  private boolean cancelable = true;
  private boolean showsDialog = true;
  private Dialog dialog;
  private boolean dismissed;
  private boolean viewDestroyed;

  public DialogFragment() {}

  public void setStyle(int style, int theme) {
    this.style = style;
    if (style == STYLE_NO_FRAME || style == STYLE_NO_INPUT) {
      this.theme = android.R.style.Theme_Panel;
    }
    if (theme != 0) {
      this.theme = theme;
    }
  }

  public int getTheme() {
    return theme;
  }

  public void show(FragmentManager manager, String tag) {
    dismissed = false;
    manager.beginTransaction().add(this, tag).commit();
  }

  public int show(FragmentTransaction transaction, String tag) {
    dismissed = false;
    transaction.add(this, tag);
    return transaction.commit();
  }

  public void showNow(FragmentManager manager, String tag) {
    dismissed = false;
    manager.beginTransaction().add(this, tag).commitNow();
  }

  public void dismiss() {
    dismissInternal(false);
  }

  public void dismissAllowingStateLoss() {
    dismissInternal(true);
  }

  private void dismissInternal(boolean allowStateLoss) {
    if (dismissed) {
      return;
    }
    dismissed = true;
    if (dialog != null) {
      dialog.setOnDismissListener(null);
      dialog.dismiss();
    }
    viewDestroyed = true;
    FragmentManager manager = getFragmentManager();
    if (manager != null) {
      // This stub always removes with a new transaction, while the library pops the back stack
      // instead when show(FragmentTransaction, String) committed a transaction added to it.
      FragmentTransaction transaction = manager.beginTransaction().remove(this);
      if (allowStateLoss) {
        transaction.commitAllowingStateLoss();
      } else {
        transaction.commit();
      }
    }
  }

  public Dialog getDialog() {
    return dialog;
  }

  public final Dialog requireDialog() {
    if (dialog == null) {
      throw new IllegalStateException("DialogFragment " + this + " does not have a Dialog.");
    }
    return dialog;
  }

  public void setCancelable(boolean cancelable) {
    this.cancelable = cancelable;
    if (dialog != null) {
      dialog.setCancelable(cancelable);
    }
  }

  public boolean isCancelable() {
    return cancelable;
  }

  public void setShowsDialog(boolean showsDialog) {
    this.showsDialog = showsDialog;
  }

  public boolean getShowsDialog() {
    return showsDialog;
  }

  /** As the library's: a fragment placed in a container (a layout's fragment tag) shows no dialog. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getId() != 0) {
      showsDialog = false;
    }
  }

  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new Dialog(requireContext(), getTheme());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    if (!showsDialog) {
      return inflater;
    }
    dialog = onCreateDialog(savedInstanceState);
    if (style == STYLE_NO_INPUT && dialog.getWindow() != null) {
      dialog.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
          | android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
    if (style == STYLE_NO_TITLE || style == STYLE_NO_FRAME || style == STYLE_NO_INPUT) {
      dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
    }
    return inflater.cloneInContext(dialog.getContext());
  }

  /**
   * Unlike the library, this stub neither restores the dialog's saved state here nor saves it in
   * onSaveInstanceState.
   */
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (!showsDialog || dialog == null) {
      return;
    }
    View view = getView();
    if (view != null) {
      if (view.getParent() != null) {
        throw new IllegalStateException("DialogFragment can not be attached to a container view");
      }
      dialog.setContentView(view);
    }
    if (getActivity() != null) {
      dialog.setOwnerActivity(getActivity());
    }
    dialog.setCancelable(cancelable);
    dialog.setOnCancelListener(this);
    dialog.setOnDismissListener(this);
  }

  @Override
  public void onStart() {
    super.onStart();
    if (dialog != null) {
      viewDestroyed = false;
      dialog.show();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (dialog != null) {
      dialog.hide();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (dialog != null) {
      viewDestroyed = true;
      dialog.setOnDismissListener(null);
      dialog.dismiss();
      if (!dismissed) {
        onDismiss(dialog);
      }
      dialog = null;
    }
  }

  @Override
  public void onCancel(DialogInterface dialog) {}

  @Override
  public void onDismiss(DialogInterface dialog) {
    if (!viewDestroyed) {
      dismissInternal(true);
    }
  }
}
