// Stand-in of Forge's LazyOptional: never resolved.
package net.minecraftforge.common.util;

import java.util.function.Supplier;

public class LazyOptional<T> {
    public static <T> LazyOptional<T> empty() { return new LazyOptional<>(); }

    /**
     * The supplier is dropped here, so the result is empty, while Forge's is present.
     */
    public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(); }

    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

    public void invalidate() {}
}
