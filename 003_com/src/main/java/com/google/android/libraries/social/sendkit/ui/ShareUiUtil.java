/*
 * Turns autocomplete entries into on-screen avatar decorations and into SendTarget protos that
 * carry a RecipientMetadata. It also holds small view helpers. createSendTarget fills two proto
 * builders field by field, picks the target type from the entry's destination type, and strips
 * broken surrogates from free text before storing it. decorateFaceRowAvatarView$ar$ds and
 * updateSelectedAvatar toggle visibility, alpha and tint on views the caller has already inflated.
 * Colors come from the config's ColorConfig, which falls back to its default instance when unset.
 * safeAddView depends on removeFromParent so a view can move between containers.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.analytics.visualelement.VisualElementUtil;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget;
import com.google.android.libraries.social.sendkit.commondatatypes.ImageReference;
import com.google.android.libraries.social.sendkit.proto.RecipientMetadata;
import com.google.android.libraries.social.sendkit.proto.SendTarget;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteEntry;
import com.google.android.libraries.social.sendkit.ui.avatars.AvatarView;
import com.google.android.libraries.social.sendkit.utils.PhoneNumbers;
import com.google.android.libraries.social.sendkit.utils.VisualElementEventUtil;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.logs.social.config.SendKitConstants;

import com.google.android.libraries.social.sendkit.proto.Data$ColorConfig;
import com.google.android.libraries.social.sendkit.proto.Data$Config;
import com.google.android.libraries.social.sendkit.proto.RecipientMetadata$Builder;
import com.google.android.libraries.social.sendkit.proto.SendTarget$Builder;
/**
 * Static helpers only. Every method reads its inputs from arguments and keeps no state between
 * calls.
 */
public final class ShareUiUtil {

    /**
     * Decorates the given face row avatar view for the entry, or shows the "show more" chip when the
     * entry is null.
     *
     * @param alignEnd selects the direction in which the in-app indicator is offset.
     */
    static void decorateFaceRowAvatarView$ar$ds(Context context, Data$Config config, View faceRowForEntry,
            AutocompleteEntry entry, boolean alignEnd) {
        // Both views are looked up inside the row itself, so the row layout must contain these ids
        // or the casts and later calls fail.
        ImageView inAppIndicator = (ImageView) faceRowForEntry.findViewById(R.id.in_app_indicator);
        AvatarView avatarView = (AvatarView) faceRowForEntry.findViewById(R.id.avatar);
        // A null ColorConfig is replaced by the default instance here and again at each later
        // read, so an unset config still yields resource ids.
        Data$ColorConfig colorConfig = config.colorConfig_;
        if (colorConfig == null) {
            colorConfig = Data$ColorConfig.DEFAULT_INSTANCE;
        }
        avatarView.setBorderColorResId(colorConfig.avatarBorderColorResId_);
        RelativeLayout showMoreChips = (RelativeLayout) faceRowForEntry
                .findViewById(R.id.sendkit_ui_face_row_show_more);

        AppCompatImageView showMoreChipsIcon = (AppCompatImageView) showMoreChips
                .findViewById(R.id.sendkit_ui_face_row_show_more_icon);

        // The indicator is hidden up front so a recycled row never keeps the previous entry's
        // indicator; only the in-app branch below shows it again.
        inAppIndicator.setVisibility(View.GONE);
        int inAppIndicatorOffset = faceRowForEntry.getResources().getDimensionPixelSize(
                R.dimen.sendkit_ui_autocomplete_in_app_indicator_offset);
        // The offset flips sign with alignEnd. For example, a dimension of 8 px becomes a
        // translation of -8 when alignEnd is true and +8 otherwise.
        inAppIndicator.setTranslationX(alignEnd ? -inAppIndicatorOffset : inAppIndicatorOffset);
        // A null entry means this slot is the show-more chip rather than a contact, so the method
        // styles the chip and returns without drawing an avatar.
        if (entry == null) {
            // The cast assumes any background set in the layout is a GradientDrawable; when no
            // background is set, tinting is skipped.
            GradientDrawable background = (GradientDrawable) showMoreChips.getBackground();
            if (background != null) {
                Data$ColorConfig colorConfig2 = config.colorConfig_;
                if (colorConfig2 == null) {
                    colorConfig2 = Data$ColorConfig.DEFAULT_INSTANCE;
                }
                background.setColor(ContextCompat.getColor(context, colorConfig2.mainBackgroundColorResId_));
            }

            Data$ColorConfig colorConfig3 = config.colorConfig_;
            if (colorConfig3 == null) {
                colorConfig3 = Data$ColorConfig.DEFAULT_INSTANCE;
            }
            int avatarBorderColorResId = ContextCompat.getColor(context, colorConfig3.avatarBorderColorResId_);
            // getColor returns a resolved ARGB int, and 0 is fully transparent black. In that case
            // the icon would be invisible, so the tint falls back to the more-button icon color.
            if (avatarBorderColorResId == 0) {
                Data$ColorConfig colorConfig4 = config.colorConfig_;
                if (colorConfig4 == null) {
                    colorConfig4 = Data$ColorConfig.DEFAULT_INSTANCE;
                }
                showMoreChipsIcon.setColorFilter(ContextCompat.getColor(context, colorConfig4.moreButtonIconColorResId_));
            } else {
                showMoreChipsIcon.setColorFilter(avatarBorderColorResId);
            }
            showMoreChips.setVisibility(View.VISIBLE);

            return;
        }
        DisplayUtil.showAvatar(
                entry.getGroup(),
                entry.imageReference,
                entry.monogram,
                entry.getDisplayableName(context),
                avatarView);
        // Same test as isInAppTarget: only a non-group entry whose first contact method is an
        // InAppNotificationTarget gets the indicator. It needs contactMethodFields to have at
        // least one element.
        if (!entry.isGroup() && entry.contactMethodFields[0] instanceof InAppNotificationTarget) {
            // The visual element is attached before the event is recorded so the record call finds
            // it on the view.
            VisualElementUtil.attach$ar$ds(inAppIndicator, new SendKitVisualElement(SendKitConstants.IN_APP_TARGET_ICON));
            VisualElementEventUtil.record(inAppIndicator, -1);
            inAppIndicator.setImageResource(config.inAppNotificationTargetIconResId_);
            GradientDrawable background2 = (GradientDrawable) inAppIndicator.getBackground();
            if (background2 != null) {
                Data$ColorConfig colorConfig5 = config.colorConfig_;
                if (colorConfig5 == null) {
                    colorConfig5 = Data$ColorConfig.DEFAULT_INSTANCE;
                }
                background2.setColor(ContextCompat.getColor(context, colorConfig5.inAppIconBackgroundColorResId_));
            }
            inAppIndicator.setVisibility(View.VISIBLE);
            // This runs after the background was tinted, so the flag wins: resource 0 removes the
            // background and leaves only the icon.
            if (config.hideInAppNotificationIconBackground_) {
                inAppIndicator.setBackgroundResource(0);
            }
        }
    }

     /**
      * Returns true only for non-groups whose first contact method is an in-app target. It throws
      * if the array is empty.
      */
     static boolean isInAppTarget(AutocompleteEntry entry) {
        return !entry.isGroup() && entry.contactMethodFields[0] instanceof InAppNotificationTarget;
    }

     /**
      * Detaches the view only when its parent is a ViewGroup; any other parent type, or no parent,
      * leaves it unchanged.
      */
     static void removeFromParent(View view) {
        ViewParent parent = view.getParent();
        if (parent != null && (parent instanceof ViewGroup)) {
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.removeView(view);
        }
    }

    /**
     * Builds the result in one pass, so its length never exceeds the input's. A null name throws
     * on length().
     */
    public static String removeStructurallyInvalidUnicode(String name) {
        int nameLength = name.length();
        StringBuilder strippedName = new StringBuilder(nameLength);

        // Keeps only well-formed surrogate pairs; lone surrogates are dropped.
        for (int i = 0; i < nameLength; ++i) {
            char char1 = name.charAt(i);
            if (Character.isSurrogate(char1)) {
                // A surrogate that fails this bound, or one at the end of the string, falls
                // through and is never appended. For example, H L x keeps all three characters
                // when H is high and L is low, while H x keeps only x.
                if (char1 <= ((char) 56319)) {
                    int j = i + 1;
                    if (j < nameLength) {
                        char char2 = name.charAt(j);
                        if (Character.isLowSurrogate(char2)) {
                            strippedName.append(char1);
                            strippedName.append(char2);
                            // Setting i to j plus the loop's increment skips the low surrogate
                            // that was just appended, so it is not examined a second time.
                            i = j;
                            continue;
                        }
                    }
                }
            } else {
                strippedName.append(char1);
            }
        }

        return strippedName.toString();
    }

    /**
     * Returns null for any destination type other than 1 through 5. For the five known types, it
     * returns a built SendTarget with type, value and metadata set.
     */
    public static SendTarget createSendTarget(Context context, AutocompleteEntry autocompleteEntry) {
        SendTarget$Builder sendTargetBuilder =
                (SendTarget$Builder) SendTarget.DEFAULT_INSTANCE.createBuilder();
        String destinationValue = autocompleteEntry.getDestinationValue();
        // Each write to a builder's instance is preceded by this check: once build() has been
        // called, the instance is copied first, so the built message is not mutated.
        if (sendTargetBuilder.isBuilt) {
            sendTargetBuilder.copyOnWriteInternal();
            sendTargetBuilder.isBuilt = false;
        }
        SendTarget sendTarget = (SendTarget) sendTargetBuilder.instance;
        // getClass() on the value throws NullPointerException when it is null, acting as a null
        // check before the field is set. The bit ORed into bitField0_ marks the field as present.
        destinationValue.getClass();
        sendTarget.bitField0_ |= 2;
        sendTarget.value_ = destinationValue;
        RecipientMetadata$Builder metadataBuilder =
                (RecipientMetadata$Builder) RecipientMetadata.DEFAULT_INSTANCE.createBuilder();
        // The display name comes from the destination when the entry's name is hidden, and from
        // the displayable name otherwise. Both are stripped of broken surrogates and stored with
        // bit 1.
        if (autocompleteEntry.nameHidden) {
            String removeStructurallyInvalidUnicode =
                    removeStructurallyInvalidUnicode(autocompleteEntry.getDisplayableNameFromDestinationForHiddenName(context));
            if (metadataBuilder.isBuilt) {
                metadataBuilder.copyOnWriteInternal();
                metadataBuilder.isBuilt = false;
            }
            RecipientMetadata recipientMetadata = (RecipientMetadata) metadataBuilder.instance;
            removeStructurallyInvalidUnicode.getClass();
            recipientMetadata.bitField0_ |= 1;
            recipientMetadata.displayName_ = removeStructurallyInvalidUnicode;
        } else {
            String removeStructurallyInvalidUnicode2 = removeStructurallyInvalidUnicode(autocompleteEntry.getDisplayableName(context));
            if (metadataBuilder.isBuilt) {
                metadataBuilder.copyOnWriteInternal();
                metadataBuilder.isBuilt = false;
            }
            RecipientMetadata recipientMetadata2 = (RecipientMetadata) metadataBuilder.instance;
            removeStructurallyInvalidUnicode2.getClass();
            recipientMetadata2.bitField0_ |= 1;
            recipientMetadata2.displayName_ = removeStructurallyInvalidUnicode2;
        }
        String obfuscatedGaiaId = autocompleteEntry.obfuscatedGaiaId;
        // The id is copied only when present, with bit 4. Destination types 3 and 5 may overwrite
        // it below.
        if (obfuscatedGaiaId != null) {
            RecipientMetadata recipientMetadata3 = (RecipientMetadata) metadataBuilder.instance;
            obfuscatedGaiaId.getClass();
            recipientMetadata3.bitField0_ |= 4;
            recipientMetadata3.obfuscatedGaiaId_ = obfuscatedGaiaId;
        }
        ImageReference imageReference = autocompleteEntry.imageReference;
        // The photo data goes in with bit 2 and the reference type's toString() with bit 256. A
        // non-null reference therefore needs non-null data and a non-null type.
        if (imageReference != null) {
            String photoData = imageReference.data;
            RecipientMetadata recipientMetadata4 = (RecipientMetadata) metadataBuilder.instance;
            photoData.getClass();
            recipientMetadata4.bitField0_ |= 2;
            recipientMetadata4.photoUrl_ = photoData;
            String referenceType = imageReference.referenceType.toString();
            if (metadataBuilder.isBuilt) {
                metadataBuilder.copyOnWriteInternal();
                metadataBuilder.isBuilt = false;
            }
            RecipientMetadata recipientMetadata5 = (RecipientMetadata) metadataBuilder.instance;
            referenceType.getClass();
            recipientMetadata5.bitField0_ |= 256;
            recipientMetadata5.photoReferenceType_ = referenceType;
        }
        boolean hasProfileName = autocompleteEntry.hasProfileName;
        RecipientMetadata recipientMetadata6 = (RecipientMetadata) metadataBuilder.instance;
        // hasProfileName is always written with bit 8, even when false. The monogram, bit 128,
        // must be non-null or getClass() throws.
        recipientMetadata6.bitField0_ |= 8;
        recipientMetadata6.hasProfileName_ = hasProfileName;
        String monogram = autocompleteEntry.monogram;
        monogram.getClass();
        recipientMetadata6.bitField0_ |= 128;
        recipientMetadata6.monogram_ = monogram;
        // The stored status is the entry's value minus one. For example, 3 becomes 2. A value of 0
        // makes throw null raise a NullPointerException, so the entry must carry a non-zero
        // status.
        int correctionStatus = autocompleteEntry.correctionStatus$ar$edu;
        int correctionStatusNumber = correctionStatus - 1;
        if (correctionStatus == 0) {
            throw null;
        }
        recipientMetadata6.correctionStatus_ = correctionStatusNumber;
        recipientMetadata6.bitField0_ |= 512;
        int destinationType = autocompleteEntry.getDestinationType();
        // The destination type selects the SendTarget type: 1 maps to 1, 2 to 4, 3 to 2, 4 to 3,
        // and 5 to 1 or 2 depending on whether the entry has an id. Types 2 and 4 also store the
        // country from PhoneNumbers with bit 64.
        if (destinationType != 1) {
            if (destinationType == 2) {
                if (sendTargetBuilder.isBuilt) {
                    sendTargetBuilder.copyOnWriteInternal();
                    sendTargetBuilder.isBuilt = false;
                }
                SendTarget sendTarget2 = (SendTarget) sendTargetBuilder.instance;
                sendTarget2.type_ = 4;
                sendTarget2.bitField0_ |= 1;
                String country = PhoneNumbers.getCountry(context);
                if (metadataBuilder.isBuilt) {
                    metadataBuilder.copyOnWriteInternal();
                    metadataBuilder.isBuilt = false;
                }
                RecipientMetadata recipientMetadata7 = (RecipientMetadata) metadataBuilder.instance;
                country.getClass();
                recipientMetadata7.bitField0_ |= 64;
                recipientMetadata7.phoneFormattingCountryCode_ = country;
            } else if (destinationType == 3) {
                if (sendTargetBuilder.isBuilt) {
                    sendTargetBuilder.copyOnWriteInternal();
                    sendTargetBuilder.isBuilt = false;
                }
                SendTarget sendTarget3 = (SendTarget) sendTargetBuilder.instance;
                sendTarget3.type_ = 2;
                sendTarget3.bitField0_ |= 1;
                // For type 3 the destination value itself is stored as the id, replacing any id
                // copied earlier.
                String destinationValue2 = autocompleteEntry.getDestinationValue();
                if (metadataBuilder.isBuilt) {
                    metadataBuilder.copyOnWriteInternal();
                    metadataBuilder.isBuilt = false;
                }
                RecipientMetadata recipientMetadata8 = (RecipientMetadata) metadataBuilder.instance;
                destinationValue2.getClass();
                recipientMetadata8.bitField0_ |= 4;
                recipientMetadata8.obfuscatedGaiaId_ = destinationValue2;
                // Originating-field data is added only when the entry has no profile name. Entry
                // field type 1 maps to proto type 1 with a stripped value; entry type 2 maps to
                // proto type 4 with the raw value plus the country. Other types add nothing.
                if (!autocompleteEntry.hasProfileName) {
                    int originatingFieldType = autocompleteEntry.originatingFieldType;
                    if (originatingFieldType == 1) {
                        recipientMetadata8.originatingFieldType_ = 1;
                        recipientMetadata8.bitField0_ |= 32;
                        String removeStructurallyInvalidUnicode3 = removeStructurallyInvalidUnicode(autocompleteEntry.originatingField);
                        if (metadataBuilder.isBuilt) {
                            metadataBuilder.copyOnWriteInternal();
                            metadataBuilder.isBuilt = false;
                        }
                        RecipientMetadata recipientMetadata9 = (RecipientMetadata) metadataBuilder.instance;
                        removeStructurallyInvalidUnicode3.getClass();
                        recipientMetadata9.bitField0_ |= 16;
                        recipientMetadata9.originatingFieldValue_ = removeStructurallyInvalidUnicode3;
                    } else if (originatingFieldType == 2) {
                        recipientMetadata8.originatingFieldType_ = 4;
                        recipientMetadata8.bitField0_ |= 32;
                        String originatingField = autocompleteEntry.originatingField;
                        originatingField.getClass();
                        recipientMetadata8.bitField0_ |= 16;
                        recipientMetadata8.originatingFieldValue_ = originatingField;
                        String country2 = PhoneNumbers.getCountry(context);
                        if (metadataBuilder.isBuilt) {
                            metadataBuilder.copyOnWriteInternal();
                            metadataBuilder.isBuilt = false;
                        }
                        RecipientMetadata recipientMetadata10 = (RecipientMetadata) metadataBuilder.instance;
                        country2.getClass();
                        recipientMetadata10.bitField0_ |= 64;
                        recipientMetadata10.phoneFormattingCountryCode_ = country2;
                    }
                }
            } else if (destinationType != 4) {
                if (destinationType != 5) {
                    return null;
                }
                // With no id on the entry, type 5 becomes target type 1 with no further metadata.
                // With an id, it becomes type 2 and may carry a stripped originating field.
                if (autocompleteEntry.obfuscatedGaiaId == null) {
                    if (sendTargetBuilder.isBuilt) {
                        sendTargetBuilder.copyOnWriteInternal();
                        sendTargetBuilder.isBuilt = false;
                    }
                    SendTarget sendTarget4 = (SendTarget) sendTargetBuilder.instance;
                    sendTarget4.type_ = 1;
                    sendTarget4.bitField0_ |= 1;
                } else {
                    if (sendTargetBuilder.isBuilt) {
                        sendTargetBuilder.copyOnWriteInternal();
                        sendTargetBuilder.isBuilt = false;
                    }
                    SendTarget sendTarget5 = (SendTarget) sendTargetBuilder.instance;
                    sendTarget5.type_ = 2;
                    sendTarget5.bitField0_ |= 1;
                    String entryGaiaId = autocompleteEntry.obfuscatedGaiaId;
                    if (metadataBuilder.isBuilt) {
                        metadataBuilder.copyOnWriteInternal();
                        metadataBuilder.isBuilt = false;
                    }
                    RecipientMetadata recipientMetadata11 = (RecipientMetadata) metadataBuilder.instance;
                    entryGaiaId.getClass();
                    recipientMetadata11.bitField0_ |= 4;
                    recipientMetadata11.obfuscatedGaiaId_ = entryGaiaId;
                    if (!autocompleteEntry.hasProfileName && autocompleteEntry.originatingFieldType == 1) {
                        String entryOriginatingField = autocompleteEntry.originatingField;
                        // Unlike the type 3 path, a null originating field is tolerated here and
                        // simply skipped.
                        if (entryOriginatingField != null) {
                            recipientMetadata11.originatingFieldType_ = 1;
                            recipientMetadata11.bitField0_ |= 32;
                            String removeStructurallyInvalidUnicode4 = removeStructurallyInvalidUnicode(entryOriginatingField);
                            if (metadataBuilder.isBuilt) {
                                metadataBuilder.copyOnWriteInternal();
                                metadataBuilder.isBuilt = false;
                            }
                            RecipientMetadata recipientMetadata12 = (RecipientMetadata) metadataBuilder.instance;
                            removeStructurallyInvalidUnicode4.getClass();
                            recipientMetadata12.bitField0_ |= 16;
                            recipientMetadata12.originatingFieldValue_ = removeStructurallyInvalidUnicode4;
                        }
                    }
                }
            } else {
                if (sendTargetBuilder.isBuilt) {
                    sendTargetBuilder.copyOnWriteInternal();
                    sendTargetBuilder.isBuilt = false;
                }
                SendTarget sendTarget6 = (SendTarget) sendTargetBuilder.instance;
                sendTarget6.type_ = 3;
                sendTarget6.bitField0_ |= 1;
                String country3 = PhoneNumbers.getCountry(context);
                if (metadataBuilder.isBuilt) {
                    metadataBuilder.copyOnWriteInternal();
                    metadataBuilder.isBuilt = false;
                }
                RecipientMetadata recipientMetadata13 = (RecipientMetadata) metadataBuilder.instance;
                country3.getClass();
                recipientMetadata13.bitField0_ |= 64;
                recipientMetadata13.phoneFormattingCountryCode_ = country3;
            }
        } else {
            if (sendTargetBuilder.isBuilt) {
                sendTargetBuilder.copyOnWriteInternal();
                sendTargetBuilder.isBuilt = false;
            }
            SendTarget sendTarget7 = (SendTarget) sendTargetBuilder.instance;
            sendTarget7.type_ = 1;
            sendTarget7.bitField0_ |= 1;
        }
        if (sendTargetBuilder.isBuilt) {
            sendTargetBuilder.copyOnWriteInternal();
            sendTargetBuilder.isBuilt = false;
        }
        SendTarget sendTarget8 = (SendTarget) sendTargetBuilder.instance;
        // The metadata is built only after every branch has written to it, then attached with bit
        // 4, and the SendTarget is built last.
        RecipientMetadata recipientMetadata14 = (RecipientMetadata) metadataBuilder.build();
        recipientMetadata14.getClass();
        sendTarget8.metadata_ = recipientMetadata14;
        sendTarget8.bitField0_ |= 4;
        return (SendTarget) sendTargetBuilder.build();
    }

    /**
     * addView requires a view with no parent, so the view is detached first. This lets a view move
     * from one container to another.
     */
    static void safeAddView(ViewGroup parent, View view) {
        removeFromParent(view);
        parent.addView(view);
    }


    /**
     * Forwards the holder's selection views and avatar to the public overload.
     */
    static void updateSelectedAvatar(Data$Config config, int selectionState,
            ContactListAdapter.ViewHolder holder) {
        updateSelectedAvatar(
                config, holder.selectedAvatar, holder.selectedAvatarImage, selectionState, holder.avatar);
    }

    /**
     * DisplayUtil applies the selection styling first. The visibility changes below run only on a
     * real transition, so repeated calls with the same state leave alpha untouched.
     */
    public static void updateSelectedAvatar(Data$Config config,
            RelativeLayout selectedAvatar, ImageView selectedAvatarImage,
            int selectionState, AvatarView avatar) {
        DisplayUtil.setSelectedAvatarProperties(selectedAvatar,
                selectedAvatarImage, selectionState, config);

        int visibility = selectedAvatar.getVisibility();
        // State 0 hides the overlay with INVISIBLE, keeping its layout space, and restores the
        // avatar to full opacity. Any non-zero state shows the overlay and sets the avatar's alpha
        // to 0, so only one of them is visible at a time.
        if (selectionState == 0) {
            if (visibility == View.VISIBLE) {
                selectedAvatar.setVisibility(View.INVISIBLE);
                avatar.setAlpha(1.0F);
            }
        } else if (selectionState != 0 && visibility != View.VISIBLE) {
            selectedAvatar.setVisibility(View.VISIBLE);
            avatar.setAlpha(0.0F);
        }
    }
}
