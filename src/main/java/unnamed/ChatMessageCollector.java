/*
 * Routes each value emitted to it into a state flow on the owning ChatViewModel2, and the kind
 * fixed at construction picks the path. Kind 0 files HarnessHashable events into the per-key map
 * held in eventsByKey and also passes ForwardedHarnessEvent instances to forwardedEvents. Every
 * other kind merges ChatItem values into recentItems.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChatMessageCollector implements FlowCollector {
    public final int kind;
    public final ChatViewModel2 owner;

    public ChatMessageCollector(ChatViewModel2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int kind = this.kind;
        Unit unit = p88.a;
        ChatViewModel2 owner = this.owner;
        switch (kind) {
            case 0:
                // Appends the event to the list of its key, keeping only the last 160 entries.
                HarnessHashable harnessHashable = (HarnessHashable) obj;
                MutableStateFlow eventsFlow = owner.eventsByKey;
                LinkedHashMap copyMap = od4.M0((Map) eventsFlow.getValue());
                List list = (List) copyMap.get(harnessHashable.key());
                if (list == null) {
                    // A key that has no list yet starts from i72.e before the new event is added.
                    list = i72.e;
                }
                copyMap.put(harnessHashable.key(), l31.O0(l31.D0(list, harnessHashable), 160));
                // Because the map is a LinkedHashMap, an existing key keeps its place when its
                // list is replaced, and a new key is added at the end.
                eventsFlow.setValue(copyMap);
                if (harnessHashable instanceof ForwardedHarnessEvent) {
                    owner.forwardedEvents.tryEmit(harnessHashable);
                }
                return unit;
            default:
                // Puts the item first, drops older entries with the same id and keeps at most three.
                ChatItem chatItem = (ChatItem) obj;
                MutableStateFlow itemsFlow = owner.recentItems;
                Object value;
                List newItems;
                ArrayList arrayList;
                // Each pass rebuilds the result from a fresh getValue. If another writer changes
                // recentItems before compareAndSet, the loop retries on the newer list instead of
                // overwriting it. For example, with items of ids 1, 2 and 3 and a new item of id
                // 2, the stored list becomes the new 2, then 1, then 3.
                do {
                    value = itemsFlow.getValue();
                    List currentItems = (List) value;
                    newItems = m31.B(chatItem);
                    arrayList = new ArrayList();
                    for (Object item : currentItems) {
                        if (!ff3.P(((ChatItem) item).id, chatItem.id)) {
                            arrayList.add(item);
                        }
                    }
                } while (!itemsFlow.compareAndSet(value, l31.N0(l31.C0(newItems, arrayList), 3)));
                return unit;
        }
    }
}
