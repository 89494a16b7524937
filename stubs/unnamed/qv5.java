package unnamed;

/** Stand-in for kotlin.jvm.internal.Ref.LongRef under its obfuscated name: a captured long, [e] its element. */
public final class qv5 {
   public long e;
}
