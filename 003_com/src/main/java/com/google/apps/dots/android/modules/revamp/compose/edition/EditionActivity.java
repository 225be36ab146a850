/*
 * Shows one edition as Compose content, with the edition and its client type read from the intent.
 * onCreate sets up the window and system-bar contrast and attaches an account-tagged logging
 * handle. It gives the view model a callback bound to this activity, then either sets the edition
 * and shows content or finishes. It also builds an AsyncToken for the current account and passes
 * it to the dogfood feedback reporter factory. onPause records the account and onResume compares
 * against it, notifying GlobalAudioState of a change; onDestroy clears the callback and that
 * record.
 */
package com.google.apps.dots.android.modules.revamp.compose.edition;

import android.accounts.Account;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.core.content.IntentCompat;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider$Factory;

import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.revamp.dogfoodfeedback.DefaultDogfoodFeedbackReporterFactory_Impl;
import com.google.apps.dots.android.modules.style.EdgeToEdgeUtil;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;

import kotlin.Lazy;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ActivityTitleProvider;
import unnamed.BaseEditionActivity;
import unnamed.ClientEditionType;
import unnamed.ContentHost;
import unnamed.EditionCallback;
import unnamed.EditionContent;
import unnamed.EditionViewModel;
import unnamed.EditionViewModelContract;
import unnamed.EnumUtils;
import unnamed.GlobalAudioState;
import unnamed.LogRequest;
import unnamed.ViewModelExtrasProducer;
import unnamed.ViewModelFactoryProducer;
import unnamed.ViewModelStoreProducer;

public final class EditionActivity extends BaseEditionActivity implements ActivityTitleProvider, ContentHost {
    public AccountManagerDelegate accountManagerDelegate;
    /**
     * Built in onCreate from the account current at that moment.
     */
    private AsyncToken asyncToken;
    public DaynightUtil daynightUtil;
    public DefaultDogfoodFeedbackReporterFactory_Impl dogfoodFeedbackReporterFactory;
    public GlobalAudioState globalAudioState;
    public ViewVisualElements viewVisualElements;
    public ClientVisualElement viewVisualElementsHandle;
    private final Lazy viewModelLazy;
    /**
     * Account seen at the last onPause, compared in onResume; null before the first pause and
     * after onDestroy.
     */
    private Account pausedAccount;
    public Preferences preferences;
    public VisualElements veFactory;
    public ViewModelProvider$Factory viewModelFactory;
    public Object scheduler;
    public Object accountStateManager;
    public NSConnectivityManager networkMonitor;

    public EditionActivity() {
        ViewModelFactoryProducer editionViewModelFactoryProducer = new ViewModelFactoryProducer(this);
        this.viewModelLazy = new ViewModelLazy(new ClassReference(EditionViewModel.class), new ViewModelStoreProducer(this), editionViewModelFactoryProducer, new ViewModelExtrasProducer(this));
    }

    public final ViewVisualElements getViewVisualElements() {
        ViewVisualElements viewVisualElements = this.viewVisualElements;
        if (viewVisualElements == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewVisualElements");
            viewVisualElements = null;
        }
        return viewVisualElements;
    }

    public final Preferences getPreferences() {
        Preferences preferences = this.preferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            preferences = null;
        }
        return preferences;
    }

    public final EditionViewModelContract getViewModel() {
        return (EditionViewModelContract) this.viewModelLazy.getValue();
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Lets content draw behind the system bars, so insets must be handled by the content.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        DaynightUtil daynightUtil = this.daynightUtil;
        AsyncToken token = null;
        if (daynightUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("daynightUtil");
            daynightUtil = null;
        }
        boolean darkTheme = daynightUtil.isNightUiMode();
        Configuration configuration = getResources().getConfiguration();
        configuration.getClass();
        // The last argument is the negation of the landscape test: true for any orientation except
        // landscape, false in landscape.
        EdgeToEdgeUtil.enforceAndroidSystemUiContrast(this, darkTheme, false, true ^ (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE));
        ViewVisualElements viewVisualElements = getViewVisualElements();
        ViewVisualElements builder = viewVisualElements.visualElements.create(95013);
        ViewVisualElements accountBuilder = builder.withMetadata(DotsVisualElements.getAuthSideChannel(getPreferences().getAccount()));
        ClientVisualElement handle = viewVisualElements.attach(this, (LogRequest) accountBuilder);
        handle.getClass();
        // Kept in a field so the handle outlives onCreate.
        this.viewVisualElementsHandle = handle;
        // The callback holds this activity and is set before setEdition; onDestroy replaces it
        // with null.
        getViewModel().setCallback(new EditionCallback(this));
        // Null when the extra is missing, which leads to finish() below.
        CollectionEdition collectionEdition = IntentCompat.getParcelableExtra(getIntent(), "EditionActivity_edition", CollectionEdition.class);
        // ClientEditionType.UNKNOWN is passed as the fallback for the type string, and getClass
        // then rejects a null result.
        Enum editionTypeValue = EnumUtils.valueOfOrDefault(getIntent().getStringExtra("EditionActivity_clientEditionType"), ClientEditionType.UNKNOWN);
        editionTypeValue.getClass();
        ClientEditionType clientEditionType = (ClientEditionType) editionTypeValue;
        if (collectionEdition != null) {
            getViewModel().setEdition(collectionEdition, clientEditionType);
            EdgeToEdge.enable(this);
            ComponentActivityKt.setContent(this, null, new ComposableLambdaImpl(1857850026, true, new EditionContent(this, clientEditionType, collectionEdition)));
        } else {
            // finish() does not leave onCreate, so the token and feedback reporter below are still
            // set up when no edition was given.
            finish();
        }
        Account account = getPreferences().getAccount();
        this.asyncToken = new AsyncToken(account);
        DefaultDogfoodFeedbackReporterFactory_Impl dogfoodFeedbackReporterFactory = this.dogfoodFeedbackReporterFactory;
        if (dogfoodFeedbackReporterFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dogfoodFeedbackReporterFactory");
            dogfoodFeedbackReporterFactory = null;
        }
        AsyncToken asyncToken = this.asyncToken;
        // asyncToken was assigned just above, so this branch is not taken here.
        if (asyncToken == null) {
            Intrinsics.throwUninitializedPropertyAccessException("asyncToken");
        } else {
            token = asyncToken;
        }
        dogfoodFeedbackReporterFactory.create(token);
    }

    @Override // android.app.Activity
    protected final void onDestroy() {
        super.onDestroy();
        // Drops the activity-bound callback set in onCreate.
        getViewModel().setCallback(null);
        this.pausedAccount = null;
    }

    @Override // android.app.Activity
    protected final void onPause() {
        super.onPause();
        // Remembered so onResume can tell whether the account changed while paused.
        this.pausedAccount = getPreferences().getAccount();
    }

    @Override // android.app.Activity
    protected final void onResume() {
        super.onResume();
        Account currentAccount = getPreferences().getAccount();
        AccountManagerDelegate accountManagerDelegate = this.accountManagerDelegate;
        GlobalAudioState audioState = null;
        if (accountManagerDelegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountManagerDelegate");
            accountManagerDelegate = null;
        }
        // GlobalAudioState is notified only when a pending account exists or the account at pause
        // differs from the current one. Example: paused as account A and resumed as B with no
        // pending account gives onAccountChanged(B). Resuming as A, or a first resume with no
        // earlier pause, returns early.
        if (accountManagerDelegate.getPendingAccount() == null) {
            Account account = this.pausedAccount;
            if (account == null || Intrinsics.areEqual(account, currentAccount)) {
                return;
            }
        }
        GlobalAudioState globalAudioState = this.globalAudioState;
        if (globalAudioState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("globalAudioState");
        } else {
            audioState = globalAudioState;
        }
        // Passes the current account, which can equal the paused one when the pending-account
        // branch triggered this.
        audioState.onAccountChanged(currentAccount);
    }
}
