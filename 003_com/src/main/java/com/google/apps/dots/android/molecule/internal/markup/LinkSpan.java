/*
 * A clickable link span in article text. When its post id parses to an object id with both
 * application and section parts, a click opens that post in the reader. Otherwise the span's URL
 * is handed to the injected CustomTabsUriLauncher, or to plain URLSpan handling when there are no
 * callbacks. Whenever navigationCallbacks is non-null, it is cast to MoleculeBridgeResponder to
 * reach the article view and reading edition.
 */
package com.google.apps.dots.android.molecule.internal.markup;

import android.app.Activity;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.collection.edition.NewsEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ObjectId;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.navigation.customtabs.CustomTabsUriLauncher;
import com.google.apps.dots.android.modules.section.SectionEdition;
import com.google.apps.dots.android.modules.section.SectionEditionUtil;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.molecule.api.NavigationCallbacks;
import com.google.apps.dots.android.newsstand.navigation.ArticleReadingIntentBuilder;
import com.google.apps.dots.android.newsstand.reading.ArticleContainerFragment;
import com.google.apps.dots.android.newsstand.reading.ArticleContainerFragmentState;
import com.google.apps.dots.android.newsstand.reading.nativerendering.MoleculeBridgeResponder;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type;
import com.google.common.base.Platform;

public class LinkSpan extends URLSpan {
  private final NavigationCallbacks navigationCallbacks;
  private final String postId;

  public LinkSpan(NavigationCallbacks navigationCallbacks, String url, String postId) {
    super(url);
    this.navigationCallbacks = navigationCallbacks;
    this.postId = postId;
  }

  // Leaves the paint untouched so links keep the surrounding text style.
  @Override
  public final void updateDrawState(TextPaint ds) {
  }

  /**
   * Only the callbacks and postId are compared, not the URL. Two spans for the same post with the
   * same callbacks are therefore equal even if their URLs differ.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof LinkSpan)) {
      return false;
    }
    LinkSpan linkSpan = (LinkSpan) o;
    return (navigationCallbacks != null ? navigationCallbacks.equals(linkSpan.navigationCallbacks)
        : linkSpan.navigationCallbacks == null)
        && (postId != null ? postId.equals(linkSpan.postId) : linkSpan.postId == null);
  }

  @Override
  public final int hashCode() {
    // Combines the same two fields as equals, with null counted as 0, so equal spans hash alike.
    int result = navigationCallbacks != null ? navigationCallbacks.hashCode() : 0;
    result = 31 * result + (postId != null ? postId.hashCode() : 0);
    return result;
  }

  @Override
  public final void onClick(View view) {
    if (!TextUtils.isEmpty(postId) && navigationCallbacks != null) {
      if (!Platform.stringIsNullOrEmpty(postId)) {
        DotsObjectId$ObjectIdProto postObjectId = ObjectId.tryParseObjectId(postId);
        if (postObjectId != null) {
          // Both ids are required. A post id lacking either falls through to the URL launch below.
          String appId = ObjectId.findIdOfType(postObjectId, DotsObjectId$ObjectIdProto$Type.APPLICATION);
          String sectionId = ObjectId.findIdOfType(postObjectId, DotsObjectId$ObjectIdProto$Type.SECTION);
          if (appId != null && (sectionId != null)) {
            SectionEdition edition = SectionEditionUtil.sectionEdition(new NewsEdition(appId), sectionId);
            // On this path the callbacks must be a MoleculeBridgeResponder, because its article
            // view supplies the activity and scroll state.
            MoleculeBridgeResponder responder = (MoleculeBridgeResponder) navigationCallbacks;
            Fragment fragment = NSActivity.getNSActivityFromView(responder.articleView)
                .getSupportFragmentManager().findFragmentById(R.id.article_container_fragment);
            ArticleContainerFragment containerFragment =
                fragment instanceof ArticleContainerFragment ? (ArticleContainerFragment) fragment : null;
            // If the container fragment is absent or of another type, saving state is skipped and
            // the article still opens.
            if (containerFragment != null) {
              // Record the current scroll state so it is restored when navigating back.
              ArticleContainerFragmentState state = containerFragment.state();
              // Copies the current page and entry-page identifiers with the responder's reading
              // edition. The article view's scroll state is then attached before the new state is
              // applied.
              ArticleContainerFragmentState newState = new ArticleContainerFragmentState(
                  responder.readingEdition, state.pageIdentifier, 0, true, state.entryPageIdentifier, null);
              newState.optArticleScrollState = responder.articleView.getArticleScrollState();
              containerFragment.changeState$ar$ds(newState);
            }
            ArticleIdentifier articleIdentifier = PageIdentifier.forPostId(postId);
            ArticleReadingIntentBuilder builder = new ArticleReadingIntentBuilder(
                NSActivity.getNSActivityFromView(responder.articleView), edition, articleIdentifier);
            builder.start(true);
            // Returning here keeps the URL launch below from also running.
            return;
          }
        }
      }
    }

    if (navigationCallbacks != null) {
      // Reached when the post id is empty, cannot be parsed, or lacks an application or section
      // id. The span's URL is then opened through custom tabs from the article view's activity.
      Uri uri = Uri.parse(getURL());
      Activity activity = WidgetUtil.getActivityFromView(((MoleculeBridgeResponder) navigationCallbacks).articleView);
      NSInject.get(CustomTabsUriLauncher.class).launchUri(activity, uri);
    } else {
      // With no callbacks, URLSpan's own click handling opens the URL.
      super.onClick(view);
    }
  }
}
