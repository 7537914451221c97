/*
 * Drives the MoreCulling options screen as a player would, pressing buttons found by their label
 * text on whichever screen TestGame.CLIENT shows. A press acts at once: the config value changes
 * and the labels rebuild, and the Enabled change is already in the file.
 */
package net.elvatra.morecullingnoisium;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import net.elvatra.morecullingnoisium.client.gui.MoreCullingOptionsScreen;
import net.elvatra.morecullingnoisium.config.LeavesCullingMode;
import net.minecraft.class_339;
import net.minecraft.class_4185;
import net.minecraft.class_446;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class OptionsScreenTest {
	@BeforeEach
	void reset() throws Exception {
		TestGame.reset();
	}

	@Test
	void videoSettingsButtonOpensTheScreenWhoseEntriesChangeAndSaveTheConfig() throws Exception {
		class_446 videoSettings = new class_446(null);
		TestGame.CLIENT.method_1507(videoSettings);
		// The video settings screen carries a MoreCulling button whose press replaces the current
		// screen.
		press("MoreCulling");
		assertTrue(TestGame.CLIENT.field_1755 instanceof MoreCullingOptionsScreen);

		press("Enabled: ON");
		assertFalse(MoreCullingNoisium.config().enabled);
		assertTrue(new String(Files.readAllBytes(TestGame.CONFIG_FILE)).contains("\"enabled\": false"));
		// The leaves entry cycles its mode, so DEFAULT gives FAST, and its button's label follows.
		press("Leaves culling: DEFAULT");
		assertEquals(LeavesCullingMode.FAST, MoreCullingNoisium.config().leavesCullingMode);
		assertTrue(labels().contains("Leaves culling: FAST"));

		// The entries are split over three pages. field_22763 is false for Previous on the first
		// page and for Next on the last.
		assertFalse(button("Previous").field_22763);
		press("Next");
		assertTrue(labels().contains("Rain and snow culling: ON"));
		press("Next");
		assertTrue(labels().contains("Painting culling: ON"));
		assertFalse(button("Next").field_22763);
		press("Previous");
		assertTrue(labels().contains("Rain and snow culling: ON"));

		press("Done");
		assertSame(videoSettings, TestGame.CLIENT.field_1755);
	}

	private static List<String> labels() {
		// Reads the current screen on each call, so labels read after a press come from the screen
		// then shown. String.valueOf turns a null text into "null" rather than failing.
		return TestGame.CLIENT.field_1755.field_22791.stream().map(button -> String.valueOf(button.method_25369())).collect(Collectors.toList());
	}

	private static class_4185 button(String label) {
		for (class_339 button : TestGame.CLIENT.field_1755.field_22791) {
			if (label.equals(String.valueOf(button.method_25369()))) {
				return (class_4185) button;
			}
		}
		throw new AssertionError("No button " + label + " in " + labels());
	}

	private static void press(String label) {
		button(label).method_25306();
	}
}
