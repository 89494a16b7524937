/*
 * Function-like accessor that returns a property's value, its delegate or its getter for a given
 * receiver.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface DelegatedPropertyAccessor extends ReflectedProperty, Function1 {
   Object get(Object obj);

   Object getDelegate(Object obj);

   PropertyGetter getGetter();
}
