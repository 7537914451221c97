package net.fabricmc.loader.launch;

import java.util.HashMap;
import java.util.Map;

import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IPropertyKey;

/** Stand-in for Fabric Loader's global properties for Mixin: a map. */
public final class GameGlobalProperties implements IGlobalPropertyService {
	private final Map<String, Object> properties = new HashMap<>();

	@Override
	public IPropertyKey resolveKey(String name) {
		return new Key(name);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key) {
		return (T) this.properties.get(((Key) key).name);
	}

	@Override
	public void setProperty(IPropertyKey key, Object value) {
		this.properties.put(((Key) key).name, value);
	}

	@Override
	public <T> T getProperty(IPropertyKey key, T defaultValue) {
		T value = this.getProperty(key);
		return value != null ? value : defaultValue;
	}

	@Override
	public String getPropertyString(IPropertyKey key, String defaultValue) {
		Object value = this.properties.get(((Key) key).name);
		return value != null ? value.toString() : defaultValue;
	}

	private static final class Key implements IPropertyKey {
		private final String name;

		private Key(String name) {
			this.name = name;
		}
	}
}
