/*
 * Opens magazine content when a bridge call asks to switch to an app or an article, by overriding
 * the two switch hooks that ArticleBridgeResponder provides. An app id becomes a magazine edition,
 * which the injected edition intent builder shows. A post id opens in the article reader, inside
 * the magazine edition whose application id is taken from that post id.
 */
package com.google.apps.dots.android.newsstand.bridge;

import com.google.android.libraries.bind.util.Provider;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ObjectId;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilder;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.edition.MagazineEdition;
import com.google.apps.dots.android.newsstand.navigation.ArticleReadingIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderImpl;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type;

/**
 * A bridge responder for magazines.
 */
public class MagazineBridgeResponder extends ArticleBridgeResponder {

  /**
   * Passes the token and forwarding provider straight to the article responder; this class keeps
   * no state of its own.
   */
  public MagazineBridgeResponder(AsyncToken token, Provider<Boolean> forwardingOkProvider) {
    super(token, forwardingOkProvider);
  }

  @Override
  protected void switchToAppInternal(NSActivity activity, String appId) {
    MagazineEdition edition = EditionUtil.magazineEdition(appId);
    EditionIntentBuilderFactory intentBuilderFactory =
        NSInject.get(EditionIntentBuilderFactory.class);
    // The factory's builder must be an EditionIntentBuilderImpl, because setEdition is only
    // reached through that type; a builder of any other class fails the cast on the next line.
    EditionIntentBuilder intentBuilder = intentBuilderFactory.newInstance(activity);
    ((EditionIntentBuilderImpl) intentBuilder).setEdition(edition);
    intentBuilder.start();
  }

  @Override
  protected void switchToArticleInternal(NSActivity activity, String postId) {
    MagazineEdition edition = EditionUtil.magazineEdition(
        ObjectId.findIdOfType(postId, DotsObjectId$ObjectIdProto$Type.APPLICATION));
    ArticleReadingIntentBuilder intentBuilder =
        new ArticleReadingIntentBuilder(activity, edition, PageIdentifier.forPostId(postId));
    // Cleared before start(), which launches the reader, so this launch runs with addToBackstack
    // set to false.
    intentBuilder.addToBackstack = false;
    intentBuilder.start();
  }
}
