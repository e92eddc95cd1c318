// Stand-in for part of the mobile-ads SDK's R8-merged dependency graph (not rebuilt here): it
// keeps what it is built from; nothing in the graph is rebuilt, so asking it for a value throws.
package unnamed;

/**
 * Keeps the graph's dependencies in public fields that nothing here sets, and every static factory
 * method throws whatever GraphNode.notRebuilt() returns instead of producing a value, whatever
 * arguments it gets.
 */
public class ParentComponent extends GraphNode {
    public Object adHubInput;
    public ValueSource backgroundSource;
    public ContextHandle context;
    public InstanceSource instanceHolder;
    public ValueSource loader;
    public RuntimeHandle runtime;
    public Object schedulingSource;
    public ValueSource settingsStore;
    public PersistentStore store;
    public Object topicsConfig;
    public Object topicsSettings;

    public ParentComponent() {
        super();
    }

    public static <T> T adapterSource(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T additionalSignalSource(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T apiHandle(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T appStateSource(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T bannerSource(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T browserSettingSource(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T cachedSignalSource(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T clientInfoSource(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T clockSource(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T connectivitySource(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T contentSettings(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T contextHandle(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T deviceInfoSource(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T deviceStatsSource(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T displayInfoSource(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T eventLogSource(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T executorSource(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T fetchSource(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T fullScreenSource(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T identifierSource(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T indexedSource(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T inspectorSource(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T instanceSource(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T keySource(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T loaderSource(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T locationSource(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T npaSettingSource(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T packageInfoSource(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T persistentStore(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T pingSource(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T powerSource(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T prepare(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T primaryFlag(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T requestInfoSource(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T resultSource(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T runtimeHandle(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T sdkSettingsSource(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T sdkVersionSource(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T secondaryFlag(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T serviceHandle(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T servicesSource(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T settingsHandle(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T signalConfigOverrides(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T signalConfigSource(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T signalScheduleSource(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T storageSource(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T typedHandle(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T uiSource(Object... arguments) {
        throw GraphNode.notRebuilt();
    }

    public static <T> T webViewSource(Object... arguments) {
        throw GraphNode.notRebuilt();
    }
}
