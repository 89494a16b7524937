package unnamed;

import java.lang.reflect.Method;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;

/**
 * Stand-in for a lambda body R8 left on kotlinx-coroutines' BufferedChannel (BufferedChannel.c): the receive
 * cancellation of a select, which hands an element not received to the channel's onUndeliveredElement. It calls that
 * body in the served kotlinx-coroutines, where it is private.
 */
public final class ChannelLambdas {
   private ChannelLambdas() {
   }

   public static Object c(Object element, BufferedChannel channel, SelectInstance select, Throwable cause, Object value,
         CoroutineContext context) {
      try {
         Method body = BufferedChannel.class.getDeclaredMethod("onUndeliveredElementReceiveCancellationConstructor$lambda$0$0$0",
               Object.class, BufferedChannel.class, SelectInstance.class, Throwable.class, Object.class, CoroutineContext.class);
         body.setAccessible(true);
         return body.invoke(null, element, channel, select, cause, value, context);
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
   }
}
