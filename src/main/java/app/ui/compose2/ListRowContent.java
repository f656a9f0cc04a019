package app.ui.compose2;

import android.content.Context;

import com.caltafen.core.prefs.AppStatePref;

import app.coroutines.k2_2;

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

/**
 * Builds the modifier chain for one row, then passes it to Q.l.a together with the label, style
 * and decoration box. isSelected and hovered are read during this pass.
 */
public final class ListRowContent implements s7.n_2 {
   public final Modifier modifier;
   public final Modifier defaultModifier;
   public final s7.k_2 onFocus;
   public final app.state.runtime.Z_2 isSelected;
   public final boolean enabled;
   public final app.state.runtime.Z_2 hovered;
   public final float cornerRadius;
   public final boolean checked;
   public final boolean pressed;
   public final float height;
   public final String testTag;
   public final long accentColor;
   public final String label;
   public final KeyboardOptions shapes;
   public final KeyboardActions typography;
   public final boolean showDivider;
   public final VisualTransformation colorMapping;
   public final MutableInteractionSource interactionSource;
   public final I8.e_2 scope;
   public final s7.k_2 onLongClick;
   public final Integer badgeCount;
   public final Character indicator;
   public final Context context;
   public final s7.n_2 leadingContent;
   public final k2_2 colorScheme;
   public final PaddingValues contentPadding;
   public final String supportingText;
   public final s7.n_2 trailingContent;

   public ListRowContent(Modifier modifier, Modifier defaultModifier, s7.k_2 onFocus, app.state.runtime.Z_2 isSelected, boolean enabled, app.state.runtime.Z_2 hovered, float cornerRadius, boolean checked, boolean pressed, float height, String testTag, long accentColor, String label, KeyboardOptions shapes, KeyboardActions typography, boolean showDivider, VisualTransformation colorMapping, MutableInteractionSource interactionSource, I8.e_2 scope, s7.k_2 onLongClick, Integer badgeCount, Character indicator, Context context, s7.n_2 leadingContent, k2_2 colorScheme, PaddingValues contentPadding, String supportingText, s7.n_2 trailingContent) {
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
      k0.s_2 composer = (k0.s_2)composerArg;
      if((((Number)changedArg).intValue() & 11) == 2 && composer.D()) {
         composer.U();
      } else {
         Modifier baseModifier = this.modifier;
         // A null modifier falls back to defaultModifier.
         if(baseModifier == null) {
            baseModifier = this.defaultModifier;
         }

         composer.a0(1305359159);
         s7.k_2 focusCallback = this.onFocus;
         boolean focusCallbackChanged = composer.f(focusCallback);
         Object focusHandler = composer.O();
         app.state.runtime.U_2 empty = k0.n_2.a;
         app.state.runtime.Z_2 selectedState = this.isSelected;
         // The handler is rebuilt only when onFocus changed or the slot still holds the k0.n_2.a
         // sentinel. A new isSelected alone keeps the stored handler.
         if(focusCallbackChanged || focusHandler == empty) {
            focusHandler = new Q.u_2(selectedState, focusCallback, 1);
            composer.l0(focusHandler);
         }

         s7.k_2 onFocusChanged = (s7.k_2)focusHandler;
         composer.p(false);
         Modifier focusModifier = androidx.compose.ui.focus.a_2.b(baseModifier, onFocusChanged);
         composer.a0(1305365755);
         boolean selected = (Boolean)selectedState.getValue();
         app.state.runtime.X0_2 hoveredState = this.hovered;
         boolean enabled = this.enabled;
         // Selected and neither enabled nor hovered gives surfaceHighlight with factor 0.3.
         // Selected otherwise gives E0.u_2.e with 0.3. Not selected gives E0.u_2.g. hovered is
         // read only when selected and not enabled.
         long shadowColor = selected
               ? !enabled && !((Boolean)hoveredState.getValue()).booleanValue() ? E0.u_2.b(0.3F, ((AppTheme)composer.j(ColorSchemes.cache)).surfaceHighlight)
               : E0.u_2.b(0.3F, E0.u_2.e) : E0.u_2.g;
         composer.p(false);
         Modifier shadowModifier = UiUtils.bottomShadow(this.cornerRadius, 0, 124, shadowColor, composer, focusModifier);
         boolean selectedNow = (Boolean)selectedState.getValue();
         Modifier elevationModifier = x0.o_2.a;
         float cornerRadius = this.cornerRadius;
         boolean pressed = this.pressed;
         boolean checked = this.checked;
         Modifier paddingModifier;
         // A selected row passes 4 for all four padding values. Other rows pass 2 as the last
         // value and then add one more a_2.p call with 2.
         if(selectedNow) {
            float padding = 4;
            paddingModifier = androidx.compose.foundation.layout.a_2.o(elevationModifier, padding, padding, padding, padding);
         } else {
            float padding = 4;
            float bottomPadding = 2;
            Modifier innerPadding = androidx.compose.foundation.layout.a_2.o(elevationModifier, padding, padding, padding, bottomPadding);
            // Only checked or pressed rows add the Z layer. It uses factor 0.2 on E0.u_2.b for
            // both colours and cornerRadius for its shape.
            if(checked || pressed) {
               CornerBasedShape shape = P.e_2.b(cornerRadius);
               long shadowBase = E0.u_2.b;
               elevationModifier = u7.a_2.Z(elevationModifier, bottomPadding, shape, E0.u_2.b(0.2F, shadowBase), E0.u_2.b(0.2F, shadowBase), 4);
            }

            paddingModifier = androidx.compose.foundation.layout.a_2.p(innerPadding.f(elevationModifier), 0.0F, 0.0F, 0.0F, bottomPadding, 7);
         }

         Modifier clippedModifier = j9.d_2.p(shadowModifier.then(paddingModifier), P.e_2.b(cornerRadius));
         long background;
         // Background is selectedSurface when checked or pressed, otherwise surface. Each branch
         // opens its own a0 key before the shared p(false).
         if(!checked && !pressed) {
            composer.a0(1305422688);
            background = ((AppTheme)composer.j(ColorSchemes.cache)).surface;
         } else {
            composer.a0(1305421402);
            background = ((AppTheme)composer.j(ColorSchemes.cache)).selectedSurface;
         }

         composer.p(false);
         Modifier sizedModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.a_2.a(clippedModifier,
               background, E0.K_2.a), Float.NaN, this.height), 1.0F);
         float borderWidth = 1;
         long borderColor;
         // Border colour order: selected comes first (surfaceHighlight when neither enabled nor
         // hovered, else E0.u_2.e). Then enabled or hovered, combined with checked or pressed,
         // gives E0.u_2.e. Otherwise it is secondaryText with factor 0.2.
         if(((Boolean)selectedState.getValue()).booleanValue()) {
            composer.a0(1813681006);
            borderColor = !enabled && !((Boolean)hoveredState.getValue()).booleanValue() ? ((AppTheme)composer.j(ColorSchemes.cache)).surfaceHighlight : E0.u_2.e;
            composer.p(false);
         } else if((enabled || (Boolean)hoveredState.getValue()) && (checked || pressed)) {
            composer.a0(1305437556);
            composer.p(false);
            borderColor = E0.u_2.e;
         } else {
            composer.a0(1305439073);
            borderColor = E0.u_2.b(0.2F, ((AppTheme)composer.j(ColorSchemes.cache)).secondaryText);
            composer.p(false);
         }

         C.E_2 border = e2.a_2.b(borderWidth, borderColor);
         CornerBasedShape borderShape = P.e_2.b(cornerRadius);
         SolidColor borderBrush = border.b;
         Modifier borderedModifier = UiUtils.borderWithBrush(sizedModifier, border.a, borderBrush, borderShape);
         String testTag = this.testTag;
         Modifier taggedModifier = androidx.compose.ui.platform.a_2.a(borderedModifier, testTag);
         composer.a0(1305447183);
         boolean testTagChanged = composer.f(testTag);
         Object semanticsBlock = composer.O();
         // Same caching rule as the focus handler, keyed on testTag.
         if(testTagChanged || semanticsBlock == empty) {
            semanticsBlock = new C.l0_2(testTag, 7);
            composer.l0(semanticsBlock);
         }

         s7.k_2 semantics = (s7.k_2)semanticsBlock;
         composer.p(false);
         Modifier fieldModifier = f1.m.a(taggedModifier, false, semantics);
         composer.a0(1305480267);
         composer.p(false);
         m1.q_2 fontFamily = g1.b_2.b(g7.c_2.b(2131296256, null, 14));
         m1.y_2 fontWeight = m1.y_2.o;
         long textColor = ((AppTheme)composer.j(ColorSchemes.cache)).primaryText;
         app.codec.O_2 textStyle = new app.codec.O_2(textColor, this.accentColor, fontWeight, null, fontFamily, null, 0L, 0, 0L, 16777176);
         // The cursor colour follows the night-mode pref on each pass: E0.u_2.d when true,
         // E0.u_2.b otherwise. The pref must hold a non-null Boolean.
         long cursorColor = ((Boolean)AppStatePref.INSTANCE.getNightModeState().getValue()).booleanValue() ? E0.u_2.d : E0.u_2.b;
         SolidColor cursorBrush = E0.Q_2Kt.Q_2(cursorColor);
         // A new handler is created on every pass, unlike the cached focus and semantics blocks.
         MaxLengthTextChangeHandler onValueChange = new MaxLengthTextChangeHandler(this.scope, this.onLongClick, this.badgeCount, this.indicator, this.hovered, this.context, 0);
         String label = this.label;
         boolean showDivider = this.showDivider;
         MutableInteractionSource interactionSource = this.interactionSource;
         // The decoration box gets the same label, checked, showDivider and interactionSource
         // values that Q.l.a receives below, so both see the same state.
         s0.b_2 decorationBox = s0.c_2.e(1985991139, new ListRowInner(label, checked, showDivider, interactionSource, this.leadingContent, this.colorScheme, this.contentPadding, this.supportingText, this.accentColor, this.hovered, this.trailingContent, this.enabled, this.cornerRadius), composer);
         Q.l.a(label, onValueChange, fieldModifier, checked, false, textStyle, this.shapes, this.typography, showDivider, 0, 0, this.colorMapping, null, interactionSource, cursorBrush, decorationBox, composer, 0, 196608, 5648);
      }

      return f7.r_2.a;
   }
}
