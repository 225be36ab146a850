/*
 * Assembles a GcoreAccountsModelUpdater each time get() is called. The API client, graph, account
 * menu manager and optional auth util come from the injected providers. Notifications, the
 * on-data-changed factory and the client converter come from static factory calls instead.
 * Everything is copied into the updater's builder, which is then passed to the updater's
 * constructor.
 */
package com.google.android.libraries.onegoogle.accountmenu.gcore;

import com.google.android.libraries.gcoreclient.auth.GcoreGoogleAuthUtil;
import com.google.android.libraries.gcoreclient.common.api.GcoreGoogleApiClient;
import com.google.android.libraries.gcoreclient.people.GcoreGraph;
import com.google.android.libraries.gcoreclient.people.GcoreNotifications;
import com.google.android.libraries.gcoreclient.people.GcoreOnDataChangedFactory;
import com.google.android.libraries.gcoreclient.people.GcorePeopleClient$ClientConverter;
import com.google.android.libraries.gcoreclient.people.impl.GcorePeopleDaggerModule_GetGcoreGraphFactory;
import com.google.android.libraries.gcoreclient.people.impl.GcorePeopleDaggerModule_GetGcoreNotificationsFactory;
import com.google.android.libraries.gcoreclient.people.impl.GcorePeopleDaggerModule_GetGcoreOnDataChangedFactoryFactory;
import com.google.android.libraries.gcoreclient.people.impl.GcorePeopleDaggerModule_GetGcorePeopleClientConverterFactory;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.gmscommon.DeviceOwner;
import com.google.common.base.Optional;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GcoreInternalModule_ProvideModelUpdaterFactory implements Provider {
    private final Provider<AccountMenuManager<DeviceOwner>> accountMenuManagerProvider;
    private final Provider<GcoreGoogleApiClient> gcoreGoogleApiClientProvider;
    private final Provider<Optional<GcoreGoogleAuthUtil>> gcoreGoogleAuthUtilProvider;
    private final Provider<GcoreGraph> gcoreGraphProvider;
    private final Provider<Optional<GcoreAccountsModelUpdater$DeviceOwnersTransformation>> providerOfDeviceOwnersTransformationProvider;

    /**
     * The constructor only stores the providers; nothing is resolved until get() runs, so each
     * get() sees whatever the providers yield at that moment.
     */
    public GcoreInternalModule_ProvideModelUpdaterFactory(Provider<GcoreGoogleApiClient> apiClientProvider, Provider<GcoreGraph> graphProvider, Provider<AccountMenuManager<DeviceOwner>> managerProvider, Provider<Optional<GcoreGoogleAuthUtil>> authUtilProvider, Provider<Optional<GcoreAccountsModelUpdater$DeviceOwnersTransformation>> transformationProvider) {
        this.gcoreGoogleApiClientProvider = apiClientProvider;
        this.gcoreGraphProvider = graphProvider;
        this.accountMenuManagerProvider = managerProvider;
        this.gcoreGoogleAuthUtilProvider = authUtilProvider;
        this.providerOfDeviceOwnersTransformationProvider = transformationProvider;
    }

    @Override
    public final Object get() {
        GcoreGoogleApiClient gcoreGoogleApiClient = this.gcoreGoogleApiClientProvider.get();
        // The graph provider must be a GcorePeopleDaggerModule_GetGcoreGraphFactory, because of
        // this cast; any other Provider type throws ClassCastException here.
        GcoreGraph gcoreGraph = ((GcorePeopleDaggerModule_GetGcoreGraphFactory) this.gcoreGraphProvider).get();
        GcoreNotifications gcoreNotifications = GcorePeopleDaggerModule_GetGcoreNotificationsFactory.getGcoreNotifications();
        GcoreOnDataChangedFactory gcoreOnDataChangedFactory = GcorePeopleDaggerModule_GetGcoreOnDataChangedFactoryFactory.getGcoreOnDataChangedFactory();
        GcorePeopleClient$ClientConverter gcorePeopleClientConverter = GcorePeopleDaggerModule_GetGcorePeopleClientConverterFactory.getGcorePeopleClientConverter();
        AccountMenuManager<DeviceOwner> accountMenuManager = this.accountMenuManagerProvider.get();
        Optional<GcoreGoogleAuthUtil> optional = this.gcoreGoogleAuthUtilProvider.get();
        // The transformation provider must be an InstanceFactory. Its instance field is read
        // directly rather than through get(), and that field must hold an Optional for the cast
        // below to succeed.
        InstanceFactory instanceFactory = (InstanceFactory) this.providerOfDeviceOwnersTransformationProvider;
        GcoreAccountsModelUpdater$Builder builder = GcoreAccountsModelUpdater.builder();
        builder.gcorePeopleClientConverter = gcorePeopleClientConverter;
        builder.gcoreOnDataChangedFactory = gcoreOnDataChangedFactory;
        builder.gcoreGraph = gcoreGraph;
        builder.gcoreGoogleApiClient = gcoreGoogleApiClient;
        builder.gcoreNotifications = gcoreNotifications;
        builder.accountMenuManager = accountMenuManager;
        // When the Optional is absent, or() substitutes
        // GcoreInternalModule_PassThroughDeviceOwnersTransformation.INSTANCE, so this field ends
        // up non-null whenever instance is an Optional.
        builder.deviceOwnersTransformation = (GcoreAccountsModelUpdater$DeviceOwnersTransformation) ((Optional) instanceFactory.instance).or(GcoreInternalModule_PassThroughDeviceOwnersTransformation.INSTANCE);
        // When no auth util is bound, orNull stores null in the builder rather than an Optional.
        builder.gcoreGoogleAuthUtil = optional.orNull();
        // A fresh updater is constructed on every call; this factory keeps no instance between
        // calls.
        return (GcoreAccountsModelUpdater) Preconditions.checkNotNull(new GcoreAccountsModelUpdater(builder), "Cannot return null from a non-@Nullable @Provides method");
    }
}
