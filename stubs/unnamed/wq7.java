package unnamed;

/** The switch map javac made for lu2 under its obfuscated name: Cursor 1, SelectionStart 2, SelectionEnd 3. */
public final class wq7 {
   public static final int[] $SwitchMap$unnamed$lu2 = {1, 2, 3};

   private wq7() {
   }
}
