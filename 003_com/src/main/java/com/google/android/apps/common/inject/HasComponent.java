package com.google.android.apps.common.inject;

/** An application that hands out its dependency component. */
public interface HasComponent {
  Object component();
}
