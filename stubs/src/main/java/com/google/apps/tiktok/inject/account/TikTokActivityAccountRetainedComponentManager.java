// Stand-in for TikTok's TikTokActivityAccountRetainedComponentManager (the app framework's account injection library): the members the program calls.
package com.google.apps.tiktok.inject.account;

import com.google.common.base.Optional;

/**
 * The account component manager an activity keeps across configuration changes: it is made from
 * the process's singleton manager, the optional activity and the activity's fragment host.
 */
public final class TikTokActivityAccountRetainedComponentManager {
  final TikTokSingletonAccountComponentManager singletonManager;
  final Optional activity;
  final Object fragmentHost;

  public TikTokActivityAccountRetainedComponentManager(
      TikTokSingletonAccountComponentManager singletonManager, Optional activity, Object fragmentHost) {
    this.singletonManager = singletonManager;
    this.activity = activity;
    this.fragmentHost = fragmentHost;
  }
}
