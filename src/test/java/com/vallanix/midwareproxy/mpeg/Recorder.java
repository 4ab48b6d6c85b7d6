package com.vallanix.midwareproxy.mpeg;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A listener of any interface that writes down each call as name[arguments]. */
final class Recorder {
    final List<String> calls = new ArrayList<>();

    <T> T listener(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == args[0]
                                : method.getName().equals("hashCode") ? System.identityHashCode(proxy)
                                : "Recorder";
                    }
                    calls.add(method.getName() + Arrays.deepToString(args == null ? new Object[0] : args));
                    return null;
                }));
    }

    /** The calls written down since the last take. */
    String take() {
        String taken = String.join(" ", calls);
        calls.clear();
        return taken;
    }
}
