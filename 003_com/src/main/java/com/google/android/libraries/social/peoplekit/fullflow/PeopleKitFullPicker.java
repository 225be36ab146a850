/*
 * Runs a contact picker that starts as a minimized panel inside a host container and can expand
 * into a full-screen view. The constructor builds or restores the shared data layer, selection
 * model and logger, then builds the minimized controller, wires its listeners and restores chips.
 * It fetches suggestions and either expands at once or hides the full-screen container. maximize()
 * detaches the minimized controllers from the data layer and builds the maximized controller on
 * its first call only. It then copies the minimized view's message text and chip state across on
 * every call. The lifecycle methods clear listeners and report the session close, and hide or
 * unhide results set a reload flag.
 */
package com.google.android.libraries.social.peoplekit.fullflow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.RelativeLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.social.peoplekit.PeopleKitListener;
import com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers.AutocompleteBarController;
import com.google.android.libraries.social.peoplekit.avatars.viewcontrollers.AvatarViewController;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.analytics.Stopwatch;
import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.dataservice.DataUtil;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayer;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayerFactory;
import com.google.android.libraries.social.peoplekit.common.hidesuggestion.HideSuggestionListener;
import com.google.android.libraries.social.peoplekit.common.permissions.PermissionsHelper;
import com.google.android.libraries.social.peoplekit.common.phenotype.PhenotypeFlags;
import com.google.android.libraries.social.peoplekit.common.phenotype.PhenotypeUtil;
import com.google.android.libraries.social.peoplekit.common.selectionmodel.PeopleKitSelectionModel;
import com.google.android.libraries.social.peoplekit.common.selectionmodel.PeopleKitSelectionModel$Builder;
import com.google.android.libraries.social.peoplekit.configs.ColorConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;
import com.google.android.libraries.social.peoplekit.facerows.viewcontrollers.FaceRowsController;
import com.google.android.libraries.social.peoplekit.fullflow.viewcontrollers.MinimizedViewController;
import com.google.android.libraries.social.peoplekit.listview.viewcontrollers.AllContactsListViewController;
import com.google.android.libraries.social.peoplekit.listview.viewcontrollers.CoalescedPeopleListAdapter;
import com.google.android.libraries.social.peoplekit.listview.viewcontrollers.FlattenedPeopleListAdapter;
import com.google.android.libraries.social.peoplekit.maxview.viewcontrollers.MaxViewController;
import com.google.android.libraries.social.peoplekit.maxview.viewcontrollers.MaxViewController$3;
import com.google.android.libraries.social.peoplekit.maxview.viewcontrollers.MaxViewController$4;
import com.google.android.libraries.social.peoplekit.maxview.viewcontrollers.MaxViewController$5;
import com.google.android.libraries.social.peoplekit.maxview.viewcontrollers.MaxViewController$6;
import com.google.android.libraries.social.peoplekit.maxview.viewcontrollers.MaxViewController$7;
import com.google.android.libraries.social.peoplekit.messagebar.viewcontrollers.MessageBarController;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.apps.dots.android.newsstand.activity.SendKitWrapperFragment$4;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.logs.social.config.SendKitConstants;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class PeopleKitFullPicker implements HideSuggestionListener {

    /**
     * Set to true whenever a suggestion is hidden or unhidden successfully; nothing in this class
     * resets it to false.
     */
    public boolean reloadOnMinimize = false;

    /**
     * Chip descriptions read from saved state under "PeopleKitChipInfos"; stays null on a fresh
     * start, and then no chips are restored in the constructor.
     */
    private List chipInfoList;

    /**
     * Required: the constructor calls getClass() on it, which throws NullPointerException when the
     * builder supplies none.
     */
    public final PeopleKitConfig config;

    /**
     * Either the builder's UI config or a default one built with the activity as its context; its
     * color config is applied to both the minimized and maximized views.
     */
    private final PeopleKitFullPickerUIConfig uiConfig;

    private final PeopleKitListener listener;

    public final ViewGroup containerView;

    public final ViewGroup fullScreenView;

    public final Activity activity;

    /**
     * Optional wrapper callback; when non-null, maximize() hides its fragment's bottom sheet from
     * accessibility services.
     */
    public final SendKitWrapperFragment$4 fullPickerListener$ar$class_merging;

    /**
     * Taken from the builder and replaced by DataUtil's default executor when the builder passed
     * null; the same executor is handed to both view controllers.
     */
    private ExecutorService executorService;

    /**
     * Window status bar color captured at the start of each maximize(), or restored from
     * "PeopleKitStatusBar" when recreated from saved state.
     */
    public int minimizedStatusBarColor;

    /**
     * Cleared by the constructor and by onResume(); onDestroy() reports a close only while it is
     * false.
     */
    public boolean saveInstanceStateCalledBeforeLastOnResume;

    public PeopleKitLogger peopleKitLogger;

    /**
     * Built in the constructor once a data layer exists and never replaced afterwards.
     */
    public MinimizedViewController minimizedViewController;

    /**
     * Null until the first maximize(), which builds it once; later calls reuse the same instance
     * and its views.
     */
    public MaxViewController maxViewController;

    /**
     * Shared by the minimized and maximized controllers, so selections and fetched data stay
     * consistent between the two views.
     */
    public PeopleKitDataLayer dataLayer;

    /**
     * Holds the selected channels for both views; listeners registered on it are cleared in
     * onDestroy().
     */
    public PeopleKitSelectionModel selectionModel;

    /**
     * An {@link PeopleKitVisualElementPath} containing the full flow visual element tag followed by the visual
     * element tags from the client's config.
     */
    public PeopleKitVisualElementPath parentVisualElementPath;

    public boolean bindViewCalled;

    /**
     * Order matters here: the logger must be configured before the data layer is built with it,
     * and the data layer must exist before phenotype registration and the minimized controller use
     * it.
     */
    public PeopleKitFullPicker(PeopleKitFullPicker$Builder builder) {
        ViewGroup viewGroup = builder.containerView;
        // getClass() serves as a null check, failing fast with NullPointerException when no
        // container view was given.
        viewGroup.getClass();
        this.containerView = viewGroup;
        PeopleKitConfig config = builder.config;
        config.getClass();
        this.config = config;
        this.activity = builder.activity;
        this.executorService = builder.executorService;
        this.fullScreenView = builder.fullScreenView;
        this.listener = builder.peopleKitListener;
        this.fullPickerListener$ar$class_merging = builder.fullPickerListener$ar$class_merging;

        // Falls back to a default UI config built with the activity as context when the builder
        // supplied none.
        PeopleKitFullPickerUIConfig uiConfig = builder.uiConfig;
        if (uiConfig != null) {
            this.uiConfig = uiConfig;
        } else {
            PeopleKitFullPickerUIConfig$Builder uiConfigBuilder = PeopleKitFullPickerUIConfig.newBuilder();
            uiConfigBuilder.context = activity;
            this.uiConfig = uiConfigBuilder.build();
        }

        this.peopleKitLogger = builder.peopleKitLogger;
        // A new logging sequence starts unless both the config reuses the data layer session and
        // merged session logging is enabled. For example, reuse true with the flag off still
        // starts a new sequence.
        if (!((PeopleKitConfigImpl) config).reuseDataLayerSession || !PhenotypeFlags.mergeSessionLogging()) {
            peopleKitLogger.startNewSequence();
        }
        // The interface type set here is 2; maximize() later switches it to 3.
        peopleKitLogger.setConfig$ar$edu(config, 2);
        peopleKitLogger.setCurrentUserInterfaceType$ar$edu(2);
        boolean isExpandImmediately = false;

        PeopleKitDataLayerFactory dataLayerFactory = builder.dataLayerFactory;
        Bundle savedInstanceState = builder.savedInstanceState;
        // Fresh start: without a factory or an account name the constructor returns at once,
        // leaving the data layer, selection model and minimized controller null.
        if (savedInstanceState == null) {
            if (dataLayerFactory == null) {
                return;
            } else if (TextUtils.isEmpty(((PeopleKitConfigImpl) config).accountName)) {
                return;
            }
            // The new data layer is attached to a fresh selection model that logs through the same
            // logger.
            dataLayer = dataLayerFactory.build(activity, executorService, config, peopleKitLogger);
            dataLayer.setCaptureDebugData$ar$ds();
            PeopleKitSelectionModel$Builder selectionModelBuilder = PeopleKitSelectionModel.newBuilder();
            selectionModelBuilder.peopleKitLogger = peopleKitLogger;
            selectionModel = selectionModelBuilder.build();
            selectionModel.dataLayer = dataLayer;
            Stopwatch totalInitializeStopwatch = peopleKitLogger.getStopwatch("TotalInitialize");
            // Each of the three stopwatches is restarted unless the session is reused, that
            // stopwatch is still running and merged logging is on. Under those conditions a reused
            // session keeps one continuous timing across pickers.
            if (!((PeopleKitConfigImpl) config).reuseDataLayerSession || !totalInitializeStopwatch.isRunning || !PhenotypeFlags.mergeSessionLogging()) {
                totalInitializeStopwatch.reset$ar$ds$6379e05b_0();
                totalInitializeStopwatch.start$ar$ds$72e4328b_0();
            }
            Stopwatch timeToSendStopwatch = peopleKitLogger.getStopwatch("TimeToSend");
            if (!((PeopleKitConfigImpl) config).reuseDataLayerSession || !timeToSendStopwatch.isRunning || !PhenotypeFlags.mergeSessionLogging()) {
                timeToSendStopwatch.reset$ar$ds$6379e05b_0();
                timeToSendStopwatch.start$ar$ds$72e4328b_0();
            }
            Stopwatch timeToFirstSelectionStopwatch = peopleKitLogger.getStopwatch("TimeToFirstSelection");
            // A reused session that is still timing keeps its running stopwatch.
            if ((((PeopleKitConfigImpl) config).reuseDataLayerSession && timeToFirstSelectionStopwatch.isRunning && PhenotypeFlags.mergeSessionLogging())) {
            } else {
                timeToFirstSelectionStopwatch.reset$ar$ds$6379e05b_0();
                timeToFirstSelectionStopwatch.start$ar$ds$72e4328b_0();
            }
        } else {
            // Restore path: chips, selection model and data layer come back from the bundle, and a
            // fresh selection model or data layer is built when the bundle lacks one.
            chipInfoList = savedInstanceState.getParcelableArrayList("PeopleKitChipInfos");
            PeopleKitSelectionModel restoredSelectionModel = (PeopleKitSelectionModel) savedInstanceState.getParcelable("PeopleKitSelectionModel");
            selectionModel = restoredSelectionModel;
            if (restoredSelectionModel == null) {
                PeopleKitSelectionModel$Builder selectionModelBuilder = PeopleKitSelectionModel.newBuilder();
                selectionModelBuilder.peopleKitLogger = peopleKitLogger;
                selectionModel = selectionModelBuilder.build();
            }
            dataLayer = (PeopleKitDataLayer) savedInstanceState.getParcelable("PeopleKitDataLayer");
            if (dataLayer == null) {
                dataLayer = dataLayerFactory.build(activity, executorService, config, peopleKitLogger);
            }
            // Rehydration reconnects the restored data layer to the current activity, executor,
            // logger and factory before the selection model is pointed at it.
            dataLayer.rehydrateDataLayer(activity, executorService, peopleKitLogger, dataLayerFactory);
            PeopleKitSelectionModel peopleKitSelectionModel = selectionModel;
            peopleKitSelectionModel.dataLayer = dataLayer;
            // On restore, TotalInitialize is only reset and not restarted, so no initialization
            // time is measured for a recreated picker.
            peopleKitLogger.getStopwatch("TotalInitialize").reset$ar$ds$6379e05b_0();
            // When the picker was maximized before recreation, this flag makes the end of the
            // constructor call maximize().
            isExpandImmediately = savedInstanceState.getBoolean("PeopleKitIsMaximized");
            minimizedStatusBarColor = savedInstanceState.getInt("PeopleKitStatusBar");
        }

        ListeningExecutorService listeningDecorator;
        Activity activity2 = activity;

        // The default executor is substituted here, before the listening decorator used for
        // phenotype registration is created.
        if (this.executorService == null) {
            this.executorService = DataUtil.getDefaultExecutorService();
        }
        listeningDecorator = MoreExecutors.listeningDecorator(executorService);

        // Registration needs the client id, the account name and the data layer's phenotype
        // version, so it must follow the data layer setup above.
        PhenotypeUtil.registerPhenotype$ar$objectUnboxing$ar$edu(activity2, listeningDecorator, ((PeopleKitConfigImpl) builder.config).clientId$ar$edu, ((PeopleKitConfigImpl) config).accountName, dataLayer.getPhenotypeVersion());
        PhenotypeFlag flag = PhenotypeFlags.REMOVE_SENDKIT_CACHE;
        PhenotypeFlag.maybeInit(activity2);

        // Registers this picker's own selection listener on the shared selection model;
        // onDestroy() clears all such listeners.
        selectionModel.addListener(new PeopleKitFullPicker$1(this));
        PeopleKitVisualElementPath configVisualElementPath = ((PeopleKitConfigImpl) config).visualElementPath;

        // The path starts with the full-flow component element, followed by every element from the
        // client's configured path.
        PeopleKitVisualElementPath path = new PeopleKitVisualElementPath();
        path.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.FULL_COMPONENT_FLOW));
        path.add$ar$ds$5a0a85a5_0(configVisualElementPath);
        this.parentVisualElementPath = path;

        // Initialize all UI view controllers and set listeners.
        saveInstanceStateCalledBeforeLastOnResume = false;

        // The minimized controller receives the same data layer, selection model, logger and path
        // as the maximized one will, plus the intent entries and color config.
        minimizedViewController = new MinimizedViewController(activity, executorService, dataLayer, selectionModel, peopleKitLogger, config, builder.peopleKitListener, containerView, parentVisualElementPath, builder.intentEntries, builder.thirdPartyListener, this.uiConfig.colorConfig);
        FaceRowsController faceRowsController = minimizedViewController.faceRowsController;
        PermissionsHelper permissionsHelper = faceRowsController.permissionsHelper;
        PeopleKitVisualElementPath parentVisualElementPath = faceRowsController.parentVisualElementPath;
        // A permission prompt is armed only when the permissions row is shown and the user has not
        // yet answered the prompt.
        if (permissionsHelper.showPermissionsRow() && !permissionsHelper.hasUserRespondedToPermissionPrompt()) {
            permissionsHelper.promptForPermissionOnClick(parentVisualElementPath);
        }
        FaceRowsController faceRowsController2 = minimizedViewController.faceRowsController;
        // Group entries are filtered out of the face rows; maximize() sets the same flag on the
        // maximized contact list.
        faceRowsController2.filterGroups = true;
        PeopleKitFullPicker$2 showAllButtonListener = new PeopleKitFullPicker$2(this);

        // The more button is inflated and appended only while no listener is set, so assigning a
        // listener again does not add a second button. The insert is notified at the position
        // equal to the displayed face count, just after the faces.
        if (faceRowsController2.listener$ar$class_merging$b0903423_0 == null) {
            View moreButton = LayoutInflater.from(faceRowsController2.context).inflate(R.layout.peoplekit_more_button, faceRowsController2.ghostFaceRowContainer, false);
            faceRowsController2.setupMoreButton(moreButton);
            faceRowsController2.ghostFaceRowContainer.addView(moreButton);
            faceRowsController2.faceRowRecyclerViewAdapter.notifyItemInserted(faceRowsController2.getDisplayedFacesCount());
        }
        faceRowsController2.listener$ar$class_merging$b0903423_0 = showAllButtonListener;

        PeopleKitFullPicker$3 autocompleteBarListener = new PeopleKitFullPicker$3(this);
        // Search bar events from the minimized view are routed to this picker's listener.
        minimizedViewController.autocompleteBarController.autocompleteBarListener = autocompleteBarListener;

        minimizedViewController.setColors(this.uiConfig.colorConfig);

        if (!TextUtils.isEmpty(null)) {
            minimizedViewController.messageBarController.setSendButtonText$ar$ds();
        }
        if (!TextUtils.isEmpty(null)) {
            minimizedViewController.autocompleteBarController.setSearchBarHintText$ar$ds();
        }
        if (!TextUtils.isEmpty(null)) {
            minimizedViewController.messageBarController.setMessageBarHintText$ar$ds();
        }
        if (!TextUtils.isEmpty(null)) {
            minimizedViewController.messageBarController.setSharingAsText$ar$ds();
        }
        if (!TextUtils.isEmpty(null)) {
            MessageBarController.checkAndShowSharingAsHelper$ar$ds();
        }

        // Restore chips from the saved instance state
        MinimizedViewController minimizedViewController2 = minimizedViewController;
        // Restoring chips also resyncs the face rows. All content descriptions are cleared first,
        // then each avatar whose channel is selected is marked selected and described by its name
        // and contact method.
        FaceRowsController faceRowsController3 = minimizedViewController2.faceRowsController;
        if (chipInfoList != null) {
            AutocompleteBarController autocompleteBarController = minimizedViewController2.autocompleteBarController;
            List chipInfoList = this.chipInfoList;
            autocompleteBarController.restoreChips(chipInfoList);
            FaceRowsController faceRowsController4 = minimizedViewController2.faceRowsController;
            Iterator it = faceRowsController4.faceRowItems.iterator();
            while (it.hasNext()) {
                ((View) it.next()).setContentDescription(null);
            }
            for (AvatarViewController avatarViewController : faceRowsController4.avatarsToChannels.keySet()) {
                Channel channel = faceRowsController4.avatarsToChannels.get(avatarViewController);
                if (faceRowsController4.selectionModel.isSelected(channel)) {
                    avatarViewController.setSelected(2);
                    View view = faceRowsController4.avatarsToViews.get(avatarViewController);
                    Context context = faceRowsController4.context;
                    view.setContentDescription(context.getString(R.string.peoplekit_contact_name_and_method_selected_description, new Object[]{channel.getDisplayableName(context), channel.getDisplayableContactMethodValue(faceRowsController4.context)}));
                }
            }
        }
        // Suggestions are fetched only after restored chips are in place, so selected avatars can
        // be marked when results arrive.
        minimizedViewController2.fetchTopSuggestions();

        // A restored maximized state expands immediately; otherwise the full-screen container
        // stays hidden until maximize() is called.
        if (isExpandImmediately) {
            maximize();
        } else {
            fullScreenView.setVisibility(View.GONE);
        }

        // Started last, so InitToBindView times from the end of construction onward.
        Stopwatch initToBindViewStopwatch = peopleKitLogger.getStopwatch("InitToBindView");
        initToBindViewStopwatch.reset$ar$ds$6379e05b_0();
        initToBindViewStopwatch.start$ar$ds$72e4328b_0();
    }

    /**
     * Builds a spoken announcement for one channel, worded by whether the channel is currently
     * selected, and sends it only if accessibility is enabled.
     */
    public final void announceAccessibilitySelection(Channel channel) {
        boolean equals;
        AccessibilityEvent event = AccessibilityEvent.obtain();
        event.setEventType(32);

        String contactName = channel.getDisplayableName(activity);
        // A null name never matches, so the contact method is then kept.
        if (contactName == null) {
            equals = false;
        } else {
            equals = contactName.equals(channel.getDisplayableContactMethodValue(activity));
        }

        String contactMethod = channel.getDisplayableContactMethodValue(activity);
        if (equals) {
            contactMethod = "";
        }

        // Chooses the "added" string when the channel is selected now and the "removed" string
        // otherwise.
        int selectedStringRes = selectionModel.isSelected(channel) ? R.string.peoplekit_contact_added_description : R.string.peoplekit_contact_removed_description;
        List<CharSequence> text = event.getText();
        String announcementString = activity.getString(selectedStringRes, new Object[]{contactName, contactMethod});
        text.add(announcementString);

        AccessibilityManager accessibilityManager = (AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // The event is sent only when the accessibility service exists and is enabled; otherwise
        // it is built and dropped.
        if (accessibilityManager != null && accessibilityManager.isEnabled()) {
            accessibilityManager.sendAccessibilityEvent(event);
        }
    }

    /**
     * Expands the picker into the full-screen container, building the maximized controller on the
     * first call and syncing state from the minimized view on every call.
     */
    public final void maximize() {
        // The current status bar color is captured before the maximized view changes it.
        this.minimizedStatusBarColor = activity.getWindow().getStatusBarColor();
        peopleKitLogger.setCurrentUserInterfaceType$ar$edu(3);

        // Detach the minimized view's controllers from the data layer.
        MinimizedViewController minimizedViewController2 = minimizedViewController;
        // The autocomplete bar, its suggestion list and the face rows are unregistered from the
        // shared data layer, so only the maximized view reacts to data updates while it is shown.
        AutocompleteBarController autocompleteBarController = minimizedViewController2.autocompleteBarController;
        autocompleteBarController.dataLayer.removeListener(autocompleteBarController);
        autocompleteBarController.autocompleteListViewController.dataLayer.removeListener(autocompleteBarController.autocompleteListViewController);
        minimizedViewController2.faceRowsController.dataLayer.removeListener(minimizedViewController2.faceRowsController);

        // Built once; the block below wires layout, listeners and colors only on this first call.
        if (maxViewController == null) {
            maxViewController = new MaxViewController(activity, executorService, dataLayer, selectionModel, peopleKitLogger, config, listener, parentVisualElementPath, uiConfig.maximizedViewUIConfig.topSuggestionsSize, uiConfig.colorConfig, this);
            maxViewController.listener$ar$class_merging$8467b312_0 = new PeopleKitFullPicker$4(this);

            maxViewController.allContactsListViewController.filterGroups = true;
            PeopleKitFullPickerUIConfig uiConfig2 = uiConfig;
            ColorConfig colorConfig = uiConfig2.colorConfig;
            MaxViewController maxViewController2 = maxViewController;
            // Colors are pushed down only when they differ at each level, which avoids redundant
            // redraws and the adapter's full notifyDataSetChanged().
            if (!maxViewController2.colorConfig.equals(colorConfig)) {
                maxViewController2.colorConfig = colorConfig;
                maxViewController2.updateColors();
                maxViewController2.autocompleteBarController.setColors(colorConfig);
                AllContactsListViewController allContactsListViewController = maxViewController2.allContactsListViewController;
                if (!allContactsListViewController.colorConfig.equals(colorConfig)) {
                    allContactsListViewController.colorConfig = colorConfig;
                    CoalescedPeopleListAdapter coalescedPeopleListAdapter = allContactsListViewController.coalescedPeopleListAdapter;
                    if (!coalescedPeopleListAdapter.colorConfig.equals(colorConfig)) {
                        coalescedPeopleListAdapter.colorConfig = colorConfig;
                        coalescedPeopleListAdapter.notifyDataSetChanged();
                    }
                    allContactsListViewController.updateColors();
                }
                maxViewController2.messageBarController.setColors(colorConfig);
            }

            RelativeLayout relativeLayout = (RelativeLayout) maxViewController.view.findViewById(R.id.peoplekit_maxview_autocomplete);
            // The search bar gets its maximum height from a dimension resource before it is placed
            // into its container.
            maxViewController.autocompleteBarController.setMaxHeight(maxViewController.activity.getResources().getDimensionPixelSize(R.dimen.peoplekit_autocomplete_max_height));
            relativeLayout.addView(maxViewController.autocompleteBarController.view);

            ((RelativeLayout) maxViewController.view.findViewById(R.id.peoplekit_maxview_listview)).addView(maxViewController.allContactsListViewController.view);

            MaxViewController$3 autocompleteBarListener = new MaxViewController$3(maxViewController);
            maxViewController.autocompleteBarController.autocompleteBarListener = autocompleteBarListener;
            FlattenedPeopleListAdapter autocompleteListAdapter = maxViewController.autocompleteBarController.autocompleteListViewController.flattenedPeopleListAdapter;
            // Contact list clicks go through the maximized controller's own listener.
            maxViewController.allContactsListViewController.listViewListener$ar$class_merging = new MaxViewController$4(maxViewController);

            View findViewById = maxViewController.view.findViewById(R.id.peoplekit_maxview_top_container);
            // The top container and the elevation size are handed to the scroll listener on the
            // top suggestions list.
            int dimensionPixelSize = maxViewController.activity.getResources().getDimensionPixelSize(R.dimen.peoplekit_maxview_elevation);
            ((RecyclerView) maxViewController.allContactsListViewController.view.findViewById(R.id.peoplekit_top_suggestions_recyclerview)).addOnScrollListener(new MaxViewController$5(maxViewController, findViewById, dimensionPixelSize));

            // The message bar controller's view is hosted inside this wrapper from the maximized
            // layout.
            maxViewController.messageBarWrapper = (RelativeLayout) maxViewController.view.findViewById(R.id.peoplekit_maxview_messagebar);
            maxViewController.messageBarWrapper.addView(maxViewController.messageBarController.view);

            // The send affordance is shown at build time only when something is already selected
            // and the send button is not hidden. It appears in the action bar or as the message
            // bar, depending on the config.
            if (maxViewController.selectionModel.size() != 0 && !((PeopleKitConfigImpl) maxViewController.config).hideSendButton) {
                if (((PeopleKitConfigImpl) maxViewController.config).sendButtonInActionBar) {
                    maxViewController.sendButton.setVisibility(View.VISIBLE);
                } else {
                    maxViewController.showMessageBar(true);
                }
            }

            // The maximized controller listens to the shared selection model too, so selections
            // made in either view reach it.
            maxViewController.selectionModel.addListener(new MaxViewController$6(maxViewController));

            // The close button listener and the status bar updates are set once, during
            // construction of the maximized view.
            maxViewController.view.findViewById(R.id.peoplekit_maxview_close_button).setOnClickListener(new MaxViewController$7(maxViewController));
            maxViewController.updateStatusBarColor();
            maxViewController.updateStatusBarSystemVisibility();

            // Chips already entered in the minimized view are copied into the maximized search
            // bar; nothing is copied when there are none.
            if (!minimizedViewController.getChipInfos().isEmpty()) {
                MaxViewController maxViewController3 = maxViewController;
                ArrayList arrayList = minimizedViewController.getChipInfos();
                maxViewController3.autocompleteBarController.restoreChips(arrayList);
            }

            MaxViewController maxViewController4 = maxViewController;
            // The title comes from the maximized view's UI config.
            String str = uiConfig.maximizedViewUIConfig.actionBarTitle;
            AppCompatTextView textView = (AppCompatTextView) maxViewController4.view.findViewById(R.id.peoplekit_maxview_action_bar_title);
            textView.setText(str);

            if (!TextUtils.isEmpty(null)) {
                MaxViewController maxViewController5 = maxViewController;
                View findViewById2 = maxViewController5.view.findViewById(R.id.peoplekit_maxview_app_bar_layout);
                findViewById2.getLayoutParams().height = maxViewController5.activity.getResources().getDimensionPixelSize(R.dimen.peoplekit_maxview_action_bar_height_with_subtitle);
                AppCompatTextView textView2 = (AppCompatTextView) maxViewController5.view.findViewById(R.id.peoplekit_maxview_action_bar_subtitle);
                textView2.setText(null);
                textView2.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(null) && !((PeopleKitConfigImpl) maxViewController.config).hideSendButton) {
                if (((PeopleKitConfigImpl) maxViewController.config).sendButtonInActionBar) {
                    maxViewController.sendButton.setText(null);
                } else {
                    maxViewController.messageBarController.setSendButtonText$ar$ds();
                }
            }
            if (!TextUtils.isEmpty(null)) {
                FlattenedPeopleListAdapter flattenedPeopleListAdapter = maxViewController.autocompleteBarController.autocompleteListViewController.flattenedPeopleListAdapter;
            }
            if (!TextUtils.isEmpty(null)) {
                FlattenedPeopleListAdapter flattenedPeopleListAdapter2 = maxViewController.autocompleteBarController.autocompleteListViewController.flattenedPeopleListAdapter;
            }
            if (!TextUtils.isEmpty(null)) {
                maxViewController.autocompleteBarController.setSearchBarHintText$ar$ds();
            }
            if (!TextUtils.isEmpty(null)) {
                maxViewController.messageBarController.setMessageBarHintText$ar$ds();
            }
            if (!TextUtils.isEmpty(null)) {
                AutocompleteBarController autocompleteBarController2 = maxViewController.autocompleteBarController;
            }
            if (!TextUtils.isEmpty(null)) {
                maxViewController.messageBarController.setSharingAsText$ar$ds();
            }
            if (!TextUtils.isEmpty(null)) {
                MessageBarController.checkAndShowSharingAsHelper$ar$ds();
            }

            MaxViewController maxViewController6 = maxViewController;
            AllContactsListViewController allContactsListViewController2 = maxViewController6.allContactsListViewController;
            FlattenedPeopleListAdapter flattenedPeopleListAdapter3 = maxViewController6.autocompleteBarController.autocompleteListViewController.flattenedPeopleListAdapter;
            // Top suggestions are fetched before the container is emptied and given the maximized
            // view, so the container holds only that view.
            maxViewController6.fetchTopSuggestions();
            fullScreenView.removeAllViews();
            fullScreenView.addView(maxViewController.view);
        }
        // These steps run on every maximize(): status bar color, message text copied from the
        // minimized bar, and chip visibility in the maximized search bar.
        maxViewController.updateStatusBarColor();
        String messageBarText = minimizedViewController.messageBarController.getMessageBarText();
        maxViewController.messageBarController.setMessageBarText(messageBarText);
        maxViewController.autocompleteBarController.updateChipVisibilities();

        // The container is shown only after the maximized view has been synced.
        fullScreenView.setVisibility(View.VISIBLE);
        // Hides the minimized picker and its children from accessibility services while the
        // maximized view covers it.
        containerView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        // Hide the wrapper's bottom sheet from accessibility services
        SendKitWrapperFragment$4 wrapperListener = fullPickerListener$ar$class_merging;
        // The wrapper is optional; without it, only the minimized container is hidden from
        // accessibility.
        if (wrapperListener != null) {
            wrapperListener.fragment.bottomSheet.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
    }

    /**
     * The host resumed: a later destroy reports the close again unless state is saved first.
     */
    public final void onResume() {
        saveInstanceStateCalledBeforeLastOnResume = false;
    }

    /**
     * The host is destroyed: the session is reported closed (reason 3) unless state was saved
     * since the last resume (a recreated picker reuses it), and the data layer and selection model
     * stop calling back into this picker.
     */
    public final void onDestroy() {
        // While state has been saved since the last resume, the close is not reported, so the
        // session can continue in a recreated picker.
        if (!saveInstanceStateCalledBeforeLastOnResume) {
            dataLayer.reportClose(3, selectionModel.getSelectedChannels());
        }
        dataLayer.removeAllListeners();
        selectionModel.listeners.clear();
    }

    /**
     * Hands a permission result to the permission helpers of the face rows and, once built, of the
     * maximized view's list and autocomplete bar.
     */
    public final void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        minimizedViewController.faceRowsController.permissionsHelper
                .onRequestPermissionsResult$ar$ds(requestCode, grantResults);
        // The maximized helpers get the result only after maximize() has built the maximized
        // controller.
        if (maxViewController != null) {
            maxViewController.allContactsListViewController.permissionsHelper
                    .onRequestPermissionsResult$ar$ds(requestCode, grantResults);
            maxViewController.autocompleteBarController.permissionsHelper
                    .onRequestPermissionsResult$ar$ds(requestCode, grantResults);
        }
    }

    @Override
    public final void onHideSuggestionSuccess() {
        // A successful hide changes what suggestions contain, so the flag records that a reload is
        // needed.
        reloadOnMinimize = true;
    }

    @Override
    public final void onUnhideSuggestionSuccess() {
        // Unhiding has the same effect on suggestions as hiding, so it sets the same flag.
        reloadOnMinimize = true;
    }
}
