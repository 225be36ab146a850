// Stand-in for TikTok's TikTokFragmentHostAccountComponentManager (the app framework's account injection library): the members the program calls.
package com.google.apps.tiktok.inject.account;

/**
 * The account component manager of a fragment host: the host and the creator that makes its
 * account components (for an activity host, the activity's retained manager).
 */
public final class TikTokFragmentHostAccountComponentManager {
  final Object fragmentHost;
  final Object componentCreator;

  public TikTokFragmentHostAccountComponentManager(Object fragmentHost, Object componentCreator) {
    this.fragmentHost = fragmentHost;
    this.componentCreator = componentCreator;
  }
}
