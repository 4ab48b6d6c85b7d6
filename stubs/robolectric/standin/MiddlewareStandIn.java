// Stand-in for the head unit's middleware services ("vallanix.*", "adadyo.remotedr"), which run
// in the head unit's system image and can't be had here. One generic Binder per service name:
// queryLocalInterface(descriptor) answers with a proxy of that AIDL interface, so one name can
// serve several interfaces. The proxy records every call, remembers what setX(v) stored and
// answers getX()/isX() with it (else with an answer a run gave, else the type's default), and
// keeps every callback handed to it, so a run can send events back through the project's own
// Ui*DoCallBack classes. kill() makes the service die (death recipients are told) until restart().
package standin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteCallbackList;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class MiddlewareStandIn extends Binder {
    private static final Map<String, MiddlewareStandIn> SERVICES = new ConcurrentHashMap<>();
    private static final Set<String> DOWN = ConcurrentHashMap.newKeySet();

    /** Computes a method's answer from its arguments. */
    public interface Answer {
        Object answer(Object[] args);
    }

    /** One call that reached the service. */
    public static final class Call {
        public final String method;
        public final Object[] args;

        Call(String method, Object[] args) {
            this.method = method;
            this.args = args == null ? new Object[0] : args;
        }

        @Override
        public String toString() {
            return method + Arrays.deepToString(args);
        }
    }

    private final String mName;
    private final List<Call> mCalls = new CopyOnWriteArrayList<>();
    private final List<Object> mCallbacks = new CopyOnWriteArrayList<>();
    private final Map<String, Object> mStored = new ConcurrentHashMap<>();
    private final Map<String, Object> mAnswers = new ConcurrentHashMap<>();
    private final Map<String, IInterface> mInterfaces = new ConcurrentHashMap<>();
    private final List<DeathRecipient> mDeathRecipients = new CopyOnWriteArrayList<>();

    private MiddlewareStandIn(String name) {
        mName = name;
    }

    /** Whether a service name belongs to the head unit's middleware. */
    public static boolean serves(String name) {
        return name != null && (name.startsWith("vallanix.") || name.startsWith("adadyo."));
    }

    /** The running service under this name (started on first use), or null while it is down. */
    public static MiddlewareStandIn lookUp(String name) {
        if (!serves(name) || DOWN.contains(name)) {
            return null;
        }
        return SERVICES.computeIfAbsent(name, MiddlewareStandIn::new);
    }

    /** The service under this name, started if it is not running. */
    public static MiddlewareStandIn service(String name) {
        DOWN.remove(name);
        return lookUp(name);
    }

    /** Takes a service off line before anything looks it up. */
    public static void stop(String name) {
        DOWN.add(name);
        SERVICES.remove(name);
    }

    /** The service dies: it is gone from the service manager and its death recipients are told. */
    public void kill() {
        stop(mName);
        for (DeathRecipient recipient : mDeathRecipients) {
            recipient.binderDied();
        }
        mDeathRecipients.clear();
    }

    /** A new process of a killed or stopped service. */
    public static MiddlewareStandIn restart(String name) {
        return service(name);
    }

    public String name() {
        return mName;
    }

    public List<Call> calls() {
        return new ArrayList<>(mCalls);
    }

    public List<Call> calls(String method) {
        List<Call> found = new ArrayList<>();
        for (Call call : mCalls) {
            if (call.method.equals(method)) {
                found.add(call);
            }
        }
        return found;
    }

    /** The last call of this method, or null. */
    public Call lastCall(String method) {
        List<Call> found = calls(method);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    public void clearCalls() {
        mCalls.clear();
    }

    /** What the service answers to a method: a value, or an Answer computed from the arguments. */
    public void answer(String method, Object value) {
        mAnswers.put(method, value);
    }

    /** Every callback of this type that was handed to the service, oldest first. */
    public <T> List<T> callbacks(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Object callback : mCallbacks) {
            if (type.isInstance(callback)) {
                found.add(type.cast(callback));
            }
        }
        return found;
    }

    /** The callbacks of this type as the service side's broadcast list (as Ui*DoCallBack take it). */
    public <T extends IInterface> RemoteCallbackList<T> callbackList(Class<T> type) {
        RemoteCallbackList<T> list = new RemoteCallbackList<>();
        for (T callback : callbacks(type)) {
            list.register(callback);
        }
        return list;
    }

    @Override
    public IInterface queryLocalInterface(String descriptor) {
        return mInterfaces.computeIfAbsent(descriptor, this::proxyFor);
    }

    @Override
    public void linkToDeath(DeathRecipient recipient, int flags) {
        mDeathRecipients.add(recipient);
    }

    @Override
    public boolean unlinkToDeath(DeathRecipient recipient, int flags) {
        return mDeathRecipients.remove(recipient);
    }

    private IInterface proxyFor(String descriptor) {
        Class<?> type;
        try {
            type = Class.forName(descriptor, true, MiddlewareStandIn.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("no interface " + descriptor, e);
        }
        return (IInterface) Proxy.newProxyInstance(type.getClassLoader(),
                new Class<?>[]{type, IInterface.class}, new Handler());
    }

    private class Handler implements InvocationHandler {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            String name = method.getName();
            if (method.getDeclaringClass() == Object.class) {
                switch (name) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        return "MiddlewareStandIn(" + mName + ")";
                }
            }
            if (name.equals("asBinder")) {
                return MiddlewareStandIn.this;
            }
            mCalls.add(new Call(name, args));
            if (args != null) {
                for (Object arg : args) {
                    if (arg instanceof IInterface || arg instanceof IBinder) {
                        mCallbacks.add(arg);
                    }
                }
            }
            if (mAnswers.containsKey(name)) {
                Object answer = mAnswers.get(name);
                return answer instanceof Answer ? ((Answer) answer).answer(args) : answer;
            }
            if (name.startsWith("set") && name.length() > 3 && args != null && args.length == 1) {
                if (args[0] != null) {
                    mStored.put(name.substring(3), args[0]);
                }
            } else if (args == null || args.length == 0) {
                String key = name.startsWith("get") ? name.substring(3)
                        : name.startsWith("is") ? name.substring(2) : null;
                if (key != null && mStored.containsKey(key)) {
                    return mStored.get(key);
                }
            }
            return defaultValue(method.getReturnType());
        }
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == byte.class) return (byte) 0;
        if (type == short.class) return (short) 0;
        if (type == char.class) return (char) 0;
        if (type == List.class) return Collections.emptyList();
        return null;
    }
}
