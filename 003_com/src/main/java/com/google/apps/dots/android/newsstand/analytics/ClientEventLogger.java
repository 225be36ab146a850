package com.google.apps.dots.android.newsstand.analytics;

import com.google.android.libraries.logging.ve.SemanticEvent;
import com.google.android.libraries.logging.ve.SemanticEvent$Builder;
import com.google.android.libraries.logging.ve.SemanticLogger;
import com.google.apps.dots.android.modules.analytics.semantic.SemanticEventUtil;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.protos.logs.proto.g_news.CardClick;

/**
 * Logs a card's click as the app's semantic card-click event (126247, with the click as its
 * metadata and the current account's auth side channel), as the article click listener does.
 */
public final class ClientEventLogger {
  public static final ClientEventLogger INSTANCE = new ClientEventLogger();

  private ClientEventLogger() {
  }

  public void logEvent(CardClick cardClick) {
    SemanticEvent$Builder eventBuilder = SemanticEvent.builder(126247);
    eventBuilder.addSideChannel$ar$ds(DotsVisualElements.getAuthSideChannel(
        NSInject.get(Preferences.class).global().getCurrentAccount()));
    eventBuilder.addMetadata$ar$ds(
        SemanticEventUtil.getDotsSemanticLogger().buildCardClickInteractionInfo(cardClick));
    SemanticLogger semanticLogger = SemanticEventUtil.getSemanticLogger();
    semanticLogger.logSemanticEvent(eventBuilder.build());
  }

  /** No footprint of the card's earlier impressions is kept, so this logs the click alone. */
  public void logEventWithMostRecentFootprint(CardClick cardClick) {
    logEvent(cardClick);
  }
}
