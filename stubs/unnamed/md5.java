package unnamed;

/** Stand-in for Compose ui's Placeable under its obfuscated name (UI host): its measured width and height in px; [ExecutionContext] is one. */
public abstract class md5 {
   public int width;
   public int height;
}
