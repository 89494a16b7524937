/*
 * A value key describing one font lookup: family, weight, style, synthesis and a cache key. equals
 * and hashCode both cover all five fields, so requests with equal fields match as map keys.
 * toString prints the two int fields as names.
 */
package unnamed;

public final class TypefaceRequest {
    public final FontFamily fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(FontFamily fontFamily, FontWeight fontWeight, int i, int i2, Object obj) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = i;
        this.fontSynthesis = i2;
        this.resourceLoaderCacheKey = obj;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest typefaceRequest = (TypefaceRequest) obj;
        // Family and weight are compared through areEqual, the ints directly, and the cache key
        // last.
        if (!ObjectUtils.areEqual(this.fontFamily, typefaceRequest.fontFamily) || !ObjectUtils.areEqual(this.fontWeight, typefaceRequest.fontWeight)) {
            return false;
        }
        if (this.fontStyle == typefaceRequest.fontStyle && this.fontSynthesis == typefaceRequest.fontSynthesis) {
            return ObjectUtils.areEqual(this.resourceLoaderCacheKey, typefaceRequest.resourceLoaderCacheKey);
        }
        return false;
    }

    public final int hashCode() {
        FontFamily fontFamily = this.fontFamily;
        int hashCode = fontFamily == null ? 0 : fontFamily.hashCode();
        // A null family hashes as 0. The weight's number is folded in before style and synthesis
        // are mixed through mixHash, and fontWeight is dereferenced without a null check.
        int a = StringUtils.mixHash(this.fontSynthesis, StringUtils.mixHash(this.fontStyle, (this.fontWeight.weight + (hashCode * 31)) * 31, 31), 31);
        Object obj = this.resourceLoaderCacheKey;
        // A null cache key adds 0.
        return a + (obj != null ? obj.hashCode() : 0);
    }

    public final String toString() {
        String str;
        String str2;
        int i = this.fontStyle;
        // 0 prints Normal, 1 prints Italic, and anything else prints Invalid.
        if (i == 0) {
            str = "Normal";
        } else if (i == 1) {
            str = "Italic";
        } else {
            str = "Invalid";
        }
        int i2 = this.fontSynthesis;
        // Only 0, 1, 2 and 65535 have names; for example, 3 prints Invalid.
        if (i2 == 0) {
            str2 = "None";
        } else if (i2 == 1) {
            str2 = "Weight";
        } else if (i2 == 2) {
            str2 = "Style";
        } else if (i2 == 65535) {
            str2 = "All";
        } else {
            str2 = "Invalid";
        }
        StringBuilder sb = new StringBuilder("TypefaceRequest(fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        StringUtils.appendAll(sb, str, ", fontSynthesis=", str2, ", resourceLoaderCacheKey=");
        return sb.append(this.resourceLoaderCacheKey).append(')').toString();
    }
}
