/*
 * Runs the header of an awards video section: one subcategory's nominees are shown as a horizontal
 * thumbnail strip, a pager of blurred backgrounds, a video player and title, subtitle and body
 * text for the current nominee. Bound data flows from onDataUpdated into updateBoundData, which
 * picks a category and subcategory (from restored state or the first one with nominees), then
 * resetDisplay rebuilds backgrounds and thumbnails and hands off to updateDisplay. The filter
 * dialog, thumbnail taps and background swipes all change the shared categoryIndex,
 * subcategoryIndex and displayedNomineeIndex and end in updateDisplay, which rebinds the player
 * and may autoplay. A mute button drives the device music volume, a settings observer keeps its
 * icon in step, and user actions are logged as analytics events.
 */
package com.google.apps.dots.android.modules.videoawards.impl;

import android.app.Activity;
import android.content.Context;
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
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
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

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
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
import com.google.apps.dots.android.modules.server.Transform;
import com.google.apps.dots.android.modules.style.ChromeControllerUtils;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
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
import com.google.apps.dots.android.molecule.widget.PageChangeScrollListener;
import com.google.apps.dots.android.molecule.widget.PagerRecyclerView;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsPostRenderingCommon;
import com.google.apps.dots.proto.DotsPostRenderingStyle;
import com.google.apps.dots.proto.DotsShared$Award;
import com.google.apps.dots.proto.DotsShared$Award$Category;
import com.google.apps.dots.proto.DotsShared$Award$Category$Subcategory;
import com.google.apps.dots.proto.DotsShared$Award$Category$Subcategory$Nominee;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$Item$Value$Video;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.contrib.android.ProtoParsers;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.widgets.thumbnaillist.ThumbnailsRecyclerView$OnThumbnailSelectedListener;
import com.google.apps.dots.proto.DotsPostRenderingCommon$AttachmentRef;
import com.google.apps.dots.proto.DotsPostRenderingCommon$Image;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Background;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;
/**
 * Listens both for filter-dialog picks (via the activity, which must implement
 * OnFilterItemSelectedListenerManager) and for thumbnail selection from the strip, whose listener
 * field is set to this view in onFinishInflate.
 */
public class VideoAwardsHeaderView extends DarkDrawerHeaderView implements OnFilterItemSelectedListener, ThumbnailsRecyclerView$OnThumbnailSelectedListener {
    /**
     * Bundle keys for instance state; the title and content id are stored alongside the indexes so
     * canUseSavedData can reject state that no longer matches the award.
     */
    private static final String SAVED_CATEGORY_INDEX_KEY = "categoryIndex";
    private static final String SAVED_CONTENT_ID_KEY = "contentId";
    private static final String SAVED_DISPLAYED_NOMINEE_INDEX_KEY = "displayedNomineeIndex";
    private static final String SAVED_SUBCATEGORY_INDEX_KEY = "subcategoryIndex";
    private static final String SAVED_SUBCATEGORY_TITLE_KEY = "subcategoryTitle";
    private static final String SAVED_SUPER_STATE_KEY = "superState";
    /**
     * The bound Data is expected to carry the award under this key; resetDisplay, the filter
     * listener and onSaveInstanceState all read it without a null check.
     */
    public static final Data$Key<DotsShared$Award> DK_AWARD = Data.key(R.id.VideoAwardsHeaderView_award);
    public static final Data$Key<Edition> DK_EDITION = Data.key(R.id.VideoAwardsHeaderView_edition);
    public static final Data$Key<String> DK_ERROR_MESSAGE = Data.key(R.id.VideoAwardsHeaderView_errorMessage);
    private static final int LAYOUT = R.layout.video_awards_header;
    /**
     * Keys for the per-nominee rows of the background pager; the primary key is a position-based
     * string, so rows are unique within one list.
     */
    private static final Data$Key<String> DK_BACKGROUND_PRIMARY_KEY = Data.key(R.id.VideoAwardsHeaderView_backgroundPrimaryKey);
    private static final Data$Key<String> DK_BACKGROUND_ATTACHMENT_ID = Data.key(R.id.VideoAwardsHeaderView_backgroundAttachmentId);
    private static final Data$Key<Transform> DK_BACKGROUND_TRANSFORM = Data.key(R.id.VideoAwardsHeaderView_backgroundTransform);
    private static final Data$Key<Drawable> DK_BACKGROUND_DRAWABLE = Data.key(R.id.VideoAwardsHeaderView_backgroundDrawable);
    private PagerRecyclerView backgroundRecyclerView;
    private View bodyContainer;
    private TextView bodyView;
    /**
     * Set by onDataUpdated before updateBoundData runs, because resetDisplay and createPlayerData
     * read the award and edition from it.
     */
    Data data;
    private TextView filterButton;
    /**
     * Captured once at inflation; when true the background pager is hidden, backgrounds are never
     * built and thumbnails get their own accessibility delegates.
     */
    private boolean isTouchExplorationEnabled;
    private ShimmerAnimationController loadingController;
    private ImageView muteButton;
    /**
     * True after attaching or becoming visible without restored state; the next autoplay then
     * mutes the device volume first and clears this flag.
     */
    private boolean muteOnNextAutoplay;
    /**
     * Player data for the nominee currently shown; maybePlayVideo tests it to decide between
     * autoplay and showing only a play button.
     */
    private Data playerData;
    /**
     * Restored state held until the next updateBoundData, which consumes and clears it; while
     * non-null, autoplay does not force mute.
     */
    private Bundle savedInstanceStateBundle;
    private TextView subtitleView;
    private View thumbnailsListSelector;
    ThumbnailsRecyclerView thumbnailsRecyclerView;
    private TextView titleView;
    CardArticleItemVideoView videoContainer;
    TextView videoErrorView;
    /**
     * Nominees of the selected subcategory, in award order; positions here match thumbnail and
     * background pager positions.
     */
    final List<DotsShared$Award$Category$Subcategory$Nominee> displayedNominees = new ArrayList<>();
    /**
     * Both section indexes stay at -1 until a subcategory with nominees is chosen; isValidIndex
     * and resetDisplay treat -1 as no selection.
     */
    int categoryIndex = -1;
    int subcategoryIndex = -1;
    /**
     * Index into displayedNominees of the nominee on screen, or -1 right after resetDisplay so the
     * next updateDisplay always rebinds.
     */
    int displayedNomineeIndex = -1;
    /**
     * Distinct nominees whose playback was attempted since the last view-end event; a Set, so
     * replaying one nominee counts once.
     */
    private final Set<DotsShared$Award$Category$Subcategory$Nominee> playedNominees = new HashSet<>();
    /**
     * Posted with a delay when an already-selected thumbnail is tapped again; playVideo removes it
     * so a direct play cannot be followed by a second start.
     */
    private final Runnable delayedPlayRunnable = () -> maybePlayVideo();
    private final VideoPlayer videoPlayer = NSInject.get(VideoPlayer.class);
    final AudioManager audioManager;
    private final ContentObserver audioContentObserver;
    private static final int DELAY_AUTO_PLAY_AFTER_SCROLL_MS = 500;

    public VideoAwardsHeaderView(Context context) {
        this(context, null);
    }

    public VideoAwardsHeaderView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Caches the AudioManager and builds a settings observer that re-reads the music stream (3)
     * volume on any change and shows the muted icon exactly when it is 0; the observer is
     * registered only while attached.
     */
    public VideoAwardsHeaderView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.audioContentObserver = new ContentObserver(new Handler()) {
            @Override
            public final void onChange(boolean selfChange) {
                int streamVolume = VideoAwardsHeaderView.this.audioManager.getStreamVolume(3);
                boolean muted = true;
                if (streamVolume != 0) {
                    muted = false;
                }
                VideoAwardsHeaderView.this.setUpMuteButton(muted);
            }
        };
        setDrawerEffect(true);
    }

    // Saved state is only reused while it still points at the same nominee of the same subcategory.
    private boolean canUseSavedData(Bundle savedState, DotsShared$Award award) {
        // Bundle.getInt returns 0 for a missing key, so state saved without indexes reads as all
        // zeros; it is still rejected because the stored title is then null and the equals check
        // fails. Each lookup is range-checked first, so a shrunk award also falls through to
        // false.
        if (savedState != null) {
            int categoryIndex = savedState.getInt(SAVED_CATEGORY_INDEX_KEY);
            if (categoryIndex < 0 || categoryIndex >= award.categories_.size()) {
                return false;
            }
            int subcategoryIndex = savedState.getInt(SAVED_SUBCATEGORY_INDEX_KEY);
            if (subcategoryIndex < 0 || subcategoryIndex >= award.categories_.get(categoryIndex).subcategories_.size()) {
                return false;
            }
            DotsShared$Award$Category$Subcategory subcategory = award.categories_.get(categoryIndex).subcategories_.get(subcategoryIndex);
            String string = savedState.getString(SAVED_SUBCATEGORY_TITLE_KEY);
            if (subcategory.title_.equals(string)) {
                int i = savedState.getInt(SAVED_DISPLAYED_NOMINEE_INDEX_KEY);
                if (i >= 0 && i < subcategory.nominees_.size()) {
                    // The content id may arrive either directly as a parcelable proto wrapper or
                    // nested in a Bundle under "protoparsers"; the class loader must be set before
                    // unparceling the nested form.
                    Parcelable savedContentId = savedState.getParcelable(SAVED_CONTENT_ID_KEY);
                    ProtoParsers$InternalDontUse parcelableProto;
                    if (savedContentId instanceof Bundle) {
                        Bundle protoBundle = (Bundle) savedContentId;
                        protoBundle.setClassLoader(ProtoParsers$InternalDontUse.class.getClassLoader());
                        parcelableProto = (ProtoParsers$InternalDontUse) protoBundle.getParcelable("protoparsers");
                    } else {
                        parcelableProto = (ProtoParsers$InternalDontUse) savedContentId;
                    }
                    PlayNewsstand$ContentId contentId = (PlayNewsstand$ContentId) parcelableProto.getMessageUnsafe((GeneratedMessageLite) PlayNewsstand$ContentId.DEFAULT_INSTANCE.dynamicMethod$ar$edu(6), ExtensionRegistryLite.getEmptyRegistry());
                    DotsShared$Award$Category$Subcategory$Nominee nominee = subcategory.nominees_.get(i);
                    PlayNewsstand$ContentId contentId2 = nominee.contentId_;
                    if (contentId2 == null) {
                        contentId2 = PlayNewsstand$ContentId.DEFAULT_INSTANCE;
                    }
                    // A nominee with no content id compares as the default instance, so a match
                    // still needs the saved id to be that default too.
                    if (contentId2.equals(contentId)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Builds data for the video container's layout that shows a localized error text on a black
     * loading background instead of a video.
     */
    private Data createErrorMessageData(int messageResId) {
        Data data = new Data();
        data.put(CardArticleItemMediaView.DK_IMAGE_LOADING_BACKGROUND, Integer.valueOf(R.drawable.image_loading_black));
        data.put(DK_ERROR_MESSAGE, getResources().getString(messageResId));
        data.put(BindAdapter.DK_VIEW_RES_ID, Integer.valueOf(LAYOUT));
        return data;
    }

    /**
     * The builder is cast to its AutoValue implementation so the optional index and text fields
     * can be set directly; the content id goes through the public setter.
     */
    static FilterItem createFilterItem(int categoryIndex, int subcategoryIndex, String displayText, PlayNewsstand$ContentId contentId) {
        FilterItem.Builder builder = FilterItem.builder();
        $AutoValue_FilterItem.Builder autoValueBuilder = ($AutoValue_FilterItem.Builder) builder;
        autoValueBuilder.optCategoryIndex = Integer.valueOf(categoryIndex);
        autoValueBuilder.optSubcategoryIndex = Integer.valueOf(subcategoryIndex);
        autoValueBuilder.optDisplayText = displayText;
        builder.setOptContentId(contentId);
        return builder.build();
    }

    /**
     * Nominees without bit 16384 in bitField0_ get the "video not available" error data instead of
     * a player. Otherwise the video helper fills the data from the summary (defaulting a missing
     * one), and the play button is configured in one of three ways below.
     */
    private Data createPlayerData(DotsShared$Award$Category$Subcategory$Nominee nominee) {
        if ((nominee.bitField0_ & 16384) != 0) {
            Data data = new Data();
            DotsShared$VideoSummary videoSummary = nominee.videoSummary_;
            if (videoSummary == null) {
                videoSummary = DotsShared$VideoSummary.DEFAULT_INSTANCE;
            }
            CardArticleItemVideoHelperBridge cardArticleItemVideoHelperBridge = NSInject.get(CardArticleItemVideoHelperBridge.class);
            Context context = getContext();
            cardArticleItemVideoHelperBridge.addAllVideoData(context, data, videoSummary, LAYOUT, this.data.get(DK_EDITION), null, false);
            data.put(BindAdapter.DK_VIEW_RES_ID, Integer.valueOf(LAYOUT));
            // Autoplay-capable videos hide the play button since maybePlayVideo starts them;
            // videos that open an external app keep whatever the helper set and get no local click
            // listener.
            if (dataAllowsFullAutoPlayback(data)) {
                data.put(CardArticleItemVideoView.DK_SHOW_PLAY_BUTTON, false);
            } else if (!data.getAsBoolean(CardArticleItemVideoView.DK_PLAY_SHOULD_OPEN_EXTERNAL_APP, false)) {
                data.put(CardArticleItemVideoView.DK_VIDEO_PLAY_BUTTON_ON_CLICK_LISTENER, new SafeOnClickListener() {
                    @Override
                    public final void onClickSafely(View v, Activity activity) {
                        // On tap the play button is hidden and reset to full alpha, and the mute
                        // icon is synced to the current volume before playback starts.
                        CardArticleItemVideoView cardArticleItemVideoView = VideoAwardsHeaderView.this.videoContainer;
                        cardArticleItemVideoView.playButton.setVisibility(View.GONE);
                        cardArticleItemVideoView.playButton.setAlpha(1.0f);
                        VideoAwardsHeaderView.this.setUpMuteButton(VideoAwardsHeaderView.this.audioManager.getStreamVolume(3) == 0);
                        VideoAwardsHeaderView.this.playVideo();
                    }
                });
                return data;
            }
            return data;
        }
        return createErrorMessageData(R.string.error_video_not_available);
    }

    /**
     * False for null data, for videos that open an external app, or when AutoplayPlaybackManager
     * forbids autoplay in special headers; true only when none of these hold.
     */
    private static boolean dataAllowsFullAutoPlayback(Data data) {
        return (data == null || data.getAsBoolean(CardArticleItemVideoView.DK_PLAY_SHOULD_OPEN_EXTERNAL_APP, false) || !AutoplayPlaybackManager.dataAllowsAutoPlaybackInSpecialExperienceHeaders(data)) ? false : true;
    }

    /**
     * Reports how many distinct nominees were played into the view-end analytics element, then
     * clears the set so the next event counts from zero.
     */
    @Override
    protected void fillViewEndElement(PlayNewsstand$Element$Builder elementBuilder) {
        NSInject.get(A2Elements.class).setPlayedMediaCount(elementBuilder, this.playedNominees.size());
        this.playedNominees.clear();
    }

    /**
     * Adds a custom double-tap label for the filter button so screen readers announce what
     * activating it does.
     */
    private AccessibilityDelegateCompat getFilterButtonA11yDelegate() {
        return new AccessibilityDelegateCompat() {
            @Override
            public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.addAction(A11yUtil.getCustomClickAction(VideoAwardsHeaderView.this.getContext(), R.string.a11y_filter_double_tap));
            }
        };
    }

    /**
     * Does nothing while no nominees are shown. Otherwise it logs an open-selector click tagged
     * with the current nominee's content id and opens the filter dialog with one item per
     * subcategory that has nominees.
     */
    private View.OnClickListener getFilterOnClickListener() {
        return new SafeOnClickListener() {
            @Override
            public final void onClickSafely(View v, Activity activity) {
                if (VideoAwardsHeaderView.this.displayedNominees.isEmpty()) {
                    return;
                }
                A2Path buttonPath = NSInject.get(A2Elements.class).button(DotsConstants$ActionType.OPEN_SELECTOR);
                PlayNewsstand$Element$Builder target = buttonPath.target();
                DotsShared$Award$Category$Subcategory$Nominee nominee = VideoAwardsHeaderView.this.displayedNominees.get(VideoAwardsHeaderView.this.displayedNomineeIndex);
                PlayNewsstand$ContentId contentId = nominee.contentId_;
                if (contentId == null) {
                    contentId = PlayNewsstand$ContentId.DEFAULT_INSTANCE;
                }
                // A built proto builder shares its message, so it is copied before the element is
                // mutated in place; then the content id is set and its presence bit marked.
                if (target.isBuilt) {
                    target.copyOnWriteInternal();
                    target.isBuilt = false;
                }
                PlayNewsstand$Element element = (PlayNewsstand$Element) target.instance;
                PlayNewsstand$Element element2 = PlayNewsstand$Element.DEFAULT_INSTANCE;
                contentId.getClass();
                element.contentId_ = contentId;
                element.bitField0_ |= 4;
                ViewClickEvent viewClickEvent = new ViewClickEvent();
                viewClickEvent.fromViewExtendedByA2Path(v, buttonPath).track(false);
                DotsShared$Award award = VideoAwardsHeaderView.this.data.get(VideoAwardsHeaderView.DK_AWARD);
                ArrayList arrayList = new ArrayList();
                // preselectedPosition counts only listed items, so skipped empty subcategories
                // shift positions. Example: categories [[A(2 nominees), B(0)], [C(3)]] give items
                // A, C; with the current section at (1, 0) the dialog preselects position 1. If
                // the current section is not listed, position 0 is preselected.
                int preselectedPosition = 0;
                int itemPosition = 0;
                for (int i3 = 0; i3 < award.categories_.size(); i3++) {
                    DotsShared$Award$Category category = award.categories_.get(i3);
                    for (int i4 = 0; i4 < category.subcategories_.size(); i4++) {
                        DotsShared$Award$Category$Subcategory subcategory = category.subcategories_.get(i4);
                        if (subcategory.nominees_.size() > 0) {
                            String subcategoryTitle = subcategory.title_;
                            PlayNewsstand$ContentId contentId2 = subcategory.nominees_.get(0).contentId_;
                            if (contentId2 == null) {
                                contentId2 = PlayNewsstand$ContentId.DEFAULT_INSTANCE;
                            }
                            arrayList.add(VideoAwardsHeaderView.createFilterItem(i3, i4, subcategoryTitle, contentId2));
                            if (VideoAwardsHeaderView.this.categoryIndex == i3 && VideoAwardsHeaderView.this.subcategoryIndex == i4) {
                                preselectedPosition = itemPosition;
                            }
                            itemPosition++;
                        }
                    }
                }
                FilterDialogFragment.showDialog((FragmentActivity) VideoAwardsHeaderView.this.getContext(), arrayList, preselectedPosition, VideoAwardsHeaderView.this.getA2Context().path());
            }
        };
    }

    /**
     * Returns the transparent color resource when the transparent navigation bar is enabled, else
     * defers to the drawer header.
     */
    @Override
    protected int getStatusBarColor() {
        if (!ChromeControllerUtils.isTransparentNavBarEnabled(getContext())) {
            return super.getStatusBarColor();
        }
        return android.R.color.transparent;
    }

    /**
     * Used only under touch exploration, where the background pager is hidden. Accessibility focus
     * on thumbnail index selects that nominee; a click either announces the error text when it is
     * showing or presses the video play button.
     */
    private AccessibilityDelegateCompat getThumbnailA11yDelegate(final int index) {
        return new AccessibilityDelegateCompat() {
            @Override
            public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.addAction(A11yUtil.getCustomClickAction(VideoAwardsHeaderView.this.getContext(), R.string.a11y_thumbnail_double_tap));
            }

            @Override
            public final void sendAccessibilityEvent(View host, int eventType) {
                super.sendAccessibilityEvent(host, eventType);
                if (eventType != AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) {
                        if (VideoAwardsHeaderView.this.videoErrorView.getVisibility() == View.VISIBLE) {
                            A11yUtil.announce(VideoAwardsHeaderView.this.videoErrorView);
                            return;
                        } else {
                            VideoAwardsHeaderView.this.videoContainer.playButton.performClick();
                            return;
                        }
                    }
                    return;
                }
                VideoAwardsHeaderView.this.onThumbnailSelected(index);
            }
        };
    }

    /**
     * Valid means data is bound, both section indexes are set and index lies within
     * displayedNominees; with an empty list no index is valid.
     */
    private boolean isValidIndex(int index) {
        return (this.data == null || this.categoryIndex == -1 || this.subcategoryIndex == -1 || index < 0 || index >= this.displayedNominees.size()) ? false : true;
    }

    /**
     * Records the nominee as played even when autoplay is not allowed. Autoplay mutes first if
     * muteOnNextAutoplay is set; otherwise the mute button is made invisible, which keeps its
     * layout space.
     */
    private void maybePlayVideo() {
        this.playedNominees.add(this.displayedNominees.get(this.displayedNomineeIndex));
        if (dataAllowsFullAutoPlayback(this.playerData)) {
            if (this.muteOnNextAutoplay) {
                muteAudio();
                this.muteOnNextAutoplay = false;
            }
            playVideo();
            return;
        }
        this.muteButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Sets the device music stream volume to 0 with no flags, so no system volume panel appears,
     * and shows the muted icon.
     */
    private void muteAudio() {
        this.audioManager.setStreamVolume(3, 0, 0);
        setUpMuteButton(true);
    }

    /**
     * Registers for filter picks and for every change under the system settings URI; both are
     * undone in onDetachedFromWindow, so attach and detach must stay paired.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ((OnFilterItemSelectedListenerManager) getContext()).addOnFilterItemSelectedListener(this);
        this.muteOnNextAutoplay = this.savedInstanceStateBundle == null;
        getContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this.audioContentObserver);
    }

    /**
     * Stores the data before binding, since the binding path reads this.data rather than the
     * parameter.
     */
    @Override
    public void onDataUpdated(Data data) {
        this.data = data;
        updateBoundData(data);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ((OnFilterItemSelectedListenerManager) getContext()).removeOnFilterItemSelectedListener(this);
        getContext().getContentResolver().unregisterContentObserver(this.audioContentObserver);
    }

    /**
     * Picking the section already shown is ignored; any other section is shown from its first
     * nominee.
     */
    @Override
    public void onFilterItemSelected(FilterItem filterItem) {
        if (this.categoryIndex == filterItem.optCategoryIndex().intValue() && this.subcategoryIndex == filterItem.optSubcategoryIndex().intValue()) {
            return;
        }
        int intValue = filterItem.optCategoryIndex().intValue();
        int intValue2 = filterItem.optSubcategoryIndex().intValue();
        this.categoryIndex = intValue;
        this.subcategoryIndex = intValue2;
        resetDisplay(0);
    }

    /**
     * Wires child views and listeners, derives the thumbnail-to-background scroll ratio,
     * rearranges the layout in landscape (orientation value 2) and starts the loading shimmer;
     * bound data arrives later.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.isTouchExplorationEnabled = A11yUtil.isTouchExplorationEnabled(getContext());
        ThumbnailsRecyclerView thumbnailsRecyclerView = (ThumbnailsRecyclerView) findViewById(R.id.thumbnails_list);
        this.thumbnailsRecyclerView = thumbnailsRecyclerView;
        thumbnailsRecyclerView.listener = this;
        this.thumbnailsListSelector = findViewById(R.id.thumbnails_list_selector);
        int windowWidth = AndroidUtil.getWindowWidth(getContext());
        // Width of one thumbnail step over the window width, since each background page fills the
        // window. Example: 72 px item plus 8 px padding over a 1080 px window gives about 0.074,
        // so a full-page background swipe of 1080 px moves the strip about 80 px, one thumbnail.
        float widthRatioThumbnailToBackground = (float) (getResources().getDimensionPixelSize(R.dimen.thumbnail_item_size) + getResources().getDimensionPixelSize(R.dimen.thumbnail_item_padding)) / windowWidth;
        PagerRecyclerView pagerRecyclerView = (PagerRecyclerView) findViewById(R.id.background);
        this.backgroundRecyclerView = pagerRecyclerView;
        if (this.isTouchExplorationEnabled) {
            pagerRecyclerView.setVisibility(View.GONE);
        } else {
            // Each page change selects that nominee without playing it; playback starts only
            // through taps or other paths that pass shouldPlay.
            pagerRecyclerView.setOnScrollListener(new PageChangeScrollListener((position, pageView) -> updateDisplay(position, false)) {
                @Override
                public final void onScrollStateChanged(RecyclerView rv, int newState) {
                    // State 0 is idle: once a swipe settles on a valid nominee, the matching
                    // thumbnail is smoothly centered if laid out and a pager swipe is logged with
                    // the nominee's content id and index.
                    if (newState == 0 && VideoAwardsHeaderView.this.displayedNomineeIndex >= 0 && VideoAwardsHeaderView.this.displayedNomineeIndex < VideoAwardsHeaderView.this.displayedNominees.size()) {
                        ThumbnailsRecyclerView thumbnailsRecyclerView2 = VideoAwardsHeaderView.this.thumbnailsRecyclerView;
                        int i = VideoAwardsHeaderView.this.displayedNomineeIndex;
                        View view = thumbnailsRecyclerView2.layoutManager.findViewByPosition(i);
                        if (view != null) {
                            thumbnailsRecyclerView2.smoothScrollToItem(view, i);
                        }
                        A2Elements a2Elements = NSInject.get(A2Elements.class);
                        PlayNewsstand$ContentId contentId = VideoAwardsHeaderView.this.displayedNominees.get(VideoAwardsHeaderView.this.displayedNomineeIndex).contentId_;
                        if (contentId == null) {
                            contentId = PlayNewsstand$ContentId.DEFAULT_INSTANCE;
                        }
                        A2Path selectElementPath = a2Elements.selectElement(DotsConstants$ElementType.PAGER, contentId, VideoAwardsHeaderView.this.displayedNomineeIndex);
                        ViewSwipeEvent viewSwipeEvent = new ViewSwipeEvent();
                        viewSwipeEvent.fromViewExtendedByA2Path(VideoAwardsHeaderView.this, selectElementPath).track(false);
                    }
                }

                @Override
                public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Only horizontal movement drives the strip; the int cast truncates, so small
                    // steps such as dx 10 at ratio 0.074 move it 0 px.
                    if (dx != 0) {
                        ThumbnailsRecyclerView thumbnailsRecyclerView2 = VideoAwardsHeaderView.this.thumbnailsRecyclerView;
                        float ratio = widthRatioThumbnailToBackground;
                        thumbnailsRecyclerView2.scrollBy((int) (dx * ratio), (int) (dy * ratio));
                    }
                }
            });
        }
        this.videoContainer = (CardArticleItemVideoView) findViewById(R.id.video_container);
        this.titleView = (TextView) findViewById(R.id.title);
        this.subtitleView = (TextView) findViewById(R.id.subtitle);
        this.bodyContainer = findViewById(R.id.body_container);
        this.bodyView = (TextView) findViewById(R.id.body);
        this.videoErrorView = (TextView) findViewById(R.id.video_error);
        this.filterButton = (TextView) findViewById(R.id.filter);
        this.filterButton.setOnClickListener(getFilterOnClickListener());
        ImageView imageView = (ImageView) findViewById(R.id.mute_button);
        this.muteButton = imageView;
        imageView.setOnClickListener(clickedView -> onMuteButtonClick());
        ViewCompat.setAccessibilityDelegate(this.filterButton, getFilterButtonA11yDelegate());
        if (AndroidUtil.getOrientation$ar$edu(getContext()) == 2) {
            setUpLandscapeMode();
        }
        setUpLoadingState();
    }

    /**
     * Toggles the device music volume, not just the player: non-zero goes to 0, zero goes to a
     * third of the maximum (max 15 gives 4.95, truncated to 4). Flag 1 is passed here, unlike
     * muteAudio. The click is logged with the current nominee's content id, which assumes a
     * nominee is displayed.
     */
    private void onMuteButtonClick() {
        DotsConstants$ActionType actionType;
        if (this.audioManager.getStreamVolume(3) > 0) {
            this.audioManager.setStreamVolume(3, 0, 1);
            setUpMuteButton(true);
            actionType = DotsConstants$ActionType.MUTE_ACTION;
        } else {
            float streamMaxVolume = this.audioManager.getStreamMaxVolume(3);
            this.audioManager.setStreamVolume(3, (int) (0.33f * streamMaxVolume), 1);
            setUpMuteButton(false);
            actionType = DotsConstants$ActionType.UNMUTE_ACTION;
        }
        A2Path button = NSInject.get(A2Elements.class).button(actionType);
        PlayNewsstand$Element$Builder target = button.target();
        DotsShared$Award$Category$Subcategory$Nominee nominee = this.displayedNominees.get(this.displayedNomineeIndex);
        PlayNewsstand$ContentId contentId = nominee.contentId_;
        if (contentId == null) {
            contentId = PlayNewsstand$ContentId.DEFAULT_INSTANCE;
        }
        if (target.isBuilt) {
            target.copyOnWriteInternal();
            target.isBuilt = false;
        }
        PlayNewsstand$Element element = (PlayNewsstand$Element) target.instance;
        PlayNewsstand$Element element2 = PlayNewsstand$Element.DEFAULT_INSTANCE;
        contentId.getClass();
        element.contentId_ = contentId;
        element.bitField0_ |= 4;
        ViewClickEvent viewClickEvent = new ViewClickEvent();
        viewClickEvent.fromViewExtendedByA2Path(this.muteButton, button).track(false);
    }

    /**
     * Only Bundles produced by onSaveInstanceState are unwrapped; the bundle is kept for
     * updateBoundData and the inner super state is passed up.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof Bundle)) {
            super.onRestoreInstanceState(state);
            return;
        }
        Bundle bundle = (Bundle) state;
        this.savedInstanceStateBundle = bundle;
        super.onRestoreInstanceState(bundle.getParcelable(SAVED_SUPER_STATE_KEY));
    }

    /**
     * Section and nominee details are saved only when a valid nominee is shown; the super state is
     * always saved under its own key.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        if (isValidIndex(this.displayedNomineeIndex)) {
            bundle.putInt(SAVED_CATEGORY_INDEX_KEY, this.categoryIndex);
            bundle.putInt(SAVED_SUBCATEGORY_INDEX_KEY, this.subcategoryIndex);
            bundle.putInt(SAVED_DISPLAYED_NOMINEE_INDEX_KEY, this.displayedNomineeIndex);
            DotsShared$Award$Category$Subcategory$Nominee nominee = this.displayedNominees.get(this.displayedNomineeIndex);
            PlayNewsstand$ContentId contentId = nominee.contentId_;
            if (contentId == null) {
                contentId = PlayNewsstand$ContentId.DEFAULT_INSTANCE;
            }
            bundle.putParcelable(SAVED_CONTENT_ID_KEY, ProtoParsers.asParcelable(contentId));
            DotsShared$Award award = this.data.get(DK_AWARD);
            bundle.putString(SAVED_SUBCATEGORY_TITLE_KEY, award.categories_.get(this.categoryIndex).subcategories_.get(this.subcategoryIndex).title_);
        }
        bundle.putParcelable(SAVED_SUPER_STATE_KEY, super.onSaveInstanceState());
        return bundle;
    }

    /**
     * A new index shows that nominee and plays it, then moves the hidden-or-visible background
     * pager to match when it is in use. Tapping the current nominee while it is not playing
     * schedules a play 500 ms later.
     */
    @Override
    public void onThumbnailSelected(int index) {
        if (this.displayedNomineeIndex != index) {
            updateDisplay(index, true);
            if (!this.isTouchExplorationEnabled) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) this.backgroundRecyclerView.getLayoutManager();
                linearLayoutManager.scrollToPositionWithOffset(index, 0);
                return;
            }
            return;
        }
        if (!this.videoContainer.isPlaying()) {
            postDelayed(this.delayedPlayRunnable, 500);
        }
    }

    /**
     * After a visibility change the display is refreshed with playback allowed. Index -1 with
     * nominees present falls back to 0; otherwise the current index is kept, and updateDisplay
     * pauses instead if the index is invalid or the view is hidden.
     */
    @Override
    protected void onViewVisibilityChange() {
        super.onViewVisibilityChange();
        int i = 0;
        if (this.displayedNomineeIndex >= 0 || this.displayedNominees.isEmpty()) {
            i = this.displayedNomineeIndex;
        }
        updateDisplay(i, true);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        // Visibility 0 is VISIBLE: becoming visible again re-arms the mute-on-autoplay rule unless
        // state is waiting to be restored.
        if (visibility == 0) {
            this.muteOnNextAutoplay = this.savedInstanceStateBundle == null;
        }
        super.onWindowVisibilityChanged(visibility);
    }

    /**
     * Cancels any delayed play first, then starts the container's video and shows the mute button.
     */
    final void playVideo() {
        removeCallbacks(this.delayedPlayRunnable);
        this.videoContainer.play(NSInject.get(VideoPlayer.class), 2, true);
        this.muteButton.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing once the shimmer is gone; otherwise stops it, drops the placeholder background
     * and side margins, and nulls the controller, which is what lets updateDisplay bind nominees.
     */
    private void removeLoadingState() {
        ShimmerAnimationController shimmerAnimationController = this.loadingController;
        if (shimmerAnimationController != null) {
            shimmerAnimationController.stopAnimation();
            this.thumbnailsRecyclerView.setBackgroundResource(0);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.thumbnailsRecyclerView.getLayoutParams();
            marginLayoutParams.leftMargin = 0;
            marginLayoutParams.rightMargin = 0;
            this.loadingController = null;
        }
    }

    /**
     * Rebuilds everything for the current section starting at startingNomineeIndex. Resetting
     * displayedNomineeIndex to -1 forces updateDisplay to rebind even if the start index is
     * unchanged. With no section or no nominees an error is shown and the filter stays as it was.
     */
    private void resetDisplay(int startingNomineeIndex) {
        DotsShared$Award award = this.data.get(DK_AWARD);
        this.displayedNominees.clear();
        this.displayedNomineeIndex = -1;
        if (this.categoryIndex != -1 && this.subcategoryIndex != -1) {
            DotsShared$Award$Category category = award.categories_.get(this.categoryIndex);
            DotsShared$Award$Category$Subcategory subcategory = category.subcategories_.get(this.subcategoryIndex);
            this.displayedNominees.addAll(subcategory.nominees_);
            this.filterButton.setText(subcategory.title_);
        }
        removeLoadingState();
        // Backgrounds and thumbnails must be rebuilt after displayedNominees is refilled and
        // before updateDisplay, since all three use the same positions.
        setVideoBackgrounds(startingNomineeIndex);
        setThumbnails(startingNomineeIndex);
        setUpMuteButton(this.audioManager.getStreamVolume(3) == 0);
        if (!this.displayedNominees.isEmpty()) {
            updateDisplay(startingNomineeIndex, true);
            this.filterButton.setVisibility(View.VISIBLE);
            return;
        }
        showDataError(R.string.error_loading_data);
    }

    /**
     * Picks the first subcategory, in category then subcategory order, that has at least one
     * nominee and stops there; with none, both indexes become -1, which resetDisplay turns into a
     * data error.
     */
    private void setIndexesToFirstValidSection() {
        DotsShared$Award award = this.data.get(DK_AWARD);
        boolean found = false;
        for (int i = 0; i < award.categories_.size(); i++) {
            DotsShared$Award$Category category = award.categories_.get(i);
            for (int i2 = 0; i2 < category.subcategories_.size(); i2++) {
                if (category.subcategories_.get(i2).nominees_.size() > 0) {
                    this.categoryIndex = i;
                    this.subcategoryIndex = i2;
                    found = true;
                }
                if (found) {
                    return;
                }
            }
        }
        this.categoryIndex = -1;
        this.subcategoryIndex = -1;
    }

    /**
     * Requires a LinearLayout parent. A weight of 0 or less leaves the existing weight unchanged;
     * the top margin is always overwritten.
     */
    private static void setLayoutParams(View view, int width, int height, int weight, int topMargin) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        if (weight > 0) {
            layoutParams.weight = weight;
        }
        layoutParams.topMargin = topMargin;
    }

    /**
     * Pushes the main content below the action bar and the container's default top padding; for
     * example, a 168 px action bar and 24 px padding give 192 px top padding.
     */
    @Override
    public void setSectionHeaderContainer(SectionHeaderContainer headerContainer) {
        super.setSectionHeaderContainer(headerContainer);
        int[] iArr = {R.attr.actionBarSize};
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(iArr);
        int dimensionPixelSize = typedArray.getDimensionPixelSize(0, 0);
        typedArray.recycle();
        int defaultPaddingTop = headerContainer.getDefaultPaddingTop();
        getRootView().findViewById(R.id.main_content).setPadding(0, dimensionPixelSize + defaultPaddingTop, 0, 0);
    }

    /**
     * Builds one thumbnail entry per displayed nominee with an image, an accessibility label
     * "title. subtitle.", a trophy badge for winners and the content id when its presence bit is
     * set, then updates the strip.
     */
    private void setThumbnails(int selectedIndex) {
        List<ThumbnailData> thumbnails = new ArrayList<>();
        for (int i = 0; i < this.displayedNominees.size(); i++) {
            DotsShared$Award$Category$Subcategory$Nominee nominee = this.displayedNominees.get(i);
            DotsShared$Item$Value$Image image = nominee.thumbnail_;
            if (image == null) {
                image = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
            }
            String thumbnailAttachmentId;
            // Without an own thumbnail the nominee falls back to its video's thumbnail.
            if ((image.bitField0_ & 1) == 0) {
                DotsShared$VideoSummary videoSummary = nominee.videoSummary_;
                if (videoSummary == null) {
                    videoSummary = DotsShared$VideoSummary.DEFAULT_INSTANCE;
                }
                DotsShared$Item$Value$Video video = videoSummary.video_;
                if (video == null) {
                    video = DotsShared$Item$Value$Video.DEFAULT_INSTANCE;
                }
                DotsShared$Item$Value$Image image2 = video.thumbnail_;
                if (image2 == null) {
                    image2 = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
                }
                thumbnailAttachmentId = image2.attachmentId_;
            } else {
                DotsShared$Item$Value$Image image3 = nominee.thumbnail_;
                if (image3 == null) {
                    image3 = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
                }
                thumbnailAttachmentId = image3.attachmentId_;
            }
            String format = String.format("%s. %s.", nominee.title_, nominee.subtitle_);
            boolean isWinner = nominee.isWinner_;
            // Both badge resources are chosen from the same isWinner flag, so they are either both
            // set or both 0.
            int badgeIconResId = isWinner ? R.drawable.quantum_ic_trophy_vd_theme_24 : 0;
            int badgeBackgroundResId = isWinner ? R.drawable.trophy_badge_background : 0;
            AccessibilityDelegateCompat thumbnailA11yDelegate = this.isTouchExplorationEnabled ? getThumbnailA11yDelegate(i) : null;
            PlayNewsstand$ContentId contentId;
            if ((nominee.bitField0_ & 4096) != 0) {
                contentId = nominee.contentId_;
                if (contentId == null) {
                    contentId = PlayNewsstand$ContentId.DEFAULT_INSTANCE;
                }
            } else {
                contentId = null;
            }
            // A badge needs both its icon and its background.
            if (badgeIconResId > 0 || badgeBackgroundResId > 0) {
                Preconditions.checkArgument(badgeIconResId > 0, "badgeIconResId needs to be set if badgeBackgroundResId is set.");
                Preconditions.checkArgument(badgeBackgroundResId > 0, "badgeBackgroundResId needs to be set if badgeIconResId is set.");
            }
            thumbnails.add(new AutoValue_ThumbnailData(thumbnailAttachmentId, format, badgeIconResId, badgeBackgroundResId, thumbnailA11yDelegate, contentId));
        }
        ThumbnailsRecyclerView thumbnailsRecyclerView = this.thumbnailsRecyclerView;
        // The strip's layout manager, adapter and scroll listener are created once, on the first
        // call; later calls reuse them.
        if (thumbnailsRecyclerView.layoutManager == null) {
            thumbnailsRecyclerView.layoutManager = new LinearLayoutManager(thumbnailsRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            thumbnailsRecyclerView.setAdapter(thumbnailsRecyclerView.createAdapter());
            if (!thumbnailsRecyclerView.isTouchExplorationEnabled) {
                thumbnailsRecyclerView.addOnScrollListener(new ThumbnailsRecyclerView$1(thumbnailsRecyclerView));
            }
            thumbnailsRecyclerView.setLayoutManager(thumbnailsRecyclerView.layoutManager);
            thumbnailsRecyclerView.scrollToPosition(thumbnailsRecyclerView.selectedIndex);
        }
        // The adapter is replaced only when the entries differ, so rebinding the same section does
        // not rebuild the strip.
        if (!thumbnails.equals(thumbnailsRecyclerView.thumbnails)) {
            thumbnailsRecyclerView.thumbnails = thumbnails;
            thumbnailsRecyclerView.setAdapter(thumbnailsRecyclerView.createAdapter());
        }
        thumbnailsRecyclerView.selectedIndex = selectedIndex;
        thumbnailsRecyclerView.scrollToPosition(selectedIndex);
        if (!this.isTouchExplorationEnabled) {
            this.thumbnailsListSelector.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reparents the video, mute button and metadata into a new horizontal row at the top of
     * main_content, moves the filter button into the metadata column, centers the text and sizes
     * the video by a fixed landscape height with width derived from the card image ratio.
     */
    private void setUpLandscapeMode() {
        Resources resources = getResources();
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.main_content);
        ((ViewGroup) this.muteButton.getParent()).removeView(this.muteButton);
        int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.card_inner_padding_fullbleed);
        LinearLayout linearLayout2 = (LinearLayout) findViewById(R.id.metadata_container);
        linearLayout.removeView(this.videoContainer);
        linearLayout.removeView(this.filterButton);
        linearLayout.removeView(linearLayout2);
        LinearLayout linearLayout3 = new LinearLayout(getContext());
        linearLayout3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout3.setPaddingRelative(0, 0, dimensionPixelSize, resources.getDimensionPixelSize(R.dimen.card_inner_content_half_padding));
        linearLayout3.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.addView(linearLayout3, 0);
        linearLayout3.addView(this.videoContainer);
        linearLayout3.addView(this.muteButton);
        linearLayout3.addView(linearLayout2);
        linearLayout2.setGravity(Gravity.CENTER);
        linearLayout2.addView(this.filterButton);
        linearLayout2.setPadding(0, 0, 0, 0);
        this.titleView.setLines(1);
        this.titleView.setGravity(Gravity.CENTER);
        this.subtitleView.setGravity(Gravity.CENTER);
        this.bodyView.setGravity(Gravity.CENTER);
        setLayoutParams(linearLayout2, 0, ViewGroup.LayoutParams.WRAP_CONTENT, 1, 0);
        setLayoutParams(this.filterButton, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, resources.getDimensionPixelSize(R.dimen.card_inner_content_padding));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.muteButton.getLayoutParams();
        layoutParams.setMarginStart(0);
        layoutParams.setMarginEnd(0);
        CardArticleItemVideoView cardArticleItemVideoView = this.videoContainer;
        cardArticleItemVideoView.heightSource$ar$edu = 0;
        cardArticleItemVideoView.widthSource$ar$edu = 2;
        TypedValue typedValue = new TypedValue();
        getResources().getValue(R.dimen.card_article_default_image_ratio, typedValue, true);
        float imageRatio = typedValue.getFloat();
        // Width is height divided by the image ratio; for instance a ratio of 0.5 gives a width
        // multiplier of 2.
        cardArticleItemVideoView.initialWidthMultiplier = 1.0f / imageRatio;
        cardArticleItemVideoView.setWidthMultiplierInternal(1.0f / imageRatio);
        setLayoutParams(this.videoContainer, 0, resources.getDimensionPixelSize(R.dimen.video_height_landscape), 0, 0);
    }

    /**
     * Shows placeholders until data arrives: a dark strip background with side margins, a hidden
     * selector, a placeholder-colored player and a shimmer over the strip and video. The non-null
     * controller blocks updateDisplay until removeLoadingState.
     */
    private void setUpLoadingState() {
        this.thumbnailsRecyclerView.setBackgroundResource(R.drawable.loading__placeholder_view_bg_dark);
        this.thumbnailsListSelector.setVisibility(View.GONE);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.thumbnailsRecyclerView.getLayoutParams();
        marginLayoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.card_inner_padding_fullbleed);
        marginLayoutParams.rightMargin = marginLayoutParams.leftMargin;
        Data data = new Data();
        data.put(CardArticleItemMediaView.DK_IMAGE_LOADING_BACKGROUND, Integer.valueOf(R.color.placeholder_view_bg_dark));
        updatePlayer(data);
        this.loadingController = new ShimmerAnimationController(this, Arrays.asList(this.thumbnailsRecyclerView, this.videoContainer));
    }

    /**
     * The content description names the action the tap will take, so the muted icon is labeled
     * unmute and vice versa.
     */
    final void setUpMuteButton(boolean isMuted) {
        if (isMuted) {
            this.muteButton.setImageResource(R.drawable.quantum_ic_volume_off_vd_theme_24);
            this.muteButton.setContentDescription(getResources().getString(R.string.media_unmute));
            return;
        }
        this.muteButton.setImageResource(R.drawable.quantum_ic_volume_up_vd_theme_24);
        this.muteButton.setContentDescription(getResources().getString(R.string.media_mute));
    }

    /**
     * Skipped under touch exploration, where the pager is hidden. Each nominee gets one row keyed
     * "background_N" by position; rows carry an attachment with a soften transform for image
     * backgrounds, a drawable for other backgrounds, or nothing when memory-heavy work is disabled
     * or the nominee has no background bit.
     */
    private void setVideoBackgrounds(int selectedIndex) {
        int i;
        if (!this.isTouchExplorationEnabled) {
            DataList dataList = new DataList(DK_BACKGROUND_PRIMARY_KEY);
            ArrayList<Data> arrayList = new ArrayList<>();
            Transform.Builder builder = new Transform.Builder();
            Transform.Builder builder2 = builder;
            builder2.soften$ar$ds(20);
            Transform build = builder.build();
            for (DotsShared$Award$Category$Subcategory$Nominee nominee : this.displayedNominees) {
                Data data = new Data();
                data.put(DK_BACKGROUND_PRIMARY_KEY, String.format("background_%s", Integer.valueOf(arrayList.size())));
                if (!NSInject.get(ImpairmentMitigationHelper.class).isMemoryHeavyOperationDisabled() && (nominee.bitField0_ & 32768) != 0) {
                    DotsPostRenderingStyle$Background background = nominee.background_;
                    if (background == null) {
                        background = DotsPostRenderingStyle$Background.DEFAULT_INSTANCE;
                    }
                    // Content case 2 is the one read as an image here; i repeats that test so
                    // content_ is cast only in that case.
                    if (background.contentCase_ == 2) {
                        Data$Key<String> key = DK_BACKGROUND_ATTACHMENT_ID;
                        DotsPostRenderingStyle$Background background2 = nominee.background_;
                        if (background2 == null) {
                            background2 = DotsPostRenderingStyle$Background.DEFAULT_INSTANCE;
                        }
                        if (background2.contentCase_ == 2) {
                            i = 2;
                        } else {
                            i = 0;
                        }
                        DotsPostRenderingStyle$Background background3 = nominee.background_;
                        if (background3 == null) {
                            background3 = DotsPostRenderingStyle$Background.DEFAULT_INSTANCE;
                        }
                        DotsPostRenderingCommon$Image image = i == 2 ? (DotsPostRenderingCommon$Image) background3.content_ : DotsPostRenderingCommon$Image.DEFAULT_INSTANCE;
                        DotsPostRenderingCommon$AttachmentRef attachmentRef = image.attachment_;
                        if (attachmentRef == null) {
                            attachmentRef = DotsPostRenderingCommon$AttachmentRef.DEFAULT_INSTANCE;
                        }
                        data.put(key, attachmentRef.attachmentId_);
                        data.put(DK_BACKGROUND_TRANSFORM, build);
                    } else {
                        Data$Key<Drawable> key2 = DK_BACKGROUND_DRAWABLE;
                        DotsPostRenderingStyle$Background background4 = nominee.background_;
                        if (background4 == null) {
                            background4 = DotsPostRenderingStyle$Background.DEFAULT_INSTANCE;
                        }
                        data.put(key2, BackgroundHelper.getBackgroundDrawable(background4));
                    }
                }
                data.put(BindAdapter.DK_VIEW_RES_ID, Integer.valueOf(R.layout.video_background));
                arrayList.add(data);
            }
            // The whole list is replaced in one snapshot, then the pager jumps to the starting
            // nominee so it lines up with the strip.
            dataList.update(new Snapshot(DK_BACKGROUND_PRIMARY_KEY, arrayList), DataChange.AFFECTS_PRIMARY_KEY);
            this.backgroundRecyclerView.setDataList(dataList);
            this.backgroundRecyclerView.scrollToPosition(selectedIndex);
        }
    }

    /**
     * Public entry for showing an error in the player area; it also ends the loading state and
     * hides the filter and selector.
     */
    public void showDataError(int messageResId) {
        removeLoadingState();
        updatePlayer(createErrorMessageData(messageResId));
        this.filterButton.setVisibility(View.INVISIBLE);
        this.thumbnailsListSelector.setVisibility(View.GONE);
    }

    /**
     * Uses restored indexes only when canUseSavedData accepts them for this award; otherwise the
     * first non-empty section from nominee 0. The saved bundle is cleared so later data updates
     * never reuse it.
     */
    @Override
    public void updateBoundData(Data data) {
        super.updateBoundData(data);
        int i = 0;
        if (canUseSavedData(this.savedInstanceStateBundle, data.get(DK_AWARD))) {
            this.categoryIndex = this.savedInstanceStateBundle.getInt(SAVED_CATEGORY_INDEX_KEY);
            this.subcategoryIndex = this.savedInstanceStateBundle.getInt(SAVED_SUBCATEGORY_INDEX_KEY);
            i = this.savedInstanceStateBundle.getInt(SAVED_DISPLAYED_NOMINEE_INDEX_KEY);
        } else {
            setIndexesToFirstValidSection();
        }
        this.savedInstanceStateBundle = null;
        resetDisplay(i);
    }

    /**
     * While loading, only the shimmer is started or stopped to match visibility. An invalid index
     * or a hidden view pauses playback. A new index pauses and resets the player, shows the
     * nominee's text with the body scrolled to top and rebinds player data; shouldPlay then tries
     * to play.
     */
    private void updateDisplay(int newIndex, boolean shouldPlay) {
        if (this.loadingController != null) {
            if (isVisible()) {
                this.loadingController.startAnimation();
                return;
            } else {
                this.loadingController.stopAnimation();
                return;
            }
        }
        if (!isValidIndex(newIndex) || !isVisible()) {
            if (this.videoContainer.isPlaying()) {
                this.videoContainer.pause(NSInject.get(VideoPlayer.class), 2);
                return;
            }
            return;
        }
        if (this.displayedNomineeIndex != newIndex) {
            if (this.videoContainer.isPlaying()) {
                this.videoContainer.pause(this.videoPlayer, 4);
            }
            this.videoContainer.resetPlayer();
            this.displayedNomineeIndex = newIndex;
            DotsShared$Award$Category$Subcategory$Nominee nominee = this.displayedNominees.get(newIndex);
            this.titleView.setText(nominee.title_);
            this.subtitleView.setText(nominee.subtitle_);
            this.bodyView.setText(nominee.body_);
            this.bodyContainer.scrollTo(0, 0);
            this.playerData = createPlayerData(nominee);
            updatePlayer(this.playerData);
        }
        if (shouldPlay) {
            maybePlayVideo();
        }
    }

    /**
     * Binds the data to the video container and also forwards it to child views that ask for bound
     * data.
     */
    private void updatePlayer(Data playerData) {
        this.videoContainer.updateBoundData(playerData);
        BindingViewGroupHelper.sendDataToChildrenWhoWantIt(this.videoContainer, playerData);
    }
}
