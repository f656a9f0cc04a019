package app.text;

import E0.N_2;
import E0.q_2;
import E0.s_2;

import android.text.TextPaint;

import app.codec.o_2;

import java.util.ArrayList;

public abstract class TextPaintUtils {
   public static final BooleanState falseState = new BooleanState(false);

   // Clamps the alpha to [0, 1] and applies it; NaN leaves the paint unchanged
   public static final void setAlpha(TextPaint paint, float alpha) {
      if (!Float.isNaN(alpha)) {
         if (alpha < 0.0F) {
            alpha = 0.0F;
         }
         paint.setAlpha(Math.round((alpha > 1.0F ? 1.0F : alpha) * 255));
      }
   }

   // Draws each paragraph, moving the canvas down by its height after each one
   public static final void drawParagraphs(o_2 text, s_2 canvas, q_2 brush, float alpha, N_2 shadow, t1.l decoration, G0.e_2 drawStyle, int blendMode) {
      ArrayList infos = text.h;
      int size = infos.size();
      for (int i = 0; i < size; i++) {
         i1.q_2 info = (i1.q_2) infos.get(i);
         info.a.g(canvas, brush, alpha, shadow, decoration, drawStyle, blendMode);
         canvas.o(0.0F, info.a.b());
      }
   }
}
