/*
 * Drives an autocomplete people list: each query change resets the shared result list, may seed it
 * with a manual entry built from the typed text, and asks the data layer for suggestions. The data
 * layer calls back through the listener interface, and the suggestions are merged with the manual
 * entry and handed to the adapter of a RecyclerView. currentSearchResults and manualChannel are
 * shared by onQueryChanged, the suggestion callback and the keyboard-done handler, so a query
 * change must come first for the manual entry to be judged. On keyboard done, the first row is
 * checked and selected. The selection is then reported to the PeopleKitListener, either directly
 * or after a lookup. Counts and latencies are logged along the way.
 */
package com.google.android.libraries.social.peoplekit.listview.viewcontrollers;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$Recycler;
import android.support.v7.widget.RecyclerView$State;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.peoplekit.PeopleKitListener;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.analytics.Stopwatch;
import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.dataservice.ContactMethodFormatter;
import com.google.android.libraries.social.peoplekit.common.dataservice.DataCallbackInfo;
import com.google.android.libraries.social.peoplekit.common.dataservice.DataUtil;
import com.google.android.libraries.social.peoplekit.common.dataservice.ManualChannel;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayer;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayer$Listener;
import com.google.android.libraries.social.peoplekit.common.hidesuggestion.HideSuggestionListener;
import com.google.android.libraries.social.peoplekit.common.permissions.PermissionsHelper;
import com.google.android.libraries.social.peoplekit.common.selectionmodel.PeopleKitSelectionModel;
import com.google.android.libraries.social.peoplekit.configs.ColorConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.common.collect.Iterables;
import com.google.logs.social.config.SendKitConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import social.logs.eng.sendkit.SendKitMetricsCount;
import social.logs.eng.sendkit.SendKitMetricsCount$Builder;
import social.logs.eng.sendkit.SendKitMetricsDataEntry;
import social.logs.eng.sendkit.SendKitMetricsDataEntry$Builder;
import social.logs.eng.sendkit.SendKitMetricsLatency;
import social.logs.eng.sendkit.SendKitMetricsLatency$Builder;
import social.logs.eng.sendkit.SendKitMetricsSharedDimension;
import social.logs.eng.sendkit.SendKitMetricsSharedDimension$Builder;

/**
 * Each instance registers itself with the data layer in its constructor, so it starts receiving
 * suggestion callbacks as soon as it is built.
 */
public final class AutocompleteListViewController implements PeopleKitDataLayer$Listener {

  private final Context context;

  public final RecyclerView view;
  public final FlattenedPeopleListAdapter flattenedPeopleListAdapter;

  public final PeopleKitDataLayer dataLayer;
  public final PeopleKitLogger peopleKitLogger;
  private final PeopleKitSelectionModel selectionModel;
  private final PeopleKitConfig config;
  private final PeopleKitListener listener;
  private final PeopleKitVisualElementPath parentVisualElementPath;
  /**
   * Rows for the current query. It is cleared on every query change. When manual entry is allowed,
   * the manual channel sits last after each suggestion callback, so the next callback can strip it
   * before appending new channels.
   */
  private final List currentSearchResults = new ArrayList();
  /**
   * Set only by onQueryChanged for a non-empty query; results reach the adapter only while it is
   * non-null and holds text.
   */
  public EditText editText;
  /**
   * Rebuilt from the typed text on each non-empty query, whether or not manual entry is allowed,
   * because the self-selection check and the duplicate check both read it.
   */
  private Channel manualChannel;

  public AutocompleteListViewController(Context context, ExecutorService executorService,
      PeopleKitDataLayer dataLayer, PeopleKitSelectionModel selectionModel,
      PeopleKitLogger peopleKitLogger, PeopleKitConfig peopleKitConfig,
      PeopleKitListener peopleKitListener, PeopleKitVisualElementPath path,
      PermissionsHelper permissionsHelper, ColorConfig colorConfig, HideSuggestionListener hideSuggestionListener) {
    this.context = context;
    this.dataLayer = dataLayer;
    this.peopleKitLogger = peopleKitLogger;
    this.selectionModel = selectionModel;
    this.config = peopleKitConfig;
    this.listener = peopleKitListener;
    // The visual element path for this list is the autocomplete element followed by the caller's
    // path; it is reused as the parent of every element this class logs.
    PeopleKitVisualElementPath visualElementPath = new PeopleKitVisualElementPath();
    visualElementPath.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.AUTOCOMPLETE_LIST_VIEW));
    visualElementPath.add$ar$ds$5a0a85a5_0(path);
    parentVisualElementPath = visualElementPath;
    peopleKitLogger.recordVisualElement(-1, visualElementPath);

    view = new RecyclerView(context);
    view.setNestedScrollingEnabled(false);
    view.setLayoutParams(
        new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    view.setLayoutManager(new LinearLayoutManager(context));
    flattenedPeopleListAdapter =
        new FlattenedPeopleListAdapter(context, executorService, dataLayer, selectionModel,
            peopleKitLogger, peopleKitConfig, peopleKitListener, parentVisualElementPath,
            permissionsHelper, colorConfig, hideSuggestionListener);
    view.setAdapter(flattenedPeopleListAdapter);

    // The layout manager set above is replaced below, so only the custom one below is in effect
    // once the constructor returns.
    ViewCompat.setAccessibilityDelegate(view, new AutocompleteListViewController$1(this));
    // Reports each row to accessibility as one cell of a single-column collection, using its
    // adapter position as the row index.
    view.setLayoutManager(new LinearLayoutManager(context) {
      @Override
      public void onInitializeAccessibilityNodeInfoForItem(RecyclerView$Recycler recycler,
          RecyclerView$State state, View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfoForItem(recycler, state, host, info);

        // For example, the third row in the adapter reports rowIndex 2 with a span of 1.
        int position = getPosition(host);
        info.setCollectionItemInfo(new AccessibilityNodeInfoCompat.CollectionItemInfoCompat(
            AccessibilityNodeInfo.CollectionItemInfo.obtain(
            /*rowIndex=*/position,
            /*rowSpan=*/ 1,
            /*columnIndex=*/0,
            /*columnSpan=*/1,
            /*heading=*/false)));
      }
    });
    // Permission changes, selection changes and data-layer callbacks are all wired up here. This
    // means the controller reacts to them from construction onward, with no separate start call.
    permissionsHelper.addCallback(new AutocompleteListViewController$3(this, dataLayer, permissionsHelper));
    selectionModel.addListener(new AutocompleteListViewController$4(this));
    dataLayer.addListener(this);
  }

  /**
   * Chooses the invalid-input message by whether phone numbers are displayed, shows it as a short
   * toast, and logs the invalid-entry element under this list's visual element path.
   */
  private void showInvalidToast() {
    PeopleKitConfigImpl configImpl = (PeopleKitConfigImpl) config;
    String message = null;
    if (TextUtils.isEmpty(null)) {
      message = configImpl.displayPhoneNumbers
          ? context.getString(R.string.peoplekit_invalid_input)
          : context.getString(R.string.peoplekit_listview_invalid_input_no_phone_number);
    }
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    PeopleKitLogger peopleKitLogger = this.peopleKitLogger;
    PeopleKitVisualElementPath visualElementPath = new PeopleKitVisualElementPath();
    visualElementPath.add$ar$ds$7230fb8_0(new SendKitVisualElement(
        SendKitConstants.INVALID_MANUAL_ENTRY_RECIPIENT_DIALOG));
    visualElementPath.add$ar$ds$5a0a85a5_0(parentVisualElementPath);
    peopleKitLogger.recordVisualElement(-1, visualElementPath);
  }

  /**
   * Runs its checks in a fixed order, and each failing check returns early, so at most one toast
   * is shown. First, no rows while manual entry is off. Next, a self match. Then an unusable
   * manual entry as the only row. Only after these does it select the first row. For example, with
   * manual entry off and no suggestions, the invalid toast is shown and nothing is selected.
   */
  public final void didSelectOnKeyboardDone$ar$ds() {
    PeopleKitConfigImpl configImpl;
    // This toast ends the method, so the checks below do not run.
    if (!((PeopleKitConfigImpl) config).allowManualEntry && currentSearchResults.isEmpty()) {
      showInvalidToast();
      return;
    }
    configImpl = (PeopleKitConfigImpl) config;
    // Self-selection is judged from the typed entry and from the first result, by comparing each
    // with the configured account name and id.
    if (!configImpl.allowSelfSelection
        && (DataUtil.channelMatchesAccount(manualChannel, configImpl.accountName, configImpl.accountOid)
        || (!currentSearchResults.isEmpty() && DataUtil.channelMatchesAccount(
            (Channel) currentSearchResults.get(0), configImpl.accountName, configImpl.accountOid)))) {
      Toast.makeText(context, context.getString(R.string.peoplekit_listview_no_self_select),
          Toast.LENGTH_SHORT).show();
      return;
    }
    // This branch reads manualChannel's contact method type, not the type of the single row. Type
    // 0 is always rejected. Type 2 is rejected when the config hides phone numbers.
    if (isOnlyManualChannelResultShown()) {
      int contactMethodType = ((ManualChannel) manualChannel).contactMethodType;
      if (contactMethodType == 0
          || (!((PeopleKitConfigImpl) config).displayPhoneNumbers
          && contactMethodType == 2)) {
        showInvalidToast();
        return;
      }
    }
    // Only the first row is ever chosen from the keyboard. If it is already selected, a toast says
    // so and nothing is logged. Otherwise, it is selected and a keyboard-submit element is logged
    // with the value 4.
    if (!currentSearchResults.isEmpty()) {
      Channel channel = (Channel) currentSearchResults.get(0);
      if (selectionModel.isSelected(channel)) {
        Toast.makeText(context,
            context.getResources().getString(R.string.peoplekit_listview_already_selected),
            Toast.LENGTH_SHORT).show();
      } else {
        selectChannel$ar$ds$63932658_0(channel);
        PeopleKitLogger peopleKitLogger = this.peopleKitLogger;
        PeopleKitVisualElementPath visualElementPath = new PeopleKitVisualElementPath();
        visualElementPath.add$ar$ds$7230fb8_0(
            new SendKitVisualElement(SendKitConstants.KEYBOARD_SUBMIT_BUTTON));
        visualElementPath.add$ar$ds$5a0a85a5_0(parentVisualElementPath);
        peopleKitLogger.recordVisualElement(4, visualElementPath);
      }
    }
    if (!((PeopleKitConfigImpl) config).allowManualEntry) {
      currentSearchResults.isEmpty();
    }
  }

  /**
   * Device contact updates are ignored; this list shows only autocomplete results.
   */
  @Override
  public final void onDeviceContactsAvailable$ar$ds(List list) {
  }

  /**
   * True whenever manual entry is allowed and exactly one row exists. That covers [manual] when
   * nothing was fetched. It also covers [suggestion] when the single suggestion matched the typed
   * value and so replaced the manual row.
   */
  public final boolean isOnlyManualChannelResultShown() {
    return ((PeopleKitConfigImpl) config).allowManualEntry
        && currentSearchResults.size() == 1;
  }

  /**
   * Reports the send target only if a listener exists and the channel is still selected when this
   * runs. So a channel deselected before a lookup callback arrives is not reported.
   */
  public final void notifyListener$ar$ds(Channel channel) {
    if (listener != null && selectionModel.isSelected(channel)) {
      listener.onTargetSelected(channel.getSendTarget(context));
    }
  }

  /**
   * Merges a batch of suggestions into the current rows. It then re-appends the manual entry
   * unless a row already carries the same contact value. If the edit text still holds text, it
   * pushes the rows to the adapter and logs a count plus two latencies.
   */
  @Override
  public final void onAutocompleteSuggestionsAvailable(List channels,
      DataCallbackInfo callbackInfo) {
    // The trailing manual entry is removed before appending, so it ends up after the new channels.
    // For example, [manual] plus [A, B] becomes [A, B] and then [A, B, manual] if neither A nor B
    // matches.
    if (!currentSearchResults.isEmpty()) {
      if (((PeopleKitConfigImpl) config).allowManualEntry
          && Iterables.getLast(currentSearchResults) == manualChannel) {
        List list = currentSearchResults;
        list.remove(list.size() - 1);
      }
    }
    currentSearchResults.addAll(channels);
    if (((PeopleKitConfigImpl) config).allowManualEntry) {
      // The manual entry is only offered when no result already has the same email or phone number.
      boolean shouldAddManualChannel = true;
      // For each row, a match is an email match, or an exact string match, or equal E.164 forms.
      // Any match clears shouldAddManualChannel. With no manual channel yet, nothing is compared
      // and the flag stays true.
      for (Channel channel : (List<Channel>) currentSearchResults) {
        if (manualChannel != null) {
          if (!ContactMethodFormatter.isEmailMatch(channel.getContactMethodValue(),
              ((ManualChannel) manualChannel).contactMethodValue)) {
            String matchingDetailToCompare = channel.getContactMethodValue();
            String contactMethodValue = ((ManualChannel) manualChannel).contactMethodValue;
            if (matchingDetailToCompare != null
                && matchingDetailToCompare.equals(contactMethodValue)) {
              shouldAddManualChannel = false;
              continue;
            }
            // Both values are formatted to E.164 with the country code ContactMethodFormatter
            // derives from the context, so differently punctuated forms of one number can match. A
            // null formatted row value counts as no match.
            String formattedDetail = PhoneNumberUtils.formatNumberToE164(matchingDetailToCompare,
                ContactMethodFormatter.getCountryCode(this.context));
            String formattedValue = PhoneNumberUtils.formatNumberToE164(contactMethodValue,
                ContactMethodFormatter.getCountryCode(this.context));
            if (formattedDetail == null || !formattedDetail.equals(formattedValue)) {
              continue;
            }
          }
          shouldAddManualChannel = false;
        }
      }

      // Appending at the end keeps the manual entry last, which the removal at the top of the next
      // callback relies on.
      if (shouldAddManualChannel) {
        currentSearchResults.add(manualChannel);
      }
    }
    // If the query was cleared before this callback arrived, the adapter keeps the empty state set
    // by onQueryChanged and no metrics are logged.
    if (editText != null && !TextUtils.isEmpty(editText.getText())) {
      flattenedPeopleListAdapter.setChannels(currentSearchResults);
      PeopleKitLogger peopleKitLogger = this.peopleKitLogger;
      // Builds one data entry holding a count of in-app targets from the callback info, plus
      // shared dimensions. Each field assignment also sets that field's presence bit in
      // bitField0_.
      SendKitMetricsDataEntry$Builder entryBuilder = (SendKitMetricsDataEntry$Builder) SendKitMetricsDataEntry.DEFAULT_INSTANCE
          .createBuilder();
      entryBuilder.copyOnWrite();
      SendKitMetricsDataEntry dataEntry = (SendKitMetricsDataEntry) entryBuilder.instance;
      dataEntry.entryType_ = 3;
      dataEntry.bitField0_ |= 1;
      SendKitMetricsCount$Builder countBuilder = (SendKitMetricsCount$Builder) SendKitMetricsCount.DEFAULT_INSTANCE
          .createBuilder();
      countBuilder.copyOnWrite();
      SendKitMetricsCount count = (SendKitMetricsCount) countBuilder.instance;
      count.label_ = 2;
      count.bitField0_ |= 1;
      long number = callbackInfo.numInAppTargets;
      countBuilder.copyOnWrite();
      count = (SendKitMetricsCount) countBuilder.instance;
      count.bitField0_ |= 2;
      count.value_ = number;
      entryBuilder.copyOnWrite();
      dataEntry = (SendKitMetricsDataEntry) entryBuilder.instance;
      count = (SendKitMetricsCount) countBuilder.build();
      count.getClass();
      dataEntry.count_ = count;
      dataEntry.bitField0_ |= 4;
      SendKitMetricsSharedDimension$Builder sharedDimBuilder =
          (SendKitMetricsSharedDimension$Builder) SendKitMetricsSharedDimension.DEFAULT_INSTANCE.createBuilder();
      int userInterfaceType = this.peopleKitLogger.getCurrentUserInterfaceType$ar$edu();
      sharedDimBuilder.copyOnWrite();
      SendKitMetricsSharedDimension dimension =
          (SendKitMetricsSharedDimension) sharedDimBuilder.instance;
      // The stored interface type is the logger's value minus one, so 3 is stored as 2. A value of
      // 0 throws before any metric is recorded.
      int intValue = userInterfaceType - 1;
      if (userInterfaceType == 0) {
        throw null;
      }
      dimension.interfaceType_ = intValue;
      dimension.bitField0_ |= 1;
      sharedDimBuilder.copyOnWrite();
      dimension = (SendKitMetricsSharedDimension) sharedDimBuilder.instance;
      dimension.dataSourceType_ = 2;
      dimension.bitField0_ |= 2;
      // The callback number becomes the entry index, so separate callbacks for one query are
      // logged as separate entries.
      int callbackNumber = callbackInfo.callbackNumber;
      sharedDimBuilder.copyOnWrite();
      dimension = (SendKitMetricsSharedDimension) sharedDimBuilder.instance;
      dimension.bitField0_ |= 4;
      dimension.entryIndex_ = callbackNumber;
      entryBuilder.copyOnWrite();
      dataEntry = (SendKitMetricsDataEntry) entryBuilder.instance;
      dimension = (SendKitMetricsSharedDimension) sharedDimBuilder.build();
      dimension.getClass();
      dataEntry.sharedDimension_ = dimension;
      dataEntry.bitField0_ |= 2;
      peopleKitLogger.recordMetric((SendKitMetricsDataEntry) entryBuilder.build());
      // This stopwatch starts just after the adapter receives the rows. It is read inside the
      // posted runnable, so its latency covers the time until the view's message queue reaches
      // that runnable.
      Stopwatch stopwatch = PeopleKitLogger.getStopwatch();
      stopwatch.start$ar$ds$72e4328b_0();
      // Posting to the view defers the latency logging until the work already queued on the view's
      // thread has run.
      view.post(new Runnable() {

        // Records two latency entries that share the same dimensions. The first reads the
        // stopwatch started just before posting. The second reads the stopwatch named
        // "ACQueryToRender".
        public final void run() {
          PeopleKitLogger delayedPeopleKitLogger = peopleKitLogger;
          SendKitMetricsDataEntry$Builder dataEntryBuilder = (SendKitMetricsDataEntry$Builder) SendKitMetricsDataEntry.DEFAULT_INSTANCE
              .createBuilder();
          dataEntryBuilder.copyOnWrite();
          SendKitMetricsDataEntry dataEntry = (SendKitMetricsDataEntry) dataEntryBuilder.instance;
          dataEntry.entryType_ = 4;
          dataEntry.bitField0_ |= 1;
          SendKitMetricsLatency$Builder latencyBuilder =
              (SendKitMetricsLatency$Builder) SendKitMetricsLatency.DEFAULT_INSTANCE.createBuilder();
          latencyBuilder.copyOnWrite();
          SendKitMetricsLatency latency = (SendKitMetricsLatency) latencyBuilder.instance;
          latency.label_ = 2;
          latency.bitField0_ |= 1;
          long elapsedTime = stopwatch.getElapsedTime();
          latencyBuilder.copyOnWrite();
          latency = (SendKitMetricsLatency) latencyBuilder.instance;
          latency.bitField0_ |= 2;
          latency.latencyUsec_ = elapsedTime;
          dataEntryBuilder.copyOnWrite();
          dataEntry = (SendKitMetricsDataEntry) dataEntryBuilder.instance;
          latency = (SendKitMetricsLatency) latencyBuilder.build();
          latency.getClass();
          dataEntry.latency_ = latency;
          dataEntry.bitField0_ |= 8;
          SendKitMetricsSharedDimension$Builder sharedDimBuilder = (SendKitMetricsSharedDimension$Builder) SendKitMetricsSharedDimension.DEFAULT_INSTANCE.createBuilder();
          // The same minus-one mapping applies here, and the same throw happens for an interface
          // type of 0.
          int userInterfaceType = AutocompleteListViewController.this.peopleKitLogger.getCurrentUserInterfaceType$ar$edu();
          sharedDimBuilder.copyOnWrite();
          SendKitMetricsSharedDimension dimension = (SendKitMetricsSharedDimension) sharedDimBuilder.instance;
          int intValue = userInterfaceType - 1;
          if (userInterfaceType == 0) {
            throw null;
          }
          dimension.interfaceType_ = intValue;
          dimension.bitField0_ |= 1;
          sharedDimBuilder.copyOnWrite();
          dimension = (SendKitMetricsSharedDimension) sharedDimBuilder.instance;
          dimension.dataSourceType_ = 2;
          dimension.bitField0_ |= 2;
          int callbackNumber = callbackInfo.callbackNumber;
          sharedDimBuilder.copyOnWrite();
          dimension = (SendKitMetricsSharedDimension) sharedDimBuilder.instance;
          dimension.bitField0_ |= 4;
          dimension.entryIndex_ = callbackNumber;
          dataEntryBuilder.copyOnWrite();
          dataEntry = (SendKitMetricsDataEntry) dataEntryBuilder.instance;
          dimension = (SendKitMetricsSharedDimension) sharedDimBuilder.build();
          dimension.getClass();
          dataEntry.sharedDimension_ = dimension;
          dataEntry.bitField0_ |= 2;
          delayedPeopleKitLogger.recordMetric((SendKitMetricsDataEntry) dataEntryBuilder.build());

          // Second entry: the query-to-render stopwatch was reset and started in onQueryChanged,
          // so it spans from the latest query change to this point.
          PeopleKitLogger queryPeopleKitLogger = AutocompleteListViewController.this.peopleKitLogger;
          dataEntryBuilder = (SendKitMetricsDataEntry$Builder) SendKitMetricsDataEntry.DEFAULT_INSTANCE.createBuilder();
          dataEntryBuilder.copyOnWrite();
          dataEntry = (SendKitMetricsDataEntry) dataEntryBuilder.instance;
          dataEntry.entryType_ = 4;
          dataEntry.bitField0_ |= 1;
          latencyBuilder = (SendKitMetricsLatency$Builder) SendKitMetricsLatency.DEFAULT_INSTANCE.createBuilder();
          latencyBuilder.copyOnWrite();
          latency = (SendKitMetricsLatency) latencyBuilder.instance;
          latency.label_ = 8;
          latency.bitField0_ |= 1;
          // Looked up by name, so this is the same stopwatch onQueryChanged restarts on each
          // non-empty query.
          elapsedTime =
              AutocompleteListViewController.this.peopleKitLogger.getStopwatch("ACQueryToRender").getElapsedTime();
          latencyBuilder.copyOnWrite();
          latency = (SendKitMetricsLatency) latencyBuilder.instance;
          latency.bitField0_ |= 2;
          latency.latencyUsec_ = elapsedTime;
          dataEntryBuilder.copyOnWrite();
          dataEntry = (SendKitMetricsDataEntry) dataEntryBuilder.instance;
          latency = (SendKitMetricsLatency) latencyBuilder.build();
          latency.getClass();
          dataEntry.latency_ = latency;
          dataEntry.bitField0_ |= 8;
          sharedDimBuilder =
              (SendKitMetricsSharedDimension$Builder) SendKitMetricsSharedDimension.DEFAULT_INSTANCE.createBuilder();
          userInterfaceType =
              AutocompleteListViewController.this.peopleKitLogger.getCurrentUserInterfaceType$ar$edu();
          sharedDimBuilder.copyOnWrite();
          dimension = (SendKitMetricsSharedDimension) sharedDimBuilder.instance;
          intValue = userInterfaceType - 1;
          if (userInterfaceType == 0) {
            throw null;
          }
          dimension.interfaceType_ = intValue;
          dimension.bitField0_ |= 1;
          sharedDimBuilder.copyOnWrite();
          dimension = (SendKitMetricsSharedDimension) sharedDimBuilder.instance;
          dimension.dataSourceType_ = 2;
          dimension.bitField0_ |= 2;
          callbackNumber = callbackInfo.callbackNumber;
          sharedDimBuilder.copyOnWrite();
          dimension = (SendKitMetricsSharedDimension) sharedDimBuilder.instance;
          dimension.bitField0_ |= 4;
          dimension.entryIndex_ = callbackNumber;
          dataEntryBuilder.copyOnWrite();
          dataEntry = (SendKitMetricsDataEntry) dataEntryBuilder.instance;
          dimension = (SendKitMetricsSharedDimension) sharedDimBuilder.build();
          dimension.getClass();
          dataEntry.sharedDimension_ = dimension;
          dataEntry.bitField0_ |= 2;
          queryPeopleKitLogger.recordMetric((SendKitMetricsDataEntry) dataEntryBuilder.build());
        }
      });
    }
  }

  /**
   * Clears the rows on every change. For empty text, it only clears the adapter and fetches
   * nothing. Otherwise, it restarts the query-to-render stopwatch and builds the manual channel.
   * It adds that channel as the sole row when allowed, remembers the edit text, and requests
   * suggestions, which arrive through onAutocompleteSuggestionsAvailable.
   */
  public final void onQueryChanged(CharSequence charSequence, EditText editText) {
    currentSearchResults.clear();
    if (TextUtils.isEmpty(charSequence)) {
      flattenedPeopleListAdapter.setChannels(null);
      return;
    }
    Stopwatch stopwatch = peopleKitLogger.getStopwatch("ACQueryToRender");
    // Reset before start, so the measurement begins at this query rather than accumulating across
    // queries.
    stopwatch.reset$ar$ds$6379e05b_0();
    stopwatch.start$ar$ds$72e4328b_0();
    String queryText = charSequence.toString();
    this.manualChannel = dataLayer.createManualChannel(queryText, this.context);
    if (((PeopleKitConfigImpl) config).allowManualEntry) {
      currentSearchResults.add(this.manualChannel);
    }
    // Stored after the rows are reset, so a suggestion callback for this query sees the current
    // edit text.
    this.editText = editText;
    dataLayer.fetchAutocompleteSuggestions(charSequence.toString());
  }

  /**
   * Marks the channel as selected first. It then either looks up the channel when the config
   * enables it, passing a callback object, or notifies the listener immediately. notifyListener
   * reports only channels that are still selected.
   */
  public final void selectChannel$ar$ds$63932658_0(Channel channel) {
    selectionModel.selectChannel(channel);
    if (((PeopleKitConfigImpl) config).doGaiaLookups) {
      dataLayer.lookupGaiaForChannel(channel, new AutocompleteListViewController$5(this, channel));
      return;
    }
    notifyListener$ar$ds(channel);
  }

  /**
   * Top suggestions are ignored; this list reacts only to autocomplete results.
   */
  @Override
  public final void onTopSuggestionsAvailable(List list, DataCallbackInfo callbackInfo) {
  }
}
