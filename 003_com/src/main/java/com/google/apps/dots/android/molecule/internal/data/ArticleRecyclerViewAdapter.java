/*
 * Binds rows like the base adapter and, when an ad load manager is given, asks it to maybe load
 * ads around each bound row. It finds the bound row's id in the manager's list, then calls
 * maybeLoadAd for up to five rows before that index and five rows from it. Without a manager,
 * binding does nothing extra.
 */
package com.google.apps.dots.android.molecule.internal.data;

import android.support.v7.widget.BindViewHolder;
import android.support.v7.widget.RecyclerView$ViewHolder;

import com.google.android.libraries.bind.data.RecyclerViewAdapter;

import java.util.List;

public final class ArticleRecyclerViewAdapter extends RecyclerViewAdapter {
  public static final int ArticleRecyclerViewAdapter$ar$NoOp = 0;

  private final AdLoadManager manager;

  private static final ArticleRecyclerViewAdapter$1 ARTICLE_INFLATION_PROVIDER = new ArticleRecyclerViewAdapter$1();

  public ArticleRecyclerViewAdapter() {
    this(null);
  }

  public ArticleRecyclerViewAdapter(final AdLoadManager manager) {
    super();
    this.manager = manager;
  }

  @Override
  public void onBindViewHolder(RecyclerView$ViewHolder holder, int position, List payloads) {
    super.onBindViewHolder((BindViewHolder) holder, position, payloads);

    if (manager != null) {
      Object id = snapshot.getItemId(position);
      int id_index = position;
      // The search starts at the same position and only moves forward, and it throws if it reaches
      // the end of the manager's list without a match.
      while (true) {
        Object adId = manager.dataList.getItemId(id_index);
        if (adId == id || (adId != null && id != null && adId.equals(id))) {
          break;
        }
        id_index++;
        if (id_index >= manager.dataList.getCount()) {
          throw new IllegalStateException("Requesting load of item we can't find");
        }
      }

      int currentItemIndex = id_index;

      // For example, index 7 loads rows 6 down to 2, and the next loop loads rows 7 to 11, capped
      // at the list count.
      for (int i = id_index - 1; i >= Math.max(0, currentItemIndex - 5); i--) {
        if (i >= manager.dataList.getCount()) {
          break;
        }
        manager.maybeLoadAd$ar$ds(i);
      }

      int max = Math.min(manager.dataList.getCount(), id_index + 5);
      for (int i = id_index; i < max; i++) {
        manager.maybeLoadAd$ar$ds(i);
      }
    }
  }
}
