/*
 * Binds typed parameter values to statement slots by index; as a Closeable it is meant to be
 * closed after use.
 */
package unnamed;

import java.io.Closeable;

public interface StatementBinder extends Closeable {
   void bindNull(int index);

   void bindLong(int index, long value);

   void bindBlob(int index, byte[] value);

   void bindText(int index, String value);

   void bindDouble(int index, double value);
}
