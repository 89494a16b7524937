/*
 * Reads android.os.Build.VERSION.SDK_INT by reflection once, when the class loads.
 * ANDROID_SDK_VERSION stays null if the class or field is missing, the value is not an Integer, or
 * it is not positive.
 */
package unnamed;

public abstract class AndroidSdkVersion {
    public static final Integer ANDROID_SDK_VERSION;

    static {
        Integer result = null;
        Integer sdkInt;
        try {
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (obj instanceof Integer) {
                sdkInt = (Integer) obj;
            } else {
                sdkInt = null;
            }
        } catch (Throwable ignored) {
            sdkInt = null;
        }
        if (sdkInt != null && sdkInt.intValue() > 0) {
            result = sdkInt;
        }
        ANDROID_SDK_VERSION = result;
    }
}
