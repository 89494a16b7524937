/*
 * Maps a FlowProvider to a Listener and redeclares hashCode.
 */
package unnamed;

public interface ResultFactory {
    Listener resolve(FlowProvider flowProvider);

    @Override
    int hashCode();
}
