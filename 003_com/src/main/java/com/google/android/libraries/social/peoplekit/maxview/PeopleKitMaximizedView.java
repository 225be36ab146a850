/*
 * Assembles a maximized people picker from a builder and serves the host's lifecycle. The
 * constructor restores or creates the data layer and selection model and starts logging. bindView
 * builds a MaxViewController over those same two objects and puts its view in the container, so
 * deselectTarget and getPickerResult act on what the user sees. saveInstanceState and the
 * constructor pass the selection, data layer and chips through one bundle, and onDestroy detaches
 * listeners. getPickerResult also works before bindView, only without message text. Hiding or
 * unhiding a suggestion refetches the top suggestions.
 */
package com.google.android.libraries.social.peoplekit.maxview;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.peoplekit.PeopleKitListener;
import com.google.android.libraries.social.peoplekit.PeopleKitPickerResultImpl;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.dataservice.DataUtil;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayer;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayerFactory;
import com.google.android.libraries.social.peoplekit.common.dataservice.PreviouslyInvitedPeople;
import com.google.android.libraries.social.peoplekit.common.hidesuggestion.HideSuggestionListener;
import com.google.android.libraries.social.peoplekit.common.selectionmodel.PeopleKitSelectionModel;
import com.google.android.libraries.social.peoplekit.common.selectionmodel.PeopleKitSelectionModel$Builder;
import com.google.android.libraries.social.peoplekit.configs.ColorConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;
import com.google.android.libraries.social.peoplekit.maxview.viewcontrollers.MaxViewController;
import com.google.android.libraries.social.peoplekit.maxview.viewcontrollers.MaxViewController$3;
import com.google.android.libraries.social.peoplekit.maxview.viewcontrollers.MaxViewController$4;
import com.google.android.libraries.social.peoplekit.maxview.viewcontrollers.MaxViewController$5;
import com.google.android.libraries.social.peoplekit.maxview.viewcontrollers.MaxViewController$6;
import com.google.android.libraries.social.sendkit.api.SendKitPickerResult;
import com.google.android.libraries.social.sendkit.proto.SelectedSendTargets;
import com.google.android.libraries.social.sendkit.proto.SelectedSendTargets$Builder;
import com.google.android.libraries.social.sendkit.proto.SendTarget;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.logs.social.config.SendKitConstants;

import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * The people picker shown maximized from the start (no minimized face rows): the autocomplete
 * bar, the contacts list and the message bar of a {@link MaxViewController}, filling the
 * container. Closing it tells the maximized-view listener; proceeding tells the PeopleKit
 * listener.
 */
public final class PeopleKitMaximizedView implements HideSuggestionListener {
  public final Activity activity;
  private final ViewGroup containerView;
  private final PeopleKitConfig config;
  private final PeopleKitMaximizedViewUIConfig uiConfig;
  private final ExecutorService executorService;
  private final PeopleKitListener peopleKitListener;
  private final PeopleKitMaximizedView$MaximizedViewListener maximizedViewListener;
  private final PeopleKitLogger peopleKitLogger;
  private final PeopleKitVisualElementPath parentVisualElementPath;
  /**
   * Chips read back from saved state, for bindView to restore; null on a fresh start.
   */
  private List chipInfoList;
  public PeopleKitDataLayer dataLayer;
  public PeopleKitSelectionModel selectionModel;
  public MaxViewController maxViewController;
  public PreviouslyInvitedPeople previouslyInvitedPeople;
  /**
   * Set at the end of saveInstanceState and cleared at each bindView; onDestroy checks it before
   * reporting a close.
   */
  public boolean saveInstanceStateCalledBeforeLastOnResume;

  public static PeopleKitMaximizedView$Builder newBuilder() {
    return new PeopleKitMaximizedView$Builder();
  }

  PeopleKitMaximizedView(PeopleKitMaximizedView$Builder builder) {
    // getClass() serves as a null check: a builder without a container or config fails here with a
    // NullPointerException before anything is set up.
    builder.containerView.getClass();
    builder.config.getClass();
    this.activity = builder.activity;
    this.containerView = builder.containerView;
    this.config = builder.config;
    // A null executor falls back to DataUtil's default one; the data layer and the controller
    // share whichever executor is chosen.
    this.executorService =
        builder.executorService != null ? builder.executorService : DataUtil.getDefaultExecutorService();
    this.peopleKitListener = builder.peopleKitListener;
    this.maximizedViewListener = builder.maximizedViewListener;
    this.peopleKitLogger = builder.peopleKitLogger;
    if (builder.uiConfig != null) {
      this.uiConfig = builder.uiConfig;
    } else {
      // Without a UI config, one is built from the activity alone, so its title and
      // top-suggestions size take that builder's defaults.
      PeopleKitMaximizedViewUIConfig$Builder uiConfigBuilder = new PeopleKitMaximizedViewUIConfig$Builder();
      uiConfigBuilder.context = activity;
      this.uiConfig = new PeopleKitMaximizedViewUIConfig(uiConfigBuilder);
    }
    // The logger is used without a null check, so the builder must supply one. Each new view
    // starts a fresh log sequence, tagged with interface type 3.
    peopleKitLogger.startNewSequence();
    peopleKitLogger.setConfig$ar$edu(config, 3);
    peopleKitLogger.setCurrentUserInterfaceType$ar$edu(3);

    PeopleKitDataLayerFactory dataLayerFactory = builder.dataLayerFactory;
    Bundle savedInstanceState = builder.savedInstanceState;
    // These bundle keys must match those written by saveInstanceState. A key missing from the
    // bundle leaves its field null, and that object is rebuilt below.
    if (savedInstanceState != null) {
      // A recreated view takes back its chips, selection and data layer.
      chipInfoList = savedInstanceState.getParcelableArrayList("PeopleKitChipInfos");
      selectionModel = (PeopleKitSelectionModel) savedInstanceState.getParcelable("PeopleKitSelectionModel");
      dataLayer = (PeopleKitDataLayer) savedInstanceState.getParcelable("PeopleKitDataLayer");
    }
    // A missing data layer is built by the factory. A restored one is given this instance's
    // activity, executor, logger and factory through rehydrateDataLayer, so the factory is needed
    // on both paths.
    if (dataLayer == null) {
      dataLayer = dataLayerFactory.build(activity, executorService, config, peopleKitLogger);
    } else {
      dataLayer.rehydrateDataLayer(activity, executorService, peopleKitLogger, dataLayerFactory);
    }
    if (selectionModel == null) {
      PeopleKitSelectionModel$Builder selectionModelBuilder = PeopleKitSelectionModel.newBuilder();
      selectionModelBuilder.peopleKitLogger = peopleKitLogger;
      selectionModel = selectionModelBuilder.build();
    }
    // Set on both paths, restored or new, so the selection model always uses this instance's data
    // layer.
    selectionModel.dataLayer = dataLayer;
    // Previously invited people come only on a fresh start; their channels are made by the data
    // layer, so a target compares equal to the channel a later selection makes of it.
    if (builder.previouslyInvitedPeople != null) {
      previouslyInvitedPeople =
          new PreviouslyInvitedPeople(builder.previouslyInvitedPeople, dataLayer, activity);
    }

    // The parent path for the logging below: the full-component-flow element placed under the
    // config's own path. The cast requires a PeopleKitConfigImpl.
    PeopleKitVisualElementPath path = new PeopleKitVisualElementPath();
    path.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.FULL_COMPONENT_FLOW));
    path.add$ar$ds$5a0a85a5_0(((PeopleKitConfigImpl) config).visualElementPath);
    this.parentVisualElementPath = path;
  }

  /** Builds the maximized picker into the container and starts loading the suggestions. */
  public final void bindView() {
    // A new bind clears the saved-state flag, so a later onDestroy reports a close unless state is
    // saved again first.
    saveInstanceStateCalledBeforeLastOnResume = false;
    // Each call builds a new controller over the same data layer and selection model. Passing this
    // as the hide-suggestion listener routes hides back to onHideSuggestionSuccess and
    // onUnhideSuggestionSuccess.
    maxViewController = new MaxViewController(activity, executorService, dataLayer, selectionModel,
        peopleKitLogger, config, peopleKitListener, parentVisualElementPath,
        uiConfig.topSuggestionsSize, ColorConfig.getDefaultColorConfig(), this);
    MaxViewController controller = maxViewController;

    // The autocomplete bar and the contacts list are added into placeholder layouts inside the
    // controller's view, then given listeners that live on that controller.
    controller.autocompleteBarController.setMaxHeight(
        activity.getResources().getDimensionPixelSize(R.dimen.peoplekit_autocomplete_max_height));
    ((RelativeLayout) controller.view.findViewById(R.id.peoplekit_maxview_autocomplete))
        .addView(controller.autocompleteBarController.view);
    ((RelativeLayout) controller.view.findViewById(R.id.peoplekit_maxview_listview))
        .addView(controller.allContactsListViewController.view);
    controller.autocompleteBarController.autocompleteBarListener = new MaxViewController$3(controller);
    controller.allContactsListViewController.listViewListener$ar$class_merging = new MaxViewController$4(controller);
    ((RecyclerView) controller.allContactsListViewController.view.findViewById(R.id.peoplekit_top_suggestions_recyclerview))
        .addOnScrollListener(new MaxViewController$5(controller,
            controller.view.findViewById(R.id.peoplekit_maxview_top_container),
            activity.getResources().getDimensionPixelSize(R.dimen.peoplekit_maxview_elevation)));
    controller.messageBarWrapper = (RelativeLayout) controller.view.findViewById(R.id.peoplekit_maxview_messagebar);
    controller.messageBarWrapper.addView(controller.messageBarController.view);
    controller.selectionModel.addListener(new MaxViewController$6(controller));
    // Closing the picker cancels it.
    controller.view.findViewById(R.id.peoplekit_maxview_close_button).setOnClickListener(view -> {
      // With no maximized-view listener the close button does nothing, and this handler removes no
      // views itself.
      if (maximizedViewListener != null) {
        maximizedViewListener.onCancelled();
      }
    });
    ((AppCompatTextView) controller.view.findViewById(R.id.peoplekit_maxview_action_bar_title))
        .setText(uiConfig.actionBarTitle);
    // Chips come back only when the saved bundle had them, and they are restored before the
    // suggestions are fetched.
    if (chipInfoList != null) {
      controller.autocompleteBarController.restoreChips(chipInfoList);
    }
    controller.updateStatusBarColor();
    controller.updateStatusBarSystemVisibility();
    controller.fetchTopSuggestions();
    // The container is emptied first so it holds only the picker, including after a repeated
    // bindView.
    containerView.removeAllViews();
    containerView.addView(controller.view);
  }

  /** Takes the target's channel out of the selection. */
  public final void deselectTarget(SendTarget target) {
    // Matches by SendTarget equality, so every selected channel whose target equals the given one
    // is deselected; an unmatched target changes nothing.
    for (Channel channel : selectionModel.getSelectedChannels()) {
      if (target.equals(channel.getSendTarget(activity))) {
        selectionModel.deselectChannel(channel);
      }
    }
  }

  /** The selected recipients as a picker result, with the message bar's text. */
  public final SendKitPickerResult getPickerResult() {
    // Starts from the proto's default instance and adds the send targets of all selected channels.
    SelectedSendTargets$Builder builder =
        (SelectedSendTargets$Builder) SelectedSendTargets.DEFAULT_INSTANCE.createBuilder();
    builder.addAllTarget$ar$ds(selectionModel.getSendTargets(activity));
    // The message text exists only after bindView has made the controller. A null text is stored
    // as an empty string, and bit 1 of bitField0_ is set either way.
    if (maxViewController != null) {
      String messageText = maxViewController.messageBarController.getMessageBarText();
      // copyOnWrite comes before writing builder.instance directly, so the write lands on the
      // builder's own copy.
      builder.copyOnWrite();
      SelectedSendTargets targets = (SelectedSendTargets) builder.instance;
      targets.bitField0_ |= 1;
      targets.messageText_ = messageText == null ? "" : messageText;
    }
    return new PeopleKitPickerResultImpl(dataLayer, (SelectedSendTargets) builder.build(),
        selectionModel.getSelectedChannels());
  }

  /**
   * The host is destroyed: the session is reported closed (reason 3) unless state was saved since
   * the last resume, and the data layer and selection model stop calling back.
   */
  public final void onDestroy() {
    if (!saveInstanceStateCalledBeforeLastOnResume) {
      dataLayer.reportClose(3, selectionModel.getSelectedChannels());
    }
    // Listeners are dropped whether or not a close was reported, so neither the data layer nor the
    // selection model calls back into the destroyed views.
    dataLayer.removeAllListeners();
    selectionModel.listeners.clear();
  }

  /** Keeps the selection, data layer and chips for the recreated view. */
  public final void saveInstanceState(Bundle outState) {
    // These keys are the ones the constructor reads back.
    outState.putParcelable("PeopleKitSelectionModel", selectionModel);
    outState.putParcelable("PeopleKitDataLayer", dataLayer);
    // Chips are saved only once bindView has run; each chip controller contributes its chipInfo,
    // in the bar's order.
    if (maxViewController != null) {
      java.util.ArrayList chipInfos = new java.util.ArrayList();
      for (Object chipController : maxViewController.autocompleteBarController.chipControllers) {
        chipInfos.add(((com.google.android.libraries.social.peoplekit.chips.viewcontrollers.ChipController) chipController).chip.chipInfo);
      }
      outState.putParcelableArrayList("PeopleKitChipInfos", chipInfos);
    }
    // Makes the next onDestroy skip the close report until bindView runs again.
    saveInstanceStateCalledBeforeLastOnResume = true;
  }

  /** A hidden or unhidden suggestion changes the suggestions: they are fetched again. */
  @Override
  public final void onHideSuggestionSuccess() {
    // Both callbacks do nothing before bindView, since there is no controller to refetch with.
    if (maxViewController != null) {
      maxViewController.fetchTopSuggestions();
    }
  }

  @Override
  public final void onUnhideSuggestionSuccess() {
    if (maxViewController != null) {
      maxViewController.fetchTopSuggestions();
    }
  }
}
