package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for R8 throw outlines (NoWhenBranchMatchedException) under a renamed name. */
public final class ErrorReporter {
   private ErrorReporter() {
   }

   public static void reportUnexpectedState() {
      throw new NoWhenBranchMatchedException();
   }

   // Compose's checkPrecondition outline: an IllegalStateException
   public static void reportError(String message) {
      throw new IllegalStateException(message);
   }

   // The app's error reporter, which R8 merged this outline into (ComponentProvider case 50)
   public AgentContext agentContext;
   public Logger logger;

   public ErrorReporter(AgentContext agentContext, Logger logger) {
      this.agentContext = agentContext;
      this.logger = logger;
   }

   // ToolbarRequester: throw new IllegalStateException(message)
   public static void fail(String message) {
      throw new IllegalStateException(message);
   }

   // DefinitelyNotNullType: a type that is neither simple nor flexible
   public static void fail() {
      throw new IllegalStateException();
   }

   public static void unreachable() {
      throw new NoWhenBranchMatchedException();
   }

   public static void noWhenBranchMatched() {
      throw new NoWhenBranchMatchedException();
   }

   // UiActionDispatcher, FlowCollectLambda: throw new IllegalStateException(message)
   public static void report(String message) {
      throw new IllegalStateException(message);
   }

   // NewProjectContent: NoWhenBranchMatchedException for a step with no case
   public static void reportUnreachable() {
      throw new kotlin.NoWhenBranchMatchedException();
   }
}
