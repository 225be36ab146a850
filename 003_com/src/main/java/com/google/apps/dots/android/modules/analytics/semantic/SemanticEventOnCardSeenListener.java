/*
 * Logs a semantic event when a card comes into view. onCardSeen builds an event with the id fixed
 * in the constructor, attaches an auth side channel for the current account and the metadata from
 * buildInteractionInfo, then sends it through the global semantic logger. onCardSeen is final, so
 * subclasses change only the metadata, by overriding buildInteractionInfo.
 */
package com.google.apps.dots.android.modules.analytics.semantic;

import android.view.View;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.logging.ve.ClientVisualElement$SideChannel;
import com.google.android.libraries.logging.ve.Interaction$InteractionInfo;
import com.google.android.libraries.logging.ve.SemanticEvent;
import com.google.android.libraries.logging.ve.SemanticEvent$Builder;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.widgets.onscreen.OnCardSeenListener;
import com.google.common.logging.GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata;

//Base class for a card seen listener that builds a standard semantic event.
public class SemanticEventOnCardSeenListener extends OnCardSeenListener {
  final int semanticEventId;

  public SemanticEventOnCardSeenListener(int semanticEventId) {
    this.semanticEventId = semanticEventId;
  }

  /**
   * The default metadata ignores data, including null, and supplies the GNews interaction
   * extension holding its default, empty message.
   */
  public Interaction$InteractionInfo buildInteractionInfo(Data data) {
    return new Interaction$InteractionInfo(SemanticEventSnapshotExtensions.gNewsInteractionMetadata, GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata.DEFAULT_INSTANCE);
  }

  @Override
  public final void onCardSeen(View cardLayout, Data data) {
    ClientVisualElement$SideChannel authSideChannel = DotsVisualElements.getAuthSideChannel(
        NSInject.get(Preferences.class).global().getCurrentAccount());
    SemanticEvent$Builder semanticEventBuilder = SemanticEvent.builder(semanticEventId);
    semanticEventBuilder.addSideChannel$ar$ds(authSideChannel);
    Interaction$InteractionInfo interactionInfo = buildInteractionInfo(data);
    semanticEventBuilder.addMetadata$ar$ds(interactionInfo);
    SemanticEvent semanticEvent = semanticEventBuilder.build();
    // This goes through SemanticEventUtil, so its stingInterface must be set before any card is
    // seen.
    SemanticEventUtil.getSemanticLogger().logSemanticEvent(semanticEvent);
  }
}
