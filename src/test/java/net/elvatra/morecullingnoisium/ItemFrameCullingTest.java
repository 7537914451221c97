/*
 * Renders an item frame facing south just off the origin block, holding a given item. It counts
 * the vertices drawn with the camera 20 blocks south, 5 blocks south and 5 blocks north.
 */
package net.elvatra.morecullingnoisium;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_1533;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_4587;
import net.minecraft.class_915;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ItemFrameCullingTest {
	private static final class_1792 DIAMOND = new class_1792();

	@BeforeEach
	void reset() throws Exception {
		TestGame.reset();
	}

	// A frame facing south: 4 vertices for the frame, 4 more for what it shows
	@Test
	void farItemsAndMapsFromBehindAreNotDrawn() {
		TestGame.camera(0.5, 64.5, 20);
		assertEquals(4, render(DIAMOND));
		assertEquals(4, render(class_1802.field_8204));
		TestGame.camera(0.5, 64.5, 5);
		assertEquals(8, render(DIAMOND));
		assertEquals(8, render(class_1802.field_8204));
		// From the north the camera is behind the frame, so the field_8204 item is hidden while
		// the frame itself stays.
		TestGame.camera(0.5, 64.5, -5);
		assertEquals(4, render(class_1802.field_8204));
		// With useCustomItemFrameRenderer off, the item is drawn both from behind and from 20
		// blocks away.
		MoreCullingNoisium.config().useCustomItemFrameRenderer = false;
		assertEquals(8, render(class_1802.field_8204));
		TestGame.camera(0.5, 64.5, 20);
		assertEquals(8, render(DIAMOND));
	}

	private static int render(class_1792 item) {
		TestGame drawn = new TestGame();
		class_1533 frame = new class_1533(TestGame.CLIENT.field_1687, new class_243(0.5, 64.5, 0.03), class_2350.field_11035, new class_1799(item));
		new class_915().method_3994(frame, 0.0F, 0.0F, new class_4587(), drawn, 0);
		return drawn.vertices.size();
	}
}
