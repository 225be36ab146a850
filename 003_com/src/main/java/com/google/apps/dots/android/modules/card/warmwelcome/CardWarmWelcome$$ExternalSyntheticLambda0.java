package com.google.apps.dots.android.modules.card.warmwelcome;

/** Runs the dismiss action once the card's fade-out has ended. */
public final /* synthetic */ class CardWarmWelcome$$ExternalSyntheticLambda0 implements Runnable {
    public final /* synthetic */ Runnable f$0;

    public /* synthetic */ CardWarmWelcome$$ExternalSyntheticLambda0(Runnable runnable) {
        this.f$0 = runnable;
    }

    @Override
    public final void run() {
        this.f$0.run();
    }
}
