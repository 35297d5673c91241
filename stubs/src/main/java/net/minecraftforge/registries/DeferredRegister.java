// Stand-in of Forge's DeferredRegister: registers on its event.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public record DeferredRegister<T>(ForgeRegistry<T> registry, String modid, List<Runnable> entries) {
    public static <T> DeferredRegister<T> create(ForgeRegistry<T> registry, String modid) { return new DeferredRegister<>(registry, modid, new ArrayList<>()); }

    public static <T> DeferredRegister<T> create(ResourceKey<?> key, String modid) { return create(ForgeRegistry.of(key.m_135782_()), modid); }

    /**
     * Duplicate names are not rejected here, unlike Forge, which throws.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>();
        entries.add(() -> object.value = registry.register(new ResourceLocation(modid, name), supplier.get()));
        return object;
    }

    public void register(IEventBus bus) { bus.register(this); }

    @SubscribeEvent
    void onRegister(ForgeRegistry.RegisterEvent event) {
        if (event.registry == registry) entries.forEach(Runnable::run);
    }
}
