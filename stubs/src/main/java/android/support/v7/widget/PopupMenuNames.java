// Carrier of the nested names of the PopupMenu stand-in (PopupMenu.OnMenuItemClickListener, which
// part of the program names in the flattened form, and PopupMenu.OnDismissListener).
package android.support.v7.widget;

public interface PopupMenuNames {
  /** The nested name of PopupMenu$OnMenuItemClickListener. */
  interface OnMenuItemClickListener extends PopupMenu$OnMenuItemClickListener {}

  /** Told when the popup menu is dismissed. */
  interface OnDismissListener {
    void onDismiss(PopupMenu menu);
  }
}
