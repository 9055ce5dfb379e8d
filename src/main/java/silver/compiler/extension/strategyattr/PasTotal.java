/*
 * Builds the syntax tree for a Silver expression that reads `let res :: T =
 * silver:core:error("Total result demanded when partial strategy failed") in
 * silver:core:fromMaybe(res, e) end`. The type `T` and the expression `e` are the two arguments,
 * spliced in unchanged. Every keyword, name and punctuation token is created inside its own thunk.
 * Each thunk gets its location from the ambient origin when one has been parsed, and otherwise
 * from a fixed span in StrategyExpr.sv. The Factory exposes the same construction through the
 * generic node-factory interface, with the function type Type, Expr -> Expr.
 */
package silver.compiler.extension.strategyattr;

import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.PstringConst;
import silver.compiler.definition.type.syntax.PtyperepTypeExpr;
import silver.compiler.modification.let_fix.PassignExpr;
import silver.compiler.modification.let_fix.PassignListSingle;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;

/**
 * Holds no state: the static invoke does the work, and the static factory forwards to it.
 */
public final class PasTotal {
	/**
	 * Returns the let node at once without evaluating any token. Each token's text and location
	 * are computed only when that thunk is forced. c_t is the type placed in the `res` annotation
	 * and c_e is the second argument to fromMaybe; neither is inspected here.
	 */
	public static silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object c_t, final Object c_e) {
   		final common.DecoratedNode context = common.TopNode.singleton;
   		// Only the eager construction below runs inside this try. The thunks are forced later,
   		// possibly after invoke has returned, so a failure inside one of them is not wrapped by
   		// the catch at the end.
   		try {
	  		// The let node's children are, in order: the `let` keyword, a single-binding
	  		// assignment list, the `in` keyword, the body application and the `end` keyword. Each
	  		// node built here asks originCtx for a fresh construction origin rather than sharing
	  		// one.
	  		return new silver.compiler.modification.let_fix.Pletp_c(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					// The Ploc arguments read as file, start line and column, end line and column,
					// then start and end offsets. For `let` that is 166:4 to 166:7 and offsets
					// 8905 to 8908, a span of 3, the length of "let". This span is the default
					// that fromMaybe falls back on.
					return new silver.compiler.modification.let_fix.TLet_kwd(new common.StringCatter("let"), (silver.core.NLocation)common.Util.<Object>uncheckedCast(PfromMaybe.invoke(originCtx,new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 166, 4, 166, 7, 8905, 8908), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
					// If the ambient origin carries a parsed location, fromMaybe prefers it over
					// the fixed Ploc. Every token in the tree then reports that same location
					// instead of its own position in StrategyExpr.sv.
					return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
					}}))));
					}// let:'let' 166:4-166:7
				}), new PassignListSingle(originCtx.makeNewConstructionOrigin(true), false, new PassignExpr(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Binds the local name "res". The body's first argument to fromMaybe
						// refers to it by the identical string, so renaming one without the other
						// would leave that reference unbound.
						return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("res"), (silver.core.NLocation)common.Util.<Object>uncheckedCast(PfromMaybe.invoke(originCtx,new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 166, 8, 166, 11, 8909, 8912), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
					return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
					}}))));
					}// assignExpr:'res' 166:8-166:11
					})), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The `::` token separates the bound name from its type. Its span
						// 166:11-166:13 begins exactly where `res` ends.
						return new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), (silver.core.NLocation)common.Util.<Object>uncheckedCast(PfromMaybe.invoke(originCtx,new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 166, 11, 166, 13, 8912, 8914), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
					return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
					}}))));
					}// assignExpr:'::' 166:11-166:13
					}), new PtyperepTypeExpr(originCtx.makeNewConstructionOrigin(true), false, c_t), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The type annotation just before this `=` token wraps c_t directly in
						// PtyperepTypeExpr, so `res` is declared with the caller's type. The
						// columns jump from 13 to 43 because the annotation's text comes from c_t
						// and gets no token here.
						return new silver.compiler.definition.core.TEqual_t(new common.StringCatter("="), (silver.core.NLocation)common.Util.<Object>uncheckedCast(PfromMaybe.invoke(originCtx,new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 166, 43, 166, 44, 8944, 8945), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
					return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
					}}))));
					}// assignExpr:'=' 166:43-166:44
					}), new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Starts the qualified name silver:core:error as nested qNameCons nodes
						// ending in a qNameId. The spans run contiguously: 8-14 `silver`, 14-15
						// `:`, 15-19 `core`, 19-20 `:`, 20-25 `error`.
						return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), (silver.core.NLocation)common.Util.<Object>uncheckedCast(PfromMaybe.invoke(originCtx,new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 167, 8, 167, 14, 8954, 8960), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
					return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
					}}))));
					}// qNameCons:name:location:'silver' 167:8-167:14
					})), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Separator between `silver` and `core`, one column wide at 167:14-167:15.
						return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (silver.core.NLocation)common.Util.<Object>uncheckedCast(PfromMaybe.invoke(originCtx,new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 167, 14, 167, 15, 8960, 8961), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
					return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
					}}))));
					}// qNameCons:':' 167:14-167:15
					}), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("core"), (silver.core.NLocation)common.Util.<Object>uncheckedCast(PfromMaybe.invoke(originCtx,new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 167, 15, 167, 19, 8961, 8965), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
					return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
					}}))));
					}// qNameCons:name:location:'core' 167:15-167:19
					})), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (silver.core.NLocation)common.Util.<Object>uncheckedCast(PfromMaybe.invoke(originCtx,new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 167, 19, 167, 20, 8965, 8966), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
					return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
					}}))));
					}// qNameCons:':' 167:19-167:20
					}), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The final segment uses PqNameId rather than PqNameCons, which ends the
						// qualified-name chain.
						return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("error"), (silver.core.NLocation)common.Util.<Object>uncheckedCast(PfromMaybe.invoke(originCtx,new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 167, 20, 167, 25, 8966, 8971), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
					return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
					}}))));
					}// qNameId:name:location:'error' 167:20-167:25
					})))))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Opening parenthesis of the error call. Its column 25 follows the end of
						// `error` with no gap.
						return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), (silver.core.NLocation)common.Util.<Object>uncheckedCast(PfromMaybe.invoke(originCtx,new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 167, 25, 167, 26, 8971, 8972), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
					return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
					}}))));
					}// baseExpr:'(' 167:25-167:26
					}), new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PstringConst(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The token text keeps its surrounding quote characters. The span 167:26
						// to 167:78 is 52 columns, and offsets 8972 to 9024 also differ by 52.
						// That equals the 50 characters of the message plus the two quotes.
						return new silver.compiler.definition.core.TString_t(new common.StringCatter("\"Total result demanded when partial strategy failed\""), (silver.core.NLocation)common.Util.<Object>uncheckedCast(PfromMaybe.invoke(originCtx,new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 167, 26, 167, 78, 8972, 9024), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
					return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
					}}))));
					}// stringConst:'"Total result demanded when partial strategy failed"' 167:26-167:78
					})))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Closes the single-argument error call. That call is the entire
						// right-hand side of the `res` binding.
						return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), (silver.core.NLocation)common.Util.<Object>uncheckedCast(PfromMaybe.invoke(originCtx,new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 167, 78, 167, 79, 9024, 9025), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
					return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
					}}))));
					}// baseExpr:')' 167:78-167:79
					})))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.compiler.modification.let_fix.TIn_kwd(new common.StringCatter("in"), (silver.core.NLocation)common.Util.<Object>uncheckedCast(PfromMaybe.invoke(originCtx,new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 168, 4, 168, 6, 9030, 9032), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
					return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
					}}))));
					}// let:'in' 168:4-168:6
					}), new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Starts the qualified name silver:core:fromMaybe, built the same way as
						// the error name. Here the spans run from 168:7 to 168:28.
						return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), (silver.core.NLocation)common.Util.<Object>uncheckedCast(PfromMaybe.invoke(originCtx,new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 168, 7, 168, 13, 9033, 9039), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
					return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
					}}))));
					}// qNameCons:name:location:'silver' 168:7-168:13
					})), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (silver.core.NLocation)common.Util.<Object>uncheckedCast(PfromMaybe.invoke(originCtx,new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 168, 13, 168, 14, 9039, 9040), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
					return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
					}}))));
					}// qNameCons:':' 168:13-168:14
					}), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("core"), (silver.core.NLocation)common.Util.<Object>uncheckedCast(PfromMaybe.invoke(originCtx,new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 168, 14, 168, 18, 9040, 9044), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
					return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
					}}))));
					}// qNameCons:name:location:'core' 168:14-168:18
					})), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (silver.core.NLocation)common.Util.<Object>uncheckedCast(PfromMaybe.invoke(originCtx,new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 168, 18, 168, 19, 9044, 9045), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
					return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
					}}))));
					}// qNameCons:':' 168:18-168:19
					}), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Last segment of the function name, closing the qNameCons chain with a
						// qNameId.
						return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("fromMaybe"), (silver.core.NLocation)common.Util.<Object>uncheckedCast(PfromMaybe.invoke(originCtx,new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 168, 19, 168, 28, 9045, 9054), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
					return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
					}}))));
					}// qNameId:name:location:'fromMaybe' 168:19-168:28
					})))))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Opening parenthesis of the fromMaybe call, which takes two arguments.
						return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), (silver.core.NLocation)common.Util.<Object>uncheckedCast(PfromMaybe.invoke(originCtx,new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 168, 28, 168, 29, 9054, 9055), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
					return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
					}}))));
					}// baseExpr:'(' 168:28-168:29
					}), new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The argument list is a PsnocAppExprs around a PoneAppExprs, so `res` is
						// the first argument and the spliced c_e the second. When the built
						// expression runs, `res` is the fallback value that fromMaybe uses.
						return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("res"), (silver.core.NLocation)common.Util.<Object>uncheckedCast(PfromMaybe.invoke(originCtx,new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 168, 29, 168, 32, 9055, 9058), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
					return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
					}}))));
					}// qNameId:name:location:'res' 168:29-168:32
					})))))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Comma between the two fromMaybe arguments. No token is made for columns
						// 33 to 42 that follow, because c_e is inserted as it was given and brings
						// its own nodes.
						return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), (silver.core.NLocation)common.Util.<Object>uncheckedCast(PfromMaybe.invoke(originCtx,new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 168, 32, 168, 33, 9058, 9059), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
					return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
					}}))));
					}// appExprs_snoc:',' 168:32-168:33
					}), new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, c_e)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Closing parenthesis of the fromMaybe call. Its column 42 leaves a gap
						// after the comma at column 33, which is the template slot that c_e fills.
						return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), (silver.core.NLocation)common.Util.<Object>uncheckedCast(PfromMaybe.invoke(originCtx,new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 168, 42, 168, 43, 9068, 9069), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
					return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
					}}))));
					}// baseExpr:')' 168:42-168:43
					})), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new silver.compiler.definition.core.TEnd_kwd(new common.StringCatter("end"), (silver.core.NLocation)common.Util.<Object>uncheckedCast(PfromMaybe.invoke(originCtx,new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 169, 4, 169, 7, 9074, 9077), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
					return PgetParsedOriginLocation.invoke(originCtx,new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
					}}))));
					}// let:'end' 169:4-169:7
					}));
   		} catch (Throwable __t) {
   			// Wraps any failure during the eager construction and tags it with the function's
   			// qualified name, the same name that Factory.toString reports.
   			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:strategyattr:asTotal", __t);
   		}
	}

	/**
	 * A shared, stateless factory instance for callers that build nodes generically from child
	 * arrays.
	 */
	public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
		/**
		 * Children are positional: index 0 is the type and index 1 the expression. The annotations
		 * array is not read. An array with fewer than two children fails with an index error
		 * before invoke is ever reached.
		 */
		public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PasTotal.invoke(originCtx, children[0], children[1]);
		}
		public final common.AppTypeRep getType() {
			// Nested applications build a two-parameter function type with no named parameters. It
			// is applied to Type, then to Expr for the argument, then to Expr for the result,
			// giving Type, Expr -> Expr.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		public final String toString() {
			// Returns the same qualified name used in the trace message, so debug output and error
			// reports name this function alike.
			return "silver:compiler:extension:strategyattr:asTotal";
		}
	}
}
