/*
 * Joins sn3 and ip2 into one type and declares no members of its own.
 */
package unnamed;

public interface WorkflowHandler extends sn3, ip2 {
}
