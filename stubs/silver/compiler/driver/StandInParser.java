package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import silver.core.NParseResult;
import silver.core.PparseFailed;
import silver.core.PunknownParseError;

/**
 * A stand-in for the language's parser. The language's own parser and the rest of its front end
 * are not in this build; the start hands this to cmdLineRun in their place. It answers every file
 * with a parse failure that says so.
 */
public final class StandInParser extends NodeFactory<NParseResult> {
	public static final StandInParser INSTANCE = new StandInParser();

	@Override
	public NParseResult invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
		return new PparseFailed(false, new PunknownParseError(false, new StringCatter("no parser for the language is in this build"), Util.demand(args[1])), ConsCell.nil);
	}

	@Override
	public TypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), new BaseTypeRep("silver:compiler:definition:core:Root")));
	}
}
