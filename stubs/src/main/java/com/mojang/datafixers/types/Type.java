// Stand-in of DataFixerUpper's Type: only named by BlockEntityType.Builder.build, which takes null.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
