package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.16.5's State: an owner and its property values. */
public abstract class class_2688<O, S> {
	protected final O owner;
	protected final Map<class_2769<?>, Comparable<?>> values;

	protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> values) {
		this.owner = owner;
		this.values = values;
	}

	protected abstract S copy(Map<class_2769<?>, Comparable<?>> values);

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
		if (!this.values.containsKey(property)) {
			throw new IllegalArgumentException("No property " + property.name);
		}
		return (T) this.values.get(property);
	}

	public <T extends Comparable<T>> boolean method_28498(class_2769<T> property) {
		return this.values.containsKey(property);
	}

	/**
	 * Adds a property the state lacks, where the game throws instead.
	 */
	public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
		Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(this.values);
		changed.put(property, value);
		return this.copy(changed);
	}
}
