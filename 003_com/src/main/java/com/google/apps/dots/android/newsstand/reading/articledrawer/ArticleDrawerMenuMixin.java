/*
 * Builds and maintains the header and action items of the article drawer menu. The mixin registers
 * itself with the fragment's lifecycle. onViewCreated captures the drawer_menu container and the
 * shared recycled view pool, subscribes to the current account's bookmarks list and inflates the
 * header as child 0, after which isViewCreated gates onExpand and onDestroy. Action item views
 * come from the pool through getViewForAction and go back to it through recycleActionsMenuItems.
 * The full coverage action appears either as the hero button in the header or as a demoted item
 * placed right after the header.
 */
package com.google.apps.dots.android.newsstand.reading.articledrawer;

import android.animation.LayoutTransition;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.BindViewHolder;
import android.support.v7.widget.RecyclerView$RecycledViewPool;
import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnDestroy;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.fragment.StatefulFragmentInterfaces$OnViewCreated;
import com.google.apps.dots.android.modules.fullcoverage.button.FullCoverageArticleMenuHelper;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.actions.ArticleActionUtil;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;

public final class ArticleDrawerMenuMixin implements LifecycleObserver, StatefulFragmentInterfaces$OnViewCreated, LifecycleInterfaces$OnDestroy {
    /**
     * A runtime-generated id marks the demoted full coverage item, so an earlier copy can be found
     * and removed before a new one is added, and the mark is cleared before the view returns to
     * the pool.
     */
    private static final int DEMOTED_FULL_COVERAGE_ACTION_ID = View.generateViewId();
    /**
     * Both padding values are read once, when the class is first loaded.
     */
    public static final int PADDING_PX = NSDepend.getDimenPx(R.dimen.article_drawer_header_padding);
    public static final int PADDING_START_DEFAULT_PX = NSDepend.getDimenPx(R.dimen.article_drawer_header_padding_start_default);
    /**
     * Registered in onViewCreated and unregistered in onDestroy; ArticleDrawerMenuMixin$1
     * refreshes the bookmark icon and label when the list changes.
     */
    private final DataObserver bookmarksObserver = new ArticleDrawerMenuMixin$1(this);
    public View backButton;
    public ViewGroup bookmarkMenuItem;
    private DataList bookmarksList;
    public AppCompatImageView closeButton;
    public ViewGroup drawerHeader;
    private ViewGroup drawerHeaderContainer;
    public ViewGroup drawerMenu;
    private View heroActionButton;
    private ImageView heroActionButtonIcon;
    private TextView heroActionButtonText;
    /**
     * Set only at the end of onViewCreated; onExpand and onDestroy skip their work until then,
     * because the views they touch are still null.
     */
    public boolean isViewCreated;
    public View leftSpacer;
    public ViewGroup menuAndCloseButtonsContainer;
    public AppCompatImageView menuButton;
    public AppCompatImageView primaryActionButton;
    public RecyclerView$RecycledViewPool recycledViewPool;
    public ViewGroup rootView;
    public AppCompatImageView secondaryActionButton;
    public View shadowButton;
    public final ArticleDrawerFragment fragment;

    public ArticleDrawerMenuMixin(ArticleDrawerFragment articleDrawerFragment, Lifecycle lifecycle) {
        this.fragment = articleDrawerFragment;
        // Subscribing here means onViewCreated and onDestroy are delivered to this mixin through
        // the lifecycle.
        lifecycle.addObserver$ar$ds(this);
    }

    public final View getViewForAction(BaseAction baseAction) {
        // Pooled views are keyed by the menu item layout id, the same key recycleActionsMenuItems
        // uses when returning them.
        RecyclerView$ViewHolder recycledView = this.recycledViewPool.getRecycledView(R.layout.article_reading_drawer_menu_item);
        View view = recycledView != null ? recycledView.itemView : null;
        if (view == null) {
            // Inflated with attachToRoot false, so the caller decides where in the menu the view
            // is added.
            view = this.fragment.getThemedLayoutInflater().inflate(R.layout.article_reading_drawer_menu_item, this.drawerMenu, false);
        }
        ((TextView) view.findViewById(R.id.text)).setText(baseAction.getLabelText());
        ((ImageView) view.findViewById(R.id.icon)).setImageResource(baseAction.getIconDrawableResId());
        // Text, icon and click listener are all overwritten, so a reused view carries nothing over
        // from the action it last showed.
        view.setOnClickListener(baseAction.getClickListener());
        return view;
    }

    public final void initializeDrawerMenuChildren() {
        // The header must stay the first child of drawerMenu, because recycleActionsMenuItems
        // keeps child 0 and the demoted action is inserted at index 1.
        this.drawerHeader = (ViewGroup) this.fragment.getThemedLayoutInflater().inflate(R.layout.article_reading_drawer_header, this.drawerMenu, false);
        LayoutTransition layoutTransition = new LayoutTransition();
        // One LayoutTransition is shared by the header and the menu and close button container,
        // and it does not animate their ancestors.
        layoutTransition.setAnimateParentHierarchy(false);
        this.drawerHeader.setLayoutTransition(layoutTransition);
        this.drawerHeaderContainer = (ViewGroup) this.drawerHeader.findViewById(R.id.drawer_header_container);
        this.menuAndCloseButtonsContainer = (ViewGroup) this.drawerHeader.findViewById(R.id.menu_and_close_button);
        this.menuAndCloseButtonsContainer.setLayoutTransition(layoutTransition);
        this.drawerMenu.addView(this.drawerHeader);
        this.backButton = this.drawerHeader.findViewById(R.id.back_button);
        this.shadowButton = this.drawerHeader.findViewById(R.id.shadow_button);
        this.leftSpacer = this.drawerHeader.findViewById(R.id.left_spacer);
        this.closeButton = (AppCompatImageView) this.drawerHeader.findViewById(R.id.close_button);
        this.closeButton.setOnClickListener(new ArticleDrawerMenuMixin$$ExternalSyntheticLambda1(this));
        this.menuButton = (AppCompatImageView) this.drawerHeader.findViewById(R.id.menu_button);
        this.menuButton.setOnClickListener(new ArticleDrawerMenuMixin$$ExternalSyntheticLambda0(this));
        this.heroActionButton = this.drawerHeader.findViewById(R.id.hero_action_button);
        this.heroActionButtonText = (TextView) this.heroActionButton.findViewById(R.id.hero_action_text);
        this.heroActionButtonIcon = (ImageView) this.heroActionButton.findViewById(R.id.hero_action_icon);
        this.primaryActionButton = (AppCompatImageView) this.drawerHeader.findViewById(R.id.primary_action_button);
        this.secondaryActionButton = (AppCompatImageView) this.drawerHeader.findViewById(R.id.secondary_action_button);
    }

    @Override // com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnDestroy
    public final void onDestroy() {
        // Without a created view the fields are null, so cleanup is skipped. Otherwise action
        // items are recycled before the header is removed, and the bookmarks observer is released
        // last.
        if (this.isViewCreated) {
            recycleActionsMenuItems();
            this.drawerMenu.removeView(this.drawerHeader);
            this.bookmarksList.unregisterDataObserver(this.bookmarksObserver);
        }
    }

    final void onExpand() {
        if (this.isViewCreated) {
            // The expanded state uses the expanded peek height with a transparent background.
            updateDrawerHeader(R.dimen.article_drawer_peek_height_expanded, R.color.google_transparent);
            this.menuButton.setVisibility(View.GONE);
            this.closeButton.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the back button's layout space; a back button that
            // is already hidden is left as it is.
            if (this.backButton.getVisibility() == View.VISIBLE) {
                this.backButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override // com.google.apps.dots.android.modules.fragment.StatefulFragmentInterfaces$OnViewCreated
    public final void onViewCreated(View view) {
        this.recycledViewPool = this.fragment.getNSActivity().viewPool();
        this.rootView = (ViewGroup) view;
        this.drawerMenu = (ViewGroup) view.findViewById(R.id.drawer_menu);
        // The list for the account current at view creation is kept, and it is the same list
        // unregistered in onDestroy.
        this.bookmarksList = NSInject.get(NSInject.get(Preferences.class).global().getCurrentAccount(), DataSourcesCacheImpl.class).bookmarksList();
        this.bookmarksList.registerDataObserver(this.bookmarksObserver);
        initializeDrawerMenuChildren();
        // The flag is raised only after the header children exist, so onExpand never sees a
        // half-built header.
        this.isViewCreated = true;
    }

    public final void recycleActionsMenuItems() {
        ViewGroup viewGroup = this.drawerMenu;
        if (viewGroup != null) {
            // Child 0 is the header; only the action items after it are recycled.
            for (int childCount = viewGroup.getChildCount() - 1; childCount > 0; childCount--) {
                View childAt = this.drawerMenu.getChildAt(childCount);
                this.drawerMenu.removeViewAt(childCount);
                if (childAt.getId() == DEMOTED_FULL_COVERAGE_ACTION_ID) {
                    // Clearing the id keeps a pooled view from being found later by findViewById
                    // with the demoted id.
                    childAt.setId(View.NO_ID);
                }
                this.recycledViewPool.putRecycledView(new BindViewHolder(childAt, R.layout.article_reading_drawer_menu_item));
            }
        }
    }

    public final void updateActionsWhenStoryEditionLoaded(Edition edition, FullCoverageArticleMenuHelper fullCoverageArticleMenuHelper, int placement) {
        boolean isDemoted = false;
        // Only placement 2 demotes the action into the menu; any other value with a non-null
        // edition shows the hero button.
        if (placement == 2) {
            isDemoted = true;
        }
        // With a null edition neither the hero button nor the demoted item is shown, and the hero
        // button's listener is cleared.
        boolean hasEdition = edition != null;
        boolean showHeroButton = hasEdition && !isDemoted;
        if (showHeroButton) {
            this.heroActionButtonText.setText(NSDepend.getStringResource(R.string.edition_type_story_360));
            this.heroActionButtonIcon.setImageResource(R.drawable.ic_full_coverage_24);
            this.heroActionButton.setVisibility(View.VISIBLE);
            this.heroActionButton.setOnClickListener(fullCoverageArticleMenuHelper.createOnClickListener(this.fragment.getNSActivity(), edition, true));
        } else {
            this.heroActionButton.setVisibility(View.GONE);
            this.heroActionButton.setOnClickListener(null);
        }
        if (hasEdition && isDemoted) {
            // showHeroButton is always false here, because this branch requires isDemoted.
            View.OnClickListener onClickListener = fullCoverageArticleMenuHelper.createOnClickListener(this.fragment.getNSActivity(), edition, showHeroButton);
            BaseAction fullCoverageAction = ArticleActionUtil.create$ar$edu(NSDepend.getStringResource(R.string.edition_type_story_360), R.drawable.ic_full_coverage_24, 1, onClickListener);
            fullCoverageAction.clickListener = onClickListener;
            View viewForAction = getViewForAction(fullCoverageAction);
            viewForAction.setId(DEMOTED_FULL_COVERAGE_ACTION_ID);
            ViewGroup viewGroup = this.drawerMenu;
            // Any earlier demoted item is removed first, so repeated calls leave only one in the
            // menu.
            viewGroup.removeView(viewGroup.findViewById(DEMOTED_FULL_COVERAGE_ACTION_ID));
            // Index 1 places the demoted action directly after the header.
            this.drawerMenu.addView(viewForAction, 1);
        }
    }

    public final void updateBookmarkButton() {
        boolean isArticleBookmarked = ArticleDrawerActionUtil.isBookmarked(this.fragment.getArticleIdentifier());
        int bookmarkActionDrawable = ArticleDrawerActionUtil.getBookmarkActionDrawable(isArticleBookmarked);
        this.secondaryActionButton.setImageResource(bookmarkActionDrawable);
        // The tint comes from four colors: displayMode 1 uses the night pair and any other mode
        // the light pair, each choosing the app color when the article is bookmarked and the icon
        // color otherwise.
        this.secondaryActionButton.setImageTintList(ColorStateList.valueOf(this.fragment.getContext().getResources().getColor(this.fragment.displayMode != 1 ? isArticleBookmarked ? R.color.app_color_material_gm3 : R.color.gm3_bottom_sheet_icon_color : isArticleBookmarked ? R.color.app_color_material_night_gm3 : R.color.gm3_sys_color_dark_on_surface_variant)));
        this.secondaryActionButton.setContentDescription(ArticleDrawerActionUtil.getBookmarkActionLabel(isArticleBookmarked));
    }

    final void updateDrawerHeader(int heightDimenResId, int backgroundColorResId) {
        Resources resources = this.drawerHeaderContainer.getContext().getResources();
        // The new params are LinearLayout params with MATCH_PARENT width, replacing any earlier
        // size on each call, so the header container's parent must be a LinearLayout.
        this.drawerHeaderContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(heightDimenResId)));
        this.drawerHeaderContainer.setBackgroundColor(resources.getColor(backgroundColorResId));
    }
}
