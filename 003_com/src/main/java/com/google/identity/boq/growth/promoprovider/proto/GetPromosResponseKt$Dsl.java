/*
 * Holds a GetPromosResponse builder in a public field for code using this wrapper.
 */
package com.google.identity.boq.growth.promoprovider.proto;

public final class GetPromosResponseKt$Dsl {
  /**
   * Assigned once by the constructor.
   */
  public final PromoProvider$GetPromosResponse$Builder _builder;

  public GetPromosResponseKt$Dsl(PromoProvider$GetPromosResponse$Builder builder) {
    this._builder = builder;
  }
}
