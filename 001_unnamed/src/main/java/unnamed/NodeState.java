/*
 * Pairs a Java 3D branch root and an enabled flag with a fixed guard context.
 */
package unnamed;

import org.jogamp.java3d.BranchGroup;

class NodeState {
   BranchGroup root;
   boolean enabled = true;
   final DebugGuard context;

   public NodeState(DebugGuard context) {
      this.context = context;
   }
}
