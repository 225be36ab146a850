package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Adds actions to a view's accessibility node. */
public class AccessibilityInfoWrapper {
  private final AccessibilityNodeInfo info;

  public AccessibilityInfoWrapper(AccessibilityNodeInfo info) {
    this.info = info;
  }

  public void addAction(AccessibilityNodeInfo.AccessibilityAction action) {
    info.addAction(action);
  }

  /** Adds the action only where the view itself takes it (a clickable view and the click). */
  public void addFallbackAction(AccessibilityNodeInfo.AccessibilityAction action) {
    if (action.getId() != AccessibilityNodeInfo.ACTION_CLICK || info.isClickable()) {
      info.addAction(action);
    }
  }
}
