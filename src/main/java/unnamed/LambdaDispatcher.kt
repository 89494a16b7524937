/*
 * Implements one single-argument function type whose behaviour is picked by the integer `kind`
 * fixed at construction, with `target` holding the value each body works on. `invoke` casts
 * `target` and the argument to the types its branch expects, so a mismatched kind and target fails
 * with a ClassCastException on the first call. Some branches hand off to helper objects, and
 * others work directly on the target: traversing event targets, formatting edit commands for a
 * log, wiring HTTP routes, importing models from a content URI or tracking input sessions.
 * Branches that have no `return` of their own fall through to the shared `return Unit` at the end.
 */
package unnamed

import android.app.Dialog
import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.cio.MultipartEvent
import io.ktor.server.cio.CIOApplicationEngine
import io.ktor.server.cio.EngineMain
import io.ktor.server.engine.CommandLineConfig
import io.ktor.server.response.respondText
import io.ktor.server.routing.Routing
import io.ktor.server.routing.get
import io.ktor.server.routing.post

import java.lang.reflect.Method
import java.util.LinkedHashSet
import java.util.concurrent.CompletableFuture
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import top.meltador.taixu.core.browser.BrowserDescriptor
import top.meltador.taixu.runtime.browser.BrowserSessionToken
import top.meltador.taixu.ui.chat.floating.FloatingChatService

// Single-argument lambda shared by several call sites: [kind] selects the body, [target] is the captured value.
class LambdaDispatcher(@JvmField val kind: Int, @JvmField val target: Any?) : Function1<Any?, Any?> {
    /**
     * Creates a kind 2 formatter with `m` as the highlighted command; the buffer argument is
     * accepted but not stored.
     */
    constructor(m: EditCommand, ob: EditingBuffer) : this(2, m)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = target as TargetEvent
                val state = p1 as TargetNode

                // A detached node makes the traversal skip its whole subtree, and that node's
                // targets are left untouched.
                val action = if (!state.node.isAttached) {
                    TraversalAction.SkipSubtreeAndContinueTraversal
                } else {
                    val jobs = state.eventTarget
                    if (jobs != null) {
                        jobs.onEvent(scope)
                    }

                    // Both targets are cleared once the event has been delivered, so after the
                    // visit the node holds no reference to either of them.
                    state.eventTarget = null
                    state.lastChildTarget = null
                    TraversalAction.ContinueTraversal
                }
                return action
            }
            1 -> {
                val location = target as ElementFilter
                val group = p1 as TreeElement
                // Elements that are not matchable always pass; only matchable ones are tested by
                // the filter.
                return if (group is MatchableElement) location.invoke(group) as Boolean else true
            }
            2 -> {
            val `this` = target as EditCommand
            val command = p1 as EditCommand
            // The highlighted command gets " > " and every other command gets three spaces, so
            // listed lines stay aligned. For example, the command equal to `target` prints as " >
            // DeleteAllCommand()".
            val prefix = if (`this` === command) " > " else "   "
            // Text-carrying commands print only their text length and not the text itself, while
            // the other known commands use their own toString.
            val desc = when (command) {
                is CommitTextCommand -> "CommitTextCommand(text.length=${command.annotatedText.text.length}, newCursorPosition=${command.newCursorPosition})"
                is SetComposingTextCommand -> "SetComposingTextCommand(text.length=${command.annotatedText.text.length}, newCursorPosition=${command.newCursorPosition})"
                is SetComposingRegionCommand -> command.toString()
                is DeleteSurroundingTextCommand -> command.toString()
                is DeleteSurroundingTextInCodePointsCommand -> command.toString()
                is SetSelectionCommand -> command.toString()
                is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                is DeleteAllCommand -> "DeleteAllCommand()"
                else -> "Unknown EditCommand: " + (command::class.qualifiedName ?: "{anonymous EditCommand}")
            }
            return prefix + desc
        }
            3 -> {
                val self = target as SearchFilter
                val char = p1 as String
                return WebToolRuntime.matchText(char, self.query, true)
            }
            4 -> {
                val commandLineConfiguration = target as CommandLineConfig
                val cioConfiguration = p1 as CIOApplicationEngine.Configuration
                return EngineMainDefaults.a(commandLineConfiguration, cioConfiguration)
            }
            5 -> {
                val self = target as ScreenRegistry
                val screen = p1 as Any
                // The entry is looked up by the screen's runtime class, so two screens of the same
                // class share one entry.
                val keyScope = self.entries[screen::class] as? ScreenEntry
                val routedEntry = self.instances[screen]

                return if (keyScope != null) {
                    ScreenRecord(
                        screen,
                        keyScope.content.invoke(screen),
                        keyScope.metadata.invoke(screen) as Map<*, *>,
                        keyScope.transitionSpec,
                    )
                } else {
                    // An unregistered screen is reported and yields null rather than a record.
                    Diagnostics.report("Unknown screen $screen")
                    null
                }
            }
            6 -> {
                val self = target as Method
                val throwable = p1 as Throwable
                return ExceptionConstructorDefaults.d(self, throwable)
            }
            7 -> {
                val self = target as FloatingChatService
                val sessionId = p1 as String
                // Input handling runs in the service's own scope; the lambda returns Unit at once
                // without waiting for it.
                self.scope.launch { self.handleInput(sessionId) }
            }
            8 -> {
                val self = target as ObjectVector
                val buckets = self.content
                val bucketCount = self.size
                // Only the first `size` slots of the backing array are live, and each pending
                // action is performed in index order.
                for (i in 0 until bucketCount) (buckets[i] as PendingAction).perform()
            }
            9 -> {
                val self = target as SystemManager
                val roomId = p1 as String
                self.handle(roomId)
            }
            10 -> {
                val self = target as CompletableFuture<*>
                val cancellation = p1 as Throwable
                return FutureDefaults.a(self, cancellation)
            }
            11 -> {
                val self = target as RequestCounter
                (self.count as AtomicInteger).incrementAndGet()
            }
            12 -> {
                val self = target as DisposableHandle
                val throwable = p1 as Throwable
                return HttpClientDefaults.a(self, throwable)
            }
            13 -> {
                val requestBuilder = target as HttpRequestBuilder
                val cause = p1 as Throwable
                return HttpClientDefaults.b(requestBuilder, cause)
            }
            14 -> {
                val requestJob = target as Job
                val cause = p1 as Throwable
                return HttpClientDefaults.c(requestJob, cause)
            }
            15 -> {
                val self = target as InputSessionTracker
                val action = p1 as InputSession
                // The session's connection is closed and cleared before the session is removed
                // from the list.
                action.connection?.also { connection ->
                    connection.closeConnection()
                    action.connection = null
                }

                val buckets = self.sessions.content
                val bucketCount = self.sessions.size
                var removed = false
                var index = 0
                // Linear scan for the first equal entry; if the list holds duplicates, only that
                // first one is removed.
                while (index < bucketCount) {
                    if (ObjectUtils.areEqual(buckets[index] as SessionHandle, action)) {
                        removed = true
                        break
                    }
                    index++
                }

                if (removed) {
                    self.sessions.removeAt(index)
                }
                // The all-closed callback runs whenever the list ends up empty, even when this
                // session was never in it.
                if (self.sessions.size == 0) {
                    self.onAllClosed.invoke()
                }
            }
            16 -> {
                val receivedPackets = target as LinkedHashSet<String>
                val packet = p1 as String
                // Returns true only for packets not yet in the set; the set itself is not modified
                // here.
                return !receivedPackets.contains(packet)
            }
            17 -> {
                val self = target as ModelImporter
                val uri = p1 as Uri?
                if (uri != null) {
                    val contentResolver: ContentResolver = self.context.contentResolver
                    // Asks the content resolver for just the display name and size columns of the
                    // picked document.
                    val info = contentResolver.query(
                        uri,
                        arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE),
                        null,
                        null,
                        null,
                    )?.use { cursor ->
                        if (!cursor.moveToFirst()) {
                            // A cursor with no rows gives no metadata, and the name and size
                            // fallbacks below apply.
                            null
                        } else {
                            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                            // A negative column index means the provider lacks that column, and a
                            // null size cell is kept as null instead of being read as 0.
                            ActionPair2(
                                nameIndex.takeIf { it >= 0 }?.let(cursor::getString),
                                sizeIndex.takeIf { it >= 0 && !cursor.isNull(it) }?.let(cursor::getLong),
                            )
                        }
                    }
                    // Name fallback order is the provider's display name, then the part of the
                    // URI's last path segment after the final '/', then "model.gguf".
                    val matchResult = info?.first
                        ?: uri.lastPathSegment?.let { WebToolRuntime.substringAfterLast('/', it, it) }
                        ?: "model.gguf"
                    // The size stays null when the provider did not report it, and the import
                    // receives it as is.
                    val size = info?.second as Long?

                    self.runWithProgress("正在导入模型") {
                        self.importModel(contentResolver, uri, matchResult, size)
                    }
                }
                return Unit
            }
            18 -> {
                val self = target as IndexedSource
                return self.itemAt(p1 as Int)
            }
            19 -> {
                val self = target as BrowserRegistry
                val token = p1 as BrowserSessionToken
                // The browser named by the token is preferred; otherwise the first listed
                // descriptor whose id resolves is used, and null if none does.
                return self.find(token.browserId)
                    ?: (self.descriptors.value as List<BrowserDescriptor>).firstNotNullOfOrNull { self.find(it.id) }
            }
            20 -> {
                val self = target as LockController
                val builderRout = p1 as Routing
                // Registers the MCP routes on the given routing block; the health check answers
                // with a fixed JSON body and reads no controller state.
                builderRout.get("/mcp/health") {
                    call.respondText("""{"status":"ok"}""", ContentType.Application.Json)
                }
                builderRout.get("/mcp/stats") {
                    self.respondStats(call)
                }
                builderRout.post("/mcp") {
                    self.handleRequest(call)
                }
                builderRout.post("/mcp/sse") {
                    call.respondText("SSE not implemented yet")
                }
            }
            21 -> {
                val contentType = target as ContentType
                val value = p1 as String
                return HttpClientDefaults.d(contentType, value)
            }
            22 -> {
                val self: Dialog = target as AppDialog
                self.show()
                // Shows the dialog immediately and returns a kind 6 CallbackDispatcher bound to
                // it.
                return CallbackDispatcher(6, self)
            }
            23 -> {
                val self = target as MultipartEvent.MultipartPart
                val packet = p1 as Throwable
                return HttpClientDefaults.e(self, packet)
            }
            24 -> {
                val self = target as ItemSlot
                val size = p1 as SizeValue
                // The upper 32 bits of the packed size hold the width
                self.updateWidth((size.packedValue shr 32).toInt())
            }
            25 -> {
                val self = target as SelectionHolder
                val value = p1 as SelectionValue
                self.current.value = value
            }
            26 -> {
                val self = target as SessionRequest
                val event = p1 as SessionEvent
                // Compares by identity, so an equal but distinct request object does not match.
                return event.request() === self
            }
            27 -> {
                val self = target as ItemListSource
                val value = p1 as DescriptorBuilder
                value.items = self.items
            }
            28 -> {
                val response = target as PendingCall
                return HttpClientDefaults.f(response, p1 as Throwable)
            }
            else -> {
                val `this` = target as ImportViewModel
                val uri = p1 as Uri?
                if (uri != null && `this`.state.value !is LoadingState && !`this`.busy.value) {
                    // The import runs on the IO dispatcher inside the view model's scope.
                    ViewModelScopes.scopeOf(`this`).launch(Dispatchers.IO) {
                        `this`.importFrom(uri)
                    }
                }
            }
        }
        // Shared result for every branch that did not return earlier.
        return Unit
    }
}
