/*
 * Turns an actionable info card proto into card buttons, performs a tapped button's target, and
 * decides whether the card may be shown. The two button builders pick the first and second
 * non-header button actions with findButtonAction. They swap in a follow toggle through
 * getToggleFollowAction when the target calls for one, and they write text, icon, click listener,
 * analytics path and visual element into the WarmWelcomeBuilder's Data. Each listener comes from
 * makeButtonClickListener and carries the card's actionInfoCardPrefKey, the same key
 * shouldShowCard reads from the account's dismissal preferences.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.view.View;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase$ContextualAnalyticsEventImpl;
import com.google.apps.dots.android.modules.auth.signedout.ui.HomeSignInUpsellDialog;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.card.actions.CardActionButtons;
import com.google.apps.dots.android.modules.card.warmwelcome.CardWarmWelcome;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.navigation.NavigationIntentBuilder;
import com.google.apps.dots.android.modules.navigation.impl.DeepLinkActivityIntentBuilder;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionPickerUtil;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.update.UpdateUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$1;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.android.newsstand.card.actions.ToggleFollowAction;
import com.google.apps.dots.android.newsstand.util.ClientLinkUtil;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$ActionableInfoCard;
import com.google.apps.dots.proto.DotsShared$ActionableInfoCard$ClientPoweredCondition;
import com.google.apps.dots.proto.DotsShared$ActionableInfoCard$ClientPoweredCondition$ClientPoweredConditionType;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$ClientLink$Type;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target$SnackbarDetails;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableSet;
import com.google.protobuf.Internal$ProtobufList;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Holds only static helpers and one layout constant, so it keeps no per-card state between calls.
 */
public final class ActionableInfoCardHelper {
  /** The light warm welcome card with its buttons (the older layout constant). */
  public static final int LAYOUT_HORIZONTAL_LIGHT = com.google.android.apps.magazines.R.layout.legacy_card_warm_welcome;

  /**
   * Whether a card of this layout is an info card with actions: the layouts the card list visitor
   * gives actionable info cards, and the light warm welcome card.
   */
  public static boolean isActionCardLayoutResId(Integer layoutResId) {
    // A null layout gives false without a lookup. For example, R.layout.card_rate_the_app gives
    // true, and any layout outside these six gives false.
    return layoutResId != null
        && ImmutableSet.of(LAYOUT_HORIZONTAL_LIGHT,
            com.google.android.apps.magazines.R.layout.card_rate_the_app,
            com.google.android.apps.magazines.R.layout.card_warm_welcome_pill,
            com.google.android.apps.magazines.R.layout.card_warm_welcome_animated_promo,
            com.google.android.apps.magazines.R.layout.card_warm_welcome_banner,
            com.google.android.apps.magazines.R.layout.card_warm_welcome).contains(layoutResId);
  }


  /**
   * Builds the preference key under which the card's dismissal is recorded and later read by
   * shouldShowCard. It uses the tap action's analytics id when that id is non-empty, otherwise the
   * card's hashCode. For example, id "promo1" gives "promo1_shouldShow", and an empty id with
   * hashCode 12345 gives "12345_shouldShow".
   */
  public static String actionInfoCardPrefKey(DotsShared$ActionableInfoCard infoCard) {
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(infoCard);
    // An unset tap action reads as the default instance rather than null, so the analytics id can
    // always be read.
    DotsShared$MessageAction cardTapAction =
        infoCard.cardTapAction_ == null
            ? DotsShared$MessageAction.DEFAULT_INSTANCE
            : infoCard.cardTapAction_;
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(cardTapAction);
    String key =
        cardTapAction.analyticsId_.isEmpty()
            ? Integer.toString(infoCard.hashCode())
            : cardTapAction.analyticsId_;
    return key + "_shouldShow";
  }

  /** As the six-argument form, with no edition (feed cards built outside an edition). */
  public static void addPrimaryButtonAction(
      DotsShared$ActionableInfoCard infoCard,
      WarmWelcomeBuilder cardBuilder,
      String pinnedAccountName,
      SafeOnClickListener onActionClick,
      LibrarySnapshot librarySnapshot) {
    addPrimaryButtonAction(
        infoCard, cardBuilder, pinnedAccountName, onActionClick, librarySnapshot, null);
  }

  /** As the six-argument form, with no edition. */
  public static void addSecondaryButtonAction(
      DotsShared$ActionableInfoCard infoCard,
      WarmWelcomeBuilder cardBuilder,
      String pinnedAccountName,
      SafeOnClickListener onActionClick,
      LibrarySnapshot librarySnapshot) {
    addSecondaryButtonAction(
        infoCard, cardBuilder, pinnedAccountName, onActionClick, librarySnapshot, null);
  }

  /** As the seven-argument form, with no edition. */
  public static SafeOnClickListener makeButtonClickListener(
      DotsShared$MessageAction action,
      BaseAction toggleFollowAction,
      boolean dismissParent,
      String actionInfoCardPrefKey,
      String pinnedAccountName,
      SafeOnClickListener onActionClick) {
    // With a null edition, onTargetClick$ar$class_merging treats the edition type as UNKNOWN, so
    // an edition link from here always uses start() and never start(true).
    return makeButtonClickListener(
        action,
        toggleFollowAction,
        dismissParent,
        actionInfoCardPrefKey,
        pinnedAccountName,
        null,
        onActionClick);
  }

  /**
   * Fills the primary-button keys of cardBuilder.data from the first non-header button action.
   * When the card has no such action, data is left untouched.
   */
  public static void addPrimaryButtonAction(
      DotsShared$ActionableInfoCard infoCard,
      WarmWelcomeBuilder cardBuilder,
      String pinnedAccountName,
      SafeOnClickListener onActionClick,
      LibrarySnapshot librarySnapshot,
      Edition edition) {
    // Index 0 counts only actions whose headerAction_ is false, so header actions never become
    // this button.
    DotsShared$MessageAction action = findButtonAction(infoCard, false, 0);
    if (action != null) {
      // This is non-null only for follow-toggle targets; in that case its label and icon replace
      // the action's title.
      BaseAction toggleFollowAction =
          getToggleFollowAction(action, pinnedAccountName, librarySnapshot);
      final String analyticsId = action.analyticsId_;
      String ctaText = toggleFollowAction != null ? toggleFollowAction.getLabelText() : action.title_;
      int buttonIcon = toggleFollowAction != null ? toggleFollowAction.getIconDrawableResId() : 0;
      // The listener receives the card's preference key and the action's dismissParent_ flag. It
      // is built even when no button keys end up written below.
      SafeOnClickListener ctaOnClick =
          makeButtonClickListener(
              action,
              toggleFollowAction,
              action.dismissParent_,
              actionInfoCardPrefKey(infoCard),
              pinnedAccountName,
              edition,
              onActionClick);

      Data data = cardBuilder.data;
      // Button keys are written only when there is text or an icon. For example, a plain action
      // with a null title and no toggle leaves the button unset.
      if (ctaText != null || buttonIcon != 0) {
        data.put(CardActionButtons.DK_PRIMARY_BUTTON_TEXT, ctaText);
        // Only a positive resource id is stored, so 0 (no icon) leaves the icon key absent.
        if (buttonIcon > 0) {
          data.put(CardActionButtons.DK_PRIMARY_BUTTON_ICON, buttonIcon);
        }
        // The visible text doubles as the accessibility description.
        data.put(CardActionButtons.DK_PRIMARY_BUTTON_CONTENT_DESCRIPTION, ctaText);
        data.put(CardActionButtons.DK_PRIMARY_BUTTON_CLICK_LISTENER, ctaOnClick);
      }

      A2Elements a2Elements = NSInject.get(A2Elements.class);
      // The analytics path is stored even when no button keys were written above.
      A2Path elementPath =
          A2Elements.create(DotsConstants$ElementType.ACTIONABLE_INFO_CARD_PRIMARY_BUTTON);
      // Tag the button's analytics element with the server analytics id.
      PlayNewsstand$Element$Builder targetBuilder = elementPath.target();
      PlayNewsstand$ContentId$Builder contentIdBuilder = A2Elements.contentId(elementPath.target());
      // copyOnWrite gives the builder its own instance before its fields are assigned directly, so
      // the message the builder started from is not changed.
      contentIdBuilder.copyOnWrite();
      PlayNewsstand$ContentId contentId = contentIdBuilder.instance;
      contentId.bitField0_ |= 0x2000000;
      contentId.serverAnalyticsId_ = analyticsId;
      targetBuilder.copyOnWrite();
      PlayNewsstand$Element element = targetBuilder.instance;
      // The content id is built only after its analytics id is assigned, so the element carries
      // the tagged copy.
      element.contentId_ = contentIdBuilder.build();
      element.bitField0_ |= 4;
      data.put(CardWarmWelcome.DK_OPT_PRIMARY_BUTTON_A2_PATH, elementPath);

      final String primaryButtonText = action.title_;
      // The visual element needs both the analytics id and the action's own title; it uses the
      // title even when a follow toggle supplied the button text.
      if (analyticsId != null && primaryButtonText != null) {
        data.put(
            CardWarmWelcome.DK_PRIMARY_BUTTON_VE,
            WarmWelcomeBuilder.gotItCardActionVE$ar$ds(action, analyticsId, primaryButtonText));
      }
    }
  }

  /**
   * Does the same as addPrimaryButtonAction for the second non-header action, writing the
   * secondary-button keys instead.
   */
  public static void addSecondaryButtonAction(
      DotsShared$ActionableInfoCard infoCard,
      WarmWelcomeBuilder cardBuilder,
      String pinnedAccountName,
      SafeOnClickListener onActionClick,
      LibrarySnapshot librarySnapshot,
      Edition edition) {
    // Index 1 selects the second action whose headerAction_ is false. With fewer than two such
    // actions, nothing is added.
    DotsShared$MessageAction action = findButtonAction(infoCard, false, 1);
    if (action != null) {
      BaseAction toggleFollowAction =
          getToggleFollowAction(action, pinnedAccountName, librarySnapshot);
      final String analyticsId = action.analyticsId_;
      String ctaText = toggleFollowAction != null ? toggleFollowAction.getLabelText() : action.title_;
      int buttonIcon = toggleFollowAction != null ? toggleFollowAction.getIconDrawableResId() : 0;
      SafeOnClickListener ctaOnClick =
          makeButtonClickListener(
              action,
              toggleFollowAction,
              action.dismissParent_,
              actionInfoCardPrefKey(infoCard),
              pinnedAccountName,
              edition,
              onActionClick);
      Data data = cardBuilder.data;
      // Uses the same text-or-icon guard as the primary button; a zero icon is never stored.
      if (ctaText != null || buttonIcon != 0) {
        data.put(CardActionButtons.DK_SECONDARY_BUTTON_TEXT, ctaText);
        if (buttonIcon > 0) {
          data.put(CardActionButtons.DK_SECONDARY_BUTTON_ICON, buttonIcon);
        }
        data.put(CardActionButtons.DK_SECONDARY_BUTTON_CLICK_LISTENER, ctaOnClick);
      }

      A2Elements a2Elements = NSInject.get(A2Elements.class);
      A2Path elementPath =
          A2Elements.create(DotsConstants$ElementType.ACTIONABLE_INFO_CARD_SECONDARY_BUTTON);
      // Tag the button's analytics element with the server analytics id.
      PlayNewsstand$Element$Builder targetBuilder = elementPath.target();
      PlayNewsstand$ContentId$Builder contentIdBuilder = A2Elements.contentId(elementPath.target());
      contentIdBuilder.copyOnWrite();
      PlayNewsstand$ContentId contentId = contentIdBuilder.instance;
      contentId.bitField0_ |= 0x2000000;
      contentId.serverAnalyticsId_ = analyticsId;
      targetBuilder.copyOnWrite();
      PlayNewsstand$Element element = targetBuilder.instance;
      element.contentId_ = contentIdBuilder.build();
      element.bitField0_ |= 4;
      data.put(CardWarmWelcome.DK_OPT_SECONDARY_BUTTON_A2_PATH, elementPath);

      final String secondaryButtonText = action.title_;
      // Uses the same guard as the primary button: both the id and the title must be non-null.
      if (analyticsId != null && secondaryButtonText != null) {
        data.put(
            CardWarmWelcome.DK_SECONDARY_BUTTON_VE,
            WarmWelcomeBuilder.gotItCardActionVE$ar$ds(action, analyticsId, secondaryButtonText));
      }
    }
  }

  /**
   * Returns the index-th action, counting from 0, among those whose headerAction_ equals
   * headerAction, in list order, or null if there are too few. For example, with buttons [header
   * H, A, B], headerAction false and index 1: H is skipped, A lowers the index to 0, and B is
   * returned.
   */
  public static DotsShared$MessageAction findButtonAction(
      DotsShared$ActionableInfoCard infoCard, boolean headerAction, int index) {

    Iterator iterator = infoCard.buttonActions_.iterator();
    while (iterator.hasNext()) {
      DotsShared$MessageAction action = (DotsShared$MessageAction) iterator.next();
      if (action.headerAction_ == headerAction) {
        if (index == 0) return action;
        // Only matching actions use up the index.
        index--;
      }
    }
    return null;
  }

  /**
   * Returns a ToggleFollowAction only for a target whose detailsCase_ is 10, otherwise null. An
   * unset target reads as the default instance, whose unset oneof case takes the null path.
   */
  public static BaseAction getToggleFollowAction(
      DotsShared$MessageAction action, String pinnedAccountName, LibrarySnapshot librarySnapshot) {
    DotsShared$MessageAction$Target target =
        action.target_ == null ? DotsShared$MessageAction$Target.DEFAULT_INSTANCE : action.target_;
    if (target.detailsCase_ == 10) {
      return new ToggleFollowAction(action, librarySnapshot, pinnedAccountName);
    }

    return null;
  }

  /**
   * Wraps an ActionableInfoCardHelper$ActionClickListener, which holds every argument plus the
   * resolved target, in a SafeOnClickListener$1; nothing runs until a click. The action must be
   * non-null and the preference key non-empty, and both are checked when the listener is built,
   * not at click time.
   */
  public static SafeOnClickListener makeButtonClickListener(
      final DotsShared$MessageAction action,
      final BaseAction toggleFollowAction,
      final boolean dismissParent,
      final String actionInfoCardPrefKey,
      final String pinnedAccountName,
      final Edition edition,
      final SafeOnClickListener onActionClick) {

    Preconditions.checkNotNull$ar$ds$ca384cd1_6(action);
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(actionInfoCardPrefKey));

    // The target is resolved once here, so the listener always receives a non-null target.
    final DotsShared$MessageAction$Target target =
        action.target_ == null ? DotsShared$MessageAction$Target.DEFAULT_INSTANCE : action.target_;

    SafeOnClickListener targetClickListener =
        new SafeOnClickListener$1(
            new ActionableInfoCardHelper$ActionClickListener(
                action,
                pinnedAccountName,
                onActionClick,
                toggleFollowAction,
                target,
                edition,
                dismissParent,
                actionInfoCardPrefKey));
    return targetClickListener;
  }

  /**
   * Performs a tapped target. At most one of these runs first, checked in order: content edition
   * picker, sign-in upsell, deep link URL, client-link navigation, then baseAction. After that,
   * snackbar details (case 7) and case 12 are handled on their own, so one target can, for
   * example, open a deep link and also show a snackbar.
   */
  public static void onTargetClick$ar$class_merging(
      final Activity activity,
      View view,
      BaseAction baseAction,
      final DotsShared$MessageAction$Target target,
      AnalyticsBase$ContextualAnalyticsEventImpl chartContext,
      Edition edition) {

    // A null target does nothing at all, including the snackbar and update steps.
    if (target == null) {
      return;
    }
    // Details case 5 holds a client link.
    DotsShared$ClientLink$Type clientLinkType =
        DotsShared$ClientLink$Type.forNumber(
            (target.detailsCase_ == 5
                    ? (DotsShared$ClientLink) target.details_
                    : DotsShared$ClientLink.DEFAULT_INSTANCE)
                .type_);
    // A type number with no enum value becomes UNKNOWN, so it matches neither of the first two
    // branches.
    if (clientLinkType == null) {
      clientLinkType = DotsShared$ClientLink$Type.UNKNOWN;
    }
    if (clientLinkType == DotsShared$ClientLink$Type.CONTENT_EDITION_PICKER) {
      // Outside an NSActivity the picker is skipped, and because this branch was taken, no other
      // navigation runs either.
      if (activity instanceof NSActivity) {
        ContentEditionPickerUtil.showContentEditionSettings(
            (NSActivity) activity, DotsConstants$ElementType.CONTENT_EDITION_GOT_IT_CARD_PICKER);
      }
    } else if (clientLinkType == DotsShared$ClientLink$Type.SIGN_IN_UPSELL) {
      if (activity instanceof NSActivity) {
        NSActivity nsActivity = (NSActivity) activity;
        // The dialog is shown only when none with this tag is already displayed, so repeated taps
        // do not stack dialogs.
        if (AndroidUtil.getDisplayedFragmentByTag(nsActivity, "HomeSignInUpsellDialog") == null) {
          AndroidUtil.showSupportDialogCarefully(
              nsActivity, new HomeSignInUpsellDialog(), "HomeSignInUpsellDialog");
        }
      }
    } else if (!target.deepLinkUrl_.isEmpty()) {

      // A non-empty deep link URL takes precedence over the client link and over baseAction.
      DeepLinkActivityIntentBuilder deepLinkIntentBuilder = new DeepLinkActivityIntentBuilder(activity);
      deepLinkIntentBuilder.deepLinkUrl = target.deepLinkUrl_;
      deepLinkIntentBuilder.start();
    } else if (target.detailsCase_ == 5) {
      NavigationIntentBuilder navIntentBuilder =
          ClientLinkUtil.createNavigationIntentBuilder(
              activity, (DotsShared$ClientLink) target.details_);

      // When the util returns null, no navigation starts and the chain ends here.
      if (navIntentBuilder != null) {
        if (chartContext != null) {
          navIntentBuilder.setReferrer$ar$ds$f11edb3d_0$ar$class_merging(chartContext);
        }
        // A null edition or an unrecognized type number gives UNKNOWN, so only a FOLLOWING edition
        // can take start(true).
        DotsClient$EditionProto$EditionType editionType =
            edition != null
                ? DotsClient$EditionProto$EditionType.forNumber(edition.editionProto.type_)
                : null;
        if (editionType == null) {
          editionType = DotsClient$EditionProto$EditionType.UNKNOWN;
        }
        // For example, a NEWSSTAND_EDITION link tapped inside a FOLLOWING edition calls
        // start(true), while the same link anywhere else calls start().
        if (clientLinkType.equals(DotsShared$ClientLink$Type.NEWSSTAND_EDITION)
            && edition != null
            && editionType.equals(DotsClient$EditionProto$EditionType.FOLLOWING)) {
          navIntentBuilder.start(true);
        } else
          navIntentBuilder.start();
      }
    } else if (baseAction != null) {

      // This is reached only when no link or deep link handled the tap. This step and the snackbar
      // and update steps cast activity to NSActivity, so callers that reach them must pass one.
      baseAction.onExecute((NSActivity) activity, view);
    }

    // Details case 7 holds snackbar details.
    if (target.detailsCase_ == 7) {
      DotsShared$MessageAction$Target$SnackbarDetails snackbarDetails =
          (DotsShared$MessageAction$Target$SnackbarDetails) target.details_;
      Preconditions.checkNotNull$ar$ds$ca384cd1_6(snackbarDetails);

      ActionableInfoCardHelper$InfoCardButtonSnackbarOperation snackbarOp = null;
      // The snackbar gets an action only when (bitField0_ & 2) is non-zero; otherwise snackbarOp
      // stays null and the snackbar is shown without one.
      if ((snackbarDetails.bitField0_ & 2) != 0) {

        // An unset snackbar action becomes the default instance rather than null.
        snackbarOp =
            new ActionableInfoCardHelper$InfoCardButtonSnackbarOperation(
                (NSActivity) activity,
                snackbarDetails.snackbarAction_ == null
                    ? DotsShared$MessageAction.DEFAULT_INSTANCE
                    : snackbarDetails.snackbarAction_);
      }

      NSInject.get(SnackbarUtil.class)
          .showSnackbar((NSActivity) activity, snackbarDetails.snackbarMessage_, snackbarOp);
    }

    if (target.detailsCase_ == 12) {
      // Whether an update flow actually starts is decided by UpdateUtil.
      NSInject.get(UpdateUtil.class)
          .triggerUpdateFlowIfNeeded((NSActivity) activity);
    }
  }

  /**
   * Returns false unless (bitField0_ & 1) is set, and false at the first client-powered condition
   * that fails. Otherwise it returns true only if the current account has not dismissed the card
   * under actionInfoCardPrefKey. With the bit set and no conditions, only the dismissal check
   * applies.
   */
  public static boolean shouldShowCard(Context context, DotsShared$ActionableInfoCard card) {
    boolean shouldShow = true;
    // The key is computed first; actionInfoCardPrefKey also checks that the card is non-null.
    String prefKey = actionInfoCardPrefKey(card);
    if ((card.bitField0_ & 1) != 0) {
      for (DotsShared$ActionableInfoCard$ClientPoweredCondition condition :
          (Internal$ProtobufList<DotsShared$ActionableInfoCard$ClientPoweredCondition>)
              card.clientPoweredCondition_) {
        // Unrecognized condition types count as the first type, which is never satisfied.
        int conditionType =
            DotsShared$ActionableInfoCard$ClientPoweredCondition$ClientPoweredConditionType
                .forNumber$ar$edu$8a38321a_0(condition.type_);
        if (conditionType == 0) {
          conditionType = 1;
        }
        // After the shift, case 1 is type 2 (a headset must be connected) and case 2 is type 3 (a
        // minimum version of com.google.android.googlequicksearchbox). Type 1 and any other type
        // hide the card.
        switch (conditionType - 1) {
          case 1: {
            // Wired, Bluetooth and USB headset output device types.
            Set<Integer> headsetTypes = new HashSet<>();
            headsetTypes.add(AudioDeviceInfo.TYPE_WIRED_HEADSET);
            headsetTypes.add(AudioDeviceInfo.TYPE_WIRED_HEADPHONES);
            headsetTypes.add(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP);
            headsetTypes.add(AudioDeviceInfo.TYPE_BLUETOOTH_SCO);
            // The USB headset type is added only on API 26 (O) and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
              headsetTypes.add(AudioDeviceInfo.TYPE_USB_HEADSET);
            }
            boolean headsetConnected = false;
            // Only output devices are checked, and a single matching type is enough.
            AudioDeviceInfo[] devices =
                ((AudioManager) context.getSystemService("audio")).getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            for (AudioDeviceInfo device : devices) {
              if (ImmutableSet.copyOf(headsetTypes).contains(device.getType())) {
                headsetConnected = true;
                break;
              }
            }
            if (!headsetConnected) {
              shouldShow = false;
            }
            break;
          }
          case 2: {
            // Param case 2 holds the minimum version code; without it the minimum is 0, so the
            // check only needs the package to be installed. For example, a minimum of 300 with an
            // installed versionCode of 299 hides the card.
            long minVersionCode =
                condition.paramCase_ == 2 ? ((Long) condition.param_).longValue() : 0L;
            try {
              if (context
                      .getPackageManager()
                      .getPackageInfo("com.google.android.googlequicksearchbox", 0)
                      .versionCode
                  < minVersionCode) {
                shouldShow = false;
              }
            } catch (PackageManager.NameNotFoundException e) {
              // A package that is not installed counts as a failed condition.
              shouldShow = false;
            }
            break;
          }
          default:
            shouldShow = false;
            break;
        }
        // Once one condition fails, the remaining conditions are skipped.
        if (!shouldShow) {
          break;
        }
      }

      // The dismissal preference is read only when every condition passed.
      if (shouldShow) {
        shouldShow =
            !NSInject.get(Preferences.class)
                .forCurrentAccount()
                .getActionInfoCardHasBeenDismissed(prefKey);
      }
    } else {
      shouldShow = false;
    }
    return shouldShow;
  }
}
