/*
 * Leaves culling modes in cycle order, where hasAmount is true only for GAP, DEPTH and RANDOM, and
 * next steps to the following mode.
 */
package net.elvatra.morecullingnoisium.config;

public enum LeavesCullingMode {
    DEFAULT(false),
    FAST(false),
    STATE(false),
    CHECK(false),
    GAP(true),
    DEPTH(true),
    RANDOM(true),
    VERTICAL(false);

    private final boolean hasAmount;

    LeavesCullingMode(final boolean hasAmount) {
        this.hasAmount = hasAmount;
    }

    public boolean hasAmount() {
        return this.hasAmount;
    }

    /**
     * The modulo wraps VERTICAL, index 7, back to DEFAULT.
     */
    public LeavesCullingMode next() {
        final LeavesCullingMode[] values = values();
        return values[(this.ordinal() + 1) % values.length];
    }
}
