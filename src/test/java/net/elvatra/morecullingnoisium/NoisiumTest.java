/*
 * Fills a chunk twice with method_12088 from a seeded generator. It then recounts each section's
 * non-air blocks and non-empty fluids and compares them with the counts the section keeps, read
 * through ChunkSectionAccessor.
 */
package net.elvatra.morecullingnoisium;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.elvatra.morecullingnoisium.mixin.access.ChunkSectionAccessor;
import net.minecraft.class_2246;
import net.minecraft.class_2680;
import net.minecraft.class_2826;
import net.minecraft.class_2839;
import net.minecraft.class_3754;
import net.minecraft.class_5138;
import org.junit.jupiter.api.Test;

class NoisiumTest {
	// Populated twice, the second pass changing nothing: the counts match what each section reads back
	@Test
	void populatedStatesAndCountsMatch() {
		class_2839 chunk = new class_2839();
		class_3754 generator = new class_3754(7L);
		generator.method_12088(TestGame.CLIENT.field_1687, new class_5138(), chunk);
		generator.method_12088(TestGame.CLIENT.field_1687, new class_5138(), chunk);
		int total = 0;
		for (class_2826 section : chunk.method_12006()) {
			int blocks = 0;
			int fluids = 0;
			for (int i = 0; i < 4096; i++) {
				// x is i's low 4 bits, z the next 4 and y the 4 above, so i = 300 is x 12, y 1, z
				// 2.
				class_2680 state = section.method_12254(i & 15, i >> 8, i >> 4 & 15);
				blocks += state.method_26215() ? 0 : 1;
				fluids += state.method_26227().method_15769() ? 0 : 1;
			}
			ChunkSectionAccessor accessor = (ChunkSectionAccessor) section;
			assertEquals(blocks, accessor.morecullingnoisium$getNonEmptyBlockCount());
			assertEquals(fluids, accessor.morecullingnoisium$getNonEmptyFluidCount());
			total += blocks;
		}
		// Removing the blocks at y 63 and above must leave exactly 16 × 16 × 63 = 16128, one for
		// every cell from y 0 to 62.
		assertEquals(16 * 16 * 63, total - countAbove(chunk, 63));
		assertEquals(class_2246.STONE, chunk.method_12006()[0].method_12254(3, 0, 5).method_26204());
		// Local y 14 in section 3 is world y 62, the top layer below 63.
		assertEquals(class_2246.WATER, chunk.method_12006()[3].method_12254(15, 14, 15).method_26204());
	}

	private static int countAbove(class_2839 chunk, int seaLevel) {
		int above = 0;
		for (int y = seaLevel; y < 256; y++) {
			for (int i = 0; i < 256; i++) {
				above += chunk.method_12006()[y >> 4].method_12254(i & 15, y & 15, i >> 4).method_26215() ? 0 : 1;
			}
		}
		return above;
	}
}
