package me.jellysquid.mods.sodium.client.gui.options;

import java.util.function.BiConsumer;
import java.util.function.Function;

import me.jellysquid.mods.sodium.client.gui.options.storage.OptionStorage;

/** Stand-in for Sodium 0.2's OptionImpl: its value is read and written through its binding on the storage's data. */
public class OptionImpl<S, T> implements Option<T> {
	private final OptionStorage<S> storage;
	private final String name;
	private final BiConsumer<S, T> setter;
	private final Function<S, T> getter;
	private T modifiedValue;

	private OptionImpl(Builder<S, T> builder) {
		this.storage = builder.storage;
		this.name = builder.name;
		this.setter = builder.setter;
		this.getter = builder.getter;
		this.modifiedValue = this.getter.apply(this.storage.getData());
	}

	public static <S, T> Builder<S, T> createBuilder(Class<T> type, OptionStorage<S> storage) {
		return new Builder<>(storage);
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public void setValue(T value) {
		this.modifiedValue = value;
	}

	@Override
	public boolean hasChanged() {
		return !this.modifiedValue.equals(this.getter.apply(this.storage.getData()));
	}

	@Override
	public void applyChanges() {
		this.setter.accept(this.storage.getData(), this.modifiedValue);
	}

	@Override
	public OptionStorage<?> getStorage() {
		return this.storage;
	}

	public static class Builder<S, T> {
		private final OptionStorage<S> storage;
		private String name;
		private BiConsumer<S, T> setter;
		private Function<S, T> getter;
		private Function<OptionImpl<S, T>, ?> control;

		private Builder(OptionStorage<S> storage) {
			this.storage = storage;
		}

		public Builder<S, T> setName(String name) {
			this.name = name;
			return this;
		}

		/**
		 * Ignores the tooltip, which Sodium's builder stores for the option.
		 */
		public Builder<S, T> setTooltip(String tooltip) {
			return this;
		}

		public Builder<S, T> setBinding(BiConsumer<S, T> setter, Function<S, T> getter) {
			this.setter = setter;
			this.getter = getter;
			return this;
		}

		public Builder<S, T> setControl(Function<OptionImpl<S, T>, ?> control) {
			this.control = control;
			return this;
		}

		/**
		 * Ignores the impact, which Sodium's builder stores.
		 */
		public Builder<S, T> setImpact(OptionImpact impact) {
			return this;
		}

		/**
		 * Ignores the flags, which Sodium's builder stores on the option.
		 */
		public Builder<S, T> setFlags(OptionFlag... flags) {
			return this;
		}

		// The control is made for the option, as the screen would show it
		public OptionImpl<S, T> build() {
			OptionImpl<S, T> option = new OptionImpl<>(this);
			// The control made here is thrown away, whereas Sodium's option keeps it.
			this.control.apply(option);
			return option;
		}
	}
}
