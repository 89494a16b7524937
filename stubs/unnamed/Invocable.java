package unnamed;

/** A one-argument function under a renamed name (a placement block, given its placement scope). */
public interface Invocable extends ip2 {
}
