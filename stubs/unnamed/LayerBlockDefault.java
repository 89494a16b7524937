package unnamed;

/** The type of Compose's default graphics-layer block under a renamed name. */
public interface LayerBlockDefault extends LayerBlock {
}
