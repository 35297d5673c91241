// Stand-in of Forge's Capability: a capability key.
package net.minecraftforge.common.capabilities;

public class Capability<T> {}
