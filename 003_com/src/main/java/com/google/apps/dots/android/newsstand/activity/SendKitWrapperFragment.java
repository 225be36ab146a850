/*
 * Hosts the SendKit share sheet in a bottom sheet and ties its lifetime to the host activity. The
 * layout is inflated with the sheet hidden, and each onStart expands it through a posted state
 * change. Any later move to the hidden state finishes the activity, and so does a tap on the
 * overlay when touch exploration is off. An experiment flag picks the picker object: with the face
 * row removed only peopleKitThirdParty is used, otherwise peopleKitFullPicker, whose state is
 * saved, whose resume flag is reset, to which permission results are forwarded and whose listeners
 * are released on destroy. Launching a third-party app sets finishOnResume, so coming back hides
 * the sheet and ends the activity.
 */
package com.google.apps.dots.android.newsstand.activity;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.analytics.Stopwatch;
import com.google.android.libraries.social.peoplekit.configs.ColorConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;
import com.google.android.libraries.social.peoplekit.fullflow.PeopleKitFullPicker;
import com.google.android.libraries.social.peoplekit.maxview.viewcontrollers.MaxViewController;
import com.google.android.libraries.social.peoplekit.thirdparty.PeopleKitThirdParty;
import com.google.android.libraries.social.peoplekit.thirdparty.NoOpRunnable;
import com.google.android.libraries.social.peoplekit.thirdparty.ThirdPartyListener;
import com.google.android.libraries.social.peoplekit.thirdparty.viewcontrollers.DynamicThirdPartyAppsQuery;
import com.google.android.libraries.social.peoplekit.thirdparty.viewcontrollers.ThirdPartyAppsScrollController;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior$BottomSheetCallback;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.share.KnownApplications;
import com.google.apps.dots.android.modules.share.KnownApplications$KnownApplicationDetails;
import com.google.apps.dots.android.modules.share.ShareParams$SendKitShareParams;
import com.google.apps.dots.android.modules.share.ShareUtil;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.common.flogger.GoogleLogger;

import social.logs.eng.sendkit.SendKitMetricsDataEntry;
import social.logs.eng.sendkit.SendKitMetricsDataEntry$Builder;
import social.logs.eng.sendkit.SendKitMetricsLatency;
import social.logs.eng.sendkit.SendKitMetricsLatency$Builder;
import social.logs.eng.sendkit.SendKitMetricsSharedDimension;
import social.logs.eng.sendkit.SendKitMetricsSharedDimension$Builder;

public class SendKitWrapperFragment extends Hilt_SendKitWrapperFragment {

  public static final Logd LOGD = Logd.get(SendKitWrapperFragment.class);
  /**
   * Logs NullPointerExceptions caught around permission-result forwarding.
   */
  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
      "com/google/apps/dots/android/newsstand/activity/SendKitWrapperFragment");
  /**
   * Read by SendKitListener when the proceed button is tapped, so it must be set before then.
   */
  public ShareParams$SendKitShareParams sendKitShareParams;

  /**
   * Used only when the remove-face-row flag is off; in that mode the lifecycle methods dereference
   * it without a null check, except onRequestPermissionsResult, which catches the
   * NullPointerException.
   */
  public PeopleKitFullPicker peopleKitFullPicker;
  /**
   * Used only when the remove-face-row flag is on; onStart rebuilds its app tray each time.
   */
  public PeopleKitThirdParty peopleKitThirdParty;
  /**
   * Set after a third-party app is launched; onResume then hides the sheet, and
   * bottomSheetCallback finishes the activity.
   */
  private boolean finishOnResume;
  /**
   * The bundle from the last doOnCreateView; null when the fragment is created without saved
   * state.
   */
  public Bundle savedInstanceState;
  /**
   * Either the static or the scrolling container, whichever the inflated layout has; every
   * BottomSheetBehavior call in this class goes through it.
   */
  public ViewGroup bottomSheet;
  /**
   * Also passed as the view for share analytics events by SendKitListener.
   */
  public ViewGroup sendKitV2MinimizedContainer;
  public ViewGroup sendKitMaximizedContainer;
  public ViewGroup sendKitThirdPartyContainer;
  public ViewStub cardContentShareItemStub;

  /**
   * Hidden is the sheet's exit state: reaching it by a drag, by onResume with finishOnResume set,
   * or in any other way while attached finishes the activity; sliding is ignored.
   */
  private final BottomSheetBehavior$BottomSheetCallback bottomSheetCallback =
      new BottomSheetBehavior$BottomSheetCallback() {
    @Override
    public void onStateChanged(View bottomSheet, int newState) {
      if (newState == BottomSheetBehavior.STATE_HIDDEN) {
        getActivity().finish();
      }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {}
  };

  @Override
  protected A2Context a2Context(A2Path a2Path) {
    return NSInject.get(A2ContextFactory.class)
        .fromPath(NSInject.get(A2Elements.class)
            .create(DotsConstants$ElementType.SENDKIT_SHARE_SHEET));
  }

  @Override
  protected View doOnCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.sendkit_wrapper_fragment, container, false);
    this.savedInstanceState = savedInstanceState;
    // Fall back to the scrolling container when the layout has no static container.
    bottomSheet = rootView.findViewById(R.id.bottom_sheet_static_container);
    if (bottomSheet == null) {
      bottomSheet = rootView.findViewById(R.id.bottom_sheet_scrolling_container);
    }
    sendKitV2MinimizedContainer = rootView.findViewById(R.id.sendkit_V2_minimized_container);
    sendKitMaximizedContainer = rootView.findViewById(R.id.sendkit_maximize_container);
    sendKitThirdPartyContainer = rootView.findViewById(R.id.sendkit_third_party_container);
    cardContentShareItemStub =
        rootView.findViewById(R.id.sendkit_wrapper_fragment_article_content);

    // Dismiss the dialog by tapping on the overlay view if talkback is not enabled.
    if (!A11yUtil.isTouchExplorationEnabled(getContext())) {
      rootView
          .findViewById(R.id.sendkit_overlay)
          .setOnClickListener(v -> getActivity().finish());
    }

    BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
    // The sheet starts hidden and is expanded later by onStart; the callback is attached only
    // after this, so the initial hide is not passed to it as a reason to finish.
    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    behavior.setBottomSheetCallback(bottomSheetCallback);

    bottomSheet.requestLayout();
    return rootView;
  }

  @Override
  public void onDestroy() {
    if (!ExperimentalFeatureUtils.isRemoveSendkitFacerowEnabled()) {
      PeopleKitFullPicker peopleKitFullPicker = this.peopleKitFullPicker;
      // Close is reported (code 3) only if no onSaveInstanceState came after the last onResume:
      // resume, save, destroy skips the report, while resume then destroy sends it.
      if (!peopleKitFullPicker.saveInstanceStateCalledBeforeLastOnResume) {
        peopleKitFullPicker.dataLayer.reportClose(
            3, peopleKitFullPicker.selectionModel.getSelectedChannels());
      }
      peopleKitFullPicker.dataLayer.removeAllListeners();
      peopleKitFullPicker.selectionModel.listeners.clear();
    }

    // Detached so the callback, which calls getActivity().finish(), no longer runs for this
    // fragment after destroy.
    BottomSheetBehavior.from(bottomSheet).setBottomSheetCallback(null);

    super.onDestroy();
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    // The base-class call is guarded, so a NullPointerException there is logged and the results
    // are still forwarded to PeopleKit below.
    try {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    } catch (NullPointerException e) {
      logger.atSevere().withCause(e).log("[SendKit] NPE on super permissions call");
    }
    // With the face row removed there is no full picker to forward to.
    if (ExperimentalFeatureUtils.isRemoveSendkitFacerowEnabled()) {
      return;
    }
    // Catches NullPointerExceptions raised while forwarding permission results to SendKit.
    try {
      PeopleKitFullPicker peopleKitFullPicker = this.peopleKitFullPicker;
      // The minimized face rows always receive the result; the max view's contacts list and
      // autocomplete bar receive it only when a max view controller exists.
      peopleKitFullPicker.minimizedViewController.faceRowsController.permissionsHelper
          .onRequestPermissionsResult$ar$ds(requestCode, grantResults);

      MaxViewController maxViewController = peopleKitFullPicker.maxViewController;
      if (maxViewController != null) {
        maxViewController.allContactsListViewController.permissionsHelper.onRequestPermissionsResult$ar$ds(
            requestCode, grantResults);
        maxViewController.autocompleteBarController.permissionsHelper.onRequestPermissionsResult$ar$ds(
            requestCode, grantResults);
      }
    } catch (NullPointerException e) {
      logger
          .atSevere()
          .withCause(e)
          .log("[SendKit] peopleKitFullPicker was null when we wanted to use it");
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (!ExperimentalFeatureUtils.isRemoveSendkitFacerowEnabled()) {
      // Cleared here and set again by onSaveInstanceState.
      peopleKitFullPicker.saveInstanceStateCalledBeforeLastOnResume = false;
    }

    // After a third-party app was launched, returning here hides the sheet, and
    // bottomSheetCallback then finishes the activity.
    if (finishOnResume) {
      BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_HIDDEN);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (!ExperimentalFeatureUtils.isRemoveSendkitFacerowEnabled()) {
      PeopleKitFullPicker peopleKitFullPicker = this.peopleKitFullPicker;
      outState.putParcelable("PeopleKitSelectionModel", peopleKitFullPicker.selectionModel);
      outState.putParcelable("PeopleKitDataLayer", peopleKitFullPicker.dataLayer);
      outState.putParcelableArrayList(
          "PeopleKitChipInfos", peopleKitFullPicker.minimizedViewController.getChipInfos());
      // Maximized is derived from the full-screen view being VISIBLE at save time; INVISIBLE and
      // GONE both save false.
      outState.putBoolean(
          "PeopleKitIsMaximized",
          peopleKitFullPicker.fullScreenView.getVisibility() == View.VISIBLE);
      outState.putInt("PeopleKitStatusBar", peopleKitFullPicker.minimizedStatusBarColor);
      peopleKitFullPicker.saveInstanceStateCalledBeforeLastOnResume = true;
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    if (ExperimentalFeatureUtils.isRemoveSendkitFacerowEnabled()) {
      PeopleKitThirdParty peopleKitThirdParty = this.peopleKitThirdParty;
      Stopwatch stopwatch = peopleKitThirdParty.peopleKitLogger.getStopwatch("InitToBindView");
      // The metric is built only while the stopwatch is running, and it is stopped first so the
      // elapsed time read below comes from the stopped watch.
      if (stopwatch.isRunning) {
        stopwatch.stop$ar$ds();
        PeopleKitLogger peopleKitLogger = peopleKitThirdParty.peopleKitLogger;
        SendKitMetricsDataEntry$Builder entryBuilder =
            (SendKitMetricsDataEntry$Builder) SendKitMetricsDataEntry.DEFAULT_INSTANCE.createBuilder();
        entryBuilder.copyOnWrite();
        SendKitMetricsDataEntry entry = (SendKitMetricsDataEntry) entryBuilder.instance;
        // Each field write is paired with an OR into bitField0_ that marks it present: 1 for
        // entryType_, 8 for latency_ and 2 for sharedDimension_.
        entry.entryType_ = 4;
        entry.bitField0_ |= 1;
        SendKitMetricsLatency$Builder latencyBuilder =
            (SendKitMetricsLatency$Builder) SendKitMetricsLatency.DEFAULT_INSTANCE.createBuilder();
        latencyBuilder.copyOnWrite();
        SendKitMetricsLatency latencyEntry = (SendKitMetricsLatency) latencyBuilder.instance;
        latencyEntry.label_ = 11;
        latencyEntry.bitField0_ |= 1;
        long elapsedTime = stopwatch.getElapsedTime();
        latencyBuilder.copyOnWrite();
        latencyEntry = (SendKitMetricsLatency) latencyBuilder.instance;
        latencyEntry.bitField0_ |= 2;
        // The elapsed time is stored in latencyUsec_ as getElapsedTime returns it, with no unit
        // conversion here.
        latencyEntry.latencyUsec_ = elapsedTime;
        entryBuilder.copyOnWrite();
        entry = (SendKitMetricsDataEntry) entryBuilder.instance;
        SendKitMetricsLatency latency = (SendKitMetricsLatency) latencyBuilder.build();
        latency.getClass();
        entry.latency_ = latency;
        entry.bitField0_ |= 8;
        SendKitMetricsSharedDimension$Builder dimensionBuilder =
            (SendKitMetricsSharedDimension$Builder) SendKitMetricsSharedDimension.DEFAULT_INSTANCE.createBuilder();
        int interfaceType = peopleKitThirdParty.peopleKitLogger.getCurrentUserInterfaceType$ar$edu();
        dimensionBuilder.copyOnWrite();
        SendKitMetricsSharedDimension dimensionEntry =
            (SendKitMetricsSharedDimension) dimensionBuilder.instance;
        // An interface type of 0 throws NullPointerException; any other value is stored shifted
        // down by one, so 3 is written as 2.
        if (interfaceType == 0) {
          throw null;
        }
        dimensionEntry.interfaceType_ = interfaceType - 1;
        dimensionEntry.bitField0_ |= 1;
        entryBuilder.copyOnWrite();
        entry = (SendKitMetricsDataEntry) entryBuilder.instance;
        SendKitMetricsSharedDimension dimension =
            (SendKitMetricsSharedDimension) dimensionBuilder.build();
        dimension.getClass();
        entry.sharedDimension_ = dimension;
        entry.bitField0_ |= 2;
        peopleKitLogger.recordMetric((SendKitMetricsDataEntry) entryBuilder.build());
      }
      // bindViewCalled limits the visual element to the first onStart, while the container setup
      // below repeats on every start.
      if (!peopleKitThirdParty.bindViewCalled) {
        peopleKitThirdParty.peopleKitLogger.recordVisualElement(
            -1, peopleKitThirdParty.parentVisualElementPath);
        peopleKitThirdParty.bindViewCalled = true;
      }
      Activity activity = peopleKitThirdParty.activity;
      DynamicThirdPartyAppsQuery thirdPartyAppsQuery = peopleKitThirdParty.thirdPartyAppsQuery;
      PeopleKitLogger peopleKitLogger = peopleKitThirdParty.peopleKitLogger;
      PeopleKitVisualElementPath parentVisualElementPath =
          peopleKitThirdParty.parentVisualElementPath;
      ThirdPartyListener listener = peopleKitThirdParty.listener;
      ColorConfig colorConfig = peopleKitThirdParty.colorConfig;
      String defaultMimeType = peopleKitThirdParty.defaultMimeType;
      // A new scroll controller is built on every onStart, replacing any earlier one, and its app
      // tray replaces whatever the container held.
      peopleKitThirdParty.scrollController = new ThirdPartyAppsScrollController(activity,
          thirdPartyAppsQuery, peopleKitLogger, parentVisualElementPath, listener, colorConfig,
          null, defaultMimeType);
      peopleKitThirdParty.scrollController.setColors(peopleKitThirdParty.colorConfig);
      peopleKitThirdParty.containerView.removeAllViews();
      peopleKitThirdParty.containerView.addView(peopleKitThirdParty.scrollController.appTray);
      DynamicThirdPartyAppsQuery currentQuery = peopleKitThirdParty.thirdPartyAppsQuery;
      // The tray is filled only when both a query and the new controller are non-null.
      if (currentQuery != null) {
        ThirdPartyAppsScrollController scrollController = peopleKitThirdParty.scrollController;
        if (scrollController != null) {
          scrollController.updateView(currentQuery);
          peopleKitThirdParty.containerView.post(new NoOpRunnable());
        }
      }
    } else {
      PeopleKitFullPicker peopleKitFullPicker = this.peopleKitFullPicker;
      Stopwatch stopwatch = peopleKitFullPicker.peopleKitLogger.getStopwatch("InitToBindView");
      if (stopwatch.isRunning) {
        stopwatch.stop$ar$ds();
        PeopleKitLogger peopleKitLogger = peopleKitFullPicker.peopleKitLogger;
        SendKitMetricsDataEntry$Builder entryBuilder =
            (SendKitMetricsDataEntry$Builder) SendKitMetricsDataEntry.DEFAULT_INSTANCE.createBuilder();
        entryBuilder.copyOnWrite();
        SendKitMetricsDataEntry entry = (SendKitMetricsDataEntry) entryBuilder.instance;
        entry.entryType_ = 4;
        entry.bitField0_ |= 1;
        SendKitMetricsLatency$Builder latencyBuilder =
            (SendKitMetricsLatency$Builder) SendKitMetricsLatency.DEFAULT_INSTANCE.createBuilder();
        latencyBuilder.copyOnWrite();
        SendKitMetricsLatency latencyEntry = (SendKitMetricsLatency) latencyBuilder.instance;
        latencyEntry.label_ = 11;
        latencyEntry.bitField0_ |= 1;
        long elapsedTime = stopwatch.getElapsedTime();
        latencyBuilder.copyOnWrite();
        latencyEntry = (SendKitMetricsLatency) latencyBuilder.instance;
        latencyEntry.bitField0_ |= 2;
        latencyEntry.latencyUsec_ = elapsedTime;
        entryBuilder.copyOnWrite();
        entry = (SendKitMetricsDataEntry) entryBuilder.instance;
        SendKitMetricsLatency latency = (SendKitMetricsLatency) latencyBuilder.build();
        latency.getClass();
        entry.latency_ = latency;
        entry.bitField0_ |= 8;
        SendKitMetricsSharedDimension$Builder dimensionBuilder =
            (SendKitMetricsSharedDimension$Builder) SendKitMetricsSharedDimension.DEFAULT_INSTANCE.createBuilder();
        int interfaceType = peopleKitFullPicker.peopleKitLogger.getCurrentUserInterfaceType$ar$edu();
        dimensionBuilder.copyOnWrite();
        SendKitMetricsSharedDimension dimensionEntry =
            (SendKitMetricsSharedDimension) dimensionBuilder.instance;
        // Same rule as the other branch: 0 throws, other values are stored minus one.
        if (interfaceType == 0) {
          throw null;
        }
        dimensionEntry.interfaceType_ = interfaceType - 1;
        dimensionEntry.bitField0_ |= 1;
        entryBuilder.copyOnWrite();
        entry = (SendKitMetricsDataEntry) entryBuilder.instance;
        SendKitMetricsSharedDimension dimension =
            (SendKitMetricsSharedDimension) dimensionBuilder.build();
        dimension.getClass();
        entry.sharedDimension_ = dimension;
        entry.bitField0_ |= 2;
        peopleKitLogger.recordMetric((SendKitMetricsDataEntry) entryBuilder.build());
      }
      if (!peopleKitFullPicker.bindViewCalled) {
        peopleKitFullPicker.peopleKitLogger.recordVisualElement(
            -1, peopleKitFullPicker.parentVisualElementPath);
        peopleKitFullPicker.bindViewCalled = true;
      }
      // The minimized view replaces any children the container already had, so repeated onStart
      // calls do not stack views.
      peopleKitFullPicker.containerView.removeAllViews();
      peopleKitFullPicker.containerView.addView(peopleKitFullPicker.minimizedViewController.view);
      Account[] accounts = AccountManager.get(peopleKitFullPicker.activity.getApplicationContext())
          .getAccountsByType("com.google");
      // Looks for the configured account; the result is not used.
      for (int i = 0; i < accounts.length
          && !accounts[i].name.equals(((PeopleKitConfigImpl) peopleKitFullPicker.config).accountName);
          i++) {}
    }

    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
    // Posted to the root view's queue, so the sheet leaves its hidden state only after onStart has
    // returned.
    getView().post(() -> behavior.setState(BottomSheetBehavior.STATE_EXPANDED));
  }

  /**
   * Starts the chosen app from the fragment's context and sets finishOnResume so this screen
   * closes on return; the analytics event names the app found for the intent's component.
   */
  public void onThirdPartyEntrySelected(Intent intent, ViewGroup sendKitThirdPartyContainer) {
    getContext().startActivity(intent);
    finishOnResume = true;

    KnownApplications$KnownApplicationDetails appDetails =
        KnownApplications.getKnownApplicationDetails(intent.getComponent());
    ShareUtil.getSendShareEvent(sendKitThirdPartyContainer,
            DotsConstants$ActionType.THIRD_PARTY_SHARE_SEND_ACTION, appDetails)
            .track$ar$ds$26e7d567_0(false);
  }
}
