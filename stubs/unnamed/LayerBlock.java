package unnamed;

/** Stand-in for a Compose graphics-layer block (GraphicsLayerScope.() -> Unit) under a renamed name. */
public interface LayerBlock extends ip2 {
}
