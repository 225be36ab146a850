// Stand-in for the IMA SDK's generated value class of a pooled JavaScript component: the parts
// JsComponentPool.JsComponent names.
package com.google.ads.interactivemedia.v3.impl.util;

import com.google.ads.interactivemedia.v3.impl.JavaScriptMessageRouter;
import com.google.ads.interactivemedia.v3.impl.data.JavaScriptNativeBridgeUriComponent;
import com.google.ads.interactivemedia.v3.impl.data.TestingConfiguration;
import com.google.protos.ima.LatencyEvents$Builder;
import java.util.concurrent.ExecutorService;

/**
 * AutoValue would generate equals, hashCode and toString over these six parts unless JsComponent
 * already defines them; this stub declares none of them, so it keeps only what JsComponent itself
 * provides.
 */
final class AutoValue_JsComponentPool_JsComponent extends JsComponentPool.JsComponent {
  private final JavaScriptNativeBridgeUriComponent javaScriptNativeBridgeUriComponent;
  private final TestingConfiguration testingConfiguration;
  private final JavaScriptMessageRouter jsMessageRouter;
  private final LatencyEvents$Builder latencyEventsBuilder;
  private final ExecutorService executorService;
  private final OmidInitializer omidInitializer;

  AutoValue_JsComponentPool_JsComponent(JavaScriptNativeBridgeUriComponent javaScriptNativeBridgeUriComponent,
      TestingConfiguration testingConfiguration, JavaScriptMessageRouter jsMessageRouter,
      LatencyEvents$Builder latencyEventsBuilder, ExecutorService executorService,
      OmidInitializer omidInitializer) {
    this.javaScriptNativeBridgeUriComponent = javaScriptNativeBridgeUriComponent;
    this.testingConfiguration = testingConfiguration;
    this.jsMessageRouter = jsMessageRouter;
    this.latencyEventsBuilder = latencyEventsBuilder;
    this.executorService = executorService;
    this.omidInitializer = omidInitializer;
  }

  @Override
  public JavaScriptNativeBridgeUriComponent javaScriptNativeBridgeUriComponent() {
    return javaScriptNativeBridgeUriComponent;
  }

  @Override
  public TestingConfiguration testingConfiguration() {
    return testingConfiguration;
  }

  @Override
  public JavaScriptMessageRouter jsMessageRouter() {
    return jsMessageRouter;
  }

  @Override
  public LatencyEvents$Builder latencyEventsBuilder() {
    return latencyEventsBuilder;
  }

  @Override
  public ExecutorService executorService() {
    return executorService;
  }

  @Override
  public OmidInitializer omidInitializer() {
    return omidInitializer;
  }
}
