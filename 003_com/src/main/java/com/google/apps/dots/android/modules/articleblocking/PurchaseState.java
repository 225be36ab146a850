/*
 * Purchase status of an article; PURCHASED, PSV and RENTED can each unblock it.
 */
package com.google.apps.dots.android.modules.articleblocking;

public enum PurchaseState {
   NONE,
   PURCHASED,
   PSV,
   RENTED;
}
