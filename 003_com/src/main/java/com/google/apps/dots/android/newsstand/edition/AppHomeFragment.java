/*
 * Hosts the home tab's section pager. On view creation it builds a SectionEditionPagerController
 * over the pager, loads the home edition's section list from the per-account data source cache,
 * refreshes it, and tells a toolbar listener whenever the adapter's data changes. Referrer info
 * set by callers (originating client type and metadata) is added to the visual element's metadata
 * only when at least one part is present. setCurrentTabInternal jumps to a section by id, and
 * PageListDataObserver puts that jump off until the section list next changes, then unregisters
 * itself.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.logging.ve.ClientVisualElement$Builder;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
import com.google.apps.dots.android.newsstand.widget.CollectionDisplayConfig;
import com.google.apps.dots.android.newsstand.fragment.HomeTabFragment;
import com.google.apps.dots.android.modules.home.HomeTabFragment$MutableReferrerInfo;
import com.google.apps.dots.android.newsstand.fragment.HomeTabFragment$ToolbarPagerProvider;
import com.google.apps.dots.android.newsstand.fragment.HomeTabFragment$ToolbarPagerProviderListener;
import com.google.apps.dots.android.modules.home.apphome.AppHomeFragmentState;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.section.SectionDataKeys;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.bound.HomeFragmentViewPager;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer$SpacerType;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics2.A2CollectionElements;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.android.newsstand.datasource.SectionList;
import com.google.common.base.Platform;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$Builder;

import j$.util.Optional;

/** Nested fragment view pager for home tab */
public final class AppHomeFragment extends Hilt_AppHomeFragment implements HomeTabFragment,
    HomeTabFragment$ToolbarPagerProvider, HomeTabFragment$MutableReferrerInfo {

  private static final Logd logd = Logd.get(AppHomeFragment.class);
  public ActionMessageFillerUtil actionMessageFillerUtil;
  public HomeFragmentViewPager pager;
  public SectionList pageList;
  public SectionEditionPagerController editionPagerController;
  /**
   * Child of the fragment's lifetime scope, handed to refreshIfNeeded so the section list refresh
   * runs under it.
   */
  private final AsyncScope pagerScope = lifetimeScope.inherit();
  public HomeTabFragment$ToolbarPagerProviderListener toolbarPagerProviderListener;
  /**
   * One instance per fragment. Whoever registers it on pageList should set sectionId first,
   * because the first data change consumes that id.
   */
  public final PageListDataObserver dataObserver = new PageListDataObserver();

  /**
   * Originating client type of the referrer, attached to the visual element metadata.
   */
  private Integer originatingClient;

  /**
   * Originating client metadata of the referrer, attached to the visual element metadata.
   */
  private String originatingClientMetadata;

  public AppHomeFragment() {
    super(new AppHomeFragmentState());
  }

  /**
   * Always builds the path for the home edition collection. The sync path is attached only when
   * one is given.
   */
  @Override
  protected A2Context a2Context(A2Path syncPath) {
    A2Path collectionPath = A2CollectionElements.collection(EditionUtil.HOME_EDITION);
    if (syncPath != null) {
      collectionPath.setSyncPath$ar$ds(syncPath);
    }
    return NSInject.get(A2ContextFactory.class).fromPath(collectionPath);
  }

  @Override
  public void clearReferrerInfo() {
    // Clearing both fields makes later fillVE calls return the builder with no referrer metadata.
    this.originatingClient = null;
    this.originatingClientMetadata = null;
  }

  /**
   * Example: originatingClient 3 and null metadata give a ContentId carrying only the client type,
   * wrapped in SourceAnalytics and added as metadata. If both are null, the builder comes back
   * unchanged.
   */
  @Override
  protected ClientVisualElement$Builder fillVE(ClientVisualElement$Builder builder) {
    boolean hasContentId = false;
    PlayNewsstand$ContentId$Builder contentIdBuilder =
        PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();

    if (this.originatingClient != null) {
      // copyOnWrite must come before the direct write to instance, so the builder gets its own
      // message and the shared default instance is left untouched.
      contentIdBuilder.copyOnWrite();
      PlayNewsstand$ContentId contentId = contentIdBuilder.instance;
      // Sets the presence bit that pairs with the field written on the next line, so the value
      // counts as set.
      contentId.bitField0_ |= 0x10000000;
      contentId.originatingClientType_ = this.originatingClient;
      hasContentId = true;
    }

    if (this.originatingClientMetadata != null) {
      contentIdBuilder.copyOnWrite();
      PlayNewsstand$ContentId contentId = contentIdBuilder.instance;
      contentId.bitField0_ |= 0x20000000;
      contentId.originatingClientMetadata_ = this.originatingClientMetadata;
      hasContentId = true;
    }

    // No referrer info means no SourceAnalytics metadata is attached at all, not even an empty
    // one.
    if (!hasContentId) {
      return builder;
    }

    PlayNewsstand$SourceAnalytics$Builder sourceAnalyticsBuilder =
        PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE.createBuilder();
    sourceAnalyticsBuilder.copyOnWrite();
    PlayNewsstand$SourceAnalytics sourceAnalytics = sourceAnalyticsBuilder.instance;
    sourceAnalytics.contentId_ = contentIdBuilder.build();
    // Marks contentId_ as present on the SourceAnalytics message.
    sourceAnalytics.bitField0_ |= 8;

    return builder.addMetadata(
        DotsVisualElements.getGNewsVisualElementMetadata(sourceAnalyticsBuilder.build()));
  }

  @Override
  protected boolean getHasOptionsMenu() {
    return false;
  }

  @Override
  protected Optional<Integer> getVEId() {
    return Optional.of(235215);
  }

  @Override
  protected Optional<View> getViewToBindWithVE() {
    // pager stays null until onViewCreated runs, hence ofNullable.
    return Optional.ofNullable(pager);
  }

  @Override
  protected Logd logd() {
    return logd;
  }

  @Override
  public void onDestroyView() {
    // The controller is null if the view was never created.
    if (editionPagerController != null) {
      editionPagerController.destroy();
    }
    // The adapter's observer still checks this field, so clearing it stops toolbar updates after
    // the view is gone.
    toolbarPagerProviderListener = null;
    super.onDestroyView();
  }

  /** The tab's root view (the fragment's view). */
  @Override
  public View rootView() {
    return getView();
  }

  @Override
  public void onTabReselected() {
    // Passes the reselect on to the child tab fragment now showing, if there is one.
    HomeTabFragment fragment = HomeTabFragment.currentTabFragment(this);
    if (fragment != null) {
      fragment.onTabReselected();
    }
  }

  @Override
  public void onViewCreated(View view) {
    pager = (HomeFragmentViewPager) view.findViewById(R.id.pager);
    // The suppliers are called later, so the error lambda can read editionPagerController and the
    // adapter's last refresh exception after this assignment. Its action makes READ_NOW_EDITION
    // the preferred navigation target.
    editionPagerController = new SectionEditionPagerController(this, pager,
        () -> R.layout.edition_loading_indeterminate,
        () -> actionMessageFillerUtil
            .getSpecificErrorConfiguration$ar$ds$9fd6d366_0(NSDepend.appContext(),
                editionPagerController.pagerAdapter.lastRefreshException(), () -> {
                  PreferenceConfigHelper.setPreferredNav(NSDepend.appContext(), EditionUtil.READ_NOW_EDITION);
                }),
        () -> new CollectionDisplayConfig(CardSpacer$SpacerType.DEFAULT, -30),
        /* transitionConfig= */ null, /* includeNewsItems= */ true);
    // Section list of the home edition, taken from the data source cache of the fragment's
    // account.
    pageList = NSInject.get(account(), DataSourcesCacheImpl.class)
        .sectionList(EditionUtil.HOME_EDITION);
    // Refresh is started before the controller is bound to the list.
    editionPagerController.refreshIfNeeded(pageList, pagerScope);
    editionPagerController.updatePageList(pageList);

    // Every adapter data change re-sends the pager to the toolbar listener, if one is set.
    editionPagerController.pagerAdapter.registerDataSetObserver(new DataSetObserver() {
      @Override
      public void onChanged() {
        super.onChanged();
        if (toolbarPagerProviderListener != null) {
          toolbarPagerProviderListener.onToolbarPagerUpdated(pager);
        }
      }
    });

    // Covers a listener that was set before the view existed, which no adapter change has told
    // about yet.
    if (toolbarPagerProviderListener != null) {
      toolbarPagerProviderListener.onToolbarPagerUpdated(pager);
    }
  }

  public void setCurrentTabInternal(String sectionId) {
    // Does nothing before the view is created or for a null or empty id.
    if (editionPagerController == null || pageList == null
        || Platform.stringIsNullOrEmpty(sectionId)) {
      return;
    }
    // Stays the fallback when no section matches. Example: with ids ["a","b","c"], "b" selects
    // index 1 and "z" keeps the current item.
    int setPredefinedSectionItem = pager.getCurrentLogicalItem();
    for (int i = 0; i < pageList.getCount(); i++) {
      // A section without an id reads as "", which never matches because empty ids are already
      // rejected.
      if (pageList.getData(i).getWithDefault(SectionDataKeys.DK_SECTION_ID, getContext(), "")
          .equals(sectionId)) {
        setPredefinedSectionItem = i;
        break;
      }
    }
    ((HomeFragmentViewPager) editionPagerController.viewPager).setCurrentItem(setPredefinedSectionItem, false);
  }

  /**
   * One-shot observer that applies a pending section selection once the page list has data.
   */
  public final class PageListDataObserver extends DataObserver {

    public String sectionId;

    @Override
    public void onDataChanged(DataChange change) {
      // Unregisters before selecting, so later data changes do not move the pager again.
      pageList.unregisterDataObserver(this);
      setCurrentTabInternal(sectionId);
      // Clears the id so a later registration cannot reuse a stale section.
      sectionId = null;
    }
  }

  @Override
  public void setOriginatingClient(Integer originatingClient) {
    // Read by fillVE until clearReferrerInfo resets it.
    this.originatingClient = originatingClient;
  }

  @Override
  public void setOriginatingClientMetadata(String originatingClientMetadata) {
    this.originatingClientMetadata = originatingClientMetadata;
  }

  @Override
  public void setToolbarPagerProviderListener(HomeTabFragment$ToolbarPagerProviderListener listener) {
    // Called on each later adapter change and once at the end of onViewCreated, and cleared in
    // onDestroyView.
    this.toolbarPagerProviderListener = listener;
  }

  @Override
  public void updateViews(AppHomeFragmentState oldState, AppHomeFragmentState newState) {
  }
}
