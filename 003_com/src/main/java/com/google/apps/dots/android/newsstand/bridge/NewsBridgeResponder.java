/*
 * Implements the two responder hooks for news content. switchToApp opens a NewsEdition built from
 * the app ID through the injected edition intent builder factory. switchToArticle derives the
 * section ID from the post ID, then the app ID from that section ID, builds the matching section
 * edition and opens the native reading view at the post. The base class checks the activity and
 * the IDs before it calls either hook.
 */
package com.google.apps.dots.android.newsstand.bridge;

import com.google.android.libraries.bind.util.Provider;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.NewsEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ObjectId;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilder;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.modules.section.SectionEdition;
import com.google.apps.dots.android.modules.section.SectionEditionUtil;
import com.google.apps.dots.android.newsstand.navigation.ArticleReadingIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderImpl;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type;

/**
 * {@link ArticleBridgeResponder} for news articles, switching to news editions and to the native
 * reading view of articles.
 */
public class NewsBridgeResponder extends ArticleBridgeResponder {

  public NewsBridgeResponder(AsyncToken asyncToken, Provider<Boolean> isTouchNavigationAllowedProvider) {
    super(asyncToken, isTouchNavigationAllowedProvider);
  }

  @Override
  protected void switchToAppInternal(NSActivity activity, String appId) {
    NewsEdition edition = new NewsEdition(appId);
    // The factory's builder is cast to EditionIntentBuilderImpl to set its edition, so the factory
    // must return that type or the cast throws ClassCastException.
    EditionIntentBuilder builder = NSInject.get(EditionIntentBuilderFactory.class)
        .newInstance(activity);
    ((EditionIntentBuilderImpl) builder).edition = edition;
    builder.start();
  }

  @Override
  protected void switchToArticleInternal(NSActivity activity, String postId) {
    // The order matters: the app ID is looked up inside the section ID, not inside the post ID.
    String sectionId = ObjectId.findIdOfType(postId, DotsObjectId$ObjectIdProto$Type.SECTION);
    String appId = ObjectId.findIdOfType(sectionId, DotsObjectId$ObjectIdProto$Type.APPLICATION);
    final NewsEdition newsEdition = new NewsEdition(appId);
    final SectionEdition sectionEdition = SectionEditionUtil.sectionEdition(newsEdition, sectionId);
    // The reading intent targets the section edition and uses the post's page identifier, so
    // reading starts at this post.
    new ArticleReadingIntentBuilder(activity, sectionEdition, PageIdentifier.forPostId(postId)).start();
  }
}
