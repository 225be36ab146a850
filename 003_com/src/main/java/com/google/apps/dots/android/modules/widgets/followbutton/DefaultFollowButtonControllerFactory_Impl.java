package com.google.apps.dots.android.modules.widgets.followbutton;

/**
 * The assisted factory of DefaultFollowButtonController the view component hands out: it holds
 * the delegate factory whose providers a follow button reads when it makes its default controller.
 */
public final class DefaultFollowButtonControllerFactory_Impl {
  public final DefaultFollowButtonController_Factory delegateFactory;

  public DefaultFollowButtonControllerFactory_Impl(
      DefaultFollowButtonController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }
}
