// Stand-in for Forge.
package net.minecraftforge.registries;

public class RegistryObject<T> {
    private final T value;

    public RegistryObject(T value) { this.value = value; }
    /**
     * Holds its value at once; Forge's throws before registration.
     */
    public T get() { return value; }
}
