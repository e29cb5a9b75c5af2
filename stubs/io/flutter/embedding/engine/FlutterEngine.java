// Stand-in for Flutter's engine: one Dart executor with one binary messenger, and a plugin registry.
package io.flutter.embedding.engine;

import io.flutter.plugin.common.BinaryMessenger;
import java.util.HashMap;
import java.util.Map;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final PluginRegistry pluginRegistry = new PluginRegistry();

    public DartExecutor i() {
        return dartExecutor;
    }

    public PluginRegistry p() {
        return pluginRegistry;
    }

    public static class DartExecutor {
        private final BinaryMessenger messenger = new BinaryMessenger();

        public BinaryMessenger e() {
            return messenger;
        }
    }

    public static class PluginRegistry {
        private final Map<Class<?>, Object> plugins = new HashMap<>();

        public void f(Object plugin) {
            // Keyed by runtime class, so a second plugin of one class replaces the first; nothing
            // gets attached.
            plugins.put(plugin.getClass(), plugin);
        }

        public <T> T get(Class<T> pluginClass) {
            return pluginClass.cast(plugins.get(pluginClass));
        }
    }
}
