/*
 * Binds one AvailableAccountData onto an AccountManagementItem view holder in two passes inherited
 * from ViewBindingUpdater: setupVisualElementsAndClickListeners attaches a click handler to the
 * row, and updatePostBind fills the texts, the avatar and an optional alert card. Both passes take
 * untyped Object arguments and cast them, so a wrong holder or data type fails with
 * ClassCastException. The card binding is obtained from the holder's cardViewBinding Supplier only
 * when the data carries a critical alert card; otherwise the card container is just hidden.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import static com.google.common.base.Preconditions.checkNotNull;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.AvatarViewBinding;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.SingleCardViewBinding$Updater;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.TrailingContentViewBinding;
import com.google.onegoogle.mobile.multiplatform.data.AvailableAccountData;
import com.google.onegoogle.mobile.multiplatform.data.AvailableAccountParticleClick;
import com.google.onegoogle.mobile.multiplatform.data.cards.Card;

/** Binds AvailableAccountData to an AccountManagementItem. */
public final class AccountManagementItem$Updater extends ViewBindingUpdater {

    private final AvatarViewBinding.Updater avatarViewUpdater;
    private final VisualElementHelper visualElementHelper;
    private final SingleCardViewBinding$Updater cardViewBindingUpdater;
    private final TrailingContentViewBinding.Updater trailingContentUpdater;

    public AccountManagementItem$Updater(
            AvatarViewBinding.Updater avatarViewUpdater,
            VisualElementHelper visualElementHelper,
            SingleCardViewBinding$Updater cardViewBindingUpdater,
            TrailingContentViewBinding.Updater trailingContentUpdater) {
        this.avatarViewUpdater = avatarViewUpdater;
        this.visualElementHelper = visualElementHelper;
        this.cardViewBindingUpdater = cardViewBindingUpdater;
        this.trailingContentUpdater = trailingContentUpdater;
    }

    @Override
    public final void setupVisualElementsAndClickListeners(Object o, Object o1) {
        AccountManagementItem viewHolder = (AccountManagementItem) o;
        AvailableAccountData data = (AvailableAccountData) o1;
        // checkNotNull throws NullPointerException before any view is touched, so null data fails
        // at once instead of partway through.
        checkNotNull(data);
        View view = viewHolder.itemView;
        checkNotNull(view);
        AvailableAccountParticleClick particleClick = new AvailableAccountParticleClick(data);
        // The handler is registered on itemView, which is the ConstraintLayout root the holder was
        // built with, so the whole row is the tap target; the click object wraps the full account
        // data.
        visualElementHelper.bindAndSetupClickListener(view, 90144, particleClick);
    }

    @Override
    public final void updatePostBind(Object o, Object o1) {
        AccountManagementItem viewHolder = (AccountManagementItem) o;
        AvailableAccountData data = (AvailableAccountData) o1;
        // Null data throws NullPointerException here, before any text or visibility is changed.
        checkNotNull(data);
        viewHolder.primaryText.setText(data.primaryText);
        viewHolder.secondaryText.setText(data.secondaryText);
        // The trailing container is hidden on every bind, whatever the data holds.
        viewHolder.trailingContentContainer.setVisibility(View.GONE);
        // Align the trailing content vertically with the secondary text
        ConstraintSet set = new ConstraintSet();
        // clone copies the root's current constraints, so the two connect calls change only the
        // trailing container's top and bottom edges; applyTo then writes the set back, and without
        // it the connects would have no effect.
        set.clone(viewHolder.rootView);
        set.connect(
                viewHolder.trailingContentContainer.getId(),
                ConstraintSet.TOP,
                viewHolder.secondaryText.getId(),
                ConstraintSet.TOP
        );
        set.connect(
                viewHolder.trailingContentContainer.getId(),
                ConstraintSet.BOTTOM,
                viewHolder.secondaryText.getId(),
                ConstraintSet.BOTTOM
        );
        set.applyTo(viewHolder.rootView);
        // A null secondaryText hides the view with GONE so it takes no space in the row; any
        // non-null text, even empty, keeps it VISIBLE.
        final int secondaryTextVisibility = data.secondaryText != null ? View.VISIBLE : View.GONE;
        viewHolder.secondaryText.setVisibility(secondaryTextVisibility);
        AvatarViewBinding.Updater avatarViewBindingUpdater = this.avatarViewUpdater;
        // The avatar updater gets the account identifier, avatar data and account state bundled
        // together in one object.
        AvatarViewBinding.AvatarDataWithIdentifier avatarDataWithIdentifier =
                new AvatarViewBinding.AvatarDataWithIdentifier(
                        data.accountIdentifier, data.avatarData, data.accountState$ar$edu);
        avatarViewBindingUpdater.update(viewHolder.avatarViewBinding, avatarDataWithIdentifier);
        Card criticalAlertCard = data.criticalAlertCard;
        // Visibility is set in both branches, so a recycled holder that showed a card for an
        // earlier account does not keep showing it.
        if (criticalAlertCard != null) {
            viewHolder.cardContainer.setVisibility(View.VISIBLE);
            ViewBindingUpdater cardViewBindingUpdater = this.cardViewBindingUpdater;
            Object singleCardViewBinding =
                    viewHolder.cardViewBinding.get();
            // If the supplier yields null, this throws NullPointerException with the given message
            // instead of failing inside the card updater.
            checkNotNull(
                    singleCardViewBinding,
                    "viewHolder.cardViewBinding.get() returned null");
            cardViewBindingUpdater.update(singleCardViewBinding, criticalAlertCard);
        } else {
            viewHolder.cardContainer.setVisibility(View.GONE);
        }
    }

}
