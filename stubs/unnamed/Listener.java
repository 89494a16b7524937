package unnamed;

/** Stand-in for Compose's IndicationNodeFactory's node and the node kinds it extends, under a renamed name: a node that is also a delegatable node. */
public interface Listener {
}
