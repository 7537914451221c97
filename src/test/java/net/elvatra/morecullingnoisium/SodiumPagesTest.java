package net.elvatra.morecullingnoisium;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.stream.Collectors;

import me.jellysquid.mods.sodium.client.gui.SodiumOptionsGUI;
import me.jellysquid.mods.sodium.client.gui.options.Option;
import me.jellysquid.mods.sodium.client.gui.options.OptionPage;
import net.elvatra.morecullingnoisium.config.LeavesCullingMode;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SodiumPagesTest {
	@BeforeEach
	void reset() throws Exception {
		TestGame.reset();
	}

	@Test
	void sodiumScreenListsThePagesAndSavesAppliedChanges() throws Exception {
		SodiumOptionsGUI screen = new SodiumOptionsGUI(null);
		assertEquals(Arrays.asList("MoreCulling General", "MoreCulling Item Frames", "MoreCulling Leaves"), screen.getPages().stream().map(OptionPage::getName).collect(Collectors.toList()));
		// setValue alone writes nothing. applyChanges applies each changed option and then saves
		// each storage it touched once.
		option(screen, "Sign Text Culling").setValue(false);
		option(screen, "Leaves Culling").setValue(LeavesCullingMode.FAST);
		screen.applyChanges();
		String saved = new String(Files.readAllBytes(TestGame.CONFIG_FILE));
		assertTrue(saved.contains("\"signTextCulling\": false"));
		assertTrue(saved.contains("\"leavesCullingMode\": \"FAST\""));
	}

	@SuppressWarnings("unchecked")
	private static Option<Object> option(SodiumOptionsGUI screen, String name) {
		// Searches every group on every page and takes the first option whose name matches
		// exactly.
		return (Option<Object>) screen.getPages().stream().flatMap(page -> page.getGroups().stream()).flatMap(group -> group.getOptions().stream())
				.filter(option -> option.getName().equals(name)).findFirst().orElseThrow(() -> new AssertionError("No option " + name));
	}
}
