package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeContext;

/** Stand-in for kotlinx.serialization's plugin helpers under a renamed name. */
public final class Names {
   private Names() {
   }

   public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
      PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
   }

   // Room's StringUtil.appendPlaceholders: count question marks separated by commas.
   public static void appendPlaceholders(StringBuilder builder, int count) {
      for (int i = 0; i < count; i++) {
         builder.append(i == 0 ? "?" : ",?");
      }
   }

   /** App code R8 merged here: the workflow terminal node's summary, written on the run context. */
   public static String terminalOutput(WorkflowRuntimeContext context) {
      return context.terminalOutput();
   }

   // BouncyCastle's Strings.toByteArray
   public static byte[] toBytes(String text) {
      return org.bouncycastle.util.Strings.toByteArray(text);
   }

   // Compose's stringResource(id), which R8 put in this class (UI host)
   public static String stringResource(int id, gr2 composer) {
      return ft2.q0(id, composer);
   }

   // A tool call's id as the provider gave it; a provider that gives none gets a new one
   public static String callId(String id) {
      return id == null || kotlin.text.StringsKt.isBlank(id) ? "call_" + java.util.UUID.randomUUID() : id;
   }

   // SmartActionSupport: adds a classification's action (index -1: the classification itself) with its icon; not in the first commit
   public static void addActionItem(ActionSink sink, Object syncLock, android.view.textclassifier.TextClassification textClassification, int index, android.graphics.drawable.Drawable icon) {
      new NotInFirstCommit("the smart action item").invoke();
   }
}
