/*
 * An immutable value that records camera 3A settings: the auto-exposure, auto-focus,
 * auto-white-balance and flash modes, three region lists, and three lock flags. Any field may be
 * null. equals and hashCode cover all ten fields, so two instances built from equal inputs compare
 * equal and can serve as map keys. toString labels the value State3A.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Camera3AState {
    public final AeMode aeMode;
    public final AfMode afMode;
    /**
     * The region lists are raw and stored as given, so a caller that mutates a list afterwards
     * changes this object's equality and hash.
     */
    public final List aeRegions;
    public final List afRegions;
    public final Boolean aeLock;
    public final Boolean afLock;
    public final Boolean awbLock;
    public final AwbMode awbMode;
    public final List awbRegions;
    public final FlashMode flashMode;

    /**
     * The argument order differs from the field order.
     */
    public Camera3AState(AeMode aeMode, AfMode afMode, AwbMode awbMode, FlashMode flashMode, List aeRegions, List afRegions, List awbRegions, Boolean aeLock, Boolean afLock, Boolean awbLock) {
        // Arguments arrive grouped as modes, regions, then locks, and each is assigned to its
        // matching field.
        this.aeMode = aeMode;
        this.afMode = afMode;
        this.awbMode = awbMode;
        this.flashMode = flashMode;
        this.aeRegions = aeRegions;
        this.afRegions = afRegions;
        this.awbRegions = awbRegions;
        this.aeLock = aeLock;
        this.afLock = afLock;
        this.awbLock = awbLock;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Camera3AState)) {
            return false;
        }
        Camera3AState camera3AState = (Camera3AState) other;
        // Intrinsics.areEqual is null-safe, so two null fields count as equal. The lists compare
        // element by element in order.
        if (!Intrinsics.areEqual(this.aeMode, camera3AState.aeMode) || !Intrinsics.areEqual(this.afMode, camera3AState.afMode) || !Intrinsics.areEqual(this.awbMode, camera3AState.awbMode) || !Intrinsics.areEqual(this.flashMode, camera3AState.flashMode) || !Intrinsics.areEqual(this.aeRegions, camera3AState.aeRegions) || !Intrinsics.areEqual(this.afRegions, camera3AState.afRegions) || !Intrinsics.areEqual(this.awbRegions, camera3AState.awbRegions) || !Intrinsics.areEqual(this.aeLock, camera3AState.aeLock) || !Intrinsics.areEqual(this.afLock, camera3AState.afLock) || !Intrinsics.areEqual(this.awbLock, camera3AState.awbLock)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AeMode aeMode = this.aeMode;
        int hashCode = 0;
        // Mode objects are hashed by their `a` value rather than their own hashCode. A null field
        // contributes 0, and the running total is multiplied by 31 before each next field.
        int hashCode2 = (aeMode == null ? 0 : Integer.hashCode(aeMode.a)) * 31;
        AfMode afMode = this.afMode;
        int hashCode3 = (hashCode2 + (afMode == null ? 0 : Integer.hashCode(afMode.a))) * 31;
        AwbMode awbMode = this.awbMode;
        int hashCode4 = (hashCode3 + (awbMode == null ? 0 : Integer.hashCode(awbMode.a))) * 31;
        FlashMode flashMode = this.flashMode;
        int hashCode5 = (hashCode4 + (flashMode == null ? 0 : Integer.hashCode(flashMode.a))) * 31;
        List list = this.aeRegions;
        int hashCode6 = (hashCode5 + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.afRegions;
        int hashCode7 = (hashCode6 + (list2 == null ? 0 : list2.hashCode())) * 31;
        List list3 = this.awbRegions;
        int hashCode8 = (hashCode7 + (list3 == null ? 0 : list3.hashCode())) * 31;
        Boolean bool = this.aeLock;
        int hashCode9 = (hashCode8 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.afLock;
        int hashCode10 = (hashCode9 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.awbLock;
        if (bool3 != null) {
            hashCode = bool3.hashCode();
        }
        return hashCode10 + hashCode;
    }

    @Override
    public final String toString() {
        return "State3A(aeMode=" + this.aeMode + ", afMode=" + this.afMode + ", awbMode=" + this.awbMode + ", flashMode=" + this.flashMode + ", aeRegions=" + this.aeRegions + ", afRegions=" + this.afRegions + ", awbRegions=" + this.awbRegions + ", aeLock=" + this.aeLock + ", afLock=" + this.afLock + ", awbLock=" + this.awbLock + ')';
    }
}
