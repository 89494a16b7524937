package unnamed;

import android.util.SparseArray;

public final class RouteTrieNode {

    /**
     * The child nodes, keyed by the handler's key at the next index.
     */
    public final SparseArray children;

    /**
     * The handler stored at this node, if any.
     */
    public RouteHandler handler;

    /**
     * Constructs a {@link RouteTrieNode} with the given initial capacity.
     *
     * @param initialCapacity the initial capacity of the inner map.
     */
    public RouteTrieNode(int initialCapacity) {
        this.children = new SparseArray<>(initialCapacity);
    }

    /**
     * Adds the handler below this node along its keys from index to length,
     * storing it at the last node.
     */
    public final void addRoute(RouteHandler handler, int index, int length) {
        // Each trie level uses one key of the handler, the one at the current index.
        int segmentCode = handler.keyAt(index);

        RouteTrieNode childNode = (RouteTrieNode) children.get(segmentCode);
        if (childNode == null) {
            childNode = new RouteTrieNode(1);
            children.put(handler.keyAt(index), childNode);
        }

        // Recursion goes on while index is below length, so length is the last index used, not a
        // count. For example, length 2 uses keys 0, 1 and 2 and stores the handler three levels
        // below this node.
        if (length > index) {
            childNode.addRoute(handler, index + 1, length);
        } else {
            // A later route with the same keys replaces the handler stored here.
            childNode.handler = handler;
        }
    }
}
