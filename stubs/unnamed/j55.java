package unnamed;

/** Stand-in for a library interface under its obfuscated name: a list provider, F its items and h0 whether it has any. */
public interface j55 {
   java.util.List F(Integer index);

   boolean h0();
}
