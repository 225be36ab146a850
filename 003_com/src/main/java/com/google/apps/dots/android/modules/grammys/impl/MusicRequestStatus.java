/*
 * Progress of fetching and preparing the current nominee's music preview.
 */
package com.google.apps.dots.android.modules.grammys.impl;

enum MusicRequestStatus {
  NOT_LOADED, LOADING, LOADED
}
