/*
 * Click listener that forwards a click on whichever view it is attached to into performClick() of
 * the captured ButtonViewContainer, so the container's own click handling runs.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import android.view.View;

public final class ButtonViewContainer$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final ButtonViewContainer container;

    public ButtonViewContainer$$ExternalSyntheticLambda0(ButtonViewContainer container) {
        this.container = container;
    }

    @Override
    public final void onClick(View view) {
        ButtonViewContainer buttonViewContainer = this.container;
        buttonViewContainer.performClick();
    }
}
