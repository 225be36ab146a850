/*
 * Turns a library group's application rows into bindable cards, running the filter on the CPU
 * queue. transform walks each Data row and writes shared fields: primary key, analytics screen
 * name, section filter and content description. In the manage view it drops rows with library
 * order type 3. Each kept row then gets either the V2 manage-row fields and edition icon, or a
 * standard edition card from CardEditionItem. The per-instance constructor flags choose the
 * branch, layout and divider, and the FilteredLibraryGroup supplies the analytics name, layouts,
 * divider flag and section filter. Rows are changed in place and the same Data objects are
 * returned, with the first kept card optionally given a subtitle and badge.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BaseListAndAllItemsFilter;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$1;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon$Builder;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.CardEditionItem;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.home.library.favorites.ManageLibraryGroupItem;
import com.google.apps.dots.android.newsstand.home.library.favorites.ManageLibraryGroupItem$$ExternalSyntheticLambda0;
import com.google.apps.dots.android.newsstand.widget.CardSourceItemClickableMenuView;
import com.google.apps.dots.android.newsstand.widget.EditableRecyclerView;
import com.google.apps.dots.proto.DotsLibraryMetadata$LibraryOrderType;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

final class FilteredLibraryGroup$CardGeneratingFilter extends BaseListAndAllItemsFilter {
    private final boolean allowNavigationToLandingPage;
    public final Context context;
    /**
     * Drawable resource put on the first kept card as its icon badge; null leaves the badge unset,
     * just as a null firstItemSubtitle leaves the subtitle unset.
     */
    private final Integer firstItemBadgeDrawableResId;
    private final String firstItemSubtitle;
    private final boolean isManageLibraryGroupView;
    public final FilteredLibraryGroup libraryGroup;
    private final boolean supportsManageLibraryGroupV2View;

    public FilteredLibraryGroup$CardGeneratingFilter(FilteredLibraryGroup filteredLibraryGroup, Context context, boolean isManageLibraryGroupView, boolean supportsManageLibraryGroupV2View, boolean allowNavigationToLandingPage, String firstItemSubtitle, Integer firstItemBadgeDrawableResId) {
        // Passing Queues.cpu() to the base filter selects the queue that runs this filter's work.
        super(Queues.cpu());
        this.libraryGroup = filteredLibraryGroup;
        this.context = context;
        this.isManageLibraryGroupView = isManageLibraryGroupView;
        this.supportsManageLibraryGroupV2View = supportsManageLibraryGroupV2View;
        this.allowNavigationToLandingPage = allowNavigationToLandingPage;
        this.firstItemSubtitle = firstItemSubtitle;
        this.firstItemBadgeDrawableResId = firstItemBadgeDrawableResId;
        NSAsyncScope.userToken();
    }

    @Override
    public final List transform(List of, RefreshTask refreshTask) {
        int orderType;
        ArrayList cards = new ArrayList();
        for (Data data : (List<Data>) of) {
            // Outside the manage view every card reports the "Favorites" screen; in the manage
            // view the group's own analytics name is used. The same value later goes to the click
            // lambda and to CardEditionItem.
            String analyticsScreenName = true != this.isManageLibraryGroupView ? "Favorites" : this.libraryGroup.manageLibraryGroupScreenAnalyticsName;
            // The row's primary key becomes its app id string, so each edition is identified by
            // app id in the returned list.
            data.putInternal(BaseCardListVisitor.DEFAULT_PRIMARY_KEY, data.getAsString(ApplicationList.DK_APP_ID));
            data.put(CardSourceItemClickableMenuView.DK_ANALYTICS_SCREEN_NAME, analyticsScreenName);
            data.put(CardSourceItemClickableMenuView.DK_LIBRARY_SECTION_FILTER, this.libraryGroup.librarySectionFilter());
            String asString = data.getAsString(ApplicationList.DK_TITLE);
            DotsShared$ApplicationSummary applicationSummary = (DotsShared$ApplicationSummary) data.get(ApplicationList.DK_APP_SUMMARY);
            DotsShared$AppFamilySummary appFamilySummary = (DotsShared$AppFamilySummary) data.get(ApplicationList.DK_APP_FAMILY_SUMMARY);
            // Content description built from the DK_TITLE value; the V2 branch below overwrites it
            // using the summary's title_ instead.
            data.put(CardSourceItemClickableMenuView.DK_CONTENT_DESCRIPTION, this.context.getString(R.string.more_options_for_description, asString));
            // In the manage view, items with library order type 3 are left out.
            if (!this.isManageLibraryGroupView || ((orderType = DotsLibraryMetadata$LibraryOrderType.forNumber$ar$edu$13a95f99_0(appFamilySummary.libraryOrderType_)) == 0 || orderType != 3)) {
                // Only the manage view with V2 support builds the compact editable row; the manage
                // view without V2 and the non-manage view both fall to the CardEditionItem branch.
                if (this.isManageLibraryGroupView && this.supportsManageLibraryGroupV2View) {
                    Context context2 = this.context;
                    boolean allowNavigation = this.allowNavigationToLandingPage;
                    data.put(BindAdapter.DK_VIEW_RES_ID, Integer.valueOf(R.layout.manage_library_group_item_v2));
                    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, ManageLibraryGroupItem.EQUALITY_FIELDS);
                    data.put(ManageLibraryGroupItem.DK_ID, applicationSummary.appId_);
                    data.put(ManageLibraryGroupItem.DK_DISPLAY_TITLE, applicationSummary.title_);
                    data.put(CardSourceItemClickableMenuView.DK_CONTENT_DESCRIPTION, context2.getString(R.string.more_options_for_description, applicationSummary.title_));
                    // Every V2 row is marked removable, whatever its order type.
                    data.put(EditableRecyclerView.DK_IS_REMOVABLE, true);
                    // The icon comes from the edition summary of both summaries, with a
                    // rectangular background and a text size taken from resources; fillInData
                    // writes the icon fields into this same row.
                    EditionIcon$Builder iconBuilder = new EditionIcon$Builder(EditionUtil.editionSummary(applicationSummary, appFamilySummary));
                    iconBuilder.withRectBgForCircularIcon$ar$ds();
                    iconBuilder.withIconTextSize$ar$ds(context2.getResources().getDimension(R.dimen.suggest_list_item_icon_text_size));
                    iconBuilder.fillInData(data, NSDepend.resources());
                    int familyOrderType = DotsLibraryMetadata$LibraryOrderType.forNumber$ar$edu$13a95f99_0(appFamilySummary.libraryOrderType_);
                    // An unset order type (0) is treated as 2. For example, 0 becomes 2, which
                    // gives reorderable true, while 3 gives false; the result sets both the
                    // reorder flag and the editable flag.
                    if (familyOrderType == 0) {
                        familyOrderType = 2;
                    }
                    boolean reorderable = familyOrderType != 3;
                    data.put(ManageLibraryGroupItem.DK_ALLOW_REORDER, Boolean.valueOf(reorderable));
                    data.put(EditableRecyclerView.DK_IS_EDITABLE, Boolean.valueOf(reorderable));
                    // A click listener is attached only when navigation to the landing page is
                    // allowed; otherwise this branch leaves the row without one.
                    if (allowNavigation) {
                        data.put(ManageLibraryGroupItem.DK_ON_CLICK_LISTENER, new SafeOnClickListener$1(new ManageLibraryGroupItem$$ExternalSyntheticLambda0(applicationSummary, appFamilySummary, analyticsScreenName)));
                    }
                } else {
                    // The layout is the group's manage layout when in the manage view without V2,
                    // and otherwise its overview card layout; null and Optional.empty() fill the
                    // remaining arguments.
                    CardEditionItem.fillInData(data, appFamilySummary, applicationSummary, analyticsScreenName, null, this.context, Optional.empty(), this.isManageLibraryGroupView ? this.libraryGroup.manageLibraryGroupLayoutResId : this.libraryGroup.overviewCardLayoutResId);
                }
                FilteredLibraryGroup filteredLibraryGroup = this.libraryGroup;
                // The group's divider flag takes precedence and uses 48; otherwise manage-view
                // rows get 80, and overview rows of groups without the flag get no divider.
                if (filteredLibraryGroup.showDividerBetweenCards) {
                    CombinedLibraryList.applyDivider(data, this.context, 48, true);
                } else if (this.isManageLibraryGroupView) {
                    CombinedLibraryList.applyDivider(data, this.context, 80, true);
                }
                // Only rows that passed the order-type check are added, so cards can be shorter
                // than the input.
                cards.add(data);
            }
        }
        // The extras go on the first kept card whenever V2 is supported, even outside the manage
        // view. An empty result skips them, so get(0) is never called on an empty list.
        if (!cards.isEmpty() && this.supportsManageLibraryGroupV2View) {
            String subtitle = this.firstItemSubtitle;
            if (subtitle != null) {
                ((Data) cards.get(0)).put(ManageLibraryGroupItem.DK_DISPLAY_SUBTITLE, subtitle);
            }
            Integer badgeResId = this.firstItemBadgeDrawableResId;
            if (badgeResId != null) {
                ((Data) cards.get(0)).put(ManageLibraryGroupItem.DK_ICON_BADGE_DRAWABLE, badgeResId);
            }
        }
        return cards;
    }
}
