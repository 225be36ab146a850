/*
 * Plain holder of the views that make up the selected-account header, read by
 * SelectedAccountViewBinding$Updater on each update. All fields are final, so a binding always
 * refers to the same views.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.AvatarViewBinding;
import com.google.android.libraries.onegoogle.common.TextViewWidthHelper;

public final class SelectedAccountViewBinding {
    public final AvatarViewBinding avatarViewBinding;
    public final FrameLayout avatarViewContainer;
    public final TextViewWidthHelper greetingMessageContainer;
    public final Button manageYourAccountButton;
    public final TextViewWidthHelper manageYourAccountTextViewWidthHelper;

    public SelectedAccountViewBinding(AvatarViewBinding avatarViewBinding,
            FrameLayout avatarViewContainer,
            TextViewWidthHelper textViewWidthHelper, Button button,
            TextViewWidthHelper manageYourAccountTextViewWidthHelper) {
        this.avatarViewBinding = avatarViewBinding;
        this.avatarViewContainer = avatarViewContainer;
        // The third constructor argument becomes the greeting helper and the fifth the
        // manage-account helper; swapping them at the call site would route the button's texts
        // into the greeting.
        this.greetingMessageContainer = textViewWidthHelper;
        this.manageYourAccountButton = button;
        this.manageYourAccountTextViewWidthHelper = manageYourAccountTextViewWidthHelper;
    }
}
