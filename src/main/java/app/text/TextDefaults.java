/*
 * Exposes P8.n_2.a as the shared defaultStyle, set once at class load.
 */
package app.text;

import K8.K_2;

import P8.n_2;

public abstract class TextDefaults {
   public static final L8.d_2 defaultStyle;

   static {
      R8.e_2 default_ = K_2.a;
      defaultStyle = n_2.a;
   }
}
