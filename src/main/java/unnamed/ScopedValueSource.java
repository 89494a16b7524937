/*
 * Supplies a source handle, plus a snapshot and a count for each rule key.
 */
package unnamed;

public interface ScopedValueSource {
   SourceHandle getSource();

   OptionalValue getSnapshot(RuleKey ruleInstance);

   long getCount(RuleKey ruleInstance);
}
