package unnamed;

/** The log messages of coroutine failures; kind picks one. 25: a failure of reporter's work in owner's context. */
public final class LogActions implements xo2 {
   public final int kind;
   public final FailureReporter reporter;
   public final ContextOwner owner;

   public LogActions(int kind, FailureReporter reporter, ContextOwner owner) {
      this.kind = kind;
      this.reporter = reporter;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      return "协程异常：" + this.reporter + "（" + this.owner.coroutineContext + "）";
   }
}
