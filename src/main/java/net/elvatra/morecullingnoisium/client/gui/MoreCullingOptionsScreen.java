/*
 * A paged settings screen that edits the shared config from MoreCullingNoisium.config().
 * buildEntries turns each setting into an OptionEntry, addEntryButtons shows one page of them as
 * wide buttons, and addBottomButtons adds the Previous, Next and Done buttons. Every entry click
 * runs the entry, saves through MoreCullingNoisium.saveConfig and calls method_25426 again, which
 * clears field_22791, field_22786 and the entry list and builds them afresh so labels show the new
 * values. The page field is the only state that survives a rebuild, so the user stays on the same
 * page after a change.
 */
package net.elvatra.morecullingnoisium.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2585;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.elvatra.morecullingnoisium.MoreCullingNoisium;
import net.elvatra.morecullingnoisium.config.BackportConfig;
import net.elvatra.morecullingnoisium.util.CullingPredicates;

public final class MoreCullingOptionsScreen extends class_437 {
    private final class_437 parent;
    private final List<OptionEntry> entries = new ArrayList<>();
    /**
     * Zero-based index of the shown page. method_25426 does not reset it, so it survives the
     * rebuild after each click.
     */
    private int page;

    public MoreCullingOptionsScreen(final class_437 parent) {
        super(new class_2585("MoreCulling Settings"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // Rebuilds happen on every click and page change, so the old lists and entries are emptied
        // first rather than kept alongside the new set.
        this.field_22791.clear();
        this.field_22786.clear();
        this.entries.clear();
        this.buildEntries();
        this.addEntryButtons();
        this.addBottomButtons();
    }

    @Override
    public void method_25394(final class_4587 matrices, final int mouseX, final int mouseY, final float delta) {
        this.method_25420(matrices);
        class_332.method_27534(matrices, this.field_22793, this.field_22785, this.field_22789 / 2, 16, 0xFFFFFF);
        super.method_25394(matrices, mouseX, mouseY, delta);
    }

    @Override
    public void method_25419() {
        // Returns to the screen passed to the constructor, the same as the Done button.
        this.field_22787.method_1507(this.parent);
    }

    private void buildEntries() {
        // Each entry captures this config object. Action labels are built here from the current
        // values, which is why every click rebuilds the entries.
        final BackportConfig config = MoreCullingNoisium.config();
        this.entries.add(toggle("Enabled", () -> config.enabled, value -> config.enabled = value));
        this.entries.add(action("Reset culling caches", () -> {
            CullingPredicates.clearCaches();
            scheduleTerrainUpdate();
        }));
        this.entries.add(toggle("Blockstate culling", () -> config.useBlockStateCulling, value -> {
            config.useBlockStateCulling = value;
            scheduleTerrainUpdate();
        }));
        // next() wraps from the last mode to the first, so VERTICAL is followed by DEFAULT.
        this.entries.add(action("Leaves culling: " + config.leavesCullingMode.name(), () -> {
            config.leavesCullingMode = config.leavesCullingMode.next();
            scheduleTerrainUpdate();
        }));
        this.entries.add(action("Leaves culling amount: " + config.leavesCullingAmount, () -> {
            // Cycles 1, 2, 3, 4; the step to 5 is caught and wraps to 1, inside the 1 to 4 clamp
            // in ConfigManager.normalize.
            config.leavesCullingAmount++;
            if (config.leavesCullingAmount > 4) {
                config.leavesCullingAmount = 1;
            }
            scheduleTerrainUpdate();
        }));
        this.entries.add(toggle("Use on modded blocks", () -> config.useOnModdedBlocksByDefault, value -> {
            config.useOnModdedBlocksByDefault = value;
            scheduleTerrainUpdate();
        }));
        this.entries.add(toggle("Rain and snow culling", () -> config.rainCulling, value -> config.rainCulling = value));
        this.entries.add(toggle("Cloud culling", () -> config.cloudCulling, value -> config.cloudCulling = value));
        this.entries.add(toggle("Sign text culling", () -> config.signTextCulling, value -> config.signTextCulling = value));
        this.entries.add(toggle("Beacon beam culling", () -> config.beaconBeamCulling, value -> config.beaconBeamCulling = value));
        this.entries.add(toggle("Custom item frame renderer", () -> config.useCustomItemFrameRenderer, value -> config.useCustomItemFrameRenderer = value));
        this.entries.add(toggle("Item frame map culling", () -> config.itemFrameMapCulling, value -> config.itemFrameMapCulling = value));
        this.entries.add(toggle("Item frame LOD", () -> config.useItemFrameLOD, value -> config.useItemFrameLOD = value));
        this.entries.add(action("Item frame LOD range: " + config.itemFrameLODRange, () -> {
            // Steps by 16 from 0 to 256; 256 + 16 = 272 passes the limit and wraps to 0.
            config.itemFrameLODRange += 16;
            if (config.itemFrameLODRange > 256) {
                config.itemFrameLODRange = 0;
            }
        }));
        this.entries.add(toggle("Item frame 3-face culling", () -> config.useItemFrame3FaceCulling, value -> config.useItemFrame3FaceCulling = value));
        this.entries.add(action("Item frame 3-face range: " + config.itemFrame3FaceCullingRange, () -> {
            // Steps by 0.5 from 2.0 to 16.0; 16.5 wraps back to 2.0, the same bounds normalize
            // enforces.
            config.itemFrame3FaceCullingRange += 0.5F;
            if (config.itemFrame3FaceCullingRange > 16F) {
                config.itemFrame3FaceCullingRange = 2F;
            }
        }));
        this.entries.add(toggle("Painting culling", () -> config.paintingCulling, value -> config.paintingCulling = value));
    }

    private void addEntryButtons() {
        // Example: with pageSize 6 on page 2, start is 12 and end is min(17, 18) = 17, so the last
        // five of the seventeen entries are shown. If page lies past the last page, end falls
        // below start and no entry buttons are added.
        final int pageSize = this.pageSize();
        final int start = this.page * pageSize;
        final int end = Math.min(this.entries.size(), start + pageSize);

        for (int i = start; i < end; i++) {
            final OptionEntry entry = this.entries.get(i);
            // Rows start at y 44 and step 24 per position within the page, not per overall index.
            final int y = 44 + (i - start) * 24;
            // Each lambda captures its own entry, so a click reaches the right setting.
            this.method_25411(new class_4185(this.field_22789 / 2 - 160, y, 320, 20, new class_2585(shorten(entry.label())), button -> {
                entry.click();
                // The config is saved after each click, before the rebuild reads the new values
                // into fresh labels.
                MoreCullingNoisium.saveConfig();
                this.method_25426();
            }));
        }
    }

    private void addBottomButtons() {
        // Highest zero-based page index: with 17 entries and pageSize 6, (17 - 1) / 6 = 2, giving
        // pages 0 to 2. An empty list gives -1 / 6 = 0.
        final int maxPage = Math.max(0, (this.entries.size() - 1) / this.pageSize());

        final class_4185 previous = new class_4185(this.field_22789 / 2 - 160, this.field_22790 - 28, 70, 20, new class_2585("Previous"), button -> {
            if (this.page > 0) {
                this.page--;
                this.method_25426();
            }
        });
        // field_22763 is false on the first page, and the handler also checks page > 0, so page
        // never goes negative.
        previous.field_22763 = this.page > 0;
        this.method_25411(previous);

        final class_4185 next = new class_4185(this.field_22789 / 2 + 90, this.field_22790 - 28, 70, 20, new class_2585("Next"), button -> {
            if (this.page < maxPage) {
                this.page++;
                this.method_25426();
            }
        });
        // Mirrors Previous: false on the last page, and the handler keeps page from passing
        // maxPage.
        next.field_22763 = this.page < maxPage;
        this.method_25411(next);

        this.method_25411(new class_4185(this.field_22789 / 2 - 75, this.field_22790 - 28, 150, 20, new class_2585("Done"), button -> this.field_22787.method_1507(this.parent)));
    }

    /**
     * label() calls getter every time, so the ON/OFF text matches the current field; click writes
     * its negation.
     */
    private OptionEntry toggle(final String name, final BoolGetter getter, final BoolSetter setter) {
        return new OptionEntry() {
            @Override
            public String label() {
                return name + ": " + (getter.get() ? "ON" : "OFF");
            }

            @Override
            public void click() {
                setter.set(!getter.get());
            }
        };
    }

    /**
     * The label is fixed when the entry is built, so it only changes when buildEntries runs again.
     */
    private OptionEntry action(final String label, final Runnable action) {
        return new OptionEntry() {
            @Override
            public String label() {
                return label;
            }

            @Override
            public void click() {
                action.run();
            }
        };
    }

    private int pageSize() {
        // Counts rows of 24 in field_22790 minus 86. For example, 240 gives (240 - 86) / 24 = 6.
        // Values below 110 are raised to 1, so the division in addBottomButtons never divides by
        // zero.
        return Math.max(1, (this.field_22790 - 86) / 24);
    }

    private String shorten(final String value) {
        // Keeps labels at most 48 characters: longer text becomes its first 45 characters plus
        // "..." (45 + 3 = 48).
        return value.length() > 48 ? value.substring(0, 45) + "..." : value;
    }

    /**
     * Only the reset action and the blockstate, leaves and modded-block entries call this; the
     * other entries only change their field.
     */
    private static void scheduleTerrainUpdate() {
        final class_310 client = class_310.method_1551();
        // Does nothing when there is no client or field_1769 is null.
        if (client != null && client.field_1769 != null) {
            client.field_1769.method_3292();
        }
    }

    /**
     * label supplies the button text and click applies the change; the screen saves and rebuilds
     * after each click.
     */
    private interface OptionEntry {
        String label();

        void click();
    }

    private interface BoolGetter {
        boolean get();
    }

    private interface BoolSetter {
        void set(boolean value);
    }
}
