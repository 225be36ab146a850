package com.google.apps.dots.android.newsstand.reading.uriloader;

import com.google.apps.dots.android.modules.collection.edition.NewsEdition;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.section.SectionEdition;
import com.google.apps.dots.android.modules.section.SectionEditionUtil;
import com.google.apps.dots.android.newsstand.navigation.ArticleReadingIntentBuilder;
import com.google.apps.dots.android.newsstand.reading.ArticlePagerFragmentState;
import com.google.apps.dots.proto.DotsShared$PostLink;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.FutureCallback;

import j$.util.Objects;

/**
 * Opens the resolved post in a new article task when the link is complete and differs from the
 * shown page. Every other outcome falls back to the browser.
 */
public final class UriLoaderCallback implements FutureCallback<DotsShared$PostLink> {
  final UriLoader loader;

  public UriLoaderCallback(UriLoader loader) {
    this.loader = loader;
  }

  @Override
  public final void onSuccess(DotsShared$PostLink link) {
    // UI work is posted through the loader's token instead of running on the future's callback.
    loader.token.post$ar$ds$7536ea6_0(
        () -> {
          // Set before any branch, so the article launch also ends loading. showInBrowser sets it
          // again, which does no harm.
          loader.state.setFinishedLoading();
          loader.pager.onUriLoad();
          if (link == null) {
            // We did not get a summary. Open the uri in a browser.
            loader.showInBrowser();
            return;
          }
          String postId = link.postId_;
          String appId = link.appId_;
          // Bit 4 of bitField0_ marks the section id as set; otherwise fall back to the post id.
          String sectionId = (link.bitField0_ & 4) != 0 ? link.sectionId_ : postId;
          if (Platform.stringIsNullOrEmpty(postId)
              || Platform.stringIsNullOrEmpty(appId)
              || Platform.stringIsNullOrEmpty(sectionId)) {
            // We could not get a complete PostLink. Open the uri in a browser.
            loader.showInBrowser();
            return;
          }
          // Successfully retrieved a PostLink.
          SectionEdition sectionEdition =
              SectionEditionUtil.sectionEdition(new NewsEdition(appId), sectionId);
          ArticleIdentifier pageIdentifier = PageIdentifier.forPostId(postId);
          // Both the current page and the entry page are checked; relaunching either would open an
          // article that is already showing.
          if (Objects.equals(
                  ((ArticlePagerFragmentState) loader.pager.state()).pageIdentifier, pageIdentifier)
              || Objects.equals(
                  ((ArticlePagerFragmentState) loader.pager.state()).entryPageIdentifier,
                  pageIdentifier)) {
            // Already on this article. Open the uri in a browser.
            loader.showInBrowser();
            return;
          }
          // Start the ArticleActivity for the identified post.
          AbstractNavigationIntentBuilder builder =
              new ArticleReadingIntentBuilder(loader.activity, sectionEdition, pageIdentifier);
          builder.noTransition();
          builder.startNewTask$ar$ds();
          builder.start(true);
        });
  }

  @Override
  public final void onFailure(Throwable t) {
    loader.token.post$ar$ds$7536ea6_0(
        () -> {
          // If something goes wrong... open the uri in a browser.
          loader.pager.onUriLoad();
          loader.showInBrowser();
        });
  }
}
