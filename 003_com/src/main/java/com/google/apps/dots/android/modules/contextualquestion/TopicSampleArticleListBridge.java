/*
 * Empty marker interface; implementing it adds no methods or behaviour.
 */
package com.google.apps.dots.android.modules.contextualquestion;

public interface TopicSampleArticleListBridge {

}
