// Stand-in for androidx's AccessibilityRecordCompat: static helpers on the platform's
// AccessibilityRecord.
package androidx.core.view.accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public class AccessibilityRecordCompat {
  private final AccessibilityRecord record;

  protected AccessibilityRecordCompat() {
    this.record = null;
  }

  /** @deprecated wraps an AccessibilityRecord. */
  @Deprecated
  public AccessibilityRecordCompat(Object record) {
    this.record = (AccessibilityRecord) record;
  }

  public int getItemCount() {
    return record.getItemCount();
  }

  public void setItemCount(int itemCount) {
    record.setItemCount(itemCount);
  }

  public static void setSource(AccessibilityRecord record, View root, int virtualDescendantId) {
    record.setSource(root, virtualDescendantId);
  }

  public static void setMaxScrollX(AccessibilityRecord record, int maxScrollX) {
    record.setMaxScrollX(maxScrollX);
  }

  public static void setMaxScrollY(AccessibilityRecord record, int maxScrollY) {
    record.setMaxScrollY(maxScrollY);
  }
}
