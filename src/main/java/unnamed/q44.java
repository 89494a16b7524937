package unnamed;

/**
 * The streams a terminal backend may be handed; the pipe backend takes none.
 */
public interface q44 {
}
