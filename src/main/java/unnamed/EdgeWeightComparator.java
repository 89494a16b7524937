/*
 * Comparator with three behaviours chosen by mode. Modes 0 and 1 order String node ids by the mean
 * weight of their neighbours. In those modes adjacency maps a node id to its list of WorkflowEdge,
 * and weights maps node ids to Integer positions; mode 0 reads each edge's sourceNodeId and mode 1
 * its targetNodeId. Any other mode delegates to a zc2 comparator held in adjacency and breaks ties
 * by text length against the query String held in weights. What each field holds therefore depends
 * on mode, and a mismatched pair fails with ClassCastException on the first compare.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import top.meltador.taixu.core.model.workflow.WorkflowEdge;

public final class EdgeWeightComparator implements Comparator {

    /**
     * LinkedHashMap from node id to edge list in modes 0 and 1; a zc2 comparator in every other
     * mode.
     */
    public final Object adjacency;
    /**
     * LinkedHashMap from node id to Integer weight in modes 0 and 1; the query String in every
     * other mode.
     */
    public final Serializable weights;
    public final int mode;

    public EdgeWeightComparator(Object adjacency, Serializable weights, int mode) {
        this.mode = mode;
        this.adjacency = adjacency;
        this.weights = weights;
    }

    @Override
    public final int compare(Object a, Object b) {
        int mode = this.mode;
        // i72.e is iterated in place of the edge list for a node that has no entry in adjacency.
        Iterable list = i72.e;
        Object obj = this.adjacency;
        Serializable serializable = this.weights;
        switch (mode) {
            case 0: {
                // Orders nodes by the mean position of the nodes their edges point at,
                // falling back to the node's own position when it has none.
                LinkedHashMap linkedHashMap = (LinkedHashMap) serializable;
                LinkedHashMap linkedHashMap2 = (LinkedHashMap) obj;
                Iterable list2 = (List) linkedHashMap2.get((String) a);
                if (list2 == null) {
                    list2 = list;
                }
                ArrayList arrayList = new ArrayList();
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    // Mode 0 looks up each edge's source. Edges whose source has no weight are
                    // skipped, so they add nothing to the mean.
                    Integer num = (Integer) linkedHashMap.get(((WorkflowEdge) it.next()).sourceNodeId);
                    if (num != null) {
                        arrayList.add(num);
                    }
                }
                // A NaN mean from l31.g0 is turned into null here, which makes the next line use
                // the node's own weight from od4.C0. Example: a's sources weigh 2 and 4, giving
                // 3.0; b has no weighted sources and weight 5, giving 5.0; 3.0 against 5.0 is
                // negative, so a sorts first.
                double mean = l31.g0(arrayList);
                Double average = Double.isNaN(mean) ? null : Double.valueOf(mean);
                Double valueOf = Double.valueOf(average != null ? average.doubleValue() : ((Number) od4.C0((String) a, linkedHashMap)).intValue());
                // list still holds the fallback while a is handled and is replaced here by b's
                // edges when b has an entry, so a's fallback has to be read before this
                // reassignment.
                Iterable list3 = (List) linkedHashMap2.get((String) b);
                if (list3 != null) {
                    list = list3;
                }
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    Integer num2 = (Integer) linkedHashMap.get(((WorkflowEdge) it2.next()).sourceNodeId);
                    if (num2 != null) {
                        arrayList2.add(num2);
                    }
                }
                double mean2 = l31.g0(arrayList2);
                Double d = Double.isNaN(mean2) ? null : Double.valueOf(mean2);
                return valueOf.compareTo(Double.valueOf(d != null ? d.doubleValue() : ((Number) od4.C0((String) b, linkedHashMap)).intValue()));
            }
            // Same ordering as mode 0, but each edge's target is looked up instead of its source.
            case 1: {
                LinkedHashMap linkedHashMap3 = (LinkedHashMap) serializable;
                LinkedHashMap linkedHashMap4 = (LinkedHashMap) obj;
                Iterable list4 = (List) linkedHashMap4.get((String) a);
                if (list4 == null) {
                    list4 = list;
                }
                ArrayList arrayList3 = new ArrayList();
                Iterator it3 = list4.iterator();
                while (it3.hasNext()) {
                    Integer num3 = (Integer) linkedHashMap3.get(((WorkflowEdge) it3.next()).targetNodeId);
                    if (num3 != null) {
                        arrayList3.add(num3);
                    }
                }
                double mean3 = l31.g0(arrayList3);
                Double average2 = Double.isNaN(mean3) ? null : Double.valueOf(mean3);
                Double valueOf2 = Double.valueOf(average2 != null ? average2.doubleValue() : ((Number) od4.C0((String) a, linkedHashMap3)).intValue());
                Iterable list5 = (List) linkedHashMap4.get((String) b);
                if (list5 != null) {
                    list = list5;
                }
                ArrayList arrayList4 = new ArrayList();
                Iterator it4 = list.iterator();
                while (it4.hasNext()) {
                    Integer num4 = (Integer) linkedHashMap3.get(((WorkflowEdge) it4.next()).targetNodeId);
                    if (num4 != null) {
                        arrayList4.add(num4);
                    }
                }
                double mean4 = l31.g0(arrayList4);
                Double d2 = Double.isNaN(mean4) ? null : Double.valueOf(mean4);
                return valueOf2.compareTo(Double.valueOf(d2 != null ? d2.doubleValue() : ((Number) od4.C0((String) b, linkedHashMap3)).intValue()));
            }
            default: {
                // In this mode a and b must be vt2 values; the lengths of their b Strings drive
                // the tie break.
                int compare = ((zc2) obj).compare(a, b);
                if (compare == 0) {
                    // Ties are broken by text length, capped at twice the length of the query.
                    int length = ((vt2) b).b.length();
                    int length2 = ((String) serializable).length() * 2;
                    if (length > length2) {
                        length = length2;
                    }
                    int length3 = ((vt2) a).b.length();
                    int length4 = ((String) serializable).length() * 2;
                    if (length3 > length4) {
                        length3 = length4;
                    }
                    // The arguments are swapped, so the longer capped text sorts first. Example:
                    // query "ab" caps lengths at 4; lengths 3 for a and 10 for b give 4 against 3,
                    // which is positive, so b comes before a. Two texts that are both longer than
                    // 4 tie at 0.
                    return Integer.valueOf(length).compareTo(Integer.valueOf(length3));
                }
                return compare;
            }
        }
    }
}
