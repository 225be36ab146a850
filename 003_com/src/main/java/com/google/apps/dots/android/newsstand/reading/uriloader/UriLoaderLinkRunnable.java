/*
 * Handles the outcome of resolving a link. It marks the shared URI load state finished and sends
 * the article container back. It then either opens the linked post as a native article or falls
 * back to the browser. All state comes through the listener's loadState, which supplies the load
 * state, the container fragment and the activity used to start the reading screen.
 */
package com.google.apps.dots.android.newsstand.reading.uriloader;

import android.app.Activity;

import com.google.apps.dots.android.modules.collection.edition.NewsEdition;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.section.SectionEdition;
import com.google.apps.dots.android.modules.section.SectionEditionUtil;
import com.google.apps.dots.android.newsstand.navigation.ArticleReadingIntentBuilder;
import com.google.apps.dots.android.newsstand.reading.ArticleContainerFragment;
import com.google.apps.dots.android.newsstand.reading.ArticleContainerFragmentState;
import com.google.apps.dots.proto.DotsShared$PostLink;
import com.google.common.base.Platform;

import j$.util.Objects;

import unnamed.ArticleLoadDone;
import unnamed.UriLoadState;

public final class UriLoaderLinkRunnable implements Runnable {
    public final ArticleLoadDone listener;
    /**
     * May be null; a null link goes to the browser fallback after the finishing steps.
     */
    private final DotsShared$PostLink postLink;

    public UriLoaderLinkRunnable(ArticleLoadDone uriLoaderListener, DotsShared$PostLink postLink) {
        this.listener = uriLoaderListener;
        this.postLink = postLink;
    }

    @Override
    public final void run() {
        UriLoadState uriLoader = this.listener.loadState;
        // Done before any branch so that every exit, native or browser, leaves the load marked
        // finished.
        uriLoader.state.setFinishedLoading();
        ArticleContainerFragment articleContainerFragment = uriLoader.articleContainer;
        articleContainerFragment.navigateBack();
        DotsShared$PostLink postLink = this.postLink;
        if (postLink == null) {
            uriLoader.showInBrowser();
            return;
        }
        String postId = postLink.postId_;
        String appId = postLink.appId_;
        // Without a section id the post id is used as the section.
        String sectionId = (postLink.bitField0_ & 4) != 0 ? postLink.sectionId_ : postId;
        // Any blank id blocks native opening; for example, a link with a post id but an empty app
        // id goes to the browser.
        if (Platform.stringIsNullOrEmpty(postId) || Platform.stringIsNullOrEmpty(appId) || Platform.stringIsNullOrEmpty(sectionId)) {
            uriLoader.showInBrowser();
            return;
        }
        SectionEdition forEdition = SectionEditionUtil.sectionEdition(new NewsEdition(appId), sectionId);
        ArticleIdentifier forPostId = PageIdentifier.forPostId(postId);
        ArticleContainerFragmentState articleContainerFragmentState = articleContainerFragment.state();
        // Only open the article natively when it is not the one already shown.
        if (!Objects.equals(articleContainerFragmentState.pageIdentifier, forPostId) && !Objects.equals(articleContainerFragmentState.entryPageIdentifier, forPostId)) {
            Activity activity = uriLoader.activity;
            // The reading intent targets the section edition and post identifier built above, and
            // is set to start without a transition and in a new task.
            ArticleReadingIntentBuilder articleReadingIntentBuilder = new ArticleReadingIntentBuilder(activity, forEdition, forPostId);
            articleReadingIntentBuilder.noTransition$ar$ds();
            articleReadingIntentBuilder.startNewTask$ar$ds();
            articleReadingIntentBuilder.start(true);
            return;
        }
        // Reached only when the post matches the container's current page or entry page.
        uriLoader.showInBrowser();
    }
}
