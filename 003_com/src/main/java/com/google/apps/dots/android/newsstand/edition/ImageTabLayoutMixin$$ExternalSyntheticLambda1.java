/*
 * Click listener for a functional image tab: it opens the tab's client link from the mixin's
 * fragment. If the link cannot be turned into a navigation intent, the click does nothing.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.view.View;

import com.google.apps.dots.android.modules.navigation.NavigationIntentBuilder;
import com.google.apps.dots.android.newsstand.util.ClientLinkUtil;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$TabLayoutDetails$FunctionalTabDetails;

public final /* synthetic */ class ImageTabLayoutMixin$$ExternalSyntheticLambda1 implements View.OnClickListener {
    /**
     * The mixin whose fragment supplies both the NSActivity and the startActivity call.
     */
    public final /* synthetic */ ImageTabLayoutMixin f$0;
    public final /* synthetic */ DotsShared$TabLayoutDetails$FunctionalTabDetails f$1;

    public /* synthetic */ ImageTabLayoutMixin$$ExternalSyntheticLambda1(ImageTabLayoutMixin imageTabLayoutMixin, DotsShared$TabLayoutDetails$FunctionalTabDetails functionalTabDetails) {
        this.f$0 = imageTabLayoutMixin;
        this.f$1 = functionalTabDetails;
    }

    @Override
    public final void onClick(View view) {
        DotsShared$TabLayoutDetails$FunctionalTabDetails functionalTabDetails = this.f$1;
        // A tab without a client link falls back to the default ClientLink instance rather than
        // passing null.
        NavigationIntentBuilder createNavigationIntentBuilder = ClientLinkUtil.createNavigationIntentBuilder(this.f$0.fragment.getNSActivity(), functionalTabDetails.clientLink_ == null ? DotsShared$ClientLink.DEFAULT_INSTANCE : functionalTabDetails.clientLink_);
        // createNavigationIntentBuilder can return null, in which case no activity is started.
        if (createNavigationIntentBuilder != null) {
            ImageTabLayoutMixin imageTabLayoutMixin = this.f$0;
            imageTabLayoutMixin.fragment.startActivity(createNavigationIntentBuilder.build());
        }
    }
}
