/*
 * Holds one shared factory instance, created once when this holder class initializes.
 */
package com.google.apps.dots.android.newsstand;

final class MainGNewsModule_GetContextualQuestionBridgeFactory$InstanceHolder {
    static final MainGNewsModule_GetContextualQuestionBridgeFactory INSTANCE = new MainGNewsModule_GetContextualQuestionBridgeFactory();
}
