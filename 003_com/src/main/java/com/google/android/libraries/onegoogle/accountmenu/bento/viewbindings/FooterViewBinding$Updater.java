/*
 * Wires the account menu footer. setupVisualElementsAndClickListeners attaches a click event to
 * each of the three footer buttons, and updatePostBind has the footer view set the button labels.
 * Both methods take untyped arguments and cast them to FooterViewBinding and
 * AccountMenuFooterData, so passing any other types throws ClassCastException.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import com.google.android.libraries.onegoogle.accountmenu.bento.common.PlatformStringResolver;
import com.google.onegoogle.mobile.multiplatform.data.AccountMenuFooterData;
import com.google.onegoogle.mobile.multiplatform.data.FooterCustomButtonClick;
import com.google.onegoogle.mobile.multiplatform.data.PrivacyPolicyClick;
import com.google.onegoogle.mobile.multiplatform.data.TermsOfServiceClick;
import com.google.onegoogle.mobile.multiplatform.protos.AccountIdentifier;

/** Updates a FooterViewBinding. */
public final class FooterViewBinding$Updater extends ViewBindingUpdater {
  
  /**
   * Used only while attaching the click events to the three buttons.
   */
  private final VisualElementHelper visualElementHelper;
  
  /**
   * Passed to the footer view together with the data whenever the button texts are set.
   */
  private final PlatformStringResolver platformStringResolver;

  public FooterViewBinding$Updater(
      VisualElementHelper visualElementHelper,
      PlatformStringResolver platformStringResolver) {
    this.visualElementHelper = visualElementHelper;
    this.platformStringResolver = platformStringResolver;
  }

  @Override
  public void setupVisualElementsAndClickListeners(Object viewBindingObj, Object dataObj) {
    FooterViewBinding viewBinding = (FooterViewBinding) viewBindingObj;
    AccountMenuFooterData data = (AccountMenuFooterData) dataObj;
    // The same identifier goes into all three click events, so every footer button reports the
    // account that this footer data belongs to.
    AccountIdentifier accountIdentifier = data.accountIdentifier;
    // Each button gets its own numeric constant and its own click event type, so the three buttons
    // stay distinguishable.
    visualElementHelper.bindAndSetupClickListener(viewBinding.privacyPolicyButton,
        90532,
        new PrivacyPolicyClick(accountIdentifier));
    visualElementHelper.bindAndSetupClickListener(viewBinding.termsOfServiceButton,
        90533,
        new TermsOfServiceClick(accountIdentifier));
    visualElementHelper.bindAndSetupClickListener(viewBinding.customButton,
        90534,
        new FooterCustomButtonClick(accountIdentifier));
  }

  @Override
  public void updatePostBind(Object viewBindingObj, Object dataObj) {
    FooterViewBinding viewBinding = (FooterViewBinding) viewBindingObj;
    AccountMenuFooterData data = (AccountMenuFooterData) dataObj;
    // The footer view sets the labels itself and receives the whole data object rather than
    // separate strings.
    viewBinding.footerView
        .setButtonsText$java_com_google_android_libraries_onegoogle_accountmenu_bento_viewbindings_viewbindings(
            data, platformStringResolver);
  }
}
