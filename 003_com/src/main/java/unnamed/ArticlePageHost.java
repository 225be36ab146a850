/*
 * Gives article pages their active fragment, edition, edition summary, article id and container
 * view.
 */
package unnamed;

import android.view.ViewGroup;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;

/** The screen hosting the article pages. */
public interface ArticlePageHost {
  PageFragment getActiveFragment();

  Edition getEdition();

  EditionSummary getEditionSummary();

  String getArticleId();

  ViewGroup getContainerView();
}
