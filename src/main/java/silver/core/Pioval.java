/*
 * Defines the IOVal production, which pairs an IO token with a value of any type. Its two
 * synthesized attributes, io and iovalue, return the matching children, so reading them hands back
 * what was passed to the constructor, factory or prodleton. The equations sit in a static table
 * shared by every instance, filled by initProductionAttributeDefinitions and read through
 * getSynthesized.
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
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

/**
 * Production silver:core:ioval: IOVal<a> ::= io::IOToken iovalue::a
 */
public final class Pioval extends NIOVal {
	public static final String[] childNames = new String[] {"io", "iovalue"};
	public static final String[] childTypes = new String[] {null, null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	private Object child_io;
	private Object child_iovalue;

	public Pioval(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_io, final Object c_iovalue) {
		super(origin, isUniqueInvocation);
		this.child_io = c_io;
		this.child_iovalue = c_iovalue;
	}

	public Pioval(final boolean isUniqueInvocation, final Object c_io, final Object c_iovalue) { this(null, isUniqueInvocation, c_io, c_iovalue); }
	public Pioval(final Object c_io, final Object c_iovalue) { this(null, false, c_io, c_iovalue); }
	/**
	 * Neither getter casts, so both children accept any value; each stores the demanded value back
	 * into its field for later reads.
	 */
	public final Object getChild_io() { return (child_io = Util.demand(child_io)); }
	public final Object getChild_iovalue() { return (child_iovalue = Util.demand(child_iovalue)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_io();
			case 1: return getChild_iovalue();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_io;
			case 1: return child_iovalue;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:ioval"; }

	@Override
	public TypeRep getType() {
		final VarTypeRep tv_a = new VarTypeRep();
		// Each call to getType makes a fresh type variable for the value type; nothing here ties
		// it to the actual child.
		return new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), tv_a);
	}

	static void initProductionAttributeDefinitions() {
		// Each equation reads one child by position: ioval(t, 7) gives io = t and iovalue = 7.
		synthesizedAttributes[Init.silver_core_io__ON__silver_core_IOVal] = c -> c.childAsIs(0);
		synthesizedAttributes[Init.silver_core_iovalue__ON__silver_core_IOVal] = c -> c.childAsIs(1);
	}

	@Override public RTTIManager.Prodleton<Pioval> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<Pioval> prodleton = new RTTIManager.Prodleton<Pioval>("silver:core:ioval", "top::IOVal<a> ::= io::IOToken iovalue::a", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NIOVal.nonterminalton) {
		@Override
		public Pioval reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// c[0] and c[1] are the reified io and iovalue in parameter order; the origin records
			// the source AST and rules as coming from reification.
			return new Pioval(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		// Builds a node with no origin straight from the children array and ignores annos.
		@Override public Pioval constructDirect(final Object[] children, final Object[] annos) { return new Pioval(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<NIOVal> factory = new Factory();

	public static final class Factory extends NodeFactory<NIOVal> {
		@Override public NIOVal invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new Pioval(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }

		@Override
		public TypeRep getType() {
			final VarTypeRep tv_a = new VarTypeRep();
			// Encodes the curried form IOToken to a to IOVal<a>, where one variable object links
			// the value argument to the result's type argument.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("IOToken")), tv_a), new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), tv_a));
		}

		@Override public String toString() { return "silver:core:ioval"; }
	}
}
