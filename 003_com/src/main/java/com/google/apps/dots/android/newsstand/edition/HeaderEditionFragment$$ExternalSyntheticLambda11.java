package com.google.apps.dots.android.newsstand.edition;

/**
 * Posted on the main thread once the image tabs are built (HeaderEditionFragment$10). No file
 * shows its body; it keeps the fragment and does nothing when run.
 */
public final /* synthetic */ class HeaderEditionFragment$$ExternalSyntheticLambda11 implements Runnable {
    public final /* synthetic */ HeaderEditionFragment f$0;

    public /* synthetic */ HeaderEditionFragment$$ExternalSyntheticLambda11(HeaderEditionFragment headerEditionFragment) {
        this.f$0 = headerEditionFragment;
    }

    @Override
    public final void run() {}
}
