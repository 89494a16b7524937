package unnamed;

/** The switch table over PhantomState that PhantomCheckStatus reads: each state numbered from 1 in declaration order. */
final class PhantomStateMapping {
   static final int[] $SwitchMap$unnamed$PhantomState = new int[PhantomState.values().length];

   static {
      $SwitchMap$unnamed$PhantomState[PhantomState.REMOVED.ordinal()] = 1;
      $SwitchMap$unnamed$PhantomState[PhantomState.ACTIVE.ordinal()] = 2;
      $SwitchMap$unnamed$PhantomState[PhantomState.UNSUPPORTED.ordinal()] = 3;
      $SwitchMap$unnamed$PhantomState[PhantomState.UNKNOWN.ordinal()] = 4;
   }
}
