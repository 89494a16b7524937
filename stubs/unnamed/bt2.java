package unnamed;

/** Stand-in for Compose graphics' GraphicsContext under its obfuscated name: b() makes a layer, a(layer) releases it. */
public interface bt2 {
   void a(dt2 layer);

   dt2 b();
}
