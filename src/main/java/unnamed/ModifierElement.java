/*
 * Creates an AnchorNode fixed to the CENTER_START alignment and applies that same alignment again
 * on update. The element has no fields, so any two instances compare equal and share one constant
 * hash.
 */
package unnamed;

final class ModifierElement extends StateHolder {

   @Override
   public final NodeBase create() {
      BiasAlignment anchor = AppUtils.CENTER_START;
      AnchorNode node = new AnchorNode();
      node.anchor = anchor;
      return node;
   }

   @Override
   public final void update(NodeBase node) {
      ((AnchorNode)node).anchor = AppUtils.CENTER_START;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         ModifierElement that;
         if (other instanceof ModifierElement) {
            that = (ModifierElement)other;
         } else {
            that = null;
         }

         if (that != null) {
            BiasAlignment anchor = AppUtils.CENTER_START;
            if (anchor.equals(anchor)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is built from constants only (-1.0F, 0.0F and false), so every instance yields
      // the same value.
      int hash = HashCodes.mixFloat(Float.hashCode(-1.0F) * 31, 0.0F, 31);
      return Boolean.hashCode(false) + hash;
   }

   public ModifierElement() {
   }
}
