/*
 * Represents a ValueDclInfo for a type-class member, holding a name, a list of bound type
 * variables, the class's own Context, further contexts, and a Type. All five children are held
 * lazily, and only the Context head and the Type are decorable, so only they get
 * inherited-attribute rows. The synthesized fullName returns the name. typeScheme builds a
 * PconstraintType from the bound list, a context list headed by the head context, and the member's
 * type. Construction follows the same three routes as the other productions: constructors,
 * Factory, and prodleton.
 */
package silver.compiler.definition.env;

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
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:definition:env:classMemberDcl: ValueDclInfo ::= fn::String bound::[TyVar] head::Context contexts::[Context] ty::Type
 */
public final class PclassMemberDcl extends NValueDclInfo {
	public static final String[] childNames = new String[] {"fn", "bound", "head", "contexts", "ty"};
	/**
	 * Only head (index 2) and ty (index 4) are nonterminals. The String name and the two lists
	 * have null type names.
	 */
	public static final String[] childTypes = new String[] {null, null, "silver:compiler:definition:type:Context", null, "silver:compiler:definition:type:Type"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There are five rows, and only rows 2 and 4 are allocated. Rows 0, 1 and 3 remain null
	 * because those children are not decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	static {
		childInheritedAttributes[2] = new Lazy[silver.compiler.definition.type.NContext.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}

	private Object child_fn;
	private Object child_bound;
	private Object child_head;
	private Object child_contexts;
	private Object child_ty;

	public PclassMemberDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_bound, final Object c_head, final Object c_contexts, final Object c_ty) {
		super(origin, isUniqueInvocation);
		this.child_fn = c_fn;
		this.child_bound = c_bound;
		this.child_head = c_head;
		this.child_contexts = c_contexts;
		this.child_ty = c_ty;
	}

	public PclassMemberDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_bound, final Object c_head, final Object c_contexts, final Object c_ty) { this(null, isUniqueInvocation, c_fn, c_bound, c_head, c_contexts, c_ty); }
	public PclassMemberDcl(final Object c_fn, final Object c_bound, final Object c_head, final Object c_contexts, final Object c_ty) { this(null, false, c_fn, c_bound, c_head, c_contexts, c_ty); }
	public final StringCatter getChild_fn() { return (StringCatter) (child_fn = Util.demand(child_fn)); }
	/**
	 * Lists are forced and cached as ConsCell, and the cast fails after caching if the value is
	 * some other kind.
	 */
	public final ConsCell getChild_bound() { return (ConsCell) (child_bound = Util.demand(child_bound)); }
	public final silver.compiler.definition.type.NContext getChild_head() { return (silver.compiler.definition.type.NContext) (child_head = Util.demand(child_head)); }
	public final ConsCell getChild_contexts() { return (ConsCell) (child_contexts = Util.demand(child_contexts)); }
	public final silver.compiler.definition.type.NType getChild_ty() { return (silver.compiler.definition.type.NType) (child_ty = Util.demand(child_ty)); }
	@Override public final int getNumberOfChildren() { return 5; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_fn();
			case 1: return getChild_bound();
			case 2: return getChild_head();
			case 3: return getChild_contexts();
			case 4: return getChild_ty();
			// Indices outside 0 to 4 give null. getChildInheritedAttributes indexes its array
			// directly and throws instead.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_fn;
			case 1: return child_bound;
			case 2: return child_head;
			case 3: return child_contexts;
			case 4: return child_ty;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Must stay consistent with the rows allocated in childInheritedAttributes, which are
		// indices 2 and 4.
		switch (index) {
			case 2:
			case 4:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:env:classMemberDcl"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"); }

	static void initProductionAttributeDefinitions() {
		// fullName is child 0, taken as-is. For typeScheme, prepending head to contexts with a new
		// ConsCell means that with head H and contexts [C1, C2] the constraint list becomes [H,
		// C1, C2]. The bound list and ty are passed through undecorated. An empty contexts list
		// still yields [H].
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = context -> context.childAsIs(0);
		// the class's own context comes first
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = context -> new silver.compiler.definition.type.PconstraintType(context.childAsIs(1), new ConsCell(context.childAsIs(2), context.childAsIs(3)), context.childAsIs(4));
	}

	@Override public RTTIManager.Prodleton<PclassMemberDcl> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PclassMemberDcl> prodleton = new RTTIManager.Prodleton<PclassMemberDcl>("silver:compiler:definition:env:classMemberDcl", "top::ValueDclInfo ::= fn::String bound::[TyVar] head::Context contexts::[Context] ty::Type", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NValueDclInfo.nonterminalton) {
		@Override
		public PclassMemberDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// c[0] to c[4] line up with fn, bound, head, contexts and ty. The reification origin
			// keeps the source AST and rules.
			return new PclassMemberDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1], c[2], c[3], c[4]);
		}

		@Override public PclassMemberDcl constructDirect(final Object[] children, final Object[] annos) { return new PclassMemberDcl(null, false, children[0], children[1], children[2], children[3], children[4]); }
	};

	public static final NodeFactory<NValueDclInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<NValueDclInfo> {
		/**
		 * Reads children[0] to children[4] in declaration order, and an array shorter than five
		 * entries throws.
		 */
		@Override public NValueDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PclassMemberDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]); }
		/**
		 * Encodes String, list of TyVar, Context, list of Context, Type to ValueDclInfo. Each list
		 * type is the list constructor applied to its element type, and the five arguments are
		 * applied in child order to a five-arity function representation.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("silver:compiler:definition:type:Context")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Context"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")); }
		@Override public String toString() { return "silver:compiler:definition:env:classMemberDcl"; }
	}
}
