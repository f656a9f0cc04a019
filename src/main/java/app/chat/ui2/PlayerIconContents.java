package app.chat.ui2;

/**
 * Wraps each of the four PlayerIconContent singletons once, at class load, in an s0.b_2 with the
 * flag false and its own fixed int. Callers reuse these instances instead of building new ones.
 */
public abstract class PlayerIconContents {
   public static final s0.b_2 DELETE_ICON_CONTENT;
   public static final s0.b_2 PLAY_ICON_CONTENT;
   public static final s0.b_2 SEND_ICON_CONTENT;
   public static final s0.b_2 TEXT_FIELD_CONTENT;

   static {
      TEXT_FIELD_CONTENT = new s0.b_2(PlayerIconContent.TEXT_FIELD, false, -1286490071);
      DELETE_ICON_CONTENT = new s0.b_2(PlayerIconContent.DELETE_ICON, false, 1935854686);
      PLAY_ICON_CONTENT = new s0.b_2(PlayerIconContent.PLAY_ICON, false, 32336725);
      SEND_ICON_CONTENT = new s0.b_2(PlayerIconContent.SEND_ICON, false, -52472746);
   }
}
