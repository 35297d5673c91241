// Stand-in of Minecraft's RegistryAccess: handed to recipe assembly, which needs nothing of it here.
package net.minecraft.core;

public interface RegistryAccess {
    RegistryAccess EMPTY = new RegistryAccess() { };
}
