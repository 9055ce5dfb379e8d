/*
 * Defines the zero-child IO production that reads one line from standard input and yields a
 * Maybe<String>. initProductionAttributeDefinitions uses CoreUtil.result to register a computation
 * for the result slot. That computation calls readLine on a single BufferedReader over System.in
 * and returns nothing at end of stream, otherwise just the line. The reader is a static field, so
 * every node of this production shares it and its buffer. Nodes are built by the factory, the
 * prodleton's reify or constructDirect, differing only in origin.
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
import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Production silver:core:readLineStdin: IO<Maybe<String>> ::= 
 */
public final class PreadLineStdin extends NIO {
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	public static final int num_local_attrs = Init.count_local__ON__silver_core_readLineStdin;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There are no children, so this array has no entries and any index given to
	 * getChildInheritedAttributes is out of range.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];


	public PreadLineStdin(final NOriginInfo origin, final boolean isUniqueInvocation) { super(origin, isUniqueInvocation); }
	public PreadLineStdin(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	public PreadLineStdin() { this(null, false); }
	@Override public final int getNumberOfChildren() { return 0; }

	@Override
	public Object getChild(final int index) {
		switch (index) { default: return null; }
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) { default: return null; }
	}

	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override public String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override public Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	@Override public String getName() { return "silver:core:readLineStdin"; }
	@Override public TypeRep getType() { return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String"))); }

	/**
	 * Created once when the class loads and shared by every evaluation. Because it buffers, it may
	 * take more bytes from System.in than the line it returns, and those bytes are then
	 * unavailable to any other reader of System.in. The InputStreamReader uses the platform
	 * default charset.
	 */
	private static final BufferedReader stdin = new BufferedReader(new InputStreamReader(System.in));

	static void initProductionAttributeDefinitions() {
		CoreUtil.result(synthesizedAttributes, localAttributes, Init.silver_core_IO_sv_146_8_res__ON__silver_core_readLineStdin, c -> {
			// readLine strips the line terminator, which can be a newline, a carriage return or
			// both. It returns null only at end of stream.
			final String line = stdin.readLine();
			// An empty input line gives just an empty string, which is distinct from the nothing
			// returned at end of input.
			return line == null ? new Pnothing() : new Pjust(new StringCatter(line));
		});
	}

	@Override public RTTIManager.Prodleton<PreadLineStdin> getProdleton() { return prodleton; }

	public static final RTTIManager.Prodleton<PreadLineStdin> prodleton = new RTTIManager.Prodleton<PreadLineStdin>("silver:core:readLineStdin", "top::IO<Maybe<String>> ::= ", childNames, childTypes, 0, childInheritedAttributes, occurs_inh, NIO.nonterminalton) {
		@Override
		public PreadLineStdin reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			final Object[] c = Reflection.reifyArguments(getName(), factory.getType(), rules, resultType, childASTs, annoNames, annoASTs);
			// The origin carries the source AST and rules and is marked as set from reification.
			return new PreadLineStdin(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false);
		}

		@Override public PreadLineStdin constructDirect(final Object[] children, final Object[] annos) { return new PreadLineStdin(null, false); }
	};

	public static final NodeFactory<NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<NIO> {
		/**
		 * Neither children nor annotations are read.
		 */
		@Override public NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PreadLineStdin(originCtx.makeNewConstructionOrigin(true), false); }
		@Override public TypeRep getType() { return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String")))); }
		@Override public String toString() { return "silver:core:readLineStdin"; }
	}
}
