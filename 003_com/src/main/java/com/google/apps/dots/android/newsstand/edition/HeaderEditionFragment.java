/*
 * Shows one edition as a pager of sections, with a tab strip, a collapsing header and an options
 * menu whose items depend on the edition and its follow state. onViewCreated builds the views and
 * their controllers (menu helper, header controller, pager controller), so it must run before
 * updateViews, updatePage or the menu callbacks, which dereference them. updateViews drives
 * loading: on an edition change it restarts the loader scope, requests the edition summary, and
 * rebuilds pageList from the edition's section list, optionally merged ahead of preloaded
 * sections. pageList is handed to the pager controller, and its first refresh triggers
 * scrollHelper. A change of page section alone restarts pagerScope and reselects the page;
 * onDestroyView undoes the registrations and listeners set up along the way.
 */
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
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import unnamed.ActionLogger;
import com.google.apps.dots.android.modules.activity.NSActivity;
import unnamed.AppBarBehavior;
import unnamed.ArticleInfo;
import unnamed.Asserts;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import unnamed.CatalogMenuHelper;
import unnamed.CatalogMenuListener;
import com.google.android.libraries.bind.data.DataList$DataListListener;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$Builder;
import unnamed.ContentCache;
import unnamed.ContentType;
import com.google.android.libraries.bind.data.DataList;
import unnamed.DeviceInfoProvider;
import unnamed.DialogHelper;
import unnamed.DisplayOptions;
import unnamed.DisplayStyle;
import unnamed.MenuHelper;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import unnamed.EntryPoints;
import unnamed.EventBus;
import unnamed.FabClickListener;
import com.google.apps.dots.android.modules.flags.Flags$FeatureFlags;
import com.google.apps.dots.android.modules.following.FollowingUtil;
import com.google.apps.dots.proto.DotsShared$SectionHeader;
import com.google.apps.dots.android.newsstand.widget.EditionHeaderController;
import unnamed.HeaderInfoBuilder;
import com.google.apps.dots.proto.DotsShared$ClientLink$EditionOptions;
import com.google.apps.dots.proto.DotsShared$SectionHeader$Type;
import com.google.android.libraries.logging.ve.ViewVisualElements;
import unnamed.InsetUtil;
import com.google.android.libraries.logging.ve.ClientVisualElement$Builder;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.android.libraries.logging.ve.synthetic.SyntheticTrees;
import com.google.android.libraries.logging.ve.InteractionLogger;
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
import com.google.apps.dots.android.modules.feedback.HelpFeedbackUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.android.libraries.bind.data.MergeList;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;
import com.google.android.libraries.bind.util.Provider;
import unnamed.PreloadListener;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import unnamed.RecyclerViewPredicate;
import unnamed.RefreshRunnable;
import unnamed.ScrollRunnable;
import unnamed.SearchResourceIds;
import unnamed.SecondaryActionCallback;
import unnamed.SecondaryActionClickListener;
import com.google.apps.dots.android.modules.section.SectionEditionUtil;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.android.newsstand.datasource.SectionList;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.android.modules.section.SectionDataKeys;
import unnamed.SectionTitleTransform;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.android.libraries.bind.data.Snapshot;
import unnamed.StatusBars;
import com.google.common.util.concurrent.SettableFuture;
import com.google.android.libraries.bind.async.Queue;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.share.HeaderEditionShareInformation;
import com.google.apps.dots.android.modules.style.EdgeToEdgeUtil$UiComponent;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.logging.ve.VisualElements;
import unnamed.ViewFactory;
import unnamed.ViewUtil;
import com.google.android.material.tabs.TabLayout$Tab;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.common.util.concurrent.ListenableFuture;
import dagger.internal.InstanceFactory;
import unnamed.iks;
import com.google.apps.dots.android.modules.model.EditionPreloadState$SectionPreloadState;

public class HeaderEditionFragment extends Hilt_HeaderEditionFragment {
  /**
   * Used for the warning in currentPageIndex and returned by logd, so the superclass logs through
   * the same instance.
   */
  public static final Logd logger = Logd.get(HeaderEditionFragment.class);
  /** The same logger, under the name HeaderEditionFragment$$ExternalSyntheticLambda10 reads. */
  public static final Logd LOGD = logger;
  /**
   * Child of lifetimeScope. updateViews restarts it on each edition change, and the summary
   * callback and the first-refresh listener are bound to its tokens.
   */
  public final AsyncScope loader = lifetimeScope.inherit();
  /**
   * Created in onViewCreated; getViewPager and refreshAdapter dereference it, so they need the
   * view to exist.
   */
  public SectionEditionPagerController editionPagerController;
  public final ImageTabLayoutMixin imageTabLayoutMixin;
  /**
   * Restarted in updateViews whenever the page section differs between the two states.
   */
  final AsyncScope pagerScope = loader.inherit();
  /**
   * Moved from the old pageList to the new one each time updateViews rebuilds the list, and
   * removed in onDestroyView.
   */
  private final DataList$DataListListener preloadListener = new PreloadListener(this);
  private NSViewPager viewPager;
  public TabLayout tabLayout;
  /**
   * Replaced by updateEditionSummary on each edition change. The menu callbacks and share
   * parameters wait on it, so they always see the summary of the edition currently loading.
   */
  public ListenableFuture editionSummaryFuture;
  /**
   * Replaced with a fresh future by resetRefreshFuture on each edition change; an unfinished
   * previous one is cancelled first.
   */
  public SettableFuture useImageTabLayoutFuture;
  /**
   * Fresh for each view in onViewCreated; its headerTitle is filled in once by updateHeaderViews.
   */
  public HeaderEditionShareInformation headerEditionShareInformation;
  public HeaderEditionFragmentMenuHelper headerEditionFragmentMenuHelper;
  public DataList pageList;
  public EditionHeaderController editionHeaderController;
  public DialogHelper analyticsHelper;
  public ActionLogger actionLogger;
  private View footerView;
  private FloatingActionButton fab;
  public DeviceInfoProvider clickTracker;
  public VisualElements visualElements;
  public ViewFactory viewFactory;
  public ContentCache contentCache;
  public ViewVisualElements viewVisualElements;
  public HeaderEditionFragmentMenuHelperFactory_Impl headerEditionFragmentMenuHelperFactory$ar$class_merging;
  public ActionMessageFillerUtil actionMessageFillerUtil;
  public HelpFeedbackUtil helpFeedbackUtil;
  public Preferences preferences;
  public InteractionLogger interactionLogger;
  public EditionSummary currentEditionSummary;
  /**
   * Set true only while updatePage selects a tab itself.
   */
  public boolean ignoreTabReselectedEvent;
  public boolean programmaticTabSelect;
  public boolean statusBarContrastEnabled;
  public final Runnable scrollRunnable;
  private final Runnable refreshCallback;
  /**
   * Shared by the pager controller and the first-refresh listener that updateViews adds to
   * pageList.
   */
  private final HeaderEditionFragment$$ExternalSyntheticLambda10 scrollHelper;

  /**
   * The refresh runnable is registered on the event bus in onViewCreated and unregistered in
   * onDestroyView.
   */
  public HeaderEditionFragment() {
    // The layout passed here supplies every view that onViewCreated looks up by id.
    super(null, "HeaderEditionFragment_state", R.layout.header_edition_fragment);
    RefreshRunnable refreshRunnable = new RefreshRunnable(this);
    refreshCallback = refreshRunnable;
    // The mixin receives this fragment's lifecycle so it can follow it.
    imageTabLayoutMixin = new ImageTabLayoutMixin(this, lifecycle);
    scrollHelper = new HeaderEditionFragment$$ExternalSyntheticLambda10(this);
    programmaticTabSelect = false;
    scrollRunnable = new ScrollRunnable(this);
  }

  /**
   * Returns null unless the 8192 bit of headerSettings.bitField is set. When it is set, a
   * headerType number with no matching DotsShared$SectionHeader$Type falls back to ROTATING_IMAGE.
   */
  private static DotsShared$SectionHeader$Type getLayoutType(HeaderEditionFragmentState state) {
    if ((state != null)
        && (state.editionOptions != null)
        && ((state.editionOptions.bitField0_ & 8192) != 0)) {
      DotsShared$SectionHeader$Type type = DotsShared$SectionHeader$Type.forNumber(state.editionOptions.sectionHeaderType_);
      return type != null ? type : DotsShared$SectionHeader$Type.ROTATING_IMAGE;
    }
    return null;
  }

  /**
   * Null for a null state, so callers can compare the header config of two states without their
   * own null checks.
   */
  private static DotsShared$SectionHeader getHeaderConfig(HeaderEditionFragmentState state) {
    return state != null ? state.preloadedSectionHeader : null;
  }

  /**
   * Before the summary arrives only the edition options can turn the header on; once
   * currentEditionSummary is set, its hasHeader can too.
   */
  private final boolean shouldShowHeader() {
    return (hasEditionOptions() && state().editionOptions.showHeader_)
        || (currentEditionSummary != null && currentEditionSummary.hasHeader());
  }

  @Override
  public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // The header_edition items are added after whatever the superclass put in the menu.
    inflater.inflate(R.menu.header_edition, menu);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    NSViewPager viewPager = getViewPager();
    // content stays null when there is no pager or no current page view, and is passed on to
    // MenuHelper as is.
    View content = viewPager == null ? null : viewPager.getCurrentPageView();
    HeaderEditionFragmentMenuHelper headerEditionFragmentMenuHelper = this.headerEditionFragmentMenuHelper;
    NSActivity logData = getNSActivity();
    Edition edition = pageEdition();
    ListenableFuture editionComponent = this.editionSummaryFuture;
    boolean isHeaderPresent = shouldShowHeader();
    int itemId = item.getItemId();
    // The two follow items go straight to the follow actions, with a flag telling the secondary
    // action apart. For other items, MenuHelper is tried only when no header is shown; menu_plus
    // then waits on the summary, and anything else falls to the superclass.
    if (itemId != R.id.secondary_action && itemId != R.id.action) {
      if (isHeaderPresent
          || !MenuHelper.handleMenuItem(item, edition, content, headerEditionFragmentMenuHelper.lifetimeScope.token())) {
        if (itemId == R.id.menu_plus) {
          AsyncToken token = headerEditionFragmentMenuHelper.lifetimeScope.token();
          // The callback runs when the summary future completes and is bound to the menu helper's
          // lifetime token, so it is dropped with that scope.
          Futures.addCallback(editionComponent, new HeaderEditionFragmentMenuHelper$2(logData), token);
        } else {
          return super.onOptionsItemSelected(item);
        }
      }
      return true;
    }
    headerEditionFragmentMenuHelper.actions.onOptionsItemSelected(
        headerEditionFragmentMenuHelper.account(), itemId == R.id.secondary_action, headerEditionFragmentMenuHelper.edition());
    return true;
  }

  @Override
  protected final boolean getHasOptionsMenu() {
    return true;
  }

  /**
   * Returns 0 when there is no current section edition, and -1 (after logging) when its section id
   * is not found in pageList.
   */
  public final int currentPageIndex() {
    // pageEdition must be a SectionEdition or null here, or the cast throws ClassCastException.
    SectionEdition currentSectionEdition = (SectionEdition) pageEdition();
    if (currentSectionEdition != null) {
      // findPositionForId yields -1 when no loaded section has this id; that -1 is returned to the
      // caller after the warning.
      int pageNum = pageList.findPositionForId(currentSectionEdition.getSectionId());
      if (pageNum == -1) {
        logger.warn(null, "Unable to find page for section edition: %s", currentSectionEdition);
      }
      return pageNum;
    } else {
      return 0;
    }
  }

  public final NSViewPager getViewPager() {
    return editionPagerController.viewPager;
  }

  /**
   * Returns null when pageList has no entry at pageIndex. The new state copies the current
   * state's preload state, extras, header settings and header config, so the current state must be
   * non-null.
   */
  public final HeaderEditionFragmentState stateFromPosition(int pageIndex) {
    Data sectionInfo = pageList.getData(pageIndex);
    if (sectionInfo != null) {
      Edition ed = getEdition();
      // The page edition is rebuilt from the section id, facet id and client icon stored in that
      // page's Data.
      return new HeaderEditionFragmentState(
          ed,
          SectionEditionUtil.sectionEdition(
              ed,
              sectionInfo.getAsString(SectionDataKeys.DK_SECTION_ID),
              sectionInfo.getAsString(SectionDataKeys.DK_FACET_ID),
              false,
              (DotsShared$ClientIcon) sectionInfo.get(SectionDataKeys.DK_SECTION_CLIENT_ICON)),
          state().preloadState,
          state().optCampaignId,
          state().editionOptions,
          state().preloadedSectionHeader);
    }
    return null;
  }

  @Override
  public final Bundle getHelpFeedbackInfo() {
    // The superclass bundle is extended in place and returned.
    Bundle params = super.getHelpFeedbackInfo();
    Edition currentEdition = pageEdition();
    // help_context_key is always set; editionInfo and Entry Point need a page edition, and Entry
    // Point is left out for search editions.
    params.putString("help_context_key", "news360_mobile_news_topic");
    if (currentEdition != null) {
      params.putString("editionInfo", currentEdition.toString());
      ArticleInfo ai = currentEditionSummary == null ? null : currentEditionSummary.articleInfo;
      if (ai == null
          || ContentType.forNumber(ai.type) != ContentType.SEARCH_EDITION) {
        // When no summary has loaded, ai is null and the edition is treated as not a search
        // edition, so the entry point is added.
        params.putString("Entry Point", EntryPoints.fromEdition(currentEdition, null));
      }
    }
    return params;
  }

  @Override
  protected final ClientVisualElement$Builder fillVE(ClientVisualElement$Builder request) {
    // Each edition field present is copied into a ContentId together with its presence bit:
    // edition id as appId (bit 2), chrome color (bit 512), content URL (bit 4096). If none is
    // present the request is returned unchanged. For example, an edition with only an id gives a
    // ContentId with bitField0_ equal to 2.
    if (getEdition() != null) {
      PlayNewsstand$ContentId$Builder builder = PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
      boolean editionInfoPresent = false;
      if (!TextUtils.isEmpty(getEdition().getEditionId())) {
        String title = getEdition().getEditionId();
        builder.copyOnWrite();
        PlayNewsstand$ContentId protoMessage = builder.instance;
        // getClass throws NullPointerException on a null reference, so a null value never reaches
        // the proto field.
        title.getClass();
        protoMessage.bitField0_ |= 2;
        protoMessage.appId_ = title;
        editionInfoPresent = true;
      }
      if (getEdition().getChromeColor() != null) {
        // getChromeColor returns a boxed value that is unboxed here, after the null check above.
        int chromeColor = getEdition().getChromeColor();
        builder.copyOnWrite();
        PlayNewsstand$ContentId protoMessage = builder.instance;
        protoMessage.bitField0_ |= 512;
        protoMessage.chromeColor_ = chromeColor;
        editionInfoPresent = true;
      }
      if (getEdition().getContentUrl() != null) {
        String contentUrl = getEdition().getContentUrl();
        builder.copyOnWrite();
        PlayNewsstand$ContentId protoMessage = builder.instance;
        contentUrl.getClass();
        protoMessage.bitField0_ |= 4096;
        protoMessage.contentUrl_ = contentUrl;
        editionInfoPresent = true;
      } else if (!editionInfoPresent) {
        return request;
      }
      // The ContentId is wrapped in a SourceAnalytics message (contentId presence bit 8), and that
      // becomes the visual element metadata.
      PlayNewsstand$SourceAnalytics$Builder builderContainer = PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE.createBuilder();
      builderContainer.copyOnWrite();
      PlayNewsstand$SourceAnalytics notificationInfoProto = builderContainer.instance;
      PlayNewsstand$ContentId protoMessage = builder.build();
      protoMessage.getClass();
      notificationInfoProto.contentId_ = protoMessage;
      notificationInfoProto.bitField0_ |= 8;
      return request.addMetadata(
          DotsVisualElements.getGNewsVisualElementMetadata(builderContainer.build()));
    }
    return request;
  }

  @Override
  protected final A2Context a2Context(A2Path path) {
    // With no path, the default section pager path from A2Elements is used.
    if (path != null) {
      return NSInject.get(A2ContextFactory.class).fromPath(path);
    } else {
      A2Elements a2Paths = NSInject.get(A2Elements.class);
      A2Path defaultPath = A2Elements.sectionPager$ar$ds();
      return NSInject.get(A2ContextFactory.class).fromPath(defaultPath);
    }
  }

  @Override
  protected final Optional getVEId() {
    // Empty until a state with an edition is set.
    return getEdition() == null ? Optional.empty() : getEdition().getVEId();
  }

  @Override
  protected final Optional getViewToBindWithVE() {
    // The visual element is bound to the pager view; ofNullable gives an empty Optional when the
    // controller holds no pager.
    return Optional.ofNullable(getViewPager());
  }

  @Override
  public final void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    HeaderEditionFragmentMenuHelper headerEditionFragmentMenuHelper = this.headerEditionFragmentMenuHelper;
    Edition edition = pageEdition();

    ListenableFuture editionComponent = this.editionSummaryFuture;
    boolean isHeaderPresent = shouldShowHeader();
    // Needs a loaded summary; before it arrives the catalog menu path is never taken.
    boolean isGarmondOnly =
        currentEditionSummary != null
            && ContentType.forNumber(currentEditionSummary.editionProto.getType())
                    == ContentType.GARAMOND_CATALOG;
    // The menu is only adjusted while the fragment is attached.
    if (isAdded()) {
      SectionEdition currentSectionEdition = (SectionEdition) edition;
      // With a header, only the share items are prepared and the follow and catalog items are left
      // as inflated.
      if (isHeaderPresent) {
        headerEditionFragmentMenuHelper.shareHelper.onPrepareOptionsMenuForEdition(menu, headerEditionFragmentMenuHelper.edition(), true);
      } else {
        MenuHelper.prepareMenu(menu, currentSectionEdition);
        CatalogMenuListener catalogMenuListener =
            new CatalogMenuListener(
                NSInject.get(CatalogMenuHelper.class), this);
        CatalogMenuHelper.setUp(menu, catalogMenuListener);
        if (isGarmondOnly) {
          NSInject.get(CatalogMenuHelper.class).prepareMenu(this, menu);
        } else {
          headerEditionFragmentMenuHelper.shareHelper.onPrepareOptionsMenuForEdition(menu, headerEditionFragmentMenuHelper.edition(), false);
          FollowingMenuHelper menuActions = headerEditionFragmentMenuHelper.actions;
          Account account = headerEditionFragmentMenuHelper.account();
          Edition foregroundEdition = headerEditionFragmentMenuHelper.edition();
          // A section edition is followed through its owning edition, so follow state and
          // notifications are checked on that edition.
          if (foregroundEdition != null) {
            if (foregroundEdition.getType() == DotsClient$EditionProto$EditionType.SECTION) {
              foregroundEdition = foregroundEdition.getOwningEdition();
            }
            boolean isSubscribed =
                NSInject.get(FollowingUtil.class)
                    .getLibrarySnapshot().isFollowing(foregroundEdition);
            // The follow items appear only once the subscription list has refreshed at least once,
            // so they do not flicker while following state is unknown.
            boolean showPush =
                foregroundEdition.supportsNotifications()
                    && menuActions.subscriptionList.hasRefreshedOnce()
                    && SearchResourceIds.matches(foregroundEdition);
            MenuItem action = menu.findItem(R.id.action);
            boolean pinVisible;
            if (action != null) {
              // The primary action shows when the edition is followed, the secondary when it is
              // not, both only when showPush holds. The unfollow visual element is attached once
              // and detached again when the item hides, so at most one stays attached.
              pinVisible = showPush && isSubscribed;
              action.setVisible(pinVisible);
              action.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
              if (pinVisible) {
                action
                    .getActionView()
                    .setOnClickListener(
                        new UnfollowClickListener(menuActions, account, foregroundEdition));
                if (menuActions.unfollowVe == null) {
                  menuActions.unfollowVe = menuActions.attachVe(foregroundEdition, 93389);
                }
              } else if (menuActions.unfollowVe != null) {
                SyntheticTrees.detachChild$ar$ds(menuActions.unfollowVe);
                menuActions.unfollowVe = null;
              }
            }
            MenuItem secondaryAction = menu.findItem(R.id.secondary_action);
            if (secondaryAction != null) {
              // Only when the secondary item should show does it get a click listener and a
              // summary callback; otherwise its follow visual element, if any, is detached.
              boolean bookmarkVisible = showPush && !isSubscribed;
              secondaryAction.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
              if (bookmarkVisible) {
                secondaryAction
                    .getActionView()
                    .setOnClickListener(
                        new SecondaryActionClickListener(menuActions, account, foregroundEdition));
                AsyncToken token = menuActions.fragment.lifetimeScope.token();
                ListenableFuture summaryFuture =
                    foregroundEdition.editionSummaryFuture(token);
                SecondaryActionCallback callback =
                    new SecondaryActionCallback(menuActions, secondaryAction);
                // The callback receives the owning edition's summary and the menu item; it is
                // bound to the fragment's lifetime token.
                token.addInlineCallback(summaryFuture, callback);
              } else if (menuActions.followVe != null) {
                SyntheticTrees.detachChild$ar$ds(menuActions.followVe);
                menuActions.followVe = null;
              }
            }
          }
        }
      }
      // Search needs a section to search within, so it is hidden when there is no page edition.
      MenuItem search = menu.findItem(R.id.menu_search);
      if (search != null) {
        search.setVisible(currentSectionEdition != null);
      }
      // When the summary future exists, the menu is updated again once it completes, bound to the
      // menu helper's lifetime.
      if (editionComponent != null) {
        AsyncToken token = headerEditionFragmentMenuHelper.lifetimeScope.token();
        Futures.addCallback(editionComponent, new HeaderEditionFragmentMenuHelper$1(headerEditionFragmentMenuHelper, menu), token);
      }
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    // The header controller follows the fragment's resume.
    editionHeaderController.onResume();
  }

  public final Edition getEdition() {
    // Null until a state is set, which callers such as fillVE and getVEId check for.
    return state() != null ? state().edition : null;
  }

  /**
   * The section edition in the state wins. Failing that, once pageList has loaded without
   * error, the first page's section is used. Otherwise returns null.
   */
  public final Edition pageEdition() {
    if (state() != null && state().pageEdition != null) {
      return state().pageEdition;
    }
    if (pageList != null && pageList.hasRefreshedOnce() && !pageList.didLastRefreshFail()) {
      HeaderEditionFragmentState state = stateFromPosition(0);
      if (state != null) {
        return state.pageEdition;
      }
    }
    return null;
  }

  public final NSRecyclerView getCurrentRecyclerView() {
    View view = getViewPager().getCurrentPageView();
    // Returns the first view under the current page that RecyclerViewPredicate accepts.
    return (NSRecyclerView) ViewUtil.findView(view, new RecyclerViewPredicate());
  }

  public final SectionList sectionList() {
    // The section list is looked up per account from the data sources cache, for the edition of
    // the current state.
    return NSInject.get(account(), DataSourcesCacheImpl.class).sectionList(getEdition());
  }

  public final void resetRefreshFuture() {
    // Anyone still waiting on the previous edition's future sees it cancelled, not left pending.
    if (useImageTabLayoutFuture != null && !useImageTabLayoutFuture.isDone()) {
      useImageTabLayoutFuture.cancel(true);
    }
    useImageTabLayoutFuture = SettableFuture.create();
  }

  public final void updateEditionSummary() {
    Edition currentEdition = state().edition;
    // Both the future and its callback use loader tokens, so restarting loader on the next edition
    // change drops this callback.
    editionSummaryFuture = currentEdition.editionSummaryFuture(loader.token());
    AsyncToken token = loader.token();
    Futures.addCallback(editionSummaryFuture, new HeaderEditionFragment$6(this), token);
  }

  public final void refreshAdapter() {
    editionPagerController.refreshErrorView();
  }

  public final void updateHeaderViews() {
    // Title comes from the edition's title hint, then the summary's edition title, then the all
    // stories string when a header is shown. For example, an empty hint, no summary and a header
    // shown gives all stories; with no header shown it stays as the hint.
    String title = getEdition().getTitleHint();
    String defaultTitle = getString(R.string.all_stories);
    if (TextUtils.isEmpty(title)) {
      if (currentEditionSummary != null
          && currentEditionSummary.editionProto != null
          && !currentEditionSummary.editionProto.getTitle().isEmpty()) {
        title = currentEditionSummary.editionProto.getTitle();
      } else if (shouldShowHeader()) {
        title = defaultTitle;
      }
    }
    // title.equals is reached only when a header is shown, and in that case the steps above always
    // leave a non-null title.
    boolean headerColorOverriden =
        shouldShowHeader()
            && title.equals(defaultTitle)
            && getLayoutType(state()) == null;
    // Needs a loaded summary; the display options fall back to the default instance when the proto
    // has none.
    boolean isGarmondEdition =
        currentEditionSummary != null
            && currentEditionSummary.editionProto != null
            && DisplayStyle.fromValue(
                    (currentEditionSummary.editionProto.getDisplayOptions() == null
                            ? DisplayOptions.DEFAULT_INSTANCE
                            : currentEditionSummary.editionProto.getDisplayOptions())
                        .style)
                == 2;
    // Tabs hide for full-screen sections, for a default-titled header with no layout type, and for
    // editions with display style 2.
    boolean hideTabs =
        isFullScreen() || headerColorOverriden || isGarmondEdition;
    // Tabs hidden earlier are shown again when they need not be hidden.
    if (hideTabs) {
      tabLayout.setVisibility(View.GONE);
      editionHeaderController.onTabsVisibilityChange(false, false);
    } else if (tabLayout.getVisibility() != View.VISIBLE) {
      tabLayout.setVisibility(View.VISIBLE);
      editionHeaderController.onTabsVisibilityChange(true, false);
    }
    // hasCustomTitle is false both for a null title and for the default title.
    boolean hasCustomTitle = title != null && !title.equals(defaultTitle);
    HeaderEditionShareInformation headerEditionShareInformation = this.headerEditionShareInformation;
    // The share title is set only while it is still empty, so the first custom title wins and
    // later titles do not replace it.
    if (Strings.isNullOrEmpty(headerEditionShareInformation.headerTitle) && hasCustomTitle) {
      headerEditionShareInformation.headerTitle = title;
      headerEditionFragmentMenuHelper.updateShareParams(getNSActivity(), editionSummaryFuture, this.headerEditionShareInformation);
    }
    HeaderInfoBuilder editionMetadata = new HeaderInfoBuilder();
    editionMetadata.setHideTabs(false);
    editionMetadata.setShowHeader(false);
    editionMetadata.setHideTabs(hideTabs);
    editionMetadata.setShowHeader(shouldShowHeader());
    editionMetadata.editionSummary = currentEditionSummary;
    // A default-titled header keeps its title fixed; otherwise the title is set normally, and a
    // catalog title is added only for GARAMOND_CATALOG editions with a non-empty one.
    if (headerColorOverriden) {
      editionMetadata.fixedTitle = title;
    } else {
      editionMetadata.setTitle(title);
      if (currentEditionSummary != null
          && currentEditionSummary.editionProto != null
          && !currentEditionSummary.editionProto.getCatalogTitle().isEmpty()) {
        DotsClient$EditionProto fullEdition = currentEditionSummary.editionProto;
        if (ContentType.forNumber(fullEdition.type_)
                == ContentType.GARAMOND_CATALOG) {
          editionMetadata.catalogTitle = fullEdition.getCatalogTitle();
        }
      }
    }
    // The header controller receives the complete header settings in one bind call.
    editionHeaderController.bind(editionMetadata.build());
  }

  public final void updatePage() {
    onBeforePageSelection();
    // With no pages loaded, neither the tabs nor the pager are touched.
    if (!pageList.isEmpty()) {
      int position = currentPageIndex();
      // currentPageIndex returns -1 when the current section is not among the loaded sections; the
      // first page is shown instead.
      if (position == -1) {
        position = 0;
      }
      // Only a move to an adjacent page is animated: going from page 2 to 3 scrolls smoothly, from
      // 2 to 5 jumps.
      boolean smoothScroll = Math.abs(position - getViewPager().getCurrentItem()) == 1;
      TabLayout$Tab tab = tabLayout.getTabAt(position);
      if (tab != null) {
        // ignoreTabReselectedEvent is true only for the duration of this programmatic tab selection, so tab
        // listeners can tell it apart from a user's tap.
        ignoreTabReselectedEvent = true;
        tab.select();
        ignoreTabReselectedEvent = false;
      }
      getViewPager().setCurrentItem(position, smoothScroll);
      // position is either one found in pageList or 0 on a non-empty list, so getData here returns
      // a row.
      String sectionId =
          (String)
              pageList.getData(position).get(SectionDataKeys.DK_SECTION_ID);
      // The header controller is told the new index and the section id of that page.
      editionHeaderController.onSectionIndexChanged(position, sectionId);
      for (int i = 0; i < tabLayout.getTabCount(); i++) {
        TabLayout$Tab tabAtIndex = tabLayout.getTabAt(i);
        iks.q(tabAtIndex.view, true);
      }
    }
  }

  @Override
  public final void updateViews(
      HeaderEditionFragmentState oldState, HeaderEditionFragmentState newState) {
    // With no current state (oldState is null) there is nothing to show, so nothing is loaded.
    if (oldState == null) {
      return;
    }
    // Also true when there is no new state at all; otherwise newState.edition must be non-null for
    // the equals call.
    boolean editionChanged =
        newState == null
            || !newState.edition.equals(oldState.edition);
    // StatefulFragment passes the state being shown first, so oldState here is the current state.
    DotsShared$ClientLink$EditionOptions header = oldState.editionOptions;
    if (editionChanged) {
      AsyncScope loaderScope = loader;
      // The loader scope is restarted before updateEditionSummary, so callbacks from the previous edition's
      // summary load are dropped before the new one is requested.
      loaderScope.restart$ar$ds();
      resetRefreshFuture();
      updateEditionSummary();
      // The listener is detached from the old section data before pageList is replaced;
      // otherwise the old data would keep notifying this fragment.
      if (pageList != null) {
        pageList.removeListener(preloadListener);
      }
      // sectionList reads the edition through state(), so it refers to the state now being shown.
      SectionList headerComponent = sectionList();
      DataList sections = headerComponent;
      // The pager controller receives the raw section list and the restarted loader scope.
      editionPagerController.refreshIfNeeded(headerComponent, loaderScope);
      Edition edition = pageEdition();

      // When the page edition is a section with a title, the section list is filtered through
      // SectionTitleTransform with that section's id and title.
      if (edition instanceof SectionEdition) {
        SectionEdition sectionEdition = (SectionEdition) edition;
        if (!Strings.isNullOrEmpty(sectionEdition.getSectionTitle())) {
          sections =
              sections.filter$ar$class_merging(
                  new SectionTitleTransform(
                      sectionEdition.getSectionId(),
                      sectionEdition.getSectionTitle()));
        }
      }

      Queue queue = Queues.cpu();
      // The page transform runs on the CPU queue; the same queue drives the merge below.
      pageList = sections.filter$ar$class_merging(new HeaderEditionFragment$9(this, queue));
      EditionPreloadState preloadState = state().preloadState;
      if (preloadState != null) {
        List<EditionPreloadState$SectionPreloadState> preloads = preloadState.sections;
        // An empty preload list leaves pageList as the loaded sections alone.
        if (!preloads.isEmpty()) {
          // Show the preloaded sections ahead of the loaded ones, merged by section id.
          DataList loadedSections = pageList;
          Data$Key sectionIdKey = SectionDataKeys.DK_SECTION_ID;
          int sectionIdKeyId = sectionIdKey.key;
          // The preloaded rows carry only a section summary and a section id, and the merge list
          // joins both lists on the section id key using this strategy.
          HeaderEditionFragment$7 mergeStrategy = new HeaderEditionFragment$7();
          DataList[] mergedSections = new DataList[2];
          List<Data> preloadedData = new ArrayList<>();
          for (EditionPreloadState$SectionPreloadState preload : preloads) {
            Data data = new Data();
            data.put(SectionDataKeys.DK_SECTION_SUMMARY, preload.summary);
            data.put(sectionIdKey, preload.sectionId);
            preloadedData.add(data);
          }
          DataList preloadedSections =
              new HeaderEditionFragment$8(this, sectionIdKey, preloadedData);
          // Filling the preload list with a snapshot keyed on the section id marks the primary
          // keys as changed, so the merge list matches rows by id.
          preloadedSections.update(
              new Snapshot(sectionIdKey.key, preloadedData), DataChange.AFFECTS_PRIMARY_KEY);
          mergedSections[0] = preloadedSections;
          mergedSections[1] = loadedSections;
          pageList = new MergeList(sectionIdKeyId, mergeStrategy, queue, mergedSections);
        }
      }
      // The listener is attached to whichever transform ends up in pageList: the merged one
      // when preloads exist, otherwise the page transform.
      pageList.addListener(preloadListener);
      // The pager controller receives the final pageList, merged or not.
      editionPagerController.updatePageList(pageList);
      // Once the pages have come, the pager, the summary and the tabs follow the current page.
      DataListUtil.whenDataListFirstRefreshed(pageList).addListener(scrollHelper, loaderScope.token());
      // refreshAdapter refreshes the pager controller's error view for the new list.
      refreshAdapter();
      // updateHeaderViews dereferences getEdition, so it is skipped when the edition is null.
      if (oldState.edition != null) {
        updateHeaderViews();
      }
      headerEditionFragmentMenuHelper.updateShareParams(getNSActivity(), editionSummaryFuture, headerEditionShareInformation);
      // fab is only looked up in onViewCreated under the same flag, so the listener is set only
      // when it exists.
      if (Flags$FeatureFlags.isFabEnabled()) {
        Asserts.checkState(Flags$FeatureFlags.isFabEnabled());
        fab.setOnClickListener(new FabClickListener(this));
      }
    }
    // Header views are set for all tabs when oldState has a header config or layout type and
    // newState has neither.
    DotsShared$SectionHeader newHeaderConfig = getHeaderConfig(oldState);
    DotsShared$SectionHeader prevHeaderConfig = getHeaderConfig(newState);
    DotsShared$SectionHeader$Type newLayoutType = getLayoutType(oldState);
    DotsShared$SectionHeader$Type prevLayoutType = getLayoutType(newState);
    if (prevHeaderConfig == null && prevLayoutType == null) {
      if (newHeaderConfig != null || newLayoutType != null) {
        editionHeaderController.setSectionHeaderViewForAllTabs(newHeaderConfig, newLayoutType);
      }
    }
    // A change of section alone, with the same edition, only restarts pagerScope and reselects
    // the page; sections are not reloaded.
    if (newState == null
        || !Objects.equals(newState.pageEdition, oldState.pageEdition)) {
      pagerScope.restart$ar$ds();
      updatePage();
      // onSectionChanged runs only when there is a new state with a page edition.
      if (newState != null && newState.pageEdition != null) {
        editionHeaderController.onSectionChanged();
      }
    }
    // A full-screen section gets no options menu; with no edition options the menu stays on.
    setHasOptionsMenu(header == null || !header.isSectionFullScreen_);
  }

  public final boolean hasEditionOptions() {
    return state() != null && state().editionOptions != null;
  }

  public final boolean isFullScreen() {
    // False whenever there is no state or no edition options.
    return hasEditionOptions() && state().editionOptions.isSectionFullScreen_;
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
    // Undoes the register call made in onViewCreated.
    NSInject.get(EventBus.class).unregister(refreshCallback);
    HeaderEditionFragmentMenuHelper headerEditionFragmentMenuHelper = this.headerEditionFragmentMenuHelper;
    FollowingMenuHelper menuActions = headerEditionFragmentMenuHelper.actions;
    // Both follow visual elements are detached so none stays attached once the view is gone.
    if (menuActions.unfollowVe != null) {
      SyntheticTrees.detachChild$ar$ds(menuActions.unfollowVe);
      menuActions.unfollowVe = null;
    }
    if (menuActions.followVe != null) {
      SyntheticTrees.detachChild$ar$ds(menuActions.followVe);
      menuActions.followVe = null;
    }
    // The observer is removed so the subscription list no longer calls into the menu helper of a
    // destroyed view.
    menuActions.subscriptionList.unregisterDataObserver(menuActions.followingObserver);
    headerEditionFragmentMenuHelper.viewTracker.release();
    editionHeaderController.destroy();
    editionHeaderController.tracker.release();
    // The listener is removed from the current pageList, which updateViews replaced along the way.
    pageList.removeListener(preloadListener);
    // The pager controller is destroyed before the superclass tears down the view.
    editionPagerController.destroy();
    super.onDestroyView();
  }

  @Override
  public final ImmutableList getUiComponents() {
    // The FAB and the footer are the views adjusted for edge-to-edge layout, both with mode 2.
    return ImmutableList.of(
        new EdgeToEdgeUtil$UiComponent(fab, 2),
        new EdgeToEdgeUtil$UiComponent(footerView, 2));
  }

  @Override
  public final void onViewCreated(View contentView) {
    // Paired with the unregister in onDestroyView.
    NSInject.get(EventBus.class).register(refreshCallback);
    headerEditionShareInformation = new HeaderEditionShareInformation();
    NSCollapsingToolbarLayout collapsingToolbarLayout =
        contentView.findViewById(R.id.collapsing_toolbar);
    Provider editionSupplier = this::getEdition;
    // The follow menu helper factory is taken from the instance factory held by the injected menu
    // helper factory.
    Object menuActionsFactory = ((InstanceFactory) headerEditionFragmentMenuHelperFactory$ar$class_merging.delegateFactory.followingMenuHelperFactoryProvider).instance;
    AsyncScope loaderScope = this.loader;
    // The menu helper gets the loader scope and reads the edition through a supplier, so it always
    // sees the current state's edition.
    headerEditionFragmentMenuHelper =
        new HeaderEditionFragmentMenuHelper(
            this,
            loaderScope,
            collapsingToolbarLayout,
            editionSupplier,
            (FollowingMenuHelperFactory_Impl) menuActionsFactory);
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
    // The header controller gets the app bar, collapsing toolbar, header frame, toolbar and
    // instant tab title views.
    editionHeaderController = new HeaderEditionFragment$2(this,
            getNSActivity(),
            appBarLayout,
            collapsingToolbarLayout,
            headerFrame,
            toolbar,
            textView,
            sizingLayout);
    tabLayout = contentView.findViewById(R.id.tab_layout);
    if (Flags$FeatureFlags.isFabEnabled()) {
      fab = (FloatingActionButton) contentView.findViewById(R.id.fab);
      // The FAB starts hidden, and its behavior shows or hides it from then on.
      HidingFabBehavior.hideButton(fab);
      ((CoordinatorLayout.LayoutParams) fab.getLayoutParams()).setBehavior(new HidingFabBehavior());
    }
    CoordinatorLayout coordinatorLayout =
        contentView.findViewById(R.id.coordinator_layout);
    InsetUtil.applyInsets(coordinatorLayout, true, true);
    viewPager = (NSViewPager) contentView.findViewById(R.id.view_pager);
    // The pager controller reads the edition through a supplier and shares scrollHelper with the
    // first-refresh listener in updateViews.
    editionPagerController = new SectionEditionPagerController(this,
            viewPager,
            this::getEdition,
            new HeaderEditionFragment$$ExternalSyntheticLambda8(this),
            new HeaderEditionFragment$$ExternalSyntheticLambda9(),
            scrollHelper);
    // Tab selections reach the fragment through this listener; updatePage sets
    // ignoreTabReselectedEvent around its own selections.
    HeaderEditionFragment$5 onTabSelectedListener = new HeaderEditionFragment$5(this);
    tabLayout.addOnTabSelectedListener(onTabSelectedListener);
    ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams())
        .setBehavior(new AppBarBehavior(this, collapsingToolbarLayout));
    // The app bar reports its offset changes, together with the toolbar, to this listener.
    appBarLayout.addOnOffsetChangedListener(new HeaderEditionFragment$4(this, toolbar));
    // The status bar height is applied as the toolbar's top inset and as the header's top padding.
    int statusBarHeight = (int) StatusBars.getHeight(requireContext().getResources());
    ViewUtil.applyTopInset(toolbar, statusBarHeight);
    EditionHeaderController editionHeaderController = this.editionHeaderController;
    View headerView = editionHeaderController.headerViewFrame;
    // The header's padding is set only when its top differs; left, right and bottom padding are
    // kept.
    if (headerView.getPaddingTop() != statusBarHeight) {
      headerView.setPadding(
          headerView.getPaddingLeft(),
          statusBarHeight,
          headerView.getPaddingRight(),
          headerView.getPaddingBottom());
    }
    // The header controller is given the status bar height as its default top padding.
    editionHeaderController.setDefaultPaddingTop(statusBarHeight);
    footerView = contentView.findViewById(R.id.footer_view);
    contentView.findViewById(R.id.toolbar_buttons);
  }
}
