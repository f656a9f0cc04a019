/*
 * Builds one shared W6.b_2 at class load; its n stays null unless h2.i_2.d() holds.
 */
package app.text;

public final class DefaultTextBuffer {
   public static final W6.b_2 sharedBuffer;

   static {
      W6.b_2 buffer = new W6.b_2(26, false);
      buffer.n = h2.i_2.d() ? buffer.G() : null;
      sharedBuffer = buffer;
   }
}
