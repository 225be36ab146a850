package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.newsstand.navigation.MediaDrawerIntentBuilder;
import com.google.apps.dots.proto.DotsShared$PostSummary;

/**
 * The post card's gallery click (CardArticleItemPostsHelper, unmetered posts): opens the media
 * drawer for the post in the edition: the body of the first commit's (post, edition) listener
 * CardArticleItem$5 (whose binary name the card's own anonymous classes take, so it is not called).
 * The drawer is keyed by the post id, over all the post's fields.
 */
final class CardMediaUtil$$ExternalSyntheticLambda0 implements SafeOnClickListener$OnClickSafelyListener {
  private final DotsShared$PostSummary post;
  private final Edition edition;

  CardMediaUtil$$ExternalSyntheticLambda0(DotsShared$PostSummary post, Edition edition) {
    this.post = post;
    this.edition = edition;
  }

  @Override
  public final void onClickSafely(View view, Activity activity) {
    MediaDrawerIntentBuilder intentBuilder = new MediaDrawerIntentBuilder(activity);
    intentBuilder.postId = this.post.postId_;
    intentBuilder.restrictToSingleField = false;
    intentBuilder.edition = this.edition;
    intentBuilder.start(false);
  }
}
