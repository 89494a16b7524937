/*
 * Builds a table from each o14 constant's ordinal to a case number from 1 to 7, ON_CREATE to
 * ON_ANY, so a switch can use small fixed numbers. If a constant is missing when the class loads,
 * its NoSuchFieldError is swallowed and that ordinal's slot keeps 0.
 */
package unnamed;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$unnamed$o14;

    static
    {
        // Sized by the live o14.values() array, so every ordinal indexes inside it and any ordinal
        // not set below reads 0.
        int[] iArr = new int[o14.values().length];
        try
        {
            iArr[o14.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            iArr[o14.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            iArr[o14.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            iArr[o14.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            iArr[o14.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            iArr[o14.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            iArr[o14.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError ignored)
        {
        }
        // Published only after every slot has been tried, so readers never see a half-filled
        // table.
        $SwitchMap$unnamed$o14 = iArr;
    }

}
