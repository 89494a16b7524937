package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * State shared by the workflow editor's helpers. The edge edits in ScopedDaoQuery read sharedSet
 * where R8 left the read that starts this class; nothing reads its contents.
 */
public final class WorkflowEditSupport {
   public static final Set sharedSet = Collections.emptySet();

   private WorkflowEditSupport() {
   }
}
