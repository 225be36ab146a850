package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.NSViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.edition.header.HeaderEditionFragmentState;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionPreloadState;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.section.SectionEdition;
import com.google.apps.dots.android.modules.widgets.actionbar.TintedToolbar;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.SizingLayout;
import com.google.apps.dots.android.modules.widgets.design.HidingFabBehavior;
import com.google.apps.dots.android.modules.widgets.design.NSCollapsingToolbarLayout;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.R;

import j$.util.Objects;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import unnamed.A2Paths;
import unnamed.ActionClickListener;
import unnamed.ActionLogger;
import unnamed.AnalyticsContext;
import unnamed.AppBarBehavior;
import unnamed.ArticleInfo;
import unnamed.Asserts;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import unnamed.CatalogMenuHelper;
import unnamed.CatalogMenuListener;
import unnamed.ChangeListener;
import unnamed.ClientData;
import unnamed.ContainerBuilder;
import unnamed.ContentCache;
import unnamed.ContentType;
import com.google.android.libraries.bind.data.DataList;
import unnamed.DeviceInfoProvider;
import unnamed.DialogHelper;
import unnamed.DisplayOptions;
import unnamed.DisplayStyle;
import unnamed.EditionMenus;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import unnamed.EntryPoints;
import unnamed.EventBus;
import unnamed.FabClickListener;
import com.google.apps.dots.android.modules.flags.Flags$FeatureFlags;
import unnamed.FollowingStateProvider;
import unnamed.FragmentHeaderController;
import unnamed.HeaderConfig;
import unnamed.HeaderController;
import unnamed.HeaderDataList;
import unnamed.HeaderDataSource;
import unnamed.HeaderEditionAdapter;
import unnamed.HeaderInfoBuilder;
import unnamed.HeaderLoader;
import unnamed.HeaderSettings;
import unnamed.HeaderType;
import com.google.apps.dots.android.modules.widgets.sectionheader.HeaderView;
import com.google.android.libraries.logging.ve.ViewVisualElements;
import unnamed.InsetUtil;
import unnamed.LogRequest;
import com.google.apps.dots.android.modules.util.logd.Logd;
import unnamed.MenuActions;
import unnamed.MenuActionsFactory;
import unnamed.MenuHelper;
import unnamed.MenuHelperFactory;
import unnamed.MenuSummaryCallback;
import unnamed.MergeStrategy;
import unnamed.MergedDataTransform;
import unnamed.NotificationInfo;
import unnamed.OptionalValue;
import unnamed.PagerCallbacks;
import unnamed.PagerController;
import unnamed.PagerScrollListener;
import unnamed.PlusCallback;
import unnamed.PreloadListener;
import unnamed.PreloadedSectionList;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import unnamed.ProtoBuilder2;
import unnamed.ProtoMessage;
import unnamed.RecyclerViewPredicate;
import unnamed.RefreshRunnable;
import unnamed.ScrollRunnable;
import unnamed.SearchResourceIds;
import unnamed.SecondaryActionCallback;
import unnamed.SecondaryActionClickListener;
import unnamed.SectionConfig;
import unnamed.SectionEditions;
import unnamed.SectionHeaderHelper;
import com.google.apps.dots.android.newsstand.datasource.SectionList;
import unnamed.SectionListFactory;
import unnamed.SectionListKeys;
import unnamed.SectionPageTransform;
import unnamed.SectionTitleTransform;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.android.libraries.bind.data.Snapshot;
import unnamed.StatefulFragment;
import unnamed.StatusBars;
import unnamed.SummaryCallback;
import unnamed.TabSelectedListener;
import unnamed.TabViewBinder;
import com.google.apps.dots.android.modules.async.TaskQueue;
import com.google.apps.dots.android.modules.async.Queues;
import unnamed.TitleHolder;
import unnamed.ToolbarOffsetListener;
import unnamed.TransitionView;
import unnamed.UpdateType;
import com.google.android.libraries.logging.ve.VisualElements;
import unnamed.ViewFactory;
import unnamed.ViewUtil;
import unnamed.VisualElements;
import com.google.android.material.tabs.TabLayout$Tab;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import unnamed.anwt;
import unnamed.aqto;
import androidx.coordinatorlayout.widget.CoordinatorLayout$LayoutParams;
import unnamed.iks;
import com.google.apps.dots.android.modules.model.EditionPreloadState$SectionPreloadState;

public class HeaderEditionFragment extends StatefulFragment {
  public static final Logd logger = Logd.get(HeaderEditionFragment.class);
  public final AsyncScope loader = scope.inherit();
  public PagerController pagerController;
  public final HeaderEditionAdapter headerAdapter;
  private final AsyncScope pendingLoader = loader.inherit();
  private final ChangeListener preloadListener = new PreloadListener(this);
  private NSViewPager viewPager;
  public TabLayout tabLayout;
  public ListenableFuture editionFuture;
  public anwt refreshFuture;
  public TitleHolder titleHolder;
  public MenuHelper menuHelper;
  public DataList sectionData;
  public HeaderController headerController;
  public DialogHelper analyticsHelper;
  public ActionLogger actionLogger;
  private View footerView;
  private FloatingActionButton fab;
  public DeviceInfoProvider clickTracker;
  public VisualElements dataLoader;
  public ViewFactory viewFactory;
  public ContentCache contentCache;
  public ViewVisualElements subscriptionState;
  public MenuHelperFactory headerModule;
  public EditionSummary editionSummary;
  public boolean ignoreUpdates;
  public boolean programmaticTabSelect;
  public final Runnable scrollRunnable;
  private final Runnable refreshCallback;
  private final PagerScrollListener scrollHelper;

  /**
   * The refresh runnable is registered on the event bus at construction and unregistered in
   * onDestroyView.
   */
  public HeaderEditionFragment() {
    super(null, "HeaderEditionFragment_state", R.layout.header_edition_fragment);
    RefreshRunnable refreshRunnable = new RefreshRunnable(this);
    ((EventBus) NSInject.get(EventBus.class)).register(refreshRunnable);
    refreshCallback = refreshRunnable;
    headerAdapter = new HeaderEditionAdapter(this, lifecycleState);
    scrollHelper = new PagerScrollListener(this);
    programmaticTabSelect = false;
    scrollRunnable = new ScrollRunnable(this);
  }

  /**
   * Returns null unless the 8192 bit of headerSettings.bitField is set. When it is set, a
   * headerType number with no matching HeaderType falls back to ROTATING_IMAGE.
   */
  private static HeaderType getLayoutType(HeaderEditionFragmentState state) {
    if ((state != null)
        && (state.headerSettings != null)
        && ((state.headerSettings.bitField & 8192) != 0)) {
      HeaderType type = HeaderType.forNumber(state.headerSettings.headerType);
      return type != null ? type : HeaderType.ROTATING_IMAGE;
    }
    return null;
  }

  private static HeaderConfig getHeaderConfig(HeaderEditionFragmentState state) {
    return state != null ? state.headerConfig : null;
  }

  /**
   * The header shows when either the fragment state's header settings ask for it or the loaded
   * edition summary has a header.
   */
  private final boolean shouldShowHeader() {
    return (hasEditionState() && ((HeaderEditionFragmentState) getState()).headerSettings.showHeader)
        || (editionSummary != null && editionSummary.hasHeader());
  }

  @Override
  public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.header_edition, menu);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    NSViewPager viewPager = getViewPager();
    View content = viewPager == null ? null : viewPager.getCurrentPageView();
    MenuHelper menuHelper = this.menuHelper;
    AnalyticsContext logData = getAnalyticsContext();
    Edition edition = getCurrentEdition();
    ListenableFuture editionComponent = this.editionFuture;
    boolean isHeaderPresent = shouldShowHeader();
    int itemId = item.getItemId();
    // The action and secondary action items skip the menu handlers below and go straight to
    // handleClick, with the flag telling which of the two was tapped.
    if (itemId != R.id.secondary_action && itemId != R.id.action) {
      // With a header shown, EditionMenus is never asked. Without one, it gets the first chance,
      // and an item it handles is consumed here.
      if (isHeaderPresent
          || !EditionMenus.handleMenuItem(item, edition, content, menuHelper.scope.token())) {
        if (itemId == R.id.menu_plus) {
          AsyncToken token = menuHelper.scope.token();
          Futures.addCallback(editionComponent, new PlusCallback(logData), token);
        } else {
          return super.onOptionsItemSelected(item);
        }
      }
      return true;
    }
    menuHelper.actions.handleClick(
        menuHelper.getAccount(), itemId == R.id.secondary_action, menuHelper.getEdition());
    return true;
  }

  @Override
  protected final boolean usesActionBar() {
    return true;
  }

  /**
   * Returns 0 when there is no current section edition, and -1 (after logging) when its section id
   * is not found in sectionData.
   */
  public final int findPageIndex() {
    SectionEdition currentSectionEdition = (SectionEdition) getCurrentEdition();
    if (currentSectionEdition != null) {
      int pageNum = sectionData.findPositionForId(currentSectionEdition.getSectionId());
      if (pageNum == -1) {
        logger.warn(null, "Unable to find page for section edition: %s", currentSectionEdition);
      }
      return pageNum;
    } else {
      return 0;
    }
  }

  public final NSViewPager getViewPager() {
    return pagerController.viewPager;
  }

  /**
   * Returns null when sectionData has no entry at pageIndex. The new state copies the current
   * state's preload state, extras, header settings and header config, so the current state must be
   * non-null.
   */
  public final HeaderEditionFragmentState buildStateForPage(int pageIndex) {
    Data sectionInfo = sectionData.getData(pageIndex);
    if (sectionInfo != null) {
      Edition ed = getEdition();
      return new HeaderEditionFragmentState(
          ed,
          SectionEditions.create(
              ed,
              sectionInfo.getString(SectionListKeys.DK_SECTION_ID),
              sectionInfo.getString(SectionListKeys.DK_SECTION_TITLE),
              false,
              (SectionConfig) sectionInfo.get(SectionListKeys.DK_SECTION_CONFIG)),
          ((HeaderEditionFragmentState) getState()).preloadState,
          ((HeaderEditionFragmentState) getState()).extras,
          ((HeaderEditionFragmentState) getState()).headerSettings,
          ((HeaderEditionFragmentState) getState()).headerConfig);
    }
    return null;
  }

  @Override
  public final Bundle getLoggingParams() {
    Bundle params = super.getLoggingParams();
    Edition currentEdition = getCurrentEdition();
    params.putString("help_context_key", "news360_mobile_news_topic");
    if (currentEdition != null) {
      params.putString("editionInfo", currentEdition.toString());
      ArticleInfo ai = editionSummary.articleInfo;
      if (ai == null
          || ContentType.forNumber(ai.type) != ContentType.SEARCH_EDITION) {
        params.putString("Entry Point", EntryPoints.fromEdition(currentEdition, null));
      }
    }
    return params;
  }

  @Override
  protected final LogRequest attachEditionParams(LogRequest request) {
    if (getEdition() != null) {
      ProtoBuilder2 builder = (ProtoBuilder2) ProtoMessage.DEFAULT_INSTANCE.m();
      boolean editionInfoPresent = false;
      if (!TextUtils.isEmpty(getEdition().getEditionId())) {
        String title = getEdition().getEditionId();
        builder.B();
        ProtoMessage protoMessage = (ProtoMessage) builder.b;
        // getClass() throws NullPointerException on null, so this acts as a null check before the
        // value is stored.
        title.getClass();
        // Each field sets its own presence bit in bitField0 alongside the value.
        protoMessage.bitField0 |= 2;
        protoMessage.editionId = title;
        editionInfoPresent = true;
      }
      if (getEdition().getChromeColor() != null) {
        int chromeColor = getEdition().getChromeColor();
        builder.B();
        ProtoMessage protoMessage = (ProtoMessage) builder.b;
        protoMessage.bitField0 |= 268435456;
        protoMessage.chromeColor = chromeColor;
        editionInfoPresent = true;
      }
      if (getEdition().getContentUrl() != null) {
        String contentUrl = getEdition().getContentUrl();
        builder.B();
        ProtoMessage protoMessage = (ProtoMessage) builder.b;
        contentUrl.getClass();
        protoMessage.bitField0 |= 536870912;
        protoMessage.contentUrl = contentUrl;
        editionInfoPresent = true;
      } else if (!editionInfoPresent) {
        return request;
      }
      ContainerBuilder builderContainer = (ContainerBuilder) NotificationInfo.DEFAULT_INSTANCE.m();
      builderContainer.B();
      NotificationInfo notificationInfoProto = (NotificationInfo) builderContainer.b;
      ProtoMessage protoMessage = (ProtoMessage) builder.y();
      protoMessage.getClass();
      notificationInfoProto.editionInfo = protoMessage;
      notificationInfoProto.bitField0 |= 8;
      return (LogRequest)
          request.withData(ClientData.fromProto((NotificationInfo) builderContainer.y()));
    }
    return request;
  }

  @Override
  protected final A2Context getPathData(A2Path path) {
    // A null path falls back to the default A2 path.
    if (path != null) {
      return ((A2ContextFactory) NSInject.get(A2ContextFactory.class)).fromPath(path);
    } else {
      A2Paths a2Paths = (A2Paths) NSInject.get(A2Paths.class);
      A2Path defaultPath = A2Paths.defaultPath();
      return ((A2ContextFactory) NSInject.get(A2ContextFactory.class)).fromPath(defaultPath);
    }
  }

  @Override
  protected final Optional getOptionalEdition() {
    return getEdition() == null ? Optional.empty() : getEdition().getAnalyticsId();
  }

  @Override
  protected final Optional getOptionalViewPager() {
    return Optional.ofNullable(getViewPager());
  }

  @Override
  public final void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    MenuHelper menuHelper = this.menuHelper;
    Edition edition = getCurrentEdition();

    ListenableFuture editionComponent = this.editionFuture;
    boolean isHeaderPresent = shouldShowHeader();
    boolean isGarmondOnly =
        editionSummary != null
            && ContentType.forNumber(editionSummary.editionProto.type)
                    == ContentType.GARAMOND_CATALOG;
    if (au()) {
      SectionEdition currentSectionEdition = (SectionEdition) edition;
      // With a header shown, only the base menu is prepared; the catalog and follow-dependent
      // action items below are skipped.
      if (isHeaderPresent) {
        menuHelper.baseMenu.prepare(menu, menuHelper.getEdition() != null, true);
      } else {
        EditionMenus.prepareMenu(menu, currentSectionEdition);
        CatalogMenuListener catalogMenuListener =
            new CatalogMenuListener(
                (CatalogMenuHelper) NSInject.get(CatalogMenuHelper.class), this);
        CatalogMenuHelper.setUp(menu, catalogMenuListener);
        // Garamond catalog editions are prepared by the catalog helper in place of the base menu
        // and the action items.
        if (isGarmondOnly) {
          ((CatalogMenuHelper) NSInject.get(CatalogMenuHelper.class)).prepareMenu(this, menu);
        } else {
          menuHelper.baseMenu.prepare(menu, menuHelper.getEdition() != null, false);
          MenuActions menuActions = menuHelper.actions;
          Account account = menuHelper.getAccount();
          Edition foregroundEdition = menuHelper.getEdition();
          if (foregroundEdition != null) {
            // For a section, following state and actions refer to its parent edition.
            if (foregroundEdition.getType() == DotsClient$EditionProto$EditionType.SECTION) {
              foregroundEdition = foregroundEdition.getParent();
            }
            boolean isSubscribed =
                ((FollowingStateProvider) NSInject.get(FollowingStateProvider.class))
                    .current().isFollowing(foregroundEdition);
            // Both action items need notification support, loaded subscriptions and a
            // SearchResourceIds match. The action item is shown when the edition is followed, the
            // secondary action when it is not.
            boolean showPush =
                foregroundEdition.supportsNotifications()
                    && menuActions.subscriptions.didLoad()
                    && SearchResourceIds.matches(foregroundEdition);
            MenuItem action = menu.findItem(R.id.action);
            boolean pinVisible;
            if (action != null) {
              pinVisible = showPush && isSubscribed;
              action.setVisible(pinVisible);
              // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
              action.setShowAsAction(1);
              if (pinVisible) {
                action
                    .getActionView()
                    .setOnClickListener(
                        new ActionClickListener(menuActions, account, foregroundEdition));
                // The visual element is bound once and kept while the item stays visible; it is
                // unbound and cleared when the item is hidden.
                if (menuActions.actionVe == null) {
                  menuActions.actionVe = menuActions.bindVisualElement(foregroundEdition, 93389);
                }
              } else if (menuActions.actionVe != null) {
                VisualElements.unbind(menuActions.actionVe);
                menuActions.actionVe = null;
              }
            }
            MenuItem secondaryAction = menu.findItem(R.id.secondary_action);
            if (secondaryAction != null) {
              boolean bookmarkVisible = showPush && !isSubscribed;
              secondaryAction.setShowAsAction(1);
              if (bookmarkVisible) {
                secondaryAction
                    .getActionView()
                    .setOnClickListener(
                        new SecondaryActionClickListener(menuActions, account, foregroundEdition));
                // The summary load is tied to the menu actions owner's scope, so the callback is
                // dropped when that scope ends.
                AsyncToken token = menuActions.owner.scope.token();
                ListenableFuture summaryFuture =
                    foregroundEdition.loadSummary(token);
                SecondaryActionCallback callback =
                    new SecondaryActionCallback(menuActions, secondaryAction);
                token.addCallback(summaryFuture, callback);
              } else if (menuActions.secondaryActionVe != null) {
                VisualElements.unbind(menuActions.secondaryActionVe);
                menuActions.secondaryActionVe = null;
              }
            }
          }
        }
      }
      MenuItem search = menu.findItem(R.id.menu_search);
      if (search != null) {
        // Search is offered only when the current edition is a section.
        search.setVisible(currentSectionEdition != null);
      }
      if (editionComponent != null) {
        AsyncToken token = menuHelper.scope.token();
        Futures.addCallback(editionComponent, new MenuSummaryCallback(menuHelper, menu), token);
      }
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    HeaderView unused = headerController.sectionHeaders.header;
  }

  public final Edition getEdition() {
    return getState() != null ? ((HeaderEditionFragmentState) getState()).edition : null;
  }

  /**
   * The section edition in the state wins. Failing that, once sectionData has loaded without
   * error, the first page's section is used. Otherwise returns null.
   */
  public final Edition getCurrentEdition() {
    if (getState() != null && ((HeaderEditionFragmentState) getState()).sectionEdition != null) {
      return ((HeaderEditionFragmentState) getState()).sectionEdition;
    }
    if (sectionData != null && sectionData.didLoad() && !sectionData.hasError()) {
      HeaderEditionFragmentState state = buildStateForPage(0);
      if (state != null) {
        return state.sectionEdition;
      }
    }
    return null;
  }

  public final NSRecyclerView getRecyclerView() {
    View view = getViewPager().getCurrentPageView();
    return (NSRecyclerView) ViewUtil.findView(view, new RecyclerViewPredicate());
  }

  public final SectionList getHeaderComponent() {
    return ((SectionListFactory) NSInject.getForContext(aP(), SectionListFactory.class))
        .create(getEdition());
  }

  /**
   * Any refresh still in flight is cancelled, with interruption allowed, before a fresh future
   * replaces it.
   */
  public final void resetRefreshFuture() {
    if (refreshFuture != null && !refreshFuture.isDone()) {
      refreshFuture.cancel(true);
    }
    refreshFuture = new anwt();
  }

  /**
   * Requires a non-null state with an edition. Both the summary load and its callback use loader
   * tokens, so restarting loader drops them.
   */
  public final void loadEdition() {
    Edition currentEdition = ((HeaderEditionFragmentState) getState()).edition;
    editionFuture = currentEdition.loadSummary(loader.token());
    AsyncToken token = loader.token();
    Futures.addCallback(editionFuture, new SummaryCallback(this), token);
  }

  public final void refreshAdapter() {
    pagerController.refresh();
  }

  public final void updateTitle() {
    // Title fallback order: the edition title, then the summary's proto title, then the "all
    // stories" string, but only when a header is shown.
    String title = getEdition().getTitle();
    String defaultTitle = T(R.string.all_stories);
    if (TextUtils.isEmpty(title)) {
      if (editionSummary != null
          && editionSummary.editionProto != null
          && !editionSummary.editionProto.title.isEmpty()) {
        title = editionSummary.editionProto.title;
      } else if (shouldShowHeader()) {
        title = defaultTitle;
      }
    }
    // A shown header that has the default title and no layout type gets a fixed title instead of a
    // regular one.
    boolean headerColorOverriden =
        shouldShowHeader()
            && title.equals(defaultTitle)
            && getLayoutType((HeaderEditionFragmentState) getState()) == null;
    boolean isGarmondEdition =
        editionSummary != null
            && editionSummary.editionProto != null
            && DisplayStyle.fromValue(
                    (editionSummary.editionProto.displayOptions == null
                            ? DisplayOptions.DEFAULT_INSTANCE
                            : editionSummary.editionProto.displayOptions)
                        .style)
                == 2;
    boolean hideTabs =
        hasPendingSections() || headerColorOverriden || isGarmondEdition;
    // 8 is View.GONE. Tabs are only ever hidden here, never shown again.
    if (hideTabs) {
      tabLayout.setVisibility(8);
      headerController.setTabsVisible(false, false);
    }
    boolean hasCustomTitle = title != null && !title.equals(defaultTitle);
    TitleHolder titleHolder = this.titleHolder;
    // The title holder is filled only once, while still empty, and only with a title other than
    // the default.
    if (Strings.isNullOrEmpty(titleHolder.title) && hasCustomTitle) {
      titleHolder.title = title;
      menuHelper.update(getAnalyticsContext(), editionFuture, this.titleHolder);
    }
    HeaderInfoBuilder editionMetadata = new HeaderInfoBuilder();
    editionMetadata.setHideTabs(false);
    editionMetadata.setShowHeader(false);
    editionMetadata.setHideTabs(hideTabs);
    editionMetadata.setShowHeader(shouldShowHeader());
    editionMetadata.editionSummary = editionSummary;
    if (headerColorOverriden) {
      editionMetadata.fixedTitle = title;
    } else {
      editionMetadata.setTitle(title);
      if (editionSummary != null
          && editionSummary.editionProto != null
          && !editionSummary.editionProto.catalogTitle.isEmpty()) {
        DotsClient$EditionProto fullEdition = editionSummary.editionProto;
        // The catalog title is passed on only for Garamond catalog editions with a non-empty
        // catalog title.
        if (ContentType.forNumber(fullEdition.type)
                == ContentType.GARAMOND_CATALOG) {
          editionMetadata.catalogTitle = fullEdition.catalogTitle;
        }
      }
    }
    headerController.bind(editionMetadata.build());
  }

  public final void updateSelectedPage() {
    onBeforePageSelection();
    if (!sectionData.isEmpty()) {
      int position = findPageIndex();
      // findPageIndex returns -1 when the current section is not among the loaded sections; the
      // first page is shown instead.
      if (position == -1) {
        position = 0;
      }
      // Smooth scrolling only between neighbouring pages: moving from 2 to 3 animates, while 0 to
      // 3 jumps straight there.
      boolean smoothScroll = Math.abs(position - getViewPager().x()) == 1;
      TabLayout$Tab tab = tabLayout.getTabAt(position);
      if (tab != null) {
        // ignoreUpdates is true only for the duration of this programmatic tab selection, so tab
        // listeners can tell it apart from a user's tap.
        ignoreUpdates = true;
        tab.select();
        ignoreUpdates = false;
      }
      getViewPager().setCurrentItem(position, smoothScroll);
      String sectionId =
          (String)
              sectionData.getData(position).get(SectionListKeys.DK_SECTION_ID);
      SectionHeaderHelper headerHelper = headerController.sectionHeaders;
      if (headerHelper != null) {
        boolean hasHeaderConfig = headerHelper.hasHeaderConfig;
        // A configured header only follows the first page.
        boolean isIndexChanged = !hasHeaderConfig || position == 0;
        if (isIndexChanged) {
          headerHelper.sectionId = sectionId;
        }
        // Without a header config, moving to a different index drops the current header so it is
        // rebuilt for the new section.
        if (!hasHeaderConfig && headerHelper.sectionIndex != position) {
          headerHelper.sectionIndex = position;
          headerHelper.header = null;
        }
        // The header loader is reloaded only when the section id was updated above and a header
        // list already exists.
        if (isIndexChanged && headerHelper.headerList != null) {
          Logd logger = SectionHeaderHelper.LOGGER;
          String str = String.valueOf(headerHelper.sectionId);
          logger.debug("Refreshing section headers for section id ".concat(str));
          DataList dataTransform = headerHelper.headerList;
          String string = headerHelper.sectionId;
          HeaderDataList headerDataList = (HeaderDataList) dataTransform;
          HeaderLoader headerLoader = headerDataList.loader;
          HeaderLoader.LOGGER.debug("Refreshing with new section ID %s", string);
          headerLoader.sectionId = string;
          headerLoader.reload(headerLoader.request);
        }
      }
      for (int i = 0; i < tabLayout.getTabCount(); i++) {
        TabLayout$Tab tabAtIndex = tabLayout.getTabAt(i);
        iks.q(tabAtIndex.g, true);
      }
    }
  }

  @Override
  public final void onStateChanged(
      HeaderEditionFragmentState oldState, HeaderEditionFragmentState newState) {
    // The first state (no previous state) returns here without loading anything.
    if (oldState == null) {
      return;
    }
    boolean editionChanged =
        newState == null
            || !newState.edition.equals(oldState.edition);
    HeaderSettings header = oldState.headerSettings;
    if (editionChanged) {
      AsyncScope loaderScope = loader;
      // The loader scope is restarted before loadEdition, so callbacks from the previous edition's
      // summary load are dropped before the new one is requested.
      loaderScope.restart$ar$ds();
      resetRefreshFuture();
      loadEdition();
      // The listener is detached from the old section data before sectionData is replaced;
      // otherwise the old data would keep notifying this fragment.
      if (sectionData != null) {
        sectionData.removeListener(preloadListener);
      }
      SectionList headerComponent = getHeaderComponent();
      DataList sections = headerComponent;
      pagerController.setHeaderList(headerComponent, loaderScope);
      Edition edition = getCurrentEdition();

      if (edition instanceof SectionEdition) {
        SectionEdition sectionEdition = (SectionEdition) edition;
        if (!Strings.isNullOrEmpty(sectionEdition.getSectionTitle())) {
          sections =
              sections.transform(
                  new SectionTitleTransform(
                      sectionEdition.getSectionId(),
                      sectionEdition.getSectionTitle()));
        }
      }

      TaskQueue queue = Queues.DEFAULT;
      sectionData = sections.transform(new SectionPageTransform(this, queue));
      EditionPreloadState preloadState = ((HeaderEditionFragmentState) getState()).preloadState;
      if (preloadState != null) {
        List<EditionPreloadState$SectionPreloadState> preloads = preloadState.sections;
        // An empty preload list leaves sectionData as the loaded sections alone.
        if (!preloads.isEmpty()) {
          // Show the preloaded sections ahead of the loaded ones, merged by section id.
          DataList loadedSections = sectionData;
          Data$Key sectionIdKey = SectionListKeys.DK_SECTION_ID;
          int sectionIdKeyId = sectionIdKey.id;
          MergeStrategy mergeStrategy = new MergeStrategy();
          DataList[] mergedSections = new DataList[2];
          List<Data> preloadedData = new ArrayList<>();
          for (EditionPreloadState$SectionPreloadState preload : preloads) {
            Data data = new Data();
            data.put(SectionListKeys.DK_SECTION_SUMMARY, preload.summary);
            data.put(sectionIdKey, preload.sectionId);
            preloadedData.add(data);
          }
          DataList preloadedSections =
              new PreloadedSectionList(this, sectionIdKey, preloadedData);
          // Posting a REPLACE snapshot gives the preloaded list its data at once, before any
          // loaded section arrives.
          preloadedSections.postSnapshot(
              new Snapshot(sectionIdKey, preloadedData), UpdateType.REPLACE, null, null);
          // Index 0 is the preloaded list, so its sections come before the loaded ones that share
          // the DK_SECTION_ID key.
          mergedSections[0] = preloadedSections;
          mergedSections[1] = loadedSections;
          sectionData = new MergedDataTransform(sectionIdKeyId, mergeStrategy, queue, mergedSections);
        }
      }
      // The listener is attached to whichever transform ends up in sectionData: the merged one
      // when preloads exist, otherwise the page transform.
      sectionData.addListener(preloadListener);
      pagerController.setSections(sectionData);
      refreshAdapter();
      // The title is updated only when the previous state already had an edition.
      if (oldState.edition != null) {
        updateTitle();
      }
      menuHelper.update(getAnalyticsContext(), editionFuture, titleHolder);
      // fab is assigned only when this flag is on in onViewCreated, so the click listener is set
      // under the same flag.
      if (Flags$FeatureFlags.isFabEnabled()) {
        Asserts.checkState(Flags$FeatureFlags.isFabEnabled());
        fab.setOnClickListener(new FabClickListener(this));
      }
    }
    HeaderConfig newHeaderConfig = getHeaderConfig(oldState);
    HeaderConfig prevHeaderConfig = getHeaderConfig(newState);
    HeaderType newLayoutType = getLayoutType(oldState);
    HeaderType prevLayoutType = getLayoutType(newState);
    if (prevHeaderConfig == null && prevLayoutType == null) {
      if (newHeaderConfig != null || newLayoutType != null) {
        SectionHeaderHelper headerHelper = headerController.sectionHeaders;
        Asserts.checkCondition(headerHelper.headerList == null, true,
            "This should never be called after the controller has been setup");
        headerHelper.headerConfig = newHeaderConfig;
        if (newHeaderConfig != null) {
          HeaderType layoutType = HeaderType.forNumber(newHeaderConfig.headerType);
          if (layoutType == null) {
            layoutType = HeaderType.ROTATING_IMAGE;
          }
          headerHelper.header = headerHelper.createHeader(layoutType);
          HeaderView headerView = headerHelper.header;
          headerHelper.activity.getLayoutInflater();
          HeaderDataSource dataSource = headerHelper.dataSource;

          headerHelper.hasHeaderConfig = true;
        } else {
          headerHelper.header = headerHelper.createHeader(newLayoutType);
          HeaderView headerView = headerHelper.header;
          headerHelper.activity.getLayoutInflater();
          HeaderDataSource dataSource = headerHelper.dataSource;

          headerHelper.hasHeaderConfig = false;
        }
        AsyncScope headerScope = headerHelper.scope;
        HeaderView headerView = headerHelper.header;
      }
    }
    // A change of section alone, with the same edition, only restarts pendingLoader and reselects
    // the page; sections are not reloaded.
    if (newState == null
        || !Objects.equals(newState.sectionEdition, oldState.sectionEdition)) {
      pendingLoader.restart$ar$ds();
      updateSelectedPage();
      // The header controller is told about the section change only when there is a new section
      // edition, not when the state is cleared.
      if (newState != null && newState.sectionEdition != null) {
        headerController.onSectionChanged();
      }
    }
    an(header != null && !header.hideChrome);
  }

  public final boolean hasEditionState() {
    return getState() != null && ((HeaderEditionFragmentState) getState()).headerSettings != null;
  }

  /**
   * True when the state's header settings ask to hide chrome.
   */
  public final boolean hasPendingSections() {
    return hasEditionState() && ((HeaderEditionFragmentState) getState()).headerSettings.hideChrome;
  }

  @Override
  protected final boolean shouldAnimateTransition() {
    return false;
  }

  @Override
  protected final Logd logd() {
    return logger;
  }

  @Override
  public final void onDestroyView() {
    ((EventBus) NSInject.get(EventBus.class)).unregister(refreshCallback);
    MenuHelper menuHelper = this.menuHelper;
    MenuActions menuActions = menuHelper.actions;
    // Unbinds the visual elements that onPrepareOptionsMenu may have bound for the two action
    // items.
    if (menuActions.actionVe != null) {
      VisualElements.unbind(menuActions.actionVe);
      menuActions.actionVe = null;
    }
    if (menuActions.secondaryActionVe != null) {
      VisualElements.unbind(menuActions.secondaryActionVe);
      menuActions.secondaryActionVe = null;
    }
    menuActions.subscriptions.removeListener(menuActions.subscriptionsListener);
    menuHelper.viewTracker.release();
    SectionHeaderHelper headerHelper = headerController.sectionHeaders;
    if (headerHelper != null) {
      headerHelper.destroy();
    }
    headerController.tracker.release();
    // The preload listener is removed before the pager controller is destroyed.
    sectionData.removeListener(preloadListener);
    pagerController.destroy();
    super.onDestroyView();
  }

  @Override
  public final ImmutableList getTransitionViews() {
    return ImmutableList.q(
        new TransitionView(fab, 2),
        new TransitionView(footerView, 2));
  }

  @Override
  public final void onViewCreated(View contentView) {
    titleHolder = new TitleHolder();
    NSCollapsingToolbarLayout collapsingToolbarLayout =
        contentView.findViewById(R.id.collapsing_toolbar);
    OptionalValue editionSupplier = this::getEdition;
    Object menuActionsFactory = ((aqto) headerModule.providers.menuActions).b;
    AsyncScope loaderScope = this.loader;
    menuHelper =
        new MenuHelper(
            this,
            loaderScope,
            collapsingToolbarLayout,
            editionSupplier,
            (MenuActionsFactory) menuActionsFactory);
    AppBarLayout appBarLayout =
        contentView.findViewById(R.id.app_bar_layout);
    TintedToolbar toolbar =
        contentView.findViewById(R.id.toolbar);
    FrameLayout headerFrame =
        contentView.findViewById(R.id.app_bar_layout_container);
    TextView textView =
        contentView.findViewById(R.id.instant_tab_title);
    SizingLayout sizingLayout =
        contentView.findViewById(R.id.instant_tab_title_sizing_layout);
    headerController = new FragmentHeaderController(this,
            getAnalyticsContext(),
            appBarLayout,
            collapsingToolbarLayout,
            headerFrame,
            toolbar,
            textView,
            sizingLayout);
    tabLayout = contentView.findViewById(R.id.tab_layout);
    // The FAB and its hiding behaviour exist only when the feature flag is on; fab stays null
    // otherwise.
    if (Flags$FeatureFlags.isFabEnabled()) {
      fab = (FloatingActionButton) contentView.findViewById(R.id.fab);
      HidingFabBehavior.initialize(fab);
      ((CoordinatorLayout$LayoutParams) fab.getLayoutParams()).b(new HidingFabBehavior());
    }
    CoordinatorLayout coordinatorLayout =
        contentView.findViewById(R.id.coordinator_layout);
    InsetUtil.applyInsets(coordinatorLayout, true, true);
    viewPager = (NSViewPager) contentView.findViewById(R.id.view_pager);
    pagerController = new PagerController(this,
            viewPager,
            this::getEdition,
            new PagerCallbacks(this),
            new TabViewBinder(),
            scrollHelper,
            false);
    TabSelectedListener onTabSelectedListener = new TabSelectedListener(this);
    tabLayout.addOnTabSelectedListener(onTabSelectedListener);
    ((CoordinatorLayout$LayoutParams) appBarLayout.getLayoutParams())
        .b(new AppBarBehavior(this, collapsingToolbarLayout));
    appBarLayout.addOnOffsetChangedListener(new ToolbarOffsetListener(this, toolbar));
    int statusBarHeight = (int) StatusBars.getHeight(x().getResources());
    ViewUtil.applyTopInset(toolbar, statusBarHeight);
    HeaderController headerController = this.headerController;
    View headerView = headerController.headerView;
    // Padding is reset only when the top padding differs from the status bar height, avoiding a
    // redundant setPadding call.
    if (headerView.getPaddingTop() != statusBarHeight) {
      headerView.setPadding(
          headerView.getPaddingLeft(),
          statusBarHeight,
          headerView.getPaddingRight(),
          headerView.getPaddingBottom());
    }
    // The status bar height is also stored on the controller as its top padding.
    headerController.topPadding = statusBarHeight;
    footerView = contentView.findViewById(R.id.footer_view);
    contentView.findViewById(R.id.toolbar_buttons);
  }
}
