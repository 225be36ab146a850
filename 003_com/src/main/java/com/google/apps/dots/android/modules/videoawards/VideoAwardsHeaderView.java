/*
 * Shows an award as a header with a softened background pager, a horizontal thumbnail strip, a
 * video player with a mute toggle, the nominee's title, subtitle and body, and a filter button
 * that opens a dialog listing each subcategory that has nominees. Bound data arrives through
 * updateBoundData. It picks a category and subcategory from saved state or from the first
 * non-empty subcategory, then calls resetDisplay, which refills displayedNominees, rebuilds
 * backgrounds and thumbnails, and has updateDisplay load one nominee into the player. A new
 * thumbnail selection, a background page change, a filter selection or a visibility change can
 * reach updateDisplay, which swaps player data only when the index changes and may autoplay. Views
 * are looked up in onFinishInflate, which must run before any binding because later methods
 * dereference those fields. Listeners and a system-settings observer are registered on attach and
 * removed on detach.
 */
package com.google.apps.dots.android.modules.videoawards;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.ContentObserver;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.Snapshot;
import com.google.android.libraries.bind.widget.BindingViewGroupHelper;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.ViewClickEvent;
import com.google.apps.dots.android.modules.analytics.trackable.ViewSwipeEvent;
import com.google.apps.dots.android.modules.card.article.media.CardArticleItemMediaView;
import com.google.apps.dots.android.modules.card.article.media.CardArticleItemVideoView;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.server.FifeTransform$Builder;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.video.common.AutoplayPlaybackManager;
import com.google.apps.dots.android.modules.video.common.CardArticleItemVideoHelperBridge;
import com.google.apps.dots.android.modules.video.streaming.VideoPlayer;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.background.BackgroundHelper;
import com.google.apps.dots.android.modules.widgets.filterdialog.$AutoValue_FilterItem;
import com.google.apps.dots.android.modules.widgets.filterdialog.FilterDialogFragment;
import com.google.apps.dots.android.modules.widgets.filterdialog.FilterItem;
import com.google.apps.dots.android.modules.widgets.filterdialog.OnFilterItemSelectedListener;
import com.google.apps.dots.android.modules.widgets.filterdialog.OnFilterItemSelectedListenerManager;
import com.google.apps.dots.android.modules.widgets.loading.ShimmerAnimationController;
import com.google.apps.dots.android.modules.widgets.sectionheader.DarkDrawerHeaderView;
import com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderContainer;
import com.google.apps.dots.android.modules.widgets.thumbnaillist.AutoValue_ThumbnailData;
import com.google.apps.dots.android.modules.widgets.thumbnaillist.ThumbnailData;
import com.google.apps.dots.android.modules.widgets.thumbnaillist.ThumbnailsRecyclerView;
import com.google.apps.dots.android.modules.widgets.thumbnaillist.ThumbnailsRecyclerView$1;
import com.google.apps.dots.android.modules.widgets.thumbnaillist.ThumbnailsRecyclerView$OnThumbnailSelectedListener;
import com.google.apps.dots.android.molecule.widget.PageChangeScrollListener;
import com.google.apps.dots.android.molecule.widget.PagerRecyclerView;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsPostRenderingCommon$AttachmentRef;
import com.google.apps.dots.proto.DotsPostRenderingCommon$Image;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Background;
import com.google.apps.dots.proto.DotsShared$Award;
import com.google.apps.dots.proto.DotsShared$Award$Category;
import com.google.apps.dots.proto.DotsShared$Award$Category$Subcategory;
import com.google.apps.dots.proto.DotsShared$Award$Category$Subcategory$Nominee;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$Item$Value$Video;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.contrib.android.ProtoParsers;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ClientAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ClientAnalytics$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Serves as the filter dialog's selection listener, registered with the hosting context while
 * attached, and as the thumbnail strip's listener, set in onFinishInflate. The three index fields
 * categoryIndex, subcategoryIndex and displayedNomineeIndex use -1 to mean nothing is chosen.
 */
public class VideoAwardsHeaderView extends DarkDrawerHeaderView implements OnFilterItemSelectedListener, ThumbnailsRecyclerView$OnThumbnailSelectedListener {
    /**
     * Award proto whose categories, subcategories and nominees drive the thumbnail list, the
     * background pages and the filter dialog. It is read again on each binding, filter click and
     * state save.
     */
    public static final Data$Key<DotsShared$Award> DK_AWARD = Data.key(R.id.VideoAwardsHeaderView_award);
    /**
     * Edition handed to the video helper when player data is built for a nominee.
     */
    public static final Data$Key<Edition> DK_EDITION = Data.key(R.id.VideoAwardsHeaderView_edition);
    /**
     * Error text put into player data by createErrorMessageData, next to the loading background
     * and this view's layout id.
     */
    public static final Data$Key<String> DK_ERROR_MESSAGE = Data.key(R.id.VideoAwardsHeaderView_errorMessage);
    /**
     * Wait before maybePlayVideo runs when the already displayed thumbnail is selected again while
     * its video is not playing.
     */
    private static final int DELAY_AUTO_PLAY_AFTER_SCROLL_MS = 500;
    /**
     * Primary key of background rows. Values are "background_0", "background_1" and so on by
     * position, so the DataList update matches rows by their place in displayedNominees.
     */
    private static final Data$Key<String> DK_BACKGROUND_PRIMARY_KEY = Data.key(R.id.VideoAwardsHeaderView_backgroundPrimaryKey);
    /**
     * Attachment id and soften transform are stored only when the nominee background is an image.
     * DK_BACKGROUND_DRAWABLE holds the drawable for any other kind of background.
     */
    private static final Data$Key<String> DK_BACKGROUND_ATTACHMENT_ID = Data.key(R.id.VideoAwardsHeaderView_backgroundAttachmentId);
    private static final Data$Key<FifeTransform> DK_BACKGROUND_TRANSFORM = Data.key(R.id.VideoAwardsHeaderView_backgroundTransform);
    private static final Data$Key<Drawable> DK_BACKGROUND_DRAWABLE = Data.key(R.id.VideoAwardsHeaderView_backgroundDrawable);
    /**
     * Layout id put under DK_VIEW_RES_ID in both player data and error data.
     */
    private static final int LAYOUT = R.layout.video_awards_header;
    /**
     * Keys of the Bundle written by onSaveInstanceState and checked by canUseSavedData. The
     * subcategory title and nominee content id let a restore notice that the award data no longer
     * matches the saved indexes.
     */
    private static final String SAVED_CATEGORY_INDEX_KEY = "categoryIndex";
    private static final String SAVED_SUBCATEGORY_INDEX_KEY = "subcategoryIndex";
    private static final String SAVED_SUBCATEGORY_TITLE_KEY = "subcategoryTitle";
    private static final String SAVED_DISPLAYED_NOMINEE_INDEX_KEY = "displayedNomineeIndex";
    private static final String SAVED_CONTENT_ID_KEY = "contentId";
    /**
     * The parent's own saved state is nested under this key, so the returned Bundle can carry
     * both.
     */
    private static final String SAVED_SUPER_STATE_KEY = "superState";
    /**
     * Gives access to the system music stream volume. That volume is read to choose the mute icon
     * and is written by the mute button, so muting affects the whole device stream and not just
     * this player.
     */
    final AudioManager audioManager;
    /**
     * Nominees of the chosen subcategory, in award order. Positions here match thumbnail positions
     * and background pages. The list is cleared and refilled only by resetDisplay.
     */
    final List<DotsShared$Award$Category$Subcategory$Nominee> displayedNominees;
    /**
     * Position in displayedNominees whose data is loaded in the player, or -1 when none is.
     * updateDisplay reloads the player only when a requested index differs from this one.
     */
    int displayedNomineeIndex;
    ThumbnailsRecyclerView thumbnailsRecyclerView;
    CardArticleItemVideoView videoContainer;
    TextView videoErrorView;
    /**
     * Posted by onThumbnailSelected and removed by playVideo, so a pending delayed start cannot
     * fire after playback was already started directly.
     */
    private final Runnable delayedPlayRunnable;
    /**
     * Player injected once at construction. updateDisplay passes it when pausing before a nominee
     * change.
     */
    private final VideoPlayer videoPlayer;
    /**
     * Refreshes the mute icon when anything under system settings changes, so volume changes made
     * outside this view show up here.
     */
    private final ContentObserver audioContentObserver;
    private PagerRecyclerView backgroundRecyclerView;
    /**
     * True after an attach or a window becoming visible without saved state. The first autoplay
     * that follows mutes the music stream and clears the flag.
     */
    private boolean muteOnNextAutoplay;
    private View bodyContainer;
    private TextView bodyView;
    private TextView filterButton;
    private ImageView muteButton;
    private TextView subtitleView;
    private View thumbnailsListSelector;
    private TextView titleView;
    /**
     * Read once in onFinishInflate. When true, the background pager is hidden and never filled,
     * the thumbnail selector stays hidden, and thumbnails get accessibility delegates.
     */
    private boolean isTouchExplorationEnabled;
    private Data data;
    /**
     * Together with subcategoryIndex, points into DK_AWARD; both stay -1 when no subcategory has
     * nominees.
     */
    private int categoryIndex;
    private int subcategoryIndex;
    /**
     * Non-null while the loading shimmer is shown. While it is set, updateDisplay only starts or
     * stops the shimmer and never touches the player.
     */
    private ShimmerAnimationController loadingController;
    /**
     * Data built for the displayed nominee; maybePlayVideo checks it to decide whether autoplay is
     * allowed.
     */
    private Data playerData;
    /**
     * Set by onRestoreInstanceState and consumed, then cleared, by the next updateBoundData. While
     * non-null it also keeps muteOnNextAutoplay false.
     */
    private Bundle savedInstanceStateBundle;
    /**
     * Distinct nominees for which maybePlayVideo ran, whether or not playback actually started.
     * Its size is reported and then cleared by fillViewEndElement.
     */
    private final Set<DotsShared$Award$Category$Subcategory$Nominee> playedNominees;

    public VideoAwardsHeaderView(Context context) {
        this(context, null);
    }

    /**
     * Chains to the three-argument constructor with default style 0.
     */
    public VideoAwardsHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Indexes start at -1 so isValidIndex fails until a binding chooses a section. The observer's
     * Handler binds to the looper of the constructing thread, so onChange runs there.
     */
    public VideoAwardsHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        displayedNominees = new ArrayList<>();
        playedNominees = new HashSet<>();
        categoryIndex = -1;
        subcategoryIndex = -1;
        displayedNomineeIndex = -1;
        // Reads displayedNomineeIndex when it fires rather than when it is posted, so it acts on
        // whatever nominee is displayed at that moment.
        delayedPlayRunnable = () -> maybePlayVideo();
        videoPlayer = (VideoPlayer) NSInject.get(VideoPlayer.class);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioContentObserver = new ContentObserver(new Handler()) {
            @Override
            public final void onChange(boolean selfChange) {
                // A music volume of exactly 0 counts as muted. Any positive level shows the
                // unmuted icon.
                boolean mute = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0;
                setUpMuteButton(mute);
            }
        };

        setDrawerEffect(true);
    }

    /**
     * Returns true only when every saved index is in range for the current award and both the
     * subcategory title and the nominee content id still match. For example, saved indexes 1/0/3
     * against a new award whose subcategory 1/0 has three nominees fail the range check, and
     * binding falls back to the first non-empty subcategory. A Bundle saved without a valid index
     * has no index keys: getInt yields 0 but getString yields null, so the title comparison
     * returns false.
     */
    private boolean canUseSavedData(Bundle savedInstance, DotsShared$Award award) {
        if (savedInstance == null) {
            return false;
        }
        int currentCategoryIdx = savedInstance.getInt(SAVED_CATEGORY_INDEX_KEY);
        if (currentCategoryIdx < 0 || currentCategoryIdx >= award.categories_.size()) {
            return false;
        }
        DotsShared$Award$Category currentCategory = (DotsShared$Award$Category) award.categories_.get(currentCategoryIdx);
        int currentSubcategoryIdx = savedInstance.getInt(SAVED_SUBCATEGORY_INDEX_KEY);
        if (currentSubcategoryIdx < 0 || currentSubcategoryIdx >= currentCategory.subcategories_.size()) {
            return false;
        }
        DotsShared$Award$Category$Subcategory currentSubcategory =
                (DotsShared$Award$Category$Subcategory) currentCategory.subcategories_.get(currentSubcategoryIdx);
        String subcategoryTitle = savedInstance.getString(SAVED_SUBCATEGORY_TITLE_KEY);
        if (!currentSubcategory.title_.equals(subcategoryTitle)) {
            return false;
        }
        int currentNomineeIndex = savedInstance.getInt(SAVED_DISPLAYED_NOMINEE_INDEX_KEY);
        if (currentNomineeIndex < 0 || currentNomineeIndex >= currentSubcategory.nominees_.size()) {
            return false;
        }
        // The saved content id is either stored directly or wrapped in a bundle.
        Parcelable contentIdParcelable = savedInstance.getParcelable(SAVED_CONTENT_ID_KEY);
        ProtoParsers$InternalDontUse protoParcelable;
        // The nested Bundle needs the parser class's loader before getParcelable, or the inner
        // parcelable could not be unmarshalled.
        if (contentIdParcelable instanceof Bundle) {
            Bundle wrapperBundle = (Bundle) contentIdParcelable;
            wrapperBundle.setClassLoader(ProtoParsers$InternalDontUse.class.getClassLoader());
            protoParcelable = (ProtoParsers$InternalDontUse) wrapperBundle.getParcelable("protoparsers");
        } else {
            protoParcelable = (ProtoParsers$InternalDontUse) contentIdParcelable;
        }
        // Parsed with an empty extension registry, which is enough for comparing with the
        // nominee's ContentId below.
        PlayNewsstand$ContentId savedContentId = (PlayNewsstand$ContentId) ProtoParsers.get(protoParcelable,
                PlayNewsstand$ContentId.DEFAULT_INSTANCE, ExtensionRegistryLite.EMPTY_REGISTRY_LITE);
        PlayNewsstand$ContentId nomineeContentId =
                ((DotsShared$Award$Category$Subcategory$Nominee) currentSubcategory.nominees_.get(currentNomineeIndex)).contentId_;
        // A missing nominee content id is compared as the default instance, matching how
        // onSaveInstanceState stores a missing id.
        if (nomineeContentId == null) {
            nomineeContentId = PlayNewsstand$ContentId.DEFAULT_INSTANCE;
        }
        if (!nomineeContentId.equals(savedContentId)) {
            return false;
        }
        return true;
    }

    /**
     * Builds player data with no video, only a black loading background, the error text and the
     * layout id. createPlayerData uses it when a nominee lacks a video summary, and showDataError
     * uses it to replace the player contents.
     */
    private Data createErrorMessageData(int messageResId) {
        Data data = new Data();
        data.put(CardArticleItemMediaView.DK_IMAGE_LOADING_BACKGROUND, R.drawable.image_loading_black);
        data.put(DK_ERROR_MESSAGE, getResources().getString(messageResId));
        data.put(BindAdapter.DK_VIEW_RES_ID, LAYOUT);
        return data;
    }

    /**
     * Fills the AutoValue builder's fields directly through the cast, then builds. The content id
     * is wrapped as a parcelable so the item can travel inside the dialog's arguments Bundle. The
     * only caller passes a non-null id.
     */
    private static FilterItem createFilterItem(int categoryIndex, int subcategoryIndex, String displayText, PlayNewsstand$ContentId
            contentId) {
        FilterItem.Builder filterItemBuilder = FilterItem.builder();
        $AutoValue_FilterItem.Builder autoValueBuilder = ($AutoValue_FilterItem.Builder) filterItemBuilder;
        autoValueBuilder.optCategoryIndex = categoryIndex;
        autoValueBuilder.optSubcategoryIndex = subcategoryIndex;
        autoValueBuilder.optDisplayText = displayText;
        if (contentId != null) {
            autoValueBuilder.contentIdParcelable = ProtoParsers.asParcelable(contentId);
        }
        return filterItemBuilder.build();
    }

    /**
     * Produces one of three player setups. Fully autoplayable videos get their play button hidden.
     * Videos that neither autoplay nor open an external app get a play button listener that starts
     * inline playback. Videos that open an external app keep whatever the helper stored. A nominee
     * without a video summary gets error data instead.
     */
    private Data createPlayerData(DotsShared$Award$Category$Subcategory$Nominee nominee) {
        Data data = new Data();
        // The nominee has a video summary.
        if ((nominee.bitField0_ & 0x4000) != 0) {
            DotsShared$VideoSummary videoSummary = nominee.videoSummary_;
            if (videoSummary == null) {
                videoSummary = DotsShared$VideoSummary.DEFAULT_INSTANCE;
            }
            ((CardArticleItemVideoHelperBridge) NSInject.get(CardArticleItemVideoHelperBridge.class)).addAllVideoData(getContext(), data,
                    videoSummary, LAYOUT, (Edition) this.data.get(DK_EDITION), null, false);
            data.put(BindAdapter.DK_VIEW_RES_ID, LAYOUT);
            if (dataAllowsFullAutoPlayback(data)) {
                data.put(CardArticleItemVideoView.DK_SHOW_PLAY_BUTTON, false);
            } else if (!data.getAsBoolean(CardArticleItemVideoView.DK_PLAY_SHOULD_OPEN_EXTERNAL_APP, false)) {
                // Hides the play button and restores its alpha, refreshes the mute icon from the
                // current volume, and then starts playback.
                data.put(CardArticleItemVideoView.DK_VIDEO_PLAY_BUTTON_ON_CLICK_LISTENER, SafeOnClickListener.from((view, source) -> {
                    videoContainer.playButton.setVisibility(GONE);
                    videoContainer.playButton.setAlpha(1.f);
                    setUpMuteButton(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0);
                    playVideo();
                }));
            }
        } else {
            data = createErrorMessageData(R.string.error_video_not_available);
        }
        return data;
    }

    /**
     * A null argument, which happens before any nominee has been displayed, counts as not
     * autoplayable. External-app videos are never autoplayed, whatever the manager allows.
     */
    private static boolean dataAllowsFullAutoPlayback(Data data) {
        if (data == null) {
            return false;
        }
        return !data.getAsBoolean(CardArticleItemVideoView.DK_PLAY_SHOULD_OPEN_EXTERNAL_APP, false) &&
                AutoplayPlaybackManager.dataAllowsAutoPlaybackInSpecialExperienceHeaders(data);
    }


    private AccessibilityDelegateCompat getFilterButtonA11yDelegate() {
        // Reports the filter button's own class name in its accessibility events.
        return new AccessibilityDelegateCompat() {
            @Override
            public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
                event.setClassName(host.getClass().getName());
                super.sendAccessibilityEventUnchecked(host, event);
            }
        };
    }

    /**
     * Ignores clicks while there are no nominees. Otherwise it logs the click with the displayed
     * nominee's content id, then builds one FilterItem for each subcategory with at least one
     * nominee, in category order and then subcategory order.
     */
    private OnClickListener getFilterOnClickListener() {
        return SafeOnClickListener.from((view, source) -> {
            if (displayedNominees.isEmpty()) {
                return;
            }

            A2Path filterButtonA2Path = ((A2Elements) NSInject.get(A2Elements.class)).button(DotsConstants$ActionType.OPEN_SELECTOR);
            PlayNewsstand$Element$Builder targetBuilder = filterButtonA2Path.target();
            PlayNewsstand$ContentId nomineeContentId = displayedNominees.get(displayedNomineeIndex).contentId_;
            if (nomineeContentId == null) {
                nomineeContentId = PlayNewsstand$ContentId.DEFAULT_INSTANCE;
            }
            // copyOnWrite must precede writing builder.instance, so an instance shared with a
            // previously built message is not altered.
            targetBuilder.copyOnWrite();
            PlayNewsstand$Element target = (PlayNewsstand$Element) targetBuilder.instance;
            target.contentId_ = nomineeContentId;
            target.bitField0_ |= 4;
            new ViewClickEvent().fromViewExtendedByA2Path(view, filterButtonA2Path).track$ar$ds$26e7d567_0(false);

            // Example: category A has subcategories a0 with 2 nominees and a1 with none, and
            // category B has b0 with 1 nominee. The list becomes [a0, b0], a1 is skipped, and if
            // the current pair is B/b0 the highlight index is 1.
            DotsShared$Award award = (DotsShared$Award) data.get(DK_AWARD);
            // Filters to be displayed in the FilterDialog
            ArrayList<FilterItem> extraFilters = new ArrayList<>();
            int runningIndex = 0;
            // Index of the currently selected subcategory within the filter list
            int initialHighlightIndex = 0;
            for (int categoryIndex = 0; categoryIndex < award.categories_.size(); categoryIndex++) {
                DotsShared$Award$Category category = (DotsShared$Award$Category) award.categories_.get(categoryIndex);
                for (int subcategoryIndex = 0; subcategoryIndex < category.subcategories_.size(); subcategoryIndex++) {
                    DotsShared$Award$Category$Subcategory subcategory =
                            (DotsShared$Award$Category$Subcategory) category.subcategories_.get(subcategoryIndex);

                    if (subcategory.nominees_.size() > 0) {
                        PlayNewsstand$ContentId firstNomineeContentId =
                                ((DotsShared$Award$Category$Subcategory$Nominee) subcategory.nominees_.get(0)).contentId_;
                        if (firstNomineeContentId == null) {
                            firstNomineeContentId = PlayNewsstand$ContentId.DEFAULT_INSTANCE;
                        }
                        FilterItem filterItem = createFilterItem(categoryIndex, subcategoryIndex,
                                                                 subcategory.title_, firstNomineeContentId);
                        extraFilters.add(filterItem);
                        if (this.categoryIndex == categoryIndex && this.subcategoryIndex == subcategoryIndex) {
                            initialHighlightIndex = runningIndex;
                        }
                        runningIndex++;
                    }
                }
            }
            // The host context must be a FragmentActivity; the cast fails otherwise.
            FragmentActivity activity = (FragmentActivity) getContext();
            A2Path parentA2Path = getA2Context().path();
            // The current subcategory supplied displayedNominees, so it contributes an item
            // whenever that list is non-empty. The early return above therefore keeps this from
            // being reached with the same award.
            if (extraFilters.isEmpty()) {
                throw new IllegalStateException("Can't filter an empty list");
            }
            // The dialog gets the filter list, the position to highlight and the parent analytics
            // path through its arguments. The choice comes back later through
            // onFilterItemSelected.
            Bundle args = new Bundle();
            args.putParcelableArrayList("FilterDialogFragment_extraFilter", extraFilters);
            args.putInt("FilterDialogFragment_extraInitialHighlightIndex", initialHighlightIndex);
            args.putParcelable("FilterDialogFragment_parentA2Path", parentA2Path);
            FilterDialogFragment filterDialogFragment = new FilterDialogFragment();
            filterDialogFragment.setArguments(args);
            AndroidUtil.showSupportDialogCarefully(activity, filterDialogFragment, "FilterDialogFragment");
        });
    }

    /**
     * Built only when touch exploration is on. Giving a thumbnail accessibility focus selects it,
     * which can change the displayed nominee and autoplay it. A click either announces a visible
     * video error or clicks the play button.
     */
    private AccessibilityDelegateCompat getThumbnailA11yDelegate(final int thumbnailIndex) {
        return new AccessibilityDelegateCompat() {
            @Override
            public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.addAction(A11yUtil.getCustomClickAction(getContext(), R.string.a11y_thumbnail_double_tap));
            }

            @Override
            public final void sendAccessibilityEvent(View host, int eventType) {
                super.sendAccessibilityEvent(host, eventType);

                if (eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    // Select the thumbnail when it gains accessibility focus.
                    onThumbnailSelected(thumbnailIndex);
                } else if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) {
                    if (videoErrorView.getVisibility() == VISIBLE) {
                        // Announce the video error if it is visible.
                        A11yUtil.announce(videoErrorView);
                    } else {
                        // Otherwise start playback through the play button.
                        videoContainer.playButton.performClick();
                    }
                }
            }
        };
    }

    /**
     * Valid only after binding has set both section indexes, and for positions inside
     * displayedNominees. With 4 nominees, 0 through 3 pass while -1 and 4 fail.
     */
    private boolean isValidIndex(int index) {
        return data != null &&
                categoryIndex != -1 &&
                subcategoryIndex != -1 &&
                index >= 0 && index < displayedNominees.size();
    }

    /**
     * Expects displayedNomineeIndex to be in range. Its callers are updateDisplay after a valid
     * index is set, and the delayed runnable. The nominee counts as played before the autoplay
     * check. When autoplay is not allowed, the mute button is hidden because nothing starts
     * playing.
     */
    private void maybePlayVideo() {
        DotsShared$Award$Category$Subcategory$Nominee nominee = displayedNominees.get(displayedNomineeIndex);
        playedNominees.add(nominee);

        if (dataAllowsFullAutoPlayback(playerData)) {
            if (muteOnNextAutoplay) {
                muteAudio();
                // Mute only for the first autoplay.
                muteOnNextAutoplay = false;
            }
            playVideo();
        } else {
            muteButton.setVisibility(INVISIBLE);
        }
    }

    /**
     * Sets the music stream to 0 with no flags, so no system volume panel appears. This differs
     * from a user tap on the mute button, which shows it.
     */
    private void muteAudio() {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, /*no flags*/ 0);
        setUpMuteButton(/*isMuted=*/true);
    }

    /**
     * Toggles the system music volume, showing the system volume panel. Unmuting sets a third of
     * the maximum, truncated: a maximum of 15 gives (int)(0.33 × 15) = 4, and a maximum of 2 gives
     * 0, which leaves the stream muted while the icon shows unmuted. The click is then logged with
     * the displayed nominee's content id.
     */
    private void onMuteButtonClick() {
        DotsConstants$ActionType actionType;
        if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_SHOW_UI);
            setUpMuteButton(true);
            actionType = DotsConstants$ActionType.MUTE_ACTION;
        } else {
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            float defaultVolumeFraction = 0.33f;
            int newVolume = (int) (defaultVolumeFraction * maxVolume);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, AudioManager.FLAG_SHOW_UI);
            setUpMuteButton(false);
            actionType = DotsConstants$ActionType.UNMUTE_ACTION;
        }

        A2Path muteButtonA2Path = ((A2Elements) NSInject.get(A2Elements.class)).button(actionType);
        PlayNewsstand$Element$Builder targetBuilder = muteButtonA2Path.target();
        PlayNewsstand$ContentId nomineeContentId = displayedNominees.get(displayedNomineeIndex).contentId_;
        if (nomineeContentId == null) {
            nomineeContentId = PlayNewsstand$ContentId.DEFAULT_INSTANCE;
        }
        targetBuilder.copyOnWrite();
        PlayNewsstand$Element target = (PlayNewsstand$Element) targetBuilder.instance;
        target.contentId_ = nomineeContentId;
        target.bitField0_ |= 4;
        new ViewClickEvent().fromViewExtendedByA2Path(muteButton, muteButtonA2Path).track$ar$ds$26e7d567_0(false);
    }

    /**
     * Removing the delayed start first keeps a pending post from calling play a second time on a
     * video already started.
     */
    private void playVideo() {
        removeCallbacks(delayedPlayRunnable);
        videoContainer.play((VideoPlayer) NSInject.get(VideoPlayer.class), 2, true);
        muteButton.setVisibility(VISIBLE);
    }

    /**
     * Does nothing unless the loading state is active. It undoes the placeholder background and
     * side margins set by setUpLoadingState, and nulling the controller lets updateDisplay drive
     * the player again.
     */
    private void removeLoadingState() {
        if (loadingController != null) {
            loadingController.stopAnimation();
            thumbnailsRecyclerView.setBackgroundResource(0);
            MarginLayoutParams params = (MarginLayoutParams) thumbnailsRecyclerView.getLayoutParams();
            params.leftMargin = 0;
            params.rightMargin = 0;
            loadingController = null;
        }
    }

    /**
     * Order matters here. The nominee list is refilled first because backgrounds and thumbnails
     * read it. displayedNomineeIndex is reset to -1 so updateDisplay reloads the player even when
     * displayIndex equals the old index. The loading state is removed before updateDisplay, which
     * would otherwise return early. An empty list shows the data error instead.
     */
    private void resetDisplay(int displayIndex) {
        DotsShared$Award award = (DotsShared$Award) data.get(DK_AWARD);
        displayedNominees.clear();
        displayedNomineeIndex = -1;
        if (categoryIndex != -1 && subcategoryIndex != -1) {
            DotsShared$Award$Category category = (DotsShared$Award$Category) award.categories_.get(categoryIndex);
            DotsShared$Award$Category$Subcategory subcategory =
                    (DotsShared$Award$Category$Subcategory) category.subcategories_.get(subcategoryIndex);
            displayedNominees.addAll(subcategory.nominees_);
            filterButton.setText(subcategory.title_);
        }

        removeLoadingState();
        setVideoBackgrounds(displayIndex);
        setThumbnails(displayIndex);
        setUpMuteButton(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0);

        if (!displayedNominees.isEmpty()) {
            updateDisplay(displayIndex, true);
            filterButton.setVisibility(VISIBLE);
        } else {
            showDataError(R.string.error_loading_data);
        }
    }

    /**
     * Picks the first subcategory with nominees, scanning categories and then subcategories in
     * order. With none at all, both indexes become -1, so resetDisplay leaves the list empty and
     * shows the loading error.
     */
    private void setIndexesToFirstValidSection() {
        DotsShared$Award award = (DotsShared$Award) data.get(DK_AWARD);
        for (int categoryIndex = 0; categoryIndex < award.categories_.size(); categoryIndex++) {
            DotsShared$Award$Category category = (DotsShared$Award$Category) award.categories_.get(categoryIndex);
            for (int subcategoryIndex = 0; subcategoryIndex < category.subcategories_.size(); subcategoryIndex++) {
                DotsShared$Award$Category$Subcategory subcategory =
                        (DotsShared$Award$Category$Subcategory) category.subcategories_.get(subcategoryIndex);
                if (subcategory.nominees_.size() > 0) {
                    this.categoryIndex = categoryIndex;
                    this.subcategoryIndex = subcategoryIndex;
                    return;
                }
            }
        }
        this.categoryIndex = -1;
        this.subcategoryIndex = -1;
    }

    /**
     * Edits the view's existing LinearLayout params in place, so the view must sit in a
     * LinearLayout. Weight is written only when positive, so passing 0 keeps whatever weight the
     * params already had.
     */
    private static void setLayoutParams(View view, int layoutWidth, int layoutHeight,
            int layoutWeight, int topMargin) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.width = layoutWidth;
        params.height = layoutHeight;
        if (layoutWeight > 0) {
            params.weight = layoutWeight;
        }
        params.topMargin = topMargin;
    }

    /**
     * Builds one ThumbnailData per displayed nominee, in list order, so thumbnail positions equal
     * nominee indexes. The description reads "Title. Subtitle.", and winners get a trophy icon and
     * badge background while other nominees get 0 for both.
     */
    private void setThumbnails(int displayIndex) {
        List<ThumbnailData> thumbnails = new ArrayList<>();
        for (int nomineeIdx = 0; nomineeIdx < displayedNominees.size(); nomineeIdx++) {
            DotsShared$Award$Category$Subcategory$Nominee nominee = displayedNominees.get(nomineeIdx);
            DotsShared$Item$Value$Image nomineeThumbnail = nominee.thumbnail_;
            if (nomineeThumbnail == null) {
                nomineeThumbnail = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
            }
            String attachmentId;
            // Use the nominee's own thumbnail if it has an attachment id, else the video's thumbnail.
            if ((nomineeThumbnail.bitField0_ & 1) != 0) {
                attachmentId = nomineeThumbnail.attachmentId_;
            } else {
                DotsShared$VideoSummary videoSummary = nominee.videoSummary_;
                if (videoSummary == null) {
                    videoSummary = DotsShared$VideoSummary.DEFAULT_INSTANCE;
                }
                DotsShared$Item$Value$Video video = videoSummary.video_;
                if (video == null) {
                    video = DotsShared$Item$Value$Video.DEFAULT_INSTANCE;
                }
                DotsShared$Item$Value$Image videoThumbnail = video.thumbnail_;
                if (videoThumbnail == null) {
                    videoThumbnail = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
                }
                attachmentId = videoThumbnail.attachmentId_;
            }
            String description = String.format("%s. %s.", nominee.title_, nominee.subtitle_);
            int trophyResId = nominee.isWinner_ ? R.drawable.quantum_ic_trophy_vd_theme_24 : 0;
            int badgeBackgroundResId = nominee.isWinner_ ? R.drawable.trophy_badge_background : 0;
            AccessibilityDelegateCompat a11yDelegate =
                    isTouchExplorationEnabled ? getThumbnailA11yDelegate(nomineeIdx) : null;
            PlayNewsstand$ContentId contentId;
            // The nominee has a content id.
            if ((nominee.bitField0_ & 0x1000) != 0) {
                contentId = nominee.contentId_;
                if (contentId == null) {
                    contentId = PlayNewsstand$ContentId.DEFAULT_INSTANCE;
                }
            } else {
                contentId = null;
            }
            ThumbnailData thumbnailData =
                    new AutoValue_ThumbnailData(attachmentId, description, trophyResId,
                            badgeBackgroundResId, a11yDelegate, contentId);
            thumbnails.add(thumbnailData);
        }
        // Runs only on the first call. It creates the horizontal layout manager and adapter and
        // adds the strip's scroll listener only when the strip itself reports touch exploration
        // off.
        if (thumbnailsRecyclerView.layoutManager == null) {
            thumbnailsRecyclerView.layoutManager = new LinearLayoutManager(thumbnailsRecyclerView.getContext(),
                    LinearLayoutManager.HORIZONTAL, false);
            thumbnailsRecyclerView.setAdapter(thumbnailsRecyclerView.createAdapter());
            if (!thumbnailsRecyclerView.isTouchExplorationEnabled) {
                thumbnailsRecyclerView.addOnScrollListener(new ThumbnailsRecyclerView$1(thumbnailsRecyclerView));
            }
            thumbnailsRecyclerView.setLayoutManager(thumbnailsRecyclerView.layoutManager);
            thumbnailsRecyclerView.scrollToPosition(thumbnailsRecyclerView.selectedIndex);
        }
        // The adapter is rebuilt only when the new list is unequal to the strip's current one, so
        // reselecting the same subcategory keeps existing items.
        if (!thumbnails.equals(thumbnailsRecyclerView.thumbnails)) {
            thumbnailsRecyclerView.thumbnails = thumbnails;
            thumbnailsRecyclerView.setAdapter(thumbnailsRecyclerView.createAdapter());
        }
        // The strip's selection and scroll position follow displayIndex, which is 0 after a filter
        // change.
        thumbnailsRecyclerView.selectedIndex = displayIndex;
        thumbnailsRecyclerView.scrollToPosition(displayIndex);
        if (!isTouchExplorationEnabled) {
            thumbnailsListSelector.setVisibility(VISIBLE);
        }
    }

    /**
     * Moves the video, mute button and metadata column into a new horizontal row inserted at the
     * top of main_content, and moves the filter button under the metadata. Each view is removed
     * from its parent before being added elsewhere, because Android rejects adding a view that
     * still has a parent.
     */
    private void setUpLandscapeMode() {
        Resources res = getResources();
        LinearLayout mainContentLayout = (LinearLayout) findViewById(R.id.main_content);
        // Detach the mute button so it can be placed next to the video.
        ((ViewGroup) muteButton.getParent()).removeView(muteButton);
        LinearLayout metadataLayout = (LinearLayout) findViewById(R.id.metadata_container);
        mainContentLayout.removeView(videoContainer);
        mainContentLayout.removeView(filterButton);
        mainContentLayout.removeView(metadataLayout);

        // Add an area to display video and metadata side-by-side
        LinearLayout videoRowLayout = new LinearLayout(getContext());
        videoRowLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT));
        videoRowLayout.setPaddingRelative(0, 0,
                res.getDimensionPixelSize(R.dimen.card_inner_padding_fullbleed), res.getDimensionPixelSize(R.dimen
                        .card_inner_content_half_padding));
        videoRowLayout.setGravity(Gravity.CENTER_VERTICAL);
        mainContentLayout.addView(videoRowLayout, 0);
        videoRowLayout.addView(videoContainer);
        videoRowLayout.addView(muteButton);
        videoRowLayout.addView(metadataLayout);

        // Re-layout video and metadata
        metadataLayout.setGravity(Gravity.CENTER);
        metadataLayout.addView(filterButton);
        metadataLayout.setPadding(0, 0, 0, 0);
        titleView.setLines(1);
        titleView.setGravity(Gravity.CENTER);
        subtitleView.setGravity(Gravity.CENTER);
        bodyView.setGravity(Gravity.CENTER);
        // Zero width with weight 1 lets the metadata column take the row width left after the
        // video and mute button.
        setLayoutParams(metadataLayout, 0, LayoutParams.WRAP_CONTENT, /*weight*/ 1, /*topMargin*/ 0);
        setLayoutParams(filterButton, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0,
                res.getDimensionPixelSize(R.dimen.card_inner_content_padding));
        LinearLayout.LayoutParams muteButtonParams = (LinearLayout.LayoutParams) muteButton.getLayoutParams();
        muteButtonParams.setMarginStart(0);
        muteButtonParams.setMarginEnd(0);

        // Re-layout video
        videoContainer.heightSource$ar$edu = 0;
        videoContainer.widthSource$ar$edu = 2;
        // Derive the video width from its height using the default image ratio.
        TypedValue typedValue = new TypedValue();
        getResources().getValue(R.dimen.card_article_default_image_ratio, typedValue, true);
        // The width multiplier is the inverse of the stored image ratio, so a ratio of 0.5 makes
        // the video twice as wide as the fixed landscape height set below.
        videoContainer.initialWidthMultiplier = 1.f / typedValue.getFloat();
        videoContainer.setWidthMultiplierInternal(videoContainer.initialWidthMultiplier);
        int videoHeight = res.getDimensionPixelSize(R.dimen.video_height_landscape);
        setLayoutParams(videoContainer, 0, videoHeight, /*weight*/ 0, /*topMargin*/ 0);
    }

    /**
     * Shows placeholders until the first binding. The thumbnail strip gets a dark background and
     * side margins, the selector is hidden, the player receives data holding only a placeholder
     * background, and a shimmer controller is created over the strip and the video. It stays until
     * removeLoadingState runs from resetDisplay or showDataError.
     */
    private void setUpLoadingState() {
        thumbnailsRecyclerView.setBackgroundResource(R.drawable.loading__placeholder_view_bg_dark);
        thumbnailsListSelector.setVisibility(GONE);
        MarginLayoutParams params = (MarginLayoutParams) thumbnailsRecyclerView.getLayoutParams();
        params.leftMargin = params.rightMargin = getResources().getDimensionPixelSize(R.dimen.card_inner_padding_fullbleed);

        Data data = new Data();
        data.put(CardArticleItemMediaView.DK_IMAGE_LOADING_BACKGROUND,
                R.color.placeholder_view_bg_dark);
        updatePlayer(data);

        loadingController =
                new ShimmerAnimationController(this, Arrays.<View>asList(thumbnailsRecyclerView, videoContainer));
    }

    /**
     * The content description names the action a tap would perform, so a muted icon is read as
     * "unmute".
     */
    final void setUpMuteButton(boolean isMuted) {
        if (isMuted) {
            muteButton.setImageResource(R.drawable.quantum_ic_volume_off_vd_theme_24);
            muteButton.setContentDescription(getResources().getString(R.string.media_unmute));
        } else {
            muteButton.setImageResource(R.drawable.quantum_ic_volume_up_vd_theme_24);
            muteButton.setContentDescription(getResources().getString(R.string.media_mute));
        }
    }

    /**
     * Skipped entirely under touch exploration, where the pager is hidden. Otherwise each nominee
     * gets one row, so page positions match thumbnail positions. Image or drawable content is
     * added only when memory-heavy work is allowed and the nominee has a background; otherwise the
     * row has just its key and layout.
     */
    private void setVideoBackgrounds(int displayIndex) {
        if (isTouchExplorationEnabled) {
            return;
        }

        DataList oldBackgroundsList = new DataList(DK_BACKGROUND_PRIMARY_KEY);
        List<Data> newBackgroundsList = new ArrayList<>();
        FifeTransform$Builder transformBuilder = FifeTransform.builder();
        // One softened transform is built and shared by all image rows.
        transformBuilder.setSoftenLevel$ar$ds(20);
        FifeTransform transform = transformBuilder.build();
        for (DotsShared$Award$Category$Subcategory$Nominee nominee : displayedNominees) {
            Data backgroundData = new Data();
            backgroundData.put(DK_BACKGROUND_PRIMARY_KEY, "background_" + newBackgroundsList.size());

            if (!((ImpairmentMitigationHelper) NSInject.get(ImpairmentMitigationHelper.class)).isMemoryHeavyOperationDisabled())
            {
                // The nominee has a background.
                if ((nominee.bitField0_ & 0x8000) != 0) {
                    DotsPostRenderingStyle$Background background = nominee.background_;
                    if (background == null) {
                        background = DotsPostRenderingStyle$Background.DEFAULT_INSTANCE;
                    }
                    // The background is an image.
                    if (background.contentCase_ == 2) {
                        DotsPostRenderingCommon$AttachmentRef attachment =
                                ((DotsPostRenderingCommon$Image) background.content_).attachment_;
                        if (attachment == null) {
                            attachment = DotsPostRenderingCommon$AttachmentRef.DEFAULT_INSTANCE;
                        }
                        backgroundData.put(DK_BACKGROUND_ATTACHMENT_ID, attachment.attachmentId_);
                        backgroundData.put(DK_BACKGROUND_TRANSFORM, transform);
                    } else {
                        backgroundData.put(DK_BACKGROUND_DRAWABLE,
                                           BackgroundHelper.getBackgroundDrawable(background));
                    }
                }
            }
            backgroundData.put(BindAdapter.DK_VIEW_RES_ID, R.layout.video_background);
            newBackgroundsList.add(backgroundData);
        }

        // The snapshot replaces the list's rows, the list becomes the pager adapter's data, and
        // the pager jumps to displayIndex.
        Snapshot snapshot = new Snapshot(DK_BACKGROUND_PRIMARY_KEY, newBackgroundsList);
        oldBackgroundsList.update(snapshot, DataChange.AFFECTS_PRIMARY_KEY);
        backgroundRecyclerView.adapter.setDataList$ar$ds(oldBackgroundsList);
        backgroundRecyclerView.scrollToPosition(displayIndex);
    }

    /**
     * During loading it only starts or stops the shimmer to match visibility. For a valid index
     * while visible, a changed index pauses any playback, resets the player, updates the texts,
     * scrolls the body to the top and rebuilds player data. Autoplay runs even when the index did
     * not change. An invalid index or a hidden view only pauses a playing video.
     */
    private void updateDisplay(int index, boolean autoPlay) {
        if (loadingController != null) {
            if (isVisible()) {
                loadingController.startAnimation();
            } else {
                loadingController.stopAnimation();
            }
            return;
        }

        if (isValidIndex(index) && isVisible()) {
            if (displayedNomineeIndex != index) {
                if (videoContainer.isPlaying()) {
                    videoContainer.pause(videoPlayer, 4);
                }

                videoContainer.resetPlayer();
                displayedNomineeIndex = index;

                DotsShared$Award$Category$Subcategory$Nominee nominee = displayedNominees.get(index);
                titleView.setText(nominee.title_);
                subtitleView.setText(nominee.subtitle_);
                bodyView.setText(nominee.body_);
                bodyContainer.scrollTo(0, 0);
                playerData = createPlayerData(nominee);
                updatePlayer(playerData);
            }

            if (autoPlay) {
                maybePlayVideo();
            }
        } else if (videoContainer.isPlaying()) {
            videoContainer.pause((VideoPlayer) NSInject.get(VideoPlayer.class), 2);
        }
    }

    /**
     * Binds the data to the video container itself and then to any child views that accept bound
     * data.
     */
    private void updatePlayer(Data playerData) {
        videoContainer.updateBoundData(playerData);
        BindingViewGroupHelper.sendDataToChildrenWhoWantIt(videoContainer, playerData);
    }

    /**
     * Writes the number of distinct nominees played since the last report as the played media
     * count, attaches the analytics to the element, then clears the set so the next report counts
     * afresh. For example, playing nominees 0, 2 and 0 again reports 2.
     */
    @Override
    protected void fillViewEndElement(PlayNewsstand$Element$Builder builder) {
        A2Elements a2Elements = (A2Elements) NSInject.get(A2Elements.class);
        int playedVideos = playedNominees.size();
        PlayNewsstand$ClientAnalytics$Builder clientAnalytics = A2Elements.clientAnalytics(builder);
        clientAnalytics.copyOnWrite();
        PlayNewsstand$ClientAnalytics analytics = (PlayNewsstand$ClientAnalytics) clientAnalytics.instance;
        analytics.bitField0_ |= 0x80000;
        analytics.playedMediaCount_ = playedVideos;
        builder.copyOnWrite();
        PlayNewsstand$Element element = (PlayNewsstand$Element) builder.instance;
        element.clientAnalytics_ = (PlayNewsstand$ClientAnalytics) clientAnalytics.build();
        element.bitField0_ |= 0x10;

        playedNominees.clear();
    }

    /**
     * Transparent so the header's background shows behind the status bar.
     */
    @Override
    protected int getStatusBarColor() {
        return android.R.color.transparent;
    }

    /**
     * The host context must implement OnFilterItemSelectedListenerManager; the cast fails
     * otherwise. The settings observer watches descendants too, so changes below the system
     * settings URI, such as volume updates, reach it.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ((OnFilterItemSelectedListenerManager) getContext()).addOnFilterItemSelectedListener(this);
        muteOnNextAutoplay = savedInstanceStateBundle == null;
        ContentResolver cr = getContext().getContentResolver();
        cr.registerContentObserver(Settings.System.CONTENT_URI, true, audioContentObserver);
    }

    /**
     * The field is stored before binding because resetDisplay and its helpers read this.data
     * rather than the argument.
     */
    @Override
    public void onDataUpdated(Data data) {
        this.data = data;
        updateBoundData(data);
    }

    /**
     * Mirrors onAttachedToWindow so neither the host nor the content resolver keeps a reference to
     * this view after detach.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        ((OnFilterItemSelectedListenerManager) getContext()).removeOnFilterItemSelectedListener(this);
        getContext().getContentResolver().unregisterContentObserver(audioContentObserver);
    }

    /**
     * Choosing the pair already shown does nothing, so playback is not interrupted. Any other pair
     * shows that subcategory starting from its first nominee.
     */
    @Override
    public void onFilterItemSelected(FilterItem selectedFilterItem) {
        if (categoryIndex == selectedFilterItem.optCategoryIndex().intValue() &&
                subcategoryIndex == selectedFilterItem.optSubcategoryIndex().intValue()) {
            return;
        }

        categoryIndex = selectedFilterItem.optCategoryIndex();
        subcategoryIndex = selectedFilterItem.optSubcategoryIndex();

        resetDisplay(0);
    }

    /**
     * Finds every child view, wires the listeners, rearranges the layout for landscape, and
     * finally enters the loading state.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        isTouchExplorationEnabled = A11yUtil.isTouchExplorationEnabled(getContext());

        thumbnailsRecyclerView = (ThumbnailsRecyclerView) findViewById(R.id.thumbnails_list);
        thumbnailsRecyclerView.listener = this;
        thumbnailsListSelector = findViewById(R.id.thumbnails_list_selector);

        float screenWidth = AndroidUtil.getWindowWidth(getContext());
        int thumbnailWidth = (getResources().getDimensionPixelSize(R.dimen.thumbnail_item_size)
                + getResources().getDimensionPixelSize(R.dimen.thumbnail_item_padding));

        backgroundRecyclerView = (PagerRecyclerView) findViewById(R.id.background);
        if (isTouchExplorationEnabled) {
            backgroundRecyclerView.setVisibility(GONE);
        } else {
            // Maps a full-width background page to one thumbnail step. A 100 px thumbnail plus 20
            // px padding on a 1080 px window gives about 0.111, so dragging the background 540 px
            // scrolls the strip 60 px.
            float scrollScale = thumbnailWidth / screenWidth;
            backgroundRecyclerView.setOnScrollListener(new PageChangeScrollListener(
                    (position, recyclerView) -> updateDisplay(position, /*autoPlay=*/false)) {
                        @Override
                        public final void onScrolled(RecyclerView recyclerView, int dx, final int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            if (dx != 0) {
                                thumbnailsRecyclerView.scrollBy((int) (dx * scrollScale),
                                        (int) (dy * scrollScale));
                            }
                        }

                        @Override
                        public final void onScrollStateChanged(RecyclerView recyclerView,
                                int newState) {
                            // SCROLL_STATE_IDLE equals Scrolling off
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                if (displayedNomineeIndex >= 0 && displayedNomineeIndex < displayedNominees.size()) {
                                    View selectedThumbnail =
                                            thumbnailsRecyclerView.layoutManager.findViewByPosition(displayedNomineeIndex);
                                    if (selectedThumbnail != null) {
                                        thumbnailsRecyclerView.smoothScrollToItem(selectedThumbnail, displayedNomineeIndex);
                                    }
                                    PlayNewsstand$ContentId nomineeContentId =
                                            displayedNominees.get(displayedNomineeIndex).contentId_;
                                    A2Path a2Path = ((A2Elements) NSInject.get(A2Elements.class))
                                            .selectElement(DotsConstants$ElementType.PAGER,
                                                    nomineeContentId == null ? PlayNewsstand$ContentId.DEFAULT_INSTANCE : nomineeContentId,
                                                    displayedNomineeIndex);
                                    new ViewSwipeEvent().fromViewExtendedByA2Path
                                            (VideoAwardsHeaderView.this, a2Path).track$ar$ds$26e7d567_0(false);
                                }
                            }
                        }
                    });
        }

        videoContainer = (CardArticleItemVideoView) findViewById(R.id.video_container);

        titleView = (TextView) findViewById(R.id.title);
        subtitleView = (TextView) findViewById(R.id.subtitle);
        bodyContainer = findViewById(R.id.body_container);
        bodyView = (TextView) findViewById(R.id.body);

        videoErrorView = (TextView) findViewById(R.id.video_error);

        filterButton = (TextView) findViewById(R.id.filter);
        filterButton.setOnClickListener(getFilterOnClickListener());

        muteButton = (ImageView) findViewById(R.id.mute_button);
        muteButton.setOnClickListener(v -> onMuteButtonClick());
        ViewCompat.setAccessibilityDelegate(filterButton, getFilterButtonA11yDelegate());

        // Landscape rearrangement happens before the loading state, so the shimmer covers the
        // moved views.
        if (AndroidUtil.getOrientation$ar$edu(getContext()) == Configuration.ORIENTATION_LANDSCAPE) {
            setUpLandscapeMode();
        }

        setUpLoadingState();
    }

    /**
     * States that are not Bundles go straight to the parent. A Bundle is kept for the next
     * updateBoundData, and only its nested parent state is passed up.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof Bundle)) {
            super.onRestoreInstanceState(state);
            return;
        }

        savedInstanceStateBundle = (Bundle) state;
        super.onRestoreInstanceState(savedInstanceStateBundle.getParcelable(SAVED_SUPER_STATE_KEY));
    }

    /**
     * Section and nominee keys are written only when the displayed index is valid. The parent's
     * state is always nested, so restore can unwrap it either way.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        if (isValidIndex(displayedNomineeIndex)) {
            state.putInt(SAVED_CATEGORY_INDEX_KEY, categoryIndex);
            state.putInt(SAVED_SUBCATEGORY_INDEX_KEY, subcategoryIndex);
            state.putInt(SAVED_DISPLAYED_NOMINEE_INDEX_KEY, displayedNomineeIndex);
            PlayNewsstand$ContentId nomineeContentId =
                    displayedNominees.get(displayedNomineeIndex).contentId_;
            state.putParcelable(SAVED_CONTENT_ID_KEY, ProtoParsers.asParcelable(
                    nomineeContentId == null ? PlayNewsstand$ContentId.DEFAULT_INSTANCE : nomineeContentId));
            DotsShared$Award award = (DotsShared$Award) data.get(DK_AWARD);
            DotsShared$Award$Category category = (DotsShared$Award$Category) award.categories_.get(categoryIndex);
            DotsShared$Award$Category$Subcategory subcategory =
                    (DotsShared$Award$Category$Subcategory) category.subcategories_.get(subcategoryIndex);
            String subcategoryTitle = subcategory.title_;
            state.putString(SAVED_SUBCATEGORY_TITLE_KEY, subcategoryTitle);
        }
        Parcelable superState = super.onSaveInstanceState();
        state.putParcelable(SAVED_SUPER_STATE_KEY, superState);
        return state;
    }

    /**
     * Selecting the current thumbnail while it is not playing schedules a start after the delay.
     * Selecting a different one displays and may autoplay it, and jumps the background pager to
     * the same page without animation, except under touch exploration, where the pager is hidden.
     */
    @Override
    public void onThumbnailSelected(int thumbnailIndex) {
        if (displayedNomineeIndex == thumbnailIndex) {
            if (!videoContainer.isPlaying()) {
                postDelayed(delayedPlayRunnable, DELAY_AUTO_PLAY_AFTER_SCROLL_MS);
            }
        } else {
            updateDisplay(thumbnailIndex, true);
            if (!isTouchExplorationEnabled) {
                LinearLayoutManager lm = (LinearLayoutManager) backgroundRecyclerView.getLayoutManager();
                lm.scrollToPositionWithOffset(thumbnailIndex, 0);
            }
        }
    }

    /**
     * Substitutes 0 when nothing is displayed yet but nominees exist. For example, index -1 with 3
     * nominees calls updateDisplay(0, true). With an empty list, -1 fails isValidIndex and only
     * pauses playback.
     */
    @Override
    protected void onViewVisibilityChange() {
        super.onViewVisibilityChange();
        updateDisplay(displayedNomineeIndex >= 0 || displayedNominees.isEmpty() ? displayedNomineeIndex : 0, true);
    }

    /**
     * Each time the window becomes visible without pending saved state, the next autoplay is muted
     * again.
     */
    @Override
    public void onWindowVisibilityChanged(int visibility) {
        if (visibility == VISIBLE) {
            muteOnNextAutoplay = savedInstanceStateBundle == null;
        }
        super.onWindowVisibilityChanged(visibility);
    }

    /**
     * Pads main_content below the action bar. The top padding is the container's default top
     * padding plus the theme's action bar height, which falls back to 0 when unset; for example,
     * 24 + 56 gives 80 px. The lookup goes through the root view.
     */
    @Override
    public void setSectionHeaderContainer(SectionHeaderContainer container) {
        super.setSectionHeaderContainer(container);

        Context context = getContext();
        int[] attrs = new int[]{R.attr.actionBarSize};
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs);
        int actionBarHeight = ta.getDimensionPixelSize(/*index=*/ 0, /*defValue=*/ 0);
        ta.recycle();
        // Offset the main content below the action bar and the container's top padding.
        int topPadding = container.getDefaultPaddingTop() + actionBarHeight;
        getRootView().findViewById(R.id.main_content).setPadding(0, topPadding, 0, 0);
    }

    /**
     * Ends the loading state and replaces the player contents with the error, then hides the
     * filter button and thumbnail selector. displayedNominees is left as it is.
     */
    public void showDataError(int errorMessageResId) {
        removeLoadingState();
        updatePlayer(createErrorMessageData(errorMessageResId));
        filterButton.setVisibility(INVISIBLE);
        thumbnailsListSelector.setVisibility(GONE);
    }

    /**
     * Saved state is used at most once and then nulled. A later rebinding therefore selects the
     * first non-empty subcategory again and shows its first nominee, even if another subcategory
     * had been chosen through the filter.
     */
    @Override
    public void updateBoundData(Data data) {
        super.updateBoundData(data);

        int displayIndex = 0;
        DotsShared$Award award = (DotsShared$Award) data.get(DK_AWARD);
        if (canUseSavedData(savedInstanceStateBundle, award)) {
            categoryIndex = savedInstanceStateBundle.getInt(SAVED_CATEGORY_INDEX_KEY);
            subcategoryIndex = savedInstanceStateBundle.getInt(SAVED_SUBCATEGORY_INDEX_KEY);
            displayIndex = savedInstanceStateBundle.getInt(SAVED_DISPLAYED_NOMINEE_INDEX_KEY);
        } else {
            setIndexesToFirstValidSection();
        }
        savedInstanceStateBundle = null;
        resetDisplay(displayIndex);
    }
}
