/*
 * Converts between a protobuf BitmapData message (width, height and raw pixel bytes) and an
 * Android Bitmap through Guava's Converter, with one shared INSTANCE and a private constructor.
 * Going backward, the bitmap's pixels are copied into a byte buffer and stored with its
 * dimensions; going forward, a new ARGB_8888 bitmap is created and filled from those bytes. A
 * round trip keeps the pixel layout only when the source bitmap is itself ARGB_8888, because the
 * forward step always assumes four bytes per pixel.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import android.graphics.Bitmap;

import com.google.apps.dots.android.modules.appwidget.glance.proto.BitmapData;
import com.google.apps.dots.android.modules.appwidget.glance.proto.BitmapData$Builder;
import com.google.common.base.Converter;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import java.nio.ByteBuffer;

public final class BitmapConverter extends Converter {
    public static final BitmapConverter INSTANCE = new BitmapConverter();

    private BitmapConverter() {
    }

    @Override // com.google.common.base.Converter
    public final Object doForward(Object obj) {
        BitmapData bitmapData = (BitmapData) obj;
        // The message's width and height size the new bitmap, so a message with a zero or negative
        // dimension makes createBitmap throw an IllegalArgumentException.
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmapData.width_, bitmapData.height_, Bitmap.Config.ARGB_8888);
        bitmapCreateBitmap.getClass();
        if (bitmapCreateBitmap.equals(null)) {
            GlanceNewsWidgetWorker.logger.atWarning().withInjectedLogSite("com/google/apps/dots/android/modules/appwidget/glance/BitmapConverter", "doForward", 18, "BitmapConverter.kt").log("Converted bitmap image from protobuf message bitmap data = null");
        } else {
            GlanceNewsWidgetWorker.logger.atInfo().withInjectedLogSite("com/google/apps/dots/android/modules/appwidget/glance/BitmapConverter", "doForward", 22, "BitmapConverter.kt").log("Converted bitmap image from protobuf message bitmap data is not null");
        }
        // copyPixelsFromBuffer reads from the buffer's position, which wrap leaves at zero, and
        // throws if the bytes are fewer than the bitmap needs, e.g. 100x50 ARGB_8888 needs 20000
        // bytes.
        ByteBuffer byteBufferWrap = ByteBuffer.wrap(bitmapData.pixelData_.toByteArray());
        byteBufferWrap.getClass();
        bitmapCreateBitmap.copyPixelsFromBuffer(byteBufferWrap);
        return bitmapCreateBitmap;
    }

    @Override // com.google.common.base.Converter
    public final Object doBackward(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // The buffer is sized to the bitmap's full pixel storage, e.g. a 100x50 ARGB_8888 bitmap
        // has 400 row bytes, giving 20000 bytes.
        ByteBuffer byteBufferAllocate = ByteBuffer.allocate(bitmap.getRowBytes() * bitmap.getHeight());
        byteBufferAllocate.getClass();
        bitmap.copyPixelsToBuffer(byteBufferAllocate);
        // Each field write is preceded by copyOnWrite, so the builder mutates its own instance
        // rather than the shared default message.
        BitmapData$Builder builderCreateBuilder = (BitmapData$Builder) BitmapData.DEFAULT_INSTANCE.createBuilder();
        builderCreateBuilder.getClass();
        int width = bitmap.getWidth();
        builderCreateBuilder.copyOnWrite();
        ((BitmapData) builderCreateBuilder.instance).width_ = width;
        int height = bitmap.getHeight();
        builderCreateBuilder.copyOnWrite();
        ((BitmapData) builderCreateBuilder.instance).height_ = height;
        // array() is valid here because allocate returns a heap buffer, and copyFrom takes its own
        // copy of those bytes.
        ByteString byteStringCopyFrom = ByteString.copyFrom(byteBufferAllocate.array());
        builderCreateBuilder.copyOnWrite();
        ((BitmapData) builderCreateBuilder.instance).pixelData_ = byteStringCopyFrom;
        GeneratedMessageLite generatedMessageLiteBuild = builderCreateBuilder.build();
        generatedMessageLiteBuild.getClass();
        return (BitmapData) generatedMessageLiteBuild;
    }
}
