/*
 * Builds the account menu's choose-an-account content. When the fragment has a view, createView
 * inflates a ChooseAnAccountContent and fills three RecyclerViews inside it: one for accounts, one
 * for important cards and one for common actions. All state comes from the four final fields set
 * in the constructor. The manager supplies accounts, features and visual elements, while the same
 * click runnables and logging event are handed to the adapters and the card factory, so clicks and
 * logs share them. Card data comes from a CardsLiveDatasBuilder tied to the fragment's view
 * lifecycle owner.
 */
package com.google.android.libraries.onegoogle.accountmenu.viewproviders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.account.particle.AdditionalAccountInformation;
import com.google.android.libraries.onegoogle.accountmanagement.recyclerview.AccountsAdapter;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.actiongroups.CommonActionCardsBuilder;
import com.google.android.libraries.onegoogle.accountmenu.cards.DynamicCardsAdapter;
import com.google.android.libraries.onegoogle.accountmenu.features.materialversion.AccountMenuMaterialVersion;
import com.google.android.libraries.onegoogle.common.AttributeResolverHelper;
import com.google.android.libraries.onegoogle.common.ClickRunnables;
import com.google.android.libraries.onegoogle.popovercontainer.OgDialogFragment;
import com.google.android.libraries.onegoogle.popovercontainer.OgDialogFragment$CustomViewProvider;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent;

/** A class that creates ChooseAnAccountContent. */
public final class ChooseAnAccountContentProvider implements OgDialogFragment$CustomViewProvider {
    /**
     * Read in createView for its current view and its view lifecycle owner.
     */
    public final OgDialogFragment fragment;

    public final ClickRunnables runnables;
    public final AccountMenuManager manager;
    /**
     * Passed as the logging argument to the accounts adapter and to the account management actions
     * factory.
     */
    public final OnegoogleMobileEvent$OneGoogleMobileEvent event;

    public ChooseAnAccountContentProvider(OgDialogFragment fragment, AccountMenuManager manager, ClickRunnables runnables, OnegoogleMobileEvent$OneGoogleMobileEvent logger) {
        this.fragment = fragment;

        this.manager = manager;
        this.runnables = runnables;
        this.event = logger;
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // getViewLifecycleOwner is needed below, so with no fragment view a placeholder empty view
        // is returned and none of the lists are built.
        if (fragment.getView() == null) {
            return AccountMenuPopoverBinder.createEmptyView(inflater);
        }
        OnegoogleMobileEvent$OneGoogleMobileEvent logger = this.event;
        ClickRunnables runnables = this.runnables;
        AccountMenuManager manager = this.manager;
        // Card data built below is scoped to this owner, which follows the fragment's view rather
        // than the fragment itself.
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        ChooseAnAccountContent chooseAnAccountContent = new ChooseAnAccountContent(inflater.getContext());

        AdditionalAccountInformation additionalAccountInformation = AccountMenuPopoverBinder.getAdditionalAccountInformation(manager, viewLifecycleOwner);
        // This theme inset goes to the accounts adapter and the important cards adapter. The
        // common actions adapter gets it too, with an outer margin added, so the lists line up.
        int additionalHorizontalSpacing =
                AttributeResolverHelper.resolveAttributeToDimensionPixelSizeOrThrow(
                        chooseAnAccountContent.getContext(),
                        R.attr.ogContainerInternalAdditionalHorizontalSpacing);

        RecyclerView accountsRecyclerView = (RecyclerView) chooseAnAccountContent.findViewById(R.id.accounts);
        // The account list comes from the manager's account spec. The lambda captures the
        // runnables and manager for the adapter to call.
        AccountsAdapter accountsAdapter =
                new AccountsAdapter(
                        AccountMenuContentHelper.convertToAccountManagementSpec(manager),
                        new ChooseAnAccountContent$$ExternalSyntheticLambda0(runnables, manager),
                        runnables,
                        logger,
                        manager.visualElements(),
                        additionalHorizontalSpacing,
                        additionalAccountInformation);
        ChooseAnAccountContent.setupRecyclerView(accountsRecyclerView, accountsAdapter);

        Context context = chooseAnAccountContent.getContext();
        RecyclerView commonActionsRecyclerView;
        CardsLiveDatasBuilder cardsLiveDatasBuilder = new CardsLiveDatasBuilder(manager, context, viewLifecycleOwner);

        // The account management actions, custom actions and incognito action are all set on the
        // builder before build(). Only the built result is read.
        cardsLiveDatasBuilder.accountManagementActions =
                AccountManagementActionsFactory.getDynamicCards(
                        chooseAnAccountContent.getContext(), manager, logger);
        cardsLiveDatasBuilder.setShowCustomActions();
        cardsLiveDatasBuilder.setShowIncognitoAction();
        CommonActionCardsBuilder chooseAnAccountContentActions = new CommonActionCardsBuilder(manager);
        // The privacy advisor card is left out of this screen's common actions. The
        // selected-account provider below builds its list without this call.
        chooseAnAccountContentActions.hidePrivacyAdvisor();
        cardsLiveDatasBuilder.commonActionCards = chooseAnAccountContentActions.build();

        // Cast to the generated value class so the importantCards and commonActions fields can be
        // read directly.
        AutoValue_CardsLiveDatasBuilder_CardsLiveDatas cardsLiveDatas = (AutoValue_CardsLiveDatasBuilder_CardsLiveDatas) cardsLiveDatasBuilder.build();
        AccountMenuMaterialVersion materialVersion = manager.features().materialVersion();

        DynamicCardsAdapter importantCardsAdapter =
                chooseAnAccountContent.createDynamicCardsAdapter(
                        cardsLiveDatas.importantCards, materialVersion, manager, runnables, additionalHorizontalSpacing);
        ChooseAnAccountContent.setupRecyclerView(
                (RecyclerView) chooseAnAccountContent.findViewById(R.id.cards_and_actions), importantCardsAdapter);

        // The common actions list sits inside an extra outer margin, so its inset is the sum of
        // both spacings. For example, an internal spacing of 8px plus an external spacing of 16px
        // gives 24px.
        int commonActionsHorizontalMargins =
                AttributeResolverHelper.resolveAttributeToDimensionPixelSizeOrThrow(
                        chooseAnAccountContent.getContext(), R.attr.ogContainerExternalHorizontalSpacing);
        DynamicCardsAdapter commonActionsAdapter =
                chooseAnAccountContent.createDynamicCardsAdapter(
                        cardsLiveDatas.commonActions, materialVersion, manager, runnables, additionalHorizontalSpacing + commonActionsHorizontalMargins);

        commonActionsRecyclerView = (RecyclerView) chooseAnAccountContent.findViewById(R.id.common_actions);
        ChooseAnAccountContent.setupRecyclerView(commonActionsRecyclerView, commonActionsAdapter);

        return chooseAnAccountContent;
    }
}
