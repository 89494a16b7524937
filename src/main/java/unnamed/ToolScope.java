/*
 * Scope that gives a tool's spec and config and can copy itself.
 */
package unnamed;

public interface ToolScope extends BaseScope {
    ToolSpec getSpec();

    ToolScope copyScope();

    ToolConfig getConfig();
}
