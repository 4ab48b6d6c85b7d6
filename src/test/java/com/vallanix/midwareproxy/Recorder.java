package com.vallanix.midwareproxy;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A listener of any interface that writes down each call as "name[args]". */
public final class Recorder {
    public final List<String> calls = new ArrayList<>();

    public <T> T listener(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "equals":
                            // equals, hashCode and toString are answered here, so putting the
                            // proxy in sets or logging it records no call.
                            return proxy == args[0];
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "toString":
                            return "Recorder";
                        default:
                            // args is null for methods without parameters; deepToString shows
                            // arrays inside, as in onX[1, [2, 3]].
                            calls.add(method.getName() + Arrays.deepToString(args == null ? new Object[0] : args));
                            return null;
                    }
                }));
    }

    /** The calls written down since the last take, joined by spaces. */
    public String take() {
        String taken = String.join(" ", calls);
        calls.clear();
        return taken;
    }
}
