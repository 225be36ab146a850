package com.google.android.libraries.social.populous.logging;

/**
 * Populous log implementation, holding the {@link Logger#socialAffinityLogger} and the {@link
 * Logger#eventFilter}.
 */
public final class Logger {
  public final EventFilter eventFilter;
  public final SocialAffinityLogger socialAffinityLogger;

  /**
   * Both collaborators are stored as given; neither is checked for null.
   */
  public Logger(SocialAffinityLogger socialAffinityLogger, EventFilter eventFilter) {
    this.socialAffinityLogger = socialAffinityLogger;
    this.eventFilter = eventFilter;
  }
}
