package com.google.apps.dots.android.modules.revamp.compose.audioplayer.customization;

import android.os.Bundle;

import unnamed.AccountUtils;
import unnamed.AudioNewsCustomizationViewModel;
import unnamed.AudioNewsCustomizationViewModelContract;
import unnamed.BaseComposeActivity;
import unnamed.ContentComposable;
import unnamed.ImpressionTracker;
import unnamed.LogRequest;
import unnamed.Preferences;
import unnamed.PreferencesManager;
import unnamed.ViewModelExtrasProducer;
import unnamed.ViewModelFactory;
import unnamed.ViewModelFactoryProducer;
import unnamed.ViewModelStoreProducer;
import unnamed.VisualElementBuilder;
import unnamed.VisualElementsHandle;
import unnamed.argt;
import unnamed.aroa;
import unnamed.aroj;
import unnamed.arpc;
import unnamed.fei;
import unnamed.kct;
import unnamed.uk;
import unnamed.vu;

/**
 * Screen for customizing audio news. Its view model receives a briefing id taken from the
 * launching intent.
 */
public final class AudioNewsCustomizationActivity extends BaseComposeActivity {
    public ImpressionTracker viewVisualElements;
    private final argt viewModelLazy;
    public Preferences preferences;
    public ViewModelFactory viewModelFactory;
    public PreferencesManager imageLoader;

    public AudioNewsCustomizationActivity() {
        ViewModelFactoryProducer viewModelFactoryProducer = new ViewModelFactoryProducer(this);
        int i = arpc.a;
        // The store, factory and extras producers are all built from this activity.
        this.viewModelLazy = new kct(new aroa(AudioNewsCustomizationViewModel.class), new ViewModelStoreProducer(this), viewModelFactoryProducer, new ViewModelExtrasProducer(this));
    }

    public final ImpressionTracker getViewVisualElements() {
        ImpressionTracker viewVisualElements = this.viewVisualElements;
        // While the field is unset, aroj.c is called with the field name, and null is returned
        // only if that call returns.
        if (viewVisualElements == null) {
            aroj.c("viewVisualElements");
            viewVisualElements = null;
        }
        return viewVisualElements;
    }

    public final AudioNewsCustomizationViewModelContract getViewModel() {
        return (AudioNewsCustomizationViewModelContract) this.viewModelLazy.a();
    }

    @Override // unnamed.BaseComposeActivity
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AudioNewsCustomizationViewModelContract viewModel = getViewModel();
        // getStringExtra yields null when the extra is absent, and that null goes to setBriefingId
        // unchanged.
        String briefingId = getIntent().getStringExtra("extra_briefing_id");
        viewModel.setBriefingId(briefingId);
        ImpressionTracker viewVisualElements = getViewVisualElements();
        VisualElementBuilder builder = viewVisualElements.elements.create(95013);
        Preferences preferences = this.preferences;
        if (preferences == null) {
            aroj.c("preferences");
            preferences = null;
        }
        // The impression root is tagged with a logging account derived from the account current at
        // creation.
        VisualElementsHandle handle = viewVisualElements.attach(this, (LogRequest) builder.withAccount(AccountUtils.loggingAccount(preferences.accountPreferences().getAccount())));
        uk.b(this);
        // Content is set only after the handle exists, because ContentComposable receives it.
        vu.a(this, new fei(509782989, true, new ContentComposable(this, handle)));
    }
}
