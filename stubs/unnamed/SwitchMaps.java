/*
 * Each SeverityKind case is its ordinal plus one; six PrimitiveKind constants take cases 1 to 6.
 */
package unnamed;

/** Stand-in for the javac switch maps of two enums under a renamed name: each constant's case number. */
public final class SwitchMaps {
   public static final int[] $SwitchMap$unnamed$SeverityKind = new int[SeverityKind.values().length];
   public static final int[] $SwitchMap$unnamed$PrimitiveKind = new int[PrimitiveKind.values().length];

   static {
      for (SeverityKind kind : SeverityKind.values()) {
         $SwitchMap$unnamed$SeverityKind[kind.ordinal()] = kind.ordinal() + 1;
      }
      $SwitchMap$unnamed$PrimitiveKind[PrimitiveKind.INTERNAL.ordinal()] = 1;
      $SwitchMap$unnamed$PrimitiveKind[PrimitiveKind.PRIVATE.ordinal()] = 2;
      $SwitchMap$unnamed$PrimitiveKind[PrimitiveKind.PRIVATE_TO_THIS.ordinal()] = 3;
      $SwitchMap$unnamed$PrimitiveKind[PrimitiveKind.PROTECTED.ordinal()] = 4;
      $SwitchMap$unnamed$PrimitiveKind[PrimitiveKind.PUBLIC.ordinal()] = 5;
      $SwitchMap$unnamed$PrimitiveKind[PrimitiveKind.LOCAL.ordinal()] = 6;
   }

   private SwitchMaps() {
   }
}
