/*
 * Builds the intent that opens a post in NewsReadingActivity, packing the reading edition, post
 * id, original edition and optional post index into a pager fragment state. Only the post id is
 * required; build fills any missing section id, app id and editions from it, in that order, since
 * each step uses the one before. The derived values are stored back in the fields, so onStart,
 * when run after build, prefetches for the same reading edition.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type;
import com.google.apps.dots.android.newsstand.datasource.StoreArticleLoaderPool;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.modules.section.SectionEditionUtil;
import com.google.apps.dots.android.modules.model.ObjectId;
import com.google.apps.dots.android.newsstand.reading.NewsArticlePagerFragmentState;
import com.google.apps.dots.android.newsstand.reading.NewsReadingActivity;
import com.google.common.base.Preconditions;

public class NewsReadingIntentBuilder extends AbstractNavigationIntentBuilder {
  private String postId;
  private String sectionId;
  private String appId;
  private Edition originalEdition;
  private Edition readingEdition;
  /**
   * Nullable; passed through unchanged to the fragment state.
   */
  private Integer postIndex;

  public NewsReadingIntentBuilder(Activity activity) {
    super(activity);
  }

  public NewsReadingIntentBuilder setPostId(String postId) {
    this.postId = postId;
    return this;
  }

  public NewsReadingIntentBuilder setSectionId(String sectionId) {
    this.sectionId = sectionId;
    return this;
  }

  public NewsReadingIntentBuilder setAppId(String appId) {
    this.appId = appId;
    return this;
  }

  public NewsReadingIntentBuilder setOriginalEdition(Edition edition) {
    originalEdition = edition;
    return this;
  }

  public NewsReadingIntentBuilder setReadingEdition(Edition readingEdition) {
    this.readingEdition = readingEdition;
    return this;
  }

  public NewsReadingIntentBuilder setPostIndex(Integer postIndex) {
    this.postIndex = postIndex;
    return this;
  }

  public NewsReadingIntentBuilder setTransitionElement(View element) {
    // The view is paired with the reading activity's hero transition name from resources.
    addSceneTransitionPair(element, activity.getString(R.string.reading_activity_hero));
    return this;
  }

  @Override
  public Intent build() {
    // A missing post id fails here with a NullPointerException before any intent is made.
    Preconditions.checkNotNull(postId);
    Intent intent = makeIntent(NewsReadingActivity.class);

    // Derive missing ids from the post id: type 4 is the section, type 0 the application.
    if (sectionId == null) {
      sectionId = ObjectId.findIdOfType(postId, DotsObjectId$ObjectIdProto$Type.SECTION);
    }
    if (appId == null) {
      appId = ObjectId.findIdOfType(sectionId, DotsObjectId$ObjectIdProto$Type.APPLICATION);
    }
    if (originalEdition == null) {
      originalEdition = Edition.newsEdition(appId);
    }
    if (readingEdition == null) {
      // An app id equal to the read-now edition's app id selects that edition itself; any other
      // app id gets the section edition for sectionId within originalEdition.
      readingEdition = appId.equals(EditionUtil.READ_NOW_EDITION.getAppId())
          ? EditionUtil.READ_NOW_EDITION : SectionEditionUtil.sectionEdition(originalEdition, sectionId);
    }
    NewsArticlePagerFragmentState fragmentState = new NewsArticlePagerFragmentState(readingEdition,
        postId, originalEdition, postIndex);
    intent.putExtra("NewsArticlePagerFragment_state", fragmentState);
    intent.putExtra("addToBackStack", true);
    return intent;
  }

  @Override
  public void onStart() {
    // readingEdition holds whatever build derived if build ran first; otherwise it is only a value
    // from setReadingEdition, or null.
    StoreArticleLoaderPool.getArticleLoader(false, postId)
        .prefetchAppropriateArticleResources(NSAsyncScope.userToken(), readingEdition);
  }

}
