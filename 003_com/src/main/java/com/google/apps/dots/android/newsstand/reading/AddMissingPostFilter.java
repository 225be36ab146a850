package com.google.apps.dots.android.newsstand.reading;

import com.google.android.libraries.bind.data.BaseReadOnlyFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.android.libraries.bind.async.Queue;
import java.util.ArrayList;
import java.util.List;

/**
 * Puts the post being read at the front of an edition's reading list when the list lacks it, so
 * the pager can always show the post it was opened on.
 */
public class AddMissingPostFilter extends BaseReadOnlyFilter {
  private final int primaryKey;
  private final String postId;
  private final Edition edition;

  public AddMissingPostFilter(Queue executor, int primaryKey, String postId, Edition edition) {
    super(executor);
    this.primaryKey = primaryKey;
    this.postId = postId;
    this.edition = edition;
  }

  @Override
  public List<Data> transform(List<Data> list, RefreshTask refreshTask) {
    for (Data data : list) {
      if (postId.equals(data.getAsString(ReadingFragment.DK_POST_ID))) {
        return list;
      }
    }
    List<Data> result = new ArrayList<>(list.size() + 1);
    result.add(new NewsArticleFragmentState(postId, edition, edition, null).toDataObject(primaryKey));
    result.addAll(list);
    return result;
  }
}
