// Stand-in for the support library's ListUpdateCallback: told of the changes to a list.
package android.support.v7.util;

public interface ListUpdateCallback {
  void onInserted(int position, int count);

  void onRemoved(int position, int count);

  void onMoved(int fromPosition, int toPosition);

  void onChanged(int position, int count, Object payload);
}
