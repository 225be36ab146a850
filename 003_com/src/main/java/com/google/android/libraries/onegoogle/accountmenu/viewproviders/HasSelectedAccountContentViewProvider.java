/*
 * Builds the account menu content shown when an account is selected, wiring every subview of a
 * HasSelectedAccountContentView from createView. Fields of the view are first filled from the
 * manager, logger and click runnables, and later steps read them back from the view, so assignment
 * comes before use. Next come the accounts list, the account chip, and the selected-account header
 * with its avatar disc decorations. After those come the account actions, important cards, common
 * actions and top account-message lists, fed by two CardsLiveDatasBuilder instances. Data
 * observers are not registered directly: they are handed to an attach-state listener on the root
 * view, so they follow the view's attachment to a window.
 */
package com.google.android.libraries.onegoogle.accountmenu.viewproviders;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.apps.magazines.R;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;
import com.google.android.libraries.onegoogle.account.disc.AvatarImageLoader;
import com.google.android.libraries.onegoogle.account.disc.PriorityDecorationRetriever;
import com.google.android.libraries.onegoogle.account.particle.AdditionalAccountInformation;
import com.google.android.libraries.onegoogle.account.particle.AutoBuilder_AdditionalAccountInformation_Builder;
import com.google.android.libraries.onegoogle.account.particle.AutoBuilder_ObservableAccountInformation_Builder;
import com.google.android.libraries.onegoogle.account.particle.CriticalAlertFeature;
import com.google.android.libraries.onegoogle.account.particle.ObservableAccountInformation;
import com.google.android.libraries.onegoogle.accountmanagement.SelectedAccountView;
import com.google.android.libraries.onegoogle.accountmanagement.recyclerview.AccountsAdapter;
import com.google.android.libraries.onegoogle.accountmanagement.recyclerview.FirstItemDividerDecoration;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;
import com.google.android.libraries.onegoogle.accountmenu.actiongroups.CommonActionCardsBuilder;
import com.google.android.libraries.onegoogle.accountmenu.cards.DynamicCardsAdapter;
import com.google.android.libraries.onegoogle.accountmenu.features.ObakeFeature;
import com.google.android.libraries.onegoogle.accountmenu.features.criticalalert.CriticalAlertDiscDecorationSetter;
import com.google.android.libraries.onegoogle.accountmenu.features.materialversion.AccountMenuMaterialVersion;
import com.google.android.libraries.onegoogle.accountmenu.features.obake.ObakeBadgeApplier;
import com.google.android.libraries.onegoogle.accountmenu.features.obake.ObakeBadgeApplier$$ExternalSyntheticLambda1;
import com.google.android.libraries.onegoogle.accountmenu.features.obake.ObakeBadgeApplier$1;
import com.google.android.libraries.onegoogle.accountmenu.features.obake.ObakeDecorationContentSetter;
import com.google.android.libraries.onegoogle.accountmenu.styles.AccountMenuStyle;
import com.google.android.apps.magazines.R.styleable;
import com.google.android.libraries.onegoogle.common.AttributeResolverHelper;
import com.google.android.libraries.onegoogle.common.ClickRunnables;
import com.google.android.libraries.onegoogle.common.OnClickListenerBuilder;
import com.google.android.libraries.onegoogle.common.OnClickListenerBuilder$1;
import com.google.android.libraries.onegoogle.common.OneGoogleDrawableCompat;
import com.google.android.libraries.onegoogle.popovercontainer.OgDialogFragment;
import com.google.android.libraries.onegoogle.popovercontainer.OgDialogFragment$CustomViewProvider;
import com.google.android.libraries.stitch.util.ThreadUtil;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent;

/** A class that creates HasSelectedAccountContentView. */
public final class HasSelectedAccountContentViewProvider implements OgDialogFragment$CustomViewProvider {
    /**
     * Read in createView for its current view and its view lifecycle owner, which scopes card data
     * and disc decorations.
     */
    public final OgDialogFragment fragment;

    public final ClickRunnables runnables;
    public final AccountMenuManager manager;
    /**
     * Stored on the view as its logging context and passed to the adapters and the chip's click
     * lambda.
     */
    public final OnegoogleMobileEvent$OneGoogleMobileEvent event;

    public HasSelectedAccountContentViewProvider(OgDialogFragment fragment, AccountMenuManager manager, ClickRunnables runnables, OnegoogleMobileEvent$OneGoogleMobileEvent logger) {
        this.fragment = fragment;

        this.manager = manager;
        this.runnables = runnables;
        this.event = logger;
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // getViewLifecycleOwner is used throughout, so with no fragment view a placeholder empty
        // view is returned and nothing else is built.
        if (fragment.getView() == null) {
            return AccountMenuPopoverBinder.createEmptyView(inflater);
        }
        OnegoogleMobileEvent$OneGoogleMobileEvent logger = this.event;
        ClickRunnables runnables = this.runnables;
        AccountMenuManager manager = this.manager;
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        HasSelectedAccountContentView headerContent = new HasSelectedAccountContentView(inflater.getContext());

        AdditionalAccountInformation additionalAccountInformation = AccountMenuPopoverBinder.getAdditionalAccountInformation(manager, viewLifecycleOwner);
        // Placed before any field of the view is written or bound.
        ThreadUtil.ensureMainThread();
        // Later steps read several of these fields back from headerContent rather than from the
        // locals. Examples are visualElements, clickRunnables and accountMenuManager for the
        // account actions adapter, so they must be assigned first.
        headerContent.additionalAccountInformation = additionalAccountInformation;
        headerContent.accountMenuManager = manager;
        headerContent.loggingContext = logger;
        headerContent.clickRunnables = runnables;
        headerContent.educationManager = manager.features().educationManager();
        headerContent.disableAccountSwitchingFeature = manager.features().disableAccountSwitchingFeature();
        headerContent.logger = new OnClickListenerBuilder.Logger(manager.oneGoogleEventLogger(), logger, manager.accountsModel());
        headerContent.visualElements = manager.visualElements();
        headerContent.bind(headerContent.visualElements);
        // This inset is shared by the accounts, account actions, important cards and top cards
        // adapters. The common actions adapter adds the external spacing to it.
        int start = AttributeResolverHelper.resolveAttributeToDimensionPixelSizeOrThrow(
                headerContent.getContext(), R.attr.ogContainerInternalAdditionalHorizontalSpacing);

        // The uncollapsed additionalAccountInformation is passed here. The collapsed copy made
        // below only reaches the selected account view.
        AccountsAdapter accountsAdapter = new AccountsAdapter(
                AccountMenuContentHelper.convertToAccountManagementSpec(manager),
                new HasSelectedAccountContentView$$ExternalSyntheticLambda2(runnables, manager),
                runnables,
                logger,
                manager.visualElements(),
                start,
                additionalAccountInformation);
        RecyclerView accountsRecyclerView = headerContent.accountsRecyclerView;
        HasSelectedAccountContentView.setupRecyclerView(accountsRecyclerView, accountsAdapter);

        MyAccountChip myAccountChip = headerContent.chip;
        myAccountChip.accountMenuManager = manager;
        myAccountChip.bind(manager.visualElements());
        // The chip's click lambda is wrapped with the shared runnables' pre-click and post-click
        // runnables, the same pair used across the menu.
        OnClickListenerBuilder onClickListenerBuilder = new OnClickListenerBuilder(new MyAccountChip$$ExternalSyntheticLambda0(manager, logger));
        onClickListenerBuilder.preRunnable = runnables.preventAdditionalClicksRunnable();
        onClickListenerBuilder.postRunnable = runnables.postClickRunnable();
        myAccountChip.setOnClickListener(new OnClickListenerBuilder$1(onClickListenerBuilder));

        headerContent.flavorsFeature = manager.features().flavorsFeature();
        // Both accessibility strings are loaded only when collapsibleFlavorInfo is present.
        // Otherwise both stay null and go to initialize as null.
        String expandDescription = null;
        String collapseDescription = headerContent.flavorsFeature.collapsibleFlavorInfo()
                .isPresent() ? headerContent.getContext().getString(R.string.og_collapse_account_list_a11y) : null;
        if (headerContent.flavorsFeature.collapsibleFlavorInfo().isPresent()) {
            expandDescription = headerContent.getContext().getString(R.string.og_expand_account_list_a11y);
        }
        SelectedAccountView selectedAccountView = headerContent.selectedAccountView;
        selectedAccountView.enableBadges();
        AvatarImageLoader avatarImageLoader = manager.avatarImageLoader();
        AccountConverter accountConverter = manager.accountConverter();

        AdditionalAccountInformation accountInformation = additionalAccountInformation;
        // Reassigning the local leaves the adapter's information unchanged. Only the selected
        // account view receives the rebuilt copy.
        if (manager.features().flavorsFeature().isCollapsible() && accountInformation.observableAccountInformation.isPresent()) {
            // A collapsible account list replaces the observable information's middle value with an absent one.
            AutoBuilder_AdditionalAccountInformation_Builder accountInformationBuilder = new AutoBuilder_AdditionalAccountInformation_Builder(accountInformation);
            ObservableAccountInformation observableAccountInformation = accountInformation.observableAccountInformation.get();
            accountInformationBuilder.setObservableAccountInformation(AutoBuilder_ObservableAccountInformation_Builder.build(
                    observableAccountInformation.lifecycleOwner, Absent.INSTANCE, observableAccountInformation.criticalAlertFeature));
            accountInformation = accountInformationBuilder.build();
        }

        selectedAccountView.initialize(
                avatarImageLoader,
                accountConverter,
                accountInformation,
                new HasSelectedAccountContentView$$ExternalSyntheticLambda3(headerContent),
                collapseDescription,
                expandDescription);

        selectedAccountView.bind(manager.visualElements());

        // Decorations are collected in a fixed order: the critical alert first, then the badge.
        // The list keeps that order when it reaches PriorityDecorationRetriever.
        ImmutableList.Builder priorityDecorations = ImmutableList.builder();
        headerContent.criticalAlertFeature = manager.features().criticalAlertFeature();
        if (headerContent.criticalAlertFeature.isPresent()) {
            priorityDecorations.add(new CriticalAlertDiscDecorationSetter(headerContent.getContext(), viewLifecycleOwner, headerContent.criticalAlertFeature.get()));
        }
        // isGooglePlayServicesAvailable returns 0, the success code, only when Play services meet
        // the version, so anything else skips the badge.
        Optional<ObakeFeature> obakeFeature = manager.features().obakeFeature();
        // The Obake badge needs Google Play services at version 223900000 or newer.
        if (obakeFeature.isPresent()
                && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(headerContent.getContext(), 223900000) == 0) {
            ObakeBadgeApplier obakeBadgeApplier = new ObakeBadgeApplier(manager.accountsModel(), manager.visualElements(), obakeFeature.get(), selectedAccountView.getAccountDiscView(), headerContent.getResources().getDimensionPixelSize(R.dimen.account_menu_header_signed_in_disc_size), runnables, manager.accountConverter(), Absent.INSTANCE);
            // If the disc is already attached, the attach callback is called by hand. A listener
            // added after attachment gets no call for that attachment, so the badge would
            // otherwise wait until the next attach.
            View.OnAttachStateChangeListener badgeAttachListener =
                    new ObakeBadgeApplier$1(obakeBadgeApplier, new ObakeBadgeApplier$$ExternalSyntheticLambda1(obakeBadgeApplier));
            AccountParticleDisc disc = obakeBadgeApplier.disc;
            if (ViewCompat.isAttachedToWindow(disc)) {
                badgeAttachListener.onViewAttachedToWindow(disc);
            }
            disc.addOnAttachStateChangeListener(badgeAttachListener);

            ObakeFeature feature = obakeFeature.get();
            AccountConverter obakeAccountConverter = manager.accountConverter();
            Context obakeContext = headerContent.getContext();
            // Attributes are resolved against the theme's ogAccountMenuStyle, falling back to the
            // DayNight account menu style when the theme sets none.
            TypedArray array = obakeContext.obtainStyledAttributes(null, styleable.AccountMenu,
                    R.attr.ogAccountMenuStyle, R.style.OneGoogle_AccountMenu_DayNight);
            int iconColor;
            try {
                // Reads the whole account menu style; only the default icon color is used here.
                array.getColor(4, AccountMenuStyle.getColor(obakeContext, R.color.og_background_light));
                // When the style leaves this attribute unset, the light default icon color
                // resource is used instead.
                iconColor = array.getColor(10, AccountMenuStyle.getColor(obakeContext, R.color.og_default_icon_color_light));
                array.getColor(11,
                        AccountMenuStyle.getColor(obakeContext, R.color.og_incognito_top_tight_icon_color_light));
                array.getColor(8, AccountMenuStyle.getColor(obakeContext, R.color.og_menu_title_color_light));
                array.getColor(9, AccountMenuStyle.getColor(obakeContext, R.color.google_white));
                AppCompatResources.getDrawable(obakeContext,
                        array.getResourceId(2, R.drawable.googlelogo_standard_color_74x24_vd));
            } finally {
                // A TypedArray must be recycled once read, and finally makes this happen even if a
                // lookup throws.
                array.recycle();
            }
            // The camera badge is tinted with the resolved icon color, so it follows the theme's
            // icon color.
            Drawable badgeDrawable = OneGoogleDrawableCompat.tint(obakeContext, R.drawable.ic_camera_18px_obake_icon_14px,
                    iconColor);
            priorityDecorations.add(new ObakeDecorationContentSetter(feature, obakeAccountConverter, badgeDrawable));
        }

        ImmutableList build = priorityDecorations.build();

        // With neither the critical alert nor the badge active the list is empty, and no retriever
        // is set on the disc.
        if (!build.isEmpty()) {
            AccountParticleDisc accountDiscView = selectedAccountView.getAccountDiscView();
            accountDiscView.setDecorationRetriever(new PriorityDecorationRetriever(build, viewLifecycleOwner));
        }

        // The header starts collapsed exactly when the flavor is collapsible, matching the
        // collapsed account information given to the selected account view.
        headerContent.setCollapsed(headerContent.flavorsFeature.isCollapsible());
        AccountMenuMaterialVersion materialVersion = manager.features().materialVersion();

        // accountManagementActions is read from the view rather than built here, unlike the
        // choose-an-account screen, where actions go into the cards builder.
        DynamicCardsAdapter accountManagementActionsAdapter = new DynamicCardsAdapter(
                headerContent.getContext(),
                headerContent.accountMenuManager.accountsModel(),
                headerContent.accountManagementActions,
                headerContent.clickRunnables,
                headerContent.visualElements,
                start);
        RecyclerView accountManagementActionsRecyclerView = headerContent.accountManagementActionsRecyclerView;
        HasSelectedAccountContentView.setupRecyclerView(accountManagementActionsRecyclerView, accountManagementActionsAdapter);

        headerContent.updateSelectedAccountTrailingDrawable(manager, accountsAdapter, accountManagementActionsAdapter);
        Context context = headerContent.getContext();
        CardsLiveDatasBuilder cardsLiveDatasBuilder = new CardsLiveDatasBuilder(manager, context, viewLifecycleOwner);
        cardsLiveDatasBuilder.setShowCustomActions();
        cardsLiveDatasBuilder.setShowIncognitoAction();
        // This builder gets custom and incognito actions plus the full common action cards, with
        // the privacy advisor not hidden and no account management actions set.
        cardsLiveDatasBuilder.commonActionCards = new CommonActionCardsBuilder(manager).build();
        AutoValue_CardsLiveDatasBuilder_CardsLiveDatas cardsLiveDatas = (AutoValue_CardsLiveDatasBuilder_CardsLiveDatas) cardsLiveDatasBuilder.build();

        DynamicCardsAdapter cardsAndActionsAdapter = headerContent.createDynamicCardsAdapter(
                cardsLiveDatas.importantCards, materialVersion, start);

        RecyclerView cardsRecyclerView = (RecyclerView) headerContent.findViewById(R.id.cards_and_actions);
        HasSelectedAccountContentView.setupRecyclerView(cardsRecyclerView, cardsAndActionsAdapter);


        // Common actions use the external spacing plus the shared inset. For example, 16px plus
        // 8px gives 24px.
        int externalHorizontalSpacing = AttributeResolverHelper.resolveAttributeToDimensionPixelSizeOrThrow(
                headerContent.getContext(), R.attr.ogContainerExternalHorizontalSpacing);
        DynamicCardsAdapter commonActionsAdapter = headerContent.createDynamicCardsAdapter(
                cardsLiveDatas.commonActions, materialVersion, externalHorizontalSpacing + start);

        RecyclerView commonActionsRecyclerView = (RecyclerView) headerContent.findViewById(R.id.common_actions);
        HasSelectedAccountContentView.setupRecyclerView(commonActionsRecyclerView, commonActionsAdapter);

        Context context2 = headerContent.getContext();
        // A second builder, with only the account messages entry point enabled, feeds the top
        // cards list. Its important cards are separate from the first builder's.
        CardsLiveDatasBuilder cardsLiveDatasBuilder2 = new CardsLiveDatasBuilder(manager, context2, viewLifecycleOwner);
        cardsLiveDatasBuilder2.enableAccountMessagesEntryPoint = true;

        CardsLiveDatasBuilder.CardsLiveDatas accountMessagesCardsLiveDatas = cardsLiveDatasBuilder2.build();

        RecyclerView accountMessagesRecyclerView = (RecyclerView) headerContent.findViewById(
                R.id.og_top_cards);
        DynamicCardsAdapter accountMessagesAdapter = headerContent.createDynamicCardsAdapter(
                ((AutoValue_CardsLiveDatasBuilder_CardsLiveDatas) accountMessagesCardsLiveDatas).importantCards, materialVersion, start);


        HasSelectedAccountContentView.setupRecyclerView(accountMessagesRecyclerView, accountMessagesAdapter);


        // The accounts divider is added now. The account actions divider below is only handed to
        // the accounts model listener, which decides when it applies.
        accountsRecyclerView.addItemDecoration(HasSelectedAccountContentView.createFirstItemDividerDecoration(accountsRecyclerView));


        FirstItemDividerDecoration accountActionsCardsDivider = HasSelectedAccountContentView.createFirstItemDividerDecoration(
                accountManagementActionsRecyclerView);

        AccountsModel accountsModel = manager.accountsModel();
        // Created now but not registered; it is only given to the attach listener below.
        HasSelectedAccountContentView$1 accountsModelListener =
                new HasSelectedAccountContentView$1(accountsAdapter, accountManagementActionsRecyclerView, accountActionsCardsDivider);

        HasSelectedAccountContentView$2 accountManagementActionsObserver =
                new HasSelectedAccountContentView$2(headerContent, accountsAdapter, accountManagementActionsAdapter);

        HasSelectedAccountContentView$3 accountMessagesCardsObserver =
                new HasSelectedAccountContentView$3(headerContent, accountMessagesAdapter, accountMessagesRecyclerView);

        // The top account-message list itself does not take focus.
        accountMessagesRecyclerView.setFocusable(false);
        // Registration happens in this listener so the observers follow the root view's window
        // attachment. If the view is already attached, the callback runs at once so the observers
        // start now rather than on a later attach.
        View.OnAttachStateChangeListener attachStateChangeListener = new HasSelectedAccountContentView$4(headerContent, accountsModel, accountsAdapter, accountsModelListener, accountManagementActionsObserver, accountManagementActionsAdapter, accountMessagesAdapter, accountMessagesCardsObserver);
        headerContent.addOnAttachStateChangeListener(attachStateChangeListener);
        if (ViewCompat.isAttachedToWindow(headerContent)) {
            attachStateChangeListener.onViewAttachedToWindow(headerContent);
        }
        headerContent.setId(R.id.og_has_selected_content);
        return headerContent;
    }
}
