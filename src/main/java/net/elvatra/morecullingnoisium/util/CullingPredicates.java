/*
 * Static render-culling predicates, each reading the config first and returning its neutral answer
 * (null or false) when culling is off or inputs are missing. shouldDrawSide decides block-face
 * visibility with a three-way answer, using the block-pair filters and the leaves modes. The item
 * frame, sign and painting tests compare the camera position against a facing or a neighbouring
 * block. Beacon beams and end gateways are tested by marching rays from the camera through the
 * world. Those rays share OCCLUSION_CACHE, which clearCaches empties.
 */
package net.elvatra.morecullingnoisium.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1297;
import net.minecraft.class_1533;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_2397;
import net.minecraft.class_243;
import net.minecraft.class_247;
import net.minecraft.class_2508;
import net.minecraft.class_2551;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4604;
import net.elvatra.morecullingnoisium.MoreCullingNoisium;
import net.elvatra.morecullingnoisium.config.BackportConfig;
import net.elvatra.morecullingnoisium.config.LeavesCullingMode;

public final class CullingPredicates {
	/**
	 * Keyed only by packed block position. A cached answer stands for that position until
	 * clearCaches runs or the size cap in isOccludingBlock empties the map.
	 */
	private static final Map<Long, Boolean> OCCLUSION_CACHE = new ConcurrentHashMap<>();

	private CullingPredicates() {
	}

	public static void clearCaches() {
		OCCLUSION_CACHE.clear();
	}

	// Returns null to leave the decision to vanilla
	public static Boolean shouldDrawSide(class_2680 state, class_1922 world, class_2338 pos, class_2350 side) {
		BackportConfig config = MoreCullingNoisium.config();
		if (!config.enabled || !config.useBlockStateCulling || state == null || world == null || pos == null || side == null) {
			return null;
		}

		class_2338 sidePos = pos.method_10093(side);
		class_2680 sideState = world.method_8320(sidePos);
		// A missing or empty neighbour returns null rather than FALSE, so vanilla decides faces
		// that border empty space.
		if (sideState == null || sideState.method_26215()) {
			return null;
		}

		// The first check that involves the neighbour and side can hide the face. It runs before
		// the registry lookups and the per-block filters.
		if (state.method_26187(sideState, side)) {
			return Boolean.FALSE;
		}

		class_2960 id = class_2378.field_11146.method_10221(state.method_26204());
		class_2960 sideId = class_2378.field_11146.method_10221(sideState.method_26204());
		// The dontCull list and the mod rules can only return null here, handing control back to
		// vanilla. They never force a face to be drawn.
		if (!canCullBlockPair(config, id, sideId)) {
			return null;
		}

		Boolean leaves = shouldDrawLeavesSide(config, state, sideState, world, pos, sidePos, side);
		// When both blocks are leaves, the leaves result is returned even when it is null. Leaves
		// pairs therefore never reach the same-block or shape checks below.
		if (leaves != null || state.method_26204() instanceof class_2397 && sideState.method_26204() instanceof class_2397) {
			return leaves;
		}

		if (state.method_26204() == sideState.method_26204() && isTransparentSameBlockCullCandidate(id)) {
			return Boolean.FALSE;
		}

		// This is the neighbour's face shape on the side that points back at this block, hence the
		// opposite direction.
		class_265 sideShape = sideState.method_26173(world, sidePos, side.method_10153());
		if (sideShape == class_259.method_1073()) {
			return null;
		}
		if (sideShape == class_259.method_1077() || sideState.method_26216(world, sidePos)) {
			return Boolean.FALSE;
		}

		class_265 thisShape = state.method_26173(world, pos, side);
		if (thisShape == class_259.method_1073()) {
			return null;
		}

		// Both faces have non-empty shapes at this point, and their comparison decides the result.
		return class_259.method_1074(thisShape, sideShape, class_247.field_16886);
	}

	public static boolean shouldUseItemFrameLod(class_1297 entity) {
		BackportConfig config = MoreCullingNoisium.config();
		if (!config.enabled || !config.useCustomItemFrameRenderer || !config.useItemFrameLOD) {
			return false;
		}
		class_310 client = class_310.method_1551();
		if (client == null || client.field_1773 == null) {
			return false;
		}
		class_243 camera = client.field_1773.method_19418().method_19326();
		double range = config.itemFrameLODRange;
		// Squared distances avoid a square root. For example, a range of 16 gives 256, so a frame
		// 20 blocks away (400) uses LOD.
		return entity.method_19538().method_1025(camera) > range * range;
	}

	public static boolean shouldSkipItemFrameMap(class_1533 entity) {
		BackportConfig config = MoreCullingNoisium.config();
		if (!config.enabled || !config.useCustomItemFrameRenderer || !config.itemFrameMapCulling) {
			return false;
		}
		class_310 client = class_310.method_1551();
		if (client == null || client.field_1773 == null) {
			return false;
		}
		class_243 camera = client.field_1773.method_19418().method_19326();
		class_2350 facing = entity.method_5735();
		double dx = camera.field_1352 - entity.method_23317();
		double dy = camera.field_1351 - entity.method_23318();
		double dz = camera.field_1350 - entity.method_23321();
		// This is the dot product of the camera offset with the facing's unit offsets. A negative
		// value means the camera is behind the frame. For example, with facing offset (1,0,0) and
		// the camera 2 blocks toward -x, the result is -2, so the map is skipped.
		return dx * facing.method_10148() + dy * facing.method_10164() + dz * facing.method_10165() < 0.0d;
	}

	public static boolean shouldCullSignText(class_2338 pos, class_2680 state) {
		BackportConfig config = MoreCullingNoisium.config();
		if (!config.enabled || !config.signTextCulling || pos == null || state == null) {
			return false;
		}

		class_310 client = class_310.method_1551();
		if (client == null || client.field_1773 == null) {
			return false;
		}

		class_243 camera = client.field_1773.method_19418().method_19326();
		// Offsets are measured from the block's horizontal centre. Height is ignored for both sign
		// kinds.
		double cx = pos.method_10263() + 0.5d;
		double cz = pos.method_10260() + 0.5d;

		if (state.method_26204() instanceof class_2551 && state.method_28498(class_2551.field_11726)) {
			class_2350 facing = state.method_11654(class_2551.field_11726);
			double dx = camera.field_1352 - cx;
			double dz = camera.field_1350 - cz;
			return dx * facing.method_10148() + dz * facing.method_10165() < 0.0d;
		}

		if (state.method_26204() instanceof class_2508 && state.method_28498(class_2508.field_11559)) {
			int rotation = state.method_11654(class_2508.field_11559);
			// The property's 16 steps cover a full turn. For example, rotation 8 gives pi, and
			// rotation 4 gives pi/2. The two helper calls then turn the angle into a horizontal
			// normal.
			double radians = (rotation * Math.PI * 2.0d) / 16.0d;
			double normalX = -class_3532.method_15374((float)radians);
			double normalZ = class_3532.method_15362((float)radians);
			double dx = camera.field_1352 - cx;
			double dz = camera.field_1350 - cz;
			return dx * normalX + dz * normalZ < 0.0d;
		}

		// Other block kinds, or signs without the expected property, are never culled.
		return false;
	}

	public static boolean shouldCullBeaconBeam(class_2338 pos) {
		BackportConfig config = MoreCullingNoisium.config();
		if (!config.enabled || !config.beaconBeamCulling) {
			return false;
		}
		class_310 client = class_310.method_1551();
		if (client == null || client.field_1773 == null || client.field_1687 == null || pos == null) {
			return false;
		}
		// The beam box is the central half-block column, running from the block's base up to
		// height 255.
		class_238 box = new class_238(pos.method_10263() + 0.25d, pos.method_10264(), pos.method_10260() + 0.25d, pos.method_10263() + 0.75d, 255.0d, pos.method_10260() + 0.75d);
		return isBoxOccluded(client.field_1687, client.field_1773.method_19418().method_19326(), box);
	}

	public static boolean shouldCullEndGateway(class_2338 pos) {
		BackportConfig config = MoreCullingNoisium.config();
		if (!config.enabled || !config.endGatewayCulling) {
			return false;
		}
		class_310 client = class_310.method_1551();
		if (client == null || client.field_1773 == null || client.field_1687 == null || pos == null) {
			return false;
		}
		class_238 box = new class_238(pos);
		return isBoxOccluded(client.field_1687, client.field_1773.method_19418().method_19326(), box);
	}

	public static boolean shouldCullWeatherColumn(class_1937 world, class_4604 frustum, class_2338 pos) {
		BackportConfig config = MoreCullingNoisium.config();
		if (!config.enabled || !config.rainCulling || world == null || frustum == null || pos == null) {
			return false;
		}
		int top = world.method_8598(class_2902.class_2903.field_13197, pos).method_10264();
		// The column runs from the heightmap top at this x,z up to 256. It is culled when the
		// frustum test on that column fails.
		class_238 column = new class_238(pos.method_10263(), top, pos.method_10260(), pos.method_10263() + 1.0d, 256.0d, pos.method_10260() + 1.0d);
		return !frustum.method_23093(column);
	}

	public static boolean shouldCullPaintingBack(class_2338 paintingPos, class_2350 oppositeDir) {
		BackportConfig config = MoreCullingNoisium.config();
		if (!config.enabled || !config.paintingCulling || paintingPos == null || oppositeDir == null) {
			return false;
		}
		class_310 client = class_310.method_1551();
		if (client == null || client.field_1687 == null) {
			return false;
		}
		class_2338 posBehind = paintingPos.method_10093(oppositeDir);
		class_2680 blockState = client.field_1687.method_8320(posBehind);
		// The block behind the painting is tested on its face that points back toward the
		// painting.
		return isFullOccludingFace(client.field_1687, posBehind, blockState, oppositeDir.method_10153());
	}

	private static boolean canCullBlockPair(BackportConfig config, class_2960 id, class_2960 sideId) {
		// dontCull entries are matched against the full id string of either block.
		if (id == null || sideId == null || config.dontCull.contains(id.toString()) || config.dontCull.contains(sideId.toString())) {
			return false;
		}
		Boolean modState = config.modCompatibility.get(id.method_12836());
		Boolean sideModState = config.modCompatibility.get(sideId.method_12836());
		// The modCompatibility map is keyed by the part of the id compared with "minecraft". With
		// useOnModdedBlocksByDefault off, a non-"minecraft" block with no entry rejects the pair.
		// In every case, an explicit false for either side rejects it. For example, namespace
		// "foo" with no entry and the default off gives false, and adding "foo"=true lets it
		// through.
		if (!config.useOnModdedBlocksByDefault && (!"minecraft".equals(id.method_12836()) && modState == null || !"minecraft".equals(sideId.method_12836()) && sideModState == null)) {
			return false;
		}
		return (modState == null || modState) && (sideModState == null || sideModState);
	}

	private static Boolean shouldDrawLeavesSide(BackportConfig config, class_2680 state, class_2680 sideState, class_1922 world, class_2338 pos, class_2338 sidePos, class_2350 side) {
		if (!(state.method_26204() instanceof class_2397) || !(sideState.method_26204() instanceof class_2397)) {
			return null;
		}
		LeavesCullingMode mode = config.leavesCullingMode;
		if (mode == LeavesCullingMode.DEFAULT) {
			return null;
		}
		if (mode == LeavesCullingMode.FAST) {
			return Boolean.FALSE;
		}
		// In VERTICAL mode, horizontal sides match no branch and fall through to the null at the
		// end.
		if (mode == LeavesCullingMode.VERTICAL && side.method_10166() == class_2350.class_2351.field_11052) {
			return Boolean.FALSE;
		}
		if (mode == LeavesCullingMode.STATE) {
			Integer distance = readLeavesDistance(sideState);
			// Distances 1, 4, 7 and so on leave the face to vanilla, and any other value hides it.
			// For example, a distance of 2 gives FALSE and 4 gives null.
			return distance == null || distance % 3 == 1 ? null : Boolean.FALSE;
		}
		if (mode == LeavesCullingMode.CHECK) {
			return !isSurroundedByLeavesOrOpaque(world, pos, side);
		}
		if (mode == LeavesCullingMode.GAP) {
			// The probe depth shrinks as leavesCullingAmount grows, with a floor of one. For
			// example, amount 3 checks 2 blocks and amount 6 checks 1. The face is drawn only if a
			// gap is found.
			return hasLeafGap(world, sidePos, side, Math.max(1, 5 - config.leavesCullingAmount));
		}
		if (mode == LeavesCullingMode.DEPTH) {
			// An amount of zero or less runs no iterations, so the result is always false and the
			// face is hidden.
			return hasAirWithinDepth(world, sidePos, side, config.leavesCullingAmount);
		}
		if (mode == LeavesCullingMode.RANDOM) {
			// Stable pseudo-random pick per position and side
			int amount = Math.max(1, config.leavesCullingAmount + 1);
			int hash = Math.abs((int)(sidePos.method_10063() ^ (side.ordinal() * 73428767L)));
			// The face is hidden when the hash is divisible by amount. For example, amount 3 hides
			// about one face in three, and amount 1 hides every face.
			return hash % amount != 0;
		}
		return null;
	}

	private static Integer readLeavesDistance(class_2680 state) {
		if (state.method_28498(class_2397.field_11199)) {
			return state.method_11654(class_2397.field_11199);
		}
		return null;
	}

	private static boolean isSurroundedByLeavesOrOpaque(class_1922 world, class_2338 pos, class_2350 side) {
		// The loop checks the five neighbours other than the culled side. One block that is
		// neither leaves nor passes the opaque test is enough to return false.
		for (class_2350 direction : class_2350.values()) {
			if (direction == side) {
				continue;
			}
			class_2338 checkPos = pos.method_10093(direction);
			class_2680 checkState = world.method_8320(checkPos);
			if (!(checkState.method_26204() instanceof class_2397) && !checkState.method_26216(world, checkPos)) {
				return false;
			}
		}
		return true;
	}

	private static boolean hasLeafGap(class_1922 world, class_2338 sidePos, class_2350 side, int depth) {
		for (int i = 1; i <= depth; i++) {
			// The walk starts one block past the neighbour and moves further along the side for
			// depth steps.
			class_2338 checkPos = sidePos.method_10079(side, i);
			class_2680 checkState = world.method_8320(checkPos);
			if (!(checkState.method_26204() instanceof class_2397) && !checkState.method_26216(world, checkPos)) {
				return true;
			}
		}
		return false;
	}

	private static boolean hasAirWithinDepth(class_1922 world, class_2338 sidePos, class_2350 side, int depth) {
		for (int i = 1; i <= depth; i++) {
			class_2338 checkPos = sidePos.method_10079(side, i);
			if (world.method_8320(checkPos).method_26215()) {
				return true;
			}
		}
		return false;
	}

	private static boolean isTransparentSameBlockCullCandidate(class_2960 id) {
		if (id == null) {
			return false;
		}
		String value = id.method_12832();
		// Plain substring tests on the id's path, so any path containing one of these fragments
		// qualifies.
		return value.contains("glass") || value.contains("ice") || value.contains("leaves") ||
			value.contains("slime") || value.contains("honey") || value.contains("pane") ||
			value.contains("iron_bars");
	}

	// Occluded only if the center and all four bottom corners are blocked from the camera
	private static boolean isBoxOccluded(class_1937 world, class_243 camera, class_238 box) {
		// A camera inside the box always sees it.
		if (box.method_1008(camera.field_1352, camera.field_1351, camera.field_1350)) {
			return false;
		}
		// The rays are tried in order and the chain stops at the first clear one. Five blocked
		// rays are needed to report occlusion.
		return !isRayClear(world, camera, box.method_1005()) &&
			!isRayClear(world, camera, new class_243(box.field_1323, box.field_1322, box.field_1321)) &&
			!isRayClear(world, camera, new class_243(box.field_1323, box.field_1322, box.field_1324)) &&
			!isRayClear(world, camera, new class_243(box.field_1320, box.field_1322, box.field_1321)) &&
			!isRayClear(world, camera, new class_243(box.field_1320, box.field_1322, box.field_1324));
	}

	private static boolean isRayClear(class_1937 world, class_243 camera, class_243 target) {
		double dx = target.field_1352 - camera.field_1352;
		double dy = target.field_1351 - camera.field_1351;
		double dz = target.field_1350 - camera.field_1350;
		double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
		if (distance < 0.001d) {
			return true;
		}
		// There are four samples per block, clamped to 1..256. For example, a 10-block ray gives
		// 40 samples spaced 0.25 apart, while rays over 64 blocks are capped at 256 and sampled
		// more sparsely.
		int steps = Math.min(256, Math.max(1, (int)Math.ceil(distance * 4.0d)));
		// Samples run from 1 to steps-1, so the camera cell and the target point themselves are
		// never tested.
		for (int i = 1; i < steps; i++) {
			double scale = i / (double)steps;
			int x = class_3532.method_15357(camera.field_1352 + dx * scale);
			int y = class_3532.method_15357(camera.field_1351 + dy * scale);
			int z = class_3532.method_15357(camera.field_1350 + dz * scale);
			// Samples outside heights 0..255 are treated as clear.
			if (y < 0 || y >= 256) {
				continue;
			}
			class_2338 pos = new class_2338(x, y, z);
			if (isOccludingBlock(world, pos, world.method_8320(pos))) {
				return false;
			}
		}
		return true;
	}

	private static boolean isOccludingBlock(class_1937 world, class_2338 pos, class_2680 state) {
		long key = pos.method_10063();
		Boolean cached = OCCLUSION_CACHE.get(key);
		// A cache hit returns without looking at the state argument.
		if (cached != null) {
			return cached;
		}

		boolean occluding = state.method_26216(world, pos);
		// The whole map is dropped once it holds more than 32768 entries, before the new answer is
		// added.
		if (OCCLUSION_CACHE.size() > 32768) {
			OCCLUSION_CACHE.clear();
		}
		OCCLUSION_CACHE.put(key, occluding);
		return occluding;
	}

	private static boolean isFullOccludingFace(class_1937 world, class_2338 pos, class_2680 state, class_2350 face) {
		// Null or empty states never hide the painting's back.
		if (state == null || state.method_26215()) {
			return false;
		}
		if (state.method_26216(world, pos)) {
			return true;
		}
		return state.method_26173(world, pos, face) == class_259.method_1077();
	}
}
