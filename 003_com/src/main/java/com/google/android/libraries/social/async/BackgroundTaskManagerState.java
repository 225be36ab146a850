/*
 * Keeps a manager id, taken from the controller when the state is created, together with a count
 * of pending requests for each task tag. The counts can be queried and are decremented by
 * removeBackgroundTask. The whole state can be written to a Parcel and rebuilt from one.
 */
package com.google.android.libraries.social.async;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.stitch.util.PrimitiveUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is used to store state of {@link BackgroundTaskManager}.
 */
final class BackgroundTaskManagerState implements Parcelable {
  /**
   * One shared zero-length array is returned whenever no tags are pending, so the empty case
   * allocates nothing.
   */
  private static final String[] EMPTY_TAGS = new String[0];

  private int managerId;

  /**
   * Map of [task tag, pending request count]
   */
  private Map<String, Integer> pendingRequestCounts;

  public BackgroundTaskManagerState(BackgroundTaskServiceController controller) {
    managerId = controller.generateManagerId();
    pendingRequestCounts = new HashMap<String, Integer>();
  }

  int getManagerId() {
    return managerId;
  }

  String[] getPendingRequestTags() {
    if (pendingRequestCounts.isEmpty()) {
      return EMPTY_TAGS;
    }
    // Because the array is sized exactly, toArray fills it and returns it. Tags come out in
    // HashMap iteration order, not in the order they were added.
    String[] returnArray = new String[pendingRequestCounts.size()];
    return pendingRequestCounts.keySet().toArray(returnArray);
  }

  int getPendingRequestCount(String tag) {
    return PrimitiveUtils.safeInt(pendingRequestCounts.get(tag));
  }

  void removeBackgroundTask(String tag) {
    Integer count = pendingRequestCounts.get(tag);
    if (count == null) {
        return;
    }

    // A count of one is the last outstanding request, so the entry is removed rather than set to
    // zero. Tags with nothing pending then drop out of getPendingRequestTags. For example, 2
    // becomes 1, and the next call removes the tag.
    if (count == 1) {
      pendingRequestCounts.remove(tag);
    } else {
      pendingRequestCounts.put(tag, count - 1);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The layout is the id, then the entry count, then one string/int pair per tag. The Parcel
    // constructor below must read the fields back in exactly this order.
    dest.writeInt(managerId);
    dest.writeInt(pendingRequestCounts.size());
    for (Map.Entry<String, Integer> entry : pendingRequestCounts.entrySet()) {
      dest.writeString(entry.getKey());
      dest.writeInt(entry.getValue());
    }
  }

  public static final Parcelable.Creator<BackgroundTaskManagerState> CREATOR =
      new Parcelable.Creator<BackgroundTaskManagerState>() {
        @Override
        public BackgroundTaskManagerState createFromParcel(Parcel in) {
          return new BackgroundTaskManagerState(in);
        }

        @Override
        public BackgroundTaskManagerState[] newArray(int size) {
          return new BackgroundTaskManagerState[size];
        }
      };

  private BackgroundTaskManagerState(Parcel in) {
    managerId = in.readInt();
    int count = in.readInt();
    // The map is presized from the stored entry count.
    pendingRequestCounts = new HashMap<String, Integer>(count);
    for (int i = 0; i < count; i++) {
      pendingRequestCounts.put(in.readString(), in.readInt());
    }
  }
}
