// Stand-in of Forge's IItemHandler: the item capability's type.
package net.minecraftforge.items;

public interface IItemHandler { }
