package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.saved.SavedPostUtil;
import com.google.apps.dots.proto.DotsShared$PostSummary;

/**
 * The post card's bookmark toggle (CardArticleItemPostsHelper.addBookmarkCardAction): the same
 * body as the first commit's post bookmark listener CardArticleItem$10. isBookmarked is the state
 * when the listener was built; a click unsaves a bookmarked post, else saves it, for the account
 * in prefs (the path names the coming action).
 */
final class CardArticleItemPostsHelper$$ExternalSyntheticLambda0
    implements SafeOnClickListener$OnClickSafelyListener {
  private final boolean isBookmarked;
  private final DotsShared$PostSummary post;

  CardArticleItemPostsHelper$$ExternalSyntheticLambda0(boolean isBookmarked,
      DotsShared$PostSummary post) {
    this.isBookmarked = isBookmarked;
    this.post = post;
  }

  @Override
  public final void onClickSafely(View view, Activity activity) {
    Preferences prefs = NSDepend.prefs();
    A2Path extendedPath = SavedPostUtil.getBookmarkMenuExtendedPath(!this.isBookmarked);
    if (this.isBookmarked) {
      SavedPostUtil.unsave(activity, view, prefs.getAccount(), this.post, extendedPath);
    } else {
      SavedPostUtil.save(activity, view, prefs.getAccount(), this.post, extendedPath);
    }
  }
}
