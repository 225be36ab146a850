/*
 * Fills a product space: it sets the title text from the data through the string resolver and
 * hands the data's card stacks to the binding's list adapter. The arguments must be a
 * ProductSpaceViewBinding and a ProductSpaceData, or the casts throw.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import com.google.android.libraries.onegoogle.accountmenu.bento.common.PlatformStringResolver;
import com.google.onegoogle.mobile.multiplatform.data.ProductSpaceData;

/** Updates a ProductSpaceViewBinding. */
public final class ProductSpaceViewBinding$Updater extends ViewBindingUpdater {
  
  private final PlatformStringResolver platformStringResolver;

  public ProductSpaceViewBinding$Updater(PlatformStringResolver platformStringResolver) {
    this.platformStringResolver = platformStringResolver;
  }

  @Override
  public void setupVisualElementsAndClickListeners(Object viewBindingObj, Object dataObj) {
    // Product spaces have no visual elements or click listeners of their own.
  }

  @Override
  public void updatePostBind(Object viewBindingObj, Object dataObj) {
    ProductSpaceViewBinding viewBinding = (ProductSpaceViewBinding) viewBindingObj;
    ProductSpaceData data = (ProductSpaceData) dataObj;
    // The resolver receives the title view's own context, so this updater does not need to hold a
    // separate Context.
    viewBinding.productSpaceTitle
        .setText(platformStringResolver.resolve(data.productSpaceTitle, viewBinding.productSpaceTitle.getContext()));
    viewBinding.cardStackListAdapter
        .submitList(data.cardStacks);
  }
}
