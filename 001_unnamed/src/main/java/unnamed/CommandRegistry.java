package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Calls methods by name: a command made for a method name and the object to call it on finds the public method
 * that takes the given arguments ({@link #find}) and calls it ({@link #value()}, {@link #invoke}); the static
 * {@link #lookup} follows a dotted property path ("owner.name") through the getters of an object.
 * <p>
 * A method looked for in vain is not searched again.
 */
public class CommandRegistry {

	/** The method signatures marked active, up to 100 (see {@link MethodSignature#activate()}). */
	static final List<MethodSignature> activeSignatures = new ArrayList<>();
	/** The method signatures marked inactive, up to 100. */
	static final List<MethodSignature> inactiveSignatures = new ArrayList<>();

	/** Methods looked for in vain (class, name, argument types), up to 100, not searched again. */
	private static final Set<String> MISSING = new HashSet<>();

	private final String methodName;
	private Object receiver;
	private Method method;
	private Object[] arguments = new Object[0];

	public CommandRegistry(String methodName, Object receiver) {
		this.methodName = methodName;
		this.receiver = receiver;
	}

	public String getMethodName() {
		return this.methodName;
	}

	/**
	 * Finds the public method of this command's name on {@code target} that takes {@code args}; the target and
	 * the arguments are kept for {@link #value()}.
	 *
	 * @return the method, or {@code null} where the target has none that fits
	 */
	public Method find(Object target, Object... args) {
		// The target replaces the one given at construction, also when it is null; invoke then
		// returns null.
		this.receiver = target;
		// Null arguments mean none, so a method without parameters is looked for.
		this.arguments = args == null ? new Object[0] : args;
		this.method = target == null ? null : findMethod(target.getClass(), this.methodName, this.arguments);
		return this.method;
	}

	/** Calls the method found with the arguments it was found for. */
	public Object value() {
		// Null both where no method was found and where the method returned null or is void.
		return this.method == null ? null : call(this.method, this.receiver, this.arguments);
	}

	/**
	 * Calls the method of this command's name on the current target with {@code args}, looking it up again where
	 * the arguments do not fit the one found.
	 *
	 * @return what the method returned, {@code null} where there is no such method
	 */
	public Object invoke(Object... args) {
		Object[] actual = args == null ? new Object[0] : args;
		if (this.receiver == null) {
			return null;
		}
		// The found method is reused only while the arguments fit it; otherwise a new lookup by
		// the argument types, without replacing the found one.
		Method m = this.method != null && fits(this.method, actual) ? this.method
				: findMethod(this.receiver.getClass(), this.methodName, actual);
		return m == null ? null : call(m, this.receiver, actual);
	}

	/**
	 * Follows a dotted path of property names from {@code root}: each name is read by the public method without
	 * arguments of that name, or its {@code get}/{@code is} getter.
	 *
	 * @return the value at the end of the path, {@code null} where a step is missing or gives {@code null}
	 */
	public static Object lookup(String path, Object root) {
		if (path == null || root == null) {
			return null;
		}
		Object current = root;
		for (String step : path.split("\\.")) {
			// Empty steps, as in "a..b" or from a leading dot, are skipped.
			if (step.isEmpty()) {
				continue;
			}
			Method getter = findGetter(current.getClass(), step);
			if (getter == null) {
				return null;
			}
			current = call(getter, current, new Object[0]);
			if (current == null) {
				return null;
			}
		}
		return current;
	}

	private static Method findGetter(Class<?> type, String name) {
		// Never given an empty name, as lookup skips empty steps; Locale.ROOT keeps upper-casing
		// independent of the user's locale.
		String cap = name.substring(0, 1).toUpperCase(Locale.ROOT) + name.substring(1);
		// The name itself first, then its get and is getters; the first with a non-void return
		// wins.
		for (String candidate : new String[] { name, "get" + cap, "is" + cap }) {
			Method m = findMethod(type, candidate, new Object[0]);
			if (m != null && m.getReturnType() != void.class) {
				return m;
			}
		}
		return null;
	}

	static Method findMethod(Class<?> type, String name, Object[] args) {
		Class<?>[] argTypes = new Class<?>[args.length];
		for (int i = 0; i < args.length; i++) {
			// A null argument counts as Object in the cache key, and the key uses the runtime
			// classes, so each concrete argument class gets its own entry.
			argTypes[i] = args[i] == null ? Object.class : args[i].getClass();
		}
		String wanted = type.getName() + '#' + name + Arrays.toString(argTypes);
		// MISSING is read and written only under its own lock.
		synchronized (MISSING) {
			if (MISSING.contains(wanted)) {
				return null;
			}
		}
		// getMethods lists public methods, inherited ones too, in no set order; among overloads
		// that fit, whichever comes first wins.
		for (Method m : type.getMethods()) {
			if (m.getName().equals(name) && fits(m, args)) {
				// A public method declared in a non-public class cannot be called reflectively
				// from outside its package without this.
				if (!Modifier.isPublic(m.getDeclaringClass().getModifiers())) {
					m.setAccessible(true);
				}
				return m;
			}
		}
		synchronized (MISSING) {
			// At most 100 entries; once full, further misses are searched again each time.
			if (MISSING.size() < 100) {
				MISSING.add(wanted);
			}
		}
		return null;
	}

	private static boolean fits(Method m, Object[] args) {
		Class<?>[] params = m.getParameterTypes();
		if (params.length != args.length) {
			return false;
		}
		for (int i = 0; i < params.length; i++) {
			// Null fits any reference parameter but no primitive one.
			if (args[i] == null) {
				if (params[i].isPrimitive()) {
					return false;
				}
			} else if (!wrap(params[i]).isInstance(args[i])) {
				return false;
			}
		}
		return true;
	}

	private static Class<?> wrap(Class<?> type) {
		if (!type.isPrimitive()) {
			return type;
		}
		if (type == int.class) return Integer.class;
		if (type == long.class) return Long.class;
		if (type == double.class) return Double.class;
		if (type == float.class) return Float.class;
		if (type == boolean.class) return Boolean.class;
		if (type == char.class) return Character.class;
		if (type == short.class) return Short.class;
		if (type == byte.class) return Byte.class;
		// Of the primitive types, only void is left.
		return Void.class;
	}

	private static Object call(Method m, Object target, Object[] args) {
		try {
			return m.invoke(target, args);
		} catch (IllegalAccessException e) {
			Log.logger.debug("cannot call " + m + ": " + e.getMessage());
			return null;
		} catch (InvocationTargetException e) {
			// The method's own exception comes out unwrapped; a checked exception or an Error is
			// wrapped in IllegalStateException.
			Throwable cause = e.getCause() != null ? e.getCause() : e;
			if (cause instanceof RuntimeException) {
				throw (RuntimeException) cause;
			}
			throw new IllegalStateException(m.getName() + " failed", cause);
		}
	}

	@Override
	public String toString() {
		return this.methodName + Arrays.toString(this.arguments);
	}
}
