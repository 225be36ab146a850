/*
 * Gives the contextual question module two lookups: a search list built from a question's search
 * parameters plus a settable future for the selection, and an article list for a text query.
 */
package com.google.apps.dots.android.modules.contextualquestion;

import android.content.Context;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.NSSettableFuture;
import com.google.apps.dots.android.newsstand.search.ContextualQuestionSearchListImpl;
import com.google.apps.dots.proto.DotsShared$ContextualQuestion$SearchParameters;

public interface ContextualQuestionBridge {
  ContextualQuestionSearchListImpl getContextualSearchList$ar$class_merging(Context context, DotsShared$ContextualQuestion$SearchParameters searchParameters, NSSettableFuture selectedFuture);
  DataList getTopicArticlesFuture$ar$ds(String query);
}
