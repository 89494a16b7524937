package unnamed;

/** Stand-in for Compose's UndoManager state under its obfuscated name: U the undo stack, V the redo stack. */
public final class i88 {
   public final int capacity;
   public Object U;
   public Object V;

   public i88(int capacity) {
      this.capacity = capacity;
   }
}
