// Stand-in for the navigation engine (the Qt/C++ program behind every `native` method of the
// NativeFunctions classes), which can't be had here. Robolectric shadows of the three
// NativeFunctions classes record each native call with its arguments, per class, in order.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class NavigationEngine {
    private static final Map<Class<?>, List<MiddlewareStandIn.Call>> CALLS = new ConcurrentHashMap<>();

    static void record(Class<?> natives, String method, Object... args) {
        CALLS.computeIfAbsent(natives, k -> new CopyOnWriteArrayList<>())
                .add(new MiddlewareStandIn.Call(method, args));
    }

    /** The native calls that reached the engine through this NativeFunctions class. */
    public static List<MiddlewareStandIn.Call> calls(Class<?> natives) {
        List<MiddlewareStandIn.Call> calls = CALLS.get(natives);
        return calls == null ? new ArrayList<>() : new ArrayList<>(calls);
    }

    /** The names of those calls, as "name" or "name(arg, ...)" when it took arguments. */
    public static List<String> names(Class<?> natives) {
        List<String> names = new ArrayList<>();
        for (MiddlewareStandIn.Call call : calls(natives)) {
            String args = Arrays.toString(call.args);
            names.add(call.args.length == 0 ? call.method
                    : call.method + "(" + args.substring(1, args.length() - 1) + ")");
        }
        return names;
    }

    public static void clear() {
        CALLS.clear();
    }
}
