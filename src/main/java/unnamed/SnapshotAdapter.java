/*
 * Adapts a SnapshotSource to SnapshotProvider. The snapshot and timestamp pass through unchanged,
 * the state is remapped, and the flags are always 0.
 */
package unnamed;

public final class SnapshotAdapter implements SnapshotProvider {
   public final SnapshotSource source;

   public SnapshotAdapter(SnapshotSource source) {
      this.source = source;
   }

   @Override
   public final Snapshot getSnapshot() {
      return this.source.snapshot();
   }

   @Override
   public final int getState() {
      int state = source.state();
      state = HashHelpers.toOrdinal(state);
      // After toOrdinal, an ordinal of 1 maps to 2, 2 maps to 3 and 3 maps to 1. Any other
      // ordinal, such as 0 or 4, maps to 0.
      if (state != 1) {
         if (state != 2) {
            if (state != 3) {
               return 0;
            }

            return 1;
         }

         return 3;
      }

      return 2;
   }

   @Override
   public final long getTimestamp() {
      return this.source.timestamp();
   }

   @Override
   public final int getFlags() {
      return 0;
   }
}
