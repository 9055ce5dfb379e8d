/*
 * Builds the full list of grammar root specs by working through a queue of grammar names. The
 * static next compiles the head of the queue and appends its spec. invoke then decorates a node
 * whose newDeps local gives names to add, drops the compiled head, and appends those names to both
 * the seen list and the end of the queue before looping back into next. The first grammar that
 * cannot be found ends the walk with a run error, and an empty queue ends it with the specs in
 * compile order.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.AppendCell;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;
import silver.core.NIO;
import silver.core.Pjust;
import silver.core.Pleft;
import silver.core.Pright;

/**
 * Function silver:compiler:driver:eatGrammars: IO<Either<RunError [RootSpec]>> ::= depsOf::([String] ::= String) compile::(IO<Maybe<RootSpec>> ::= String) seen::[String] specs::[RootSpec] need::[String]. A call decorates a node of this class so the body can read its locals.
 */
public final class PeatGrammars extends FunctionNode {
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_eatGrammars;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * There is one slot per parameter, and no inherited-attribute array is allocated for any of
	 * them here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	/**
	 * Child fields hold their arguments lazily until a getter forces them.
	 */
	private Object child_depsOf;
	private Object child_compile;
	private Object child_seen;
	private Object child_specs;
	private Object child_need;

	public PeatGrammars(final Object c_depsOf, final Object c_compile, final Object c_seen, final Object c_specs, final Object c_need) {
		this.child_depsOf = c_depsOf;
		this.child_compile = c_compile;
		this.child_seen = c_seen;
		this.child_specs = c_specs;
		this.child_need = c_need;
	}

	/**
	 * Each getter writes the demanded value back so later calls reuse it.
	 */
	public final NodeFactory getChild_depsOf() { return (NodeFactory) (child_depsOf = Util.demand(child_depsOf)); }
	public final NodeFactory getChild_compile() { return (NodeFactory) (child_compile = Util.demand(child_compile)); }
	public final ConsCell getChild_seen() { return (ConsCell) (child_seen = Util.demand(child_seen)); }
	public final ConsCell getChild_specs() { return (ConsCell) (child_specs = Util.demand(child_specs)); }
	public final ConsCell getChild_need() { return (ConsCell) (child_need = Util.demand(child_need)); }
	@Override public final int getNumberOfChildren() { return 5; }

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_depsOf();
			case 1: return getChild_compile();
			case 2: return getChild_seen();
			case 3: return getChild_specs();
			case 4: return getChild_need();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_depsOf;
			case 1: return child_compile;
			case 2: return child_seen;
			case 3: return child_specs;
			case 4: return child_need;
			default: return null;
		}
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	@Override public String getName() { return "silver:compiler:driver:eatGrammars"; }

	public static silver.core.NIO invoke(final OriginContext originCtx, final Object c_depsOf, final Object c_compile, final Object c_seen, final Object c_specs, final Object c_need) {
		try {
			final DecoratedNode context = new PeatGrammars(c_depsOf, c_compile, c_seen, c_specs, c_need).decorate(originCtx);
			// newDeps is read with localAsIsLazy, and the same object is passed to both appends
			// below.
			final Object newDeps = context.localAsIsLazy(Init.silver_compiler_driver_BuildProcess_sv_168_8_newDeps__ON__silver_compiler_driver_eatGrammars);
			// next compiled the head of need before this call, so tail drops it. If newDeps comes
			// to [B], seen [A] becomes [A, B] and need [A, C] becomes [C, B], so grammars are
			// taken first in, first out.
			return next(originCtx, (NodeFactory<?>) context.childAsIs(1), AppendCell.append((ConsCell) context.childAsIs(2), newDeps), (ConsCell) context.childAsIs(3), AppendCell.append(((ConsCell) context.childAsIs(4)).tail(), newDeps));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:driver:eatGrammars", t);
		}
	}

	/**
	 * Compiles the first grammar of need and walks on from it; at the end, the compiled grammars.
	 */
	static NIO next(final OriginContext originCtx, final NodeFactory<?> compile, final ConsCell seen, final ConsCell specs, final ConsCell need) {
		// An empty queue succeeds with the specs gathered so far.
		if (need.nil())
			return Bind.ret(new Pright(false, specs));
		final Object g = need.head();
		return Bind.bind(compile.invoke(originCtx, new Object[] {g}, null), m -> {
			// A grammar that compile cannot find stops the whole walk with error code 1 naming it,
			// and the specs gathered so far are dropped.
			if (!(m instanceof Pjust))
				return Bind.ret(new Pleft(false, new PrunError(false, 1, new StringCatter("Grammar not found on the search path: " + g))));
			// Appending at the end keeps specs in the order the grammars were compiled, which
			// cmdLineRunInitial preserves when it splits them.
			final ConsCell all = AppendCell.append(specs, new ConsCell(((Pjust) m).getChild(0), ConsCell.nil));
			// need is passed unchanged because invoke removes its head; depsIn(all) rebuilds the
			// lookup so it includes the grammar just compiled.
			return invoke(originCtx, depsIn(all), compile, seen, all, need);
		});
	}

	/**
	 * The grammars that a compiled grammar imports, by its name.
	 */
	private static NodeFactory<ConsCell> depsIn(final ConsCell specs) {
		return new NodeFactory<ConsCell>() {
			@Override
			public ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// This is a linear scan by declared name: the first spec whose name matches
				// supplies its module names, and a name with no spec gives the empty list.
				for (final Object s : specs.toList())
					if (((Node) s).synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_declaredName__ON__silver_compiler_driver_util_RootSpec).equals(Util.demand(args[0])))
						return (ConsCell) ((Node) s).synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_moduleNames__ON__silver_compiler_driver_util_RootSpec);
				return ConsCell.nil;
			}

			// Declares the returned function's type as String to a list of String.
			@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))); }
		};
	}

	public static final NodeFactory<silver.core.NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NIO> {
		/**
		 * Passes the five positional arguments through and ignores named arguments.
		 */
		@Override public silver.core.NIO invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PeatGrammars.invoke(originCtx, args[0], args[1], args[2], args[3], args[4]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:driver:util:RootSpec"))))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), new BaseTypeRep("silver:compiler:driver:RunError")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:driver:util:RootSpec"))))); }
		@Override public String toString() { return "silver:compiler:driver:eatGrammars"; }
	}
}
