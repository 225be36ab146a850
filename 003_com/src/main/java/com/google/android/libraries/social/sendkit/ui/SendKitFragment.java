/*
 * Runs the people picker as a support Fragment. onCreate rebuilds the config from the bytes that
 * newInstance stores, then prepares metrics, the event handler, the selection model, the API
 * client and the helpers. onCreateView builds and wires the maximizing view once, restores chips
 * from saved state or from preselected targets, and starts loading top suggestions.
 * setTopSuggestions filters and trims those suggestions, pushes them into the view and adapter,
 * then starts the device-contacts loader. Lifecycle callbacks connect the API client, route
 * permission results, save picker state and close the shared people session; with a full picker or
 * maximized view set, several callbacks delegate to it.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.content.res.AppCompatResources;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.gcoreclient.common.api.GcoreGoogleApiClient$Builder;
import com.google.android.libraries.gcoreclient.common.api.impl.BaseGcoreGoogleApiClientImpl;
import com.google.android.libraries.gcoreclient.feedback.GcoreFeedbackApi$Builder;
import com.google.android.libraries.gcoreclient.feedback.GcoreFeedbackOptions$Builder;
import com.google.android.libraries.gcoreclient.feedback.impl.GcoreFeedbackOptionsImpl;
import com.google.android.libraries.gcoreclient.phenotype.Phenotype;
import com.google.android.libraries.gcoreclient.phenotype.PhenotypeApi;
import com.google.android.libraries.social.analytics.visualelement.VisualElementPath;
import com.google.android.libraries.social.analytics.visualelement.VisualElementUtil;
import com.google.android.libraries.social.peoplekit.fullflow.PeopleKitFullPicker;
import com.google.android.libraries.social.peoplekit.maxview.PeopleKitMaximizedView;
import com.google.android.libraries.social.peoplekit.maxview.viewcontrollers.MaxViewController;
import com.google.android.libraries.social.populous.Autocompletion;
import com.google.android.libraries.social.populous.MultipleAutocompleteSessionCloseActionsException;
import com.google.android.libraries.social.populous.Person;
import com.google.android.libraries.social.populous.core.$AutoValue_InAppNotificationTarget$Builder;
import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.populous.core.Email;
import com.google.android.libraries.social.populous.core.Email$Builder;
import com.google.android.libraries.social.populous.core.FeedbackData;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget$Builder;
import com.google.android.libraries.social.populous.core.Name;
import com.google.android.libraries.social.populous.core.Phone;
import com.google.android.libraries.social.populous.core.Phone$Builder;
import com.google.android.libraries.social.sendkit.analytics.DataSourceType;
import com.google.android.libraries.social.sendkit.analytics.DisplayMetric;
import com.google.android.libraries.social.sendkit.analytics.DisplayMetric$Builder;
import com.google.android.libraries.social.sendkit.analytics.LatencyLabel;
import com.google.android.libraries.social.sendkit.analytics.LatencyMetric;
import com.google.android.libraries.social.sendkit.analytics.LatencyMetric$Builder;
import com.google.android.libraries.social.sendkit.analytics.SendKitEventHandler;
import com.google.android.libraries.social.sendkit.analytics.SendKitMetricLogger;
import com.google.android.libraries.social.sendkit.analytics.UserEventMetric;
import com.google.android.libraries.social.sendkit.analytics.UserEventMetric$Builder;
import com.google.android.libraries.social.sendkit.analytics.UserEventType;
import com.google.android.libraries.social.sendkit.analytics.UserInterfaceType;
import com.google.android.libraries.social.sendkit.api.SendKitPickerResult;
import com.google.android.libraries.social.sendkit.api.SendKitPickerResultImpl;
import com.google.android.libraries.social.sendkit.commondatatypes.ImageReference;
import com.google.android.libraries.social.sendkit.dependencies.DependencyLocator;
import com.google.android.libraries.social.sendkit.proto.Data$ActionBarConfig;
import com.google.android.libraries.social.sendkit.proto.Data$ColorConfig;
import com.google.android.libraries.social.sendkit.proto.Data$Config;
import com.google.android.libraries.social.sendkit.proto.Data$Config$ProceedEventType;
import com.google.android.libraries.social.sendkit.proto.Data$ExperimentFlagsConfig;
import com.google.android.libraries.social.sendkit.proto.InternalMetadata;
import com.google.android.libraries.social.sendkit.proto.RecipientMetadata;
import com.google.android.libraries.social.sendkit.proto.SelectedSendTargetGroups;
import com.google.android.libraries.social.sendkit.proto.SelectedSendTargets;
import com.google.android.libraries.social.sendkit.proto.SendTarget;
import com.google.android.libraries.social.sendkit.proto.SendTarget$Type;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteEntry;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteTextView;
import com.google.android.libraries.social.sendkit.utils.AnimationUtil;
import com.google.android.libraries.social.sendkit.utils.PeopleSession;
import com.google.android.libraries.social.sendkit.utils.PeopleSessionSingleton;
import com.google.android.libraries.social.sendkit.utils.PhenotypeFlags;
import com.google.android.libraries.social.sendkit.utils.SnackbarHelper;
import com.google.android.libraries.social.sendkit.utils.SuggestionsHelper;
import com.google.android.libraries.social.sendkit.utils.VisualElementEventUtil;
import com.google.android.libraries.social.sendkit.utils.VisualElementOnClickListener;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.android.material.button.MaterialButton;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.logs.social.config.SendKitConstants;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import social.logs.eng.sendkit.SendKitMetricsCompletionMetadata;
import social.logs.eng.sendkit.SendKitMetricsCompletionMetadata$Builder;

import android.support.v4.app.LoaderManager$LoaderCallbacks;
/**
 * Fragment showing the SendKit people picker.
 *
 * <p>It hosts a SendKitMaximizingView, which contains the SendKitView together with the action
 * bar and the message bar.
 */
public final class SendKitFragment
    extends Fragment
    implements SendKitMaximizingView$Listener, PermissionsHelper$PermissionsCallback {

  public static final int NO_OP_VALUE = 0;

  /**
   * Entry points, compared against config.entryPoint_, for which isPlaceSharingAndUsingV2 can
   * return true; the matching flag must also be on.
   */
  private static final ImmutableSet<Integer> PLACE_SHARING_ENTRY_POINTS_USING_V2 =
      ImmutableSet.of(25, 18, 19, 24, 5, 4);

  public SendKitCardViewExperimentListener experimentListener;
  /**
   * Suggestions after filtering by previously invited people and trimming to the configured count;
   * logMaximizedViewEvent reads it to count results and in-app targets.
   */
  private List<AutocompleteEntry> topSuggestions;
  /**
   * Set by onSelectTargets; onDestroy reports it as close type 1 in the completion metadata, and 0
   * when no proceed happened.
   */
  private boolean proceedOccurred = false;
  /**
   * Stopwatches are created only when a metric logger exists, so each may be null; the
   * latency-logging paths check for that, and onDestroy relies on totalLatencyStopwatch being
   * non-null only when onCreate had a metric logger.
   */
  private Stopwatch totalLatencyStopwatch;
  private Stopwatch fragmentInitializationStopWatch;
  private Stopwatch topSuggestionsStopWatch;
  private Stopwatch layoutEnabledStopWatch;
  /**
   * Restored from saved state in onCreate and refreshed from the permissions helper in
   * onSaveInstanceState; onStart uses it to reopen a permission dialog that was showing when state
   * was saved.
   */
  private boolean isShowingPermissionDialog;
  public Data$Config config;
  public SelectionModel selectionModel;
  public SendKitMaximizingView sendKitMaximizingView;
  public PeopleKitFullPicker fullPicker;
  public PeopleKitMaximizedView maximizedView;
  public SendKitView sendKitView;
  /**
   * Saved under "maximized" and restored in onCreate; createView switches to the maximized state
   * without animation when it is true and maximizeParent is set.
   */
  public boolean isMaximized;
  public Bundle savedInstanceState;
  public ViewGroup maximizeParent;
  public SendKitMetricLogger metricLogger;
  /**
   * The view returned by onCreateView, built only while this is still null; a headless config
   * leaves it null, and then onContactsPermissionGranted does not reload suggestions.
   */
  public View managedView;
  public List<AutocompleteEntry> deviceContacts;
  /**
   * deviceContactsFetchStarted keeps fetchAllContacts from restarting the loader;
   * deviceContactsFetchFinished gates logMaximizedViewEvent when device contacts are shown, and
   * the permission callbacks clear or set it.
   */
  public boolean deviceContactsFetchStarted;
  public boolean deviceContactsFetchFinished;
  public Stopwatch deviceContactsStopwatch;
  /**
   * Set true in the default branch of onSaveInstanceState and false in onResume; onDestroy closes
   * and resets the shared people session only while it is false.
   */
  private boolean saveInstanceStateCalledBeforeLastOnResume = false;
  /**
   * Becomes true once setTopSuggestions has pushed suggestions into an attached view;
   * logMaximizedViewEvent waits for it and onDestroy reports it as suggestionsLoaded.
   */
  private boolean topSuggestionsSet;
  /**
   * Fetcher obtained per account name, client id and app name; its in-memory suggestion list is
   * read in createView.
   */
  private TopSuggestions topSuggestionsFetcher;
  public ViewGroup container;
  public LayoutInflater inflater;
  public BaseGcoreGoogleApiClientImpl apiClient;
  /**
   * Keeps the Phenotype connection callback from being registered on the API client more than
   * once, since onStart runs on every start.
   */
  private boolean connectionCallbacksRegistered;
  public ExecutorService executorService;
  private SuggestionsHelper suggestionsHelper;
  private PermissionsHelper permissionsHelper;
  public FrameLayout autocompleteBarFooterPlaceholder;
  private View contentView;
  public SendKitFragment$Listener listener;
  /**
   * Callbacks for loader id 2, which fetchAllContacts restarts to load device contacts.
   */
  private final LoaderManager$LoaderCallbacks<List<AutocompleteEntry>> conversionCallbacks =
      new SendKitFragment$1(this);

  public final LoaderManager$LoaderCallbacks<Void> setUIFieldsCallbacks =
      new SendKitFragment$2(this);

  /**
   * Its listening flag is cleared while createView restores or preselects chips.
   */
  private final SendKitFragment$3 onSelectionChangedListener = new SendKitFragment$3(this);

  /**
   * Passes each feedback item's binary and string data to setAsyncPsd, then sets the primary theme
   * color and starts feedback through a client built on this fragment's apiClient, so onCreate
   * must have run first.
   */
  public final void continueFeedback(
      GcoreFeedbackOptions$Builder builder, Iterable<FeedbackData> feedbackData) {
    // An item with both binary and string data adds two providers, one per kind; an item with
    // neither adds none.
    for (FeedbackData data : feedbackData) {
      if (data.getBinaryData() != null) {
        builder.setAsyncPsd$ar$ds$9bc78be1_0(new SendKitFragment$10(this, data));
      }
      if (data.getStringData() != null) {
        builder.setAsyncPsd$ar$ds$9bc78be1_0(new SendKitFragment$11(data));
      }
    }
    Context context = getContext();
    Data$ColorConfig colorConfig = config.colorConfig_;
    String.format(
        "#%08X",
        ContextCompat.getColor(
            context,
            (colorConfig == null ? Data$ColorConfig.DEFAULT_INSTANCE : colorConfig)
                .actionBarColorResId_));
    builder.setPrimaryThemeColor$ar$ds();
    DependencyLocator.get()
        .getGcoreFeedbackBuilder(getContext().getApplicationContext())
        .build$ar$class_merging$5e1272b_0(apiClient)
        .startFeedback$ar$class_merging$ar$ds((GcoreFeedbackOptionsImpl) builder.build());
  }

  /**
   * Starts the device-contacts load only when the config asks for device contacts, the contact
   * permission is held and deviceContactsFetchStarted is false. restartLoader replaces any earlier
   * loader with id 2 and forceLoad forces the load to begin; synchronized keeps two callers from
   * both passing the started check. A fresh stopwatch times the fetch when a metric logger exists.
   */
  private final synchronized void fetchAllContacts() {
    if (config.showDeviceContacts_ && permissionsHelper.hasContactPermission()) {
      if (!deviceContactsFetchStarted) {
        deviceContactsStopwatch = createStopwatch(metricLogger);
        deviceContactsFetchStarted = true;
        deviceContactsFetchFinished = false;
        getLoaderManager().restartLoader(2, null, conversionCallbacks).forceLoad();
      }
    }
  }

  /**
   * Serializes the config proto into the arguments under "config" so it survives fragment
   * recreation; onCreate parses it back from the same key.
   */
  public static SendKitFragment newInstance(Data$Config config) {
    SendKitFragment fragment = new SendKitFragment();
    Bundle args = new Bundle();
    args.putByteArray("config", config.toByteArray());
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * True only when the V2 place-and-other-sharing flag is on and the entry point is in
   * PLACE_SHARING_ENTRY_POINTS_USING_V2; in that case onCreate skips event-handler setup and
   * onCancelled skips reset.
   */
  public final boolean isPlaceSharingAndUsingV2() {
    return PhenotypeFlags.useV2ForPlaceAndOtherSharing()
        && PLACE_SHARING_ENTRY_POINTS_USING_V2.contains(config.entryPoint_);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Context context = getContext();
    // Flags are initialized before any are read, since isPlaceSharingAndUsingV2 below consults
    // them.
    PhenotypeFlags.init(context);
    // getArguments() is dereferenced directly, so the fragment must be created through newInstance
    // or otherwise given the "config" argument.
    byte[] serializedConfig = getArguments().getByteArray("config");
    try {
      config =
          Data$Config.parseFrom(serializedConfig, ExtensionRegistryLite.getGeneratedRegistry());
    } catch (InvalidProtocolBufferException e) {
    }

    // The logger may be null; then no stopwatches are created and the latency logging that checks
    // them is skipped.
    metricLogger = DependencyLocator.get().getSendKitMetricLogger(context);
    if (metricLogger != null) {
      metricLogger.setConfig(config);
      totalLatencyStopwatch = metricLogger.createStopwatch();
      fragmentInitializationStopWatch = metricLogger.createStopwatch();
    }

    // The handler receives the config, flag setup and a visual-element observer only outside the
    // V2 place-sharing path; onDestroy clears the observer again.
    if (DependencyLocator.get().getSendKitEventHandler(context.getApplicationContext()) != null
        && !isPlaceSharingAndUsingV2()) {
      DependencyLocator.get()
          .getSendKitEventHandler(context.getApplicationContext())
          .setConfig(config);
      DependencyLocator.get()
          .getSendKitEventHandler(context.getApplicationContext())
          .enablePhenotypeFlags(context.getApplicationContext());
      DependencyLocator.get()
          .getSendKitEventHandler(context.getApplicationContext())
          .setVisualElementEventObserver$ar$class_merging(new SendKitFragment$$Lambda$0(this));
    }

    topSuggestionsFetcher = TopSuggestions.getInstance(config.accountName_, config.clientId_, config.clientAppName_);

    // On recreation the selection, maximized state and permission-dialog state come from the
    // bundle written by onSaveInstanceState and no new metric sequence starts; a fresh start
    // begins new sequences unless the client id is 25 or 18.
    if (savedInstanceState != null) {
      selectionModel = savedInstanceState.getParcelable("selModel");
      isMaximized = savedInstanceState.getBoolean("maximized");
      isShowingPermissionDialog = savedInstanceState.getBoolean("showingPermsDialog");
    } else {
      if (config.clientId_ != 25 && config.clientId_ != 18) {
        if (DependencyLocator.get().getSendKitEventHandler(context.getApplicationContext()) != null) {
          DependencyLocator.get()
            .getSendKitEventHandler(context.getApplicationContext())
            .startNewSequence();
        }
        if (metricLogger != null) {
          metricLogger.startNewSequence();
        }
      }
    }

    // Records a visual-element event for PEOPLEKIT_VIEW on creation, with the context added to the
    // path.
    VisualElementPath path = new VisualElementPath();
    path.add$ar$ds$8255038_0(new SendKitVisualElement(SendKitConstants.PEOPLEKIT_VIEW));
    path.add$ar$ds$93dfbe02_0(context);
    VisualElementEventUtil.record(context, -1, path);

    // The saved bundle may hold no model, so a new empty one is used then; the listener below is
    // added on each onCreate, and onDestroy clears all listeners.
    if (selectionModel == null) {
      selectionModel = new SelectionModel();
    }

    selectionModel.addListener(new SendKitFragment$4(this, context));

    GcoreFeedbackApi$Builder gcoreFeedbackBuilder = DependencyLocator.get().getGcoreFeedbackApiBuilder(context.getApplicationContext());
    PhenotypeApi phenotypeApi = DependencyLocator.get().getPhenotypeApi(context.getApplicationContext());

    // Built once per fragment instance with the feedback API and, when available, the Phenotype
    // API; onStart connects it and onStop disconnects it.
    if (apiClient == null) {
      GcoreGoogleApiClient$Builder apiClientBuilder =
          DependencyLocator.get().getGcoreGoogleApiClientBuilderFactory(context.getApplicationContext())
              .newBuilder(context)
              .addApi(gcoreFeedbackBuilder.build());
      if (phenotypeApi != null) {
        apiClientBuilder.addApi(phenotypeApi);
      }
      apiClient = (BaseGcoreGoogleApiClientImpl) apiClientBuilder.build();
    }
    // Missing previously-invited people are replaced by the default instance, so the helper is
    // never given null here.
    suggestionsHelper = new SuggestionsHelper(
        context,
        config.clientAppName_,
        config.numTopSuggestions_,
        config.previouslyInvitedPeople_ == null ?
            SelectedSendTargetGroups.DEFAULT_INSTANCE : config.previouslyInvitedPeople_);
    permissionsHelper = new PermissionsHelper(context, new SendKitFragment$5(this), config);
    executorService = DependencyLocator.get().getExecutorService(context);
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflater, container and state are kept in fields; the view is built once, and a headless
    // config gets no view, so onCreateView then returns null.
    this.inflater = inflater;
    this.container = container;
    this.savedInstanceState = savedInstanceState;
    if (managedView == null && !config.headlessFragment_) {
      managedView = createView(inflater, container, savedInstanceState);
    }

    return managedView;
  }

  /**
   * Returns a new stopwatch from the logger, or null without one; callers check for null before
   * logging with it.
   */
  public static final Stopwatch createStopwatch(SendKitMetricLogger metricLogger) {
    if (metricLogger != null) {
      return metricLogger.createStopwatch();
    } else {
      return null;
    }
  }

  /**
   * Inflates the fragment layout and wires the maximizing view's parts from the config and color
   * config, then restores selection and starts loading top suggestions. Order matters:
   * selectionModel and permissionsHelper from onCreate must exist before sendKitView is
   * initialized and chips are restored.
   */
  public final View createView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    contentView = inflater.inflate(R.layout.sendkit_ui_fragment, container, false);

    // A missing color config falls back to its default instance, so the resource ids read below
    // never come from null.
    Data$ColorConfig colorConfig =
        config.colorConfig_ == null ? Data$ColorConfig.DEFAULT_INSTANCE : config.colorConfig_;
    View sendKitMaximizingViewWrapper = contentView.findViewById(R.id.sendkit_maximizing_view_wrapper);
    sendKitMaximizingViewWrapper.setBackgroundColor(
        ContextCompat.getColor(getContext(), colorConfig.listBackgroundColorResId_));
    // Tags the content view with a landscape or portrait container element depending on the
    // current orientation.
    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
      VisualElementUtil.attach(
          contentView,
          new SendKitVisualElement(SendKitConstants.FULL_CONTAINER_LANDSCAPE));
    } else {
      VisualElementUtil.attach(
          contentView,
          new SendKitVisualElement(SendKitConstants.FULL_CONTAINER_PORTRAIT));
    }
    VisualElementEventUtil.record(contentView, -1);
    FragmentActivity activity = getLifecycleActivity();

    SendKitMaximizingView maximizingView =
        (SendKitMaximizingView) contentView.findViewById(R.id.sendkit_maximizing_view);
    sendKitMaximizingView = maximizingView;
    Window window = activity.getWindow();
    maximizingView.config = config;
    maximizingView.maximizeParent = maximizeParent;
    maximizingView.window = window;
    maximizingView.selectionModel = selectionModel;
    // True unless the config is both maximized and headless.
    maximizingView.requiresReparentingView = !config.maximized_ || !config.headlessFragment_;
    // Keeps the maximizing view informed of selection changes, alongside the listener added in
    // onCreate.
    selectionModel.addListener(new SendKitMaximizingView$$Lambda$0(maximizingView, selectionModel));
    // maximizeParent is dereferenced here, so the host must assign it before the view is created.
    maximizeParent.removeAllViews();
    maximizeParent.setFitsSystemWindows(true);
    Context viewContext = maximizingView.getContext();
    maximizingView.feedbackIcon = maximizingView.findViewById(R.id.sendkit_ui_feedback_button);
    maximizingView.feedbackIcon.setOnClickListener(new SendKitMaximizingView$$Lambda$1(maximizingView));
    maximizingView.actionBar = (RelativeLayout) maximizingView.findViewById(R.id.sendkit_ui_action_bar);
    maximizingView.actionBar.setBackgroundColor(
        ContextCompat.getColor(viewContext, colorConfig.actionBarColorResId_));
    // A subtitle makes the action bar taller and shows in the secondary action-bar color; without
    // one, the standard height is set only when bit 0x80 of bitField0_ is set, and otherwise
    // actionBarHeight is left unchanged.
    if (config.actionBarSubtitleResId_ != 0) {
      TextView subtitle = (TextView) maximizingView.findViewById(R.id.sendkit_subtitle);
      subtitle.setVisibility(View.VISIBLE);
      subtitle.setTextColor(
          ContextCompat.getColor(viewContext, colorConfig.actionBarSecondaryColorResId_));
      subtitle.setText(config.actionBarSubtitleResId_);
      maximizingView.actionBarHeight =
          maximizingView.getResources()
              .getDimensionPixelSize(R.dimen.sendkit_ui_action_bar_height_with_subtitle);
      maximizingView.actionBar.getLayoutParams().height = maximizingView.actionBarHeight;
      try {
        subtitle.setTypeface(ResourcesCompat.getFont(viewContext, R.font.google_sans));
      } catch (Exception e) {
        // Keeps the default typeface.
      }
    } else if ((config.bitField0_ & 0x80) != 0) {
      maximizingView.actionBarHeight =
          maximizingView.getResources().getDimensionPixelSize(R.dimen.sendkit_ui_action_bar_height);
    }
    maximizingView.actionBarTitle = (TextView) maximizingView.findViewById(R.id.sendkit_title);
    // A missing action-bar config uses its default instance; a title resource id of 0 keeps the
    // layout's own title text.
    Data$ActionBarConfig actionBarConfig =
        config.actionBarConfig_ == null
            ? Data$ActionBarConfig.DEFAULT_INSTANCE
            : config.actionBarConfig_;
    if (actionBarConfig.titleTextResId_ != 0) {
      maximizingView.actionBarTitle.setText(actionBarConfig.titleTextResId_);
    }
    maximizingView.actionBarTitle.setTextColor(
        ContextCompat.getColor(viewContext, colorConfig.actionBarSecondaryColorResId_));
    try {
      maximizingView.actionBarTitle.setTypeface(
          ResourcesCompat.getFont(viewContext, R.font.google_sans));
    } catch (Exception e) {
      // Keeps the default typeface.
    }
    // Four send-button variants: with no custom icon (resId 0), a text MaterialButton in the
    // action bar with fixed blue colors, or one outside it tinted with selectedAvatarColorResId_,
    // each relabeled by a non-empty sendButtonText_; with a custom icon, an ImageView in or
    // outside the action bar showing that drawable.
    if (config.sendButtonResId_ == 0) {
      if (config.sendButtonInActionBar_) {
        maximizingView.sendButton =
            maximizingView.findViewById(R.id.send_button_in_action_bar_material);
        maximizingView.sendButton.setVisibility(View.VISIBLE);
        MaterialButton actionBarSendButton = (MaterialButton) maximizingView.sendButton;
        actionBarSendButton.setTextColor(
            ContextCompat.getColor(viewContext, R.color.quantum_googblue));
        actionBarSendButton.setSupportBackgroundTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(viewContext, R.color.quantum_googblue50)));
        if (!config.sendButtonText_.isEmpty()) {
          ((MaterialButton) maximizingView.sendButton).setText(config.sendButtonText_);
        }
      } else {
        maximizingView.sendButton = maximizingView.findViewById(R.id.send_button);
        maximizingView.sendButton.setVisibility(View.VISIBLE);
        int sendButtonColor =
            ContextCompat.getColor(viewContext, colorConfig.selectedAvatarColorResId_);
        ((MaterialButton) maximizingView.sendButton)
            .setSupportBackgroundTintList(ColorStateList.valueOf(sendButtonColor));
        if (!config.sendButtonText_.isEmpty()) {
          ((Button) maximizingView.sendButton).setText(config.sendButtonText_);
        }
      }
    } else {
      if (!config.sendButtonInActionBar_) {
        maximizingView.sendButton = maximizingView.findViewById(R.id.send_button_image);
      } else {
        maximizingView.sendButton =
            maximizingView.findViewById(R.id.send_button_in_action_bar_image);
      }
      ((ImageView) maximizingView.sendButton)
          .setImageDrawable(AppCompatResources.getDrawable(viewContext, config.sendButtonResId_));
    }
    maximizingView.sendButton.setVisibility(View.VISIBLE);
    View sendButton = maximizingView.sendButton;
    // Hidden while the selection is empty, as on a fresh start; a selection restored in onCreate
    // leaves it visible.
    sendButton.setVisibility(!selectionModel.isEmpty() ? View.VISIBLE : View.GONE);
    // The content description combines the send action with the see-names text, only when
    // contact-name controls are enabled.
    if (config.enableContactNameControls_) {
      sendButton.setContentDescription(
          maximizingView.getResources()
              .getString(
                  R.string.sendkit_ui_send_button_content_description,
                  maximizingView.getResources().getString(config.seeNamesTextResId_)));
    }
    VisualElementUtil.attach(sendButton, new SendKitVisualElement(SendKitConstants.PROCEED_BUTTON));
    // Clicks go through VisualElementOnClickListener, which wraps the maximizing view's proceed
    // handler.
    sendButton.setOnClickListener(
        new VisualElementOnClickListener(new SendKitMaximizingView$$Lambda$11(maximizingView)));
    ImageView closeButton = (ImageView) maximizingView.findViewById(R.id.close_button);
    VisualElementUtil.attach(closeButton, new SendKitVisualElement(SendKitConstants.DISMISS_BUTTON));
    // With no custom icon, the default close drawable is tinted with the secondary action-bar
    // color; with a custom icon and no tint color, the icon is used as is; otherwise the custom
    // icon is tinted with closeButtonTintColorResId_. mutate() gives the wrapped drawable its own
    // state, so tinting does not change other users of the same drawable.
    if (config.closeButtonResId_ == 0) {
      Drawable closeIcon =
          AppCompatResources.getDrawable(viewContext, R.drawable.quantum_ic_close_vd_theme_24);
      int tintColor =
          ContextCompat.getColor(viewContext, colorConfig.actionBarSecondaryColorResId_);
      Drawable tintedIcon = DrawableCompat.wrap(closeIcon);
      DrawableCompat.setTint(tintedIcon.mutate(), tintColor);
      closeButton.setImageDrawable(tintedIcon);
    } else if (colorConfig.closeButtonTintColorResId_ == 0) {
      closeButton.setImageDrawable(
          AppCompatResources.getDrawable(viewContext, config.closeButtonResId_));
    } else {
      Drawable closeIcon = AppCompatResources.getDrawable(viewContext, config.closeButtonResId_);
      int tintColor =
          ContextCompat.getColor(viewContext, colorConfig.closeButtonTintColorResId_);
      Drawable tintedIcon = DrawableCompat.wrap(closeIcon);
      DrawableCompat.setTint(tintedIcon.mutate(), tintColor);
      closeButton.setImageDrawable(tintedIcon);
    }
    // Only positive resource ids set a content description; 0 keeps the layout's own.
    if (config.closeButtonAccessibilityTextResId_ > 0) {
      closeButton.setContentDescription(
          maximizingView.getResources().getString(config.closeButtonAccessibilityTextResId_));
    }
    closeButton.setOnClickListener(
        new VisualElementOnClickListener(new SendKitMaximizingView$$Lambda$10(maximizingView)));
    maximizingView.content =
        (ViewGroup) maximizingView.findViewById(R.id.sendkit_maximizing_content);
    maximizingView.content.setBackgroundColor(
        ContextCompat.getColor(viewContext, colorConfig.mainBackgroundColorResId_));
    // Elevation exists only from Lollipop on; the content stays flat while the action bar gets the
    // configured elevation.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      maximizingView.content.setElevation(0.0f);
      maximizingView.actionBar.setElevation(
          maximizingView.getResources().getDimensionPixelSize(config.actionBarElevationResId_));
    }
    maximizingView.sendKitView = (SendKitView) maximizingView.findViewById(R.id.sendkit_view);
    maximizingView.sendKitView.maskClickListener$ar$class_merging = new SendKitMaximizingView$$Lambda$2(maximizingView);
    maximizingView.sendKitView.shouldMaximizeListener$ar$class_merging = new SendKitMaximizingView$1(maximizingView);
    // The same action-bar view is shared with the SendKitView and, when present, its list view.
    View actionBarView = maximizingView.findViewById(R.id.sendkit_ui_action_bar);
    maximizingView.sendKitView.actionBar = actionBarView;
    ContactListView listView = maximizingView.sendKitView.listView;
    if (listView != null) {
      listView.actionBar = actionBarView;
    }
    maximizingView.loadingIndicator =
        (ProgressBar) maximizingView.findViewById(R.id.sendkit_loading_indicator);
    maximizingView.messageBar = (RelativeLayout) maximizingView.findViewById(R.id.message_bar);
    maximizingView.messageBar.setBackgroundColor(
        ContextCompat.getColor(viewContext, colorConfig.chipsBarBackgroundColorResId_));
    View sharingAsContainer = maximizingView.findViewById(R.id.sendkit_ui_sharing_as_container);
    Data$ExperimentFlagsConfig experimentFlagsConfig =
        config.experimentFlagsConfig_ == null
            ? Data$ExperimentFlagsConfig.DEFAULT_INSTANCE
            : config.experimentFlagsConfig_;
    // When the bar is hidden (hideMessageBar_ or single selection) and the send button sits in the
    // action bar without single selection, the whole bar is removed. Otherwise the bar stays; if
    // it counts as hidden, only its input wrapper and sharing-as row are removed, so with single
    // selection the bar remains for its other parts.
    boolean messageBarHidden = config.hideMessageBar_ || config.singleSelectionEnabled_;
    if (messageBarHidden && config.sendButtonInActionBar_ && !config.singleSelectionEnabled_) {
      maximizingView.messageBar.setVisibility(View.GONE);
    } else {
      if (messageBarHidden) {
        maximizingView.findViewById(R.id.sendkit_ui_message_bar_input_wrapper)
            .setVisibility(View.GONE);
        sharingAsContainer.setVisibility(View.GONE);
        maximizingView.updateMessageBarHeight();
      }
      maximizingView.messageBarInputText =
          (TextView) maximizingView.findViewById(R.id.sendkit_ui_message_bar_input_text);
      maximizingView.messageBarInputText.setTextColor(
          ContextCompat.getColor(viewContext, colorConfig.primaryTextColorResId_));
      maximizingView.messageBarInputText.setOnClickListener(
          new SendKitMaximizingView$$Lambda$4(maximizingView));
      maximizingView.messageBarInput =
          (KeyboardDismissListenerEditText)
              maximizingView.findViewById(R.id.sendkit_ui_message_bar_input);
      // Only the minViewSend experiment attaches the keyboard-dismiss and editor-action listeners.
      if (experimentFlagsConfig.minViewSend_) {
        ((KeyboardDismissListenerEditText) maximizingView.messageBarInput).keyboardDismissedListener =
            new SendKitMaximizingView$$Lambda$5(maximizingView);
        maximizingView.messageBarInput.setOnEditorActionListener(
            new SendKitMaximizingView$4(maximizingView));
      }
      maximizingView.messageBarInput.setTextColor(
          ContextCompat.getColor(viewContext, colorConfig.primaryTextColorResId_));
      maximizingView.messageBarInput.setHintTextColor(
          ContextCompat.getColor(viewContext, colorConfig.inputHintTextColorResId_));
      VisualElementUtil.attach(
          maximizingView.messageBarInput,
          new SendKitVisualElement(SendKitConstants.ADD_MESSAGE_FIELD));
      maximizingView.messageBarInput.setOnFocusChangeListener(
          new SendKitMaximizingView$$Lambda$6(maximizingView));
      maximizingView.messageBarInput.addTextChangedListener(
          new SendKitMaximizingView$5(maximizingView));
      // Unlimited lines with wrapping let the input grow vertically; the line count starts at 1
      // before updateMessageBarHeight recomputes the height, and input length is capped at
      // messageCharacterLimit_.
      maximizingView.messageBarInput.setMaxLines(Integer.MAX_VALUE);
      maximizingView.messageBarInput.setHorizontallyScrolling(false);
      maximizingView.messageBarInput.setImeOptions(EditorInfo.IME_FLAG_NO_FULLSCREEN | EditorInfo.IME_ACTION_DONE);
      maximizingView.messageBarInput.setFilters(
          new InputFilter[] {new InputFilter.LengthFilter(config.messageCharacterLimit_)});
      maximizingView.messageBarLineCount = 1;
      maximizingView.updateMessageBarHeight();
      TextView sharingAsLabel =
          (TextView) maximizingView.findViewById(R.id.sendkit_ui_sharing_as_label);
      sharingAsLabel.setTextColor(
          ContextCompat.getColor(viewContext, colorConfig.secondaryTextColorResId_));
      // A custom sharing-as string must take the account name as its format argument, like the
      // default string.
      if (config.sharingAsTextResId_ != 0) {
        Resources resources = maximizingView.getResources();
        sharingAsLabel.setText(resources.getString(config.sharingAsTextResId_, config.accountName_));
      } else {
        sharingAsLabel.setText(
            maximizingView.getResources()
                .getString(R.string.sendkit_ui_sharing_as, config.accountName_));
      }
      sharingAsContainer.setBackgroundColor(
          ContextCompat.getColor(viewContext, colorConfig.chipBackgroundColorResId_));
      View messageBarTopBorder = maximizingView.findViewById(R.id.message_bar_top_border);
      messageBarTopBorder.setBackgroundColor(
          ContextCompat.getColor(viewContext, colorConfig.primaryDividerColorResId_));
    }
    // A minimized config is tagged and recorded as MINIMIZED_VIEW; a maximized config switches to
    // the maximized state without animation after the next global layout pass.
    if (!config.maximized_) {
      VisualElementUtil.attach(
          maximizingView, new SendKitVisualElement(SendKitConstants.MINIMIZED_VIEW));
      VisualElementEventUtil.record(maximizingView, -1);
    } else {
      DisplayUtil.runOnNextGlobalLayout(
          maximizingView, () -> maximizingView.setMaximizedNoAnimation$ar$ds());
    }
    // Portrait resizes the window for the keyboard and landscape leaves it as is;
    // onConfigurationChanged reapplies the same choice after rotation.
    if (maximizingView.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
      window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    } else {
      window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }
    // From Lollipop on the window draws its own system-bar backgrounds and the translucent status
    // bar is turned off.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      maximizingView.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      maximizingView.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    // This fragment receives the maximizing view's cancel and select-targets events.
    sendKitMaximizingView.listener = this;
    sendKitMaximizingView.experimentListener$ar$class_merging = experimentListener;
    if (sendKitMaximizingView.sendKitView == null) {
      sendKitMaximizingView.sendKitView =
          (SendKitView) sendKitMaximizingView.findViewById(R.id.sendkit_view);
    }
    sendKitView = sendKitMaximizingView.sendKitView;
    // The view receives the config, activity, shared selection model, this fragment and the
    // permissions helper before its listeners are attached.
    sendKitView.initialize(config, activity, selectionModel, this, permissionsHelper);
    sendKitView.onSelectionChangedListener$ar$class_merging = onSelectionChangedListener;
    sendKitView.onSuggestionsShownListener$ar$class_merging = new SendKitFragment$$Lambda$5(this);

    if (isMaximized && maximizeParent != null) {
      sendKitMaximizingView.setMaximizedNoAnimation$ar$ds();
    }

    // Under the minViewSend experiment a minimized picker starts with an empty selection even
    // after recreation; otherwise a saved bundle restores chips, and only without one are
    // preselected targets from the config added, when bit 512 of bitField0_ is set.
    if (experimentFlagsConfig.minViewSend_ && !isMaximized) {
      selectionModel.clearSelected();
    } else if (savedInstanceState != null) {
      // On the non-V2 path the saved picker result is cast to its implementation; a session not
      // yet rehydrated is rehydrated from its saved state and marked hydrated, so this happens
      // once per result.
      SendKitPickerResult pickerResult =
          (SendKitPickerResult) savedInstanceState.getParcelable("pickerResult");
      ArrayList<AutocompleteEntry> entries =
          savedInstanceState.getParcelableArrayList("autocompleteEntries");
      if (!PhenotypeFlags.useV2ForSuggestedSharing()) {
        SendKitPickerResultImpl pickerResultImpl = (SendKitPickerResultImpl) pickerResult;
        Context applicationContext = getContext().getApplicationContext();
        if (!pickerResultImpl.hydrated) {
          PeopleSession session = pickerResultImpl.session;
          if (session != null && pickerResultImpl.sessionState != null) {
            session.rehydrateSessionWithPopulousAutocomplete(
                applicationContext.getApplicationContext(), pickerResultImpl.sessionState);
            pickerResultImpl.hydrated = true;
          }
        }
      }
      sendKitView.smsSnackbarDismissed =
          savedInstanceState.getBoolean("ssd", false);
      // Chips and selections are rebuilt with the listener's listening flag off, and it is turned
      // back on at the end of this branch; each saved entry is both shown as a chip and selected
      // by its destination key.
      onSelectionChangedListener.listening = false;
      sendKitView.chipsBar.clearChips();
      for (AutocompleteEntry entry : entries) {
        sendKitView.addChip(entry);
        selectionModel.select(entry.getDestinationSelectionKey(getContext()));
      }
      if (config.showSmsSnackbar_) {
        sendKitView.showOrRemoveSmsSnackbar(entries);
      }
      // Contact text typed but not yet turned into a chip is appended back; the saved message goes
      // to both the editable input and its text mirror, when the input exists.
      String uncommittedText = savedInstanceState.getString("uncommittedContactText");
      if (!TextUtils.isEmpty(uncommittedText)) {
        sendKitView.chipsBar.holder.autocomplete.getText().append(uncommittedText);
      }
      String messageText = savedInstanceState.getString("msgText");
      if (messageText != null) {
        EditText messageBarInput = sendKitMaximizingView.messageBarInput;
        if (messageBarInput != null) {
          messageBarInput.setText(messageText);
          sendKitMaximizingView.messageBarInputText.setText(messageText);
        }
      }
      onSelectionChangedListener.listening = true;
    } else if ((config.bitField0_ & 512) != 0) {
      // Every preselected target is validated before any chip is added; the first target with
      // problems throws an IllegalArgumentException listing all of that target's problems.
      SelectedSendTargets selectedPeople =
          config.selectedPeople_ != null
              ? config.selectedPeople_
              : SelectedSendTargets.DEFAULT_INSTANCE;
      if (selectedPeople.target_.size() > 0) {
        for (SendTarget sendTarget : selectedPeople.target_) {
          StringBuilder errorBuilder = new StringBuilder();
          RecipientMetadata metadata =
              sendTarget.metadata_ != null
                  ? sendTarget.metadata_
                  : RecipientMetadata.DEFAULT_INSTANCE;
          // Per the messages below, bit 2 marks a value and bit 4 marks metadata; metadata without
          // its display-name bit is rejected too.
          if ((sendTarget.bitField0_ & 2) == 0) {
            errorBuilder.append("Expected a value for SendTarget.\n");
          }
          if ((sendTarget.bitField0_ & 4) == 0) {
            errorBuilder.append("No metadata provided for SendTarget.\n");
          } else if ((metadata.bitField0_ & 1) == 0) {
            errorBuilder.append("Expected a display name for SendTarget.\n");
          }
          // A type number of 0 is treated as 1 and the switch uses type minus 1: type_ 0 becomes
          // 1, switches on 0 and falls to default with the UNKNOWN_TYPE error, while types 2, 4
          // and 5 pass without further checks.
          int targetType = SendTarget$Type.forNumber(sendTarget.type_);
          if (targetType == 0) {
            targetType = 1;
          }
          switch (targetType - 1) {
            case 1:
            case 3:
            case 4:
              break;
            // Type 3 is checked further only when contact-name controls are on: the metadata must
            // say whether the name is a profile name and, if it is not, must carry an originating
            // field whose type is neither 0 nor 1.
            case 2:
              // IN_APP_GAIA
              if (config.enableContactNameControls_) {
                if ((metadata.bitField0_ & 8) == 0) {
                  errorBuilder.append("Need to know if name is a profile name for type IN_APP_GAIA.\n");
                } else if (!metadata.hasProfileName_) {
                  if ((metadata.bitField0_ & 16) == 0) {
                    errorBuilder.append(
                        "Need originating field for type IN_APP_GAIA if target doesn't have a profile name.\n");
                  } else {
                    int originatingFieldType =
                        SendTarget$Type.forNumber(metadata.originatingFieldType_);
                    if (originatingFieldType == 0 || originatingFieldType == 1) {
                      errorBuilder.append(
                          "OriginatingFieldType of UNKNOWN not allowed for preselected IN_APP_GAIA SendTarget.\n");
                    }
                  }
                }
              }
              break;
            default:
              errorBuilder.append("Cannot preselect SendTarget with type UNKNOWN_TYPE.\n");
              break;
          }
          if (errorBuilder.length() > 0) {
            throw new IllegalArgumentException(errorBuilder.toString());
          }
        }
        // Preselected chips are added with the listener's listening flag cleared, as in the
        // saved-state branch.
        onSelectionChangedListener.listening = false;
        for (SendTarget sendTarget : selectedPeople.target_) {
          if (sendTarget != null) {
            String clientAppName = config.clientAppName_;
            // Same type mapping as the validation loop: type 2 builds an Email, 3 and 4 build
            // in-app notification targets with builder target types 3 and 2, 5 builds a Phone, and
            // anything else leaves the destination null.
            int targetType = SendTarget$Type.forNumber(sendTarget.type_);
            if (targetType == 0) {
              targetType = 1;
            }
            ContactMethodField methodField;
            switch (targetType - 1) {
              case 1: {
                Email$Builder emailBuilder = Email.builder();
                emailBuilder.setValue$ar$ds$338dbae1_0(sendTarget.value_);
                methodField = emailBuilder.build();
                break;
              }
              case 2: {
                InAppNotificationTarget$Builder notificationTargetBuilder =
                    InAppNotificationTarget.builder();
                (($AutoValue_InAppNotificationTarget$Builder) notificationTargetBuilder).targetType$ar$edu = 3;
                notificationTargetBuilder.setValue$ar$ds$41e38e91_0(sendTarget.value_);
                methodField = notificationTargetBuilder.build();
                break;
              }
              case 3: {
                InAppNotificationTarget$Builder notificationTargetBuilder =
                    InAppNotificationTarget.builder();
                (($AutoValue_InAppNotificationTarget$Builder) notificationTargetBuilder).targetType$ar$edu = 2;
                notificationTargetBuilder.setValue$ar$ds$41e38e91_0(sendTarget.value_);
                methodField = notificationTargetBuilder.build();
                break;
              }
              case 4: {
                Phone$Builder phoneBuilder = Phone.builder();
                phoneBuilder.setValue$ar$ds$88165cc5_0(sendTarget.value_);
                methodField = phoneBuilder.build();
                break;
              }
              default:
                methodField = null;
                break;
            }
            // The monogram comes from internal metadata when bit 8 is set; if it is still empty,
            // the first character of the display name is used, so a display name starting with M
            // gives M.
            String monogram;
            if ((sendTarget.bitField0_ & 8) != 0) {
              InternalMetadata internalMetadata =
                  sendTarget.internalMetadata_ != null
                      ? sendTarget.internalMetadata_
                      : InternalMetadata.DEFAULT_INSTANCE;
              monogram = internalMetadata.monogram_;
            } else {
              monogram = "";
            }
            RecipientMetadata metadata =
                sendTarget.metadata_ != null
                    ? sendTarget.metadata_
                    : RecipientMetadata.DEFAULT_INSTANCE;
            if (TextUtils.isEmpty(monogram) && !TextUtils.isEmpty(metadata.displayName_)) {
              monogram = metadata.displayName_.substring(0, 1);
            }
            // Preselected entries pass null as the first constructor argument and build their
            // image from the photo URL.
            AutocompleteEntry entry =
                new AutocompleteEntry(
                    null,
                    metadata.displayName_,
                    methodField,
                    ImageReference.fromPhotoUrl(metadata.photoUrl_),
                    clientAppName,
                    monogram,
                    false);
            if ((sendTarget.bitField0_ & 4) != 0) {
              entry.setObfuscatedGaiaId(metadata.obfuscatedGaiaId_);
              if ((metadata.bitField0_ & 8) != 0) {
                entry.hasProfileName = metadata.hasProfileName_;
              }
              if ((metadata.bitField0_ & 16) != 0) {
                entry.originatingField = metadata.originatingFieldValue_;
                int originatingFieldType =
                    SendTarget$Type.forNumber(metadata.originatingFieldType_);
                if (originatingFieldType == 0) {
                  originatingFieldType = 1;
                }
                switch (originatingFieldType - 1) {
                  case 1:
                    entry.originatingFieldType = 1;
                    break;
                  case 4:
                    entry.originatingFieldType = 2;
                    break;
                  default:
                    entry.originatingFieldType = 0;
                    break;
                }
              }
            }
            // Each preselected entry is shown as a chip, selected by destination key, and reported
            // to the shared people session with its name and as a selection.
            sendKitView.addChip(entry);
            selectionModel.select(entry.getDestinationSelectionKey(getContext()));
            PeopleSession session =
                PeopleSessionSingleton.getInstance(
                    getContext(), config.accountName_, config.clientId_, config.clientAppName_);
            session.reportContactMethodName(entry.destination, entry.name);
            session.reportSelection(entry.destination);
          }
        }
      }
    }

    // Logs the time from onCreate to this point as FRAGMENT_INITIALIZATION_TIME, before top
    // suggestions are loaded.
    if (metricLogger != null && fragmentInitializationStopWatch != null) {
      LatencyMetric$Builder latencyBuilder = LatencyMetric.builder();
      latencyBuilder.interfaceType =
          !config.maximized_
              ? UserInterfaceType.MINIMIZED_VIEW
              : UserInterfaceType.MAXIMIZED_VIEW;
      latencyBuilder.dataType = DataSourceType.SUGGESTIONS;
      latencyBuilder.label = LatencyLabel.FRAGMENT_INITIALIZATION_TIME;
      latencyBuilder.latency = fragmentInitializationStopWatch;
      metricLogger.logLatency(latencyBuilder.build());
    }
    topSuggestionsStopWatch = createStopwatch(metricLogger);
    // With usePopulousEmptyQueryCache on, the in-memory list is bypassed with an empty one,
    // forcing a load. The cache status logged is 2 when cached suggestions were applied right
    // away, 1 when the fragment is detached or finishing and nothing loads, and otherwise whatever
    // loadTopSuggestions returns.
    List<AutocompleteEntry> cachedSuggestions =
        PhenotypeFlags.usePopulousEmptyQueryCache()
            ? new ArrayList<>()
            : topSuggestionsFetcher.topSuggestions;
    int cacheStatus;
    if (!cachedSuggestions.isEmpty()) {
      // Set the suggestions immediately if they were cached in memory.
      setTopSuggestions(cachedSuggestions, true);
      cacheStatus = 2;
    } else {
      // Otherwise load them and set them from the callback.
      boolean canSetSuggestions = isAdded() && !getLifecycleActivity().isFinishing();
      if (canSetSuggestions) {
        cacheStatus = topSuggestionsFetcher.loadTopSuggestions$ar$edu(
            getContext(), new SendKitFragment$$Lambda$6(this));
      } else {
        cacheStatus = 1;
      }
    }
    if (metricLogger != null) {
      metricLogger.setFetchTopSuggestionsCacheStatus$ar$edu(cacheStatus);
    }
    return contentView;
  }

  /**
   * Applies a new list of top suggestions. With setMetrics true it logs the data-load latency and
   * starts the layout stopwatch. Everything after filtering runs only while sendKitView exists and
   * the fragment is attached to a non-finishing activity; otherwise only the trimmed list is
   * stored, topSuggestionsSet stays unchanged and device contacts are not fetched.
   */
  public final void setTopSuggestions(List<AutocompleteEntry> topSuggestions, boolean setMetrics) {
    if (setMetrics) {
      if (metricLogger != null && topSuggestionsStopWatch != null) {
        LatencyMetric$Builder latencyBuilder = LatencyMetric.builder();
        latencyBuilder.interfaceType =
            !config.maximized_
                ? UserInterfaceType.MINIMIZED_VIEW
                : UserInterfaceType.MAXIMIZED_VIEW;
        latencyBuilder.dataType = DataSourceType.SUGGESTIONS;
        latencyBuilder.label = LatencyLabel.DATA_LOAD_TIME;
        latencyBuilder.latency = topSuggestionsStopWatch;
        metricLogger.logLatency(latencyBuilder.build());
      }
      layoutEnabledStopWatch = createStopwatch(metricLogger);
    }
    int numTopSuggestions = suggestionsHelper.numTopSuggestions;
    PreviouslyInvitedPeople previouslyInvitedPeople =
        new PreviouslyInvitedPeople(
            suggestionsHelper.previouslyInvitedTargets, suggestionsHelper.context);
    // Without previously invited people, suggestions pass through unchanged. Otherwise an entry is
    // dropped when one of its person's display names matches an invited name whose methods include
    // one of the entry's contact-method keys, or when it has at least one contact method and all
    // of them are in methodToStatus.
    List<AutocompleteEntry> filteredSuggestions;
    if (suggestionsHelper.previouslyInvitedTargets == null
        || previouslyInvitedPeople.nameToMethods.size() == 0) {
      filteredSuggestions = topSuggestions;
    } else {
      filteredSuggestions = new ArrayList<>();
      suggestions:
      for (AutocompleteEntry entry : topSuggestions) {
        Autocompletion autocompletion = entry.autocompletion;
        Person person = autocompletion.getPerson();
        if (person != null) {
          Name[] names = person.getNames();
          ContactMethodField[] personContactMethods = autocompletion.getSortedContactMethods();
          for (Name name : names) {
            String displayName = name.getDisplayName().toString();
            if (previouslyInvitedPeople.nameToMethods.containsKey(displayName)) {
              List<String> invitedMethods = previouslyInvitedPeople.nameToMethods.get(displayName);
              for (ContactMethodField field : personContactMethods) {
                if (invitedMethods.contains(field.getKey())) {
                  continue suggestions;
                }
              }
            }
          }
        }
        // Skips suggestions whose contact methods are all known from previous invitations.
        ContactMethodField[] sortedContactMethods = entry.autocompletion.getSortedContactMethods();
        // An entry with no contact methods starts as not all-known, so this check keeps it.
        boolean allMethodsKnown = sortedContactMethods.length != 0;
        for (ContactMethodField field : sortedContactMethods) {
          if (!previouslyInvitedPeople.methodToStatus.containsKey(field.getKey())) {
            allMethodsKnown = false;
            break;
          }
        }
        if (allMethodsKnown) {
          continue;
        }
        filteredSuggestions.add(entry);
      }
    }
    // Keeps at most numTopSuggestions entries: with a limit of 5, 3 filtered entries all remain
    // and 8 are cut to the first 5. subList is a view backed by the filtered list.
    this.topSuggestions =
        filteredSuggestions.subList(
            0, Math.min(numTopSuggestions, filteredSuggestions.size()));
    if (sendKitView != null && isAdded() && !getLifecycleActivity().isFinishing()) {
      // The permission row appears only when unmatched entries are allowed, the contact permission
      // is missing but can still be requested, and the client id is not 43.
      sendKitView.setShowPermissionRow(
          config.allowUnmatchedEntry_
              && !permissionsHelper.hasContactPermission()
              && permissionsHelper.canAskForPermission()
              && config.clientId_ != 43);

      SendKitView suggestionsView = sendKitView;
      // The view and, below, its adapter get immutable copies, so later changes to the stored list
      // do not reach them.
      suggestionsView.topSuggestions = ImmutableList.copyOf(this.topSuggestions);
      // Face rows, adapter, animations and metrics need an initialized view; before that only the
      // copied list is stored on it.
      if (suggestionsView.initialized) {
        if (setMetrics && suggestionsView.metricLogger != null && layoutEnabledStopWatch != null) {
          LatencyMetric$Builder latencyBuilder = LatencyMetric.builder();
          latencyBuilder.interfaceType =
              !suggestionsView.config.maximized_
                  ? UserInterfaceType.MINIMIZED_VIEW
                  : UserInterfaceType.MAXIMIZED_VIEW;
          latencyBuilder.dataType = DataSourceType.SUGGESTIONS;
          latencyBuilder.label = LatencyLabel.LAYOUT_ENABLED_TIME;
          latencyBuilder.latency = layoutEnabledStopWatch;
          suggestionsView.metricLogger.logLatency(latencyBuilder.build());
        }
        Stopwatch renderStopwatch = suggestionsView.createStopwatch(suggestionsView.metricLogger);
        Stopwatch uiSetupStopwatch = suggestionsView.createStopwatch(suggestionsView.metricLogger);
        if (!suggestionsView.config.maximized_) {
          // At most numSuggestionsWhenMinimized faces plus one: with 7 allowed and 3 suggestions
          // maxFaces is 4, and with 10 suggestions it is 8.
          int maxFaces =
              Math.min(suggestionsView.numSuggestionsWhenMinimized, suggestionsView.topSuggestions.size())
                  + 1;
          // Counters and rows are reset before the face rows are rebuilt.
          suggestionsView.showPhoneContactsShown = false;
          suggestionsView.shownContacts = 0;
          suggestionsView.inAppContactsShown = 0;
          suggestionsView.faceRows.removeAllViews();
          // With no suggestions a single placeholder is shown: when the permission row is wanted
          // it uses the red avatar, the show-phone-contacts text and a MaximizeClickListener;
          // otherwise the grey avatar and no-contacts text, with PermissionRequiredToastListener
          // attached when the permission is missing and the client id is not 43.
          if (suggestionsView.topSuggestions.size() == 0) {
            GradientDrawable avatarBackground =
                (GradientDrawable)
                    suggestionsView.noContactsItem
                        .findViewById(R.id.sendkit_ui_no_contacts_selected_avatar)
                        .getBackground();
            TextView noContactsText =
                (TextView) suggestionsView.noContactsItem.findViewById(R.id.sendkit_ui_no_contacts_method);
            Data$ColorConfig viewColorConfig = suggestionsView.config.colorConfig_;
            noContactsText.setTextColor(
                ContextCompat.getColor(
                    suggestionsView.getContext(),
                    (viewColorConfig == null ? Data$ColorConfig.DEFAULT_INSTANCE : viewColorConfig)
                        .primaryTextColorResId_));
            ((ImageView)
                    suggestionsView.noContactsItem.findViewById(
                        R.id.sendkit_ui_no_contacts_selected_avatar_image))
                .setImageResource(R.drawable.sendkit_ui_default_avatar);
            Context viewContext = suggestionsView.getContext();
            if (suggestionsView.showPermissionRow) {
              avatarBackground.setColor(ContextCompat.getColor(viewContext, R.color.quantum_googredA200));
              noContactsText.setText(
                  suggestionsView.getResources()
                      .getString(R.string.sendkit_ui_autocomplete_show_phone_contacts));
              VisualElementUtil.attach(
                  suggestionsView.noContactsItem,
                  new SendKitVisualElement(SendKitConstants.SHOW_PHONE_CONTACTS_ITEM));
              VisualElementEventUtil.record(suggestionsView.noContactsItem, -1);
              suggestionsView.noContactsItem.setOnClickListener(
                  new VisualElementOnClickListener(new MaximizeClickListener(suggestionsView)));
              suggestionsView.showPhoneContactsShown = true;
            } else {
              avatarBackground.setColor(ContextCompat.getColor(viewContext, R.color.quantum_grey));
              noContactsText.setText(
                  suggestionsView.getResources().getString(R.string.sendkit_ui_no_contacts));
              if (suggestionsView.config.clientId_ != 43
                  && !suggestionsView.permissionsHelper.hasContactPermission()) {
                suggestionsView.noContactsItem.setOnClickListener(
                    new PermissionRequiredToastListener(suggestionsView));
              }
            }
            ShareUiUtil.safeAddView(suggestionsView.faceRows, suggestionsView.noContactsItem);
          } else if (!suggestionsView.useHorizontalScrolling) {
            // Faces per row is ceil((numSuggestionsWhenMinimized + 1) / numRowsWhenMinimized), so
            // 7 suggestions over 2 rows give ceil(8 / 2) = 4. A row starts at each multiple of
            // facesPerRow in faceRowItems, so 8 items yield rows starting at faces 0 and 4.
            int facesPerRow =
                (int)
                    Math.ceil(
                        (double) (suggestionsView.numSuggestionsWhenMinimized + 1)
                            / (double) suggestionsView.numRowsWhenMinimized);
            Context viewContext = suggestionsView.getContext();
            int firstFace = 0;
            for (int item = 0; item < suggestionsView.faceRowItems.size(); item++) {
              if (item % facesPerRow == 0) {
                ViewGroup row = new LinearLayout(viewContext);
                suggestionsView.faceRows.addView(row);
                row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                suggestionsView.createRow(row, firstFace, facesPerRow, maxFaces);
                firstFace += facesPerRow;
              }
            }
          } else {
            // Horizontal scrolling builds its view after the next layout pass instead of fixed
            // rows.
            DisplayUtil.runOnNextGlobalLayout(
                suggestionsView.faceRows, () -> suggestionsView.createScrollingView());
          }
        }
        // Ghost rows fade out over 50 ms and, while minimized, the real face rows fade in over the
        // same time.
        if (suggestionsView.ghostFaceRows.getVisibility() == View.VISIBLE) {
          AnimationUtil.fadeOutAndHide(suggestionsView.ghostFaceRows, 50L);
        }
        if (!suggestionsView.isMaximized) {
          suggestionsView.faceRows.setVisibility(View.INVISIBLE);
          AnimationUtil.showAndFadeIn(suggestionsView.faceRows, 50L);
        }
        // The adapter's indexer count and expanded flags are reset to the new list's size, all
        // flags starting false, before the data-set change is signalled.
        ContactListAdapter contactAdapter = suggestionsView.contactAdapter;
        List<AutocompleteEntry> adapterSuggestions = suggestionsView.topSuggestions;
        contactAdapter.topSuggestions = ImmutableList.copyOf(adapterSuggestions);
        contactAdapter.allContactsIndexer.setNumTopSuggestions(adapterSuggestions.size());
        contactAdapter.suggestionsExpanded = new boolean[adapterSuggestions.size()];
        contactAdapter.notifyDataSetChanged();
        // Maximized shows the list with a 100 ms fade-in and hides the ghost list and face rows;
        // minimized hides only the ghost list.
        if (suggestionsView.isMaximized) {
          suggestionsView.listView.setAlpha(0.0f);
          suggestionsView.listView.animate().alpha(1.0f).setDuration(100L);
          AnimationUtil.fadeOutAndHide(suggestionsView.ghostListView);
          suggestionsView.faceRows.setVisibility(View.GONE);
        } else {
          suggestionsView.ghostListView.setVisibility(View.GONE);
        }
        // Reselects each chip's destination so the selection model matches the chips after the
        // rebuild.
        List<AutocompleteEntry> selectedEntries =
            suggestionsView.chipsBar.getSelectedAutocompleteEntries();
        for (int i = 0; i < selectedEntries.size(); i++) {
          suggestionsView.selectionModel.select(
              selectedEntries.get(i).getDestinationSelectionKey(suggestionsView.getContext()));
        }
        // Only with setMetrics: visual-element events for selection and suggestion rows when any
        // suggestion exists, the UI-setup latency, and a RenderMetricsRunnable posted to run after
        // the current UI work with the render, posted and total stopwatches.
        if (setMetrics) {
          if (!this.topSuggestions.isEmpty()) {
            Context selectionContext = suggestionsView.getContext();
            VisualElementPath selectionPath = new VisualElementPath();
            selectionPath.add$ar$ds$8255038_0(new SendKitVisualElement(SendKitConstants.SELECTION_ITEM));
            selectionPath.add$ar$ds$93dfbe02_0(suggestionsView.getContext());
            VisualElementEventUtil.record(selectionContext, -1, selectionPath);
            Context suggestionRowContext = suggestionsView.getContext();
            VisualElementPath suggestionRowPath = new VisualElementPath();
            suggestionRowPath.add$ar$ds$8255038_0(new SendKitVisualElement(SendKitConstants.SUGGESTION_ROW_ITEM));
            suggestionRowPath.add$ar$ds$93dfbe02_0(suggestionsView.getContext());
            VisualElementEventUtil.record(suggestionRowContext, -1, suggestionRowPath);
          }
          if (suggestionsView.metricLogger != null && uiSetupStopwatch != null) {
            LatencyMetric$Builder latencyBuilder = LatencyMetric.builder();
            latencyBuilder.interfaceType =
                !suggestionsView.config.maximized_
                    ? UserInterfaceType.MINIMIZED_VIEW
                    : UserInterfaceType.MAXIMIZED_VIEW;
            latencyBuilder.dataType = DataSourceType.SUGGESTIONS;
            latencyBuilder.label = LatencyLabel.UI_SETUP_TIME;
            latencyBuilder.latency = uiSetupStopwatch;
            suggestionsView.metricLogger.logLatency(latencyBuilder.build());
          }
          Stopwatch postedStopwatch = suggestionsView.createStopwatch(suggestionsView.metricLogger);
          suggestionsView.post(
              new RenderMetricsRunnable(
                  suggestionsView, postedStopwatch, renderStopwatch, totalLatencyStopwatch));
        }
      }
      // The indicator is looked up if the maximizing view has not set it, then hidden now that
      // suggestions are in place.
      if (sendKitMaximizingView.loadingIndicator == null) {
        sendKitMaximizingView.loadingIndicator =
            (ProgressBar) sendKitMaximizingView.findViewById(R.id.sendkit_loading_indicator);
      }
      sendKitMaximizingView.loadingIndicator.setVisibility(View.GONE);

      if (listener != null) {
        this.topSuggestions.size();
      }
      // The flag must be set before logMaximizedViewEvent, which returns without logging until it
      // is true; when chipsBarFocused_ is set, a runnable is posted to the view to run after
      // current layout work.
      topSuggestionsSet = true;
      if (isMaximized || config.maximized_) {
        if (setMetrics) {
          logMaximizedViewEvent();
        }

        if (config.chipsBarFocused_) {
          sendKitView.post(new SendKitFragment$$Lambda$8(this));
        }
      }

      // Device contacts load only after suggestions are in place, and only on this attached path.
      fetchAllContacts();
    }
  }

  /**
   * Logs one display metric for the maximized view once suggestions are set, device contacts are
   * either not shown or finished loading, the picker is maximized and a context exists; otherwise
   * it returns without logging. It counts in-app targets among the trimmed suggestions and reports
   * the show-device-contacts option as displayed when the permission is missing but can be
   * requested.
   */
  public final void logMaximizedViewEvent() {
    if (topSuggestionsSet
        && (!config.showDeviceContacts_ || deviceContactsFetchFinished)
        && (isMaximized || config.maximized_)
        && getContext() != null
        && getContext().getApplicationContext() != null) {

      int inAppCount = 0;
      for (AutocompleteEntry entry : topSuggestions) {
        if (ShareUiUtil.isInAppTarget(entry)) {
          inAppCount++;
        }
      }
      boolean showDeviceContacts =
          !permissionsHelper.hasContactPermission()
              && permissionsHelper.canAskForPermission();
      if (metricLogger != null) {
        DisplayMetric$Builder displayBuilder = DisplayMetric.builder();
        displayBuilder.interfaceType = UserInterfaceType.MAXIMIZED_VIEW;
        displayBuilder.dataType = DataSourceType.SUGGESTIONS;
        displayBuilder.resultCount = topSuggestions.size();
        displayBuilder.isContactsPermissionsGranted = permissionsHelper.hasContactPermission();
        displayBuilder.isShowDeviceContactsDisplayed = showDeviceContacts;
        displayBuilder.inAppResultCount = inAppCount;
        metricLogger.logDisplay(displayBuilder.build());
      }
    }
  }

  /**
   * A full picker or maximized view handles its own destroy and the rest is skipped. Otherwise the
   * shared people session is closed and reset only when state was not saved since the last resume,
   * so a session tied to saved state stays open; selection listeners and the event observer are
   * cleared; and, when metrics exist, a CLOSE event is logged with completion metadata.
   */
  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (fullPicker != null) {
      fullPicker.onDestroy();
      return;
    }
    if (maximizedView != null) {
      maximizedView.onDestroy();
      return;
    }

    if (!saveInstanceStateCalledBeforeLastOnResume) {
      try {
        // The close exception is swallowed so the reset below still runs.
        PeopleSessionSingleton.getInstance(
                getContext(), config.accountName_, config.clientId_, config.clientAppName_)
            .close$ar$edu(3, (ContactMethodField[]) null);
      } catch (MultipleAutocompleteSessionCloseActionsException e) {

      }
      PeopleSessionSingleton.reset();
    }
    // The fetcher's session is reset on each non-delegated destroy, whether or not state was
    // saved.
    topSuggestionsFetcher.sessionReset();
    if (!saveInstanceStateCalledBeforeLastOnResume) {
      PeopleSessionSingleton.reset();
    }
    // Drops all selection listeners, including those added in onCreate and createView.
    selectionModel.listeners.clear();
    SendKitEventHandler sendKitEventHandler = DependencyLocator.get().getSendKitEventHandler(getContext().getApplicationContext());
    if (sendKitEventHandler != null) {
        sendKitEventHandler.setVisualElementEventObserver$ar$class_merging(null);
    }
    // totalLatencyStopwatch is non-null only when onCreate had a metric logger, so metricLogger is
    // used here without its own null check.
    if (totalLatencyStopwatch != null) {
      // Builds the completion metadata: suggestionsLoaded_ records whether suggestions reached the
      // view, and closeType_ is 1 after a proceed and 0 otherwise, each with its presence bit set.
      SendKitMetricsCompletionMetadata$Builder completionBuilder =
          SendKitMetricsCompletionMetadata.DEFAULT_INSTANCE.createBuilder();
      if (completionBuilder.isBuilt) {
        completionBuilder.copyOnWriteInternal();
        completionBuilder.isBuilt = false;
      }
      SendKitMetricsCompletionMetadata pendingMetadata =
          completionBuilder.instance;
      pendingMetadata.bitField0_ |= 1;
      pendingMetadata.suggestionsLoaded_ = topSuggestionsSet;
      pendingMetadata.closeType_ = proceedOccurred ? 1 : 0;
      pendingMetadata.bitField0_ |= 2;
      SendKitMetricsCompletionMetadata sendKitMetricsCompletionMetadata =
          completionBuilder.build();
      UserEventMetric$Builder userEventBuilder = UserEventMetric.builder();
      userEventBuilder.interfaceType =
          !config.maximized_
              ? UserInterfaceType.MINIMIZED_VIEW
              : UserInterfaceType.MAXIMIZED_VIEW;
      userEventBuilder.dataType = DataSourceType.UNKNOWN_DATA_SOURCE_TYPE;
      userEventBuilder.userEventType = UserEventType.CLOSE;
      userEventBuilder.timeToAction = totalLatencyStopwatch;
      userEventBuilder.completionMetadata = sendKitMetricsCompletionMetadata;
      metricLogger.logUserEvent(userEventBuilder.build());
    }
  }

  /**
   * Connects the API client, registering the Phenotype callback only once and only while attached
   * to an activity. The fragment then joins the permission callbacks until onStop and reopens or
   * starts the contact-permission prompt.
   */
  @Override
  public final void onStart() {
    super.onStart();

    if (apiClient != null) {
      Phenotype phenotype = DependencyLocator.get().getPhenotype(getContext());
      if (phenotype != null) {
        if (getLifecycleActivity() != null && !connectionCallbacksRegistered) {
          apiClient.registerConnectionCallbacks(new SendKitFragment$6(this, phenotype));
          connectionCallbacksRegistered = true;
        }
      }
      // The callback is registered before connect so it is in place when the connection completes.
      apiClient.connect();
    }

    permissionsHelper.callbacks.add(this);
    // Without a dialog showing, the prompt starts only when the permission is missing and the user
    // has not answered before; onRequestPermissionsResult stores PERMISSION_PROMPT_SHOWN_BEFORE
    // when an answer arrives.
    if (!isShowingPermissionDialog) {
      // Prompts for the contact permission if it is missing and the user has not answered before.
      if (!permissionsHelper.hasContactPermission() && !permissionsHelper.hasUserRespondedToPermissionPrompt()) {
        permissionsHelper.onPermissionRowClicked();
      }
    } else {
      // The permission dialog was showing before, so show it again.
      permissionsHelper.onPermissionRowClicked();
    }
  }

  @Override
  public final void onPause() {
    super.onPause();
    // Clears the snackbar helper's shown state each time the fragment pauses.
    SnackbarHelper.instance.resetShown();
  }

  /**
   * A full picker receives results directly. Otherwise the dialog is marked closed for any request
   * code, but only code 1234 is processed: the prompt is recorded as shown, and each registered
   * callback, this fragment included while started, is told about the grant or denial.
   */
  @Override
  public final void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    if (fullPicker != null) {
      fullPicker.onRequestPermissionsResult(requestCode, grantResults);
      return;
    }
    permissionsHelper.isShowingPermissionDialog = false;
    if (requestCode != 1234) {
      return;
    }
    permissionsHelper.context
        .getSharedPreferences("SHARED_PREFS_SENDKIT", Context.MODE_PRIVATE)
        .edit()
        .putBoolean("PERMISSION_PROMPT_SHOWN_BEFORE", true)
        .apply();
    // An empty result array, which Android delivers when the request is interrupted, is handled as
    // a denial.
    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      // On grant each callback hides its permission row before hearing of the grant; the allow
      // click is logged after.
      for (PermissionsHelper$PermissionsCallback callback : permissionsHelper.callbacks) {
        callback.setShowPermissionRow(false);
        callback.onContactsPermissionGranted();
      }
      permissionsHelper.logPermissionDialogClick(
          SendKitConstants.READ_CONTACTS_PERMISSION_ALLOW_BUTTON, false);
      return;
    }
    // On denial the row stays only if the permission can still be requested; the deny click is
    // logged with true only when it can no longer be requested.
    for (PermissionsHelper$PermissionsCallback callback : permissionsHelper.callbacks) {
      callback.setShowPermissionRow(permissionsHelper.canAskForPermission());
      callback.onContactsPermissionDenied();
    }
    if (permissionsHelper.canAskForPermission()) {
      permissionsHelper.logPermissionDialogClick(
          SendKitConstants.READ_CONTACTS_PERMISSION_DENY_BUTTON, false);
      return;
    }
    permissionsHelper.logPermissionDialogClick(
        SendKitConstants.READ_CONTACTS_PERMISSION_DENY_BUTTON, true);
  }

  @Override
  public final void onStop() {
    super.onStop();
    if (apiClient != null) {
      apiClient.disconnect();
    }
    permissionsHelper.callbacks.remove(this);
  }

  /**
   * In the SendKit path, a collapsed minimized picker under minViewSend clears checkmarks, chips
   * and selection and expands to its full minimized state, and the soft input mode is reset for
   * the new orientation as in createView. In the full-picker path the keyboard is hidden when a
   * maximized controller exists and open autocomplete popups are dismissed.
   */
  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    if (fullPicker == null) {
      if (sendKitMaximizingView != null) {
        Data$ExperimentFlagsConfig experimentFlagsConfig =
            sendKitMaximizingView.config.experimentFlagsConfig_;
        if ((experimentFlagsConfig == null
                    ? Data$ExperimentFlagsConfig.DEFAULT_INSTANCE
                    : experimentFlagsConfig)
                .minViewSend_
            && !isMaximized
            && sendKitMaximizingView.isSendkitViewCollapsed) {
          sendKitMaximizingView.sendKitView.resetCheckmarkedAvatars();
          sendKitMaximizingView.sendKitView.chipsBar.clearAutocompleteEntries();
          sendKitMaximizingView.selectionModel.clearSelected();
          sendKitMaximizingView.expandMinimizedViewToFullState(true);
        }
        if (sendKitMaximizingView.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
          sendKitMaximizingView.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        } else {
          sendKitMaximizingView.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
      }
      return;
    }
    if (fullPicker.maxViewController != null) {
      ((InputMethodManager) fullPicker.activity.getSystemService(Context.INPUT_METHOD_SERVICE))
          .hideSoftInputFromWindow(fullPicker.containerView.getWindowToken(), 0);
    }
    fullPicker.minimizedViewController.autocompleteBarController.dismissPopup();
    MaxViewController maxViewController = fullPicker.maxViewController;
    if (maxViewController != null) {
      maxViewController.autocompleteBarController.dismissPopup();
    }
  }

  /**
   * Saves state in the form the active picker restores. The full-picker branch stores its
   * selection, data layer, chips, maximized state and status-bar color; a maximized view saves
   * itself; the default branch writes the keys read back by onCreate and createView and marks
   * state as saved, so onDestroy keeps the people session.
   */
  @Override
  public final void onSaveInstanceState(Bundle outState) {
    if (fullPicker != null) {
      outState.putParcelable("PeopleKitSelectionModel", fullPicker.selectionModel);
      outState.putParcelable("PeopleKitDataLayer", fullPicker.dataLayer);
      outState.putParcelableArrayList(
          "PeopleKitChipInfos", fullPicker.minimizedViewController.getChipInfos());
      outState.putBoolean(
          "PeopleKitIsMaximized", fullPicker.fullScreenView.getVisibility() == View.VISIBLE);
      outState.putInt("PeopleKitStatusBar", fullPicker.minimizedStatusBarColor);
      fullPicker.saveInstanceStateCalledBeforeLastOnResume = true;
    } else if (maximizedView != null) {
      maximizedView.saveInstanceState(outState);
    } else {
      outState.putParcelable("selModel", selectionModel);
      outState.putBoolean("maximized", isMaximized);
      // Refreshed from the helper so the saved value is the current dialog state.
      isShowingPermissionDialog = permissionsHelper.isShowingPermissionDialog;
      outState.putBoolean(
          "showingPermsDialog",
          isShowingPermissionDialog);
      outState.putParcelable(
          "pickerResult", sendKitView.getSendKitPickerResult());
      outState.putParcelableArrayList(
          "autocompleteEntries",
          sendKitView.getSelectedAutocompleteEntries());
      // A trailing period is appended before asking the tokenizer for the start of the last token
      // at length plus one, and only text from that start to the real end is saved; a start at or
      // past the end saves an empty string. For an 11-character text with a token start of 9, the
      // last 2 characters are saved.
      AutocompleteTextView autocompleteTextView = sendKitView.chipsBar.holder.autocomplete;
      Editable text = autocompleteTextView.getText();
      MultiAutoCompleteTextView.Tokenizer tokenizer = autocompleteTextView.tokenizer;
      String currentText = String.valueOf(text);
      // Finds where the text not yet turned into a chip starts.
      int tokenStart =
          tokenizer.findTokenStart(
              new StringBuilder(currentText.length() + 1).append(currentText).append(".").toString(),
              text.length() + 1);
      outState.putString(
          "uncommittedContactText",
          tokenStart < text.length()
              ? text.subSequence(tokenStart, text.length()).toString()
              : "");
      outState.putString("msgText", sendKitMaximizingView.getMessageText());
      outState.putBoolean("ssd", sendKitView.smsSnackbarDismissed);
      saveInstanceStateCalledBeforeLastOnResume = true;
    }
  }

  /**
   * Clears the selection and the fetcher's session; for a minimized config with a context, the
   * shared people session's query is emptied too. onCancelled calls this outside the V2 paths.
   */
  public final void reset() {
    selectionModel.clearSelected();
    topSuggestionsFetcher.sessionReset();
    if (!config.maximized_) {
      if (getContext() != null) {
        PeopleSessionSingleton.getInstance(
                getContext(), config.accountName_, config.clientId_, config.clientAppName_)
            .setQuery("");
      }
    }
  }

  /**
   * Clears the saved-state flag so a later destroy closes the session; with a full picker its
   * onResume runs instead and the flag keeps its value.
   */
  @Override
  public final void onResume() {
    super.onResume();
    if (fullPicker != null) {
      fullPicker.onResume();
      return;
    }

    saveInstanceStateCalledBeforeLastOnResume = false;
  }

  /**
   * A grant marks device contacts as not yet loaded and, when a view exists, reloads top
   * suggestions through the fetcher.
   */
  @Override
  public final void onContactsPermissionGranted() {
    deviceContactsFetchFinished = false;
    if (managedView != null) {
      topSuggestionsFetcher.loadTopSuggestions$ar$edu(getContext(), new SendKitFragment$$Lambda$1(this));
    }
  }

  /**
   * Denial marks device contacts as finished, so logMaximizedViewEvent no longer waits for them.
   */
  @Override
  public final void onContactsPermissionDenied() {
    deviceContactsFetchFinished = true;
  }

  @Override
  public final void setShowPermissionRow(boolean showPermissionRow) {
    if (sendKitView != null) {
      sendKitView.setShowPermissionRow(showPermissionRow);
    }
  }

  /**
   * Precedence groups this as (flag and client id 18) or isPlaceSharingAndUsingV2(); in those
   * cases the listener is told without a reset, otherwise selection and session query are reset
   * first.
   */
  @Override
  public final void onCancelled() {
    if (PhenotypeFlags.useV2ForMaxViewLocationSharing()
              && config.clientId_ == 18
        || isPlaceSharingAndUsingV2()) {
      if (listener != null) {
        listener.onCancelled();
      }
    } else {
      reset();
      if (listener != null) {
        listener.onCancelled();
      }
    }
  }

  /**
   * Marks the proceed for onDestroy's metadata, collects each selected chip's destination, records
   * a visual-element event, reports the proceed to the shared session, logs a PROCEED metric, may
   * close the session and finally forwards the result to the listener.
   */
  @Override
  public final void onSelectTargets(SendKitPickerResult result) {
    proceedOccurred = true;
    PeopleSession session =
        PeopleSessionSingleton.getInstance(
            getContext(), config.accountName_, config.clientId_, config.clientAppName_);
    // The destination array keeps chip order; an empty selection gives an empty array.
    List<AutocompleteEntry> entries = sendKitView.getSelectedAutocompleteEntries();
    ContactMethodField[] selectedContactMethods = new ContactMethodField[entries.size()];
    for (int i = 0; i < entries.size(); i++) {
      selectedContactMethods[i] = entries.get(i).destination;
    }
    Context proceedContext = getContext();
    VisualElementPath proceedPath = new VisualElementPath();
    proceedPath.add$ar$ds$8255038_0(new SendKitVisualElement(SendKitConstants.PROCEED_BUTTON));
    proceedPath.add$ar$ds$93dfbe02_0(getContext());
    VisualElementEventUtil.record(proceedContext, 1, proceedPath);
    session.reportProceed(selectedContactMethods);
    // Time to action is measured by the stopwatch started in onCreate.
    if (metricLogger != null && totalLatencyStopwatch != null) {
      UserEventMetric$Builder userEventBuilder = UserEventMetric.builder();
      userEventBuilder.interfaceType =
          !config.maximized_
              ? UserInterfaceType.MINIMIZED_VIEW
              : UserInterfaceType.MAXIMIZED_VIEW;
      userEventBuilder.dataType = DataSourceType.UNKNOWN_DATA_SOURCE_TYPE;
      userEventBuilder.userEventType = UserEventType.PROCEED;
      userEventBuilder.timeToAction = totalLatencyStopwatch;
      metricLogger.logUserEvent(userEventBuilder.build());
    }
    // Only a known proceed event type (SEND or SAVE) closes the session here: SEND closes it with
    // action 2, SAVE with action 1.
    Data$Config$ProceedEventType proceedEventType = Data$Config$ProceedEventType.forNumber(config.proceedEventType_);
    if (proceedEventType != null && proceedEventType != Data$Config$ProceedEventType.UNKNOWN) {
      Context context = getContext();
      VisualElementPath path = new VisualElementPath();
      path.add$ar$ds$8255038_0(new SendKitVisualElement(SendKitConstants.SENDING_VIEW));
      path.add$ar$ds$93dfbe02_0(getContext());
      VisualElementEventUtil.record(context, 1, path);
      try {
        session.close$ar$edu(proceedEventType == Data$Config$ProceedEventType.SEND ? 2 : 1, selectedContactMethods);
      } catch (MultipleAutocompleteSessionCloseActionsException e) {

      }
    }
    if (listener != null) {
      listener.onSelectTargets(result);
    }
  }
}
