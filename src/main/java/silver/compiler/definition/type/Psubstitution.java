/*
 * Node for a type substitution, held as two parallel lists: type variables and the types that
 * replace them. Both lists are stored lazily and forced on first access, then cached. The node
 * defines no attributes itself. varType reads the two lists in step to find the replacement for a
 * variable. The zip functions build it directly, and the prodleton and factory also build it
 * during reification and at run time.
 */
package silver.compiler.definition.type;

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
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:definition:type:substitution: Substitution ::= vars::[TyVar] types::[Type]
 */
public final class Psubstitution extends NSubstitution {
	public static final String[] childNames = new String[] {"vars", "types"};
	/**
	 * Both entries are null because the children are lists rather than nonterminals. The Integer
	 * id child of tyVar is null too, while a TyVar child of varType carries its nonterminal name.
	 */
	public static final String[] childTypes = new String[] {null, null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Both rows are left null and there is no isChildDecorable override, so neither list is given
	 * inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	/**
	 * Position i of vars is paired with position i of types. Nothing here checks that the two
	 * lengths match. In varType's lookup, extra elements of the longer list are never reached.
	 */
	private Object child_vars;
	private Object child_types;

	public Psubstitution(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_vars, final Object c_types) {
		super(origin, isUniqueInvocation);
		this.child_vars = c_vars;
		this.child_types = c_types;
	}

	public Psubstitution(final boolean isUniqueInvocation, final Object c_vars, final Object c_types) { this(null, isUniqueInvocation, c_vars, c_types); }
	public Psubstitution(final Object c_vars, final Object c_types) { this(null, false, c_vars, c_types); }
	/**
	 * Forcing the child and storing the result back means a thunk is evaluated at most once per
	 * node.
	 */
	public final ConsCell getChild_vars() { return (ConsCell) (child_vars = Util.demand(child_vars)); }
	/**
	 * The elements are Types, and varType returns them as is, without decorating them.
	 */
	public final ConsCell getChild_types() { return (ConsCell) (child_types = Util.demand(child_types)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_vars();
			// Index 1 forces the types list. Use getChildLazy to read it without forcing.
			case 1: return getChild_types();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_vars;
			case 1: return child_types;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:substitution"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:Substitution"); }

	/**
	 * The body is empty. The lists are read directly through getChild_vars and getChild_types.
	 */
	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<Psubstitution> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<Psubstitution> prodleton = new RTTIManager.Prodleton<Psubstitution>("silver:compiler:definition:type:substitution", "top::Substitution ::= vars::[TyVar] types::[Type]", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NSubstitution.nonterminalton) {
		@Override
		public Psubstitution reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// c[0] and c[1] come back in the same order as the function type's arguments: vars
			// first, then types.
			return new Psubstitution(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		@Override public Psubstitution constructDirect(final Object[] children, final Object[] annos) { return new Psubstitution(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<NSubstitution> factory = new Factory();

	public static final class Factory extends NodeFactory<NSubstitution> {
		/**
		 * The two lists are passed through unforced, so building a substitution evaluates neither
		 * one.
		 */
		@Override public NSubstitution invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new Psubstitution(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type"))), new BaseTypeRep("silver:compiler:definition:type:Substitution")); }
		@Override public String toString() { return "silver:compiler:definition:type:substitution"; }
	}
}
