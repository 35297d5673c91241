// Stand-in of Forge's RegistryObject: a registered entry.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
    T value;

    public T get() { return value; }
}
