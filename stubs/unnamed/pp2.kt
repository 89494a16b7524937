package unnamed

/** Stand-in for a listener function type under its obfuscated name; AgentWorkflowLauncher, its one user, only holds and passes it on. */
interface pp2
