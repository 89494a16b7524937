/*
 * A two-slot holder whose meaning is fixed by the final kind chosen at construction: each
 * constructor picks a kind and fills first and second, and every method that uses the slots casts
 * them to the types its kind stores, so calling a method meant for another kind misreads state or
 * throws ClassCastException. Kinds 16 to 20 carry symbol resolution, where findSymbol, lookupPath,
 * resolveRelative, pushParent and replaceTop build and rewrite linked paths of kind-17 nodes, each
 * node pointing toward the root. Kind 0 and kind 9 keep a byte array in memory or in a file
 * through readBytes and writeBytes. Kind 27 holds a pending edit plus undo and redo lists driven
 * by mergeEdit and clearChanges, and kind 28 is a string-to-id table shared across threads. Most
 * remaining overrides forward type queries to static am0 helpers, while onResponse completes a
 * WebSocket upgrade using the ju5 held in first.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.nio.ByteBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.compose.runtime.MutableState;
import kotlin.reflect.KClass;
import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.Response;
import okio.Sink;
import okio.Socket;
import okio.Source;

/**
 * Holder whose behaviour depends on {@code kind}; {@code first} and {@code second} keep the
 * state that belongs to that kind.
 */
public final class TaggedValue implements hd3, l01, zy4, j55, h11, bm5, hm0, s1 {
    /**
     * Chosen once by the constructor and never changed; readBytes, writeBytes and toString switch
     * on it, and every other method assumes the kind its slot casts require.
     */
    public final int kind;
    /**
     * Public and mutable: A rewrites it after each call, and the kind-0 byte store uses the object
     * here as its lock.
     */
    public Object first;
    /**
     * Public and mutable; reset nulls it, writeBytes replaces it for kind 0, and setCurrentValue
     * and mergeEdit write through the state object stored here.
     */
    public Object second;

    /**
     * e, f and their twins e_3 and f_2 further down pass the same flexible value to the same am0
     * helpers and differ only in declared return type.
     */
    @Override
    public b17 e(bh2 flexible) {
        return am0.T1(flexible);
    }

    @Override
    public b17 f(bh2 flexible) {
        return am0.h1(flexible);
    }

    /**
     * d_3 below makes the same am0.V1 call with false instead of true; that flag is the only
     * difference between them.
     */
    @Override
    public b17 d(p16 type) {
        return am0.V1(type, true);
    }

    /**
     * The flag is ignored; only kind is stored and both slots stay null until something assigns
     * them.
     */
    public TaggedValue(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Argument order differs from slot order: name lands in first and value in second.
     */
    public TaggedValue(String name, int kind, Object value) {
        this.kind = kind;
        second = value;
        first = name;
    }

    /**
     * General form used by the path code for kinds 16 to 19, where first is the payload and second
     * the link or companion value.
     */
    public TaggedValue(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 9 is the file-backed byte store used by the default branches of readBytes and
     * writeBytes: the target path sits in first and the file system in second.
     */
    public TaggedValue(va5 path) {
        this.kind = 9;
        em3 system = df2.e;
        // getClass serves only as a null check, so a null df2.e fails here rather than at the
        // first read or write.
        system.getClass();
        first = path;
        second = system;
    }

    public TaggedValue(ea5 source) {
        kind = 23;
        first = source;
        // second is computed once here from source.b; first keeps the source itself.
        second = source.b.d(0).c(null).a(true);
    }

    /**
     * The map may be null, because U checks for that before using it, but equality is null-checked
     * immediately and must be present.
     */
    public TaggedValue(HashMap map, wt3 equality) {
        kind = 11;
        equality.getClass();
        first = map;
        second = equality;
    }

    /**
     * The source argument is never stored; both helpers receive this before either slot is
     * assigned.
     */
    public TaggedValue(qw4 source) {
        kind = 29;
        t94 storage = new t94("Type parameter upper bound erasure results");
        vs3 errorTypeInit = new vs3(15, this);
        // first holds the value that resolveFallback returns when attributes give no usable
        // default.
        first = new oi7(errorTypeInit);
        // second is the function applyMapper invokes with a parameter and its attributes.
        second = storage.b(new q68(1, this));
    }

    public TaggedValue(Object value) {
        kind = 25;
        first = value;
        // Records the thread that built the object next to the value.
        second = Thread.currentThread();
    }

    /**
     * Kind 20 is a resolve source with no path yet; pushParent builds the path from root to the
     * current parent.
     */
    public TaggedValue(r1 root) {
        kind = 20;
        first = root;
        second = null;
    }

    public TaggedValue(aw3 node, zi4 policy) {
        kind = 3;
        first = node;
        // Kind 3 keeps the policy inside the state object that getCurrentValue and setCurrentValue
        // read and write, so the intrinsic measurements follow the latest policy.
        second = vu2.y(policy);
    }

    /**
     * The options argument is not kept; only host and payload are stored.
     */
    public TaggedValue(go1 host, y15 payload, g85 options) {
        kind = 12;
        first = host;
        second = payload;
    }

    /**
     * Kind 7 pairs an owner with a z54 model obtained from a provider over the given store;
     * toString and dumpLoaders read these slots.
     */
    public TaggedValue(dw owner, qd8 store) {
        kind = 7;
        first = owner;
        store.getClass();
        eh1 extras = eh1.b;
        extras.getClass();
        // The provider is built from the store, a factory taken from z54.c and eh1.b as extras,
        // each null-checked first.
        hl1 provider = new hl1(store, z54.c, extras);
        KClass modelClass = lx5.a.b(z54.class);
        String name = modelClass.getQualifiedName();
        // A class with no qualified name cannot form the key below, so construction stops; the
        // throw runs only if l10.g returns.
        if (name == null) {
            l10.g("Local and anonymous classes can not be ViewModels");
            throw null;
        }
        // The key is the fixed prefix followed by the model class's qualified name.
        second = (z54) provider.r(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
    }

    public TaggedValue(iy source) {
        kind = 6;
        second = source;
        // Kind 6 starts a 768-entry short table in first and keeps the source in second.
        first = new short[768];
    }

    public TaggedValue(Map map) {
        kind = 8;
        first = map;
        // Kind 8 keeps the map in first and in second the value computed through storage with a q0
        // that refers back to this.
        second = new t94("Java nullability annotation states").c(new q0(21, this));
    }

    /**
     * Kinds not listed in the switch get a fresh Object in first and null in second; kind 0 relies
     * on that object as the lock guarding its stored bytes.
     */
    public TaggedValue(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                {
                    // Malformed or unmappable input is replaced rather than reported, so decoding
                    // with this decoder does not throw on bad bytes.
                    CharsetDecoder decoder = StandardCharsets.UTF_8.newDecoder();
                    CodingErrorAction action = CodingErrorAction.REPLACE;
                    first = decoder.onMalformedInput(action).onUnmappableCharacter(action);
                    // An 8196-byte work buffer kept alongside the decoder.
                    second = ByteBuffer.allocate(8196);
                    return;
                }
            case 5:
                // Kind 5 starts two empty lists; getList returns the one in first.
                first = new ArrayList<>(0);
                second = new ArrayList<>(0);
                return;
            case 27:
                {
                    // Kind 27 builds an undo history whose U list holds committed edits and V list
                    // undone ones, both seeded from i72.e; second is the state holding the pending
                    // edit, initially null.
                    i88 history = new i88(0);
                    w57 undoList = new w57();
                    List empty = i72.e;
                    undoList.addAll(empty);
                    history.U = undoList;
                    w57 redoList = new w57();
                    redoList.addAll(empty);
                    history.V = redoList;
                    first = history;
                    second = vu2.y(null);
                    return;
                }
            case 28:
                // Kind 28 backs internId: the map from string to id and the counter that hands out
                // the next id, starting at 0.
                first = new ConcurrentHashMap<>();
                second = new AtomicInteger(0);
                return;
            default:
                first = new Object();
                return;
        }
    }

    /**
     * Uses the owner's own g() as the store for the kind-7 constructor.
     */
    public static TaggedValue forOwner(dw owner) {
        return new TaggedValue(owner, owner.g());
    }

    /**
     * Replaces the top node of a kind-17 path and rebuilds every ancestor on the way to the root,
     * because each parent must be rewritten to point at its new child; the result is a new path
     * with the replacement on top. For example, with path C <= B <= A and replacement C2, B is
     * rebuilt via B.g(C, C2) into B2 and A via A.g(B, B2) into A2, giving C2 <= B2 <= A2.
     */
    public static TaggedValue replaceTop(TaggedValue path, od1 node, u1 replacement) {
        Object head = path.first;
        TaggedValue rest = (TaggedValue) path.second;
        od1 top = (od1) head;
        // Identity comparison: node must be the very object on top, not just an equal one, or qa1
        // is thrown with the whole path in its message.
        if (top != node) {
            throw new qa1("Can only replace() the top node we're resolving; had " + top
                    + " on top and tried to replace " + node + " overall list was " + path, null);
        }
        od1 nextTop;
        if (rest == null) {
            nextTop = null;
        } else {
            nextTop = (od1) rest.first;
        }
        // A replacement that is not an od1, including null, cannot stay in the path, so that
        // branch removes node from its parent via g(node, null) and continues from the rebuilt
        // parent.
        if (replacement != null && replacement instanceof od1) {
            // With no parent left, the replacement becomes a one-node path.
            if (nextTop == null) {
                return new TaggedValue(17, (od1) replacement, null);
            }
            // Recurse upward: the parent swaps its child and the parent itself becomes the node to
            // replace one level higher.
            TaggedValue replacedRest = replaceTop(rest, nextTop, nextTop.g((u1) node, replacement));
            // A null result means the ancestors vanished from the path, so the replacement is
            // returned as a path on its own.
            if (replacedRest != null) {
                od1 newTop = (od1) replacement;
                return new TaggedValue(17, newTop, replacedRest);
            }
            return new TaggedValue(17, (od1) replacement, null);
        }
        // Dropping the only node of the path leaves no path at all, signalled by null.
        if (nextTop == null) {
            return null;
        }
        return replaceTop(rest, nextTop, nextTop.g((u1) node, null));
    }

    /**
     * An empty list maps to the shared x48.V rather than a new wrapper.
     */
    public static x48 fromList(List list) {
        if (list.isEmpty()) {
            return x48.V;
        }
        return new x48(list);
    }

    /**
     * Resolves symbol inside root: the context resolves it against a fresh kind-20 source, then
     * lookupPath walks the symbol's segments through the resolved object. Returns kind 18 whose
     * first is kind 16 (context, value) and whose second is the path from the lookup.
     */
    public static TaggedValue findSymbol(r1 root, na0 context, ta5 symbol) {
        if (cb1.g()) {
            cb1.e("*** finding '" + symbol + "' in " + root);
        }
        // The restriction held in context.W is saved here and restored on the returned context, so
        // the caller's context ends with the same restriction it started with.
        ta5 restrictTo = (ta5) context.W;
        TaggedValue result = context.y(symbol).x(root, new TaggedValue(root));
        na0 restoredContext = ((na0) result.first).y(restrictTo);
        u1 resolved = (u1) result.second;
        // Only an r1 can be walked by lookupPath; any other resolved value goes to qx5.d, and null
        // is returned if that returns.
        if (resolved instanceof r1) {
            r1 resolvedObject = (r1) resolved;
            TaggedValue lookup;
            try {
                lookup = lookupPath(resolvedObject, symbol, null);
            } catch (sa1 ex) {
                throw cb1.c(symbol, ex);
            }
            u1 value = (u1) lookup.first;
            return new TaggedValue(18, new TaggedValue(16, restoredContext, value), (TaggedValue) lookup.second);
        }
        qx5.d("resolved object to non-object ", root, " to ", result);
        return null;
    }

    /**
     * Walks a dotted path one segment at a time: key is the current segment and remainder the
     * rest. Each step pushes object onto the kind-17 path, so the returned kind 19 holds the value
     * and the chain of objects visited, deepest first. For a.b in O, J("a") returns X, the
     * recursion sees b in X with path [O], and J("b") gives V, returning (V, X <= O as printed
     * root-first).
     */
    public static TaggedValue lookupPath(r1 object, ta5 path, TaggedValue parentPath) {
        String key = path.a;
        ta5 remainder = path.b;
        if (cb1.g()) {
            cb1.e("*** looking up '" + key + "' in " + object);
        }
        // A missing key gives null from J here; with more segments left that null fails the r1
        // test below, so missing and non-object intermediates both end in a null value.
        u1 child = object.J(key);
        TaggedValue pathFromRoot;
        // Both branches build the same node and differ only in whether a parent link exists.
        if (parentPath == null) {
            pathFromRoot = new TaggedValue(17, object, null);
        } else {
            pathFromRoot = new TaggedValue(17, object, parentPath);
        }
        if (remainder == null) {
            return new TaggedValue(19, child, pathFromRoot);
        }
        if (child instanceof r1) {
            return lookupPath((r1) child, remainder, pathFromRoot);
        }
        // The path is still returned so the caller can report where the walk stopped.
        return new TaggedValue(19, null, pathFromRoot);
    }

    /**
     * Expects first to be a context and second a resolve source; the returned context is stored
     * back into first, so successive calls see the context left by the previous one. key is not
     * used.
     */
    @Override
    public u1 A(u1 value, String key) {
        TaggedValue result = ((na0) first).x(value, (TaggedValue) second);
        first = (na0) result.first;
        return (u1) result.second;
    }

    public vt3 applyMapper(w58 parameter, eh3 attributes) {
        parameter.getClass();
        attributes.getClass();
        // second must be the function set by the kind-29 constructor; both arguments are
        // null-checked before it runs.
        return (vt3) ((o94) second).invoke(new c68(parameter, attributes));
    }

    /**
     * True when u(type) and N(type) give different answers to am0.T0.
     */
    @Override
    public boolean B(zt3 type) {
        type.getClass();
        return am0.T0(u(type)) != am0.T0(N(type));
    }

    /** Returns a stable id for the string, taking the next counter value on first use. */
    public int internId(String s) {
        // Fast path: an already interned string is answered from the concurrent map without
        // locking.
        ConcurrentHashMap map = (ConcurrentHashMap) first;
        Integer existing = (Integer) map.get(s);
        if (existing != null) {
            return existing;
        }
        int intValue;
        // The lock makes checking and taking a counter value one step, so two threads interning
        // the same new string cannot each draw a different id; the re-check handles a thread that
        // won the race. For example interning a, b, then a again returns 0, 1, 0.
        synchronized (map) {
            Integer current = (Integer) map.get(s);
            if (current != null) {
                intValue = current;
            } else {
                intValue = ((AtomicInteger) second).getAndIncrement();
                map.putIfAbsent(s, intValue);
            }
        }
        return intValue;
    }

    /**
     * True only when the type has a form from am0.z and am0.x of that form is non-null.
     */
    @Override
    public boolean C(zt3 type) {
        type.getClass();
        b17 simple = am0.z(type);
        return (simple != null ? am0.x(simple) : null) != null;
    }

    @Override
    public b17 D(vt3 type) {
        return am0.z(type);
    }

    /**
     * Kind 3 only: second must be the state object created in the aw3 constructor.
     */
    public zi4 getCurrentValue() {
        return (zi4) ((MutableState) second).getValue();
    }

    @Override
    public boolean E(p16 type) {
        type.getClass();
        return am0.x(type) != null;
    }

    /**
     * Kind 5: returns the list itself rather than a copy, so callers modify the stored list.
     */
    public List getList() {
        return (ArrayList) first;
    }

    /**
     * The base list comes from the j55 in first with a null index; index is used only for the
     * extra part built from the n37 state in second.
     */
    @Override
    public List F(Integer index) {
        List list = ((j55) first).F(null);
        n37 state = (n37) second;
        int cursor = state.v;
        // A negative cursor means no extra part applies, so the base list is returned unchanged.
        if (cursor < 0) {
            return list;
        }
        return l31.C0(am0.C(state, index, cursor, state.F(state.b, cursor)), list);
    }

    /**
     * Resolves expression in three widening attempts and stops at the first hit: the whole path
     * relative to the root in first, then the path with prefixLength leading segments removed,
     * then the system environment. The result is a kind-18 pair as built by findSymbol.
     */
    public TaggedValue resolveRelative(na0 context, ch7 expression, int prefixLength) {
        r1 root = (r1) first;
        if (cb1.g()) {
            cb1.d(context.l(), "searching for " + expression);
        }
        if (cb1.g()) {
            cb1.d(context.l(), expression + " - looking up relative to file it occurred in");
        }
        // First attempt uses the full path; the resolved value is in the second slot of its
        // kind-16 first.
        TaggedValue result = findSymbol(root, context, expression.a);
        TaggedValue firstTry = (TaggedValue) result.first;
        l1: {
            if ((u1) firstTry.second == null) {
                ta5 path = expression.a;
                path.getClass();
                // Advances path past prefixLength segments with an empty body; a.b.c with
                // prefixLength 1 leaves b.c, and a prefixLength at least the segment count leaves
                // null.
                for (int remaining = prefixLength; path != null && remaining > 0; remaining--, path = path.b) {}
                // The second attempt runs only when a prefix was removed; otherwise result is
                // still the failed first attempt.
                if (prefixLength > 0) {
                    if (cb1.g()) {
                        cb1.d(((na0) firstTry.first).l(), path + " - looking up relative to parent file");
                    }
                    result = findSymbol(root, (na0) firstTry.first, path);
                }
                // current is the kind-16 part of whichever attempt ran last.
                TaggedValue current = (TaggedValue) result.first;
                if ((u1) current.second == null) {
                    ((k3) ((na0) current.first).V).getClass();
                    // When expression.c is set, the environment is searched for numbered keys
                    // instead of the plain path.
                    if (expression.c) {
                        if (cb1.g()) {
                            cb1.d(((na0) current.first).l(), path + " - looking up list expansion in system environment");
                        }
                        q07 env;
                        // Reading ya1.a may trigger its static initialisation; a failure there is
                        // converted through nn0.z instead of escaping as an initializer error.
                        try {
                            env = ya1.a;
                        } catch (ExceptionInInitializerError e) {
                            throw nn0.z(e);
                        }
                        // Builds keys name_0, name_1 and so on, where name comes from path.d(),
                        // and collects values until the first missing index, so foo_0 and foo_1
                        // present with foo_2 absent give a two-element list.
                        String name = path.d();
                        r07 origin = r07.f("env list expansion of ".concat(name));
                        ArrayList values = new ArrayList<>();
                        int count = 0;
                        while (true) {
                            String key = new StringBuilder(name).append("_").append(count).toString();
                            ta5 keyPath = new ta5(key);
                            TaggedValue lookup;
                            try {
                                lookup = lookupPath(env, keyPath, null);
                            } catch (sa1 ex) {
                                throw cb1.c(keyPath, ex);
                            }
                            u1 value = (u1) lookup.first;
                            if (value == null) {
                                o07 listValue;
                                // No foo_0 means no list; result then keeps the earlier failed
                                // attempt.
                                if (values.isEmpty()) {
                                    listValue = null;
                                } else {
                                    listValue = new o07(origin, values, rh3.a(values));
                                }
                                if (listValue != null) {
                                    na0 listContext = (na0) current.first;
                                    TaggedValue listResult = new TaggedValue(16, listContext, listValue);
                                    q07 envRoot;
                                    try {
                                        envRoot = ya1.a;
                                    } catch (ExceptionInInitializerError e) {
                                        throw nn0.z(e);
                                    }
                                    // The list result reports the environment object as its whole
                                    // path, since the values did not come from a path in the
                                    // original root.
                                    result = new TaggedValue(18, listResult, new TaggedValue(17, envRoot, null));
                                }
                                // Leaving the block here skips the plain environment lookup below
                                // whether or not a list was found.
                                break l1;
                            }
                            values.add(value);
                            count++;
                        }
                    }
                    if (cb1.g()) {
                        cb1.d(((na0) current.first).l(), path + " - looking up in system environment");
                    }
                    q07 env;
                    try {
                        env = ya1.a;
                    } catch (ExceptionInInitializerError e) {
                        throw nn0.z(e);
                    }
                    // Plain environment lookup uses the original context but the shortened path.
                    result = findSymbol(env, context, path);
                }
            }
        }
        if (cb1.g()) {
            cb1.d(((na0) ((TaggedValue) result.first).first).l(), "resolved to " + result);
        }
        return result;
    }

    @Override
    public boolean G(p16 type) {
        return am0.R0(am0.S1(type));
    }

    /**
     * Each intrinsic measurement reads the policy from the state on every call, so a policy set
     * through setCurrentValue applies to the next measurement; min width uses d, min height a, max
     * width e and max height c, each given node.y0.d, node.m() and the other dimension.
     */
    public int minIntrinsicWidth(int i) {
        zi4 policy = getCurrentValue();
        aw3 node = (aw3) first;
        return policy.d(node.y0.d, node.m(), i);
    }

    @Override
    public i55 H(p16 type) {
        return am0.G1(this, type);
    }

    public int minIntrinsicHeight(int i) {
        zi4 policy = getCurrentValue();
        aw3 node = (aw3) first;
        return policy.a(node.y0.d, node.m(), i);
    }

    @Override
    public Collection I(p16 type) {
        return am0.o1(this, type);
    }

    public int maxIntrinsicWidth(int i) {
        zi4 policy = getCurrentValue();
        aw3 node = (aw3) first;
        return policy.e(node.y0.d, node.m(), i);
    }

    @Override
    public zt3 J(zt3 type) {
        return am0.j1(type);
    }

    public int maxIntrinsicHeight(int i) {
        zi4 policy = getCurrentValue();
        aw3 node = (aw3) first;
        return policy.c(node.y0.d, node.m(), i);
    }

    /**
     * Looks the class up through the finder in first using the components in second; null means
     * the finder found nothing.
     */
    @Override
    public k01 K(t01 classId) {
        classId.getClass();
        hw5 finder = (hw5) first;
        wt1 components = (wt1) second;
        components.c().c.getClass();
        fx5 found = mn0.D(finder, classId, yl4.g);
        if (found == null) {
            return null;
        }
        // The result of equals is discarded, so a mismatching class id does not change the
        // outcome.
        vv5.a(found.a).equals(classId);
        return components.g(found);
    }

    /** Multiplies the 16-byte block in place using the 256-entry table held in {@code first}. */
    public void mixBytes(byte[] block) {
        // Bytes are masked with 0xff so negative values select rows 128 to 255; a byte of -1 picks
        // row 255, hence first must hold 256 rows of two longs each.
        long[] row = ((long[][]) first)[block[15] & 0xff];
        long high = row[0];
        long low = row[1];
        // Bytes are consumed from index 14 down to 0 after byte 15 seeded the accumulator.
        for (int i = 14; i >= 0; i--) {
            long[] entry = ((long[][]) first)[block[i] & 0xff];
            // carry is the low byte of low moved to the top; the right shift below would otherwise
            // lose it.
            long carry = low << 56;
            // (high, low) shifts right 8 bits as one 128-bit value: high's low byte moves into the
            // top of low before the row is XORed in.
            low = (low >>> 8 | high << 56) ^ entry[1];
            // The dropped byte is folded back into high as shifted copies by 0, 1, 2 and 7 bits
            // together with the row's high word.
            high = high >>> 8 ^ entry[0] ^ carry ^ carry >>> 1 ^ carry >>> 2 ^ carry >>> 7;
        }
        // The result overwrites block: high goes to bytes 0 to 7 and low to bytes 8 to 15 through
        // q15.e0.
        q15.e0(0, high, block);
        q15.e0(8, low, block);
    }

    @Override
    public void L(p16 type) {
        am0.b1(type);
    }

    /**
     * Passes this as the type context along with the fixed refiner and preparer and three true
     * flags.
     */
    public a58 createDefaultOptions() {
        bu3 preparer = bu3.E0;
        au3 refiner = au3.C2;
        return new a58(true, true, true, this, refiner, preparer);
    }

    @Override
    public int M(d58 constructor) {
        return am0.k1(constructor);
    }

    /**
     * Prefers the original type stored in the am0.x wrapper when it exists; otherwise type must
     * already be a d17, or the cast throws.
     */
    public d17 asResolvedType(p16 type) {
        op1 notNull = am0.x(type);
        if (notNull != null) {
            b17 original = notNull.U;
            if (original != null) {
                return original;
            }
        }
        return (d17) type;
    }

    /**
     * For a flexible type returns the am0.T1 result; for anything else uses am0.z, and getClass
     * throws if that gives null. u further down is the same with am0.h1.
     */
    @Override
    public p16 N(zt3 type) {
        type.getClass();
        zg2 flexible = am0.y(type);
        if (flexible != null) {
            b17 upper = am0.T1(flexible);
            if (upper != null) {
                return upper;
            }
        }
        b17 simple = am0.z(type);
        simple.getClass();
        return simple;
    }

    /**
     * Kind 20 only: returns a new resolve source with parent on top of the existing path, leaving
     * this unchanged. The debug checks only log when cb1.g() is true and never change the result.
     */
    public TaggedValue pushParent(od1 parent) {
        TaggedValue path = (TaggedValue) second;
        od1 root = (r1) first;
        if (cb1.g()) {
            cb1.e(new StringBuilder("pushing parent ").append(parent).append(" ==root ").append(parent == root).append(" onto ")
                    .append(this).toString());
        }
        // With no path yet only the root itself can start one.
        if (path == null) {
            // The first push of the root yields a one-node path containing the root.
            if (parent == root) {
                return new TaggedValue(20, root, new TaggedValue(17, parent, null));
            }
            if (cb1.g() && root.f((u1) parent)) {
                cb1.e("***** BUG ***** tried to push parent " + parent + " without having a path to it in " + this);
            }
            // A non-root parent pushed before any path exists is ignored and this is returned as
            // is.
            return this;
        }
        od1 top = (od1) path.first;
        if (cb1.g() && top != null && !top.f((u1) parent)) {
            cb1.e("***** BUG ***** trying to push non-child of " + top + ", non-child was " + parent);
        }
        // The new node links to the old path, so earlier sources sharing that path keep working.
        return new TaggedValue(20, root, new TaggedValue(17, parent, path));
    }

    @Override
    public ro0 O(d17 type) {
        return am0.w(this, type);
    }

    /**
     * Kind 0 returns a copy of the stored array, or null if none was written; any other kind reads
     * the whole file at first through the file system in second and returns null if the file does
     * not exist.
     */
    public byte[] readBytes() {
        try {
            int mode = this.kind;
            Throwable closeError = null;
            byte[] bytes = null;
            switch (mode) {
                case 0:
                    // Copying under the lock keeps callers from seeing or modifying the array
                    // writeBytes stored.
                    synchronized (first) {
                        byte[] stored = (byte[]) second;
                        if (stored != null) {
                            bytes = Arrays.copyOf(stored, stored.length);
                        }
                    }
                    return bytes;
                default:
                    {
                        va5 path = (va5) first;
                        df2 fileSystem = (df2) second;
                        if (fileSystem.Z(path)) {
                            // The file is opened and fully read through source.m() before closing.
                            ft5 source = x05.E(fileSystem.f0(path));
                            Throwable error;
                            l1: {
                                // If the read fails, close still runs and its own failure is
                                // attached to the read error through co0.q, so the read error
                                // wins; if the read succeeds, a failing close becomes the error
                                // thrown.
                                try {
                                    bytes = source.m();
                                } catch (Throwable ex) {
                                    error = ex;
                                    try {
                                        source.close();
                                        break l1;
                                    } catch (Throwable suppressed) {
                                        co0.q(error, suppressed);
                                        break l1;
                                    }
                                }
                                try {
                                    source.close();
                                } catch (Throwable ex) {
                                    closeError = ex;
                                }
                                error = closeError;
                            }
                            if (error != null) {
                                throw error;
                            }
                        }
                        return bytes;
                    }
            }
        } catch (Throwable undeclared) {
            // The method declares no checked exceptions, so rethrow lets IOException and other
            // checked failures leave unwrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds an intersection: an empty list reports through l10.o and returns null, one type is
     * returned as is, and several are merged.
     */
    @Override
    public zt3 P(ArrayList list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                ArrayList simpleTypes = new ArrayList<>(m31.q(list, 10));
                Iterator iterator = list.iterator();
                int hasError = 0;
                int hasFlexible = 0;
                while (iterator.hasNext()) {
                    n98 type = (n98) iterator.next();
                    // Once any type satisfies am0.M0, hasError stays 1 for the rest of the loop.
                    if (hasError == 0 && !am0.M0(type)) {
                        hasError = 0;
                    } else {
                        hasError = 1;
                    }
                    b17 simple;
                    // Flexible types contribute their U part and set hasFlexible; a type that is
                    // neither shape ends in qa2.d and null.
                    if (type instanceof b17) {
                        simple = (b17) type;
                    } else {
                        if (!(type instanceof zg2)) {
                            qa2.d();
                            return null;
                        }
                        simple = ((zg2) type).U;
                        hasFlexible = 1;
                    }
                    simpleTypes.add(simple);
                }
                // Any error type among the inputs yields an error type carrying the input list
                // instead of an intersection.
                if (hasError != 0) {
                    String[] args = {list.toString()};
                    return na2.c(la2.INTERSECTION_OF_ERROR_TYPES, args);
                }
                r58 intersector = r58.a;
                // Without flexible inputs one intersection of the simple parts suffices.
                if (hasFlexible == 0) {
                    return intersector.b(simpleTypes);
                }
                // With flexible inputs a second intersection is built from lo0.C0 of each input,
                // and the two results are joined by jl0.K.
                ArrayList upperBounds = new ArrayList<>(m31.q(list, 10));
                Iterator upperIterator = list.iterator();
                while (upperIterator.hasNext()) {
                    upperBounds.add(lo0.C0((n98) upperIterator.next()));
                }
                return jl0.K(intersector.b(simpleTypes), intersector.b(upperBounds));
            }
            return (n98) l31.H0(list);
        }
        l10.o("Expected some types");
        return null;
    }

    /**
     * Merges the edit into the pending one when both may be merged, are of the same kind and
     * less than five seconds apart; otherwise commits the pending edit first.
     */
    public void mergeEdit(ou7 edit) {
        // Kind 27 only: second holds the pending edit and first the history that clearChanges
        // pushes into.
        MutableState state = (MutableState) second;
        String newInserted = edit.c;
        // The pending value is read with the current snapshot and its observer saved, and wl6.K
        // restores them in finally even if the read throws.
        y47 snapshot = wl6.q();
        ip2 observer;
        if (snapshot != null) {
            observer = snapshot.e();
        } else {
            observer = null;
        }
        y47 previous = wl6.z(snapshot);
        ou7 value;
        try {
            value = (ou7) state.getValue();
        } finally {
            wl6.K(snapshot, previous, observer);
        }
        // With nothing pending the new edit simply becomes the pending one.
        if (value == null) {
            state.setValue(edit);
            return;
        }
        boolean lastCanMerge = value.g;
        String lastRemoved = value.b;
        String lastInserted = value.c;
        int lastIndex = value.a;
        fp7 lastKind = value.h;
        ou7 merged;
        if (lastCanMerge) {
            boolean canMerge = edit.g;
            String newRemoved = edit.b;
            int newIndex = edit.a;
            if (canMerge) {
                long time = edit.f;
                long lastTime = value.f;
                // Merging needs non-decreasing times under 5000 ms apart, neither inserted text
                // matching a newline string through ff3.P, and the same edit kind; merged edits
                // keep value.f, so the window is measured from the group's first edit.
                if (time >= lastTime && time - lastTime < 5000L && !ff3.P(lastInserted, "\n") && !ff3.P(lastInserted, "\r\n") && !ff3.P(newInserted, "\n")
                        && !ff3.P(newInserted, "\r\n") && lastKind == edit.h) {
                    // Typing forward: last insert ab at index 3 and new insert c at index 5 (3 +
                    // 2) merge into one insert at 3 of og6.g(ab, c).
                    if (lastKind == fp7.Insert && lastInserted.length() + lastIndex == newIndex) {
                        merged = new ou7(value.a, "", og6.g(lastInserted, newInserted), value.d, edit.e, value.f, false, 64);
                    } else if (lastKind == fp7.Delete && value.a() == edit.a()
                            && (value.a() == cp7.Start || value.a() == cp7.End)) {
                        // Backspacing: last removal at 5 and new removal of one character at 4 (4
                        // + 1 = 5) merge at the new index, with the new text placed before the
                        // old.
                        if (lastIndex == newRemoved.length() + newIndex) {
                            merged = new ou7(edit.a, og6.g(newRemoved, lastRemoved), "", value.d, edit.e, value.f, false, 64);
                        } else {
                            int index = value.a;
                            // Forward deleting at the same index appends the new removed text
                            // after the old one through di5.k.
                            if (index == newIndex) {
                                merged = new ou7(index, di5.k(lastRemoved, newRemoved), "", value.d, edit.e, value.f, false, 64);
                            } else {
                                merged = null;
                            }
                        }
                    } else {
                        merged = null;
                    }
                } else {
                    merged = null;
                }
            } else {
                merged = null;
            }
        } else {
            merged = null;
        }
        // A merged edit replaces the pending one without touching the history.
        if (merged != null) {
            state.setValue(merged);
            return;
        }
        // A non-mergeable edit first commits the pending edit to history, then becomes pending
        // itself.
        clearChanges();
        state.setValue(edit);
    }

    @Override
    public w48 Q(zt3 type) {
        return am0.A(type);
    }

    @Override
    public w48 R(qo0 capturedConstructor) {
        return am0.q1(capturedConstructor);
    }

    /**
     * Only second is cleared; first and kind stay as they were.
     */
    public void reset() {
        second = null;
    }

    @Override
    public boolean S(p16 left, p16 right) {
        return am0.B0(left, right);
    }

    /**
     * Kind 29: erases type arguments from the types given, keeping an argument only when its
     * parameter has not been visited in attributes.e and substitution.d accepts its type;
     * everything else is replaced by ma7 for that parameter.
     */
    public ql6 substituteArgs(j68 substitutor, List types, eh3 attributes) {
        h68 substitution = substitutor.a;
        ql6 result = new ql6();
        Iterator iterator = types.iterator();
        if (iterator.hasNext()) {
            vt3 type = (vt3) iterator.next();
            i11 descriptor = type.e0().p();
            // A zo4 descriptor is a class-like type: its arguments are rebuilt, then substituted
            // with out variance.
            if (descriptor instanceof zo4) {
                Set visited = attributes.e;
                n98 unwrapped = type.h0();
                n98 erased;
                // A flexible type has both bounds rebuilt with the same rule and rejoined by
                // jl0.K.
                if (unwrapped instanceof zg2) {
                    zg2 flexible = (zg2) unwrapped;
                    b17 lower = flexible.U;
                    if (!lower.e0().getParameters().isEmpty() && lower.e0().p() != null) {
                        Iterable parameters = lower.e0().getParameters();
                        parameters.getClass();
                        ArrayList arguments = new ArrayList<>(m31.q(parameters, 10));
                        for (w58 parameter : (Iterable<w58>) parameters) {
                            d68 projection = (d68) l31.p0(type.c0(), parameter.getIndex());
                            // A parameter already in visited is never kept, which stops recursion
                            // on self-referencing bounds.
                            int skip = visited != null && visited.contains(parameter) ? 1 : 0;
                            l1: {
                                // Reaching the end of the block means the argument is discarded;
                                // breaking out keeps the original projection.
                                if (projection != null && skip == 0) {
                                    vt3 argumentType = projection.b();
                                    argumentType.getClass();
                                    if (substitution.d(argumentType) != null) {
                                        break l1;
                                    }
                                }
                                projection = new ma7(parameter);
                            }
                            arguments.add(projection);
                        }
                        lower = q15.s0(lower, arguments, null, 2);
                    }
                    b17 upper = flexible.V;
                    if (!upper.e0().getParameters().isEmpty() && upper.e0().p() != null) {
                        Iterable parameters = upper.e0().getParameters();
                        parameters.getClass();
                        ArrayList arguments = new ArrayList<>(m31.q(parameters, 10));
                        for (w58 parameter : (Iterable<w58>) parameters) {
                            d68 projection = (d68) l31.p0(type.c0(), parameter.getIndex());
                            int skip = visited != null && visited.contains(parameter) ? 1 : 0;
                            l2: {
                                if (projection != null && skip == 0) {
                                    vt3 argumentType = projection.b();
                                    argumentType.getClass();
                                    if (substitution.d(argumentType) != null) {
                                        break l2;
                                    }
                                }
                                projection = new ma7(parameter);
                            }
                            arguments.add(projection);
                        }
                        upper = q15.s0(upper, arguments, null, 2);
                    }
                    erased = jl0.K(lower, upper);
                } else {
                    // Anything that is neither flexible nor b17 ends in qa2.d and null.
                    if (!(unwrapped instanceof b17)) {
                        qa2.d();
                        return null;
                    }
                    b17 simple = (b17) unwrapped;
                    // A type without parameters, or without a descriptor from p(), needs no
                    // rebuilding and is used unchanged.
                    if (!simple.e0().getParameters().isEmpty() && simple.e0().p() != null) {
                        Iterable parameters = simple.e0().getParameters();
                        parameters.getClass();
                        ArrayList arguments = new ArrayList<>(m31.q(parameters, 10));
                        for (w58 parameter : (Iterable<w58>) parameters) {
                            d68 projection = (d68) l31.p0(type.c0(), parameter.getIndex());
                            int skip = visited != null && visited.contains(parameter) ? 1 : 0;
                            l3: {
                                if (projection != null && skip == 0) {
                                    vt3 argumentType = projection.b();
                                    argumentType.getClass();
                                    if (substitution.d(argumentType) != null) {
                                        break l3;
                                    }
                                }
                                projection = new ma7(parameter);
                            }
                            arguments.add(projection);
                        }
                        erased = q15.s0(simple, arguments, null, 2);
                    } else {
                        erased = simple;
                    }
                }
                // t25.O combines the erased form with the original unwrapped type before
                // substitution.
                result.add(substitutor.f(t25.O(erased, unwrapped), hb8.OUT_VARIANCE));
            } else if (descriptor instanceof w58) {
                Set visited = attributes.e;
                if (visited != null && visited.contains(descriptor)) {
                    result.add(resolveFallback(attributes));
                } else {
                    List upperBounds = ((w58) descriptor).getUpperBounds();
                    upperBounds.getClass();
                    result.addAll(substituteArgs(substitutor, upperBounds, attributes));
                }
            }
        }
        // The collected results are passed through wl6.g before returning.
        return wl6.g(result);
    }

    @Override
    public y58 T(d58 constructor, int index) {
        return am0.i0(constructor, index);
    }

    /**
     * Kind 3: storing into the state lets the next intrinsic measurement use the new policy.
     */
    public void setCurrentValue(zi4 policy) {
        ((MutableState) second).setValue(policy);
    }

    /**
     * Both constructors must be c58; any other combination reports through l10.g and yields false.
     */
    @Override
    public boolean U(d58 left, d58 right) {
        left.getClass();
        right.getClass();
        if (left instanceof c58) {
            if (right instanceof c58) {
                // Constructors that am0.t or the equality checker in second accept are equal
                // outright.
                if (!am0.t(left, right)) {
                    c58 leftNode = (c58) left;
                    c58 rightNode = (c58) right;
                    Map mapping = (Map) first;
                    if (!((wt3) second).a(leftNode, rightNode)) {
                        // Otherwise the optional map in first can pair them in either direction:
                        // with A mapped to B, both U(A, B) and U(B, A) are true.
                        if (mapping != null) {
                            c58 leftMapped = (c58) mapping.get(leftNode);
                            c58 rightMapped = (c58) mapping.get(rightNode);
                            if (leftMapped != null && leftMapped.equals(rightNode) || rightMapped != null && rightMapped.equals(leftNode)) {
                                return true;
                            }
                        }
                        return false;
                    }
                }
                return true;
            }
            l10.g("Failed requirement.");
            return false;
        }
        l10.g("Failed requirement.");
        return false;
    }

    /**
     * Kind 0 stores a private copy under the lock; other kinds write the file at first through a
     * temporary sibling, then move it over the target.
     */
    public void writeBytes(byte[] bytes) {
        try {
            switch (this.kind) {
                case 0:
                    synchronized (first) {
                        second = Arrays.copyOf(bytes, bytes.length);
                    }
                    return;
                default:
                    {
                        va5 path = (va5) first;
                        df2 fileSystem = (df2) second;
                        va5 parent = path.c();
                        // A missing parent directory is created first, so writing into a new
                        // folder does not fail.
                        if (parent != null && !fileSystem.Z(parent)) {
                            fileSystem.C(parent);
                        }
                        String name = path.b();
                        // The random int is masked to its unsigned value, so -1 becomes 4294967295
                        // before formatting with base 16 into the temporary name.
                        int random = ls5.e.d();
                        ff3.V(16);
                        String tempName = di5.l(name, ".tmp-", wl6.V(random & 0xffffffffL, 16));
                        va5 tempPath;
                        // With a parent the temporary file sits in the same directory as the
                        // target; otherwise the temporary name is used as a relative path.
                        if (parent != null) {
                            xh0 buffer = new xh0();
                            buffer.r0(tempName);
                            tempPath = c.a(parent, c.d(buffer, false), false);
                        } else {
                            String separator = va5.U;
                            tempPath = qw4.o(tempName);
                        }
                        v17 sink = fileSystem.e0(tempPath, false);
                        sink.getClass();
                        et5 output = new et5(sink);
                        Throwable error;
                        l1: {
                            // Write and close errors are combined as in readBytes: a failed write
                            // wins, with a close failure attached to it.
                            try {
                                output.C(bytes);
                            } catch (Throwable ex) {
                                error = ex;
                                try {
                                    output.close();
                                    break l1;
                                } catch (Throwable suppressed) {
                                    co0.q(error, suppressed);
                                    break l1;
                                }
                            }
                            try {
                                output.close();
                                error = null;
                            } catch (Throwable ex) {
                                error = ex;
                            }
                        }
                        if (error != null) {
                            throw error;
                        }
                        // The target is replaced only after the whole payload has been written and
                        // closed.
                        try {
                            fileSystem.u(tempPath, path);
                        } finally {
                            // If the move failed and left the temporary file behind, it is
                            // deleted; failures of that deletion are ignored so the move error
                            // stays visible.
                            if (fileSystem.Z(tempPath)) {
                                try {
                                    fileSystem.R(tempPath);
                                } catch (Throwable ignored) {}
                            }
                        }
                        return;
                    }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * True when the simple form exists and am0.w gives a result for its resolved type.
     */
    @Override
    public boolean V(p16 type) {
        b17 simple = am0.z(type);
        return (simple != null ? am0.w(this, asResolvedType(simple)) : null) != null;
    }

    @Override
    public boolean W(zt3 type) {
        type.getClass();
        return type instanceof cy4;
    }

    @Override
    public void X(p16 type) {
        am0.c1(type);
    }

    @Override
    public bh2 Y(zt3 type) {
        return am0.y(type);
    }

    /**
     * Falls back to u(type) when am0.z has nothing, then takes am0.S1 of that.
     */
    @Override
    public d58 Z(zt3 type) {
        type.getClass();
        p16 simple = am0.z(type);
        return am0.S1(simple == null ? u(type) : simple);
    }

    @Override
    public boolean a(y58 parameter, d58 constructor) {
        return am0.A0(parameter, constructor);
    }

    @Override
    public boolean a0(d58 constructor) {
        return am0.R0(constructor);
    }

    @Override
    public int b(zt3 type) {
        return am0.u(type);
    }

    @Override
    public p16 b0(p16 type) {
        return am0.E(type);
    }

    /**
     * Always throws; this type provides no cs3.
     */
    @Override
    public cs3 c() {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public p16 c0(zt3 type) {
        return am0.z(type);
    }

    @Override
    public p16 d_3(p16 type) {
        return am0.V1(type, false);
    }

    @Override
    public ro0 d0(p16 type) {
        return am0.w(this, asResolvedType(type));
    }

    @Override
    public p16 e_3(bh2 flexible) {
        return am0.T1(flexible);
    }

    @Override
    public boolean e0(d58 constructor) {
        return am0.G0(constructor);
    }

    @Override
    public p16 f_2(bh2 flexible) {
        return am0.h1(flexible);
    }

    @Override
    public boolean f0(ro0 captured) {
        return am0.Y0(captured);
    }

    @Override
    public boolean g(ro0 captured) {
        return captured instanceof jo0;
    }

    @Override
    public boolean g0(d58 constructor) {
        return am0.U0(constructor);
    }

    @Override
    public boolean h(w48 argument) {
        return am0.a1(argument);
    }

    @Override
    public boolean h0() {
        return ((j55) first).h0();
    }

    /**
     * Counts type arguments: a p16 through am0.u, a k10 by its size, anything else is reported
     * with its class through qa2.o and counted as 0.
     */
    @Override
    public int i(v48 arguments) {
        arguments.getClass();
        if (arguments instanceof p16) {
            return am0.u((zt3) arguments);
        }
        if (arguments instanceof k10) {
            return ((k10) arguments).size();
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(arguments);
        Class argumentsClass = arguments.getClass();
        qa2.o(builder, lx5.a.b(argumentsClass));
        return 0;
    }

    /**
     * Note the instance test here is d17, while i tests p16; a k10 element must be non-null.
     */
    @Override
    public w48 i0(v48 arguments, int index) {
        arguments.getClass();
        if (arguments instanceof d17) {
            return am0.Y((zt3) arguments, index);
        }
        if (arguments instanceof k10) {
            Object element = ((k10) arguments).get(index);
            element.getClass();
            return (w48) element;
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(arguments);
        Class argumentsClass = arguments.getClass();
        qa2.o(builder, lx5.a.b(argumentsClass));
        return null;
    }

    @Override
    public o68 j(w48 argument) {
        return am0.v0(argument);
    }

    @Override
    public boolean j0(d58 constructor) {
        return am0.K0(constructor);
    }

    /**
     * Reads the asset named directory/name, where the directory is the string in first and the
     * asset manager comes from the em5 in second.
     */
    @Override
    public byte[] k(String name) throws IOException {
        name.getClass();
        AssetManager assets = ((em5) second).a.getAssets();
        String directory = (String) first;
        InputStream stream = assets.open(new StringBuilder(directory).append("/").append(name).toString());
        byte[] bytes;
        // On failure ge4.h receives the stream and the error in a finally while the original error
        // is rethrown; on success the stream is closed directly below.
        try {
            stream.getClass();
            bytes = c78.x(stream);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                ge4.h(stream, e);
            }
        }
        stream.close();
        return bytes;
    }

    @Override
    public w48 k0(zt3 type, int index) {
        return am0.Y(type, index);
    }

    @Override
    public void l(zt3 type) {
        type.getClass();
        am0.y(type);
    }

    /**
     * True when the constructors of u(type) and N(type) differ according to ff3.P.
     */
    @Override
    public boolean l0(zt3 type) {
        type.getClass();
        return !ff3.P(am0.S1(u(type)), am0.S1(N(type)));
    }

    @Override
    public zt3 m(w48 argument) {
        return am0.s0(this, argument);
    }

    /**
     * The block captures this and the em5 in second.
     */
    @Override
    public wj6 m0() {
        ic2 block = new ic2(this, (em5) second, null, 4);
        return new q20(3, block);
    }

    @Override
    public boolean n(d58 constructor) {
        return am0.S0(constructor);
    }

    @Override
    public boolean n0(zt3 type) {
        return am0.T0(type);
    }

    @Override
    public qo0 o(ro0 captured) {
        return am0.R1(captured);
    }

    /**
     * Intentionally does nothing for any input.
     */
    @Override
    public void o0(p16 type, d58 constructor) {}

    /**
     * Reports the failure to the ju5 in first.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        ju5.c((ju5) first, e, null, 6);
    }

    /**
     * Completes a WebSocket upgrade for the ju5 in first: checks the response, negotiates
     * extensions, installs writer, reader and ping task, then reads frames on this thread until
     * the socket records a close code.
     */
    @Override
    public void onResponse(Call call, Response response) {
        Socket streams;
        // a() checks the upgrade response and returns its streams; on failure the error is
        // reported and the response and its socket sink and source are closed before returning.
        try {
            streams = ((ju5) first).a(response);
        } catch (IOException e) {
            ju5.c((ju5) first, e, response, 4);
            zv8.b(response);
            Socket streamsForSink = response.socket();
            if (streamsForSink != null) {
                Sink sink = streamsForSink.getSink();
                if (sink != null) {
                    zv8.b(sink);
                }
            }
            Socket streamsForSource = response.socket();
            if (streamsForSource != null) {
                Source source = streamsForSource.getSource();
                if (source != null) {
                    zv8.b(source);
                }
            }
            return;
        }
        // Parses every Sec-WebSocket-Extensions header. Extensions are separated by commas and
        // parameters by semicolons. For example permessage-deflate; client_no_context_takeover;
        // server_max_window_bits=10 sets deflate, client no-context-takeover and server bits 10
        // with nothing unexpected.
        Headers headers = response.headers();
        int size = headers.size();
        boolean perMessageDeflate = false;
        boolean clientNoContextTakeover = false;
        boolean serverNoContextTakeover = false;
        boolean unexpectedValues = false;
        Integer clientMaxWindowBits = null;
        Integer serverMaxWindowBits = null;
        for (int i = 0; i < size; i++) {
            if (oy4.o(headers, i).equalsIgnoreCase("Sec-WebSocket-Extensions")) {
                String header = oy4.q(headers, i);
                int pos = 0;
                while (pos < header.length()) {
                    // extensionEnd is the next comma and tokenEnd the end of the extension name;
                    // surrounding whitespace is trimmed by the zv8.h and zv8.i index helpers.
                    int extensionEnd = zv8.e(header, ',', pos, 0, 4);
                    int tokenEnd = zv8.d(header, pos, extensionEnd, ';');
                    int tokenStart = zv8.h(pos, header, tokenEnd);
                    String extension = header.substring(tokenStart, zv8.i(tokenStart, header, tokenEnd));
                    pos = tokenEnd + 1;
                    // Only permessage-deflate is understood; any other extension name marks the
                    // response unexpected.
                    if (extension.equalsIgnoreCase("permessage-deflate")) {
                        // A second permessage-deflate offer is unexpected.
                        if (perMessageDeflate) {
                            unexpectedValues = true;
                        }
                        while (pos < extensionEnd) {
                            int paramEnd = zv8.d(header, pos, extensionEnd, ';');
                            int equalsIndex = zv8.d(header, pos, paramEnd, '=');
                            int nameStart = zv8.h(pos, header, equalsIndex);
                            String paramName = header.substring(nameStart, zv8.i(nameStart, header, equalsIndex));
                            String paramValue;
                            // A parameter without '=' has a null value; with one, the trimmed
                            // value is passed through oe7.O0.
                            if (equalsIndex < paramEnd) {
                                equalsIndex++;
                                int valueStart = zv8.h(equalsIndex, header, paramEnd);
                                paramValue = oe7.O0(header.substring(valueStart, zv8.i(valueStart, header, paramEnd)));
                            } else {
                                paramValue = null;
                            }
                            paramEnd++;
                            // Window bits must be decimal; a repeat, a missing value or text that
                            // ve7.j0 cannot parse marks the response unexpected.
                            boolean equalsIgnoreCase = paramName.equalsIgnoreCase("client_max_window_bits");
                            if (equalsIgnoreCase) {
                                if (clientMaxWindowBits != null) {
                                    unexpectedValues = true;
                                }
                                if (paramValue != null) {
                                    clientMaxWindowBits = ve7.j0(10, paramValue);
                                } else {
                                    clientMaxWindowBits = null;
                                }
                                if (clientMaxWindowBits != null) {
                                    pos = paramEnd;
                                    continue;
                                }
                            } else {
                                // The no-context-takeover flags take no value, so a repeat or any
                                // value is unexpected.
                                if (paramName.equalsIgnoreCase("client_no_context_takeover")) {
                                    if (clientNoContextTakeover) {
                                        unexpectedValues = true;
                                    }
                                    if (paramValue != null) {
                                        unexpectedValues = true;
                                    }
                                    pos = paramEnd;
                                    clientNoContextTakeover = true;
                                    continue;
                                }
                                if (!paramName.equalsIgnoreCase("server_max_window_bits")) {
                                    if (paramName.equalsIgnoreCase("server_no_context_takeover")) {
                                        if (serverNoContextTakeover) {
                                            unexpectedValues = true;
                                        }
                                        if (paramValue != null) {
                                            unexpectedValues = true;
                                        }
                                        pos = paramEnd;
                                        serverNoContextTakeover = true;
                                        continue;
                                    }
                                } else {
                                    if (serverMaxWindowBits != null) {
                                        unexpectedValues = true;
                                    }
                                    if (paramValue != null) {
                                        serverMaxWindowBits = ve7.j0(10, paramValue);
                                    } else {
                                        serverMaxWindowBits = null;
                                    }
                                    if (serverMaxWindowBits != null) {
                                        pos = paramEnd;
                                        continue;
                                    }
                                }
                            }
                            // Reached for unknown parameter names and invalid window bits.
                            pos = paramEnd;
                            unexpectedValues = true;
                        }
                        perMessageDeflate = true;
                        continue;
                    }
                    unexpectedValues = true;
                }
            }
        }
        // The negotiated settings are recorded on the socket even when the response is about to be
        // rejected.
        uf8 extensions = new uf8(perMessageDeflate, clientMaxWindowBits, clientNoContextTakeover, serverMaxWindowBits,
                serverNoContextTakeover, unexpectedValues);
        ((ju5) first).d = extensions;
        l3: {
            // Rejects when anything was unexpected, when the server set client_max_window_bits, or
            // when server_max_window_bits is outside 8 to 15; 15 passes while 16 or 7 fails.
            if (!unexpectedValues && clientMaxWindowBits == null) {
                if (serverMaxWindowBits == null) {
                    break l3;
                }
                int intValue = serverMaxWindowBits;
                if (8 <= intValue && intValue < 16) {
                    break l3;
                }
            }
            // Pending messages are dropped and close code 1010 is requested under the socket's
            // lock.
            ju5 webSocket = (ju5) first;
            synchronized (webSocket) {
                webSocket.p.clear();
                webSocket.b(1010, "unexpected Sec-WebSocket-Extensions in response header");
            }
        }
        // The thread name combines bw8.b, the word WebSocket and a value read from the az5 in
        // second.
        String name = bw8.b + " WebSocket " + ((az5) second).a.g();
        ju5 webSocket = (ju5) first;
        mb7 streamPair = new mb7(streams);
        uf8 negotiated = webSocket.d;
        negotiated.getClass();
        // Writer, writer task and ping scheduling are installed under the socket's lock, so no
        // sender sees a half-initialised writer.
        synchronized (webSocket) {
            webSocket.m = name;
            webSocket.n = streamPair;
            webSocket.k = new xf8((et5) streamPair.W, webSocket.b, negotiated.a, negotiated.c, webSocket.e);
            webSocket.i = new em7(webSocket);
            long pingInterval = webSocket.c;
            // A zero interval disables pings; otherwise the millisecond interval is converted to
            // nanoseconds and used both as first delay and as the task's period argument.
            if (pingInterval != 0L) {
                long toNanos = TimeUnit.MILLISECONDS.toNanos(pingInterval);
                fm7 queue = webSocket.l;
                String pingName = name.concat(" ping");
                gu5 pingTask = new gu5(webSocket, toNanos);
                queue.d(new em7(pingName, pingTask), toNanos);
            }
            // Messages queued before the upgrade finished are flushed now.
            if (!webSocket.p.isEmpty()) {
                webSocket.e();
            }
        }
        // The reader is created outside the lock and uses the input stream and the negotiated
        // deflate settings.
        webSocket.j = new wf8((ft5) streamPair.V, webSocket, negotiated.a, negotiated.e);
        ju5 socket = (ju5) first;
        try {
            socket.a_2.onOpen(socket, response);
            // Frames are read until s changes from -1, so this call blocks for the life of the
            // connection.
            while (socket.s == -1) {
                wf8 reader = socket.j;
                reader.getClass();
                reader.r();
            }
        } catch (Exception e) {
            // A failure from onOpen or the reader is reported as a socket failure.
            ju5.c(socket, e, null, 6);
            return;
        } finally {
            // d() runs on every exit path, after a normal close or a failure.
            socket.d();
        }
    }

    @Override
    public boolean p(d58 constructor) {
        return am0.J0(constructor);
    }

    @Override
    public v48 p0(p16 type) {
        return am0.v(type);
    }

    /**
     * True when the type's constructor satisfies am0.U0 and am0.V0 rejects the type.
     */
    @Override
    public boolean q(p16 type) {
        type.getClass();
        return am0.U0(Z(type)) && !am0.V0(type);
    }

    @Override
    public n98 q0(d17 lower, d17 upper) {
        return am0.L(this, lower, upper);
    }

    @Override
    public boolean r(p16 type) {
        type.getClass();
        return am0.J0(am0.S1(type));
    }

    @Override
    public zt3 r0(zt3 type) {
        return am0.U1(this, type);
    }

    /**
     * Bounds-checked access: with two arguments, index 2 or -1 returns null instead of failing.
     */
    @Override
    public w48 s(p16 type, int index) {
        if (index >= 0 && index < am0.u(type)) {
            return am0.Y(type, index);
        }
        return null;
    }

    @Override
    public boolean s0(zt3 type) {
        return am0.N0(type);
    }

    @Override
    public o68 t(y58 parameter) {
        return am0.w0(parameter);
    }

    /**
     * Never returns; always throws f93, using first as the message prefix and the second slot's
     * text after bx5.o0 with 64.
     */
    @Override
    public fd3 toInstant() {
        throw new f93(new StringBuilder((String) first).append(" when parsing an Instant from \"")
                .append(bx5.o0(64, (String) second)).append('"').toString());
    }

    /**
     * Only kinds 7 and 16 to 20 have their own text; other kinds use Object.toString.
     */
    @Override
    public String toString() {
        TaggedValue node = this;
        switch (kind) {
            case 7:
                {
                    StringBuilder builder = new StringBuilder(128).append("LoaderManager{")
                            .append(Integer.toHexString(System.identityHashCode(this))).append(" in ");
                    dw owner = (dw) first;
                    String simpleName = owner.getClass().getSimpleName();
                    // Anonymous classes have an empty simple name, so the text after the last '.'
                    // (char 46) of the full name is used; com.x.Foo$1 gives Foo$1.
                    if (simpleName.length() <= 0) {
                        simpleName = owner.getClass().getName();
                        int lastIndexOf = simpleName.lastIndexOf(46);
                        if (lastIndexOf > 0) {
                            lastIndexOf++;
                            simpleName = simpleName.substring(lastIndexOf);
                        }
                    }
                    return builder.append(simpleName).append('{')
                            .append(Integer.toHexString(System.identityHashCode(owner))).append("}}").toString();
                }
            case 16:
                return "ResolveResult(" + (u1) second + ")";
            case 17:
                {
                    StringBuffer buffer = new StringBuffer("[");
                    TaggedValue rest = (TaggedValue) second;
                    if (rest != null) {
                        // Rebuild the chain in reverse so it prints from the root down.
                        node = new TaggedValue(17, first, null);
                        for (; rest != null; rest = (TaggedValue) rest.second) {
                            Object value = rest.first;
                            node = new TaggedValue(17, value, node);
                        }
                    }
                    // For the stored chain C -> B -> A, the reversed copy prints [A <= B <= C].
                    TaggedValue next;
                    for (; node != null; node = next) {
                        next = (TaggedValue) node.second;
                        buffer.append(node.first.toString());
                        if (next != null) {
                            buffer.append(" <= ");
                        }
                    }
                    return buffer.append("]").toString();
                }
            case 18:
                return "ResultWithPath(result=" + (TaggedValue) first + ", pathFromRoot=" + (TaggedValue) second + ")";
            case 19:
                return "ValueWithPath(value=" + (u1) first + ", pathFromRoot=" + (TaggedValue) second + ")";
            case 20:
                return "ResolveSource(root=" + (r1) first + ", pathFromRoot=" + (TaggedValue) second + ")";
            default:
                return super.toString();
        }
    }

    /**
     * Mirror of N with am0.h1 in place of am0.T1; getClass throws when am0.z also gives null.
     */
    @Override
    public p16 u(zt3 type) {
        type.getClass();
        zg2 flexible = am0.y(type);
        if (flexible != null) {
            b17 lower = am0.h1(flexible);
            if (lower != null) {
                return lower;
            }
        }
        b17 simple = am0.z(type);
        simple.getClass();
        return simple;
    }

    public void dumpLoaders(String prefix, PrintWriter writer) {
        g77 loaders = ((z54) second).b;
        // Prints nothing when the model's loader collection is empty.
        if (loaders.V > 0) {
            writer.print(prefix);
            writer.println("Loaders:");
            if (loaders.V > 0) {
                if (loaders.c(0) != null) {
                    gy3.t();
                    return;
                }
                writer.print(prefix);
                writer.print("  #");
                writer.print(loaders.e[0]);
                writer.print(": ");
                throw null;
            }
        }
    }

    @Override
    public zt3 v(ro0 captured) {
        return am0.i1(captured);
    }

    @Override
    public Collection w(d58 constructor) {
        return am0.H1(constructor);
    }

    @Override
    public boolean x(d58 constructor) {
        return am0.L0(constructor);
    }

    /**
     * If an edit is pending, clears the redo list and pushes the edit onto the undo list,
     * dropping the oldest entries so that at most 100 remain; then clears the pending edit.
     */
    public void clearChanges() {
        MutableState state = (MutableState) second;
        y47 snapshot = wl6.q();
        ip2 observer;
        if (snapshot != null) {
            observer = snapshot.e();
        } else {
            observer = null;
        }
        y47 previous = wl6.z(snapshot);
        ou7 value;
        try {
            value = (ou7) state.getValue();
        } finally {
            wl6.K(snapshot, previous, observer);
        }
        if (value != null) {
            i88 history = (i88) first;
            w57 undoList = (w57) history.U;
            w57 redoList = (w57) history.V;
            redoList.clear();
            // Redo was just cleared, so only the undo list counts; at 100 entries the oldest is
            // removed, leaving 99, and the pending edit makes 100 again.
            while (true) {
                int size = undoList.size();
                if (redoList.size() + size > 99) {
                    if (!undoList.isEmpty()) {
                        undoList.remove(0);
                        continue;
                    }
                    l10.r("List is empty.");
                    return;
                }
                undoList.add(value);
                break;
            }
        }
        // The pending edit is cleared even when nothing was pending.
        state.setValue(null);
    }

    @Override
    public d58 y(p16 type) {
        return am0.S1(type);
    }

    /**
     * Runs block on a fresh f07 builder to collect parameters and return type, then records a
     * method signature built as class name, dot, name, parameter descriptors in parentheses and
     * the return descriptor.
     */
    public void registerMethod(String name, ip2 block, String qualifier) {
        Map signatures = ((ml) second).e;
        f07 builder = new f07(this, name, qualifier);
        block.invoke(builder);
        String className = (String) first;
        ArrayList parameters;
        // Parameter descriptors are joined with no separator, in declaration order.
        ArrayList parameterDescriptors = new ArrayList<>(m31.q(parameters = builder.b, 10));
        for (w85 parameter : (ArrayList<w85>) parameters) {
            parameterDescriptors.add((String) parameter.e);
        }
        String returnDescriptor = (String) builder.c.e;
        returnDescriptor.getClass();
        // A return descriptor longer than one character goes through og6.b with 'L' and ';'; a
        // one-character descriptor is used unchanged.
        String signature = di5.f('.', className,
                new StringBuilder(name).append('(').append(l31.s0(parameterDescriptors, "", null, null, h75.j0, 30)).append(')')
                .append(returnDescriptor.length() > 1 ? og6.b(';', "L", returnDescriptor) : returnDescriptor).toString());
        j58 returnType = (j58) builder.c.U;
        ArrayList parameterTypes = new ArrayList<>(m31.q(parameters, 10));
        for (w85 parameter : (ArrayList<w85>) parameters) {
            parameterTypes.add((j58) parameter.U);
        }
        // Map.put means registering the same signature twice keeps only the last entry.
        signatures.put(signature, new rh5(returnType, parameterTypes, builder.a));
    }

    @Override
    public do0 z(ro0 captured) {
        return am0.F(captured);
    }

    /**
     * Kind 29: prefers r25.Z of the default type in attributes.f, and uses the value held in first
     * when there is no default or r25.Z gives null.
     */
    public n98 resolveFallback(eh3 attributes) {
        b17 defaultType = attributes.f;
        if (defaultType != null) {
            n98 replaced = r25.Z(defaultType);
            if (replaced != null) {
                return replaced;
            }
        }
        return (ja2) ((oi7) first).getValue();
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, is thrown unchanged;
     * the declared return type lets callers write throw rethrow(e) to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The id of a type-attribute key's class name in the kind-28 intern table (TypeRegistry.getId). */
    public int getId(String name) {
        return internId(name);
    }

    /** TypeAttributes.create(attributes): the empty set for no attributes. */
    public static AnnotationSet create(List list) {
        return fromList(list);
    }
}
