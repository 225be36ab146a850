/*
 * Builds the bound data for search suggestion rows and hosts the view that shows them. The
 * fillInData overloads write display keys, an edition and a click listener into a Data bag, from
 * either a suggestion message or an edition's app summaries. bindSuggestItem writes a separate
 * SuggestKeys set for SuggestItem rows: icon data, text and title, click and impression logging,
 * an optional subscribe listener, edition actions, and last the path from logSuggestItemClick. The
 * view itself only installs a SuggestItemBinder as its binding adapter.
 */
package com.google.apps.dots.android.newsstand.search;

import android.accounts.Account;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.newsstand.edition.CuratedTopicEdition;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingLinearLayout;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;

import j$.util.Optional;

import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import unnamed.A2Tracker;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.android.libraries.bind.data.BoundHelper;
import unnamed.ClickIds;
import unnamed.ClickListenerFactory;
import unnamed.ClickSource;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import unnamed.EditionActionBinder;
import unnamed.EditionActionBuilder;
import unnamed.EditionActions;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon$Builder;
import unnamed.EditionIconBuilder;
import unnamed.EditionLookup;
import unnamed.EditionStateMapper;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import unnamed.ImpressionLogger;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$Builder;
import unnamed.PathBuilder;
import unnamed.PathProto;
import com.google.android.libraries.bind.data.Data;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import unnamed.QueryTitle;
import unnamed.ScreenState;
import unnamed.ScreenType;
import unnamed.SearchResourceIds;
import unnamed.SearchSuggestBuilder;
import unnamed.SearchSuggestProto;
import com.google.android.libraries.bind.data.BindAdapter;
import unnamed.SingleTitle;
import unnamed.SuggestItem;
import unnamed.SuggestItemBinder;
import unnamed.SuggestKeys;
import unnamed.SuggestTitle;
import com.google.common.base.Strings;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.search.SuggestListItemDataKeys;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderImpl;
import com.google.apps.dots.android.newsstand.util.ClientLinkUtil;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$SuggestItem;

public class SuggestListItem extends NSBindingLinearLayout {

  /**
   * bindSuggestItem publishes this array under DK_VIEW_EQUALITY_FIELDS next to the values it writes, so
   * keep it in step with the keys the binder reads.
   */
  public static final int[] boundKeys = new int[] {
      SuggestKeys.TEXT.id,
      SuggestKeys.QUERY.id,
      SearchResourceIds.ITEM_KEY.id
  };

  @Override
  protected final void setUpBindingHelper(BoundHelper bindingHelper) {
    // The view's binding is handled entirely by a SuggestItemBinder built around this view.
    bindingHelper.setBindingAdapter(new SuggestItemBinder(this));
  }

  public SuggestListItem(Context context) {
    super(context);
  }

  public SuggestListItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SuggestListItem(Context context, AttributeSet attrs,
      int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * A null or empty query gives a title of the suggested text alone; a non-empty one pairs the
   * text with the query, e.g. query "ny" and text "New York" give a QueryTitle holding both.
   */
  public static SuggestTitle createSuggestTitle(String query, String suggestedText) {
    if (TextUtils.isEmpty(query)) {
      return new SingleTitle(suggestedText);
    } else {
      return new QueryTitle(query, suggestedText);
    }
  }

  /**
   * PATH_KEY is always written. The search-suggest part carrying the query is attached only when
   * Strings.isNullOrEmpty(query) is false.
   */
  public static void logSuggestItemClick(Data propertyBag, String query) {
    A2Path path = A2Elements.create(DotsConstants$ElementType.SEARCH_SUGGEST_ITEM);
    A2Elements tracker = NSInject.get(A2Elements.class);
    PathBuilder pathBuilder = path.getBuilder();
    if (!Strings.isNullOrEmpty(query)) {
      SearchSuggestBuilder search = A2Tracker.newSuggestBuilder(pathBuilder);
      search.B();
      SearchSuggestProto suggest = (SearchSuggestProto) search.b;
      // The suggest message gets a presence bit set together with its query, and the path proto
      // gets its own bit when the message is attached, so both fields read as present.
      suggest.bitField |= 0x40000;
      suggest.query = query;
      pathBuilder.B();
      PathProto pathProto = (PathProto) pathBuilder.b;
      pathProto.searchSuggest = (SearchSuggestProto) search.y();
      pathProto.bitField |= 0x10;
    }
    // Writing under DK_A2_PATH replaces any path already in the bag.
    propertyBag.put(A2TaggingUtil.DK_A2_PATH, path);
  }

  /**
   * A suggestion row from a suggestion message, under the SuggestListItemDataKeys its readers
   * read (the interest picker's filters and follow button, the search visitors' primary key): id,
   * title and subtitle, query, icon, the edition its client link names, and a click that follows
   * the link.
   */
  public static void fillInData(Context context, Data data, String query,
      DotsShared$SuggestItem suggestItem, LibrarySnapshot librarySnapshot, Account account,
      Optional<PlayNewsstand$SourceAnalytics> sourceAnalytics, int position) {
    // A null screen name, a false layout flag and both navigation flags true mean that rows built
    // here always have the client link's click listener put.
    fillInData$ar$ds$36050c72_0(context, data, query, suggestItem, null, librarySnapshot, account,
        false, true, true, sourceAnalytics, position);
  }

  /** As above; the interest picker's rows (their own click is put by InterestPickerUtil). */
  public static void fillInData$ar$ds$aecd7a06_1(Context context, Data data, String query,
      DotsShared$SuggestItem suggestItem, String analyticsScreenName,
      LibrarySnapshot librarySnapshot, Account account, boolean useManageLibraryGroupLayout,
      Optional<PlayNewsstand$SourceAnalytics> sourceAnalytics, int position) {
    // Both navigation flags are true here as well, so these rows also get the link's listener.
    fillInData$ar$ds$36050c72_0(context, data, query, suggestItem, analyticsScreenName,
        librarySnapshot, account, useManageLibraryGroupLayout, true, true, sourceAnalytics,
        position);
  }

  /**
   * As above; the link's click is put only when navigation to the landing page is allowed. The
   * screen name, snapshot, account, layout flag, analytics and position are not read.
   */
  public static void fillInData$ar$ds$36050c72_0(Context context, Data data, String query,
      DotsShared$SuggestItem suggestItem, String analyticsScreenName,
      LibrarySnapshot librarySnapshot, Account account, boolean useManageLibraryGroupLayout,
      boolean allowNavigation, boolean allowNavigationToLandingPage,
      Optional<PlayNewsstand$SourceAnalytics> sourceAnalytics, int position) {
    // A suggestion without a client link falls back to the default instance, so the edition lookup
    // and the listener always get a link to read.
    DotsShared$ClientLink clientLink = suggestItem.clientLink_ == null
        ? DotsShared$ClientLink.DEFAULT_INSTANCE : suggestItem.clientLink_;
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.suggest_list_item);
    data.put(SuggestListItemDataKeys.DK_ID, suggestItem.id_);
    data.put(SuggestListItemDataKeys.DK_DISPLAY_TEXT, suggestItem.title_);
    // A null or empty subtitle leaves DK_DISPLAY_SUB_TEXT unset instead of storing an empty
    // string.
    if (!Strings.isNullOrEmpty(suggestItem.subtitle_)) {
      data.put(SuggestListItemDataKeys.DK_DISPLAY_SUB_TEXT, suggestItem.subtitle_);
    }
    data.put(SuggestListItemDataKeys.DK_QUERY, Strings.nullToEmpty(query));
    if (suggestItem.clientIcon_ != null) {
      data.put(SuggestListItemDataKeys.DK_CLIENT_ICON, suggestItem.clientIcon_);
    }
    data.put(SuggestListItemDataKeys.DK_EDITION, ClientLinkUtil.getEditionFromClientLink(clientLink));
    // Clearing either flag leaves the row without a click listener.
    if (allowNavigation && allowNavigationToLandingPage) {
      data.put(SuggestListItemDataKeys.DK_ON_CLICK_LISTENER,
          ClientLinkUtil.createOnClickListener(clientLink));
    }
  }

  /**
   * A suggestion row for an edition's summaries: the app id, title and description, query, icon
   * and edition, and a click that opens the edition. The snapshot, account, screen name and
   * analytics are not read.
   */
  public static void fillInData(Context context, Data data, String query,
      DotsShared$ApplicationSummary appSummary, DotsShared$AppFamilySummary appFamilySummary,
      LibrarySnapshot librarySnapshot, Account account, String analyticsScreenName,
      Optional<PlayNewsstand$SourceAnalytics> sourceAnalytics) {
    // The edition is built once from both summaries and is both stored and captured by the click
    // lambda, so the row and its click refer to the same edition.
    Edition edition = EditionUtil.fromSummaries(appSummary, appFamilySummary);
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.suggest_list_item);
    data.put(SuggestListItemDataKeys.DK_ID, appSummary.appId_);
    data.put(SuggestListItemDataKeys.DK_DISPLAY_TEXT, appSummary.title_);
    if (!Strings.isNullOrEmpty(appSummary.description_)) {
      data.put(SuggestListItemDataKeys.DK_DISPLAY_SUB_TEXT, appSummary.description_);
    }
    data.put(SuggestListItemDataKeys.DK_QUERY, Strings.nullToEmpty(query));
    if (appSummary.clientIcon_ != null) {
      data.put(SuggestListItemDataKeys.DK_CLIENT_ICON, appSummary.clientIcon_);
    }
    data.put(SuggestListItemDataKeys.DK_EDITION, edition);
    data.put(SuggestListItemDataKeys.DK_ON_CLICK_LISTENER,
        SafeOnClickListener.from((view, activity) -> {
          EditionIntentBuilderImpl intentBuilder = new EditionIntentBuilderImpl(activity);
          intentBuilder.edition = edition;
          intentBuilder.start();
        }));
  }

  /** As above, without analytics. */
  public static void fillInData(Context context, Data data, String query,
      DotsShared$ApplicationSummary appSummary, DotsShared$AppFamilySummary appFamilySummary,
      LibrarySnapshot librarySnapshot, Account account, String analyticsScreenName) {
    // Passes Optional.empty() as the analytics, which the full overload does not read anyway.
    fillInData(context, data, query, appSummary, appFamilySummary, librarySnapshot, account,
        analyticsScreenName, Optional.empty());
  }

  /**
   * Writes the row's keys in a fixed order: layout and equality keys, icon data, text, title,
   * content description and subtitle, then click and impression logging, the optional subscribe
   * listener, the query, edition actions on edition screens, and last the click path. hasIcon
   * picks between two layout resources and also marks the item's own icon selected;
   * hasOnClickListener decides whether ON_CLICK_LISTENER is written at all; id is passed through
   * to the click id.
   */
  public static void bindSuggestItem(Context context, Data propertyBag, String query,
      SuggestItem suggestItem, ClickSource clickSource, Account account, boolean hasIcon,
      boolean hasOnClickListener, boolean subscribeClicked, Optional<PlayNewsstand$SourceAnalytics> suggestionLoggingData, int id) {
    propertyBag.put(BindAdapter.DK_VIEW_RES_ID,
        hasIcon ? 2131559339 : 2131560130);
    // Every row publishes the same boundKeys array under this key.
    propertyBag.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, boundKeys);

    // A missing state becomes the default instance, so the screen checks and edition lookups below
    // always have a state to read.
    ScreenState state = suggestItem.state == null ? ScreenState.DEFAULT_INSTANCE : suggestItem.state;

    // The item carries its own icon.
    if ((suggestItem.bitField & 0x10) != 0) {
      // The item's icon goes in twice: raw under ICON, and through the builder as edition-icon
      // data mapped from the screen state and sized by a dimension resource.
      propertyBag.put(SuggestKeys.ICON,
          suggestItem.icon == null ? DotsShared$ClientIcon.DEFAULT_INSTANCE : suggestItem.icon);
      EditionIcon$Builder builder = new EditionIcon$Builder(
          suggestItem.icon == null ? DotsShared$ClientIcon.DEFAULT_INSTANCE : suggestItem.icon);
      builder.setState(EditionStateMapper.map(state));
      builder.setSize(
          NSDepend.appContext().getResources().getDimension(2131167473));
      if (hasIcon) {
        builder.setSelected();
      }
      builder.fillInData(propertyBag, context.getResources());
    } else {
      // With no icon on the item, a resource icon is used instead, picked by Strings.isNullOrEmpty(query), and
      // ICON_DIMEN is set alongside it.
      EditionIconBuilder builder =
          EditionIcon.fromResource(Strings.isNullOrEmpty(query) ? 2131231960 : 2131231321);
      builder.setTextColor(2131102557);
      builder.fillInData(propertyBag, context.getResources());
      propertyBag.put(SuggestKeys.ICON_DIMEN, 2131165449);
    }

    // With the text presence bit set, the item's own text is used; otherwise title and subtitle
    // are joined with nothing between, e.g. "Sports" and " news" give "Sports news".
    propertyBag.put(SuggestKeys.TEXT, (suggestItem.bitField & 1) != 0 ? suggestItem.text
        : suggestItem.title + suggestItem.subtitle);
    propertyBag.put(SuggestKeys.TITLE, createSuggestTitle(query, suggestItem.title));

    ScreenType searchScreen = ScreenType.forNumber(state.screen);
    // An unrecognized screen number counts as UNKNOWN, so only a search-screen state adds the
    // content description built from the title.
    if ((searchScreen == null ? ScreenType.UNKNOWN : searchScreen) == ScreenType.SCREEN_SEARCH) {
      propertyBag.put(SuggestKeys.CONTENT_DESCRIPTION, context.getString(2131952771,
          suggestItem.title));
    }

    if (!suggestItem.subtitle.isEmpty()) {
      propertyBag.put(SuggestKeys.SUBTITLE, suggestItem.subtitle);
    }

    // nonNullQuery feeds the logging and the click id, while the raw query, possibly null, is what
    // goes under QUERY.
    String nonNullQuery = Strings.nullToEmpty(query);

    // Logging!
    Optional<PlayNewsstand$SourceAnalytics> maybeLoggingData = suggestionLoggingData;
    // The logging data is rewritten only when it is present and the query is non-empty; otherwise
    // it is passed on unchanged.
    if (!suggestionLoggingData.isEmpty() && !Strings.isNullOrEmpty(nonNullQuery)) {
      PlayNewsstand$ContentId content = suggestionLoggingData.get().contentId_;
      // The tested bit is the one set below together with searchQuery_, so logging data that
      // already names a search query keeps its own.
      if (((content == null ? PlayNewsstand$ContentId.DEFAULT_INSTANCE : content).bitField0_ & 0x400) == 0) {
        // If no query in the logging data, create one with the current logged query.
        PlayNewsstand$SourceAnalytics$Builder notificationInfo =
            suggestionLoggingData.get().toBuilder();
        PlayNewsstand$ContentId currentContent = notificationInfo.instance.contentId_;
        PlayNewsstand$ContentId$Builder contentBuilder =
            (currentContent == null ? PlayNewsstand$ContentId.DEFAULT_INSTANCE : currentContent).toBuilder();
        // toBuilder and copyOnWrite give the builders their own instances before fields are
        // written directly, so the message held by suggestionLoggingData is left as it was.
        contentBuilder.copyOnWrite();
        PlayNewsstand$ContentId updatedContent = contentBuilder.instance;
        updatedContent.bitField0_ |= 0x400;
        updatedContent.searchQuery_ = nonNullQuery;
        PlayNewsstand$ContentId protoMessage = contentBuilder.build();
        notificationInfo.copyOnWrite();
        PlayNewsstand$SourceAnalytics info = notificationInfo.instance;
        info.contentId_ = protoMessage;
        // The mask 8 is set with contentId_, so the new content id counts as present in the copy.
        info.bitField0_ |= 8;
        maybeLoggingData = Optional.of(notificationInfo.build());
      }
    }

    // The click id hashes the item text with the query appended, e.g. text "Sports" and query "sp"
    // hash "Sportssp", so the same suggestion under another query gets another id.
    propertyBag.put(SuggestKeys.CLICK_DATA, ClickIds.createClickId(
        propertyBag, String.valueOf(suggestItem.text).concat(nonNullQuery).hashCode(),
        id,
        109117,
        maybeLoggingData));

    // Every row shown for the same query shares this impression id, since it depends on the query
    // alone.
    long impressionId = nonNullQuery.hashCode();
    PlayNewsstand$SourceAnalytics$Builder impressionInfo =
        PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE.createBuilder();
    impressionInfo.copyOnWrite();
    PlayNewsstand$SourceAnalytics impressionData = impressionInfo.instance;
    // The impression data carries the query twice, as query_ with its bits here and as the content
    // id's searchQuery_ below.
    impressionData.bitField0_ |= 0x400;
    impressionData.bitField0_ |= 0x2;
    impressionData.query_ = nonNullQuery;
    PlayNewsstand$ContentId$Builder impressionContent = PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
    impressionContent.copyOnWrite();
    PlayNewsstand$ContentId impressionContentData = impressionContent.instance;
    impressionContentData.bitField0_ |= 0x400;
    impressionContentData.searchQuery_ = nonNullQuery;
    PlayNewsstand$ContentId builtContent = impressionContent.build();
    impressionInfo.copyOnWrite();
    PlayNewsstand$SourceAnalytics impressionDataWithContent = impressionInfo.instance;
    impressionDataWithContent.contentId_ = builtContent;
    impressionDataWithContent.bitField0_ |= 8;
    ImpressionLogger.logImpression(propertyBag, 131967,
        impressionId, Optional.of(impressionInfo.build()),
        -1);

    View.OnClickListener onClickListener = null;
    // The item offers a subscribe action.
    if ((suggestItem.bitField & 0x20) != 0) {
        ClickListenerFactory clickListenerFactory = NSInject.get(ClickListenerFactory.class);
        // The same state gives both the listener's edition and the value put under EDITION.
        Edition edition = EditionLookup.getEditionFor(state);
        onClickListener =
            clickListenerFactory.create(
                state, edition, DotsConstants$ElementType.SEARCH_SUGGEST_ITEM, true);
        propertyBag.put(SuggestKeys.EDITION, edition);
    }

    // With hasOnClickListener true and no subscribe bit on the item, ON_CLICK_LISTENER is written
    // as null instead of being left out.
    if (hasOnClickListener) {
        propertyBag.put(SuggestKeys.ON_CLICK_LISTENER, onClickListener);
    }

    propertyBag.put(SuggestKeys.QUERY, query);

    ScreenType editionScreen = ScreenType.forNumber(state.screen);
    if ((editionScreen == null ? ScreenType.UNKNOWN : editionScreen) == ScreenType.SCREEN_EDITION) {
      Edition edition = EditionLookup.getEditionFor(state);
      // Actions are bound only for a found edition that has actions, and for a curated topic only
      // when it does not suppress them.
      if (edition != null && edition.hasActions() && (!(edition instanceof CuratedTopicEdition) || !((CuratedTopicEdition) edition).suppressesActions())) {
        EditionActionBinder editionActionBinder = NSInject.get(EditionActionBinder.class);
        // The action set is built for the row's account and click source, hides the dismiss option
        // and carries whether subscribe was clicked; it is bound under the item's title.
        EditionActionBuilder eaBuilder = EditionActions.createBuilder();
        eaBuilder.setEdition(edition);
        eaBuilder.setAccount(account);
        eaBuilder.setClickSource(clickSource);
        eaBuilder.setHideDismissOption(true);
        eaBuilder.setSubscribeClicked(subscribeClicked);

        editionActionBinder.bind(propertyBag, eaBuilder.build(), suggestItem.title);
      }
    }

    // The click path is written after every other key of the row.
    logSuggestItemClick(propertyBag, query);
  }
}
