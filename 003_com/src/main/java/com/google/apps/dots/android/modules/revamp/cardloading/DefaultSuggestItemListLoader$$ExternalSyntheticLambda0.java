/*
 * Converts a store mutation response into a list of suggest items. The loader's tree processor
 * walks the response's simulated root and feeds each node to the captured SuggestItemNodeVisitor.
 * That visitor's suggestItems builder is then built into an ImmutableList.
 */
package com.google.apps.dots.android.modules.revamp.cardloading;

import com.google.apps.dots.android.modules.nodetree.NodeVisitorUtils$VisitorToNodeConsumer;
import com.google.apps.dots.android.modules.revamp.cardcreation.SuggestItemNodeVisitor;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

public final /* synthetic */ class DefaultSuggestItemListLoader$$ExternalSyntheticLambda0
    implements Function {
  public final /* synthetic */ DefaultSuggestItemListLoader f$0;
  public final /* synthetic */ SuggestItemNodeVisitor f$1;

  public /* synthetic */ DefaultSuggestItemListLoader$$ExternalSyntheticLambda0(
      DefaultSuggestItemListLoader defaultSuggestItemListLoader, SuggestItemNodeVisitor suggestItemNodeVisitor) {
    this.f$0 = defaultSuggestItemListLoader;
    this.f$1 = suggestItemNodeVisitor;
  }

  @Override
  public final Object apply(Object obj) {
    MutationResponse mutationResponse = (MutationResponse) obj;
    // A null response fails here with NullPointerException, before the walk.
    mutationResponse.getClass();
    DefaultSuggestItemListLoader defaultSuggestItemListLoader = this.f$0;
    SuggestItemNodeVisitor suggestItemNodeVisitor = this.f$1;
    defaultSuggestItemListLoader.treeProcessor.performTraversal(mutationResponse.simulatedRoot, new NodeVisitorUtils$VisitorToNodeConsumer(suggestItemNodeVisitor));
    // Built only once the traversal has finished adding to the builder; a response with no suggest
    // items gives an empty list, not null.
    ImmutableList build = suggestItemNodeVisitor.suggestItems.build();
    build.getClass();
    return build;
  }
}
