package me.jellysquid.mods.sodium.client.gui.options;

import com.google.common.collect.ImmutableList;

/** Stand-in for Sodium 0.2's OptionPage: a named list of groups. */
public class OptionPage {
	private final String name;
	private final ImmutableList<OptionGroup> groups;

	public OptionPage(String name, ImmutableList<OptionGroup> groups) {
		this.name = name;
		this.groups = groups;
	}

	public String getName() {
		return this.name;
	}

	public ImmutableList<OptionGroup> getGroups() {
		return this.groups;
	}
}
