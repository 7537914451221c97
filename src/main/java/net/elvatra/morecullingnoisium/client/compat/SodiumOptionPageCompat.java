/*
 * Builds three Sodium option pages (general, item frames, leaves) by finding Sodium's GUI classes
 * by name at runtime and calling them through reflection. Every option is made through
 * OptionImpl.createBuilder against one proxy OptionStorage, whose getData returns the live
 * BackportConfig. Its save persists that config, clears predicate caches and schedules a terrain
 * update. Each builder gets a name, tooltip, setter/getter binding, control factory, impact and,
 * optionally, the renderer-reload flag. The options are then collected into groups and the groups
 * wrapped into pages. Any failure along the way is logged and yields an empty page list.
 */
package net.elvatra.morecullingnoisium.client.compat;

import com.google.common.collect.ImmutableList;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.class_310;
import net.elvatra.morecullingnoisium.MoreCullingNoisium;
import net.elvatra.morecullingnoisium.config.BackportConfig;
import net.elvatra.morecullingnoisium.config.LeavesCullingMode;
import net.elvatra.morecullingnoisium.util.CullingPredicates;

public final class SodiumOptionPageCompat {
    private SodiumOptionPageCompat() {
    }

    public static List<Object> createPages() {
        try {
            // The one storage is shared by every option, so all bindings read and write the object
            // that getData returns.
            Object storage = createStorage();

            Object general = group(
                    booleanOption(storage, "Rain/Snow Culling", "Skips weather rendering when the camera is occluded from the sky.", "MEDIUM", false, (config, value) -> config.rainCulling = value, config -> config.rainCulling),
                    booleanOption(storage, "Cloud Culling", "Skips cloud rendering when the camera is occluded from the sky.", "LOW", true, (config, value) -> config.cloudCulling = value, config -> config.cloudCulling),
                    booleanOption(storage, "Sign Text Culling", "Does not render sign text when the camera is behind the sign.", "HIGH", false, (config, value) -> config.signTextCulling = value, config -> config.signTextCulling),
                    booleanOption(storage, "Beacon Beam Culling", "Skips beacon beam rendering when the beam is occluded.", "MEDIUM", true, (config, value) -> config.beaconBeamCulling = value, config -> config.beaconBeamCulling),
                    booleanOption(storage, "Block State Culling", "Enables MoreCulling's additional block face culling checks.", "HIGH", true, (config, value) -> config.useBlockStateCulling = value, config -> config.useBlockStateCulling),
                    booleanOption(storage, "End Gateway Culling", "Skips end gateway rendering when the block entity is occluded.", "LOW", true, (config, value) -> config.endGatewayCulling = value, config -> config.endGatewayCulling)
            );

            Object itemFrames = group(
                    booleanOption(storage, "Custom Item Frame Renderer", "Enables MoreCulling item frame visibility checks.", "HIGH", false, (config, value) -> config.useCustomItemFrameRenderer = value, config -> config.useCustomItemFrameRenderer),
                    booleanOption(storage, "Item Frame Map Culling", "Skips item frame maps when viewing the back side.", "HIGH", false, (config, value) -> config.itemFrameMapCulling = value, config -> config.itemFrameMapCulling),
                    booleanOption(storage, "Item Frame LOD", "Skips item rendering inside far item frames.", "MEDIUM", false, (config, value) -> config.useItemFrameLOD = value, config -> config.useItemFrameLOD),
                    intOption(storage, "Item Frame LOD Range", "Distance in blocks before item frame LOD starts.", "MEDIUM", 0, 256, 1, false, (config, value) -> config.itemFrameLODRange = value, config -> config.itemFrameLODRange),
                    booleanOption(storage, "Item Frame 3-Face Culling", "Skips item frames when viewing blocked or back faces.", "MEDIUM", false, (config, value) -> config.useItemFrame3FaceCulling = value, config -> config.useItemFrame3FaceCulling),
                    intOption(storage, "Item Frame 3-Face Range", "Close range in blocks where 3-face culling stays disabled.", "MEDIUM", 2, 16, 1, false, (config, value) -> config.itemFrame3FaceCullingRange = value, config -> (int) config.itemFrame3FaceCullingRange),
                    booleanOption(storage, "Painting Culling", "Skips paintings when viewing blocked or back faces.", "MEDIUM", false, (config, value) -> config.paintingCulling = value, config -> config.paintingCulling)
            );

            Object leaves = group(
                    enumOption(storage, "Leaves Culling", "Selects the MoreCulling leaves culling mode.", "MEDIUM", true, (config, value) -> config.leavesCullingMode = value, config -> config.leavesCullingMode, "Default", "Fast", "State", "Check", "Gap", "Depth", "Random", "Vertical"),
                    intOption(storage, "Leaves Culling Amount", "Controls the amount used by gap, depth, and random leaves culling.", "MEDIUM", 1, 4, 1, true, (config, value) -> config.leavesCullingAmount = value, config -> config.leavesCullingAmount),
                    booleanOption(storage, "Include Mangrove Roots", "Present for config parity with current MoreCulling. Minecraft 1.16.5 has no vanilla mangrove roots.", "LOW", true, (config, value) -> config.includeMangroveRoots = value, config -> config.includeMangroveRoots)
            );

            return ImmutableList.of(
                    optionPage("MoreCulling General", general),
                    optionPage("MoreCulling Item Frames", itemFrames),
                    optionPage("MoreCulling Leaves", leaves)
            );
        } catch (Throwable throwable) {
            MoreCullingNoisium.LOGGER.warn("Failed to create Sodium MoreCulling option pages", throwable);
            return ImmutableList.of();
        }
    }

    /**
     * getConstructor matches declared types exactly, so the groups are copied into an
     * ImmutableList to fit the (String, ImmutableList) constructor.
     */
    private static Object optionPage(String name, Object... groups) throws Exception {
        Class<?> optionPageClass = Class.forName("me.jellysquid.mods.sodium.client.gui.options.OptionPage");
        Constructor<?> constructor = optionPageClass.getConstructor(String.class, ImmutableList.class);
        return constructor.newInstance(name, ImmutableList.copyOf(groups));
    }

    private static Object createStorage() throws Exception {
        Class<?> storageClass = Class.forName("me.jellysquid.mods.sodium.client.gui.options.storage.OptionStorage");
        // The handler dispatches on method name alone; parameter types are never checked.
        return Proxy.newProxyInstance(
                storageClass.getClassLoader(),
                new Class[]{storageClass},
                (proxy, method, args) -> {
                    if ("getData".equals(method.getName())) {
                        // Fetched per call rather than captured, so a config swapped in by
                        // reloadConfig is what Sodium sees afterwards.
                        return MoreCullingNoisium.config();
                    }
                    if ("save".equals(method.getName())) {
                        // Order matters: persist first, then drop cached predicate results, then
                        // request the rebuild so rebuilt terrain uses the new settings.
                        MoreCullingNoisium.saveConfig();
                        CullingPredicates.clearCaches();
                        scheduleTerrainUpdate();
                        return null;
                    }
                    // The Object methods get real answers because a proxy returning null for int
                    // hashCode or boolean equals would throw NullPointerException on unboxing.
                    if ("toString".equals(method.getName())) {
                        return "MoreCullingOptionsStorage";
                    }
                    if ("hashCode".equals(method.getName())) {
                        return System.identityHashCode(proxy);
                    }
                    if ("equals".equals(method.getName())) {
                        return proxy == args[0];
                    }
                    // Every other storage method answers null, which only works for void or
                    // reference return types.
                    return null;
                }
        );
    }

    private static Object booleanOption(Object storage, String name, String tooltip, String impact, boolean rendererReload, BiConsumer<BackportConfig, Boolean> setter, Function<BackportConfig, Boolean> getter) throws Exception {
        Object builder = builder(Boolean.class, storage);
        call(builder, "setName", name);
        call(builder, "setTooltip", tooltip);
        // call picks setBinding by name and argument count, so the two lambdas go to the
        // two-argument overload.
        call(builder, "setBinding", setter, getter);
        // Sodium calls this factory with the built option; construct wraps checked exceptions
        // because a Function cannot throw them.
        call(builder, "setControl", (Function<Object, Object>) option -> construct(
                "me.jellysquid.mods.sodium.client.gui.options.control.TickBoxControl",
                new Class[]{optionInterface()},
                option
        ));
        // The impact string must equal an OptionImpact constant exactly, or Enum.valueOf throws
        // IllegalArgumentException, which ends in createPages' catch.
        call(builder, "setImpact", enumValue("me.jellysquid.mods.sodium.client.gui.options.OptionImpact", impact));
        if (rendererReload) {
            // Only added when rendererReload is true; otherwise the option carries no flags from
            // this code.
            setFlags(builder, "REQUIRES_RENDERER_RELOAD");
        }
        return call(builder, "build");
    }

    private static Object intOption(Object storage, String name, String tooltip, String impact, int min, int max, int step, boolean rendererReload, BiConsumer<BackportConfig, Integer> setter, Function<BackportConfig, Integer> getter) throws Exception {
        Object builder = builder(Integer.class, storage);
        call(builder, "setName", name);
        call(builder, "setTooltip", tooltip);
        call(builder, "setBinding", setter, getter);
        // The slider takes the option, min, max, step and a number formatter; for example, LOD
        // range gives 0 to 256 in steps of 1.
        call(builder, "setControl", (Function<Object, Object>) option -> construct(
                "me.jellysquid.mods.sodium.client.gui.options.control.SliderControl",
                new Class[]{optionInterface(), int.class, int.class, int.class, formatterInterface()},
                option,
                min,
                max,
                step,
                numberFormatter()
        ));
        call(builder, "setImpact", enumValue("me.jellysquid.mods.sodium.client.gui.options.OptionImpact", impact));
        if (rendererReload) {
            setFlags(builder, "REQUIRES_RENDERER_RELOAD");
        }
        return call(builder, "build");
    }

    private static Object enumOption(Object storage, String name, String tooltip, String impact, boolean rendererReload, BiConsumer<BackportConfig, LeavesCullingMode> setter, Function<BackportConfig, LeavesCullingMode> getter, String... names) throws Exception {
        Object builder = builder(LeavesCullingMode.class, storage);
        call(builder, "setName", name);
        call(builder, "setTooltip", tooltip);
        call(builder, "setBinding", setter, getter);
        // CyclingControl receives the enum class and the label array as its second and third
        // constructor arguments.
        call(builder, "setControl", (Function<Object, Object>) option -> construct(
                "me.jellysquid.mods.sodium.client.gui.options.control.CyclingControl",
                new Class[]{optionInterface(), Class.class, String[].class},
                option,
                LeavesCullingMode.class,
                names
        ));
        call(builder, "setImpact", enumValue("me.jellysquid.mods.sodium.client.gui.options.OptionImpact", impact));
        if (rendererReload) {
            setFlags(builder, "REQUIRES_RENDERER_RELOAD");
        }
        return call(builder, "build");
    }

    /**
     * The static createBuilder takes the value type and the storage; the type fixes what the
     * binding lambdas must produce and accept.
     */
    private static Object builder(Class<?> type, Object storage) throws Exception {
        Class<?> storageClass = Class.forName("me.jellysquid.mods.sodium.client.gui.options.storage.OptionStorage");
        Class<?> optionImplClass = Class.forName("me.jellysquid.mods.sodium.client.gui.options.OptionImpl");
        Method method = optionImplClass.getMethod("createBuilder", Class.class, storageClass);
        return method.invoke(null, type, storage);
    }

    private static Object group(Object... options) throws Exception {
        Class<?> groupClass = Class.forName("me.jellysquid.mods.sodium.client.gui.options.OptionGroup");
        Method createBuilder = groupClass.getMethod("createBuilder");
        Object builder = createBuilder.invoke(null);
        // add is looked up against the Option interface, not the concrete option class, because
        // getMethod needs the declared parameter type.
        Method add = builder.getClass().getMethod("add", optionInterface());
        // Options are added in argument order, which becomes their on-screen order within the
        // group.
        for (Object option : options) {
            add.invoke(builder, option);
        }
        return builder.getClass().getMethod("build").invoke(builder);
    }

    /**
     * The names are turned into a typed OptionFlag array, so getMethod can match setFlags through
     * array.getClass(); for example, {"REQUIRES_RENDERER_RELOAD"} becomes a one-element array.
     */
    private static void setFlags(Object builder, String... names) throws Exception {
        Class<?> flagClass = Class.forName("me.jellysquid.mods.sodium.client.gui.options.OptionFlag");
        Object array = Array.newInstance(flagClass, names.length);
        for (int i = 0; i < names.length; i++) {
            Array.set(array, i, enumValue("me.jellysquid.mods.sodium.client.gui.options.OptionFlag", names[i]));
        }
        // Because array has static type Object, invoke wraps it as the single argument instead of
        // spreading its elements.
        builder.getClass().getMethod("setFlags", array.getClass()).invoke(builder, array);
    }

    /**
     * Called inside a control-factory lambda, so checked exceptions are rethrown unchecked.
     */
    private static Object numberFormatter() {
        try {
            Class<?> formatter = formatterInterface();
            return formatter.getMethod("number").invoke(null);
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    private static Class<?> formatterInterface() {
        return load("me.jellysquid.mods.sodium.client.gui.options.control.ControlValueFormatter");
    }

    private static Class<?> optionInterface() {
        return load("me.jellysquid.mods.sodium.client.gui.options.Option");
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object enumValue(String className, String value) throws Exception {
        Class<?> enumClass = Class.forName(className);
        // The raw cast satisfies Enum.valueOf's generic bound for a class known only at runtime.
        return Enum.valueOf((Class) enumClass, value);
    }

    private static Object construct(String className, Class<?>[] parameterTypes, Object... args) {
        try {
            return Class.forName(className).getConstructor(parameterTypes).newInstance(args);
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Picks the first public method whose name and argument count match, ignoring parameter types.
     * Overloads with equal arity are not told apart; whichever getMethods lists first wins.
     */
    private static Object call(Object target, String methodName, Object... args) throws Exception {
        Method match = null;
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterTypes().length == args.length) {
                match = method;
                break;
            }
        }
        if (match == null) {
            // Thrown when no name and arity match, which createPages then logs.
            throw new NoSuchMethodException(methodName);
        }
        // Exceptions thrown by the target method surface wrapped in InvocationTargetException.
        return match.invoke(target, args);
    }

    /**
     * Unchecked variant of Class.forName, so optionInterface and formatterInterface work inside
     * lambdas.
     */
    private static Class<?> load(String className) {
        try {
            return Class.forName(className);
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    private static void scheduleTerrainUpdate() {
        class_310 client = class_310.method_1551();
        // Both the class_310.method_1551 result and its field_1769 are null-checked, so save does
        // not fail when no instance or field is set yet.
        if (client != null && client.field_1769 != null) {
            client.field_1769.method_3292();
        }
    }
}
