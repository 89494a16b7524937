package unnamed

/** Stand-in for a provider function type under its obfuscated name; AgentWorkflowLauncher, its one user, only holds and passes it on. */
interface gp2
