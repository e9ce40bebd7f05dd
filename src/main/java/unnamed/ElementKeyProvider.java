/*
 * Key provider whose key is always ActionKind.DEFAULT; it equals any ElementKeyProvider reporting
 * that key, and hashes to the key's hash so equal instances agree.
 */
package unnamed;

public final class ElementKeyProvider implements KeyProvider {
   @Override
   public final Action key() {
      return ActionKind.DEFAULT;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      check: {
         if (other instanceof ElementKeyProvider) {
            if (ActionKind.DEFAULT == ((KeyProvider) other).key()) {
               result = true;
               break check;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return ActionKind.DEFAULT.hashCode();
   }
}
