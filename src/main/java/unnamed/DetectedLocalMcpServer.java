/*
 * Value record of a detected local MCP server configuration and its tool count. Equality, hashing
 * and text use only server and toolCount, so the mirrored fields a, b and config never change
 * their results.
 */
package unnamed;

import top.meltador.taixu.core.model.McpServerConfig;

public final class DetectedLocalMcpServer {

   public final McpServerConfig server;
   public final int toolCount;
   // ScreenContentLambda's names for server and toolCount
   public final McpServerConfig a;
   public final int b;
   // ActionRunner's name for server
   public final McpServerConfig config;

   public DetectedLocalMcpServer(McpServerConfig server, int toolCount) {
      super();
      this.server = server;
      this.toolCount = toolCount;
      this.a = server;
      this.b = toolCount;
      this.config = server;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity returns true at once; a different type, or a mismatch in server or toolCount,
      // returns false.
      if (this != other) {
         if (other instanceof DetectedLocalMcpServer) {
            DetectedLocalMcpServer that = (DetectedLocalMcpServer) other;
            if (!this.server.equals(that.server) || this.toolCount != that.toolCount) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Matches equals with the usual multiplier of 31: a toolCount of 3 adds 3 to the server hash
      // times 31, so equal servers with equal counts hash alike.
      return Integer.hashCode(this.toolCount) + this.server.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("DetectedLocalMcpServer(server=");
      builder.append(this.server);
      builder.append(", toolCount=");
      builder.append(this.toolCount);
      builder.append(")");
      return builder.toString();
   }
}
