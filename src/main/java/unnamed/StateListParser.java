/*
 * Collects the item children of a state-list XML element into parallel arrays of state specs and
 * values, plus a default value. inflate walks the parser from the current element. For each item,
 * it turns the first styled attribute into an optional StateValue and the other attributes into a
 * signed state set, then appends both at index size. stateSpecs and values must be allocated with
 * the same length before the first call; they grow together.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class StateListParser {
    /**
     * Number of filled entries; slots from size upward in stateSpecs and values are unused.
     */
    public int size;
    /**
     * Value of the first item, replaced by any later item whose state set is empty.
     */
    public MultiTypeHolder defaultValue;
    public int[][] stateSpecs;
    public MultiTypeHolder[] values;

    public final void inflate(Context context, XmlResourceParser xmlResourceParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        // Items are read only at this depth, one below the element the parser is on when called;
        // deeper tags are skipped.
        int depth = xmlResourceParser.getDepth() + 1;
        while (true) {
            int next = xmlResourceParser.next();
            // An END_TAG above the child depth closes the parent and ends parsing.
            if (next == XmlPullParser.END_DOCUMENT) {
                return;
            }
            int depth2 = xmlResourceParser.getDepth();
            if (depth2 < depth && next == XmlPullParser.END_TAG) {
                return;
            }
            if (next == XmlPullParser.START_TAG && depth2 <= depth && xmlResourceParser.getName().equals("item")) {
                Resources resources = context.getResources();
                int[] styleable = StyleableAttributes.styleableAg;
                // With no theme, the attributes are read from resources alone, so theme attribute
                // references are not resolved.
                TypedArray typedArray = theme == null ? resources.obtainAttributes(attributeSet, styleable) : theme.obtainStyledAttributes(attributeSet, styleable, 0, 0);
                StateValue stateValue = null;
                TypedValue peekValue = typedArray.peekValue(0);
                if (peekValue != null) {
                    int i = peekValue.type;
                    // Dimensions become whole pixels with type 2 and fractions become floats with
                    // type 1 (base 1, so "50%" gives 0.5); any other type leaves the value null.
                    if (i == TypedValue.TYPE_DIMENSION) {
                        stateValue = new StateValue(TypedValue.complexToDimensionPixelSize(peekValue.data, typedArray.getResources().getDisplayMetrics()), 2);
                    } else if (i == TypedValue.TYPE_FRACTION) {
                        stateValue = new StateValue(peekValue.getFraction(1.0f, 1.0f), 1);
                    }
                }
                // Recycled before the attribute loop, because the needed data has already been
                // copied into stateValue.
                typedArray.recycle();
                int attributeCount = attributeSet.getAttributeCount();
                int[] states = new int[attributeCount];
                int i2 = 0;
                for (int i3 = 0; i3 < attributeCount; i3++) {
                    int attributeNameResource = attributeSet.getAttributeNameResource(i3);
                    // One attribute id is left out of the state set. Each other id is stored
                    // positive when its boolean value is true and negated otherwise, so
                    // pressed=true and enabled=false give [pressed, -enabled].
                    if (attributeNameResource != 2130970070) {
                        int i4 = i2 + 1;
                        if (!attributeSet.getAttributeBooleanValue(i3, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        states[i2] = attributeNameResource;
                        i2 = i4;
                    }
                }
                // Cuts the array down to the i2 states actually written.
                int[] stateSpec = StateSet.trimStateSet(states, i2);
                MultiTypeHolder multiTypeHolder = new MultiTypeHolder(14, false);
                multiTypeHolder.value = stateValue;
                int i5 = this.size;
                if (i5 == 0 || stateSpec.length == 0) {
                    this.defaultValue = multiTypeHolder;
                }
                int[][] specs = this.stateSpecs;
                // Full arrays grow by 10 slots, and the first size entries of each are copied
                // over.
                if (i5 >= specs.length) {
                    int[][] grownSpecs = new int[i5 + 10][];
                    System.arraycopy(specs, 0, grownSpecs, 0, i5);
                    this.stateSpecs = grownSpecs;
                    MultiTypeHolder[] grownValues = new MultiTypeHolder[i5 + 10];
                    System.arraycopy(this.values, 0, grownValues, 0, i5);
                    this.values = grownValues;
                }
                int[][] currentSpecs = this.stateSpecs;
                int i6 = this.size;
                currentSpecs[i6] = stateSpec;
                this.values[i6] = multiTypeHolder;
                this.size = i6 + 1;
            }
        }
    }
}
