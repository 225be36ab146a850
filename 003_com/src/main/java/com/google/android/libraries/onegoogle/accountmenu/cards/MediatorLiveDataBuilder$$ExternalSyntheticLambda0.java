/*
 * Each time the source emits, joins the builder's fixed leading and trailing content around the
 * new cards into one immutable list for the mediator.
 */
package com.google.android.libraries.onegoogle.accountmenu.cards;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import com.google.common.collect.ImmutableList;
import java.util.List;

/** Publishes the leading content, then the source's cards, then the trailing content. */
public final class MediatorLiveDataBuilder$$ExternalSyntheticLambda0 implements Observer {
  private final MediatorLiveDataBuilder builder;
  private final MediatorLiveData mediator;

  public MediatorLiveDataBuilder$$ExternalSyntheticLambda0(MediatorLiveDataBuilder builder, MediatorLiveData mediator) {
    this.builder = builder;
    this.mediator = mediator;
  }

  @Override
  public void onChanged(Object cards) {
    // The order is leading, cards, trailing: leading [A], cards [B, C] and trailing [D] give [A,
    // B, C, D]. ImmutableList rejects a null list or element with NullPointerException.
    mediator.setValue(
        ImmutableList.builder()
            .addAll(builder.leadingContent)
            .addAll((List) cards)
            .addAll(builder.trailingContent)
            .build());
  }
}
