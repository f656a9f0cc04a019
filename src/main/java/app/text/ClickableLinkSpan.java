/*
 * Clicking ignores the view; because target is dereferenced, a null target throws when the span is
 * clicked.
 */
package app.text;

import android.text.style.ClickableSpan;
import android.view.View;

import app.codec.n_2;

public final class ClickableLinkSpan extends ClickableSpan {
   public final n_2 target;

   public ClickableLinkSpan(n_2 target) {
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // Only checks that the target is set
      this.target.getClass();
   }
}
