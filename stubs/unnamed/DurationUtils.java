package unnamed;

/** An R8-merged holder under a renamed name: each member hands on to its own library's API. */
public final class DurationUtils {
   private DurationUtils() {
   }

   // BinaryField571Element: BouncyCastle's Nat.fromBigInteger64(bits, x)
   public static long[] toLongArray(int bits, java.math.BigInteger x) {
      return org.bouncycastle.math.raw.Nat.fromBigInteger64(bits, x);
   }

   // QualifiedPath: FqName.topLevel(name)
   public static DottedPath pathOf(Identifier name) {
      return new DottedPath(name.text);
   }

   // ChatScreenContent: the chat's capabilities panel (skills and MCP servers) and its approval mode sheet; app
   // composables R8 put here (ChatPanels)
   public static void h(java.util.List skills, java.util.List servers, java.util.Map states, java.util.Set expanded, xo2 onClose,
         mp2 onToggleSkill, mp2 onToggleServer, ip2 onPin, xo2 onManage, gr2 composer, int changed) {
      ChatPanels.INSTANCE.capabilities(skills, servers, states, expanded, onClose, onToggleSkill, onToggleServer, onPin, onManage, composer);
   }

   public static void a(SessionIdHolder current, ip2 onSelect, xo2 onClose, gr2 composer, int changed) {
      ChatPanels.INSTANCE.approvalMode(current, onSelect, onClose, composer);
   }
}
