/*
 * Holds the toolbar views that ToolbarViewBinding$Updater reads: the toolbar root whose background
 * it colors, the close button, and the avatar binding with its container.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.AvatarViewBinding;

public final class ToolbarViewBinding {
    public final AvatarViewBinding avatarViewBinding;
    public final FrameLayout avatarContainer;
    public final ImageView closeButton;
    public final View toolbarView;

    /**
     * Arguments come in the order root view, close button, avatar binding, avatar container, which
     * differs from the field order.
     */
    public ToolbarViewBinding(View view, ImageView imageView, AvatarViewBinding avatarViewBinding,
            FrameLayout frameLayout) {
        this.toolbarView = view;
        this.closeButton = imageView;
        this.avatarViewBinding = avatarViewBinding;
        this.avatarContainer = frameLayout;
    }
}
