/*
 * Interprets arguments left to right against the flag specs, calling each matched flag's function
 * with a lazily computed interpretation of what follows. An empty list, or a first argument not
 * starting with "-", ends flag processing, and the remaining arguments go to PendCmdArgs
 * unchanged. Example: with -v a Pflag and -o a Poption, [-o, x, -v, file] runs o's function on x
 * and the rest. Interpreting that rest runs v's function, ending in PendCmdArgs([file]).
 */
package silver.util.cmdargs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

/**
 * Function silver:util:cmdargs:interpretCmdArgs: CmdArgs ::= flags::[FlagSpec] args::[String]
 */
public final class PinterpretCmdArgs {
	public static silver.util.cmdargs.NCmdArgs invoke(final OriginContext originCtx, final Object c_flags, final Object c_args) {
		try {
			final ConsCell args = (ConsCell) Util.demand(c_args);
			if (args.nil() || !args.head().toString().startsWith("-"))
				return new PendCmdArgs(false, args);
			final String name = args.head().toString();
			// Specs are scanned in list order, and the first with an exactly equal name wins.
			for (final Object o : ((ConsCell) Util.demand(c_flags)).toList()) {
				final PflagSpec spec = (PflagSpec) o;
				if (!spec.getChild_name().toString().equals(name))
					continue;
				// Wrapping the recursion in a Thunk means the rest is interpreted only if f
				// demands it.
				if (spec.getChild_flagParser() instanceof Pflag)
					return (NCmdArgs) ((Pflag) spec.getChild_flagParser()).getChild_f().invoke(originCtx, new Object[] {new Thunk<Object>(() -> invoke(originCtx, c_flags, args.tail()))}, null);
				// An option as the last argument has no value to consume and yields an error.
				if (args.tail().nil())
					return new PerrorCmdArgs(false, new StringCatter("Missing value for flag " + name));
				// Any flagParser that is not a Pflag is cast to Poption. The value is passed
				// lazily, and interpretation resumes two arguments on.
				return (NCmdArgs) ((Poption) spec.getChild_flagParser()).getChild_f().invoke(originCtx, new Object[] {args.tail().headLazy(), new Thunk<Object>(() -> invoke(originCtx, c_flags, args.tail().tail()))}, null);
			}
			return new PerrorCmdArgs(false, new StringCatter("Unrecognized flag: " + name));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:util:cmdargs:interpretCmdArgs", t);
		}
	}

	public static final NodeFactory<silver.util.cmdargs.NCmdArgs> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.util.cmdargs.NCmdArgs> {
		@Override public silver.util.cmdargs.NCmdArgs invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return PinterpretCmdArgs.invoke(originCtx, args[0], args[1]); }
		@Override public TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:util:cmdargs:FlagSpec"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:util:cmdargs:CmdArgs")); }
		@Override public String toString() { return "silver:util:cmdargs:interpretCmdArgs"; }
	}
}
