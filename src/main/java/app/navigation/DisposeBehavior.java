/*
 * Value object holding two dispose flags. The only constructor sets both flags to true, so every
 * instance equals every other one and has the same hash.
 */
package app.navigation;

public final class DisposeBehavior {
   public final boolean disposeNestedNavigators;
   public final boolean disposeSteps;

   public DisposeBehavior() {
      this.disposeNestedNavigators = true;
      this.disposeSteps = true;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DisposeBehavior)) {
         return false;
      } else {
         DisposeBehavior that = (DisposeBehavior)other;
         if (this.disposeNestedNavigators != that.disposeNestedNavigators) {
            return false;
         } else {
            return this.disposeSteps == that.disposeSteps;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each flag folds to 1 or 0, combined as nested*31 + steps; with both flags true that gives
      // 1*31 + 1 = 32.
      int disposeNestedNavigators = this.disposeNestedNavigators ? 1 : 0;
      int nestedHash = disposeNestedNavigators;
      if (disposeNestedNavigators != 0) {
         nestedHash = 1;
      }

      int hash = nestedHash * 31;
      int stepsHash = 1;
      if (!this.disposeSteps) {
         stepsHash = 0;
      }

      return hash + stepsHash;
   }

   @Override
   public final String toString() {
      // The text starts with NavigatorDisposeBehavior(disposeNestedNavigators= and the nested
      // flag; r3.b_2.h then receives the steps flag and ')'.
      StringBuilder builder = new StringBuilder("NavigatorDisposeBehavior(disposeNestedNavigators=");
      builder.append(this.disposeNestedNavigators);
      builder.append(", disposeSteps=");
      return r3.b_2.h(builder, this.disposeSteps, ')');
   }
}
