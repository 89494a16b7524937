package unnamed

/** A renamed type the code declares for Composer.Empty (te8) and for Arrangement.SpaceBetween (UI host). */
interface MarkerObject : MarkerValue, ConstantObject
