package modules;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The modules of one tracker by name; a module without a name is kept under its kind.
 */
public final class ModuleRegistry {

    private final Map<String, Module> modules = new LinkedHashMap<>();

    public synchronized void register(Module module) {
        modules.put(module.name != null ? module.name : String.valueOf(module.kind), module);
    }

    public synchronized Module unregister(String name) {
        return modules.remove(name);
    }

    public synchronized boolean contains(String name) {
        return modules.containsKey(name);
    }
}
