/*
 * Declares a Listener that runs an event with a context and completion.
 */
package unnamed;

public interface SuspendAction extends Listener {
    Object execute(ModifierEvent event, ExecutionContext context, Continuation2 completion);
}
