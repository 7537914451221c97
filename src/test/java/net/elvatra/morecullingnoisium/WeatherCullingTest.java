/*
 * Draws weather around a camera at 0.5, 64.5, 0.5 through the level renderer into a TestGame and
 * counts the vertices, with and without rain culling.
 */
package net.elvatra.morecullingnoisium;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_238;
import net.minecraft.class_4604;
import net.minecraft.class_761;
import net.minecraft.class_765;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WeatherCullingTest {
	@BeforeEach
	void reset() throws Exception {
		TestGame.reset();
	}

	// 11 by 11 columns around the camera, 4 vertices each; the frustum sees the 5 rows west of x 0
	@Test
	void columnsOutsideTheFrustumAreNotDrawn() {
		assertEquals(5 * 11 * 4, renderWeather());
		MoreCullingNoisium.config().rainCulling = false;
		// With rainCulling off, all 121 columns are drawn, giving 484 vertices.
		assertEquals(11 * 11 * 4, renderWeather());
	}

	private static int renderWeather() {
		TestGame drawn = new TestGame();
		class_761 renderer = new class_761(TestGame.CLIENT, drawn);
		renderer.method_3273(TestGame.CLIENT.field_1773.method_19418(), new class_4604(new class_238(-100, 0, -100, 0, 256, 100)), false, 0, false);
		renderer.method_22714(new class_765(), 0.0F, 0.5, 64.5, 0.5);
		return drawn.vertices.size();
	}
}
