/*
 * Renders a sign, a beacon and an end gateway at the origin into a fresh TestGame and compares the
 * vertices drawn as the camera moves. Culling reads TestGame.CLIENT's camera, so each camera call
 * precedes the renders it should affect.
 */
package net.elvatra.morecullingnoisium;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2508;
import net.minecraft.class_2551;
import net.minecraft.class_2580;
import net.minecraft.class_2585;
import net.minecraft.class_2625;
import net.minecraft.class_2643;
import net.minecraft.class_2680;
import net.minecraft.class_4587;
import net.minecraft.class_822;
import net.minecraft.class_837;
import net.minecraft.class_841;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BlockEntityCullingTest {
	private static final class_2338 POS = new class_2338(0, 64, 0);
	private static final class_2551 WALL_SIGN = new class_2551("minecraft:oak_wall_sign");
	private static final class_2508 SIGN = new class_2508("minecraft:oak_sign");

	@BeforeEach
	void reset() throws Exception {
		TestGame.reset();
	}

	// The board is 4 vertices, each of the text's 2 characters 4 more
	@Test
	void signTextIsDrawnFromTheFrontOnly() {
		class_2680 facingSouth = WALL_SIGN.method_9564().method_11657(class_2551.field_11726, class_2350.field_11035);
		TestGame.camera(0.5, 64.5, 3);
		assertEquals(12, renderSign(facingSouth));
		// Three blocks north of a south-facing sign is behind it, so only the board's 4 vertices
		// remain.
		TestGame.camera(0.5, 64.5, -3);
		assertEquals(4, renderSign(facingSouth));
		// Rotation 4 faces west, so the camera at x -3 sees the front. Rotation 12, the opposite
		// facing, puts the same camera behind the sign.
		class_2680 facingWest = SIGN.method_9564().method_11657(class_2508.field_11559, 4);
		TestGame.camera(-3, 64.5, 0.5);
		assertEquals(12, renderSign(facingWest));
		assertEquals(4, renderSign(facingWest.method_11657(class_2508.field_11559, 12)));
		MoreCullingNoisium.config().signTextCulling = false;
		assertEquals(12, renderSign(facingWest.method_11657(class_2508.field_11559, 12)));
	}

	@Test
	void beamsAndGatewaysBehindAWallAreNotDrawn() throws Exception {
		// The stone column at x 0, z 9, heights 60 to 80, stands on the line from the camera at z
		// 10 to the block entity at z 0.
		TestGame.camera(0.5, 64.5, 10);
		for (int y = 60; y <= 80; y++) {
			TestGame.CLIENT.field_1687.method_8501(new class_2338(0, y, 9), class_2246.STONE.method_9564());
		}
		assertEquals(0, renderBeacon());
		assertEquals(0, renderGateway());
		MoreCullingNoisium.config().beaconBeamCulling = false;
		MoreCullingNoisium.config().endGatewayCulling = false;
		assertEquals(4, renderBeacon());
		assertEquals(8, renderGateway());
		// reset also moves the camera back to the origin, so it is set again. In the new world no
		// wall stands in the way, and default culling draws the same 4 and 8 vertices.
		TestGame.reset();
		TestGame.camera(0.5, 64.5, 10);
		assertEquals(4, renderBeacon());
		assertEquals(8, renderGateway());
	}

	private static int renderSign(class_2680 state) {
		TestGame drawn = new TestGame();
		new class_837().method_23083(new class_2625(POS, state, new class_2585("Hi")), 0.0F, new class_4587(), drawn, 0, 0);
		return drawn.vertices.size();
	}

	private static int renderBeacon() {
		TestGame drawn = new TestGame();
		new class_822().method_3541(new class_2580(POS, class_2246.STONE.method_9564()), 0.0F, new class_4587(), drawn, 0, 0);
		return drawn.vertices.size();
	}

	private static int renderGateway() {
		TestGame drawn = new TestGame();
		new class_841().method_22751(new class_2643(POS, class_2246.STONE.method_9564()), 0.0F, new class_4587(), drawn, 0, 0);
		return drawn.vertices.size();
	}
}
