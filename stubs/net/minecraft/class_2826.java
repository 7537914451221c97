package net.minecraft;

import java.util.concurrent.locks.ReentrantLock;

/** Stand-in for Minecraft 1.16.5's ChunkSection: 16x16x16 block states with their counts. */
public class class_2826 {
	private short field_12877;
	private short field_12882;
	private short field_12881;
	private final class_2841<class_2680> field_12878 = new class_2841<>(class_2246.AIR.method_9564());
	private final ReentrantLock lock = new ReentrantLock();

	public class_2680 method_12254(int x, int y, int z) {
		return this.field_12878.method_12321(x, y, z);
	}

	public class_2680 method_12256(int x, int y, int z, class_2680 state, boolean lock) {
		if (lock) {
			this.method_16676();
		}
		try {
			class_2680 previous = this.field_12878.set(x, y, z, state);
			this.count(previous, -1);
			this.count(state, 1);
			return previous;
		} finally {
			if (lock) {
				this.method_16677();
			}
		}
	}

	private void count(class_2680 state, int change) {
		if (!state.method_26215()) {
			this.field_12877 += change;
		}
		if (state.method_26229()) {
			this.field_12882 += change;
		}
		if (!state.method_26227().method_15769()) {
			this.field_12881 += change;
		}
	}

	/**
	 * This waits while another thread holds the lock, whereas the game reports a crash when a
	 * different thread already holds it.
	 */
	public void method_16676() {
		this.lock.lock();
	}

	public void method_16677() {
		this.lock.unlock();
	}
}
