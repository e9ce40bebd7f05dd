/*
 * Wraps one of four BufferedAudioStream operations in a Runnable so it can be handed to an
 * executor; the action code fixed at construction picks which static operation runs against the
 * captured stream.
 */
package unnamed;

import androidx.camera.video.internal.audio.BufferedAudioStream;

public final class BufferedAudioStreamTask implements Runnable {
   public final BufferedAudioStream stream;
   public final int action;

   public BufferedAudioStreamTask(BufferedAudioStream stream, int action) {
      this.action = action;
      this.stream = stream;
   }

   @Override
   public final void run() {
      // Codes 0, 1 and 2 select start, stop and release; any other value, including negative ones,
      // falls through to readAhead.
      switch(this.action) {
      case 0:
         BufferedAudioStream.start(this.stream);
         break;
      case 1:
         BufferedAudioStream.stop(this.stream);
         break;
      case 2:
         BufferedAudioStream.release(this.stream);
         break;
      default:
         BufferedAudioStream.readAhead(this.stream);
      }

   }
}
