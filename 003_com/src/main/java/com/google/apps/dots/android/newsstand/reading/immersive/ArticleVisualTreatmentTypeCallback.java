/*
 * Passes a future's result to the treatment-type consumer: a successful value goes through as is,
 * and a failure is still reported, as type 0.
 */
package com.google.apps.dots.android.newsstand.reading.immersive;

import com.google.common.util.concurrent.FutureCallback;

public final class ArticleVisualTreatmentTypeCallback implements FutureCallback<Integer> {

  private final ImmersiveUtil.ArticleVisualTreatmentTypeConsumer consumer;

  public ArticleVisualTreatmentTypeCallback(ImmersiveUtil.ArticleVisualTreatmentTypeConsumer consumer) {
    this.consumer = consumer;
  }

  @Override
  public void onSuccess(Integer articleVisualTreatmentType) {
    consumer.onArticleVisualTreatmentTypeChanged(articleVisualTreatmentType);
  }

  @Override
  public void onFailure(Throwable throwable) {
    // 0 matches the value ImmersiveHeaderTreatmentTransform.fallback yields, so both failure paths
    // report the same type.
    consumer.onArticleVisualTreatmentTypeChanged(0);
  }
}
