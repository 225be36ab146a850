package com.google.apps.dots.android.modules.server;

/** The video quality a transform asks for; NONE writes no quality option. */
public enum FifeTransform$QualityBucket {
  NONE,
  LOW,
  MEDIUM,
  HIGH
}
