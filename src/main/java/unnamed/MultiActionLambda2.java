/*
 * Packs many one-argument callbacks into one class: kind picks the branch in invoke, first and
 * second are the two captured values, and the invoke argument is cast to whatever that branch
 * expects. Each branch either forwards to a helper and returns its result, or does its work itself
 * and returns Unit. Branches cover channel and future completion handlers, UI callbacks that
 * forward ids, drawing and layout lambdas, database adapter calls, and a model import prompt. Any
 * kind above 28 runs the last, import, branch.
 */
package unnamed;

import android.view.View;

import io.ktor.http.HeaderValueParam;
import io.ktor.http.auth.HeaderValueEncoding;
import unnamed.HttpAuthHeader;
import io.ktor.server.application.ServerConfigBuilder;
import io.ktor.server.config.ApplicationConfig;
import unnamed.CommandLineKt;
import unnamed.ByteChannelsKt;
import unnamed.FileChannelsKt;
import io.ktor.utils.io.ByteChannel;
import io.ktor.utils.io.ByteWriteChannel;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import kotlin.Unit;
import kotlinx.coroutines.Deferred;
import unnamed.HandlerContext;
import unnamed.FutureKt;

import top.meltador.taixu.core.model.AgentSkill;
import top.meltador.taixu.core.model.McpServerConfig;
import top.meltador.taixu.harness.UserMessage;

public final class MultiActionLambda2 implements ip2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiActionLambda2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Nothing checks types at construction, so first, second and the argument must match what the
     * kind's branch casts them to; a mismatch only surfaces as a ClassCastException when invoke
     * runs.
     */
    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = p88.a;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Kinds 0, 1, 6, 11, 13, 14 and 23 pass the captured pair plus the argument straight
            // to a helper and return its result unchanged; for kinds 0, 1, 11, 13 and 14 the
            // argument is a Throwable.
            case 0:
                return ByteChannelsKt.a((ByteWriteChannel) first, (ByteWriteChannel) second, (Throwable) value);
            case 1:
                return ByteChannelsKt.b((ByteChannel) first, (ByteChannel) second, (Throwable) value);
            // Reports a string for the captured agent by handing the agent's id and the string to
            // the two-argument callback; getClass throws a NullPointerException on a null string
            // before the callback runs.
            case 2:
                mp2 callback = (mp2) first;
                AgentConfig agentConfig = (AgentConfig) second;
                String str = (String) value;
                str.getClass();
                callback.invoke(agentConfig.id, str);
                return unit;
            // Registers one list entry per message part: the part count sets the number of
            // entries, and the three lambdas passed with it are all built over the same parts list
            // object, together with the message and its state.
            case 3:
                UserMessage userMessage = (UserMessage) first;
                cs4 messageState = (cs4) second;
                wz3 listScope = (wz3) value;
                listScope.getClass();
                List list = userMessage.parts;
                MessageLambda messageLambda = new MessageLambda(userMessage, 0);
                int size = list.size();
                BiCaptureLambda keyLambda = new BiCaptureLambda(15, messageLambda, list);
                ListCaptureLambda typeLambda = new ListCaptureLambda(6, list, false);
                ChatContentLambda chatContentLambda = new ChatContentLambda(list, userMessage, messageState, 0);
                listScope.S(size, keyLambda, typeLambda, new i61(chatContentLambda, true, 2039820996));
                return unit;
            // Kinds 4 and 5 forward a toggle: the captured skill's or server's id goes to the
            // callback with the Boolean argument, after the Boolean is null-checked.
            case 4:
                mp2 callback2 = (mp2) first;
                AgentSkill agentSkill = (AgentSkill) second;
                Boolean bool = (Boolean) value;
                bool.getClass();
                callback2.invoke(agentSkill.id, bool);
                return unit;
            case 5:
                mp2 callback3 = (mp2) first;
                McpServerConfig mcpServerConfig = (McpServerConfig) second;
                Boolean bool2 = (Boolean) value;
                bool2.getClass();
                callback3.invoke(mcpServerConfig.id, bool2);
                return unit;
            case 6:
                return CommandLineKt.a((Map) first, (ApplicationConfig) second, (ServerConfigBuilder) value);
            case 7:
                // Draws the background bar, then one rounded segment per entry, sized by weight and scaled by the progress value.
                List segments = (List) first;
                ta7 progressState = (ta7) second;
                c12 drawScope = (c12) value;
                drawScope.getClass();
                // The draw size is packed into one long, with the width's float bits in the high
                // 32 bits and the height's in the low 32 bits.
                float width = Float.intBitsToFloat((int) (drawScope.a() >> 32));
                float height = Float.intBitsToFloat((int) (drawScope.a() & 4294967295L));
                float halfHeight = height / 2.0f;
                // Both corner radii are half the height, so the track's ends are fully round; x
                // and y are packed the same way as the size.
                long cornerRadius = (((long) Float.floatToRawIntBits(halfHeight)) << 32) | (Float.floatToRawIntBits(halfHeight) & 4294967295L);
                // The track is drawn before the empty and progress checks, so an empty list or
                // zero progress still shows the full-width background.
                c12.Y0(drawScope, s58.e(4280756010L), 0L, drawScope.a(), cornerRadius, null, 240);
                if (segments.isEmpty() || ((Number) progressState.getValue()).floatValue() <= 0.0f) {
                    return unit;
                }
                // gap is the space added after each drawn segment and minSegmentWidth the floor
                // for each segment's share, both taken from the fixed values 2 and 4 through the
                // draw scope.
                float gap = drawScope.u0(2.0f);
                float minSegmentWidth = drawScope.u0(4.0f);
                // The filled part is the progress fraction of the full width: progress 0.5 on a
                // width of 200 gives 100.
                float filledWidth = ((Number) progressState.getValue()).floatValue() * width;
                Iterator it = segments.iterator();
                int totalWeight = 0;
                while (it.hasNext()) {
                    totalWeight += ((BarSegment) it.next()).weight;
                }
                // A weight total below 1 is raised to 1, so the share division below never divides
                // by zero.
                if (totalWeight < 1) {
                    totalWeight = 1;
                }
                int gapCount = segments.size() - 1;
                float offsetX = 0.0f;
                // The gaps between segments come out of the filled width first: 3 segments with
                // gap 2 and filledWidth 100 leave 100 - 2 * 2 = 96, and the result never goes
                // below 0.
                float available = filledWidth - (gap * ((float) (gapCount >= 0 ? gapCount : 0)));
                if (available < 0.0f) {
                    available = 0.0f;
                }
                for (Object next : segments) {
                    BarSegment segment = (BarSegment) next;
                    // Each segment gets its weight's share of available, raised to at least
                    // minSegmentWidth: weights 1, 1 and 2 (total 4) with 96 available give 24, 24
                    // and 48. Because of that floor the segments can run past filledWidth, but
                    // remaining clips them so none ends beyond the full width.
                    float max = Math.max(minSegmentWidth, (((float) segment.weight) / ((float) totalWeight)) * available);
                    float remaining = width - offsetX;
                    if (remaining < 0.0f) {
                        remaining = 0.0f;
                    }
                    float segmentWidth = Math.min(max, remaining);
                    // A segment with no room left is not drawn and does not move offsetX.
                    if (segmentWidth > 0.0f) {
                        // Each segment is drawn at x = offsetX, y = 0 with its clipped width, the
                        // full height and the same half-height corner radii as the track.
                        c12.Y0(drawScope, segment.color, (((long) Float.floatToRawIntBits(offsetX)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), (((long) Float.floatToRawIntBits(segmentWidth)) << 32) | (Float.floatToRawIntBits(height) & 4294967295L), (((long) Float.floatToRawIntBits(halfHeight)) << 32) | (Float.floatToRawIntBits(halfHeight) & 4294967295L), null, 240);
                        offsetX += segmentWidth + gap;
                    }
                    // Once offsetX reaches the width, no later segment could fit, so drawing stops
                    // early.
                    if (offsetX >= width) {
                        return unit;
                    }
                }
                return unit;
            // Returns the captured node when the predicate accepts the argument, otherwise null;
            // the predicate's result must be a Boolean or the cast fails.
            case 8:
                q85 predicate = (q85) first;
                aq7 node = (aq7) second;
                return !((Boolean) predicate.invoke((uy1) value)).booleanValue() ? null : node;
            // Places the captured placeable at offset 0, passing the layer node's p0 field along.
            case 9:
                md5 placeable = (md5) first;
                v02 layerNode = (v02) second;
                ld5 placementScope = (ld5) value;
                placementScope.getClass();
                ld5.p(placementScope, placeable, 0L, layerNode.p0, 2);
                return unit;
            // Returns a DisposeEffectLambda of kind 5 wrapping a new ViewCallbackListener over the
            // captured view and onEvent callback.
            case 10:
                View view = (View) first;
                xo2 onEvent = (xo2) second;
                lw1 effectScope = (lw1) value;
                ViewCallbackListener listener = new ViewCallbackListener(view, onEvent);
                return new DisposeEffectLambda(5, listener);
            case 11:
                return FileChannelsKt.b((oi7) first, (File) second, (Throwable) value);
            // The captured animation state is emitted through tryEmit for any Throwable argument,
            // null included.
            case 12:
                EventBus2 eventBus2 = (EventBus2) first;
                AnimationState animationState = (AnimationState) second;
                Throwable cause = (Throwable) value;
                eventBus2.tryEmit(animationState);
                return unit;
            case 13:
                return FutureKt.d((CompletableFuture) first, (Deferred) second, (Throwable) value);
            case 14:
                return HandlerContext.u((HandlerContext) first, (ck) second, (Throwable) value);
            // Marks the captured id inactive, then sets its status text from the progress.
            case 15:
                ChatRepository2 chatRepository2 = (ChatRepository2) first;
                String str2 = (String) second;
                FileEditProgress progress = (FileEditProgress) value;
                progress.getClass();
                chatRepository2.statusStore.setActive(str2, false);
                // Only an operation equal to "write" shows just the added line count; any other
                // operation shows both added and removed counts. A null operation throws a
                // NullPointerException here.
                chatRepository2.statusStore.setStatus(str2, progress.operation.equals("write") ? DurationFormat.withCount(progress.addedLines, "正在生成 write · +") : DurationFormat.withCounts(progress.addedLines, progress.removedLines, "正在生成 edit · +", " -"));
                return unit;
            // Kinds 16 to 22, 24 and 25 each pass the connection argument and the captured entity
            // to one adapter of the captured DAO. Kinds 19 and 20 return the adapter's P result;
            // the rest call O and return Unit.
            case 16:
                RoomDao roomDao = (RoomDao) first;
                FileContext fileContext = (FileContext) second;
                da6 connection = (da6) value;
                connection.getClass();
                roomDao.fileContextAdapter.O(connection, fileContext);
                return unit;
            case 17:
                RoomDao roomDao2 = (RoomDao) first;
                FileEntry fileEntry = (FileEntry) second;
                da6 connection2 = (da6) value;
                connection2.getClass();
                roomDao2.fileEntryAdapter.O(connection2, fileEntry);
                return unit;
            case 18:
                RoomDao roomDao3 = (RoomDao) first;
                FileOpOptions fileOpOptions = (FileOpOptions) second;
                da6 connection3 = (da6) value;
                connection3.getClass();
                roomDao3.fileOpOptionsAdapter.O(connection3, fileOpOptions);
                return unit;
            case 19:
                RoomDao roomDao4 = (RoomDao) first;
                EntityRequest entityRequest = (EntityRequest) second;
                da6 connection4 = (da6) value;
                connection4.getClass();
                return roomDao4.entityRequestAdapter.P(connection4, entityRequest);
            case 20:
                RoomDao roomDao5 = (RoomDao) first;
                FileSpec fileSpec = (FileSpec) second;
                da6 connection5 = (da6) value;
                connection5.getClass();
                return roomDao5.fileSpecAdapter.P(connection5, fileSpec);
            case 21:
                RoomDao roomDao6 = (RoomDao) first;
                QueueItemEntity queueItemEntity = (QueueItemEntity) second;
                da6 connection6 = (da6) value;
                connection6.getClass();
                roomDao6.queueItemAdapter.O(connection6, queueItemEntity);
                return unit;
            case 22:
                GroupDao groupDao = (GroupDao) first;
                ResultHolder2 resultHolder2 = (ResultHolder2) second;
                da6 connection7 = (da6) value;
                connection7.getClass();
                groupDao.resultHolderAdapter.O(connection7, resultHolder2);
                return unit;
            case 23:
                return HttpAuthHeader.Parameterized.a((HttpAuthHeader.Parameterized) first, (HeaderValueEncoding) second, (HeaderValueParam) value);
            case 24:
                InstallLogDao installLogDao = (InstallLogDao) first;
                InstallLogEntity installLogEntity = (InstallLogEntity) second;
                da6 connection8 = (da6) value;
                connection8.getClass();
                installLogDao.installLogAdapter.O(connection8, installLogEntity);
                return unit;
            case 25:
                InstallTaskDao installTaskDao = (InstallTaskDao) first;
                InstallTask installTask = (InstallTask) second;
                da6 connection9 = (da6) value;
                connection9.getClass();
                installTaskDao.installTaskAdapter.O(connection9, installTask);
                return unit;
            // Only null-checks the draw scope argument and the owner's h0 field; the actual work
            // is the call to handle.c().
            case 26:
                cv3 owner = (cv3) first;
                cw3 handle = (cw3) second;
                ((c12) value).getClass();
                owner.h0.getClass();
                handle.c();
                return unit;
            case 27:
                // Draws with the captured density and restores the previous one afterwards.
                mq1 density = (mq1) first;
                ip2 block = (ip2) second;
                c12 innerScope = (c12) value;
                innerScope.getClass();
                // The density in effect before the call is saved first, so it can be put back
                // after block runs.
                mq1 previousDensity = innerScope.A0().v();
                innerScope.A0().N(density);
                // The finally block puts the previous density back even when block throws, so an
                // exception cannot leave the scope set to the captured density.
                try {
                    block.invoke(innerScope);
                } finally {
                    innerScope.A0().N(previousDensity);
                }
                return unit;
            // Measures the children with the policy's b function and places each one at the offset
            // its provider returns.
            case 28:
                List children = (List) first;
                h34 measurePolicy = (h34) second;
                ld5 childPlacementScope = (ld5) value;
                ArrayList measured = ff3.A0(children, (xo2) measurePolicy.b);
                if (measured != null) {
                    for (int i = 0; i < measured.size(); i++) {
                        w85 pair = (w85) measured.get(i);
                        md5 childPlaceable = (md5) pair.e;
                        xo2 offsetProvider = (xo2) pair.U;
                        // A child with no offset provider is placed at offset 0; otherwise the
                        // provider's result supplies the offset through its a field.
                        ld5.i(childPlacementScope, childPlaceable, offsetProvider != null ? ((rd3) offsetProvider.invoke()).a : 0L);
                    }
                }
                return unit;
            // Closes the dialog before looking at the path, so it closes whether or not an import
            // starts.
            default:
                LocalModelManager modelManager = (LocalModelManager) first;
                cs4 dialogState = (cs4) second;
                String path = (String) value;
                path.getClass();
                // If oe7.C0 accepts the path, a prompt for a GGUF file path is shown instead of
                // starting a task; otherwise an ImportModelTask for the path runs under the task
                // label.
                dialogState.setValue(Boolean.FALSE);
                if (oe7.C0(path)) {
                    modelManager.showMessage("请输入 GGUF 文件路径", true);
                } else {
                    modelManager.runTask("正在导入模型", new ImportModelTask(12, modelManager, path));
                }
                return unit;
        }
    }
}
