/*
 * Stores the loaded reading edition summary on the article container.
 */
package unnamed;

import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.reading.ArticleContainerFragment;
import com.google.common.util.concurrent.FutureCallback;

/** Keeps the reading edition's summary on the article container once it loads. */
public final class ArticleObserver implements FutureCallback<Object> {
  public final ArticleContainerFragment fragment;

  public ArticleObserver(ArticleContainerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(Object summary) {
    // A value that is not an EditionSummary throws ClassCastException here, and a null value
    // stores null.
    fragment.readingEditionSummary = (EditionSummary) summary;
  }

  /**
   * A failed load leaves the fragment's previous summary in place.
   */
  @Override
  public void onFailure(Throwable t) {
  }
}
