/*
 * Describes an IO action that touches a single file path. The only child is the path string, held
 * lazily. The effect is defined in initProductionAttributeDefinitions through CoreUtil.effect,
 * which reuses the touch helper from PtouchFiles. As a result, this node creates the file if it is
 * absent and otherwise sets its modification time to now. Construction follows the same three
 * paths as the other productions: factory, reify and constructDirect.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;

/**
 * Production silver:core:touchFile: IO<Unit> ::= file::String
 */
public final class PtouchFile extends NIO {
	/**
	 * There is one child, the file path. Its type entry is null, as for the other String children
	 * in this package.
	 */
	public static final String[] childNames = new String[] {"file"};
	public static final String[] childTypes = new String[] {null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	private Object child_file;

	public PtouchFile(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_file) {
		super(origin, isUniqueInvocation);
		this.child_file = c_file;
	}

	public PtouchFile(final boolean isUniqueInvocation, final Object c_file) { this(null, isUniqueInvocation, c_file); }
	public PtouchFile(final Object c_file) { this(null, false, c_file); }
	/**
	 * Demands the path and stores the result back into child_file for later calls.
	 */
	public final StringCatter getChild_file() { return (StringCatter) (child_file = Util.demand(child_file)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_file();
			// Indexes other than 0 return null.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_file;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:touchFile"; }
	/**
	 * The node's type is IO applied to Unit, built from two base types.
	 */
	@Override public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit")); }

	static void initProductionAttributeDefinitions() {
		// The lambda touches the path in child 0 by calling the same helper that the list version
		// uses. It returns null as its result.
		CoreUtil.effect(synthesizedAttributes, c -> {
			// PtouchFiles.touch turns the child into a string with toString. If createNewFile
			// fails with an IOException, that exception leaves this lambda.
			PtouchFiles.touch(c.childAsIs(0));
			return null;
		});
	}

	@Override public RTTIManager.Prodleton<PtouchFile> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PtouchFile> prodleton = new RTTIManager.Prodleton<PtouchFile>("silver:core:touchFile", "top::IO<Unit> ::= file::String", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NIO.nonterminalton) {
		@Override
		public PtouchFile reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// A reified node carries an origin built from the source AST and rules, flagged as
			// coming from reification.
			return new PtouchFile(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		@Override public PtouchFile constructDirect(final Object[] children, final Object[] annos) { return new PtouchFile(null, false, children[0]); }
	};

	public static final NodeFactory<NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<NIO> {
		/**
		 * Annotations are ignored, and the single child is passed with an origin made from the
		 * context.
		 */
		@Override public NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PtouchFile(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * Curried type String -> IO<Unit>, with one positional argument and no named ones.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:core:Unit"))); }
		@Override public String toString() { return "silver:core:touchFile"; }
	}
}
