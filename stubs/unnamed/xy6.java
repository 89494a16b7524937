package unnamed;

/** Stand-in for Material3's Shapes under its obfuscated name (UI host): extraSmall a to extraLarge e. */
public final class xy6 {
   public final u46 a = new u46(4.0F);
   public final u46 b = new u46(8.0F);
   public final u46 c = new u46(12.0F);
   public final u46 d = new u46(16.0F);
   public final u46 e = new u46(28.0F);
}
