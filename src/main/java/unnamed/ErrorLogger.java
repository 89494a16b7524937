package unnamed;

import android.util.Log;

import kotlin.jvm.functions.Function0;

/** Writes a failure to the Android log with the message message gives. */
public final class ErrorLogger {
   private ErrorLogger() {
   }

   public static void log(Function0 message, Throwable failure) {
      Log.e("TaiXu", String.valueOf(message.invoke()), failure);
   }
}
