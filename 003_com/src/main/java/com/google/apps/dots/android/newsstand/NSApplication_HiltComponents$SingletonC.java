package com.google.apps.dots.android.newsstand;

import com.google.android.libraries.internal.growth.growthkit.inject.GrowthKitComponent;
import com.google.android.libraries.internal.growth.growthkit.internal.jobs.GrowthKitBelowLollipopJobServiceHandler;
import com.google.android.libraries.internal.growth.growthkit.internal.jobs.GrowthKitJobServiceHandler;
import com.google.android.libraries.notifications.entrypoints.scheduled.ScheduledTaskServiceHandler;
import com.google.android.libraries.notifications.platform.inject.Gnp;
import com.google.apps.dots.android.modules.appwidget.NewsWidgetProvider_GeneratedInjector;
import com.google.apps.dots.android.modules.appwidget.WidgetContentFetcher;
import com.google.apps.dots.android.modules.analytics.semantic.SemanticEventUtil$SesStingInterface;
import com.google.apps.dots.android.modules.appwidget.glance.GlanceNewsWidgetReceiver_GeneratedInjector;
import com.google.apps.dots.android.modules.style.NSFont$InstanceRetriever;
import com.google.apps.dots.android.modules.widgets.tooltip.TooltipPresenter$TooltipPresenterEntryPoint;
import com.google.apps.dots.android.newsstand.pushmessage.PushMessageRegistrationAppUpdateBroadcastReceiver_GeneratedInjector;
import com.google.apps.dots.android.newsstand.readnow.FollowingSignedOutList$FollowingSignedOutListEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager$ServiceComponentBuilderEntryPoint;

/**
 * The application's singleton component: the entry points that code reaches through the
 * application context (NSDepend's instance retriever, the semantic event logger, NSFont's typeface
 * provider, the GNP and GrowthKit entry points, the push registration and Glance widget receivers' and the news widget provider's injectors,
 * the tooltip presenter's and the signed-out following list's entry points)
 * and the builders of the activity-retained and service components.
 * DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl implements it. The scheduled task
 * handler and the widget content fetcher are the component's own accessors (no interface of the tree
 * declares them). Of GrowthKit's job service handlers the component hands only the one of the
 * JobScheduler service of the older job generation (MigratedGrowthKitJobService, its
 * getMigratedJobServiceHandler); GrowthKitJobService's and the below-Lollipop service's are not bound.
 */
public abstract class NSApplication_HiltComponents$SingletonC
    implements DependenciesImpl$InstanceRetriever,
        SemanticEventUtil$SesStingInterface,
        NSFont$InstanceRetriever,
        PushMessageRegistrationAppUpdateBroadcastReceiver_GeneratedInjector,
        GlanceNewsWidgetReceiver_GeneratedInjector,
        NewsWidgetProvider_GeneratedInjector,
        Gnp,
        GrowthKitComponent,
        TooltipPresenter$TooltipPresenterEntryPoint,
        FollowingSignedOutList$FollowingSignedOutListEntryPoint,
        ActivityRetainedComponentManager$ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager$ServiceComponentBuilderEntryPoint {

  public abstract ScheduledTaskServiceHandler getScheduledTaskServiceHandler();

  public abstract WidgetContentFetcher getWidgetContentFetcher();

  @Override
  public GrowthKitJobServiceHandler getJobServiceHandler() {
    throw new UnsupportedOperationException("GrowthKit's older job handler is not bound in this component");
  }

  @Override
  public GrowthKitBelowLollipopJobServiceHandler getBelowLollipopJobServiceHandler() {
    throw new UnsupportedOperationException("GrowthKit's older job handler is not bound in this component");
  }
}
