package unnamed;

import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;

/** Polls a shown article for updates (no poll is given: running it does nothing). */
public final class PostPoller implements Runnable {
  public final ArticlePageHost host;
  public final ArticleIdentifier articleIdentifier;

  public PostPoller(ArticlePageHost host, ArticleIdentifier articleIdentifier) {
    this.host = host;
    this.articleIdentifier = articleIdentifier;
  }

  @Override
  public void run() {
  }
}
