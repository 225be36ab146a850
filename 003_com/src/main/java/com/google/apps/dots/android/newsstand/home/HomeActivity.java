/*
 * Hosts the home screen and hands each lifecycle callback to a HomeActivityController, which holds
 * the state those callbacks share. onCreate must run first. It gives the controller this activity,
 * a request dispatcher built from the factory's providers and an activity result handler. It then
 * sets the layout, logs a font-size bucket and applies the launch extras or the saved state.
 * Activity results go to the result handler and then to a matching pending request, while
 * permission results go only to a matching pending request. A new intent that arrives after state
 * is saved waits for onStart, as does a result the handler could not yet deliver.
 */
package com.google.apps.dots.android.newsstand.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.WindowInsets;

import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.activity.StartActivity$1;

import j$.util.Collection$_EL;
import j$.util.Optional;

import unnamed.AccountAware;
import unnamed.ActivityHolder;
import unnamed.ActivityResultHandler;
import unnamed.ActivityTitleProvider;
import unnamed.EventBus;
import unnamed.EventHandler;
import unnamed.HomeActivityController;
import unnamed.InsetsCompat;
import unnamed.InsetsListener;
import unnamed.MetricsLogger;
import unnamed.Navigable;
import unnamed.PendingRequest;
import unnamed.PermissionMatcher;
import unnamed.RequestDispatcher;
import unnamed.RequestDispatcherFactory;
import unnamed.RequestHost;
import unnamed.RequestLauncher;
import unnamed.RequestLauncherProvider;
import unnamed.RequestMatcher;
import unnamed.RequestRegistry;
import unnamed.ResultListener;
import unnamed.ShellEvent;
import unnamed.TraceUtil;
import unnamed.Tracer;
import unnamed.aqqe;
import unnamed.aqtm;
import unnamed.aqtt;

public class HomeActivity extends Hilt_HomeActivity implements AccountAware, ActivityTitleProvider, Navigable {
  /**
   * Every callback here reads this field without a null check, so it must be set before onCreate
   * runs.
   */
  public HomeActivityController controller;
  /** Set by the activity's injection (HomeActivityContextListener): a new HomeScreen per activity. */
  public HomeScreen homeScreen;

  public HomeActivity() {
    super(null);
  }

  @Override
  public final boolean hasBackButton() {
    return false;
  }

  /**
   * No action bar options: the home screen's fragments show their own app bars, as the start
   * activity (the home screen's other host) does outside its splash mode.
   */
  @Override
  protected final int getActionBarDisplayOptions() {
    return 0;
  }

  /** The home screen's help and feedback info, as the start activity gives it. */
  @Override
  public final Bundle getHelpFeedbackInfo() {
    return homeScreen.getHelpFeedbackInfo();
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    HomeActivityController controller = this.controller;
    ActivityResultHandler resultHandler = controller.resultHandler;
    // The handler is created near the end of onCreate and is null before that; in that case the
    // result is not stored, though the pending requests below are still searched.
    if (resultHandler != null) {
      // The result is stored whatever its request code, and it replaces any earlier result that
      // was not yet delivered.
      resultHandler.hasResult = true;
      resultHandler.requestCode = requestCode;
      resultHandler.resultCode = resultCode;
      resultHandler.data = data;
      // Deliver right away only when the handler is already started; otherwise onStart delivers it.
      if (resultHandler.started) {
        resultHandler.deliverResult();
      }
    }
    RequestDispatcher dispatcher = controller.requestDispatcher;
    // Only the first pending request whose matcher accepts this request code is answered; with no
    // match, nothing beyond the result handler sees the result.
    Optional optional = Collection$_EL.stream(dispatcher.registry.pendingRequests)
        .filter(new RequestMatcher(requestCode)).findFirst();
    if (optional.isPresent()) {
      PendingRequest request = (PendingRequest) optional.get();
      request.onActivityResult(dispatcher.activity, resultCode);
      dispatcher.finishRequest(request);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The home screen reads its home fragment (the help and feedback info) through this activity.
    homeScreen.bindToActivity(this, new StartActivity$1());
    HomeActivityController controller = this.controller;
    ActivityHolder activityHolder = new ActivityHolder(this);
    // controller2 below reads the same field again, so these assignments are what
    // controller2.activity returns for the rest of onCreate.
    controller.activity = this;
    controller.activityHolder = activityHolder;
    RequestDispatcherFactory factory = controller.dispatcherComponent.dispatcherFactory;
    // The registry, launcher and host come from the factory's providers. Together with the
    // deferred value, they make the dispatcher that onActivityResult and
    // onRequestPermissionsResult search.
    RequestRegistry registry = (RequestRegistry) factory.registryProvider.a();
    aqtt launcherProvider = factory.launcherProvider;
    aqtt hostProvider = factory.hostProvider;
    RequestLauncher launcher = ((RequestLauncherProvider) launcherProvider).a();
    RequestHost host = (RequestHost) hostProvider.a();
    aqqe deferred = aqtm.b(factory.deferredProvider);
    controller.requestDispatcher = new RequestDispatcher(registry, launcher, host, deferred, this);
    HomeActivityController controller2 = this.controller;
    Tracer tracer = controller2.tracer;
    // Starts the HomeIntentBuilder trace and marks HomeActivity-launch, which onResume later
    // starts.
    tracer.start("HomeIntentBuilder");
    tracer.mark("HomeActivity-launch");
    controller2.activity.setContentView(R.layout.home_activity);
    float fontScale = controller2.context.getResources().getConfiguration().fontScale;
    // Buckets the system font scale: 0.7 gives XS, 0.9 gives S, exactly 1.0 gives M, 1.15 gives L,
    // 1.5 gives XL, 2.0 gives XXL and 2.5 gives XXXL. Bounds are exclusive below 1.0 and inclusive
    // above it.
    String fontSize = fontScale < 0.8f
        ? "XS"
        : fontScale < 1.0f
            ? "S"
            : fontScale == 1.0f
                ? "M"
                : fontScale <= 1.3f
                    ? "L"
                    : fontScale <= 1.8f
                        ? "XL"
                        : fontScale <= 2.0f ? "XXL" : "XXXL";
    controller2.metricsComponent.metricsLogger.get().log(1L, fontSize);
    Bundle extras;
    // A first creation reads the launch intent's extras, and a recreation reads the saved bundle
    // instead.
    if (savedInstanceState == null) {
      extras = controller2.activity.getIntent().getExtras();
    } else {
      extras = savedInstanceState;
    }
    controller2.handleIntent(extras);
    // Fragment arguments and routing come from the launch intent only on a first creation, so a
    // recreated activity does not apply them again over the fragment's restored state.
    if (savedInstanceState == null) {
      controller2.currentFragment().applyArguments(controller2.activity.getIntent().getExtras());
      controller2.currentFragment().applyRouting(controller2.activity.getIntent().getExtras());
    }
    Activity activity = controller2.activity;
    EventHandler eventHandler = new EventHandler(controller2);
    View view = activity.findViewById(android.R.id.content);
    EventBus.register(2131364375, view, ShellEvent.class, eventHandler);
    // Results from the activity's result registry reach the ResultListener, which is built with
    // this controller and activity.
    controller2.resultHandler = new ActivityResultHandler(controller2.activity,
        controller2.activity.resultRegistry, new ResultListener(controller2, controller2.activity));

    View rootView = getWindow().getDecorView().getRootView();
    WindowInsets consumedInsets = InsetsCompat.consumedInsets;
    // From API 30 on the platform dispatches insets itself; below that a listener is installed.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      return;
    }
    // Below API 30 the listener is stored as a tag on the root view and set as that view's insets
    // listener, and the shared flag records that it is installed.
    InsetsListener insetsListener = new InsetsListener();
    rootView.setTag(R.id.insets_listener, insetsListener);
    rootView.setOnApplyWindowInsetsListener(insetsListener);
    InsetsCompat.listenerInstalled = true;
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    // Inflates the home menu through the controller's activity, which onCreate has set to this
    // activity.
    controller.activity.getMenuInflater().inflate(R.menu.home_activity, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    HomeActivityController controller = this.controller;
    // If state has not been saved yet, the new extras are applied at once. Otherwise the intent
    // replaces the current one and is applied in the next onStart.
    if (!controller.activity.isStateSaved()) {
      controller.handleIntent(intent.getExtras());
      controller.currentFragment().applyArguments(intent.getExtras());
      controller.currentFragment().applyRouting(intent.getExtras());
      super.onNewIntent(intent);
      return;
    }
    controller.activity.setIntent(intent);
    controller.pendingNewIntent = true;
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode,
                                               String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    RequestDispatcher dispatcher = this.controller.requestDispatcher;
    Optional optional = Collection$_EL.stream(dispatcher.registry.pendingRequests)
        .filter(new PermissionMatcher(requestCode)).findFirst();
    if (optional.isPresent()) {
      PendingRequest request = (PendingRequest) optional.get();
      request.onPermissionsResult(dispatcher.activity);
      dispatcher.finishRequest(request);
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    Tracer tracer = this.controller.tracer;
    // Starts the span that onCreate marked, then marks the next span under both its raw and its
    // sanitized name.
    tracer.start("HomeActivity-launch");
    tracer.mark("HomeActivityLaunchToCardAttachToRV");
    tracer.mark(TraceUtil.sanitize("HomeActivityLaunchToCardAttachToRV"));
  }

  @Override
  protected final void onStart() {
    super.onStart();
    HomeActivityController controller = this.controller;
    // onNewIntent sets this flag when state was already saved; it is cleared first so that intent
    // is applied only once.
    if (controller.pendingNewIntent) {
      controller.pendingNewIntent = false;
      Intent intent = controller.activity.getIntent();
      controller.handleIntent(intent.getExtras());
      controller.currentFragment().applyArguments(intent.getExtras());
      controller.currentFragment().applyRouting(intent.getExtras());
      HomeActivity activity = controller.activityHolder.activity;
      // The addToBackStack extra is removed only after the extras are applied, so later reads of
      // this intent's extras no longer see it.
      intent.removeExtra("addToBackStack");
    }
    ActivityResultHandler resultHandler = controller.resultHandler;
    // Delivers a result that onActivityResult stored while the handler was not yet started.
    if (resultHandler != null && resultHandler.hasResult) {
      resultHandler.deliverResult();
    }
  }

  @Override
  protected final int getModeId() {
    return 12;
  }

  @Override
  public final Bundle saveInstanceState() {
    // The activity's saved state is whatever the current fragment's saveState returns.
    return this.controller.currentFragment().saveState();
  }
}
