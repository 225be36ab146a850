/*
 * Renders the current-weather chip: an outlined button showing the current temperature in the
 * user's preferred unit plus a conditions icon, wrapped in a logged visual element. The composable
 * reads the forecast's current conditions, falling back to proto default instances when a level is
 * missing. It then converts the temperature and builds an accessibility description before
 * composing nested content lambdas. Clicking atomically replaces the weather bottom sheet state
 * with one built from this forecast. A change bitmask over the four inputs decides whether
 * recomposition can be skipped. The restart block re-runs the function with the same arguments.
 */
package com.google.apps.dots.android.modules.revamp.compose.weather.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextStyle;

import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.android.libraries.material.compose.TextKt;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.media.AttachmentUtil;
import com.google.apps.dots.android.modules.preferences.Preferences$TemperatureUnit;
import com.google.apps.dots.android.modules.revamp.compose.bottomsheet.BottomSheetCallbacksImpl;
import com.google.apps.dots.android.modules.revamp.compose.bottomsheet.WeatherBottomSheetState;
import com.google.apps.dots.android.modules.revamp.compose.theme.CardDimensions;
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme;
import com.google.apps.dots.android.modules.revamp.compose.ui.images.NewsImageKt;
import com.google.apps.dots.android.modules.revamp.compose.ui.material.ButtonsKt;
import com.google.apps.dots.android.modules.revamp.compose.ve.ClickHandlersKt;
import com.google.apps.dots.android.modules.revamp.compose.ve.VisualElementsKt;
import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks;
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks;
import com.google.apps.dots.proto.DotsShared$MultiDayWeatherForecast;
import com.google.apps.dots.proto.DotsShared$MultiDayWeatherForecast$DatedWeatherForecast;
import com.google.apps.dots.proto.DotsShared$WeatherForecast;
import com.google.apps.dots.proto.DotsShared$WeatherForecast$TempUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CurrentWeatherChipKt {
  /**
   * Composable entry point. Each of the four parameters owns a 3-bit slot in $changed/dirty:
   * forecast uses bits 1–2, miscCallbacks bits 4–5, bottomSheetCallbacks bits 7–8, cve bits 10–11.
   * When the caller left a slot empty, the composer's own comparison fills it with the "same"
   * value (2, 16, 128, 1024) or the "different" value (4, 32, 256, 2048).
   */
  public static final void CurrentWeatherChip$ar$ds(final DotsShared$MultiDayWeatherForecast forecast, final MiscCallbacks miscCallbacks, final BottomSheetCallbacks bottomSheetCallbacks, final ClientVisualElement cve, Composer composer, final int $changed) {
    Composer startRestartGroup = composer.startRestartGroup(1964836078);
    int dirty = $changed;
    if ((dirty & 6) == 0) {
      dirty |= (true != startRestartGroup.changed(forecast)) ? 2 : 4;
    }
    if ((dirty & 48) == 0) {
      dirty |= (true != startRestartGroup.changedInstance(miscCallbacks)) ? 16 : 32;
    }
    if ((dirty & 384) == 0) {
      dirty |= (true != startRestartGroup.changedInstance(bottomSheetCallbacks)) ? 128 : 256;
    }
    if ((dirty & 3072) == 0) {
      dirty |= (true != startRestartGroup.changedInstance(cve)) ? 1024 : 2048;
    }
    // The mask 1171 is 1024+128+16+2+1. It equals 1170 only when every parameter is reported
    // unchanged and bit 0 is clear, so a call with bit 0 set never skips.
    if ((dirty & 1171) == 1170 && startRestartGroup.getSkipping()) {
      startRestartGroup.skipToGroupEnd();
    } else {
      // The unit comes from the user's preferences, not from the forecast. It decides both the
      // conversion and which string resource labels the value.
      final Preferences$TemperatureUnit temperatureUnit = miscCallbacks.getCurrentUserPreferences().getTemperatureUnit();
      // Missing proto messages are replaced by their default instances, so the chain of reads
      // never hits null.
      DotsShared$MultiDayWeatherForecast$DatedWeatherForecast datedWeatherForecast = forecast.currentConditions_;
      if (datedWeatherForecast == null) {
        datedWeatherForecast = DotsShared$MultiDayWeatherForecast$DatedWeatherForecast.DEFAULT_INSTANCE;
      }
      DotsShared$WeatherForecast weatherForecast = datedWeatherForecast.forecast_;
      if (weatherForecast == null) {
        weatherForecast = DotsShared$WeatherForecast.DEFAULT_INSTANCE;
      }
      final DotsShared$WeatherForecast currentConditions = weatherForecast;
      currentConditions.getClass();
      int originalTemperature = currentConditions.currentTemp_;
      // The forecast's stored unit number is mapped here; a result of 0 is replaced by 1 before
      // conversion.
      int unitValue = DotsShared$WeatherForecast$TempUnit.forNumber$ar$edu$1353b1d5_0(currentConditions.tempUnit_);
      if (unitValue == 0) {
        unitValue = 1;
      }
      temperatureUnit.getClass();
      // The converted value is captured by the button label and by the click-independent
      // description below. The label and spoken text therefore always agree.
      final int convertedTemperature = WeatherUtil.convertTemperatureToUnit$ar$edu$ar$ds(originalTemperature, unitValue, temperatureUnit);
      String conditionsDescription = currentConditions.conditionsDescription_;
      conditionsDescription.getClass();
      String location = forecast.location_;
      location.getClass();
      // Takes the composer because it resolves string resources, so it must run inside
      // composition.
      final String contentDescription = WeatherUtil.getCurrentWeatherContentDescription$ar$ds(convertedTemperature, temperatureUnit, conditionsDescription, location, startRestartGroup);
      // The content lambda receives the Modifier supplied by the visual-element wrapper and must
      // apply it to the chip so the element attaches to the button.
      VisualElementsKt.VisualElement(VisualElementData.simpleVe(142470), cve, ComposableLambdaKt.rememberComposableLambda$ar$ds$ar$class_merging(722776008, new Function3() {
        public final Object invoke(Object obj, Object obj2, Object obj3) {
          Modifier modifier = (Modifier) obj;
          Composer composer2 = (Composer) obj2;
          int changed = ((Number) obj3).intValue();
          modifier.getClass();
          // The Modifier's own slot is filled the same way as above. 19 is 16+2+1, and 18 means
          // the modifier is unchanged with no forced bit, so the lambda can skip.
          if ((((changed & 6) == 0 ? changed | ((true != composer2.changed(modifier)) ? 2 : 4) : changed) & 19) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
          } else {
            float height = NewsTheme.getDimensions$ar$ds(composer2).weatherChipHeight;
            // The chip height is fixed at 34 dp.
            Modifier heightModifier = SizeKt.height_3ABfNKs(modifier, 34.0f);
            composer2.startReplaceGroup(5004770);
            // The semantics block is remembered and rebuilt only when the description text
            // changes. This avoids a new lambda, and a new modifier, on every recomposition.
            boolean changed2 = composer2.changed(contentDescription);
            Object rememberedValue = composer2.rememberedValue();
            if (changed2 || rememberedValue == Composer$Companion.Empty) {
              rememberedValue = new Function1() {
                public final Object invoke(Object obj) {
                  SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                  semanticsPropertyReceiver.getClass();
                  SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, contentDescription);
                  return Unit.INSTANCE;
                }
              };
              composer2.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer2.endReplaceGroup();
            // Passing true merges descendant semantics into this node. The description set here is
            // what accessibility services announce for the whole chip.
            Modifier modifier2 = SemanticsModifierKt.semantics(heightModifier, true, function1);
            composer2.startReplaceGroup(-1633490746);
            boolean changedInstance = composer2.changedInstance(bottomSheetCallbacks);
            // The click handler is rebuilt when either the callbacks instance or the forecast
            // changes. Otherwise a stale forecast would be opened.
            boolean changed3 = changedInstance | composer2.changed(forecast);
            Object rememberedValue2 = composer2.rememberedValue();
            if (changed3 || rememberedValue2 == Composer$Companion.Empty) {
              // Opens the weather bottom sheet for this forecast.
              rememberedValue2 = new Function0() {
                public final Object invoke() {
                  MutableStateFlow flow;
                  Object value;
                  Preferences$TemperatureUnit currentUnit;
                  // A compare-and-set loop: it reads the current value, builds the replacement,
                  // and retries if another writer changed the flow in between. The replacement
                  // does not depend on the old value, so the loop only ensures the write is not
                  // lost to a race. The cast requires the callbacks to be a
                  // BottomSheetCallbacksImpl and throws otherwise.
                  do {
                    BottomSheetCallbacksImpl impl = (BottomSheetCallbacksImpl) bottomSheetCallbacks;
                    flow = impl._weatherBottomSheetState;
                    value = flow.getValue();
                    // The unit is reread from the current account on each attempt rather than
                    // taken from the composed temperatureUnit. The sheet therefore reflects a
                    // preference changed since the chip was drawn.
                    currentUnit = impl.preferences.forCurrentAccount().getTemperatureUnit();
                    currentUnit.getClass();
                  } while (!flow.compareAndSet(value, WeatherBottomSheetState.copy$ar$ds$16fc9442_0(forecast, currentUnit, true)));
                  return Unit.INSTANCE;
                }
              };
              composer2.updateRememberedValue(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            composer2.endReplaceGroup();
            // Wraps the click so that invoking it also logs the interaction before running the
            // bottom sheet update.
            Function0 onClickWithLogging = ClickHandlersKt.onClickWithLogging(function02, composer2, 0);
            CardDimensions card = NewsTheme.getDimensions$ar$ds(composer2).card;
            CardDimensions card1 = NewsTheme.getDimensions$ar$ds(composer2).card;
            // Horizontal padding is 12 dp at the start and 8 dp at the end, with no vertical
            // padding.
            ButtonsKt.OutlinedButton(onClickWithLogging, modifier2, PaddingKt.PaddingValues_a9UjIt4$default$ar$ds(12.0f, 0.0f, 8.0f, 0.0f, 10), ComposableLambdaKt.rememberComposableLambda$ar$ds$ar$class_merging(-439942988, new Function3() {
              public final Object invoke(Object obj, Object obj2, Object obj3) {
                RowScope rowScope = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                rowScope.getClass();
                // 17 is 16+1: the row-scope slot reports unchanged and bit 0 is clear, so the
                // label content can skip.
                if ((changed & 17) == 16 && composer3.getSkipping()) {
                  composer3.skipToGroupEnd();
                } else {
                  composer3.startReplaceGroup(-1282580998);
                  // Chooses the label format by enum position: 0 Fahrenheit, 1 Celsius, 2 Kelvin.
                  // Any other ordinal throws.
                  int ordinal = temperatureUnit.ordinal();
                  int stringId;
                  if (ordinal == 0) {
                    stringId = com.google.android.apps.magazines.R.string.weather_temp_degrees_fahrenheit;
                  } else if (ordinal == 1) {
                    stringId = com.google.android.apps.magazines.R.string.weather_temp_degrees_celsius;
                  } else if (ordinal == 2) {
                    stringId = com.google.android.apps.magazines.R.string.weather_temp_kelvin;
                  } else {
                    throw new NoWhenBranchMatchedException();
                  }
                  // The converted integer is the single format argument. For example, 21 with the
                  // Celsius string yields that resource's rendering of 21.
                  String stringResource = StringResources_androidKt.stringResource$ar$ds$392c82c8_0(stringId, new Object[]{convertedTemperature}, composer3);
                  composer3.endReplaceGroup();
                  long onOutlinedButton = NewsTheme.getColors$ar$ds$fe314534_0(composer3).onOutlinedButton;
                  TextStyle weatherButton = NewsTheme.getTypography$ar$ds$317b23a_0(composer3).weatherButton;
                  Modifier.Companion companion = Modifier.Companion;
                  composer3.startReplaceGroup(1849434622);
                  Object rememberedValue3 = composer3.rememberedValue();
                  // Remembered with no key because the block captures nothing, so it is created
                  // once per composition slot.
                  if (rememberedValue3 == Composer$Companion.Empty) {
                    // Clears the text's own semantics; the chip carries the content description.
                    rememberedValue3 = new Function1() {
                      public final Object invoke(Object obj) {
                        ((SemanticsPropertyReceiver) obj).getClass();
                        return Unit.INSTANCE;
                      }
                    };
                    composer3.updateRememberedValue(rememberedValue3);
                  }
                  Function1 clearSemantics = (Function1) rememberedValue3;
                  composer3.endReplaceGroup();
                  int noOp = SemanticsModifierKt.SemanticsModifierKt$ar$NoOp;
                  // The empty clear-and-set block strips the text's own semantics. This stops the
                  // bare temperature from being announced in addition to the chip's full
                  // description.
                  TextKt.Text__4IGK_g$ar$ds$80ca3413_0(stringResource, new ClearAndSetSemanticsElement(clearSemantics), onOutlinedButton, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, weatherButton, composer3, 0, 0, 65528);
                  float f2 = NewsTheme.getDimensions$ar$ds(composer3).weatherButtonInternalSpacing;
                  // A fixed 9 dp gap separates the temperature text from the icon.
                  SpacerKt.Spacer$ar$ds(SizeKt.width_3ABfNKs(companion, 9.0f), composer3);
                  // The icon URL is derived from the conditions attachment id of the same
                  // current-conditions message used for the temperature.
                  String conditionsIconUrl = AttachmentUtil.convertMaybeFifeUrl(currentConditions.conditionsAttachmentId_);
                  float f3 = NewsTheme.getDimensions$ar$ds(composer3).iconSize;
                  // The icon is drawn at a fixed 24 dp with no content description; the chip-level
                  // description covers it.
                  NewsImageKt.NewsImage(conditionsIconUrl, SizeKt.size_3ABfNKs(companion, 24.0f), null, null, null, composer3, 0, 28);
                }
                return Unit.INSTANCE;
              }
            }, composer2), composer2, 3072, 0);
          }
          return Unit.INSTANCE;
        }
      }, startRestartGroup), startRestartGroup, (dirty >> 6 & 112) | 384, 0);
    }
    // A non-null scope means this group can be recomposed on its own. The block stored here is how
    // that restart happens.
    RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup$ar$class_merging();
    if (endRestartGroup != null) {
      endRestartGroup.block = new Function2() {
        public final Object invoke(Object obj, Object obj2) {
          ((Number) obj2).intValue();
          // Re-invokes the chip with the original arguments. Setting bit 0 in $changed prevents
          // the restarted call from taking the skip path at the top.
          CurrentWeatherChipKt.CurrentWeatherChip$ar$ds(forecast, miscCallbacks, bottomSheetCallbacks, cve, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
          return Unit.INSTANCE;
        }
      };
    }
  }
}
