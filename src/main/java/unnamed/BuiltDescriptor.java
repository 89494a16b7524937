/*
 * Immutable descriptor built once from an a11 builder. The constructor copies the builder's
 * element names, descriptors, annotation lists and optional flags into parallel arrays indexed by
 * element position, and builds a name-to-index map. The accessors g, i, h and j read those arrays
 * by index, d maps a name back to its position, and equals compares serial name, type parameters,
 * element count and each element's descriptor name and kind. The hash code is held in an oi7 and
 * read through getValue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BuiltDescriptor implements fk6, sl0 {
    public final List annotations;
    public final String serialName;
    /**
     * Set of the element names, returned by b(); duplicate names collapse here but stay in
     * elementNames.
     */
    public final HashSet elementNameSet;
    public final String[] elementNames;
    public final oi7 hashCodeValue;
    public final fk6[] typeParameterDescriptors;
    /**
     * Comes from the constructor argument, not from the arrays' lengths; equals loops up to this
     * count over elementDescriptors, so it must not exceed that array's length.
     */
    public final int elementsCount;
    public final boolean[] elementOptional;
    public final Map indices;
    public final vu2 kind;
    public final List[] elementAnnotations;
    public final fk6[] elementDescriptors;

    public BuiltDescriptor(String str, vu2 serialKind, int i, List list, a11 descriptorBuilder) {
        this.serialName = str;
        this.kind = serialKind;
        this.elementsCount = i;
        this.annotations = descriptorBuilder.b;
        ArrayList arrayList = descriptorBuilder.c;
        HashSet hashSet = new HashSet(pd4.A0(m31.q(arrayList, 12)));
        l31.P0(arrayList, hashSet);
        this.elementNameSet = hashSet;
        String[] strArr = (String[]) arrayList.toArray(new String[0]);
        this.elementNames = strArr;
        this.elementDescriptors = s58.y(descriptorBuilder.e);
        this.elementAnnotations = (List[]) descriptorBuilder.f.toArray(new List[0]);
        ArrayList arrayList2 = descriptorBuilder.g;
        // Unboxes each optional flag in list order, so elementOptional[i] lines up with
        // elementNames[i].
        boolean[] zArr = new boolean[arrayList2.size()];
        Iterator it = arrayList2.iterator();
        int i2 = 0;
        while (it.hasNext()) {
            zArr[i2] = ((Boolean) it.next()).booleanValue();
            i2++;
        }
        this.elementOptional = zArr;
        strArr.getClass();
        p93 indexedSequence = new p93(new bq(1, strArr));
        ArrayList arrayList3 = new ArrayList(m31.q(indexedSequence, 10));
        Iterator it2 = indexedSequence.iterator();
        // Map each element name to its index.
        while (true) {
            f2 iteratorWrapper = (f2) it2;
            if (!((Iterator) iteratorWrapper.V).hasNext()) {
                break;
            }
            o93 indexedValue = (o93) iteratorWrapper.next();
            // Each pair is built name first and position second, so the resulting map is keyed by
            // name for lookups in d.
            arrayList3.add(new w85(indexedValue.b, Integer.valueOf(indexedValue.a)));
        }
        this.indices = od4.K0(arrayList3);
        this.typeParameterDescriptors = s58.y(list);
        this.hashCodeValue = new oi7(new hk6(0, this));
    }

    @Override
    public final String a() {
        return this.serialName;
    }

    @Override
    public final Set b() {
        return this.elementNameSet;
    }

    @Override
    public final int d(String str) {
        str.getClass();
        Integer num = (Integer) this.indices.get(str);
        // Unknown names give -3 instead of throwing; for example, d of the first element's name
        // returns 0 and d of an absent name returns -3.
        return num != null ? num.intValue() : -3;
    }

    @Override
    public final vu2 e() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another BuiltDescriptor can be equal, even though the rest of the comparison goes
        // through the fk6 interface.
        if (!(obj instanceof BuiltDescriptor)) {
            return false;
        }
        fk6 serialDescriptor = (fk6) obj;
        String serialName = serialDescriptor.a();
        BuiltDescriptor other = (BuiltDescriptor) obj;
        if (!this.serialName.equals(serialName) || !Arrays.equals(this.typeParameterDescriptors, other.typeParameterDescriptors) || serialDescriptor.f() != this.elementsCount) {
            return false;
        }
        for (int i = 0; i < this.elementsCount; i++) {
            // Elements match on their descriptors' serial names and kinds only; element names,
            // annotations and optional flags are not compared.
            if (!ff3.P(this.elementDescriptors[i].a(), serialDescriptor.i(i).a()) || !ff3.P(this.elementDescriptors[i].e(), serialDescriptor.i(i).e())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int f() {
        return this.elementsCount;
    }

    @Override
    public final String g(int i) {
        // Index must be in 0 until the array length; anything else throws
        // ArrayIndexOutOfBoundsException, as in i, h and j.
        return this.elementNames[i];
    }

    @Override
    public final List getAnnotations() {
        return this.annotations;
    }

    @Override
    public final List h(int i) {
        return this.elementAnnotations[i];
    }

    @Override
    public final int hashCode() {
        return ((Number) this.hashCodeValue.getValue()).intValue();
    }

    @Override
    public final fk6 i(int i) {
        return this.elementDescriptors[i];
    }

    @Override
    public final boolean j(int i) {
        return this.elementOptional[i];
    }

    @Override
    public final String toString() {
        return r25.d0(this);
    }
}
