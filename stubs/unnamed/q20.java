package unnamed;

/** Stand-in for kotlinx.coroutines' flow builder under its obfuscated name; kind 3: a flow whose collection runs its block with the collector. */
public final class q20 implements wj6 {
   public final int kind;
   public final kotlin.jvm.functions.Function2 block;

   public q20(int kind, kotlin.jvm.functions.Function2 block) {
      this.kind = kind;
      this.block = block;
   }

   @Override
   public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation completion) {
      return block.invoke(collector, completion);
   }
}
