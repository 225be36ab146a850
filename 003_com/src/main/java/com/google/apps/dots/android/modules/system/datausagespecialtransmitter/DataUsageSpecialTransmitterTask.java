/*
 * Builds the data-usage upload and hands it to the transmitter. run reads daily usage from a fixed
 * start day, capped at 100 days, and copies it into a new DailyUsageList together with the current
 * time. It then calls transmitWithRetries with two retries and the future given at construction,
 * which the transmitter later completes.
 */
package com.google.apps.dots.android.modules.system.datausagespecialtransmitter;

import com.airbnb.lottie.model.content.GradientType;
import com.google.apps.dots.android.modules.system.DataUsageUtil;
import com.google.apps.dots.proto.DotsClientDataUsage;
import com.google.common.util.concurrent.SettableFuture;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLite$Builder;
import com.google.protobuf.PrimitiveNonBoxingCollection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Collects the past daily data usage and starts its one time transmission.
 */
public final class DataUsageSpecialTransmitterTask implements Runnable {
  private final DataUsageSpecialTransmitter transmitter;
  private final SettableFuture future;

  @Override
  public void run() {
    DataUsageSpecialTransmitter tx = transmitter;
    SettableFuture futureReturned = future;
    // Get daily usage statistics from a fixed start day, at most 100 days.
    long nowMillis = System.currentTimeMillis();
    // The day count is the number of whole days elapsed since the start constant, truncated; for
    // example, 250 elapsed days are capped to 100, while 40 days stay 40.
    int numDaysToCheck =
        Math.min((int) TimeUnit.MILLISECONDS.toDays(nowMillis - 1535785200000L), 100);
    Iterable usages =
        DataUsageUtil.getDailyUsageList(tx.context, 1535785200000L, numDaysToCheck);
    // Obtains a fresh builder from the list's default instance.
    DotsClientDataUsage.DailyUsageList.Builder builder =
        (DotsClientDataUsage.DailyUsageList.Builder) DotsClientDataUsage.DailyUsageList.DEFAULT_INSTANCE.dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(
            GradientType.NEW_BUILDER$9HHMUR9FCTNMUPRCCKNN0SJFEHNM4TB65T3MARJ5E9GN8PB49LIN6SR1CTIKOQBKCKI4QPBKD1NM8L3F95N7CRRBCKTG____0,
            null);
    // copyOnWrite gives the builder its own message instance, so writing the field directly does
    // not touch the shared default instance.
    builder.copyOnWrite();
    ((DotsClientDataUsage.DailyUsageList) builder.instance).clientNowMillis_ = nowMillis;
    builder.copyOnWrite();
    DotsClientDataUsage.DailyUsageList usageList =
        (DotsClientDataUsage.DailyUsageList) builder.instance;
    // The repeated field may hold an unmodifiable list, so it is swapped for a mutable copy before
    // anything is appended.
    if (!usageList.element_.isModifiable()) {
      usageList.element_ = GeneratedMessageLite.mutableCopy(usageList.element_);
    }
    // Append all usages, undoing the partial append if one of them is null.
    List elements = usageList.element_;
    Internal.checkNotNull(usages);
    // Three paths: lazy string lists append raw strings or byte strings, primitive collections are
    // added in bulk, and any other iterable is appended element by element.
    if (usages instanceof LazyStringList) {
      List underlyingElements = ((LazyStringList) usages).getUnderlyingElements();
      LazyStringList lazyElements = (LazyStringList) elements;
      int oldSize = elements.size();
      for (Object element : underlyingElements) {
        if (element == null) {
          // The reported index counts only newly appended items; with oldSize 0 and three items
          // added, a null fourth item reports index 3.
          int index = lazyElements.size() - oldSize;
          String message = new StringBuilder(37).append("Element at index ").append(index)
              .append(" is null.").toString();
          // Removing from the end back to oldSize restores the list to its size before this
          // append.
          for (int i = lazyElements.size() - 1; i >= oldSize; i--) {
            lazyElements.remove(i);
          }
          throw new NullPointerException(message);
        }
        if (element instanceof ByteString) {
          lazyElements.add((ByteString) element);
          continue;
        }
        lazyElements.add((String) element);
      }
    } else if (usages instanceof PrimitiveNonBoxingCollection) {
      elements.addAll((Collection) usages);
    } else {
      // Reserving capacity up front avoids repeated growth when the source size is known.
      if (elements instanceof ArrayList && usages instanceof Collection) {
        ArrayList arrayElements = (ArrayList) elements;
        int currentSize = elements.size();
        arrayElements.ensureCapacity(((Collection) usages).size() + currentSize);
      }
      int oldSize = elements.size();
      for (Object element : usages) {
        if (element == null) {
          int index = elements.size() - oldSize;
          String message = new StringBuilder(37).append("Element at index ").append(index)
              .append(" is null.").toString();
          for (int i = elements.size() - 1; i >= oldSize; i--) {
            elements.remove(i);
          }
          throw new NullPointerException(message);
        }
        elements.add(element);
      }
    }
    // Two retries allow three upload attempts in total.
    tx.transmitWithRetries(
        (DotsClientDataUsage.DailyUsageList) ((MessageLite$Builder) builder).build(),
        futureReturned, 2);
  }

  public DataUsageSpecialTransmitterTask(
      DataUsageSpecialTransmitter transmitter, SettableFuture future) {
    this.transmitter = transmitter;
    this.future = future;
  }
}
