// Stand-in for androidx's AccessibilityNodeInfoCompat: a wrapper of the platform's
// AccessibilityNodeInfo with the calls the program makes.
package androidx.core.view.accessibility;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * AndroidX defines equals and hashCode on the wrapped node; this stub keeps Object's, so two
 * wrappers of one platform node are not equal and hash apart.
 */
public class AccessibilityNodeInfoCompat {
  public static final int ACTION_FOCUS = AccessibilityNodeInfo.ACTION_FOCUS;
  public static final int ACTION_CLICK = AccessibilityNodeInfo.ACTION_CLICK;
  public static final int ACTION_LONG_CLICK = AccessibilityNodeInfo.ACTION_LONG_CLICK;
  public static final int ACTION_SCROLL_FORWARD = AccessibilityNodeInfo.ACTION_SCROLL_FORWARD;
  public static final int ACTION_SCROLL_BACKWARD = AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD;
  public static final int ACTION_DISMISS = AccessibilityNodeInfo.ACTION_DISMISS;
  public static final int ACTION_EXPAND = AccessibilityNodeInfo.ACTION_EXPAND;
  public static final int ACTION_COLLAPSE = AccessibilityNodeInfo.ACTION_COLLAPSE;
  public static final int ACTION_ACCESSIBILITY_FOCUS = AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS;

  private final AccessibilityNodeInfo info;

  public AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
    this.info = info;
  }

  public static AccessibilityNodeInfoCompat wrap(AccessibilityNodeInfo info) {
    return new AccessibilityNodeInfoCompat(info);
  }

  public AccessibilityNodeInfo unwrap() {
    return info;
  }

  public void addAction(int action) {
    info.addAction(action);
  }

  public void addAction(AccessibilityActionCompat action) {
    info.addAction(action.action);
  }

  public boolean removeAction(AccessibilityActionCompat action) {
    return info.removeAction(action.action);
  }

  public void setClassName(CharSequence className) {
    info.setClassName(className);
  }

  public CharSequence getClassName() {
    return info.getClassName();
  }

  public void setContentDescription(CharSequence description) {
    info.setContentDescription(description);
  }

  public CharSequence getContentDescription() {
    return info.getContentDescription();
  }

  public void setText(CharSequence text) {
    info.setText(text);
  }

  public CharSequence getText() {
    return info.getText();
  }

  public void setClickable(boolean clickable) {
    info.setClickable(clickable);
  }

  public boolean isClickable() {
    return info.isClickable();
  }

  public void setLongClickable(boolean longClickable) {
    info.setLongClickable(longClickable);
  }

  public void setCheckable(boolean checkable) {
    info.setCheckable(checkable);
  }

  public void setChecked(boolean checked) {
    info.setChecked(checked);
  }

  public void setSelected(boolean selected) {
    info.setSelected(selected);
  }

  public void setEnabled(boolean enabled) {
    info.setEnabled(enabled);
  }

  public void setFocusable(boolean focusable) {
    info.setFocusable(focusable);
  }

  public void setScrollable(boolean scrollable) {
    info.setScrollable(scrollable);
  }

  public void setDismissable(boolean dismissable) {
    info.setDismissable(dismissable);
  }

  public void setHeading(boolean heading) {
    info.setHeading(heading);
  }

  public boolean isHeading() {
    return info.isHeading();
  }

  public void setRoleDescription(CharSequence roleDescription) {
    info.getExtras().putCharSequence("AccessibilityNodeInfo.roleDescription", roleDescription);
  }

  public void setStateDescription(CharSequence stateDescription) {
    info.setStateDescription(stateDescription);
  }

  public void setHintText(CharSequence hintText) {
    info.setHintText(hintText);
  }

  public void setPaneTitle(CharSequence paneTitle) {
    info.setPaneTitle(paneTitle);
  }

  public void setVisibleToUser(boolean visibleToUser) {
    info.setVisibleToUser(visibleToUser);
  }

  public void setTraversalAfter(View view) {
    info.setTraversalAfter(view);
  }

  public void setTraversalBefore(View view) {
    info.setTraversalBefore(view);
  }

  public void setCollectionInfo(Object collectionInfo) {
    info.setCollectionInfo(collectionInfo == null ? null
        : ((CollectionInfoCompat) collectionInfo).info);
  }

  public void setCollectionItemInfo(Object itemInfo) {
    info.setCollectionItemInfo(itemInfo == null ? null
        : ((CollectionItemInfoCompat) itemInfo).info);
  }

  public boolean isSelected() {
    return info.isSelected();
  }

  /** Where the node stands in its collection; null when not set. */
  public CollectionItemInfoCompat getCollectionItemInfo() {
    AccessibilityNodeInfo.CollectionItemInfo itemInfo = info.getCollectionItemInfo();
    return itemInfo == null ? null : new CollectionItemInfoCompat(itemInfo);
  }

  public Bundle getExtras() {
    return info.getExtras();
  }

  @Override
  public String toString() {
    // AndroidX builds its own text listing the node's bounds, names and flags; this stub gives the
    // platform node's own toString instead.
    return info.toString();
  }

  /** An action a node offers. */
  public static class AccessibilityActionCompat {
    public static final AccessibilityActionCompat ACTION_CLICK =
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
    public static final AccessibilityActionCompat ACTION_LONG_CLICK =
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_LONG_CLICK);
    public static final AccessibilityActionCompat ACTION_DISMISS =
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_DISMISS);
    public static final AccessibilityActionCompat ACTION_EXPAND =
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_EXPAND);
    public static final AccessibilityActionCompat ACTION_COLLAPSE =
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_COLLAPSE);
    public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD =
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD);
    public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD =
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD);

    final AccessibilityNodeInfo.AccessibilityAction action;

    AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction action) {
      this.action = action;
    }

    public AccessibilityActionCompat(int actionId, CharSequence label) {
      this(new AccessibilityNodeInfo.AccessibilityAction(actionId, label));
    }

    public int getId() {
      return action.getId();
    }

    public CharSequence getLabel() {
      return action.getLabel();
    }
  }

  /** The rows and columns of a collection node. */
  public static class CollectionInfoCompat {
    final AccessibilityNodeInfo.CollectionInfo info;

    CollectionInfoCompat(AccessibilityNodeInfo.CollectionInfo info) {
      this.info = info;
    }

    public static CollectionInfoCompat obtain(int rowCount, int columnCount, boolean hierarchical) {
      return new CollectionInfoCompat(
          new AccessibilityNodeInfo.CollectionInfo(rowCount, columnCount, hierarchical));
    }
  }

  /** Where an item node stands in its collection. */
  public static class CollectionItemInfoCompat {
    final AccessibilityNodeInfo.CollectionItemInfo info;

    public CollectionItemInfoCompat(AccessibilityNodeInfo.CollectionItemInfo info) {
      this.info = info;
    }

    public static CollectionItemInfoCompat obtain(int rowIndex, int rowSpan, int columnIndex,
        int columnSpan, boolean heading, boolean selected) {
      return new CollectionItemInfoCompat(new AccessibilityNodeInfo.CollectionItemInfo(
          rowIndex, rowSpan, columnIndex, columnSpan, heading, selected));
    }

    public static CollectionItemInfoCompat obtain(int rowIndex, int rowSpan, int columnIndex,
        int columnSpan, boolean heading) {
      return obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, false);
    }

    public int getRowIndex() {
      return info.getRowIndex();
    }

    public int getRowSpan() {
      return info.getRowSpan();
    }

    public int getColumnIndex() {
      return info.getColumnIndex();
    }

    public int getColumnSpan() {
      return info.getColumnSpan();
    }

    public boolean isHeading() {
      return info.isHeading();
    }

    public boolean isSelected() {
      return info.isSelected();
    }
  }
}
