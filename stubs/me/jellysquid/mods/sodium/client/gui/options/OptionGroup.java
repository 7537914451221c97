package me.jellysquid.mods.sodium.client.gui.options;

import com.google.common.collect.ImmutableList;

/** Stand-in for Sodium 0.2's OptionGroup: a list of options. */
public class OptionGroup {
	private final ImmutableList<Option<?>> options;

	private OptionGroup(ImmutableList<Option<?>> options) {
		this.options = options;
	}

	public static Builder createBuilder() {
		return new Builder();
	}

	public ImmutableList<Option<?>> getOptions() {
		return this.options;
	}

	public static class Builder {
		private final ImmutableList.Builder<Option<?>> options = ImmutableList.builder();

		public Builder add(Option<?> option) {
			this.options.add(option);
			return this;
		}

		/**
		 * Builds even with no options, unlike Sodium, which throws.
		 */
		public OptionGroup build() {
			return new OptionGroup(this.options.build());
		}
	}
}
