/*
 * Holds six fixed tables of integer attribute ids, each listed in ascending numeric order.
 */
package unnamed;

public abstract class ThemeAttributeIds {
    public static final int[] themeAttrs = new int[]{16843173, 16843551, 16844359, 2130903084, 2130903219};
    public static final int[] layoutAttrs = new int[]{2130903191, 2130903192, 2130903193, 2130903194, 2130903195, 2130903196, 2130903197, 2130903198};
    public static final int[] textAttrs = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903189, 2130903199, 2130903200, 2130903201, 2130903370};
    /**
     * Each id here also appears in another table: the first two in layoutAttrs and the last in
     * textAttrs.
     */
    public static final int[] sizeAttrs = new int[]{2130903197, 2130903198, 2130903200};
    public static final int[] paddingAttrs = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    /**
     * Its first id is also the first entry of themeAttrs.
     */
    public static final int[] iconAttrs = new int[]{16843173, 16844052};
}
