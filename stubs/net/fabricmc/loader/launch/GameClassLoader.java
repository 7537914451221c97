package net.fabricmc.loader.launch;

import com.google.gson.JsonElement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

/**
 * Stand-in for Fabric Loader's class loading, set as the JVM's system class loader: it defines the game's, Sodium's
 * and the mod's classes itself, each passed through the Mixin transformer, and leaves every other class to its parent.
 * Mixin starts, with the mod's mixin configs, at the first such class.
 */
public final class GameClassLoader extends ClassLoader {
	private static final String[] GAME_PACKAGES = {"net.minecraft.", "me.jellysquid.", "net.elvatra."};

	private IMixinTransformer transformer;

	public GameClassLoader(ClassLoader parent) {
		super(parent);
	}

	@Override
	protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (!isGameClass(name)) {
			return super.loadClass(name, resolve);
		}
		Class<?> loaded = this.findLoadedClass(name);
		if (loaded == null) {
			byte[] bytes;
			try {
				bytes = this.transformer().transformClassBytes(name, name, readClass(this.getParent(), name));
			} catch (IOException exception) {
				throw new ClassNotFoundException(name, exception);
			}
			if (bytes == null) {
				throw new ClassNotFoundException(name);
			}
			loaded = this.defineClass(name, bytes, 0, bytes.length);
		}
		if (resolve) {
			this.resolveClass(loaded);
		}
		return loaded;
	}

	private static boolean isGameClass(String name) {
		for (String prefix : GAME_PACKAGES) {
			if (name.startsWith(prefix)) {
				return true;
			}
		}
		return false;
	}

	// The class file's bytes, or null for a class Mixin makes
	static byte[] readClass(ClassLoader loader, String name) throws IOException {
		try (InputStream in = loader.getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) {
				return null;
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int read; (read = in.read(buffer)) > 0; ) {
				out.write(buffer, 0, read);
			}
			return out.toByteArray();
		}
	}

	private IMixinTransformer transformer() {
		if (this.transformer == null) {
			MixinBootstrap.init();
			MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
			for (JsonElement config : GameLoader.INSTANCE.mod().getAsJsonArray("mixins")) {
				Mixins.addConfiguration(config.getAsString());
			}
			try {
				Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
				gotoPhase.setAccessible(true);
				gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
				gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
			} catch (ReflectiveOperationException exception) {
				throw new IllegalStateException("Cannot start Mixin", exception);
			}
			this.transformer = ((GameMixinService) MixinService.getService()).transformerFactory.createTransformer();
		}
		return this.transformer;
	}
}
