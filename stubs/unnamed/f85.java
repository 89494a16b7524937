package unnamed;

/** Stand-in for Compose foundation's pager layout info under its obfuscated name: c holds the current page (an r95). */
public class f85 {
   public Object c;
}
