/*
 * Receives the drawing calls the content interpreter makes while it walks a page: startPage first,
 * then one call per painting, clipping, text-state, image, shading or group operator. Every hook
 * here does nothing and every image call returns null, so a subclass overrides only the calls it
 * records. The query methods describe a plain device: not rasterizing, not for text, keeping no
 * objects, with rendering on and its state clear.
 */
package com.cylevex.pdf.lib.document;

import com.cylevex.pdf.lib.raster.ImageObject;
import com.cylevex.pdf.lib.raster.RenderContext;

/**
 * What the content interpreter draws on. Each operator that paints, clips or changes the text
 * state reaches the device through one of these calls; this base class ignores them all, and a
 * device overrides what it records.
 */
abstract class OutputDevice {
  RenderTarget target;
  RenderContext context;

  /**
   * The render context is fetched from the target at each page start and is null when no target is
   * set, so a subclass that reads context must allow for that.
   */
  void startPage(int pageNumber, GraphicsState state) {
    context = target != null ? target.getRenderer() : null;
  }

  boolean isRasterizing() {
    return false;
  }

  boolean isTextDevice() {
    return false;
  }

  boolean keepsObjects() {
    return false;
  }

  /**
   * Returns true, so a device that doesn't override it reports rendering as on.
   */
  boolean isRenderingEnabled() {
    return true;
  }

  boolean isStateClear() {
    return true;
  }

  void saveState(GraphicsState state) {
  }

  void restoreState(GraphicsState state) {
  }

  void noOp() {
  }

  void flushOnEnd() {
  }

  void flushObjects() {
  }

  void updateWordSpacingFlag(GraphicsState state) {
  }

  void updateHorizontalScalingFlag(GraphicsState state) {
  }

  void updateFillOptionFlag(GraphicsState state) {
  }

  void updateStrokeOptionFlag(GraphicsState state) {
  }

  void updateFontFlag(GraphicsState state) {
  }

  void updateTextMatrixFlag(GraphicsState state) {
  }

  void updateCharSpacingFlag(GraphicsState state) {
  }

  void updateRenderModeFlag(GraphicsState state) {
  }

  void updateTextRiseFlag(GraphicsState state) {
  }

  /**
   * Besides the state, it takes a glyph's position, its horizontal and vertical advance and its
   * offsets.
   */
  void updateRotationFlag(GraphicsState state, float x, float y, float adv, float advY,
      float offsetX, float offsetY) {
  }

  void strokeCurrentPath(GraphicsState state) {
  }

  void strokePath(GraphicsState state, RgbColor color) {
  }

  void fillPath(GraphicsState state, boolean antiAlias) {
  }

  void fillPathEvenOdd(GraphicsState state, boolean antiAlias) {
  }

  void fillStrokePath(GraphicsState state, boolean antiAlias) {
  }

  void fillStrokePathEvenOdd(GraphicsState state, boolean antiAlias) {
  }

  void clipNonZero(GraphicsState state) {
  }

  void clipEvenOdd(GraphicsState state) {
  }

  void clipStroke(GraphicsState state) {
  }

  void endText(GraphicsState state) {
  }

  void breakTextRun(GraphicsState state, String reason) {
  }

  void drawChar(GraphicsState state, float x, float y, float adv, char code, char unicode) {
  }

  void drawGlyph(GraphicsState state, float x, float y, float adv, float advY, float offsetX,
      float offsetY, char unicode, int count, char code) {
  }

  void drawScaledGlyph(GraphicsState state, float x, float y, float adv, float advY, float offsetX,
      float offsetY, char unicode, int count, char code, float[] glyphMatrix) {
  }

  void drawTextString(GraphicsState state, char[] charCodes, char[] unicode, float[] x, float y,
      int count) {
  }

  /**
   * Each image call returns the image object a device made for it; this base class makes none and
   * returns null.
   */
  ImageObject drawImage(GraphicsState state, Object xobj, StreamData body, int width, int height,
      ImageParams params, int[] colorKey, boolean inline, boolean draw) {
    return null;
  }

  ImageObject drawImageMask(GraphicsState state, Object xobj, StreamData body, int width,
      int height, boolean invert, boolean inline, boolean draw) {
    return null;
  }

  ImageObject drawImageWithAugment(GraphicsState state, Object xobj, StreamData body, int width,
      int height, ImageParams params, StreamData softMask, int maskWidth, int maskHeight,
      boolean invert, boolean draw) {
    return null;
  }

  ImageObject drawImageWithSoftMask(RenderContext imageSource, GraphicsState state, Object xobj,
      StreamData body, int width, int height, ImageParams params, StreamData softMask,
      int maskWidth, int maskHeight, ImageParams maskParams, boolean draw) {
    return null;
  }

  void drawShading(GraphicsState state, Object image, int type, Shading shading, float[] decode,
      float[] matrix, int x, int y, int width, int height, double t0, double t1) {
  }

  void beginGroup(GraphicsState state, float[] bbox, PaintSource space, boolean isolated,
      boolean knockout, boolean forSoftMask) {
  }

  void endGroupCapture(GraphicsState state) {
  }

  void endGroup(GraphicsState state, float[] bbox) {
  }

  void endSoftMask(GraphicsState state, float[] bbox, boolean alpha, Function transfer,
      ColorValues backdrop) {
  }

  void clearMask(GraphicsState state) {
  }

  /**
   * True when an image may join the one drawn before it: it is painted opaque and with the
   * normal blend mode, so drawing the two as one looks the same.
   */
  boolean canMergeImages(GraphicsState state) {
    // A fill alpha of 0.5, or any blend mode other than normal, makes this return false.
    return state.getFillAlpha() >= 1.0 && state.getBlendMode() == GraphicsState.BLEND_NORMAL;
  }
}
