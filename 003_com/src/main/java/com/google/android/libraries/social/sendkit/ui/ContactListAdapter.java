/*
 * Drives a contact picker list whose rows are the top suggestions first, then the device contacts,
 * and optionally one trailing row that asks for contacts permission. getView creates or recycles a
 * row and its ViewHolder, then getCoalescedView binds one entry: its name, avatar, primary contact
 * method and an expandable dropdown with one row per contact method. Expansion state lives in two
 * caller-assigned boolean arrays indexed by position within each sublist, and it drives both the
 * animations and the check marks. Selection itself is owned by SelectionModel. The adapter
 * registers as its listener, so onSelectionChanged can redraw the visible rows. Row clicks go
 * through handleContactClicked or the method-row listeners, which cast the listeners to
 * SendKitView and change its selection model and chips bar.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.analytics.visualelement.VisualElementUtil;
import com.google.android.libraries.social.populous.Group;
import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.sendkit.analytics.DataSourceType;
import com.google.android.libraries.social.sendkit.analytics.ErrorCause;
import com.google.android.libraries.social.sendkit.analytics.ErrorLabel;
import com.google.android.libraries.social.sendkit.analytics.ErrorMetric;
import com.google.android.libraries.social.sendkit.analytics.SendKitMetricLogger;
import com.google.android.libraries.social.sendkit.analytics.UserInterfaceType;
import com.google.android.libraries.social.sendkit.dependencies.DependencyLocator;
import com.google.android.libraries.social.sendkit.proto.SelectedSendTargetGroups;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteEntry;
import com.google.android.libraries.social.sendkit.ui.avatars.AvatarView;
import com.google.android.libraries.social.sendkit.utils.AccessibilityUtil;
import com.google.android.libraries.social.sendkit.utils.AnimationUtil;
import com.google.android.libraries.social.sendkit.utils.PeopleSessionSingleton;
import com.google.android.libraries.social.sendkit.utils.VisualElementEventUtil;
import com.google.android.libraries.social.sendkit.utils.VisualElementOnClickListener;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.logs.social.config.SendKitConstants;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

import com.google.android.libraries.social.sendkit.analytics.ErrorMetric$Builder;
import com.google.android.libraries.social.sendkit.proto.Data$ColorConfig;
import com.google.android.libraries.social.sendkit.proto.Data$Config;
import com.google.android.libraries.social.sendkit.proto.Data$ExperimentFlagsConfig;
/**
 * Section lookups are passed straight to AllContactsIndexer. Implementing SelectionModel$Listener
 * lets selection changes made anywhere redraw the affected visible rows in place, without a full
 * notifyDataSetChanged.
 */
public final class ContactListAdapter extends BaseAdapter implements SectionIndexer,
        SelectionModel$Listener {

    /**
     * One interpolator instance is shared by every row animation: dropdown slides, name moves and
     * height changes.
     */
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR =
            new DecelerateInterpolator();

    /**
     * Tag key under which each row view stores its ViewHolder. getView, getCoalescedView and
     * onSelectionChanged all read the holder back through this key.
     */
    public static final int VIEW_DATA_TAG = R.id.sendkit_ui_holder_tag;

    public final Context context;
    /**
     * Inflates the dropdown's per-method rows in addContactMethodViews, while inflater below
     * inflates whole contact rows in getView.
     */
    private final LayoutInflater layoutInflater;
    private final Data$Config config;
    private final SelectionModel selectionModel;
    private final InputMethodManager inputMethodManager;
    private final Fragment fragment;
    /**
     * Receives the tap on the trailing permission row.
     */
    public final PermissionsHelper permissionsHelper;
    private final LayoutInflater inflater;

    /**
     * After construction this holds an immutable copy of the caller's list, or an empty list when
     * null was passed. Adapter positions 0 to size-1 map to these entries.
     */
    public ImmutableList<AutocompleteEntry> topSuggestions;
    /**
     * Device contacts follow the suggestions, so adapter position p maps to deviceContacts.get(p -
     * topSuggestions.size()).
     */
    public ImmutableList<AutocompleteEntry> deviceContacts;

    // Whether the row asking for contacts permission is shown at the end of the list.
    public boolean showPermissionRow;

    /**
     * Expanded flag for each suggestion row, indexed by its position in topSuggestions. It is
     * assigned from outside and must cover every suggestion before a row with two or more methods
     * is bound, because getCoalescedView indexes it without a bounds check.
     */
    public boolean[] suggestionsExpanded;
    /**
     * Expanded flag for each device contact, indexed by adapter position minus
     * topSuggestions.size(). It has the same length precondition as suggestionsExpanded.
     */
    public boolean[] deviceContactsExpanded;

    /**
     * Answers, per contact method, whether it was already invited, plus the status text and toast
     * message shown for it. It is built once from the config's previously invited set.
     */
    public final PreviouslyInvitedPeople previouslyInvitedPeople;

    /**
     * Typed as an interface, but handleContactClicked casts it to SendKitView, so any non-null
     * value must be a SendKitView.
     */
    public OnContactClickListener contactListener;
    /**
     * The method-row click listener casts this to SendKitView, so any non-null value must be a
     * SendKitView.
     */
    public OnContactChildClickListener childListener;

    /**
     * Captured from getView's parent on every bind and null until the first row is bound. It
     * supplies the layout direction for check marks and the visible range for onSelectionChanged.
     */
    public ListView listView;
    /**
     * Maps adapter positions to alphabet sections. Its indexes array is read as String[] when
     * section headers are drawn.
     */
    public AllContactsIndexer allContactsIndexer;

    /**
     * Time of the last dropdown-icon tap that was acted on. It is shared by all rows, so a tap on
     * any row's icon within 250 ms of the last accepted one is ignored.
     */
    public long timeOfLastDropDownClick;

    public ContactListAdapter(Context context,
            List<AutocompleteEntry> topSuggestions, List<AutocompleteEntry> deviceContacts,
            AllContactsIndexer allContactsIndexer, Data$Config config, SelectionModel selectionModel,
            Fragment fragment, PermissionsHelper permissionsHelper) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Copying into immutable lists keeps later changes to the caller's lists from shifting
        // positions under the ListView.
        this.topSuggestions = topSuggestions != null
                ? ImmutableList.copyOf(topSuggestions)
                : ImmutableList.<AutocompleteEntry>of();
        this.deviceContacts = deviceContacts != null
                ? ImmutableList.copyOf(deviceContacts)
                : ImmutableList.<AutocompleteEntry>of();
        // The permission row stays hidden until a caller sets showPermissionRow and refreshes the
        // adapter. getCount then adds one extra position.
        this.showPermissionRow = false;
        this.config = config;
        // A proto message field can be null when it is unset, so the default instance stands in.
        // The same null-to-default pattern is applied to colorConfig_ and experimentFlagsConfig_
        // throughout this class.
        SelectedSendTargetGroups previouslyInvitedPeople_ = config.previouslyInvitedPeople_;
        if (previouslyInvitedPeople_ == null) {
            previouslyInvitedPeople_ = SelectedSendTargetGroups.DEFAULT_INSTANCE;
        }
        this.previouslyInvitedPeople = new PreviouslyInvitedPeople(previouslyInvitedPeople_, context);
        this.selectionModel = selectionModel;
        // Registering here means selection changes reach onSelectionChanged from the moment the
        // adapter exists, even before listView is set. onSelectionChanged returns early in that
        // case.
        selectionModel.addListener(this);
        this.layoutInflater = LayoutInflater.from(context);
        this.allContactsIndexer = allContactsIndexer;
        // Used only by hideSoftKeyboard, which each click path calls after handling the tap.
        this.inputMethodManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        this.fragment = fragment;
        this.permissionsHelper = permissionsHelper;
    }

    @Override
    public Object getItem(int position) {
        // The constructor never leaves either list null, so in practice this early return does not
        // fire. Positions past the suggestions fall through to deviceContacts.
        if (topSuggestions == null && deviceContacts == null) {
            return null;
        }

        if (position < topSuggestions.size()) {
            return topSuggestions.get(position);
        }

        // Example: with 3 suggestions, position 5 returns deviceContacts.get(2). The permission
        // row's position has no entry behind it, and getView handles that row before it would call
        // getItem.
        return deviceContacts.get(position - topSuggestions.size());
    }

    @Override
    public Object[] getSections() {
        // getView casts this array to String[] when it labels a section header, so the indexer
        // must provide string labels.
        return allContactsIndexer.indexes;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        return allContactsIndexer.getPositionForSection(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        return allContactsIndexer.getSectionForPosition(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an id does not follow an entry when the lists change.
        return position;
    }

    @Override
    public int getCount() {
        // Example: 3 suggestions, 10 device contacts and a visible permission row give 14 rows,
        // and row 13 is the permission row.
        int count = 0;
        if (topSuggestions != null) {
           count += topSuggestions.size();
        }
        if (deviceContacts != null) {
            count += deviceContacts.size();
        }

        return showPermissionRow ? count + 1 : count;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The parent is assumed to be a ListView. Keeping it lets later calls read its layout
        // direction, visible range and header count.
        listView = (ListView) parent;
        ViewHolder holder;
        // Every lookup and color below that does not depend on the entry runs only when a row is
        // first inflated. Recycled rows keep these settings, and only the per-entry state is reset
        // in the else branch.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.sendkit_ui_contact_row, parent, false);

            holder.coalesced =
                    (LinearLayout) convertView.findViewById(R.id.sendkit_ui_contact_coalesced_wrapper);
            holder.displayName =
                    (TextView) convertView.findViewById(R.id.sendkit_ui_contact_name);
            holder.primaryMethod =
                    (TextView) convertView.findViewById(R.id.sendkit_ui_contact_primary_method);
            holder.primaryMethod.setTextColor(ContextCompat.getColor(context,
                    (config.colorConfig_ == null
                            ? Data$ColorConfig.DEFAULT_INSTANCE : config.colorConfig_)
                                    .secondaryTextColorResId_));
            holder.dropdownIcon =
                    (AppCompatImageView) convertView.findViewById(R.id.sendkit_ui_dropdown_icon);
            holder.dropdownIcon.setColorFilter(
                    ContextCompat.getColor(context,
                            (config.colorConfig_ == null
                            ? Data$ColorConfig.DEFAULT_INSTANCE : config.colorConfig_)
                                    .secondaryTextColorResId_));
            holder.invitedStatus = (TextView) convertView.findViewById(R.id.sendkit_ui_invite_status);
            holder.inAppIndicator =
                    (ImageView) convertView.findViewById(R.id.sendkit_ui_in_app_indicator);
            // The indicator's background drawable from the layout is assumed to be a
            // GradientDrawable, and it is recolored with the config's in-app background color.
            GradientDrawable background = (GradientDrawable) holder.inAppIndicator.getBackground();
            background.setColor(ContextCompat.getColor(context,
                    (config.colorConfig_ == null
                            ? Data$ColorConfig.DEFAULT_INSTANCE : config.colorConfig_)
                                    .inAppIconBackgroundColorResId_));
            holder.inAppIndicator.setImageResource(config.inAppNotificationTargetIconResId_);
            // The badge offset is mirrored under RTL. With an offset of 8 px, an LTR row shifts
            // the badge +8 and an RTL row shifts it -8, so it moves the same way relative to the
            // reading direction.
            int indicatorOffset = convertView.getResources().getDimensionPixelSize(
                    R.dimen.sendkit_ui_contact_in_app_indicator_offset);
            holder.inAppIndicator.setTranslationX(ViewCompat.getLayoutDirection(listView)
                    == View.LAYOUT_DIRECTION_RTL ? -indicatorOffset : indicatorOffset);
            holder.avatar = (AvatarView) convertView.findViewById(R.id.sendkit_ui_avatar);
            holder.avatar.setBorderColorResId((config.colorConfig_ == null
                            ? Data$ColorConfig.DEFAULT_INSTANCE : config.colorConfig_)
                                    .avatarBorderColorResId_);
            holder.phoneContactsDivider =
                    (LinearLayout) convertView.findViewById(R.id.sendkit_ui_phone_contacts_divider);
            holder.phoneContactsDividerText =
                    (TextView) convertView.findViewById(R.id.sendkit_ui_phone_contacts_divider_text);
            holder.phoneContactsDividerText.setTextColor(ContextCompat.getColor(context,
                    (config.colorConfig_ == null
                            ? Data$ColorConfig.DEFAULT_INSTANCE : config.colorConfig_)
                                    .actionBarSecondaryColorResId_));
            // The divider label is drawn at 54% opacity over the secondary action-bar color, the
            // same treatment used for alphabet header text later.
            holder.phoneContactsDividerText.setAlpha(0.54f);
            convertView.findViewById(R.id.sendkit_ui_phone_contacts_divider_line)
                    .setBackgroundColor(ContextCompat.getColor(context,
                            (config.colorConfig_ == null
                                    ? Data$ColorConfig.DEFAULT_INSTANCE : config.colorConfig_)
                                            .primaryDividerColorResId_));
            holder.phoneContactsDivider.setBackgroundColor(ContextCompat.getColor(context,
                    (config.colorConfig_ == null
                            ? Data$ColorConfig.DEFAULT_INSTANCE : config.colorConfig_)
                                    .listBackgroundColorResId_));
            holder.alphabetSectionHeader =
                    (LinearLayout) convertView.findViewById(R.id.sendkit_ui_contact_alphabet_header);
            holder.alphabetSectionHeader.setBackgroundColor(ContextCompat.getColor(context,
                    (config.colorConfig_ == null
                            ? Data$ColorConfig.DEFAULT_INSTANCE : config.colorConfig_)
                                    .listBackgroundColorResId_));
            holder.topSuggestionsHeader =
                    (LinearLayout) convertView.findViewById(R.id.sendkit_ui_top_suggestions_header);
            holder.topSuggestionsHeader.setBackgroundColor(ContextCompat.getColor(context,
                    (config.colorConfig_ == null
                            ? Data$ColorConfig.DEFAULT_INSTANCE : config.colorConfig_)
                                    .listBackgroundColorResId_));
            holder.dropdown =
                    (LinearLayout) convertView.findViewById(R.id.sendkit_ui_contact_row_methods_dropdown);
            holder.dropdownBorder =
                    convertView.findViewById(R.id.sendkit_ui_contact_dropdown_border);
            // The border starts hidden and is shown only while a row is expanded.
            holder.dropdownBorder.setVisibility(View.GONE);
            holder.rowBody =
                    (RelativeLayout) convertView.findViewById(R.id.sendkit_ui_contact_row_body);
            holder.identifiers =
                    (LinearLayout) convertView.findViewById(R.id.sendkit_ui_contact_row_identifiers);
            holder.primaryMethodWrapper = (LinearLayout) convertView
                    .findViewById(R.id.sendkit_ui_contact_primary_method_wrapper);
            holder.selectedAvatar =
                    (RelativeLayout) convertView.findViewById(R.id.sendkit_ui_selected_avatar);
            holder.selectedAvatarImage =
                    (ImageView) convertView.findViewById(R.id.sendkit_ui_selected_avatar_image);

            convertView.setTag(VIEW_DATA_TAG, holder);
            // Maps each selection key of the bound entry to the TextView that shows that method.
            // The value is null for methods whose dropdown row has not been inflated, and
            // onSelectionChanged uses only the key set to decide whether this row cares about a
            // change.
            holder.fieldViews = new LinkedHashMap<>();
            holder.rowBodyMask =
                    (RelativeLayout) convertView.findViewById(R.id.sendkit_ui_contact_row_body_mask);
            holder.rowBodyMask.setBackgroundColor(ContextCompat.getColor(context,
                    (config.colorConfig_ == null
                            ? Data$ColorConfig.DEFAULT_INSTANCE : config.colorConfig_)
                                    .listBackgroundColorResId_));
            View maskAbove = convertView.findViewById(R.id.sendkit_ui_contact_row_body_mask_above);
            maskAbove.setBackgroundColor(ContextCompat.getColor(context,
                    (config.colorConfig_ == null
                            ? Data$ColorConfig.DEFAULT_INSTANCE : config.colorConfig_)
                                    .listBackgroundColorResId_));
        } else {
            // For a recycled row, everything one entry could leave behind is cleared: click
            // listeners, the accessibility description, the three kinds of header, the dropdown's
            // method rows and the key map. Headers are then re-shown only for the positions that
            // need them.
            holder = (ViewHolder) convertView.getTag(VIEW_DATA_TAG);
            holder.dropdownIcon.setOnClickListener(null);
            // Reset the row body in case it was hidden for an entry without contact methods.
            holder.rowBody.setVisibility(View.VISIBLE);
            holder.rowBody.setOnClickListener(null);
            holder.rowBody.setContentDescription(null);
            holder.phoneContactsDivider.setVisibility(View.GONE);
            holder.alphabetSectionHeader.setVisibility(View.GONE);
            holder.topSuggestionsHeader.setVisibility(View.GONE);
            holder.dropdown.removeAllViews();
            holder.fieldViews.clear();
        }

        // The background is only ever cleared, never restored, which is consistent as long as the
        // config does not change for this adapter's lifetime.
        if (config.hideInAppNotificationIconBackground_) {
            holder.inAppIndicator.setBackgroundResource(0);
        }

        // The overlay is hidden and the entry cleared before branching. The permission row
        // therefore keeps a null entry, which makes getSelectionState return 0 and
        // onSelectionChanged skip the row.
        holder.selectedAvatar.setVisibility(View.INVISIBLE);
        holder.entry = null;
        // The permission row is always the last position. With getCount() equal to 14 it is
        // position 13.
        if (showPermissionRow && position == getCount() - 1) {
            holder.displayName.setText(context.getResources().getString(
                    R.string.sendkit_ui_autocomplete_show_phone_contacts));
            holder.displayName.setTextColor(ContextCompat.getColor(context,
                    (config.colorConfig_ == null
                            ? Data$ColorConfig.DEFAULT_INSTANCE : config.colorConfig_)
                                    .primaryTextColorResId_));
            ((GradientDrawable) holder.selectedAvatar.getBackground()).setColor(ContextCompat.getColor(context, R.color.quantum_googredA200));
            // The permission row reuses the selected-avatar overlay with a fixed red fill and the
            // default avatar image, in place of a contact avatar.
            holder.selectedAvatarImage.setImageResource(R.drawable.sendkit_ui_default_avatar);
            holder.selectedAvatar.setVisibility(View.VISIBLE);
            holder.avatar.setVisibility(View.GONE);
            holder.primaryMethod.setVisibility(View.GONE);
            holder.dropdownIcon.setVisibility(View.GONE);
            holder.dropdown.setVisibility(View.GONE);
            holder.inAppIndicator.setVisibility(View.GONE);
            // The coalesced block is stretched to the full row height for the permission prompt.
            // Every other row sets it back to WRAP_CONTENT below, because a recycled view may
            // still carry MATCH_PARENT.
            ViewGroup.LayoutParams layoutParams = holder.coalesced.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.coalesced.setLayoutParams(layoutParams);

            SendKitVisualElement visualElement = new SendKitVisualElement(
                    SendKitConstants.SHOW_PHONE_CONTACTS_ITEM);
            // Attaches the show-phone-contacts visual element to the row and records an event for
            // it, so the prompt's impression is logged.
            VisualElementUtil.attach$ar$ds(convertView, visualElement);
            VisualElementEventUtil.record(convertView, -1);

            // A tap hides the keyboard and then hands control to the permissions helper. No
            // selection state is touched.
            holder.rowBody.setOnClickListener(new VisualElementOnClickListener(
                    view -> {
                        hideSoftKeyboard(view);
                        permissionsHelper.onPermissionRowClicked();
                    }));

            return convertView;
        } else {
            ViewGroup.LayoutParams layoutParams = holder.coalesced.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.coalesced.setLayoutParams(layoutParams);
        }

        // The overlay is first configured with state 1 so it is ready to show. getCoalescedView
        // later decides whether the overlay is visible and reapplies the real selection state.
        DisplayUtil.setSelectedAvatarProperties(
                holder.selectedAvatar, holder.selectedAvatarImage, 1, config);

        if (position < topSuggestions.size()) {
            holder.type = ViewHolder.SUGGESTED_PEOPLE_VIEW_TYPE;
            holder.entry = (AutocompleteEntry) getItem(position);
            // The top-suggestions header appears above the first suggestion only when clientId_
            // equals 43. For any other client the header stays hidden.
            if (position == 0 && config.clientId_ == 43) {
                holder.topSuggestionsHeader.setVisibility(View.VISIBLE);
            }
            return getCoalescedView(position, convertView,
                    holder.entry, suggestionsExpanded);
        } else {
            holder.type = ViewHolder.DEVICE_CONTACTS_VIEW_TYPE;
            // This reads the same holder object as holder; the tag is looked up again.
            ViewHolder deviceContactViewHolder =
                    (ViewHolder) convertView.getTag(VIEW_DATA_TAG);
            deviceContactViewHolder.entry = (AutocompleteEntry) getItem(position);
            // A device contact with no contact methods is shown with its row body hidden. It then
            // gets no binding, no divider and no section header. The recycled-row reset makes the
            // body visible again for the next entry.
            if (deviceContactViewHolder.entry.contactMethodFields.length == 0) {
                deviceContactViewHolder.rowBody.setVisibility(View.GONE);
            } else {
                // This converts the adapter position to an index into deviceContacts and
                // deviceContactsExpanded. Example: with 3 suggestions, adapter position 7 becomes
                // 4.
                int deviceContactsPosition = position - topSuggestions.size();
                convertView = getCoalescedView(deviceContactsPosition, convertView,
                        deviceContactViewHolder.entry, deviceContactsExpanded);

                // The phone-contacts divider sits above the first device contact only.
                if (deviceContactsPosition == 0) {
                    deviceContactViewHolder.phoneContactsDivider.setVisibility(View.VISIBLE);
                }
                // The indexer is queried with the adapter position, not the device-list index. A
                // header is drawn only on the first row of its section and only when that
                // section's label is non-empty. Example: if section 2 starts at position 9, row 9
                // gets the header and row 10 does not.
                int sectionForPosition = allContactsIndexer.getSectionForPosition(position);
                if (allContactsIndexer.getPositionForSection(sectionForPosition)
                            == position
                        && allContactsIndexer.indexes != null
                        && !TextUtils.isEmpty(
                                ((String[]) allContactsIndexer.indexes)[sectionForPosition])) {
                    ImageView sectionHeaderImage =
                            (ImageView) deviceContactViewHolder.alphabetSectionHeader.findViewById(
                                    R.id.sendkit_ui_contact_alphabet_header_image);
                    sectionHeaderImage.setColorFilter(ContextCompat.getColor(context,
                            (config.colorConfig_ == null
                            ? Data$ColorConfig.DEFAULT_INSTANCE : config.colorConfig_)
                                    .sectionHeaderColorResId_));

                    TextView headerTextView = (TextView)
                            deviceContactViewHolder.alphabetSectionHeader.findViewById(
                                    R.id.sendkit_ui_contact_alphabet_header_text);
                    headerTextView.setTextColor(ContextCompat.getColor(context,
                            (config.colorConfig_ == null
                            ? Data$ColorConfig.DEFAULT_INSTANCE : config.colorConfig_)
                                    .actionBarSecondaryColorResId_));
                    headerTextView.setAlpha(0.54f);

                    // On API 21 and above, section index 1 shows the header image in place of
                    // text. Below API 21 the first clause is false, so every section header shows
                    // its text label.
                    if ((android.os.Build.VERSION.SDK_INT >=
                             android.os.Build.VERSION_CODES.LOLLIPOP) &&
                            sectionForPosition ==
                                (android.os.Build.VERSION.SDK_INT >=
                                 android.os.Build.VERSION_CODES.LOLLIPOP
                                 ? 1 : 0)) {
                        sectionHeaderImage.setVisibility(View.VISIBLE);
                        headerTextView.setVisibility(View.GONE);
                    } else {
                        sectionHeaderImage.setVisibility(View.GONE);
                        headerTextView.setVisibility(View.VISIBLE);
                        headerTextView.setText(
                                ((String[]) allContactsIndexer.indexes)[sectionForPosition]);
                    }
                    deviceContactViewHolder.alphabetSectionHeader.setVisibility(View.VISIBLE);
                }
            }
            return convertView;
        }
    }

    /**
     * Binds entry into a row that getView already built, and returns the same view. position is
     * the index within the sublist that expandedRows belongs to, not the adapter position. The
     * click handlers convert it back to an adapter position when they need getItem.
     */
    public final View getCoalescedView(
            final int position,
            View convertView,
            final AutocompleteEntry entry,
            final boolean[] expandedRows) {
        ViewHolder holder = (ViewHolder) convertView.getTag(VIEW_DATA_TAG);
        final String displayableName = entry.getDisplayableName(context);
        // An empty display name is logged as a contact-data error. The data source is taken from
        // holder.type, which getView sets before calling here. Binding still continues with the
        // empty name.
        if (TextUtils.isEmpty(displayableName)) {
            SendKitMetricLogger metricLogger =
                    DependencyLocator.get().getSendKitMetricLogger(context);
            ErrorMetric$Builder builder = ErrorMetric.builder();
            builder.interfaceType = UserInterfaceType.MAXIMIZED_VIEW;
            builder.dataType = holder.type == ViewHolder.SUGGESTED_PEOPLE_VIEW_TYPE
                    ? DataSourceType.SUGGESTIONS : DataSourceType.ALL_CONTACTS;
            builder.label = ErrorLabel.CONTACT_DATA;
            builder.cause = ErrorCause.NO_DISPLAYABLE_NAME_OR_VALUE;
            if (metricLogger != null) {
                metricLogger.logError(builder.build());
            }
        }
        holder.displayName.setText(displayableName);

        // The primary method's check is cleared first: with state 0 and announcements off it gets
        // an empty description and a blank check drawable.
        showCheckOnContactMethod(
                holder.primaryMethod, 0, position, expandedRows, false);
        DisplayUtil.showAvatar(entry.getGroup(), entry.imageReference, entry.monogram,
                displayableName, holder.avatar);

        Resources res = context.getResources();
        int coalescedHeight = res.getDimensionPixelSize(R.dimen.sendkit_ui_contact_row_height);
        final int coalescedMethodHeight =
                res.getDimensionPixelSize(R.dimen.sendkit_ui_contact_method_row_height);
        // The row body is reset to the collapsed height. The expand animation or the immediate
        // expanded setup below grows it again when needed.
        holder.rowBody.getLayoutParams().height = coalescedHeight;

        final ContactMethodField[] contactMethodFields = entry.contactMethodFields;
        // Entries with neither contact methods nor group membership get only a name and an avatar.
        // No selection state or click handling is bound for them.
        if (contactMethodFields.length > 0 || entry.isGroup()) {
            // The primary method is the first method not yet invited, or null when every method
            // was invited.
            ContactMethodField primaryContactMethodField =
                    previouslyInvitedPeople.getFirstUninvitedMethod(contactMethodFields);
            // For a non-group entry reaching this point there is at least one method. If all of
            // them were invited, the row shows the first method's invite status, hides the method
            // text and dropdown icon, and shows a toast on tap. It returns before any dropdown or
            // selection binding.
            if (primaryContactMethodField == null && !entry.isGroup()) {
                holder.invitedStatus.setVisibility(View.VISIBLE);
                holder.invitedStatus.setText(
                        previouslyInvitedPeople.getInvitedStatus(contactMethodFields[0]));
                holder.inAppIndicator.setVisibility(View.GONE);
                holder.primaryMethod.setVisibility(View.GONE);
                holder.dropdownIcon.setVisibility(View.GONE);
                holder.rowBody.setOnClickListener(view -> {
                        String tapMessage =
                                previouslyInvitedPeople.getTapMessage(contactMethodFields[0]);
                        Toast.makeText(context, tapMessage, Toast.LENGTH_SHORT).show();
                    });
                return convertView;
            } else {
                holder.invitedStatus.setVisibility(View.GONE);
            }
            if (entry.isGroup()) {
                Group group = entry.getGroup();
                // Group displays are reported only while the list is visible and the fragment is
                // attached to an activity that is not finishing. reportDisplay uses the same guard
                // for contact methods.
                if (listView != null && listView.getVisibility() == View.VISIBLE
                        && fragment.isAdded() && !fragment.getLifecycleActivity().isFinishing()) {
                    PeopleSessionSingleton.getInstance(
                            context, config.accountName_, config.clientId_,
                            config.clientAppName_).reportGroupDisplay(group);
                }
                holder.inAppIndicator.setVisibility(View.GONE);
                holder.primaryMethod.setVisibility(View.VISIBLE);
            } else {
                reportDisplay(primaryContactMethodField);
                // Type 3 marks an in-app destination.
                if (primaryContactMethodField != null
                        && primaryContactMethodField.getType$ar$edu$28c803a9_0() == 3) {
                    holder.inAppIndicator.setVisibility(View.VISIBLE);
                } else {
                    holder.inAppIndicator.setVisibility(View.GONE);
                }
                holder.primaryMethod.setVisibility(View.VISIBLE);
                holder.primaryMethod.setText(
                        entry.getDisplayableMethod(primaryContactMethodField, context));
                if (primaryContactMethodField != null) {
                    SelectionKey selectionKey =
                            entry.getSelectionKey(primaryContactMethodField, context);
                    // Registering the primary method's view under its key lets a selection change
                    // for that method find this row and redraw its check.
                    holder.fieldViews.put(selectionKey, holder.primaryMethod);
                }
            }

            // Example: a 48 px method row and 1 method give 48. The collapsed dropdown is parked
            // that far above its position.
            int dropdownMinHeight = coalescedMethodHeight * contactMethodFields.length;

            // With one method or none there is nothing to expand. The icon is set INVISIBLE so it
            // keeps its space, and every collapsed visual is applied at once with 0 ms durations.
            if (contactMethodFields.length <= 1) {
                holder.dropdownIcon.setVisibility(View.INVISIBLE);
                animateNameForSelected(holder, false, 0);
                animateMethodDropdownExpanded(holder, false, 0, position, expandedRows);
                holder.dropdownIcon.setRotation(0);
                holder.dropdownBorder.setVisibility(View.GONE);
                holder.dropdown.setAlpha(0);
                holder.dropdown.setTranslationY(-dropdownMinHeight);
                holder.dropdown.setVisibility(View.GONE);
                AnimationUtil.showAndFadeIn(holder.primaryMethodWrapper, 0);
                holder.displayName.setTranslationY(0);
            } else {
                holder.dropdownIcon.setVisibility(View.VISIBLE);
                // A row already marked expanded, for example after scrolling back, rebuilds its
                // method rows now. A collapsed row only registers its keys with null views, so
                // onSelectionChanged can still match it while the dropdown stays empty until first
                // expanded.
                if (expandedRows[position]) {
                    addContactMethodViews(contactMethodFields, entry, holder, position, expandedRows);
                } else {
                    for (int i = 0; i < contactMethodFields.length; i++) {
                        updateSelectionStateForContactMethod(
                                holder, position, entry, contactMethodFields[i], null, expandedRows);
                    }
                }

                SendKitVisualElement visualElement =
                        new SendKitVisualElement(SendKitConstants.EXPAND_CONTACT_BUTTON);
                VisualElementUtil.attach$ar$ds(holder.dropdownIcon, visualElement);

                holder.dropdownIcon.setVisibility(View.VISIBLE);
                // Toggles this row's expansion. State flows through expandedRows[position], so the
                // next bind of this position reproduces the same state without animation.
                holder.dropdownIcon.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Create an accessibility event to handle TalkBack. Also,
                                // debounce clicks.
                                AccessibilityEvent event = AccessibilityEvent.obtain();
                                event.setEventType(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);

                                // Example: taps at 1000 ms and 1300 ms are both accepted, but a
                                // tap at 1200 ms after the one at 1000 ms is dropped. Only
                                // accepted taps move the timestamp.
                                if (System.currentTimeMillis() - timeOfLastDropDownClick < 250) {
                                    return;
                                }
                                timeOfLastDropDownClick = System.currentTimeMillis();

                                // Method rows are inflated lazily on the first expand. They then
                                // stay in the dropdown until the row is recycled, so the
                                // child-count check avoids adding them twice.
                                if (!expandedRows[position]
                                        && contactMethodFields.length > 1
                                        && holder.dropdown.getChildCount() == 0) {
                                    addContactMethodViews(
                                            contactMethodFields, entry, holder, position, expandedRows);
                                }

                                // The flag is flipped before animating. animateCollapseRow also
                                // writes false, so both paths end with the array matching what is
                                // on screen.
                                final boolean changeTo = !expandedRows[position];
                                expandedRows[position] = changeTo;
                                if (!changeTo) {
                                    animateCollapseRow(holder, position, expandedRows);
                                    event.getText().add(
                                            context.getResources().getString(
                                                    R.string.sendkit_ui_contact_collapsed_announcement,
                                                    displayableName));
                                    holder.rowBody.setContentDescription(null);
                                } else {
                                    VisualElementEventUtil.record(view, 4);

                                    Resources res = context.getResources();
                                    holder.dropdownBorder.setVisibility(View.VISIBLE);
                                    // Expanding rotates the icon 180 degrees, slides the dropdown
                                    // from its parked negative offset down to 0, fades the primary
                                    // method out in 100 ms, moves the name down by the expanded
                                    // offset and animates the name to the selected color.
                                    // Everything else takes 200 ms.
                                    holder.dropdownIcon
                                            .animate()
                                            .rotation(180)
                                            .setDuration(200L)
                                            .start();
                                    holder.dropdownIcon.setContentDescription(
                                            res.getString(
                                                    R.string.sendkit_ui_collapse_button_content_description,
                                                    holder.displayName.getText()));
                                    animateMethodDropdownExpanded(
                                            holder,
                                            true,
                                            200,
                                            position,
                                            expandedRows);
                                    holder.dropdown.setAlpha(1);
                                    holder.dropdown
                                            .animate()
                                            .setStartDelay(0)
                                            .translationY(0)
                                            .setInterpolator(DECELERATE_INTERPOLATOR)
                                            .setDuration(200L)
                                            .start();
                                    AnimationUtil.fadeOutAndInvisible(
                                        holder.primaryMethodWrapper,
                                        100L);
                                    holder.displayName
                                            .animate()
                                            .translationY(
                                                    res.getDimensionPixelSize(
                                                            R.dimen.sendkit_ui_contact_name_expanded_offset))
                                            .setInterpolator(DECELERATE_INTERPOLATOR)
                                            .setDuration(200L)
                                            .start();
                                    animateNameForSelected(
                                            holder, true, 200);
                                    // The click handlers treat entries with a non-null
                                    // autocompletion as suggestions, for which the sublist
                                    // position equals the adapter position that reportAllDisplayed
                                    // passes to getItem.
                                    if (entry.autocompletion != null) {
                                        reportAllDisplayed(position);
                                    }

                                    event.getText().add(
                                            context.getResources().getString(
                                                    R.string.sendkit_ui_contact_expanded_announcement,
                                                    displayableName));
                                    // The expanded row is described with its name and method
                                    // count. For example, three methods select the plural form for
                                    // 3.
                                    holder.rowBody.setContentDescription(
                                            context.getResources().getQuantityString(
                                                    R.plurals.sendkit_ui_coalesced_expanded,
                                                    contactMethodFields.length,
                                                    holder.displayName.getText(),
                                                    contactMethodFields.length));
                                }
                                // The announcement carries either the expanded or the collapsed
                                // message built above, so TalkBack users hear the change.
                                AccessibilityUtil.announceEvent(context, event);

                                hideSoftKeyboard(view);
                            }
                        });

                // At bind time the row's look is made to match its flag immediately, with 0 ms
                // animations, because a recycled view may still carry the opposite state.
                if (!expandedRows[position]) {
                    animateNameForSelected(holder, false, 0);
                    animateMethodDropdownExpanded(holder, false, 0, position, expandedRows);
                    holder.dropdownBorder.setVisibility(View.GONE);
                    holder.dropdownIcon.setRotation(0);
                    holder.dropdown.setAlpha(0);
                    holder.dropdown.setTranslationY(-dropdownMinHeight);
                    holder.dropdown.setVisibility(View.GONE);
                    AnimationUtil.showAndFadeIn(holder.primaryMethodWrapper, 0);
                    holder.displayName.setTranslationY(0);
                    holder.dropdownIcon.setContentDescription(
                            res.getString(R.string.sendkit_ui_expand_button_content_description,
                                    holder.displayName.getText()));
                } else {
                    if (entry.autocompletion != null) {
                        reportAllDisplayed(position);
                    }
                    animateNameForSelected(holder, true, 0);
                    animateMethodDropdownExpanded(holder, true, 0, position, expandedRows);
                    holder.dropdownIcon.setRotation(180);
                    holder.dropdownBorder.setVisibility(View.VISIBLE);
                    holder.dropdown.setTranslationY(0);
                    holder.dropdown.setVisibility(View.VISIBLE);
                    holder.dropdown.setAlpha(1);
                    AnimationUtil.fadeOutAndInvisible(holder.primaryMethodWrapper, 0);
                    holder.displayName.setTranslationY(
                        res.getDimensionPixelSize(R.dimen.sendkit_ui_contact_name_expanded_offset));
                    holder.dropdownIcon.setContentDescription(
                            res.getString(R.string.sendkit_ui_collapse_button_content_description,
                                    holder.displayName.getText()));
                }
            }

            if (contactMethodFields.length > 0 || entry.isGroup()) {
                // A tap on the row body toggles the whole contact. It records the visual element
                // that matches the current selection state, calls handleContactClicked and
                // collapses the row if it was open.
                holder.rowBody.setOnClickListener(
                        view -> {
                            if (contactListener != null) {
                                // Converts back to an adapter position. Example: a device contact
                                // at sublist index 2 with 3 suggestions becomes position 5, which
                                // is also the index attached to the visual element.
                                int clickedPosition = entry.autocompletion == null
                                        ? position + topSuggestions.size() : position;

                                if (getSelectionState(holder) == 1) {
                                    SendKitVisualElement visualElement = new SendKitVisualElement(
                                            holder.type == ViewHolder.SUGGESTED_PEOPLE_VIEW_TYPE
                                                    ? SendKitConstants.SELECTED_SUGGESTION_ROW_ITEM
                                                    : SendKitConstants.SELECTED_LOCAL_CONTACT_ROW_ITEM);
                                    visualElement.setIndex$ar$ds(clickedPosition);
                                    VisualElementUtil.attach$ar$ds(view, visualElement);
                                } else {
                                    SendKitVisualElement visualElement = new SendKitVisualElement(
                                            holder.type == ViewHolder.SUGGESTED_PEOPLE_VIEW_TYPE
                                                    ? SendKitConstants.SUGGESTION_ROW_ITEM
                                                    : SendKitConstants.LOCAL_CONTACT_ROW_ITEM);
                                    visualElement.setIndex$ar$ds(clickedPosition);
                                    VisualElementUtil.attach$ar$ds(view, visualElement);
                                }
                                VisualElementEventUtil.record(view, 4);

                                AutocompleteEntry selectedEntry =
                                        (AutocompleteEntry) getItem(clickedPosition);
                                // primaryContactMethodField was captured when the row was bound.
                                // It is null for groups, and handleContactClicked then leaves the
                                // destination unchanged.
                                handleContactClicked(selectedEntry, primaryContactMethodField);
                            }

                            if (expandedRows[position]) {
                                animateCollapseRow(holder, position, expandedRows);
                            }
                            hideSoftKeyboard(view);
                        });
            }

            // A selected row hides the avatar (alpha 0) behind the visible overlay, and an
            // unselected row shows the avatar with the overlay invisible.
            int selectionState = getSelectionState(holder);
            holder.selectedAvatar.setVisibility(
                    (selectionState != 0 ? View.VISIBLE : View.INVISIBLE));
            holder.avatar.setAlpha(
                    (selectionState != 0 ? 0.0f : 1.0f));
            DisplayUtil.setSelectedAvatarProperties(
                    holder.selectedAvatar, holder.selectedAvatarImage, selectionState, config);
            // The primary method text is rebuilt from the current selection, which may replace the
            // uninvited method set above with the selected one or a count.
            updatePrimaryMethodText(holder);
        }

        return convertView;
    }

    /**
     * Adds one inflated row per contact method to the dropdown and registers each row's label
     * under its selection key. It then sizes the dropdown and parks it just above its position,
     * ready for the slide-down animation.
     */
    public final void addContactMethodViews(
                    ContactMethodField[] contactMethodFields,
                    AutocompleteEntry entry,
                    ViewHolder holder,
                    int position,
                    boolean[] expandedRows) {
        Resources res = holder.displayName.getResources();
        final int coalescedMethodHeight =
            context.getResources().getDimensionPixelSize(R.dimen.sendkit_ui_contact_method_row_height);

        for (ContactMethodField contactMethodField : contactMethodFields) {
            // Type 3 marks an in-app destination.
            boolean isShareViaApp =
                contactMethodField.getType$ar$edu$28c803a9_0() == 3;

            View methodRow = layoutInflater.inflate(
                    R.layout.sendkit_ui_contact_method_row, holder.dropdown, /* attachToRoot= */ false);

            TextView methodLabel = (TextView) methodRow.findViewById(R.id.sendkit_ui_contact_method);
            methodLabel.setTextColor(ContextCompat.getColor(context,
                    (config.colorConfig_ == null
                      ? Data$ColorConfig.DEFAULT_INSTANCE : config.colorConfig_)
                            .primaryTextColorResId_));
            // An in-app destination is labeled with the client app's name, and any other method
            // shows its displayable text.
            methodLabel.setText(isShareViaApp
                    ? context.getResources().getString(
                            R.string.sendkit_ui_send_via_app, config.clientAppName_)
                    : entry.getDisplayableMethod(contactMethodField, context));
            holder.dropdown.addView(methodRow);

            updateSelectionStateForContactMethod(
                    holder, position, entry, contactMethodField, methodLabel, expandedRows);

            SendKitVisualElement visualElement = new SendKitVisualElement(
                    SendKitConstants.ALTERNATE_CONTACT_METHOD_ROW_ITEM);
            // The index attached to the visual element is the sublist position of the contact, not
            // of the method.
            visualElement.setIndex$ar$ds(position);
            VisualElementUtil.attach$ar$ds(methodRow, visualElement);

            final TextView statusTextView =
                    (TextView) methodRow.findViewById(R.id.sendkit_ui_contact_method_status);
            final String statusText = previouslyInvitedPeople.getInvitedStatus(contactMethodField);
            // A method with an invite status only shows a toast when tapped and cannot be selected
            // from here.
            if (statusText != null) {
                statusTextView.setVisibility(View.VISIBLE);
                statusTextView.setText(statusText);
                methodRow.setOnClickListener(view -> {
                    String tapMessage = previouslyInvitedPeople.getTapMessage(contactMethodField);
                    Toast.makeText(context, tapMessage, Toast.LENGTH_SHORT).show();
                });
            } else {
                statusTextView.setVisibility(View.GONE);
                methodRow.setOnClickListener(new VisualElementOnClickListener(
                    view -> {
                        if (childListener != null) {
                            // Converts the sublist position to an adapter position, as the
                            // row-body listener does.
                            int clickedPosition = position;
                            if (entry.autocompletion == null) {
                                clickedPosition = topSuggestions.size() + position;
                            }

                            AutocompleteEntry selectedEntry =
                                    (AutocompleteEntry) getItem(clickedPosition);
                            // The entry's destination is switched to this method before its key is
                            // computed, so the key and any chip refer to the tapped method.
                            selectedEntry.setDestination(contactMethodField);
                            SendKitView sendKitView = (SendKitView) childListener;
                            if (!sendKitView.isDoingGaiaLookup) {
                                SelectionKey destinationKey =
                                        selectedEntry.getDestinationSelectionKey(sendKitView.getContext());
                                // Tapping a method that is not selected first clears every method
                                // of this contact from the chips and the selection, then selects
                                // the tapped one. Through this path a contact therefore holds one
                                // selected method at a time.
                                if (!sendKitView.selectionModel.isSelected(destinationKey)) {
                                    List<AutocompleteEntry> allMethodEntries =
                                            selectedEntry.getAllMethodEntries();
                                    sendKitView.chipsBar.removeAllChipsForEntries(allMethodEntries);
                                    for (int i = 0; i < allMethodEntries.size(); i++) {
                                        AutocompleteEntry methodEntry = allMethodEntries.get(i);
                                        sendKitView.selectionModel.deselect$ar$ds$7d509498_0(
                                                methodEntry.getDestinationSelectionKey(sendKitView.getContext()));
                                    }
                                    Data$ExperimentFlagsConfig experimentFlagsConfig =
                                            sendKitView.config.experimentFlagsConfig_;
                                    // When the correctPhoneNumbers_ flag is set, the entry is
                                    // validated before it is selected. Otherwise it is selected
                                    // directly, possibly with a lookup.
                                    if (!(experimentFlagsConfig == null
                                            ? Data$ExperimentFlagsConfig.DEFAULT_INSTANCE
                                            : experimentFlagsConfig).correctPhoneNumbers_) {
                                        sendKitView.selectEntryAndAddChipWithPossibleGaiaLookup(selectedEntry);
                                    } else {
                                        sendKitView.validateBeforeSelectingEntry(selectedEntry);
                                    }
                                } else {
                                    // Tapping the already selected method removes its chip and
                                    // deselects it.
                                    sendKitView.chipsBar.removeAutocompleteEntry(selectedEntry);
                                    sendKitView.selectionModel.deselect$ar$ds$7d509498_0(destinationKey);
                                }
                            }
                        }

                        if (expandedRows[position]) {
                            // With touch exploration on, notify the accessibility service and
                            // rebind the list instead of animating the collapse.
                            if (AccessibilityUtil.isTouchExplorationEnabled(context)) {
                                holder.rowBody.sendAccessibilityEvent(
                                        AccessibilityEvent.TYPE_VIEW_FOCUSED);
                                // Rebinding the list through notifyDataSetChanged shows the row in
                                // its new state without the collapse animation.
                                notifyDataSetChanged();
                            } else {
                                animateCollapseRow(holder, position, expandedRows);
                            }
                        }
                        hideSoftKeyboard(view);
                    }));
            }
        }

        // Example: 3 method rows of 48 px with paddings of 8 and 16 give 168 px. The dropdown is
        // translated by -168 so it is fully hidden until the expand animation brings it to 0.
        int expandedHeight = holder.dropdown.getChildCount() * coalescedMethodHeight
                + res.getDimensionPixelSize(R.dimen.sendkit_ui_contact_method_dropdown_expanded_padding)
                + res.getDimensionPixelSize(R.dimen.sendkit_ui_contact_method_dropdown_padding_top);
        holder.dropdown.getLayoutParams().height = expandedHeight;
        holder.dropdown.requestLayout();
        holder.dropdown.setTranslationY(-expandedHeight);
    }

    /**
     * The reverse of the expand path in getCoalescedView. The dropdown slides back up by the same
     * height addContactMethodViews gave it, the primary method fades back in, and the name returns
     * to its place and color. The flag is cleared immediately, before the 200 ms animations
     * finish.
     */
    public final void animateCollapseRow(
            final ViewHolder holder,
            final int position,
            final boolean[] expandedRows) {
        Resources res = context.getResources();
        final int dropdownCollapsedHeight =
                context.getResources()
                        .getDimensionPixelSize(R.dimen.sendkit_ui_contact_method_row_height);
        final int elementCount = holder.dropdown.getChildCount();
        final int dropdownExpandedOffset =
                res.getDimensionPixelSize(R.dimen.sendkit_ui_contact_method_dropdown_padding_top);
        final int dropdownPaddingBottom =
                res.getDimensionPixelSize(
                        R.dimen.sendkit_ui_contact_method_dropdown_expanded_padding);

        holder.dropdownIcon.animate().rotation(0).setDuration(200L).start();
        holder.dropdownIcon.setContentDescription(
                res.getString(R.string.sendkit_ui_expand_button_content_description,
                        holder.displayName.getText()));
        // Shrinks the row body back to its collapsed height. The dropdown is set GONE when that
        // animation ends.
        animateMethodDropdownExpanded(holder, false, 200, position, expandedRows);
        holder.dropdown
                .animate()
                .alpha(0)
                .translationY(
                        -(elementCount * dropdownCollapsedHeight
                                + dropdownExpandedOffset
                                + dropdownPaddingBottom))
                .setInterpolator(DECELERATE_INTERPOLATOR)
                .setDuration(200L)
                .start();
        AnimationUtil.showAndFadeIn(holder.primaryMethodWrapper, 200L);
        holder.displayName
                .animate()
                .translationY(0)
                .setInterpolator(DECELERATE_INTERPOLATOR)
                .setDuration(200L)
                .start();
        animateNameForSelected(holder, false, 200);
        holder.dropdownBorder.setVisibility(View.GONE);
        expandedRows[position] = false;
    }

    /**
     * Updates the selection state of a contact method in the expanded view, and updates the
     * ViewHolder's fieldViews map.
     */
    private void updateSelectionStateForContactMethod(
            ViewHolder holder,
            int position,
            AutocompleteEntry entry,
            ContactMethodField contactMethodField,
            TextView methodLabel,
            boolean[] expandedRows) {
        SelectionKey key = entry.getSelectionKey(contactMethodField, context);
        // A null label still adds the key, so the row takes part in onSelectionChanged even before
        // its dropdown is inflated.
        holder.fieldViews.put(key, methodLabel);
        if (methodLabel != null) {
            // This draws the check with the entry-level state. animateMethodDropdownExpanded,
            // which getCoalescedView always calls after this, redraws each label with its own
            // key's state.
            showCheckOnContactMethod(
                    methodLabel,
                    getSelectionState(holder),
                    position,
                    expandedRows,
                    true);
        }
    }

    public final void reportAllDisplayed(int position) {
        // position is used directly as an adapter position, which is why callers pass it only for
        // entries with a non-null autocompletion.
        AutocompleteEntry entry = (AutocompleteEntry) getItem(position);
        ContactMethodField[] methodFields = entry.contactMethodFields;
        for (int i = 0; i < methodFields.length; i++) {
            reportDisplay(methodFields[i]);
        }
    }

    private void reportDisplay(ContactMethodField contactMethodField) {
        // Reports only while the list is visible and the fragment is attached to a running
        // activity. A row bound off-screen or during teardown therefore reports nothing.
        if (listView != null && listView.getVisibility() == View.VISIBLE && fragment.isAdded() &&
                !fragment.getLifecycleActivity().isFinishing()) {
            PeopleSessionSingleton.getInstance(context, config.accountName_, config.clientId_,
                    config.clientAppName_).reportDisplay(contactMethodField);
        }
    }

    /**
     * Animates the row body's height between the collapsed height and the collapsed height plus
     * the dropdown. During the animation a mask is shown and the identifiers block is painted with
     * the list background. Check marks are redrawn for every registered method.
     */
    public final void animateMethodDropdownExpanded(
            final ViewHolder holder,
            final boolean isExpanding,
            final int animationTimeMs,
            final int position,
            final boolean[] expandedRows) {
        Resources res = holder.dropdownIcon.getResources();
        final int coalescedHeight =
                res.getDimensionPixelSize(R.dimen.sendkit_ui_contact_row_height);
        final int coalescedMethodHeight =
                res.getDimensionPixelSize(R.dimen.sendkit_ui_contact_method_row_height);
        // Example: a 72 px row, 3 method rows of 48 px and paddings of 16 and 8 give 240 px.
        final int expandedHeight =
                coalescedHeight
                        + holder.dropdown.getChildCount() * coalescedMethodHeight
                        + res.getDimensionPixelSize(R.dimen.sendkit_ui_contact_method_dropdown_padding_top)
                        + res.getDimensionPixelSize(
                                R.dimen.sendkit_ui_contact_method_dropdown_expanded_padding);

        ValueAnimator anim =
                isExpanding
                        ? ValueAnimator.ofInt(coalescedHeight, expandedHeight)
                        : ValueAnimator.ofInt(expandedHeight, coalescedHeight);
        anim.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        int animatingHeight = (Integer) animator.getAnimatedValue();
                        holder.rowBody.getLayoutParams().height = animatingHeight;
                        holder.rowBody.requestLayout();

                        // Only the final frame is checked. Then a collapsed dropdown is hidden and
                        // the mask and temporary background are removed. With a 0 ms duration this
                        // runs right after the animator starts.
                        if (animator.getAnimatedFraction() == 1.0f) {
                            if (!isExpanding) {
                                holder.dropdown.setVisibility(View.GONE);
                            }
                            holder.identifiers.setBackgroundColor(Color.TRANSPARENT);
                            holder.rowBodyMask.setVisibility(View.INVISIBLE);
                        }
                    }
                });

        // Each registered label is redrawn with its own key's selection state. This replaces the
        // entry-level state that updateSelectionStateForContactMethod drew.
        for (SelectionKey selectionKey : holder.fieldViews.keySet()) {
            TextView field = holder.fieldViews.get(selectionKey);
            if (field != null) {
                showCheckOnContactMethod(
                        field,
                        selectionModel.isSelected(selectionKey)
                                ? 1
                                : 0,
                        position,
                        expandedRows,
                        true);
            }
        }

        // The dropdown must be visible before the height grows, or the row would expand over empty
        // space.
        if (isExpanding) {
            holder.dropdown.setVisibility(View.VISIBLE);
        }
        holder.rowBodyMask.setVisibility(View.VISIBLE);
        holder.identifiers.setBackgroundColor(
                ContextCompat.getColor(
                        context,
                        (config.colorConfig_ == null
                          ? Data$ColorConfig.DEFAULT_INSTANCE : config.colorConfig_)
                        .listBackgroundColorResId_));
        anim.setDuration(animationTimeMs);
        anim.setInterpolator(DECELERATE_INTERPOLATOR);
        anim.start();
    }

    /**
     * Fades the name between the primary text color (false) and the selected color (true). The
     * callers pass the row's expanded flag as the target.
     */
    public final void animateNameForSelected(
            final ViewHolder holder, final boolean selected, final int animationTimeMs) {
        final int displayNameColor;
        if (selected) {
            displayNameColor = ContextCompat.getColor(context,
                    (config.colorConfig_ == null
                     ? Data$ColorConfig.DEFAULT_INSTANCE : config.colorConfig_)
                            .selectedAvatarColorResId_);
        } else {
            displayNameColor = ContextCompat.getColor(context,
                    (config.colorConfig_ == null
                     ? Data$ColorConfig.DEFAULT_INSTANCE : config.colorConfig_)
                            .primaryTextColorResId_);
        }
        final TextView displayName = holder.displayName;
        ValueAnimator anim = ValueAnimator
                .ofInt(displayName.getCurrentTextColor(), displayNameColor)
                .setDuration(animationTimeMs);
        // The two colors are interpolated channel by channel. Without ArgbEvaluator, ofInt would
        // interpolate the packed int values and flash unrelated colors along the way.
        anim.setEvaluator(new ArgbEvaluator());
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                displayName.setTextColor((int) animator.getAnimatedValue());
            }
        });
        anim.start();
    }

    @Override
    public void onSelectionChanged(SelectionKey key) {
        // Selections can change before any row is bound. With no list there is nothing to redraw.
        if (listView == null) {
            return;
        }
        int firstPosition = listView.getFirstVisiblePosition();
        int adjustedPosition;
        // Only visible rows are checked. A ListView position includes header views, so the header
        // count is subtracted to get the adapter position, and device rows subtract the suggestion
        // count as well. Example: 1 header and 3 suggestions put list position 4 at adapter
        // position 3, which is device index 0.
        for (int i = firstPosition; i <= listView.getLastVisiblePosition(); i++) {
            View view = listView.getChildAt(i - firstPosition);
            ViewHolder holder = (ViewHolder) view.getTag(VIEW_DATA_TAG);
            if (holder != null && holder.fieldViews.containsKey(key)) {
                adjustedPosition = i - listView.getHeaderViewsCount();
                if (holder.type == ViewHolder.SUGGESTED_PEOPLE_VIEW_TYPE) {
                    // An out-of-range position returns from the whole method, so visible rows
                    // after it are not refreshed for this change.
                    if (suggestionsExpanded.length <= adjustedPosition || adjustedPosition < 0) {
                        // Position lies outside the expanded-state array.
                        return;
                    }
                    ShareUiUtil.updateSelectedAvatar(config, getSelectionState(holder), holder);
                    handleSelectionChanged(key, holder, adjustedPosition, suggestionsExpanded);
                } else if (holder.type == ViewHolder.DEVICE_CONTACTS_VIEW_TYPE) {
                    adjustedPosition -= topSuggestions.size();
                    if (deviceContactsExpanded.length <= adjustedPosition || adjustedPosition < 0) {
                        // Position lies outside the expanded-state array.
                        return;
                    }
                    ShareUiUtil.updateSelectedAvatar(config, getSelectionState(holder), holder);
                    handleSelectionChanged(key, holder, adjustedPosition, deviceContactsExpanded);
                }
            } else if (holder != null && holder.entry != null && holder.entry.isGroup()) {
                adjustedPosition = i - listView.getHeaderViewsCount();
                ShareUiUtil.updateSelectedAvatar(config, getSelectionState(holder), holder);
                animateNameForSelected(holder, suggestionsExpanded[adjustedPosition], 200);
                updatePrimaryMethodText(holder);
            }
        }
    }

    private void handleSelectionChanged(SelectionKey key, ViewHolder holder, int adjustedPosition,
            boolean[] expandedRows) {
        // Only the label registered for the changed key gets a new check. The name color and
        // primary method text are recomputed for the whole entry.
        TextView contactMethodView = holder.fieldViews.get(key);
        if (contactMethodView != null) {
            showCheckOnContactMethod(contactMethodView, getSelectionState(holder), adjustedPosition,
                    expandedRows, true);
        }
        animateNameForSelected(holder, expandedRows[adjustedPosition], 200);
        updatePrimaryMethodText(holder);
    }

    /**
     * Add or remove a contact from the state and update the UI.
     */
    public final void handleContactClicked(AutocompleteEntry entry,
            ContactMethodField primaryContactMethodField) {
        // Setting the destination first makes later key lookups and selection use the method that
        // was shown as primary.
        if (primaryContactMethodField != null) {
            entry.setDestination(primaryContactMethodField);
        }
        SendKitView sendKitView = (SendKitView) contactListener;
        if (entry.isGroup()) {
            Group group = entry.getGroup();
            String groupId = group.getGroupId();
            boolean selected = false;
            // A group whose state is anything other than 1 is selected with an empty member set,
            // and otherwise it is deselected. Its members are then fetched asynchronously and the
            // callback runs through sendKitView.post on the view's thread, with the new selected
            // flag.
            if (sendKitView.selectionModel.getGroupSelectionState(groupId) != 1) {
                sendKitView.selectionModel.selectGroup(groupId, new HashSet<>());
                selected = true;
            } else {
                sendKitView.selectionModel.deselectGroup(groupId);
            }
            Data$Config viewConfig = sendKitView.config;
            ListenableFuture future = PeopleSessionSingleton.getInstance(sendKitView.getContext(),
                    viewConfig.accountName_, viewConfig.clientId_, viewConfig.clientAppName_)
                    .getGroupMembers$ar$ds$6a30986c_0(groupId);
            future.addListener(new SendKitView$$Lambda$16(sendKitView, future, group, selected),
                    sendKitView::post);
            return;
        }
        // Clicks are ignored while isDoingGaiaLookup is true on the view.
        if (!sendKitView.isDoingGaiaLookup) {
            List<AutocompleteEntry> allMethodEntries = entry.getAllMethodEntries();
            // If any method of this contact is selected, the click deselects all of them.
            // Otherwise it selects the entry.
            boolean anySelected = false;
            for (int i = 0; i < allMethodEntries.size(); i++) {
                SelectionKey destinationKey =
                        allMethodEntries.get(i).getDestinationSelectionKey(sendKitView.getContext());
                if (sendKitView.selectionModel.isSelected(destinationKey)) {
                    anySelected = true;
                    break;
                }
            }
            // With the single-selection toggle on, every existing selection and chip is cleared
            // first, so at most the tapped contact ends up selected.
            if (sendKitView.config.singleSelectionToggleEnabled_
                    && sendKitView.selectionModel.selectionSet.size() > 0) {
                for (SelectionKey selectionKey : sendKitView.selectionModel.selectionSet) {
                    sendKitView.selectionModel.deselect$ar$ds$7d509498_0(selectionKey);
                }
                sendKitView.chipsBar.clearChips();
            }
            if (!anySelected) {
                Data$ExperimentFlagsConfig experimentFlagsConfig =
                        sendKitView.config.experimentFlagsConfig_;
                // With correctPhoneNumbers_ set, validation runs before selecting. Both branches
                // return, so the deselect loop below runs only when something was already
                // selected.
                if ((experimentFlagsConfig == null ? Data$ExperimentFlagsConfig.DEFAULT_INSTANCE
                        : experimentFlagsConfig).correctPhoneNumbers_) {
                    sendKitView.validateBeforeSelectingEntry(entry);
                    return;
                }
                sendKitView.selectEntryAndAddChipWithPossibleGaiaLookup(entry);
                return;
            }
            sendKitView.chipsBar.removeAllChipsForEntries(allMethodEntries);
            for (int i = 0; i < allMethodEntries.size(); i++) {
                AutocompleteEntry methodEntry = allMethodEntries.get(i);
                sendKitView.selectionModel.deselect$ar$ds$7d509498_0(
                        methodEntry.getDestinationSelectionKey(sendKitView.getContext()));
            }
        }
    }

    private void showCheckOnContactMethod(TextView contactMethodView, int selectionState,
            int position, boolean[] expandedRows, boolean allowAnnouncement) {
        // A position outside the array gets an empty description and keeps whatever drawable it
        // already had.
        if (position >= expandedRows.length || position < 0) {
            contactMethodView.setContentDescription("");
            return;
        }

        // A method is announced only when announcements are allowed and its row is expanded. For
        // example, the collapsed primary line always gets an empty description.
        if (!allowAnnouncement || !expandedRows[position]) {
            contactMethodView.setContentDescription("");
        } else {
            contactMethodView.setContentDescription(context.getResources().getString(
                    selectionState == 1
                            ? R.string.sendkit_ui_contact_method_selected_description
                            : R.string.sendkit_ui_contact_method_unselected_description,
                            contactMethodView.getText()));
        }

        Drawable checkDrawable;
        // The real check appears only when the state is 1 and the row is expanded. A blank
        // drawable of the same size is used otherwise, so the text does not shift when the check
        // toggles.
        if (selectionState != 1 || !expandedRows[position]) {
            checkDrawable =
                    AppCompatResources.getDrawable(context, R.drawable.blank_check_v17);
        } else {
            checkDrawable =
                    AppCompatResources.getDrawable(context, R.drawable.quantum_ic_check_vd_theme_24);
        }

        int checkSize = contactMethodView.getResources().getDimensionPixelSize(
                R.dimen.sendkit_ui_contact_method_row_drawable_size);
        // setCompoundDrawables needs explicit bounds, so the check is sized to the configured
        // square.
        checkDrawable.setBounds(/* left= */ 0, /* top= */ 0, checkSize, checkSize);

        int colorInt = ContextCompat.getColor(context,
                (config.colorConfig_ == null
                  ? Data$ColorConfig.DEFAULT_INSTANCE : config.colorConfig_)
                        .selectedAvatarColorResId_);
        Drawable wrappedDrawable = DrawableCompat.wrap(checkDrawable);
        // mutate keeps the tint from spreading to other users of the same drawable resource.
        DrawableCompat.setTint(wrappedDrawable.mutate(), colorInt);

        // listView must already be set by getView. Under RTL the check moves to the right side and
        // its margin moves with it.
        int checkLayoutDirection = ViewCompat.getLayoutDirection(listView);
        contactMethodView.setCompoundDrawables(
            checkLayoutDirection == View.LAYOUT_DIRECTION_RTL ? null : wrappedDrawable,
                /* top= */ null,
            checkLayoutDirection == View.LAYOUT_DIRECTION_RTL ? wrappedDrawable : null,
                /* bottom= */ null);

        int checkMargin = contactMethodView.getResources().getDimensionPixelSize(
                R.dimen.sendkit_ui_contact_method_row_drawable_margin);
        ViewGroup.MarginLayoutParams layoutParams =
            (ViewGroup.MarginLayoutParams) contactMethodView.getLayoutParams();
        layoutParams.setMargins(
            checkLayoutDirection == View.LAYOUT_DIRECTION_RTL ? 0 : checkMargin,
            0,
            checkLayoutDirection == View.LAYOUT_DIRECTION_RTL ? checkMargin : 0,
            0);
    }

    /**
     * For a group this returns the model's group state, which callers compare against 1 or 0. For
     * a contact it is 1 when any of its keys is selected, and otherwise 0, including when entry is
     * null.
     */
    public final int getSelectionState(ViewHolder holder) {
        if (holder.entry != null) {
            if (holder.entry.isGroup()) {
                return selectionModel.getGroupSelectionState(holder.entry.getGroup().getGroupId());
            } else {
                for (SelectionKey selectionKey : holder.entry.getSelectionKeys(context).values()) {
                    if (selectionModel.isSelected(selectionKey)) {
                        return 1;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Counts the selected methods to choose the summary line: 0 selected shows the first uninvited
     * method, 1 shows that method's text, and 2 or more show a plural count such as "3". A group
     * shows its own summary instead.
     */
    private void updatePrimaryMethodText(ViewHolder holder) {
        if (holder.entry != null) {
            int selectedCount = 0;
            boolean hasInApp = false;
            String selectedMethod = "";
            for (ContactMethodField method : holder.entry.contactMethodFields) {
                SelectionKey key = holder.entry.getSelectionKey(method, context);
                String displayedMethod = holder.entry.getDisplayableMethod(method, context);
                if (selectionModel.isSelected(key)) {
                    selectedCount++;
                    selectedMethod = displayedMethod;
                    // A selected in-app method lights the in-app badge even when other selected
                    // methods are not in-app.
                    if (method.getType$ar$edu$28c803a9_0() == 3) {
                        hasInApp = true;
                    }
                }
            }

            if (holder.entry.isGroup()) {
                holder.primaryMethod.setText(DisplayUtil.getDisplayMethodTextForGroup(
                        selectionModel, holder.entry.getGroup(), context.getResources()));
            } else {
                if (selectedCount == 0) {
                    ContactMethodField primaryContactMethodField =
                            previouslyInvitedPeople.getFirstUninvitedMethod(
                                    holder.entry.contactMethodFields);

                    String displayedMethod =
                            holder.entry.getDisplayableMethod(primaryContactMethodField, context);
                    holder.primaryMethod.setText(displayedMethod);
                    // With nothing selected, the badge follows the type of the first method, even
                    // when the text shows a later uninvited method.
                    hasInApp = holder.entry.contactMethodFields.length > 0
                            && holder.entry.contactMethodFields[0].getType$ar$edu$28c803a9_0() == 3;
                } else if (selectedCount == 1) {
                    holder.primaryMethod.setText(selectedMethod);
                } else if (selectedCount > 1) {
                    int stringRes = R.plurals.sendkit_ui_multiple_contact_methods;
                    String quantityString =
                        context.getResources().getQuantityString(stringRes, selectedCount, selectedCount);
                    holder.primaryMethod.setText(quantityString);
                }
            }
            // INVISIBLE rather than GONE keeps the badge's space, so the layout does not shift as
            // selections change.
            holder.inAppIndicator.setVisibility(hasInApp ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public final void hideSoftKeyboard(View view) {
        // Uses the tapped view's window token. Each click path calls this after handling the tap.
        inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
    }

    /**
     * It declares no methods. Callers cast the stored listener to SendKitView.
     */
    interface OnContactClickListener {}

    interface OnContactChildClickListener {}

    /**
     * Holds a row's sub-views plus its bound entry and key map. It is stored on the row under
     * VIEW_DATA_TAG and reused when the row is recycled.
     */
    static final class ViewHolder {
        LinearLayout coalesced;
        TextView displayName;
        TextView primaryMethod;
        LinearLayout dropdown;
        AppCompatImageView dropdownIcon;
        ImageView inAppIndicator;
        AvatarView avatar;
        TextView invitedStatus;
        /**
         * Null for the permission row and during reset. Both getSelectionState and
         * updatePrimaryMethodText skip a null entry.
         */
        AutocompleteEntry entry;
        /**
         * Insertion-ordered map from selection key to the label showing that method. Values may be
         * null for methods whose dropdown row is not inflated.
         */
        LinkedHashMap<SelectionKey, TextView> fieldViews;
        RelativeLayout rowBodyMask;
        LinearLayout identifiers;

        LinearLayout phoneContactsDivider;
        TextView phoneContactsDividerText;
        LinearLayout alphabetSectionHeader;
        LinearLayout topSuggestionsHeader;
        LinearLayout primaryMethodWrapper;
        View dropdownBorder;
        RelativeLayout selectedAvatar;
        ImageView selectedAvatarImage;
        RelativeLayout rowBody;

        /**
         * Set in getView before binding. getCoalescedView and onSelectionChanged read it to pick
         * the data source, the visual element and the expanded array.
         */
        int type;

        private static final int DEVICE_CONTACTS_VIEW_TYPE = 2;
        private static final int SUGGESTED_PEOPLE_VIEW_TYPE = 1;
    }
}
