/*
 * A fragment that wraps a child PlainEditionFragment in a header list layout, with a hero widget,
 * a coloured background and header image rotators behind the content. Each new state is forwarded
 * to the child. When the edition differs from the previous one, the edition scope is restarted and
 * the summary future, action bar title, hero, rotator images, rotator tint and pull-to-refresh are
 * rebuilt in turn. With USE_HEADER_ANIMATION there are two stacked rotators: the back one is
 * tinted with a fixed unsubscribed filter and the front one with the edition's colour. Their
 * visibility follows the subscription state, and a circular reveal prepared from the tapped menu
 * item switches between them. Otherwise a single rotator just swaps its colour filter. updateViews
 * relies on the views, rotators and child fragment set up in onViewCreated.
 */
package com.google.apps.dots.android.newsstand.edition;

import com.google.apps.dots.android.modules.edition.PlainEditionFragmentState;
import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v4.app.FragmentManager;
import android.transition.Transition;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.play.headerlist.PlayHeaderListLayout;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.newsstand.animation.AnimationUtil;
import com.google.apps.dots.android.newsstand.animation.BaseAnimatorListener;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.newsstand.async.NullingCallback;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.newsstand.callout.NSCalloutHelper;
import com.google.apps.dots.android.newsstand.card.CardSpacer;
import com.google.apps.dots.android.modules.following.FollowingUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.fragment.StatefulFragment;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.transition.NSPhllHeroReloadoDelegate;
import com.google.apps.dots.android.newsstand.transition.TransitionDelegate;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.modules.util.color.ColorHelper;
import com.google.apps.dots.android.newsstand.widget.BaseConfigurator;
import com.google.apps.dots.android.newsstand.widget.ImageRotatorView;
import com.google.apps.dots.android.newsstand.widget.NSHeaderListLayout;
import com.google.apps.dots.android.newsstand.widget.sectionheader.SectionHeaderWidget;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.Map;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;

/**
 * The version of {@link PlainEditionFragment} showing a header with a hero view and an image
 * rotator.
 */
@Deprecated
public class HeaderPlainEditionFragment extends StatefulFragment<PlainEditionFragmentState> {
  private static final Logd LOGD = Logd.get(HeaderPlainEditionFragment.class);

  // Start animating the header on 5.0+ and only if we're not running on a low memory device.
  private static final boolean USE_HEADER_ANIMATION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
      && !NSDepend.util().isLowMemoryDevice();

  /**
   * Computed once, when the class loads, from a resource percentage. It tints the back rotator
   * permanently, and tints the low-memory rotator while the edition is not subscribed.
   */
  private static final ColorFilter UNSUBSCRIBED_HEADER_FILTER =
      ColorHelper.getColorFilterPercentBlack(Color.WHITE,
      NSDepend.resources().getInteger(R.integer.unsubscribed_topic_black_percentage),
          false, true);

  /**
   * Every per-edition future and callback below is registered on this scope's token. The scope is
   * restarted whenever the edition changes, so that work is tied to the current edition.
   */
  private final AsyncScope editionScope = lifetimeScope.inherit();
  /**
   * Set by updateEditionSummary, which must run before updateActionBarTitle and updateHeroView
   * because both read this field.
   */
  private ListenableFuture<EditionSummary> editionSummaryFuture;

  private SectionHeaderWidget sectionHeaderWidget;
  private NSHeaderListLayout headerListLayout;
  private PlainEditionFragment plainEditionFragment;
  /**
   * Only one set of rotators is ever assigned: this one when USE_HEADER_ANIMATION is false, or the
   * two below when it is true. Code touching them branches on the same flag.
   */
  private ImageRotatorView lowMemoryHeaderImageRotator;
  private ImageRotatorView unsubscribedHeaderImageRotator;
  private ImageRotatorView subscribedHeaderImageRotator;
  private View backgroundView;

  /**
   * Created in onViewCreated because getHasOptionsMenu always returns true. onDestroyView and
   * isSubscribed depend on that; isSubscribed also tolerates null.
   */
  private SubscribeMenuHelper subscribeMenuHelper;

  // The subcribe/unsubscribe animation that should be played the next time the foreground
  // ImageRotatorView's visibility changes.
  private Animator subscribeAnimatorForMenuItem;

  // The subcribe/unsubscribe animation that is currently playing.
  private Animator activeSubscribeAnimator;

  public HeaderPlainEditionFragment() {
    super(null, "HeaderPlainEditionFragment_state", R.layout.edition_pager_fragment);
  }

  @Override
  protected Logd logd() {
    return LOGD;
  }

  @Override
  protected boolean getHasOptionsMenu() {
    // Returning true also makes setupSubscribeMenuHelper create the subscribe helper.
    return true;
  }

  @Override
  public void onViewCreated(View view) {
    headerListLayout = (NSHeaderListLayout) view.findViewById(R.id.header_list_layout);
    // Configures the layout with callbacks that create the hero widget, the background view and
    // the rotators.
    setupHeaderListLayout();
    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
    plainEditionFragment = (PlainEditionFragment)
        fragmentManager.findFragmentById(R.id.plain_edition_fragment);
    // These three flags let the child offer help callouts and show the subscribe item directly as
    // an action.
    plainEditionFragment.setEligibleForHelpCallouts(true);
    plainEditionFragment.setShowsSubscribeMenuItem(true);
    plainEditionFragment.setShowsSubscribeMenuItemAsAction(true);
    setupSubscribeMenuHelper();
  }

  @Override
  public void onDestroyView() {
    // The helper is torn down before the base class destroys the view.
    subscribeMenuHelper.onDestroyView();
    super.onDestroyView();
  }

  @Override
  public void onPause() {
    super.onPause();
    // The branch must match the one in addBackgroundView, because only those rotators exist.
    if (USE_HEADER_ANIMATION) {
      unsubscribedHeaderImageRotator.stopRefresh();
      subscribedHeaderImageRotator.stopRefresh();
    } else {
      lowMemoryHeaderImageRotator.stopRefresh();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (USE_HEADER_ANIMATION) {
      unsubscribedHeaderImageRotator.startRefresh();
      subscribedHeaderImageRotator.startRefresh();
    } else {
      lowMemoryHeaderImageRotator.startRefresh();
    }
  }

  /**
   * Returns the edition of the current state, or null if there is no state.
   */
  private Edition edition() {
    // Null-safe, unlike the direct state().edition reads in showJustAddedToLibraryToast and
    // updateEditionSummary.
    return state() == null ? null : state().edition;
  }

  private void setupSubscribeMenuHelper() {
    if (getHasOptionsMenu()) {
      subscribeMenuHelper = new SubscribeMenuHelper(this) {

        @Override
        protected void onSubscriptionsChanged() {
          super.onSubscriptionsChanged();
          // Subscription changes can arrive after the fragment is detached.
          // startSubscribeAnimation ends in updateImageRotatorAppearance, which needs
          // getActivity().
          if (HeaderPlainEditionFragment.this.getActivity() != null) {
            startSubscribeAnimation();
          }
        }
      };
    }
  }

  public void showJustAddedToLibraryToast() {
    Edition edition = state().edition;
    if (edition != null) {
      NSInject.get(FollowingUtil.class).showJustAddedToLibrarySnackbar(getNSActivity(), edition);
    }
  }

  @Override
  public void updateViews(PlainEditionFragmentState state, PlainEditionFragmentState oldState) {
    plainEditionFragment.changeState(state, false);
    // Objects.equal treats two null editions as equal. The first call, with a null oldState,
    // always counts as a change.
    boolean editionChanged = oldState == null || !Objects.equal(state.edition, oldState.edition);
    if (editionChanged) {
      LOGD.d("Edition changed.");
      // Changing the edition requires a bunch of other things to change.
      editionScope.restart();
      updateEditionSummary();
      updateActionBarTitle();
      updateHeroView();
      updateImageRotator();
      updateImageRotatorAppearance();
      updatePullToRefresh();
    }
  }

  private void updateEditionSummary() {
    // Assumes the state has an edition, since it dereferences state().edition directly.
    editionSummaryFuture = state().edition.editionSummaryFuture(editionScope.token());
  }

  private void updateActionBarTitle() {
    // Clear action bar title until edition loads.
    if (edition() != null) {
      HeaderEditionFragmentMenuHelper.updateContentDescriptionForActivityContentView(getNSActivity(),
          edition().getTitleHint());
    }
    ((NSActivity) getActivity()).getSupportActionBar().setTitle(null);
    final Context context = getActivity().getApplicationContext();
    editionScope.token().addCallback(editionSummaryFuture, new NullingCallback<EditionSummary>() {

      @Override
      public void onSuccess(EditionSummary editionSummary) {
        // With a null summary, the title hint is used only if it is non-empty. Otherwise the title
        // stays cleared.
        if (editionSummary != null) {
          String editionTitle = editionSummary.title(context);
          ((NSActivity) getActivity()).getSupportActionBar().setTitle(editionTitle);
          HeaderEditionFragmentMenuHelper.updateContentDescriptionForActivityContentView(getNSActivity(),
              editionTitle);
        } else if (edition() != null) {
          String editionTitleHint = edition().getTitleHint();
          if (!Strings.isNullOrEmpty(editionTitleHint)) {
            ((NSActivity) getActivity()).getSupportActionBar().setTitle(editionTitleHint);
          }
        }
      }
    });
  }

  private void updateHeroView() {
    sectionHeaderWidget.setEditionFuture(editionScope, editionSummaryFuture, 0, false,
      new NullingCallback<EditionSummary>() {

      @Override
      public void onSuccess(EditionSummary editionSummary) {
        // Black is used when there is no summary or no header colour, and also when parsing fails,
        // since parseQuietly falls back to colorBlack. For example, an app summary without a
        // header colour gives a black background and black refresh spinner.
        int colorBlack = 0xff000000;
        int backgroundColor = colorBlack;
        // Set background color for the background view and swipe to refresh widget.
        if (editionSummary != null) {
          DotsShared$ApplicationSummary appSummary = editionSummary.appSummary;
          if (appSummary.hasHeaderBackgroundColor()) {
            backgroundColor = ColorHelper.parseQuietly
                (appSummary.getHeaderBackgroundColor(), colorBlack);
          }
        }
        backgroundView.setBackgroundColor(backgroundColor);
        headerListLayout.getSwipeRefreshLayout().setColorSchemeColors(backgroundColor);
        // Pairs with postponeEnterTransition in prepareViewsForTransition, so the shared-element
        // transition waits until the hero's summary has loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          // The header is ready, so resume the postponed enter transition.
          LOGD.d("Releasing postponed enter transition.");
          // The activity may be gone by the time the summary arrives.
          if (getActivity() != null) {
            getActivity().startPostponedEnterTransition();
          }
        }
      }
    });
  }

  private void updatePullToRefresh() {
    headerListLayout.setPullToRefreshProvider(new PlayHeaderListLayout.PullToRefreshProvider() {

      @Override
      public void onPulledToRefresh() {
        HeaderPlainEditionFragment.this.onPulledToRefresh();
      }

      @Override
      public boolean supportsPullToRefresh(int pagerAdapterIndex) {
        // Pull-to-refresh is offered for any index, but only while an edition is set.
        return edition() != null;
      }
    });
  }

  private void addHeroView(LayoutInflater inflater, ViewGroup root) {
    sectionHeaderWidget = (SectionHeaderWidget) inflater
        .inflate(R.layout.edition_pager_hero, root, false);
    root.addView(sectionHeaderWidget);
  }

  private void addBackgroundView(LayoutInflater inflater, ViewGroup root) {
    // Must stay in step with the branches in onPause, onResume, setupImageRotator and
    // updateImageRotatorAppearance.
    if (USE_HEADER_ANIMATION) {
      backgroundView = inflater.inflate(R.layout.overlapping_image_rotators_background,
          root, false);
      unsubscribedHeaderImageRotator = (ImageRotatorView) backgroundView
          .findViewById(R.id.header_image_rotator_back);
      // Only the back rotator gets the fixed filter here. The front one is tinted with the edition
      // colour in updateImageRotatorAppearance.
      unsubscribedHeaderImageRotator.setColorFilter(UNSUBSCRIBED_HEADER_FILTER);
      subscribedHeaderImageRotator = (ImageRotatorView) backgroundView
          .findViewById(R.id.header_image_rotator_front);
    } else {
      backgroundView = inflater.inflate(R.layout.image_rotator_background, root, false);
      lowMemoryHeaderImageRotator = (ImageRotatorView) backgroundView
          .findViewById(R.id.header_image_rotator);
    }
    root.addView(backgroundView);
  }

  private void setupHeaderListLayout() {
    headerListLayout.configure(new BaseConfigurator(getActivity()) {
      @Override
      protected void addHeroView(LayoutInflater inflater, ViewGroup root) {
        HeaderPlainEditionFragment.this.addHeroView(inflater, root);
      }

      @Override
      protected void addContentView(LayoutInflater inflater, ViewGroup root) {
        inflater.inflate(R.layout.header_plain_edition_content, root, true);
      }

      @Override
      protected void addBackgroundView(LayoutInflater inflater, ViewGroup root) {
        HeaderPlainEditionFragment.this.addBackgroundView(inflater, root);
      }

      @Override
      protected boolean hasViewPager() {
        return false;
      }

      @Override
      protected int getHeaderHeight() {
        // The header height comes from the EDITION_HEADER spacer, measured for the current
        // activity.
        return CardSpacer.SpacerType.EDITION_HEADER.getHeightPx(
            HeaderPlainEditionFragment.this.getActivity());
      }

      @Override
      protected int getTabMode() {
        return 2;
      }

      @Override
      protected int getToolbarTitleMode() {
        return 1;
      }

      @Override
      protected int getContentProtectionMode() {
        return 1;
      }
    });
    headerListLayout.setFloatingControlsBackground(new ColorDrawable(
            getResources().getColor(R.color.app_color_material)));
  }

  private void setupImageRotator(DataList imageRotatorList) {
    if (USE_HEADER_ANIMATION) {
      // Both rotators are given the same image list through synchronizeImageRotators.
      ImageRotatorView.synchronizeImageRotators(imageRotatorList, unsubscribedHeaderImageRotator,
          subscribedHeaderImageRotator);
    } else {
      lowMemoryHeaderImageRotator.setImageIdList(imageRotatorList);
    }
    // Called again because the rotators may now have image lists, which changes what
    // updateImageRotatorAppearance shows.
    updateImageRotatorAppearance();
  }

  private void updateImageRotator() {
    if (edition() != null) {
      // This asks the edition for its own summary future on the current token instead of reusing
      // editionSummaryFuture.
      editionScope.token().addCallback(edition().editionSummaryFuture(editionScope.token()),
          new UncheckedCallback<EditionSummary>() {
            @Override
            public void onSuccess(EditionSummary editionSummary) {
              setupImageRotator(edition().headerImageList(getActivity(), editionSummary));
            }
      });
    }
  }

  private boolean isSubscribed() {
    // Returns false while the helper is missing.
    return subscribeMenuHelper != null && subscribeMenuHelper.isSubscribed(edition());
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The base class handles the item itself. This override only prepares the animation that
    // startSubscribeAnimation later plays.
    boolean ret = super.onOptionsItemSelected(item);
    if (USE_HEADER_ANIMATION) {
      int itemId = item.getItemId();
      if (itemId == R.id.menu_add_edition || itemId == R.id.menu_remove_edition) {
        // The menu item's view is the centre of the reveal. If it is not found, no animator is
        // stored and the later change falls back to an instant appearance update.
        View addEditionMenuItemView  = getActivity().findViewById(itemId);
        if (addEditionMenuItemView != null) {
          // isSubscribed() is read at selection time and decides the direction of the reveal.
          subscribeAnimatorForMenuItem =
              AnimationUtil.getCenteredCircularReveal(getActivity(), subscribedHeaderImageRotator,
                  addEditionMenuItemView, isSubscribed());
        }
      }
    }
    return ret;
  }

  private void startSubscribeAnimation() {
    // A prepared animator is used once and then cleared. Without one, for example when the change
    // did not come from the menu, the rotators switch instantly.
    if (USE_HEADER_ANIMATION && subscribeAnimatorForMenuItem != null) {
      if (activeSubscribeAnimator != null) {
        // Cancels any reveal still running so that two never overlap.
        activeSubscribeAnimator.cancel();
      }
      activeSubscribeAnimator = subscribeAnimatorForMenuItem;
      subscribeAnimatorForMenuItem = null;
      activeSubscribeAnimator.addListener(new BaseAnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
          // Start the animation with both ImageRotatorViews visible.
          unsubscribedHeaderImageRotator.setVisibility(View.VISIBLE);
          subscribedHeaderImageRotator.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
          // Once the reveal ends, visibility and tint settle to match the current subscription
          // state.
          updateImageRotatorAppearance();
        }
      });
      // Started on the lifetime token instead of the edition token, so an edition change does not
      // tie the animation to the old edition's scope.
      AnimationUtil.startAnimation(lifetimeScope.token(), activeSubscribeAnimator);
    } else {
      updateImageRotatorAppearance();
    }
  }

  private void onPulledToRefresh() {
    if (state() != null) {
      lifetimeScope.token().addCallback(edition().refresh(getActivity(), false, true),
          new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
              // Success and failure both stop the spinner, so it never stays stuck on screen.
              headerListLayout.getSwipeRefreshLayout().setRefreshing(false);
            }

            @Override
            public void onFailure(Throwable t) {
              headerListLayout.getSwipeRefreshLayout().setRefreshing(false);
            }
          });
    }
  }

  private void updateImageRotatorAppearance() {
    // The edition colour is darkened by the subscribed percentage. In animation mode it tints the
    // front rotator; in low-memory mode it is used only while subscribed.
    int color = edition().actionBarColor(getActivity(), true);
    ColorFilter colorFilter = ColorHelper.getColorFilterPercentBlack(color,
        NSDepend.resources().getInteger(R.integer.subscribed_topic_black_percentage),
        true, true);
    if (USE_HEADER_ANIMATION) {
      subscribedHeaderImageRotator.setColorFilter(colorFilter);
      // Both rotators need image lists before either is shown. Until the summary loads and
      // setupImageRotator runs, both stay invisible.
      if (subscribedHeaderImageRotator.hasImageIdList() &&
          unsubscribedHeaderImageRotator.hasImageIdList()) {
        if (isSubscribed()) {
          unsubscribedHeaderImageRotator.setVisibility(View.INVISIBLE);
          subscribedHeaderImageRotator.setVisibility(View.VISIBLE);
        } else {
          unsubscribedHeaderImageRotator.setVisibility(View.VISIBLE);
          subscribedHeaderImageRotator.setVisibility(View.INVISIBLE);
        }
      } else {
        unsubscribedHeaderImageRotator.setVisibility(View.INVISIBLE);
        subscribedHeaderImageRotator.setVisibility(View.INVISIBLE);
      }
    } else {
      // Low-memory mode has no second rotator to reveal, so subscribing only swaps the filter.
      if (isSubscribed()) {
        lowMemoryHeaderImageRotator.setColorFilter(colorFilter);
      } else {
        lowMemoryHeaderImageRotator.setColorFilter(UNSUBSCRIBED_HEADER_FILTER);
      }
    }
  }

  protected TransitionDelegate createTransitionDelegate() {
    return new NSPhllHeroReloadoDelegate<HeaderPlainEditionFragment>() {
      @Override
      protected void handleEnterRemapSharedElements(HeaderPlainEditionFragment fragment,
                                                    List<String> names,
                                                    Map<String, View> sharedElements) {
        // The hero widget is told the transition is starting before the base class remaps the
        // shared elements.
        sectionHeaderWidget.onTransitionStart();
        super.handleEnterRemapSharedElements(fragment, names, sharedElements);
      }

      @Override
      protected void onSharedElementEnterTransitionEnd(HeaderPlainEditionFragment fragment,
                                                       Transition transition) {
        super.onSharedElementEnterTransitionEnd(fragment, transition);
        // The hero is finalized only after the base class has handled the end of the
        // shared-element transition.
        sectionHeaderWidget.onTransitionOver(fragment.getActivity(), editionScope);
      }

      @Override
      protected void prepareViewsForTransition(HeaderPlainEditionFragment fragment) {
        super.prepareViewsForTransition(fragment);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          // Released by startPostponedEnterTransition in the updateHeroView callback, once the
          // header colours are set.
          fragment.getActivity().postponeEnterTransition();
        }
      }

      @Override
      protected boolean maintainsHeroAspectRatio() {
        return true;
      }

      @Override
      public View sharedElementView(HeaderPlainEditionFragment fragment) {
        // The hero widget's transition view is the shared element for the transition.
        return sectionHeaderWidget.getTransitionView();
      }

      @Override
      public PlayHeaderListLayout headerListLayout(HeaderPlainEditionFragment fragment) {
        return headerListLayout;
      }
    };
  }

  /**
   * Dismisses a visible callout if one is shown; otherwise defers to the default handling.
   */
  @Override
  public boolean handleOnBackPressed() {
    return NSCalloutHelper.forNSActivity(getNSActivity()).dismissCalloutIfShown()
        || super.handleOnBackPressed();
  }
}
