package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;

/** Stand-in for OkHttp's FastFallbackExchangeFinder under a renamed name: the connects in flight and their results. */
public final class TaskQueue {
   public final CopyOnWriteArrayList pending = new CopyOnWriteArrayList();
   public final BlockingQueue results = new LinkedBlockingDeque();
}
