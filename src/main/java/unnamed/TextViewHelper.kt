/*
 * Wraps a single TextView, kept as a read-only property.
 */
package unnamed

import android.widget.TextView

class TextViewHelper(val view: TextView)
