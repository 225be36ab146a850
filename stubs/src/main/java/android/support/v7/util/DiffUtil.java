// Stand-in for the support library's DiffUtil: the updates that turn one list into another,
// found from the longest run of items the two share (in order); shared items whose contents differ
// are changes. (Moved items show as a removal and an insertion.)
package android.support.v7.util;

import java.util.ArrayList;
import java.util.List;

public class DiffUtil {
  private DiffUtil() {}

  public static DiffUtil$DiffResult calculateDiff(DiffUtil$Callback cb) {
    return calculateDiff(cb, true);
  }

  public static DiffUtil$DiffResult calculateDiff(DiffUtil$Callback cb, boolean detectMoves) {
    int oldSize = cb.getOldListSize();
    int newSize = cb.getNewListSize();
    // common[i][j]: how many items old[i..] and new[j..] share in order.
    int[][] common = new int[oldSize + 1][newSize + 1];
    for (int i = oldSize - 1; i >= 0; i--) {
      for (int j = newSize - 1; j >= 0; j--) {
        common[i][j] =
            cb.areItemsTheSame(i, j)
                ? common[i + 1][j + 1] + 1
                : Math.max(common[i + 1][j], common[i][j + 1]);
      }
    }
    // Walked from the front; applied from the back, so each position is still right: while
    // applying, the list is old[0..i) followed by new[j..).
    List<int[]> forward = new ArrayList<>();
    int i = 0;
    int j = 0;
    while (i < oldSize || j < newSize) {
      if (i < oldSize && j < newSize && cb.areItemsTheSame(i, j) && common[i][j] == common[i + 1][j + 1] + 1) {
        if (!cb.areContentsTheSame(i, j)) {
          forward.add(new int[] {DiffUtil$DiffResult.CHANGE, i, j});
        }
        i++;
        j++;
      } else if (j >= newSize || (i < oldSize && common[i + 1][j] >= common[i][j + 1])) {
        forward.add(new int[] {DiffUtil$DiffResult.REMOVE, i, j});
        i++;
      } else {
        forward.add(new int[] {DiffUtil$DiffResult.INSERT, i, j});
        j++;
      }
    }
    List<int[]> updates = new ArrayList<>();
    List<Object> payloads = new ArrayList<>();
    for (int k = forward.size() - 1; k >= 0; k--) {
      int[] step = forward.get(k);
      int kind = step[0];
      int oldPos = step[1];
      int newPos = step[2];
      Object payload = kind == DiffUtil$DiffResult.CHANGE ? cb.getChangePayload(oldPos, newPos) : null;
      // The list while applying is old[0..oldPos) + new[newPos..): an insert goes at oldPos.
      int position = oldPos;
      int[] last = updates.isEmpty() ? null : updates.get(updates.size() - 1);
      if (last != null && last[0] == kind && kind == DiffUtil$DiffResult.REMOVE && last[1] == position + 1) {
        last[1] = position;
        last[2]++;
      } else if (last != null && last[0] == kind && kind == DiffUtil$DiffResult.INSERT && last[1] == position) {
        last[2]++;
      } else {
        updates.add(new int[] {kind, position, 1});
        payloads.add(payload);
      }
    }
    return new DiffUtil$DiffResult(updates, payloads);
  }
}
