/*
 * Hosts the home screen: each tab lives in a child fragment tagged with its HomeTab's string, and
 * updateViews swaps these fragments whenever the HomeFragmentState changes. Tab choices come from
 * the bottom button bar, from intent extras (audio briefing, routes) and from the URI query
 * parameters that seed the default state. On leaving a tab, its fragment's saved instance state is
 * kept in a map so it can be handed to a fresh fragment when the tab comes back. When a child
 * fragment exposes a view pager with more than one page, its pages are mirrored into a toolbar tab
 * strip. onViewCreated registers listeners, observers and activity result handlers, and
 * onDestroyView releases each of them again. The saved instance bundle carries the list of
 * available editions across recreation.
 */
package com.google.apps.dots.android.newsstand.readnow;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment$SavedState;
import android.support.v7.widget.AppCompatImageView;
import android.view.Gravity;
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

import com.google.android.libraries.streamz.Counter;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.android.material.tabs.TabLayout$Tab;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.apps.dots.android.modules.activity.ActivityResultHandler;
import com.google.apps.dots.android.modules.activity.NSActivity;
import unnamed.TabContext;
import unnamed.MetadataExtensions;
import unnamed.AppQueues;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import unnamed.ChildViewBinder;
import unnamed.LayoutUtil;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.fragment.StatefulFragment;
import unnamed.EditionSource;
import com.google.apps.dots.android.modules.home.HomeTabFragment$MutableReferrerInfo;
import unnamed.TitleProvider;
import com.google.apps.dots.android.newsstand.fragment.HomeTabFragment$ToolbarPagerProvider;
import com.google.apps.dots.android.newsstand.fragment.HomeTabFragment$ToolbarPagerProviderListener;
import android.support.v4.view.ViewPager;
import com.google.apps.dots.android.newsstand.fragment.HomeTabFragment;
import com.google.apps.dots.android.modules.inject.NSInject;
import unnamed.FlowCollectors;
import unnamed.RouteFragment;
import unnamed.PlayerMode;
import unnamed.AudioPlayerController;
import unnamed.AudioBriefingHelper;
import unnamed.PromptController;
import unnamed.PickerConfirmListener;
import unnamed.PickerSkipListener;
import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionPickerActionCardManager;
import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionPickerActionCardManager$$ExternalSyntheticLambda0;
import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionPickerActionCardManager$$ExternalSyntheticLambda2;
import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionPickerActionCardManager$1;
import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionPickerActionCardManager$ContentEditionAdapter;
import com.google.apps.dots.android.modules.style.ChromeControllerUtils;
import com.google.apps.dots.android.modules.style.EdgeToEdgeUtil$UiComponent;
import unnamed.HomeSettings;
import com.google.apps.dots.android.modules.util.disposable.Disposable;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.update.UpdateUtil;
import com.google.apps.dots.android.modules.util.update.UpdateUtil$UpdateInfoSuccessListener;
import com.google.apps.dots.android.modules.util.uri.UriUtil;
import com.google.apps.dots.android.modules.widgets.NSBottomSheetDialog;
import com.google.apps.dots.android.modules.widgets.bound.fragmentdatapager.FragmentDataPagerAdapter;
import com.google.apps.dots.android.newsstand.card.ActionableInfoCardHelper;
import unnamed.HelpTopic;
import unnamed.TabBarChildListener;
import unnamed.NoOpTitleListener;
import unnamed.EditionOverrideCollector;
import unnamed.AccountCollector;
import unnamed.EditionOverrideListener;
import unnamed.EditionKeyListener;
import unnamed.SyncPromptCallback;
import unnamed.FragmentIdReceiver;
import unnamed.TabBarChild;
import unnamed.DisplayStyles;
import com.google.apps.dots.proto.DotsConstants$OriginatingClient;
import com.google.apps.dots.proto.DotsContentLocale$ClientContentEditionSuggestions$Suggestion;
import com.google.apps.dots.proto.DotsContentLocale$ClientContentLocale;
import com.google.apps.dots.proto.DotsContentLocale$ClientContentEditionSuggestions;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsContentLocale$ClientContentLocaleConfiguration;
import com.google.apps.dots.proto.DotsShared$ActionableInfoCard;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsShared$ContentEditionPickerCardInfo;
import unnamed.PromptText;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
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
import android.support.v4.app.FragmentTransaction;
import unnamed.iks;
import unnamed.RouteNavigator;
import android.support.v4.view.PagerAdapter;
import unnamed.ComposeStateProvider;
import com.google.apps.dots.android.modules.async.TaskQueue;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.logging.ve.ClientVisualElement$BuilderBase;
import com.google.android.libraries.logging.ve.ClientVisualElement$Builder;
import com.google.android.libraries.logging.ve.VeOptions;
import com.google.android.libraries.logging.ve.handlers.nvl.NvlOptions;

/**
 * The state type is HomeFragmentState, whose tab field picks the child fragment shown. Its
 * originatingClient, originatingClientMetadata and fragmentId fields are forwarded to that child.
 */
public class HomeFragment extends Hilt_HomeFragment<HomeFragmentState>
    implements EditionSource, HomeTabFragment$ToolbarPagerProviderListener, ActivityResultHandler, TabContext {

  /** Read where a caller touches this class for its side effects only; holds nothing. */
  public static final int HomeFragment$ar$NoOp = 0;

  // Set by Hilt_HomeFragment.inject(); read by the fragment's lambdas.
  public com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils experimentalFeatureUtils;
  /**
   * showAudioBriefingSheet writes this manager's fields directly to build the picker dialog.
   * onDestroyView dismisses the dialog and clears the listener and the result handler it
   * registered.
   */
  public com.google.apps.dots.android.modules.settings.contentedition.ContentEditionPickerActionCardManager
      contentEditionPickerActionCardManager;
  /**
   * Holds the selected tab, the button bar UI and the unseen-follows data list. onViewCreated
   * fills it, updateViews updates it and onDestroyView releases its observer.
   */
  public NavButtonBarHelper navButtonBarHelper;
  public com.google.android.libraries.logging.ve.InteractionLogger interactionLogger;
  /**
   * selectTab increments its tab-navigation counter on every accepted tap, reselection included.
   */
  public com.google.apps.dots.android.modules.streamz.ClientStreamz clientStreamz;
  /**
   * Supplies the current account and its primary content edition. It also provides either the
   * flows or the key listeners that track edition overrides and account changes.
   */
  public com.google.apps.dots.android.modules.preferences.Preferences preferences;
  /**
   * Its cached client config gates the sync prompt, the edition picker and tab selection during
   * onboarding.
   */
  public com.google.apps.dots.android.modules.config.ConfigUtil configUtil;
  /**
   * onResume asks this object's app update manager for update info every time the fragment
   * resumes.
   */
  public com.google.apps.dots.android.modules.util.update.UpdateUtil updateUtil;
  /**
   * selectTab ignores taps while fast headlines onboarding runs and the account has no cached
   * config.
   */
  public com.google.apps.dots.android.modules.onboard.OnboardingFlowHelper onboardingFlowHelper;
  /**
   * Only a tap on the following tab starts timing events on it.
   */
  public com.google.apps.dots.android.modules.instrumentation.LatencyMonitor latencyMonitor;
  /** The bottom navigation bar's container, shown again on a navigation event. */
  public View navBarContainer;

  public static final int DEFAULT_FLAGS = 0;

  /**
   * Both are assigned in the static block; onViewCreated inflates the wide one when
   * LayoutUtil.isWideLayout holds and the compact one otherwise.
   */
  private static final int compactLayoutRes;
  private static final int wideLayoutRes;

  /**
   * Returned from logd().
   */
  private static final Logd LOGGER = Logd.get(HomeFragment.class);

  /**
   * These view fields are assigned in onViewCreated, so any method that reads them needs the view
   * to exist first.
   */
  private CoordinatorLayout coordinatorLayout;
  private ViewGroup contentContainer;
  public AppBarLayout appBar;
  private AppCompatImageView logoView;
  public ViewGroup pageContainer;
  private NSTextView titleView;
  private FloatingActionButton fabPrimary;
  /**
   * Both buttons are reported from getUiComponents together with the bottom panel and the action
   * button.
   */
  private FloatingActionButton fabSecondary;
  private TabLayout tabLayout;
  private View bottomPanel;
  private Button actionButton;

  /**
   * Handed to the audio player controller when the compose view is bound in onViewCreated.
   */
  public ComposeStateProvider stateProvider;

  /**
   * Set only when EditionFlowFlags.useFlows() is on. onDestroyView cancels each job and sets it
   * back to null.
   */
  private Job primarySubscription;
  private Job secondarySubscription;

  /**
   * A null value means no edition list is known: getAvailableEditionList then returns an empty
   * list, and maybeShowSyncPrompt counts it as missing editions. The value survives recreation
   * through onSaveInstanceState and onCreate.
   */
  public DotsContentLocale$ClientContentLocaleConfiguration availableEditions = null;

  /**
   * Used only by maybeShowSyncPrompt to show the sync prompt.
   */
  public PromptController bottomSheetHelper;
  /** The host the sync prompt is shown in: the fragment itself, set at injection. */
  public Object syncPromptHost;
  public AudioBriefingHelper audioBriefingHelper;

  /**
   * The controller gets suppliers rather than values, so the state and the activity window are
   * read each time it uses them, not at construction.
   */
  private final HomeFragmentChromeController tabPagerController =
      new HomeFragmentChromeController(this, lifecycle, this::state, () -> getActivity().getWindow());
  /**
   * Maps a HomeTab to the saved instance state of that tab's fragment. It is written when a tab is
   * left and read when its fragment has to be created again. A later exit from the same tab
   * overwrites the entry.
   */
  private final Map savedTabStates = new HashMap();
  /**
   * Both are preference listener registrations made only when flows are off; onDestroyView
   * disposes them and sets them to null.
   */
  private Disposable editionSubscription;
  private Disposable editionOverrideSubscription;
  /**
   * Null when the activity has no intent or its intent carries no data URI; overrideDefaultState
   * reads it.
   */
  private Uri intentUri;

  public HomeFragment() {
    // The default state shows the listen tab. The string is the key under which the base class
    // keeps the state, and the number is a layout resource id passed on to it.
    super(new HomeFragmentState(HomeTab.listen, null), "HomeFragment_state",
          2131559257);
  }

  // Lets the tab fragment bind to this fragment, or hides the tab strip.
  private final void bindTabFragment(Fragment tabFragment) {
    // A pager provider later reports its pager through onToolbarPagerUpdated. Any other fragment
    // gets the toolbar tabs hidden, so a strip built for an earlier tab does not stay on screen.
    if (tabFragment instanceof HomeTabFragment$ToolbarPagerProvider) {
      ((HomeTabFragment$ToolbarPagerProvider) tabFragment).setToolbarPagerProviderListener(this);

      return;
    }
    tabPagerController.hideToolbarTabs();
  }

  /**
   * Returns null while isAdded() is false.
   */
  public final HomeTabFragment getCurrentTabFragment() {
    if (!isAdded()) {
      return null;
    }
    // The tag used here is the same one updateViews passes to replace(). A fragment whose
    // transaction is still pending is therefore not found yet, which is why handleOpenRouteArgs
    // runs pending transactions first.
    HomeTab tab = state().tab;

    return (HomeTabFragment) getChildFragmentManager().findFragmentByTag(tab.toString());
  }

  // Passes the originating client to tab fragments that accept it.
  private static final void applyTabState(Fragment tabFragment, Integer originatingClientTag,
      String originatingClientMetadata) {
    if (tabFragment instanceof HomeTabFragment$MutableReferrerInfo) {
      HomeTabFragment$MutableReferrerInfo tab = (HomeTabFragment$MutableReferrerInfo) tabFragment;
      // The old referrer info is cleared before the new values are set, so a fragment that is
      // reused does not keep a client from an earlier visit. Null values are passed through as
      // they are.
      tab.clearReferrerInfo();
      tab.setOriginatingClient(originatingClientTag);
      tab.setOriginatingClientMetadata(originatingClientMetadata);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    Intent intent = activity.getIntent();
    intentUri = intent != null ? intent.getData() : null;
  }

  @Override
  public final CollectionEdition getCurrentEdition() {
    // The cast holds because getCurrentEditionFragment returns only a PlainEditionFragment or
    // null. The result is null when no edition fragment is current.
    PlainEditionFragment editionFragment = (PlainEditionFragment) getCurrentEditionFragment();
    return editionFragment == null ? null
        : editionFragment.state().edition;
  }

  @Override
  protected final boolean showsLoadingView() {
    return false;
  }

  /**
   * Falls back to RegularImmutableList.EMPTY while no editions are loaded or restored.
   */
  /** Shows the tab's title in the app bar; header style 0 centers it, any other style starts it. */
  private void updateAppBar(AppBarLayout appBar, String title, int headerStyle) {
    titleView.setText(title);
    titleView.setGravity(headerStyle != 0 ? 16 : 17);
  }

  public final List getAvailableEditionList() {
    DotsContentLocale$ClientContentLocaleConfiguration editions = availableEditions;
    return editions == null ? RegularImmutableList.EMPTY : editions.locales_;
  }

  /**
   * Returns the tab itself when it is an edition fragment, otherwise the first child edition
   * fragment for which getUserVisibleHint() holds, otherwise null.
   */
  public final Fragment getCurrentEditionFragment() {
    HomeTabFragment tab = getCurrentTabFragment();
    if (tab == null) {
      return null;
    }
    if (tab instanceof PlainEditionFragment) {
      return (PlainEditionFragment) tab;
    }

    // Otherwise look for a visible edition fragment among the tab's children.
    Iterator contentFragments = ((Fragment) tab).getChildFragmentManager().getFragments().iterator();
    while (contentFragments.hasNext()) {
      Fragment child = (Fragment) contentFragments.next();
      // Children are checked in the order the child fragment manager lists them. If several
      // edition fragments are visible, the first one wins.
      if (child instanceof PlainEditionFragment && child.getUserVisibleHint()) {
        return child;
      }
    }
    return null;
  }

  @Override
  public final Bundle getHelpFeedbackInfo() {
    // Walks the child fragments in the manager's order and stops at the first visible one of a
    // known kind. An NSFragment supplies its own bundle, while a RouteFragment gets a fixed bundle
    // naming the home help topic. The method returns null when neither kind is visible.
    for (Fragment fragment : getChildFragmentManager().getFragments()) {
      if (fragment instanceof NSFragment && fragment.isVisible()) {
        return ((NSFragment) fragment).getHelpFeedbackInfo();
      } else if (fragment instanceof RouteFragment && fragment.isVisible()) {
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
  public final void onResume() {
    super.onResume();
    UpdateUtil debugNotifier = this.updateUtil;
    AppUpdateManager source = debugNotifier.appUpdateManager;
    NSActivity activity = getNSActivity();
    // A new success listener is added on each resume, so update info is checked again every time
    // the fragment comes back to the foreground.
    source.getAppUpdateInfo().addOnSuccessListener(new UpdateUtil$UpdateInfoSuccessListener(debugNotifier, activity));
    AudioPlayerController audioController = audioBriefingHelper.getController();
    // A player in any mode other than NONE is put back into STATIC mode on resume; a player in
    // NONE is left alone.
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
  protected final Parcelable overrideDefaultState() {
    HomeFragmentState savedState = new HomeFragmentState(HomeTab.listen, null);
    Uri uri = intentUri;
    if (uri != null) {
      // The "oc" tag is kept only when forNumber maps it to a nonzero value. Otherwise
      // originatingClient keeps the value the new state was built with. For example, a URI with no
      // "oc" parameter leaves it untouched.
      Integer tabTag = UriUtil.getIntQueryParameterQuietly(uri, "oc");
      if (tabTag != null && DotsConstants$OriginatingClient.forNumber$ar$edu$bc4b2663_0(tabTag.intValue()) != 0) {
        savedState.originatingClient = tabTag;
      }
      // Any non-null "oci" value is kept as it is, the empty string included.
      String originatingClientMetadata = UriUtil.getStringQueryParameterQuietly(intentUri, "oci");
      if (originatingClientMetadata != null) {
        savedState.originatingClientMetadata = originatingClientMetadata;
      }
    }
    return savedState;
  }

  @Override
  protected final boolean getHasOptionsMenu() {
    return false;
  }

  @Override
  public final void onToolbarPagerUpdated(ViewPager viewPager) {
    HomeFragmentViewPager nSViewPager = (HomeFragmentViewPager) viewPager;
    HomeFragmentChromeController controller = tabPagerController;
    PagerAdapter pagerAdapter;
    // The strip is bound only when the pager has an adapter with more than one page. A pager with
    // a single page, no adapter, or no pager at all falls to the else branch, which hides the
    // strip.
    if (nSViewPager != null && (pagerAdapter = nSViewPager.getAdapter()) != null && pagerAdapter.getCount() > 1) {
      controller.viewPager = nSViewPager;
      controller.toolbarTabs.addOnTabSelectedListener(controller.onTabSelectedListener);
      controller.toolbarTabs.setupWithViewPager(nSViewPager, false);
      // When HomeSettings asks for it, the pager jumps to page 0 each time a provider reports it.
      if (NSInject.get(HomeSettings.class).resetPagerPosition()) {
        controller.viewPager.setCurrentItem(0);
      }
      controller.toolbarTabs.setVisibility(View.VISIBLE);
      for (int tabIndex = 0; tabIndex < controller.toolbarTabs.getTabCount(); tabIndex++) {
        iks.q(controller.toolbarTabs.getTabAt(tabIndex).view, true);
      }
    } else {
      controller.hideToolbarTabs();
      // Clearing the pager and removing the listener keeps the controller from holding on to a
      // pager that belonged to a previous tab.
      controller.viewPager = null;
      controller.toolbarTabs.removeOnTabSelectedListener(controller.onTabSelectedListener);
    }

    // This part runs whether or not the strip was shown. It only needs the adapter to be a
    // FragmentDataPagerAdapter.
    PagerAdapter adapter = nSViewPager != null ? nSViewPager.getAdapter() : null;
    if (adapter instanceof FragmentDataPagerAdapter) {
      // The primary-item listener is installed only when the current tab itself provides the
      // pager.
      if (getCurrentTabFragment() instanceof HomeTabFragment$ToolbarPagerProvider) {
        HomeFragment$$ExternalSyntheticLambda5 listener = new HomeFragment$$ExternalSyntheticLambda5(this);
        ((FragmentDataPagerAdapter) adapter).onPrimaryItemChangedListener$ar$class_merging = listener;
      }
      DataList tabs = ((FragmentDataPagerAdapter) adapter).list;
      // Tab i of tabLayout is paired with item i of the adapter's list, so both must share order
      // and count. Tabs with no view data or no title are skipped.
      for (int i = 0; i < tabLayout.getTabCount(); i++) {
        TabLayout$Tab tab = tabLayout.getTabAt(i);
        String title = (String) tabs.getData(i).get(((FragmentDataPagerAdapter) adapter).titleKey, getContext());
        if (tab == null || title == null) {
          continue;
        }
        // Each tab's visual element is deduplicated by the hash of its title and ordered by its
        // index.
        ClientVisualElement$BuilderBase tabVe = visualElements.create(89268);
        ClientVisualElement$BuilderBase curTab =
            tabVe.addMetadata(NvlOptions.dedupe(title.hashCode())).addMetadata(VeOptions.order(i));
        // Builds a ClientMetadata that nests a TabMetadata carrying the tab title. copyOnWrite is
        // called before each field write, and the bitField bits mark those fields as set for the
        // lite proto runtime.
        ClientMetadataBuilder tabMetadata = (ClientMetadataBuilder) ClientMetadata.DEFAULT_INSTANCE.createBuilder();
        TabMetadataBuilder messageBuilder = (TabMetadataBuilder) TabMetadata.DEFAULT_INSTANCE.createBuilder();
        messageBuilder.copyOnWrite();
        TabMetadata tabMessage = messageBuilder.instance;
        tabMessage.bitField0 |= 4;
        tabMessage.tabTitle = title;
        TabMetadata message = (TabMetadata) messageBuilder.build();
        tabMetadata.copyOnWrite();
        ClientMetadata val = tabMetadata.instance;
        val.tabMetadata = message;
        val.bitField0 |= 8;
        curTab = curTab.addMetadata(MetadataExtensions.of((ClientMetadata) tabMetadata.build()));
        viewVisualElements.bind(tab.view, (ClientVisualElement$Builder) curTab);
        // Replaces any click listener the tab view already had.
        tab.view.setOnClickListener(new HomeFragment$$ExternalSyntheticLambda6(this));
      }
    }
  }

  public final void handleAudioBriefingArgs(Bundle args) {
    // A null bundle does nothing, and the intent extras are then left in place.
    if (args != null) {
      // Skip the fetch when the audio tab flag is on but the tab is not available.
      if (args.getBoolean("fetchNewAudioBriefing")
          && AudioBriefingFlags.INSTANCE.get().nativeAudioTabEnabled()
          && !navButtonBarHelper.isAudioTabAvailable()) {
        return;
      }
      AudioPlayerController audioBriefingState = audioBriefingHelper.getController();
      if (args.getBoolean("fetchNewAudioBriefing")) {
        // Defaults to -1 when absent. With the native audio tab, the briefing is refreshed only
        // for a positive expiry already in the past. For example, an expiry of 1000 is refreshed,
        // while -1 is not. Without the native tab, the expiry goes to fetchBriefing unchanged.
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
        // Without a fetch request, the bundle only chooses between the full bottom sheet and the
        // mini player.
        boolean openBottomSheet = args.getBoolean("openAudioBottomSheet", false);
        if (openBottomSheet) {
          audioBriefingHelper.openBottomSheet();
        } else {
          audioBriefingHelper.showMiniPlayer();
        }
      }
      // Removing the extras from the activity intent stops a later read of the same intent from
      // repeating the action.
      if (getActivity() != null && getActivity().getIntent() != null) {
        getActivity().getIntent().removeExtra("openAudioBottomSheet");
        getActivity().getIntent().removeExtra("fetchNewAudioBriefing");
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
        // The current tab fragment is read only after selectTab and then executePendingTransactions().
        getChildFragmentManager().executePendingTransactions();
        // If the listen tab is not a RouteFragment, the route is dropped, but the extra is still
        // removed below.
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
        if (getActivity() != null && getActivity().getIntent() != null) {
          getActivity().getIntent().removeExtra("openRoute");
        }
      }
    }
  }

  public final void maybeShowSyncPrompt(NavButtonBarHelper$Ui listener, AudioBriefingHelper notificationHelper,
      Account account) {
    String googIBSymExtra = preferences.forCurrentAccount().getPrimaryContentEdition();
    DotsShared$ClientConfig syncStatus =
        configUtil.getCachedConfig(preferences.global().getCurrentAccount());

    boolean editionsAvailable = availableEditions != null;
    boolean googIBSymIsValid = false;
    // The edition counts as valid once any code point is not whitespace. Stepping by charCount
    // keeps surrogate pairs whole. For example, "  " stays false, while "en" becomes true.
    if (googIBSymExtra != null) {
      int codePoint;
      for (int i = 0; i < googIBSymExtra.length(); i += Character.charCount(codePoint)) {
        codePoint = googIBSymExtra.codePointAt(i);
        if (!Character.isWhitespace(codePoint)) {
          googIBSymIsValid = true;
        }
      }
    }

    // The prompt needs all three conditions: no edition list, a cached config and no usable
    // primary edition.
    if (!editionsAvailable && syncStatus != null && !googIBSymIsValid) {
      // When bit 512 of bitField1_ is set, the prompt is suppressed even if the other conditions
      // hold.
      if ((syncStatus.bitField1_ & 512) == 0) {
        bottomSheetHelper.show(syncPromptHost,
            new SyncPromptCallback(this, listener, notificationHelper, account));
      }
    }
  }

  /** Shows the toolbar in full (the older library tabs call it before pulling to refresh). */
  public void expandToolbar() {
    appBar.setExpanded(true);
  }

  /** Updates the drawer's entries of the activity holding this home, when it has a drawer. */
  public void updateDrawerEntries() {
    if (getActivity() instanceof com.google.apps.dots.android.newsstand.activity.NavigationDrawerActivity) {
      ((com.google.apps.dots.android.newsstand.activity.NavigationDrawerActivity) getActivity())
          .updateDrawerEntries();
    }
  }

  public final void selectTab(HomeTab tab) {
    if (onboardingFlowHelper.fastHeadlinesOnboardingRunning && !configUtil.hasCachedConfig(account())) {
      return;
    }
    ClientStreamz eventLogger = this.clientStreamz;
    // The counter is labelled with the type names of the previous and the new tab. It is counted
    // before the reselect check, so reselecting a tab is counted too.
    Object[] tabNames =
        new Object[]{state().tab.getTypeName(), tab.getTypeName()};
    ((Counter) eventLogger.tabNavigationSupplier.get()).incrementBy(1L, tabNames);
    HomeFragmentState newState = new HomeFragmentState(tab, null);
    // Comparing with a fresh state for the same tab treats a tap on the current tab as a
    // reselection, which is passed to its fragment and changes no state.
    if (newState.equals(state())) {
      getCurrentTabFragment().onTabReselected();
      return;
    }

    if (!tab.equals(HomeTab.listen)) {
      // Both timing events start at the tap on the following tab.
      if (tab.equals(HomeTab.following)) {
        latencyMonitor.startTimingEvent("NewsstandTabClickToContent");
        latencyMonitor.startTimingEvent("NewsstandTabClickToCardAttached");
      }
      // The listen tab replaces the state. Every other tab goes through pushState with true.
      pushState(newState, true);
    } else {
      changeState$ar$ds(newState);
    }
  }

  /**
   * The callback gets false when the config lacks the edition prompt (bit 16777216 of bitField0
   * clear) or ActionableInfoCardHelper.shouldShowCard refuses it. When a picker dialog is already showing, the method
   * returns without calling the callback.
   */
  public final void showAudioBriefingSheet(HomeFragment$BottomSheetListener callback) {
    DotsShared$ClientConfig syncStatus = configUtil.getCachedConfig(account());
    DotsShared$ContentEditionPickerCardInfo newsEssentials;
    // The card info is used only when bit 16777216 of bitField0_ is set. An unset message field is
    // then replaced by its default instance, so a present bit never yields null.
    if (syncStatus != null && (syncStatus.bitField0_ & 16777216) != 0) {
      newsEssentials = syncStatus.contentEditionPickerCardInfo_;
      if (newsEssentials == null) {
        newsEssentials = DotsShared$ContentEditionPickerCardInfo.DEFAULT_INSTANCE;
      }
    } else {
      newsEssentials = null;
    }
    if (newsEssentials != null) {
      DotsShared$ActionableInfoCard localizedPrompt = newsEssentials.editionPickerInfoCard_;
      if (ActionableInfoCardHelper.shouldShowCard(getContext(),
          localizedPrompt == null ? DotsShared$ActionableInfoCard.DEFAULT_INSTANCE : localizedPrompt)) {
        HomeFragment$$ExternalSyntheticLambda4 internalCallback =
            new HomeFragment$$ExternalSyntheticLambda4(this, newsEssentials, callback);
        ContentEditionPickerActionCardManager helper = contentEditionPickerActionCardManager;
        NSActivity activity = getNSActivity();
        NSBottomSheetDialog existingDialog = helper.contentEditionPickerDialog;
        // A new dialog is created before the orientation check. In landscape the manager therefore
        // keeps an unshown dialog, and the callback gets false.
        if (existingDialog == null || !existingDialog.isShowing()) {
          helper.contentEditionPickerDialog = new NSBottomSheetDialog(activity);
          // The picker is not shown in landscape.
          if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            internalCallback.onActionCardDismissed(false);
            return;
          }
          helper.activity = activity;
          helper.cardInfo = newsEssentials;
          helper.onContentEditionActionCardEventListener$ar$class_merging = internalCallback;
          // The tracker records the prompt as shown before the dialog is built or displayed.
          helper.tracker.onPromptShown();
          helper.suggestedContentEditions = new ArrayList();
          DotsContentLocale$ClientContentEditionSuggestions editionList = helper.cardInfo.suggestions_;
          // Each suggestion's content edition is copied into a new list, and a missing edition
          // becomes the default instance.
          for (DotsContentLocale$ClientContentEditionSuggestions$Suggestion entry : (Iterable<DotsContentLocale$ClientContentEditionSuggestions$Suggestion>) (editionList == null
              ? DotsContentLocale$ClientContentEditionSuggestions.DEFAULT_INSTANCE : editionList).suggestions_) {
            List list = helper.suggestedContentEditions;
            DotsContentLocale$ClientContentLocale edition = entry.contentEdition_;
            if (edition == null) {
              edition = DotsContentLocale$ClientContentLocale.DEFAULT_INSTANCE;
            }
            list.add(edition);
          }
          // The display style decides the layout. Style 2 gives a large grid with a done button,
          // style 4 a large grid without one, styles 0 and 1 a small grid with one, and any other
          // style a small grid with no done button.
          int buttonStyle = helper.cardInfo.cardMode_;
          helper.showLargeGridUI =
              DisplayStyles.of(buttonStyle) == 2
                  || DisplayStyles.of(buttonStyle) == 4;
          helper.showDoneButton =
              DisplayStyles.of(buttonStyle) == 0
                  || DisplayStyles.of(buttonStyle) == 1
                  || DisplayStyles.of(buttonStyle) == 2;
          // A large grid shows at most six suggestions and the small one at most four.
          helper.maxSuggestionsToShow = helper.showLargeGridUI ? 6 : 4;
          View layout = View.inflate(helper.activity, 2131558862, null);
          helper.contentEditionPickerDialog.setContentView(layout);
          // Not cancelable, so back presses and outside touches do not close the sheet; only its
          // buttons or a dismiss call can.
          helper.contentEditionPickerDialog.setCancelable(false);
          helper.doneButton = layout.findViewById(2131362914);
          helper.seeAllLanguagesButton = layout.findViewById(2131364203);
          helper.suggestedContentEditionsGridView = layout.findViewById(2131364300);
          TextView promptTitle = layout.findViewById(2131364386);
          // Title and message come from the same info card. Missing messages fall back to default
          // instances, so the text views are always given a value.
          DotsShared$ActionableInfoCard localizedTitle = helper.cardInfo.editionPickerInfoCard_;
          PromptText titleText =
              (localizedTitle == null ? DotsShared$ActionableInfoCard.DEFAULT_INSTANCE : localizedTitle).text_;
          promptTitle.setText((titleText == null ? PromptText.DEFAULT_INSTANCE : titleText).title);
          TextView promptMessage = layout.findViewById(2131362654);
          DotsShared$ActionableInfoCard localizedMessage = helper.cardInfo.editionPickerInfoCard_;
          PromptText messageText =
              (localizedMessage == null ? DotsShared$ActionableInfoCard.DEFAULT_INSTANCE : localizedMessage).text_;
          promptMessage.setText(
              (messageText == null ? PromptText.DEFAULT_INSTANCE : messageText).message);
          helper.contentEditionPickerDialog.onSheetOverflowListener$ar$class_merging = new ContentEditionPickerActionCardManager$$ExternalSyntheticLambda0(helper, layout);
          helper.doneButton.setOnClickListener(new PickerConfirmListener(helper));
          helper.fullPickerActivityResultHandler = new ContentEditionPickerActionCardManager$$ExternalSyntheticLambda2(helper);
          // The listener is registered under code 205. onDestroyView() removes it with the same code.
          helper.activity.addActivityResultHandler(205, helper.fullPickerActivityResultHandler);
          helper.seeAllLanguagesButton.setOnClickListener(new PickerSkipListener(helper));
          int itemLayout;
          // The large grid uses two centered columns with equal horizontal and vertical spacing
          // taken from one dimension.
          if (helper.showLargeGridUI) {
            helper.suggestedContentEditionsGridView.setNumColumns(2);
            helper.suggestedContentEditionsGridView.setGravity(Gravity.CENTER);
            helper.suggestedContentEditionsGridView.setHorizontalSpacing(
                helper.activity.getResources().getDimensionPixelSize(2131166070));
            helper.suggestedContentEditionsGridView.setVerticalSpacing(
                helper.activity.getResources().getDimensionPixelSize(2131166070));
            itemLayout = 2131558863;
          } else {
            itemLayout = 2131558864;
          }
          // Longer lists are cut down to the limit. For example, nine suggestions in the large
          // grid leave the first six. subList returns a view of the original list.
          if (helper.suggestedContentEditions.size() > helper.maxSuggestionsToShow) {
            helper.suggestedContentEditions = helper.suggestedContentEditions.subList(0, helper.maxSuggestionsToShow);
          }
          ContentEditionPickerActionCardManager$ContentEditionAdapter adapter = new ContentEditionPickerActionCardManager$ContentEditionAdapter(helper.activity, itemLayout, helper.suggestedContentEditions);
          helper.suggestedContentEditionsGridView.setAdapter(adapter);
          helper.suggestedContentEditionsGridView.setChoiceMode(1);
          // With a done button, the first suggestion is checked and stored as the selection up
          // front, so get(0) needs at least one suggestion. Without the button, the done button is
          // hidden instead.
          if (helper.showDoneButton) {
            helper.suggestedContentEditionsGridView.setItemChecked(0, true);
            helper.selectedContentEdition = helper.suggestedContentEditions.get(0);
          } else {
            helper.doneButton.setVisibility(View.GONE);
          }
          helper.suggestedContentEditionsGridView.setOnItemClickListener(new ContentEditionPickerActionCardManager$1(helper));

          NSBottomSheetDialog newDialog = helper.contentEditionPickerDialog;
          if (newDialog != null) {
            newDialog.show();
          }
          // Both returns skip the callback. Once the sheet is shown, the manager's listener
          // receives the outcome.
          return;
        } else {
          return;
        }
      }
    }
    // Reached only when the config has no picker card or shouldShowCard refuses it.
    callback.onBottomSheetDismissed(false);
  }

  @Override
  public final void onStart() {
    super.onStart();
    // Checked on every start, so an eligible account can see the picker again after each return to
    // the foreground.
    if (SignedOutUtil.isPromptEligible(account())) {
      showAudioBriefingSheet(new HomeFragment$$ExternalSyntheticLambda9());
    }
  }

  @Override
  public final ViewGroup getSnackbarContainer() {
    return coordinatorLayout;
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Runs once the view exists, since appBar is assigned in onViewCreated.
    setUpToolbarActions(appBar, 3, 1);
  }

  @Override
  protected final Logd logd() {
    return LOGGER;
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);
    // Stored as proto bytes and read back in onCreate. Nothing is written when the list is null,
    // so a restore leaves the field null.
    if (availableEditions != null) {
      bundle.putByteArray("available_editions", availableEditions.toByteArray());
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DotsContentLocale$ClientContentLocaleConfiguration parseFrom = null;
    // Runs only on recreation. A first creation keeps the field's initial null.
    if (savedInstanceState != null) {
      try {
        byte[] bytes = savedInstanceState.getByteArray("available_editions");
        if (bytes != null) {
          ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
          // Parsing is partial and then checked for required fields. Bytes that fail either step
          // are caught below and leave availableEditions null.
          GeneratedMessageLite parsed = GeneratedMessageLite.parsePartialFrom(DotsContentLocale$ClientContentLocaleConfiguration.DEFAULT_INSTANCE, bytes, 0, bytes.length, registry);
          GeneratedMessageLite.checkMessageInitialized(parsed);
          parseFrom = (DotsContentLocale$ClientContentLocaleConfiguration) parsed;
        }
        // Also runs when the bundle has no bytes, which sets the field to null.
        availableEditions = parseFrom;
      } catch (InvalidProtocolBufferException e) {
        availableEditions = null;
      }
    }
  }

  @Override
  public final void onDestroyView() {
    // Undoes, in turn, what onViewCreated and showAudioBriefingSheet set up. Each reference is set
    // to null, so the next onViewCreated registers afresh; for example, a null
    // unseenNewSubscriptions makes it register the observer again.
    super.onDestroyView();
    if (state() != null) {
      state().tab.onTabExit();
    }
    ContentEditionPickerActionCardManager helper = contentEditionPickerActionCardManager;
    if (helper != null) {
      if (helper.contentEditionPickerDialog != null) {
        helper.contentEditionPickerDialog.dismiss();
      }
      helper.contentEditionPickerDialog = null;
      helper.onContentEditionActionCardEventListener$ar$class_merging = null;
      // Code 205 matches the registration made when the picker dialog was built.
      if (helper.activity != null && helper.fullPickerActivityResultHandler != null) {
        helper.activity.removeActivityResultHandler(205, helper.fullPickerActivityResultHandler);
      }
    }
    NavButtonBarHelper tabState = navButtonBarHelper;
    if (tabState.unseenNewSubscriptions != null && tabState.unseenNewSubscriptions.hasDataObserver(tabState.unseenNewSubscriptionsDataObserver)) {
      tabState.unseenNewSubscriptions.unregisterDataObserver(tabState.unseenNewSubscriptionsDataObserver);
    }
    tabState.unseenNewSubscriptions = null;
    // Code 716 matches the registration at the end of onViewCreated.
    getNSActivity().removeActivityResultHandler(716, this);
    if (editionSubscription != null) {
      editionSubscription.dispose();
      editionSubscription = null;
    }
    if (editionOverrideSubscription != null) {
      editionOverrideSubscription.dispose();
      editionOverrideSubscription = null;
    }
    if (primarySubscription != null) {
      primarySubscription.cancel((java.util.concurrent.CancellationException) null);
      primarySubscription = null;
    }
    if (secondarySubscription != null) {
      secondarySubscription.cancel((java.util.concurrent.CancellationException) null);
      secondarySubscription = null;
    }
  }

  @Override
  public final boolean handleOnBackPressed() {
    // The current tab fragment must exist and be a StatefulFragment for this cast to hold.
    return ((StatefulFragment) getCurrentTabFragment()).handleOnBackPressed();
  }

  @Override
  public final ImmutableList getUiComponents() {
    // The page container is reported with a different mode than the floating and bottom controls.
    return ImmutableList.of(
        new EdgeToEdgeUtil$UiComponent(fabPrimary, 2),
        new EdgeToEdgeUtil$UiComponent(fabSecondary, 2),
        new EdgeToEdgeUtil$UiComponent(bottomPanel, 2),
        new EdgeToEdgeUtil$UiComponent(actionButton, 2),
        new EdgeToEdgeUtil$UiComponent(pageContainer, 1));
  }

  @Override
  public final void onViewCreated(View view) {
    // The fields are looked up first, because everything below reads them. tabLayout is searched
    // only inside the app bar.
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
    // The audio player's compose view is bound on every view creation, together with the helper
    // and the state provider.
    audioBriefingHelper.getController().bindComposeView(audioBriefingComposeView,
        audioBriefingHelper, stateProvider);
    bottomPanel = view.findViewById(2131364251);
    actionButton = view.findViewById(2131364302);

    int containerLayout;
    // On wide layouts, the page container takes the full height and only the width its content
    // needs.
    if (LayoutUtil.isWideLayout(getContext())) {
      containerLayout = wideLayoutRes;
      CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) pageContainer.getLayoutParams();
      params.height = ViewGroup.LayoutParams.MATCH_PARENT;
      params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
      pageContainer.setLayoutParams(params);
    } else {
      containerLayout = compactLayoutRes;
    }

    // Wide layouts drop the logo's start margin, while compact layouts give the bottom panel a
    // bottom margin from a dimension resource.
    if (LayoutUtil.isWideLayout(getContext())) {
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) logoView.getLayoutParams();
      params.setMarginStart(0);
      logoView.setLayoutParams(params);
    } else {
      if (bottomPanel != null) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bottomPanel.
            getLayoutParams();
        params.bottomMargin = getResources().getDimensionPixelOffset(2131167090);
        bottomPanel.setLayoutParams(params);
      }
    }
    // The tab container is inflated without a parent and then added to pageContainer; the button
    // bar UI is built from it.
    ViewGroup tabContainers = (ViewGroup) LayoutInflater.from(getContext()).inflate(containerLayout, null);
    pageContainer.addView(tabContainers);
    NavButtonBarViewUi tabBar = new NavButtonBarViewUi(tabContainers);

    Account account = preferences.global().getCurrentAccount();
    NavButtonBarHelper tabState = navButtonBarHelper;
    HomeFragment$$ExternalSyntheticLambda7 listener = new HomeFragment$$ExternalSyntheticLambda7(this);
    AudioBriefingHelper notificationHelper = audioBriefingHelper;
    String googIBSymExtra = preferences.forCurrentAccount().getPrimaryContentEdition();
    DotsShared$ClientConfig syncStatus = configUtil.getCachedConfig(account);
    List availableEditionList = getAvailableEditionList();

    // The helper gets the UI before binding, so the tabs that bind shows belong to the UI it
    // tracks. Three tabs are shown: listen, home and following.
    tabState.ui = tabBar;
    tabBar.showTabButton(HomeTab.listen);
    tabBar.showTabButton(HomeTab.home);
    tabBar.showTabButton(HomeTab.following);
    tabBar.bind(notificationHelper, googIBSymExtra, syncStatus, availableEditionList, account);
    tabBar.listener = listener;
    // The badge view is looked up inside the home tab's button group, which updateViews hides when
    // home is selected.
    tabBar.followingTabBadge =
        (ImageView) ((ViewGroup) tabBar.tabs.get(HomeTab.home)).findViewById(2131363028);

    // The updates observer is created once per view, as onDestroyView() clears the list.
    // onDataChanged(null) runs once right away instead of waiting for the first change.
    if (tabState.unseenNewSubscriptions == null) {
      tabState.unseenNewSubscriptions = tabState.followingUtil.getUnseenNewFollowsDataList();
      tabState.unseenNewSubscriptionsDataObserver = new NavButtonBarHelper$1(tabState);
      tabState.unseenNewSubscriptions.registerDataObserver(tabState.unseenNewSubscriptionsDataObserver);
      tabState.unseenNewSubscriptionsDataObserver.onDataChanged(null);
    }

    // The account is read again here and passed to every collector or listener below and to the
    // sync prompt.
    Account account1 = preferences.global().getCurrentAccount();
    boolean usePagination = EditionFlowFlags.INSTANCE.get().useFlows();
    // With flows on, both collectors run on AppQueues.DEFAULT and are kept in the Job fields.
    // Otherwise the preference listeners are kept in the Disposable fields. onDestroyView() releases
    // whichever are non-null.
    if (usePagination) {
      Flow editionSubscription1 = preferences.getFlows().editionOverrideFlow();
      EditionOverrideCollector overrideCollector =
          new EditionOverrideCollector(this, tabBar, account1);
      TaskQueue directExecutor = AppQueues.DEFAULT;
      primarySubscription =
          FlowCollectors.collect(editionSubscription1, overrideCollector, directExecutor);
      secondarySubscription = FlowCollectors.collect(preferences.getFlows().accountFlow(),
          new AccountCollector(this, tabBar, account1), directExecutor);
    } else {
      editionSubscription = preferences.registerListener(
          new EditionOverrideListener(this, tabBar, account1), "editionOverride");
      editionOverrideSubscription = preferences.registerListener(
          new EditionKeyListener(this, tabBar, account1), "account");
    }

    // Checked on each view creation, using the edition list restored in onCreate, if any.
    maybeShowSyncPrompt(tabBar, audioBriefingHelper, account1);

    ChildViewBinder.bindChildView(2131364378, contentContainer,
        TabBarChild.class, new TabBarChildListener(this));

    // This is paired with removeActivityResultHandler(716, this) in onDestroyView().
    getNSActivity().addActivityResultHandler(716, this);
  }

  @Override
  public final void updateViews(HomeFragmentState homeFragmentState,
      HomeFragmentState homeFragmentState1) {
    HomeTab newTab = homeFragmentState.tab;
    HomeTab audioTab = HomeTab.nativeStore;
    // An audio tab that is not available is replaced by the listen tab, which keeps the
    // originating client fields. Nothing else runs for the rejected state.
    if (newTab.equals(audioTab) && !navButtonBarHelper.isAudioTabAvailable()) {
      HomeFragmentState newState = new HomeFragmentState(HomeTab.listen, null);
      newState.originatingClient = homeFragmentState.originatingClient;
      newState.originatingClientMetadata = homeFragmentState.originatingClientMetadata;
      changeState$ar$ds(newState);
      return;
    }
    FragmentManager fragmentManager = getChildFragmentManager();
    Fragment fragment = fragmentManager.findFragmentByTag(newTab.toString());
    if (homeFragmentState1 != null) {
      HomeTab oldTab = homeFragmentState1.tab;
      Fragment oldFragment = fragmentManager.findFragmentByTag(oldTab.toString());
      // The old tab's state is kept only when there is something to keep: a StatefulFragment with
      // a non-null state, or any RouteFragment.
      if ((oldFragment instanceof StatefulFragment
          && ((StatefulFragment) oldFragment).state() != null)
          || (oldFragment instanceof RouteFragment)) {
        savedTabStates.put(oldTab, fragmentManager.saveFragmentInstanceState(oldFragment));
      }

      // The old tab's title updates go to a no-op listener, so they stop reaching titleView.
      if (oldFragment instanceof TitleProvider) {
        ((TitleProvider) oldFragment).setTitleListener(new NoOpTitleListener());
      }
    }

    // Starts as true, so a call with an unchanged state still delivers pending arguments through
    // handleExtras below.
    boolean fragmentExisted = true;
    boolean isInitialState = homeFragmentState1 == null;

    // The tab is rebuilt only on the first call or when the state differs from the previous one.
    if (homeFragmentState1 == null || !Objects.equals(homeFragmentState1, homeFragmentState)) {
      if (fragment == null) {
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        getNSActivity();
        fragment = (Fragment) newTab.createFragment();
        bindTabFragment(fragment);
        if (fragment instanceof StatefulFragment) {
          Fragment statefulFragment = (StatefulFragment) fragment;
          Bundle bundle = childArguments;
          // Arguments are attached here only when the new fragment has none yet (getArguments() is null).
          // Fragments that already existed get them through handleExtras at the end instead.
          if (bundle != null && statefulFragment.getArguments() == null) {
            statefulFragment.setArguments(bundle);
          }
        }
        // The originating client is applied before the commit, while the fragment is still
        // detached.
        applyTabState(fragment, homeFragmentState.originatingClient,
            homeFragmentState.originatingClientMetadata);
        // A fresh fragment for a tab visited before is given the state saved when that tab was
        // left.
        if (savedTabStates.get(newTab) != null) {
          fragment.am((Fragment$SavedState) savedTabStates.get(newTab));
        }
        // Replacing in the content container removes the old tab fragment. The tag is the tab's
        // string, which getCurrentTabFragment looks up.
        beginTransaction.replace(
            2131363597, fragment, newTab.toString());
        // Allows the commit even after the activity saved its state, at the cost that this change
        // may be lost if that state is restored.
        beginTransaction.commitAllowingStateLoss();
        fragmentExisted = false;
      } else {
        bindTabFragment(fragment);
        applyTabState(fragment, homeFragmentState.originatingClient,
            homeFragmentState.originatingClientMetadata);
        fragmentExisted = true;
      }
      // Exit hooks and menu invalidation run only when there was a previous tab to leave.
      if (homeFragmentState1 != null) {
        homeFragmentState1.tab.onTabExit();
        getNSActivity().invalidateOptionsMenu();
      }
      // Runs the commit now, so the new fragment is attached before it receives its fragment id
      // and before the chrome is updated.
      fragmentManager.executePendingTransactions();
      if (homeFragmentState.fragmentId != null && (fragment instanceof FragmentIdReceiver)) {
        ((FragmentIdReceiver) fragment).setFragmentId(state().fragmentId);
      }
      View expandingArrow = appBar.findViewById(2131364389);

      // Every tab except listen and the audio tab gets a visible app bar with a scrolling behavior
      // and a title; for example, following shows it. Listen and audio hide the bar and clear the
      // behavior.
      if (!newTab.equals(HomeTab.listen) && !newTab.equals(audioTab)) {
        newTab.equals(HomeTab.home);
        appBar.setVisibility(View.VISIBLE);
        ((CoordinatorLayout.LayoutParams) contentContainer.getLayoutParams()).setBehavior(new AppBarLayout$ScrollingViewBehavior());
        expandingArrow.setVisibility(View.VISIBLE);
        updateAppBar(appBar, newTab.getTitle(getContext()), newTab.getHeaderStyle());
      } else {
        appBar.setVisibility(View.GONE);
        ((CoordinatorLayout.LayoutParams) contentContainer.getLayoutParams()).setBehavior(null);
      }
      // The title view is shown only for reading tabs.
      titleView.setVisibility(newTab.isReadingTab() ? View.VISIBLE : View.GONE);
      NavButtonBarHelper tabState = navButtonBarHelper;
      // Animation is skipped on the first call, so the initial selection appears without a
      // transition.
      boolean animate = !isInitialState;
      AudioBriefingHelper notificationHelper = audioBriefingHelper;
      tabState.selectedTab = newTab;
      // Selecting home clears the unseen follows and hides the badge.
      if (newTab.equals(HomeTab.home)) {
        tabState.followingUtil.clearUnseenNewFollows();
        tabState.ui.setFollowingTabBadgeVisible(false);
      }

      NavButtonBarHelper$Ui controller = tabState.ui;
      boolean isDarkTheme = tabState.daynightUtil.isNightUiMode();
      NavButtonBarViewUi tabBar = (NavButtonBarViewUi) controller;
      Map tabViews = tabBar.tabs;
      // Only the selected button is updated with animation, and every other button is set to
      // unselected without one.
      ViewGroup selectedViewGroup = (ViewGroup) tabViews.get(newTab);
      if (selectedViewGroup != null) {
        tabBar.updateButtonSelectionState(newTab, selectedViewGroup, true, animate, isDarkTheme);
      }

      for (Map.Entry tabEntry : (Set<Map.Entry>) tabViews.entrySet()) {
        ViewGroup viewGroup = (ViewGroup) tabEntry.getValue();
        if (viewGroup != selectedViewGroup) {
          tabBar.updateButtonSelectionState((HomeTab) tabEntry.getKey(), viewGroup, false, false,
              isDarkTheme);
        }
      }

      HomeFragmentChromeController viewPagerController =
          tabPagerController;
      // On each tab change, the app bar's height is set back to wrap content and the bar is fully
      // expanded.
      CoordinatorLayout.LayoutParams appBarParams =
          (CoordinatorLayout.LayoutParams) viewPagerController.appBarLayout.getLayoutParams();
      appBarParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      viewPagerController.appBarLayout.setLayoutParams(appBarParams);
      viewPagerController.appBarLayout.setExpanded(true);

      // The night UI mode picks dark status and navigation bars; day mode picks light ones.
      boolean useLightStatusBar = !daynightUtil.isNightUiMode();
      Window window = (Window) viewPagerController.windowSupplier.get();
      Context context = viewPagerController.fragment.getContext();

      ChromeControllerUtils.updateStatusAndNavBar(!useLightStatusBar, window, false, context);

      // The ShortcutManager API is available only from API 25. The tab's title is passed as the
      // shortcut id.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
        getActivity().getSystemService(ShortcutManager.class).reportShortcutUsed(newTab.
            getTitle(getActivity()));
      }
    }

    // Fragments that were already attached get the pending arguments directly.
    if (fragmentExisted && (fragment instanceof StatefulFragment)) {
      Bundle bundle = childArguments;
      if (bundle != null) {
        ((StatefulFragment) fragment).handleExtras(bundle);
      }
    }

    // The title listener is set on every call, including calls whose state did not change.
    if (fragment instanceof TitleProvider) {
      ((TitleProvider) fragment).setTitleListener(titleView::setText);
    }
  }

  public final void dispatchStateChanged(Object o, Object o1) {
    // The first argument is the new state and the second the previous one.
    updateViews((HomeFragmentState) o, (HomeFragmentState) o1);
  }

  static {
    // Layout resources for the tab container: compact first, then wide.
    compactLayoutRes = 2131558464;
    wideLayoutRes = 2131560101;
  }
}
