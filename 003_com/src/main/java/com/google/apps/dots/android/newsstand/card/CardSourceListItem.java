package com.google.apps.dots.android.newsstand.card;

import android.accounts.Account;
import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;

import com.google.apps.dots.android.modules.home.readnow.ReadNowEdition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardLinearLayout;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;

import unnamed.SourceListener;
import unnamed.SourceKeys;
import unnamed.FollowingOptionsBuilder;
import unnamed.FollowingOptionsBuilderImpl;
import unnamed.FollowingOptionsImpl;
import com.google.apps.dots.android.modules.following.AutoValue_FollowingOptions$Builder;
import com.google.apps.dots.android.modules.following.FollowingOptions;
import com.google.apps.dots.android.modules.following.FollowingOptions$Builder;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon$Builder;
import com.google.apps.dots.android.modules.widgets.DelegatingSafeOnClickListener;
import unnamed.AndroidUtil;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import unnamed.ContentKind;
import unnamed.StoreItem;
import unnamed.ActionIconState;
import unnamed.SourceClickHandler;
import unnamed.SourceMenuHandler;
import unnamed.Colors;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.Data;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;

/**
 * List card for a source, with title, status, follow icon, follow label and menu.
 */
public class CardSourceListItem extends CardLinearLayout {

    /** The source row shown as a cluster's shelf header. */
    public static final int LAYOUT_SHELF_HEADER = R.layout.card_source_list_item_shelf_header;
    /** The source row in clusters (edition clusters, article tails). */
    public static final int LAYOUT_CLUSTER = R.layout.card_source_list_item_cluster;

    /**
     * The plain source row (layout card_source_list_item) of search results and the onboarding's
     * offers quiz: the source's icon (EditionIcon's keys), name, subscribe icon, click handler and
     * description.
     */
    public static final int LAYOUT = R.layout.card_source_list_item;
    public static final int DK_SOURCE_NAME = R.id.CardSourceListItem_sourceName;
    public static final int DK_SOURCE_NAME_TEXT_COLOR = R.id.CardSourceListItem_sourceNameTextColor;
    public static final int DK_SOURCE_CLICKHANDLER = R.id.CardSourceListItem_sourceClickListener;
    public static final int DK_CARD_CONTENT_DESCRIPTION = R.id.CardSourceListItem_cardContentDescription;
    public static final int DK_SUBSCRIBE_ICON = R.id.CardSourceListItem_subscribeIcon;
    public static final int ICON_RES_ID_SUBSCRIBED = R.drawable.ic_check;
    public static final int ICON_RES_ID_NOT_SUBSCRIBED = R.drawable.ic_add_more;

    /** The plain row's name colour: light on a dark theme, dark otherwise. */
    public static void addTheming(Data data, boolean darkTheme) {
        data.put(DK_SOURCE_NAME_TEXT_COLOR,
            darkTheme ? android.R.color.primary_text_dark : android.R.color.primary_text_light);
    }

    /**
     * Equality fields: title, label and icon. Description, status and tint changes do not count.
     */
    public static final int[] iconIds = new int[]{
        SourceKeys.titleKey.id,
        SourceKeys.labelKey.id,
        SourceKeys.iconKey.id
    };
    public CardSourceListItem(Context context) {
        this(context, null);
    }
    public CardSourceListItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public CardSourceListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final int getCardType() {
        return 3;
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        int[] defaults = Colors.DEFAULT;
        // Children follow the locale's script direction.
        setLayoutDirection(LAYOUT_DIRECTION_LOCALE);
    }


    /**
     * The form the edition card list visitor calls: the source item as bindSourceItem binds it, a
     * tap on the row opening the source as the source notification card's does (tracking the given
     * provider's event), with the given provider as the card's analytics event provider when there
     * is one.
     */
    public static void fillInData(Context context, boolean readNowEnabled, int layoutId, String title,
                                  com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider eventProvider,
                                  Data cardBag, FollowingOptions followingOptions) {
        SourceListener opener = (view, source) -> new CardSourceNotificationAnalyticsListener(
            eventProvider, source).onClickSafely(view, WidgetUtil.getActivityFromView(view));
        bindSourceItem(context, readNowEnabled, layoutId, title, opener, cardBag, followingOptions);
        if (eventProvider != null) {
            cardBag.put(com.google.apps.dots.android.modules.widgets.card.BindingCardViewGroup.DK_ANALYTICS_EVENT_PROVIDER, eventProvider);
        }
    }

    /**
     * The article tail's form: as the form above, with the click provider as the card's provider
     * (the view provider and the flag have no place in this item's binding).
     */
    public static void fillInData(Context context, boolean readNowEnabled, int layoutId, String title,
                                  com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider clickEventProvider,
                                  com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider viewEventProvider,
                                  boolean unusedFlag, Data cardBag, FollowingOptions followingOptions) {
        fillInData(context, readNowEnabled, layoutId, title, clickEventProvider, cardBag, followingOptions);
    }

    /**
     * The edition cluster and shelf header form: the summary's source item, followed as the caller's
     * subscription state says, with the click provider as the card's analytics event provider, as
     * the form above. The purchase state, the view and subscribe providers and the last flag have no
     * place in this item's binding.
     */
    public static void fillInData(Context context, EditionSummary editionSummary, boolean isSubscribed,
                                  boolean isPurchased, Account account, boolean readNowEnabled, int layoutId, String title,
                                  com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider clickEventProvider,
                                  com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider viewEventProvider,
                                  com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider subscribeEventProvider,
                                  boolean unusedFlag, Data cardBag) {
        FollowingOptions$Builder builder = FollowingOptions.builder();
        ((AutoValue_FollowingOptions$Builder) builder).editionSummary = editionSummary;
        builder.setLibrarySnapshot$ar$ds(isSubscribed
            ? new LibrarySnapshot(ImmutableSet.of(editionSummary.edition)) : LibrarySnapshot.EMPTY_SNAPSHOT);
        builder.setAccount$ar$ds$d4f51d7c_0(account);
        fillInData(context, readNowEnabled, layoutId, title, clickEventProvider, cardBag, builder.build());
    }

    public static void bindSourceItem(Context context, boolean readNowEnabled,
                                      int layoutId, String title, SourceListener sourceListener, Data cardBag, FollowingOptions followingOptions) {
        // The label and the follow icon are always shown, whatever the incoming options say.
        FollowingOptionsBuilder followingOptionsBuilder = new FollowingOptionsBuilderImpl(followingOptions);
        followingOptionsBuilder.setShowLabel(true);
        followingOptionsBuilder.setShowFollowIcon(true);
        followingOptions = followingOptionsBuilder.build();

        cardBag.put(BindAdapter.DK_VIEW_RES_ID, layoutId);
        cardBag.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, iconIds);

        // Set the title.
        title = title == null
            ? ((FollowingOptionsImpl) followingOptions).editionSummary.title(context)
            : title;
        cardBag.put(SourceKeys.titleKey, title);
        EditionSummary summary = ((FollowingOptionsImpl) followingOptions).editionSummary;

        // Bind the icon.
        Logd logger = EditionIcon.LOGGER;
        EditionIcon$Builder iconBuilder = new EditionIcon$Builder(summary);
        iconBuilder.setSize(context.getResources().getDimension(2131165471));
        iconBuilder.fillInData(cardBag, AndroidUtil.getAppResources());
        // Summaries made from app and family summaries have no store item.
        if (readNowEnabled && summary.storeItem != null) {
            String description = summary.storeItem.description;
            if (!Strings.isNullOrEmpty(description)) {
                cardBag.put(SourceKeys.descriptionKey, description);
            }
        }

        StoreItem storeItem = summary.storeItem;
        if (storeItem != null) {
            ContentKind kind = ContentKind.forNumber(storeItem.kind);
            // Unrecognized kind numbers become UNKNOWN and so get the default status string.
            ContentKind contentKind = kind == null ? ContentKind.UNKNOWN : kind;
            ReadNowEdition readNow = EditionUtil.READ_NOW_EDITION;
            int ordinal = contentKind.ordinal();
            cardBag.put(SourceKeys.statusKey,
                ordinal != 2
                    ? ordinal != 4 ? AndroidUtil.getString(2131952903) : AndroidUtil.getString(2131951924)
                    : AndroidUtil.getString(2131952832));
        }
        // Without a title, a status equal to string 2131951924 becomes the title.
        if (Strings.isNullOrEmpty(cardBag.get(SourceKeys.titleKey))) {
            if (AndroidUtil.getString(2131951924).equals(cardBag.get(SourceKeys.statusKey))) {
                cardBag.put(SourceKeys.titleKey,
                    AndroidUtil.getString(2131951924));
                // The status is removed once it has been promoted, so the same text is not shown
                // as both title and status.
                cardBag.remove(SourceKeys.statusKey);
            }
        }
        // Bind the click handler.
        cardBag.put(SourceKeys.clickKey, new DelegatingSafeOnClickListener(new SourceClickHandler(sourceListener, summary)));

        // Bind the follow state.
        if (followingOptions.isFollowing()) {
            cardBag.put(SourceKeys.iconKey, 2131231166);
            // Only the following state carries an extra icon state.
            ActionIconState iconState = new ActionIconState();
            cardBag.put(SourceKeys.extraKey, iconState);
        } else {
            cardBag.put(SourceKeys.iconKey, 2131231167);
        }
        // The label follows the same following check as the icon.
        cardBag.put(SourceKeys.labelKey, context.getString(followingOptions.isFollowing()
            ? 2131952745 : 2131951666));
        cardBag.put(SourceKeys.menuKey, new DelegatingSafeOnClickListener(new SourceMenuHandler(followingOptions)));
        cardBag.put(SourceKeys.backgroundKey, 2131099731);
        if (storeItem != null) {
            cardBag.put(SourceKeys.tintKey, storeItem.color);
        }
    }
}
