/*
 * Shows Compose content backed by a view model keyed by a briefing id taken from the launching
 * intent. The view model is built lazily by ViewModelLazy on the first getViewModel call. onCreate
 * hands the view model the briefing id, then attaches a visual-element logging handle tagged with
 * the current account. It then enables edge-to-edge drawing and sets content that receives both
 * the activity and that handle. The public viewVisualElements and preferences fields must be
 * assigned before onCreate runs, or it throws.
 */
package com.google.apps.dots.android.modules.revamp.compose.audioplayer.customization;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider$Factory;

import coil.ImageLoader;

import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.preferences.Preferences;

import kotlin.Lazy;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;

import unnamed.AudioNewsCustomizationViewModel;
import unnamed.AudioNewsCustomizationViewModelContract;
import unnamed.BaseComposeActivity;
import unnamed.ContentComposable;
import unnamed.LogRequest;
import unnamed.ViewModelExtrasProducer;
import unnamed.ViewModelFactoryProducer;
import unnamed.ViewModelStoreProducer;

public final class AudioNewsCustomizationActivity extends BaseComposeActivity {
    public ViewVisualElements viewVisualElements;
    /**
     * Holds the view model lazily; nothing is created until getValue is first called.
     */
    private final Lazy viewModelLazy;
    public Preferences preferences;
    public ViewModelProvider$Factory viewModelFactory;
    public ImageLoader imageLoader;

    public AudioNewsCustomizationActivity() {
        ViewModelFactoryProducer viewModelFactoryProducer = new ViewModelFactoryProducer(this);
        // The store, factory and extras producers all wrap this activity, and ViewModelLazy calls
        // them only on first access, so constructing the activity does no view-model work.
        this.viewModelLazy = new ViewModelLazy(new ClassReference(AudioNewsCustomizationViewModel.class), new ViewModelStoreProducer(this), viewModelFactoryProducer, new ViewModelExtrasProducer(this));
    }

    public final ViewVisualElements getViewVisualElements() {
        ViewVisualElements viewVisualElements = this.viewVisualElements;
        // While the field is unset, the uninitialized-property exception names it.
        if (viewVisualElements == null) {
            // This call always throws, so the null assignment after it never runs.
            Intrinsics.throwUninitializedPropertyAccessException("viewVisualElements");
            viewVisualElements = null;
        }
        return viewVisualElements;
    }

    public final AudioNewsCustomizationViewModelContract getViewModel() {
        return (AudioNewsCustomizationViewModelContract) this.viewModelLazy.getValue();
    }

    @Override // unnamed.BaseComposeActivity
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AudioNewsCustomizationViewModelContract viewModel = getViewModel();
        // getStringExtra returns null when the intent lacks the extra, and that null is passed to
        // the view model unchanged.
        String briefingId = getIntent().getStringExtra("extra_briefing_id");
        // The id is set before setContent, so the first composition already sees it.
        viewModel.setBriefingId(briefingId);
        ViewVisualElements viewVisualElements = getViewVisualElements();
        ViewVisualElements builder = viewVisualElements.visualElements.create(95013);
        Preferences preferences = this.preferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            preferences = null;
        }
        // The logging handle carries the current account from global preferences as metadata.
        ClientVisualElement handle = viewVisualElements.attach(this, (LogRequest) builder.withMetadata(DotsVisualElements.getAuthSideChannel(preferences.global().getCurrentAccount())));
        EdgeToEdge.enable(this);
        // The composable receives the activity and the handle returned by attach above.
        ComponentActivityKt.setContent(this, null, new ComposableLambdaImpl(509782989, true, new ContentComposable(this, handle)));
    }
}
