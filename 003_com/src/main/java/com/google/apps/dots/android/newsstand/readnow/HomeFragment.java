package com.google.apps.dots.android.newsstand.readnow;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment$SavedState;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.AppBarLayout$ScrollingViewBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.edition.PlainEditionFragmentState;
import com.google.apps.dots.android.modules.home.HomeFragmentState;
import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.modules.widgets.bound.HomeFragmentViewPager;
import com.google.apps.dots.android.modules.widgets.bound.NSTextView;
import com.google.apps.dots.android.newsstand.edition.PlainEditionFragment;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.TabSwitchCounter;
import com.google.android.material.tabs.TabLayout$Tab;
import unnamed.DebugInfoSource;
import unnamed.ActivityResultListener;
import unnamed.BaseActivity;
import unnamed.MetadataExtensions;
import unnamed.AppQueues;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import unnamed.ClientConfigStore;
import unnamed.ChildViewBinder;
import unnamed.LayoutUtil;
import unnamed.HelpContextFragment;
import unnamed.StatefulFragment;
import unnamed.EditionSource;
import unnamed.OriginatingClientReceiver;
import unnamed.TitleProvider;
import unnamed.HomeFragmentAware;
import unnamed.ViewPagerHost;
import unnamed.HomeTabContent;
import com.google.apps.dots.android.modules.inject.Key;
import com.google.apps.dots.android.modules.inject.NSInject;
import unnamed.PerformanceMonitor;
import unnamed.ClientConfigFlags;
import unnamed.FlowCollectors;
import unnamed.PreferenceStore;
import unnamed.RouteFragment;
import unnamed.PlayerMode;
import unnamed.AudioPlayerController;
import unnamed.AudioBriefingHelper;
import unnamed.TabDataKeys;
import unnamed.PromptController;
import unnamed.PickerShowListener;
import unnamed.PickerConfirmListener;
import unnamed.PickerResultListener;
import unnamed.PickerSkipListener;
import unnamed.PickerItemClickListener;
import unnamed.PickerAdapter;
import unnamed.EditionPickerController;
import unnamed.EventLogger;
import unnamed.SystemBarUtil;
import unnamed.InsetTarget;
import unnamed.ThemeSettings;
import unnamed.HomeSettings;
import unnamed.Registration;
import com.google.apps.dots.android.modules.util.logd.Logd;
import unnamed.DebugInfoCallback;
import unnamed.DebugNotifier;
import unnamed.UriUtil;
import unnamed.PickerDialog;
import unnamed.TabPagerAdapter;
import unnamed.PromptUtil;
import unnamed.PagedFragment;
import unnamed.HelpTopic;
import unnamed.TimerName;
import unnamed.PickerCallback;
import unnamed.PageSelectedListener;
import unnamed.TabClickListener;
import unnamed.TabBarListener;
import unnamed.TabBarChildListener;
import unnamed.NoOpPromptResult;
import unnamed.NoOpTitleListener;
import unnamed.EditionOverrideCollector;
import unnamed.AccountCollector;
import unnamed.EditionOverrideListener;
import unnamed.EditionKeyListener;
import unnamed.TabControlCallback;
import unnamed.SyncPromptCallback;
import unnamed.PromptResultCallback;
import unnamed.FragmentIdReceiver;
import unnamed.TabPagerController;
import unnamed.TabBarChild;
import unnamed.UpdatesObserver;
import unnamed.TabBar;
import unnamed.TabStateManager;
import unnamed.HomeTabBar;
import unnamed.DisplayStyles;
import unnamed.OriginatingClients;
import unnamed.EditionEntry;
import unnamed.EditionList;
import com.google.apps.dots.android.modules.model.Edition;
import unnamed.AvailableEditions;
import unnamed.LocalizedPrompt;
import unnamed.ClientConfig;
import unnamed.EditionPrompt;
import unnamed.PromptText;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;
import unnamed.aqdb;
import unnamed.aqds;
import unnamed.aqeg;
import unnamed.TabMetadataBuilder;
import unnamed.TabMetadata;
import unnamed.ClientMetadataBuilder;
import unnamed.ClientMetadata;
import unnamed.AudioBriefingFlags;
import unnamed.EditionFlowFlags;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import unnamed.h;
import androidx.coordinatorlayout.widget.CoordinatorLayout$LayoutParams;
import unnamed.iks;
import unnamed.RouteNavigator;
import android.support.v4.view.PagerAdapter;
import unnamed.ComposeStateProvider;
import com.google.apps.dots.android.modules.async.TaskQueue;
import com.google.android.libraries.bind.data.DataList;
import unnamed.VisualElement;
import unnamed.VisualElementBuilder;
import unnamed.VisualElementLogger;
import unnamed.PositionData;
import com.google.android.libraries.logging.ve.ViewVisualElements;
import unnamed.VisualElementFactory;
import unnamed.ContentIdData;

/**
 * Top-level fragment holding the tab bar. Its state names the current tab. Each tab's content is a
 * child fragment tagged with that tab's toString().
 */
public class HomeFragment extends Hilt_HomeFragment<HomeFragmentState>
    implements EditionSource, ViewPagerHost, ActivityResultListener {

  /** Read where a caller touches this class for its side effects only; holds nothing. */
  public static final int HomeFragment$ar$NoOp = 0;

  // Set by Hilt_HomeFragment.inject(); read by the fragment's lambdas.
  public com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils experimentalFeatureUtils;
  public com.google.apps.dots.android.modules.settings.contentedition.ContentEditionPickerActionCardManager
      contentEditionPickerActionCardManager;
  public NavButtonBarHelper navButtonBarHelper;
  public com.google.android.libraries.logging.ve.InteractionLogger interactionLogger;
  public com.google.apps.dots.android.modules.streamz.ClientStreamz clientStreamz;
  public com.google.apps.dots.android.modules.preferences.Preferences preferences;
  public com.google.apps.dots.android.modules.config.ConfigUtil configUtil;
  public com.google.apps.dots.android.modules.util.update.UpdateUtil updateUtil;
  public com.google.apps.dots.android.modules.onboard.OnboardingFlowHelper onboardingFlowHelper;
  public com.google.apps.dots.android.modules.instrumentation.LatencyMonitor latencyMonitor;
  /** The bottom navigation bar's container, shown again on a navigation event. */
  public View navBarContainer;

  public static final int DEFAULT_FLAGS = 0;

  private static final int compactLayoutRes;
  private static final int wideLayoutRes;

  private static final Logd LOGGER = Logd.get(HomeFragment.class);

  private CoordinatorLayout coordinatorLayout;
  private ViewGroup contentContainer;
  public AppBarLayout appBar;
  private AppCompatImageView logoView;
  public ViewGroup pageContainer;
  private NSTextView titleView;
  private FloatingActionButton fabPrimary;
  private FloatingActionButton fabSecondary;
  private TabLayout tabLayout;
  private View bottomPanel;
  private Button actionButton;

  public ClientConfigStore syncStatusHelper;
  public PreferenceStore editionManager;
  public ClientConfigFlags configHelper;
  public ComposeStateProvider stateProvider;
  public TabStateManager tabStateManager;

  private Job primarySubscription;
  private Job secondarySubscription;

  public AvailableEditions availableEditions = null;

  public EventLogger eventLogger;
  public PromptController bottomSheetHelper;
  public EditionPickerController audioSheetController;
  public PerformanceMonitor analyticsHelper;
  public AudioBriefingHelper audioBriefingHelper;

  private final TabPagerController tabPagerController =
      new TabPagerController(this, windowProvider, this::getState, new TabControlCallback(this));
  /**
   * Keyed by HomeTab. Values are the states saved when a tab is left, reused when that tab's
   * fragment is recreated.
   */
  private final Map savedTabStates = new HashMap();
  public DebugNotifier debugNotifier;
  public ViewVisualElements impressionTracker;
  private Registration editionSubscription;
  private Registration editionOverrideSubscription;
  public VisualElementFactory veFactory;
  public VisualElementLogger veLogger;
  private Uri intentUri;

  public HomeFragment() {
    super(new HomeFragmentState(HomeTab.listen, null), "HomeFragment_state",
          2131559257);
  }

  // Lets the tab fragment bind to this fragment, or hides the tab strip.
  private final void bindTabFragment(Fragment tabFragment) {
    if (tabFragment instanceof HomeFragmentAware) {
      ((HomeFragmentAware) tabFragment).setHomeFragment(this);

      return;
    }
    tabPagerController.hideTabs();
  }

  /**
   * Returns null while au() is false.
   */
  public final HomeTabContent getCurrentTabFragment() {
    if (!au()) {
      return null;
    }
    HomeTab tab = ((HomeFragmentState) getState()).tab;

    return (HomeTabContent) F().f(tab.toString());
  }

  // Passes the originating client to tab fragments that accept it.
  private static final void applyTabState(Fragment tabFragment, Integer originatingClientTag,
      String originatingClientMetadata) {
    if (tabFragment instanceof OriginatingClientReceiver) {
      OriginatingClientReceiver tab = (OriginatingClientReceiver) tabFragment;
      tab.resetOriginatingClient();
      tab.setOriginatingClient(originatingClientTag);
      tab.setOriginatingClientMetadata(originatingClientMetadata);
    }
  }

  @Override
  public final void Y(Activity activity) {
    super.Y(activity);
    Intent intent = activity.getIntent();
    intentUri = intent != null ? intent.getData() : null;
  }

  @Override
  public final CollectionEdition getCurrentEdition() {
    PlainEditionFragment editionFragment = (PlainEditionFragment) getCurrentEditionFragment();
    return editionFragment == null ? null
        : ((PlainEditionFragmentState) editionFragment.getState()).edition;
  }

  @Override
  protected final boolean showsLoadingView() {
    return false;
  }

  /**
   * Falls back to RegularImmutableList.EMPTY while no editions are loaded or restored.
   */
  public final List getAvailableEditionList() {
    AvailableEditions editions = availableEditions;
    return editions == null ? RegularImmutableList.EMPTY : editions.editions;
  }

  /**
   * Returns the tab itself when it is an edition fragment, otherwise the first child edition
   * fragment for which at() holds, otherwise null.
   */
  public final Fragment getCurrentEditionFragment() {
    HomeTabContent tab = getCurrentTabFragment();
    if (tab == null) {
      return null;
    }
    if (tab instanceof PlainEditionFragment) {
      return (PlainEditionFragment) tab;
    }

    // Otherwise look for a visible edition fragment among the tab's children.
    Iterator contentFragments = ((Fragment) tab).F().l().iterator();
    while (contentFragments.hasNext()) {
      Fragment child = (Fragment) contentFragments.next();
      if (child instanceof PlainEditionFragment && child.at()) {
        return child;
      }
    }
    return null;
  }

  @Override
  public final Bundle getHelpBundle() {
    for (Fragment fragment : (List<Fragment>) F().l()) {
      if (fragment instanceof HelpContextFragment && fragment.az()) {
        return ((HelpContextFragment) fragment).getHelpBundle();
      } else if (fragment instanceof RouteFragment && fragment.az()) {
        String editionInfo = HelpTopic.HOME.toString();
        Bundle bundle = new Bundle();
        bundle.putString("help_context_key", "mobile_news360");
        bundle.putString("editionInfo", editionInfo);
        return bundle;
      }
    }
    return null;
  }

  @Override
  public final void ae() {
    super.ae();
    DebugNotifier debugNotifier = this.debugNotifier;
    DebugInfoSource source = debugNotifier.source;
    BaseActivity activity = getBaseActivity();
    source.fetch().addCallback(new DebugInfoCallback(debugNotifier, activity));
    AudioPlayerController audioController = audioBriefingHelper.getController();
    if (audioController.getPlayerState().getMode() != PlayerMode.NONE) {
      audioController.setMode(PlayerMode.STATIC);
    }
  }

  @Override
  protected final int getToolbarMode() {
    return 0;
  }

  @Override
  public final Button getActionButton() {
    return actionButton;
  }

  @Override
  public final Parcelable getInitialState() {
    HomeFragmentState savedState = new HomeFragmentState(HomeTab.listen, null);
    Uri uri = intentUri;
    if (uri != null) {
      Integer tabTag = UriUtil.getOriginatingClient(uri);
      if (tabTag != null && OriginatingClients.of(tabTag.intValue()) != 0) {
        savedState.originatingClient = tabTag;
      }
      String originatingClientMetadata = UriUtil.getQueryParameter(intentUri, "oci");
      if (originatingClientMetadata != null) {
        savedState.originatingClientMetadata = originatingClientMetadata;
      }
    }
    return savedState;
  }

  @Override
  protected final boolean isToolbarEnabled() {
    return false;
  }

  @Override
  public final void setViewPager(HomeFragmentViewPager nSViewPager) {
    TabPagerController controller = tabPagerController;
    PagerAdapter pagerAdapter;
    if (nSViewPager != null && (pagerAdapter = nSViewPager.e) != null && pagerAdapter.a() > 1) {
      controller.viewPager = nSViewPager;
      controller.tabLayout.e(controller.tabSelectedListener);
      controller.tabLayout.n(nSViewPager, false);
      if (((HomeSettings) NSInject.get(HomeSettings.class)).resetPagerPosition()) {
        controller.viewPager.d(0);
      }
      controller.tabLayout.setVisibility(0);
      for (int tabIndex = 0; tabIndex < controller.tabLayout.b(); tabIndex++) {
        iks.q(controller.tabLayout.c(tabIndex).g, true);
      }
    } else {
      controller.hideTabs();
      controller.viewPager = null;
      controller.tabLayout.i(controller.tabSelectedListener);
    }

    PagerAdapter adapter = nSViewPager != null ? nSViewPager.e : null;
    if (adapter instanceof TabPagerAdapter) {
      if (getCurrentTabFragment() instanceof PagedFragment) {
        PageSelectedListener listener = new PageSelectedListener(this);
        ((TabPagerAdapter) adapter).pageListener = listener;
      }
      DataList tabs = ((TabPagerAdapter) adapter).tabs;
      // Each titled tab gets an impression element, with its title's hashCode as content id and
      // its index as position. Null tabs or titles are skipped. Equal titles share a content id.
      for (int i = 0; i < tabLayout.b(); i++) {
        TabLayout$Tab tab = tabLayout.c(i);
        String title = (String) tabs.getItem(i).get(TabDataKeys.TITLE, x());
        if (tab == null || title == null) {
          continue;
        }
        VisualElementBuilder tabVe = veFactory.create(89268);
        VisualElementBuilder curTab =
            tabVe.with(ContentIdData.of(title.hashCode())).with(PositionData.of(i));
        ClientMetadataBuilder tabMetadata = (ClientMetadataBuilder) ClientMetadata.DEFAULT_INSTANCE.m();
        TabMetadataBuilder messageBuilder = (TabMetadataBuilder) TabMetadata.DEFAULT_INSTANCE.m();
        messageBuilder.B();
        TabMetadata tabMessage = (TabMetadata) messageBuilder.b;
        // Presence bits are set together with the fields they guard: 4 for tabTitle, 8 for
        // tabMetadata.
        tabMessage.bitField0 |= 4;
        tabMessage.tabTitle = title;
        TabMetadata message = (TabMetadata) messageBuilder.y();
        tabMetadata.B();
        ClientMetadata val = (ClientMetadata) tabMetadata.b;
        val.tabMetadata = message;
        val.bitField0 |= 8;
        curTab = curTab.with(MetadataExtensions.of((ClientMetadata) tabMetadata.y()));
        impressionTracker.bind(tab.g, (VisualElement) curTab);
        tab.g.setOnClickListener(new TabClickListener(this));
      }
    }
  }

  /**
   * Null args are ignored. When a fetch is requested while the native audio tab flag is on but
   * that tab is unavailable, nothing happens and the extras stay on the intent.
   */
  public final void handleAudioBriefingArgs(Bundle args) {
    if (args != null) {
      // Skip the fetch when the audio tab flag is on but the tab is not available.
      if (args.getBoolean("fetchNewAudioBriefing")
          && AudioBriefingFlags.INSTANCE.get().nativeAudioTabEnabled()
          && !tabStateManager.isAudioTabAvailable()) {
        return;
      }
      AudioPlayerController audioBriefingState = audioBriefingHelper.getController();
      if (args.getBoolean("fetchNewAudioBriefing")) {
        // The value is -1 when no expiry was passed. With the native tab, the briefing is
        // refreshed only when the expiry is positive and already past: expiry 1000 with the clock
        // at 2000 refreshes, while -1 never does. Without the flag, the raw value, -1 included,
        // goes to fetchBriefing.
        long expiry = args.getLong("audioBriefingExpiration", -1L);
        if (AudioBriefingFlags.INSTANCE.get().nativeAudioTabEnabled()) {
          selectTab(HomeTab.nativeStore);
          if (expiry > 0 && expiry < System.currentTimeMillis()) {
            audioBriefingState.refresh();
          }
        } else {
          audioBriefingState.fetchBriefing(audioBriefingHelper, expiry, null);
        }
      } else {
        boolean openBottomSheet = args.getBoolean("openAudioBottomSheet", false);
        if (openBottomSheet) {
          audioBriefingHelper.openBottomSheet();
        } else {
          audioBriefingHelper.showMiniPlayer();
        }
      }
      // The extras are cleared once handled, so the same activity intent does not trigger them
      // again.
      if (D() != null && D().getIntent() != null) {
        D().getIntent().removeExtra("openAudioBottomSheet");
        D().getIntent().removeExtra("fetchNewAudioBriefing");
      }
    }
  }

  /**
   * This acts only when Strings.isNullOrEmpty(route) is false for the "openRoute" value. The route goes to the
   * listen tab's RouteFragment. If that fragment's navigator is not set yet, the route is stored
   * as pendingRoute.
   */
  public final void handleOpenRouteArgs(Bundle arg) {
    if (arg != null) {
      String route = arg.getString("openRoute");
      if (!Strings.isNullOrEmpty(route)) {
        selectTab(HomeTab.listen);
        // The current tab fragment is read only after selectTab and then F().ae().
        F().ae();
        if (getCurrentTabFragment() instanceof RouteFragment) {
          RouteFragment routeFragment = (RouteFragment) getCurrentTabFragment();
          RouteNavigator navigator = routeFragment.navigator;
          if (navigator != null) {
            navigator.navigate(route);
          } else {
            // Kept until the fragment's navigator is ready.
            routeFragment.pendingRoute = route;
          }
        }
        if (D() != null && D().getIntent() != null) {
          D().getIntent().removeExtra("openRoute");
        }
      }
    }
  }

  /**
   * The sync prompt is shown only when all of these hold: no available editions are loaded, a
   * config exists for the current account, the edition override is null or blank, and bit 512 of
   * bitField1 is clear. The account parameter is passed only to the callback.
   */
  public final void maybeShowSyncPrompt(TabBar listener, AudioBriefingHelper notificationHelper,
      Account account) {
    String googIBSymExtra = editionManager.getUserPreferences().getEditionOverride();
    ClientConfig syncStatus =
        syncStatusHelper.getConfig(editionManager.getAccounts().getCurrentAccount());

    boolean editionsAvailable = availableEditions != null;
    boolean googIBSymIsValid = false;
    if (googIBSymExtra != null) {
      int codePoint;
      // The loop steps by code point, so characters outside the BMP are skipped whole. Any
      // non-whitespace code point makes the override count: "  " does not, " x" does.
      for (int i = 0; i < googIBSymExtra.length(); i += Character.charCount(codePoint)) {
        codePoint = googIBSymExtra.codePointAt(i);
        if (!Character.isWhitespace(codePoint)) {
          googIBSymIsValid = true;
        }
      }
    }

    if (!editionsAvailable && syncStatus != null && !googIBSymIsValid) {
      if ((syncStatus.bitField1 & 512) == 0) {
        bottomSheetHelper.show(syncPromptHost,
            new SyncPromptCallback(this, listener, notificationHelper, account));
      }
    }
  }

  /**
   * The whole call is ignored, without counting, while tab switches are gated on config and the
   * account has no config yet. The switch counter is bumped before the equality check, so
   * reselecting the current tab is counted too, with the same name twice.
   */
  public final void selectTab(HomeTab tab) {
    if (configHelper.gateTabSwitchOnConfig && !syncStatusHelper.hasConfig(getAccount())) {
      return;
    }
    EventLogger eventLogger = this.eventLogger;
    Object[] tabNames =
        new Object[]{((HomeFragmentState) getState()).tab.getTypeName(), tab.getTypeName()};
    ((TabSwitchCounter) eventLogger.tabSwitchCounter.get()).increment(1L, tabNames);
    HomeFragmentState newState = new HomeFragmentState(tab, null);
    // Reselection is decided by HomeFragmentState equality, against a state whose second field is
    // null.
    if (newState.equals(getState())) {
      getCurrentTabFragment().onTabReselected();
      return;
    }

    if (!tab.equals(HomeTab.listen)) {
      if (tab.equals(HomeTab.following)) {
        analyticsHelper.startTimer(TimerName.of("NewsstandTabClickToContent"));
        analyticsHelper.startTimer(TimerName.of("NewsstandTabClickToCardAttached"));
      }
      // The listen tab replaces the state. Every other tab goes through changeState with true.
      changeState(newState, true);
    } else {
      replaceState(newState);
    }
  }

  /**
   * The callback gets false when the config lacks the edition prompt (bit 16777216 of bitField0
   * clear) or PromptUtil.canShow refuses it. When a picker dialog is already showing, the method
   * returns without calling the callback.
   */
  public final void showAudioBriefingSheet(PromptResultCallback callback) {
    ClientConfig syncStatus = syncStatusHelper.getConfig(getAccount());
    EditionPrompt newsEssentials;
    if (syncStatus != null && (syncStatus.bitField0 & 16777216) != 0) {
      newsEssentials = syncStatus.editionPrompt;
      if (newsEssentials == null) {
        newsEssentials = EditionPrompt.DEFAULT_INSTANCE;
      }
    } else {
      newsEssentials = null;
    }
    if (newsEssentials != null) {
      LocalizedPrompt localizedPrompt = newsEssentials.localizedPrompt;
      if (PromptUtil.canShow(x(),
          localizedPrompt == null ? LocalizedPrompt.DEFAULT_INSTANCE : localizedPrompt)) {
        PickerCallback internalCallback =
            new PickerCallback(newsEssentials, callback);
        EditionPickerController helper = audioSheetController;
        BaseActivity activity = getBaseActivity();
        PickerDialog existingDialog = helper.dialog;
        if (existingDialog == null || !existingDialog.isShowing()) {
          helper.dialog = new PickerDialog(activity);
          // The picker is not shown in landscape.
          if (activity.getResources().getConfiguration().orientation == 2) {
            internalCallback.onSkipped();
            return;
          }
          helper.activity = activity;
          helper.prompt = newsEssentials;
          helper.callback = internalCallback;
          helper.tracker.onPromptShown();
          helper.editions = new ArrayList();
          EditionList editionList = helper.prompt.editionList;
          for (EditionEntry entry : (Iterable<EditionEntry>) (editionList == null
              ? EditionList.DEFAULT_INSTANCE : editionList).entries) {
            List list = helper.editions;
            Edition edition = entry.edition;
            if (edition == null) {
              edition = Edition.DEFAULT_INSTANCE;
            }
            list.add(edition);
          }
          // Display styles 2 and 4 use a two-column grid of at most 6 items; all others use a list
          // of at most 4. Styles 0, 1 and 2 preselect the first edition. The remaining styles hide
          // the confirm button.
          int buttonStyle = helper.prompt.displayStyle;
          helper.gridLayout =
              DisplayStyles.of(buttonStyle) == 2
                  || DisplayStyles.of(buttonStyle) == 4;
          helper.preselectFirst =
              DisplayStyles.of(buttonStyle) == 0
                  || DisplayStyles.of(buttonStyle) == 1
                  || DisplayStyles.of(buttonStyle) == 2;
          helper.maxItems = helper.gridLayout ? 6 : 4;
          View layout = View.inflate(helper.activity, 2131558862, null);
          helper.dialog.setContentView(layout);
          // The dialog is not cancelable, so back presses and outside touches do not close it.
          helper.dialog.setCancelable(false);
          helper.confirmButton = layout.findViewById(2131362914);
          helper.skipView = layout.findViewById(2131364203);
          helper.gridView = layout.findViewById(2131364300);
          TextView promptTitle = layout.findViewById(2131364386);
          LocalizedPrompt localizedTitle = helper.prompt.localizedPrompt;
          PromptText titleText =
              (localizedTitle == null ? LocalizedPrompt.DEFAULT_INSTANCE : localizedTitle).text;
          promptTitle.setText((titleText == null ? PromptText.DEFAULT_INSTANCE : titleText).title);
          TextView promptMessage = layout.findViewById(2131362654);
          LocalizedPrompt localizedMessage = helper.prompt.localizedPrompt;
          PromptText messageText =
              (localizedMessage == null ? LocalizedPrompt.DEFAULT_INSTANCE : localizedMessage).text;
          promptMessage.setText(
              (messageText == null ? PromptText.DEFAULT_INSTANCE : messageText).message);
          helper.dialog.showListener = new PickerShowListener(helper, layout);
          helper.confirmButton.setOnClickListener(new PickerConfirmListener(helper));
          helper.resultListener = new PickerResultListener(helper);
          // The listener is registered under code 205. h() removes it with the same code.
          helper.activity.addResultListener(205, helper.resultListener);
          helper.skipView.setOnClickListener(new PickerSkipListener(helper));
          int itemLayout;
          if (helper.gridLayout) {
            helper.gridView.setNumColumns(2);
            helper.gridView.setGravity(17);
            helper.gridView.setHorizontalSpacing(
                helper.activity.getResources().getDimensionPixelSize(2131166070));
            helper.gridView.setVerticalSpacing(
                helper.activity.getResources().getDimensionPixelSize(2131166070));
            itemLayout = 2131558863;
          } else {
            itemLayout = 2131558864;
          }
          // Extra editions are dropped: 9 entries in list mode leave the first 4.
          if (helper.editions.size() > helper.maxItems) {
            helper.editions = helper.editions.subList(0, helper.maxItems);
          }
          PickerAdapter adapter = new PickerAdapter(helper.activity, itemLayout, helper.editions);
          adapter.gridMode = helper.gridLayout;
          helper.gridView.setAdapter(adapter);
          // 1 is single-choice mode. With preselection, item 0 is checked and becomes the selected
          // edition.
          helper.gridView.setChoiceMode(1);
          if (helper.preselectFirst) {
            helper.gridView.setItemChecked(0, true);
            helper.selectedEdition = (Edition) helper.editions.get(0);
          } else {
            helper.confirmButton.setVisibility(8);
          }
          helper.gridView.setOnItemClickListener(new PickerItemClickListener(helper));

          PickerDialog newDialog = helper.dialog;
          if (newDialog != null) {
            newDialog.show();
          }
          return;
        } else {
          return;
        }
      }
    }
    callback.onResult(false);
  }

  @Override
  public final void dK() {
    super.dK();
    if (SignedOutUtil.isPromptEligible(getAccount())) {
      showAudioBriefingSheet(new NoOpPromptResult());
    }
  }

  @Override
  public final ViewGroup getSnackbarContainer() {
    return coordinatorLayout;
  }

  @Override
  public final void dl(Bundle savedInstanceState) {
    super.dl(savedInstanceState);
    setupAppBar(appBar, 3, 1);
  }

  @Override
  protected final Logd logd() {
    return LOGGER;
  }

  @Override
  public final void ef(Bundle bundle) {
    super.ef(bundle);
    if (availableEditions != null) {
      bundle.putByteArray("available_editions", availableEditions.i());
    }
  }

  @Override
  public final void g(Bundle savedInstanceState) {
    super.g(savedInstanceState);
    AvailableEditions parseFrom = null;
    if (savedInstanceState != null) {
      try {
        byte[] bytes = savedInstanceState.getByteArray("available_editions");
        if (bytes != null) {
          aqdb registry = aqdb.a();
          aqds parsed = aqds.z(AvailableEditions.DEFAULT_INSTANCE, bytes, 0, bytes.length, registry);
          aqds.R(parsed);
          parseFrom = (AvailableEditions) parsed;
        }
        availableEditions = parseFrom;
      } catch (aqeg e) {
        availableEditions = null;
      }
    }
  }

  @Override
  public final void h() {
    super.h();
    if (getState() != null) {
      ((HomeFragmentState) getState()).tab.onTabExit();
    }
    EditionPickerController helper = audioSheetController;
    if (helper != null) {
      helper.dialog = null;
      helper.callback = null;
      if (helper.activity != null && helper.resultListener != null) {
        helper.activity.removeResultListener(205, helper.resultListener);
      }
    }
    TabStateManager tabState = tabStateManager;
    if (tabState.updatesList != null && tabState.updatesList.hasObserver(tabState.updatesObserver)) {
      tabState.updatesList.removeObserver(tabState.updatesObserver);
    }
    getBaseActivity().removeResultListener(716, this);
    if (editionSubscription != null) {
      editionSubscription.unregister();
      editionSubscription = null;
    }
    if (editionOverrideSubscription != null) {
      editionOverrideSubscription.unregister();
      editionOverrideSubscription = null;
    }
    if (primarySubscription != null) {
      primarySubscription.t(null);
      primarySubscription = null;
    }
    if (secondarySubscription != null) {
      secondarySubscription.t(null);
      secondarySubscription = null;
    }
  }

  @Override
  public final boolean onBackPressed() {
    return getCurrentTabFragment().onBackPressed();
  }

  @Override
  public final ImmutableList getInsetTargets() {
    return ImmutableList.t(
        new InsetTarget(fabPrimary, 2),
        new InsetTarget(fabSecondary, 2),
        new InsetTarget(bottomPanel, 2),
        new InsetTarget(actionButton, 2),
        new InsetTarget(pageContainer, 1));
  }

  @Override
  public final void onViewsBound(View view) {
    coordinatorLayout = view.findViewById(2131362859);
    contentContainer = view.findViewById(2131363597);
    appBar = view.findViewById(2131362601);
    logoView = view.findViewById(2131364173);
    pageContainer = view.findViewById(2131363784);
    titleView = view.findViewById(2131363575);
    fabPrimary = view.findViewById(2131363022);
    fabSecondary = view.findViewById(2131363023);
    tabLayout = (TabLayout) appBar.findViewById(2131364391);
    int audioLayoutId = 2131362620;
    ComposeView audioBriefingComposeView = view.findViewById(audioLayoutId);
    audioBriefingHelper.getController().bindComposeView(audioBriefingComposeView,
        audioBriefingHelper, stateProvider);
    bottomPanel = view.findViewById(2131364251);
    actionButton = view.findViewById(2131364302);

    int containerLayout;
    // Wide layouts use wideLayoutRes, and the page container fills the height but wraps its width.
    if (LayoutUtil.isWideLayout(x())) {
      containerLayout = wideLayoutRes;
      CoordinatorLayout$LayoutParams params = (CoordinatorLayout$LayoutParams) pageContainer.getLayoutParams();
      params.height = -1;
      params.width = -2;
      pageContainer.setLayoutParams(params);
    } else {
      containerLayout = compactLayoutRes;
    }

    if (LayoutUtil.isWideLayout(x())) {
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) logoView.getLayoutParams();
      params.setMarginStart(0);
      logoView.setLayoutParams(params);
    } else {
      if (bottomPanel != null) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bottomPanel.
            getLayoutParams();
        params.bottomMargin = z().getDimensionPixelOffset(2131167090);
        bottomPanel.setLayoutParams(params);
      }
    }
    ViewGroup tabContainers = (ViewGroup) LayoutInflater.from(x()).inflate(containerLayout, null);
    pageContainer.addView(tabContainers);
    HomeTabBar tabBar = new HomeTabBar(tabContainers);

    Account account = editionManager.getAccounts().getCurrentAccount();
    TabStateManager tabState = tabStateManager;
    TabBarListener listener = new TabBarListener(this);
    AudioBriefingHelper notificationHelper = audioBriefingHelper;
    String googIBSymExtra = editionManager.getUserPreferences().getEditionOverride();
    ClientConfig syncStatus = syncStatusHelper.getConfig(account);
    List availableEditionList = getAvailableEditionList();

    tabState.tabBar = tabBar;
    // Tabs are added in this order. The home tab must exist before its icon is looked up below.
    tabBar.addTab(HomeTab.listen);
    tabBar.addTab(HomeTab.home);
    tabBar.addTab(HomeTab.following);
    tabBar.bind(notificationHelper, googIBSymExtra, syncStatus, availableEditionList, account);
    tabBar.listener = listener;
    tabBar.homeTabIcon =
        (ImageView) ((ViewGroup) tabBar.tabViews.get(HomeTab.home)).findViewById(2131363028);

    // The updates observer is created only once per TabStateManager. onChanged(null) runs once
    // right away instead of waiting for the first change.
    if (tabState.updatesList == null) {
      tabState.updatesList = tabState.newContentStore.getUpdates();
      tabState.updatesObserver = new UpdatesObserver(tabState);
      tabState.updatesList.addObserver(tabState.updatesObserver, 0, false);
      tabState.updatesObserver.onChanged(null);
    }

    Account account1 = editionManager.getAccounts().getCurrentAccount();
    boolean usePagination = EditionFlowFlags.INSTANCE.get().useFlows();
    // With flows on, both collectors run on AppQueues.DEFAULT and are kept in the Job fields.
    // Otherwise the preference listeners are kept in the Registration fields. h() releases
    // whichever are non-null.
    if (usePagination) {
      Flow editionSubscription1 = editionManager.getFlows().editionOverrideFlow();
      EditionOverrideCollector overrideCollector =
          new EditionOverrideCollector(this, tabBar, account1);
      TaskQueue directExecutor = AppQueues.DEFAULT;
      primarySubscription =
          FlowCollectors.collect(editionSubscription1, overrideCollector, directExecutor);
      secondarySubscription = FlowCollectors.collect(editionManager.getFlows().accountFlow(),
          new AccountCollector(this, tabBar, account1), directExecutor);
    } else {
      editionSubscription = editionManager.addListener(
          new EditionOverrideListener(this, tabBar, account1), "editionOverride");
      editionOverrideSubscription = editionManager.addListener(
          new EditionKeyListener(this, tabBar, account1),
          editionManager.getUserPreferences().getEditionPreferenceKey());
    }

    maybeShowSyncPrompt(tabBar, audioBriefingHelper, account1);

    ChildViewBinder.bindChildView(2131364378, contentContainer,
        TabBarChild.class, new TabBarChildListener(this));

    // This is paired with removeResultListener(716, this) in h().
    getBaseActivity().addResultListener(716, this);
  }

  @Override
  public final void onStateChanged(HomeFragmentState homeFragmentState,
      HomeFragmentState homeFragmentState1) {
    HomeTab newTab = homeFragmentState.tab;
    HomeTab audioTab = HomeTab.nativeStore;
    // The native audio tab is used only while the tab manager reports it available. Otherwise the
    // state is replaced by the listen tab, and the originating client fields are carried over so
    // they survive the redirect.
    if (newTab.equals(audioTab) && !tabStateManager.isAudioTabAvailable()) {
      HomeFragmentState newState = new HomeFragmentState(HomeTab.listen, null);
      newState.originatingClient = homeFragmentState.originatingClient;
      newState.originatingClientMetadata = homeFragmentState.originatingClientMetadata;
      replaceState(newState);
      return;
    }
    FragmentManager fragmentManager = F();
    Fragment fragment = fragmentManager.f(newTab.toString());
    if (homeFragmentState1 != null) {
      HomeTab oldTab = homeFragmentState1.tab;
      Fragment oldFragment = fragmentManager.f(oldTab.toString());
      // Only fragments with something to restore are saved: a StatefulFragment whose state is
      // non-null, or any RouteFragment. The saved state is applied when that tab's fragment is
      // next created.
      if ((oldFragment instanceof StatefulFragment
          && ((StatefulFragment) oldFragment).getState() != null)
          || (oldFragment instanceof RouteFragment)) {
        savedTabStates.put(oldTab, fragmentManager.c(oldFragment));
      }

      // The outgoing tab gets a no-op listener, so it can no longer change the shared title view
      // once another tab is showing.
      if (oldFragment instanceof TitleProvider) {
        ((TitleProvider) oldFragment).setTitleListener(new NoOpTitleListener());
      }
    }

    boolean fragmentExisted = true;
    boolean isInitialState = homeFragmentState1 == null;

    // Nothing below runs when the new state equals the previous one. In that case fragmentExisted
    // stays true, and only the pending arguments and the title listener are applied.
    if (homeFragmentState1 == null || !Objects.equals(homeFragmentState1, homeFragmentState)) {
      if (fragment == null) {
        h beginTransaction = new h(fragmentManager);
        getBaseActivity();
        fragment = (Fragment) newTab.createFragment();
        bindTabFragment(fragment);
        if (fragment instanceof StatefulFragment) {
          Fragment statefulFragment = (StatefulFragment) fragment;
          Bundle bundle = childArguments;
          // Arguments are attached here only when the new fragment has none yet (s is null).
          // Fragments that already existed get them through applyArguments at the end instead.
          if (bundle != null && statefulFragment.s == null) {
            statefulFragment.aj(bundle);
          }
        }
        applyTabState(fragment, homeFragmentState.originatingClient,
            homeFragmentState.originatingClientMetadata);
        if (savedTabStates.get(newTab) != null) {
          // This must happen before the fragment is added. It lets a tab visited earlier resume
          // where it was left.
          fragment.am((Fragment$SavedState) savedTabStates.get(newTab));
        }
        // The tag matches getCurrentTabFragment and the lookups above. The container id is the
        // same one bound to contentContainer.
        beginTransaction.l(
            2131363597, fragment, newTab.toString());
        beginTransaction.a(true, true);
        fragmentExisted = false;
      } else {
        bindTabFragment(fragment);
        applyTabState(fragment, homeFragmentState.originatingClient,
            homeFragmentState.originatingClientMetadata);
        fragmentExisted = true;
      }
      if (homeFragmentState1 != null) {
        homeFragmentState1.tab.onTabExit();
        getBaseActivity().refreshOptionsMenu();
      }
      fragmentManager.ae();
      if (homeFragmentState.fragmentId != null && (fragment instanceof FragmentIdReceiver)) {
        ((FragmentIdReceiver) fragment).setFragmentId(((HomeFragmentState) getState()).fragmentId);
      }
      View expandingArrow = appBar.findViewById(2131364389);

      // The app bar and its scrolling behavior are used only for tabs other than listen and the
      // native audio tab. Those two hide the bar and clear the behavior.
      if (!newTab.equals(HomeTab.listen) && !newTab.equals(audioTab)) {
        newTab.equals(HomeTab.home);
        appBar.setVisibility(0);
        ((CoordinatorLayout$LayoutParams) contentContainer.getLayoutParams()).b(new AppBarLayout$ScrollingViewBehavior());
        expandingArrow.setVisibility(0);
        updateAppBar(appBar, newTab.getTitle(x()), newTab.getHeaderStyle());
      } else {
        appBar.setVisibility(8);
        ((CoordinatorLayout$LayoutParams) contentContainer.getLayoutParams()).b(null);
      }
      titleView.setVisibility(newTab.isReadingTab() ? 0 : 8);
      TabStateManager tabState = tabStateManager;
      // The first state change has no previous tab, so the tab bar is updated without animation.
      boolean animate = !isInitialState;
      AudioBriefingHelper notificationHelper = audioBriefingHelper;
      tabState.currentTab = newTab;
      // Entering the home tab marks new content as seen and clears the tab badge.
      if (newTab.equals(HomeTab.home)) {
        tabState.newContentStore.markSeen();
        tabState.tabBar.setBadgeVisible(false);
      }

      TabBar controller = tabState.tabBar;
      boolean isTablet = tabState.deviceInfo.isTablet();
      HomeTabBar tabBar = (HomeTabBar) controller;
      Map tabViews = tabBar.tabViews;
      ViewGroup selectedViewGroup = (ViewGroup) tabViews.get(newTab);
      if (selectedViewGroup != null) {
        // The selected tab is updated first. Every other tab is then redrawn as unselected,
        // without animation.
        tabBar.updateTab(newTab, selectedViewGroup, true, animate, isTablet, notificationHelper);
      }

      for (Map.Entry viewGroup2 : (Set<Map.Entry>) tabViews.entrySet()) {
        ViewGroup viewGroup = (ViewGroup) viewGroup2.getValue();
        if (viewGroup != selectedViewGroup) {
          tabBar.updateTab((HomeTab) viewGroup2.getKey(), viewGroup, false, false, isTablet,
              notificationHelper);
        }
      }

      TabPagerController viewPagerController =
          tabPagerController;
      CoordinatorLayout$LayoutParams expandingArrow2 =
          (CoordinatorLayout$LayoutParams) viewPagerController.appBar.getLayoutParams();
      expandingArrow2.height = -2;
      viewPagerController.appBar.setLayoutParams(expandingArrow2);
      viewPagerController.appBar.k(true);

      boolean useLightStatusBar = ((ThemeSettings) NSInject.getBinding(new Key(
          ThemeSettings.class, null)).get()).useLightSystemBars();
      Window window = (Window) viewPagerController.windowSupplier.get();
      Context context = viewPagerController.fragment.x();

      SystemBarUtil.applyStatusBar(useLightStatusBar, window);
      SystemBarUtil.applyNavigationBar(useLightStatusBar, window, false, context);

      // ShortcutManager exists only from API level 25. The tab title is reported as the shortcut
      // id.
      if (Build.VERSION.SDK_INT >= 25) {
        ((ShortcutManager) D().getSystemService(ShortcutManager.class)).reportShortcutUsed(newTab.
            getTitle(D()));
      }
    }

    // Fragments that were already attached get the pending arguments directly.
    if (fragmentExisted && (fragment instanceof StatefulFragment)) {
      Bundle bundle = childArguments;
      if (bundle != null) {
        ((StatefulFragment) fragment).applyArguments(bundle);
      }
    }

    if (fragment instanceof TitleProvider) {
      ((TitleProvider) fragment).setTitleListener(titleView::setText);
    }
  }

  @Override
  public final void dispatchStateChanged(Object o, Object o1) {
    onStateChanged((HomeFragmentState) o, (HomeFragmentState) o1);
  }

  static {
    compactLayoutRes = 2131558464;
    wideLayoutRes = 2131560101;
  }
}
