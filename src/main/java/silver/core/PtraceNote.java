/*
 * Represents an origin note that carries a single string. The note child is held lazily and forced
 * by its typed getter, which keeps the forced value in the field. No children are decorable and no
 * attribute equations are defined here. Instances come from the factory with a construction
 * origin, from prodleton.reify with a reification origin, or from prodleton.constructDirect with
 * none.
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
 * Production silver:core:traceNote: OriginNote ::= note::String
 */
public final class PtraceNote extends NOriginNote {
	/**
	 * One child, the note text. Its null type entry matches the other String children in this
	 * package.
	 */
	public static final String[] childNames = new String[] {"note"};
	public static final String[] childTypes = new String[] {null};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The single slot stays null, so getChildInheritedAttributes(0) returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	private Object child_note;

	public PtraceNote(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_note) {
		super(origin, isUniqueInvocation);
		this.child_note = c_note;
	}

	public PtraceNote(final boolean isUniqueInvocation, final Object c_note) { this(null, isUniqueInvocation, c_note); }
	public PtraceNote(final Object c_note) { this(null, false, c_note); }
	/**
	 * Demands the note and writes the result back into child_note.
	 */
	public final StringCatter getChild_note() { return (StringCatter) (child_note = Util.demand(child_note)); }
	@Override public final int getNumberOfChildren() { return 1; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_note();
			// Indexes other than 0 give null.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the field unforced unless getChild_note has already replaced it with the
			// demanded value.
			case 0: return child_note;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public String getName() { return "silver:core:traceNote"; }
	@Override public TypeRep getType() { return new BaseTypeRep("silver:core:OriginNote"); }

	static void initProductionAttributeDefinitions() {
	}

	@Override public RTTIManager.Prodleton<PtraceNote> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PtraceNote> prodleton = new RTTIManager.Prodleton<PtraceNote>("silver:core:traceNote", "top::OriginNote ::= note::String", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NOriginNote.nonterminalton) {
		@Override
		public PtraceNote reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The reified note's origin points at the source AST and rules, flagged as set from
			// reification.
			return new PtraceNote(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c[0]);
		}

		@Override public PtraceNote constructDirect(final Object[] children, final Object[] annos) { return new PtraceNote(null, false, children[0]); }
	};

	public static final NodeFactory<NOriginNote> factory = new Factory();

	public static final class Factory extends NodeFactory<NOriginNote> {
		/**
		 * Annotations are ignored, and the note text is the first positional argument.
		 */
		@Override public NOriginNote invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PtraceNote(originCtx.makeNewConstructionOrigin(true), false, children[0]); }
		/**
		 * Curried type String -> OriginNote, with one argument and no named parameters.
		 */
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:OriginNote")); }
		@Override public String toString() { return "silver:core:traceNote"; }
	}
}
