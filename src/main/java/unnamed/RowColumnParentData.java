/*
 * A mutable holder for a child's layout weight, fill flag and cross-axis alignment, with value
 * equality over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RowColumnParentData {
    public float weight = 0.0f;
    public boolean fill = true;
    public AxisAlignment crossAxisAlignment = null;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowColumnParentData)) {
            return false;
        }
        RowColumnParentData rowColumnParentData = (RowColumnParentData) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike the ==
        // operator.
        return Float.compare(this.weight, rowColumnParentData.weight) == 0 && this.fill == rowColumnParentData.fill && Intrinsics.areEqual(this.crossAxisAlignment, rowColumnParentData.crossAxisAlignment);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the weight's hash, multiplied by 31, with the fill flag; the alignment's value
        // is then added, with 0 for a null alignment.
        int hash = OutlinedCalls.hashWithBoolean(Float.hashCode(this.weight) * 31, 31, this.fill);
        AxisAlignment alignment = this.crossAxisAlignment;
        return (hash + (alignment == null ? 0 : alignment.value.hashCode())) * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text always ends with flowLayoutData=null, a fixed literal, because this class has
        // no such field.
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=null)";
    }
}
