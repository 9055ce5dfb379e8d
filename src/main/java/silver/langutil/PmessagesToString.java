/*
 * Renders a list of messages as one string, one line per message, in list order, each line being
 * location, label and text.
 */
package silver.langutil;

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
import silver.core.NLocation;

/**
 * Function silver:langutil:messagesToString: String ::= msgs::[Message]
 */
public final class PmessagesToString {
	public static StringCatter invoke(final OriginContext originCtx, final Object c_msgs) {
		try {
			final StringBuilder sb = new StringBuilder();
			// The whole list is forced up front; an empty list yields an empty string.
			for (final Object o : ((ConsCell) Util.demand(c_msgs)).toList()) {
				final NMessage m = (NMessage) o;
				// sb is empty only before the first message, because every message appends at
				// least a label, so newlines fall between lines and never at the start or end. Any
				// message that is not a Perr gets the warning label. Example: an err at A.sv:3:5
				// saying "bad" followed by a wrn at A.sv:9:1 saying "odd" gives "A.sv:3:5: error:
				// bad\nA.sv:9:1: warning: odd".
				sb.append(sb.length() == 0 ? "" : "\n").append(((NLocation) m.getChild(0)).synthesized(Init.silver_langutil_unparse__ON__silver_core_Location))
					.append(m instanceof Perr ? ": error: " : ": warning: ").append(m.getChild(1));
			}
			return new StringCatter(sb.toString());
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:langutil:messagesToString", t);
		}
	}

	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override public StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PmessagesToString.invoke(originCtx, args[0]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message"))), new BaseTypeRep("String")); }
		@Override public String toString() { return "silver:langutil:messagesToString"; }
	}
}
