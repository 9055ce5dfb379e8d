/*
 * Hands out successive integers from one counter shared by the whole process, both through the
 * static invoke and through a factory that advertises the type Integer ::= with no parameters.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Function silver:core:genInt: Integer ::= 
 */
public final class PgenInt {
	/**
	 * Every caller and thread shares this counter, and incrementAndGet gives each call a distinct
	 * value: 1, then 2, then 3, wrapping to Integer.MIN_VALUE after Integer.MAX_VALUE.
	 */
	private static final AtomicInteger counter = new AtomicInteger();

	public static Integer invoke(final OriginContext originCtx) {
		return counter.incrementAndGet();
	}

	public static final NodeFactory<Integer> factory = new Factory();

	public static final class Factory extends NodeFactory<Integer> {
		@Override public Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PgenInt.invoke(originCtx); }
		@Override public TypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("Integer")); }
		@Override public String toString() { return "silver:core:genInt"; }
	}
}
