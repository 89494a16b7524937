/*
 * Holds an immutable ranking entry with an id, a label and an integer value, where count always
 * equals value. Equality, hashing and the string form use only id, label and value, and the latter
 * two also fold in a providerId that is always null.
 */
package unnamed;

public final class StatsRankItem {
    public final String id;
    public final String label;
    public final int value;
    // the count StatsSection ranks by: the value
    public final int count;

    public StatsRankItem(String id, String label, int value) {
        this.id = id;
        this.label = label;
        this.value = value;
        // The count field copies value, so the ranking sees exactly the value passed in.
        this.count = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StatsRankItem)) return false;
        StatsRankItem that = (StatsRankItem) o;
        // Count is left out of equality because it always matches value.
        return ObjectUtils.areEqual(id, that.id) &&
               ObjectUtils.areEqual(label, that.label) &&
               value == that.value;
    }

    @Override
    public int hashCode() {
        // The hash is 31 * (31 * (31 * id + label) + value), where each name stands for its hash
        // code.
        int result = 31 * id.hashCode() + label.hashCode();
        result = 31 * result + value;
        // providerId is always null and contributes 0
        return 31 * result;
    }

    @Override
    public String toString() {
        return "StatsRankItem(" +
               "id=" + id +
               ", label=" + label +
               ", value=" + value +
               ", providerId=" + null +
               ")";
    }
}
