/*
 * Reloads and saves the mod's config through MoreCullingNoisium and checks the JSON file at
 * TestGame.CONFIG_FILE. reset deletes that file before each test and then lets the reload write it
 * afresh.
 */
package net.elvatra.morecullingnoisium;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import net.elvatra.morecullingnoisium.config.BackportConfig;
import net.elvatra.morecullingnoisium.config.LeavesCullingMode;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ConfigTest {
	@BeforeEach
	void reset() throws Exception {
		TestGame.reset();
	}

	@Test
	void missingFileIsWrittenWithTheDefaults() throws Exception {
		// Files.delete throws on a missing file, so this step relies on the reload in reset having
		// written the defaults.
		Files.delete(TestGame.CONFIG_FILE);
		MoreCullingNoisium.reloadConfig();
		assertTrue(Files.readAllLines(TestGame.CONFIG_FILE).contains("  \"leavesCullingMode\": \"DEFAULT\","));
		assertEquals(Boolean.TRUE, MoreCullingNoisium.config().modCompatibility.get("minecraft"));
	}

	@Test
	void brokenFileGivesTheDefaults() throws Exception {
		// Setting false in memory first shows that the reload replaced the value, since the
		// truncated JSON cannot be parsed and the default is true.
		MoreCullingNoisium.config().enabled = false;
		Files.write(TestGame.CONFIG_FILE, "{\"enabled\": false, ".getBytes());
		MoreCullingNoisium.reloadConfig();
		assertTrue(MoreCullingNoisium.config().enabled);
	}

	@Test
	void outOfRangeValuesAreClamped() throws Exception {
		// Each named field lies outside its range: 9 comes back as 4, -5 as 0 and 40 as 16.
		Files.write(TestGame.CONFIG_FILE, "{\"leavesCullingAmount\": 9, \"itemFrameLODRange\": -5, \"itemFrame3FaceCullingRange\": 40}".getBytes());
		MoreCullingNoisium.reloadConfig();
		BackportConfig config = MoreCullingNoisium.config();
		assertEquals(4, config.leavesCullingAmount);
		assertEquals(0, config.itemFrameLODRange);
		assertEquals(16F, config.itemFrame3FaceCullingRange);
	}

	@Test
	void savedValuesComeBack() {
		MoreCullingNoisium.config().paintingCulling = false;
		MoreCullingNoisium.config().leavesCullingMode = LeavesCullingMode.GAP;
		MoreCullingNoisium.saveConfig();
		MoreCullingNoisium.reloadConfig();
		assertFalse(MoreCullingNoisium.config().paintingCulling);
		assertEquals(LeavesCullingMode.GAP, MoreCullingNoisium.config().leavesCullingMode);
	}
}
