package unnamed;

/** Compose ui's Density under its own name; mq1 is its obfuscated one. */
public interface Density extends mq1 {
}
