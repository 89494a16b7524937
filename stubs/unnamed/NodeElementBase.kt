package unnamed

/** Stand-in for Compose's ModifierNodeElement under a renamed name (UI host), for elements whose nodes are [ElementNode]s. */
abstract class NodeElementBase : NodeFactory<ElementNode>()
