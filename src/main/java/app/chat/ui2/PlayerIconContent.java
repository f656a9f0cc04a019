/*
 * Renders one of four composable pieces, chosen by the index fixed at construction. Index 0 shows
 * the placeholder text "Type something..", and indices 1 to 3 show a drawable labelled delete,
 * play or send. The default branch also catches any index above 3 or below 0 and draws the send
 * drawable. Every branch treats param1 as the Composer and param2 as the change flags. When those
 * flags masked with 11 equal 2 and D() returns true, the branch calls U() and draws nothing.
 */
package app.chat.ui2;

import androidx.compose.foundation.layout.c_2;

import app.sidesheet.UiUtils;

import app.belrovan.w0_2;

import app.coroutines.w2_2;

import app.codec.O_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.font.y_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class PlayerIconContent implements Function2 {
   public static final PlayerIconContent DELETE_ICON = new PlayerIconContent(1);
   public static final PlayerIconContent PLAY_ICON = new PlayerIconContent(2);
   public static final PlayerIconContent SEND_ICON = new PlayerIconContent(3);
   public static final PlayerIconContent TEXT_FIELD = new PlayerIconContent(0);
   public final int index;

   public PlayerIconContent(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke(Object param1, Object param2) {
      switch (this.index) {
         case 0:
            Composer textComposer = (Composer)param1;
            if ((((Number)param2).intValue() & 11) != 2 || !textComposer.D()) {
               // The font size is the 16 scaled-dp value passed through UiUtils.dpToSp, so the
               // placeholder follows the same scaling as the 24 scaled-dp icons.
               long fontSize = UiUtils.dpToSp(UiUtils.scaledDp(16, textComposer), textComposer);
               m1.q_2 fontFamily = g1.b_2.b(g7.c_2.b(2131296256, null, 14));
               y_2 fontWeight = y_2.n;
               w2_2.b("Type something..", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new O_2(0L, fontSize, fontWeight, null, fontFamily, null, 0L, 0, 0L, 16777177), textComposer, 6, 0, 131070);
               return Unit.INSTANCE;
            }

            textComposer.U();
            return Unit.INSTANCE;
         case 1:
            Composer deleteComposer = (Composer)param1;
            if ((((Number)param2).intValue() & 11) != 2 || !deleteComposer.D()) {
               // Each icon gets a modifier from c_2.n with 24 scaled dp and a fixed content
               // description string; 48 and 8 are passed unchanged to w0_2.b.
               Modifier deleteModifier = c_2.n(Modifier.Companion, UiUtils.scaledDp(24, deleteComposer));
               w0_2.b(V2.s_2.f0(2131230938, deleteComposer, 8), "delete", deleteModifier, 0L, deleteComposer, 48, 8);
               return Unit.INSTANCE;
            }

            deleteComposer.U();
            return Unit.INSTANCE;
         case 2:
            Composer playComposer = (Composer)param1;
            if ((((Number)param2).intValue() & 11) != 2 || !playComposer.D()) {
               Modifier playModifier = c_2.n(Modifier.Companion, UiUtils.scaledDp(24, playComposer));
               w0_2.b(V2.s_2.f0(2131230972, playComposer, 8), "play", playModifier, 0L, playComposer, 48, 8);
               return Unit.INSTANCE;
            }

            playComposer.U();
            return Unit.INSTANCE;
         default:
            Composer sendComposer = (Composer)param1;
            if ((((Number)param2).intValue() & 11) != 2 || !sendComposer.D()) {
               Modifier sendModifier = c_2.n(Modifier.Companion, UiUtils.scaledDp(24, sendComposer));
               w0_2.b(V2.s_2.f0(2131230977, sendComposer, 8), "send", sendModifier, 0L, sendComposer, 48, 8);
               return Unit.INSTANCE;
            }

            sendComposer.U();
            return Unit.INSTANCE;
      }
   }
}
