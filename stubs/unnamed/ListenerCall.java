package unnamed;

/** The call a DrawListener is asked to accept, under a renamed name. */
public interface ListenerCall {
}
