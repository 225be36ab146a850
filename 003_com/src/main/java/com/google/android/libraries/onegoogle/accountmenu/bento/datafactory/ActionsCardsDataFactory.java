/*
 * Builds the action cards shown for the selected account: add another account, manage accounts and
 * switch profile. All of the work happens in the constructor. It draws stable ids and builds the
 * two account cards only when AccountModificationHelper allows modification. It registers for
 * capability updates, then builds the switch-profile card only when SwitchProfileActionFactory
 * returns a spec. Each card's tap passes the tapped View either to an appStateData listener or to
 * the spec's click listener, then returns Dismissibility.DISMISS. buildCard gives every card the
 * same styling.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.datafactory;

import android.view.View;

import com.google.android.libraries.onegoogle.accountmenu.actions.SwitchProfileActionFactory;
import com.google.android.libraries.onegoogle.accountmenu.bento.AccountCapabilitiesRetriever;
import com.google.android.libraries.onegoogle.accountmenu.bento.AppStateDataInterface;
import com.google.android.libraries.onegoogle.accountmenu.bento.CapabilitiesReadyNotifier;
import com.google.android.libraries.onegoogle.accountmenu.config.ActionSpec;
import com.google.android.libraries.onegoogle.accountmenu.config.AutoValue_ActionSpec;
import com.google.android.libraries.onegoogle.actions.AccountModificationHelper;
import com.google.android.libraries.onegoogle.logger.streamz.OneGoogleStreamz;
import com.google.onegoogle.mobile.multiplatform.data.Image;
import com.google.onegoogle.mobile.multiplatform.data.OgImage;
import com.google.onegoogle.mobile.multiplatform.data.PlatformString;
import com.google.onegoogle.mobile.multiplatform.data.PlatformString$ResourceStringContent$NoArgStringId;
import com.google.onegoogle.mobile.multiplatform.data.Text;
import com.google.onegoogle.mobile.multiplatform.data.cards.Card;
import com.google.onegoogle.mobile.multiplatform.data.cards.CardsStableIdGenerator;
import com.google.onegoogle.mobile.multiplatform.data.cards.Icon;
import com.google.onegoogle.mobile.multiplatform.data.cards.ReadyState;
import com.google.onegoogle.mobile.multiplatform.protos.AccountCapabilities;
import com.google.onegoogle.mobile.multiplatform.protos.AccountIdentifier;
import com.google.onegoogle.mobile.multiplatform.protos.Color;
import com.google.onegoogle.mobile.multiplatform.protos.Tap;
import com.google.onegoogle.mobile.multiplatform.protos.extensions.Dismissibility;
import com.google.onegoogle.mobile.multiplatform.protos.extensions.TapMapper;

public final class ActionsCardsDataFactory implements CapabilitiesReadyNotifier {
    public final AppStateDataInterface appStateData;
    /**
     * Null when SwitchProfileActionFactory returns no spec.
     */
    public final Card switchProfileCard;
    /**
     * Public and mutable: the constructor never sets it, and notifyOnCapabilitiesReady resets it
     * to null.
     */
    public Card useWithoutAnAccountCard;
    private final TapMapper tapMapper;
    public final AccountIdentifier selectedAccount;
    private final int switchProfileCardStableId;
    private final Tap switchProfileTap;
    public final ActionSpec switchProfileActionSpec;
    /**
     * Null when account modification is not allowed for the application context; otherwise it is
     * built in the constructor.
     */
    public Card addAnotherAccountCard;
    private final int addAnotherAccountCardStableId;
    /**
     * Built under the same check as addAnotherAccountCard, so both cards are either present
     * together or null together.
     */
    public Card manageAccountsCard;
    private final int manageAccountsCardStableId;

    public ActionsCardsDataFactory(TapMapper tapMapper, AppStateDataInterface appStateData,
            AccountIdentifier selectedAccount,
            AccountCapabilitiesRetriever accountCapabilitiesRetriever) {
        this.tapMapper = tapMapper;
        this.appStateData = appStateData;
        this.selectedAccount = selectedAccount;
        // Stable ids are generated before any card that uses them is built.
        this.switchProfileCardStableId = CardsStableIdGenerator.generateCardStableId$ar$ds();
        this.addAnotherAccountCardStableId = CardsStableIdGenerator.generateCardStableId$ar$ds();
        this.manageAccountsCardStableId = CardsStableIdGenerator.generateCardStableId$ar$ds();
        if (AccountModificationHelper.isAccountModifyAllowed(appStateData.getApplicationContext())) {
            // The tap closure holds this factory and selectedAccount. A null view throws
            // NullPointerException before the listener runs. The numeric argument reaches
            // buildCard as the card's veId.
            this.addAnotherAccountCard = buildCard(new PlatformString(
                    PlatformString$ResourceStringContent$NoArgStringId.RESOURCE_STRING_ID_ADD_ANOTHER_ACCOUNT_ACTION_TEXT),
                    new OgImage(7), 90141,
                    this.addAnotherAccountCardStableId, tapMapper.newTap(tapped -> {
                        View view = tapped;
                        view.getClass();
                        this.appStateData.addAnotherAccountClickListener(view, this.selectedAccount);
                        return Dismissibility.DISMISS;
                    }), 2);
            this.manageAccountsCard = buildCard(new PlatformString(
                    PlatformString$ResourceStringContent$NoArgStringId.RESOURCE_STRING_ID_MANAGE_ACCOUNTS_ACTION_TEXT),
                    new OgImage(9), 90142,
                    this.manageAccountsCardStableId, tapMapper.newTap(tapped -> {
                        View view = tapped;
                        view.getClass();
                        this.appStateData.manageAccountsClickListener(view, selectedAccount);
                        return Dismissibility.DISMISS;
                    }), 2);
        }
        // Registers this factory as the capabilities notifier for selectedAccount, after the
        // account cards exist.
        accountCapabilitiesRetriever.registerCapabilitiesReadyNotifierForAccount(
                selectedAccount, this);
        // The streamz logger is passed as null. A null spec means no switch-profile card is built
        // below.
        this.switchProfileActionSpec = SwitchProfileActionFactory.create((OneGoogleStreamz) null,
                appStateData.getApplicationContext());
        // The tap is created even when the spec is null. Its lambda checks the spec again and
        // throws IllegalArgumentException instead of clicking through a null spec.
        this.switchProfileTap = tapMapper.newTap(tapped -> {
            View view = tapped;
            view.getClass();
            ActionSpec actionSpec = this.switchProfileActionSpec;
            if (actionSpec == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // The spec is cast to the AutoValue class so that its onClickListener field can be
            // read directly, and the click is delegated with the same view.
            AutoValue_ActionSpec autoValue_ActionSpec = (AutoValue_ActionSpec) actionSpec;
            autoValue_ActionSpec.onClickListener.onClick(view);
            return Dismissibility.DISMISS;
        });
        // The label and veId come from the spec instead of string resources. This card passes one
        // as numButtons, while both account cards pass two.
        this.switchProfileCard = this.switchProfileActionSpec != null
                ? buildCard(new PlatformString(
                ((AutoValue_ActionSpec) this.switchProfileActionSpec).label),
                new OgImage(8),
                ((AutoValue_ActionSpec) this.switchProfileActionSpec).veId,
                this.switchProfileCardStableId, this.switchProfileTap, 1)
                : null;
        CardsStableIdGenerator.generateCardStableId$ar$ds();
    }

    /**
     * Wraps the image in an Icon and the label in ON_SURFACE Text, and puts them in a ReadyState
     * with the given button count. It returns a Card on a SURFACE_CONTAINER_LOWEST background that
     * carries the stable id, tap and veId. The other constant arguments are shared by every card,
     * so a change here restyles all three.
     */
    private static final Card buildCard(PlatformString placeholder, Image image, int veId,
            int cardStableId, Tap tap, int numButtons) {
        Icon icon = new Icon(image);
        Text text = new Text(placeholder, Color.ON_SURFACE, 2, 2);
        ReadyState readyState = new ReadyState(icon, text, null, null, null, null, null, numButtons,
                0, 1788);
        return new Card(readyState, cardStableId, Color.SURFACE_CONTAINER_LOWEST, tap, null,
                veId, 80);
    }

    /**
     * Callback for the registration made in the constructor. Null capabilities throw
     * NullPointerException; otherwise it only clears useWithoutAnAccountCard and reads nothing
     * else from capabilities.
     */
    public final void notifyOnCapabilitiesReady(AccountCapabilities capabilities) {
        capabilities.getClass();
        this.useWithoutAnAccountCard = null;
    }
}
