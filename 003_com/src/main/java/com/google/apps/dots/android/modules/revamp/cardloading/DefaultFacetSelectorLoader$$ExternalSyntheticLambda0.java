/*
 * Converts a store mutation response into the card list for a facet selector. The loader's tree
 * processor walks the response's simulated root and hands each node to the captured visitor.
 * Whatever the visitor's postProcessCardList returns becomes the function's output.
 */
package com.google.apps.dots.android.modules.revamp.cardloading;

import com.google.apps.dots.android.modules.nodetree.NodeVisitorUtils$VisitorToNodeConsumer;
import com.google.apps.dots.android.modules.revamp.cardcreation.CardCreatorNodeVisitor;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.common.base.Function;

public final /* synthetic */ class DefaultFacetSelectorLoader$$ExternalSyntheticLambda0
    implements Function {
  public final /* synthetic */ DefaultFacetSelectorLoader f$0;
  public final /* synthetic */ CardCreatorNodeVisitor f$1;

  public /* synthetic */ DefaultFacetSelectorLoader$$ExternalSyntheticLambda0(
      DefaultFacetSelectorLoader defaultFacetSelectorLoader, CardCreatorNodeVisitor cardCreatorNodeVisitor) {
    this.f$0 = defaultFacetSelectorLoader;
    this.f$1 = cardCreatorNodeVisitor;
  }

  @Override
  public final Object apply(Object obj) {
    MutationResponse mutationResponse = (MutationResponse) obj;
    // A null response fails here with NullPointerException, before the traversal touches anything.
    mutationResponse.getClass();
    DefaultFacetSelectorLoader defaultFacetSelectorLoader = this.f$0;
    CardCreatorNodeVisitor cardCreatorNodeVisitor = this.f$1;
    defaultFacetSelectorLoader.treeProcessor.performTraversal(mutationResponse.simulatedRoot, new NodeVisitorUtils$VisitorToNodeConsumer(cardCreatorNodeVisitor));
    // Read only after the walk, because the visitor gathers its cards during it.
    return cardCreatorNodeVisitor.postProcessCardList();
  }
}
