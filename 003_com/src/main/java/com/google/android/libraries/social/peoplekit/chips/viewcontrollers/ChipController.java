/*
 * Builds one person chip view and restyles it as the chip moves between numbered states, each
 * state choosing its own stroke, background, icon and close icon. The constructor inflates the
 * chip layout, keeps the chip's starting colors for state 0 and derives an optional account from
 * the config for image requests. updateChipState records a new state, updates the shared avatar
 * counter, redraws through updateStateUi and logs a visual element for states 2, 4 and 5. An
 * avatar fetched by Glide is applied only if that counter still matches the state at which the
 * fetch began, so a late image cannot overwrite a newer state. setChipToPendingForDeletion saves
 * and restores the chip colors around selection.
 */
package com.google.android.libraries.social.peoplekit.chips.viewcontrollers;

import android.accounts.Account;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.content.res.AppCompatResources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.graphics.drawable.DrawableCompat$Api21Impl;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.glide.fife.AccountInfo;
import com.google.android.libraries.glide.fife.FifeModel;
import com.google.android.libraries.glide.fife.FifeUrlOptions;
import com.google.android.libraries.social.media.url.FifeUrlUtils;
import com.google.android.libraries.social.peoplekit.autocomplete.viewcontrollers.AutocompleteBarController$12;
import com.google.android.libraries.social.peoplekit.avatars.viewcontrollers.AvatarUtils;
import com.google.android.libraries.social.peoplekit.avatars.viewcontrollers.MonogramDrawable;
import com.google.android.libraries.social.peoplekit.avatars.viewcontrollers.SilhouetteDrawable;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.selectionmodel.PeopleKitSelectionModel;
import com.google.android.libraries.social.peoplekit.configs.ColorConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;
import com.google.android.libraries.social.socialanalytics.visualelements.SendKitVisualElement;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.logs.social.config.SendKitConstants;

import java.util.concurrent.atomic.AtomicInteger;

/** Represents a person chip ui. */
public final class ChipController {
    /**
     * Absent when the config has no account name; otherwise an Account that becomes an AccountInfo
     * on FIFE photo requests in state 0.
     */
    private final Optional account;
    public final Context context;
    public final PeopleKitConfig config;
    public final PeopleKitLogger peopleKitLogger;
    /**
     * Appended after the chip's own element in each path logged by updateChipState.
     */
    public final PeopleKitVisualElementPath visualElementPath;
    public final PeopleKitSelectionModel selectionModel;
    /**
     * Replaced by setColorConfig and read whenever a state is drawn, for monogram, accent, chevron
     * and dark-mode colors.
     */
    public ColorConfig colorConfig;
    /**
     * Starts at -1. Holds the state under which the latest avatar fetch was started, or a later
     * state written over it; the Glide listener compares against it before setting the icon.
     */
    public final AtomicInteger asyncAvatarLoadingState;
    public boolean showChipPopupAbove = false;
    public boolean contactMethodChanging = false;
    public PopupWindow popupWindow;
    public final View view;
    /**
     * The ChannelChip inside view; every styling call in this controller targets it.
     */
    public final ChannelChip chip;
    public AutocompleteBarController$12 listener$ar$class_merging$f55f0250_0;
    /**
     * Passed to the ChipUtils name and out-of-domain icon helpers in each state that sets them.
     */
    public String displayName;
    /**
     * Current chip state, 0 at construction; updateStateUi switches on it, and states 4 and 5
     * block the selection colors in setChipToPendingForDeletion.
     */
    public int state;
    /**
     * Captured from the inflated chip in the constructor and reapplied whenever state 0 is drawn,
     * undoing colors set by other states.
     */
    public ColorStateList standardBackgroundColor;
    public ColorStateList standardStrokeColor;
    /**
     * Colors the chip had before it was shown as selected; null means nothing is saved, which also
     * keeps a repeated selection from saving the selected colors over the originals.
     */
    private ColorStateList oldBackgroundColor;
    private ColorStateList oldStrokeColor;

    /**
     * The config is cast to PeopleKitConfigImpl without a check, here and in later methods, so any
     * other implementation throws ClassCastException.
     */
    public ChipController(
            Context context,
            PeopleKitConfig config,
            PeopleKitLogger peopleKitLogger,
            PeopleKitVisualElementPath visualElementPath,
            PeopleKitSelectionModel selectionModel,
            ColorConfig colorConfig) {
        this.state = 0;
        this.context = context;
        this.config = config;
        this.peopleKitLogger = peopleKitLogger;
        this.visualElementPath = visualElementPath;
        this.selectionModel = selectionModel;
        this.colorConfig = colorConfig;
        this.asyncAvatarLoadingState = new AtomicInteger(-1);
        // Inflated with a null parent, so the caller has to add view to a layout itself.
        this.view = LayoutInflater.from(context).inflate(R.layout.peoplekit_chip, null);
        View view = this.view;
        this.chip = (ChannelChip) view.findViewById(R.id.peoplekit_chip);
        // Read before any state styling runs, so these are the layout's own colors.
        this.standardBackgroundColor = this.chip.getChipBackgroundColor();
        this.standardStrokeColor = this.chip.getChipStrokeColor();
        PeopleKitConfig peopleKitConfig = config;
        PeopleKitConfigImpl peopleKitConfigImpl = (PeopleKitConfigImpl) peopleKitConfig;
        String accountName = peopleKitConfigImpl.accountName;
        String accountType = peopleKitConfigImpl.accountType;
        // Example: accountName "a" with an empty accountType gives Account("a", "com.google"); an
        // empty accountName gives Absent whatever the type.
        Optional account = Absent.INSTANCE;
        if (!TextUtils.isEmpty(accountName)) {
            if (TextUtils.isEmpty(accountType)) {
                account = Optional.of(new Account(accountName, "com.google"));
            } else {
                account = Optional.of(new Account(accountName, accountType));
            }
        }
        this.account = account;
    }

    /**
     * Shared by state 4 (isExternalContact true) and the default branch (false). Both get the
     * out-of-domain stroke, a background chosen by dark mode and no close icon; only the false
     * case replaces the icon and moves the avatar counter to 5, which makes any pending state-0
     * avatar result get dropped.
     */
    private final void createOutOfDomainChip(Chip chip, Channel channel, boolean isExternalContact) {
        chip.setChipStrokeColor(
                this.context.getResources().getColorStateList(R.color.peoplekit_chip_out_of_domain_stroke_color, this.context.getTheme()));
        if (this.colorConfig.isDarkMode) {
            chip.setChipBackgroundColor(context.getColorStateList(R.color.peoplekit_chip_out_of_domain_background_color_dark_mode));
        } else {
            chip.setChipBackgroundColor(context.getColorStateList(R.color.peoplekit_chip_out_of_domain_background_color));
        }
        if (!isExternalContact) {
            setAsyncAvatarLoadingState(5);
            ChipUtils.setChipOutOfDomainIcon(context, chip, channel, displayName);
        }
        chip.setCloseIcon(null);
    }

    /**
     * Written by updateChipState, updateStateUi and createOutOfDomainChip, and read from the Glide
     * listener in updateStateUi.
     */
    public final void setAsyncAvatarLoadingState(int state) {
        this.asyncAvatarLoadingState.set(state);
    }

    /**
     * Sets the icon only when multi-selection chips, person selection or invite is enabled;
     * otherwise the chip's current close icon is left in place. A zero chevron color id leaves the
     * icon untinted.
     */
    public final void setChipCloseIcon(Chip chip, Drawable icon) {
        if (((PeopleKitConfigImpl) config).useMultiSelectionChips
                || ((PeopleKitConfigImpl) config).personSelection
                || ((PeopleKitConfigImpl) config).enableInvite) {
            chip.setCloseIcon(icon);
            if (colorConfig.chipChevronColorResId != 0) {
                int chipChevronColor = colorConfig.chipChevronColorResId;
                // The wrapped drawable is not used; the tint goes onto the mutated original, and
                // mutate keeps the tint from spreading to other drawables sharing the same
                // resource state.
                DrawableCompat.wrap(icon);
                DrawableCompat$Api21Impl.setTint(icon.mutate(), ContextCompat.getColor(context, chipChevronColor));
            }
        }
    }

    /**
     * The selected flag is always updated, but states 4 and 5 keep their out-of-domain colors and
     * skip the color swap.
     */
    public final void setChipToPendingForDeletion(boolean isSelected) {
        chip.setSelected(isSelected);
        if (this.state == 5 || this.state == 4) {
            return;
        }
        if (isSelected) {
            // Saving only when the slot is empty means two calls with true keep the first, real
            // colors; a call with false then restores them and clears the slots.
            if (this.oldBackgroundColor == null) {
                this.oldBackgroundColor = chip.getChipBackgroundColor();
                chip.setChipBackgroundColorResource(R.color.people_chip_selected_state_background_color);
            }
            if (this.oldStrokeColor == null) {
                this.oldStrokeColor = chip.getChipStrokeColor();
                chip.setChipStrokeColorResource(R.color.people_chip_selected_state_border_color);
                return;
            }
            return;
        }
        // Deselecting with nothing saved, such as a first call with false, changes no colors.
        if (this.oldBackgroundColor != null) {
            chip.setChipBackgroundColor(this.oldBackgroundColor);
            this.oldBackgroundColor = null;
        }
        if (this.oldStrokeColor != null) {
            chip.setChipStrokeColor(this.oldStrokeColor);
            this.oldStrokeColor = null;
        }
    }

    /**
     * A zero resource id leaves that color unchanged. The expand-more icon is then offered to
     * setChipCloseIcon, which may skip it depending on the config flags.
     */
    public final void setColorConfig(ColorConfig colorConfig) {
        this.colorConfig = colorConfig;
        if (colorConfig.mainBackgroundColorResId != 0) {
            this.chip.setChipBackgroundColorResource(colorConfig.mainBackgroundColorResId);
        }
        if (colorConfig.dividerColorResId != 0) {
            this.chip.setChipStrokeColorResource(colorConfig.dividerColorResId);
        }
        if (colorConfig.primaryTextColorResId != 0) {
            this.chip.setTextColor(ContextCompat.getColor(this.context, colorConfig.primaryTextColorResId));
        }
        setChipCloseIcon(this.chip, AppCompatResources.getDrawable(this.context, R.drawable.quantum_gm_ic_expand_more_vd_theme_24));
    }

    /**
     * Does nothing when the state is unchanged, so the redraw and the log happen once per
     * transition.
     */
    public final void updateChipState(int newState, Channel channel) {
        if (this.state != newState) {
            this.state = newState;
            // States 1 to 3 replace the icon, so a pending avatar is dropped. State 0 and 5 set
            // the counter themselves; state 4 keeps its icon, so its pending avatar still lands.
            if (newState >= 1 && newState <= 3) {
                setAsyncAvatarLoadingState(newState);
            }
            updateStateUi(channel);
            // States 2 and 4 log the same external-contact element; state 5 logs the not-contact
            // element. States 0, 1 and 3 log nothing.
            if (newState == 2) {
                PeopleKitLogger peopleKitLogger = this.peopleKitLogger;
                PeopleKitVisualElementPath path = new PeopleKitVisualElementPath();
                path.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.EXTERNAL_CONTACT_CHIP));
                path.add$ar$ds$5a0a85a5_0(this.visualElementPath);
                peopleKitLogger.recordVisualElement(-1, path);
                return;
            }
            if (newState == 4) {
                PeopleKitLogger peopleKitLogger = this.peopleKitLogger;
                PeopleKitVisualElementPath path = new PeopleKitVisualElementPath();
                path.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.EXTERNAL_CONTACT_CHIP));
                path.add$ar$ds$5a0a85a5_0(this.visualElementPath);
                peopleKitLogger.recordVisualElement(-1, path);
                return;
            }
            if (newState == 5) {
                PeopleKitLogger peopleKitLogger = this.peopleKitLogger;
                PeopleKitVisualElementPath path = new PeopleKitVisualElementPath();
                path.add$ar$ds$7230fb8_0(new SendKitVisualElement(SendKitConstants.EXTERNAL_NOT_CONTACT_CHIP));
                path.add$ar$ds$5a0a85a5_0(this.visualElementPath);
                peopleKitLogger.recordVisualElement(-1, path);
            }
        }
    }

    public final void updateStateUi(Channel channel) {
        // State 4 only changes colors when out-of-domain is enabled; state 5 and any value outside
        // 0 to 4 fall to default.
        switch (this.state) {
            case 0:
                this.chip.setChipBackgroundColor(this.standardBackgroundColor);
                this.chip.setChipStrokeColor(this.standardStrokeColor);
                // The avatar branch runs unless multi-selection chips are on with both person
                // selection and invite off. Example: multi-selection true, personSelection false,
                // enableInvite false takes the contact-method branch below; turning on either of
                // the other two flags brings back the avatar.
                if (!(((PeopleKitConfigImpl) config).useMultiSelectionChips
                        && !((PeopleKitConfigImpl) config).personSelection
                        && !((PeopleKitConfigImpl) config).enableInvite)) {
                    ChipUtils.setName(this.context, this.chip, channel, this.displayName);
                    final int avatarSize =
                            context.getResources().getDimensionPixelSize(R.dimen.peoplekit_ui_chip_avatar_size);
                    // Held as Object because a FIFE URL is swapped for a FifeModel below before it
                    // reaches Glide.
                    Object glideModel = channel.getPhotoUrl();
                    final FifeModel fifeModel;
                    // Without a photo the chip gets a silhouette when there is no monogram, else
                    // the monogram, both colored from the displayable name.
                    if (TextUtils.isEmpty((CharSequence) glideModel)) {
                        if (TextUtils.isEmpty(channel.getMonogram())) {
                            chip.setChipIcon(
                                    new SilhouetteDrawable(
                                            context,
                                            AvatarUtils.getMonogramColor(context, channel.getDisplayableName(context), colorConfig),
                                            avatarSize,
                                            138));
                        } else {
                            chip.setChipIcon(
                                    new MonogramDrawable(
                                            context,
                                            channel.getMonogram(),
                                            AvatarUtils.getMonogramColor(context, channel.getDisplayableName(context), colorConfig),
                                            avatarSize));
                            // setForceDarkAllowed exists from Android 10; turning it off stops the
                            // system's force-dark pass from recoloring this chip.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                this.chip.setForceDarkAllowed(false);
                            }
                        }
                    } else {
                        // Grey placeholder shown at once; it stays if the fetch fails, since
                        // nothing else replaces the icon in that case.
                        this.chip.setChipIcon(
                                new SilhouetteDrawable(
                                        context,
                                        ContextCompat.getColor(context, R.color.quantum_grey500),
                                        avatarSize,
                                        138));
                        if (!TextUtils.isEmpty((CharSequence) glideModel)) {
                            // Only FIFE-hosted URLs get the FIFE options and, when an account
                            // exists, the account info; other URLs go to Glide as the plain
                            // string.
                            if (FifeUrlUtils.isFifeHostedUrl((String) glideModel)) {
                                FifeUrlOptions options = new FifeUrlOptions();
                                options.noOverlay$ar$ds();
                                options.crop$ar$ds();
                                options.killAnimation$ar$ds();
                                options.webp$ar$ds();
                                if (this.account.isPresent()) {
                                    AccountInfo accountInfo = new AccountInfo((Account) this.account.get());
                                    fifeModel = new FifeModel((String) glideModel, options, accountInfo);
                                } else {
                                    fifeModel = new FifeModel((String) glideModel, options);
                                }
                            } else {
                                fifeModel = null;
                            }
                            if (fifeModel != null) {
                                glideModel = fifeModel;
                            }
                            // Decoded at the default avatar size; onResourceReady then sets bounds
                            // to the chip avatar size. disallowHardwareConfig keeps Glide from
                            // decoding into a hardware bitmap.
                            int overrideSize = context.getResources()
                                    .getDimensionPixelSize(R.dimen.peoplekit_avatar_default_size);
                            RequestOptions options =
                                    RequestOptions.overrideOf(overrideSize, overrideSize)
                                            .disallowHardwareConfig();
                            // Snapshot of the current state, 0 here, stored in the counter. A move
                            // to state 1, 2 or 3, or to state 5 with out-of-domain enabled,
                            // overwrites the counter before the image arrives, so the listener
                            // drops it.
                            final int previousState = state;
                            setAsyncAvatarLoadingState(previousState);
                            // submit starts the load without a view target; the listener is the
                            // only path by which the image reaches the chip.
                            Glide.with(context)
                                    .asDrawable()
                                    .load(glideModel)
                                    .apply(options)
                                    .addListener(
                                            new RequestListener<Drawable>() {
                                                @Override
                                                public final boolean onLoadFailed(
                                                        GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                    // Returning false lets Glide carry on with its own
                                                    // failure handling; the placeholder silhouette stays
                                                    // on the chip.
                                                    return false;
                                                }

                                                @Override
                                                public final boolean onResourceReady(
                                                        Drawable resource,
                                                        Object model,
                                                        Target<Drawable> target,
                                                        DataSource dataSource,
                                                        boolean isFirstResource) {
                                                    resource.setBounds(0, 0, avatarSize, avatarSize);
                                                    // Ignore the result if the chip changed state while loading.
                                                    if (asyncAvatarLoadingState.get() == previousState) {
                                                        chip.setChipIcon(resource);
                                                    }
                                                    // Returning true tells Glide the listener handled
                                                    // the resource, including when the check above
                                                    // discarded it.
                                                    return true;
                                                }
                                            })
                                    .submit();
                        }
                    }
                    // Both avatar variants clear the close icon; the contact-method branch below
                    // leaves it unchanged.
                    this.chip.setCloseIcon(null);
                    return;
                }
                // Multi-selection chips show the contact method icon instead of an avatar.
                ChipUtils.setName(this.context, this.chip, channel, this.displayName);
                // Smaller icon size and an icon start padding for the contact-method icon; the
                // padding is skipped when the chip has no ChipDrawable.
                this.chip.setChipIconSize(
                        this.context.getResources().getDimensionPixelSize(R.dimen.peoplekit_ui_chip_drawable_size));
                float startPadding =
                        this.context.getResources().getDimensionPixelSize(R.dimen.peoplekit_ui_chip_start_padding);
                ChipDrawable actionChipDrawable = this.chip.chipDrawable;
                if (actionChipDrawable != null) {
                    actionChipDrawable.setIconStartPadding(startPadding);
                }
                // In-app notification targets use the config's icon, untinted, and return before
                // the email or message choice.
                if (channel.isInAppNotificationTarget()) {
                    this.chip.setChipIcon(
                            AppCompatResources.getDrawable(this.context, ((PeopleKitConfigImpl) config).iconResId));
                    return;
                }
                Drawable contactMethodIcon;
                // Contact method type 1 picks the email icon; every other type gets the message
                // icon.
                if (channel.getContactMethodType() == 1) {
                    contactMethodIcon =
                            AppCompatResources.getDrawable(this.context, R.drawable.quantum_gm_ic_email_vd_theme_24);
                } else {
                    contactMethodIcon =
                            AppCompatResources.getDrawable(this.context, R.drawable.quantum_gm_ic_message_vd_theme_24);
                }
                this.chip.setChipIcon(contactMethodIcon);
                // Tinted only when the color config has a nonzero accent color id.
                if (this.colorConfig.accentColorResId != 0) {
                    DrawableCompat.wrap(contactMethodIcon);
                    DrawableCompat$Api21Impl.setTint(contactMethodIcon.mutate(),
                            ContextCompat.getColor(this.context, this.colorConfig.accentColorResId));
                }
                return;
            case 1:
                // Red stroke and a red error icon sized to the full chip height with zero chip
                // start padding; the background is left as the previous state set it.
                this.chip.setChipStrokeColorResource(R.color.google_red500);
                ChipUtils.setName(this.context, this.chip, channel, this.displayName);
                Drawable errorIcon =
                        AppCompatResources.getDrawable(this.context, R.drawable.quantum_gm_ic_error_vd_theme_24);
                this.chip.setChipIcon(errorIcon);
                DrawableCompat.wrap(errorIcon);
                DrawableCompat$Api21Impl.setTint(errorIcon.mutate(),
                        ContextCompat.getColor(this.context, R.color.google_red500));
                ChipDrawable invalidChipDrawable = this.chip.chipDrawable;
                if (invalidChipDrawable != null) {
                    invalidChipDrawable.setChipStartPadding(0.0F);
                }
                this.chip.setChipIconSize(
                        this.context.getResources().getDimensionPixelSize(R.dimen.peoplekit_ui_chip_height));
                this.chip.setCloseIcon(null);
                return;
            case 2:
                // Only the stroke, icon and close icon change; the background keeps whatever the
                // previous state set, and updateChipState has already moved the avatar counter to
                // 2.
                this.chip.setChipStrokeColor(
                        this.context.getResources().getColorStateList(R.color.peoplekit_chip_out_of_domain_stroke_color, this.context.getTheme()));
                ChipUtils.setChipOutOfDomainIcon(this.context, this.chip, channel, this.displayName);
                this.chip.setCloseIcon(null);
                return;
            case 3:
                // Grey stroke, light grey background and a grey silhouette; no photo is fetched in
                // this state.
                this.chip.setChipStrokeColorResource(R.color.google_grey700);
                this.chip.setChipBackgroundColorResource(R.color.google_grey50);
                ChipUtils.setName(this.context, this.chip, channel, this.displayName);
                int silhouetteSize =
                        this.context.getResources().getDimensionPixelSize(R.dimen.peoplekit_ui_chip_avatar_size);
                this.chip.setChipIcon(
                        new SilhouetteDrawable(
                                this.context,
                                ContextCompat.getColor(this.context, R.color.google_grey700),
                                silhouetteSize,
                                255));
                this.chip.setCloseIcon(null);
                return;
            case 4:
                // With out-of-domain disabled, state 4 changes nothing on the chip, so the
                // previous state's styling stays.
                if (((PeopleKitConfigImpl) config).enableOutOfDomain) {
                    createOutOfDomainChip(this.chip, channel, true);
                    return;
                }
                return;
            default:
                // Reached for state 5 and any value outside 0 to 4; with out-of-domain disabled it
                // leaves the chip and the avatar counter unchanged.
                if (((PeopleKitConfigImpl) config).enableOutOfDomain) {
                    createOutOfDomainChip(this.chip, channel, false);
                    return;
                }
                return;
        }
    }
}
