package net.minecraft;

import net.fabricmc.loader.launch.GameLoader;

/** Stand-in for Minecraft 1.16.5's MinecraftClient: its world, renderers and screen in a 427x240 (scaled) window. */
public class class_310 {
	private static class_310 instance;

	public final class_757 field_1773 = new class_757();
	public class_638 field_1687;
	public class_761 field_1769;
	public final class_327 field_1772 = new class_327();
	public class_437 field_1755;

	// As the game starts, Fabric Loader calls the mods' entrypoints
	public class_310() {
		instance = this;
		GameLoader.INSTANCE.startMods();
	}

	public static class_310 method_1551() {
		return instance;
	}

	public void method_1507(class_437 screen) {
		this.field_1755 = screen;
		if (screen != null) {
			screen.method_25423(this, 427, 240);
		}
	}
}
