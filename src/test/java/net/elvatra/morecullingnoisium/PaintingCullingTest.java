/*
 * Renders a one-tile painting hanging on the south side of the origin block and counts its
 * vertices, with different blocks placed behind it at z -1.
 */
package net.elvatra.morecullingnoisium;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_1534;
import net.minecraft.class_1535;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_4587;
import net.minecraft.class_928;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PaintingCullingTest {
	// Like stairs facing north: not opaque, only the south face whole
	private static final class_2248 STAIRS = new class_2248("minecraft:oak_stairs", false, false, false) {
		@Override
		protected class_265 faceShape(class_2350 side) {
			return side == class_2350.field_11035 ? class_259.method_1077() : class_259.method_1073();
		}
	};

	@BeforeEach
	void reset() throws Exception {
		TestGame.reset();
	}

	// A one-tile painting facing south: the mod draws front, back and four edges, 24 vertices; the game's own stand-in front and back, 8
	@Test
	void backIsDrawnOnlyWithoutABlockBehind() {
		assertEquals(24, render());
		// The block behind offers the painting only its south face, which is whole. So the back's
		// 4 vertices are dropped even though the block is not opaque.
		TestGame.CLIENT.field_1687.method_8501(new class_2338(0, 64, -1), STAIRS.method_9564());
		assertEquals(20, render());
		// Stone gives the same 20: a full face behind hides the back, whatever the rest of the
		// block is.
		TestGame.CLIENT.field_1687.method_8501(new class_2338(0, 64, -1), class_2246.STONE.method_9564());
		assertEquals(20, render());
		MoreCullingNoisium.config().paintingCulling = false;
		assertEquals(8, render());
	}

	private static int render() {
		TestGame drawn = new TestGame();
		// At z 0.03 the painting's back lies against z 0, the south face of the block cell at z
		// -1.
		class_1534 painting = new class_1534(TestGame.CLIENT.field_1687, new class_243(0.5, 64.5, 0.03), class_2350.field_11035, new class_1535(16, 16));
		new class_928().method_4075(painting, 0.0F, 0.0F, new class_4587(), drawn, 0);
		return drawn.vertices.size();
	}
}
