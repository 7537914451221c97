package me.jellysquid.mods.sodium.client.gui;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.jellysquid.mods.sodium.client.gui.options.Option;
import me.jellysquid.mods.sodium.client.gui.options.OptionGroup;
import me.jellysquid.mods.sodium.client.gui.options.OptionPage;
import me.jellysquid.mods.sodium.client.gui.options.storage.OptionStorage;
import net.minecraft.class_2585;
import net.minecraft.class_437;

/** Stand-in for Sodium 0.2's options screen: its pages, and applying the options changed on them. */
public class SodiumOptionsGUI extends class_437 {
	private final List<OptionPage> pages = new ArrayList<>();

	public SodiumOptionsGUI(class_437 prevScreen) {
		super(new class_2585("Sodium Options"));
	}

	public List<OptionPage> getPages() {
		return this.pages;
	}

	// Each changed option is applied, then each storage it belongs to saved once
	public void applyChanges() {
		Set<OptionStorage<?>> dirty = new HashSet<>();
		for (OptionPage page : this.pages) {
			for (OptionGroup group : page.getGroups()) {
				for (Option<?> option : group.getOptions()) {
					if (option.hasChanged()) {
						option.applyChanges();
						dirty.add(option.getStorage());
					}
				}
			}
		}
		dirty.forEach(OptionStorage::save);
	}
}
