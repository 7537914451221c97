package net.minecraft.client.main;

import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_446;

/** Stand-in for Minecraft 1.16.5's client start: starts the game, opens Video Settings and prints its title and buttons. */
public final class Main {
	private Main() {
	}

	public static void main(String[] args) {
		class_310 client = new class_310();
		client.method_1507(new class_446(null));
		System.out.println(client.field_1755.field_22785);
		for (class_339 button : client.field_1755.field_22791) {
			System.out.println("  [" + button.method_25369() + "]");
		}
	}
}
