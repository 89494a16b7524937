/*
 * Runs one UPDATE on the tools row matched by distroId and toolId, chosen by kind. invoke gets a
 * statement from the connection's W call, binds the placeholders by position, steps it once and
 * returns Unit. The finally block closes the statement even when a bind or the step throws. Any
 * kind other than 7 or 14 throws IllegalArgumentException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * ToolRegistry2's writes to a tool's row (distroId, toolId): kind 7 sets its state, kind 14 its
 * state and installed version.
 */
public final class ScopeQuery implements Function1<Object, Object> {
   public final int kind;
   public final String state;
   public final String installedVersion;
   public final String distroId;
   public final String toolId;

   /**
    * Leaves installedVersion null, so this constructor suits kind 7, which never reads that field.
    */
   public ScopeQuery(String state, int kind, String distroId, String toolId) {
      this(state, null, distroId, toolId, kind);
   }

   public ScopeQuery(String state, String installedVersion, String distroId, String toolId, int kind) {
      this.kind = kind;
      this.state = state;
      this.installedVersion = installedVersion;
      this.distroId = distroId;
      this.toolId = toolId;
   }

   @Override
   public final Object invoke(Object connection) {
      Cursor2 statement;
      switch (this.kind) {
         case 7:
            statement = ((da6) connection).W("UPDATE tools SET state = ? WHERE distroId = ? AND id = ?");
            try {
               // Bind indexes start at 1 and follow the placeholders' order in the SQL.
               statement.bindText(1, this.state);
               statement.bindText(2, this.distroId);
               statement.bindText(3, this.toolId);
               statement.step();
            } finally {
               statement.close();
            }
            return Unit.INSTANCE;
         case 14:
            // MultiActionLambda's case 14, the same statement.
            statement = ((da6) connection).W("UPDATE tools SET state = ?, installedVersion = ? WHERE distroId = ? AND id = ?");
            try {
               statement.bindText(1, this.state);
               // A null installedVersion is bound as SQL NULL, so kind 14 then empties that
               // column.
               if (this.installedVersion == null) {
                  statement.bindNull(2);
               } else {
                  statement.bindText(2, this.installedVersion);
               }
               statement.bindText(3, this.distroId);
               statement.bindText(4, this.toolId);
               statement.step();
            } finally {
               statement.close();
            }
            return Unit.INSTANCE;
         default:
            throw new IllegalArgumentException("ScopeQuery kind " + this.kind);
      }
   }
}
