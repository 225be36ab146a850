/*
 * Turns the combined post summary and origin edition summary into an ArticleTailBuilder for the
 * token's account, or into a failed future naming the post id when either is null.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.content.Context;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

final class ArticleTailBuilderAsyncFunction implements AsyncFunction {
  final String postId;
  final Context context;
  final AsyncToken token;
  final Edition readingEdition;

  public ArticleTailBuilderAsyncFunction(String postId, Context context, AsyncToken asyncToken, Edition readingEdition) {
    this.postId = postId;
    this.context = context;
    token = asyncToken;
    this.readingEdition = readingEdition;
  }

  @Override
  public final ListenableFuture apply(Object input) {
    List list = (List) input;
    DotsShared$PostSummary postSummary = (DotsShared$PostSummary) list.get(0);
    EditionSummary editionSummary = (EditionSummary) list.get(1);
    ListenableFuture failedFuture;
    if (postSummary != null && editionSummary != null) {
      Context context = this.context;
      AsyncToken token = this.token;
      Edition readingEdition = this.readingEdition;
      failedFuture = Futures.immediateFuture(new ArticleTailBuilder(context, token.account, postSummary, editionSummary, readingEdition));
    } else {
      String postId = this.postId;
      failedFuture = Futures.immediateFailedFuture(new Exception("Failed lookup for ID: ".concat(String.valueOf(postId))));
    }
    return failedFuture;
  }
}
