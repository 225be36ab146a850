/*
 * Binds AccountMenuTitleData to an AccountMenuTitleViewBinding, which holds both a text and an
 * image view; the data's subtype decides which view is shown and which delegate updater fills it.
 * ImageTitle goes to the image updater and TextTitle to the text updater. The click setup pass
 * only checks the data for null and attaches nothing.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.ImageViewBinding$Updater;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.TextViewBinding$Updater;
import android.view.View;
import com.google.onegoogle.mobile.multiplatform.data.AccountMenuTitleData;
import com.google.onegoogle.mobile.multiplatform.data.ImageTitle;
import com.google.onegoogle.mobile.multiplatform.data.TextTitle;

import kotlin.NoWhenBranchMatchedException;

public final class AccountMenuTitleViewBinding$Updater extends ViewBindingUpdater {
    private final ImageViewBinding$Updater imageViewUpdater;
    private final TextViewBinding$Updater textViewUpdater;

    public AccountMenuTitleViewBinding$Updater(TextViewBinding$Updater textViewBindingUpdater, ImageViewBinding$Updater imageViewBindingUpdater) {
        this.textViewUpdater = textViewBindingUpdater;
        this.imageViewUpdater = imageViewBindingUpdater;
    }

    @Override
    public final void setupVisualElementsAndClickListeners(Object obj, Object obj2) {
        AccountMenuTitleData data = (AccountMenuTitleData) obj2;
        // getClass() serves as a null check: null data throws NullPointerException here.
        data.getClass();
    }

    @Override
    public final void updatePostBind(Object obj, Object obj2) {
        AccountMenuTitleViewBinding accountMenuTitleViewBinding = (AccountMenuTitleViewBinding) obj;
        AccountMenuTitleData data = (AccountMenuTitleData) obj2;
        // Null data throws NullPointerException here, before either view's visibility is changed.
        data.getClass();
        // Each branch hides the other view, so a recycled binding never shows both.
        if (data instanceof ImageTitle) {
            accountMenuTitleViewBinding.textViewBinding.textView.setVisibility(View.GONE);
            accountMenuTitleViewBinding.imageViewBinding.imageView.setVisibility(View.VISIBLE);
            this.imageViewUpdater.update(accountMenuTitleViewBinding.imageViewBinding, ((ImageTitle) data).image);
        } else if (data instanceof TextTitle) {
            accountMenuTitleViewBinding.imageViewBinding.imageView.setVisibility(View.GONE);
            accountMenuTitleViewBinding.textViewBinding.textView.setVisibility(View.VISIBLE);
            this.textViewUpdater.update(accountMenuTitleViewBinding.textViewBinding, ((TextTitle) data).text);
        } else {
            // Any AccountMenuTitleData subtype other than ImageTitle or TextTitle throws
            // NoWhenBranchMatchedException, so a new title subtype needs its own branch above.
            throw new NoWhenBranchMatchedException();
        }
    }
}
