package unnamed;

import java.util.ArrayList;

import top.meltador.taixu.core.model.workflow.WorkflowDefinition;
import top.meltador.taixu.core.model.workflow.WorkflowEdge;

/** Edits of a workflow's graph; each gives a new definition stamped with the current time. */
public final class WorkflowEditor {
   private WorkflowEditor() {
   }

   /** Appends edge to the definition's edges. */
   public static WorkflowDefinition addEdge(WorkflowDefinition definition, WorkflowEdge edge) {
      ArrayList edges = new ArrayList(definition.edges);
      edges.add(edge);
      return WorkflowDefinition.copy(definition, null, null, null, null, null, null, edges, 0L, System.currentTimeMillis(), 1791);
   }
}
