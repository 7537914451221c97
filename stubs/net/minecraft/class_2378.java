package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.16.5's Registry: entries by their ids. */
public abstract class class_2378<T> {
	public static final class_2348<class_2248> field_11146 = new class_2348<>();

	private final Map<T, class_2960> ids = new IdentityHashMap<>();

	// Stand-in's own: what Registry.register does in the game
	public T register(class_2960 id, T entry) {
		this.ids.put(entry, id);
		return entry;
	}

	public class_2960 method_10221(Object entry) {
		return this.ids.get(entry);
	}
}
