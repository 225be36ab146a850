// Stand-in for the support library's RecyclerView.State under the flattened name part of the
// program uses: what a layout pass knows (item count, target scroll position). The RecyclerView
// makes the nested RecyclerView.State (RecyclerViewNames), so both names fit it.
package android.support.v7.widget;

import android.util.SparseArray;

public class RecyclerView$State {
  int itemCount;
  int targetPosition = RecyclerView.NO_POSITION;
  boolean structureChanged;
  boolean measuring;
  private SparseArray<Object> data;

  RecyclerView$State() {}

  public int getItemCount() {
    return itemCount;
  }

  public boolean isPreLayout() {
    return false;
  }

  public boolean willRunPredictiveAnimations() {
    return false;
  }

  public boolean willRunSimpleAnimations() {
    return false;
  }

  public boolean isMeasuring() {
    return measuring;
  }

  public boolean didStructureChange() {
    return structureChanged;
  }

  public boolean hasTargetScrollPosition() {
    return targetPosition != RecyclerView.NO_POSITION;
  }

  public int getTargetScrollPosition() {
    return targetPosition;
  }

  public int getRemainingScrollHorizontal() {
    return 0;
  }

  public int getRemainingScrollVertical() {
    return 0;
  }

  @SuppressWarnings("unchecked")
  public <T> T get(int resourceId) {
    return data == null ? null : (T) data.get(resourceId);
  }

  public void put(int resourceId, Object data) {
    if (this.data == null) {
      this.data = new SparseArray<>();
    }
    this.data.put(resourceId, data);
  }

  public void remove(int resourceId) {
    if (data != null) {
      data.remove(resourceId);
    }
  }
}
