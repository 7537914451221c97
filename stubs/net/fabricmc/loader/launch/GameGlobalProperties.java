package net.fabricmc.loader.launch;

import java.util.HashMap;
import java.util.Map;

import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IPropertyKey;

/** Stand-in for Fabric Loader's global properties for Mixin: a map. */
public final class GameGlobalProperties implements IGlobalPropertyService {
    private final Map<String, Object> properties = new HashMap<>();

    @Override
    public IPropertyKey resolveKey(final String name) {
        return new Key(name);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(final IPropertyKey key) {
        return (T) this.properties.get(((Key) key).name);
    }

    @Override
    public void setProperty(final IPropertyKey key, final Object value) {
        this.properties.put(((Key) key).name, value);
    }

    @Override
    public <T> T getProperty(final IPropertyKey key, final T defaultValue) {
        final T value = this.getProperty(key);
        return value != null ? value : defaultValue;
    }

    @Override
    public String getPropertyString(final IPropertyKey key, final String defaultValue) {
        final Object value = this.properties.get(((Key) key).name);
        return value != null ? value.toString() : defaultValue;
    }

    private static final class Key implements IPropertyKey {
        private final String name;

        private Key(final String name) {
            this.name = name;
        }
    }
}
