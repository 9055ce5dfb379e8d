/*
 * Checks that curry3, curry4 and curry5 turn a function of three, four or five arguments into a
 * chain of one-argument factories. joiner concatenates its arguments, so the output string shows
 * the order in which they arrived.
 */
package silver.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import common.BaseTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import org.junit.jupiter.api.Test;

class CurryTest {
	/** f(a, b, ...) lists its arguments in order. */
	private static NodeFactory<String> joiner() {
		// Each argument is demanded and appended in order, so the arguments a, b, c give "abc".
		// Named arguments are ignored.
		return new NodeFactory<String>() {
			@Override
			public String invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final StringBuilder sb = new StringBuilder();
				for (final Object a : args)
					sb.append(Util.demand(a));
				return sb.toString();
			}

			@Override
			public TypeRep getType() {
				return new BaseTypeRep("test");
			}
		};
	}

	/**
	 * Invokes a factory with exactly one positional argument and null named arguments, which is
	 * one step of the curried chain.
	 */
	private static Object apply(final Object f, final Object arg) {
		return ((NodeFactory<?>) f).invoke(OriginContext.GLOBAL_CONTEXT, new Object[] {arg}, null);
	}

	@Test
	void curriedFactoriesApplyTheFunctionToTheirArgumentsInOrder() {
		// curry3 is reached through its factory object, while curry4 and curry5 are called by
		// their static invoke. Both forms return a factory.
		Object f3 = Pcurry3.factory.invoke(OriginContext.GLOBAL_CONTEXT, new Object[] {joiner()}, null);
		assertEquals("abc", apply(apply(apply(f3, "a"), "b"), "c"));
		Object f4 = Pcurry4.invoke(OriginContext.GLOBAL_CONTEXT, joiner());
		assertEquals("abcd", apply(apply(apply(apply(f4, "a"), "b"), "c"), "d"));
		Object f5 = Pcurry5.invoke(OriginContext.GLOBAL_CONTEXT, joiner());
		// Integer arguments are appended as their decimal digits, giving "12345".
		assertEquals("12345", apply(apply(apply(apply(apply(f5, 1), 2), 3), 4), 5));
	}
}
