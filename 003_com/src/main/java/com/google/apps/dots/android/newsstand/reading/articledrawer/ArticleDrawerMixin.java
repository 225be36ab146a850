/*
 * Ties a host fragment's lifecycle to its article drawer child fragment and keeps the drawer in
 * step with the visible article. On view creation it finds the drawer fragment, shows its
 * container, hides the scrim and sends drawer back-button events to the host's navigateUpPage, and
 * on destroy it drops the drawer reference. When the article changes, updateDrawerUiForArticle
 * reads the primary fragment's chrome style, lets reInflateWithNewStyle rebuild the drawer menu if
 * that style differs, wires the scrim, and pushes a new ArticleDrawerFragmentState built from the
 * article data and the host's edition. reInflateWithNewStyle returns at once while no drawer
 * fragment is held.
 */
package com.google.apps.dots.android.newsstand.reading.articledrawer;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnViewCreated;
import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnDestroy;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.reading.articledrawer.$AutoValue_ArticleDrawerFragmentState$Builder;
import com.google.apps.dots.android.newsstand.reading.articledrawer.events.ArticleDrawerBackButtonEvent;
import com.google.apps.dots.android.modules.reading.articledrawer.ArticleDrawerFragmentState;
import com.google.apps.dots.android.modules.section.SectionEdition;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.reading.ArticleReadingChromeController;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

/** Mixin class for managing interactions with the ArticleDrawerFragment. */
public final class ArticleDrawerMixin
    implements LifecycleObserver, FragmentInterfaces$OnViewCreated, LifecycleInterfaces$OnDestroy {

  /**
   * Read only when updateDrawerUiForArticle builds a drawer state, so a change here reaches the
   * drawer on the next article update, not at once.
   */
  public boolean showBackButton;

  /**
   * Set in onViewCreated and cleared in onDestroy, so it is null before the view exists and after
   * destruction.
   */
  public ArticleDrawerFragment drawerFragment;
  private View drawerScrim;
  public final ArticleDrawerHostFragment hostFragment;

  public ArticleDrawerMixin(ArticleDrawerHostFragment hostFragment, Lifecycle lifecycle) {
    this.hostFragment = hostFragment;
    // Registering here means the host's lifecycle delivers onViewCreated and onDestroy without the
    // host calling them directly.
    lifecycle.addObserver$ar$ds(this);
  }

  @Override
  public void onDestroy() {
    drawerFragment = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // If no child fragment has this id the field stays null, which reInflateWithNewStyle treats as
    // nothing to do.
    drawerFragment =
        (ArticleDrawerFragment)
            ((Fragment) hostFragment)
                .getChildFragmentManager()
                .findFragmentById(R.id.article_drawer_fragment);

    view.findViewById(R.id.article_drawer_fragment).setVisibility(View.VISIBLE);

    drawerScrim = view.findViewById(R.id.drawer_scrim);
    // The scrim starts hidden; updateDrawerUiForArticle later makes it clickable and hands it to
    // the drawer.
    drawerScrim.setVisibility(View.INVISIBLE);

    EventSender.addListener(
        view,
        ArticleDrawerBackButtonEvent.class,
        event -> hostFragment.navigateUpPage());
  }

  /**
   * Brings the drawer menu in line with a chrome style: the same style only re-shows an existing
   * menu, while a new style is recorded, gets a dark inflater for style 1, and the menu view is
   * swapped for a fresh inflation.
   */
  public void reInflateWithNewStyle(int newChromeStyle, boolean updateContextualActionBar) {

    // We need to reinflate the drawer with the correct chrome style, so that ?attr refs resolve
    // correctly.
    if (drawerFragment == null) {
      return;
    }

    // Example: displayMode 1 and newChromeStyle 1 skip inflation entirely and only make an already
    // created menu visible.
    if (drawerFragment.displayMode == newChromeStyle) {
      ArticleDrawerMenuMixin menuMixin = drawerFragment.menuMixin;
      if (menuMixin.isViewCreated) {
        menuMixin.drawerMenu.setVisibility(View.VISIBLE);
      }
      return;
    }

    // Recorded before the rebuild, so a repeat call with the same style takes the early return
    // above.
    drawerFragment.displayMode = newChromeStyle;

    // Style 1 needs the dark theme inflater.
    if (newChromeStyle == 1 && drawerFragment.cachedInflater == null) {
      ContextThemeWrapper darkThemeWrapper =
          new ContextThemeWrapper(drawerFragment.getActivity(), R.style.DarkThemeOverride);
      drawerFragment.cachedInflater =
          drawerFragment.getLayoutInflater().cloneInContext(darkThemeWrapper);
    }

    // Reinflate the drawer menu so that ?attr refs resolve to dark/light colors.
    ArticleDrawerMenuMixin menuMixin = drawerFragment.menuMixin;
    // Pooled item views were inflated under the old style, so they are dropped rather than rebound
    // into the new menu.
    menuMixin.recycledViewPool.clear();
    // The old menu is removed before the new one is added, so rootView never holds two drawer
    // menus.
    menuMixin.rootView.removeView(menuMixin.drawerMenu);
    ArticleDrawerFragment menuFragment = menuMixin.fragment;
    // Inflated with attachToRoot false so it takes rootView's layout params while the add below
    // stays explicit.
    menuMixin.drawerMenu =
        (ViewGroup)
            menuFragment
                .getThemedLayoutInflater()
                .inflate(R.layout.article_reading_drawer_menu, menuMixin.rootView, false);
    menuMixin.drawerMenu.setVisibility(View.VISIBLE);
    menuMixin.rootView.addView(menuMixin.drawerMenu);
    // The new view tree holds none of the old child views, so the children must be set up again.
    menuMixin.initializeDrawerMenuChildren();

    // If the drawer is currently expanded, then need to reinitialize the actionbar for the new
    // chrome style.
    if (menuFragment.getUiState() == 15) {
      menuMixin.onExpand();
    }

    if (updateContextualActionBar) {
      // Without both of these the action menu update is skipped silently.
      if (drawerFragment.actionUtil != null && drawerFragment.articleScope != null) {
        drawerFragment.updateActionsMenu(
            drawerFragment.state().menuHeroActionType());
      }
    }
  }

  /**
   * Called whenever we need to reset the state of the drawer so that it knows about the edition and
   * story.
   */
  public void updateDrawerUiForArticle(ViewGroup rootView, Data articleData) {
    Fragment primaryFrag = hostFragment.getPrimaryVisibleFragment();
    if (articleData == null) {
      // With no article data only the style is synced, using the host's own style when no primary
      // fragment is visible.
      reInflateWithNewStyle(
          ArticleReadingChromeController.getChromeStyle(
              (primaryFrag != null) ? primaryFrag : (Fragment) hostFragment),
          false);
      return;
    }

    // The user might be in a fragment out of animation. Need to check for null.
    if (primaryFrag == null) {
      // Wait for primary fragment to be into position so we can read its chrome style, but only if
      // we actually have a parent view.
      if (rootView != null) {
        // The listener removes itself first so it fires once per registration; the retry may
        // register again if the primary fragment is still missing.
        rootView
            .getViewTreeObserver()
            .addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                  @Override
                  public void onGlobalLayout() {
                    rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    updateDrawerUiForArticle(rootView, articleData);
                  }
                });
      }
      // With rootView null nothing is registered, so this update is dropped.
      return;
    }

    reInflateWithNewStyle(ArticleReadingChromeController.getChromeStyle(primaryFrag), false);

    ArticleDrawerFragment drawerFragment = this.drawerFragment;
    View drawerScrim = this.drawerScrim;

    if (drawerScrim != null) {
      // Fails fast unless the scrim's background is a ColorDrawable.
      Preconditions.checkArgument(
          drawerScrim.getBackground() instanceof ColorDrawable,
          "View must have ColorDrawable background");
      drawerScrim.setClickable(true);
      // The listener captures the local drawerFragment, so clicks go to the drawer held at this
      // call even if the field later changes.
      drawerScrim.setOnClickListener(scrimView -> drawerFragment.onScrimClick());
    }
    // Assigned even when drawerScrim is null, which leaves the drawer without a scrim.
    drawerFragment.scrimView = drawerScrim;
    DotsShared$WebPageSummary webPageSummary =
        (DotsShared$WebPageSummary) articleData.get(ArticleFragmentKeys.DK_WEB_PAGE_SUMMARY);
    DotsShared$StoryInfo storyInfo =
        (DotsShared$StoryInfo) articleData.get(ArticleFragmentKeys.DK_STORY_INFO);

    String articleIdentifier = hostFragment.getPageIdentifier();
    // The host's page identifier wins; the web page summary is only a fallback, and if both are
    // missing no state is pushed below.
    if (articleIdentifier == null && webPageSummary != null) {
      articleIdentifier = ArticleIdentifier.forWebPageSummary(webPageSummary).getIdentifierString();
    }

    // Only states 15 and 11 are carried over; anything else becomes 3.
    int drawerUiState = drawerFragment.getUiState();
    // Example: a current state of 15 is kept, while 7 becomes 3.
    if (drawerUiState != 15 && drawerUiState != 11) {
      drawerUiState = 3;
    }

    if (articleIdentifier != null) {
      $AutoValue_ArticleDrawerFragmentState$Builder builder =
          new $AutoValue_ArticleDrawerFragmentState$Builder();
      builder.articleIdentifier = articleIdentifier;
      builder.setUiState$ar$ds(drawerUiState);
      if (webPageSummary != null) {
        builder.optWebPageSummaryParcelable = new ProtoParsers$InternalDontUse<>(null, webPageSummary);
      }
      Edition readingEdition = hostFragment.getReadingEdition();
      // A missing edition throws here instead of building an incomplete state.
      if (readingEdition == null) {
        throw new NullPointerException("Null readingEdition");
      }
      builder.readingEdition = readingEdition;
      if (storyInfo != null) {
        builder.optStoryInfoParcelable = new ProtoParsers$InternalDontUse<>(null, storyInfo);
      }

      // Defaults to 1; a publisher edition gives 2, and a Story 360 summary, or no summary with a
      // SectionEdition, uses the host's default. A summary that is neither keeps 1.
      int menuHeroActionType = 1;
      EditionSummary readingEditionSummary = hostFragment.getReadingEditionSummary();
      if (readingEditionSummary != null) {
        if (readingEditionSummary.isPublisherEdition()) {
          menuHeroActionType = 2;
        } else if (readingEditionSummary.isStory360()) {
          menuHeroActionType = hostFragment.defaultHeroActionType();
        }
      } else if (hostFragment.getReadingEdition() instanceof SectionEdition) {
        menuHeroActionType = hostFragment.defaultHeroActionType();
      }
      builder.menuHeroActionType = menuHeroActionType;
      builder.showBackButton = showBackButton;
      // Mark menuHeroActionType and showBackButton as set.
      builder.set$0 = (byte) (builder.set$0 | 6);
      // The drawer receives the complete state in one call rather than field by field.
      drawerFragment.changeState$ar$ds(builder.build());
    }
  }
}
