/*
 * Models the empty end of a list of named signature elements as a node with no children that never
 * forwards. Its five synthesized attributes are elements, element names, short names, element
 * types and free type variables. Each is defined as the shared empty cons list.
 * initProductionAttributeDefinitions places these definitions in a static table, and it must run
 * before getSynthesized is used, or that lookup returns null. Runtime reflection goes through the
 * Prodleton, which checks the type, child count and annotations before building a fresh instance,
 * while Factory builds one straight from call arguments. Instances hold no per-node attribute
 * state, because every attribute table is static and shared by all of them.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

/**
 * Leaf production with no children and no annotations, so every instance behaves the same apart
 * from the uniqueness flag passed to the superclass.
 */
public final class PnilNamedSignatureElement extends  NNamedSignatureElements  {


	/**
	 * The origin argument is not kept by this constructor; only the uniqueness flag reaches the
	 * superclass.
	 */
	public PnilNamedSignatureElement(final NOriginInfo __origin, boolean __unique__) {
		super(__unique__);
	}

	public PnilNamedSignatureElement(final NOriginInfo __origin) { this(__origin, false); }
	public PnilNamedSignatureElement(final boolean __unique__) { this((NOriginInfo) null, __unique__); }
	/**
	 * Chains to the origin-only constructor with a null origin, which in turn passes false as the
	 * uniqueness flag.
	 */
	public PnilNamedSignatureElement() { this((NOriginInfo) null); }




	/**
	 * There are zero children, so every index falls to the default branch; this method and the
	 * three child accessors below answer false or null for any index.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
		default: return false;
		}
	}

	public Object getChild(final int i) {
		switch(i) {
			default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch(i) {
			default: return null;
		}
	}

	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 0; }

	/**
	 * The arrays below are sized by this count from Init, so the local lookups further down are
	 * valid only for indices under it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_nilNamedSignatureElement;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by the NamedSignatureElements synthesized attribute indices from Init; each slot
	 * stays null until initProductionAttributeDefinitions fills it.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NNamedSignatureElements.num_syn_attrs];
	public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	/**
	 * The outer array is empty because there are no children, so getChildInheritedAttributes
	 * throws ArrayIndexOutOfBoundsException for any index.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Nothing fills this array in the shown code, which fits hasForward returning false.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NNamedSignatureElements.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * There are no children whose decoration must be undone, so the node itself is its undecorated
	 * form.
	 */
	public Node evalUndecorate(final DecoratedNode ___context) {
		return this;
	}
	public boolean hasForward() {
	return false;
}
	/**
	 * Reached only if a caller forwards despite hasForward returning false, and then it fails at
	 * once with an internal error.
	 */
	public Node evalForward(final DecoratedNode ___context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:env:nilNamedSignatureElement erroneously claimed to forward"); }
	public common.Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
	public boolean getLocalIsForward(final int index) {
	return localIsForward[index];
}
	public boolean isLocalDecorable(final int index) {
	return localDecorable[index];
}
	public common.Lazy getLocal(final int index) {
	return localAttributes[index];
}
	public common.Lazy getLocalDecSite(final int index) {
	return localDecSites[index];
}
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public common.Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}

public common.Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
public String getName() { return "silver:compiler:definition:env:nilNamedSignatureElement"; }
/**
 * Builds a new type object on each call, naming the nonterminal rather than this production.
 */
public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements"); }

	/**
	 * Each equation reads originCtx from the context but uses nothing from it, and returns
	 * ConsCell.nil. An empty signature list therefore has no elements, names, short names, types
	 * or free variables.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_elements__ON__silver_compiler_definition_env_NamedSignatureElements] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			// Reports a fixed location for this equation, built entirely from constant values.
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc( new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/env/NamedSignature.sv"), java.lang.Integer.valueOf(115), java.lang.Integer.valueOf(17), java.lang.Integer.valueOf(115), java.lang.Integer.valueOf(19), java.lang.Integer.valueOf(5276), java.lang.Integer.valueOf(5278));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_env_elementNames__ON__silver_compiler_definition_env_NamedSignatureElements] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc( new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/env/NamedSignature.sv"), java.lang.Integer.valueOf(116), java.lang.Integer.valueOf(21), java.lang.Integer.valueOf(116), java.lang.Integer.valueOf(23), java.lang.Integer.valueOf(5301), java.lang.Integer.valueOf(5303));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_env_elementShortNames__ON__silver_compiler_definition_env_NamedSignatureElements] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc( new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/env/NamedSignature.sv"), java.lang.Integer.valueOf(117), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(117), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(5331), java.lang.Integer.valueOf(5333));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_env_elementTypes__ON__silver_compiler_definition_env_NamedSignatureElements] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc( new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/env/NamedSignature.sv"), java.lang.Integer.valueOf(118), java.lang.Integer.valueOf(21), java.lang.Integer.valueOf(118), java.lang.Integer.valueOf(23), java.lang.Integer.valueOf(5356), java.lang.Integer.valueOf(5358));
			}
		};
		// The free variables of an empty element list are empty as well, so any code that unions
		// free variables across a list ends with nothing added here.
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignatureElements] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc( new common.StringCatter("/melt/jenkins/jenkins-home/workspace/_umn_silver_fix_refactor-unparse/grammars/silver/compiler/definition/env/NamedSignature.sv"), java.lang.Integer.valueOf(119), java.lang.Integer.valueOf(22), java.lang.Integer.valueOf(119), java.lang.Integer.valueOf(24), java.lang.Integer.valueOf(5382), java.lang.Integer.valueOf(5384));
			}
		};
	}

	/**
	 * One shared instance serves every reflective operation on this production.
	 */
	public static final RTTIManager.Prodleton<PnilNamedSignatureElement> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PnilNamedSignatureElement> {
		/**
		 * Checks run in order: the requested result type must unify with NamedSignatureElements,
		 * then the child count must be zero, then the annotation names must match. Each failure
		 * raises SilverError naming the production; for example, one child AST yields "expected 0
		 * child(ren), but got 1."
		 */
		public PnilNamedSignatureElement reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This assertion is checked only when Java assertions are enabled; otherwise a length
			// mismatch passes silently here.
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:nilNamedSignatureElement AST.");
			}
			if (childASTs.length != 0) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:nilNamedSignatureElement expected " + 0 + " child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] {
			};
			// The expected list is empty, so this passes only when no annotation names are
			// supplied.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:nilNamedSignatureElement expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			return new PnilNamedSignatureElement();}
		/**
		 * Both arrays are ignored, since the production takes no children or annotations.
		 */
		public PnilNamedSignatureElement constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
			return new PnilNamedSignatureElement();
		}
		public String getName() { return "silver:compiler:definition:env:nilNamedSignatureElement"; }
		public RTTIManager.Nonterminalton<NNamedSignatureElements> getNonterminalton() { return NNamedSignatureElements.nonterminalton; }
		/**
		 * The right-hand side of the signature is empty, matching the zero child and annotation
		 * counts reported below.
		 */
		public String getTypeUnparse() { return "top::NamedSignatureElements ::= "; }
		public int getChildCount() { return 0; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PnilNamedSignatureElement> getProdleton() { return prodleton; }
	public static final String[] childNames = new String[] { };
	/**
	 * Shared factory that yields this production as a value of the nonterminal type.
	 */
	public static final NodeFactory<NNamedSignatureElements> factory = new Factory();

	public static final class Factory extends NodeFactory<NNamedSignatureElements> {
		/**
		 * The origin context, children and annotations are all ignored, and each call returns a
		 * fresh instance.
		 */
		public final NNamedSignatureElements invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnilNamedSignatureElement();
		}
		/**
		 * Describes the production as a function taking zero parameters and returning
		 * NamedSignatureElements.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {
		}), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElements"));
		}
		public final String toString() { return "silver:compiler:definition:env:nilNamedSignatureElement"; }
	}
	/**
	 * Kept empty to match childNames and the zero child count.
	 */
	public static final String[] childTypes = new String[] 	{	};
}
