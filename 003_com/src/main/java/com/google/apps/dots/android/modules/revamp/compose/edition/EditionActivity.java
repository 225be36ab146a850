package com.google.apps.dots.android.modules.revamp.compose.edition;

import android.accounts.Account;
import android.content.res.Configuration;
import android.os.Bundle;

import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;

import unnamed.AccountManager;
import unnamed.AccountManagerDelegate;
import unnamed.AccountManagerProvider;
import unnamed.AccountStateManager;
import unnamed.AccountUtils;
import unnamed.ActivityTitleProvider;
import unnamed.AsyncToken;
import unnamed.BaseEditionActivity;
import unnamed.ClientEditionType;
import unnamed.ConfigurationUtils;
import unnamed.ContentHost;
import unnamed.DaynightUtil;
import unnamed.DogfoodFeedbackReporterFactory;
import unnamed.EditionCallback;
import unnamed.EditionContent;
import unnamed.EditionViewModel;
import unnamed.EditionViewModelContract;
import unnamed.EditionViewModelExtrasProducer;
import unnamed.EditionViewModelFactoryProducer;
import unnamed.EditionViewModelStoreProducer;
import unnamed.EnumUtils;
import unnamed.GlobalAudioState;
import unnamed.ImpressionTracker;
import unnamed.LogRequest;
import unnamed.NetworkMonitor;
import unnamed.Preferences;
import unnamed.Scheduler;
import unnamed.SystemBars;
import unnamed.VeFactory;
import unnamed.ViewModelFactory;
import unnamed.VisualElementBuilder;
import unnamed.VisualElementsHandle;
import unnamed.argt;
import unnamed.aroa;
import unnamed.aroj;
import unnamed.arpc;
import unnamed.fei;
import unnamed.idz;
import unnamed.ill;
import unnamed.kct;
import unnamed.uk;
import unnamed.vu;

/**
 * Shows the CollectionEdition passed in the intent, or finishes at once when it is missing.
 */
public final class EditionActivity extends BaseEditionActivity implements ActivityTitleProvider, ContentHost {
    public AccountManagerDelegate accountManagerDelegate;
    private AsyncToken asyncToken;
    public DaynightUtil daynightUtil;
    public DogfoodFeedbackReporterFactory dogfoodFeedbackReporterFactory;
    public GlobalAudioState globalAudioState;
    public ImpressionTracker viewVisualElements;
    public VisualElementsHandle viewVisualElementsHandle;
    private final argt viewModelLazy;
    private Account pausedAccount;
    public Preferences preferences;
    public VeFactory veFactory;
    public ViewModelFactory viewModelFactory;
    public Scheduler scheduler;
    public AccountStateManager accountStateManager;
    public NetworkMonitor networkMonitor;

    public EditionActivity() {
        EditionViewModelFactoryProducer editionViewModelFactoryProducer = new EditionViewModelFactoryProducer(this);
        int i = arpc.a;
        this.viewModelLazy = new kct(new aroa(EditionViewModel.class), new EditionViewModelStoreProducer(this), editionViewModelFactoryProducer, new EditionViewModelExtrasProducer(this));
    }

    public final ImpressionTracker getViewVisualElements() {
        ImpressionTracker viewVisualElements = this.viewVisualElements;
        if (viewVisualElements == null) {
            aroj.c("viewVisualElements");
            viewVisualElements = null;
        }
        return viewVisualElements;
    }

    public final Preferences getPreferences() {
        Preferences preferences = this.preferences;
        if (preferences == null) {
            aroj.c("preferences");
            preferences = null;
        }
        return preferences;
    }

    public final EditionViewModelContract getViewModel() {
        return (EditionViewModelContract) this.viewModelLazy.a();
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ill.a(getWindow(), false);
        DaynightUtil daynightUtil = this.daynightUtil;
        AsyncToken token = null;
        if (daynightUtil == null) {
            aroj.c("daynightUtil");
            daynightUtil = null;
        }
        boolean darkTheme = daynightUtil.isDarkTheme();
        Configuration configuration = getResources().getConfiguration();
        configuration.getClass();
        // The last argument is true in portrait and false in landscape.
        SystemBars.apply(this, darkTheme, false, true ^ ConfigurationUtils.isLandscape(configuration));
        ImpressionTracker viewVisualElements = getViewVisualElements();
        VisualElementBuilder builder = viewVisualElements.elements.create(95013);
        VisualElementBuilder accountBuilder = builder.withAccount(AccountUtils.loggingAccount(getPreferences().accountPreferences().getAccount()));
        VisualElementsHandle handle = viewVisualElements.attach(this, (LogRequest) accountBuilder);
        handle.getClass();
        // Kept in a field so the handle remains reachable after onCreate.
        this.viewVisualElementsHandle = handle;
        // The callback is cleared again in onDestroy, so the view model holds this activity only
        // while it is alive.
        getViewModel().setCallback(new EditionCallback(this));
        // Either extra may be missing. The edition then comes back null, and the type falls back
        // to the ClientEditionType.UNKNOWN default passed here.
        CollectionEdition collectionEdition = (CollectionEdition) idz.a(getIntent(), "EditionActivity_edition", CollectionEdition.class);
        Enum editionTypeValue = EnumUtils.valueOfOrDefault(getIntent().getStringExtra("EditionActivity_clientEditionType"), ClientEditionType.UNKNOWN);
        editionTypeValue.getClass();
        ClientEditionType clientEditionType = (ClientEditionType) editionTypeValue;
        if (collectionEdition != null) {
            getViewModel().setEdition(collectionEdition, clientEditionType);
            uk.b(this);
            vu.a(this, new fei(1857850026, true, new EditionContent(this, clientEditionType, collectionEdition)));
        } else {
            // finish() does not return from onCreate, so the token and feedback reporter below are
            // still created.
            finish();
        }
        AccountManager accountManager = AccountManagerProvider.accountManager();
        Account account = getPreferences().accountPreferences().getAccount();
        // Bound to the account current at creation. Nothing in this class replaces it after a
        // later account switch.
        this.asyncToken = new AsyncToken(accountManager, account);
        DogfoodFeedbackReporterFactory dogfoodFeedbackReporterFactory = this.dogfoodFeedbackReporterFactory;
        if (dogfoodFeedbackReporterFactory == null) {
            aroj.c("dogfoodFeedbackReporterFactory");
            dogfoodFeedbackReporterFactory = null;
        }
        AsyncToken asyncToken = this.asyncToken;
        if (asyncToken == null) {
            aroj.c("asyncToken");
        } else {
            token = asyncToken;
        }
        dogfoodFeedbackReporterFactory.create(token);
    }

    @Override // android.app.Activity
    protected final void onDestroy() {
        super.onDestroy();
        getViewModel().setCallback(null);
        this.pausedAccount = null;
    }

    @Override // android.app.Activity
    protected final void onPause() {
        super.onPause();
        // Recorded so onResume can tell whether the account changed while the screen was paused.
        this.pausedAccount = getPreferences().accountPreferences().getAccount();
    }

    @Override // android.app.Activity
    protected final void onResume() {
        super.onResume();
        Account currentAccount = getPreferences().accountPreferences().getAccount();
        AccountManagerDelegate accountManagerDelegate = this.accountManagerDelegate;
        GlobalAudioState audioState = null;
        if (accountManagerDelegate == null) {
            aroj.c("accountManagerDelegate");
            accountManagerDelegate = null;
        }
        // Audio state is notified only when an account is pending, or when an account was recorded
        // at pause and differs from the current one. Example: paused with A and resumed with B
        // notifies with B. The first resume after onCreate has no recorded account, so it notifies
        // only if an account is pending.
        if (accountManagerDelegate.getPendingAccount() == null) {
            Account account = this.pausedAccount;
            if (account == null || aroj.e(account, currentAccount)) {
                return;
            }
        }
        GlobalAudioState globalAudioState = this.globalAudioState;
        if (globalAudioState == null) {
            aroj.c("globalAudioState");
        } else {
            audioState = globalAudioState;
        }
        audioState.onAccountChanged(currentAccount);
    }
}
