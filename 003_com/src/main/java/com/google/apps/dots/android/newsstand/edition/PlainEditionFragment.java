/*
 * Displays one collection edition in a recycler view; the edition is taken from the fragment's
 * state. The work is split across mixins built during field initialization. The adapter mixin owns
 * the adapter. The visibility tracker, state helper and recycler view mixin act as data list
 * filter stages, and other mixins handle refresh and tab scrolling, analytics, precaching and
 * autoplay. Each state update with a different edition rebuilds the data list from the edition's
 * card list and runs it through the stages and a card spacer. The list is then handed to the
 * adapter, and a callback waits until its size is known. The fragment also adds visual element
 * metadata and can show add or remove menu items and a callout.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.callout.NSCalloutHelper;
import com.google.common.util.concurrent.Futures;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.newsstand.widget.CollectionDisplayConfig;
import com.google.apps.dots.android.modules.edition.PlainEditionFragmentState;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.widgets.activeviewstracker.TrackedRecyclerView;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.modules.refresh.PauseTimeRecorder;
import com.google.apps.dots.android.newsstand.home.SplashScreenUtil;

import j$.util.Objects;
import j$.util.Optional;

import java.util.Arrays;
import java.util.Iterator;
import java.util.function.Supplier;

import com.google.apps.dots.android.newsstand.analytics2.A2CollectionElements;
import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.async.Queues;
import unnamed.Checks;
import unnamed.ClientHelper;
import unnamed.ConfigProvider;
import unnamed.ContainerFragment;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.edition.mixins.CollectionRecyclerViewMixin;
import com.google.android.libraries.bind.data.DataList;
import unnamed.DelegateFactory;
import com.google.apps.dots.android.modules.util.DeviceUtil;
import unnamed.EditionAttrs;
import com.google.apps.dots.android.modules.fragment.filter.FragmentFilterAdder;
import com.google.apps.dots.android.modules.flags.Flags$FeatureFlags;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer$SpacerFilter;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.android.libraries.logging.ve.VeOptions;
import com.google.android.libraries.logging.ve.handlers.nvl.NvlOptions;
import com.google.android.libraries.logging.ve.ClientVisualElement$Builder;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$Builder;
import unnamed.ParentVisibilityListener;
import unnamed.ProcessorFactory;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.apps.dots.android.modules.edition.mixins.CollectionAutoplayMixin;
import com.google.apps.dots.android.modules.video.common.AutoplayPlaybackManager;
import com.google.apps.dots.android.modules.edition.mixins.CollectionPrecacheMixin;
import unnamed.ResettableFragment;
import com.google.apps.dots.android.modules.async.AsyncScope;
import unnamed.ScrollHelper;
import com.google.android.libraries.bind.card.ViewPoolPrepopulator;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import unnamed.SectionAware;
import com.google.apps.dots.android.modules.inject.NSInject;
import unnamed.SessionAware;
import unnamed.StateHelper;
import unnamed.StateProcessor;
import unnamed.TabAware;
import unnamed.TabScrollCallback;
import unnamed.TabSelectionListener;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.widgets.activeviewstracker.CardsOnScreenLogger;
import unnamed.ViewportListener;
import unnamed.VisibilityTracker;

public class PlainEditionFragment extends Hilt_PlainEditionFragment<PlainEditionFragmentState> implements SectionAware, SessionAware, ResettableFragment, TabAware {

  public static final int defaultFlags = 0;

  /**
   * Owns the adapter whose data list updateViews replaces.
   */
  private final CollectionAdapterMixin editionDelegate = new CollectionAdapterMixin(this, lifecycle);
  /**
   * Reads the edition through getEdition on demand, so it sees the current state. It is also the
   * last filter stage and is applied once more in updateViews.
   */
  private final CollectionRecyclerViewMixin dataLoader =
      new CollectionRecyclerViewMixin(this, lifecycle, this::getEdition, new DelegateFactory(editionDelegate));

  /**
   * Jumps to the top and expands the toolbar, both on tab reselect and after a state change.
   */
  private final CollectionRefreshMixin tabScroller = new CollectionRefreshMixin(this, lifecycle, lifetimeScope, new TabSelectionListener(this), this::state, new TabScrollCallback(this));
  /**
   * Reports fragment visibility changes and owns the cards-on-screen logger set up in
   * onViewCreated.
   */
  private final CollectionAnalyticsMixin viewportHelper = new CollectionAnalyticsMixin(this, lifecycle, lifetimeScope, this::getEdition);
  /**
   * Holds the view pool prepopulator that onViewCreated attaches to the recycler view.
   */
  public final CollectionPrecacheMixin recyclerSetup = new CollectionPrecacheMixin(this, lifecycle, this::getEdition);
  /**
   * Attaches autoplay playback to the recycler view in onViewCreated.
   */
  private final CollectionAutoplayMixin viewBinder = new CollectionAutoplayMixin(this, lifecycle);
  private final VisibilityTracker visibilityTracker = new VisibilityTracker(this, lifecycle, lifetimeScope);
  public final StateHelper stateHelper = new StateHelper(this, lifecycle);
  /**
   * Holds the filter stages and the activity, edition and display config suppliers that
   * updateViews reads.
   */
  private final StateProcessor stateProcessor;
  /**
   * Inherited from the lifetime scope. It is restarted before each new data list is built, and its
   * token carries the size-known callback.
   */
  private final AsyncScope loader;

  /** Injected by Hilt_PlainEditionFragment (this class's own field, beside NSPrimaryFragment's). */
  public PauseTimeRecorder pauseTimeRecorder;
  /** Injected by Hilt_PlainEditionFragment. */
  public SplashScreenUtil splashScreenUtil;

  public NSRecyclerView recyclerView;
  public String sessionId;
  public ClientHelper clientHelper;
  /**
   * Read from the layout attribute in onInflate. It is saved in onSaveInstanceState and restored
   * in onCreate.
   */
  public boolean supportsBottomTabNavigationBar = false;
  /**
   * The id of the card to scroll to once the list has loaded (PlainEditionFragmentCallback scrolls
   * to it and clears it); null when there is none.
   */
  public String initialCardId;

  /**
   * The section index and section id go into the visual element metadata; reset clears both.
   */
  private Integer sectionIndex;
  private boolean eligibleForHelpCallouts;
  private boolean showsSubscribeMenuItem;
  private boolean showsSubscribeMenuItemAsAction;
  /**
   * Created on the first subscribe menu click and reused afterwards.
   */
  private SubscribeMenuHelper subscribeMenuHelper;
  private String sectionId;

  private static final Logd logger = Logd.get(PlainEditionFragment.class);

  {
    // The scroll helper is built with the injected viewport listener; no reference to it is kept.
    new ScrollHelper(this, lifetimeScope, lifecycle, this::getPage, this::getEdition,
        Arrays.asList(new ViewportListener[] {NSInject.get(ViewportListener.class)}));
    // updateViews runs the stages in this order: visibility tracker, then state helper, then
    // recycler view mixin.
    ImmutableList$Builder processors = new ImmutableList$Builder(4);
    processors.add(new FragmentFilterAdder[] {visibilityTracker, stateHelper, dataLoader});
    stateProcessor = new StateProcessor(
        this::getActivity,
        this::getEdition,
        new ProcessorFactory(this),
        processors.build());
    loader = lifetimeScope.inherit();
  }

  public PlainEditionFragment() {
    // Uses a fixed default layout resource.
    this(2131559432);
  }

  public PlainEditionFragment(int layout) {
    // The state is stored under "PlainEditionFragment_state", with no initial state.
    super(null, "PlainEditionFragment_state", layout);
  }

  @Override
  protected boolean getHasOptionsMenu() {
    return true;
  }

  /**
   * Adds metadata to the visual element request. It adds a dedupe key from the local edition id
   * when present. It adds a content id when a title, section index or section id is set. It adds
   * the edition's order when the position is non-negative. With no edition, the request is
   * returned unchanged.
   */
  @Override
  protected ClientVisualElement$Builder fillVE(ClientVisualElement$Builder request) {
    Edition edition = getEdition();
    if (edition == null) {
      return request;
    }
    ClientVisualElement$Builder result = request;

    Optional<Long> localEditionId = edition.getLocalEditionId();
    if (localEditionId.isPresent()) {
      result = request.addMetadata(NvlOptions.dedupe(localEditionId.get()));
    }

    PlayNewsstand$ContentId$Builder builder = PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();

    // Ensures the content id is attached only when at least one of its fields was set.
    boolean writeMessage = false;
    if (!TextUtils.isEmpty(edition.getLogTitle())) {
      String title = edition.getLogTitle();
      builder.copyOnWrite();
      PlayNewsstand$ContentId message = builder.instance;
      title.getClass();
      message.bitField0_ |= 4;
      message.title_ = title;
      writeMessage = true;
    }

    if (sectionIndex != null) {
      int index = sectionIndex;
      builder.copyOnWrite();
      PlayNewsstand$ContentId message = builder.instance;
      // These bits mark the section index and section id fields as present.
      message.bitField0_ |= 0x10000000;
      message.sectionIndex_ = index;
      writeMessage = true;
    }

    if (sectionId != null) {
      builder.copyOnWrite();
      PlayNewsstand$ContentId message = builder.instance;
      message.bitField0_ |= 0x20000000;
      message.sectionId_ = sectionId;
      writeMessage = true;
    }

    if (writeMessage) {
      PlayNewsstand$SourceAnalytics$Builder infoBuilder =
          PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE.createBuilder();
      infoBuilder.copyOnWrite();
      PlayNewsstand$SourceAnalytics notifInfo = infoBuilder.instance;
      PlayNewsstand$ContentId info = builder.build();
      info.getClass();
      notifInfo.contentId_ = info;
      notifInfo.bitField0_ |= 8;
      result = result.addMetadata(DotsVisualElements.getGNewsVisualElementMetadata(infoBuilder.build()));
    }

    // For example, position 3 adds order 3; a negative position adds no order.
    int position = edition.position;
    if (position >= 0) {
      return result.addMetadata(VeOptions.order(position));
    }

    return result;
  }

  public final CollectionEdition getEdition() {
    // The edition is null until a state exists, so callers must handle null.
    return state() == null ? null : state().edition;
  }

  /** The page the scroll helper is handed: no file gives it, and the helper reads none. */
  private Object getPage() {
    return null;
  }

  @Override
  public Bundle getHelpFeedbackInfo() {
    Edition edition = getEdition();
    Bundle state = super.getHelpFeedbackInfo();

    // The edition's string form is added under editionInfo only when an edition is loaded.
    if (edition != null)
      state.putString("editionInfo", edition.toString());

    return state;
  }

  @Override
  protected A2Context a2Context(A2Path path) {
    // With no edition there is no analytics context. A given path becomes the sync path of the
    // collection's path.
    CollectionEdition edition = getEdition();
    if (edition == null) {
      return null;
    }

    A2Path edPath = A2CollectionElements.collection(edition);
    if (path != null) {
      edPath.setSyncPath$ar$ds(path);
    }

    return NSInject.get(A2ContextFactory.class).fromPath(edPath);
  }

  @Override
  protected Optional getVEId() {
    // Empty with no edition; otherwise the edition's own visual element id.
    return getEdition() == null
        ? Optional.empty()
        : getEdition().getVEId();
  }

  @Override
  protected Optional getViewToBindWithVE() {
    return Optional.ofNullable(recyclerView);
  }

  @Override
  public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
    super.onInflate(context, attrs, savedInstanceState);
    // Reads the first attribute of the set, defaulting to false, and recycles the array right
    // after.
    TypedArray arr = context.obtainStyledAttributes(attrs, EditionAttrs.PLAIN_EDITION_FRAGMENT);
    supportsBottomTabNavigationBar = arr.getBoolean(0, false);
    arr.recycle();
  }

  @Override
  public boolean shouldCenterContent() {
    // Content is centered only when there is a bottom tab bar and the screen is not large.
    return supportsBottomTabNavigationBar && !DeviceUtil.isLargeScreen(getContext());
  }

  @Override
  public void setUserVisibleHint(boolean visible) {
    // The old hint is read before super changes it, so analytics hears only real transitions. The
    // tracked view's active status is refreshed on every call, and is active only when visible and
    // resumed.
    boolean wasVisible = getUserVisibleHint();
    super.setUserVisibleHint(visible);
    if (wasVisible != visible) {
      if (visible) {
        viewportHelper.onFragmentVisible();
      } else {
        viewportHelper.onFragmentHidden();
      }
    }
    TrackedRecyclerView trackedView = viewportHelper.recyclerView;
    if (trackedView != null) {
      trackedView.viewTracker.updateRecyclerViewActiveStatus(visible && viewportHelper.fragment.isResumed());
    }
  }

  @Override
  public void reset() {
    // Clears only the section info; the edition state is untouched.
    sectionIndex = null;
    sectionId = null;
  }

  @Override
  public void setSessionId(String sessionId) {
    this.sessionId = sessionId;
  }

  @Override
  public void updateViews(PlainEditionFragmentState newState, PlainEditionFragmentState previousState) {
    // Returns early when the edition is unchanged by its equals, so the list is not rebuilt and
    // the loader is not restarted. For example, two native store pages with the same page id count
    // as unchanged.
    if (previousState != null && newState != null && Objects.equals(newState.edition, previousState.edition)) {
      return;
    }

    // A null new state leaves the current list in place.
    if (newState == null) {
      return;
    }

    loader.restart();

    // The edition comes from getEdition rather than newState. With no edition, data stays null and
    // the adapter is cleared below.
    DataList data = Optional.ofNullable(getEdition())
        .map(edition -> edition.createView(getActivity(), lifetimeScope.account()).toTransform())
        .orElse(null);

    if (data != null) {
      // Run every edition processor in turn, then apply the collection's display config.
      Supplier activitySupplier = stateProcessor.activitySupplier;
      Activity activity = (Activity) activitySupplier.get();
      Checks.checkNotNull(activity);
      Edition currentEdition = (Edition) stateProcessor.editionSupplier.get();
      // Each stage receives the previous stage's output, so the order set in the initializer
      // decides the result.
      Iterator iterator = ((ImmutableList) stateProcessor.processors).listIterator(0);
      DataList processed = data;
      while (iterator.hasNext()) {
        processed = ((FragmentFilterAdder) iterator.next()).addDataListFilters(currentEdition, processed, activity);
      }
      CollectionDisplayConfig config = (CollectionDisplayConfig) stateProcessor.displayConfigSupplier.get();
      Checks.checkNotNull(config);
      Queue layoutKey = Queues.BIND_IMMEDIATE;
      Activity layoutActivity = (Activity) activitySupplier.get();
      Checks.checkNotNull(layoutActivity);
      // The spacer uses the primary key of the list before filtering, plus the config's header and
      // footer types, and binds immediately.
      data = processed.filter$ar$class_merging(new CardSpacer$SpacerFilter(layoutKey, layoutActivity, data.primaryKey,
          config.headerType, config.footerType));
    }

    editionDelegate.adapter.setDataList(data);

    // The recycler view mixin's filter is applied to the adapter's list. The callback is attached
    // to the token of the restarted loader and runs once the size is first known.
    if (editionDelegate.adapter.dataList != null) {
      DataList datatransform =
          dataLoader.addDataListFilters(getEdition(), editionDelegate.adapter.dataList, getActivity());
      if (datatransform != null) {
        loader
            .token()
            .addInlineCallback(
                DataListUtil.whenDataListSizeFirstKnown(datatransform),
                new PlainEditionFragmentCallback(this));
      }
    }

    // The toolbar expands only when moving from an earlier state, not on the first state.
    if (previousState != null) {
      tabScroller.expandToolbar();
    }
  }

  @Override
  public void setSectionIndex(Integer sectionIndex) {
    this.sectionIndex = sectionIndex;
  }

  @Override
  public void setSectionId(String title) {
    sectionId = title;
  }

  @Override
  protected Logd logd() {
    return logger;
  }

  @Override
  public boolean supportsBottomTabNavigationBar() {
    return supportsBottomTabNavigationBar;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saved so onCreate can restore the flag when the fragment is recreated.
    outState.putBoolean("supportsBottomTabNavigationBar", supportsBottomTabNavigationBar);
  }

  @Override
  public RecyclerView getEdgeToEdgeRecyclerView() {
    return recyclerView;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      supportsBottomTabNavigationBar = savedInstanceState.getBoolean("supportsBottomTabNavigationBar");
    }
  }

  /** Scrolls the list back to its first card. */
  public void jumpToTop(boolean smooth) {
    tabScroller.jumpToTop(smooth);
  }

  @Override
  public void onTabReselected() {
    // Reselecting the tab scrolls smoothly to the top and expands the toolbar.
    logger.d("onTabReselected: jumping to top");
    tabScroller.jumpToTop(true);
    tabScroller.expandToolbar();
  }

  @Override
  public void onViewCreated(View view) {
    // The recycler view is found by a fixed id and kept for the mixins and for visual element
    // binding.
    NSRecyclerView recycler = (NSRecyclerView) view.findViewById(2131364121);
    recyclerView = recycler;
    // The prepopulator is created once per mixin. If it was bound to an earlier recycler view it
    // is destroyed first. It is then bound to the new view and its adapter, and its scroll
    // listener is passed to the view's t method.
    if (!NSInject.get(Flags$FeatureFlags.class).isScrollTrackingDisabled()) {
      NSFragment setupFragment = recyclerSetup.fragment;
      if (recyclerSetup.viewPoolPrepopulator == null) {
        recyclerSetup.viewPoolPrepopulator =
            new ViewPoolPrepopulator(setupFragment.getActivity(), setupFragment.viewPool());
      }
      ViewPoolPrepopulator observer = recyclerSetup.viewPoolPrepopulator;
      if (observer.recyclerView != null) {
        observer.destroy();
      }
      observer.recyclerView = recycler;
      observer.recyclerViewAdapter = (RecyclerViewAdapter) recycler.getAdapter();
      recycler.t(observer.scrollListener);
    }

    // The autoplay manager is attached to the new view and given the current visibility hint.
    NSRecyclerView boundView = (NSRecyclerView) (viewBinder.recyclerView = recyclerView);
    AutoplayPlaybackManager helper = viewBinder.autoplayPlaybackManager;
    NSFragment binderFragment = viewBinder.fragment;
    helper.attach(binderFragment.getActivity(), boundView);
    helper.onVisibilityChanged(binderFragment.getUserVisibleHint(), false);

    TrackedRecyclerView trackedView = recyclerView;
    if (!NSInject.get(ConfigProvider.class).getConfig().isViewTrackingDisabled()) {
      // The tracking listener is created only once. Later view creations reuse it.
      if (viewportHelper.cardsOnScreenLogger == null) {
        viewportHelper.cardsOnScreenLogger = new CardsOnScreenLogger();
      }
      trackedView.viewTracker.addListener(viewportHelper.cardsOnScreenLogger);
      NSFragment fragment = viewportHelper.fragment;
      // The parent visibility listener is added only when this fragment sits inside a container
      // fragment.
      if (fragment.getParentFragment() instanceof ContainerFragment) {
        trackedView.viewTracker.addListener(new ParentVisibilityListener(viewportHelper));
      }
      // The initial active status follows the visibility hint.
      trackedView.viewTracker.updateRecyclerViewActiveStatus(fragment.getUserVisibleHint());
    }
  }

  @Override
  public void onStateUpdated(Object newState, Object previousState) {
    updateViews((PlainEditionFragmentState) newState, (PlainEditionFragmentState) previousState);
  }

  /** Whether the edition's subscribe callout may show over this list (an edition screen says). */
  public void setEligibleForHelpCallouts(boolean eligible) {
    eligibleForHelpCallouts = eligible;
  }

  /** Whether this list's menu offers to add its edition to the library, or to remove it. */
  public void setShowsSubscribeMenuItem(boolean shows) {
    showsSubscribeMenuItem = shows;
  }

  /** Whether that menu item shows as an action in the toolbar rather than in the overflow. */
  public void setShowsSubscribeMenuItemAsAction(boolean asAction) {
    showsSubscribeMenuItemAsAction = asAction;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    Edition edition = getEdition();
    // Nothing is added unless the subscribe item is enabled and an edition is loaded.
    if (!showsSubscribeMenuItem || edition == null) {
      return;
    }
    boolean subscribed = SubscribeMenuHelper.isSubscribed(edition);
    int showAsAction = showsSubscribeMenuItemAsAction
        ? MenuItem.SHOW_AS_ACTION_IF_ROOM : MenuItem.SHOW_AS_ACTION_NEVER;
    // Both items are added, and only one is visible, chosen by the subscription state.
    menu.add(Menu.NONE, R.id.menu_add_edition, Menu.NONE, R.string.add)
        .setVisible(!subscribed).setShowAsAction(showAsAction);
    menu.add(Menu.NONE, R.id.menu_remove_edition, Menu.NONE, R.string.remove)
        .setVisible(subscribed).setShowAsAction(showAsAction);
    // The callout points at the add item, so it is offered only while that item shows.
    if (eligibleForHelpCallouts && !subscribed
        && NSCalloutHelper.editionEligibleForCallout(edition)) {
      NSCalloutHelper.forNSActivity(getNSActivity()).showNextAvailableCallout(edition,
          Futures.immediateFuture(edition.getTitleHint()), recyclerView);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    // Handles the two items only while the option is enabled; the flag passed is true for add and
    // false for remove.
    if (showsSubscribeMenuItem
        && (itemId == R.id.menu_add_edition || itemId == R.id.menu_remove_edition)) {
      if (subscribeMenuHelper == null) {
        subscribeMenuHelper = new SubscribeMenuHelper(this);
      }
      subscribeMenuHelper.modifySubscription(lifetimeScope.account(), getEdition(),
          itemId == R.id.menu_add_edition, null, A2Path.EMPTY);
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
