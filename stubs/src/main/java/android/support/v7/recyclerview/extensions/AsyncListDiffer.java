// Stand-in for the support library's AsyncListDiffer: holds a list shown by an adapter; a newly
// submitted list is compared with the current one off the main thread, then made current on the
// main thread with the updates handed to the adapter. A list submitted meanwhile wins.
package android.support.v7.recyclerview.extensions;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.util.AdapterListUpdateCallback;
import android.support.v7.util.DiffUtil;
import android.support.v7.util.DiffUtil$Callback;
import android.support.v7.util.DiffUtil$DiffResult;
import android.support.v7.util.ListUpdateCallback;
import android.support.v7.widget.RecyclerView$Adapter;

import java.util.Collections;
import java.util.List;

public class AsyncListDiffer<T> {
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final ListUpdateCallback updateCallback;
  private final AsyncDifferConfig<T> config;
  private List<T> list;
  private List<T> readOnlyList = Collections.emptyList();
  private int maxScheduledGeneration;

  public AsyncListDiffer(RecyclerView$Adapter<?> adapter, android.support.v7.util.DiffUtil$ItemCallback<T> diffCallback) {
    this(new AdapterListUpdateCallback(adapter), new AsyncDifferConfig.Builder<>(diffCallback).build());
  }

  public AsyncListDiffer(ListUpdateCallback listUpdateCallback, AsyncDifferConfig<T> config) {
    this.updateCallback = listUpdateCallback;
    this.config = config;
  }

  public List<T> getCurrentList() {
    return readOnlyList;
  }

  public void submitList(List<T> newList) {
    submitList(newList, null);
  }

  public void submitList(List<T> newList, Runnable commitCallback) {
    int generation = ++maxScheduledGeneration;
    if (newList == list) {
      if (commitCallback != null) {
        commitCallback.run();
      }
      return;
    }
    if (newList == null) {
      int count = list == null ? 0 : list.size();
      list = null;
      readOnlyList = Collections.emptyList();
      updateCallback.onRemoved(0, count);
      if (commitCallback != null) {
        commitCallback.run();
      }
      return;
    }
    if (list == null) {
      list = newList;
      readOnlyList = Collections.unmodifiableList(newList);
      updateCallback.onInserted(0, newList.size());
      if (commitCallback != null) {
        commitCallback.run();
      }
      return;
    }
    List<T> oldList = list;
    config.getBackgroundThreadExecutor().execute(
        () -> {
          DiffUtil$DiffResult result =
              DiffUtil.calculateDiff(
                  new DiffUtil$Callback() {
                    @Override
                    public int getOldListSize() {
                      return oldList.size();
                    }

                    @Override
                    public int getNewListSize() {
                      return newList.size();
                    }

                    @Override
                    public boolean areItemsTheSame(int oldPosition, int newPosition) {
                      T oldItem = oldList.get(oldPosition);
                      T newItem = newList.get(newPosition);
                      return oldItem != null && newItem != null
                          ? config.getDiffCallback().areItemsTheSame(oldItem, newItem)
                          : oldItem == null && newItem == null;
                    }

                    @Override
                    public boolean areContentsTheSame(int oldPosition, int newPosition) {
                      T oldItem = oldList.get(oldPosition);
                      T newItem = newList.get(newPosition);
                      return oldItem != null && newItem != null
                          ? config.getDiffCallback().areContentsTheSame(oldItem, newItem)
                          : oldItem == null && newItem == null;
                    }

                    @Override
                    public Object getChangePayload(int oldPosition, int newPosition) {
                      return config.getDiffCallback()
                          .getChangePayload(oldList.get(oldPosition), newList.get(newPosition));
                    }
                  });
          mainHandler.post(
              () -> {
                if (maxScheduledGeneration == generation) {
                  list = newList;
                  readOnlyList = Collections.unmodifiableList(newList);
                  // This stub set's DiffResult never calls onMoved, so a moved item reaches
                  // updateCallback as a removal and an insertion, unlike the library, which
                  // detects moves by default.
                  result.dispatchUpdatesTo(updateCallback);
                  if (commitCallback != null) {
                    commitCallback.run();
                  }
                }
              });
        });
  }
}
