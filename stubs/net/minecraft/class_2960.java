package net.minecraft;

/** Stand-in for Minecraft 1.16.5's Identifier: "namespace:path". */
public class class_2960 {
	private final String namespace;
	private final String path;

	public class_2960(String id) {
		// Does no character check, unlike the game, which throws on invalid characters.
		int colon = id.indexOf(':');
		this.namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
		this.path = id.substring(colon + 1);
	}

	public String method_12836() {
		return this.namespace;
	}

	public String method_12832() {
		return this.path;
	}

	@Override
	public String toString() {
		return this.namespace + ":" + this.path;
	}
}
