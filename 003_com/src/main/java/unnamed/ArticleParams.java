/*
 * Bundles the values an article action works on, set once through create and never changed.
 */
package unnamed;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

/** The article an action works on: its reading edition, web page summary and two optional extras. */
public final class ArticleParams {
  public final Edition readingEdition;
  public final DotsShared$WebPageSummary webPageSummary;
  /**
   * No null checks are made, so an absent extra is simply stored as null.
   */
  public final Object postSummary;
  public final Object storyInfo;

  private ArticleParams(Edition readingEdition, DotsShared$WebPageSummary webPageSummary,
      Object postSummary, Object storyInfo) {
    this.readingEdition = readingEdition;
    this.webPageSummary = webPageSummary;
    this.postSummary = postSummary;
    this.storyInfo = storyInfo;
  }

  /**
   * Passes the four values straight to the private constructor without checking or changing them.
   */
  public static ArticleParams create(Edition readingEdition,
      DotsShared$WebPageSummary webPageSummary, Object postSummary, Object storyInfo) {
    return new ArticleParams(readingEdition, webPageSummary, postSummary, storyInfo);
  }
}
