/*
 * Starts a text input session for an attached node by passing block to the owner's startSession.
 * It refuses when the host's locals already hold an entry under textInputSessionKey.
 */
package unnamed

val textInputSessionKey: LocalKey = LocalKey(1, DefaultValueFactory(16))

public suspend fun TextInputNode.establishTextInputSession(block: Function2<*, *, *>) {
    if ((this as ro4).node.attached) {
        val owner = ObjectUtils.requireOwner(this)
        val locals = ObjectUtils.requireHost(this).locals
        if (Builders.find(locals, textInputSessionKey) == null) {
            awaitInputSession(owner, block)
        } else {
            SessionErrors.alreadyActive()
        }
    } else {
        // An unattached node fails here, before any owner or locals lookup.
        ThrowHelpers.fail("establishTextInputSession called from an unattached node")
    }
}

public suspend fun awaitInputSession(owner: PlatformOwner, block: Function2<*, *, *>): Nothing {
    (owner as OwnerView).startSession(block)
}
