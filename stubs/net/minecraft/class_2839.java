package net.minecraft;

/** Stand-in for Minecraft 1.16.5's ProtoChunk: a chunk being generated, 16 sections high. */
public class class_2839 implements class_2791 {
	private final class_2826[] sections = new class_2826[16];

	public class_2839() {
		for (int i = 0; i < this.sections.length; i++) {
			this.sections[i] = new class_2826();
		}
	}

	@Override
	public class_2826[] method_12006() {
		return this.sections;
	}
}
