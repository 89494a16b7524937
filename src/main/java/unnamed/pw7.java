package unnamed;

import top.meltador.taixu.harness.HarnessTool;

/** The switch map of the tool call row's `when` on HarnessTool: bash and process 1-2, read, write and edit 3-5, subagent 6. */
public final class pw7 {
   public static final int[] $SwitchMap$top$meltador$taixu$harness$HarnessTool = new int[HarnessTool.values().length];

   static {
      $SwitchMap$top$meltador$taixu$harness$HarnessTool[HarnessTool.BASH.ordinal()] = 1;
      $SwitchMap$top$meltador$taixu$harness$HarnessTool[HarnessTool.PROCESS.ordinal()] = 2;
      $SwitchMap$top$meltador$taixu$harness$HarnessTool[HarnessTool.READ.ordinal()] = 3;
      $SwitchMap$top$meltador$taixu$harness$HarnessTool[HarnessTool.WRITE.ordinal()] = 4;
      $SwitchMap$top$meltador$taixu$harness$HarnessTool[HarnessTool.EDIT.ordinal()] = 5;
      $SwitchMap$top$meltador$taixu$harness$HarnessTool[HarnessTool.INVOKE_SUBAGENT.ordinal()] = 6;
   }

   private pw7() {
   }
}
