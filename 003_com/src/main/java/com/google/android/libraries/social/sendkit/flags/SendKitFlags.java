/*
 * SendKit flag lookup with one boolean, whether WhatAbout is enabled.
 */
package com.google.android.libraries.social.sendkit.flags;

public interface SendKitFlags {
  boolean isWhatAboutEnabled();
}
