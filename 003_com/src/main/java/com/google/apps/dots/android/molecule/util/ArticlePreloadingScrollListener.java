package com.google.apps.dots.android.molecule.util;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.google.apps.dots.android.molecule.api.Articles;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import android.support.v7.widget.RecyclerView$LayoutManager;

import android.support.v7.widget.RecyclerView$Adapter;
import android.support.v7.widget.RecyclerView$OnScrollListener;
/**
 * A scroll listener which listens to the top and bottom visible positions in a RecyclerView.
 * Whenever the visible range changes, items from the first visible position up to a fixed number
 * of items past the last visible position are preloaded.
 *
 * @see Articles#preload
 */
public abstract class ArticlePreloadingScrollListener<T extends RecyclerView$Adapter>
    extends RecyclerView$OnScrollListener {

  /**
   * Never cleared, so each post id is preloaded at most once for the life of this listener.
   */
  private Set<String> loadedPostIds = new HashSet<>();
  private int currFirstItemAdapterPos = -1;
  private int currLastItemAdapterPos = -1;

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    // Subclasses can turn preloading off by overriding shouldPreload; then scrolling does nothing.
    if (shouldPreload()) {
      RecyclerView$LayoutManager layoutManager = recyclerView.getLayoutManager();
      View firstVisibleView = layoutManager.getChildAt(0);
      View lastVisibleView = layoutManager.getChildAt(layoutManager.getChildCount() - 1);
      int firstVisibleAdapterPosition = recyclerView.getChildAdapterPosition(firstVisibleView);
      int lastVisibleAdapterPosition = recyclerView.getChildAdapterPosition(lastVisibleView);

      // Check position sanity.
      if (firstVisibleAdapterPosition == -1 || lastVisibleAdapterPosition == -1) {
        return;
      }

      // Don't act if visible range hasn't changed.
      if (firstVisibleAdapterPosition == currFirstItemAdapterPos
          && lastVisibleAdapterPosition == currLastItemAdapterPos) {
        return;
      }

      currFirstItemAdapterPos = firstVisibleAdapterPosition;
      currLastItemAdapterPos = lastVisibleAdapterPosition;

      // Preload a number of items past the last visible item.
      int lastPositionToPreload =
          Math.min(recyclerView.getAdapter().getItemCount() - 1,
              lastVisibleAdapterPosition + numberItemsToPreload());

      for (int i = firstVisibleAdapterPosition; i <= lastPositionToPreload; i++) {
        Collection<String> postIds = postIdsForAdapterPosition((T) recyclerView.getAdapter(), i);
        if (postIds != null && !postIds.isEmpty()) {
          for (String postId : postIds) {
            // Null or empty ids are skipped, as are ids already sent to preload.
            if (!TextUtils.isEmpty(postId) && !loadedPostIds.contains(postId)) {
              Articles.preload(recyclerView.getContext().getApplicationContext(), postId);
              loadedPostIds.add(postId);
            }
          }
        }
      }
    }
  }

  /**
   * Determines whether this scroll listener should preload.
   */
  public boolean shouldPreload() {
    return true;
  }

  /**
   * Gets a collection of post id's for the scroll adapter position.
   */
  public abstract Collection<String> postIdsForAdapterPosition(T adapter, int position);

  /**
   * The number of items to preload beyond the bottom most visible item within the recycler view.
   */
  public int numberItemsToPreload() {
    return 6;
  }
}
