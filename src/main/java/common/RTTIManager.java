package common;

import java.util.HashMap;
import java.util.Map;

import silver.core.NAST;
import silver.core.NLocation;

/**
 * Registry of nonterminals, productions, terminals and attribute occurrences, by full name, for
 * reflection.
 */
public final class RTTIManager {
	private RTTIManager() {}

	private static final Map<String, Nonterminalton<?>> nonterminals = new HashMap<>();
	private static final Map<String, Prodleton<?>> productions = new HashMap<>();
	private static final Map<String, Terminalton<?>> terminals = new HashMap<>();
	private static final Map<String, Integer> occurs = new HashMap<>();

	public static abstract class Nonterminalton<T extends Node> {
		public abstract String getName();
	}

	public static abstract class Prodleton<T extends Node> {
		public abstract T reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annoNames, NAST[] annoASTs);

		public abstract T constructDirect(Object[] children, Object[] annos);

		public abstract String getName();

		public abstract Nonterminalton<? super T> getNonterminalton();

		public abstract String getTypeUnparse();

		public abstract int getChildCount();

		public abstract int getAnnoCount();

		public abstract String[] getOccursInh();

		public abstract String[] getChildNames();

		public abstract String[] getChildTypes();

		public abstract Lazy[][] getChildInheritedAttributes();
	}

	public static abstract class Terminalton<T extends Terminal> {
		public abstract String getName();

		public abstract T construct(StringCatter lexeme, NLocation location);
	}

	public static void registerNonterminal(final Nonterminalton<?> nt) {
		nonterminals.put(nt.getName(), nt);
	}

	public static void registerProduction(final Prodleton<?> prod) {
		productions.put(prod.getName(), prod);
	}

	public static void registerTerminal(final Terminalton<?> t) {
		terminals.put(t.getName(), t);
	}

	/**
	 * Records the slot of an attribute on a nonterminal.
	 */
	public static void registerOccurs(final String nt, final String attr, final boolean inherited, final int index) {
		occurs.put(nt + (inherited ? " inh " : " syn ") + attr, index);
	}

	public static Nonterminalton<?> getNonterminalton(final String name) {
		return nonterminals.get(name);
	}

	public static Prodleton<?> getProdleton(final String name) {
		return productions.get(name);
	}

	public static Terminalton<?> getTerminalton(final String name) {
		return terminals.get(name);
	}

	/**
	 * The slot of a registered occurrence, or null.
	 */
	public static Integer getOccursIndex(final String nt, final String attr, final boolean inherited) {
		return occurs.get(nt + (inherited ? " inh " : " syn ") + attr);
	}
}
