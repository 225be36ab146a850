/*
 * Dagger factory that assembles a ReadyCardViewBinding.Updater from five child updaters: image,
 * text, button, progress and trailing content. On every get() each child is built by casting its
 * Provider to the concrete generated factory and calling get(), so a Provider of another type
 * fails with ClassCastException only at that point. The constructor just stores the seven
 * providers without null checks, so a null provider surfaces as a NullPointerException on the
 * first get().
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import com.google.android.libraries.onegoogle.accountmenu.bento.common.PlatformStringResolver_Factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReadyCardViewBinding_Updater_Factory implements Factory {

    private final Provider imageUpdaterProvider;
    private final Provider textUpdaterProvider;
    private final Provider buttonUpdaterProvider;
    private final Provider progressUpdaterProvider;
    private final Provider trailingContentUpdaterProvider;
    private final Provider platformStringResolverProvider;
    private final Provider avatarViewBindingUpdaterProvider;

        /**
         * Providers are stored as given; no work happens until get().
         */
        public ReadyCardViewBinding_Updater_Factory(
            Provider imageUpdaterProvider, Provider textUpdaterProvider, Provider buttonUpdaterProvider, Provider progressUpdaterProvider,
            Provider trailingContentUpdaterProvider, Provider platformStringResolverProvider, Provider avatarViewBindingUpdaterProvider) {
        this.imageUpdaterProvider =
                imageUpdaterProvider;
        this.textUpdaterProvider =
                textUpdaterProvider;
        this.buttonUpdaterProvider =
                buttonUpdaterProvider;
        this.progressUpdaterProvider =
                progressUpdaterProvider;
        this.trailingContentUpdaterProvider =
                trailingContentUpdaterProvider;
        this.platformStringResolverProvider =
                platformStringResolverProvider;
        this.avatarViewBindingUpdaterProvider =
                avatarViewBindingUpdaterProvider;
        }

    @Override
    public final ReadyCardViewBinding.Updater get() {
        ImageViewBinding$Updater imageUpdater = ((ImageViewBinding_Updater_Factory) this.imageUpdaterProvider).get();
        // TextViewBinding_Updater_Factory.get() returns a new instance each time, so this text
        // updater is not shared with the progress updater's.
        TextViewBinding$Updater textUpdater = ((TextViewBinding_Updater_Factory) this.textUpdaterProvider).get();
        ButtonViewBinding.Updater buttonUpdater = ((ButtonViewBinding_Updater_Factory) this.buttonUpdaterProvider).get();
        // The progress factory builds its own text updater and its own lazy color resolver, so the
        // ready-card updater ends up holding separate copies of both.
        ProgressContentViewBinding$Updater progressUpdater = ((ProgressContentViewBinding_Updater_Factory) this.progressUpdaterProvider).get();
        // The trailing-content factory likewise creates its own separate text updater.
        TrailingContentViewBinding.Updater trailingContentUpdater = ((TrailingContentViewBinding_Updater_Factory) this.trailingContentUpdaterProvider).get();
        ((PlatformStringResolver_Factory) this.platformStringResolverProvider).get();
        ((AvatarViewBinding_Updater_Factory) this.avatarViewBindingUpdaterProvider).get();
        return new ReadyCardViewBinding.Updater(imageUpdater, textUpdater, buttonUpdater, progressUpdater, trailingContentUpdater);
    }
}
