package silver.core;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.exceptions.SilverError;

/**
 * Helpers the silver.core functions and IO primitives share.
 */
final class CoreUtil {
	private CoreUtil() {}

	static Object call(final OriginContext originCtx, final Object f, final Object... args) {
		return ((NodeFactory<?>) Util.demand(f)).invoke(originCtx, args, null);
	}

	static ConsCell list(final Object l) {
		return (ConsCell) Util.demand(l);
	}

	static String str(final Object s) {
		return Util.demand(s).toString();
	}

	/** The fst of a (lazy) pair, lazily. */
	static Thunk<Object> fst(final Object p) {
		return new Thunk<Object>(() -> ((Afst) Util.demand(p)).getAnno_silver_core_fst());
	}

	static Thunk<Object> snd(final Object p) {
		return new Thunk<Object>(() -> ((Asnd) Util.demand(p)).getAnno_silver_core_snd());
	}

	interface Action {
		Object run(DecoratedNode c) throws Exception;
	}

	private static Object run(final Action a, final DecoratedNode c) {
		try {
			return a.run(c);
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new SilverError("IO action " + c.getNode().getName() + " failed: " + e);
		}
	}

	/**
	 * An IO primitive with a unit result: stateOut forces stateIn, then runs the effect once.
	 */
	static void effect(final Lazy[] syn, final Action a) {
		syn[Init.silver_core_stateOut__ON__silver_core_IO] = c -> {
			final Object token = c.inherited(Init.silver_core_stateIn__ON__silver_core_IO);
			run(a, c);
			return token;
		};
		syn[Init.silver_core_stateVal__ON__silver_core_IO] = c -> new Punit();
	}

	/**
	 * An IO primitive with a value: its local res is ioval(token, value), computed once after
	 * stateIn; stateOut and stateVal read it.
	 */
	static void result(final Lazy[] syn, final Lazy[] locals, final int res, final Action a) {
		locals[res] = c -> {
			final Object token = c.inherited(Init.silver_core_stateIn__ON__silver_core_IO);
			return new Pioval(token, run(a, c));
		};
		syn[Init.silver_core_stateOut__ON__silver_core_IO] = c -> ((NIOVal) c.localAsIs(res)).synthesized(Init.silver_core_io__ON__silver_core_IOVal);
		syn[Init.silver_core_stateVal__ON__silver_core_IO] = c -> ((NIOVal) c.localAsIs(res)).synthesized(Init.silver_core_iovalue__ON__silver_core_IOVal);
	}
}
