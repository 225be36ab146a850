/*
 * Builds and runs the recipient bar: a chip group holding one chip per selected channel, followed
 * by a text field, with a suggestion list container below them. The selection model calls onSelect
 * and onDeselect, which add and remove ChipController entries and their views in step, so
 * chipControllers matches the chip order in chipGroup. Typed text reaches the list controller and
 * chipifyText through the edit text listeners. chipIndex carries a chip position from a deselect
 * to the next add, userTextChange marks text edits made by code, and suggestionsUpdated collects
 * hide and unhide results until the container closes. After each change, helpers recompute the
 * edit text width, hint, names row, divider and accessibility text.
 */
package com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers;

import android.widget.PopupWindow;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.BidiFormatter;
import androidx.core.view.ViewCompat$Api21Impl;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.peoplekit.PeopleKitListener;
import com.google.android.libraries.social.peoplekit.chips.viewcontrollers.ChannelChip;
import com.google.android.libraries.social.peoplekit.chips.viewcontrollers.ChipController;
import com.google.android.libraries.social.peoplekit.chips.viewcontrollers.ChipController$1;
import com.google.android.libraries.social.peoplekit.chips.viewcontrollers.ChipController$2;
import com.google.android.libraries.social.peoplekit.chips.viewcontrollers.ChipInfo;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.analytics.Stopwatch;
import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.dataservice.CoalescedChannels;
import com.google.android.libraries.social.peoplekit.common.dataservice.DataCallbackInfo;
import com.google.android.libraries.social.peoplekit.common.dataservice.DataUtil;
import com.google.android.libraries.social.peoplekit.common.dataservice.ManualChannel;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayer;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayer$Listener;
import com.google.android.libraries.social.peoplekit.common.hidesuggestion.HideSuggestionListener;
import com.google.android.libraries.social.peoplekit.common.permissions.PermissionsHelper;
import com.google.android.libraries.social.peoplekit.common.permissions.PermissionsListener;
import com.google.android.libraries.social.peoplekit.common.phenotype.PhenotypeFlags;
import com.google.android.libraries.social.peoplekit.common.selectionmodel.PeopleKitSelectionModel;
import com.google.android.libraries.social.peoplekit.common.selectionmodel.PeopleKitSelectionModel$Listener;
import com.google.android.libraries.social.peoplekit.configs.ColorConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;
import com.google.android.libraries.social.peoplekit.listview.viewcontrollers.AutocompleteListViewController;
import com.google.android.libraries.social.peoplekit.listview.viewcontrollers.FlattenedPeopleListAdapter;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.chip.ChipGroup;
import com.google.common.base.Platform;
import com.google.common.base.Splitter;
import com.google.common.collect.Iterables;
import com.google.logs.social.config.SendKitConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import social.logs.eng.sendkit.SendKitMetricsDataEntry;
import social.logs.eng.sendkit.SendKitMetricsDataEntry$Builder;
import social.logs.eng.sendkit.SendKitMetricsLatency;
import social.logs.eng.sendkit.SendKitMetricsLatency$Builder;
import social.logs.eng.sendkit.SendKitMetricsSharedDimension;
import social.logs.eng.sendkit.SendKitMetricsSharedDimension$Builder;

/** Controller for the autocomplete bar. */
public final class AutocompleteBarController implements PeopleKitDataLayer$Listener, PeopleKitSelectionModel$Listener, PermissionsListener, HideSuggestionListener {
    /**
     * Copied into each ChipController when addChip creates it, so changing it later affects only
     * chips added afterwards.
     */
    public boolean showChipPopupAbove = false;
    public final PeopleKitLogger peopleKitLogger;
    public final PeopleKitVisualElementPath visualElementPath;
    public final ListenerEditText editText;
    public final ChipGroup chipGroup;
    /**
     * Holds ChipController entries in the same order as their chip views in chipGroup; the edit
     * text is always the last child of chipGroup, after all chips.
     */
    public final List chipControllers = new ArrayList();
    public final ViewGroup view;
    public final PeopleKitDataLayer dataLayer;
    public final PeopleKitSelectionModel selectionModel;
    /**
     * Stays null until the first setMaxHeight call wraps chipGroup in it; addChip only posts its
     * scroll step when this is set.
     */
    public MaxHeightScrollView maxHeightScrollView;
    public final PermissionsHelper permissionsHelper;

    /**
     * Taken from the bar-height dimension and used as the smallest width the edit text may need on
     * the last chip row.
     */
    private final int chipMinWidth;
    private final ViewGroup searchContainer;
    public final AutocompleteListViewController autocompleteListViewController;
    public AutocompleteBarController$AutocompleteBarControllerListener autocompleteBarListener;
    private final TextView toPrefix;
    private final TextView recipientsNames;
    private final PeopleKitConfig config;
    public final Context context;
    private ColorConfig colorConfig;
    private String searchBarHintText;
    /**
     * Starts true and is cleared only by requestFocusForChipsBar(false).
     */
    public boolean userTapTriggeredFocusOnEditText;
    /**
     * Set to false just before the code replaces the edit text content, so that the change is
     * marked as not typed by the user.
     */
    public boolean userTextChange;
    /**
     * Position where the next addChip inserts its chip; -1 means append. onDeselect sets it when a
     * chip is removed while its contact method is changing, so the replacement chip returns to the
     * same slot.
     */
    private int chipIndex;
    /**
     * May be null; hide and unhide results are passed on to it only when it is set.
     */
    private final HideSuggestionListener hideSuggestionListener;
    /**
     * Set by a successful hide or unhide and reported, then cleared, when the search container
     * closes with allowHideSuggestion on.
     */
    private boolean suggestionsUpdated;

    public AutocompleteBarController(Context context, ExecutorService executorService, PeopleKitDataLayer peopleKitDataLayer, PeopleKitSelectionModel peopleKitSelectionModel, PeopleKitLogger peopleKitLogger, PeopleKitConfig peopleKitConfig, PeopleKitListener peopleKitListener, PeopleKitVisualElementPath peopleKitVisualElementPath, ColorConfig colorConfig, HideSuggestionListener hideSuggestionListener) {
        this.userTapTriggeredFocusOnEditText = true;
        this.userTextChange = true;
        this.chipIndex = -1;
        this.context = context;
        this.dataLayer = peopleKitDataLayer;
        this.selectionModel = peopleKitSelectionModel;
        this.peopleKitLogger = peopleKitLogger;
        this.config = peopleKitConfig;
        this.colorConfig = colorConfig;
        // The bar's own visual element path is CONTACT_CHIPS_BAR placed before the caller's path,
        // and chips and remove buttons build their paths under this one.
        PeopleKitVisualElementPath peopleKitVisualElementPath2 = new PeopleKitVisualElementPath();
        peopleKitVisualElementPath2.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.CONTACT_CHIPS_BAR));
        peopleKitVisualElementPath2.add$ar$ds$5a0a85a5_0(peopleKitVisualElementPath);
        this.visualElementPath = peopleKitVisualElementPath2;
        this.hideSuggestionListener = hideSuggestionListener;
        peopleKitLogger.recordVisualElement(-1, this.visualElementPath);
        // Resets the stopwatch that onSelect reads to measure the time until a selection.
        this.peopleKitLogger.getStopwatch("TimeToAutocompleteSelection").reset$ar$ds$6379e05b_0();
        PeopleKitConfigImpl peopleKitConfigImpl = (PeopleKitConfigImpl) peopleKitConfig;
        // The hint mentions phone numbers only when the config displays them.
        if (peopleKitConfigImpl.displayPhoneNumbers) {
            this.searchBarHintText = context.getString(R.string.peoplekit_autocomplete_hint_text);
        } else {
            this.searchBarHintText = context.getString(R.string.peoplekit_autocomplete_hint_text_no_phone_number);
        }
        peopleKitSelectionModel.addListener(this);
        // The view is inflated before updateAccessibilityText runs, because that method writes to
        // this.view and would fail while it is null.
        this.view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.peoplekit_chipgroup_bar, (ViewGroup) null);
        peopleKitDataLayer.addListener(this);
        updateAccessibilityText();
        this.chipGroup = (ChipGroup) this.view.findViewById(R.id.peoplekit_autocomplete_chip_group);
        this.chipGroup.setChipSpacingHorizontal(context.getResources().getDimensionPixelSize(R.dimen.peoplekit_ui_autocomplete_chip_group_spacing));
        this.chipGroup.setChipSpacingVertical(0);
        this.chipMinWidth = context.getResources().getDimensionPixelSize(R.dimen.peoplekit_ui_autocomplete_chip_bar_height);
        // Inflated with chipGroup as parent so it gets chip group layout params, but not attached
        // yet. It is added after all listeners are set, and then it is the last child.
        this.editText = (ListenerEditText) LayoutInflater.from(context).inflate(R.layout.peoplekit_edittext, this.chipGroup, false);
        // The cursor stays hidden until focus handling elsewhere shows it.
        this.editText.setCursorVisible(false);
        // This controller is the helper's PermissionsListener, so permission requests go through
        // requestPermissions$ar$ds and shouldShowRequestPermissionRationale$ar$ds, which need an
        // Activity context.
        this.permissionsHelper = new PermissionsHelper(this.context, this, peopleKitConfigImpl.showDeviceContacts, peopleKitLogger);
        this.searchContainer = (ViewGroup) this.view.findViewById(R.id.search_view_container);
        ViewGroup viewGroup = this.searchContainer;
        ListenerEditText editText = this.editText;
        ChipGroup chipGroup = this.chipGroup;
        ViewGroup viewGroup2 = this.view;
        this.autocompleteListViewController = new AutocompleteListViewController(this.context, executorService, peopleKitDataLayer, peopleKitSelectionModel, this.peopleKitLogger, peopleKitConfig, peopleKitListener, this.visualElementPath, this.permissionsHelper, colorConfig, this);
        AutocompleteBarController$1 manualChannelListener = new AutocompleteBarController$1(this);
        FlattenedPeopleListAdapter flattenedPeopleListAdapter = this.autocompleteListViewController.flattenedPeopleListAdapter;
        // The list adapter reports manual channel events and reload requests back through these
        // two callbacks.
        flattenedPeopleListAdapter.manualChannelListener$ar$class_merging = manualChannelListener;
        flattenedPeopleListAdapter.reloadListener$ar$class_merging = new AutocompleteBarController$2(this);
        viewGroup.addView(this.autocompleteListViewController.view);
        // The suggestion container starts hidden; setSearchContainerVisibility is the path that
        // opens and closes it later.
        viewGroup.setVisibility(View.GONE);
        editText.setOnEditorActionListener(new AutocompleteBarController$3(this));
        editText.addTextChangedListener(new AutocompleteBarController$4(this, peopleKitLogger));
        editText.setOnKeyListener(new AutocompleteBarController$5(this, peopleKitSelectionModel));
        editText.editTextListener$ar$class_merging = new AutocompleteBarController$6(this, peopleKitLogger);
        editText.setOnFocusChangeListener(new AutocompleteBarController$7(this, peopleKitLogger));
        // Added after the listeners, and before any chip exists, so the edit text is the last
        // child that addChip inserts chips in front of.
        chipGroup.addView(editText);
        this.toPrefix = (TextView) viewGroup2.findViewById(R.id.peoplekit_autocomplete_to_prefix);
        if (peopleKitConfigImpl.showContactNameControls) {
            // The names row is inflated straight into the bar (attach true). The divider is placed
            // below it so it stays under the lowest element.
            TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.peoplekit_autocomplete_see_other_names, viewGroup2, true).findViewById(R.id.peoplekit_autocomplete_see_others_names);
            this.recipientsNames = textView;
            setDividerBelow(this.recipientsNames);
        } else {
            this.recipientsNames = null;
        }
        chipGroup.setOnClickListener(new AutocompleteBarController$8(this));
        toPrefix.setOnClickListener(new AutocompleteBarController$9(this));
        // The hint, colors and layout listener are set last, once every view they touch exists.
        updateHintText();
        updateColors();
        viewGroup2.addOnLayoutChangeListener(new AutocompleteBarController$10(this));
    }

    @Override
    public final void onAutocompleteSuggestionsAvailable(List list, DataCallbackInfo dataCallbackInfo) {
        // The suggestion list itself is not read here. The container and divider open only while
        // the user has text in a focused field, so results for a cleared or unfocused field show
        // nothing.
        if (!TextUtils.isEmpty(this.editText.getText()) && this.editText.hasFocus()) {
            setShowDivider(true);
            setSearchContainerVisibility(0);
        }
    }

    /**
     * Creates a ChipController for the channel, styles it, wires its click and close handlers, and
     * inserts it. It never goes through the selection model, which is why restoreChips can reuse
     * it.
     */
    private final void addChip(Channel channel, CoalescedChannels coalescedChannels) {
        int i;
        // A new chip clears the pending-for-deletion mark on the previous last chip, so a
        // backspace pending on it does not carry over.
        if (!this.chipControllers.isEmpty()) {
            ((ChipController) Iterables.getLast(this.chipControllers)).setChipToPendingForDeletion(false);
        }
        ChipController chipController = new ChipController(this.context, this.config, this.peopleKitLogger, this.visualElementPath, this.selectionModel, this.colorConfig);
        ChipController chipController2 = chipController;
        chipController2.showChipPopupAbove = this.showChipPopupAbove;
        chipController.setColorConfig(this.colorConfig);
        ChipInfo chipInfo = chipController2.chip.chipInfo;
        chipInfo.selectedChannel = channel;
        chipInfo.contactMethods = coalescedChannels;
        chipController2.chip.setCheckable(false);
        chipController2.chip.setEllipsize(TextUtils.TruncateAt.END);
        // Each color override applies only when its resource id is non-zero. The standard
        // background and stroke are recorded so the chip can return to them later.
        if (chipController2.colorConfig.mainBackgroundColorResId != 0) {
            chipController2.chip.setChipBackgroundColorResource(chipController2.colorConfig.mainBackgroundColorResId);
            chipController2.standardBackgroundColor = chipController2.chip.getChipBackgroundColor();
        }
        if (chipController2.colorConfig.dividerColorResId != 0) {
            chipController2.chip.setChipStrokeColorResource(chipController2.colorConfig.dividerColorResId);
            chipController2.standardStrokeColor = chipController2.chip.getChipStrokeColor();
        }
        if (chipController2.colorConfig.primaryTextColorResId != 0) {
            chipController2.chip.setTextColor(ContextCompat.getColor(chipController2.context, chipController2.colorConfig.primaryTextColorResId));
        }
        // A display name already set on the controller is kept; only an empty one is filled from
        // the channel.
        if (TextUtils.isEmpty(chipController2.displayName)) {
            chipController2.displayName = channel.getDisplayableName(chipController2.context);
        }
        // The content description joins name and contact value as "name, value", and is set when
        // either part is non-empty.
        if (!TextUtils.isEmpty(chipController2.displayName) || !TextUtils.isEmpty(channel.getDisplayableContactMethodValue(chipController2.context))) {
            Chip chip = chipController2.chip;
            String valueOf = String.valueOf(chipController2.displayName);
            String valueOf2 = String.valueOf(channel.getDisplayableContactMethodValue(chipController2.context));
            chip.setContentDescription(new StringBuilder(valueOf.length() + 2 + valueOf2.length()).append(valueOf).append(", ").append(valueOf2).toString());
        }
        chipController2.updateStateUi(channel);
        // The chip starts with the expand-more icon as its close icon. The click listener gets
        // both icons so it can switch between them.
        Drawable drawable = AppCompatResources.getDrawable(chipController2.context, R.drawable.quantum_gm_ic_expand_less_vd_theme_24);
        Drawable drawable2 = AppCompatResources.getDrawable(chipController2.context, R.drawable.quantum_gm_ic_expand_more_vd_theme_24);
        chipController.setChipCloseIcon(chipController2.chip, drawable2);
        float chevronSize = chipController2.context.getResources().getDimensionPixelSize(R.dimen.peoplekit_ui_chip_chevron_size);
        ChipDrawable sizeDrawable = chipController2.chip.chipDrawable;
        if (sizeDrawable != null) {
            sizeDrawable.setCloseIconSize(chevronSize);
        }
        float endSpacing = chipController2.context.getResources().getDimensionPixelSize(R.dimen.peoplekit_ui_chip_end_spacing);
        ChipDrawable paddingDrawable = chipController2.chip.chipDrawable;
        if (paddingDrawable != null) {
            paddingDrawable.setCloseIconEndPadding(endSpacing);
        }
        Chip chip2 = chipController2.chip;
        String string = chipController2.context.getString(R.string.peoplekit_expand_button_content_description, chipController2.displayName);
        // The expand button description is wrapped by BidiFormatter for the default text
        // direction, so a name in another script does not reorder the surrounding text.
        // invalidateSelf redraws the drawable.
        if (chip2.chipDrawable != null && chip2.chipDrawable.closeIconContentDescription != string) {
            BidiFormatter bidiFormatter = BidiFormatter.getInstance();
            ChipDrawable chipDrawable = chip2.chipDrawable;
            chipDrawable.closeIconContentDescription = bidiFormatter.unicodeWrap$ar$ds(string, bidiFormatter.mDefaultTextDirectionHeuristicCompat);
            chipDrawable.invalidateSelf();
        }
        chipController2.chip.setOnClickListener(new ChipController$1(chipController, drawable, channel, drawable2));
        Chip chip3 = chipController2.chip;
        ChipController$2 closeIconClickListener = new ChipController$2(chipController);
        // The close icon listener is assigned directly, so the accessibility delegate is refreshed
        // to expose the close action.
        chip3.onCloseIconClickListener = closeIconClickListener;
        chip3.updateAccessibilityDelegate();
        PeopleKitLogger peopleKitLogger = chipController2.peopleKitLogger;
        PeopleKitVisualElementPath peopleKitVisualElementPath = new PeopleKitVisualElementPath();
        peopleKitVisualElementPath.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.CONTACT_CHIP_LABEL));
        peopleKitVisualElementPath.add$ar$ds$5a0a85a5_0(chipController2.visualElementPath);
        peopleKitLogger.recordVisualElement(-1, peopleKitVisualElementPath);
        chipController2.chip.setEnabled(true);
        chipController2.listener$ar$class_merging$f55f0250_0 = new AutocompleteBarController$12(this);
        // Runs after all other styling, so an out-of-domain chip state replaces the state set by
        // updateStateUi.
        updateOutOfDomainState(channel, chipController);
        View view2 = chipController.view;
        // A pending chipIndex puts the chip back at the slot a changing contact method left, then
        // clears it so later adds append again.
        if (this.chipIndex != -1) {
            this.chipControllers.add(this.chipIndex, chipController);
            this.chipGroup.addView(view2, this.chipIndex);
            this.chipIndex = -1;
        } else {
            this.chipControllers.add(chipController);
            // The index size-1 puts the chip just before the edit text. For example, with children
            // [c0, c1, edit], the list grows to 3 and the view goes in at index 2, giving [c0, c1,
            // c2, edit].
            this.chipGroup.addView(view2, this.chipControllers.size() - 1);
            // When the field has focus inside a scroll view, a runnable is posted so it runs after
            // the new chip has been laid out.
            if (this.editText.hasFocus() && this.maxHeightScrollView != null) {
                this.chipGroup.post(new AutocompleteBarController$13(this));
            }
        }
        // The hint is cleared only when this chip is the first one; with more chips it is already
        // gone.
        if (this.chipControllers.size() != 1) {
            i = 0;
        } else {
            i = 1;
        }
        if (i != 0) {
            this.editText.setHint((CharSequence)null);
        }
    }

    /**
     * Returns whether c occurs in the i2 characters starting at index i. For example, ("a,b", ',',
     * 0, 3) checks indices 0 to 2 and returns true. i+i2 must not exceed the sequence length, or
     * charAt fails; i2 of zero returns false.
     */
    public static boolean containsChar(CharSequence charSequence, char c, int i, int i2) {
        for (int i3 = 0; i3 < i2; i3++) {
            if (charSequence.charAt(i + i3) == c) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onDeselect(Channel channel) {
        // Only the first chip whose selected channel equals the argument is removed; the loop
        // breaks after it.
        int i = 0;
        while (i < this.chipControllers.size()) {
            ChipController chipController = (ChipController) this.chipControllers.get(i);
            if (chipController.chip != null && chipController.chip.getSelectedChannel().equals(channel)) {
                // A chip removed while its contact method changes leaves its position in chipIndex
                // for the following addChip.
                if (chipController.contactMethodChanging) {
                    this.chipIndex = i;
                }
                this.chipGroup.removeView(chipController.view);
                this.chipControllers.remove(chipController);
                PeopleKitLogger peopleKitLogger = this.peopleKitLogger;
                PeopleKitVisualElementPath peopleKitVisualElementPath = new PeopleKitVisualElementPath();
                peopleKitVisualElementPath.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.CONTACT_CHIP_REMOVE_BUTTON));
                peopleKitVisualElementPath.add$ar$ds$5a0a85a5_0(this.visualElementPath);
                peopleKitLogger.recordVisualElement(1, peopleKitVisualElementPath);
                // A chip in state 2 also logs the external-contact remove button, on top of the
                // general remove button.
                if (chipController.state == 2) {
                    PeopleKitLogger peopleKitLogger2 = this.peopleKitLogger;
                    PeopleKitVisualElementPath peopleKitVisualElementPath2 = new PeopleKitVisualElementPath();
                    peopleKitVisualElementPath2.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.EXTERNAL_CONTACT_CHIP_REMOVE_BUTTON));
                    peopleKitVisualElementPath2.add$ar$ds$5a0a85a5_0(this.visualElementPath);
                    peopleKitLogger2.recordVisualElement(1, peopleKitVisualElementPath2);
                }
                break;
            } else {
                i++;
            }
        }
        // These refreshes run even when no chip matched, so the bar always reflects the current
        // selection.
        updateHintText();
        updateEditTextWidth();
        updateShowNamesText();
        updateAccessibilityText();
        // While suggestions are open, the current query is run again so the list matches the new
        // selection.
        if (this.searchContainer.getVisibility() == View.VISIBLE) {
            this.autocompleteListViewController.onQueryChanged(this.editText.getText().toString(), this.editText);
        }
    }

    @Override
    public final void onFailToSelect$ar$ds() {
    }

    @Override
    public final void onHideSuggestionSuccess() {
        // The flag is kept until the container closes, then reported through
        // onSearchContainerGone.
        this.suggestionsUpdated = true;
        HideSuggestionListener hideSuggestionListener = this.hideSuggestionListener;
        if (hideSuggestionListener != null) {
            hideSuggestionListener.onHideSuggestionSuccess();
        }
    }

    @Override
    public final void onSelect(Channel channel, CoalescedChannels coalescedChannels) {
        List list;
        // The chip is added before the text is cleared and the layout updated, so the width and
        // names row count the new chip.
        addChip(channel, coalescedChannels);
        // The listener is told only when out-of-domain is enabled, the channel has category 3 and
        // org state 3, its data source is not 2, and a listener is set.
        if (((PeopleKitConfigImpl) this.config).enableOutOfDomain && channel.getCategory() == 3 && channel.getEmailOrgState$ar$edu() == 3 && channel.getEmailDataSource$ar$edu() != 2 && this.autocompleteBarListener != null) {
            list = new ArrayList();
            list.add(channel);
            this.autocompleteBarListener.onOutOfDomainPopulated$ar$ds();
        }
        setSearchContainerVisibility(8);
        // Clears the field as a code edit, not a user edit, so the typed query that led to this
        // selection goes away.
        this.userTextChange = false;
        this.editText.setText("");
        updateEditTextWidth();
        updateShowNamesText();
        updateAccessibilityText();
        Stopwatch stopwatch = this.peopleKitLogger.getStopwatch("TimeToAutocompleteSelection");
        // Latency is recorded only for category 1 or 3 selections and only while the stopwatch
        // runs. The stopwatch is reset at the end either way, so the next selection is timed from
        // this one.
        if (stopwatch.isRunning && (channel.getCategory() == 1 || channel.getCategory() == 3)) {
            // Records the time elapsed until this selection as a latency metric.
            SendKitMetricsDataEntry$Builder entryBuilder = (SendKitMetricsDataEntry$Builder) SendKitMetricsDataEntry.DEFAULT_INSTANCE.createBuilder();
            // Every write goes through copyOnWrite on the builder, and each bitField0_ bit marks
            // its field as set: 1 for type, 8 for latency and 2 for the shared dimension on the
            // entry.
            entryBuilder.copyOnWrite();
            SendKitMetricsDataEntry entry = (SendKitMetricsDataEntry) entryBuilder.instance;
            entry.entryType_ = 4;
            entry.bitField0_ |= 1;
            SendKitMetricsLatency$Builder latencyBuilder = (SendKitMetricsLatency$Builder) SendKitMetricsLatency.DEFAULT_INSTANCE.createBuilder();
            latencyBuilder.copyOnWrite();
            SendKitMetricsLatency latencyInstance = (SendKitMetricsLatency) latencyBuilder.instance;
            latencyInstance.label_ = 16;
            latencyInstance.bitField0_ |= 1;
            long elapsedTime = stopwatch.getElapsedTime();
            latencyBuilder.copyOnWrite();
            latencyInstance = (SendKitMetricsLatency) latencyBuilder.instance;
            latencyInstance.bitField0_ |= 2;
            latencyInstance.latencyUsec_ = elapsedTime;
            int cacheStatus = this.peopleKitLogger.getFetchTopSuggestionsCacheStatus$ar$edu();
            latencyBuilder.copyOnWrite();
            latencyInstance = (SendKitMetricsLatency) latencyBuilder.instance;
            // A cache status of zero throws. Any other value is stored one lower, so a status of 3
            // is written as 2.
            if (cacheStatus == 0) {
                throw new NullPointerException();
            }
            latencyInstance.cacheStatus_ = cacheStatus - 1;
            latencyInstance.bitField0_ |= 4;
            entryBuilder.copyOnWrite();
            entry = (SendKitMetricsDataEntry) entryBuilder.instance;
            entry.latency_ = (SendKitMetricsLatency) latencyBuilder.build();
            entry.bitField0_ |= 8;
            SendKitMetricsSharedDimension$Builder dimensionBuilder = (SendKitMetricsSharedDimension$Builder) SendKitMetricsSharedDimension.DEFAULT_INSTANCE.createBuilder();
            int interfaceType = this.peopleKitLogger.getCurrentUserInterfaceType$ar$edu();
            dimensionBuilder.copyOnWrite();
            SendKitMetricsSharedDimension dimensionInstance = (SendKitMetricsSharedDimension) dimensionBuilder.instance;
            // The interface type follows the same shift: zero throws, and any other value is
            // stored minus one.
            if (interfaceType == 0) {
                throw new NullPointerException();
            }
            dimensionInstance.interfaceType_ = interfaceType - 1;
            dimensionInstance.bitField0_ |= 1;
            dimensionBuilder.copyOnWrite();
            dimensionInstance = (SendKitMetricsSharedDimension) dimensionBuilder.instance;
            dimensionInstance.dataSourceType_ = 2;
            dimensionInstance.bitField0_ |= 2;
            entryBuilder.copyOnWrite();
            entry = (SendKitMetricsDataEntry) entryBuilder.instance;
            entry.sharedDimension_ = (SendKitMetricsSharedDimension) dimensionBuilder.build();
            entry.bitField0_ |= 2;
            this.peopleKitLogger.recordMetric((SendKitMetricsDataEntry) entryBuilder.build());
        }
        stopwatch.reset$ar$ds$6379e05b_0();
    }

    @Override
    public final void onUnhideSuggestionSuccess() {
        // Like a hide, a successful unhide marks the suggestions changed and is passed on when a
        // listener exists.
        this.suggestionsUpdated = true;
        HideSuggestionListener hideSuggestionListener = this.hideSuggestionListener;
        if (hideSuggestionListener != null) {
            hideSuggestionListener.onUnhideSuggestionSuccess();
        }
    }

    @Override
    public final void onTopSuggestionsAvailable(List list, DataCallbackInfo dataCallbackInfo) {
    }

    /**
     * Passing false records that focus did not come from a user tap. The field is made visible
     * first, because requestFocus has no effect on a view that is not visible.
     */
    public final void requestFocusForChipsBar(boolean z) {
        if (!z) {
            this.userTapTriggeredFocusOnEditText = false;
        }
        this.editText.setVisibility(View.VISIBLE);
        this.editText.requestFocus();
        ListenerEditText editText2 = this.editText;
        InputMethodManager inputMethodManager = (InputMethodManager) this.context.getSystemService("input_method");
        // The keyboard is asked for only when the input method service exists, with SHOW_IMPLICIT
        // so the system may decline.
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(editText2, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public final void requestPermissions$ar$ds(String[] strArr) {
        Context context2 = this.context;
        // Requests can only go through an Activity context; any other context throws
        // IllegalStateException.
        if (context2 instanceof Activity) {
            ((Activity) this.context).requestPermissions(strArr, 1234);
            return;
        }
        throw new IllegalStateException("PeopleKit needs an activity or a permission listener to handle permissions.");
    }

    /**
     * Closes the popup any chip shows (its contact methods or actions), e.g. before the host hides.
     */
    public final void dismissPopup() {
        for (Object chipController : this.chipControllers) {
            PopupWindow popupWindow = ((ChipController) chipController).popupWindow;
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    /**
     * Re-adds chips in list order straight through addChip, without touching the selection model.
     * Width and names are refreshed once at the end instead of per chip.
     */
    public final void restoreChips(List list) {
        for (int i = 0; i < list.size(); i++) {
            ChipInfo chipInfo = (ChipInfo) list.get(i);
            addChip(chipInfo.selectedChannel, chipInfo.contactMethods);
        }
        updateEditTextWidth();
        updateShowNamesText();
    }

    public final void setColors(ColorConfig colorConfig2) {
        // An equal config does nothing. The adapter is updated and redrawn only when its own
        // config differs, which avoids a needless full rebind.
        if (!this.colorConfig.equals(colorConfig2)) {
            this.colorConfig = colorConfig2;
            FlattenedPeopleListAdapter flattenedPeopleListAdapter = this.autocompleteListViewController.flattenedPeopleListAdapter;
            if (!flattenedPeopleListAdapter.colorConfig.equals(colorConfig2)) {
                flattenedPeopleListAdapter.colorConfig = colorConfig2;
                flattenedPeopleListAdapter.notifyDataSetChanged();
            }
            updateColors();
        }
    }

    /**
     * The first call moves chipGroup into a MaxHeightScrollView; later calls only update the
     * height limit. The phenotype flag chooses between the scroll view already in the layout and a
     * newly created one with a generated id.
     */
    public final void setMaxHeight(int i) {
        MaxHeightScrollView maxHeightScrollView2;
        if (this.maxHeightScrollView == null) {
            if (PhenotypeFlags.fixPeopleChipsScrollViewInAutoCompleteBar()) {
                MaxHeightScrollView maxHeightScrollView3 = (MaxHeightScrollView) this.view.findViewById(R.id.peoplekit_autocomplete_scroll_view_for_chips);
                this.maxHeightScrollView = maxHeightScrollView3;
                maxHeightScrollView3.setVisibility(View.VISIBLE);
            } else {
                this.maxHeightScrollView = new MaxHeightScrollView(this.context);
                this.maxHeightScrollView.setId(View.generateViewId());
            }
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The scroll view now follows the "to" prefix. The chip group's own copy of the rule is
            // dropped because its parent becomes the scroll view.
            layoutParams.addRule(RelativeLayout.END_OF, this.toPrefix.getId());
            this.maxHeightScrollView.setLayoutParams(layoutParams);
            // The chip group's index is read before removal, so a new scroll view can be inserted
            // at the same place among the bar's children.
            int indexOfChild = this.view.indexOfChild(this.chipGroup);
            this.view.removeView(this.chipGroup);
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.chipGroup.getLayoutParams();
            layoutParams2.removeRule(RelativeLayout.END_OF);
            this.chipGroup.setLayoutParams(layoutParams2);
            this.maxHeightScrollView.addView(this.chipGroup);
            // Only the created scroll view is added here; the scroll view from the layout is
            // already in the bar.
            if (!PhenotypeFlags.fixPeopleChipsScrollViewInAutoCompleteBar()) {
                this.view.addView(this.maxHeightScrollView, indexOfChild);
            }
            // The divider has to sit under whatever is lowest: the scroll view when there is no
            // names row, otherwise the names row, which now follows the scroll view.
            TextView textView = this.recipientsNames;
            if (textView == null) {
                setDividerBelow(this.maxHeightScrollView);
            } else {
                RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                // The recipients text follows the scroll view and the divider stays under the lowest
                // element.
                layoutParams3.addRule(RelativeLayout.BELOW, this.maxHeightScrollView.getId());
                this.recipientsNames.setLayoutParams(layoutParams3);
                setDividerBelow(this.recipientsNames);
            }
        }
        maxHeightScrollView2 = this.maxHeightScrollView;
        // Nested scrolling is enabled each time, so the chip area can scroll inside an outer
        // scrolling parent.
        ViewCompat$Api21Impl.setNestedScrollingEnabled(maxHeightScrollView2, true);
        maxHeightScrollView2.maxHeight = i;
    }

    public final void setSearchBarHintText$ar$ds() {
        // Clears the hint for good. updateHintText then shows an empty hint through nullToEmpty
        // instead of restoring the text.
        this.searchBarHintText = null;
        this.editText.setHint((CharSequence) null);
    }

    public final void setShowDivider(boolean z) {
        View findViewById = this.view.findViewById(R.id.divider);
        // Visibility changes only on a real switch: showing acts only from GONE and hiding only
        // from VISIBLE. An INVISIBLE divider is left alone, and the names margin is recomputed
        // only after a switch.
        if (findViewById.getVisibility() == (!z ? 0 : 8)) {
            findViewById.setVisibility(!z ? View.GONE : View.VISIBLE);
            updateShowNameMargins();
        }
    }

    @Override
    public final boolean shouldShowRequestPermissionRationale$ar$ds() {
        Context context2 = this.context;
        if (context2 instanceof Activity) {
            // Asks only about READ_CONTACTS and needs an Activity context, the same as
            // requestPermissions$ar$ds.
            return ((Activity) this.context).shouldShowRequestPermissionRationale("android.permission.READ_CONTACTS");
        }
        throw new IllegalStateException("PeopleKit needs an activity or a permission listener to handle permissions.");
    }

    public final void showEditText() {
        this.editText.setVisibility(View.VISIBLE);
    }

    /**
     * A color resource id of zero keeps the current color of that element. The chip configs are
     * pushed to every existing chip.
     */
    private final void updateColors() {
        if (this.colorConfig.mainBackgroundColorResId != 0) {
            this.view.setBackgroundColor(ContextCompat.getColor(this.context, this.colorConfig.mainBackgroundColorResId));
        }
        if (this.colorConfig.secondaryTextColorResId != 0) {
            this.toPrefix.setTextColor(ContextCompat.getColor(this.context, this.colorConfig.secondaryTextColorResId));
            TextView textView = this.recipientsNames;
            if (textView != null) {
                textView.setTextColor(ContextCompat.getColor(this.context, this.colorConfig.secondaryTextColorResId));
            }
        }
        if (this.colorConfig.primaryTextColorResId != 0) {
            this.editText.setTextColor(ContextCompat.getColor(this.context, this.colorConfig.primaryTextColorResId));
        }
        if (this.colorConfig.hintTextColorResId != 0) {
            this.editText.setHintTextColor(ContextCompat.getColor(this.context, this.colorConfig.hintTextColorResId));
        }
        List list = this.chipControllers;
        for (int i = 0; i < list.size(); i++) {
            ((ChipController) list.get(i)).setColorConfig(this.colorConfig);
        }
        if (this.colorConfig.dividerColorResId != 0) {
            this.view.findViewById(R.id.divider).setBackgroundColor(ContextCompat.getColor(this.context, this.colorConfig.dividerColorResId));
        }
        if (this.colorConfig.overflowIconColorResId != 0) {
        }
    }

    private final void updateHintText() {
        // The hint is shown only while there are no chips; the edit text is also made visible for
        // typing.
        if (this.chipControllers.isEmpty()) {
            this.editText.setHint((CharSequence)Platform.nullToEmpty(this.searchBarHintText));
            showEditText();
        }
    }

    private final void updateShowNameMargins() {
        View findViewById = this.view.findViewById(R.id.divider);
        if (this.recipientsNames != null) {
            // The names row's bottom margin uses chip group spacing while the divider is gone, and
            // recipients spacing while it shows.
            int dimensionPixelSize = this.context.getResources().getDimensionPixelSize(findViewById.getVisibility() == View.GONE ? R.dimen.peoplekit_ui_autocomplete_chip_group_spacing : R.dimen.peoplekit_ui_autocomplete_recipients_spacing);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.recipientsNames.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, dimensionPixelSize);
        }
    }

    private final void setSearchContainerVisibility(int visibility) {
        // Nothing happens when the visibility is already the same, so screen readers are not told
        // twice and hide results are not reported twice.
        if (searchContainer.getVisibility() != visibility) {
            searchContainer.setVisibility(visibility);
            announceForAccessibility(context.getString(visibility == View.VISIBLE ?
                    R.string.peoplekit_autocomplete_dropdown_opened :
                    R.string.peoplekit_autocomplete_dropdown_closed));
            // Only a close reports, and only with allowHideSuggestion. suggestionsUpdated is then
            // cleared so the next open starts clean.
            if (((PeopleKitConfigImpl) config).allowHideSuggestion && visibility == View.GONE) {
                if (autocompleteBarListener != null) {
                    autocompleteBarListener.onSearchContainerGone(suggestionsUpdated);
                }
                suggestionsUpdated = false;
            }
        }
    }

    private final void setDividerBelow(View view2) {
        View findViewById = view.findViewById(R.id.divider);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) findViewById.getLayoutParams();
        layoutParams.addRule(RelativeLayout.BELOW, view2.getId());
        findViewById.setLayoutParams(layoutParams);
    }

    private final void updateAccessibilityText() {
        // With nothing selected, the bar is kept out of accessibility, so no empty recipient list
        // is read.
        if (selectionModel.getSelectedChannels().isEmpty()) {
            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            return;
        }
        StringBuilder sb = new StringBuilder();
        // Names are joined with a trailing comma each; empty names are skipped. For example, A and
        // B give "A,B,", which is placed into the recipient list string.
        for (Channel next : selectionModel.getSelectedChannels()) {
            if (!TextUtils.isEmpty(next.getDisplayableName(this.context))) {
                sb.append(next.getDisplayableName(this.context)).append(",");
            }
        }
        String sb2 = sb.toString();
        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
        view.setContentDescription(this.context.getString(R.string.peoplekit_autocomplete_recipient_list, new Object[]{sb2}));
    }

    /**
     * Chips whose channel hides its name show the contact method value. Chips with visible names
     * are not changed here.
     */
    public final void updateChipVisibilities() {
        List list = this.chipControllers;
        for (int i = 0; i < list.size(); i++) {
            ChannelChip channelChip = ((ChipController) list.get(i)).chip;
            Channel selectedChannel = channelChip.getSelectedChannel();
            if (selectedChannel.isNameHidden()) {
                channelChip.setText(selectedChannel.getDisplayableContactMethodValue(context));
            }
        }
        updateShowNamesText();
    }

    /**
     * Sizes the edit text to the free space on the last chip row. With no chips it takes the full
     * width. It is skipped while chipGroup is gone or not yet measured, which is width zero.
     */
    public final void updateEditTextWidth() {
        ViewGroup.LayoutParams layoutParams = this.editText.getLayoutParams();
        if (this.chipControllers.isEmpty()) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            this.editText.setLayoutParams(layoutParams);
        } else if (this.chipGroup.getVisibility() != View.GONE && this.chipGroup.getWidth() != 0) {
            int paddingLeft = this.chipGroup.getPaddingLeft();
            int width = this.chipGroup.getWidth() - this.chipGroup.getPaddingRight();
            // Simulates chip wrapping: each chip's width is text width + 1 + its padding, capped
            // at the inner width, and the x position goes back to the left padding when a chip
            // would pass the right limit.
            for (int i = 0; i < this.chipControllers.size(); i++) {
                ChannelChip channelChip = ((ChipController) this.chipControllers.get(i)).chip;
                int measureText = ((int) channelChip.getPaint().measureText(channelChip.getText().toString())) + 1 + channelChip.getPaddingLeft() + channelChip.getPaddingRight();
                int width2 = (this.chipGroup.getWidth() - this.chipGroup.getPaddingLeft()) - this.chipGroup.getPaddingRight();
                if (measureText > width2) {
                    measureText = width2;
                }
                if (paddingLeft + measureText > width) {
                    paddingLeft = this.chipGroup.getPaddingLeft();
                }
                paddingLeft += this.chipGroup.chipSpacingHorizontal + measureText;
            }
            int paddingRight = this.chipGroup.getPaddingRight();
            // Example: width 600, padding 16 on each side, spacing 8, chips 200, 250 and 150. x
            // moves 16→224→482, then 482+150 is over 584, so x resets to 16 and ends at 174. The
            // leftover is 600-174-16 = 410.
            int width3 = this.chipGroup.getWidth() - paddingLeft;
            // The width needed is the typed text's width plus padding, and never less than
            // chipMinWidth. An empty field needs only chipMinWidth.
            int neededWidth = Math.max(!TextUtils.isEmpty(this.editText.getText()) ? Math.max(((int) this.editText.getPaint().measureText(this.editText.getText().toString())) + 1 + this.editText.getPaddingLeft() + this.editText.getPaddingRight(), this.chipMinWidth) : 0, this.chipMinWidth);
            int leftoverWidth = width3 - paddingRight;
            // Too little room moves the field to its own full-width row. Otherwise it wraps
            // content with a minimum of the leftover width, so it fills the rest of the row.
            // Layout params are set only on change to avoid extra layout passes.
            if (leftoverWidth < neededWidth) {
                if (layoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    this.editText.setLayoutParams(layoutParams);
                }
            } else {
                if (layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    this.editText.setLayoutParams(layoutParams);
                }
                if (this.editText.getMinWidth() != leftoverWidth) {
                    this.editText.setMinWidth(leftoverWidth);
                }
            }
        }
    }

    /**
     * Turns comma, colon or semicolon separated text into manual chips when manual entry is
     * allowed. Returns true only if at least one chip was made; otherwise the text is left as it
     * was.
     */
    public final boolean chipifyText() {
        if (((PeopleKitConfigImpl) this.config).allowManualEntry) {
            boolean z = false;
            String str = "";
            for (String rawChipifyText : Splitter.onPattern(",|:|;").omitEmptyStrings().trimResults().split(this.editText.getText().toString())) {
                PeopleKitDataLayer peopleKitDataLayer = this.dataLayer;
                Context context2 = this.context;
                // A piece like "Jo <x>" counts as name plus value only when '>' is its last
                // character: '<' at 3 and '>' at 5, with length 6, give name "Jo" and value "x".
                // Any other form passes the whole piece as one value.
                int indexOf = rawChipifyText.indexOf('<');
                int indexOf2 = rawChipifyText.indexOf('>', indexOf);
                Channel manualChannel;
                if (indexOf != -1 && indexOf2 == rawChipifyText.length() - 1) {
                    String trim = rawChipifyText.substring(0, indexOf).trim();
                    String trim2 = rawChipifyText.substring(indexOf + 1, indexOf2).trim();
                    manualChannel = peopleKitDataLayer.createManualChannel(trim, trim2, context2);
                } else {
                    manualChannel = peopleKitDataLayer.createManualChannel(rawChipifyText, context2);
                }
                PeopleKitConfigImpl peopleKitConfigImpl = (PeopleKitConfigImpl) this.config;
                // Self-selection is blocked unless allowed. Only contact method type 1, or type 2
                // when phone numbers are shown, is selected; every other piece is kept as text.
                if (peopleKitConfigImpl.allowSelfSelection || !DataUtil.channelMatchesAccount(manualChannel, peopleKitConfigImpl.accountName, peopleKitConfigImpl.accountOid)) {
                    int contactMethodType = ((ManualChannel) manualChannel).contactMethodType;
                    if (contactMethodType == 1 || (((PeopleKitConfigImpl) this.config).displayPhoneNumbers && contactMethodType == 2)) {
                        this.autocompleteListViewController.selectChannel$ar$ds$63932658_0(manualChannel);
                        List<Channel> asList = Arrays.asList(new Channel[]{manualChannel});
                        ArrayList newArrayList = new ArrayList();
                        ArrayList newArrayList2 = new ArrayList();
                        ArrayList newArrayList3 = new ArrayList();
                        // Only channels without a photo are queued for lookup.
                        for (Channel channel : asList) {
                            if (TextUtils.isEmpty(channel.getPhotoUrl())) {
                                newArrayList.add(channel);
                            }
                            TextUtils.isEmpty(channel.getName());
                            channel.getContactMethodType();
                        }
                        // The lookup runs only when some channel needs data. This one runs when
                        // the manual channel has no photo URL.
                        if (!newArrayList.isEmpty() || !newArrayList2.isEmpty() || !newArrayList3.isEmpty()) {
                            this.dataLayer.lookupPhotoNameAndOODForChannels$ar$class_merging(newArrayList, newArrayList2, newArrayList3, new AutocompleteBarController$15(this));
                        }
                        z = true;
                        continue;
                    }
                }
                // Pieces that were not chipified are joined back with ", ", so "a, bad, b" with
                // only "bad" rejected leaves "bad".
                if (!TextUtils.isEmpty(str)) {
                    str = str.concat(", ");
                }
                str = str.concat(String.valueOf(rawChipifyText));
            }
            if (z) {
                // The leftover text replaces the field as a code edit, and the cursor is moved to
                // its end.
                this.userTextChange = false;
                this.editText.setText(str);
                this.editText.setSelection(this.editText.getText().length());
                return true;
            }
        }
        return false;
    }

    public final void updateOutOfDomainState(Channel channel, ChipController chipController) {
        int emailOrgState$ar$edu;
        int emailDataSource$ar$edu;
        // Nothing changes when out-of-domain is disabled or the org state is 0.
        if (!((PeopleKitConfigImpl) this.config).enableOutOfDomain) {
            return;
        }
        emailOrgState$ar$edu = channel.getEmailOrgState$ar$edu();
        emailDataSource$ar$edu = channel.getEmailDataSource$ar$edu();
        if (emailOrgState$ar$edu == 0) {
            return;
        }
        // Data source 0 or org state other than 3 gives chip state 0. Otherwise data source 2
        // gives state 4 and any other source gives 5; for example, org 3 with source 1 gives 5.
        if (emailDataSource$ar$edu == 0 || emailOrgState$ar$edu != 3) {
            chipController.updateChipState(0, channel);
        } else if (emailDataSource$ar$edu == 2) {
            chipController.updateChipState(4, channel);
        } else {
            chipController.updateChipState(5, channel);
        }
    }

    public final void updateShowNamesText() {
        // The names row shows only when at least one chip's channel has a hideable name that is
        // not hidden yet. With no chips, or all names hidden, it is gone.
        if (this.recipientsNames != null) {
            if (!this.chipControllers.isEmpty()) {
                boolean z2 = false;
                for (int i = 0; i < this.chipControllers.size(); i++) {
                    Channel selectedChannel = ((ChipController) this.chipControllers.get(i)).chip.getSelectedChannel();
                    boolean z3 = selectedChannel.hasHideableName() && !selectedChannel.isNameHidden();
                    z2 |= z3;
                }
                this.recipientsNames.setVisibility(z2 ? View.VISIBLE : View.GONE);
                updateShowNameMargins();
                return;
            }
            this.recipientsNames.setVisibility(View.GONE);
        }
    }

    public final void announceForAccessibility(String str) {
        AccessibilityManager accessibilityManager = (AccessibilityManager) this.context.getSystemService("accessibility");
        // Sent only when accessibility is on; event type 32 is TYPE_WINDOW_STATE_CHANGED, carrying
        // the given text.
        if (accessibilityManager != null && accessibilityManager.isEnabled()) {
            AccessibilityEvent obtain = AccessibilityEvent.obtain();
            obtain.setEventType(32);
            obtain.getText().add(str);
            accessibilityManager.sendAccessibilityEvent(obtain);
        }
    }

    // Lets the listener classes hide the search container.
    static void _$$Nest$msetSearchContainerVisibility$ar$ds(AutocompleteBarController controller) {
        // 8 is View.GONE, so this close also reports hide results when allowHideSuggestion is on.
        controller.setSearchContainerVisibility(8);
    }

    @Override
    public final void onDeviceContactsAvailable$ar$ds(List list) {
    }
}
