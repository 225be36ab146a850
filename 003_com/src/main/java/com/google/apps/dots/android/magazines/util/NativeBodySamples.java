/*
 * Builds two demonstration NativeBody protos in code: a three-by-three tic-tac-toe board and a
 * five-by-five colour grid inside a flipper with two paging buttons. Both assemble parts with
 * protobuf builders, place them by absolute rectangles inside a root part, and wire behaviour only
 * through event handlers whose URI filters and dispatched URIs name other parts by their part ids.
 * Touch parts send commands to a switch or flipper, and on the board the switch's state events
 * show or hide coloured frames, so part ids and EventCode URIs must stay consistent across parts.
 */
package com.google.apps.dots.android.magazines.util;

import com.google.apps.dots.shared.EventCode;
import com.google.protos.dots.DotsNativeBody.Appearance;
import com.google.protos.dots.DotsNativeBody.Event;
import com.google.protos.dots.DotsNativeBody.EventFilter;
import com.google.protos.dots.DotsNativeBody.EventHandler;
import com.google.protos.dots.DotsNativeBody.LayoutDetails;
import com.google.protos.dots.DotsNativeBody.NativeBody;
import com.google.protos.dots.DotsNativeBody.NativeBodyPart;
import com.google.protos.dots.DotsNativeBody.NativeBodyPart.Type;
import com.google.protos.dots.DotsNativeBody.Rectangle;
import com.google.protos.dots.DotsNativeBody.SwitchDetails;

/**
 * Holds only static factory methods; each call builds a fresh NativeBody with no shared state.
 */
public class NativeBodySamples {
    /**
     * Each of the nine cells stacks a grey blank frame, a red frame and a blue frame over one
     * rectangle, plus a touch part and a three-state switch, all added as children of one dark
     * frame part.
     */
    public static NativeBody makeTicTacToe () {
      int rootWidth = 1000;
      int framePadding = 20;
      int blockSize = 3;
      // Splits the width left after four paddings (before, between and after three tiles) into
      // three tiles: (1000 - 4*20) / 3 = 920 / 3 = 306 with integer division, so the right margin
      // ends up 22 instead of 20.
      int tileSize = (rootWidth - (blockSize + 1) * framePadding) / blockSize;

      NativeBodyPart.Builder framePart = NativeBodyPart.newBuilder()
          .setPartId("framePart")
          .setType(NativeBodyPart.Type.FRAME_PART)
          .setLayoutDetails(LayoutDetails.newBuilder()
              .setLocation(Rectangle.newBuilder().setWidth(rootWidth).setHeight(rootWidth)))
          .setAppearance(Appearance.newBuilder()
              .setBackgroundColor("#333333"));

      for (int x = 0; x < blockSize; x++) {
        for (int y = 0; y < blockSize; y++) {
          // Tile origins step by tile size plus padding: for x = 0, 1, 2 this gives 20, 346 and
          // 672; y uses the same steps.
          int locX = framePadding + x * (tileSize + framePadding);
          int locY = framePadding + y * (tileSize + framePadding);
          int size = tileSize;

          // Ids carry the cell coordinates so every part in the body is unique, e.g. cell (1,2)
          // gets blank_1_2; the event URIs below refer to parts only through these ids.
          String backId = String.format("blank_%d_%d", x, y);
          String redId = String.format("red_%d_%d", x, y);
          String blueId = String.format("blue_%d_%d", x, y);
          String touchId = String.format("touch_%d_%d", x, y);
          String switchId = String.format("switch_%d_%d", x, y);

          // The switch has no layout or appearance of its own; its state 0, 1 or 2 selects which
          // of the blank, red or blue frames is visible.
          NativeBodyPart.Builder switchPart = NativeBodyPart.newBuilder()
              .setPartId(switchId)
              .setType(NativeBodyPart.Type.SWITCH_PART)
              .setSwitchDetails(SwitchDetails.newBuilder()
                  .setStateCount(3));
          // Shown while the switch is in state 0 and hidden when it leaves it; unlike the red and
          // blue frames it is not set invisible, so each cell starts blank.
          NativeBodyPart.Builder backPart = NativeBodyPart.newBuilder()
              .setPartId(backId)
              .setType(NativeBodyPart.Type.FRAME_PART)
              .setLayoutDetails(LayoutDetails.newBuilder()
                  .setLocation(Rectangle.newBuilder().setX(locX).setY(locY)
                      .setWidth(size).setHeight(size)))
              .setAppearance(Appearance.newBuilder()
                  .setBackgroundColor("#555555"))
              .addEventHandler(EventHandler.newBuilder()
                  .setEventFilter(EventFilter.newBuilder()
                      .setUriFilter(EventCode.SWITCH_ON.forPart(switchId, 0)))
                  .addDispatchEvent(Event.newBuilder()
                      .setUri(EventCode.APPEARANCE_VISIBILITY_DO_SHOW.forPart(backId))))
              .addEventHandler(EventHandler.newBuilder()
                  .setEventFilter(EventFilter.newBuilder()
                      .setUriFilter(EventCode.SWITCH_OFF.forPart(switchId, 0)))
                  .addDispatchEvent(Event.newBuilder()
                      .setUri(EventCode.APPEARANCE_VISIBILITY_DO_HIDE.forPart(backId))));
          // Starts hidden and is shown only while the switch is in state 1; the blue part mirrors
          // this for state 2.
          NativeBodyPart.Builder redPart = NativeBodyPart.newBuilder()
              .setPartId(redId)
              .setType(NativeBodyPart.Type.FRAME_PART)
              .setLayoutDetails(LayoutDetails.newBuilder()
                  .setLocation(Rectangle.newBuilder().setX(locX).setY(locY)
                      .setWidth(size).setHeight(size)))
              .setAppearance(Appearance.newBuilder()
                  .setVisible(false)
                  .setBackgroundColor("#FF5555"))
              .addEventHandler(EventHandler.newBuilder()
                  .setEventFilter(EventFilter.newBuilder()
                      .setUriFilter(EventCode.SWITCH_ON.forPart(switchId, 1)))
                  .addDispatchEvent(Event.newBuilder()
                      .setUri(EventCode.APPEARANCE_VISIBILITY_DO_SHOW.forPart(redId))))
              .addEventHandler(EventHandler.newBuilder()
                  .setEventFilter(EventFilter.newBuilder()
                      .setUriFilter(EventCode.SWITCH_OFF.forPart(switchId, 1)))
                  .addDispatchEvent(Event.newBuilder()
                      .setUri(EventCode.APPEARANCE_VISIBILITY_DO_HIDE.forPart(redId))));
          NativeBodyPart.Builder bluePart = NativeBodyPart.newBuilder()
              .setPartId(blueId)
              .setType(NativeBodyPart.Type.FRAME_PART)
              .setLayoutDetails(LayoutDetails.newBuilder()
                  .setLocation(Rectangle.newBuilder().setX(locX).setY(locY)
                      .setWidth(size).setHeight(size)))
              .setAppearance(Appearance.newBuilder()
                  .setVisible(false)
                  .setBackgroundColor("#5555FF"))
              .addEventHandler(EventHandler.newBuilder()
                  .setEventFilter(EventFilter.newBuilder()
                      .setUriFilter(EventCode.SWITCH_ON.forPart(switchId, 2)))
                  .addDispatchEvent(Event.newBuilder()
                      .setUri(EventCode.APPEARANCE_VISIBILITY_DO_SHOW.forPart(blueId))))
              .addEventHandler(EventHandler.newBuilder()
                  .setEventFilter(EventFilter.newBuilder()
                      .setUriFilter(EventCode.SWITCH_OFF.forPart(switchId, 2)))
                  .addDispatchEvent(Event.newBuilder()
                      .setUri(EventCode.APPEARANCE_VISIBILITY_DO_HIDE.forPart(blueId))));
          // Covers the same rectangle as the frames; each touch-down asks the switch to skip
          // forward by one state.
          NativeBodyPart.Builder touchPart = NativeBodyPart.newBuilder()
              .setPartId(touchId)
              .setType(NativeBodyPart.Type.TOUCH_PART)
              .setLayoutDetails(LayoutDetails.newBuilder()
                  .setLocation(Rectangle.newBuilder().setX(locX).setY(locY)
                      .setWidth(size).setHeight(size)))
              .addEventHandler(EventHandler.newBuilder()
                  .setEventFilter(EventFilter.newBuilder()
                      .setUriFilter(EventCode.INPUT_TOUCH_ON_DOWN.forPart(touchId)))
                  .addDispatchEvent(Event.newBuilder()
                      .setUri(EventCode.SWITCH_DO_SKIP_BY.forPart(switchId, 1))));
          // Children are appended per cell in the order blank, red, blue, touch, switch, so the
          // frame ends up with 45 children.
          framePart.addChildren(backPart)
              .addChildren(redPart)
              .addChildren(bluePart)
              .addChildren(touchPart)
              .addChildren(switchPart);
        }
      }

      // The root part has no part id and is the same 1000 by 1000 square as the frame, its only
      // child.
      NativeBody body = NativeBody.newBuilder()
          .setRootPart(NativeBodyPart.newBuilder()
              .setType(NativeBodyPart.Type.ROOT_PART)
              .setLayoutDetails(LayoutDetails.newBuilder()
                  .setLocation(Rectangle.newBuilder().setWidth(rootWidth).setHeight(rootWidth)))
              .addChildren(framePart))
          .build();
      return body;
    }

    /**
     * Lays a square flipper over the top of an 800 by 1000 root, filled with a 5 by 5 grid of
     * coloured tiles, with two touch buttons in the strip beneath it that page the flipper
     * backward or forward.
     */
    public static NativeBody makeFlipperSample() {
      int rootWidth = 800;
      int rootHeight = 1000;
      // One fifth of the width, 160, so five tiles exactly fill each row and column of the
      // flipper.
      int width = rootWidth / 5;
      int animationMillis = 500;

      // Height is set from rootWidth, not rootHeight, so the flipper is 800 by 800 and leaves the
      // bottom strip free for the buttons.
      NativeBodyPart.Builder flipperPart = NativeBodyPart.newBuilder()
          .setPartId("flipper")
          .setType(NativeBodyPart.Type.FLIPPER_PART)
          .setLayoutDetails(LayoutDetails.newBuilder()
              .setLocation(Rectangle.newBuilder().setWidth(rootWidth).setHeight(rootWidth)));

      for (int x = 0; x < 5; x++) {
        for (int y = 0; y < 5; y++) {
          // Red grows with x and green with y in steps of 51 from 51 to 255, blue stays zero; e.g.
          // x = 1, y = 2 gives 102 and 153, formatted as #669900.
          String color = String.format("#%02x%02x%02x", 51 * (x + 1), 51 * (y + 1), 0);
          // Cells whose coordinate sum leaves remainder 1 modulo 3, nine of the 25 (sums 1, 4 and
          // 7), get type UNKNOWN instead of FRAME_PART.
          Type type = (x + y) % 3 == 1 ? Type.UNKNOWN : Type.FRAME_PART;
          NativeBodyPart.Builder part = NativeBodyPart.newBuilder()
              .setPartId("child" + x + "," + y)
              .setType(type)
              .setLayoutDetails(LayoutDetails.newBuilder()
                  .setLocation(Rectangle.newBuilder().setX(x * width).setY(y * width)
                      .setWidth(width).setHeight(width)))
              .setAppearance(Appearance.newBuilder().setBackgroundColor(color));
          flipperPart.addChildren(part);
        }
      }

      // Height of the strip below the flipper, 1000 - 800 = 200, used as the side of both square
      // buttons.
      int layoutSide = rootHeight - rootWidth;
      // Sits at x 200 to 400 just below the flipper; a touch-down dispatches a skip of +1 to the
      // part with id flipper, with the animation duration appended as a query parameter.
      NativeBodyPart.Builder forwardButtonPart = NativeBodyPart.newBuilder()
          .setPartId("forward")
          .setType(NativeBodyPart.Type.TOUCH_PART)
          .setLayoutDetails(LayoutDetails.newBuilder()
              .setLocation(Rectangle.newBuilder()
                  .setX(layoutSide).setY(rootWidth).setWidth(layoutSide).setHeight(layoutSide)))
          .setAppearance(Appearance.newBuilder().setBackgroundColor("#00FF00"))
          .addEventHandler(EventHandler.newBuilder()
              .setEventFilter(EventFilter.newBuilder()
                .setUriFilter(EventCode.INPUT_TOUCH_ON_DOWN.forPart("forward")))
              .addDispatchEvent(Event.newBuilder()
                  .setUri(EventCode.FLIPPER_DO_SKIP_BY.forPart("flipper", 1)
                      + "?animationMillis=" + animationMillis)));
      // Mirrors the forward button at x 0 to 200 and skips by -1.
      NativeBodyPart.Builder backwardButtonPart = NativeBodyPart.newBuilder()
          .setPartId("backward")
          .setType(NativeBodyPart.Type.TOUCH_PART)
          .setLayoutDetails(LayoutDetails.newBuilder()
            .setLocation(Rectangle.newBuilder()
                .setX(0).setY(rootWidth).setWidth(layoutSide).setHeight(layoutSide)))
          .setAppearance(Appearance.newBuilder().setBackgroundColor("#FF0000"))
          .addEventHandler(EventHandler.newBuilder()
              .setEventFilter(EventFilter.newBuilder()
                  .setUriFilter(EventCode.INPUT_TOUCH_ON_DOWN.forPart("backward")))
              .addDispatchEvent(Event.newBuilder()
                  .setUri(EventCode.FLIPPER_DO_SKIP_BY.forPart("flipper", -1)
                      + "?animationMillis=" + animationMillis)));
      // The root spans the full 800 by 1000 area and holds the flipper and both buttons as direct
      // children.
      NativeBody body = NativeBody.newBuilder()
          .setRootPart(NativeBodyPart.newBuilder()
              .setType(NativeBodyPart.Type.ROOT_PART)
              .setLayoutDetails(LayoutDetails.newBuilder()
                  .setLocation(Rectangle.newBuilder().setWidth(rootWidth).setHeight(rootHeight)))
              .addChildren(flipperPart)
              .addChildren(forwardButtonPart)
              .addChildren(backwardButtonPart))
          .build();
      return body;
    }
}
