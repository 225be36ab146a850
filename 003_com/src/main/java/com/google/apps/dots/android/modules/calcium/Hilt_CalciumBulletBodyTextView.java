/*
 * Injects dependencies into a CalciumBulletBodyTextView as it is built: each constructor calls
 * inject, which gets the view component through a ViewComponentManager and copies values from four
 * singleton-scoped providers into the subclass's fields. The cast in inject means an instance must
 * actually be a CalciumBulletBodyTextView. The component is created lazily and then kept for the
 * view's lifetime.
 */
package com.google.apps.dots.android.modules.calcium;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.card.article.media.CardArticleItemBridge;
import com.google.apps.dots.android.modules.model.EditionUtilShim;
import com.google.apps.dots.android.modules.navigation.WebViewIntentBuilderFactory;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingEvaluator;
import com.google.apps.dots.android.modules.widgets.textellipsize.AutoEllipsizeTextView;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public class Hilt_CalciumBulletBodyTextView
  extends AutoEllipsizeTextView implements GeneratedComponentManager
{
  /**
   * Created on the first generatedComponent call and reused on every later call.
   */
  private ViewComponentManager componentManager;

  /**
   * Guards inject so the fields are filled at most once, even if inject is called again.
   */
  private boolean injected;
  
  Hilt_CalciumBulletBodyTextView(Context paramContext)
  {
    super(paramContext);
    inject();
  }
  
  Hilt_CalciumBulletBodyTextView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    inject();
  }
  
  public Hilt_CalciumBulletBodyTextView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    inject();
  }
  
  /** The view's component, made on first request from the view's context. */
  @Override
  public final Object generatedComponent()
  {
    if (this.componentManager == null) {
      this.componentManager = new ViewComponentManager(this);
    }
    return this.componentManager.generatedComponent();
  }

  public final void inject()
  {
    if (!this.injected)
    {
      // Set before the lookups, so a repeated call returns early instead of fetching from the
      // providers again.
      this.injected = true;
      DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl localViewCImpl = (DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl)generatedComponent();
      CalciumBulletBodyTextView localCalciumBulletBodyTextView = (CalciumBulletBodyTextView)this;
      DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl localViewCImpl1 = localViewCImpl;
      // Each field is read from the application-wide singleton component, which is reached through
      // the view component.
      localCalciumBulletBodyTextView.cardArticleItemBridge = (CardArticleItemBridge) localViewCImpl1.singletonCImpl.getCardArticleItemBridgeProvider.get();
      localCalciumBulletBodyTextView.editionUtil = (EditionUtilShim) localViewCImpl1.singletonCImpl.editionUtilProvider.get();
      localCalciumBulletBodyTextView.articleRenderingEvaluator = (ArticleRenderingEvaluator) localViewCImpl.singletonCImpl.articleRenderingEvaluatorProvider.get();
      localCalciumBulletBodyTextView.webViewIntentBuilderFactory = (WebViewIntentBuilderFactory) localViewCImpl.singletonCImpl.webViewIntentBuilderFactoryImplProvider.get();
    }
  }
}
