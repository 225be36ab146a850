/*
 * Builds the account-menu card that shows account-level messages and opens account settings when
 * tapped. The constructor does all the setup. It builds a fixed fetch request context from the
 * account id and the calling app package. It registers a visibility observer and sets the card's
 * trailing icon and impression metadata. It attaches a click handler and starts the card hidden. A
 * fetch for account messages is issued from onBindToViewHolder only when the card is both attached
 * and marked visible. The click handler reads lastAccountMenuResponse, which must be set elsewhere
 * before a tap does anything.
 */
package com.google.android.libraries.onegoogle.accountmenu.features.accountmessages;

import android.view.View;

import androidx.core.util.Consumer;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.inappreach.InAppReachClient;
import com.google.android.gms.inappreach.TriggerFetchRequestContext;
import com.google.android.gms.inappreach.TriggerFetchRequestContext$Builder;
import com.google.android.gms.inappreach.internal.AccountMessagesApis;
import com.google.android.gms.inappreach.internal.InternalInAppReachClient;
import com.google.android.libraries.logging.ve.ClientVisualElement$Metadata;
import com.google.android.libraries.onegoogle.account.settings.AccountSettings;
import com.google.android.libraries.onegoogle.accountmenu.cards.AutoValue_TextViewData;
import com.google.android.libraries.onegoogle.accountmenu.cards.AutoValue_TextualCardInitialData$Builder;
import com.google.android.libraries.onegoogle.accountmenu.cards.AutoValue_TextualCardTrailingTitle$Builder;
import com.google.android.libraries.onegoogle.accountmenu.cards.AutoValue_TextualCard_CardVisualElementsInfo$Builder;
import com.google.android.libraries.onegoogle.accountmenu.cards.TextualCard;
import com.google.android.libraries.onegoogle.accountmenu.cards.TextualCard$CardGroupingType;
import com.google.android.libraries.onegoogle.accountmenu.cards.TextualCard$CardVisualElementsInfo$Builder;
import com.google.android.libraries.onegoogle.accountmenu.cards.TextualCardInitialData;
import com.google.android.libraries.onegoogle.accountmenu.cards.TextualCardInitialData$Builder;
import com.google.android.libraries.onegoogle.accountmenu.cards.TextualCardTrailingTitle;
import com.google.android.libraries.onegoogle.accountmenu.cards.TextualCardTrailingTitle$Builder;
import com.google.android.libraries.onegoogle.common.LiveDataHelper;
import com.google.android.libraries.onegoogle.logger.ve.OneGoogleVeExtensions;
import com.google.android.libraries.onegoogle.logger.ve.OneGoogleVeMetadata;
import com.google.android.libraries.onegoogle.logger.ve.OneGoogleVeMetadata$Builder;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.logging.OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo;
import com.google.common.logging.OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo$Builder;
import com.google.common.logging.OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata;
import com.google.common.logging.OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata$Builder;
import com.google.identity.boq.accountsettings.reach.presentation.service.ReachPresentationServiceDefaults;
import com.google.internal.identity.accountsettings.mobile.v1.ResourceKey;
import com.google.internal.identity.accountsettings.mobile.v1.ResourceKey$Builder;
import com.google.internal.identity.accountsettings.reach.presentation.v1.AccountMenu;
import com.google.internal.identity.accountsettings.reach.presentation.v1.AccountMenu$AlertDestination;
import com.google.internal.identity.accountsettings.reach.presentation.v1.OneGoogleTriggeringEvent;
import com.google.internal.identity.accountsettings.reach.presentation.v1.OneGoogleTriggeringEvent$Builder;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;

/**
 * An account card that displays the account-level messages for an account. Users can click on the
 * card to take a recommended action.
 */
final class AccountMessagesCard extends TextualCard {

  /**
   * Built once in the constructor and reused for every fetch, so the account id and calling app
   * cannot change for the life of the card.
   */
  public final TriggerFetchRequestContext triggerFetchRequestContext;
  private final InAppReachClient inAppReachClient;
  /**
   * Both flags must be true for fetchAccountMessagesDueEntryPointImpressionIfNeeded to fetch;
   * isAttachedToView is set on first bind and cleared on recycle.
   */
  public boolean isAttachedToView, isCardVisible;
  public final Optional launcherAppActivityClass;
  /**
   * Called with the account id on every handled click, just before the settings activity is
   * started; it is replaceable because the field is public and not final.
   */
  public Consumer lastOnStartSecurityAdvisorRunnable;
  final Optional appIdentifier;
  /**
   * Stays null until assigned from outside this class, and while it is null, clicks on the card
   * are ignored.
   */
  public AccountMenu lastAccountMenuResponse;

  public AccountMessagesCard(
      AccountMessagesResources resources,
      LifecycleOwner lifecycleOwner,
      InAppReachClient inAppReachClient,
      Optional autoScrollerOptional,
      String accountId_,
      Optional launcherAppActivityClass,
      Optional appIdentifier) {
    // The title, icon and visual-element ids come from createInitialData, which must be static
    // because it runs before the instance exists.
    super(createInitialData(resources));
    this.lastOnStartSecurityAdvisorRunnable = new AccountMessagesCard$$ExternalSyntheticLambda1();
    this.inAppReachClient = inAppReachClient;
    this.launcherAppActivityClass = launcherAppActivityClass;
    this.appIdentifier = appIdentifier;
    // The constructor assumes the resources argument is the AutoValue implementation; any other
    // implementation throws ClassCastException here.
    AutoValue_AccountMessagesResources autoValueResources =
        (AutoValue_AccountMessagesResources) resources;
    TriggerFetchRequestContext$Builder builder =
        TriggerFetchRequestContext.DEFAULT_INSTANCE
            .createBuilder();
    // Protobuf lite builders need copyOnWrite before their instance field is written directly;
    // each bitField0_ bit marks the matching field as present.
    builder.copyOnWrite();
    builder.instance.accountId_ = accountId_;
    OneGoogleTriggeringEvent$Builder oneGoogleTriggeringEventBuilder =
        OneGoogleTriggeringEvent.DEFAULT_INSTANCE
            .createBuilder();
    oneGoogleTriggeringEventBuilder.copyOnWrite();
    OneGoogleTriggeringEvent oneGoogleTriggeringEvent =
        oneGoogleTriggeringEventBuilder.instance;
    // Sets the triggering event's reason to 1 and flags it present with bit 1, then nests the
    // built event into the request context under its own bit 1.
    oneGoogleTriggeringEvent.reason_ = 1;
    oneGoogleTriggeringEvent.bitField0_ |= 1;
    builder.copyOnWrite();
    TriggerFetchRequestContext eventRequestContext =
        builder.instance;
    eventRequestContext.triggeringEvent_ =
        oneGoogleTriggeringEventBuilder.build();
    eventRequestContext.bitField0_ |= 1;
    String appPackageName = autoValueResources.appPackageName;
    builder.copyOnWrite();
    TriggerFetchRequestContext triggerFetchRequestContext =
        builder.instance;
    // Bit 2 marks callingApp_ as present, so the request carries the host app's package name next
    // to the account id.
    triggerFetchRequestContext.bitField0_ |= 2;
    triggerFetchRequestContext.callingApp_ = appPackageName;
    this.triggerFetchRequestContext = builder.build();
    // The observer gets the card, the optional auto scroller and the client, so visibility changes
    // can be handled with the same client used for fetching.
    registerVisibilityObserver(
        lifecycleOwner,
        new AccountMessagesCard$$ExternalSyntheticLambda2(
            this, autoScrollerOptional, inAppReachClient));
    setCardGroupingType(TextualCard$CardGroupingType.ALWAYS_HIDE_DIVIDER_CARD);
    TextualCardTrailingTitle$Builder builder2 = TextualCardTrailingTitle.builder();
    // A yellow alert icon is shown as the trailing title next to the card's title text.
    Optional optional = Optional.of(autoValueResources.yellowAlertIcon);
    ((AutoValue_TextualCardTrailingTitle$Builder) builder2).icon = optional;
    setTrailingTitle(Optional.of(builder2.build()));
    // Builds checkup info with entry point state 3, wraps it in the mobile visual-element metadata
    // under bit 0x40, and then wraps that in OneGoogleVeMetadata. The result is published as the
    // card's impression metadata.
    OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo$Builder builder3 =
        OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo.DEFAULT_INSTANCE.createBuilder();
    builder3.copyOnWrite();
    OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo oneGoogleAccountCheckupInfo =
        builder3.instance;
    oneGoogleAccountCheckupInfo.entryPointState_ = 3;
    oneGoogleAccountCheckupInfo.bitField0_ |= 1;
    OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo build =
        builder3.build();
    GeneratedMessageLite$GeneratedExtension onegoogleMetadata = OneGoogleVeExtensions.onegoogleMetadata;
    OneGoogleVeMetadata$Builder builder4 =
        (OneGoogleVeMetadata$Builder) OneGoogleVeMetadata.DEFAULT_INSTANCE.createBuilder();
    OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata$Builder builder5 =
        OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata.DEFAULT_INSTANCE.createBuilder();
    builder5
        .copyOnWrite();
    OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata onegoogleMobileVisualElementMetadata =
        builder5.instance;
    // getClass acts as a null check and throws NullPointerException before a null message could be
    // stored in the field.
    build.getClass();
    onegoogleMobileVisualElementMetadata.accountCheckupInfo_ = build;
    onegoogleMobileVisualElementMetadata.bitField0_ |= 0x40;
    OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata onegoogleMobileVisualElementMetadata2 =
        builder5.build();
    builder4.copyOnWrite();
    OneGoogleVeMetadata oneGoogleVeMetadata =
        (OneGoogleVeMetadata) builder4.instance;
    onegoogleMobileVisualElementMetadata2.getClass();
    oneGoogleVeMetadata.metadata_ = onegoogleMobileVisualElementMetadata2;
    oneGoogleVeMetadata.bitField0_ |= 1;
    OneGoogleVeMetadata build2 = (OneGoogleVeMetadata) builder4.build();
    Optional optional2 = Optional.of(new ClientVisualElement$Metadata(onegoogleMetadata, build2));
    // setOrPostValue lets this constructor publish the metadata whether or not it runs on the main
    // thread.
    LiveDataHelper.setOrPostValue(impressionMetadata, optional2);
    setCardOnClickListener(
        new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            AccountMessagesCard accountMessagesCard = AccountMessagesCard.this;
            AccountMenu accountMenu = accountMessagesCard.lastAccountMenuResponse;
            // No response has been received yet, so there is no destination to open and the click
            // is dropped.
            if (accountMenu == null) {
              return;
            }
            AccountMenu$AlertDestination alertDestination = accountMenu.destination_;
            // Missing nested messages fall back to default instances. For example, a response with
            // no destination yields an empty ResourceKey, which then takes the fallback branch
            // below.
            ResourceKey resourceKey_ =
                (alertDestination == null ? AccountMenu$AlertDestination.DEFAULT_INSTANCE
                    : alertDestination).resourceKey_;
            if (resourceKey_ == null) {
              resourceKey_ = ResourceKey.DEFAULT_INSTANCE;
            }
            // When the key has no resource id (bit 1 clear), a copy is built with resource id 400
            // and the service's default destination params. The response itself is left unchanged.
            if ((resourceKey_.bitField0_ & 1) == 0) {
              ResourceKey$Builder builder =
                  (ResourceKey$Builder) resourceKey_.toBuilder();
              builder.copyOnWrite();
              ResourceKey resourceKey2 = (ResourceKey) builder.instance;
              resourceKey2.bitField0_ |= 1;
              resourceKey2.resourceId_ = 400;
              builder.putAllResourceParams$ar$ds(
                  ReachPresentationServiceDefaults.DESTINATION_RESOURCE_PARAMS);
              resourceKey_ = (ResourceKey) builder.build();
            }
            String str = accountId_;
            accountMessagesCard.lastOnStartSecurityAdvisorRunnable.accept(str);
            AccountSettings.startSettingsActivityForGaiaAccount$ar$ds(
                view, str, resourceKey_, accountMessagesCard.appIdentifier);
          }
        });
    // The card starts hidden and depends on the registered visibility observer to reveal it.
    setCardVisible(false);
  }

  /**
   * The title is the recommended-actions text with no second optional value, and the card icon is
   * the shield icon. The main and secondary actions share the same visual-element id.
   */
  private static TextualCardInitialData createInitialData(AccountMessagesResources resources) {
    TextualCardInitialData$Builder builder = TextualCardInitialData.builder();
    AutoValue_AccountMessagesResources autoValueResources =
        (AutoValue_AccountMessagesResources) resources;
    String recommendedActions = autoValueResources.recommendedActions;
    AutoValue_TextViewData textViewData = new AutoValue_TextViewData(recommendedActions, (Optional) Absent.INSTANCE);
    ((AutoValue_TextualCardInitialData$Builder) builder).titleData = textViewData;
    ((AutoValue_TextualCardInitialData$Builder) builder).cardIcon = autoValueResources.shieldIcon;
    TextualCard$CardVisualElementsInfo$Builder builder2 = new AutoValue_TextualCard_CardVisualElementsInfo$Builder();
    builder2.setCardCellId$ar$ds(160133);
    builder2.setCardMainActionId$ar$ds(90535);
    builder2.setCardSecondaryActionId$ar$ds(90535);
    ((AutoValue_TextualCardInitialData$Builder) builder).visualElementsInfo = builder2.build();
    return builder.build();
  }

  /**
   * Static so the constructor's visibility observer can call it with explicit state. Both flags
   * are required. For example, an attached but hidden card makes no request.
   */
  public static void fetchAccountMessagesDueEntryPointImpressionIfNeeded(
      InAppReachClient inAppReachClient,
      boolean isAttachedToView,
      TriggerFetchRequestContext triggerFetchRequestContext,
      boolean isCardVisible) {
    if (isAttachedToView && isCardVisible) {
      AccountMessagesApis.fetchAccountMessages$ar$ds$1cc12928_0(
          triggerFetchRequestContext, (InternalInAppReachClient) inAppReachClient);
    }
  }

  @Override
  protected final void onBindToViewHolder() {
    // Only the first bind after attachment triggers a fetch; later rebinds of an already attached
    // card do nothing until onViewRecycled clears the flag.
    if (!isAttachedToView) {
      isAttachedToView = true;
      // Passes true directly because the flag was set just above. Whether a fetch happens then
      // depends only on isCardVisible.
      fetchAccountMessagesDueEntryPointImpressionIfNeeded(
          inAppReachClient, true, triggerFetchRequestContext, isCardVisible);
    }
  }

  @Override
  protected final void onViewRecycled() {
    // Clearing the flag lets the next bind fetch again, so each reattachment to a view can request
    // fresh messages.
    isAttachedToView = false;
  }
}
