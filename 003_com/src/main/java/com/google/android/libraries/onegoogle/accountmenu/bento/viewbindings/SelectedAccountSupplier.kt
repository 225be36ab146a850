/*
 * Builds the selected-account view inside a FrameLayout. It wraps the manage account button and
 * the greeting text in their TextViewContainer helpers and fills the avatar slot through
 * AvatarViewBinding.Factory. The results are packed into a SelectedAccountViewBinding.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings

import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import com.google.android.apps.magazines.R
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.AvatarViewBinding
import com.google.common.base.Supplier

class SelectedAccountSupplier(private val layout: FrameLayout) :
    Supplier<SelectedAccountViewBinding> {
  /**
   * Inflates a new selected-account layout into layout on every call; it always returns a binding.
   */
  override fun get(): SelectedAccountViewBinding {
    // The inflated content is attached to layout, so the lookups below go through layout itself;
    // after repeated calls, findViewById returns the first matching view.
    LayoutInflater.from(layout.context).inflate(R.layout.og_bento_selected_account, layout)
    val manageAccountButton: Button = layout.findViewById(R.id.og_bento_manage_your_google_account)
    val manageAccountContainer: TextViewContainer =
      layout.findViewById(R.id.og_bento_manage_your_google_account_container)
    // The binding keeps the helper returned by initialize, not the container itself.
    val manageAccountTextViewHelper = manageAccountContainer.initialize(manageAccountButton)

    val greetingTextView: TextView =
      layout.findViewById(R.id.og_bento_selected_account_greeting_message)
    val greetingTextViewContainer: TextViewContainer =
      layout.findViewById(R.id.og_bento_selected_account_greeting_message_container)
    val greetingTextViewHelper = greetingTextViewContainer.initialize(greetingTextView)

    val avatarViewContainer: FrameLayout = layout.findViewById(R.id.og_bento_selected_account_avatar)
    // The avatar binding is built inside the avatar FrameLayout found in the inflated content, and
    // that FrameLayout is also passed to the binding.
    val avatarViewBinding = AvatarViewBinding.Factory.inflateAndCreate(avatarViewContainer)

    return SelectedAccountViewBinding(
      avatarViewBinding,
      avatarViewContainer,
      greetingTextViewHelper,
      manageAccountButton,
      manageAccountTextViewHelper
    )
  }
}
