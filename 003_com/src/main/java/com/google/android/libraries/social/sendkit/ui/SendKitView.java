/*
 * Builds and runs a contact picker inside a RelativeLayout: a chips bar of chosen recipients, rows
 * of suggested faces while minimized, and a scrolling contact list. The constructors only inflate
 * the layout and turn off clipping, so initialize must run before most other methods. It stores
 * the config, selection model and activity, finds the child views, configures the chips bar, and
 * fills the pools of face-row item views that createRow and createScrollingView later decorate
 * from topSuggestions. A pick flows through validateBeforeSelectingEntry, which may open a dialog
 * or swap in a corrected entry, into selectEntryAndAddChipWithPossibleGaiaLookup, which reports to
 * the shared PeopleSession, appends a chip and marks the SelectionModel.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.content.res.AppCompatResources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.analytics.visualelement.VisualElementPath;
import com.google.android.libraries.social.analytics.visualelement.VisualElementUtil;
import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.sendkit.analytics.CountLabel;
import com.google.android.libraries.social.sendkit.analytics.CountMetric;
import com.google.android.libraries.social.sendkit.analytics.CountMetric$Builder;
import com.google.android.libraries.social.sendkit.analytics.DataSourceType;
import com.google.android.libraries.social.sendkit.analytics.ErrorCause;
import com.google.android.libraries.social.sendkit.analytics.ErrorLabel;
import com.google.android.libraries.social.sendkit.analytics.ErrorMetric;
import com.google.android.libraries.social.sendkit.analytics.ErrorMetric$Builder;
import com.google.android.libraries.social.sendkit.analytics.SendKitMetricLogger;
import com.google.android.libraries.social.sendkit.analytics.UserInterfaceType;
import com.google.android.libraries.social.sendkit.api.SendKitPickerResult;
import com.google.android.libraries.social.sendkit.api.SendKitPickerResultImpl;
import com.google.android.libraries.social.sendkit.dependencies.DependencyLocator;
import com.google.android.libraries.social.sendkit.flags.SendKitFlags;
import com.google.android.libraries.social.sendkit.proto.Data$ColorConfig;
import com.google.android.libraries.social.sendkit.proto.Data$Config;
import com.google.android.libraries.social.sendkit.proto.Data$ExperimentFlagsConfig;
import com.google.android.libraries.social.sendkit.proto.SelectedSendTargetGroups;
import com.google.android.libraries.social.sendkit.proto.SelectedSendTargets;
import com.google.android.libraries.social.sendkit.proto.SelectedSendTargets$Builder;
import com.google.android.libraries.social.sendkit.proto.SendTarget;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteAdapter;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteEntry;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteEntryFactory;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteTextView;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteView;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteView$AutocompleteViewHolder;
import com.google.android.libraries.social.sendkit.ui.autocomplete.DialogUtil;
import com.google.android.libraries.social.sendkit.ui.autocomplete.chips.proto.Data;
import com.google.android.libraries.social.sendkit.ui.autocomplete.experimental.whatabout.WhatAboutMixin;
import com.google.android.libraries.social.sendkit.ui.autocomplete.experimental.whatabout.WhatAboutMixin$Factory;
import com.google.android.libraries.social.sendkit.ui.avatars.AvatarView;
import com.google.android.libraries.social.sendkit.utils.AnimatorSetStarterListener;
import com.google.android.libraries.social.sendkit.utils.PeopleSession;
import com.google.android.libraries.social.sendkit.utils.PeopleSessionSingleton;
import com.google.android.libraries.social.sendkit.utils.PhenotypeFlags;
import com.google.android.libraries.social.sendkit.utils.SnackbarHelper;
import com.google.android.libraries.social.sendkit.utils.VisualElementEventUtil;
import com.google.android.libraries.social.sendkit.utils.VisualElementOnClickListener;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.logs.social.config.SendKitConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * initialize registers this view as both the contact listener and the child listener of its
 * ContactListAdapter, so clicks in the list come back here. Most fields are public and are read or
 * set by collaborating classes. The shouldMaximize and selection-changed listener fields stay null
 * until set from outside, and they are checked for null before each use.
 */
public final class SendKitView extends RelativeLayout implements ContactListAdapter.OnContactClickListener, ContactListAdapter.OnContactChildClickListener {
   private AboutSuggestedPeopleOverflowMenuButton aboutSuggestedPeopleOverflowMenuButton;
   public View actionBar;
   private Activity activity;
   private AutocompleteAdapter autocompleteAdapter;
   public View autocompleteMask;
   public AutocompleteView chipsBar;
   /**
    * Session settings stored by initialize. createRow, the face-row decorators and the selection
    * methods read this without a null check, so they need initialize to have run.
    */
   public Data$Config config;
   public ContactListAdapter contactAdapter;
   /**
    * Handed to the ContactListAdapter built in initialize, so the adapter receives whatever list
    * this field holds at that moment, or null if it was never set.
    */
   public List<AutocompleteEntry> deviceContacts;
   public ViewGroup faceRows;
   public ViewGroup ghostFaceRows;
   public ViewGroup ghostListView;
   public boolean initialized;
   /**
    * Set true when selectEntryAndAddChipWithPossibleGaiaLookup starts a lookup for an added entry.
    */
   public boolean isDoingGaiaLookup;
   /**
    * Set by updateMaximizedState. The starting size comes from config.maximized_ instead.
    */
   public boolean isMaximized;
   public ContactListView listView;
   public View mask;
   public SendKitMaximizingView$$Lambda$2 maskClickListener$ar$class_merging;
   public SendKitMetricLogger metricLogger;
   public View noContactsItem;
   public SendKitFragment$3 onSelectionChangedListener$ar$class_merging;
   public SendKitFragment$$Lambda$5 onSuggestionsShownListener$ar$class_merging;
   public SendKitMaximizingView$$Lambda$18 pendingGaiaLookupListener$ar$class_merging;
   public PermissionsHelper permissionsHelper;
   private PreviouslyInvitedPeople previouslyInvitedPeople;
   public HorizontalScrollView scrollView;
   /**
    * Set by initialize. createRow consults it to draw suggestions that are already selected, and
    * the selection path marks new picks in it.
    */
   public SelectionModel selectionModel;
   public SendKitMaximizingView$1 shouldMaximizeListener$ar$class_merging;
   /**
    * When true, createRow turns the last face slot into a show-phone-contacts item if there are
    * fewer suggestions than slots. Once the view is initialized, setShowPermissionRow keeps both
    * adapters in step with this field.
    */
   public boolean showPermissionRow;
   /**
    * Once true, neither snackbar path in this class shows the SMS charges snackbar.
    */
   public boolean smsSnackbarDismissed;
   /**
    * Suggested entries in slot order. createRow reads index i for face slot i, and
    * createScrollingView sizes its row from this list, so it must be non-null before either of
    * them runs.
    */
   public ImmutableList<AutocompleteEntry> topSuggestions;
   /**
    * Lets onInterceptTouchEvent record its event only for the first touch-down.
    */
   private boolean isFirstTap = true;
   /**
    * Starts with two empty arrays and is passed to the ContactListAdapter in initialize.
    */
   public AllContactsIndexer allContactsIndexer = new AllContactsIndexer(new String[0], new int[0]);
   /**
    * Parallel to faceRowItems: entry i is the avatar view found inside item i. initialize and
    * createScrollingView fill both lists together, and createRow indexes both with the same index,
    * so their sizes must match.
    */
   private List<View> faceRowAvatars = new ArrayList<>();
   public List<View> faceRowItems = new ArrayList<>();
   /**
    * Entries held back by addChip while the chips bar still has zero width.
    */
   public List<AutocompleteEntry> chipsToAdd = new ArrayList<>();
   public boolean showPhoneContactsShown = false;
   /**
    * createRow increments these counters. shownContacts goes up by one for each suggestion slot it
    * fills, and inAppContactsShown by one for each such slot whose entry is an in-app target.
    */
   public int shownContacts = 0;
   public int inAppContactsShown = 0;
   /**
    * Copied from the config in initialize. When horizontal scrolling is off, the suggestion count
    * plus one sets how many face-row items are inflated.
    */
   public int numSuggestionsWhenMinimized = 0;
   public int numRowsWhenMinimized = 0;
   /**
    * Number of slots in horizontal scrolling mode. initialize and createScrollingView inflate this
    * many items, and createScrollingView shows at most this many.
    */
   private int horizontalScrollingNum = 8;
   /**
    * Set by initialize. It is true only for a minimized config whose experiment flags enable
    * horizontal scrolling.
    */
   public boolean useHorizontalScrolling = false;

   static {
      SendKitView.class.getSimpleName();
   }

   /**
    * Each constructor inflates the same layout into this view, so the child views that initialize
    * looks up by id exist from construction on.
    */
   public SendKitView(Context context) {
      super(context);
      inflate(this.getContext(), R.layout.sendkit_ui_view, this);
      // Turning off clipping of children and padding lets child views draw beyond this view's
      // padding and bounds.
      this.setClipChildren(false);
      this.setClipToPadding(false);
   }

   public SendKitView(Context context, AttributeSet attrs) {
      super(context, attrs);
      inflate(this.getContext(), R.layout.sendkit_ui_view, this);
      this.setClipChildren(false);
      this.setClipToPadding(false);
   }

   public SendKitView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      inflate(this.getContext(), R.layout.sendkit_ui_view, this);
      this.setClipChildren(false);
      this.setClipToPadding(false);
   }

   /**
    * Fills group with the pooled items from start up to start plus count, and picks each slot's
    * role by comparing its index with limit. Below limit minus one, a slot shows the entry of
    * topSuggestions at that index. At limit minus one it becomes the phone-contacts or show-more
    * item, and at limit or beyond it is hidden. With three suggestions, createScrollingView passes
    * 4 as both count and limit, so slots 0 to 2 are suggestions and slot 3 is the extra item. Both
    * pools need at least start plus count items.
    */
   public final void createRow(ViewGroup group, int start, int count, int limit) {
      int end = start + count;

      for(int index = start; index < end; ++index) {
         View itemView = this.faceRowItems.get(index);
         View avatarView = this.faceRowAvatars.get(index);

         decorateItem: {
            // The last slot of the row is either the phone contacts item or the "show more" item.
            int lastIndex = limit - 1;
            if (index <= lastIndex) {
               if (index != lastIndex) {
                  // Every suggestion slot is first given state 1 here. updateSelectedAvatar below
                  // is also passed 1 for selected entries, while resetCheckmarkedAvatars passes 0.
                  DisplayUtil.setSelectedAvatarProperties(avatarView.findViewById(R.id.selected_avatar), (ImageView)avatarView.findViewById(R.id.selected_avatar_image), 1, this.config);
                  VisualElementUtil.attach$ar$ds(itemView, new SendKitVisualElement(SendKitConstants.SUGGESTION_ROW_ITEM));
                  AutocompleteEntry entry = this.topSuggestions.get(index);
                  ShareUiUtil.decorateFaceRowAvatarView$ar$ds(this.getContext(), this.config, avatarView, entry, this.isRtl());
                  if (ShareUiUtil.isInAppTarget(entry)) {
                     ++this.inAppContactsShown;
                  }

                  this.decorateFaceRowItemView$ar$ds(avatarView, itemView, entry);
                  // Selection is checked by the entry's destination selection key, so a suggestion
                  // that is already picked is drawn with its selected look whenever the row is
                  // rebuilt.
                  if (this.selectionModel.isSelected(entry.getDestinationSelectionKey(this.getContext()))) {
                     ShareUiUtil.updateSelectedAvatar(this.config, (RelativeLayout)avatarView.findViewById(R.id.selected_avatar), (ImageView)avatarView.findViewById(R.id.selected_avatar_image), 1, (AvatarView)avatarView.findViewById(R.id.avatar));
                  }

                  // Only suggestion slots are counted; the phone-contacts and show-more items are
                  // not.
                  ++this.shownContacts;
                  break decorateItem;
               }

               // The last slot becomes the show-phone-contacts item only when the permission row
               // is wanted and the suggestions don't fill the row. Three suggestions with limit 4
               // qualify. Ten suggestions with limit 8 fall through to the show-more item.
               if (this.showPermissionRow && this.topSuggestions.size() < limit) {
                  ((GradientDrawable)avatarView.findViewById(R.id.selected_avatar).getBackground()).setColor(ContextCompat.getColor(this.getContext(), R.color.quantum_googredA200));
                  ((ImageView)avatarView.findViewById(R.id.selected_avatar_image)).setImageResource(R.drawable.sendkit_ui_default_avatar);
                  avatarView.findViewById(R.id.selected_avatar).setVisibility(View.VISIBLE);
                  TextView nameView = (TextView)itemView.findViewById(R.id.sendkit_ui_face_row_name);
                  TextView contactMethodView = (TextView)itemView.findViewById(R.id.sendkit_ui_face_row_contact_method);
                  Context context = this.getContext();
                  // A missing color config falls back to the default instance. This class uses the
                  // same fallback wherever it reads colorConfig_ directly.
                  Data$ColorConfig colorConfig = this.config.colorConfig_;
                  if (colorConfig == null) {
                     colorConfig = Data$ColorConfig.DEFAULT_INSTANCE;
                  }

                  contactMethodView.setTextColor(ContextCompat.getColor(context, colorConfig.primaryTextColorResId_));
                  contactMethodView.setText(this.getResources().getString(R.string.sendkit_ui_autocomplete_show_phone_contacts));
                  // The label may wrap and the name line is hidden, so the phone-contacts text
                  // uses the contact-method line alone.
                  contactMethodView.setSingleLine(false);
                  nameView.setVisibility(View.GONE);
                  VisualElementUtil.attach$ar$ds(itemView, new SendKitVisualElement(SendKitConstants.SHOW_PHONE_CONTACTS_ITEM));
                  VisualElementEventUtil.record(itemView, -1);
                  itemView.setOnClickListener(new VisualElementOnClickListener(new SendKitView$$Lambda$11(this)));
                  // Marks that the phone-contacts item was shown.
                  this.showPhoneContactsShown = true;
                  break decorateItem;
               }

               // The more-button count is logged only for a minimized config, and only when
               // initialize found a logger.
               if (!this.config.maximized_) {
                  SendKitMetricLogger logger = this.metricLogger;
                  if (logger != null) {
                     CountMetric$Builder countBuilder = new CountMetric$Builder();
                     countBuilder.interfaceType = UserInterfaceType.MINIMIZED_VIEW;
                     countBuilder.dataType = DataSourceType.SUGGESTIONS;
                     countBuilder.label = CountLabel.MORE_BUTTON_SHOWN;
                     countBuilder.value = 1;
                     logger.logCount(new CountMetric(countBuilder));
                  }
               }

               VisualElementUtil.attach$ar$ds(itemView, new SendKitVisualElement(SendKitConstants.SHOW_MORE_SUGGESTIONS_ITEM));
               // A null entry tells both decorators to draw the show-more look instead of a
               // contact.
               ShareUiUtil.decorateFaceRowAvatarView$ar$ds(this.getContext(), this.config, avatarView, (AutocompleteEntry)null, this.isRtl());
               this.decorateFaceRowItemView$ar$ds(avatarView, itemView, (AutocompleteEntry)null);
            } else {
               // Slots at or past limit stay in the group but are INVISIBLE rather than GONE, so
               // they still take up their share of the row. The avatar inside them is removed from
               // layout.
               avatarView.setVisibility(View.GONE);
               itemView.setVisibility(View.INVISIBLE);
            }
         }

         // Every visited slot is added to group, including hidden ones.
         ShareUiUtil.safeAddView(group, itemView);
      }

   }

   /**
    * Applies the session's text colors to the item's name and contact-method lines. A null entry
    * turns the item into the show-more button. Otherwise the item is filled from the entry, its
    * display is reported to the PeopleSession, and a click listener bound to the entry is
    * attached. It reads previouslyInvitedPeople and selectionModel, so it works only after
    * initialize.
    */
   private final void decorateFaceRowItemView$ar$ds(View avatarView, View itemView, AutocompleteEntry entry) {
      TextView nameView = (TextView)itemView.findViewById(R.id.sendkit_ui_face_row_name);
      Data$ColorConfig colorConfig = this.config.colorConfig_;
      nameView.setTextColor(ContextCompat.getColor(this.getContext(), (colorConfig == null ? Data$ColorConfig.DEFAULT_INSTANCE : colorConfig).primaryTextColorResId_));
      TextView contactMethodView = (TextView)itemView.findViewById(R.id.sendkit_ui_face_row_contact_method);
      Data$ColorConfig methodColorConfig = this.config.colorConfig_;
      contactMethodView.setTextColor(ContextCompat.getColor(this.getContext(), (methodColorConfig == null ? Data$ColorConfig.DEFAULT_INSTANCE : methodColorConfig).secondaryTextColorResId_));
      if (entry == null) {
         nameView.setMaxLines(1);
         nameView.setText(this.getResources().getString(R.string.sendkit_ui_show_more));
         nameView.setContentDescription(this.getResources().getString(R.string.sendkit_ui_show_more_content_description));
         contactMethodView.setVisibility(View.GONE);
         itemView.setOnClickListener(new VisualElementOnClickListener(new SendKitView$$Lambda$12(this)));
      } else {
         nameView.setMaxLines(1);
         // An empty name is logged as an error when a logger exists, but still set, leaving the
         // name line blank.
         if (TextUtils.isEmpty(entry.getDisplayableName(this.getContext()))) {
            // The logger is fetched here instead of using metricLogger. The error metric is built
            // even when no logger exists, and it is logged only if one does.
            SendKitMetricLogger logger = DependencyLocator.get().getSendKitMetricLogger(this.getContext());
            ErrorMetric$Builder errorBuilder = ErrorMetric.builder();
            errorBuilder.interfaceType = UserInterfaceType.MINIMIZED_VIEW;
            errorBuilder.dataType = DataSourceType.SUGGESTIONS;
            errorBuilder.label = ErrorLabel.CONTACT_DATA;
            errorBuilder.cause = ErrorCause.NO_DISPLAYABLE_NAME_OR_VALUE;
            if (logger != null) {
               logger.logError(errorBuilder.build());
            }
         }

         nameView.setText(entry.getDisplayableName(this.getContext()));
         nameView.setVisibility(View.VISIBLE);
         // The first contact method not yet invited is used for the text under the name, for the
         // display report and for the click listener below.
         ContactMethodField firstUninvitedMethod = this.previouslyInvitedPeople.getFirstUninvitedMethod(entry.contactMethodFields);
         if (entry.isGroup()) {
            // Groups show text built from the group and the current selection, instead of a single
            // contact method.
            contactMethodView.setText(DisplayUtil.getDisplayMethodTextForGroup(this.selectionModel, entry.getGroup(), this.getResources()));
         } else {
            contactMethodView.setText(entry.getDisplayableMethod(firstUninvitedMethod, this.getContext()));
         }

         Activity activity = this.activity;
         // Display reports are skipped when no activity was given or the activity is finishing.
         if (activity != null && !activity.isFinishing()) {
            if (entry.isGroup()) {
               PeopleSessionSingleton.getInstance(this.getContext(), this.config.accountName_, this.config.clientId_, this.config.clientAppName_).reportGroupDisplay(entry.getGroup());
            } else {
               PeopleSessionSingleton.getInstance(this.getContext(), this.config.accountName_, this.config.clientId_, this.config.clientAppName_).reportDisplay(firstUninvitedMethod);
            }
         }

         // The click listener captures the entry, the chosen method and this slot's avatar view.
         itemView.setOnClickListener(new SendKitView$$Lambda$13(this, entry, firstUninvitedMethod, avatarView));
      }

   }

   /**
    * Reports right-to-left from the contact list's layout direction. createRow passes the result
    * to the avatar decorator.
    */
   private final boolean isRtl() {
      ContactListView listView = this.listView;
      boolean rtl = false;
      if (listView != null) {
         // Before initialize, listView is null and the result is false.
         if (ViewCompat.getLayoutDirection(listView) == View.LAYOUT_DIRECTION_RTL) {
            rtl = true;
         }
      }

      return rtl;
   }

   /**
    * Until the chips bar has a nonzero width, entries wait in chipsToAdd instead of being
    * appended.
    */
   public final void addChip(AutocompleteEntry entry) {
      if (this.chipsBar.getWidth() > 0) {
         this.chipsBar.appendAutocompleteEntry(entry);
      } else {
         this.chipsToAdd.add(entry);
      }
   }

   /**
    * Returns false rather than failing when the chips bar or its text field does not exist yet, so
    * this can be called before initialize.
    */
   public final boolean chipsBarHasFocus() {
      AutocompleteView chipsBar = this.chipsBar;
      boolean hasFocus;
      if (chipsBar != null && chipsBar.holder.autocomplete != null && chipsBar.holder.autocomplete.hasFocus()) {
         hasFocus = true;
      } else {
         hasFocus = false;
      }

      return hasFocus;
   }

   /**
    * Sets up the horizontally scrolling face row. The first call only creates the scroll view and
    * reuses the item pools filled by initialize. Each later call makes the scroll view visible,
    * empties it, and inflates horizontalScrollingNum fresh items into both pools. In both cases
    * the scroll view is added to faceRows, a new row is filled by createRow, and every pooled item
    * is sized so that four and a half fit across.
    */
   final void createScrollingView() {
      if (this.scrollView == null) {
         this.scrollView = new HorizontalScrollView(this.getContext());
         this.scrollView.setHorizontalScrollBarEnabled(false);
         this.scrollView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
      } else {
         this.scrollView.setVisibility(View.VISIBLE);
         this.scrollView.removeAllViews();
         LayoutInflater inflater = LayoutInflater.from(this.getContext());
         this.faceRowItems.clear();
         this.faceRowAvatars.clear();

         for(int i = 0; i < this.horizontalScrollingNum; ++i) {
            View itemView = inflater.inflate(R.layout.sendkit_ui_face_row_with_avatar_item, this.faceRows, false);
            View avatarView = itemView.findViewById(R.id.sendkit_avatar_view);
            this.faceRowItems.add(itemView);
            this.faceRowAvatars.add(avatarView);
         }
      }

      ShareUiUtil.safeAddView(this.faceRows, this.scrollView);
      LinearLayout row = new LinearLayout(this.getContext());
      row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      // One slot more than there are suggestions, capped at horizontalScrollingNum: five
      // suggestions give 6 slots, twelve give 8. Count and limit are equal, so the last slot is
      // the extra item and no slot is hidden.
      int count = Math.min(this.horizontalScrollingNum, this.topSuggestions.size() + 1);
      this.createRow(row, 0, count, count);
      // Each item takes a fraction of the row width so that four and a half items are visible.
      double rowsWidth = (double)this.faceRows.getWidth();
      int itemWidth = (int)(rowsWidth / 4.5D);

      for(int i = 0; i < this.faceRowItems.size(); ++i) {
         this.faceRowItems.get(i).getLayoutParams().width = itemWidth;
      }

      this.scrollView.addView(row);
   }

   /**
    * Returns null when there is no logger, so callers must handle a null stopwatch.
    */
   public final Stopwatch createStopwatch(SendKitMetricLogger logger) {
      Stopwatch stopwatch;
      if (logger != null) {
         stopwatch = logger.createStopwatch();
      } else {
         stopwatch = null;
      }

      return stopwatch;
   }

   public final void focusChipsBar() {
      this.chipsBar.focusInput();
   }

   public final ArrayList<AutocompleteEntry> getSelectedAutocompleteEntries() {
      return this.chipsBar.getSelectedAutocompleteEntries();
   }

   /**
    * Turns each selected chip into a SendTarget through ShareUiUtil and builds a
    * SelectedSendTargets message from them. Entries for which no target can be created are
    * skipped, and an empty selection yields a message with no targets.
    */
   public final SelectedSendTargets getSelectedSendTargets() {
      SelectedSendTargets$Builder builder = (SelectedSendTargets$Builder)SelectedSendTargets.DEFAULT_INSTANCE.createBuilder();
      List selectedEntries = this.chipsBar.getSelectedAutocompleteEntries();
      List targets = new ArrayList<>();

      for(int i = 0; i < selectedEntries.size(); ++i) {
         SendTarget target = ShareUiUtil.createSendTarget(this.getContext(), (AutocompleteEntry)selectedEntries.get(i));
         if (target != null) {
            targets.add(target);
         }
      }

      builder.addAllTarget$ar$ds(targets);
      return (SelectedSendTargets)builder.build();
   }

   /**
    * Bundles the PeopleSession shared for this account, client id and app name with the current
    * targets and the config. It reads config and chipsBar, so it needs initialize first.
    */
   public final SendKitPickerResult getSendKitPickerResult() {
      return new SendKitPickerResultImpl(PeopleSessionSingleton.getInstance(this.getContext(), this.config.accountName_, this.config.clientId_, this.config.clientAppName_), this.getSelectedSendTargets(), this.config);
   }

   /**
    * Does nothing without a listener, or when the maximizing view already reports maximized, so
    * repeated calls don't re-run setMaximized.
    */
   public final void handleShouldMaximize() {
      SendKitMaximizingView$1 listener = this.shouldMaximizeListener$ar$class_merging;
      if (listener != null) {
         SendKitMaximizingView maximizingView = listener.maximizingView;
         if (!maximizingView.maximized) {
            maximizingView.setMaximized(true);
         }
      }

   }

   /**
    * Wires the view to a session. It stores its inputs, attaches the contact list adapter,
    * configures the chips bar from config and builds the autocomplete adapter. It then prepares
    * the masks and face-row pools, starts the loading animation for minimized views and finally
    * sets initialized. It uses topSuggestions, deviceContacts and showPermissionRow as they are at
    * call time.
    */
   public final void initialize(Data$Config config, Activity activity, SelectionModel selectionModel, Fragment fragment, PermissionsHelper permissionsHelper) {
      this.config = config;
      this.activity = activity;
      this.selectionModel = selectionModel;
      this.permissionsHelper = permissionsHelper;
      Context context = this.getContext();
      // The logger may be null. createRow and createStopwatch check for that before using it.
      this.metricLogger = DependencyLocator.get().getSendKitMetricLogger(context);
      boolean horizontalScrolling;
      // Horizontal scrolling is used only when minimized and the experiment flag is on; a
      // maximized config never scrolls horizontally.
      if (!config.maximized_) {
         Data$ExperimentFlagsConfig experimentFlags = config.experimentFlagsConfig_;
         if ((experimentFlags == null ? Data$ExperimentFlagsConfig.DEFAULT_INSTANCE : experimentFlags).horizontalScrolling_) {
            horizontalScrolling = true;
         } else {
            horizontalScrolling = false;
         }
      } else {
         horizontalScrolling = false;
      }

      this.useHorizontalScrolling = horizontalScrolling;
      this.listView = (ContactListView)this.findViewById(R.id.contacts_list);
      this.listView.setOnScrollListener(new HideKeyboardOnScrollListener(context));
      // The adapter receives topSuggestions, deviceContacts and allContactsIndexer as they are
      // held now.
      this.contactAdapter = new ContactListAdapter(activity, this.topSuggestions, this.deviceContacts, this.allContactsIndexer, config, selectionModel, fragment, permissionsHelper);
      this.contactAdapter.contactListener = this;
      this.contactAdapter.childListener = this;
      this.listView.setAdapter(this.contactAdapter);
      this.ghostListView = (ViewGroup)this.findViewById(R.id.sendkit_ui_contacts_list_ghost);
      // The ghost list is hidden for minimized configs and left as the layout has it when
      // maximized.
      if (!config.maximized_) {
         this.ghostListView.setVisibility(View.GONE);
      }

      this.chipsBar = (AutocompleteView)this.findViewById(R.id.auto_complete_view);
      AutocompleteView chipsBarView = this.chipsBar;
      boolean showAddRecipientRow;
      // Client id 43 turns off the add-recipient row here. Further down it gets a no-results row
      // in the autocomplete adapter instead.
      if (config.clientId_ != 43) {
         showAddRecipientRow = true;
      } else {
         showAddRecipientRow = false;
      }

      chipsBarView.holder.autocomplete.showAddRecipientRow = showAddRecipientRow;
      // Builds the chips bar's AutocompleteConfig by copying each session setting whose presence
      // bit is set, so settings the session left unset keep the autocomplete defaults. Before each
      // write the builder copies its instance if isBuilt is set, so later writes don't change a
      // config that build() has already returned. This matters because build() is called twice
      // below.
      Data.AutocompleteConfig.Builder builder = Data.AutocompleteConfig.DEFAULT_INSTANCE.createBuilder();
      Data$ColorConfig avatarColorConfig = config.colorConfig_;
      Integer selectedAvatarColor;
      // The selected avatar color is copied only when its presence bit is set. Otherwise
      // selectedColor_ stays unset and the color builder below skips it.
      if (((avatarColorConfig == null ? Data$ColorConfig.DEFAULT_INSTANCE : avatarColorConfig).bitField0_ & 16) != 0) {
         Data$ColorConfig selectedColorConfig = config.colorConfig_;
         selectedAvatarColor = (selectedColorConfig == null ? Data$ColorConfig.DEFAULT_INSTANCE : selectedColorConfig).selectedAvatarColorResId_;
      } else {
         selectedAvatarColor = null;
      }

      if (selectedAvatarColor != null) {
         int value = selectedAvatarColor;
         if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
         }

         Data.AutocompleteConfig target = builder.instance;
         target.bitField0_ |= 1;
         target.selectedColor_ = value;
      }

      Boolean displayPhoneNumbers;
      if ((config.bitField0_ & 1048576) != 0) {
         displayPhoneNumbers = config.displayPhoneNumbers_;
      } else {
         displayPhoneNumbers = null;
      }

      if (displayPhoneNumbers != null) {
         boolean value = displayPhoneNumbers;
         if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
         }

         Data.AutocompleteConfig target = builder.instance;
         target.bitField0_ |= 4;
         target.displayPhoneNumbers_ = value;
      }

      Boolean displayEmails;
      if ((config.bitField0_ & 2097152) != 0) {
         displayEmails = config.displayEmails_;
      } else {
         displayEmails = null;
      }

      if (displayEmails != null) {
         boolean value = displayEmails;
         if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
         }

         Data.AutocompleteConfig target = builder.instance;
         target.bitField0_ |= 8;
         target.displayEmails_ = value;
      }

      Boolean hideIconBackground;
      if ((config.bitField0_ & 536870912) != 0) {
         hideIconBackground = config.hideInAppNotificationIconBackground_;
      } else {
         hideIconBackground = null;
      }

      if (hideIconBackground != null) {
         boolean value = hideIconBackground;
         if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
         }

         Data.AutocompleteConfig target = builder.instance;
         target.bitField0_ |= 16;
         target.hideInAppNotificationIconBackground_ = value;
      }

      Integer hintTextResId;
      // The hint, error and add-recipient text ids are read from the session config's second bit
      // field and are flagged in the first bit field of the autocomplete config.
      if ((config.bitField1_ & 1) != 0) {
         hintTextResId = config.hintTextResId_;
      } else {
         hintTextResId = null;
      }

      if (hintTextResId != null) {
         int value = hintTextResId;
         if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
         }

         Data.AutocompleteConfig target = builder.instance;
         target.bitField0_ |= 64;
         target.hintTextResId_ = value;
      }

      Integer invalidContactMethodTextResId;
      if ((config.bitField1_ & 2048) != 0) {
         invalidContactMethodTextResId = config.invalidContactMethodTextResId_;
      } else {
         invalidContactMethodTextResId = null;
      }

      if (invalidContactMethodTextResId != null) {
         int value = invalidContactMethodTextResId;
         if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
         }

         Data.AutocompleteConfig target = builder.instance;
         target.bitField0_ |= 1024;
         target.invalidContactMethodTextResId_ = value;
      }

      Integer unmatchedEntryErrorTextResId;
      if ((config.bitField1_ & 4096) != 0) {
         unmatchedEntryErrorTextResId = config.unmatchedEntryErrorTextResId_;
      } else {
         unmatchedEntryErrorTextResId = null;
      }

      if (unmatchedEntryErrorTextResId != null) {
         int value = unmatchedEntryErrorTextResId;
         if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
         }

         Data.AutocompleteConfig target = builder.instance;
         target.bitField0_ |= 4096;
         target.unmatchedEntryErrorTextResId_ = value;
      }

      Integer addRecipientTextResId;
      if ((config.bitField1_ & 262144) != 0) {
         addRecipientTextResId = config.addRecipientTextResId_;
      } else {
         addRecipientTextResId = null;
      }

      if (addRecipientTextResId != null) {
         int value = addRecipientTextResId;
         if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
         }

         Data.AutocompleteConfig target = builder.instance;
         target.bitField0_ |= 65536;
         target.addRecipientTextResId_ = value;
      }

      Boolean allowUnmatchedEntry;
      if ((config.bitField1_ & 1024) != 0) {
         allowUnmatchedEntry = config.allowUnmatchedEntry_;
      } else {
         allowUnmatchedEntry = null;
      }

      if (allowUnmatchedEntry != null) {
         boolean value = allowUnmatchedEntry;
         if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
         }

         Data.AutocompleteConfig target = builder.instance;
         target.bitField0_ |= 512;
         target.allowUnmatchedEntry_ = value;
      }

      // The app name is copied unconditionally. Calling getClass() on a null name throws
      // NullPointerException before anything is stored.
      String clientAppName = config.clientAppName_;
      if (builder.isBuilt) {
         builder.copyOnWriteInternal();
         builder.isBuilt = false;
      }

      Data.AutocompleteConfig clientAppNameTarget = builder.instance;
      clientAppName.getClass();
      clientAppNameTarget.bitField0_ |= 2048;
      clientAppNameTarget.clientAppName_ = clientAppName;
      Boolean enableContactNameControls;
      if ((config.bitField1_ & 16384) != 0) {
         enableContactNameControls = config.enableContactNameControls_;
      } else {
         enableContactNameControls = null;
      }

      if (enableContactNameControls != null) {
         boolean value = enableContactNameControls;
         if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
         }

         Data.AutocompleteConfig target = builder.instance;
         target.bitField0_ |= 32768;
         target.enableContactNameControls_ = value;
      }

      Data$ColorConfig colorConfig = config.colorConfig_;
      if (colorConfig == null) {
         colorConfig = Data$ColorConfig.DEFAULT_INSTANCE;
      }

      // Builds the autocomplete color set from the selected color already in the builder plus each
      // session color whose presence bit is set. Colors left unset keep the
      // AutocompleteColorConfig defaults.
      Data.AutocompleteColorConfig.Builder colorBuilder = Data.AutocompleteColorConfig.DEFAULT_INSTANCE.createBuilder();
      Data.AutocompleteConfig currentConfig = builder.instance;
      int colorResId;
      if ((currentConfig.bitField0_ & 1) != 0) {
         colorResId = currentConfig.selectedColor_;
         if (colorBuilder.isBuilt) {
            colorBuilder.copyOnWriteInternal();
            colorBuilder.isBuilt = false;
         }

         Data.AutocompleteColorConfig colorTarget = colorBuilder.instance;
         colorTarget.bitField0_ |= 1;
         colorTarget.selectedColorResId_ = colorResId;
      }

      if ((colorConfig.bitField0_ & 4096) != 0) {
         colorResId = colorConfig.chipsBarBackgroundColorResId_;
         if (colorBuilder.isBuilt) {
            colorBuilder.copyOnWriteInternal();
            colorBuilder.isBuilt = false;
         }

         Data.AutocompleteColorConfig colorTarget = colorBuilder.instance;
         colorTarget.bitField0_ |= 2;
         colorTarget.mainBackgroundColorResId_ = colorResId;
      }

      if ((colorConfig.bitField0_ & 8192) != 0) {
         colorResId = colorConfig.chipBackgroundColorResId_;
         if (colorBuilder.isBuilt) {
            colorBuilder.copyOnWriteInternal();
            colorBuilder.isBuilt = false;
         }

         Data.AutocompleteColorConfig colorTarget = colorBuilder.instance;
         colorTarget.bitField0_ |= 8;
         colorTarget.chipBackgroundColorResId_ = colorResId;
      }

      if ((colorConfig.bitField0_ & 128) != 0) {
         colorResId = colorConfig.primaryTextColorResId_;
         if (colorBuilder.isBuilt) {
            colorBuilder.copyOnWriteInternal();
            colorBuilder.isBuilt = false;
         }

         Data.AutocompleteColorConfig colorTarget = colorBuilder.instance;
         colorTarget.bitField0_ |= 32;
         colorTarget.primaryTextColorResId_ = colorResId;
      }

      if ((colorConfig.bitField0_ & 512) != 0) {
         colorResId = colorConfig.secondaryTextColorResId_;
         if (colorBuilder.isBuilt) {
            colorBuilder.copyOnWriteInternal();
            colorBuilder.isBuilt = false;
         }

         Data.AutocompleteColorConfig colorTarget = colorBuilder.instance;
         colorTarget.bitField0_ |= 64;
         colorTarget.secondaryTextColorResId_ = colorResId;
      }

      if ((32768 & colorConfig.bitField0_) != 0) {
         colorResId = colorConfig.primaryDividerColorResId_;
         if (colorBuilder.isBuilt) {
            colorBuilder.copyOnWriteInternal();
            colorBuilder.isBuilt = false;
         }

         Data.AutocompleteColorConfig colorTarget = colorBuilder.instance;
         colorTarget.bitField0_ |= 128;
         colorTarget.primaryDividerColorResId_ = colorResId;
      }

      if ((colorConfig.bitField0_ & 65536) != 0) {
         colorResId = colorConfig.secondaryDividerColorResId_;
         if (colorBuilder.isBuilt) {
            colorBuilder.copyOnWriteInternal();
            colorBuilder.isBuilt = false;
         }

         Data.AutocompleteColorConfig colorTarget = colorBuilder.instance;
         colorTarget.bitField0_ |= 256;
         colorTarget.secondaryDividerColorResId_ = colorResId;
      }

      if ((colorConfig.bitField0_ & 131072) != 0) {
         colorResId = colorConfig.avatarBorderColorResId_;
         if (colorBuilder.isBuilt) {
            colorBuilder.copyOnWriteInternal();
            colorBuilder.isBuilt = false;
         }

         Data.AutocompleteColorConfig colorTarget = colorBuilder.instance;
         colorTarget.bitField0_ |= 512;
         colorTarget.avatarBorderColorResId_ = colorResId;
      }

      if ((colorConfig.bitField0_ & 16384) != 0) {
         colorResId = colorConfig.chipTextColorResId_;
         if (colorBuilder.isBuilt) {
            colorBuilder.copyOnWriteInternal();
            colorBuilder.isBuilt = false;
         }

         Data.AutocompleteColorConfig colorTarget = colorBuilder.instance;
         colorTarget.bitField0_ |= 16;
         colorTarget.chipTextColorResId_ = colorResId;
      }

      // The session's list background color becomes the autocomplete dropdown background color.
      if ((colorConfig.bitField0_ & 64) != 0) {
         colorResId = colorConfig.listBackgroundColorResId_;
         if (colorBuilder.isBuilt) {
            colorBuilder.copyOnWriteInternal();
            colorBuilder.isBuilt = false;
         }

         Data.AutocompleteColorConfig colorTarget = colorBuilder.instance;
         colorTarget.bitField0_ |= 4;
         colorTarget.dropdownBackgroundColorResId_ = colorResId;
      }

      if ((colorConfig.bitField0_ & 256) != 0) {
         colorResId = colorConfig.selectedPrimaryTextColorResId_;
         if (colorBuilder.isBuilt) {
            colorBuilder.copyOnWriteInternal();
            colorBuilder.isBuilt = false;
         }

         Data.AutocompleteColorConfig colorTarget = colorBuilder.instance;
         colorTarget.bitField0_ |= 1024;
         colorTarget.selectedPrimaryTextColorResId_ = colorResId;
      }

      if ((colorConfig.bitField0_ & 1024) != 0) {
         colorResId = colorConfig.selectedSecondaryTextColorResId_;
         if (colorBuilder.isBuilt) {
            colorBuilder.copyOnWriteInternal();
            colorBuilder.isBuilt = false;
         }

         Data.AutocompleteColorConfig colorTarget = colorBuilder.instance;
         colorTarget.bitField0_ |= 2048;
         colorTarget.selectedSecondaryTextColorResId_ = colorResId;
      }

      if ((colorConfig.bitField0_ & 524288) != 0) {
         colorResId = colorConfig.inputHintTextColorResId_;
         if (colorBuilder.isBuilt) {
            colorBuilder.copyOnWriteInternal();
            colorBuilder.isBuilt = false;
         }

         Data.AutocompleteColorConfig colorTarget = colorBuilder.instance;
         colorTarget.bitField0_ |= 4096;
         colorTarget.inputHintTextColorResId_ = colorResId;
      }

      if ((colorConfig.bitField0_ & 4194304) != 0) {
         colorResId = colorConfig.inAppIconBackgroundColorResId_;
         if (colorBuilder.isBuilt) {
            colorBuilder.copyOnWriteInternal();
            colorBuilder.isBuilt = false;
         }

         Data.AutocompleteColorConfig colorTarget = colorBuilder.instance;
         colorTarget.bitField0_ |= 8192;
         colorTarget.inAppIconBackgroundColorResId_ = colorResId;
      }

      if (builder.isBuilt) {
         builder.copyOnWriteInternal();
         builder.isBuilt = false;
      }

      Data.AutocompleteConfig colorConfigTarget = builder.instance;
      // The color set is attached even when no color was copied, so the autocomplete config
      // carries a color config from this point on.
      Data.AutocompleteColorConfig autocompleteColorConfig = colorBuilder.build();
      autocompleteColorConfig.getClass();
      colorConfigTarget.colorConfig_ = autocompleteColorConfig;
      colorConfigTarget.bitField0_ |= 131072;
      Boolean gaiaLookups;
      if ((config.bitField1_ & 8192) != 0) {
         gaiaLookups = config.gaiaLookups_;
      } else {
         gaiaLookups = null;
      }

      if (gaiaLookups != null) {
         boolean value = gaiaLookups;
         if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
         }

         Data.AutocompleteConfig target = builder.instance;
         target.bitField0_ |= 262144;
         target.gaiaLookups_ = value;
      }

      Data$ExperimentFlagsConfig experimentFlagsConfig = config.experimentFlagsConfig_;
      Boolean correctPhoneNumbers;
      // The phone-number correction setting comes from the experiment flags, which fall back to
      // their default instance when absent.
      if (((experimentFlagsConfig == null ? Data$ExperimentFlagsConfig.DEFAULT_INSTANCE : experimentFlagsConfig).bitField1_ & 64) != 0) {
         Data$ExperimentFlagsConfig correctionFlags = config.experimentFlagsConfig_;
         correctPhoneNumbers = (correctionFlags == null ? Data$ExperimentFlagsConfig.DEFAULT_INSTANCE : correctionFlags).correctPhoneNumbers_;
      } else {
         correctPhoneNumbers = null;
      }

      if (correctPhoneNumbers != null) {
         boolean value = correctPhoneNumbers;
         if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
         }

         Data.AutocompleteConfig target = builder.instance;
         target.bitField0_ |= 1048576;
         target.correctPhoneNumbers_ = value;
      }

      // Dropdown wrap-content is copied whether or not the session set it.
      boolean dropdownWrapContent = config.autocompleteDropdownWrapContent_;
      if (builder.isBuilt) {
         builder.copyOnWriteInternal();
         builder.isBuilt = false;
      }

      Data.AutocompleteConfig wrapContentTarget = builder.instance;
      wrapContentTarget.bitField0_ |= 4194304;
      wrapContentTarget.dropdownWrapContent_ = dropdownWrapContent;
      AutocompleteView autocompleteView = this.chipsBar;
      // The finished config goes to the chips bar holder. Its colors are then applied to the
      // anchor, the input and its hint, and the prefix and text-only labels.
      Data.AutocompleteConfig autocompleteConfig = builder.build();
      AutocompleteView$AutocompleteViewHolder holder = autocompleteView.holder;
      holder.config = autocompleteConfig;
      View anchor = holder.autocompleteView.findViewById(R.id.sendkit_ui_autocomplete_anchor);
      Context holderContext = holder.autocompleteView.getContext();
      Data.AutocompleteColorConfig holderColors = holder.autocompleteView.holder.config.colorConfig_;
      anchor.setBackgroundColor(ContextCompat.getColor(holderContext, (holderColors == null ? Data.AutocompleteColorConfig.DEFAULT_INSTANCE : holderColors).secondaryDividerColorResId_));
      holderContext = holder.autocompleteView.getContext();
      holderColors = holder.autocompleteView.holder.config.colorConfig_;
      holder.autocomplete.setTextColor(ContextCompat.getColor(holderContext, (holderColors == null ? Data.AutocompleteColorConfig.DEFAULT_INSTANCE : holderColors).primaryTextColorResId_));
      holderContext = holder.autocompleteView.getContext();
      holderColors = holder.autocompleteView.holder.config.colorConfig_;
      holder.autocomplete.setHintTextColor(ContextCompat.getColor(holderContext, (holderColors == null ? Data.AutocompleteColorConfig.DEFAULT_INSTANCE : holderColors).inputHintTextColorResId_));
      holderContext = holder.autocompleteView.getContext();
      holderColors = holder.autocompleteView.holder.config.colorConfig_;
      holder.autocompleteTextOnly.setTextColor(ContextCompat.getColor(holderContext, (holderColors == null ? Data.AutocompleteColorConfig.DEFAULT_INSTANCE : holderColors).primaryTextColorResId_));
      holderContext = holder.autocompleteView.getContext();
      holderColors = holder.autocompleteView.holder.config.colorConfig_;
      holder.autocompleteTextOnlyToPrefix.setTextColor(ContextCompat.getColor(holderContext, (holderColors == null ? Data.AutocompleteColorConfig.DEFAULT_INSTANCE : holderColors).primaryTextColorResId_));
      TextView toPrefixView = (TextView)holder.autocompleteContainer.findViewById(R.id.sendkit_ui_autocomplete_to_prefix);
      holderContext = holder.autocompleteView.getContext();
      holderColors = holder.autocompleteView.holder.config.colorConfig_;
      toPrefixView.setTextColor(ContextCompat.getColor(holderContext, (holderColors == null ? Data.AutocompleteColorConfig.DEFAULT_INSTANCE : holderColors).primaryTextColorResId_));
      holderContext = holder.autocompleteView.getContext();
      holderColors = autocompleteConfig.colorConfig_;
      holder.autocompleteSeeNames.setTextColor(ContextCompat.getColor(holderContext, (holderColors == null ? Data.AutocompleteColorConfig.DEFAULT_INSTANCE : holderColors).inputHintTextColorResId_));
      // The dropdown width is changed only when dropdownWrapContent_ is true; otherwise it keeps
      // its current width.
      if (autocompleteConfig.dropdownWrapContent_) {
         holder.autocomplete.setDropDownWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
      }

      AutocompleteTextView autocompleteTextView = autocompleteView.holder.autocomplete;
      autocompleteTextView.config = autocompleteConfig;
      Data.AutocompleteColorConfig textViewColors = autocompleteConfig.colorConfig_;
      autocompleteTextView.setBackgroundColor(ContextCompat.getColor(autocompleteTextView.getContext(), (textViewColors == null ? Data.AutocompleteColorConfig.DEFAULT_INSTANCE : textViewColors).mainBackgroundColorResId_));
      textViewColors = autocompleteConfig.colorConfig_;
      autocompleteTextView.setDropDownBackgroundResource((textViewColors == null ? Data.AutocompleteColorConfig.DEFAULT_INSTANCE : textViewColors).dropdownBackgroundColorResId_);
      autocompleteTextView.setChipDimensions(autocompleteTextView.attrs);
      autocompleteTextView.setHintText();
      this.chipsBar.setBackgroundColor(ContextCompat.getColor(this.getContext(), colorConfig.chipsBarBackgroundColorResId_));
      AutocompleteView fontChipsBar = this.chipsBar;

      try {
         fontChipsBar.holder.autocomplete.setTypeface(ResourcesCompat.getFont(fontChipsBar.getContext(), R.font.google_sans));
         fontChipsBar.holder.autocompleteToPrefix.setTypeface(ResourcesCompat.getFont(fontChipsBar.getContext(), R.font.google_sans_medium));
      } catch (Exception e) {
         // The default typeface stays when the font can't be loaded.
      }

      AutocompleteView paddedChipsBar = this.chipsBar;
      View paddedAnchor = paddedChipsBar.findViewById(R.id.sendkit_ui_autocomplete_anchor);
      int horizontalPadding = paddedChipsBar.getResources().getDimensionPixelSize(R.dimen.sendkit_ui_autocomplete_horizontal_padding);
      ((ViewGroup.MarginLayoutParams)paddedAnchor.getLayoutParams()).setMargins(horizontalPadding, 0, horizontalPadding, 0);
      SelectedSendTargetGroups invitedGroups = config.previouslyInvitedPeople_;
      if (invitedGroups == null) {
         invitedGroups = SelectedSendTargetGroups.DEFAULT_INSTANCE;
      }

      // The previously invited people are built once here and shared by the chips bar input, the
      // autocomplete adapter and the face-row decorator. A session with none uses the empty
      // default group list.
      this.previouslyInvitedPeople = new PreviouslyInvitedPeople(invitedGroups, context);
      AutocompleteView swipeChipsBar = this.chipsBar;
      swipeChipsBar.holder.autocomplete.previouslyInvitedPeople = this.previouslyInvitedPeople;
      // Vertical swipes on the chips bar go through a SwipeViewHook on this view, with the
      // direction inverted.
      VerticalTouchSwipeController swipeController = new VerticalTouchSwipeController(swipeChipsBar, new SwipeViewHook(this));
      swipeController.invertDirection = true;
      this.chipsBar.touchSwipeController = swipeController;
      this.chipsBar.onShouldMaximizeListener$ar$class_merging = new SendKitView$$Lambda$0(this);
      this.chipsBar.autocompleteListener$ar$class_merging = new SendKitView$3(this, config, selectionModel);
      SendKitFlags sendKitFlags = DependencyLocator.get().getSendKitFlags(this.getContext());
      WhatAboutMixin$Factory whatAboutMixinFactory = DependencyLocator.get().getWhatAboutMixinFactory(activity);
      // The WhatAbout mixin is set up only when the flags and a factory are both available. In
      // that case the activity is cast to FragmentActivity, so a plain Activity throws
      // ClassCastException here.
      if (sendKitFlags != null && sendKitFlags.isWhatAboutEnabled() && whatAboutMixinFactory != null) {
         ((FragmentActivity)activity).getSupportFragmentManager();
         WhatAboutMixin mixin = whatAboutMixinFactory.build$ar$ds$25c7a147_0();
         mixin.setConfig$ar$ds$abbfff33_0();
         mixin.setAutocompleteView$ar$ds();
         mixin.setSelectionModel$ar$ds();
         mixin.addWhatAboutFragment$ar$ds();
         this.chipsBar.holder.whatAboutMixin = mixin;
         this.listView.whatAboutMixin = mixin;
      }

      this.autocompleteAdapter = new AutocompleteAdapter(activity, selectionModel, PeopleSessionSingleton.getInstance(context, config.accountName_, config.clientId_, config.clientAppName_), config.inAppNotificationTargetIconResId_, this.previouslyInvitedPeople, permissionsHelper, this.metricLogger);
      this.autocompleteAdapter.setShowPermissionRow(this.showPermissionRow);
      // The adapter gets a fresh build of the same builder, with the same content as the config
      // given to the chips bar.
      this.autocompleteAdapter.config = builder.build();
      // For client id 43 the adapter drops the add-recipient row and shows a no-results row whose
      // text comes from addRecipientTextResId_.
      if (config.clientId_ == 43) {
         AutocompleteAdapter adapter = this.autocompleteAdapter;
         adapter.showAddRecipientRow = false;
         adapter.notifyDataSetChanged();
         adapter = this.autocompleteAdapter;
         String noResultsString = context.getString(config.addRecipientTextResId_);
         adapter.showNoResultsRow = true;
         adapter.noResultsString = noResultsString;
         adapter.notifyDataSetChanged();
      }

      this.chipsBar.holder.autocomplete.setAdapter(this.autocompleteAdapter);
      // The see-names label text comes from seeNamesTextResId_; getString throws if that id is not
      // a string resource.
      int seeNamesTextResId = config.seeNamesTextResId_;
      AutocompleteView$AutocompleteViewHolder seeNamesHolder = this.chipsBar.holder;
      seeNamesHolder.autocompleteSeeNames.setText(seeNamesHolder.autocompleteView.getResources().getString(seeNamesTextResId));
      AutocompleteView selectionChipsBar = this.chipsBar;
      // The chips bar and its text field get the same SelectionModel that the contact adapter and
      // the face rows use.
      selectionChipsBar.selectionModel = selectionModel;
      AutocompleteTextView selectionTextView = selectionChipsBar.holder.autocomplete;
      selectionTextView.selectionModel = selectionModel;
      selectionTextView.setThreshold(1);
      this.chipsBar.holder.autocomplete.sessionConfig = config;
      this.aboutSuggestedPeopleOverflowMenuButton = (AboutSuggestedPeopleOverflowMenuButton)this.findViewById(R.id.sendkit_ui_to_bar_overflow_menu_button);
      AboutSuggestedPeopleOverflowMenuButton overflowButton = this.aboutSuggestedPeopleOverflowMenuButton;
      SendKitVisualElement containerElement;
      // The overflow button's container element matches the starting size. updateMaximizedState
      // replaces it when the size changes.
      if (config.maximized_) {
         containerElement = new SendKitVisualElement(SendKitConstants.MAXIMIZED_VIEW);
      } else {
         containerElement = new SendKitVisualElement(SendKitConstants.MINIMIZED_VIEW);
      }

      overflowButton.containerVisualElement = containerElement;
      Data$ColorConfig overflowColorConfig = config.colorConfig_;
      this.aboutSuggestedPeopleOverflowMenuButton.colorConfig = overflowColorConfig == null ? Data$ColorConfig.DEFAULT_INSTANCE : overflowColorConfig;
      overflowColorConfig = config.colorConfig_;
      // The overflow icon is replaced and tinted only when a nonzero icon color id is set;
      // otherwise the button keeps its existing image.
      if ((overflowColorConfig == null ? Data$ColorConfig.DEFAULT_INSTANCE : overflowColorConfig).overflowIconColorResId_ != 0) {
         Drawable overflowIcon = AppCompatResources.getDrawable(context, R.drawable.quantum_ic_more_vert_vd_theme_24);
         int overflowColor = ContextCompat.getColor(context, colorConfig.overflowIconColorResId_);
         this.aboutSuggestedPeopleOverflowMenuButton.setImageDrawable(overflowIcon);
         DrawableCompat.wrap(overflowIcon);
         // mutate() gives this icon its own drawable state, so other drawables loaded from the
         // same resource are not tinted.
         DrawableCompat.setTint(overflowIcon.mutate(), overflowColor);
      }

      // ShowChipsBarRunnable runs after the next global layout, when view sizes are known.
      DisplayUtil.runOnNextGlobalLayout(this, new ShowChipsBarRunnable(this));
      this.mask = this.findViewById(R.id.sendkit_ui_contacts_list_mask);
      Data$ColorConfig maskColorConfig = config.colorConfig_;
      this.mask.setBackgroundColor(ContextCompat.getColor(this.getContext(), (maskColorConfig == null ? Data$ColorConfig.DEFAULT_INSTANCE : maskColorConfig).mainBackgroundColorResId_));
      // Alpha 155 out of 255 leaves the mask about 61 percent opaque over the list.
      this.mask.getBackground().setAlpha(155);
      this.mask.setOnClickListener(new SendKitView$$Lambda$1(this));
      this.autocompleteMask = this.findViewById(R.id.sendkit_ui_contacts_list_autocomplete_mask);
      Data$ColorConfig autocompleteMaskColorConfig = config.colorConfig_;
      this.autocompleteMask.setBackgroundColor(ContextCompat.getColor(this.getContext(), (autocompleteMaskColorConfig == null ? Data$ColorConfig.DEFAULT_INSTANCE : autocompleteMaskColorConfig).mainBackgroundColorResId_));
      this.autocompleteMask.getBackground().setAlpha(155);
      this.autocompleteMask.setOnClickListener(new SendKitView$$Lambda$2(this));
      // The minimized counts are stored before the pools are built, and the suggestion count
      // decides the pool size below.
      int suggestionsWhenMinimized = config.numSuggestionsWhenMinimized_;
      int rowsWhenMinimized = config.numRowsWhenMinimized_;
      this.numRowsWhenMinimized = rowsWhenMinimized;
      this.numSuggestionsWhenMinimized = suggestionsWhenMinimized;

      // Earlier avatars are removed and both pools are emptied, so a repeated initialize starts
      // from empty pools.
      for(View avatarView : this.faceRowAvatars) {
         this.removeView(avatarView);
      }

      this.faceRowAvatars.clear();
      this.faceRowItems.clear();
      this.faceRows = (ViewGroup)this.findViewById(R.id.sendkit_ui_face_rows);
      this.ghostFaceRows = (ViewGroup)this.findViewById(R.id.sendkit_ui_ghost_face_rows);
      if (this.config.maximized_) {
         this.faceRows.setVisibility(View.GONE);
         this.ghostFaceRows.setVisibility(View.GONE);
      } else {
         this.faceRows.setVisibility(View.VISIBLE);
         this.ghostFaceRows.setVisibility(View.VISIBLE);
      }

      LayoutInflater inflater = LayoutInflater.from(this.getContext());
      // One extra slot for the "show more" or phone contacts item.
      int itemCount = suggestionsWhenMinimized + 1;
      // With horizontal scrolling the pools hold horizontalScrollingNum items. Otherwise they hold
      // one item per minimized suggestion plus the extra slot, so seven minimized suggestions give
      // eight items.
      int faceRowCount = this.useHorizontalScrolling ? this.horizontalScrollingNum : itemCount;

      for(int i = 0; i < faceRowCount; ++i) {
         // Items are inflated with faceRows as the parent for their layout parameters but are not
         // attached; createRow adds them later.
         View itemView = inflater.inflate(R.layout.sendkit_ui_face_row_with_avatar_item, this.faceRows, false);
         View avatarView = itemView.findViewById(R.id.sendkit_avatar_view);
         this.faceRowItems.add(itemView);
         this.faceRowAvatars.add(avatarView);
      }

      // Pulsing placeholder avatars appear only while minimized, arranged in the same number of
      // rows as the face rows.
      if (!this.config.maximized_) {
         LinearLayout ghostLayout = new LinearLayout(this.getContext());
         List loadingAvatars = new ArrayList<>();
         // A single row gets one placeholder per item slot, or ceil(4.5) = 5 with horizontal
         // scrolling, matching the four and a half items createScrollingView fits across.
         if (rowsWhenMinimized == 1) {
            ghostLayout.setOrientation(LinearLayout.HORIZONTAL);
            if (this.useHorizontalScrolling) {
               itemCount = (int)Math.ceil(4.5D);
            }

            for(int i = 0; i < itemCount; ++i) {
               View loadingAvatar = inflater.inflate(R.layout.sendkit_ui_loading_avatar, ghostLayout, false);
               ghostLayout.addView(loadingAvatar);
               loadingAvatars.add(loadingAvatar);
            }
         } else {
            // Multiple rows get ceil(items / rows) placeholders each. Eight slots in two rows give
            // 4 per row and 8 in all. Seven slots in two rows also give 4 per row and 8 in all,
            // one more than the slots. With zero rows the loop never runs and no placeholders are
            // added.
            double items = (double)itemCount;
            double rows = (double)rowsWhenMinimized;
            int perRow = (int)Math.ceil(items / rows);

            for(int row = 0; row < rowsWhenMinimized; ++row) {
               ghostLayout.setOrientation(LinearLayout.VERTICAL);
               LinearLayout rowLayout = new LinearLayout(this.getContext());

               for(int i = 0; i < perRow; ++i) {
                  View loadingAvatar = inflater.inflate(R.layout.sendkit_ui_loading_avatar, rowLayout, false);
                  rowLayout.addView(loadingAvatar);
                  loadingAvatars.add(loadingAvatar);
               }

               ghostLayout.addView(rowLayout);
            }
         }

         this.ghostFaceRows.addView(ghostLayout);
         AnimatorSet pulseSet = new AnimatorSet();
         // Each loading avatar starts its pulse a little after the previous one.
         int startDelay = 200;

         // Each pulse fades from full to half opacity over 300 ms and back over another 300 ms.
         // Start delays grow by 50 ms, so five placeholders start at 200, 250, 300, 350 and 400
         // ms.
         for(int i = 0; i < loadingAvatars.size(); ++i) {
            View loadingAvatar = (View)loadingAvatars.get(i);
            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(loadingAvatar, "alpha", new float[]{1.0F, 0.5F});
            fadeOut.setDuration(300L);
            ObjectAnimator fadeIn = ObjectAnimator.ofFloat(loadingAvatar, "alpha", new float[]{0.5F, 1.0F});
            fadeIn.setDuration(300L);
            AnimatorSet pulse = new AnimatorSet();
            pulse.play(fadeIn).after(fadeOut);
            pulse.setStartDelay((long)startDelay);
            startDelay += 50;
            pulseSet.play(pulse);
         }

         pulseSet.addListener(new AnimatorSetStarterListener(pulseSet));
         pulseSet.start();
      } else {
         this.ghostFaceRows.setVisibility(View.GONE);
      }

      // The no-contacts item is inflated with faceRows as the parent for its layout parameters but
      // is not attached here.
      this.noContactsItem = LayoutInflater.from(this.getContext()).inflate(R.layout.sendkit_ui_no_contacts_item, this.faceRows, false);
      // When the SMS snackbar is enabled, a selection listener bound to this view is added to the
      // selection model.
      if (config.showSmsSnackbar_) {
         selectionModel.addListener(new SmsSnackbarSelectionListener(this));
      }

      // From here on, setShowPermissionRow also updates both adapters.
      this.initialized = true;
   }

   @Override
   public final boolean onInterceptTouchEvent(MotionEvent event) {
      // Records one event for the first touch-down this view sees and returns the superclass
      // result, so recording does not itself intercept touches.
      if (event.getAction() == MotionEvent.ACTION_DOWN && this.isFirstTap) {
         Context context = this.getContext();
         VisualElementPath path = new VisualElementPath();
         path.add$ar$ds$8255038_0(new SendKitVisualElement(SendKitConstants.PEOPLEKIT_VIEW));
         path.add$ar$ds$93dfbe02_0(this.getContext());
         VisualElementEventUtil.record(context, 4, path);
         this.isFirstTap = false;
      }

      return super.onInterceptTouchEvent(event);
   }

   /**
    * Only when the minViewSend_ experiment flag is set, every pooled avatar is redrawn through
    * updateSelectedAvatar with state 0, where createRow passes 1 for selected entries.
    */
   public final void resetCheckmarkedAvatars() {
      Data$ExperimentFlagsConfig experimentFlags = this.config.experimentFlagsConfig_;
      if ((experimentFlags == null ? Data$ExperimentFlagsConfig.DEFAULT_INSTANCE : experimentFlags).minViewSend_) {
         for(View avatarView : this.faceRowAvatars) {
            RelativeLayout selectedAvatar = (RelativeLayout)avatarView.findViewById(R.id.selected_avatar);
            ImageView selectedAvatarImage = (ImageView)avatarView.findViewById(R.id.selected_avatar_image);
            AvatarView avatar = (AvatarView)avatarView.findViewById(R.id.avatar);
            ShareUiUtil.updateSelectedAvatar(this.config, selectedAvatar, selectedAvatarImage, 0, avatar);
         }
      }

   }

   /**
    * Adds entry as a chip and marks it selected, after reporting its name and selection to the
    * shared PeopleSession. When a lookup is needed, it also starts an asynchronous
    * lookupGaiaForEmail and sets isDoingGaiaLookup. The chip and the selection are still added
    * right away, without waiting for the result.
    */
   public final void selectEntryAndAddChipWithPossibleGaiaLookup(AutocompleteEntry entry) {
      Data$Config config = this.config;
      boolean gaiaLookups = config.gaiaLookups_;
      boolean needsGaiaLookup = false;
      if ((gaiaLookups || !config.allowUnmatchedEntry_ && config.showDeviceContacts_) && entry.getDestinationType() == 1 && TextUtils.isEmpty(entry.obfuscatedGaiaId)) {
         needsGaiaLookup = true;
      }

      if (needsGaiaLookup) {
         this.isDoingGaiaLookup = true;
         // SendKitView$$Lambda$21 runs on this view after 200 ms. The lookup's listener is handed
         // to this view's post, so the result is handled on the UI thread.
         this.postDelayed(new SendKitView$$Lambda$21(this), 200L);
         Context context = this.getContext();
         Data$Config lookupConfig = this.config;
         ListenableFuture future = PeopleSessionSingleton.getInstance(context, lookupConfig.accountName_, lookupConfig.clientId_, lookupConfig.clientAppName_).lookupGaiaForEmail(entry.getDestinationValue());
         future.addListener(new SendKitView$$Lambda$22(this, entry, future), this::post);
      }

      SendKitFragment$3 selectionListener = this.onSelectionChangedListener$ar$class_merging;
      if (selectionListener != null) {
         // While a lookup is pending, the selection-changed listener is muted for the chip append
         // and select below. It is turned back on afterwards in every case.
         selectionListener.listening = !needsGaiaLookup;
      }

      Context context = this.getContext();
      Data$Config sessionConfig = this.config;
      PeopleSession session = PeopleSessionSingleton.getInstance(context, sessionConfig.accountName_, sessionConfig.clientId_, sessionConfig.clientAppName_);
      session.reportContactMethodName(entry.destination, entry.name);
      session.reportSelection(entry.destination);
      // The SMS charges snackbar is offered for type 2 destinations when the session enables it
      // and it has not been dismissed; maybeShowSnackbar decides whether it appears.
      if (this.config.showSmsSnackbar_ && !this.smsSnackbarDismissed && entry.getDestinationType() == 2) {
         SnackbarHelper.instance.maybeShowSnackbar(this, this.getResources().getString(R.string.sendkit_ui_ok), this.getResources().getString(R.string.sendkit_ui_sms_charges), new SendKitView$$Lambda$24(this));
      }

      this.chipsBar.appendAutocompleteEntry(entry);
      this.selectionModel.select(entry.getDestinationSelectionKey(this.getContext()));
      selectionListener = this.onSelectionChangedListener$ar$class_merging;
      if (selectionListener != null) {
         selectionListener.listening = true;
      }

   }

   /**
    * Changes nothing when the value is unchanged. Before initialize it only stores the value,
    * which initialize hands to the autocomplete adapter and createRow reads. After initialize it
    * also updates the contact adapter and the autocomplete adapter.
    */
   public final void setShowPermissionRow(boolean showPermissionRow) {
      if (this.showPermissionRow != showPermissionRow) {
         this.showPermissionRow = showPermissionRow;
         if (this.initialized) {
            ContactListAdapter contactAdapter = this.contactAdapter;
            contactAdapter.showPermissionRow = showPermissionRow;
            contactAdapter.notifyDataSetChanged();
            this.autocompleteAdapter.setShowPermissionRow(showPermissionRow);
         }
      }

   }

   /**
    * Shows the SMS charges snackbar when any entry has destination type 2 and the snackbar has not
    * been dismissed. Otherwise, including for an empty list, it resets the helper's shown state.
    */
   public final void showOrRemoveSmsSnackbar(List<AutocompleteEntry> entries) {
      boolean hasPhoneEntry = false;

      for(AutocompleteEntry entry : entries) {
         if (entry.getDestinationType() == 2) {
            hasPhoneEntry = true;
         }
      }

      if (!hasPhoneEntry || this.smsSnackbarDismissed) {
         SnackbarHelper.instance.resetShown();
      } else {
         SnackbarHelper.instance.maybeShowSnackbar(this, this.getResources().getString(R.string.sendkit_ui_ok), this.getResources().getString(R.string.sendkit_ui_sms_charges), new SmsSnackbarDismissCallback(this));
      }

   }

   /**
    * Records the new size, shows the contact list when maximizing, and reopens the keyboard if the
    * chips bar input has focus. It also swaps the overflow button's container element. Minimizing
    * leaves the list's visibility unchanged here.
    */
   public final void updateMaximizedState(boolean isMaximized) {
      this.isMaximized = isMaximized;
      if (this.isMaximized) {
         ContactListView listView = this.listView;
         if (listView != null) {
            listView.setVisibility(View.VISIBLE);
         }
      }

      if (this.isMaximized && this.chipsBarHasFocus()) {
         this.chipsBar.maybeShowKeyboard();
      }

      AboutSuggestedPeopleOverflowMenuButton overflowButton = this.aboutSuggestedPeopleOverflowMenuButton;
      if (overflowButton != null) {
         SendKitVisualElement containerElement;
         if (this.isMaximized) {
            containerElement = new SendKitVisualElement(SendKitConstants.MAXIMIZED_VIEW);
         } else {
            containerElement = new SendKitVisualElement(SendKitConstants.MINIMIZED_VIEW);
         }

         overflowButton.containerVisualElement = containerElement;
      }

   }

   /**
    * Entries of destination types 1 and 2 are reparsed from their destination value before
    * selection, and other types are selected as given. A reparsed type of 0 is treated as invalid
    * and opens a dialog instead of selecting. A reparsed type that differs from the original is
    * selected with correctionStatus$ar$edu set to 3. A matching type selects the original entry
    * unchanged.
    */
   public final void validateBeforeSelectingEntry(AutocompleteEntry entry) {
      if (entry.getDestinationType() != 1 && entry.getDestinationType() != 2) {
         this.selectEntryAndAddChipWithPossibleGaiaLookup(entry);
      } else {
         AutocompleteEntry parsedEntry = AutocompleteEntryFactory.createAutocompleteEntry$ar$ds(entry.getDestinationValue(), this.getContext(), this.config.clientAppName_);
         AutocompleteEntry validatedEntry;
         // When the flag is on and a phone entry's raw value parses to type 0 but its canonical
         // value is non-empty, the canonical value is parsed instead. If that gives type 2, the
         // original entry is selected because the types match.
         if (PhenotypeFlags.useNormalizedNumberFromCP2() && parsedEntry.getDestinationType() == 0 && entry.getDestinationType() == 2 && !TextUtils.isEmpty(entry.destination.asPhone().getCanonicalValue())) {
            validatedEntry = AutocompleteEntryFactory.createAutocompleteEntry$ar$ds(entry.destination.asPhone().getCanonicalValue().toString(), this.getContext(), this.config.clientAppName_);
         } else {
            validatedEntry = parsedEntry;
         }

         if (validatedEntry.getDestinationType() == 0) {
            if (entry.getDestinationType() != 2) {
               // Non-phone entries open the edit-destination dialog, whose result comes back
               // through selectEntryAndAddChipWithPossibleGaiaLookup.
               DialogUtil.showEditDestinationDialog(entry.getDestinationValue(), false, this::selectEntryAndAddChipWithPossibleGaiaLookup, this.config.clientAppName_, this.getContext());
            } else {
               // Phone entries get a dialog with use-anyway and edit buttons. Showing it is
               // recorded under a path made of the dialog, the maximized view and the activity.
               AlertDialog.Builder dialogBuilder = DialogUtil.getInvalidPhoneDialogBuilder(entry, this.getContext());
               dialogBuilder.setNegativeButton(R.string.sendkit_ui_is_number_right_use_anyway_button, new SendKitView$$Lambda$19(this, entry));
               dialogBuilder.setPositiveButton(R.string.sendkit_ui_is_number_right_edit_button, new SendKitView$$Lambda$20(this, entry));
               dialogBuilder.show();
               VisualElementPath path = new VisualElementPath();
               path.add$ar$ds$8255038_0(new SendKitVisualElement(SendKitConstants.USE_ANYWAY_PHONE_NUMBER_DIALOG));
               path.add$ar$ds$8255038_0(new SendKitVisualElement(SendKitConstants.MAXIMIZED_VIEW));
               path.add$ar$ds$93dfbe02_0(this.activity);
               VisualElementEventUtil.record(this, -1, path);
            }
         } else if (entry.getDestinationType() != validatedEntry.getDestinationType()) {
            validatedEntry.correctionStatus$ar$edu = 3;
            this.selectEntryAndAddChipWithPossibleGaiaLookup(validatedEntry);
         } else {
            this.selectEntryAndAddChipWithPossibleGaiaLookup(entry);
         }
      }

   }
}
