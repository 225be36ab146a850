/*
 * Shows one explore topic as a header-and-list screen. onViewCreated builds the header layout and
 * a CollectionDataAdapter. Whenever updateViews sees a topic different from the previous state's,
 * it builds an ExploreSingleTopicList, wraps its card list in a filter that attaches expand-shelf
 * click listeners, and hands it to the adapter, then updates the header image, error view, content
 * description, analytics and refresh. A connectivity listener and an adapter observer registered
 * during setup are removed again in onDestroyView. On API 21 the nested Delegate runs a
 * shared-element enter transition that animates a placeholder image, keeps the list hidden until
 * cards arrive, and then reveals the list and the real header image.
 */
package com.google.apps.dots.android.newsstand.home.explore;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.transition.ArcMotion;
import android.transition.ChangeBounds;
import android.transition.Explode;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.bind.card.BindRecyclerView;
import com.google.android.libraries.bind.data.BaseReadWriteFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.android.play.animation.PlayInterpolators;
import com.google.android.play.transition.CircularReveal;
import com.google.android.play.transition.PlayTransitionUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.analytics.trackable.ExploreSingleTopicScreen;
import com.google.apps.dots.android.newsstand.analytics2.A2CollectionElements;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.newsstand.animation.AnimationUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.card.actionmessage.ActionMessage;
import com.google.apps.dots.android.newsstand.card.CardSpacer;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.newsstand.data.CollectionDataAdapter;
import com.google.apps.dots.android.newsstand.data.NSBaseErrorViewProvider2;
import com.google.apps.dots.android.modules.fragment.StatefulFragment;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.navigation.ExploreSingleTopicIntentBuilder;
import com.google.apps.dots.android.newsstand.transition.TransitionDelegate;
import com.google.apps.dots.android.newsstand.transition.TransitionUtil;
import com.google.apps.dots.android.newsstand.transition.ViewPropertyTransitions;
import com.google.apps.dots.android.newsstand.edition.HeaderEditionFragmentMenuHelper;
import com.google.common.base.Preconditions;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;
import com.google.apps.dots.android.modules.widgets.attachment.CacheableAttachmentView;
import com.google.apps.dots.android.newsstand.widget.FlushTabsConfigurator;
import com.google.apps.dots.android.modules.widgets.bound.JankBustinOnScrollListener;
import com.google.apps.dots.android.newsstand.widget.NSHeaderListLayout;
import com.google.apps.dots.android.modules.widgets.bound.NSImageView;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.common.base.Objects;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import android.support.v7.widget.RecyclerView$AdapterDataObserver;
public class ExploreSingleTopicHeaderFragment
    extends StatefulFragment<ExploreSingleTopicHeaderFragmentState> {
  private static final Logd LOGD = Logd.get(ExploreSingleTopicHeaderFragment.class);

  private NSHeaderListLayout headerListLayout;
  private NSRecyclerView recyclerView;
  /**
   * Assigned inside the configurator's addBackgroundView callback, not in onViewCreated, so it
   * stays null until headerListLayout.configure has run that callback.
   */
  private CacheableAttachmentView headerImage;
  private CollectionDataAdapter adapter;
  /**
   * Kept so onDestroyView can unregister the same observer instance that setupAdapter registered.
   */
  private RecyclerView$AdapterDataObserver topicObserver;
  /**
   * Held so the same Runnable can be removed from the connectivity manager in onDestroyView; it is
   * nulled once removed.
   */
  private Runnable connectivityListener;
  /**
   * Placeholder image used only by Delegate during the shared-element transition; its parent is
   * the view whose bounds, outline and reveal the enter transition animates.
   */
  private ImageView transitionDummyImage;

  public ExploreSingleTopicHeaderFragment() {
    super(null, "ExploreSingleTopicHeaderFragment_state", R.layout.edition_pager_fragment);
  }

  @Override
  protected Logd logd() {
    return LOGD;
  }

  @Override
  public void onViewCreated(View rootView) {
    headerListLayout = (NSHeaderListLayout) rootView.findViewById(R.id.header_list_layout);
    setupHeaderListLayout();
    recyclerView = (NSRecyclerView) rootView.findViewById(R.id.play_header_listview);
    recyclerView.setRecycledViewPool(viewPool());
    // Must follow the recyclerView lookup because setupAdapter attaches the adapter to it, and
    // must precede updateErrorView, which dereferences adapter.
    setupAdapter();
    updateErrorView();
    getNSActivity().setActionBarTitle(R.string.explore_title);
  }

  private void setupHeaderListLayout() {
    headerListLayout.configure(new FlushTabsConfigurator(getActivity()) {
      @Override protected void addContentView(LayoutInflater inflater,
          ViewGroup headerListLayout) {
        View content = inflater.inflate(
            R.layout.explore_single_topic_content, headerListLayout, false);
        headerListLayout.addView(content);
      }

      @Override protected void addBackgroundView(LayoutInflater inflater,
          ViewGroup headerListLayout) {
        View background = inflater.inflate(
            R.layout.explore_single_topic_background, headerListLayout, false);
        transitionDummyImage = (ImageView) background.findViewById(R.id.transition_image);
        headerImage = (CacheableAttachmentView) background.findViewById(R.id.background_image);
        // Tints the header image by multiplying each pixel with the overlay color resource, which
        // darkens it behind the header controls.
        headerImage.setColorFilter(new PorterDuffColorFilter(
                getResources().getColor(R.color.image_rotator_overlay_color),
                PorterDuff.Mode.MULTIPLY));
        headerListLayout.addView(background);
      }

      // Uses the same EDITION_HEADER spacer height as the adapter and the card list's top padding,
      // so the header and the list's top spacer share one height.
      @Override protected int getHeaderHeight() {
        return CardSpacer.SpacerType.EDITION_HEADER.getHeightPx(
            ExploreSingleTopicHeaderFragment.this.getActivity());
      }

      @Override protected boolean useSearchToolbar() {
        return true;
      }

      @Override protected boolean hasViewPager() {
        return false;
      }

      @Override protected int getTabMode() {
        return 1;
      }

      @Override protected int getContentProtectionMode() {
        return 1;
      }
    });

    headerListLayout.setFloatingControlsBackground(
        new ColorDrawable(getResources().getColor(R.color.app_color_material)));
  }

  /**
   * Starts loading the topic's header image. The completion hook first runs the caller's Runnable
   * (null is allowed), then falls back to the material color background if the load failed. Each
   * call overwrites runWhenImageSet on the shared headerImage.
   */
  private void updateHeader(final Runnable runWhenHeaderImageSet) {
    fixHeaderTitleSize();
    Preconditions.checkNotNull(state());
    final ExploreTopic topic = state().topic;
    headerImage.runWhenImageSet = new Runnable() {
      @Override public void run() {
        if (runWhenHeaderImageSet != null) {
          runWhenHeaderImageSet.run();
        }
        if (headerImage.isFailed()) {
          // Make it Material colored, if we failed to load the header image.
          headerImage.setBackgroundResource(R.color.app_color_material);
        }
      }
    };
    // The hook is assigned before the id is set so that it is already in place when the load
    // triggered here completes.
    headerImage.setAttachmentId(topic.imageAttachmentId);
  }

  private void updateActivityContentDescription() {
    Preconditions.checkNotNull(state());
    if (state().topic != null) {
      HeaderEditionFragmentMenuHelper.updateContentDescriptionForActivityContentView(getNSActivity(), state().topic.name);
    }
  }

  /**
   * Overrides the tab bar title's text size and the tab bar's height with explore-specific
   * dimensions; each view is looked up by id and skipped if it is absent or, for the title, not a
   * TextView.
   */
  private void fixHeaderTitleSize() {
    View title = headerListLayout.findViewById(R.id.tab_bar_title);
    if (title instanceof TextView) {
      // getDimension already returns pixels, so the size is applied as COMPLEX_UNIT_PX; the
      // default SP unit would scale it a second time.
      float textSizePx = getResources().getDimension(R.dimen.explore_single_topic_tab_title_text_size);
      ((TextView) title).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
    }
    View tabBar = headerListLayout.findViewById(R.id.tab_bar);
    if (tabBar != null) {
      ViewGroup.LayoutParams params = tabBar.getLayoutParams();
      params.height = NSDepend.getDimenPx(R.dimen.explore_single_topic_tab_strip_height);
      // The layout params are written back rather than only mutated, so the new height is applied
      // on the next layout.
      tabBar.setLayoutParams(params);
    }
  }

  private void setupAdapter() {
    adapter = new CollectionDataAdapter(CardSpacer.SpacerType.EDITION_HEADER);
    // The error message data is built when requested, from the adapter's last refresh exception;
    // its retry action asks the adapter's current data list to refresh only if that list failed.
    adapter.setErrorViewProvider(new NSBaseErrorViewProvider2(CardSpacer.SpacerType.EDITION_HEADER) {
      @Override public Data getErrorMessageData() {
        return ActionMessage.getSpecificErrorConfiguration(NSDepend.appContext(),
                null, adapter.lastRefreshException(),
            new Runnable() {
              @Override public void run() {
                adapter.dataList().refreshIfFailed(true);
              }
            });
      }
    });
    // Rebuilds the error view on every connectivity change, so the shown error reflects the
    // current connection.
    connectivityListener = new Runnable() {
      @Override public void run() {
        updateErrorView();
      }
    };
    NSDepend.connectivityManager().addConnectivityListener(connectivityListener);
    recyclerView.setAdapter(adapter);
    recyclerView.addOnScrollListener(new JankBustinOnScrollListener());

    // On any data change, sets the single tab title to the topic name upper-cased in the default
    // locale, for example "Science" becomes "SCIENCE". Nothing happens while there is no state or
    // before the adapter's first refresh.
    topicObserver = new BindRecyclerView.BindAdapterObserver() {
      @Override public void onChanged() {
        if (state() == null || !adapter.hasRefreshedOnce()) {
          return;
        }
        ExploreTopic topic = state().topic;
        headerListLayout.setSingleTabTitle(topic.name.toUpperCase(Locale.getDefault()));
      }
    };
    adapter.registerAdapterDataObserver(topicObserver);
  }

  /**
   * Builds a new ExploreSingleTopicList for the current topic and expanded shelf and starts its
   * auto refresh. The adapter then gets that list's card list, padded for the EDITION_HEADER
   * spacer and passed through a filter.
   */
  private void updateAdapter() {
    Preconditions.checkNotNull(state());
    final ExploreSingleTopicList exploreSingleTopicList =
        new ExploreSingleTopicList(getActivity(), state().topic, state().expandedShelfType);
    exploreSingleTopicList.startAutoRefresh();

    // configure any expand/collapse buttons
    final View.OnClickListener expandTopicsShelfListener =
        getOnClickListenerForShelfType(ExploreSingleTopicList.ExpandedShelfType.TOPICS);
    final View.OnClickListener expandNewsShelfListener =
        getOnClickListenerForShelfType(ExploreSingleTopicList.ExpandedShelfType.NEWS);
    DataList dataList = exploreSingleTopicList.cardListBuilder().useSpacerTopPadding(
        CardSpacer.SpacerType.EDITION_HEADER).cardList();
    // The filter runs on Queues.BIND_IMMEDIATE and keeps every row, since load$ar$ds always
    // returns true. It only adds a click listener to shelf header rows that carry both button text
    // and a shelf type: type 6 gets the topics expander, type 5 the news expander, and any other
    // type gets none.
    dataList = dataList.filter(new BaseReadWriteFilter(Queues.BIND_IMMEDIATE) {
      @Override public boolean load$ar$ds(Data data) {
        if (data.containsKey(ShelfHeader.DK_BUTTON_TEXT)
            && data.containsKey(ExploreSingleTopicList.DK_SHELF_TYPE)) {
          int shelfType = data.getAsInteger(ExploreSingleTopicList.DK_SHELF_TYPE);
          // All topics shelf
          if (shelfType == 6) {
            data.put(ShelfHeader.DK_ON_CLICK_LISTENER, expandTopicsShelfListener);
          } else if (shelfType == 5) {
            data.put(ShelfHeader.DK_ON_CLICK_LISTENER, expandNewsShelfListener);
          }
        }
        return true;
      }
    });
    adapter.setDataList(dataList);
  }

  /**
   * state() is read when the click happens, so the restarted screen uses the topic current at that
   * moment, with the given shelf type expanded.
   */
  private View.OnClickListener getOnClickListenerForShelfType(
      final ExploreSingleTopicList.ExpandedShelfType shelfType) {
    return new SafeOnClickListener() {
      @Override public void onClickSafely(View view, Activity activity) {
        ExploreSingleTopicHeaderFragmentState state = state();
        // Open the same topic with the clicked shelf type expanded.
        new ExploreSingleTopicIntentBuilder(
            activity, state.topic, shelfType).start();
      }
    };
  }

  /**
   * state() must be non-null here because its topic is read directly. A fixed help context key and
   * the topic's toString are added to the base bundle.
   */
  @Override public Bundle getHelpFeedbackInfo() {
    Bundle helpFeedbackInfo = super.getHelpFeedbackInfo();

    helpFeedbackInfo.putString("help_context_key", "mobile_explore_category");
    helpFeedbackInfo.putString("exploreTopicInfo", state().topic.toString());
    return helpFeedbackInfo;
  }

  private void updateErrorView() {
    adapter.refreshErrorView();
  }

  /**
   * Should we indicate that we want an options menu.
   */
  @Override protected boolean getHasOptionsMenu() {
    return false;
  }

  @Override
  public void updateViews(ExploreSingleTopicHeaderFragmentState newState,
      ExploreSingleTopicHeaderFragmentState oldState) {
    // A null oldState, as on the first update, counts as a topic change. A change only in
    // expandedShelfType rebuilds nothing, because it fails the topic comparison.
    boolean topicChanged = oldState == null || !Objects.equal(newState.topic, oldState.topic);
    if (topicChanged) {
      // updateAdapter runs before updateErrorView so that the error view is refreshed against the
      // new data list.
      updateAdapter();
      updateErrorView();
      updateHeader(null);
      updateActivityContentDescription();
      sendAnalyticsEvent(newState);
      refreshIfNeeded();
    }
  }

  private void sendAnalyticsEvent(ExploreSingleTopicHeaderFragmentState newState) {
    // Shelf expansions are not reported to analytics.
    if (newState.expandedShelfType == ExploreSingleTopicList.ExpandedShelfType.NONE) {
      new ExploreSingleTopicScreen(newState.topic).fromView(rootView()).track(false);
    }
  }

  /**
   * Undoes setupAdapter's registrations: the connectivity listener is removed and nulled so a
   * repeated call skips it, the topic observer is unregistered, and the adapter is detached from
   * the recycler view.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (connectivityListener != null) {
      NSDepend.connectivityManager().removeConnectivityListener(connectivityListener);
      connectivityListener = null;
    }
    adapter.unregisterAdapterDataObserver(topicObserver);
    recyclerView.setAdapter(null);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reload if there has been a while between pauses.
    if (RefreshUtil.getMsSincePause() > RefreshUtil.ON_RESUME_REFRESH_THRESHOLD_MS) {
      refreshIfNeeded();
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Only becoming visible triggers a refresh check; being hidden does nothing.
    if (isVisibleToUser) {
      refreshIfNeeded();
    }
  }

  /**
   * Does nothing without state. Otherwise it resolves the server URI for the topic under the
   * current account and lets RefreshUtil decide whether to refresh, passing the fragment's
   * lifetime token.
   */
  private void refreshIfNeeded() {
    if (state() == null) {
      return;
    }
    String uri = ExploreSingleTopicList.getServerUriForExploreTopic(
        getActivity(), NSDepend.prefs().getAccount(), state().topic);
    NSInject.get(RefreshUtil.class).refreshIfNeeded(lifetimeScope.token(), uri);
  }

  /**
   * Returns null while there is no state. basePath is ignored; the context comes only from the
   * topic's collection element path.
   */
  @Override protected A2Context a2Context(A2Path basePath) {
    return state() == null ? null : NSInject.get(A2ContextFactory.class).fromPath(
        A2CollectionElements.exploreTopic(state().topic));
  }

  protected TransitionDelegate createTransitionDelegate() {
    return new Delegate();
  }

  /**
   * Drives the API 21 shared-element enter and return transitions. headerParentLayoutBounds is
   * captured in handleEnterRemapSharedElements and used in handleEnterSetSharedElementStart, so
   * the remap step must run first.
   */
  @TargetApi(21)
  private static class Delegate extends TransitionDelegate<ExploreSingleTopicHeaderFragment> {
    private Rect headerParentLayoutBounds;

    /**
     * With the overlay off, shared elements draw inside the view hierarchy. The adapter's loading
     * and empty views are turned off so neither shows while the list is hidden for the transition.
     */
    @Override protected void prepareViewsForTransition(ExploreSingleTopicHeaderFragment fragment) {
      fragment.getActivity().getWindow().setSharedElementsUseOverlay(false);
      fragment.adapter.setSupportsLoadingView(false);
      fragment.adapter.setSupportsEmptyView$ar$ds(false);
    }

    /**
     * Runs a 250 ms return transition in which the list background slides out while every other
     * view explodes; excluding the background from Explode gives it only the Slide.
     */
    @Override protected Transition createReturnTransition(
        ExploreSingleTopicHeaderFragment fragment) {
      View listViewBackground = listViewBackground(fragment);
      Transition rollDownAndOut = new Slide().addTarget(listViewBackground(fragment));
      Transition listViewDetachment = new Explode().excludeTarget(listViewBackground, true);
      return new TransitionSet().addTransition(listViewDetachment).addTransition(rollDownAndOut)
          .setDuration(250L);
    }

    /**
     * The header parent moves along an arc to its final bounds, rises to elevation 20 and is
     * circularly revealed with key frames (0 → 0.35, 0.5 → 0.2, 1 → 1). Meanwhile the
     * placeholder's color filter goes from transparent to the material color. All of these share
     * the fastOutSlowIn interpolator and the 450 ms duration.
     */
    @Override protected TransitionSet createSharedElementEnterTransition(
        ExploreSingleTopicHeaderFragment fragment) {
      Interpolator interpolator = PlayInterpolators.fastOutSlowIn(getActivity(fragment));
      final long duration = 450;
      View headerParentView = headerParent(fragment);

      Transition changeBounds = new ChangeBounds().addTarget(headerParentView);
      changeBounds.setPathMotion(new ArcMotion());
      Transition elevate =
          ViewPropertyTransitions.elevation(20f, false).addTarget(headerParentView);

      // Ensure that the background stays clipped through the elevate/bounds change.
      headerParentView.setOutlineProvider(ViewOutlineProvider.BOUNDS);
      headerParentView.setClipToOutline(true);

      TransitionSet enter = TransitionUtil.aggregate(
          interpolator,
          duration,
          changeBounds,
          new CircularReveal(1)
              .addKeyFrame(0f, 0.35f)
              .addKeyFrame(0.5f, 0.2f, interpolator)
              .addKeyFrame(1f, 1f, interpolator)
              .addTarget(headerParentView),
          elevate,
          ViewPropertyTransitions.colorFilter(Color.TRANSPARENT, NSDepend.resources()
                  .getColor(R.color.app_color_material), true)
              .addTarget(dummyHeaderImage(fragment))
          );
      return enter;
    }

    @Override protected void handleEnterRemapSharedElements(
        final ExploreSingleTopicHeaderFragment fragment,
        List<String> sharedElementNames, Map<String, View> sharedElements) {
      // Skip the shared element transition if the activity is already exiting.
      if (fragment.getNSActivity().isTransitioningToExit()) {
        sharedElementNames.clear();
        sharedElements.clear();
      } else {
        // Records the header parent's bounds before any resizing, so
        // handleEnterSetSharedElementStart can size it back to them.
        headerParentLayoutBounds = PlayTransitionUtil.viewBounds(headerParent(fragment));
        listViewBackground(fragment).setVisibility(View.INVISIBLE);
        // Fade-in is turned off and alpha set to zero so that the explicit 300 ms fade in
        // onSharedElementEnterTransitionEnd is the only fade the image gets.
        fragment.headerImage.setFadeIn(NSImageView.FadeInType.NONE);
        fragment.headerImage.setAlpha(0);
        // Hide list view during its shared element transition.
        fragment.recyclerView.setVisibility(View.INVISIBLE);
        // Show it again when first card (not spacers) are added after they're populated.
        fragment.recyclerView.addOnChildrenAddedListener(2, new Runnable() {
          @Override public void run() {
            showListAndBackground(fragment, /* delayMillis */ 250L);
          }
        });
      }
    }

    @Override protected void handleEnterSetSharedElementStart(
        ExploreSingleTopicHeaderFragment fragment,
        List<String> sharedElementNames, List<View> sharedElements,
        List<View> sharedElementSnapshots) {
      // Ensure that the bounds change will only touch the bounds of the background that just
      // builds out from the header image, not the entire content.
      TransitionUtil.resizeToBounds(headerParent(fragment), headerParentLayoutBounds);

      // The fragment contents doesn't exist until the data is loaded at the end so we need a
      // dummy view that can be puppeteered to represent the imageview so the fade through color
      // can take place without worrying about that.
      ImageView dummyHeaderImage = dummyHeaderImage(fragment);
      dummyHeaderImage.setVisibility(View.VISIBLE);
      // Assumes at least one snapshot exists and takes the first snapshot's background as the
      // placeholder's image.
      dummyHeaderImage.setImageDrawable(sharedElementSnapshots.get(0).getBackground());
    }

    @Override protected void onSharedElementEnterTransitionStart(
        ExploreSingleTopicHeaderFragment fragment, Transition transition) {
      // Don't clip the header list layout's children during the transition.
      PlayTransitionUtil.setHeaderListLayoutClipChildren(fragment.headerListLayout, false);
    }

    /**
     * Restores child clipping, then loads the real header image; once it is set, the image is
     * faded in over 300 ms and only afterwards is the placeholder removed. The list is shown with
     * no delay in case the children-added callback has not fired yet.
     */
    @Override protected void onSharedElementEnterTransitionEnd(
        final ExploreSingleTopicHeaderFragment fragment, Transition transition) {
      PlayTransitionUtil.setHeaderListLayoutClipChildren(fragment.headerListLayout, true);

      fragment.updateHeader(new Runnable() {
        @Override public void run() {
          fragment.headerImage.setVisibility(View.VISIBLE);
          AnimationUtil.fadeIn(fragment.headerImage, 300, new Runnable() {
            @Override public void run() {
              dummyHeaderImage(fragment).setVisibility(View.GONE);
            }
          });
        }
      });
      showListAndBackground(fragment, 0);
    }

    @Override protected void handleExitRejectedSharedElements(
        ExploreSingleTopicHeaderFragment fragment,
        List<View> rejectedSharedElements) {
      super.handleExitRejectedSharedElements(fragment, rejectedSharedElements);
      // We don't want to morph anyways.
      if (rejectedSharedElements != null && !rejectedSharedElements.isEmpty()) {
        // Clearing the list leaves no rejected element to be animated back.
        rejectedSharedElements.clear();
      }
    }

    protected View listViewBackground(ExploreSingleTopicHeaderFragment fragment) {
      return fragment.headerListLayout.findViewById(R.id.alt_play_background);
    }

    protected ImageView dummyHeaderImage(ExploreSingleTopicHeaderFragment fragment) {
      return fragment.transitionDummyImage;
    }

    /**
     * Assumes the placeholder is attached to a parent View; that parent is what the enter
     * transition resizes, clips and reveals.
     */
    protected View headerParent(ExploreSingleTopicHeaderFragment fragment) {
      return (View) fragment.transitionDummyImage.getParent();
    }

    @Override
    protected Long getDecorFadeDurationMs() {
      return 250L;
    }

    /**
     * Both the children-added callback and the end of the transition can post this, so visibility
     * is checked again inside the posted Runnable; whichever runs first shows the list and the
     * other returns. The background then animates translationY from its own height to the
     * EDITION_HEADER spacer height: a 1200 px tall background with a 168 px spacer slides from
     * 1200 up to 168.
     */
    private void showListAndBackground(final ExploreSingleTopicHeaderFragment fragment,
        long delayMillis) {
      // Since this can be called multiple times, only run if invisible.
      if (fragment.recyclerView.getVisibility() != View.VISIBLE) {
        fragment.lifetimeScope.token().postDelayed(new Runnable() {
          @Override public void run() {
            if (fragment.recyclerView.getVisibility() == View.VISIBLE) {
              return;
            }
            fragment.recyclerView.setVisibility(View.VISIBLE);
            View listViewBackground = listViewBackground(fragment);
            listViewBackground.setVisibility(View.VISIBLE);
            ObjectAnimator
                .ofFloat(
                    listViewBackground, "translationY",
                    listViewBackground.getHeight(),
                    CardSpacer.SpacerType.EDITION_HEADER.getHeightPx(getActivity(fragment)))
                .start();
          }
        }, delayMillis);
      }
    }
  }
}
