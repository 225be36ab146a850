/*
 * Binds a SelectedAccountData onto the views held in a SelectedAccountViewBinding, using the
 * two-step update inherited from ViewBindingUpdater. The setup step attaches visual-element
 * logging and click handling to the manage-account button. It does the same for the avatar
 * container when the data carries an avatar tap; otherwise it makes the container non-clickable
 * and hides it from accessibility. The post-bind step pushes avatar data into the nested avatar
 * binding, resolves the greeting and button candidate strings into their width helpers, and hides
 * the button when it has no candidate texts.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.libraries.onegoogle.accountmenu.bento.common.PlatformStringResolver;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.AvatarViewBinding;
import com.google.android.libraries.onegoogle.common.TextViewWidthHelper;
import com.google.common.collect.ImmutableExtensionsKt;
import com.google.onegoogle.mobile.multiplatform.data.ManageYourGoogleAccountClick;
import com.google.onegoogle.mobile.multiplatform.data.PlatformString;
import com.google.onegoogle.mobile.multiplatform.data.SelectedAccountData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SelectedAccountViewBinding$Updater extends ViewBindingUpdater {
    /**
     * Avatar updater used on the avatar binding nested in each SelectedAccountViewBinding passed
     * in.
     */
    private final AvatarViewBinding.Updater updater;
    private final VisualElementHelper visualElementHelper;
    private final PlatformStringResolver platformStringResolver;

    public SelectedAccountViewBinding$Updater(AvatarViewBinding.Updater updater,
                                              VisualElementHelper helper, PlatformStringResolver resolver) {
        this.updater = updater;
        this.visualElementHelper = helper;
        this.platformStringResolver = resolver;
    }

    /**
     * Resolves each PlatformString against the given context, in list order, and hands the whole
     * set to the helper as an immutable list. An empty input list gives the helper an empty
     * candidate set.
     */
    private void setPossibleTextsFromPlatformStrings(TextViewWidthHelper textViewWidthHelper,
            List<PlatformString> platformStrings, Context context) {
        // For a List, collectionSizeOrDefault returns the list's own size, so the buffer is sized
        // exactly; the default of 10 applies only to iterables that are not collections.
        Collection iterable = new ArrayList(CollectionsKt.collectionSizeOrDefault(platformStrings, 10));
        for (PlatformString platformString : platformStrings) {
            iterable.add(platformStringResolver.resolve(platformString, context));
        }

        textViewWidthHelper.setPossibleTexts(ImmutableExtensionsKt.toImmutableList(iterable));
    }

    @Override
    public void setupVisualElementsAndClickListeners(Object bindingObj,
                                                     Object dataObj) {
        SelectedAccountViewBinding binding = (SelectedAccountViewBinding) bindingObj;
        SelectedAccountData data = (SelectedAccountData) dataObj;

        // The click payload carries the account identifier, so a tap names the account whose
        // management is requested.
        visualElementHelper.bindAndSetupClickListener(binding.manageYourAccountButton, 90139,
                new ManageYourGoogleAccountClick(data.accountIdentifier));

        FrameLayout avatarViewContainer = binding.avatarViewContainer;
        if (data.selectedAccountAvatarTap != null) {
            visualElementHelper.bindAndSetupTap(avatarViewContainer, 111271, data.selectedAccountAvatarTap);
            // Accessibility services treat the tappable avatar as significant.
            avatarViewContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        } else {
            // With no tap action, the container must not respond to touches.
            avatarViewContainer.setClickable(false);
            // Hides the container and its children from accessibility services.
            avatarViewContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
    }

    @Override
    public void updatePostBind(Object bindingObj,
                               Object dataObj) {
        SelectedAccountViewBinding binding = (SelectedAccountViewBinding) bindingObj;
        SelectedAccountData data = (SelectedAccountData) dataObj;

        AvatarViewBinding.AvatarDataWithIdentifier avatarDataWithIdentifier = new AvatarViewBinding.AvatarDataWithIdentifier(data.accountIdentifier, data.avatarData);
        updater.update(binding.avatarViewBinding, avatarDataWithIdentifier);

        // This context is used to resolve both string lists below.
        Context context = binding.manageYourAccountButton.getContext();

        setPossibleTextsFromPlatformStrings(binding.greetingMessageContainer,
                data.greetingMessagePossibleTexts, context);
        setPossibleTextsFromPlatformStrings(binding.manageYourAccountTextViewWidthHelper,
                data.myAccountButtonPossibleTexts, context);

        // A button with no possible texts takes no layout space.
        // Its click listener from the setup step stays bound.
        binding.manageYourAccountButton.setVisibility(true != ((Collection) data.myAccountButtonPossibleTexts).isEmpty() ? View.VISIBLE : View.GONE);
    }
}
