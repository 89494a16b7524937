package unnamed

/** The workflow node a workshop script form edits (ComposeLambda2 kind 17 hands it to the trigger menu unread). */
interface WorkflowNodeHolder
