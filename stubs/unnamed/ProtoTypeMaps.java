package unnamed;

/** Stand-in for the javac switch map of ValueType under a renamed name: each type's case number in the annotation reader. */
public final class ProtoTypeMaps {
   public static final int[] $SwitchMap$unnamed$ValueType = new int[ValueType.values().length];

   static {
      ValueType[] order = {ValueType.BYTE, ValueType.SHORT, ValueType.INT, ValueType.LONG, ValueType.CHAR, ValueType.FLOAT,
            ValueType.DOUBLE, ValueType.BOOLEAN, ValueType.STRING, ValueType.CLASS, ValueType.ENUM, ValueType.ANNOTATION, ValueType.ARRAY};
      for (int i = 0; i < order.length; i++) {
         $SwitchMap$unnamed$ValueType[order[i].ordinal()] = i + 1;
      }
   }

   private ProtoTypeMaps() {
   }
}
