/*
 * Holds the culling settings as public, mutable fields whose initializers are the defaults: a
 * master switch, one switch per culled feature, the leaves mode and amount, item frame ranges, and
 * a list and a map that both start empty. Nothing here synchronizes or checks values, so any
 * holder of the object may set any field directly.
 */
package net.elvatra.morecullingnoisium.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BackportConfig {
    public boolean enabled = true;
    public boolean rainCulling = true;
    public boolean cloudCulling = true;
    public boolean signTextCulling = true;
    public boolean beaconBeamCulling = true;
    public boolean useBlockStateCulling = true;
    public boolean endGatewayCulling = true;
    public LeavesCullingMode leavesCullingMode = LeavesCullingMode.DEFAULT;
    public int leavesCullingAmount = 2;
    public boolean includeMangroveRoots = true;
    public boolean useOnModdedBlocksByDefault = true;
    public boolean useCustomItemFrameRenderer = true;
    public boolean itemFrameMapCulling = true;
    public boolean useItemFrameLOD = true;
    public int itemFrameLODRange = 16;
    public boolean useItemFrame3FaceCulling = true;
    public float itemFrame3FaceCullingRange = 4.0F;
    public boolean paintingCulling = true;
    public List<String> dontCull = new ArrayList<>();
    /**
     * A key with no entry gives null from get, so the Boolean must be checked before it is
     * unboxed.
     */
    public Map<String, Boolean> modCompatibility = new HashMap<>();
}
