// Stand-in of Forge's Capability: a key for something a block entity can expose.
package net.minecraftforge.common.capabilities;

public final class Capability<T> {
}
