/*
 * Pairs a name with a raw value, where the name is normalized by NameRules in the constructor;
 * equality and hashing compare both fields.
 */
package unnamed;

import java.util.Objects;

/**
 * Holds a normalized name together with a value.
 */
public final class StringKeyPair {
    static {
        // Runs NameRules.prepare for 0 and for 1 once, when the class is first initialized, before
        // any constructor call.
        NameRules.prepare(0);
        NameRules.prepare(1);
    }
    public final String name;
    public final String value;


    public StringKeyPair(String name, String value) {
        // Only the name is normalized, so two inputs that normalize to the same name with equal
        // values produce equal pairs.
        this.name = NameRules.normalize(name);
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StringKeyPair stringKeyPair = (StringKeyPair) obj;
        return Objects.equals(this.name, stringKeyPair.name) && Objects.equals(this.value, stringKeyPair.value);
    }

    @Override
    public final int hashCode() {
        // A null value throws NullPointerException here, while a null name adds 0.
        return this.value.hashCode() * 31 + (this.name != null ? this.name.hashCode() : 0);
    }
}
