/*
 * Builds, once in the constructor, the data models for the signed-out account menu: a one-card
 * stack that turns incognito on, a button that turns it off, and a sign-in button. Every tap
 * handler is wrapped by the injected TapMapper and reports to the injected AppStateDataInterface,
 * so both must be supplied before anything is built. The two buttons share one builder, which
 * adapts a Unit-returning listener into a tap that returns DISMISS. The card's tap returns DISMISS
 * directly. All models are built eagerly and exposed as final fields, so later changes to the
 * factory's inputs do not rebuild them.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.datafactory;

import android.view.View;

import com.google.android.libraries.onegoogle.accountmenu.bento.AppStateDataInterface;
import com.google.onegoogle.mobile.multiplatform.data.Button;
import com.google.onegoogle.mobile.multiplatform.data.Image;
import com.google.onegoogle.mobile.multiplatform.data.OgImage;
import com.google.onegoogle.mobile.multiplatform.data.PlatformString;
import com.google.onegoogle.mobile.multiplatform.data.PlatformString$ResourceStringContent$NoArgStringId;
import com.google.onegoogle.mobile.multiplatform.data.Text;
import com.google.onegoogle.mobile.multiplatform.data.cards.Card;
import com.google.onegoogle.mobile.multiplatform.data.cards.CardStack;
import com.google.onegoogle.mobile.multiplatform.data.cards.CardStackItemCard;
import com.google.onegoogle.mobile.multiplatform.data.cards.CardsStableIdGenerator;
import com.google.onegoogle.mobile.multiplatform.data.cards.Icon;
import com.google.onegoogle.mobile.multiplatform.data.cards.ReadyState;
import com.google.onegoogle.mobile.multiplatform.protos.Color;
import com.google.onegoogle.mobile.multiplatform.protos.extensions.Dismissibility;
import com.google.onegoogle.mobile.multiplatform.protos.extensions.TapMapper;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Creates data model objects for when the signed-out account menu UI should be shown. */
public final class WithoutAccountsDataFactory {
  /**
   * Kept so the card and its stack each carry the id drawn for them. Both ids come from
   * CardsStableIdGenerator.generateCardStableId$ar$ds, called card id first, then stack id.
   */
  private final int turnOnIncognitoCardStableId;
  private final int turnOnIncognitoCardStackStableId;
  public final CardStack turnOnIncognitoCardStack;
  public final Button turnOffIncognitoButton;
  public final Button signInButton;
  private final TapMapper tapMapper;
  public final AppStateDataInterface appStateData;

  public WithoutAccountsDataFactory(
      TapMapper tapMapper,
      AppStateDataInterface appStateData) {
    this.tapMapper = tapMapper;
    this.appStateData = appStateData;
    // Both ids must be drawn before the stack is built, because the card and stack constructors
    // read these fields.
    turnOnIncognitoCardStableId = CardsStableIdGenerator.generateCardStableId$ar$ds();
    turnOnIncognitoCardStackStableId = CardsStableIdGenerator.generateCardStableId$ar$ds();
    // A stack that holds exactly one card, built from a ReadyState with icon and text. Tapping it
    // calls onIncognitoStateChange(true) and returns DISMISS.
    turnOnIncognitoCardStack =
        new CardStack(
            /* cards= */ CollectionsKt.listOf(
                new CardStackItemCard(
                    new Card(
                        new ReadyState(
                            new Icon(new OgImage(14)),
                            new Text(
                                new PlatformString(
                                    PlatformString$ResourceStringContent$NoArgStringId
                                        .RESOURCE_STRING_ID_TURN_ON_INCOGNITO_BUTTON_TEXT),
                                Color.ON_SURFACE,
                                2,
                                2),
                            null,
                            null,
                            null,
                            null,
                            null,
                            1,
                            0,
                            1788),
                        turnOnIncognitoCardStableId,
                        Color.SURFACE_CONTAINER_LOWEST,
                        tapMapper.newTap(
                            view -> {
                              // Uses the constructor parameter, which is the same object stored in
                              // the appStateData field just above.
                              appStateData.onIncognitoStateChange(true);
                              return Dismissibility.DISMISS;
                            }),
                        null,
                        90143,
                        80))),
            turnOnIncognitoCardStackStableId);
    // The turn-off button sends false, the reverse of the card. Its listener only returns Unit,
    // and the shared builder adds the DISMISS result.
    turnOffIncognitoButton =
        createWithoutAccountsButton(
            PlatformString$ResourceStringContent$NoArgStringId
                .RESOURCE_STRING_ID_TURN_OFF_INCOGNITO_BUTTON_TEXT,
            view -> {
              appStateData.onIncognitoStateChange(false);
              return Unit.INSTANCE;
            },
            /* visualElementId= */ 90535,
            /* icon= */ new OgImage(15),
            /* maxLines= */ 2);
    // The sign-in button passes the tapped view and null to addAnotherAccountClickListener. It has
    // no icon and allows one text line.
    signInButton =
        createWithoutAccountsButton(
            PlatformString$ResourceStringContent$NoArgStringId.RESOURCE_STRING_ID_SIGN_IN_BUTTON_TEXT,
            view -> {
              appStateData.addAnotherAccountClickListener(view, null);
              return Unit.INSTANCE;
            },
            /* visualElementId= */ 90771,
            /* icon= */ null,
            /* maxLines= */ 1);
  }

  /**
   * Reads the tapMapper field, so it is only valid after the constructor has assigned that field,
   * as it does first. Every button gets the same colours and filled style. Only the text, handler,
   * visual element id, icon and line limit vary.
   */
  private Button createWithoutAccountsButton(
      PlatformString$ResourceStringContent$NoArgStringId resourceStringId,
      Function1<View, Unit> clickListener,
      int visualElementId,
      Image icon,
      int maxLines) {

    // The button text is a list holding exactly one resource string.
    List<PlatformString> textStrings =
        CollectionsKt.listOf(new PlatformString(resourceStringId));

    return new Button(
        textStrings,
        tapMapper.newTap(
            (view) -> {
              // Runs the caller's listener first, then always asks for dismissal, whatever the
              // listener did.
              clickListener.invoke(view);
              return Dismissibility.DISMISS;
            }),
        visualElementId,
        Color.ON_PRIMARY,
        new Button.ButtonStyleFilled(Color.PRIMARY),
        icon,
        maxLines);
  }
}
