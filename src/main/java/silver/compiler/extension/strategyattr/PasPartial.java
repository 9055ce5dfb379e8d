/*
 * Builds a syntax tree for an application expression that calls the qualified name
 * silver:core:just on a caller-supplied argument expression. The static invoke nests constructor
 * calls from the outside in: an application node, then a base-expression node over a chain of
 * qualified-name cells, then a parenthesized one-argument list holding expr. Each terminal token
 * is built lazily inside a Thunk, and its location comes from the ambient parsed origin or,
 * failing that, a fixed span in StrategyExpr.sv. The nested Factory exposes the same function to
 * generic node-construction code as Expr to Expr, and any failure while building is rethrown as a
 * TraceException naming the function.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.exceptions.TraceException;

public final class PasPartial {
	// Builds the expression silver:core:just(expr)
	public static  silver.compiler.definition.core.NExpr  invoke(OriginContext originCtx,  final Object expr) {
		DecoratedNode context = TopNode.singleton;
		try {
			
			// Every node gets its own makeNewConstructionOrigin(true) call, so each one records a
			// fresh construction origin from the same originCtx rather than sharing one object.
			return 
			new silver.compiler.definition.core.PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, 
				new silver.compiler.definition.core.PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, 
					new silver.compiler.definition.core.PqNameCons(originCtx.makeNewConstructionOrigin(true), false, 
						new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, 
							new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return new silver.compiler.definition.core.TIdLower_t(
										new StringCatter("silver")
										
										, (silver.core.NLocation)(Object) silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf((int) 161), Integer.valueOf((int) 47), Integer.valueOf((int) 161), Integer.valueOf((int) 53), Integer.valueOf((int) 8768), Integer.valueOf((int) 8774)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												
												// This thunk yields the Maybe location of the
												// ambient origin; fromMaybe uses that location when
												// present and otherwise the fixed Ploc passed beside
												// it.
												return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
											}
										})));
								}
							}
							)),
						new Thunk(new Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									// The separator follows "silver" directly, at columns 53 to 54
									// and offsets 8774 to 8775, so each token's start equals the
									// previous token's end.
									return new silver.compiler.definition.core.TColon_t(
										new StringCatter(":")
										
										, (silver.core.NLocation)(Object) silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf((int) 161), Integer.valueOf((int) 53), Integer.valueOf((int) 161), Integer.valueOf((int) 54), Integer.valueOf((int) 8774), Integer.valueOf((int) 8775)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												
												return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
											}
										})));
								}
							}
						),
						new silver.compiler.definition.core.PqNameCons(originCtx.makeNewConstructionOrigin(true), false, 
							new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, 
								new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// The middle segment "core" spans columns 54 to 58
										// (offsets 8775 to 8779), four characters, between the two
										// colons.
										return new silver.compiler.definition.core.TIdLower_t(
											new StringCatter("core")
											
											, (silver.core.NLocation)(Object) silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf((int) 161), Integer.valueOf((int) 54), Integer.valueOf((int) 161), Integer.valueOf((int) 58), Integer.valueOf((int) 8775), Integer.valueOf((int) 8779)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													
													return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
												}
											})));
									}
								}
								)),
							new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// This second colon, at columns 58 to 59, separates "core"
										// from the final segment.
										return new silver.compiler.definition.core.TColon_t(
											new StringCatter(":")
											
											, (silver.core.NLocation)(Object) silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf((int) 161), Integer.valueOf((int) 58), Integer.valueOf((int) 161), Integer.valueOf((int) 59), Integer.valueOf((int) 8779), Integer.valueOf((int) 8780)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												
												return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
											}
										})));
									}
								}
							),
							new silver.compiler.definition.core.PqNameId(originCtx.makeNewConstructionOrigin(true), false, 
								new silver.compiler.definition.core.PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, 
									new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											// "just" is the last segment, so it is wrapped in
											// PqNameId, which ends the chain, instead of another
											// PqNameCons; it spans columns 59 to 63.
											return new silver.compiler.definition.core.TIdLower_t(
												new StringCatter("just")
												
												, (silver.core.NLocation)(Object) silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf((int) 161), Integer.valueOf((int) 59), Integer.valueOf((int) 161), Integer.valueOf((int) 63), Integer.valueOf((int) 8780), Integer.valueOf((int) 8784)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													
													return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
												}
											})));
										}
									}
									)))))),
					new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The open parenthesis sits at columns 63 to 64, right after
								// "just" with no space.
								return new silver.compiler.definition.core.TLParen_t(
									new StringCatter("(")
									
									, (silver.core.NLocation)(Object) silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf((int) 161), Integer.valueOf((int) 63), Integer.valueOf((int) 161), Integer.valueOf((int) 64), Integer.valueOf((int) 8784), Integer.valueOf((int) 8785)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													
													return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
												}
											})));
								}
							}),
							new silver.compiler.definition.core.PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, 
								new silver.compiler.definition.core.PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, expr)),
								new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											// The close parenthesis is placed at columns 72 to 73,
											// leaving columns 64 to 72 for the argument; expr
											// itself is passed in unchanged and no location is
											// built for it here.
											return new silver.compiler.definition.core.TRParen_t(
												new StringCatter(")")
												
												, (silver.core.NLocation)(Object) silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf((int) 161), Integer.valueOf((int) 72), Integer.valueOf((int) 161), Integer.valueOf((int) 73), Integer.valueOf((int) 8793), Integer.valueOf((int) 8794)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													
													return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
												}
											})));
										}
									}
								));
		} catch (Throwable __e) {
			// Any Throwable raised while building the tree, including from a forced thunk inside
			// this call, is wrapped with the function's full name so the trace shows where it came
			// from.
			throw new TraceException("Error while evaluating function silver:compiler:extension:strategyattr:asPartial", __e);
		}
	}
	/**
	 * One shared factory instance lets callers create this expression through the generic
	 * NodeFactory interface without naming PasPartial.
	 */
	public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {
		public Factory() {}
	
		@Override
		public final silver.compiler.definition.core.NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The single child becomes expr and annotations are ignored; an empty children array
			// fails here with an index error before any node is built.
			return PasPartial.invoke(originCtx, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// The type is a one-argument function type applied first to Expr as the parameter and
			// then to Expr as the result, giving Expr to Expr; the empty name array declares no
			// named parameters.
			return 
				new AppTypeRep(
					new AppTypeRep(
						new FunctionTypeRep(1, 
							new String[] { 
							 }
						), 
						new BaseTypeRep("silver:compiler:definition:core:Expr")
					), 
					new BaseTypeRep("silver:compiler:definition:core:Expr")
				);
		}

		@Override
		public final String toString() {
			// This name matches the one in the TraceException message, so diagnostics from the
			// factory and from a direct call agree.
			return "silver:compiler:extension:strategyattr:asPartial";
		}
	}
}
