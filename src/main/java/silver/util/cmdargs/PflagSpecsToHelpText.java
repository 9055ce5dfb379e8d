/*
 * Renders a list of flag specs as help text, one line per spec in list order. Each line starts
 * with two spaces and ends with a newline, and an empty list yields an empty string.
 */
package silver.util.cmdargs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

/**
 * Function silver:util:cmdargs:flagSpecsToHelpText: String ::= flags::[FlagSpec]
 */
public final class PflagSpecsToHelpText {
	public static StringCatter invoke(final OriginContext originCtx, final Object c_flags) {
		try {
			final StringBuilder sb = new StringBuilder();
			for (final Object o : ((ConsCell) Util.demand(c_flags)).toList()) {
				final PflagSpec spec = (PflagSpec) o;
				// Only a Pjust contributes a parameter label, prefixed by one space; any other
				// Maybe adds nothing.
				final String param = spec.getChild_paramString() instanceof silver.core.Pjust ? " " + spec.getChild_paramString().getChild(0) : "";
				// %-20s pads name plus label to 20 characters without truncating longer ones. For
				// example, "--out FILE" (10 chars) gets 10 spaces, then " Output". stripTrailing
				// drops the padding when help is empty.
				sb.append(String.format("  %-20s %s", spec.getChild_name() + param, spec.getChild_help()).stripTrailing()).append("\n");
			}
			return new StringCatter(sb.toString());
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:util:cmdargs:flagSpecsToHelpText", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override public StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PflagSpecsToHelpText.invoke(originCtx, args[0]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:util:cmdargs:FlagSpec"))), new BaseTypeRep("String")); }
		@Override public String toString() { return "silver:util:cmdargs:flagSpecsToHelpText"; }
	}
}
