/*
 * Drives a horizontal row of suggested contacts. The constructor inflates the layout, fills it
 * with eight pulsing ghost placeholders, sets up the adapter, and registers with the data layer,
 * selection model and permission helper. fetchTopSuggestions requests data, which may come back in
 * several batches through onTopSuggestionsAvailable. That method collects the batches in
 * topChannels, and after the last one it filters, logs and shows either the real row or an empty
 * state. emptyStateView is shared with the permission callback: it is built only while null, and
 * it must be removed and nulled before it can be rebuilt.
 */
package com.google.android.libraries.social.peoplekit.facerows.viewcontrollers;

import android.Manifest;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$Adapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.graphics.drawable.DrawableCompat$Api21Impl;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.peoplekit.PeopleKitListener;
import com.google.android.libraries.social.peoplekit.avatars.viewcontrollers.AvatarViewController;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.analytics.Stopwatch;
import com.google.android.libraries.social.peoplekit.common.animation.AnimationUtil;
import com.google.android.libraries.social.peoplekit.common.animation.VisibleOnEndListener;
import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.dataservice.CoalescedChannels;
import com.google.android.libraries.social.peoplekit.common.dataservice.DataCallbackInfo;
import com.google.android.libraries.social.peoplekit.common.dataservice.DataUtil;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayer;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayer$Listener;
import com.google.android.libraries.social.peoplekit.common.hidesuggestion.HideSuggestionListener;
import com.google.android.libraries.social.peoplekit.common.hidesuggestion.HideSuggestionManager;
import com.google.android.libraries.social.peoplekit.common.hidesuggestion.HideSuggestionManager$Builder;
import com.google.android.libraries.social.peoplekit.common.permissions.PermissionsHelper;
import com.google.android.libraries.social.peoplekit.common.permissions.PermissionsListener;
import com.google.android.libraries.social.peoplekit.common.phenotype.PhenotypeFlags;
import com.google.android.libraries.social.peoplekit.common.selectionmodel.PeopleKitSelectionModel;
import com.google.android.libraries.social.peoplekit.common.selectionmodel.PeopleKitSelectionModel$Listener;
import com.google.android.libraries.social.peoplekit.configs.ColorConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;
import com.google.android.libraries.social.peoplekit.fullflow.PeopleKitFullPicker$2;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.logs.social.config.SendKitConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import social.logs.eng.sendkit.SendKitMetricsCount;
import social.logs.eng.sendkit.SendKitMetricsCount$Builder;
import social.logs.eng.sendkit.SendKitMetricsDataEntry;
import social.logs.eng.sendkit.SendKitMetricsDataEntry$Builder;
import social.logs.eng.sendkit.SendKitMetricsSharedDimension;
import social.logs.eng.sendkit.SendKitMetricsSharedDimension$Builder;

/** Renders the facerows component. */
public final class FaceRowsController implements PeopleKitDataLayer$Listener, PeopleKitSelectionModel$Listener, PermissionsListener,
        HideSuggestionListener {

  public final Context context;
  public final PeopleKitDataLayer dataLayer;
  public final PeopleKitSelectionModel selectionModel;
  public final PeopleKitLogger peopleKitLogger;
  public final PeopleKitConfig config;
  /**
   * Set to null here; no method in this class assigns it again.
   */
  public PeopleKitFullPicker$2 listener$ar$class_merging$b0903423_0;
  public final PeopleKitListener peopleKitListener;
  public final PermissionsHelper permissionsHelper;
  public final RecyclerView$Adapter faceRowRecyclerViewAdapter;
  public final RecyclerView faceRowRecyclerView;
  public final LinearLayout ghostFaceRowContainer;
  public final ViewGroup mainView;
  /**
   * Null until the first batch arrives, and getDisplayedFacesCount treats null as still loading.
   * An empty list after the last batch means there is nothing to show.
   */
  public List<CoalescedChannels> topChannels;

  /**
   * These three maps link avatars, channels and views. onTopSuggestionsAvailable clears them
   * before the adapter rebinds, and onSelect and onDeselect scan them linearly.
   */
  public final Map<AvatarViewController, Channel> avatarsToChannels = new HashMap();
  public final Map<AvatarViewController, View> avatarsToViews = new HashMap();
  public final Map<View, AvatarViewController> viewsToAvatars = new HashMap();
  public final List<View> faceRowItems = new ArrayList();
  public final List<View> ghostRowItems = new ArrayList();
  /**
   * Read only by showStartingButton: 2 means always show, 1 means show only when there are
   * suggestions, and any other value means hide. With the initial value of 3, the button stays
   * hidden.
   */
  private int startingButtonVisibility = 3;
  public boolean showContactMethods = true;
  public boolean filterGroups = false;
  public ColorConfig colorConfig;
  public int clientIconResId;
  /**
   * Set only after the final batch in onTopSuggestionsAvailable, so it stays false until then.
   */
  private boolean hasSuggestions;
  /**
   * Non-null while an empty state is attached to mainView; setupNoSuggestions does nothing until
   * this is cleared.
   */
  public View emptyStateView;
  public final HideSuggestionManager hideSuggestionManager;
  public final PeopleKitVisualElementPath parentVisualElementPath;
  /**
   * Handle to the ghost fade loop. The permission callback replaces it on grant, and it is
   * cancelled when the final suggestions batch arrives.
   */
  public AnimatorSet ghostViewAnimator;

  /**
   * Sets how many ghost placeholders are inflated, and also caps the count that
   * getDisplayedFacesCount reports.
   */
  static final int NUM_OF_GHOST_VIEWS = 8;

  /** @param parentVisualElementPath VE of the parent logging context (if any), such as picker */
  public FaceRowsController(
      Context context,
      ExecutorService backgroundExecutor,
      PeopleKitDataLayer dataLayer,
      PeopleKitSelectionModel selectionModel,
      PeopleKitLogger peopleKitLogger,
      PeopleKitConfig config,
      ViewGroup containerView,
      PeopleKitListener peopleKitListener,
      PeopleKitVisualElementPath parentVisualElementPath,
      ColorConfig colorConfig) {
    this.context = context;
    this.dataLayer = dataLayer;
    this.selectionModel = selectionModel;
    this.peopleKitLogger = peopleKitLogger;
    this.config = config;
    this.listener$ar$class_merging$b0903423_0 = null;
    this.peopleKitListener = peopleKitListener;

    // The row's own path puts FACE_ROW first and then appends the caller's path. This combined
    // path is what every later log in this class uses as parentVisualElementPath.
    PeopleKitVisualElementPath peopleKitVisualElementPath = new PeopleKitVisualElementPath();
    peopleKitVisualElementPath.add$ar$ds$7230fb8_0(
        new SendKitVisualElement(SendKitConstants.FACE_ROW));
    peopleKitVisualElementPath.add$ar$ds$5a0a85a5_0(parentVisualElementPath);
    this.parentVisualElementPath = peopleKitVisualElementPath;

    this.colorConfig = colorConfig;
    HideSuggestionManager$Builder hideSuggestionManagerBuilder = HideSuggestionManager.newBuilder();
    hideSuggestionManagerBuilder.colorConfig = this.colorConfig;
    hideSuggestionManagerBuilder.context = context;
    hideSuggestionManagerBuilder.executorService = backgroundExecutor;
    hideSuggestionManagerBuilder.dataLayer = dataLayer;
    hideSuggestionManagerBuilder.peopleKitLogger = peopleKitLogger;
    // This refers to the constructor parameter, so the hide-suggestion manager receives the
    // caller's path without the FACE_ROW element.
    hideSuggestionManagerBuilder.parentVisualElementPath = parentVisualElementPath;
    hideSuggestionManagerBuilder.listener = this;
    this.hideSuggestionManager = hideSuggestionManagerBuilder.build();

    peopleKitLogger.recordVisualElement(-1, peopleKitVisualElementPath);

    // The cast requires config to be a PeopleKitConfigImpl; any other implementation throws
    // ClassCastException here.
    PeopleKitConfigImpl peopleKitConfig = (PeopleKitConfigImpl) config;
    clientIconResId = peopleKitConfig.iconResId;
    selectionModel.addListener(this);

    permissionsHelper = new PermissionsHelper(context, this,
            peopleKitConfig.showDeviceContacts, peopleKitLogger);
    permissionsHelper.addCallback(new FaceRowsController$1(this, dataLayer));

    // The view is inflated with attachToRoot set to false, so the container does not hold mainView
    // until a caller adds it.
    mainView = (ViewGroup) LayoutInflater.from(context)
            .inflate(R.layout.peoplekit_facerows_scrolling_view, containerView, false);
    ghostFaceRowContainer = (LinearLayout) mainView.findViewById(
            R.id.peoplekit_ghost_facerows_items);
    // The eight placeholders are kept in ghostRowItems so that the fade animation and updateColors
    // can reach each one.
    for (int i = 0; i < NUM_OF_GHOST_VIEWS; i++) {
      View ghostViewItem = LayoutInflater.from(context)
              .inflate(R.layout.peoplekit_ghost_facerows_item,
                      ghostFaceRowContainer, false);
      ghostRowItems.add(ghostViewItem);
      ghostFaceRowContainer.addView(ghostViewItem);
    }

    faceRowRecyclerView = (RecyclerView) mainView.findViewById(R.id.peoplekit_facerows_items);
    faceRowRecyclerViewAdapter = new FaceRowsController$2(this, context);
    faceRowRecyclerView.setLayoutManager(
            new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,
                    /* reverseLayout= */ false));
    faceRowRecyclerView.setAdapter(faceRowRecyclerViewAdapter);

    // Must run after the adapter and ghost items exist, because it recolors the ghosts and
    // notifies the adapter.
    updateColors();

    // Start the fade animation of the ghost placeholder items
    ghostViewAnimator = AnimationUtil.startFadeInAndFadeOutAnimation(ghostRowItems);

    // Registered with the data layer only after every view, the adapter and the animator are
    // assigned, so suggestion callbacks find them in place.
    dataLayer.addListener(this);
  }

  /**
   * Sets up the view for the case when there is no suggestions available.
   */
  public final void setupNoSuggestions() {
    // The null check keeps repeated calls from stacking empty views. A caller that wants a
    // different empty state must remove and null the old view first.
    if (emptyStateView == null) {

      // If the permission row should show, the empty state is a clickable prompt that logs the
      // SHOW_PHONE_CONTACTS_ITEM element. Otherwise, a plain no-contacts view is used and
      // NO_CONTACTS_VIEW is logged.
      if (permissionsHelper.showPermissionsRow()) {
        emptyStateView = LayoutInflater.from(context).inflate(
                R.layout.peoplekit_facerows_show_phone_contacts_full,
                mainView, false);

        emptyStateView.setOnClickListener(new FaceRowsController$3(this));

        PeopleKitVisualElementPath peopleKitVisualElementPath = new PeopleKitVisualElementPath();
        peopleKitVisualElementPath.add$ar$ds$7230fb8_0(
            new SendKitVisualElement(SendKitConstants.SHOW_PHONE_CONTACTS_ITEM));
        peopleKitVisualElementPath.add$ar$ds$5a0a85a5_0(parentVisualElementPath);
        peopleKitLogger.recordVisualElement(-1, peopleKitVisualElementPath);
      } else {
        emptyStateView = LayoutInflater.from(context).inflate(
                R.layout.peoplekit_facerows_no_contacts, mainView, false);
        PeopleKitVisualElementPath peopleKitVisualElementPath = new PeopleKitVisualElementPath();
        peopleKitVisualElementPath.add$ar$ds$7230fb8_0(
            new SendKitVisualElement(SendKitConstants.NO_CONTACTS_VIEW));
        peopleKitVisualElementPath.add$ar$ds$5a0a85a5_0(parentVisualElementPath);
        peopleKitLogger.recordVisualElement(-1, peopleKitVisualElementPath);
      }

      // A resource id of 0 means no color is configured, so the inflated layout keeps its own
      // background.
      int mainBackgroundColorResId = colorConfig.mainBackgroundColorResId;
      if (mainBackgroundColorResId != 0) {
        int color = ContextCompat.getColor(context, mainBackgroundColorResId);
        emptyStateView.setBackgroundColor(color);
      }

      // Both the ghosts and the real row are hidden so that only the empty view remains visible.
      ghostFaceRowContainer.setVisibility(View.GONE);
      faceRowRecyclerView.setVisibility(View.GONE);

      mainView.addView(emptyStateView);
    }
  }

  public final void refreshFaceRow() {
    // With the flag on, the adapter is told its data changed. With the flag off, the same adapter
    // is attached to the RecyclerView again instead.
    if (PhenotypeFlags.fixPeopleKitRecyclerViewRowUpdate()) {
      if (faceRowRecyclerViewAdapter != null) {
        faceRowRecyclerViewAdapter.notifyDataSetChanged();
      }
    } else {
      faceRowRecyclerView.setAdapter(faceRowRecyclerViewAdapter);
    }
  }

  public final void fetchTopSuggestions() {
    // The list is cleared in place, not nulled, so getDisplayedFacesCount reports 0 rather than
    // the ghost count of 8 while this fetch is pending.
    if (topChannels != null) {
      topChannels.clear();
    }
    // Call for data asynchronously. This will come back to the onTopSuggestionsAvailable function.
    Stopwatch stopwatch = peopleKitLogger.getStopwatch("FaceRowTopSuggestionsTime");
    // The stopwatch is reset before it starts, so the elapsed time covers only this request;
    // FaceRowsController$8 later reads it by the same name.
    stopwatch.reset$ar$ds$6379e05b_0();
    stopwatch.start$ar$ds$72e4328b_0();
    dataLayer.fetchTopSuggestions();
  }

  public final void setupMoreButton(View moreLayout) {
    TextView moreTextView = (TextView) moreLayout.findViewById(R.id.peoplekit_facerows_more_text);
    int textColorResId = colorConfig.primaryTextColorResId;
    // The text and icon are recolored only when their color resource is configured, meaning
    // non-zero.
    if (textColorResId != 0) {
      int color = ContextCompat.getColor(context, textColorResId);
      moreTextView.setTextColor(color);
    }
    final AppCompatImageView moreImageView = (AppCompatImageView)
            moreLayout.findViewById(R.id.peoplekit_facerows_more_button);
    int colorResId = colorConfig.moreButtonIconColorResId;
    if (colorResId != 0) {
      Drawable drawable = moreImageView.getDrawable();
      DrawableCompat.wrap(drawable);
      // The tint is applied to the mutated drawable, so the color change does not spread to other
      // views that share the same drawable state.
      DrawableCompat$Api21Impl.setTint(drawable.mutate(), ContextCompat.getColor(context, colorResId));
    }

    moreLayout.setOnClickListener(new FaceRowsController$7(this));
  }

  public final void showDeviceContactsInSuggestions$ar$ds() {
    boolean showDeviceContacts = ((PeopleKitConfigImpl) config).showDeviceContacts;
  }

  /**
   * Decides whether to show the Show Device Contacts button based on
   * configuration parameters/known suggestion info
   */
  public final boolean showStartingButton() {
    // For example, with the initial value of 3 the default branch returns false; with 1, the
    // result depends on whether the last batch left any suggestions.
    switch (startingButtonVisibility) {
      case 2:
        return true;
      case 1:
        // show button when suggestions are available
        return hasSuggestions;
      default:
        return false;
    }
  }

  public final int getDisplayedFacesCount() {
    showDeviceContactsInSuggestions$ar$ds();
    // Null means no batch has arrived yet, so all eight ghost slots are counted. Otherwise the
    // count is capped at eight: 12 suggestions give 8, and 3 give 3.
    if (topChannels == null) {
      return NUM_OF_GHOST_VIEWS;
    } else {
      return Math.min(NUM_OF_GHOST_VIEWS, topChannels.size());
    }
  }

  @Override
  public final void onSelect(Channel channel, final CoalescedChannels coalescedChannels) {
    // Every avatar bound to an equal channel is updated, so duplicates are all marked.
    // setSelected(2) is paired with a content description that names the contact and the contact
    // method.
    for (AvatarViewController avatarViewController : avatarsToChannels.keySet()) {
      if (channel.equals(avatarsToChannels.get(avatarViewController))) {
        avatarViewController.setSelected(2);
        final View avatarView = avatarsToViews.get(avatarViewController);
        avatarView.setContentDescription(context.getString(
                R.string.peoplekit_contact_name_and_method_selected_description,
                channel.getDisplayableName(context),
                channel.getDisplayableContactMethodValue(context)
        ));
      }
    }
  }

  @Override
  public final void onDeselect(Channel channel) {
    // Mirrors onSelect: matching avatars get state 1 and lose their content description.
    for (AvatarViewController avatarViewController : avatarsToChannels.keySet()) {
      if (channel.equals(avatarsToChannels.get(avatarViewController))) {
        avatarViewController.setSelected(1);
        final View avatarView = avatarsToViews.get(avatarViewController);
        avatarView.setContentDescription(null);
      }
    }
  }

  @Override
  public final void onTopSuggestionsAvailable(List
          coalescedChannels, DataCallbackInfo dataCallbackInfo) {

    final Context context = this.context;
    // Returns without changing any state when the context is missing or its activity is destroyed
    // or finishing, so late callbacks leave the row alone. The cast requires the context to be an
    // Activity.
    if (context == null) {
      return;
    }

    if (((Activity) context).isDestroyed() || ((Activity) context).isFinishing()) {
      return;
    }

    // Batch 0, or the first batch seen, starts a new copied list, and later batches are appended.
    // For example, batches of 5 and then 3 channels leave 8.
    if (topChannels == null || dataCallbackInfo.callbackNumber == 0) {
      topChannels = new ArrayList<>(coalescedChannels);
    } else {
      topChannels.addAll(coalescedChannels);
    }

    // Nothing is filtered, logged or shown until the last batch, so earlier batches only
    // accumulate.
    if (!dataCallbackInfo.isLastCallback) {
      return;
    }

    // filters groups (coalesce channels) for face row.
    if (filterGroups) {
      // Filtering runs on the merged list, so groups from any batch are removed.
      topChannels = DataUtil.filterOutGroups(topChannels);
    }

    // filters hidden suggestions.
    if (((PeopleKitConfigImpl) config).allowHideSuggestion) {
      topChannels = DataUtil.filterOutHiddenSuggestions(topChannels);
    }

    // Counts channels, not contacts: one contact with two in-app target channels adds 2.
    int inAppTargetNotificationNum = 0;
    for (CoalescedChannels coalescedChannel : topChannels) {
      for (Channel channel : (List<Channel>) coalescedChannel.getChannels()) {
        if (channel.isInAppNotificationTarget()) {
          inAppTargetNotificationNum++;
        }
      }
    }

    // Log the number of in-app notification targets among the suggestions.
    SendKitMetricsDataEntry$Builder entryBuilder =
            (SendKitMetricsDataEntry$Builder) SendKitMetricsDataEntry.DEFAULT_INSTANCE.createBuilder();
    // copyOnWrite comes before the direct field writes, and each field is paired with its presence
    // bit. This entry uses type 3 and count label 2.
    entryBuilder.copyOnWrite();
    SendKitMetricsDataEntry entry = (SendKitMetricsDataEntry) entryBuilder.instance;
    entry.entryType_ = 3;
    entry.bitField0_ |= 1;

    SendKitMetricsCount$Builder countBuilder =
            (SendKitMetricsCount$Builder) SendKitMetricsCount.DEFAULT_INSTANCE.createBuilder();
    countBuilder.copyOnWrite();
    SendKitMetricsCount count = (SendKitMetricsCount) countBuilder.instance;
    count.label_ = 2;
    count.bitField0_ |= 1;
    count.value_ = inAppTargetNotificationNum;
    count.bitField0_ |= 2;
    entry.count_ = (SendKitMetricsCount) countBuilder.build();
    entry.bitField0_ |= 4;

    SendKitMetricsSharedDimension$Builder dimensionBuilder =
            (SendKitMetricsSharedDimension$Builder) SendKitMetricsSharedDimension.DEFAULT_INSTANCE
                    .createBuilder();
    int userInterfaceType = peopleKitLogger.getCurrentUserInterfaceType$ar$edu();
    dimensionBuilder.copyOnWrite();
    SendKitMetricsSharedDimension dimension =
            (SendKitMetricsSharedDimension) dimensionBuilder.instance;
    // The interface type is stored one lower than the logger reports, the same way
    // buildSharedDimension does it in FaceRowsController$8.
    dimension.interfaceType_ = userInterfaceType - 1;
    dimension.bitField0_ |= 1;
    dimension.dataSourceType_ = 1;
    dimension.bitField0_ |= 2;
    dimension.entryIndex_ = dataCallbackInfo.callbackNumber;
    dimension.bitField0_ |= 4;
    entry.sharedDimension_ = (SendKitMetricsSharedDimension) dimensionBuilder.build();
    entry.bitField0_ |= 2;
    peopleKitLogger.recordMetric((SendKitMetricsDataEntry) entryBuilder.build());

    // Started before the view update and handed to the posted runnable, which logs the elapsed
    // time as rendering latency.
    Stopwatch renderLatencyStopwatch = PeopleKitLogger.getStopwatch();
    renderLatencyStopwatch.start$ar$ds$72e4328b_0();
    showDeviceContactsInSuggestions$ar$ds();
    // The ghost fade stops now that the final batch has been handled.
    ghostViewAnimator.cancel();

    // Must be assigned before showStartingButton runs, because that method reads hasSuggestions
    // when the visibility value is 1.
    hasSuggestions = topChannels != null && !topChannels.isEmpty();
    showDeviceContactsInSuggestions$ar$ds();
    // If we don't have top suggestions to show and don't show the 'show device contacts button',
    // show a 'no contacts' state.
    if (!hasSuggestions && !showStartingButton()) {
      setupNoSuggestions();
    } else {
      // Entries from the previous list are dropped before the adapter rebinds.
      avatarsToChannels.clear();
      avatarsToViews.clear();
      viewsToAvatars.clear();
      ghostFaceRowContainer.setVisibility(View.GONE);
      // The row fades in only when it is attached to a window and was not already visible. The
      // visibility must be read here, before the next line sets it to VISIBLE.
      boolean fadeInFaceRow = faceRowRecyclerView.getWindowToken() != null
              && faceRowRecyclerView.getVisibility() != View.VISIBLE;
      faceRowRecyclerView.setVisibility(View.VISIBLE);
      faceRowRecyclerViewAdapter.notifyDataSetChanged();

      if (fadeInFaceRow) {
        // Alpha is set to 0 before the 250 ms animation to 1, so the row does not flash at full
        // opacity first.
        faceRowRecyclerView.setAlpha(0);
        faceRowRecyclerView.setVisibility(View.VISIBLE);
        faceRowRecyclerView
                .animate()
                .alpha(1)
                .setDuration(250)
                .setStartDelay(0)
                .setListener(
                    new VisibleOnEndListener(faceRowRecyclerView))
                .start();
      } else {
        faceRowRecyclerView.setVisibility(View.VISIBLE);
        faceRowRecyclerView.setAlpha(1);
      }
    }

    // The selection and suggestion item elements are logged only when at least one suggestion
    // survived filtering.
    if (!topChannels.isEmpty()) {
      PeopleKitVisualElementPath selectionItemVisualElementPath =
              new PeopleKitVisualElementPath();
      selectionItemVisualElementPath.add$ar$ds$7230fb8_0(
          new SendKitVisualElement(SendKitConstants.SELECTION_ITEM));
      selectionItemVisualElementPath.add$ar$ds$5a0a85a5_0(parentVisualElementPath);
      peopleKitLogger.recordVisualElement(-1, selectionItemVisualElementPath);

      PeopleKitVisualElementPath suggestionItemVisualElementPath =
              new PeopleKitVisualElementPath();
      suggestionItemVisualElementPath.add$ar$ds$7230fb8_0(
          new SendKitVisualElement(SendKitConstants.SUGGESTION_ROW_ITEM));
      suggestionItemVisualElementPath.add$ar$ds$5a0a85a5_0(parentVisualElementPath);
      peopleKitLogger.recordVisualElement(-1, suggestionItemVisualElementPath);
    }

    // Posting to the RecyclerView runs the latency logging on a later pass of its message queue,
    // after the update above.
    faceRowRecyclerView.post(
            new FaceRowsController$8(this, renderLatencyStopwatch, dataCallbackInfo));
  }

  @Override
  public final void onHideSuggestionSuccess() {
    // Only rebinds the row; topChannels is not filtered again here.
    faceRowRecyclerViewAdapter.notifyDataSetChanged();
  }

  @Override
  public final void onUnhideSuggestionSuccess() {
    faceRowRecyclerViewAdapter.notifyDataSetChanged();
  }

  @Override
  public final boolean shouldShowRequestPermissionRationale$ar$ds() {
    // Permissions can only be handled through an Activity context; any other context fails at once
    // with IllegalStateException.
    if (!(context instanceof Activity)) {
      throw new IllegalStateException(
              "PeopleKit needs an activity or a permission listener to handle permissions.");
    }
    Activity activity = (Activity) context;
    return activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS);
  }

  @Override
  public final void requestPermissions$ar$ds(String[] permissions) {
    if (!(context instanceof Activity)) {
      throw new IllegalStateException(
              "PeopleKit needs an activity or a permission listener to handle permissions.");
    }
    Activity activity = (Activity) context;
    // The result comes back to the activity's onRequestPermissionsResult with request code 1234.
    activity.requestPermissions(permissions, 1234);
  }

  @Override
  public final void onDeviceContactsAvailable$ar$ds(List list) {
    showDeviceContactsInSuggestions$ar$ds();
  }

  @Override
  public final void onFailToSelect$ar$ds() {
    // Do nothing
  }

  @Override
  public final void onAutocompleteSuggestionsAvailable(List coalescedChannels,
          DataCallbackInfo dataCallbackInfo) {
    // Do nothing
  }

  public final void updateColors() {
    int mainBackgroundColorResId = colorConfig.mainBackgroundColorResId;
    // When no background color is configured (0), the backgrounds are left as they are, but the
    // adapter refresh and the more-button recoloring below still run.
    if (mainBackgroundColorResId != 0) {
      int color = ContextCompat.getColor(context, mainBackgroundColorResId);
      mainView.setBackgroundColor(color);
      for (View facerowItem : ghostRowItems) {
        facerowItem.setBackgroundColor(color);
      }
      if (emptyStateView != null) {
        emptyStateView.setBackgroundColor(color);
      }
    }

    // Update Face row recycler view.
    faceRowRecyclerViewAdapter.notifyDataSetChanged();

    // Update more button in face row recycler view.
    View faceRowMoreButtonLayout = faceRowRecyclerView.findViewById(
            R.id.peoplekit_facerows_more_button);
    // The more button is recolored only if findViewById finds it in the row's current view
    // hierarchy.
    if (faceRowMoreButtonLayout != null) {
      updateMoreButtonColors(faceRowRecyclerView);
    }

    // Update more button in ghost layout face row.
    View ghostMoreButtonLayout = ghostFaceRowContainer.findViewById(
            R.id.peoplekit_facerows_more_button);
    // The ghost container is searched separately because it is a different subtree from the
    // RecyclerView.
    if (ghostMoreButtonLayout != null) {
      updateMoreButtonColors(ghostFaceRowContainer);
    }
  }

  /**
   * Unlike setupMoreButton, this looks up the text view only when a text color is configured, and
   * it attaches no click listener, so it is safe to call again on views already set up.
   */
  private void updateMoreButtonColors(View moreLayout) {
    int textColorResId = colorConfig.primaryTextColorResId;
    if (textColorResId != 0) {
      TextView moreTextView = (TextView) moreLayout.findViewById(R.id.peoplekit_facerows_more_text);
      int color = ContextCompat.getColor(context, textColorResId);
      moreTextView.setTextColor(color);
    }
    int colorResId = colorConfig.moreButtonIconColorResId;
    if (colorResId != 0) {
      AppCompatImageView moreImageView =
          (AppCompatImageView) moreLayout.findViewById(R.id.peoplekit_facerows_more_button);
      Drawable drawable = moreImageView.getDrawable();
      DrawableCompat.wrap(drawable);
      DrawableCompat$Api21Impl.setTint(drawable.mutate(), ContextCompat.getColor(context, colorResId));
    }
  }

  /**
   * Clears emptyStateView from outside an instance, so the next setupNoSuggestions call can build
   * a new empty view.
   */
  static void _$$Nest$fputemptyStateView$ar$ds(FaceRowsController controller) {
    controller.emptyStateView = null;
  }
}
