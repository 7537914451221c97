package net.elvatra.morecullingnoisium;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.elvatra.morecullingnoisium.config.BackportConfig;
import net.elvatra.morecullingnoisium.config.LeavesCullingMode;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2397;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BlockCullingTest {
	private static final class_2248 GLASS = new class_2248("minecraft:glass", false, false, false);
	/**
	 * Has the same flags as GLASS but lies outside the minecraft namespace, so the mod's
	 * per-namespace settings decide its culling.
	 */
	private static final class_2248 MODDED_GLASS = new class_2248("othermod:glass", false, false, false);
	private static final class_2248 LEAVES = new class_2397("minecraft:oak_leaves");

	@BeforeEach
	void reset() throws Exception {
		TestGame.reset();
	}

	// The game draws a face against glass or leaves; it hides one against stone
	@Test
	void facesBetweenStoneAndBetweenGlassAreHidden() {
		assertFalse(eastFaceDrawn(class_2246.STONE, class_2246.STONE));
		assertFalse(eastFaceDrawn(GLASS, GLASS));
	}

	@Test
	void leavesFollowTheLeavesMode() {
		assertTrue(eastFaceDrawn(LEAVES, LEAVES));
		MoreCullingNoisium.config().leavesCullingMode = LeavesCullingMode.FAST;
		assertFalse(eastFaceDrawn(LEAVES, LEAVES));
		MoreCullingNoisium.config().leavesCullingMode = LeavesCullingMode.DEPTH;
		assertTrue(eastFaceDrawn(LEAVES, LEAVES));
		// eastFaceDrawn places only as many blocks as it is given, so the leaves at x 3 go in
		// first. With leaves at x 1 to 3 the face is hidden; with leaves only at x 1 it was drawn.
		place(3, LEAVES);
		assertFalse(eastFaceDrawn(LEAVES, LEAVES, LEAVES));
	}

	@Test
	void excludedBlocksGetTheGamesAnswer() {
		BackportConfig config = MoreCullingNoisium.config();
		config.dontCull.add("minecraft:glass");
		assertTrue(eastFaceDrawn(GLASS, GLASS));
		config.dontCull.clear();
		// With modded culling off by default, othermod glass gets the game's answer. The true
		// entry for its namespace below turns culling back on for that namespace alone.
		config.useOnModdedBlocksByDefault = false;
		assertTrue(eastFaceDrawn(MODDED_GLASS, MODDED_GLASS));
		config.modCompatibility.put("othermod", true);
		assertFalse(eastFaceDrawn(MODDED_GLASS, MODDED_GLASS));
		config.enabled = false;
		assertTrue(eastFaceDrawn(GLASS, GLASS));
	}

	// Blocks placed eastwards from x 0; whether block 0 draws its east face
	private static boolean eastFaceDrawn(class_2248... blocks) {
		for (int x = 0; x < blocks.length; x++) {
			place(x, blocks[x]);
		}
		class_2338 pos = new class_2338(0, 64, 0);
		return class_2248.method_9607(TestGame.CLIENT.field_1687.method_8320(pos), TestGame.CLIENT.field_1687, pos, class_2350.field_11034);
	}

	private static void place(int x, class_2248 block) {
		TestGame.CLIENT.field_1687.method_8501(new class_2338(x, 64, 0), block.method_9564());
	}
}
