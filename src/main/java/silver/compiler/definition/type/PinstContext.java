/*
 * Represents the constraint that a class, named by a string, holds for a type, as a Context node
 * with two children. Children are kept as thunks until they are first read through the typed
 * getters. The attribute tables are static and are filled by initProductionAttributeDefinitions.
 * The node passes its inherited substitution down to its Type child and reports that child's free
 * variables. For flatRenamed it rebuilds itself around the renamed type.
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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:definition:type:instContext: Context ::= cls::String t::Type
 */
public final class PinstContext extends NContext {
	public static final String[] childNames = new String[] {"cls", "t"};
	/**
	 * The class name has a null entry while the type child names its nonterminal; this matches
	 * which child is decorable.
	 */
	public static final String[] childTypes = new String[] {null, "silver:compiler:definition:type:Type"};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Slot 0 stays null because the class name takes no inherited attributes; slot 1 is sized for
	 * every inherited attribute of Type.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[1] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}

	/**
	 * Each field holds either a thunk or, once its getter has run, the forced value.
	 */
	private Object child_cls;
	private Object child_t;

	public PinstContext(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_cls, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_cls = c_cls;
		this.child_t = c_t;
	}

	public PinstContext(final boolean isUniqueInvocation, final Object c_cls, final Object c_t) { this(null, isUniqueInvocation, c_cls, c_t); }
	public PinstContext(final Object c_cls, final Object c_t) { this(null, false, c_cls, c_t); }
	/**
	 * Forcing writes the result back into the field, so later calls and getChildLazy see the value
	 * and no thunk runs twice.
	 */
	public final StringCatter getChild_cls() { return (StringCatter) (child_cls = Util.demand(child_cls)); }
	public final silver.compiler.definition.type.NType getChild_t() { return (silver.compiler.definition.type.NType) (child_t = Util.demand(child_t)); }
	@Override public final int getNumberOfChildren() { return 2; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_cls();
			// Forces the child, whereas getChildLazy below returns the field as it stands.
			case 1: return getChild_t();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_cls;
			case 1: return child_t;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Only the type child is decorated with attributes; the class string is used as is.
		switch (index) {
			case 1:
				return true;
			default: return false;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:definition:type:instContext"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:Context"); }

	static void initProductionAttributeDefinitions() {
		// Free variables come from the type child alone; the class name adds none.
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Context] = context -> context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
		// The rebuilt context keeps the class child unforced and has no origin, because it uses
		// the origin-less constructor.
		synthesizedAttributes[Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Context] = context -> new PinstContext(context.childAsIs(0), context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_flatRenamed__ON__silver_compiler_definition_type_Type));
		// Child t's substitution is whatever this context inherits, so decorating a context with a
		// substitution makes it reach its type.
		childInheritedAttributes[1][Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Type] = context -> context.inherited(Init.silver_compiler_definition_type_substitution__ON__silver_compiler_definition_type_Context);
	}

	@Override public RTTIManager.Prodleton<PinstContext> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PinstContext> prodleton = new RTTIManager.Prodleton<PinstContext>("silver:compiler:definition:type:instContext", "top::Context ::= cls::String t::Type", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NContext.nonterminalton) {
		@Override
		public PinstContext reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// c[0] and c[1] are the reified class name and type, in childNames order.
			return new PinstContext(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0], c[1]);
		}

		@Override public PinstContext constructDirect(final Object[] children, final Object[] annos) { return new PinstContext(null, false, children[0], children[1]); }
	};

	public static final NodeFactory<NContext> factory = new Factory();

	public static final class Factory extends NodeFactory<NContext> {
		/**
		 * children[0] is the class name and children[1] is the type; annotations are not read.
		 */
		@Override public NContext invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PinstContext(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Context")); }
		@Override public String toString() { return "silver:compiler:definition:type:instContext"; }
	}
}
