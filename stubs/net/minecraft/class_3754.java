package net.minecraft;

/** Stand-in for Minecraft 1.16.5's NoiseChunkGenerator: stone up to a height from its own plain noise, water up to sea level. */
public class class_3754 extends class_2794 {
	private static final int SEA_LEVEL = 63;

	private final long seed;

	public class_3754(long seed) {
		this.seed = seed;
	}

	@Override
	public void method_12088(class_1936 world, class_5138 accessor, class_2791 chunk) {
		class_2826[] sections = chunk.method_12006();
		for (int x = 0; x < 16; x++) {
			for (int z = 0; z < 16; z++) {
				int height = this.height(x, z);
				for (int y = 0; y < Math.max(height, SEA_LEVEL); y++) {
					class_2680 state = (y < height ? class_2246.STONE : class_2246.WATER).method_9564();
					sections[y >> 4].method_12256(x, y & 15, z, state, false);
				}
			}
		}
	}

	private int height(int x, int z) {
		// This is plain trig rather than the game's noise, so heights span 56 to 72.
		double noise = Math.sin(x * 0.4 + this.seed) + Math.cos(z * 0.3 - this.seed);
		return 64 + (int) Math.floor(noise * 4);
	}
}
