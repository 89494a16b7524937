/*
 * Handles two HTTP routes as a coroutine body whose mode picks the route. Mode 0 checks a pairing
 * token from the JSON body against the current pairing code, and mode 1 serves the task endpoints,
 * where only a POST to a task's cancel path is acted on. create copies the service, request and
 * mode into a fresh instance, and invoke runs that instance's invokeSuspend directly with Unit.
 * Each branch returns without responding when ChatHeaderManager.isHandled reports true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class TaskRouteHandler extends SuspendLambda implements SuspendFunction2 {
   public final int mode;
   public final ChatHeaderManager service;
   public final HttpExchange request;

   public TaskRouteHandler(ChatHeaderManager service, HttpExchange request, Continuation completion, int mode) {
      super(2, completion);
      this.mode = mode;
      this.service = service;
      this.request = request;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      int mode = this.mode;
      HttpExchange request = this.request;
      ChatHeaderManager service = this.service;
      switch (mode) {
         case 0:
            return new TaskRouteHandler(service, request, completion, 0);
         default:
            return new TaskRouteHandler(service, request, completion, 1);
      }
   }

   @Override
   public final Object invoke(Object value, Object value1) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope)value;
      Continuation completion = (Continuation)value1;
      switch (mode) {
         case 0: {
            ((TaskRouteHandler)this.create(scope, completion)).invokeSuspend(unit);
            return unit;
         }
         default: {
            ((TaskRouteHandler)this.create(scope, completion)).invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object value) {
      int mode = this.mode;
      String empty = "";
      HttpExchange request = this.request;
      ChatHeaderManager service = this.service;
      Unit unit = Unit.INSTANCE;
      switch (mode) {
         case 0: {
            ResultKt.throwOnFailure(value);
            if (ChatHeaderManager.isHandled(request)) {
               return unit;
            }

            JsonElement token = (JsonElement)service.readJsonBody(request).get("token");
            String tokenText;
            if (token != null) {
               tokenText = JsonElements.asPrimitive(token).getContent();
            } else {
               tokenText = null;
            }

            // A missing token field leaves the empty string, so the comparison below always runs
            // with a non-null value.
            if (tokenText != null) {
               empty = tokenText;
            }

            String currentCode = (((PairingState)service.pairingState.getValue())).code;
            // A mismatch answers 401 with an error JSON body, and a match answers 200 with
            // authenticated set to true.
            if (!empty.equals(currentCode)) {
               ChatHeaderManager.respond(request, 401, ChatHeaderManager.errorJson("\u914d\u5bf9\u7801\u4e0d\u6b63\u786e"));
               return unit;
            }

            Map map = new LinkedHashMap();
            map.put("authenticated", JsonElements.primitive(Boolean.TRUE));
            ChatHeaderManager.respond(request, 200, new JsonObject(map));
            return unit;
         }
         default: {
            ResultKt.throwOnFailure(value);
            // Requests that fail checkAuthorized get nothing further from this branch.
            if (ChatHeaderManager.isHandled(request) || !service.checkAuthorized(request)) {
               return unit;
            }

            // For example, the path /tasks/abc/cancel leaves /abc/cancel, which trimming and
            // splitting on / turn into the segments abc and cancel.
            String route = StringUtils2.substringAfter(request.url.path, "/tasks", "");
            char[] chars = new char[]{'/'};
            Iterable iterable = StringUtils2.split(StringUtils2.trim(route, '/'), chars, 0, 6);
            ArrayList destination = new ArrayList();
            Iterator it = iterable.iterator();

            // Keep only the non-blank path segments
            while (it.hasNext()) {
               Object part = it.next();
               if (!StringUtils2.isBlank((String)part)) {
                  destination.add(part);
               }
            }

            List parts = destination;
            // Only exactly two segments, with cancel second and the method POST, reach
            // cancellation; every other path or method under /tasks gets the not-found response.
            if (parts.size() == 2 && ObjectUtils.areEqual(parts.get(1), "cancel") && ObjectUtils.areEqual(request.method, "POST")) {
               String taskId = (String)parts.get(0);
               // Removing the mapping means a repeated cancel for the same task finds no job id
               // and reports cancelled as false.
               String jobId = (String)service.taskJobs.remove(taskId);
               if (jobId != null) {
                  ChatHeaderStore store = service.store;
                  store.getClass();
                  store.tasks.cancel(jobId);
               }

               Map map = new LinkedHashMap();
               // cancelled is true only when a job was mapped to the task and passed to
               // store.tasks.cancel.
               map.put("cancelled", JsonElements.primitive(jobId != null));
               ChatHeaderManager.respond(request, 200, new JsonObject(map));
               return unit;
            }

            ChatHeaderManager.respondNotFound(request, "\u4efb\u52a1\u63a5\u53e3\u4e0d\u5b58\u5728");
            return unit;
         }
      }
   }
}
