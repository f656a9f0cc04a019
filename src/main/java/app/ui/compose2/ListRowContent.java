/*
 * Builds one row around a text entry call. It starts from a modifier, adds a remembered focus
 * handler, a bottom shadow, padding, a shaped background, height, border, test tag and semantics,
 * then passes the result to Q.l.a with a text style, a cursor brush, a MaxLengthTextChangeHandler
 * and a ListRowInner decoration box. The isSelected and hovered states, with enabled, checked and
 * pressed, decide the shadow color, padding, background and border color. All theme colors are
 * read from the AppTheme in ColorSchemes.cache, except the cursor color, which follows
 * AppStatePref's night mode state.
 */
package app.ui.compose2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.foundation.BorderStroke;

import android.content.Context;

import com.caltafen.core.prefs.AppStatePref;


import sidesheet.UiUtils;
import app.theme.AppTheme;
import app.theme.ColorSchemes;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.Unit;

public final class ListRowContent implements Function2 {
   public final Modifier modifier;
   public final Modifier defaultModifier;
   public final Function1 onFocus;
   public final MutableState isSelected;
   public final boolean enabled;
   public final MutableState hovered;
   public final float cornerRadius;
   /**
    * checked also chooses the background and border, and it is passed to Q.l.a as the fourth
    * argument and to ListRowInner.
    */
   public final boolean checked;
   public final boolean pressed;
   public final float height;
   public final String testTag;
   /**
    * accentColor goes to O_2 in the second position, the one LabelContent fills with a text size,
    * and to ListRowInner.
    */
   public final long accentColor;
   public final String label;
   public final KeyboardOptions shapes;
   public final KeyboardActions typography;
   public final boolean showDivider;
   public final VisualTransformation colorMapping;
   public final MutableInteractionSource interactionSource;
   public final Regex scope;
   public final Function1 onLongClick;
   public final Integer badgeCount;
   public final Character indicator;
   public final Context context;
   public final Function2 leadingContent;
   public final TextFieldColors colorScheme;
   public final PaddingValues contentPadding;
   public final String supportingText;
   public final Function2 trailingContent;

   public ListRowContent(Modifier modifier, Modifier defaultModifier, Function1 onFocus, MutableState isSelected, boolean enabled, MutableState hovered, float cornerRadius, boolean checked, boolean pressed, float height, String testTag, long accentColor, String label, KeyboardOptions shapes, KeyboardActions typography, boolean showDivider, VisualTransformation colorMapping, MutableInteractionSource interactionSource, Regex scope, Function1 onLongClick, Integer badgeCount, Character indicator, Context context, Function2 leadingContent, TextFieldColors colorScheme, PaddingValues contentPadding, String supportingText, Function2 trailingContent) {
      this.modifier = modifier;
      this.defaultModifier = defaultModifier;
      this.onFocus = onFocus;
      this.isSelected = isSelected;
      this.enabled = enabled;
      this.hovered = hovered;
      this.cornerRadius = cornerRadius;
      this.checked = checked;
      this.pressed = pressed;
      this.height = height;
      this.testTag = testTag;
      this.accentColor = accentColor;
      this.label = label;
      this.shapes = shapes;
      this.typography = typography;
      this.showDivider = showDivider;
      this.colorMapping = colorMapping;
      this.interactionSource = interactionSource;
      this.scope = scope;
      this.onLongClick = onLongClick;
      this.badgeCount = badgeCount;
      this.indicator = indicator;
      this.context = context;
      this.leadingContent = leadingContent;
      this.colorScheme = colorScheme;
      this.contentPadding = contentPadding;
      this.supportingText = supportingText;
      this.trailingContent = trailingContent;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // When the changed bits under mask 11 equal 2 and the composer is skipping, nothing is
      // rebuilt and the previous row is kept.
      if((((Number)changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // A null modifier falls back to defaultModifier as the start of the modifier chain.
         Modifier baseModifier = this.modifier;
         if(baseModifier == null) {
            baseModifier = this.defaultModifier;
         }

         // Each remembered value or theme read sits in a replace group with a fixed key so the
         // composer can match its slots across recompositions. Every start must keep its matching
         // end.
         composer.startReplaceGroup(1305359159);
         Function1 focusCallback = this.onFocus;
         boolean focusCallbackChanged = composer.changed(focusCallback);
         Object focusHandler = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         MutableState selectedState = this.isSelected;
         // The handler is rebuilt only when onFocus changed or the slot still holds the Composer.Empty
         // sentinel. A new isSelected alone keeps the stored handler.
         if(focusCallbackChanged || focusHandler == empty) {
            focusHandler = new Q.u_2(selectedState, focusCallback, 1);
            composer.updateRememberedValue(focusHandler);
         }

         Function1 onFocusChanged = (Function1)focusHandler;
         composer.endReplaceGroup();
         // The remembered focus handler is attached first, and every later modifier is chained
         // onto the result.
         Modifier focusModifier = androidx.compose.ui.focus.a_2.b(baseModifier, onFocusChanged);
         composer.startReplaceGroup(1305365755);
         boolean selected = (Boolean)selectedState.getValue();
         State hoveredState = this.hovered;
         boolean enabled = this.enabled;
         // Not selected gives E0.u_2.g. Selected and neither enabled nor hovered gives
         // surfaceHighlight through E0.u_2.b with 0.3. Selected and either enabled or hovered
         // gives E0.u_2.e with 0.3. For example, selected, not enabled but hovered takes the
         // E0.u_2.e branch.
         long shadowColor = selected
               ? !enabled && !((Boolean)hoveredState.getValue()).booleanValue() ? E0.u_2.b(0.3F, ((AppTheme)composer.consume(ColorSchemes.cache)).surfaceHighlight)
               : E0.u_2.b(0.3F, E0.u_2.e) : E0.u_2.g;
         composer.endReplaceGroup();
         Modifier shadowModifier = UiUtils.bottomShadow(this.cornerRadius, 0, 124, shadowColor, composer, focusModifier);
         boolean selectedNow = (Boolean)selectedState.getValue();
         Modifier elevationModifier = Modifier.Companion;
         float cornerRadius = this.cornerRadius;
         boolean pressed = this.pressed;
         boolean checked = this.checked;
         Modifier paddingModifier;
         // Selected rows pass 4 to all four values of a_2.o. Otherwise a_2.o gets 4, 4, 4 and 2,
         // and a_2.p adds another 2 as its last value after the elevation modifier, so the bottom
         // totals 2 plus 2, the same as the selected 4.
         if(selectedNow) {
            float padding = 4;
            paddingModifier = androidx.compose.foundation.layout.a_2.o(elevationModifier, padding, padding, padding, padding);
         } else {
            float padding = 4;
            float bottomPadding = 2;
            Modifier innerPadding = androidx.compose.foundation.layout.a_2.o(elevationModifier, padding, padding, padding, bottomPadding);
            // The extra u7.a_2.Z layer, shaped by cornerRadius and colored with 0.2 of E0.u_2.b,
            // is added only for unselected rows that are checked or pressed.
            if(checked || pressed) {
               CornerBasedShape shape = P.e_2.b(cornerRadius);
               long shadowBase = E0.u_2.b;
               elevationModifier = u7.a_2.Z(elevationModifier, bottomPadding, shape, E0.u_2.b(0.2F, shadowBase), E0.u_2.b(0.2F, shadowBase), 4);
            }

            paddingModifier = androidx.compose.foundation.layout.a_2.p(innerPadding.f(elevationModifier), 0.0F, 0.0F, 0.0F, bottomPadding, 7);
         }

         // Shadow comes first, then padding, then j9.d_2.p with a shape of cornerRadius, the same
         // radius the border uses later.
         Modifier clippedModifier = j9.d_2.p(shadowModifier.then(paddingModifier), P.e_2.b(cornerRadius));
         long background;
         // Checked or pressed gives the theme's selectedSurface, otherwise surface. Each branch
         // has its own group key because each reads the theme in a different place.
         if(!checked && !pressed) {
            composer.startReplaceGroup(1305422688);
            background = ((AppTheme)composer.consume(ColorSchemes.cache)).surface;
         } else {
            composer.startReplaceGroup(1305421402);
            background = ((AppTheme)composer.consume(ColorSchemes.cache)).selectedSurface;
         }

         composer.endReplaceGroup();
         Modifier sizedModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.a_2.a(clippedModifier,
               background, E0.K_2.a), Float.NaN, this.height), 1.0F);
         float borderWidth = 1;
         long borderColor;
         // Selected gives surfaceHighlight when neither enabled nor hovered, else E0.u_2.e. Not
         // selected, with enabled or hovered and also checked or pressed, gives E0.u_2.e. Every
         // other case gives secondaryText through E0.u_2.b with 0.2. For example, not selected,
         // enabled, and neither checked nor pressed falls to the last branch.
         if(((Boolean)selectedState.getValue()).booleanValue()) {
            composer.startReplaceGroup(1813681006);
            borderColor = !enabled && !((Boolean)hoveredState.getValue()).booleanValue() ? ((AppTheme)composer.consume(ColorSchemes.cache)).surfaceHighlight : E0.u_2.e;
            composer.endReplaceGroup();
         } else if((enabled || (Boolean)hoveredState.getValue()) && (checked || pressed)) {
            composer.startReplaceGroup(1305437556);
            composer.endReplaceGroup();
            borderColor = E0.u_2.e;
         } else {
            composer.startReplaceGroup(1305439073);
            borderColor = E0.u_2.b(0.2F, ((AppTheme)composer.consume(ColorSchemes.cache)).secondaryText);
            composer.endReplaceGroup();
         }

         // The border is always 1 wide, and only its color varies.
         BorderStroke border = e2.a_2.b(borderWidth, borderColor);
         CornerBasedShape borderShape = P.e_2.b(cornerRadius);
         SolidColor borderBrush = border.b;
         Modifier borderedModifier = UiUtils.borderWithBrush(sizedModifier, border.a, borderBrush, borderShape);
         String testTag = this.testTag;
         Modifier taggedModifier = androidx.compose.ui.platform.a_2.a(borderedModifier, testTag);
         composer.startReplaceGroup(1305447183);
         // As with the focus handler, the semantics block built from testTag is rebuilt only when
         // testTag changes or the slot is still empty.
         boolean testTagChanged = composer.changed(testTag);
         Object semanticsBlock = composer.rememberedValue();
         if(testTagChanged || semanticsBlock == empty) {
            semanticsBlock = new C.l0_2(testTag, 7);
            composer.updateRememberedValue(semanticsBlock);
         }

         Function1 semantics = (Function1)semanticsBlock;
         composer.endReplaceGroup();
         Modifier fieldModifier = f1.m.a(taggedModifier, false, semantics);
         composer.startReplaceGroup(1305480267);
         composer.endReplaceGroup();
         FontFamily fontFamily = g1.b_2.b(g7.c_2.b(2131296256, null, 14));
         FontWeight fontWeight = m1.y_2.o;
         long textColor = ((AppTheme)composer.consume(ColorSchemes.cache)).primaryText;
         TextStyle textStyle = app.codec.O_2Kt.O_2(textColor, this.accentColor, fontWeight, null, fontFamily, null, 0L, 0, 0L, 16777176);
         // The cursor color follows the app-wide night mode state in AppStatePref rather than the
         // AppTheme: E0.u_2.d in night mode, E0.u_2.b otherwise.
         long cursorColor = ((Boolean)AppStatePref.INSTANCE.getNightModeState().getValue()).booleanValue() ? E0.u_2.d : E0.u_2.b;
         SolidColor cursorBrush = E0.Q_2Kt.Q_2(cursorColor);
         // Every text change goes to this handler, built from scope, onLongClick, badgeCount,
         // indicator, hovered and context with kind 0.
         MaxLengthTextChangeHandler onValueChange = new MaxLengthTextChangeHandler(this.scope, this.onLongClick, this.badgeCount, this.indicator, this.hovered, this.context, 0);
         String label = this.label;
         boolean showDivider = this.showDivider;
         MutableInteractionSource interactionSource = this.interactionSource;
         // ListRowInner gets the same label, checked, showDivider and interaction source as the
         // Q.l.a call below, so the decoration and the field draw from one set of values.
         ComposableLambda decorationBox = s0.c_2.e(1985991139, new ListRowInner(label, checked, showDivider, interactionSource, this.leadingContent, this.colorScheme, this.contentPadding, this.supportingText, this.accentColor, this.hovered, this.trailingContent, this.enabled, this.cornerRadius), composer);
         // label is the value shown in the field, shapes and typography fill the keyboard options
         // and actions slots, and colorMapping fills the visual transformation slot.
         Q.l.a(label, onValueChange, fieldModifier, checked, false, textStyle, this.shapes, this.typography, showDivider, 0, 0, this.colorMapping, null, interactionSource, cursorBrush, decorationBox, composer, 0, 196608, 5648);
      }

      return Unit.INSTANCE;
   }
}
