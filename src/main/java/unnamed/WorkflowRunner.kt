package unnamed

/**
 * The chat screen's view model under the name ChatScreenContent and WorkflowLambda give it. The chat's
 * branch makes it ChatViewModel2's subclass; until that is merged it is this class, with no members of
 * its own (WorkflowLambda variant 0 reads its extensions in WorkflowLambdaParts.kt).
 */
open class WorkflowRunner
