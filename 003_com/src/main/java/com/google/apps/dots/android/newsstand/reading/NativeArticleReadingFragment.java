/*
 * Shows one article in the ArticleView from this fragment's layout, loaded by the post id in the
 * fragment's state. updateViews compares the new and old state and calls loadArticle only when
 * they differ, and loadArticle uses the articleView that onViewCreated stores, so that view must
 * be bound before a differing state is applied.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.molecule.api.ArticleView;
import com.google.apps.dots.android.modules.fragment.StatefulFragment;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.base.Objects;

/**
 * A general-purpose fragment that displays an article using Molecule's {@link ArticleView}.
 */
public class NativeArticleReadingFragment extends StatefulFragment<NativeArticleReadingFragmentState> {
  private static final Logd LOGD = Logd.get(NativeArticleReadingFragment.class);

  private ArticleView articleView;

  public NativeArticleReadingFragment() {
    // The second argument is the key string for this fragment's state and the third is the layout
    // that must contain R.id.article_view.
    super(null, "NativeArticleReadingFragment_state", R.layout.native_article_reading_fragment);
  }

  @Override
  public void onViewCreated(View view) {
    articleView = (ArticleView) view.findViewById(R.id.article_view);
  }

  @Override
  protected Logd logd() {
    return LOGD;
  }


  @Override
  protected boolean getHasOptionsMenu() {
    return false;
  }

  @Override
  public void updateViews(NativeArticleReadingFragmentState newState, NativeArticleReadingFragmentState oldState) {
    // Objects.equal is null-safe, and equality covers both editions, so a change of edition alone
    // also reloads the same postId.
    if (!Objects.equal(newState, oldState)) {
      loadArticle();
    }
  }

  private void loadArticle() {
    // A missing or empty post id fails fast here rather than handing ArticleView nothing to load.
    if (state() == null || TextUtils.isEmpty(state().postId)) {
      throw new IllegalStateException("No article specified in state.");
    }
    articleView.loadArticle(state().postId);
  }
}
