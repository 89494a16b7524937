package unnamed

/** Stand-in for Compose's subcomposition state under a renamed name: its slot scopes by slot id, made on first use. */
interface SlotOwner {
    var scopes: ScopeMap?
}
