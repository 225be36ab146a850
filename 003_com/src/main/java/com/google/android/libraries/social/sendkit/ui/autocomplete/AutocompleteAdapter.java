/*
 * Backs the autocomplete dropdown. The filter fills contacts with session results, and getCount,
 * getItem and getView lay those contacts out, followed by optional extra rows for adding the typed
 * query as a recipient, showing phone contacts, or reporting no results. Contact rows show a name
 * with its first matched span in bold, a destination, a photo, monogram or group avatar, and for
 * some destination types an in-app indicator. Rows whose contact was previously invited or is
 * already selected get a status line and are faded. config must be set before getItem or getView
 * runs, since both read it without a null check.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.content.res.AppCompatResources;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.populous.Autocompletion;
import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.populous.core.MatchInfo;
import com.google.android.libraries.social.populous.core.Name;
import com.google.android.libraries.social.sendkit.analytics.DataSourceType;
import com.google.android.libraries.social.sendkit.analytics.DisplayMetric;
import com.google.android.libraries.social.sendkit.analytics.DisplayMetric$Builder;
import com.google.android.libraries.social.sendkit.analytics.ErrorCause;
import com.google.android.libraries.social.sendkit.analytics.ErrorLabel;
import com.google.android.libraries.social.sendkit.analytics.ErrorMetric;
import com.google.android.libraries.social.sendkit.analytics.ErrorMetric$Builder;
import com.google.android.libraries.social.sendkit.analytics.SendKitMetricLogger;
import com.google.android.libraries.social.sendkit.analytics.UserInterfaceType;
import com.google.android.libraries.social.sendkit.commondatatypes.ImageReference;
import com.google.android.libraries.social.sendkit.dependencies.DependencyLocator;
import com.google.android.libraries.social.sendkit.ui.PermissionsHelper;
import com.google.android.libraries.social.sendkit.ui.PreviouslyInvitedPeople;
import com.google.android.libraries.social.sendkit.ui.SelectionModel;
import com.google.android.libraries.social.sendkit.ui.autocomplete.chips.proto.Data;
import com.google.android.libraries.social.sendkit.utils.PeopleSession;
import com.google.common.base.Stopwatch;

import java.util.List;

/**
 * A list adapter backing the autocomplete list.
 *
 * <p>Displays autocomplete results and an extra row appended to the list allowing the user to tap
 * to add the query as a new recipient.
 *
 * <p>Contacts that are already selected or were previously invited are grayed out.
 */
public final class AutocompleteAdapter extends BaseAdapter implements Filterable {
  static { AutocompleteAdapter.class.getSimpleName(); }

  public final Activity activity;

  /** Resource id of the in-app indicator icon; only used when positive. */
  private final int inAppNotificationTargetIconResId;

  private final LayoutInflater inflater;

  /** {@link SelectionModel} containing currently selected contacts. */
  private final SelectionModel selectionModel;

  /** {@link PeopleSession} used for fetching suggestions. */
  public final PeopleSession session;

  /**
   * May be null. logDataDisplayMetric then logs nothing, and the filter creates no stopwatch.
   */
  public final SendKitMetricLogger metricLogger;

  /**
   * List of AutocompleteEntries that handle mapping from ContactMethodFields to displayable data
   * and vice versa.
   */
  public List<AutocompleteEntry> contacts;

  /**
   * Supplies colors, the add-recipient text, the client app name and row flags; it is read on
   * every bind.
   */
  public Data.AutocompleteConfig config;

  /** Whether the entry row should be shown. */
  public boolean showAddRecipientRow = true;

  /** Whether the permission row should be shown. */
  public boolean showPermissionRow;

  /** Whether the empty state row should be shown. */
  public boolean showNoResultsRow = false;

  /** Whether this adapter is currently filtering. */
  public boolean isFiltering;

  /** {@link Filter} for getting autocomplete results. */
  private final AutocompleteAdapter$AutocompleteFilter autocompleteFilter;

  /** {@link String} to display for the "No results found" state. */
  public String noResultsString;

  /** {@link PermissionsHelper} used to check the contacts permission. */
  public final PermissionsHelper permissionsHelper;

  private final PreviouslyInvitedPeople previouslyInvitedPeople;

  public AutocompleteAdapter(
      Activity activity,
      SelectionModel selectionModel,
      PeopleSession session,
      int inAppNotificationTargetIconResId,
      PreviouslyInvitedPeople previouslyInvitedPeople,
      PermissionsHelper permissionsHelper,
      SendKitMetricLogger metricLogger) {
    this.activity = activity;
    this.selectionModel = selectionModel;
    this.session = session;
    showPermissionRow = false;
    this.permissionsHelper = permissionsHelper;
    this.metricLogger = metricLogger;
    inflater = LayoutInflater.from(this.activity);
    this.inAppNotificationTargetIconResId = inAppNotificationTargetIconResId;
    this.previouslyInvitedPeople = previouslyInvitedPeople;
    // The adapter keeps a single filter for its lifetime, so the last query and the metric counter
    // persist across filter runs.
    autocompleteFilter = new AutocompleteAdapter$AutocompleteFilter(this);
    isFiltering = false;
  }

  /**
   * Returns the latest query sent to the adapter
   */
  public String getConstraint() {
    return autocompleteFilter.getConstraint();
  }

  /**
   * Logs only when both the logger and the stopwatch are present. The stopwatch is null whenever
   * the filter ran without a metric logger. The callback number becomes the entry index, so the
   * first publish and each later merge are told apart.
   */
  public void logDataDisplayMetric(Stopwatch autocompleteStopwatch, int callbackNumberNumber, int queryLength, int resultsCount, int inAppResultCount) {
    if (metricLogger != null && autocompleteStopwatch != null) {
      DisplayMetric$Builder builder = DisplayMetric.builder();
      builder.interfaceType = UserInterfaceType.MAXIMIZED_VIEW;
      builder.dataType = DataSourceType.AUTOCOMPLETIONS;
      builder.resultCount = resultsCount;
      builder.isContactsPermissionsGranted = permissionsHelper.hasContactPermission();
      builder.isShowDeviceContactsDisplayed = showPermissionRow;
      builder.latency = autocompleteStopwatch;
      builder.queryLength = queryLength;
      builder.entryIndex = callbackNumberNumber;
      builder.inAppResultCount = inAppResultCount;
      metricLogger.logDisplay(builder.build());
    }
  }

  private int getContactsSize() {
    // Treats a null list, before any filter result, as empty so that counting and row selection
    // still work.
    return (contacts != null) ? contacts.size() : 0;
  }

  @Override
  public int getCount() {
    // Extra rows follow the contacts. For example, 3 contacts with the add and permission rows
    // shown give 5. With no contacts and both the add and no-results rows shown, the count is 2.
    // The no-results row counts only while the list is empty.
    return (showAddRecipientRow ? 1 : 0)
           + (showPermissionRow ? 1 : 0)
           + ((showNoResultsRow && getContactsSize() == 0) ? 1 : 0)
           + getContactsSize();
  }

  @Override
  public AutocompleteEntry getItem(int position) {
    // Positions below the contact count map straight to contacts.
    if (contacts != null && position < getContactsSize()) {
      return contacts.get(position);
    }
    // The position just past the contacts is the add-recipient row, built from the current query.
    // Any later position gets an empty placeholder entry.
    if (position == getContactsSize()) {
      return AutocompleteEntryFactory.createAutocompleteEntry$ar$ds(
          getConstraint(), activity, config.clientAppName_);
    }
    return new AutocompleteEntry(null, null, null, null, null, null, false);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public int getItemViewType(int position) {
    // All rows share one layout and one view type, so a recycled view may come from any kind of
    // row. getView therefore resets every visibility and alpha it changes.
    return 1;
  }

  @Override
  public int getViewTypeCount() {
    return 1;
  }

  @Override
  public boolean isEnabled(int position) {
    return true;
  }

  @Override
  public View getView(int position, View view, final ViewGroup parent) {
    AutocompleteAdapter$AutocompleteRowHolder holder;
    // A new row caches its views in a holder stored as the view's tag. Text, border and indicator
    // colors come from the configured color set, or from the default instance when none is set.
    if (view == null) {
      view = inflater.inflate(R.layout.autocomplete_dropdown_row, parent, false);
      holder = new AutocompleteAdapter$AutocompleteRowHolder();
      holder.name = view.findViewById(R.id.sendkit_ui_autocomplete_display_name);
      holder.name.setTextColor(ContextCompat.getColor(view.getContext(),
          (config.colorConfig_ == null ? Data.AutocompleteColorConfig.DEFAULT_INSTANCE : config.colorConfig_)
              .primaryTextColorResId_));
      holder.destination = view.findViewById(R.id.sendkit_ui_autocomplete_destination);
      holder.destination.setTextColor(ContextCompat.getColor(view.getContext(),
          (config.colorConfig_ == null ? Data.AutocompleteColorConfig.DEFAULT_INSTANCE : config.colorConfig_)
              .secondaryTextColorResId_));
      holder.status = view.findViewById(R.id.sendkit_ui_autocomplete_status);
      holder.status.setTextColor(ContextCompat.getColor(view.getContext(),
          (config.colorConfig_ == null ? Data.AutocompleteColorConfig.DEFAULT_INSTANCE : config.colorConfig_)
              .secondaryTextColorResId_));
      holder.avatar = view.findViewById(R.id.sendkit_ui_autocomplete_avatar);
      holder.selectedAvatar = view.findViewById(R.id.sendkit_ui_autocomplete_selected_avatar);
      holder.selectedAvatarImage =
          view.findViewById(R.id.sendkit_ui_autocomplete_selected_avatar_image);
      holder.inAppIndicator = view.findViewById(R.id.in_app_indicator);

      holder.avatar.setBorderColorResId(
          (config.colorConfig_ == null ? Data.AutocompleteColorConfig.DEFAULT_INSTANCE : config.colorConfig_)
              .avatarBorderColorResId_);
      GradientDrawable drawable = (GradientDrawable) holder.inAppIndicator.getBackground();
      drawable.setColor(ContextCompat.getColor(view.getContext(),
          (config.colorConfig_ == null ? Data.AutocompleteColorConfig.DEFAULT_INSTANCE : config.colorConfig_)
              .inAppIconBackgroundColorResId_));

      // A non-positive id keeps the layout's default indicator image.
      if (inAppNotificationTargetIconResId > 0) {
        holder.inAppIndicator.setImageResource(inAppNotificationTargetIconResId);
      }
      // The offset is applied toward the end side: positive in LTR and negated in RTL. If the
      // activity, window or decor view is missing, the direction check is skipped and the positive
      // offset is used.
      int indicatorOffset = view.getResources()
                                .getDimensionPixelSize(
                                    R.dimen.sendkit_ui_autocomplete_in_app_indicator_offset);
      // Ensure the indicator is bounded within the overlap area in RTL.
      holder.inAppIndicator.setTranslationX(
          (activity == null
              || activity.getWindow() == null
              || activity.getWindow().getDecorView() == null
              || ViewCompat.getLayoutDirection(activity.getWindow().getDecorView())
              != ViewCompat.LAYOUT_DIRECTION_RTL)
              ? indicatorOffset
              : -indicatorOffset);
      view.setTag(holder);
    } else {
      holder = (AutocompleteAdapter$AutocompleteRowHolder) view.getTag();
      // On pre-Lollipop devices a recycled row starts with the divider hidden; only the
      // add-recipient and no-results rows show it again.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        view.findViewById(R.id.sendkit_autocomplete_preL_search_divider)
            .setVisibility(View.GONE);
      }
    }

    // This is applied on every bind, for new and recycled views alike.
    if (config.hideInAppNotificationIconBackground_) {
      holder.inAppIndicator.setBackgroundResource(0);
    }

    ((AbsListView) parent)
        .setOnScrollListener(
            new AbsListView.OnScrollListener() {
              // The cast requires the parent to be an AbsListView. Each bind replaces its scroll
              // listener with one that hides the soft keyboard on every scroll-state change.
              @Override
              public void onScrollStateChanged(AbsListView view, int scrollState) {
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
              }

              @Override
              public void onScroll(
                  final AbsListView view,
                  int firstVisibleItem,
                  int visibleItemCount,
                  int totalItemCount) {}
            });

    // This branch handles the non-contact rows. With a null list, every position lands here.
    if (position >= getContactsSize()) {
      GradientDrawable drawable = (GradientDrawable) holder.selectedAvatar.getBackground();
      // Only positions after the first extra row can be the permission row. For example, with 2
      // contacts, position 3 is the permission row when both showPermissionRow and
      // allowUnmatchedEntry_ are set.
      if (position != getContactsSize() && contacts != null) {
        if (showPermissionRow && config.allowUnmatchedEntry_ && position == getContactsSize() + 1) {
          // Permission row.
          drawable.setColor(ContextCompat.getColor(activity, R.color.quantum_googredA200));
          holder.selectedAvatarImage.setImageResource(R.drawable.sendkit_ui_default_avatar);
          holder.name.setText(
              activity.getResources().getString(R.string.sendkit_ui_autocomplete_show_phone_contacts));
          holder.destination.setVisibility(View.GONE);
        }
      } else if (showAddRecipientRow) {
        // The "fake" last row shows a blue avatar.
        drawable.setColor(ContextCompat.getColor(activity, R.color.quantum_googblue500));
        holder.selectedAvatarImage.setImageResource(R.drawable.sendkit_ui_default_avatar);

        // A non-positive resource id falls back to the default add-recipient text.
        final int addRecipientTextResId = config.addRecipientTextResId_;
        // Add recipient title.
        holder.name.setText(
            activity.getString(
                addRecipientTextResId <= 0
                    ? R.string.sendkit_ui_autocomplete_add_recipient
                    : addRecipientTextResId));
        // The destination line shows the raw query the user typed.
        holder.destination.setText(autocompleteFilter.getConstraint());
        holder.destination.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
          view.findViewById(R.id.sendkit_autocomplete_preL_search_divider)
              .setVisibility(View.VISIBLE);
        }
      } else if (showNoResultsRow) {
        // "No results" row.
        drawable.setColor(ContextCompat.getColor(activity, R.color.google_grey300));
        Drawable image =
            AppCompatResources.getDrawable(activity, R.drawable.quantum_gm_ic_block_vd_theme_24);
        holder.selectedAvatarImage.setImageDrawable(image);
        holder.name.setText(noResultsString);
        holder.destination.setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
          view.findViewById(R.id.sendkit_autocomplete_preL_search_divider)
              .setVisibility(View.VISIBLE);
        }
      }

      // Clear all the "values" in case the view is recycled.
      holder.status.setVisibility(View.GONE);
      // The previous row may have been a faded contact with a status, so the avatar, indicator and
      // status are hidden and the alpha is restored.
      holder.avatar.setVisibility(View.GONE);
      holder.selectedAvatar.setVisibility(View.VISIBLE);
      holder.selectedAvatarImage.setVisibility(View.VISIBLE);
      holder.inAppIndicator.setVisibility(View.GONE);
      updateStatus(holder, null);
      grayOutRow(holder, false);
      return view;
    }

    // This is one of the real contacts in the list.
    holder.destination.setVisibility(View.VISIBLE);
    // Contact rows use the photo or monogram avatar instead of the colored one used by extra rows.
    holder.selectedAvatar.setVisibility(View.GONE);
    holder.selectedAvatarImage.setVisibility(View.GONE);

    final AutocompleteEntry entry = getItem(position);
    final String displayName = entry.getDisplayableName(activity);
    // A missing name is reported through the DependencyLocator's logger, not through the adapter's
    // metricLogger field. The row still renders, using the fallbacks below.
    if (TextUtils.isEmpty(displayName)) {
      SendKitMetricLogger metricLogger =
          DependencyLocator.get().getSendKitMetricLogger(activity);
      ErrorMetric$Builder builder = ErrorMetric.builder();
      builder.interfaceType = UserInterfaceType.AUTOCOMPLETE_VIEW;
      builder.dataType = DataSourceType.AUTOCOMPLETIONS;
      builder.label = ErrorLabel.CONTACT_DATA;
      builder.cause = ErrorCause.NO_DISPLAYABLE_NAME_OR_VALUE;
      if (metricLogger != null) {
        metricLogger.logError(builder.build());
      }
    }
    final String displayDestination = entry.getDisplayableDestination(activity);

    // Use the status of the first contact method that was previously invited, if any.
    Autocompletion autocompletion = entry.autocompletion;
    String status = null;
    // Contact methods are checked in sorted order, and the first one present in the invited map
    // supplies the status.
    for (ContactMethodField field : autocompletion.getSortedContactMethods()) {
      if (previouslyInvitedPeople.methodToStatus.containsKey(field.getKey())) {
        status = previouslyInvitedPeople.getInvitedStatus(field);
        break;
      }
    }
    // A previously invited status takes precedence over selection; both cases fade the row.
    if (status == null) {
      // This suggestion has not been invited yet, see whether it's selected.
      if (selectionModel.isSelected(entry.getDestinationSelectionKey(activity))) {
        updateStatus(holder, activity.getText(R.string.sendkit_ui_autocomplete_selected).toString());
        grayOutRow(holder, true);
      } else {
        // This suggestion has not been invited yet and is not selected, show as normal.
        updateStatus(holder, null);
        grayOutRow(holder, false);
      }
    } else {
      updateStatus(holder, status);
      grayOutRow(holder, true);
    }

    CharSequence displayMatchedAddress =
        Spannable.Factory.getInstance().newSpannable(displayDestination);

    // Types 3 and 4, the same types that get the in-app indicator below, take their text directly
    // from the entry again instead of the spannable copy.
    if (entry.getDestinationType() != 3 && entry.getDestinationType() != 4) {
      holder.destination.setText(displayMatchedAddress);
    } else {
      holder.destination.setText(entry.getDisplayableDestination(activity));
    }
    // Without a name, type 3 shows the field that originated the entry; other types show the
    // destination.
    if (TextUtils.isEmpty(displayName)) {
      if (entry.getDestinationType() == 3) {
        holder.name.setText(entry.originatingField);
      } else {
        holder.name.setText(displayMatchedAddress);
      }
    } else {
      // When the name equals the destination, the name line shows the destination. The second line
      // is hidden except for types 3 and 4, so the same text does not appear twice.
      if (!displayName.equals(displayDestination)) {
        Spannable matchedName =
            Spannable.Factory.getInstance().newSpannable(displayName);
        // Bold the matched part of the name.
        for (Name name : autocompletion.getPerson().getNames()) {
          if (displayName.equals(name.getDisplayName().toString())) {
            List<MatchInfo> infos = name.getMetadata().matchInfos;
            if (infos != null && !infos.isEmpty()) {
              int start = infos.get(0).getStartIndex();
              int end = start + infos.get(0).getLength();
              matchedName.setSpan(
                  new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
              break;
            }
          }
        }
        holder.name.setText(matchedName);
      } else {
        holder.name.setText(displayMatchedAddress);
        holder.destination.setVisibility(
            (entry.getDestinationType() == 3
                || entry.getDestinationType() == 4)
                ? View.VISIBLE
                : View.GONE);
      }
    }

    ImageReference image = entry.imageReference;
    // Groups get a group avatar and skip the monogram, photo and in-app indicator logic.
    if (entry.isGroup()) {
      holder.avatar.setForGroup(entry.getGroup());
      holder.avatar.setVisibility(View.VISIBLE);
    } else {
      if (image == null) {
        holder.avatar.setMonogram$ar$ds$2e822bd8_0(entry.monogram, displayName);
      } else {
        holder.avatar.setPhotoByImageReference(image);
      }
      holder.avatar.setVisibility(View.VISIBLE);

      // The indicator needs both a configured icon id and destination type 3 or 4.
      if ((inAppNotificationTargetIconResId > 0)
          && (entry.getDestinationType() == 3
          || entry.getDestinationType() == 4)) {
        holder.inAppIndicator.setVisibility(View.VISIBLE);
      } else {
        holder.inAppIndicator.setVisibility(View.GONE);
      }
    }

    // Displays are reported to the session only for entries with a destination, and only while the
    // activity is still alive.
    if (entry.destination != null && activity != null && !activity.isFinishing()) {
      session.reportDisplay(entry.destination);
    }
    return view;
  }

  private static void updateStatus(final AutocompleteAdapter$AutocompleteRowHolder holder, final String status) {
    // A null or empty status hides the line, so passing null clears any status left on a recycled
    // view.
    if (!TextUtils.isEmpty(status)) {
      holder.status.setVisibility(View.VISIBLE);
      holder.status.setText(status);
    } else {
      holder.status.setVisibility(View.GONE);
    }
  }

  private static void grayOutRow(AutocompleteAdapter$AutocompleteRowHolder holder, boolean grayOut) {
    // Faded rows use 0.38 alpha for the avatar and 0.3 for the text. The else branch restores full
    // opacity, because views are recycled.
    if (grayOut) {
      holder.avatar.setAlpha(0.38f);
      holder.status.setAlpha(0.3f);
      holder.name.setAlpha(0.3f);
      holder.destination.setAlpha(0.3f);
    } else {
      holder.avatar.setAlpha(1.0f);
      holder.status.setAlpha(1.0f);
      holder.name.setAlpha(1.0f);
      holder.destination.setAlpha(1.0f);
    }
  }

  @Override
  public Filter getFilter() {
    // Always returns the same instance, so every text change reuses its constraint and metric
    // state.
    return autocompleteFilter;
  }

  /**
   * Sets the visibility of the permission row, setting whether or not we have contacts permission.
   */
  public void setShowPermissionRow(boolean showPermissionRow) {
    this.showPermissionRow = showPermissionRow;
    // Notifying makes the list re-read getCount, which includes or drops the permission row.
    notifyDataSetChanged();
  }
}
