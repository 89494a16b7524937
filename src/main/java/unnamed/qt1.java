/*
 * Member scope over one class's data, j. The name lookups a, d and f run s first and then defer to
 * cu1, except that d first tries j.i0. Two r94 holders, h and i, are created in the components'
 * storage with ot1 kinds 0 and 1. h supplies e's whole collection, and i supplies the types that j
 * and k query by name. j and k collect same-named members from those types and pass them, with a
 * copy of the caller's list, to d.h, whose pt1 callback wraps that list. The sets n, o and p union
 * the matching sets of each supertype's scope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class qt1 extends cu1 {
    public final st1 j;
    public final bu3 g;
    public final r94 h;
    public final r94 i;

    public qt1(st1 classData, bu3 g) {
        // The super call gets an nt1 over the resolved indices, so mapIndices runs before any
        // field of this class is assigned.
        super(classData.e0, classData.X.j0, classData.X.k0, classData.X.l0, new nt1(0, mapIndices(classData)));
        j = classData;
        ht1 components = (ht1) classData.e0.a;
        this.g = g;
        t94 storage = components.a;
        h = new r94(storage, new ot1(this, 0));
        t94 storage2 = components.a;
        i = new r94(storage2, new ot1(this, 1));
    }

    // maps each index of the class data through its resolver
    private static ArrayList mapIndices(st1 classData) {
        Iterable indices = classData.X.d0;
        jt4 resolver = (jt4) classData.e0.b;
        ArrayList list = new ArrayList<>(m31.q(indices, 10));
        for (Number number : (Iterable<Number>) indices) {
            list.add(am0.g0(resolver, number.intValue()));
        }
        return list;
    }

    @Override
    public final Collection a(it4 name, sw4 location) {
        // s dereferences components.i and j, so a null in either throws a NullPointerException
        // before the lookup.
        s(name, location);
        return super.a(name, location);
    }

    @Override
    public final i11 d(it4 name, sw4 location) {
        s(name, location);
        s0 shardData = j.i0;
        // When there is no shard data, or its V function returns null for the name, the lookup
        // falls back to super.d.
        if (shardData != null) {
            zo4 found = (zo4) ((bz1) shardData.V).invoke(name);
            if (found != null) {
                return found;
            }
        }
        return super.d(name, location);
    }

    @Override
    public final Collection e(ss1 kindFilter, ip2 nameFilter) {
        // Both filters are ignored, and the result is whatever h computes.
        return (Collection) h.invoke();
    }

    @Override
    public final Collection f(it4 name, sw4 location) {
        s(name, location);
        return super.f(name, location);
    }

    @Override
    public final void h(ArrayList list, ip2 nameFilter) {
        s0 shardData = j.i0;
        Collection collection;
        // Adds the non-null V result for each key of U's map, in key order. Without shard data,
        // i72.e is added instead.
        if (shardData != null) {
            Iterable keys = (Iterable) ((LinkedHashMap) shardData.U).keySet();
            ArrayList found = new ArrayList<>();
            collection = found;
            for (it4 name : (Iterable<it4>) keys) {
                zo4 entry = (zo4) ((bz1) shardData.V).invoke(name);
                if (entry != null) {
                    found.add(entry);
                }
            }
        } else {
            collection = null;
        }
        list.addAll(collection == null ? i72.e : collection);
    }

    @Override
    public final void j(it4 name, ArrayList list) {
        ArrayList fromSupertypes = new ArrayList<>();
        // Each type from i is asked through a() with FOR_ALREADY_TRACKED, and all results are
        // pooled.
        for (vt3 supertype : (Collection<vt3>) i.invoke()) {
            fromSupertypes.addAll(supertype.C().a(name, sw4.FOR_ALREADY_TRACKED));
        }
        fq0 b = this.b;
        // Members from components.n for this class are added to the caller's list before the copy
        // is taken, so the copy includes them.
        list.addAll(((ht1) b.a).n.f(name, j));
        ArrayList current = new ArrayList<>(list);
        t65 d = ((ow4) ((ht1) b.a).q).d;
        pt1 pt = new pt1(list, 0);
        // current is a separate copy, so additions that pt1 makes to list do not alter what d.h
        // received as current.
        d.h(name, fromSupertypes, current, j, pt);
    }

    @Override
    public final void k(it4 name, ArrayList list) {
        ArrayList fromSupertypes = new ArrayList<>();
        for (vt3 supertype : (Collection<vt3>) i.invoke()) {
            fromSupertypes.addAll(supertype.C().f(name, sw4.FOR_ALREADY_TRACKED));
        }
        // Works like j, but queries f on the supertypes and adds nothing from components.n.
        ArrayList current = new ArrayList<>(list);
        t65 d = ((ow4) ((ht1) b.a).q).d;
        pt1 pt = new pt1(list, 0);
        d.h(name, fromSupertypes, current, j, pt);
    }

    @Override
    public final t01 l(it4 name) {
        return j.a0.d(name);
    }

    @Override
    public final Set n() {
        Iterable supertypes = j.g0.b();
        LinkedHashSet set = new LinkedHashSet<>();
        for (vt3 supertype : (Iterable<vt3>) supertypes) {
            Iterable names = (Iterable) supertype.C().c();
            // A single supertype without a name set makes the whole result null and discards the
            // names already gathered.
            if (names == null) {
                return null;
            }
            r31.Z(set, names);
        }
        return set;
    }

    @Override
    public final Set o() {
        st1 j = this.j;
        Iterable supertypes = j.g0.b();
        LinkedHashSet set = new LinkedHashSet<>();
        for (vt3 supertype : (Iterable<vt3>) supertypes) {
            r31.Z(set, (Iterable) supertype.C().b());
        }
        // Besides the supertype sets, o also adds components.n.c(j).
        set.addAll(((ht1) b.a).n.c(j));
        return set;
    }

    @Override
    public final Set p() {
        Iterable supertypes = j.g0.b();
        LinkedHashSet set = new LinkedHashSet<>();
        for (vt3 supertype : (Iterable<vt3>) supertypes) {
            r31.Z(set, (Iterable) supertype.C().g());
        }
        return set;
    }

    @Override
    public final boolean r(fu1 member) {
        // Delegates to components.o.F with this class's data and the member.
        return ((ht1) b.a).o.F(j, member);
    }

    public final void s(it4 name, sw4 location) {
        ((ht1) b.a).i.getClass();
        j.getClass();
    }
}
